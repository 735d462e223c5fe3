/*
 * Asks the user to enable notifications for this app through a dialog on the current activity and,
 * if they agree, opens the system notification settings. askNotificationPermission first reports
 * the permission status at most once per day. It then optionally skips asking if the last ask was
 * within a configured number of days, and shows the dialog only when notifications are off. Two
 * timestamps in SharedPreferences drive these checks. The caller's onFinish runs when the flow
 * ends without a dialog, when the user refuses, or from the settings callback's onFinishActivity.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.util.SharedPrefsHelper;
import app.util.TimeFormatter;

import com.zalbemex.boom.R;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import router.NavigationRouter;
import ui.dialog.RTDialog;
import stat.EventTracker;

public class NotificationPermissionHelper {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void askNotificationPermission(String askTitle, String askContent, final Runnable onFinish, boolean frequencyTimeLimit) {

        // Without a live activity no dialog can be shown, so the flow ends at once, but onFinish
        // still runs.
        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            if (onFinish != null) {
                onFinish.run();
            }
            return;
        }

        // 上报通知权限统计
        SharedPreferences sp = SharedPrefsHelper.getPreferences(activity);
        long lastStatTime = sp.getLong("sp_stat_notification_permission_last_time", 0);
        long now = System.currentTimeMillis();
        // The status event is sent when TimeFormatter.isSameDay finds the stored time and now on
        // different days. Now is then saved, so later calls that day skip the event.
        if (!TimeFormatter.isSameDay(lastStatTime, now)) {
            EventTracker.event("notification_permission").put("status", String.valueOf(isNotificationEnabled(activity))).send();
            sp.edit().putLong("sp_stat_notification_permission_last_time", now).apply();
        }

        // 距上次弹窗未超过配置的间隔天数则不弹窗
        if (frequencyTimeLimit) {
            long time = sp.getLong("sp_ask_notification_permission_last_time", 0);
            // The interval comes from the dynamic config key
            // "ask_notification_permission_interval_day", defaulting to 7. For example, when
            // daysBetween gives 3 and the interval is 7, 3 < 7, so the dialog is skipped and
            // onFinish runs.
            int askInterval = DynamicConfigCenter.getInstance().getInt("ask_notification_permission_interval_day", 7);
            int diff = TimeFormatter.daysBetween(time, System.currentTimeMillis());
            if (diff < askInterval) {
                if (onFinish != null) {
                    onFinish.run();
                }
                return;
            }
        }

        if (!isNotificationEnabled(activity)) {
            EventTracker.event("notification_dialog_show").send();
            // A null or empty title or content falls back to the string resources.
            new RTDialog.DialogBuilder(activity)
                    .setCancelable(false)
                    .setTitle(TextUtils.isEmpty(askTitle) ? activity.getString(R.string.ask_notification_title) : askTitle)
                    .setMessage(TextUtils.isEmpty(askContent) ? activity.getString(R.string.ask_notification_content_reserve) : askContent)
                    .setNegativeButtonRes(R.string.not_allow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventTracker.event("notification_dialog_click_cancel").send();

                            if ((onFinish != null)) {
                                onFinish.run();
                            }
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButtonRes(R.string.allow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventTracker.event("notification_dialog_click_confirm").send();

                            openNotificationSettings(activity, new NavigationRouter.ActivityCallback() {
                                @Override
                                public void onStartActivity() {
                                }

                                @Override
                                public void onStartActivityFail() {
                                    EventTracker.event("open_notification_setting_fail").send();
                                }

                                @Override
                                public void onFinishActivity(Bundle resultData) {
                                    // Permission is checked again once the settings activity
                                    // finishes, because the user may or may not have turned
                                    // notifications on there.
                                    if (isNotificationEnabled(activity)) {
                                        EventTracker.event("notification_permission").put("status", "true").send();
                                        EventTracker.event("notification_open_succ").send();
                                    } else {
                                        EventTracker.event("notification_open_fail").send();
                                    }
                                    if ((onFinish != null)) {
                                        onFinish.run();
                                    }
                                }
                            });

                            dialog.dismiss();
                        }
                    })
                    .createAndShow();

            // The ask time is stored as soon as the dialog is shown, not when the user answers, so
            // the frequency limit counts from display.
            sp.edit().putLong("sp_ask_notification_permission_last_time", System.currentTimeMillis()).apply();
        } else {
            if ((onFinish != null)) {
                onFinish.run();
            }
        }
    }


    public static void openNotificationSettings(Activity activity, NavigationRouter.ActivityCallback callback) {
        Intent intent = new Intent();
        // On Android O and above, the EXTRA_APP_PACKAGE extra is added. On every version, the
        // action ends up as APP_NOTIFICATION_SETTINGS and the "app_package" and "app_uid" extras
        // are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        }
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);

        new NavigationRouter.ActivityStarter(activity, intent, callback).start();
    }

    /**
     * Uses the default title and applies the frequency limit.
     */
    public static void askNotificationPermissionIfDue(String content, Runnable onFinish) {
        askNotificationPermission(null, content, onFinish, true);
    }
}
