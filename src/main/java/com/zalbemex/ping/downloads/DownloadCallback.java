package com.zalbemex.ping.downloads;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

/**
 * 下载回调接口.
 */
public interface DownloadCallback {
    /**
     * 下载准备中.
     */
    void onPrepare();

    /**
     * 下载完成.
     */
    void onComplete(long downloadedLength, long fileSize, long costTime, String url);

    /**
     * 下载失败.
     *
     * @param technicalErrorCode 技术错误码
     */
    void onError(long downloadedLength, int technicalErrorCode);

    /**
     * 下载进度更新.
     */
    void onProgressUpdate(long downloadedLength, long fileSize, long secondSpeed);

    /**
     * 更新record数据对象.
     */
    void updateRecord(DownloadRecord record);
}
