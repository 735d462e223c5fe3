/*
 * Works out whether this app or a home launcher is in front, as UNKNOWN, TRUE or FALSE. It answers
 * TRUE at once when ActivityStatusManager reports the app in the foreground. Otherwise it finds
 * the top package, from usage stats on API 22 and above or from the running-task list below that.
 * It then compares that package with the packages that resolve the HOME intent and with this app's
 * application ID. When no top package can be found, the result is UNKNOWN.
 */
package com.zalbemex.ping.business.base.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.vellatia.commonlibrary.activity.ActivityStatusManager;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.util.ArrayList;
import java.util.List;

public class IsInHomeUtil {

    public static final int UNKNOWN = 0;
    public static final int TRUE = 1;
    public static final int FALSE = 2;

    public static int isHomeOrBiubiu(Context context) {
        if (ActivityStatusManager.getInstance().isAppForeground()) {
            return TRUE;
        }

        // getTopApp returns null when an exception is caught and an empty string when usage stats
        // are empty; both count as UNKNOWN.
        String packageName = getTopApp(context);
        if (TextUtils.isEmpty(packageName)) {
            return UNKNOWN;
        } else {
            return isHomeOrBiubiuPackageName(context, packageName) ? TRUE : FALSE;
        }
    }

    public static boolean isHomeOrBiubiuPackageName(Context context, String packageName) {
        // Every activity that resolves the HOME category counts, not just the launcher set as
        // default.
        return getHomePackageNames(context).contains(packageName) ||
                PingContext.get().getAppBuildConfig().getApplicationId().equals(packageName);
    }

    private static List<String> getHomePackageNames(Context context) {
        List<String> names = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolve : resolveInfos) {
            names.add(resolve.activityInfo.packageName);
        }

        return names;
    }

    private static String getTopApp(Context context) {
        String app;
        try {
            // LOLLIPOP_MR1 is API 22, the level that innerGetTopApp is annotated for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                app = innerGetTopApp(context);
            } else {
                app = innerTopAppKitkat(context);
            }

            return app;
        } catch (Exception ex) {
            L.w("IsInHomeUtil >> Exception on getTopApp()");
            L.w(ex);
        }
        return null;
    }

    /**
     * 5.1及以上版本获取方式
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private static String innerGetTopApp(Context context) {
        String topApp = "";

        @SuppressLint("WrongConstant") UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The query window is the last hour: 1000 * 60 * 60 = 3,600,000 ms before now.
            List<UsageStats> stats = (List<UsageStats>) PrivacyApiDelegate.delegate(usm, "queryUsageStats",
                    new Object[]{UsageStatsManager.INTERVAL_BEST, currentTimeMillis - (1000 * 60 * 60), currentTimeMillis});

            L.d("IsInHomeUtil >> getTopApp app package size: " + stats.size());
            if (!stats.isEmpty()) {
                int j = 0;
                for (int i = 0; i < stats.size(); i++) {
                    // The strict greater-than keeps the earliest entry among equal lastTimeUsed
                    // values; e.g. times 5, 9, 9 select index 1.
                    if (stats.get(i).getLastTimeUsed() > stats.get(j).getLastTimeUsed()) {
                        j = i;
                    }
                }
                topApp = stats.get(j).getPackageName();
            }
            L.d("IsInHomeUtil >> app packagename: " + topApp);
        } else {
            // Without the usage-stats service the result is null, which getTopApp passes on and
            // the caller treats as UNKNOWN.
            return null;
        }

        return topApp;
    }

    private static String innerTopAppKitkat(Context context) {
        String packageName = null;

        @SuppressLint("WrongConstant") ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> rti = (List<ActivityManager.RunningTaskInfo>) PrivacyApiDelegate.delegate(activityManager, "getRunningTasks",
                    new Object[]{1});
            if (rti != null && rti.size() > 0) {
                // Only one task is requested, and the package of its top activity is taken as the
                // front app.
                packageName = rti.get(0).topActivity.getPackageName();
            }
        } else {
            return null;
        }

        return packageName;
    }
}
