/*
 * Holds a sync upload outcome: a success flag and a message or URL, starting as failure with an
 * empty string and overwritten by update. markAsResumeUpload sets the flag that isResume reports.
 */
package cn.gardero.oss.client;

import cn.gardero.oss.sdk.model.OSSRequest;

public class SdkOSSResult extends OSSRequest {
    private boolean mUploadSucc = false;
    private String mResult = "";
    private boolean mResumeDownload = false;

    public SdkOSSResult() {
    }


    public SdkOSSResult(boolean succ, String data) {
        mUploadSucc = succ;
        mResult = data;
    }

    public void update(boolean succ, String data) {
        mUploadSucc = succ;
        mResult = data;
    }

    public void markAsResumeUpload() {
        mResumeDownload = true;
    }

    public boolean isSuccess() {
        return mUploadSucc;
    }

    public String getResult() {
        return mResult;
    }

    public boolean isResume() {
        return mResumeDownload;
    }
}
