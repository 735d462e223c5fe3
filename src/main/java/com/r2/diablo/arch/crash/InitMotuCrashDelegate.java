/*
 * Starts the crash reporter with a fixed capture configuration: init builds the options, enables
 * the reporter on the application context, then attaches a crash listener and lifecycle callbacks;
 * updateUserNick changes the user nick afterwards.
 */
package com.r2.diablo.arch.crash;

import android.content.Context;

import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;
import com.r2.diablo.arch.library.base.GlobalConfig;

public class InitMotuCrashDelegate {

    public static void init(Context context, String appKey, String versionName, String channelId, String userNick) {
        ReporterConfigure config = new ReporterConfigure();
        // Only debug mode follows GlobalConfig.DEBUG; every other option here is fixed.
        config.setEnableDebug(GlobalConfig.DEBUG);
        config.setEnableDumpSysLog(true);
        config.setEnableDumpRadioLog(true);
        config.setEnableDumpEventsLog(true);
        config.setEnableCatchANRException(true);
        config.setEnableANRMainThreadOnly(true);
        config.setEnableDumpAllThread(true);
        config.enableDeduplication = false;

        config.isCloseMainLooperSampling = true;

        // The first id is the app key plus "@android", so key "abc" yields "abc@android"; the bare
        // key follows it.
        MotuCrashReporter.getInstance().enable(context.getApplicationContext(), appKey + "@android",
                appKey,
                versionName, channelId, userNick, config);

        MotuCrashReporter.getInstance().setCrashCaughtListener(new CrashCaughtListener());

        MotuCrashReporter.getInstance().registerLifeCallbacks(context);
    }

    public static void updateUserNick(String newUserNick) {
        MotuCrashReporter.getInstance().setUserNick(newUserNick);
    }

}
