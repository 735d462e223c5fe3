/*
 * Binds one game intelligence entry: a title, a summary, an optional author row, images and tags.
 * Images are shown as one large picture for one or two items, or as a row of three for three or
 * more, with a count badge when some are not shown. Tapping the item builds a page URL from a
 * dynamically configured pattern and the entry id, opens it in `SimpleWebViewFragment`, then logs
 * the click and reports it through `GameInfoApi`. The first time the container becomes visible for
 * a given data object, an exposure event is logged and reported, and the object's `hasShow` flag
 * stops repeats.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.JsonUtils;
import app.util.UrlBuilder;

import com.alibaba.fastjson.JSON;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameInformation;
import com.zalbemex.ping.gamedetail.widget.GameDetailTagView;
import com.zalbemex.ping.gameinfo.api.GameInfoApi;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.zalbemex.ping.image.util.ImageUtil;

import java.util.List;

import ext.DensityUtil2;

import app.navigation.PageNavigator;

import stat.EventTracker;

import service.ServiceLocator;

import app.tagadapter.ClickableTagAdapter;

/**
 * 游戏情报列表item
 *
 */
public class GameIntelligenceChildViewHolder extends ItemViewHolder<GameInformation> {

    public static final int ITEM_LAYOUT = R.layout.layout_game_intelligence_list_item;

    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivOne;
    private ImageView ivTwo;
    private ImageView ivThree;
    private LinearLayout llAuthr;
    private NGLineBreakLayout lbTagList;
    private ImageView ivAvatar;
    private TextView tvNickName;
    private LinearLayout llIntelligenceItem;
    private FrameLayout flImage;
    private ImageView ivImage;
    private TextView tvImageTag;
    private LinearLayout llImageList;
    private TextView tvImageListTag;


    public GameIntelligenceChildViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Logs the click with both the game id and the intelligence id, and separately reports the
     * click for this entry's id to `GameInfoApi`.
     */
    private void gameInformationClick() {
        EventTracker.event("game_intelligence_click").acType("game_id").acItem(String.valueOf(getData().getGameId()))
                .add("ac_type2", "intelligence_id").add("ac_item2", String.valueOf(getData().getId())).commit();
        ServiceLocator.get(GameInfoApi.class).addReportClick(getData().getId());
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // `hasShow` lives on the data object, so both the exposure log and the exposure report
        // happen once per object, however often it becomes visible.
        if (getData() != null && !getData().isHasShow()) {
            EventTracker.event("game_intelligence_show").acType("game_id").acItem(String.valueOf(getData().getGameId()))
                    .add("ac_type2", "intelligence_id").add("ac_item2", String.valueOf(getData().getId())).commit();
            ServiceLocator.get(GameInfoApi.class).addReportExposure(getData().getId());
            getData().setHasShow(true);
        }
    }

    @Override
    public void onCreateView(View view) {
        tvTitle = $(R.id.tv_title);
        tvContent = $(R.id.tv_content);
        //icon动态宽高比例
        ivOne = $(R.id.iv_one);
        ivTwo = $(R.id.iv_two);
        ivThree = $(R.id.iv_three);
        // The three thumbnails share the screen width minus 39dp, and each gets a third of it as
        // its height. On a 1080 px screen where 39dp is 117 px, that is 963 / 3 = 321 px, with
        // integer division dropping any remainder.
        int totalWidth = DensityUtil2.getScreenSize(getContext()).x - DensityUtil2.dpToPx(getContext(), 39F);
        int iconWidth = totalWidth / 3;
        ivOne.getLayoutParams().height = iconWidth;
        ivTwo.getLayoutParams().height = iconWidth;
        ivThree.getLayoutParams().height = iconWidth;
        ivAvatar = $(R.id.iv_avatar);
        tvNickName = $(R.id.tv_nick_name);
        llAuthr = $(R.id.ll_authr);
        lbTagList = $(R.id.lb_tag_list);
        llIntelligenceItem = $(R.id.ll_intelligence_item);
        flImage = $(R.id.fl_image);
        ivImage = $(R.id.iv_image);

        tvImageTag = $(R.id.tv_image_tag);
        llImageList = $(R.id.ll_image_list);
        tvImageListTag = $(R.id.tv_image_list_tag);

        llIntelligenceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern comes from dynamic config with a built-in default and needs one `%s`
                // for the entry id. If the config yields an empty string, the tap neither
                // navigates nor logs anything.
                String url_pattern = DynamicConfigCenter.getInstance().getStringOrDefault("game_info_detail_url", "http://m.gameinfo.example/info/%s?ui_fullscreen=true");
                if (!TextUtils.isEmpty(url_pattern)) {
                    // For entry id 123, the `%s` becomes "123", and `show_game=0` is then added as
                    // a query parameter.
                    String url = String.format(url_pattern, String.valueOf(getData().getId()));
                    url = UrlBuilder.addQueryParam(url, "show_game", String.valueOf(0));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    PageNavigator.navigateWithBundle(SimpleWebViewFragment.class.getName(), bundle);
                    // Click tracking runs only after navigation has been started, so it is skipped
                    // whenever the pattern is empty.
                    gameInformationClick();
                }
            }
        });

    }

    @Override
    public void onBindItemData(GameInformation data) {
        super.onBindItemData(data);
        setData(data);
        // Empty titles and summaries are hidden instead of shown blank, and a recycled view is
        // made visible again when the new data has text.
        if (TextUtils.isEmpty(data.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(data.getTitle());
        }
        if (TextUtils.isEmpty(data.getSummary())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(data.getSummary());
        }
        // The author row is shown only when there is an author with a non-empty nickname. The
        // avatar is then loaded with a round placeholder drawable.
        if (data.getAuthor() != null && !TextUtils.isEmpty(data.getAuthor().getNickname())) {
            if (!TextUtils.isEmpty(data.getAuthor().getNickname())) {
                llAuthr.setVisibility(View.VISIBLE);
                tvNickName.setText(data.getAuthor().getNickname());
                ImageUtil.loadImage(data.getAuthor().getAvatarUrl(), ivAvatar, R.drawable.shape_round_avatar);
            }
        } else {
            llAuthr.setVisibility(View.GONE);
        }
        if (data.getImageList() != null) {
            List<GameInformation.ImageListBean> imageList = data.getImageList();
            if (!imageList.isEmpty()) {
                //根据数量判断显示布局
                int imageSize = imageList.size();
                // One or two images use the single large frame, with the count badge shown only
                // for two. Three or more use the three-thumbnail row, with the badge only above
                // three. For 5 images, indices 0 to 2 fill `ivOne` to `ivThree`, the loop stops at
                // index 3, and the badge reads "5".
                if (imageSize < 3) {
                    flImage.setVisibility(View.VISIBLE);
                    llImageList.setVisibility(View.GONE);
                    ImageUtil.loadRoundImage(imageList.get(0).getUrl(), ivImage, R.drawable.shape_rectangle, DensityUtil2.dpToPxFloat(getContext(), 5));
                    if (imageSize > 1) {
                        tvImageTag.setVisibility(View.VISIBLE);
                        tvImageTag.setText(String.valueOf(imageSize));
                    } else {
                        tvImageTag.setVisibility(View.GONE);
                    }
                } else {
                    flImage.setVisibility(View.GONE);
                    llImageList.setVisibility(View.VISIBLE);
                    // `break` inside the switch only leaves the switch, so this flag lets the
                    // `default` case at index 3 end the loop as well.
                    boolean isBreak = false;
                    for (int i = 0; i < imageSize; i++) {
                        switch (i) {
                            case 0:
                                ImageUtil.loadRoundImage(imageList.get(i).getUrl(), ivOne, R.drawable.shape_rectangle, DensityUtil2.dpToPxFloat(getContext(), 5));
                                break;
                            case 1:
                                ImageUtil.loadRoundImage(imageList.get(i).getUrl(), ivTwo, R.drawable.shape_rectangle, DensityUtil2.dpToPxFloat(getContext(), 5));
                                break;
                            case 2:
                                ImageUtil.loadRoundImage(imageList.get(i).getUrl(), ivThree, R.drawable.shape_rectangle, DensityUtil2.dpToPxFloat(getContext(), 5));
                                break;
                            default:
                                isBreak = true;
                                break;
                        }
                        if (isBreak) {
                            break;
                        }
                    }
                    if (imageSize > 3) {
                        tvImageListTag.setVisibility(View.VISIBLE);
                        tvImageListTag.setText(String.valueOf(imageSize));
                    } else {
                        tvImageListTag.setVisibility(View.GONE);
                    }
                }
            } else {
                // A null or empty image list hides both the single-image frame and the thumbnail
                // row.
                flImage.setVisibility(View.GONE);
                llImageList.setVisibility(View.GONE);

            }
        } else {
            flImage.setVisibility(View.GONE);
            llImageList.setVisibility(View.GONE);
        }
        if (data.getTagList() != null && !data.getTagList().isEmpty()) {
            // The tag list is round-tripped through JSON to convert it into TagInfoDTO objects for
            // the tag adapter.
            ClickableTagAdapter adapter = new ClickableTagAdapter(JsonUtils.parseArray(JSON.toJSONString(data.getTagList()), TagInfoDTO.class));
            // A new tag adapter is built on every bind, and each tag is drawn with
            // `GameDetailTagView`.
            adapter.setViewClass(GameDetailTagView.class);
            lbTagList.setAdapter(adapter);
            lbTagList.setVisibility(View.VISIBLE);
        } else {
            lbTagList.setVisibility(View.GONE);
        }
    }

}
