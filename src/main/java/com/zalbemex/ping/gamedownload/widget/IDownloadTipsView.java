/*
 * Adds init, attach, detach and visibility hooks to the count view, plus a listener that reports
 * clicks on the tips close button.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.view.View;

/**
 * 悬浮球展示下载任务数量的View
 */
public interface IDownloadTipsView extends IDownloadCountView {
    /**
     * 初始化
     */
    void init();
    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onVisibilityChanged(View changedView, int visibility);

    void setDownloadTipsClickListener(DownloadTipsClickListener clickListener);

    interface DownloadTipsClickListener {
        /**
         *
         * tips关闭按钮点击监听
         */
        void onCloseClicked();
    }

}
