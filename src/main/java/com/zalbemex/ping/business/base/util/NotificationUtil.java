/*
 * Decides whether to ask the user to turn on notifications from the current activity, and
 * continues the caller's flow through a Runnable callback. It logs the notification status at most
 * once per day. It skips the prompt when the last prompt is too recent or when notifications are
 * already on. Otherwise it shows a non-cancelable dialog whose allow button opens the system
 * notification settings. Both timestamps live in the main SharedPreferences.
 */
package com.zalbemex.ping.business.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.norrirel.uikit.widget.dialog.RTDialog;
import com.vellatia.commonlibrary.romcompat.RomCompat;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class NotificationUtil {

    /**
     * Uses the default title and applies the prompt interval.
     */
    public static void checkNotificationPermission(String hint, final Runnable callback) {
        checkNotificationPermission(null, hint, callback, true);
    }

    public static void checkNotificationPermission(String title, String hint, final Runnable callback) {
        checkNotificationPermission(title, hint, callback, true);
    }

    public static void checkNotificationPermission(String title, String hint, final Runnable callback, boolean hasInterval) {
        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // With no usable activity no dialog can be shown, so the callback runs at once and nothing
        // is logged.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        // 检测通知权限
        final SharedPreferences sp = SharedPreferencesUtil.getMainSharedPreferences(activity);
        long LastStatTime = sp.getLong("sp_stat_notification_permission_last_time", 0);
        long current = System.currentTimeMillis();
        // The status event is sent only when the stored time and now fall on different days
        // according to TimeUtil.isSameDay, and the stored time is then moved to now.
        if (!TimeUtil.isSameDay(LastStatTime, current)) {
            AcLog.newAcLogBuilder("notification_permission")
                    .add("status", String.valueOf(isNotificationEnabled(activity)))
                    .commit();
            sp.edit()
                    .putLong("sp_stat_notification_permission_last_time", current)
                    .apply();
        }

        // 检测通知弹框间隔是否满足要求
        if (hasInterval) {
            long lastTime = sp.getLong("sp_ask_notification_permission_last_time", 0);
            // The interval comes from dynamic config and defaults to 7 days; e.g. a last prompt 3
            // days ago gives 3 < 7, so the callback runs without a dialog.
            int interval = DynamicConfigCenter.getInstance().getInt("ask_notification_permission_interval_day", 7);
            if (TimeUtil.calcDaysInterval(lastTime, System.currentTimeMillis()) < interval) {
                if (callback != null) {
                    callback.run();
                }
                return;
            }
        }

        // 检测通知是否开启
        if (!isNotificationEnabled(activity)) {
            AcLog.newAcLogBuilder("notification_dialog_show")
                    .commit();
            // setCancelable(false) leaves the two buttons as the ways to close the dialog. The
            // deny button runs the callback directly, while the allow button defers it to
            // onFinishActivity.
            new RTDialog.Builder(activity).setCancelable(false)
                    .setTitle(TextUtils.isEmpty(title) ? activity.getString(R.string.ask_notification_title) : title)
                    .setMessage(TextUtils.isEmpty(hint) ? activity.getString(R.string.ask_notification_content_reserve) : hint)
                    .setNegativeButton(R.string.not_allow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AcLog.newAcLogBuilder("notification_dialog_click_cancel")
                                    .commit();
                            if (callback != null) {
                                callback.run();
                            }
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AcLog.newAcLogBuilder("notification_dialog_click_confirm")
                                    .commit();
                            openNotificationSetting(activity, new RomCompat.StartRomActivityCallback() {
                                @Override
                                public void onStartActivity() {
                                }

                                @Override
                                public void onStartActivityFail() {
                                    // A failed start is only logged; in this flow the callback is
                                    // run only from onFinishActivity.
                                    AcLog.newAcLogBuilder("open_notification_setting_fail")
                                            .commit();
                                }

                                @Override
                                public void onFinishActivity(Bundle data) {
                                    // The permission is read again after the settings screen
                                    // returns; when it is now on, the status event is sent again
                                    // with true, next to a success or failure event.
                                    if (isNotificationEnabled(activity)) {
                                        AcLog.newAcLogBuilder("notification_permission")
                                                .add("status", String.valueOf(true))
                                                .commit();
                                        AcLog.newAcLogBuilder("notification_open_succ")
                                                .commit();
                                    } else {
                                        AcLog.newAcLogBuilder("notification_open_fail")
                                                .commit();
                                    }
                                    if (callback != null) {
                                        callback.run();
                                    }
                                }
                            });
                            dialog.dismiss();
                        }
                    })
                    .showDefault();
            // The prompt time is saved as soon as the dialog is shown, whichever button is pressed
            // later, so the interval counts from the showing; it is not updated when notifications
            // were already on.
            sp.edit()
                    .putLong("sp_ask_notification_permission_last_time", System.currentTimeMillis())
                    .apply();
        } else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Reads the app-wide notification switch through NotificationManagerCompat.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSetting(Activity activity, RomCompat.StartRomActivityCallback callback) {
        Intent intent = new Intent();
        // On API 26 and above this block and the next both run, so the intent keeps the same
        // action and carries android.provider.extra.APP_PACKAGE as well as app_package and
        // app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0手机以上
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上手机
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        // Below API 21 the app's details screen is opened instead, addressed by a package: URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //其他手机
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        // RomCompat.StartActivityTask starts the intent and reports the start, a failed start and
        // the return through the given callback.
        new RomCompat.StartActivityTask(activity, intent, callback).start();
    }

}
