/*
 * Supplies fixed build and feature settings through the core.AppConfig interface. Every method
 * returns a constant, so nothing is read at runtime and no state is kept. The values describe a
 * release build with debugging and crash upload off, plus a version code and name, a build code
 * and flavor strings. They also cover app ids and secrets for payment, login and sharing services,
 * and four feature switches that all return true. The file-server getters return null, and the
 * preset channel id is an empty string.
 */
package app.config;

public class AppConfig implements core.AppConfig {

    @Override
    public boolean debug() {
        return false;
    }

    @Override
    public String getBuildCode() {
        return "33791888";
    }

    @Override
    public int getVersionCode() {
        return 1009000;
    }

    @Override
    public String getVersionName() {
        return "1.9.0";
    }

    @Override
    public String getBuildType() {
        return "release";
    }

    @Override
    public String getApplicationId() {
        return "com.zalbemex.boom";
    }

    @Override
    public String getFlavor() {
        return "downloadVpn";
    }

    
    @Override
    public String getPayAppId() {
        return "YOUR_PAY_APP_ID";
    }

    @Override
    public String getPayBizId() {
        return "YOUR_PAY_BIZ_ID";
    }

    @Override
    public String getFlavorGame() {
        return "download";
    }

    @Override
    public String getJAQAuthCode() {
        return "YOUR_JAQ_AUTH_CODE";
    }

    @Override
    public String getQQAppId() {
        return "YOUR_QQ_APP_ID";
    }

    @Override
    public String getQQAppSecret() {
        return "YOUR_QQ_APP_SECRET";
    }

    @Override
    public String getWechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public String getWechatAppSecret() {
        return "YOUR_WECHAT_APP_SECRET";
    }

    @Override
    public String getTwitterAppId() {
        return "YOUR_TWITTER_APP_ID";
    }

    @Override
    public String getTwitterAppSecret() {
        return "YOUR_TWITTER_APP_SECRET";
    }

    @Override
    public boolean upLoadCrash() {
        return false;
    }

    @Override
    public boolean enableBonusPoints() {
        return true;
    }

    @Override
    public boolean enableGame() {
        return true;
    }

    @Override
    public boolean enableDownload() {
        return true;
    }

    @Override
    public boolean enableInfo() {
        return true;
    }

    /**
     * Both file-server getters return null rather than an empty string, so a caller cannot treat
     * them like the other String getters.
     */
    @Override
    public String getFileServerName() {
        return null;
    }

    @Override
    public String getFileServerUrl() {
        return null;
    }

    /**
     * Returns an empty string, unlike the file-server getters, which return null.
     */
    @Override
    public String getPresetChannelId() {
        return "";
    }
}
