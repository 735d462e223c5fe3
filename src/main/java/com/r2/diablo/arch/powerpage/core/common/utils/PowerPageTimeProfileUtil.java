package com.r2.diablo.arch.powerpage.core.common.utils;

import android.os.SystemClock;

import com.r2.diablo.arch.powerpage.core.IPowerPageMonitor;

import java.util.HashMap;
import java.util.Map;

import config.PowerPageMonitor;
import logging.Logger;

/**
 * Times the loading stages of the page being loaded: markPageStart starts a page load (stages
 * started before are dropped), markStageStart / markStageEnd time one stage. Each finished stage
 * goes to the app's monitor with the page it belongs to.
 */
public class PowerPageTimeProfileUtil {

    public enum PPStage {
        powerpage_load_query_data,
        powerpage_load_render
    }

    private static final Map<PPStage, Long> sStarts = new HashMap<>();
    private static String sPageCode;
    private static String sSpm;
    private static String sSpmUrl;
    private static String sSpmPre;

    /** A page starts loading: stages marked from now on belong to it. */
    public static synchronized void markPageStart(String pageCode, String spm, String spmUrl, String spmPre) {
        sPageCode = pageCode;
        sSpm = spm;
        sSpmUrl = spmUrl;
        sSpmPre = spmPre;
        sStarts.clear();
    }

    public static synchronized void markStageStart(PPStage stage, String message) {
        sStarts.put(stage, SystemClock.elapsedRealtime());
        Logger.d("PowerPageTimeProfile " + stage + " start " + message);
    }

    /** A stage that was never started is not reported. */
    public static synchronized void markStageEnd(PPStage stage, String message) {
        Long start = sStarts.remove(stage);
        if (start == null) {
            return;
        }
        long cost = SystemClock.elapsedRealtime() - start;
        Logger.d("PowerPageTimeProfile " + stage + " end " + message + " cost=" + cost);
        IPowerPageMonitor monitor = PowerPageMonitor.getInstance().getMonitor();
        if (monitor != null) {
            monitor.stageAnalyse(sPageCode, sSpm, sSpmUrl, sSpmPre, stage.name(), cost);
        }
    }
}
