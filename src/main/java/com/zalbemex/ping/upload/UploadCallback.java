/*
 * Upload outcome listener; postUpload calls one of these on the UI thread.
 */
package com.zalbemex.ping.upload;

public interface UploadCallback {

    void onSuccess(UploadTask task, UploadResult result);

    void onFailure(UploadTask task, int errorCode, String errorMsg);
}
