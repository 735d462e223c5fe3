/*
 * Carries the app's identity and environment values: key, versions, name, debug flag, channel,
 * device ids and gateway domains. DiablobaseApp copies them into GlobalConfig, and the crash and
 * remote config components read them. Values are filled through Builder before initializeApp.
 * build returns the very object the builder filled, so setters called on that builder afterwards
 * still change it. utdid, channelId and mTopEnv also have public setters on the options object
 * itself; every other field changes only through the Builder.
 */
package com.r2.diablo.base;

/**
 * 应用的基础配置：appKey、版本、渠道、设备标识、网关环境等
 */
public class DiablobaseOptions {

    private String appKey;
    private String appBuild;
    /**
     * Environment selector kept as a plain int; unlike most fields it can still be changed after
     * build through setMTopEnv.
     */
    private int mTopEnv;
    private String projectId;
    private String applicationId;
    private String applicationPackageName;
    private String appVersion;
    /**
     * Passed to GlobalConfig as its decimal string, so 120 becomes "120".
     */
    private int appVersionCode;
    private String appName;
    /**
     * Set through Builder.setAppDebug; it drives the debug flag of GlobalConfig and of the crash
     * reporter configuration.
     */
    private boolean debug;
    /**
     * DiablobaseRemoteConfig logs this value once, on its first initialize.
     */
    private String remoteConfig;
    private int monitorStatus;
    private String buildId;
    private String utdid;
    /**
     * Read only through getUuid, which falls back to utdid while this is null.
     */
    private String uuid;
    /**
     * DiablobaseCrashlytics reads it when initialize runs, so it must be set before that call to
     * reach the crash reporter.
     */
    private String channelId;
    private String mTopOnlineDomain;
    private String mTopPreDomain;
    private String mTopDailyDomain;

    private DiablobaseOptions() {
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppBuild() {
        return appBuild;
    }

    public int getMTopEnv() {
        return mTopEnv;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationPackageName() {
        return applicationPackageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getRemoteConfig() {
        return remoteConfig;
    }

    public int getMonitorStatus() {
        return monitorStatus;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getUtdid() {
        return utdid;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    /**
     * 设备唯一标识：未单独设置时为 utdid
     */
    public String getUuid() {
        // With uuid null and utdid "u1" this returns "u1"; a non-null uuid wins even when utdid is
        // also set, so setUtdid changes the result only while uuid is null.
        return uuid != null ? uuid : utdid;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMTopEnv(int mTopEnv) {
        this.mTopEnv = mTopEnv;
    }

    public String getMTopOnlineDomain() {
        return mTopOnlineDomain;
    }

    public String getMTopPreDomain() {
        return mTopPreDomain;
    }

    public String getMTopDailyDomain() {
        return mTopDailyDomain;
    }

    public static class Builder {
        /**
         * The builder fills this one object in place and build hands it out, so calling build
         * twice returns the same instance.
         */
        private final DiablobaseOptions options = new DiablobaseOptions();

        public Builder setAppKey(String appKey) {
            options.appKey = appKey;
            return this;
        }

        public Builder setAppBuild(String appBuild) {
            options.appBuild = appBuild;
            return this;
        }

        public Builder setMTopEnv(int mTopEnv) {
            options.mTopEnv = mTopEnv;
            return this;
        }

        public Builder setProjectId(String projectId) {
            options.projectId = projectId;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            options.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationPackageName(String packageName) {
            options.applicationPackageName = packageName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            options.appVersion = appVersion;
            return this;
        }

        public Builder setAppVersionCode(int appVersionCode) {
            options.appVersionCode = appVersionCode;
            return this;
        }

        public Builder setAppName(String appName) {
            options.appName = appName;
            return this;
        }

        public Builder setAppDebug(boolean debug) {
            options.debug = debug;
            return this;
        }

        public Builder setRemoteConfig(String remoteConfig) {
            options.remoteConfig = remoteConfig;
            return this;
        }

        public Builder setMonitorStatus(int monitorStatus) {
            options.monitorStatus = monitorStatus;
            return this;
        }

        public Builder setBuildId(String buildId) {
            options.buildId = buildId;
            return this;
        }

        public DiablobaseOptions build() {
            return options;
        }
    }
}
