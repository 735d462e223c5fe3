/*
 * Decides whether usage-stats collection may run and whether the app holds the usage-access
 * app-op, and opens the usage-access settings page through the navigation router. The gate is a
 * JSON config read from the dynamic config center under "package_usage_collector" and parsed into
 * Config, then filtered by OS level and per-brand exclusions. When the settings page closes, the
 * permission is checked again, a success event is sent if it was granted, and the caller's
 * Runnable is run; the Runnable also runs when the page fails to start.
 */
package com.zalbemex.ping.rism;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.Keep;

import app.util.JsonUtils;
import com.vellatia.commonlibrary.util.PackageUtil;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import core.PingCore;

import java.util.Collection;

import router.NavigationRouter;

import stat.EventTracker;

/**
 * 获取 PACKAGE_USAGE_STATS(应用使用情况) 权限的工具类
 */
public class PackageUsagePermissionUtil {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasUsageStatsPermission(Context context) {
        // Starts at MODE_DEFAULT, so an exception while querying the app-op leaves a value other
        // than MODE_ALLOWED and the method returns false.
        int mode = AppOpsManager.MODE_DEFAULT;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int currentAppUid = Process.myUid();
            // Checks the mode for this app's own uid and package; checkOpNoThrow returns the mode
            // instead of throwing when the op is denied.
            mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, currentAppUid, context.getPackageName());
        } catch (Exception e) {
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isCollectionEnabled() {
        String configStr = DynamicConfigCenter.getInstance().getString("package_usage_collector");
        Config config = null;
        // A missing config string leaves config null, and the method then returns false.
        if (configStr != null) {
            config = JsonUtils.fromJson(configStr, Config.class);
        }
        return config != null && config.isEnable && isDeviceAllowed(config);
    }

    public static boolean isDeviceAllowed(Config config) {
        // The baseline allows only Android N (API 24) or later; the brand list below can turn this
        // into false but never into true.
        boolean allowed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        Collection<PermissionWhitelist> permissionWhitelists = config.permissionWhitelists;
        if (permissionWhitelists != null) {
            for (PermissionWhitelist whitelist : permissionWhitelists) {
                // Brands are compared without regard to case, so "Abc" in the config matches a
                // device reporting "ABC".
                if (Build.BRAND.equalsIgnoreCase(whitelist.brand)) {
                    int maxApiLevel = whitelist.maxApiLevel;
                    // A positive maxApiLevel limits the exclusion to devices at or below that
                    // level. With maxApiLevel 28, an API 29 device skips this entry and keeps
                    // checking, while an API 28 device is rejected. A value of zero or less
                    // rejects the brand at every level.
                    if (maxApiLevel > 0 && Build.VERSION.SDK_INT > maxApiLevel) {
                        continue;
                    }
                    // 匹配到的品牌在限定的系统版本内时不允许
                    return false;
                }
            }
        }
        return allowed;
    }

    /**
     * 打开应用使用情况授权页
     */
    public static void openUsageSettings(Context context, final Runnable callback, final String from) {
        NavigationRouter.getInstance().openActivity(context, "app_usage_setting", null, new NavigationRouter.ActivityCallback() {

            @Override
            public void onStartActivityFail() {
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onFinishActivity(Bundle result) {
                // The result Bundle is not read; the permission is checked again on the
                // application context, and the event is sent only when access is now allowed.
                if (hasUsageStatsPermission(PingCore.getInstance().getApplication())) {
                    EventTracker.createEvent("game_usage_request_success")
                            .addParam("from", from)
                            .build().send();
                }
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onStartActivity() {
            }
        });
    }

    /**
     * 判断是否应该申请 ACTION_USAGE_ACCESS_SETTINGS 页面权限
     */
    public static boolean canRequestUsagePermission(Context context) {
        // Both the dynamic config gate and the PackageUtil permission check must return true.
        return isCollectionEnabled() && PackageUtil.isPermissionGranted(context, "android.permission.PACKAGE_USAGE_STATS");
    }

    @Keep
    public static class Config {
        /**
         * Defaults to false, so config JSON without this field disables collection.
         */
        public boolean isEnable = false;
        public Collection<PermissionWhitelist> permissionWhitelists;
        public Collection<String> appForegroundCollectors;
        public Collection<String> pkgActionCollectors;
    }

    @Keep
    public static class PermissionWhitelist {
        public String brand;
        public int maxApiLevel;
    }

}
