/*
 * Classifies the current process once as main, download, channel or unknown, by finding its own
 * pid in the running-process list under one of three names, and caches the result in a lazily
 * built singleton. The main process name is the application ID from the build config; the other
 * two names are fixed. Other methods check, by name alone, whether the main or download process is
 * running.
 */
package com.zalbemex.ping.ipc;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.zalbemex.ping.business.base.context.PingContext;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.util.List;

public class ProcessManager {
    private static final String MAIN_PROCESS_NAME = PingContext.get().getAppBuildConfig().getApplicationId();

    private static final String DOWNLOAD_PROCESS_NAME = "com.zalbemex.biubiu:download";
    private static final String CHANNEL_PROCESS_NAME = "com.zalbemex.biubiu:channel";
    private static final int UNKNOW_PROCESS = -1;
    private static final int MAIN_PROCESS = 1;
    private static final int DOWNLOAD_PROCESS = 2;
    private static final int CHANNEL_PROCESS = 3;

    /**
     * Volatile, so other threads only see the instance after its process type has been set in
     * getInstance.
     */
    private static volatile ProcessManager sProcessManager = null;

    private int mCurProcess = UNKNOW_PROCESS;
    private String mCurProcessName = "";

    public static ProcessManager getInstance() {
        if (null == sProcessManager) {
            synchronized (ProcessManager.class) {
                if (null == sProcessManager) {
                    // The process type is computed before the instance is published.
                    // getCurrentProcess is private and called only here, so an unknown result
                    // stays unknown for this instance.
                    ProcessManager instance = new ProcessManager();
                    instance.getCurrentProcess();
                    sProcessManager = instance;
                }
            }
        }
        return sProcessManager;
    }

    /**
     * 是否主进程
     */
    public boolean isMainProcess() {
        return mCurProcess == MAIN_PROCESS;
    }

    /**
     * 是否下载进程
     */
    public boolean isDownloadProcess() {
        return mCurProcess == DOWNLOAD_PROCESS;
    }

    /**
     * channel 服务进程
     */
    public boolean isChannelProcess() {
        return mCurProcess == CHANNEL_PROCESS;
    }

    /**
     * 获得当前进程
     */
    private int getCurrentProcess() {
        // Caches the first classification; only UNKNOW_PROCESS triggers a check.
        if (UNKNOW_PROCESS == mCurProcess) {
            mCurProcess = checkProcess();
        }
        return mCurProcess;
    }

    public String getCurrentProcessName() {
        // In an unknown process the name stays empty, so this branch is re-evaluated on every call
        // and returns the empty string.
        if (TextUtils.isEmpty(mCurProcessName)) {
            if (isMainProcess()) {
                mCurProcessName = MAIN_PROCESS_NAME;
            } else if (isDownloadProcess()) {
                mCurProcessName = DOWNLOAD_PROCESS_NAME;
            } else if (isChannelProcess()) {
                mCurProcessName = CHANNEL_PROCESS_NAME;
            }
        }
        return mCurProcessName;
    }

    /**
     * Returns the type of the entry whose name and pid both match this process, stopping at the
     * first match. An entry with a matching name but a different pid is passed over. A null list
     * or no match gives UNKNOW_PROCESS. For example, an entry named after the application ID that
     * carries our pid gives MAIN_PROCESS.
     */
    public int checkProcess() {
        int process = UNKNOW_PROCESS;
        // 获取运行中的进程列表
        List<ActivityManager.RunningAppProcessInfo> appProcessList = getRunningAppProcessInfos();
        if (null != appProcessList) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {

                // Null entries are skipped so that the name comparisons below cannot throw.
                if (appProcess == null) {
                    continue;
                }

                if (MAIN_PROCESS_NAME.equals(appProcess.processName)) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        process = MAIN_PROCESS;
                        break;
                    }
                } else if (DOWNLOAD_PROCESS_NAME.equals(appProcess.processName)) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        process = DOWNLOAD_PROCESS;
                        break;
                    }
                } else if (CHANNEL_PROCESS_NAME.equals(appProcess.processName)) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        process = CHANNEL_PROCESS;
                        break;
                    }

                }
            }
        }
        return process;
    }

    public boolean isDownloadProcessRunning() {
        // Matches by name only, whatever the pid; a null list counts as not running.
        List<ActivityManager.RunningAppProcessInfo> appProcessList = getRunningAppProcessInfos();
        if (appProcessList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {

            if (DOWNLOAD_PROCESS_NAME.equals(appProcess.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same name-only check as isDownloadProcessRunning, but with the application ID.
     */
    public boolean isMainProcessRunning() {
        List<ActivityManager.RunningAppProcessInfo> appProcessList = getRunningAppProcessInfos();
        if (appProcessList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {

            if (MAIN_PROCESS_NAME.equals(appProcess.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls getRunningAppProcesses through PrivacyApiDelegate, naming the method with no
     * arguments. Any exception is swallowed and null is returned, which every caller here treats
     * as finding no match.
     */
    private List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfos() {
        Context context = FrameworkFacade.getContext();
        List<ActivityManager.RunningAppProcessInfo> appProcessList = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            appProcessList = (List<ActivityManager.RunningAppProcessInfo>) PrivacyApiDelegate.delegate(activityManager, "getRunningAppProcesses", new Object[0]);
        } catch (Exception e) {
        }
        return appProcessList;
    }
}
