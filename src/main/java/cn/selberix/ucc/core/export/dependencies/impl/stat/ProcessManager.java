/*
 * Works out which of five known app processes the current process is by matching running-process
 * entries against both name and the current pid. The singleton runs this detection once when it is
 * created and keeps the numeric result. getCurrentProcessName turns that result into its name and
 * caches it. The is…Process checks only compare the stored result.
 */
package cn.selberix.ucc.core.export.dependencies.impl.stat;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import cn.selberix.ucc.tools.log.LogProxy;

import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.util.List;

public class ProcessManager {
    public static final String TAG = "ProcessManager";

    private static final String MAIN_PROCESS_NAME = "com.cloudgragongame.app";
    private static final String CORE_PROCESS_NAME = "com.cloudgragongame.app:core";
    private static final String PUSH_PROCESS_NAME = "com.cloudgragongame.app:channel";
    private static final String AFU_PRELOAD_PROCESS_NAME = "com.cloudgragongame.app:afu_preload";
    private static final String VERIFY_PROCESS_NAME = "com.cloudgragongame.app:verify";

    /**
     * Process codes run 1 to 5 in declaration order; -1 means no match was found.
     */
    private static final int MAIN_PROCESS = 1;
    private static final int CORE_PROCESS = MAIN_PROCESS + 1;
    private static final int PUSH_PROCESS = CORE_PROCESS + 1;
    private static final int AFU_PRELOAD_PROCESS = PUSH_PROCESS + 1;
    private static final int VERIFY_PROCESS = AFU_PRELOAD_PROCESS + 1;
    private static final int UNKNOW_PROCESS = -1;
    /**
     * Volatile, and assigned only after detection has run, so a thread that sees a non-null
     * instance also sees its detected process.
     */
    private static volatile ProcessManager sProcessManager = null;
    private int mCurProcess = UNKNOW_PROCESS;
    private String mCurProcessName = "";

    private ProcessManager() {
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static ProcessManager getInstance(Context context) {
        if (sProcessManager == null) {
            synchronized (ProcessManager.class) {
                if (sProcessManager == null) {
                    ProcessManager manager = new ProcessManager();
                    manager.getCurrentProcess(context);
                    sProcessManager = manager;
                }
            }
        }
        return sProcessManager;
    }

    /**
     * 是否为主进程
     */
    public boolean isMainProcess() {
        return mCurProcess == MAIN_PROCESS;
    }

    /**
     * 是否为core进程
     */
    public boolean isCoreProcess() {
        return mCurProcess == CORE_PROCESS;
    }

    public boolean isVerifyProcess() {
        return mCurProcess == VERIFY_PROCESS;
    }

    /**
     * 是否为push进程
     */
    public boolean isPushProcess() {
        return mCurProcess == PUSH_PROCESS;
    }

    /**
     * 是否为AFU预加载进程
     */
    public boolean isAfuPreloadProcess() {
        return mCurProcess == AFU_PRELOAD_PROCESS;
    }

    /**
     * 根据process name 判断进程
     */
    private int getCurrentProcess(Context context) {
        // Detection runs only while the code is unknown; since this is called only at creation, an
        // unknown result stays unknown for the life of the process.
        if (mCurProcess == UNKNOW_PROCESS) {
            mCurProcess = checkProcess(context);
        }
        return mCurProcess;
    }

    public String getCurrentProcessName() {
        // The name is computed on the first call and reused afterwards; for an unknown process no
        // branch matches and "" is returned each time.
        if (TextUtils.isEmpty(mCurProcessName)) {
            if (isMainProcess()) {
                mCurProcessName = MAIN_PROCESS_NAME;
            } else if (isCoreProcess()) {
                mCurProcessName = CORE_PROCESS_NAME;
            } else if (isPushProcess()) {
                mCurProcessName = PUSH_PROCESS_NAME;
            } else if (isAfuPreloadProcess()) {
                mCurProcessName = AFU_PRELOAD_PROCESS_NAME;
            } else if (isVerifyProcess()) {
                mCurProcessName = VERIFY_PROCESS_NAME;
            }
        }
        return mCurProcessName;
    }

    /**
     * 判断进程
     */
    public int checkProcess(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = (List<ActivityManager.RunningAppProcessInfo>) PrivacyApiDelegate.delegate(mActivityManager, "getRunningAppProcesses", new Object[0]);
        // A null list is logged and treated as unknown.
        if (processInfos == null) {
            LogProxy.e(TAG, "process_infos_null```");
            return UNKNOW_PROCESS;
        }
        // Both name and pid must match; e.g. in the core process with pid 4321, the main entry has
        // another pid and is passed over, then the core entry matches and 2 is returned.
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.processName.equals(MAIN_PROCESS_NAME)) {
                if (appProcess.pid == Process.myPid()) {
                    return MAIN_PROCESS;
                }
            } else if (appProcess.processName.equals(CORE_PROCESS_NAME)) {
                if (appProcess.pid == Process.myPid()) {
                    return CORE_PROCESS;
                }
            } else if (appProcess.processName.equals(PUSH_PROCESS_NAME)) {
                if (appProcess.pid == Process.myPid()) {
                    return PUSH_PROCESS;
                }
            } else if (appProcess.processName.equals(AFU_PRELOAD_PROCESS_NAME)) {
                if (appProcess.pid == Process.myPid()) {
                    return AFU_PRELOAD_PROCESS;
                }
            } else if (appProcess.processName.equals(VERIFY_PROCESS_NAME)) {
                if (appProcess.pid == Process.myPid()) {
                    return VERIFY_PROCESS;
                }
            }

        }

        // Reached when no entry has both a known name and this pid, such as a process with any
        // other name.
        return UNKNOW_PROCESS;
    }

}
