package com.zalbemex.ping.upload.uploader;

/**
 * Set on an UploadTask to receive progress while RetrofitUploader sends the file through
 * ProgressRequestBody.
 */
public interface UploadProgressCallback {

    /**
     * report progress.
     * @param progress current progress
     */
    void onProgressUpdate(int progress);

}
