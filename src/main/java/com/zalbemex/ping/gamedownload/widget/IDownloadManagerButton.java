/*
 * Download count view for a manager button, adding init and data refresh, attach and visibility
 * hooks, and a fly animation from a start point to an end point.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IDownloadManagerButton extends IDownloadCountView {
    /**
     * 初始化
     */
    void init();
    /**
     * 初始化包；更新下载数据
     */
    void update();
    void onAttachedToWindow();
    void onVisibilityChanged(View changedView, int visibility);
    void setFly(Drawable frame, int startX, int startY, int endX, int endY);
}
