/*
 * Holds two optional crash reporter listeners, filled through Builder and read by
 * DiablobaseCrashlytics.initialize, which attaches only the non-null ones. The fields are public
 * and build returns the builder's own object, so both stay writable after build. A change takes
 * effect only if it is made before initialize reads them.
 */
package com.r2.diablo.base.crashlytics;

import com.alibaba.motu.crashreporter.ICrashReportSendListener;
import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;

/**
 * 崩溃上报的设置：崩溃时附加信息的监听，以及报告发送前后的监听
 */
public class DiablobaseCrashlyticsSettings {

    public IUTCrashCaughtListener crashCaughtListener;
    public ICrashReportSendListener crashReportSendListener;

    public static class Builder {
        private final DiablobaseCrashlyticsSettings settings = new DiablobaseCrashlyticsSettings();

        public Builder setCrashCaughtListener(IUTCrashCaughtListener listener) {
            settings.crashCaughtListener = listener;
            return this;
        }

        public Builder setCrashReportSendListener(ICrashReportSendListener listener) {
            settings.crashReportSendListener = listener;
            return this;
        }

        public DiablobaseCrashlyticsSettings build() {
            return settings;
        }
    }
}
