package com.zalbemex.ping.gundam;

import com.r2.diablo.arch.componnent.gundamx.core.IStatDelegate;

import java.util.HashMap;
import java.util.Map;

import stat.EventTracker;
import stat.ReportEventBuilder;

/**
 * Forwards only stats named "ct_perf", reported as a "gundamx_perf" event with every map entry as
 * a parameter. Stats with any other name are ignored.
 */
public class StatImpl implements IStatDelegate {
    @Override
    public void addStat(String name, HashMap<String, String> hashMap) {
        if ("ct_perf".equals(name)) {
            ReportEventBuilder eb = EventTracker.createEvent("gundamx_perf");
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                eb.addParam(entry.getKey(), entry.getValue());
            }
            eb.report();
        }
    }
}
