/*
 * Contract for a download button view: callers push DownloadGameUIData into it for state and
 * progress, and can hide download or speed-up, enable upgrade handling and intercept clicks. It
 * also exposes hooks for window attach and detach, event subscription and GundamEvent
 * notifications, and builds tip text as DownloadTip objects.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.content.res.Resources;
import android.view.View;

import com.zalbemex.ping.download.model.pojo.DownloadTip;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

public interface IDownloadButton {
    View getButtonView();
    void setDownloadState(DownloadGameUIData downloadGameUIData, boolean batchDownload, int from);
    void setFrom(String from);
    void setDownloadText(String text);
    void onAnimProgress(int status, float progress, long duration);
    void setProgress(DownloadGameUIData downloadGameUIData);
    void init();
    int getLastStatus();

    /**
     * <p>
     * 是否隐藏加速通道以及Ping币。true表示隐藏，false表示不更改原来的显示
     *
     * @param disableSpeedup 是否隐藏加速通道以及Ping币
     */
    void setDisableSpeedup(boolean disableSpeedup);
    /**
     * <p>隐藏下载按钮
     */
    void setDisableDownload();

    void subscribeEvent();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void setGameInfo(GameInfo gameInfo);

    void unsubscribe();

    void onNotify(GundamEvent notification);

    int getAnimationWidth();

    void setTipInstall(DownloadTip downloadTip, Resources resources);

    void setTipDownload(DownloadTip downloadTip, Resources resources);

    /**
     * Produces the DownloadTip for the given data, error flag and state; setTipInstall and
     * setTipDownload take such a tip with Resources to render it.
     */
    DownloadTip getDownloadStatusString(DownloadGameUIData data, boolean error, int downloadState);

    /**
     * <p>设置下载面板是否开启升级逻辑
     *
     * @param enable
     */
    void setEnableUpgrade(boolean enable);

    void setInterceptClickListener(InterceptClickListener listener);

    interface InterceptClickListener {
        /**
         * 拦截点击事件
         * @param view 拦截点击的view
         */
        void onClick(View view);
    }
}
