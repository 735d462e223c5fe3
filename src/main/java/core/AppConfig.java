/*
 * Declares the build and app settings the host must supply, such as debug state, file server,
 * version, channel and flavor, third-party app keys and feature switches. PingCore holds one
 * instance. Its debug() and getFlavor() drive the debug checks, and AppInfo reads the version
 * values through it.
 */
package core;

import com.zalbemex.ping.business.base.context.IAppBuildConfig;

/**
 * 应用全局配置
 */
public interface AppConfig extends IAppBuildConfig {

    /**
     * 是否DEBUG
     */
    boolean debug();

    boolean upLoadCrash();

    /**
     * 文件服务器名称
     */
    String getFileServerName();


    /**
     * 文件服务URL前缀
     * 例如：http://files.example/
     */
    String getFileServerUrl();

    /**
     * Build Code
     */
    String getBuildCode();

    /**
     * Build Type
     */
    String getBuildType();

    /**
     * Application Id
     */
    String getApplicationId();

    /**
     * Version Name
     */
    String getVersionName();

    /**
     * Version Code
     */
    int getVersionCode();

    /**
     * 预置渠道ID
     */
    String getPresetChannelId();

    /**
     * 渠道 flavor
     */
    String getFlavor();
    /**
     * No comment or caller here defines what this value holds.
     */
    String getFlavorGame();

    /**
     * App微信ID
     */
    String getWechatAppId();

    String getWechatAppSecret();

    boolean enableBonusPoints();

    /**
     * App推特ID
     *
     */
    String getTwitterAppId();

    String getTwitterAppSecret();


    /**
     * App QQ
     *
     */
    String getQQAppId();

    String getQQAppSecret();

    String getJAQAuthCode();

    String getPayAppId();

    String getPayBizId();

    /**
     * 是否启用游戏功能
     */
    boolean enableGame();

    boolean enableDownload();

    boolean enableInfo();

}
