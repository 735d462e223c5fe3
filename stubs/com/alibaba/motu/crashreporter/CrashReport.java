// Stand-in for the Alibaba Motu crash SDK, which no registry serves: only what the app calls; it catches and sends nothing.
package com.alibaba.motu.crashreporter;

import java.util.HashMap;
import java.util.Map;

/** One crash report: its file and its properties (REPORT_TYPE, REPORT_CREATE_TIMESTAMP, ...). */
public class CrashReport {
    private String mReportPath;
    private final Map<String, String> properties = new HashMap<>();

    public String getProperty(String key) {
        return properties.get(key);
    }
}
