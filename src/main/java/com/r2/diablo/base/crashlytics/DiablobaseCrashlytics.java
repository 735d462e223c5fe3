/*
 * Enables MotuCrashReporter from the app's options, attaches the listeners given in the settings
 * and then registers the reporter's lifecycle callbacks. initialize needs DiablobaseApp to be
 * initialized and needs non-null settings. It reads the debug flag, key, version and channel as
 * they are at call time.
 */
package com.r2.diablo.base.crashlytics;

import android.content.Context;

import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.DiablobaseOptions;

/**
 * 崩溃上报组件：以应用的 options 启用崩溃上报，并挂上设置里的监听
 */
public class DiablobaseCrashlytics {

    private static final DiablobaseCrashlytics INSTANCE = new DiablobaseCrashlytics();

    public static DiablobaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void initialize(DiablobaseCrashlyticsSettings settings) {
        Context context = DiablobaseApp.getInstance().getApplicationContext();
        DiablobaseOptions options = DiablobaseApp.getInstance().getOptions();
        ReporterConfigure configure = new ReporterConfigure();
        configure.setEnableDebug(options.isDebug());
        MotuCrashReporter reporter = MotuCrashReporter.getInstance();
        // The first id is the app key with "@android" appended, so key "k1" gives "k1@android".
        // The key, version and channel follow it, and the slot after the channel is passed as
        // null.
        reporter.enable(context, options.getAppKey() + "@android", options.getAppKey(),
                options.getAppVersion(), options.getChannelId(), null, configure);
        if (settings.crashCaughtListener != null) {
            reporter.setCrashCaughtListener(settings.crashCaughtListener);
        }
        if (settings.crashReportSendListener != null) {
            reporter.addCrashReportSendListener(settings.crashReportSendListener);
        }
        reporter.registerLifeCallbacks(context);
    }
}
