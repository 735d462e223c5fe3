/*
 * Search result row for one game: it binds icon, display name, a secondary line and area tips,
 * drives a download button, and listens for download state and accelerator timing updates. The
 * secondary text view is shared, so it shows the original game name, a download progress prompt or
 * an elapsed-time line, whichever callback wrote last. The download proxy's onCreate and
 * onDestroyed, and the accelerator registration, follow window attach and detach. A show event is
 * reported at most once per GameInfo through its hasShow flag.
 */
package com.zalbemex.ping.search.viewholder;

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
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import ext.DensityUtil2;

import adapter.ItemAdapter;

import service.ServiceLocator;

import stat.AcLogReporter;

import search3.AreaNameFormatter;

public class SearchGameViewHolder extends ItemViewHolder<GameInfo> implements
        DownloadStateListener, AcceleratorListener {

    public static final int ITEM_LAYOUT = R.layout.layout_search_game_item;

    private ImageView mIvGameIcon;
    private TextView mTvGameName;
    private TextView mTvSubGameName;
    private TextView mTvError;
    private DownloadButton mDownLoadButton;
    private DownloadViewProxy2 mDownloadViewProxy;
    private LinearLayout mLlGameArea;
    private TextView mTvAreaTips;

    public SearchGameViewHolder(View itemView) {
        super(itemView);
        mIvGameIcon = $(R.id.iv_game_icon);
        mTvGameName = $(R.id.tv_game_name);
        mTvSubGameName = $(R.id.tv_game_size);
        mTvError = $(R.id.tv_error);
        mDownLoadButton = $(R.id.download_button);
        // The proxy comes from the GameDownloadApi service with this holder passed in; the attach
        // and detach hooks null-check it before use.
        mDownloadViewProxy = ServiceLocator.getService(GameDownloadApi.class).createDownloadViewProxy(this);
        // On a TextView the selected state is what lets a marquee ellipsize scroll, if the layout
        // asks for one; it is set once here, not per bind.
        mTvGameName.setSelected(true);
        mLlGameArea = $(R.id.ll_game_area);
        mTvAreaTips = $(R.id.tv_area_tips);
    }

    /**
     * The secondary line shows gameName only when it is non-empty and differs from aliasName; for
     * example, alias "X" with name "Y" shows "Y" under the title, while equal names hide the line.
     */
    private void setGameOtherInfo(GameInfo data) {
        if (!TextUtils.isEmpty(data.gameName) && !data.gameName.equals(data.aliasName)) {
            mTvSubGameName.setVisibility(View.VISIBLE);
            mTvSubGameName.setText(data.gameName);
        } else {
            mTvSubGameName.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so the whole area row is hidden in both
        // cases.
        String areaTips = AreaNameFormatter.joinAreaNames(data.areaList);
        if (TextUtils.isEmpty(areaTips)) {
            mLlGameArea.setVisibility(View.GONE);
        } else {
            mLlGameArea.setVisibility(View.VISIBLE);
            mTvAreaTips.setText(areaTips);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onCreate here pairs with onDestroyed in onDetachedFromWindow, so each attach and detach
        // cycle calls each of them once.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            // After onCreate the bound game is applied again, but only when a game is bound and
            // has a package.
            if (getData() != null && getData().gamePkg != null) {
                mDownloadViewProxy.setGameInfo(getData());
            }
        }
        // Balanced by unRegister on detach, so onNext callbacks are tied to the time the row is
        // attached.
        ServiceLocator.getService(AcceleratorApi.class).register(this);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        if (getData() == null) {
            return;
        }
        // hasShow is kept on the GameInfo, not on the holder, so rebinding the same item, even to
        // another holder, doesn't report it again.
        if (!getData().hasShow) {
            AcLogReporter.report(getData().gamePkg, "show");
            getData().hasShow = true;
        }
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
    public void setDisableDownload() {
        // do nothing
    }

    /**
     * Accelerator callback: gameStamp maps game ids to timestamps, and only this row's entry, if
     * there is one, updates the secondary line.
     */
    public void onNext(SparseArray<Long> gameStamp) {
        if(mTvSubGameName == null){
            return;
        }
        // indexOfKey >= 0 means the id is present; checking first matters because SparseArray.get
        // returns null for a missing key, and unboxing that into setTimeTips' long would throw.
        if (getData() != null && getData().gamePkg != null && gameStamp.indexOfKey(getData().gameId) >= 0) {
            setTimeTips(gameStamp.get(getData().gameId));
        }
    }

    /**
     * Elapsed time is now minus amount in milliseconds, formatted with the GMT+0 HH:mm:ss pattern
     * and placed after the ping_time_text label and a space; this replaces whatever the secondary
     * line showed before.
     */
    private void setTimeTips(long amount) {
        String time = TimeFormatter.format("GMT+0|HH:mm:ss", System.currentTimeMillis() - amount);
        String timeString = getContext().getString(R.string.ping_time_text) + " " + time;
        mTvSubGameName.setText(timeString);
    }

    @Override
    public void setDownloadState(DownloadGameUIData downloadGameUIData, boolean installHelperShow, int double_login_progress) {
        // A double_login_progress of 2 wins over download data: the secondary line gets the
        // accelerator's last time for this game, the error text is hidden, and downloadGameUIData
        // is ignored.
        if (double_login_progress == 2) {
            setTimeTips(ServiceLocator.getService(AcceleratorApi.class).getLastTime(getData().gameId,false));
            mTvError.setVisibility(View.GONE);
            return;
        }

        if (downloadGameUIData == null) {
            return;
        }
        // The prompt call is given the secondary view; if that view then holds text it is shown,
        // otherwise the same gameName-versus-aliasName rule as setGameOtherInfo decides the line.
        ServiceLocator.getService(GameDownloadApi.class).downloadProgressPrompt(downloadGameUIData, mTvSubGameName);
        if(!TextUtils.isEmpty(mTvSubGameName.getText())){
            mTvSubGameName.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(getData().gameName) && !getData().gameName.equals(getData().aliasName)) {
            mTvSubGameName.setVisibility(View.VISIBLE);
            mTvSubGameName.setText(getData().gameName);
        } else {
            mTvSubGameName.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(DownloadGameUIData downloadGameUIData) {
        // Only status 11 refreshes the progress prompt; null data and every other status are
        // ignored.
        if (downloadGameUIData == null || downloadGameUIData.status != 11) {
            return;
        }
        ServiceLocator.getService(GameDownloadApi.class).downloadProgressPrompt(downloadGameUIData, mTvSubGameName);
    }

    @Override
    public void onBindItemEvent(GameInfo data, Object listener) {
        super.onBindItemEvent(data, listener);
        // Set on each event bind; a click on the download button first passes this row's icon view
        // to prepareAnim.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.getService(GameDownloadApi.class).prepareAnim(getGameIconView(SearchGameViewHolder.this));
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, GameInfo data) {
        super.onBindListItemData(adapter, position, data);
        // Stored so the attach, visibility, onNext and download callbacks can read this game
        // through getData().
        setData(data);

        // When the icon can't be shown, the default large game icon drawable is used; 10dp is
        // converted to pixels for the current screen density before it is passed to the loader.
        ImageUtil.loadImage(data.gameIcon, mIvGameIcon,R.drawable.drawable_default_bg_game_icon_large,
                DensityUtil2.dpToPx(itemView.getContext(), 10f));
        // The title prefers aliasName and falls back to gameName when the alias is null or empty.
        if (TextUtils.isEmpty(data.aliasName)) {
            mTvGameName.setText(data.gameName);
        } else {
            mTvGameName.setText(data.aliasName);
        }
        setGameOtherInfo(data);
        mDownLoadButton.setGameInfo(data);
        mDownloadViewProxy.setGameInfo(data);

    }

    /**
     * Static accessor that the download click interceptor uses to reach a holder's icon view.
     */
    public static ImageView getGameIconView(SearchGameViewHolder holder) {
        return holder.mIvGameIcon;
    }
}
