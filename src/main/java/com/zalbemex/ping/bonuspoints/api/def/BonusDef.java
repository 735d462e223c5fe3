/*
 * Integer codes for bonus-point actions; most codes sit in the tens block of their task type, e.g.
 * download 40 with install 41 and speed-up 42.
 */
package com.zalbemex.ping.bonuspoints.api.def;

public interface BonusDef {
    /**
     * 开机签到
     */
    int START_UP = 4;
    /**
     * 登陆
     */
    int TYPE_LOGIN_TASK = 10;
    /**
     * 在PING上完成播放的任务
     */
    int TYPE_VIDEO_TASK = 20;
    /**
     * 视频播放15s
     */
    int VIDEO_PLAY_FIFTEEN_SECOND = 22;

    /**
     * 在PING上完成下载登陆游戏
     */
    int TYPE_DOWNLOAD_TASK = 40;
    int INSTALL_GAME = 41;//在PING 完成安装游戏
    int SPEED_UP_GAME = 42;//在PING上使用加速

}
