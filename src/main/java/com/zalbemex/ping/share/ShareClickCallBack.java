package com.zalbemex.ping.share;

/**
 * 分享点击按钮回调接口类
 * 点击分享平台按钮后，会触发该回调
 */
public interface ShareClickCallBack {
    /**
     * 分享点击回调
     * @param platform 点击的平台
     */
    void onShareClick(String platform);
}
