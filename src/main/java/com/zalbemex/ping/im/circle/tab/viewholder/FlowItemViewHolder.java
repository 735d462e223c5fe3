/*
 * Renders one post in the circle flow. The post shows its title and content text, publish time,
 * and an author row with certification badges. It shows either one sized image or a row of up to
 * three thumbnails with a count tag, plus a shortened #group# label, a pin tip, and like and
 * answer counts. onBindItemData stores the PostItem, fills the views and sends an image-show event
 * for each image it shows. onContainerVisible sends a single item-show event, guarded by the
 * item's hidden flag. onBindListItemEvent routes taps on each region to a FlowItemActionListener
 * along with the item and adapter position.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.post.PostItem;
import app.util.CountFormatter;
import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.flow.LikeCountBinder;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.post.dto.PostAuthor;

import ext.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemAdapter;
import com.norrirel.adapter.model.IListModel;

import click.ClickBinder;

import com.zalbemex.ping.im.adapter.CertificationAdapter;

import stat.EventTracker;

/**
 * Also serves as the LikeCountBinder handed to onLikeClick, so a listener can redraw the like
 * button through bindLikeCount.
 */
public class FlowItemViewHolder extends ItemViewHolder<PostItem> implements LikeCountBinder {

    private View itemView;
    private TextView tvContent;
    private ImageView ivOne;
    private ImageView ivTwo;
    private ImageView ivThree;
    private ImageView ivAvatar;
    private TextView tvNickName;
    private NGLineBreakLayout mLbCertification;
    private LinearLayout llAuthr;
    private LinearLayout llIntelligenceItem;
    private FrameLayout flImage;
    private ImageView ivImage;
    private TextView tvImageTag;
    private LinearLayout llImageList;
    private TextView tvImageListTag;
    private TextView mTvGroupName;
    private TextView mLikeButton;
    private TextView mAnswerButton;
    private TextView mTvReleaseTime;
    private LinearLayout llNickname;
    private View mTvTopTips;
    public static final int ITEM_LAYOUT = R.layout.layout_circle_flow_item;

    public FlowItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        tvContent = $(R.id.tv_content);

        ivOne = $(R.id.iv_one);
        ivTwo = $(R.id.iv_two);
        ivThree = $(R.id.iv_three);

        Point point = DensityUtil2.getScreenSize(getContext());
        int contentWidth = point.x;
        int spacingWidth = DensityUtil2.dpToPxInt(getContext(), 39);
        // Only the thumbnail heights are set here, each to a third of the screen width minus 39dp.
        // For example, 1080px at density 3 gives (1080 - 117) / 3 = 321px.
        int itemWidth = (contentWidth - spacingWidth) / 3;
        ivOne.getLayoutParams().height = itemWidth;
        ivTwo.getLayoutParams().height = itemWidth;
        ivThree.getLayoutParams().height = itemWidth;

        ivAvatar = $(R.id.iv_avatar);
        tvNickName = $(R.id.tv_nick_name);
        mLbCertification = $(R.id.lb_certification);
        llAuthr = $(R.id.ll_authr);
        llIntelligenceItem = $(R.id.ll_intelligence_item);
        flImage = $(R.id.fl_image);
        ivImage = $(R.id.iv_image);
        tvImageTag = $(R.id.tv_image_tag);
        llImageList = $(R.id.ll_image_list);
        tvImageListTag = $(R.id.tv_image_list_tag);
        mTvGroupName = $(R.id.tv_group_name);
        mLikeButton = $(R.id.btn_like);
        mAnswerButton = $(R.id.btn_answer);
        mTvReleaseTime = $(R.id.tv_release_time);
        llNickname = $(R.id.ll_nickname);
        mTvTopTips = $(R.id.tv_top_tips);
    }

    private void bindAnswerCount(PostItem item){
        if (item.answerCount > 0){
            // Counts above zero are shown formatted; zero or a negative count falls back to the
            // answer label text.
            String answerCount = CountFormatter.formatCount(item.answerCount);
            mAnswerButton.setText(answerCount);
        }else {
            mAnswerButton.setText(R.string.post_question_action_answer);
        }
    }

    /**
     * The position argument is the 1-based slot of the image within the card, with 1 for a single
     * image. It is separate from item.position, which is sent as type.
     */
    private void pictureShowsTheStatisticalPoints(PostItem item, int position){
        EventTracker.event("circle_flow_image_show")
                .page("circle")
                .itemType("circleid")
                .itemId(String.valueOf(item.groupId)).put("ac_type2","post_id")
                .put("ac_item2",String.valueOf(item.postId))
                .put("game_id",String.valueOf(item.viewType))
                .put("type",String.valueOf(item.position))
                .put("position",String.valueOf(position))
                .put("a4",String.valueOf(item.type))
                .commit();
    }

    //设置用户认证
    private void setUserCertification(PostItem item) {
        // A null author, or a null or empty URL list, hides the badge row. Otherwise a new
        // CertificationAdapter is set on every bind.
        List<String> userCertificationImgUrl = item.author != null ? item.author.userCertificationImgUrl : null;
        if (userCertificationImgUrl == null || userCertificationImgUrl.isEmpty()) {
            mLbCertification.setVisibility(View.GONE);
        } else {
            mLbCertification.setVisibility(View.VISIBLE);
            CertificationAdapter adapter = new CertificationAdapter(item.author.userCertificationImgUrl);
            mLbCertification.setAdapter(adapter);
        }
    }

    @Override
    public void bindLikeCount(PostItem item) {
        // A null item leaves the button exactly as it was.
        if (item != null) {
            // Same rule as the answer count: zero shows the like label instead of a number. The
            // selected state mirrors hasLike.
            if (item.goodQuestionCount > 0) {
                String likeCount = CountFormatter.formatCount(item.goodQuestionCount);
                mLikeButton.setText(likeCount);
            } else {
                mLikeButton.setText(R.string.post_question_action_like);
            }
            //点赞控件显示成选中状态
            mLikeButton.setSelected(item.hasLike);
        }
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // The hidden flag is set after reporting, so each PostItem reports its exposure once. A
        // missing author reports userId 0 and certification false, and position is sent 1-based
        // from the layout position.
        if (getData() != null && !getData().hidden){
            long userId = 0L;
            boolean userCertification = false;
            PostAuthor author = getData().author;
            if (author!=null){
                userId = author.id;
                List<String> userCertificationImgUrl = getData().author.userCertificationImgUrl;
                if (userCertificationImgUrl != null && !userCertificationImgUrl.isEmpty()){
                    userCertification = true;
                }
            }
            //曝光埋点
            EventTracker.event("circle_flow_item_show")
                    .page("circle")
                    .itemType("circleid")
                    .itemId(String.valueOf(getData().groupId)).put("ac_type2","post_id")
                    .put("ac_item2",String.valueOf(getData().postId))
                    .put("game_id",String.valueOf(getData().viewType))
                    .put("type",String.valueOf(getData().position))
                    .put("a1",String.valueOf(getData().fromGroupId))
                    .put("a2",String.valueOf(userId))
                    .put("a3",String.valueOf(userCertification))
                    .put("a4",String.valueOf(getData().type))
                    .put("a5",String.valueOf(getData().isTop))
                    .put("position",String.valueOf(getLayoutPosition() + 1))
                    .commit();

            getData().hidden = true;
        }
    }

    @Override
    public void onBindItemData(PostItem item) {
        super.onBindItemData(item);

        // Stores the item so that onContainerVisible can read it for the exposure event.
        setData(item);

        // Title and content are joined with no separator between them; if both are empty, the text
        // view is hidden.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.title)) {
            sb.append(item.title);
        }
        if (!TextUtils.isEmpty(item.content)) {
            sb.append(item.content);
        }

        if (TextUtils.isEmpty(sb.toString())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(sb.toString());
        }

        // A publish time of zero or less hides the time label.
        if (item.publishTime > 0){
            mTvReleaseTime.setVisibility(View.VISIBLE);
            mTvReleaseTime.setText(TimeFormatter.formatTime(item.publishTime));
        }else {
            mTvReleaseTime.setVisibility(View.GONE);
        }

        if (item.author!=null){
            llAuthr.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithPlaceholder(item.author.avatarUrl, ivAvatar, R.drawable.shape_round_avatar);
            if (!TextUtils.isEmpty(item.author.name)) {
                tvNickName.setText(item.author.name);
                llNickname.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the nickname's space in the author row when the
                // name is empty.
                llNickname.setVisibility(View.INVISIBLE);
            }
        }else {
            llAuthr.setVisibility(View.GONE);
        }

        List<String> imageUrls = item.imageUrls;
        if (imageUrls!=null){
            if (!imageUrls.isEmpty()){
                int listSize = imageUrls.size();
                //只有一张图片
                if (listSize==1){
                    // The view's tag holds the image index, 0 for the single image.
                    ivImage.setTag(0);
                    //默认宽高比为4:3
                    ivImage.getLayoutParams().width = DensityUtil2.dpToPxInt(getContext(),216);
                    ivImage.getLayoutParams().height = DensityUtil2.dpToPxInt(getContext(),162);
                    //判断图片是否为竖图
                    if (item.imageWidth > 0 && item.imageHeight > 0){
                        if (item.imageHeight > item.imageWidth){
                            //竖图宽高比为3:4
                            ivImage.getLayoutParams().width = DensityUtil2.dpToPxInt(getContext(),216);
                            ivImage.getLayoutParams().height = DensityUtil2.dpToPxInt(getContext(),288);
                        }
                    }
                    flImage.setVisibility(View.VISIBLE);
                    llImageList.setVisibility(View.GONE);
                    ImageUtil.loadRoundedImage(imageUrls.get(0), ivImage, R.drawable.shape_rectangle,DensityUtil2.dpToPx(getContext(),5));
                    tvImageTag.setVisibility(View.GONE);
                    // Unlike the item-show event, image-show events have no guard flag and are
                    // sent on every bind.
                    pictureShowsTheStatisticalPoints(item,1);
                }else {
                    flImage.setVisibility(View.GONE);
                    llImageList.setVisibility(View.VISIBLE);

                    // All three slots start INVISIBLE and are tagged with indexes 0 to 2. With two
                    // images, the third slot keeps its space but shows nothing.
                    ivOne.setVisibility(View.INVISIBLE);
                    ivOne.setTag(0);
                    ivTwo.setVisibility(View.INVISIBLE);
                    ivTwo.setTag(1);
                    ivThree.setVisibility(View.INVISIBLE);
                    ivThree.setTag(2);

                    boolean goBack = false;

                    // The switch fills slots 0 to 2. At the fourth URL the default branch flips
                    // goBack from false to true and the loop stops. For example, 5 URLs show three
                    // thumbnails and send three image-show events with positions 1, 2 and 3.
                    for (int i = 0; i < listSize; i++) {
                        switch (i) {
                            case 0:
                                ivOne.setVisibility(View.VISIBLE);
                                ImageUtil.loadRoundedImage(imageUrls.get(i), ivOne, R.drawable.shape_rectangle,DensityUtil2.dpToPx(getContext(),5));
                                pictureShowsTheStatisticalPoints(item,1);
                                break;

                            case 1:
                                ivTwo.setVisibility(View.VISIBLE);
                                ImageUtil.loadRoundedImage(imageUrls.get(i), ivTwo, R.drawable.shape_rectangle,DensityUtil2.dpToPx(getContext(),5));
                                pictureShowsTheStatisticalPoints(item,2);
                                break;

                            case 2:
                                ivThree.setVisibility(View.VISIBLE);
                                ImageUtil.loadRoundedImage(imageUrls.get(i), ivThree, R.drawable.shape_rectangle,DensityUtil2.dpToPx(getContext(),5));
                                pictureShowsTheStatisticalPoints(item,3);
                                break;

                            default:
                                goBack = !goBack;
                        }

                        if (goBack) {
                            break;
                        }
                    }

                    // With more than three images, the tag shows the total count; for example, 5
                    // URLs show "5".
                    if (listSize <= 3) {
                        tvImageListTag.setVisibility(View.GONE);
                    } else {
                        tvImageListTag.setVisibility(View.VISIBLE);
                        tvImageListTag.setText(String.valueOf(listSize));
                    }
                }
            }else {
                // Null and empty lists both hide the single-image frame and the thumbnail row.
                flImage.setVisibility(View.GONE);
                llImageList.setVisibility(View.GONE);
            }
        }else {
            flImage.setVisibility(View.GONE);
            llImageList.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.fromGroupName)) {
            mTvGroupName.setVisibility(View.VISIBLE);
            String groupName = item.fromGroupName;
            // Names longer than 10 characters keep their first 9 followed by "...". For example, a
            // 12-character name becomes 9 characters plus "..." before the # wrapping, while a
            // name of exactly 10 characters is unchanged.
            if (groupName.length() > 10) {
                groupName = groupName.substring(0, 9) + "...";
            }
            groupName = "#" + groupName + "#";
            mTvGroupName.setText(groupName);
        } else {
            mTvGroupName.setVisibility(View.GONE);
        }
        // The pin tip is shown only for posts with isTop set.
        mTvTopTips.setVisibility(item.isTop?View.VISIBLE:View.GONE);
        setUserCertification(item);
        //点赞按钮
        bindLikeCount(item);

        bindAnswerCount(item);
    }

    @Override
    public void onBindListItemEvent(IListModel adapter, int position, final PostItem item,Object listener){
        super.onBindListItemEvent(adapter,position,item,listener);
        if (listener instanceof FlowItemActionListener){
            final FlowItemActionListener listener1 = (FlowItemActionListener) listener;

            ClickBinder.setClickListener(llAuthr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onAuthorClick(v,item,position);
                }
            });
            //话题
            ClickBinder.setClickListener(mTvGroupName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onGroupNameClick(v,item,position);

                }
            });
            //点赞
            ClickBinder.setClickListener(mLikeButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onLikeClick(FlowItemViewHolder.this,item,position);
                }
            });
            //回答
            ClickBinder.setClickListener(mAnswerButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onAnswerClick(v,item,position);
                }
            });
            //情报条目
            ClickBinder.setClickListener(llIntelligenceItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onIntelligenceClick(v,item,position);
                }
            });
            //单图
            ClickBinder.setClickListener(ivImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single-image tap passes one-element lists, holding the first URL and
                    // ivImage, with index 0.
                    if (item.imageUrls == null || item.imageUrls.isEmpty()){
                        return;
                    }
                    List<String> tempList = new ArrayList<>();
                    tempList.add(item.imageUrls.get(0));
                    List<ImageView> urlList = new ArrayList<>();
                    urlList.add(ivImage);
                    listener1.onPictureClick(urlList,item,tempList,0,position);
                }
            });
            //多图第一张
            ClickBinder.setClickListener(ivOne, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.imageUrls == null || item.imageUrls.isEmpty() ){
                        return;
                    }
                    List<ImageView> urlList = new ArrayList<>();
                    urlList.add(ivOne);
                    urlList.add(ivTwo);
                    // For ivOne and ivTwo, the view list includes ivThree only when there are more
                    // than two URLs. The URL list passed is the full imageUrls, which may hold
                    // more entries than there are views.
                    if (item.imageUrls.size() > 2){
                        urlList.add(ivThree);
                    }
                    listener1.onPictureClick(urlList,item,item.imageUrls,0,position);
                }
            });
            //多图第二张
            ClickBinder.setClickListener(ivTwo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.imageUrls == null || item.imageUrls.isEmpty() ){
                        return;
                    }
                    List<ImageView> urlList = new ArrayList<>();
                    urlList.add(ivOne);
                    urlList.add(ivTwo);
                    if (item.imageUrls.size() > 2){
                        urlList.add(ivThree);
                    }
                    listener1.onPictureClick(urlList,item,item.imageUrls,1,position);
                }
            });
            //多图第三张
            ClickBinder.setClickListener(ivThree, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.imageUrls == null || item.imageUrls.isEmpty() ){
                        return;
                    }
                    List<ImageView> urlList = new ArrayList<>();
                    urlList.add(ivOne);
                    urlList.add(ivTwo);
                    // A tap on ivThree always passes all three views, with index 2.
                    urlList.add(ivThree);
                    listener1.onPictureClick(urlList,item,item.imageUrls,2,position);
                }
            });
        }
    }

    /**
     * Callbacks for each tappable region, each given the bound item and its adapter position.
     * onLikeClick receives this holder as a LikeCountBinder instead of a view.
     */
    public interface FlowItemActionListener {

        /**
         * 图片点击
         * @param ivImageList
         * @param item
         * @param imageUrls
         * @param imagePosition
         * @param position
         */
        void onPictureClick(List<ImageView> ivImageList,PostItem item, List<String> imageUrls, int imagePosition, int position);

        /**
         * 情报条目点击
         * @param view
         * @param item
         * @param position
         */
        void onIntelligenceClick(View view,PostItem item, int position);

        /**
         * 回答
         * @param view
         * @param item
         * @param position
         */
        void onAnswerClick(View view,PostItem item, int position);

        /**
         * 点赞
         * @param binder
         * @param item
         * @param position
         */
        void onLikeClick(LikeCountBinder binder,PostItem item, int position);

        /**
         * 话题
         * @param view
         * @param item
         * @param position
         */
        void onGroupNameClick(View view, PostItem item, int position);

        /** 作者点击
         * @param view
         * @param item
         * @param position
         */
        void onAuthorClick(View view, PostItem item, int position);
    }
}
