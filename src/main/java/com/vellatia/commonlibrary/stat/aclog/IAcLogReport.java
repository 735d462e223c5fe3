/*
 * Contract for uploading a content string with a result listener, plus a no-argument
 * uploadOverLog.
 */
package com.vellatia.commonlibrary.stat.aclog;

public interface IAcLogReport {
    public void upload(String content, IAcLogUploadListener listener);

    public void uploadOverLog();
}
