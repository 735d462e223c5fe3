// Stand-in for the Aliyun VOD upload SDK, which no registry serves: only what the app calls.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;

public interface VODUploadClient {
    void init(VODUploadCallback callback);

    void setRecordUploadProgressEnabled(boolean enabled);

    void setVodHttpClientConfig(VodHttpClientConfig config);

    void setPartSize(int partSize);

    void setTemplateGroupId(String templateGroupId);

    void clearFiles();

    void addFile(String filePath, VodInfo vodInfo);

    void start();

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void resumeWithAuth(String uploadAuth);
}
