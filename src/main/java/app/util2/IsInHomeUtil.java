/*
 * Works out whether the user is in this app or on a launcher. getInHomeStatus first asks
 * AppLifecycleManager for a foreground activity. Failing that, it finds the top app's package,
 * from usage stats on Android 5.1 and later and from running tasks before that. It then compares
 * that package with the packages of all home-screen activities and with this app's application id.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.vellatia.commonlibrary.activity.AppLifecycleManager;
import core.PingCore;

import java.util.ArrayList;
import java.util.List;

public class IsInHomeUtil {

    /**
     * 获取Launcher的包名
     */
    public static List<String> getHomePackages(Context context) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        // MATCH_DEFAULT_ONLY keeps only activities that also accept CATEGORY_DEFAULT, and a
        // package with several home activities appears more than once in the list.
        List<ResolveInfo> resolveinfo = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resolveinfo) {
            names.add(info.activityInfo.packageName);
        }
        return names;
    }

    /**
     * 获取当前正在运行的应用程序的包名
     */
    public static String getTopAppPackage(Context context) {
        // Any exception from either lookup is swallowed and yields null, which getInHomeStatus,
        // like an empty string, reports as 0.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                return getTopAppByUsageStats(context);
            } else {
                return getTopAppByTasks(context);
            }
        } catch (Exception e) {
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getTopAppByUsageStats(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        String topPackageName = null;
        if (usm != null) {
            // Only apps used within the last hour are considered. If none are returned the result
            // is an empty string, and if the service is unavailable it is null.
            long time = System.currentTimeMillis();
            // Usage stats of the last hour
            List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, time - 1000 * 60 * 60, time);
            // Pick the most recently used app
            if (!appList.isEmpty()) {
                int maxIndex = 0;
                for (int i = 0; i < appList.size(); i++) {
                    // The strict comparison keeps the earliest entry when two apps share the same
                    // lastTimeUsed.
                    if (appList.get(i).getLastTimeUsed() > appList.get(maxIndex).getLastTimeUsed()) {
                        maxIndex = i;
                    }
                }
                topPackageName = appList.get(maxIndex).getPackageName();
            } else {
                topPackageName = "";
            }
        }
        return topPackageName;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getTopAppByTasks(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Asks for just one task, the most recent, and takes the package of its top activity.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo != null && runningTaskInfo.size() > 0) {
                ComponentName cn = runningTaskInfo.get(0).topActivity;
                return cn.getPackageName();
            }
        }
        return null;
    }

    /**
     * @return 0: 获取失败
     * 1：在前台
     * 2：在后台
     */
    public static int getInHomeStatus(Context context) {
        if (AppLifecycleManager.getInstance().hasForegroundActivity()) {
            return 1;
        }
        String topApp = getTopAppPackage(context);
        if (TextUtils.isEmpty(topApp)) {
            return 0;
        }
        return isInHome(context, topApp) ? 1 : 2;
    }

    public static boolean isInHome(Context context, String topAppPackage) {
        // The launcher list is queried from PackageManager on every call. This app's own
        // application id also counts as home, so being on top of it gives status 1.
        return getHomePackages(context).contains(topAppPackage)
                || PingCore.getInstance().getAppConfig().getApplicationId().equals(topAppPackage);
    }
}
