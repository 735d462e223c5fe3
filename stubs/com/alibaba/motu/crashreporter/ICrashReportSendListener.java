// Stand-in for the Alibaba Motu crash SDK, which no registry serves: only what the app calls; it catches and sends nothing.
package com.alibaba.motu.crashreporter;

public interface ICrashReportSendListener {
    String getName();

    void beforeSend(CrashReport report);

    void afterSend(boolean success, CrashReport report);
}
