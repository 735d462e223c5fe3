/*
 * Works out which of the app's processes this one is by listing running processes through
 * PrivacyApiDelegate and matching both the name and this process's pid. The result is computed
 * once while the singleton is built and then cached, so EnvironmentSettings.init must have run
 * before the first getInstance call. The query methods and getCurrentProcessName read that cached
 * code, while checkProcess and getMainProcessPid query the system on each call. A static helper
 * also checks whether this app's task is on top.
 */
package com.r2.diablo.arch.library.base.ipc;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.GlobalConfig;
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.util.List;

/**
 * <p>
 * 进程管理类
 * <p>
 * 通过 {@link #isMainProcess()} 方法指示是否为主进程，
 * 通过 {@link #isPushProcess()} 方法指示是否为Push进程，
 * 主进程是指以应用包名命名的进程，其余进程需作区别
 */
public class ProcessManager {

    // -1: 未初始化或获取失败, 1: 主进程, 2: 核心进程, 3: 推送进程, 4: 预加载进程
    private static final int UNKNOW_PROCESS = -1;
    private static final int MAIN_PROCESS = 1;
    private static final int CORE_PROCESS = 2;
    private static final int PUSH_PROCESS = 3;
    private static final int AFU_PRELOAD_PROCESS = 4;
    /**
     * Process names derive from the package name, e.g. package p gives p, p:channel and
     * p:afu_preload.
     */
    private final static String MAIN_PROCESS_NAME = GlobalConfig.APPLICATION_PACKAGE_NAME;
    private final static String PUSH_PROCESS_NAME = MAIN_PROCESS_NAME + ":channel";
    private final static String AFU_PRELOAD_PROCESS_NAME = MAIN_PROCESS_NAME + ":afu_preload";
    private static volatile ProcessManager sProcessManager = null;
    private int mCurProcess = UNKNOW_PROCESS;
    private String mCurProcessName = "";

    private ProcessManager() {
        // Disable constructor
    }

    /**
     * The process type is resolved before the instance is published through the volatile field, so
     * a thread that sees the instance also sees the cached type.
     */
    public static ProcessManager getInstance() {
        if (sProcessManager == null) {
            synchronized (ProcessManager.class) {
                if (sProcessManager == null) {
                    ProcessManager instance = new ProcessManager();
                    instance.getCurrentProcess();
                    sProcessManager = instance;
                }
            }
        }
        return sProcessManager;
    }


    /**
     * 判断当前程序是否在前台运行
     */
    public static boolean isForegroundRunning() {
        // Asks for at most one running task, and the result is true only when that top task's base
        // activity belongs to this package. Any exception or out-of-memory error, including a null
        // Application before init, yields false.
        boolean isRunning = false;
        try {
            Context context = EnvironmentSettings.getInstance().getApplication();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = (List<ActivityManager.RunningTaskInfo>) PrivacyApiDelegate.delegate(activityManager, "getRunningTasks", new Object[]{1});
            if (list != null && list.size() > 0) {
                String currentPackageName = context.getPackageName();
                if (list.get(0).baseActivity.getPackageName().equals(currentPackageName)) {
                    isRunning = true;
                }
            }
        } catch (Exception e){
            L.w(e);
        } catch (OutOfMemoryError e){
            L.w(e);
        }
        return isRunning;
    }

    public boolean isMainProcess() {
        return (mCurProcess == MAIN_PROCESS) ? true : false;
    }

    public boolean isPushProcess() { return (mCurProcess == PUSH_PROCESS) ? true : false; }

    public boolean isAfuPreloadProcess() { return (mCurProcess == AFU_PRELOAD_PROCESS) ? true : false; }

    /**
     * Caches the first known result and retries only while it is unknown; within this class it is
     * called only from getInstance.
     */
    private int getCurrentProcess() {
        if (mCurProcess == UNKNOW_PROCESS) {
            mCurProcess = checkProcess();
        }
        return mCurProcess;
    }

    public String getCurrentProcessName() {
        // The name is filled only for main, push and preload processes; for any other, including
        // unknown, it stays empty and is rechecked on each call.
        if (TextUtils.isEmpty(mCurProcessName)) {
            if (isMainProcess()) {
                mCurProcessName = MAIN_PROCESS_NAME;
            } else if (isPushProcess()) {
                mCurProcessName = PUSH_PROCESS_NAME;
            } else if (isAfuPreloadProcess()) {
                mCurProcessName = AFU_PRELOAD_PROCESS_NAME;
            }
        }
        return mCurProcessName;
    }

    /**
     * Needs both a name match and this pid; a matching name with another pid keeps the scan going.
     * A null list or no match gives UNKNOW_PROCESS, and the cached value is not updated.
     */
    public int checkProcess() {
        ActivityManager mActivityManager = (ActivityManager) EnvironmentSettings.getInstance().getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = (List<ActivityManager.RunningAppProcessInfo>) PrivacyApiDelegate.delegate(mActivityManager, "getRunningAppProcesses", new Object[0]);
        if(infos == null) {
            L.e("process_infos_null```");
        } else {
            for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
                if (MAIN_PROCESS_NAME.equals(appProcess.processName)) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        return MAIN_PROCESS;
                    }
                } else if (PUSH_PROCESS_NAME.equals(appProcess.processName)) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        return PUSH_PROCESS;
                    }
                } else if (AFU_PRELOAD_PROCESS_NAME.equals(appProcess.processName)) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        return AFU_PRELOAD_PROCESS;
                    }
                }
            }
        }
        return UNKNOW_PROCESS;
    }

    public int getMainProcessPid() {
        // From the main process its own pid is returned without a system query.
        if (isMainProcess()) {
            return android.os.Process.myPid();
        }

        ActivityManager mActivityManager = (ActivityManager) EnvironmentSettings.getInstance().getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = (List<ActivityManager.RunningAppProcessInfo>) PrivacyApiDelegate.delegate(mActivityManager, "getRunningAppProcesses", new Object[0]);
        if(infos == null) {
            L.e("process_infos_null```");
        } else {
            // Otherwise the first process entry with the main name gives the pid; -1 means the
            // list was null or no main process was listed.
            for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
                if (MAIN_PROCESS_NAME.equals(appProcess.processName)) {
                    return appProcess.pid;
                }
            }
        }
        return -1;
    }
}
