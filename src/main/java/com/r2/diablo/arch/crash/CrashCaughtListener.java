/*
 * Crash-reporter hook that logs the crash and returns extra key/value data for the report.
 */
package com.r2.diablo.arch.crash;

import android.util.Log;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;
import com.r2.diablo.arch.library.base.GlobalConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃时附加到崩溃报告的信息：线程名、版本与 build
 */
public class CrashCaughtListener implements IUTCrashCaughtListener {

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable throwable) {
        Log.e("CrashCaughtListener", "crash in " + (thread == null ? "?" : thread.getName()), throwable);
        Map<String, Object> extra = new HashMap<>();
        // A null thread is recorded as an empty string, so the three keys are always present.
        extra.put("thread", thread == null ? "" : thread.getName());
        extra.put("version", GlobalConfig.VERSION_NAME);
        extra.put("build", GlobalConfig.BUILD);
        return extra;
    }
}
