package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameUtil {

    public static String getProcessName(Context context) {
        String earlierSource;
        String source;
        String name = getApplicationProcessName();
        if (name == null) {
            name = getActivityThreadProcessName();
            source = "Activity Thread";
        } else {
            source = "Application Api";
        }
        if (name == null) {
            name = getProcFileProcessName();
            earlierSource = "Proc File";
        } else {
            earlierSource = source;
        }
        if (name == null) {
            name = getActivityManagerProcessName(context);
            source = "Activity Manager";
        } else {
            source = earlierSource;
        }
        if (name == null) {
            Log.e("getProcessName#", " get process name fail");
            return name;
        }
        new StringBuilder().append(" get process from ").append(source).append(", name = ").append(name);
        return name;
    }

    public static String getApplicationProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcFileProcessName() {
        String readLine = null;
        int myPid = android.os.Process.myPid();
        BufferedReader unopenedReader = null;
        try {
            File file = new File("/proc/" + myPid + "/cmdline");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            try {
                readLine = bufferedReader.readLine();
                if (!TextUtils.isEmpty(readLine)) {
                    readLine = readLine.replace("\u0000", "");
                }
                IoUtils.closeQuietly(bufferedReader);
            } catch (Throwable th) {
                IoUtils.closeQuietly(bufferedReader);
            }
        } catch (Throwable th) {
            IoUtils.closeQuietly(unopenedReader);
        }
        return readLine;
    }

    public static String getActivityManagerProcessName(@NonNull Context context) {
        int myPid = android.os.Process.myPid();
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return null;
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo != null && runningAppProcessInfo.pid == myPid) {
                    return runningAppProcessInfo.processName;
                }
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getActivityThreadProcessName() {
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                return (String) invoke;
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }
}
