/*
 * Renders one ranked game row from a RankGameInfo, which wraps a GameInfo together with ranking
 * data, and updates its status line from download and accelerator callbacks. Binding fills in the
 * icon, title, sub-name, a reservation or playing count, the area and the tags. It then passes the
 * inner GameInfo to the download button and to a download view proxy, which calls back into
 * setDownloadState and setProgress. The proxy lifecycle and the accelerator registration follow
 * window attach and detach. mTvGameCate and the tag list take turns: showing the status text hides
 * the tags, and restoring the tags hides the text.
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
import app.tornevex.ColoredTagAdapter;
import app.ui.effect.ViewEffects;
import app.util2.FontManager;

import ext.DensityUtil2;

import service.ServiceLocator;

import adapter.ItemAdapter;

import stat.EventTracker;

import java.util.List;

/**
 * Game fields are always read through the wrapped gameInfo, which these methods dereference
 * without a null check, so a bound item must carry one.
 */
public class CategoryListViewHolder extends ItemViewHolder<RankGameInfo> implements DownloadStateListener, AcceleratorListener {

    public static final int ITEM_LAYOUT = R.layout.layout_game_classification_list_item;

    private ImageView mIvGameIcon;
    private TextView mTvGameName;
    private TextView mTvSubGameName;
    private TextView mTvGameCate;
    private NGLineBreakLayout mLbTagList;
    private DownloadButton mDownLoadButton;
    private DownloadViewProxy2 mDownloadViewProxy;
    private TextView mTvNum;
    private LinearLayout mLlGameArea;
    private TextView mTvAreaTips;

    public CategoryListViewHolder(View itemView) {
        super(itemView);

        mIvGameIcon = $(R.id.iv_game_icon);
        mTvGameName = $(R.id.tv_game_name);
        // Selected once and never cleared; TextView marquee scrolling only runs while the view is
        // selected.
        mTvGameName.setSelected(true);
        mTvSubGameName = $(R.id.tv_sub_name);
        mTvGameCate = $(R.id.tv_game_cate);
        mLbTagList = $(R.id.lb_tag_list);
        mDownLoadButton = $(R.id.download_button);
        // Created with this holder as listener, so download updates arrive in setDownloadState and
        // setProgress.
        mDownloadViewProxy = ServiceLocator.get(GameDownloadApi.class).createDownloadViewProxy(this);
        mTvNum = $(R.id.tv_num);
        mLlGameArea = $(R.id.ll_game_area);
        mTvAreaTips = $(R.id.tv_area_tips);


        // Forwards icon taps to the row view so they trigger the row's own click handling, keeping
        // the press-scale effect.
        ViewEffects.bindPressScaleListener(mIvGameIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getView() != null) {
                    getView().performClick();
                }
            }
        });

        // The count typeface does not depend on the bound item, so it is set once at construction.
        mTvNum.setTypeface(FontManager.getInstance().getIndustryTypeface());
    }

    private void setGameOtherInfo(RankGameInfo rankGameInfo) {
        // gameName appears as the sub-name only when it is non-empty and differs from aliasName,
        // which the title prefers.
        if (!TextUtils.isEmpty(rankGameInfo.gameInfo.gameName) && !rankGameInfo.gameInfo.gameName.equals(rankGameInfo.gameInfo.aliasName)) {
            mTvSubGameName.setVisibility(View.VISIBLE);
            mTvSubGameName.setText(rankGameInfo.gameInfo.gameName);
        } else {
            mTvSubGameName.setVisibility(View.GONE);
        }

        // 预约/在玩人数
        if (rankGameInfo.rankInfo != null && rankGameInfo.rankInfo.uv > 0) {
            mTvNum.setVisibility(View.VISIBLE);
            if (rankGameInfo.gameInfo.operationStatus == 2) {
                mTvNum.setText(String.format("%s人预约", CountFormatter.formatCount(rankGameInfo.rankInfo.uv)));
            } else if (rankGameInfo.gameInfo.operationStatus == 7) {
                mTvNum.setText(String.format("%s人在玩", CountFormatter.formatCount(rankGameInfo.rankInfo.uv)));
            } else {
                mTvNum.setVisibility(View.GONE);
            }
        } else {
            mTvNum.setVisibility(View.GONE);
        }

        // An empty joined area text hides the whole area row rather than leaving an empty label.
        String showAreaTips = AreaNameFormatter.joinAreaNames(rankGameInfo.gameInfo.areaList);
        if (TextUtils.isEmpty(showAreaTips)) {
            mLlGameArea.setVisibility(View.GONE);
        } else {
            mLlGameArea.setVisibility(View.VISIBLE);
            mTvAreaTips.setText(showAreaTips);
        }
    }

    private void setTagList() {
        // Hiding the status line here means restoring the tags always clears download or time
        // text, including on every bind.
        mTvGameCate.setVisibility(View.GONE);

        List<TagInfoDTO> tagInfoDTOList = getData().gameInfo.gameTagList;
        if (tagInfoDTOList == null || tagInfoDTOList.isEmpty()) {
            mLbTagList.setVisibility(View.GONE);
        } else {
            // A fresh ColoredTagAdapter is built from the current item on each call, so recycled
            // rows never keep old tags.
            ColoredTagAdapter tagAdapter = new ColoredTagAdapter(tagInfoDTOList);
            tagAdapter.setViewClass(GameLibraryTagView.class);
            mLbTagList.setAdapter(tagAdapter);
            mLbTagList.setVisibility(View.VISIBLE);
        }
    }

    private void setTimeTips(long time) {
        // Elapsed milliseconds since the given timestamp are formatted and prefixed with the
        // string resource label plus a space.
        String timeFormat = TimeFormatter.format("GMT+0|HH:mm:ss", System.currentTimeMillis() - time);
        String timeText = getContext().getString(R.string.ping_time_text) + " " + timeFormat;
        mTvGameCate.setText(timeText);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onCreate precedes setGameInfo; the game is passed again only when it has a package, and
        // detach calls onDestroyed and unregisters.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            if (getData() != null && getData().gameInfo.gamePkg != null) {
                mDownloadViewProxy.setGameInfo(getData().gameInfo);
            }
        }
        ServiceLocator.get(AcceleratorApi.class).register(this);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

        // The hasShow flag sits on the inner GameInfo, so the event is sent once per data object;
        // it carries only the id under "game_id" and the auto-install result.
        if (getData() != null && !this.getData().gameInfo.hasShow) {
            boolean isCanPing = getData().gameInfo.gamePkg != null && getData().gameInfo.gamePkg.isAutoInstall;
            EventTracker.event("game_show")
                    .idKey("game_id")
                    .id(String.valueOf(getData().gameInfo.gameId))
                    .put("result", isCanPing ? "gx" : "xz")
                    .commit();
            getData().gameInfo.hasShow = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onDestroyed();
        }
        ServiceLocator.get(AcceleratorApi.class).unRegister(this);
    }

    /**
     * Sets the elapsed time only when this game has a package and its gameId is a key in the map;
     * visibility is left as it is.
     */
    public void onNext(SparseArray<Long> gameIds) {
        if (mTvGameCate != null && getData() != null && getData().gameInfo.gamePkg != null) {
            if (gameIds.indexOfKey(getData().gameInfo.gameId) >= 0) {
                setTimeTips(gameIds.get(getData().gameInfo.gameId));
            }
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData downloadUIData, boolean isNotification, int accelerateFrom) {
        // For accelerateFrom 2 the status line shows the elapsed time since the service's last
        // time for this game and the tags are hidden; downloadUIData is ignored and may be null.
        if (accelerateFrom == 2) {
            setTimeTips(ServiceLocator.get(AcceleratorApi.class).getLastTime(getData().gameInfo.gameId, false));
            mTvGameCate.setVisibility(View.VISIBLE);
            mLbTagList.setVisibility(View.GONE);
            return;
        }

        if (downloadUIData == null) {
            return;
        }

        // The download API fills mTvGameCate; empty text means no prompt, so the sub-name and tags
        // come back, otherwise the prompt replaces both.
        ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(downloadUIData, mTvGameCate);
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
    public void setProgress(DownloadGameUIData downloadUIData) {
        //根据下载状态去修改
        if (downloadUIData != null && downloadUIData.status == 11) {
            // Only status 11 refreshes the prompt text here; visibility stays as setDownloadState
            // left it.
            ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(downloadUIData, mTvGameCate);
        }
    }

    @Override
    public void setDisableDownload() {

    }

    @Override
    public void onBindItemEvent(RankGameInfo item, Object item2) {
        super.onBindItemEvent(item, item2);

        // Each button tap first prepares the download animation from the icon.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View v) {
                ServiceLocator.get(GameDownloadApi.class).prepareAnim(mIvGameIcon);
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, RankGameInfo item) {
        super.onBindListItemData(adapter, position, item);

        // Stored first, since setTagList and the callbacks read the item through getData().
        setData(item);

        // 游戏icon
        ImageUtil.loadRoundedImage(item.gameInfo.gameIcon, mIvGameIcon, R.drawable.drawable_default_bg_game_icon_large, DensityUtil2.dpToPx(itemView.getContext(), 10.0F));


        // 游戏名称
        if (TextUtils.isEmpty(item.gameInfo.aliasName)) {
            mTvGameName.setText(item.gameInfo.gameName);
        } else {
            mTvGameName.setText(item.gameInfo.aliasName);
        }

        setGameOtherInfo(item);

        // Both receive the inner GameInfo, not the wrapper, so the button and the callbacks refer
        // to the same game.
        mDownLoadButton.setGameInfo(item.gameInfo);
        mDownloadViewProxy.setGameInfo(item.gameInfo);

        // Runs last, leaving the status line hidden until a download or accelerator callback shows
        // it again.
        setTagList();
    }
}
