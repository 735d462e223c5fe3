// Stand-in for the Aliyun VOD upload SDK, which no registry serves: only what the app calls.
// No VOD storage is reachable here: an upload starts, takes its address, then fails.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private static final String TAG = "VODUploadClient";
    private static final String NOT_AVAILABLE = "VodNotAvailable";

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private VodHttpClientConfig config;
    private boolean recordProgress;
    private int partSize;
    private String templateGroupId;
    private UploadFileInfo current;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
        recordProgress = enabled;
    }

    @Override
    public void setVodHttpClientConfig(VodHttpClientConfig config) {
        this.config = config;
    }

    @Override
    public void setPartSize(int partSize) {
        this.partSize = partSize;
    }

    @Override
    public void setTemplateGroupId(String templateGroupId) {
        this.templateGroupId = templateGroupId;
    }

    @Override
    public void clearFiles() {
        files.clear();
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        if (files.isEmpty()) {
            return;
        }
        current = files.get(0);
        Log.i(TAG, "start " + current.getFilePath());
        callback.onUploadStarted(current);
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        Log.i(TAG, "upload " + info.getFilePath() + ": the video service is not available");
        callback.onUploadFailed(info, NOT_AVAILABLE, "video upload service is not available");
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        if (current != null) {
            callback.onUploadFailed(current, NOT_AVAILABLE, "video upload service is not available");
        }
    }
}
