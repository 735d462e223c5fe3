// Stand-in for the Alibaba Motu crash SDK, which no registry serves: only what the app calls; it catches and sends nothing.
package com.alibaba.motu.crashreporter;

/**
 * The private switches have no getters, and MotuCrashReporter here reads none of these switches,
 * so setting them changes nothing.
 */
public class ReporterConfigure {
    public boolean enableDeduplication = true;
    public boolean isCloseMainLooperSampling;
    private boolean enableDebug;
    private boolean enableDumpSysLog;
    private boolean enableDumpRadioLog;
    private boolean enableDumpEventsLog;
    private boolean enableCatchANRException;
    private boolean enableANRMainThreadOnly;
    private boolean enableDumpAllThread;

    public void setEnableDebug(boolean v) {
        enableDebug = v;
    }

    public void setEnableDumpSysLog(boolean v) {
        enableDumpSysLog = v;
    }

    public void setEnableDumpRadioLog(boolean v) {
        enableDumpRadioLog = v;
    }

    public void setEnableDumpEventsLog(boolean v) {
        enableDumpEventsLog = v;
    }

    public void setEnableCatchANRException(boolean v) {
        enableCatchANRException = v;
    }

    public void setEnableANRMainThreadOnly(boolean v) {
        enableANRMainThreadOnly = v;
    }

    public void setEnableDumpAllThread(boolean v) {
        enableDumpAllThread = v;
    }
}
