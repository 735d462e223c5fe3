/*
 * Build-time settings handed to PingContext.init: application identity and version data, flavor
 * strings, feature flags, and third-party app ids and secrets. PingContext and PingDynamicSwitch
 * read flavor, debug(), enableGame() and enableBonusPoints() from it.
 */
package com.zalbemex.ping.business.base.context;

public interface IAppBuildConfig {
    String getApplicationId();

    String getFileServerUrl();

    String getPresetChannelId();

    String getVersionName();

    String getFileServerName();

    String getFlavor();

    String getFlavorGame();

    boolean debug();

    boolean upLoadCrash();

    boolean enableGame();

    boolean enableBonusPoints();

    boolean enableInfo();

    boolean enableDownload();

    String getPayAppId();

    String getPayBizId();

    String getWechatAppId();

    String getWechatAppSecret();

    String getQQAppId();

    String getQQAppSecret();

    String getTwitterAppId();

    String getTwitterAppSecret();

    String getJAQAuthCode();

    int getVersionCode();

    String getBuildCode();

    String getBuildType();

}
