/*
 * Maps shared action strings to Android settings screens and launches them through startIntent,
 * reporting to the caller's ActivityCallback. Subclasses call handleAction on this class first and
 * build their own intents only when it returns false. The hotspot check is type-based, so
 * HotspotSettingsHandler and VivoSettingsHandler open their own tether screens instead. Developer
 * options and location each try a second intent when the first attempt fails.
 */
package app.settings3;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.NavigationRouter;
import router.NavigationRouter.ActivityCallback;

/**
 * 负责处理系统设置页面跳转的 NavigationRouter 子类。
 * 处理使用统计权限、网络、悬浮窗、WIFI、修改系统设置、开发者选项、语言、日期、热点、位置等设置项。
 */
public abstract class SettingsIntentHandler extends NavigationRouter {

    /**
     * Checks the action against each known string in order and returns true at the first match
     * after starting its screen; an unknown action, or hotspot_setting on the two excluded
     * subclasses, returns false so the caller can handle it. With the literal on the left, a null
     * action returns false instead of throwing.
     */
    @Override
    public boolean handleAction(@NonNull Context context, @NonNull String action,
                    @Nullable Bundle extras, @Nullable ActivityCallback callback) {
        if ("app_usage_setting".equals(action)) {
            openUsageAccessSettings(context, callback);
            return true;
        }
        if ("network_setting".equals(action)) {
            openSettings(context, callback);
            return true;
        }
        if ("float_setting".equals(action)) {
            openOverlaySettings(context, callback);
            return true;
        }
        if ("wifi_setting".equals(action)) {
            openWifiSettings(context, callback);
            return true;
        }
        if ("write_setting".equals(action)) {
            openWriteSettings(context, callback);
            return true;
        }
        if ("application_development_settings".equals(action)) {
            openDeveloperSettings(context, callback);
            return true;
        }
        if ("locale_settings".equals(action)) {
            openLocaleSettings(context, callback);
            return true;
        }
        if ("date_settings".equals(action)) {
            openDateSettings(context, callback);
            return true;
        }
        // this is the running subclass instance, so for those two types hotspot_setting falls
        // through to false.
        if ("hotspot_setting".equals(action)
                && !(SettingsIntentHandler.this instanceof HotspotSettingsHandler)
                && !(SettingsIntentHandler.this instanceof VivoSettingsHandler)) {
            openTetherSettings(context, callback);
            return true;
        }
        if ("location_settings".equals(action)) {
            openLocationSettings(context, callback);
            return true;
        }
        return false;
    }

    public final void openDateSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.DATE_SETTINGS");
        // NEW_TASK lets the activity start from a non-Activity context, as Android requires.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent, callback);
    }

    public final void openDeveloperSettings(final Context context, final ActivityCallback callback) {
        Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        // The wrapper forwards start and finish events to the caller's callback, null-checked, and
        // intercepts failure to retry.
        startIntent(context, intent, new ActivityCallback() {
            @Override
            public void onStartActivity() {
                if (callback != null) {
                    callback.onStartActivity();
                }
            }

            @Override
            public void onStartActivityFail() {
                // 回退到显式指定的开发者选项页面
                ComponentName componentName = new ComponentName("com.android.settings",
                        "com.android.settings.DevelopmentSettings");
                // The retry names the settings package's DevelopmentSettings class directly and
                // reports to the caller's own callback, so a second failure is not retried again.
                Intent fallbackIntent = new Intent();
                fallbackIntent.setComponent(componentName);
                fallbackIntent.setAction("android.intent.action.View");
                launchIntent(SettingsIntentHandler.this, context, fallbackIntent, callback);
            }

            @Override
            public void onFinishActivity(Bundle result) {
                if (callback != null) {
                    callback.onFinishActivity(result);
                }
            }
        });
    }

    /**
     * Static helper that calls startIntent on the given handler; the anonymous callback above uses
     * it with the outer instance.
     */
    public static void launchIntent(SettingsIntentHandler handler, Context context, Intent intent, ActivityCallback callback) {
        handler.startIntent(context, intent, callback);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void openOverlaySettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI, such as "package:com.example.app", points the overlay permission screen
        // at this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startIntent(context, intent, callback);
    }

    /**
     * Opens the TetherSettings class by explicit component, without adding FLAG_ACTIVITY_NEW_TASK.
     */
    public final void openTetherSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent().addCategory("android.intent.category.DEFAULT")
                .setAction(Intent.ACTION_MAIN).setComponent(
                        new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
        startIntent(context, intent, callback);
    }

    public final void openLocaleSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.LOCALE_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent, callback);
    }

    /**
     * The location action is served first by this app's details page; if that throws, the general
     * settings screen is tried, and an exception there is swallowed so the caller sees no error.
     */
    public final void openLocationSettings(Context context, ActivityCallback callback) {
        try {
            openAppDetailsSettings(context, callback);
        } catch (Exception e) {
            try {
                openGenericSettings(context, callback);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    public final void openSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent, callback);
    }

    public final void openUsageAccessSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent, callback);
    }

    public final void openWifiSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent, callback);
    }

    public final void openWriteSettings(Context context, ActivityCallback callback) {
        // The package URI passed as data scopes the modify-system-settings screen to this app; no
        // NEW_TASK flag is added.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                Uri.parse("package:" + context.getPackageName()));
        startIntent(context, intent, callback);
    }

    public final void openAppDetailsSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String pkg = context.getPackageName();
        intent.setData(Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent, callback);
    }

    /**
     * Same action as openSettings but without FLAG_ACTIVITY_NEW_TASK; used as the location
     * fallback.
     */
    public final void openGenericSettings(Context context, ActivityCallback callback) {
        Intent intent = new Intent("android.settings.SETTINGS");
        startIntent(context, intent, callback);
    }
}
