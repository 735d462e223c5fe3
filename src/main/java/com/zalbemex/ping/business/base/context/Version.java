/*
 * Static accessors for release identity: a fixed baseline string, the build code, version name and
 * version code from this module's BuildConfig, and the package name of a given Context.
 */
package com.zalbemex.ping.business.base.context;

import android.content.Context;

import com.zalbemex.ping.business.base.BuildConfig;

/**
 * 版本信息. 用于标识Ping的发行版本.
 */
public final class Version {

    /**
     * Returned as written; it is not derived from BuildConfig, so it does not follow VERSION_NAME
     * or VERSION_CODE.
     */
    private static final String BASELINE = "1.0.0.0";

    // get the version baseline of release candidate start at.
    public static String getBaseline() {
        return BASELINE;
    }

    // 构建号
    public static String getBuildId() {
        return BuildConfig.BUILD_CODE;
    }

    /**
     * 获取当前的Ping版本.
     */
    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /**
     * 获取程序包名.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
