// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.impl.processor.launcher;

import java.util.HashMap;
import java.util.Map;

/** How much of a page must be drawn for it to count as visible. */
public class PageCalculateThreshold {
    private static final Map<String, Float> PERCENTS = new HashMap<>();

    public static synchronized void setPageVisiblePercent(String page, float percent) {
        PERCENTS.put(page, percent);
    }
}
