/*
 * Action set an H5 page can trigger on a game's download control, built on the download view proxy
 * so each action drives the same state handling.
 */
package com.zalbemex.ping.gamedownload.h5;

import com.zalbemex.ping.gamedownload.widget.IDownloadViewProxy;

/**
 * src内 {@code func:*DownloadAction:*}h5跳转地址的行为实现
 */
public interface IH5DownloadAction extends IDownloadViewProxy {

    String FROM_H5_PAGE = "h5_page";

    /**
     * These sit after the proxy's 1001 and 1002 status codes and name disabling download and
     * speed-up.
     */
    int DISABLE_DOWNLOAD = 1003;
    int DISABLE_SPEED_UP = 1004;

    /**
     * 开始下载游戏
     */
    void startDownload();

    /**
     * 暂停下载游戏
     */
    void pauseDownload();

    /**
     * 继续下载游戏
     */
    void resumeDownload();

    /**
     * 加速
     */
    void speedUpGame();

    /**
     * 预约
     */
    void reserveGame();

    /**
     * 取消预约
     */
    void cancelReserveGame();

    /**
     * 升级APP
     */
    void upgradeAPP();

    /**
     * 打开游戏
     */
    void openApp();

    /**
     * 安装游戏
     */
    void installApp();

}
