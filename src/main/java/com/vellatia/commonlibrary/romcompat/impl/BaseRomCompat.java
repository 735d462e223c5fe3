/*
 * Turns generic action keys into standard Android settings intents and hands each one to
 * RomCompat.startActivity. startRomActivity returns true when it recognised the action and started
 * a launch, and false otherwise so that subclasses can try ROM-specific intents. The launch result
 * itself arrives only through the callback. The extra bundle is not applied on any of these
 * generic paths.
 */
package com.vellatia.commonlibrary.romcompat.impl;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.vellatia.commonlibrary.romcompat.RomCompat;

public abstract class BaseRomCompat extends RomCompat {

    @Override
    public boolean startRomActivity(final Context context, String action, Bundle extra, final StartRomActivityCallback callback) {
        if (ACTION_APP_USAGE_SETTING.equals(action)) {
            gotoUsageStatsPermissionSetting(context, callback);
        } else if (ACTION_NETWORK_SETTING.equals(action)) {
            gotoNetworkSetting(context, callback);
        } else if (ACTION_FLOAT_SETTING.equals(action)) {
            gotoFloatPermissionSetting(context, callback);
        } else if (ACTION_WIFI_SETTING.equals(action)) {
            gotoWiFiSetting(context, callback);
        } else if (ACTION_WRITE_SETTING.equals(action)) {
            gotoWriteSetting(context, callback);
        } else if (ACTION_APPLICATION_DEVELOPMENT_SETTINGS.equals(action)) {
            gotoDevelopmentSetting(context, callback);
        } else if (ACTION_LOCALE_SETTINGS.equals(action)) {
            gotoLocaleSettings(context, callback);
        } else if (ACTION_DATE_SETTINGS.equals(action)) {
            gotoDateSettings(context, callback);
        } else if (ACTION_HOTSPOT_SETTING.equals(action)
                && !(this instanceof HarmonyRomCompat)
                && !(this instanceof VivoRomCompat)) {
            gotoHotspotSetting(context, callback);
        } else {
            return false;
        }

        return true;
    }

    /**
     * getSupported: ACTION_APP_USAGE_SETTING
     */
    private void gotoUsageStatsPermissionSetting(Context context, final StartRomActivityCallback callback) {
        // Opens the system list where the user grants usage-stats access.
        final Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_NETWORK_SETTING
     */
    private void gotoNetworkSetting(Context context, StartRomActivityCallback callback) {
        // Opens the top-level Settings screen, not a page specific to networking.
        final Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_FLOAT_SETTING
     */
    private void gotoFloatPermissionSetting(final Context context, StartRomActivityCallback callback) {
        final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // context must be non-null here, because the package name is read before startActivity's
        // own null checks. The package: Uri targets this app's own overlay entry.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_WIFI_SETTING
     */
    private void gotoWiFiSetting(Context context, StartRomActivityCallback callback) {
        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_WRITE_SETTING
     * <p/>
     * 跳到系统设置，请求授权[修改系统设置]权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void gotoWriteSetting(Context context, StartRomActivityCallback callback) {
        // @TargetApi only quiets lint and adds no runtime SDK check. Where no activity handles
        // this action, the launch throws inside StartActivityTask and is reported as a failure.
        // The package Uri opens this app's own entry.
        final Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_HOTSPOT_SETTING
     */
    private void gotoHotspotSetting(Context context, StartRomActivityCallback callback) {
        // Explicit component in the stock Settings package, so no intent resolution is involved; a
        // ROM lacking that class makes the launch throw and fail.
        final Intent intent = new Intent()
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setAction(Intent.ACTION_MAIN)
                .setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_APPLICATION_DEVELOPMENT_SETTINGS
     */
    private void gotoDevelopmentSetting(final Context context, final StartRomActivityCallback callback) {
        // Tries the standard action first; the wrapper forwards start and finish events but turns
        // a failure into a second attempt.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        startActivity(context, intent, new BaseRomCompat.StartRomActivityCallback() {
            @Override
            public void onStartActivity() {
                if (callback != null)
                    callback.onStartActivity();
            }

            @Override
            public void onStartActivityFail() {
                // Fallback through an explicit DevelopmentSettings component. The caller's own
                // callback is passed, so a failure here reaches the caller and there is no further
                // retry.
                ComponentName componentName = new ComponentName("com.android.settings",
                        "com.android.settings.DevelopmentSettings");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.setAction("android.intent.action.View");
                startActivity(context, intent, callback);
            }

            @Override
            public void onFinishActivity(Bundle data) {
                if (callback != null)
                    callback.onFinishActivity(data);
            }
        });
    }

    /**
     * getSupported: ACTION_LOCALE_SETTINGS
     */
    private void gotoLocaleSettings(final Context context, final StartRomActivityCallback callback) {
        // Same pattern as the other generic screens: a standard action plus NEW_TASK, with the
        // outcome reported through the callback.
        final Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent, callback);
    }

    /**
     * getSupported: ACTION_DATE_SETTINGS
     */
    private void gotoDateSettings(final Context context, final StartRomActivityCallback callback) {
        final Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent, callback);
    }

}
