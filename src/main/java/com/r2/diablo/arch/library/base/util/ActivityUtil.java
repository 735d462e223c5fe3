/*
 * Finds the activity the user currently sees, or a live Activity object by class name, for the
 * host application. One path asks ActivityManager, through PrivacyApiDelegate, whether the app's
 * process is foreground and which component tops the first running task. The other reads
 * ActivityThread's private mActivities map of activity records by reflection and matches each
 * record's intent or activity field against a class name, often the one getTopActivityName
 * supplies. Most lookup failures are logged through L and turned into null rather than thrown.
 */
package com.r2.diablo.arch.library.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity相关工具类
 * <p>
 *
 */
public class ActivityUtil {

    /**
     * 判断应用是否在前台，如果当前应用中没有界面在前台则认为应用处于后台（不是准确，但粗略实现可接受）
     * @param context
     * @return 应用是否在前台
     */
    public static boolean isAppForeground(Context context) {
        // True exactly when getTopActivityComponent finds a component of this package, so a
        // foreground process whose top task shows another app counts as background.
        ComponentName topActivity = getTopActivityComponent(context);
        return topActivity != null;
    }

    /**
     * Two checks run in order: the process named like the package must have foreground importance,
     * and only then is the first running task queried; either failing gives null.
     */
    public static ComponentName getTopActivityComponent(Context context) {
        String pkgName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList
                = (List<ActivityManager.RunningAppProcessInfo>)PrivacyApiDelegate.delegate(am, "getRunningAppProcesses", new Object[0]);
        boolean foreground = false;
        if(appProcessInfoList != null) {
            // Only a process whose name equals the package name counts, so other processes of the
            // app are not consulted.
            for(ActivityManager.RunningAppProcessInfo process : appProcessInfoList) {
                if(pkgName.equals(process.processName)) {
                    foreground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    break;
                }
            }
        }
        if(foreground) {
            // Asks for at most one task, the most recent one.
            List<ActivityManager.RunningTaskInfo> task = (List<ActivityManager.RunningTaskInfo>)
                    PrivacyApiDelegate.delegate(am, "getRunningTasks", new Object[]{new Integer(1)});
            if (task != null && task.size() > 0) {
                ActivityManager.RunningTaskInfo runningTaskInfo = task.get(0);
                // The top activity must belong to this package; another app's activity on top
                // yields null.
                if(runningTaskInfo != null && runningTaskInfo.topActivity != null
                        && TextUtils.equals(pkgName, runningTaskInfo.topActivity.getPackageName())) {
                    return runningTaskInfo.topActivity;
                }
            }
        }
        return null;
    }

    /**
     * Uses the Application from EnvironmentSettings as the context. Unlike the overload taking a
     * Context, exceptions thrown while matching records are not caught in this method.
     */
    public static Activity getTopActivityByReflection() {
        Context context = EnvironmentSettings.getInstance().getApplication();
        String topActivityName = getTopActivityName(context);
        // getTopActivityName returns the empty string when the task query fails, so this is the
        // usual failure exit.
        if(topActivityName == null || topActivityName.length() == 0) {
            return null;
        }
        Map mActivities = getActivities();
        if(null == mActivities) {
            return null;
        }
        Activity topActivity = null;

        // The first record whose launching intent names the top class wins; with two instances of
        // the same activity class, map iteration order picks one.
        for(Object activityRecord : mActivities.values()) {
            Intent intent = (Intent) ReflectionUtil.getFieldValue(activityRecord, "intent");
            if(null != intent) {
                if(topActivityName.equals(intent.getComponent().getClassName())) {
                    topActivity = (Activity) ReflectionUtil.getFieldValue(activityRecord, "activity");
                    break;
                }
            }
        }

        return topActivity;
    }

    /**
     * Returns the map held in ActivityThread.mActivities, or null when currentActivityThread
     * cannot be obtained.
     */
    public static Map getActivities() {
        // 获取ActivityThread对象
        Object activityThread = ReflectionUtil.invokeStatic("android.app.ActivityThread", "currentActivityThread");
        if(null == activityThread) {
            return null;
        }

        return (Map) ReflectionUtil.getFieldValue(activityThread, "mActivities");
    }

    /**
     * Returns the activity of the first record whose paused flag is false, in the map's iteration
     * order; if every record is paused, or any reflective step throws, the result is null.
     */
    public static Activity getCurrentActivityByReflect() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                // Fields are looked up on each record's runtime class, since that class is only
                // known here.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    /**
     * Looks up a live Activity whose runtime class name equals activityName exactly, so a subclass
     * or a simple class name does not match.
     */
    public static Activity getActivity(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return null;
        }
        try {
            Application appContext = EnvironmentSettings.getInstance().getApplication();
            // Application.mLoadedApk -> LoadedApk.mActivityThread -> ActivityThread.mActivities
            Field activityThreadField = ReflectionUtil.getField(Application.class, "mLoadedApk");
            Object activityThread = activityThreadField.get(appContext);

            // The same local is reused for each hop: first the LoadedApk, then the ActivityThread,
            // then the mActivities map.
            activityThreadField = ReflectionUtil.getField(activityThread.getClass(), "mActivityThread");
            activityThread = activityThreadField.get(activityThread);
            activityThreadField = ReflectionUtil.getField(activityThread.getClass(), "mActivities");
            Object activityClientRecord = activityThreadField.get(activityThread);

            // The map is handled whether it is an ArrayMap or a HashMap; an empty map of either
            // kind gives null.
            if ("android.util.ArrayMap".equals(
                    activityClientRecord.getClass().getName())) {
                Map arrayMap = (Map) activityClientRecord;
                if (arrayMap.values().size() == 0) {
                    return null;
                }
                // Iterates a toArray copy of the values, and activityClientRecord is reassigned to
                // each record, so when nothing matches here the HashMap test below sees the last
                // record rather than the map.
                for (Object obj: arrayMap.values().toArray()) {
                    activityClientRecord = obj;
                    final Field activityField = ReflectionUtil.getField(activityClientRecord.getClass(), "activity");
                    Object activity = activityField.get(activityClientRecord);
                    // Records whose activity field is null fail the instanceof test and are
                    // skipped.
                    if (activity instanceof Activity) {
                        Activity activity_now = (Activity) activity;
                        if (activityName.equals(activity_now.getClass().getName())) {
                            return activity_now;
                        }
                    }
                }
            }
            if (activityClientRecord instanceof HashMap) {
                HashMap map = (HashMap) activityClientRecord;
                if (map.values().size() == 0) {
                    return null;
                }
                for(Object obj: map.values().toArray()){
                    activityClientRecord = obj;
                    final Field activityField = ReflectionUtil.getField(activityClientRecord.getClass(), "activity");
                    Object activity = activityField.get(activityClientRecord);
                    if (activity instanceof Activity) {
                        Activity activity_now = (Activity) activity;
                        if (activityName.equals(activity_now.getClass().getName())) {
                            return activity_now;
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    /**
     * Same matching as the no-argument overload, but with the caller's context and with the whole
     * lookup inside a try, so any exception is logged and null returned.
     */
    public static Activity getTopActivityByReflection(Context context) {
        try {
            String topActivityName = getTopActivityName(context);
            if(topActivityName == null || topActivityName.length() == 0) {
                return null;
            }
            // 获取ActivityThread对象
            Object activityThread = ReflectionUtil.invokeStatic("android.app.ActivityThread",
                    "currentActivityThread");
            if(null == activityThread) {
                return null;
            }

            Map mActivities = (Map) ReflectionUtil.getFieldValue(activityThread, "mActivities");
            if(null == mActivities) {
                return null;
            }

            Activity topActivity = null;

            for(Object activityRecord : mActivities.values()) {
                Intent intent = (Intent) ReflectionUtil.getFieldValue(activityRecord, "intent");
                if(null != intent) {
                    if(topActivityName.equals(intent.getComponent().getClassName())) {
                        topActivity = (Activity) ReflectionUtil.getFieldValue(activityRecord, "activity");
                        break;
                    }
                }
            }

            return topActivity;
        } catch (Exception e) {
            L.w(e);
            return null;
        }
    }

    /**
     * 获取栈顶Activity的名称
     * @param context
     * @return top activity className
     */
    private static String getTopActivityName(Context context) {
        // Starts as the empty string, which callers treat like null.
        String ret = "";
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> task =
                    (List<ActivityManager.RunningTaskInfo>)PrivacyApiDelegate.delegate(am, "getRunningTasks" ,new Object[]{new Integer(1)});
            // An empty task list makes get(0) throw; the catch logs it and the empty string is
            // returned.
            if (task != null) ret = task.get(0).topActivity.getClassName();
        } catch (Throwable e) {
            L.w(e);
        }

        return ret;
    }

}
