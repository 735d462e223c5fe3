/*
 * Base class for per-type dispatchers. BasaReporter sets the type on registration and passes
 * committed reports to enqueueReport, which subclasses implement. performUpload forwards lines
 * directly to the uploader a subclass supplies through setUploader, and does nothing if none was
 * set.
 */
package com.zalbemex.ping.basalog;

import com.selberix.library.concurrent.DataCallback;

import java.util.List;

/**
 * 日志对应的执行器的基类
 *
 */
public abstract class BaseBasaDispatcher {

    public static final String KEY_SUBTYPE = "_subtype";
    public static final String KEY_CODE = "_code";
    public static final String KEY_MESSAGE = "_msg";
    private String mType;
    private BasaLogUploader mUploader;

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public BasaLogUploader getUploader() {
        return mUploader;
    }

    protected void setUploader(BasaLogUploader mUploader) {
        this.mUploader = mUploader;
    }

    /**
     * 执行器实现，对日志的加工
     *
     * @param report
     */
    public abstract void enqueueReport(BasaReport report);

    protected void performUpload(String type, List<String> lines, final DataCallback<Void> callback) {
        if (mUploader != null)
            mUploader.upload(type, lines, callback);
    }


}
