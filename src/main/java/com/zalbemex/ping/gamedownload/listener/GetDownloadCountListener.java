package com.zalbemex.ping.gamedownload.listener;

/**
 * Single-method callback that receives only the game download count.
 */
public interface GetDownloadCountListener {
    /**
     * 获取游戏下载数事件回调
     * @param count 游戏下载数
     */
    void onCall(int count);
}
