package com.zalbemex.ping.dynamicconfig;

/**
 * Function: 动态配置参数的key放在这里，定义常量，方便防止拼写错误
 */

interface DynamicConfigKey {
    /**
     * 是否打开　游戏库
     */
    String ENABLE_GAME = "enable_game";
    /**
     * 是否打开　游戏信息
     */
    String ENABLE_GAME_INFO = "enable_game_info";
    /**
     * 是否打开　游戏下载
     */
    String ENABLE_DOWNLOAD = "enable_download";
}
