/*
 * Finds the Activity object at the top of the current task. The top activity's class name comes
 * from ActivityManager.getRunningTasks(1), called through a delegate, and is then matched against
 * the activity records that ActivityThread keeps, which are read by reflection. Any failure along
 * the way yields null instead of an exception.
 */
package com.r2.diablo.arch.componnent.gundamx.core.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.util.List;
import java.util.Map;

/**
 * 获取当前Activity的工具类.
 */

public class ActivityUtil {
    /**
     * 获取当前Activity.
     *
     * @param context 上下文.
     * @return 当前Activity.
     */
    public static Activity getTopActivityByReflection(final Context context) {
        try {
            final String topActivityClassName = getTopActivityName(context);
            // getTopActivityName returns an empty string when the task lookup fails, and that is
            // treated the same as null.
            if (topActivityClassName == null || topActivityClassName.length() == 0) {
                return null;
            }
            final Object activityThread = ReflectHelper.invokeStatic(
                    "android.app.ActivityThread", "currentActivityThread");
            if (activityThread == null) {
                return null;
            }
            // mActivities is ActivityThread's internal map of live activity records; the intent
            // and activity fields of each record are read reflectively below.
            final Map activities = (Map) ReflectHelper.findFieldObject(
                    activityThread, "mActivities");
            if (activities == null) {
                return null;
            }
            Activity topActivity = null;
            for (final Object activityRecord : activities.values()) {
                final Intent fieldObject = (Intent) ReflectHelper.findFieldObject(
                        activityRecord, "intent");
                if (fieldObject != null
                        && topActivityClassName.equals(fieldObject.getComponent().getClassName())) {
                    topActivity = (Activity) ReflectHelper.findFieldObject(
                            activityRecord, "activity");
                    break;
                }
            }
            return topActivity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取claasName
     */
    private static String getTopActivityName(Context context) {
        String className = "";
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = (List<ActivityManager.RunningTaskInfo>) PrivacyApiDelegate.delegate(am, "getRunningTasks", new Object[]{new Integer(1)});
            if (list != null) {
                // An empty list throws on get(0); that is caught below, so the method returns the
                // empty string.
                className = list.get(0).topActivity.getClassName();
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return className;

    }
}
