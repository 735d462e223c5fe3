/*
 * Identifies which of the app's processes the code runs in by comparing the current process name
 * with names built from the configured application ID. getInstance detects and caches the type
 * before publishing the singleton, and the ...Cached checks read that cache. isMainProcess and
 * isDownloadProcess read the process name again on every call. The static names are built when the
 * class loads, so PingCore's app config must already be available then.
 */
package app.ipc;

import app.util.ProcessNameUtil;

import core.PingCore;

public class ProcessChecker {

    public static final String mainProcessName;
    static {
        mainProcessName = PingCore.getInstance().getAppConfig().getApplicationId();
    }

    /**
     * Android names private processes as the application ID plus ":name", so these match the
     * download and channel processes.
     */
    public static final String downloadProcessName = PingCore.getInstance().getAppConfig().getApplicationId() + ":download";

    public static final String channelProcessName = PingCore.getInstance().getAppConfig().getApplicationId() + ":channel";


    public static volatile ProcessChecker instance;

    public static ProcessChecker getInstance() {
        if (instance == null) {
            synchronized (ProcessChecker.class) {
                if (instance == null) {
                    // Detection runs before the volatile field is assigned, so other threads never
                    // see an instance whose type has not been detected yet.
                    ProcessChecker checker = new ProcessChecker();
                    checker.getProcessType();
                    instance = checker;
                }
            }
        }
        return instance;
    }

    public int processType = -1;

    public String processName = "";

    // 1 = main process, 2 = download process, 3 = channel process, -1 = unknown
    public int detectProcessType() {
        String pName = ProcessNameUtil.getProcessName(PingCore.getInstance().getApplication());
        if (mainProcessName.equals(pName)) {
            return 1;
        }
        if (downloadProcessName.equals(pName)) {
            return 2;
        }
        if (channelProcessName.equals(pName)) {
            return 3;
        }
        return -1;
    }

    /**
     * A -1 result is not treated as final, so an unrecognised process detects its name again on
     * every call.
     */
    public final int getProcessType() {
        if (processType == -1) {
            processType = detectProcessType();
        }
        return processType;
    }

    public boolean isDownloadProcess() {
        String pName = ProcessNameUtil.getProcessName(PingCore.getInstance().getApplication());
        return downloadProcessName.equals(pName);
    }


    public boolean isMainProcess() {
        String pName = ProcessNameUtil.getProcessName(PingCore.getInstance().getApplication());
        return mainProcessName.equals(pName);
    }

    /**
     * This reads the cached field only, so it is reliable only on an instance obtained through
     * getInstance.
     */
    public boolean isDownloadProcessCached() {
        return processType == 2;
    }

    public boolean isMainProcessCached() {
        return processType == 1;
    }


}
