// Stand-in for the Aliyun VOD upload SDK, which no registry serves: only what the app calls.
// The VOD storage is a server that can't be had: an upload, once it has its address, copies the
// file into a folder on this machine (files/vod-standin/<name>) part by part, reporting progress,
// then success.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * start announces only the first added file. The upload auth, address, template group, HTTP config
 * and progress-record switch are stored or passed in but never used. The token-expired, retry and
 * retry-resume callbacks never fire, unlike the SDK, which reports expired tokens and retries to
 * these callbacks.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private static final String TAG = "VODUploadClient";
    private static final String COPY_FAILED = "FileCopyFailed";

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private VodHttpClientConfig config;
    private boolean recordProgress;
    private int partSize;
    private String templateGroupId;
    private UploadFileInfo current;
    private final File root;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VODUploadClientImpl(Context context) {
        root = new File(context.getFilesDir(), "vod-standin");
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
        executor.execute(() -> store(info));
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        if (current != null) {
            executor.execute(() -> store(current));
        }
    }

    private void store(UploadFileInfo info) {
        File source = new File(info.getFilePath());
        File target = new File(root, source.getName());
        long total = source.length();
        long done = 0;
        root.mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] part = new byte[partSize > 0 ? partSize : 1024 * 1024];
            int n;
            while ((n = in.read(part)) != -1) {
                out.write(part, 0, n);
                done += n;
                callback.onUploadProgress(info, done, total);
            }
        } catch (IOException e) {
            Log.i(TAG, "upload " + info.getFilePath() + " failed: " + e);
            callback.onUploadFailed(info, COPY_FAILED, e.toString());
            return;
        }
        Log.i(TAG, "stored " + source.getName() + " (" + total + " bytes) at " + target);
        callback.onUploadSucceed(info);
    }
}
