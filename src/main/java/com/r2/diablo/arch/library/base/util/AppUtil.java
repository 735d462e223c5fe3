/*
 * Answers app-level questions for the Application held by EnvironmentSettings: whether a component
 * of this package is on top of a foreground process, how to relaunch the app, and whether it may
 * draw floating windows. The foreground check mirrors ActivityUtil.getTopActivityComponent without
 * a Context argument. The permission check combines a platform test chosen by API level with an
 * extra content-provider query on one device brand, and it is true only when every applied check
 * allows it.
 */
package com.r2.diablo.arch.library.base.util;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.lang.reflect.Method;
import java.util.List;

public class AppUtil {

    public static boolean isAppForeground() {
        ComponentName topActivity = getTopActivityComponent();
        return topActivity != null;
    }

    /**
     * Returns null unless this package's process has foreground importance and the first running
     * task's top activity belongs to the package.
     */
    public static ComponentName getTopActivityComponent() {
        Context context = EnvironmentSettings.getInstance().getApplication();
        String pkgName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList
                = (List<ActivityManager.RunningAppProcessInfo>)PrivacyApiDelegate.delegate(am, "getRunningAppProcesses", new Object[0]);
        boolean foreground = false;
        if(appProcessInfoList != null) {
            for(ActivityManager.RunningAppProcessInfo process : appProcessInfoList) {
                if(pkgName.equals(process.processName)) {
                    foreground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    break;
                }
            }
        }
        if(foreground) {
            List<ActivityManager.RunningTaskInfo> task = (List<ActivityManager.RunningTaskInfo>)
                    PrivacyApiDelegate.delegate(am, "getRunningTasks", new Object[]{new Integer(1)});
            if (task != null && task.size() > 0) {
                ActivityManager.RunningTaskInfo runningTaskInfo = task.get(0);
                if(runningTaskInfo != null && runningTaskInfo.topActivity != null
                        && TextUtils.equals(pkgName, runningTaskInfo.topActivity.getPackageName())) {
                    return runningTaskInfo.topActivity;
                }
            }
        }
        return null;
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher activity; the
     * resulting NullPointerException and any start failure are caught and logged.
     */
    public static void openHostApp() {
        try {
            Context context = EnvironmentSettings.getInstance().getApplication();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK is needed because the start comes from the Application context, not from an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch(Exception e) {
            L.w(e);
        }

    }

    public static boolean checkFloatingWindowPermission(Context context) {
        boolean result = true;
        // From API 23 on, Settings.canDrawOverlays decides; earlier releases query the app op
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.canDrawOverlays(context);
        } else {
            result = checkAppOpPermission(context, 24); // AppOpsManager.OP_SYSTEM_ALERT_WINDOW
        }

        if("vivo".equalsIgnoreCase(Build.BRAND)) {
            // The AND keeps a false from the platform check, so the brand check can only turn true
            // into false.
            result &= checkVivoFloatPermission(context);
        }

        return result;
    }

    public static boolean checkAppOpPermission(Context context, int op) {
        // AppOpsManager does not exist before API 19, so older releases are treated as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOp is reached by reflection with the parameters (op, uid, packageName).
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            int result = (Integer) method.invoke(manager, op, android.os.Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (SecurityException e) {
            L.w(e);
            return false;
        } catch (Exception e) {
            L.w(e);
        }
        return true;
    }

    /**
     * Reads the brand's permission provider for this package's row; currentmode 0 means allowed,
     * any other value denied, and a failed query counts as allowed.
     */
    private static boolean checkVivoFloatPermission(Context context) {
        String pkgName = context.getPackageName();
        Uri uri =Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{pkgName};
        String sortOrder = null;
        Cursor cursor = null;
        // no record for this package counts as allowed
        boolean result = true;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.moveToFirst()){
                int currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                result = currentmode == 0;
            }
        } catch(Exception e) {
            L.w(e);
            result = true;
        } finally {
            // The cursor is closed in finally on both the success and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
