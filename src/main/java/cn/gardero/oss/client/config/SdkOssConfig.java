/*
 * Holds SDK setup: a process-wide debug flag that also switches OSSLog on or off, plus
 * per-instance app credentials and network settings. The connection settings are created with
 * defaults on first read, so getConnectConfig never returns null.
 */
package cn.gardero.oss.client.config;

import cn.gardero.oss.sdk.common.OSSLog;

/**
 * @ClassName SdkOssConfig.java
 * @Description oss配置
 */
public class SdkOssConfig {

    //是否测试环境
    private static boolean DebugMode = false;

    /**
     * 设置Debug模式，正式环境为false
     */
    public static void setDebug(boolean debug) {
        SdkOssConfig.DebugMode = debug;
        if (debug) {
            OSSLog.enableLog();
        } else {
            OSSLog.disableLog();
        }
    }

    /**
     * 是否调试模式
     */
    public static boolean isDebugMode() {
        return SdkOssConfig.DebugMode;
    }

    private String appId;
    private String appSerect;


    private OssConnectConfig clientConfig;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSerect() {
        return appSerect;
    }

    public void setAppSerect(String appSerect) {
        this.appSerect = appSerect;
    }

    /**
     * 设置网络连接配置
     *
     * @param config 配置
     */
    public void setConnectConfig(OssConnectConfig config) {
        // A null argument is ignored, keeping any config that was set or defaulted before.
        if (null != config) {
            clientConfig = config;
        }
    }

    public OssConnectConfig getConnectConfig() {
        if (null == clientConfig) {
            clientConfig = new OssConnectConfig();
        }

        return clientConfig;
    }


    /**
     * 网络连接相关配置
     */
    public static class OssConnectConfig {
        /**
         * Defaults are 15 * 1000 = 15000 for both timeouts, 5 concurrent requests and 2 retries;
         * the fields are public and mutable.
         */
        public int connectTimeOut = 15 * 1000;
        public int socketTimeOut = 15 * 1000;
        public int maxConcurrentRequest = 5;
        public int maxRetry = 2;
    }


}
