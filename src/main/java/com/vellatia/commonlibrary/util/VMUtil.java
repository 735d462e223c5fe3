/*
 * Resolves the current process name by trying four sources in order: the P+ Application API,
 * reflection on ActivityThread, /proc/<pid>/cmdline, and the running-process list. It stops at the
 * first non-null answer and logs which source gave it. A separate instance method kills the app's
 * other processes and then the current one.
 */
package com.vellatia.commonlibrary.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.vellatia.commonlibrary.stat.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public  class VMUtil {

  /**
   * Returns null only if all four lookups return null; the ActivityManager lookup runs last
   * because it depends on the context.
   */
  public static String getProcessName( Context context) {
    String processName=null;
    String methodInfo="None";
    processName= getCurrentProcessNameByApplication();
    if (processName!=null){
      methodInfo="Application Api";
    }else {
      processName= getCurrentProcessNameByActivityThread();
      if (processName!=null){
        methodInfo="Activity Thread";
      }else {
        processName = getCurrentProcessNameByProcFile();
        if (processName!=null){
          methodInfo="Proc File";
        }else {
          processName = getCurrentProcessNameByActivityManager(context);
          if (processName!=null){
            methodInfo="Activity Manager";
          }
        }
      }
    }
    if (processName==null){
      Log.e("getProcessName#", " get process name fail");
    }else{
      Log.i("getProcessName#", " get process from "+methodInfo+", name = "+processName);
    }
    return processName;
  }


  public static String getCurrentProcessNameByApplication() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    return null;
  }


  public static String getCurrentProcessNameByActivityThread() {
    String processName = null;
    Class<?> activityThread ;
    try {
      // The false argument loads the class without running its static initializers.
      activityThread = Class.forName(
              "android.app.ActivityThread", false, Application.class.getClassLoader());
      final Method declaredMethod = activityThread.getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
      declaredMethod.setAccessible(true);
      final Object invoke = declaredMethod.invoke(null);
        // A result that is not a String, such as null, leaves processName null, so the caller
        // moves on to the next source.
        if (invoke instanceof String) {
          processName = (String) invoke;
        }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return processName;
  }

  public static String getCurrentProcessNameByActivityManager(Context context)  {
    int pid = android.os.Process.myPid();
    String processName = null;
    try {
      ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
      if (am != null) {
        // The running-process list is fetched by passing the manager, the method name and an empty
        // argument array to PrivacyApiDelegate.delegate; the result is cast to the list type.
        List<ActivityManager.RunningAppProcessInfo> runningAppList =(List<ActivityManager.RunningAppProcessInfo>)PrivacyApiDelegate.delegate(am,"getRunningAppProcesses", new Object[0]);
        if (runningAppList != null){
          for (ActivityManager.RunningAppProcessInfo processInfo : runningAppList) {
            if (processInfo != null && processInfo.pid == pid) {
              processName = processInfo.processName;
              return processName;
            }
          }
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return processName;
  }


  public static String getCurrentProcessNameByProcFile() {
    int pid = android.os.Process.myPid();
    String processName=null;

    BufferedReader in=null;
    try {
      // cmdline holds the command line with NUL separators and padding, so a read like
      // "com.x:push\0\0" is cleaned to "com.x:push".
      File fileNew = new File("/proc/" + pid + "/cmdline");
      in = new BufferedReader(new FileReader(fileNew));
      processName = in.readLine();
      if (!TextUtils.isEmpty(processName)){
        processName=processName.replace("\0","");
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }finally {
      IOUtils.safeClose(in);
    }
    return processName;
  }

  /**
   * kill 当前应用相关进程
   */
  public void killProcesses(Context context) {
    try {
      // Other processes are matched on this UID; the current process is skipped in the loop and
      // killed last, because nothing after that line would run.
      long uid = context.getApplicationInfo().uid;
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> processes = (List<ActivityManager.RunningAppProcessInfo>) PrivacyApiDelegate.delegate(am,
              "getRunningAppProcesses", new Object[0]);
      for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
        if (appProcess.uid == uid && appProcess.pid != android.os.Process.myPid()) {
          // 跳过以包名命名的主进程
          if (!appProcess.processName.equals(context.getPackageName())) {
            android.os.Process.killProcess(appProcess.pid);
          }
        }
      }
      android.os.Process.killProcess(android.os.Process.myPid());
    } catch (Exception e) {
      L.e("ConfigService >> Error on killProcesses()");
      L.e(e);
    }
  }
}
