package com.zalbemex.ping.startup;

import android.os.Process;
import android.os.SystemClock;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the start's state to a crash report: the process, the crashing thread and how long the
 * process had run since StartFlow was set up.
 */
public class CrashCatchListener implements IUTCrashCaughtListener {

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable throwable) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("pid", Process.myPid());
        extra.put("thread", thread != null ? thread.getName() : null);
        StartFlow startFlow = StartFlow.sInstance;
        if (startFlow != null) {
            extra.put("process", startFlow.mProcessName);
            extra.put("uptime", SystemClock.uptimeMillis() - startFlow.getStartTime());
        }
        return extra;
    }
}
