// Stand-in for the Aliyun VOD upload SDK, which no registry serves: only what the app calls.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private Integer cateId;

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }
}
