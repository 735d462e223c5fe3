/*
 * Contract for an upgrade control: it takes GameInfo and download UI data, can show or hide
 * progress, hide the button, and hand clicks to an intercepting listener.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.view.View;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

public interface IUpgradeView {
    void setGameInfo(GameInfo gameInfo);
    void setDownloadState(DownloadGameUIData downloadGameUIData, boolean isAutoUpdate, int from);
    void setProgress(DownloadGameUIData downloadGameUIData);
    void setFrom(String from);
    void init();
    void onDetachedFromWindow();
    void onAttachedToWindow();
    void setIsShowProgress(boolean isShowProgress);

    /**
     * <p>隐藏下载按钮
     */
    void setDisableDownload();

    void setInterceptClickListener(InterceptClickListener listener);

    /**
     * Distinct from IDownloadButton.InterceptClickListener despite the same shape, so an instance
     * of one cannot be passed as the other, though a lambda fits either.
     */
    interface InterceptClickListener {
        /**
         * 拦截点击事件
         * @param view 拦截点击的view
         */
        void onClick(View view);

    }
}
