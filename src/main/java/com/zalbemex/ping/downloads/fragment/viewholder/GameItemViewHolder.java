/*
 * Binds one GameInfo to a row of a game list that shows size, remark, tags and a download button,
 * and can also show an elapsed accelerator time. Like the downloads row, it gives the game to a
 * download view proxy whose callbacks swap the tag line for a progress prompt. While attached to
 * the window it is also registered with the accelerator API. onNext, or a netLevel of 2 in
 * setDownloadState, replaces that line with the elapsed time. Exposure is reported when the
 * container becomes visible rather than on attach.
 */
package com.zalbemex.ping.downloads.fragment.viewholder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import accelerator.AcceleratorListener;

import app.util.FileUtils;
import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import ext.DensityUtil2;

import service.ServiceLocator;

import stat.EventTracker;

/**
 * 游戏列表项
 */
public class GameItemViewHolder extends ItemViewHolder<GameInfo> implements DownloadStateListener, AcceleratorListener {
    public static final int ITEM_LAYOUT = R.layout.layout_game_list_item;

    /**
     * The bound game, null until onBindItemData runs; setDownloadState dereferences it on the
     * netLevel 2 path.
     */
    private GameInfo mGameItem;
    /**
     * Cached tag text, put back into the category view when the download prompt comes back empty.
     */
    private String mGameTag;

    private ImageView mGameIconImageView;
    private TextView mGameNameTextView;
    private View mLlGameInfoContainer;
    private TextView mTvGameSize;
    private TextView mTvGameRemark;
    private TextView mGameCateTextView;
    private DownloadButton mDownLoadButton;

    private TextView mDownloadErrorTextView;

    private DownloadViewProxy2 mDownloadViewProxy;

    public GameItemViewHolder(View itemView) {
        super(itemView);
        mGameIconImageView = $(R.id.gameIconImageView);
        mGameNameTextView = $(R.id.gameNameTextView);
        mLlGameInfoContainer = $(R.id.ll_game_info_container);
        mTvGameSize = $(R.id.tv_game_size);
        mTvGameRemark = $(R.id.tv_game_remark);
        mGameCateTextView = $(R.id.gameCateTextView);
        mDownloadErrorTextView = $(R.id.downloadError);
        mDownLoadButton = $(R.id.download_button);

        // The proxy reports to this holder through setDownloadState and setProgress; unlike the
        // downloads row, its upgrade and speed-up settings are not changed here.
        mDownloadViewProxy = ServiceLocator.get(GameDownloadApi.class).createDownloadViewProxy(this);
    }

    private void setGameOtherInfo(GameInfo gameInfo) {
        // Size is shown only for a positive total size. The size and remark views are hidden
        // otherwise, so a recycled row drops earlier values.
        if (gameInfo.gamePkg != null && gameInfo.gamePkg.getTotalSize() > 0) {
            mTvGameSize.setVisibility(View.VISIBLE);
            mTvGameSize.setText(FileUtils.formatSize(gameInfo.gamePkg.getTotalSize()));
        } else {
            mTvGameSize.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(gameInfo.remark)) {
            mTvGameRemark.setVisibility(View.VISIBLE);
            mTvGameRemark.setText(gameInfo.remark);
        } else {
            mTvGameRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Same cap as in DownloadItemViewHolder. The current length plus the tag length plus one must
     * be at most 18. A null list clears the text.
     */
    private void setGameTag(GameInfo gameInfo) {
        // The result is also kept in mGameTag, so setDownloadState can put the tags back without
        // rebuilding them.
        if (gameInfo.gameTagList != null) {
            StringBuilder tag = new StringBuilder();
            for (TagInfoDTO tagInfo : gameInfo.gameTagList) {
                if ((tag.length() + tagInfo.tagName.length() + 1) <= 18) {
                    if (tag.length() != 0) {
                        tag.append("  ");
                    }
                    tag.append(tagInfo.tagName);
                }
            }
            mGameTag = tag.toString();
            mGameCateTextView.setText(mGameTag);
        } else {
            mGameTag = "";
            mGameCateTextView.setText(mGameTag);
        }
    }

    private void setTimeTips(long startTime) {
        // Elapsed time is now minus startTime, formatted in GMT+0 so the time zone adds no offset
        // to the duration. For example, a start 3,725,000 ms ago gives 3725 s, shown as 01:02:05
        // after the label and a space.
        long currentTime = System.currentTimeMillis();
        String timeStr = TimeFormatter.format("GMT+0|HH:mm:ss", currentTime - startTime);
        StringBuilder sb = new StringBuilder(getContext().getString(R.string.ping_time_text));
        sb.append(" ").append(timeStr);
        mGameCateTextView.setText(sb.toString());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach calls onCreate on the proxy, paired with onDestroyed on detach. It also
        // registers for accelerator updates, which arrive in onNext until unRegister on detach.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            if (mGameItem != null && mGameItem.gamePkg != null) {
                mDownloadViewProxy.setGameInfo(mGameItem);
            }
        }

        ServiceLocator.get(AcceleratorApi.class).register(this);
    }

    @Override
    public void onContainerVisible() {
        // Exposure is sent once per game object, tracked by hasShow. a1 is the 1-based position,
        // and result is "gx" when the package is set to auto install and "xz" otherwise, including
        // when there is no package.
        super.onContainerVisible();
        if (mGameItem != null) {
            if (!mGameItem.hasShow) {
                boolean isAutoInstall = mGameItem.gamePkg != null && mGameItem.gamePkg.isAutoInstall;
                EventTracker.track("game_show").category("game").idType("gameid").id(String.valueOf(mGameItem.gameId))
                        .put("from", mGameItem.from)
                        .put("a1", String.valueOf(getLayoutPosition() + 1))
                        .put("result", isAutoInstall ? "gx" : "xz")
                        .asExposure().commit();
                mGameItem.hasShow = true;
            }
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
     * Receives start times keyed by game id. Only an entry for this row's package game id updates
     * the line, and without one the text is left as it is.
     */
    public void onNext(SparseArray<Long> long2sparseArray) {
        if (mGameCateTextView != null && mGameItem != null && mGameItem.gamePkg != null) {
            // The key is checked first because get on a missing key returns null, which would fail
            // when unboxed to the long that setTimeTips takes.
            if (long2sparseArray.indexOfKey(mGameItem.gamePkg.gameId) >= 0) {
                setTimeTips(long2sparseArray.get(mGameItem.gamePkg.gameId));
            }
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData gameUIData, boolean isWifi, int netLevel) {
        // A netLevel of 2 takes priority over the download data, even when that data is null: the
        // line shows the time elapsed since the accelerator's last time for this game, and the
        // error view is hidden.
        if (netLevel == 2) {
            setTimeTips(ServiceLocator.get(AcceleratorApi.class).getLastTime(mGameItem.gameId, false));
            mDownloadErrorTextView.setVisibility(View.GONE);
            return;
        }
        if (gameUIData == null) {
            return;
        }

        // If the download prompt leaves the category view empty, the size and remark container is
        // shown and the cached tags are put back. Otherwise the container is hidden so the prompt
        // stands alone.
        ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(gameUIData, mGameCateTextView);
        if (TextUtils.isEmpty(mGameCateTextView.getText())) {
            mLlGameInfoContainer.setVisibility(View.VISIBLE);
            mGameCateTextView.setText(mGameTag);
        } else {
            mLlGameInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(final DownloadGameUIData downloadGameUIData) {
        if (downloadGameUIData != null) {
            // Progress ticks refresh the prompt only for status 11.
            if (downloadGameUIData.status == 11) {
                ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(downloadGameUIData, mGameCateTextView);
            }
        }
    }

    @Override
    public void onBindItemData(GameInfo gameInfo) {
        super.onBindItemData(gameInfo);
        // The game is stored before the views and the proxy get it, because setDownloadState and
        // onNext read mGameItem.
        mGameItem = gameInfo;
        ImageUtil.loadRoundedImage(
                gameInfo.gameIcon,
                mGameIconImageView,
                R.drawable.drawable_default_bg_game_icon_large,
                DensityUtil2.dpToPx(itemView.getContext(), 10));
        if (TextUtils.isEmpty(gameInfo.aliasName)) {
            mGameNameTextView.setText(gameInfo.gameName);
        } else {
            mGameNameTextView.setText(gameInfo.aliasName);
        }
        setGameOtherInfo(gameInfo);
        setGameTag(mGameItem);
        mDownLoadButton.setGameInfo(gameInfo);
        mDownloadViewProxy.setGameInfo(mGameItem);
    }

    @Override
    public void onBindItemEvent(final GameInfo gameInfo, Object itemActionListener) {
        super.onBindItemEvent(gameInfo, itemActionListener);

        // Only the download button's pre-click animation hook is set here; this row installs no
        // row click or delete listeners.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.get(GameDownloadApi.class).prepareAnim(mGameIconImageView);
            }
        });
    }

    public static ImageView getGameIconImageView(GameItemViewHolder holder) {
        return holder.mGameIconImageView;
    }

    @Override
    public void setDisableDownload() {

    }

}
