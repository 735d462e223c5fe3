/*
 * Renders one row of a game ranking list: a medal image or rank number, the icon, display and
 * secondary names, a popularity count, area names, tags and a download button. onBindListItemData
 * fills the row from a RankGameInfo. The attach and detach hooks start and stop the download proxy
 * and register and unregister this holder with the accelerator service. After that, onNext and the
 * download callbacks can rewrite the category text line. The category text view and the tag layout
 * share one slot: setTagList hides the text and shows tags, while download or accelerator states
 * show text and hide tags. A show event is reported once per gameInfo object, guarded by its
 * hasShow flag.
 */
package com.zalbemex.ping.gamelibrary.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import accelerator.AcceleratorListener;

import app.util.CountFormatter;
import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.gamelibrary.widget.GameLibraryTagView;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import app.tornevex.AreaNameFormatter;
import app.tagadapter.ClickableTagAdapter;
import app.ui.effect.ViewEffects;
import app.util2.FontManager;
import ext.DensityUtil2;
import adapter.ItemAdapter;
import service.ServiceLocator;
import stat.EventTracker;

import java.util.List;

public class RankItemViewHolder extends ItemViewHolder<RankGameInfo> implements DownloadStateListener, AcceleratorListener {
    /**
     * Row layout resource whose child views the constructor looks up by id.
     */
    public static final int ITEM_LAYOUT = R.layout.layout_game_rank_item;
    private ImageView mIvGameRank;
    private TextView mTvGameRank;
    private ImageView mIvGameIcon;
    private TextView mTvGameName;
    private TextView mTvSubGameName;
    private TextView mTvGameCate;
    private NGLineBreakLayout mLbTagList;
    private TextView mTvError;
    private DownloadButton mDownLoadButton;
    /**
     * Created with this holder as its listener. onCreate and onDestroyed are driven by the attach
     * and detach hooks, and every bind hands it the current gameInfo.
     */
    private DownloadViewProxy2 mDownloadViewProxy;
    private TextView mTvNum;
    private LinearLayout mLlGameArea;
    private TextView mTvAreaTips;

    public RankItemViewHolder(View itemView) {
        super(itemView);
        mIvGameRank = $(R.id.iv_game_rank);
        mTvGameRank = $(R.id.tv_game_rank);
        mIvGameIcon = $(R.id.iv_game_icon);
        mTvGameName = $(R.id.tv_game_name);
        mTvSubGameName = $(R.id.tv_sub_name);
        mTvGameCate = $(R.id.tv_game_cate);
        mLbTagList = $(R.id.lb_tag_list);
        mTvError = $(R.id.tv_error);
        mDownLoadButton = $(R.id.download_button);
        mDownloadViewProxy = ServiceLocator.getService(GameDownloadApi.class).createDownloadViewProxy(this);
        // TextView needs the selected state for marquee scrolling, in case the layout enables it
        // for the name.
        mTvGameName.setSelected(true);
        // Tapping the icon gets the press-scale effect and then fires the whole row's click, so
        // the icon behaves like the row. The null check covers a missing root view.
        ViewEffects.bindPressScaleListener(mIvGameIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getView() != null) {
                    getView().performClick();
                }
            }
        });

        mTvNum = $(R.id.tv_num);
        mLlGameArea = $(R.id.ll_game_area);
        mTvAreaTips = $(R.id.tv_area_tips);

        // The count and the rank number both use the same typeface from FontManager.
        mTvNum.setTypeface(FontManager.getInstance().getIndustryTypeface());
        mTvGameRank.setTypeface(FontManager.getInstance().getIndustryTypeface());
    }

    private void setGameOtherInfo(RankGameInfo data) {
        // The secondary name appears only when gameName is non-empty and differs from aliasName.
        // For example, alias "A" and name "B" put "A" in the title (set in onBindListItemData) and
        // "B" below it. setDownloadState repeats this same rule.
        if (!TextUtils.isEmpty(data.gameInfo.gameName) && !data.gameInfo.gameName.equals(data.gameInfo.aliasName)) {
            mTvSubGameName.setVisibility(View.VISIBLE);
            mTvSubGameName.setText(data.gameInfo.gameName);
        } else {
            mTvSubGameName.setVisibility(View.GONE);
        }

        // 有人气值时才显示人气值，榜单类型 2、4 显示在玩人数，其余显示预约人数
        if (data.rankInfo != null && data.rankInfo.uv > 0) {
            mTvNum.setVisibility(View.VISIBLE);
            if (data.type != 2 && data.type != 4) {
                mTvNum.setText(getContext().getString(R.string.reserved_count, CountFormatter.format(data.rankInfo.uv)));
            } else {
                mTvNum.setText(getContext().getString(R.string.play_game_count, CountFormatter.format(data.rankInfo.uv)));
            }
        } else {
            mTvNum.setVisibility(View.GONE);
        }

        // The area row is hidden whenever the joined area string is empty, and shown with that
        // string otherwise.
        String areaName = AreaNameFormatter.joinAreaNames(data.gameInfo.areaList);
        if (TextUtils.isEmpty(areaName)) {
            mLlGameArea.setVisibility(View.GONE);
        } else {
            mLlGameArea.setVisibility(View.VISIBLE);
            mTvAreaTips.setText(areaName);
        }
    }

    /**
     * 游戏排行榜
     */
    private void setRank(int position) {
        // position is the 0-based adapter position. Positions 0, 1 and 2 get the gold, silver and
        // copper images. Any later position shows position + 1 as text, so position 3 shows "4".
        // Both views are toggled on every call because a reused holder may still show the other
        // one.
        switch (position) {
            case 0:
                mIvGameRank.setVisibility(View.VISIBLE);
                mTvGameRank.setVisibility(View.GONE);
                mIvGameRank.setImageResource(R.drawable.gold);
                break;
            case 1:
                mIvGameRank.setVisibility(View.VISIBLE);
                mTvGameRank.setVisibility(View.GONE);
                mIvGameRank.setImageResource(R.drawable.silver);
                break;
            case 2:
                mIvGameRank.setVisibility(View.VISIBLE);
                mTvGameRank.setVisibility(View.GONE);
                mIvGameRank.setImageResource(R.drawable.copper);
                break;
            default:
                mIvGameRank.setVisibility(View.GONE);
                mTvGameRank.setVisibility(View.VISIBLE);
                mTvGameRank.setText(String.valueOf(position + 1));
                break;
        }
    }

    private void setTagList() {
        // The category text is hidden first, so with a null or empty tag list both parts of the
        // shared slot end up hidden.
        mTvGameCate.setVisibility(View.GONE);

        // Reads getData(), so setData must already have run; onBindListItemData calls setData
        // before this.
        List<TagInfoDTO> gameTagInfoList = getData().gameInfo.gameTagList;
        if (gameTagInfoList == null || gameTagInfoList.isEmpty()) {
            mLbTagList.setVisibility(View.GONE);
            return;
        }
        // A new adapter is built on each call, and GameLibraryTagView is the view class for every
        // tag.
        ClickableTagAdapter adapter = new ClickableTagAdapter(gameTagInfoList);
        adapter.setViewClass(GameLibraryTagView.class);
        mLbTagList.setAdapter(adapter);
        mLbTagList.setVisibility(View.VISIBLE);
    }

    private void setTimeTips(long time) {
        // time is a millisecond timestamp. The difference from the current clock is a duration,
        // formatted with a pattern that names GMT+0. For example, a time 90,000 ms in the past
        // gives a 90,000 ms duration. Only the text changes here; visibility is left to the
        // caller.
        long day = System.currentTimeMillis() - time;
        String string = TimeFormatter.format("GMT+0|HH:mm:ss", day);

        string = getContext().getString(R.string.ping_time_text) + " " + string;

        mTvGameCate.setText(string);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

        // hasShow is set only after the report, so a later visibility call for the same data sends
        // nothing.
        if (getData() != null && !getData().gameInfo.hasShow) {
            // A null gamePkg counts as no update.
            boolean hasUpdate = getData().gameInfo.gamePkg != null && getData().gameInfo.gamePkg.hasUpdate;

            // a1 carries the 1-based layout position; result is "gx" when the package has an
            // update and "xz" otherwise.
            EventTracker.begin("game_show")
                    .category("game")
                    .begin("gameid")
                    .value(String.valueOf(getData().gameInfo.gameId))
                    .put("ac_type2", "tag_id")
                    .put("ac_item2", String.valueOf(getData().tagId))
                    .put("type", String.valueOf(getData().type))
                    .put("from", getData().gameInfo.from)
                    .put("a1", String.valueOf(getLayoutPosition() + 1))
                    .put("result", hasUpdate ? "gx" : "xz")
                    .build()
                    .report();

            getData().gameInfo.hasShow = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // onCreate pairs with onDestroyed in onDetachedFromWindow.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            // Gives the proxy the game info again when a row is reattached with data already
            // bound. Here that happens only when a package exists, unlike the unconditional call
            // in onBindListItemData.
            if (getData() != null && getData().gameInfo.gamePkg != null) {
                mDownloadViewProxy.setGameInfo(getData().gameInfo);
            }
        }
        // This registration is undone by unRegister in onDetachedFromWindow.
        ServiceLocator.getService(AcceleratorApi.class).register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onDestroyed();
        }
        ServiceLocator.getService(AcceleratorApi.class).unRegister(this);
    }

    @Override
    public void onNext(SparseArray<Long> list) {
        // list maps gameId to a timestamp. The indexOfKey check ensures get returns a value,
        // because a missing key would give null and fail when unboxed to long. Visibility is not
        // changed here.
        if (mTvGameCate != null && getData() != null && getData().gameInfo.gamePkg != null && list.indexOfKey(getData().gameInfo.gameId) >= 0) {
            setTimeTips(list.get(getData().gameInfo.gameId));
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData data, boolean hasLastAction, int previousState) {
        // When previousState is 2, the slot switches to elapsed-time text from the accelerator's
        // last time for this game, and tags and error text are hidden. This branch returns before
        // data is checked, so it runs even when data is null.
        if (previousState == 2) {
            setTimeTips(ServiceLocator.getService(AcceleratorApi.class).getLastTime(getData().gameInfo.gameId, false));
            mTvGameCate.setVisibility(View.VISIBLE);
            mLbTagList.setVisibility(View.GONE);
            mTvError.setVisibility(View.GONE);
            return;
        }

        if (data == null) {
            return;
        }

        // The category view is passed in and its text is read back afterwards. Empty text means no
        // prompt, so the secondary name and tags are restored. Otherwise the prompt shows, and the
        // secondary name and tags are hidden.
        ServiceLocator.getService(GameDownloadApi.class).downloadProgressPrompt(data, mTvGameCate);
        if (TextUtils.isEmpty(mTvGameCate.getText())) {
            if (!TextUtils.isEmpty(getData().gameInfo.gameName) && !getData().gameInfo.gameName.equals(getData().gameInfo.aliasName)) {
                mTvSubGameName.setVisibility(View.VISIBLE);
                mTvSubGameName.setText(getData().gameInfo.gameName);
            } else {
                mTvSubGameName.setVisibility(View.GONE);
            }
            setTagList();
        } else {
            mTvSubGameName.setVisibility(View.GONE);

            mTvGameCate.setVisibility(View.VISIBLE);
            mLbTagList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(DownloadGameUIData data) {
        // Only status 11 refreshes the prompt; progress updates with any other status, or with
        // null data, are ignored.
        if (data != null && data.status == 11) {
            ServiceLocator.getService(GameDownloadApi.class).downloadProgressPrompt(data, mTvGameCate);
        }
    }

    @Override
    public void setDisableDownload() {

    }

    @Override
    public void onBindItemEvent(RankGameInfo itemData, Object extra) {
        super.onBindItemEvent(itemData, extra);

        // Installed on each bind; a tap on the download button calls prepareAnim with the icon
        // view.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.getService(GameDownloadApi.class).prepareAnim(mIvGameIcon);
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, RankGameInfo itemData) {
        super.onBindListItemData(adapter, position, itemData);
        // setData runs first because setTagList, onContainerVisible and the download and
        // accelerator callbacks all read getData().
        setData(itemData);

        setRank(position);

        // Loads the icon with a placeholder drawable and a 10 dp corner radius converted to pixels
        // for this display.
        ImageUtil.loadRoundImage(itemData.gameInfo.gameIcon, mIvGameIcon, R.drawable.drawable_default_bg_game_icon_large,
                DensityUtil2.dpToPx(itemView.getContext(), 10.0F));
        // The title prefers aliasName and falls back to gameName when the alias is empty.
        if (TextUtils.isEmpty(itemData.gameInfo.aliasName)) {
            mTvGameName.setText(itemData.gameInfo.gameName);
        } else {
            mTvGameName.setText(itemData.gameInfo.aliasName);
        }

        setGameOtherInfo(itemData);

        // The button and the proxy both receive the same gameInfo instance.
        mDownLoadButton.setGameInfo(itemData.gameInfo);
        mDownloadViewProxy.setGameInfo(itemData.gameInfo);

        setTagList();

    }

}
