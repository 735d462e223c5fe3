package com.vellatia.commonlibrary.stat.aclog;

/**
 * Receives the outcome of one IAcLogReport.upload call.
 */
public interface IAcLogUploadListener {
    /**
     * 上传成功
     */
    public void onUploadSuccess();

    /**
     * 上传失败
     * 
     * @param e 失败原因
     */
    public void onUploadFailed(Exception e);
}
