package com.zalbemex.ping.gamedownload.widget;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

/**
 * 功能：
 * 与 {@link IDownloadView} 交互的内容
 * view初始状态的设置
 * view点击后下载状态的设置
 * <p>
 * 业务逻辑：
 * 游戏包的下载流程
 * 游戏包下载状态的变化处理
 */
public interface IDownloadViewProxy {

    /**
     * 初始状态 可预约 或 可加速
     */
    int STATUS_RESERVABLE = 1001;

    /**
     * 已预约
     */
    int STATUS_RESERVED = 1002;

    /**
     * 初始化游戏信息包信息
     *
     * @param gameInfo 游戏信息
     */
    void setGameInfo(GameInfo gameInfo);

    /**
     * 初始化游戏信息包信息
     *
     * @param gameInfo     游戏信息
     * @param downloadFrom 被调起的位置
     */
    void setGameInfo(GameInfo gameInfo, int downloadFrom);

    /**
     * <p>
     * 和游戏预下载关联的下载数据的ui中转
     *
     * @param downloadGameUIData 包下载发生变化后的详细信息
     * @param autoUpdate 是否是自动下载更新
     */
    void setDownloadGameUIData(DownloadGameUIData downloadGameUIData, boolean autoUpdate);
    /**
     * 设置自动更新的下载状态
     *
     * @param downloadGameUIData 包下载发生变化后的详细信息
     * @param autoUpdate 是否是自动下载更新
     * @param status    {@link #STATUS_RESERVABLE}, {@link #STATUS_RESERVED}, {@code com.zalbemex.ping.download.model.pojo.DownloadTaskStatus}。
     *                  也可以是表示预约状态
     */
    void setDownloadState(DownloadGameUIData downloadGameUIData, boolean autoUpdate, int status);

    /**
     * Takes no argument, so this interface offers no call that turns download back on.
     */
    void setDisableDownload();

    /**
     * 同步上次请求的下载状态，用于开始状态和结束状态
     */
    int getLastStatus();

    /**
     * <p>让view按钮处理下载事件
     *
     * @param action
     *         {@link IH5DownloadAction#startDownload()}
     *         {@link IH5DownloadAction#pauseDownload()}
     *         {@link IH5DownloadAction#resumeDownload()}
     *         {@link IH5DownloadAction#speedUpGame()},
     *         {@link IH5DownloadAction#reserveGame()},
     *         {@link IH5DownloadAction#cancelReserveGame()},
     *         {@link IH5DownloadAction#upgradeAPP()},
     *         {@link IH5DownloadAction#openApp()},
     *         {@link IH5DownloadAction#installApp()},
     *         {@link IH5DownloadAction#DISABLE_DOWNLOAD},
     *         {@link IH5DownloadAction#DISABLE_SPEED_UP}
     */
    void handleDownloadAction(String action);

    /**
     * 是否开启升级功能
     */
    void setEnableUpgrade(boolean mEnableUpdate);

    /**
     * Lifecycle pair; onDestroyed ends what onCreate set up.
     */
    void onCreate();

    void onDestroyed();

    /**
     * Gets the package name of an installed app to update this view's state.
     */
    void handleInstalled(String packageName);

    /**
     * <p>是否隐藏加速通道以及Ping币。true表示隐藏，false表示不更改原来的显示
     *
     * @param disableSpeedup 是否隐藏加速通道以及Ping币
     */
    void setDisableSpeedup(boolean disableSpeedup);

    float getDownloadPercent();

    /**
     * <p> 预约游戏
     */
    void doReserveGame();

    /**
     * <p> 取消预约游戏
     */
    void cancelGameReservation();
}
