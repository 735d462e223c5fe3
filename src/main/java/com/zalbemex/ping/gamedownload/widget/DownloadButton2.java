package com.zalbemex.ping.gamedownload.widget;

import android.content.res.Resources;
import android.view.View;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import ui.DownloadStatusString;

/**
 * The download button that the download module makes for a {@link DownloadButton} view: it
 * builds the button's content in init, shows each download state and runs the download flow on a
 * click.
 */
public interface DownloadButton2 {

    View getButtonView();

    void init();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onNotify(GundamEvent event);

    void setGameInfo(GameInfo gameInfo);

    void setFrom(String from);

    void setDownloadText(String text);

    void setDownloadState(DownloadGameUIData statusData, boolean needCancel, int lastStatus);

    void setProgress(DownloadGameUIData statusData);

    void setDisableDownload();

    /** true hides the speed-up channel and the Ping coins; false leaves them as they are. */
    void setDisableSpeedup(boolean disable);

    void setEnableUpgrade(boolean enable);

    void setInterceptClickListener(ClickListener listener);

    void setTipDownload(DownloadStatusString statusString, Resources res);

    void setTipInstall(DownloadStatusString statusString, Resources res);

    void subscribeEvent();

    void unsubscribe();

    int getAnimationWidth();

    int getLastStatus();

    /**
     * A click handler that runs before the button's own download action.
     */
    interface ClickListener {
        void onClick(View view);
    }
}
