/*
 * Renders one game row of a sub-game list from a GameInfo and keeps its status line up to date
 * from download and accelerator callbacks. onBindListItemData fills in the icon, title, sub-name,
 * area line and tags. It then passes the same GameInfo to the download button and to a download
 * view proxy, which reports back through setDownloadState and setProgress. The proxy and the
 * accelerator registration start in onAttachedToWindow and stop in onDetachedFromWindow.
 * mTvGameCate shows either a download prompt or an elapsed-time text, and the code that shows it
 * hides the tag list, while setTagList hides it again.
 */
package com.zalbemex.ping.gamelibrary.subgame.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import accelerator.AcceleratorListener;

import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.widget.GameLibraryTagView;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import app.tornevex.AreaNameFormatter;
import app.tagadapter.ClickableTagAdapter;
import app.ui.effect.ViewEffects;

import ext.DensityUtil2;

import service.ServiceLocator;

import adapter.ItemAdapter;

import stat.EventTracker;

import java.util.List;

/**
 * Acts as the DownloadStateListener for its own proxy and is registered with the accelerator
 * service while attached to the window.
 */
public class SubGameItemViewHolder extends ItemViewHolder<GameInfo> implements DownloadStateListener, AcceleratorListener {

    public static final int ITEM_LAYOUT = R.layout.layout_sub_game_list_item;

    private ImageView mIvGameIcon;
    private TextView mTvGameName;
    private TextView mTvSubGameName;
    private TextView mTvGameCate;
    private NGLineBreakLayout mLbTagList;
    private DownloadButton mDownLoadButton;
    private DownloadViewProxy2 mDownloadViewProxy;
    private TextView mTvError;
    private LinearLayout mLlGameArea;
    private TextView mTvAreaTips;

    public SubGameItemViewHolder(View itemView) {
        super(itemView);

        mIvGameIcon = $(R.id.iv_game_icon);
        mTvGameName = $(R.id.tv_game_name);
        // Selected once here and never cleared; a TextView's marquee ellipsizing only scrolls
        // while the view is selected.
        mTvGameName.setSelected(true);
        mTvSubGameName = $(R.id.tv_sub_name);
        mTvGameCate = $(R.id.tv_game_cate);
        mLbTagList = $(R.id.lb_tag_list);
        mTvError = $(R.id.tv_error);
        mDownLoadButton = $(R.id.download_button);
        // The proxy is created with this holder as its listener, so its state changes come back
        // into setDownloadState and setProgress below.
        mDownloadViewProxy = ServiceLocator.get(GameDownloadApi.class).createDownloadViewProxy(this);

        mLlGameArea = $(R.id.ll_game_area);
        mTvAreaTips = $(R.id.tv_area_tips);


        // Icon taps are forwarded to the row view's performClick, so the icon triggers the row's
        // own click handling while still getting the press-scale effect.
        ViewEffects.bindPressScaleListener(mIvGameIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getView() != null) {
                    getView().performClick();
                }
            }
        });
    }

    private void setGameOtherInfo(GameInfo gameInfo) {
        // The sub-name shows gameName only when it is non-empty and differs from aliasName; with
        // aliasName "A" and gameName "B" the title reads "A" and this line "B", and with equal
        // names the line is hidden.
        if (!TextUtils.isEmpty(gameInfo.gameName) && !gameInfo.gameName.equals(gameInfo.aliasName)) {
            mTvSubGameName.setVisibility(View.VISIBLE);
            mTvSubGameName.setText(gameInfo.gameName);
        } else {
            mTvSubGameName.setVisibility(View.GONE);
        }

        String showAreaTips = AreaNameFormatter.joinAreaNames(gameInfo.areaList);
        if (TextUtils.isEmpty(showAreaTips)) {
            mLlGameArea.setVisibility(View.GONE);
        } else {
            mLlGameArea.setVisibility(View.VISIBLE);
            mTvAreaTips.setText(showAreaTips);
        }
    }

    private void setTagList() {
        // Hiding mTvGameCate here means every call that restores the tags also removes any
        // download or time text, including each rebind.
        mTvGameCate.setVisibility(View.GONE);

        List<TagInfoDTO> tagInfoDTOList = getData().gameTagList;
        if (tagInfoDTOList == null || tagInfoDTOList.isEmpty()) {
            mLbTagList.setVisibility(View.GONE);
        } else {
            // A new adapter is built on each call from the current item's tags, so a recycled row
            // does not keep the previous game's tags.
            ClickableTagAdapter tagAdapter = new ClickableTagAdapter(tagInfoDTOList);
            tagAdapter.setViewClass(GameLibraryTagView.class);
            mLbTagList.setAdapter(tagAdapter);
            mLbTagList.setVisibility(View.VISIBLE);
        }
    }

    private void setTimeTips(long time) {
        // The value formatted is now minus the given timestamp, in milliseconds; the result is
        // prefixed with the string resource label and a space.
        String timeFormat = TimeFormatter.format("GMT+0|HH:mm:ss", System.currentTimeMillis() - time);
        String timeText = getContext().getString(R.string.ping_time_text) + " " + timeFormat;
        mTvGameCate.setText(timeText);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onCreate runs before setGameInfo, and the game is passed again only when it has a
        // package; onDetachedFromWindow undoes both the proxy and the registration.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            if (getData() != null && getData().gamePkg != null) {
                mDownloadViewProxy.setGameInfo(getData());
            }
        }
        ServiceLocator.get(AcceleratorApi.class).register(this);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

        // hasShow lives on the GameInfo, so the exposure event goes out once per data object
        // rather than once per bind; a1 is the 1-based row, so layout position 0 reports "1".
        if (getData() != null && !this.getData().hasShow) {
            boolean isCanPing = getData().gamePkg != null && getData().gamePkg.isAutoInstall;
            EventTracker.event("game_show")
                    .type("game")
                    .idKey("gameid")
                    .id(String.valueOf(getData().gameId))
                    .put("ac_type2", "tag_id")
                    .put("from", getData().from)
                    .put("a1", String.valueOf(getLayoutPosition() + 1))
                    .put("result", isCanPing ? "gx" : "xz")
                    .prepare().commit();
            getData().hasShow = true;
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
     * Updates the text only for a game that has a package and whose gameId is a key in the map; it
     * changes no visibility, so the text stays hidden unless already shown.
     */
    public void onNext(SparseArray<Long> gameIds) {
        if (mTvGameCate != null && getData() != null && getData().gamePkg != null) {
            if (gameIds.indexOfKey(getData().gameId) >= 0) {
                setTimeTips(gameIds.get(getData().gameId));
            }
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData downloadUIData, boolean isNotification, int accelerateFrom) {
        // accelerateFrom 2 takes the accelerator branch: the time comes from the service's last
        // time for this game, the status line is shown and tags and error are hidden, and
        // downloadUIData is never read, so it may be null here.
        if (accelerateFrom == 2) {
            setTimeTips(ServiceLocator.get(AcceleratorApi.class).getLastTime(getData().gameId, false));
            mTvGameCate.setVisibility(View.VISIBLE);
            mLbTagList.setVisibility(View.GONE);
            mTvError.setVisibility(View.GONE);
            return;
        }

        if (downloadUIData == null) {
            return;
        }

        // The download API writes its prompt into mTvGameCate; when that leaves the text empty,
        // the sub-name and tags are restored instead of the status line.
        ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(downloadUIData, mTvGameCate);
        if ( !TextUtils.isEmpty(mTvGameCate.getText())) {
            mTvSubGameName.setVisibility(View.GONE);
            mTvGameCate.setVisibility(View.VISIBLE);
            mLbTagList.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(getData().gameName) && !getData().gameName.equals(getData().aliasName)) {
                mTvSubGameName.setVisibility(View.VISIBLE);
                mTvSubGameName.setText(getData().gameName);
            } else {
                mTvSubGameName.setVisibility(View.GONE);
            }

            setTagList();
        }
    }

    @Override
    public void setProgress(DownloadGameUIData downloadUIData) {
        //根据下载状态去修改
        if (downloadUIData != null && downloadUIData.status == 11) {
            // Only status 11 refreshes the prompt during progress; other statuses keep the text
            // from the last setDownloadState, and visibility is never changed here.
            ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(downloadUIData, mTvGameCate);
        }
    }

    @Override
    public void setDisableDownload() {
    }

    @Override
    public void onBindItemEvent(GameInfo item, Object item2) {
        super.onBindItemEvent(item, item2);

        // The intercept listener runs on button taps and prepares the download animation from the
        // icon view.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View v) {
                ServiceLocator.get(GameDownloadApi.class).prepareAnim(mIvGameIcon);
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, GameInfo item) {
        super.onBindListItemData(adapter, position, item);

        // Must come before the helpers below, since setTagList and the download callbacks read the
        // item back through getData().
        setData(item);

        // 游戏icon
        ImageUtil.loadRoundedImage(item.gameIcon, mIvGameIcon, R.drawable.drawable_default_bg_game_icon_large, DensityUtil2.dpToPx(itemView.getContext(), 10.0F));


        // 游戏名称
        if (TextUtils.isEmpty(item.aliasName)) {
            mTvGameName.setText(item.gameName);
        } else {
            mTvGameName.setText(item.aliasName);
        }

        setGameOtherInfo(item);

        mDownLoadButton.setGameInfo(item);
        mDownloadViewProxy.setGameInfo(item);

        // Runs last, so a rebind ends with mTvGameCate hidden until the next download or
        // accelerator callback shows it.
        setTagList();
    }
}
