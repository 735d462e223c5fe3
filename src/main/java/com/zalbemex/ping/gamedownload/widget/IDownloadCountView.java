package com.zalbemex.ping.gamedownload.widget;

/**
 * 展示下载任务数量的View
 */
public interface IDownloadCountView {
    /**
     * 更新下载任务数量
     *
     * @param downloadingTaskCount 下载中任务数
     * @param pausedTaskCount      下载暂停任务数
     * @param waitingTaskCount     下载等待任务数
     * @param isBatchUpgrading     是否批量更新中，如果不需要可忽略
     * @param isUpgradeView        是否为更新任务展示
     */
    void updateCount(int downloadingTaskCount, int pausedTaskCount, int waitingTaskCount, boolean isBatchUpgrading, boolean isUpgradeView);

    /**
     * These callbacks carry no counts; counts only arrive through updateCount.
     */
    void onDownloading();

    void onDownloadPause();

    /**
     * 有新的下载任务加入
     */
    void onDownloadAdded();

    /**
     * 有下载任务被删除
     */
    void onDownloadRemoved();
}
