/*
 * Holds app-wide settings in static fields, which keep their initial values until a Builder's
 * build() copies its values in. Callers chain setters on a Builder made from the Application and
 * then call build(); an empty package name, version name or version code is filled from the
 * package manager, while app name, key, application id and build are copied as given, possibly
 * null. DEFAULT_CHANNEL_ID and BASELINE are never written by the builder.
 */
package com.r2.diablo.arch.library.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;

/**
 * 全局变量
 */
public class GlobalConfig {
    /**
     * Stays true until build() replaces it with the builder's debug flag, which is false unless
     * setDebug was called.
     */
    public static boolean DEBUG = true;

    public static String APPLICATION_PACKAGE_NAME;

    public static String APPLICATION_ID;

    public static String APP_NAME;

    /**
     * 魔图
     */
    public static String APP_KEY;

    public static String VERSION_NAME;

    /**
     * Build label; MotuInitializer appends it to VERSION_NAME when DEBUG is false.
     */
    public static String BUILD;

    /**
     * Kept as a string; build() converts the package manager's integer code when none was set.
     */
    public static String VERSION_CODE;

    /**
     * 默认渠道ID
     */
    public static String DEFAULT_CHANNEL_ID = "UNKNOW";

    public static String BASELINE;


    public static class Builder {

        private Application application;

        /**
         * application package name
         */
        private String packageName;

        /**
         * app application id
         */
        private String applicationId;

        /**
         * version name
         */
        private String versionName;

        /**
         * version code
         */
        private String versionCode;

        /**
         * app name
         */
        private String appName;

        /**
         * application build
         */
        private String build;

        /**
         * application key
         */
        private String appKey;

        /**
         * is debug
         */
        private boolean debug;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setDebug(boolean isDebug) {
            this.debug = isDebug;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setBuild(String build) {
            this.build = build;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * DEBUG is written before EnvironmentSettings is initialised, and all other fields only
         * after it and after the fallbacks below.
         */
        public void build() {

            DEBUG = debug;

            EnvironmentSettings.getInstance().init(application);

            // Each fallback runs only when the value is null or "" and application info exists;
            // e.g. no setVersionCode call and a manifest versionCode of 7 gives "7".
            if (TextUtils.isEmpty(this.packageName) && application.getApplicationInfo() != null) {
                packageName = application.getApplicationInfo().packageName;
            }
            if (TextUtils.isEmpty(this.versionName) && application.getApplicationInfo() != null) {
                versionName = getVersionName();
            }
            if (TextUtils.isEmpty(versionCode) && application.getApplicationInfo() != null) {
                //noinspection ConstantConditions
                versionCode = String.valueOf(getVersionCode());
            }

            // Every builder value overwrites its global, so a second build() replaces all earlier
            // values, including with null.
            GlobalConfig.APPLICATION_PACKAGE_NAME = packageName;
            GlobalConfig.VERSION_NAME = versionName;
            GlobalConfig.VERSION_CODE = versionCode;
            GlobalConfig.APP_NAME = appName;
            GlobalConfig.APP_KEY = appKey;
            GlobalConfig.APPLICATION_ID = applicationId;
            GlobalConfig.BUILD = build;
        }

        /**
         * Looks up the running application's own package name, not the builder's packageName, and
         * returns "" when the lookup fails.
         */
        private String getVersionName() {
            PackageManager packageManager = application.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(application
                        .getApplicationInfo().packageName, 0);
                return packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Same lookup as getVersionName; a failed lookup yields 0, which build() stores as "0".
         */
        private int getVersionCode() {
            PackageManager packageManager = application.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(application.getApplicationInfo().packageName, 0);
                return packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }
}
