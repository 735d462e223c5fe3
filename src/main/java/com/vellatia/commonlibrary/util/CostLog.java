package com.vellatia.commonlibrary.util;

import android.os.Process;
import android.os.SystemClock;

import com.vellatia.commonlibrary.stat.log.L;

/**
 * Time-cost log: each step of a load ("... start", "... success", "match preload data") is logged
 * with the milliseconds since the process started, on the uptime clock StartupTimeData uses.
 */
public final class CostLog {

    private CostLog() {
    }

    public static void statCommon(String step) {
        statLog(step);
    }

    public static void statLog(String step) {
        L.d("CostLog >> %s cost %d ms", step, SystemClock.uptimeMillis() - Process.getStartUptimeMillis());
    }
}
