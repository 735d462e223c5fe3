/*
 * Callback contract a download task uses to report preparation, progress, completion and errors,
 * and to hand the listener a replacement record.
 */
package com.zalbemex.ping.downloads;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

interface IDownloadListener {
    void onPrepare();
    void onProgressUpdate(long downloadedBytes, long fileLength, long speed);
    void onComplete(long downloadedBytes, long fileLength,long useSeconds,String url);
    void onError(long downloadedBytes, int errorCode);
    void updateDownloadRecord(DownloadRecord record);
}
