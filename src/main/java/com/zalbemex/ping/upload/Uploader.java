/*
 * Base for upload implementations; execute uploads a task with the client params and returns a
 * result, and subclasses read the base url that UploadEngine.Builder sets.
 */
package com.zalbemex.ping.upload;

import java.io.IOException;

public abstract class Uploader {
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 上传
     *
     * @param task
     * @param clientParams
     * @return
     * @throws IOException
     */
    public abstract UploadResult execute(UploadTask task, ClientParams clientParams) throws IOException;
}
