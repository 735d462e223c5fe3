package com.zalbemex.ping.gamedownload.widget;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

/**
 * 值显示下载状态，不处理业务
 */
public interface IDownloadView {
    /**
     * Progress only; a status change goes through setDownloadState.
     */
    void setProgress(DownloadGameUIData downloadGameUIData);
    /**
     * 设置自动更新的下载状态
     *
     * @param downloadGameUIData 数据
     * @param isAutoUpdate       是否客户端自动更新
     * @param downloadState      下载状态
     */
    void setDownloadState(DownloadGameUIData downloadGameUIData, boolean isAutoUpdate, int downloadState);
    /**
     * <p>禁止下载
     */
    void setDisableDownload();
}
