package config;

import com.r2.diablo.arch.powerpage.core.IPowerPageMonitor;

import java.util.HashMap;

/**
 * Holds the app's page engine config provider and monitor, set when the engine is initialized;
 * report hands a page event to the monitor.
 */
public class PowerPageMonitor {
    private static final PowerPageMonitor sInstance = new PowerPageMonitor();

    private volatile ContainerConfigProvider mConfigProvider;
    private volatile IPowerPageMonitor mMonitor;

    public static PowerPageMonitor getInstance() {
        return sInstance;
    }

    public ContainerConfigProvider getConfigProvider() {
        return mConfigProvider;
    }

    public void setConfigProvider(ContainerConfigProvider provider) {
        mConfigProvider = provider;
    }

    public IPowerPageMonitor getMonitor() {
        return mMonitor;
    }

    public void setMonitor(IPowerPageMonitor monitor) {
        mMonitor = monitor;
    }

    /** Does nothing until a monitor is set. */
    public void report(String pageName, String pageCode, String spm, String spmUrl, String spmPre,
                       String action, HashMap<String, Object> fields) {
        IPowerPageMonitor monitor = mMonitor;
        if (monitor != null) {
            monitor.stat(pageName, pageCode, spm, spmUrl, spmPre, action, fields);
        }
    }
}
