/*
 * Prepares UT analytics and then the crash reporter for an application, in that order in each
 * initMotuCrash overload. The two overloads differ only in the version handed to the crash
 * reporter: a caller-given name or the precomputed VERSION_BUILD. In both, the user nick is the
 * device UUID and the channel comes from ChannelUtil.
 */
package com.r2.diablo.arch.crash;

import android.app.Application;

import com.alibaba.analytics.utils.DeviceUtil;
import com.r2.diablo.arch.library.base.GlobalConfig;
import com.r2.diablo.arch.library.base.util.ChannelUtil;
import com.ut.mini.IUTApplication;
import com.ut.mini.UTAnalytics;
import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;

public class MotuInitializer {

    /**
     * Computed once at class load, so GlobalConfig must already be built by then; e.g.
     * VERSION_NAME "1.2.0", BUILD "42" and DEBUG false give "1.2.0_42", while DEBUG true gives
     * "1.2.0".
     */
    private static String VERSION_BUILD = GlobalConfig.VERSION_NAME
            + (GlobalConfig.DEBUG ? "" : "_" + GlobalConfig.BUILD);

    public static void initMotuCrash(Application app, String versionName) {

        initUTAnalytics(app);

        InitMotuCrashDelegate.init(app, GlobalConfig.APP_KEY, versionName, ChannelUtil.getChannelId(), DeviceUtil.getUUID());
    }

    public static void initMotuCrash(Application app) {

        initUTAnalytics(app);

        InitMotuCrashDelegate.init(app, GlobalConfig.APP_KEY, VERSION_BUILD, ChannelUtil.getChannelId(), DeviceUtil.getUUID());
    }


    private static void initUTAnalytics(final Application app) {

        // UT always reports VERSION_BUILD, even when initMotuCrash was given its own versionName.
        UTAnalytics.getInstance().setAppApplicationInstance(app, new IUTApplication() {
            @Override
            public String getUTAppVersion() {
                return VERSION_BUILD;
            }

            @Override
            public String getUTChannel() {
                return ChannelUtil.getChannelId();
            }

            @Override
            public IUTRequestAuthentication getUTRequestAuthInstance() {
                return new UTSecuritySDKRequestAuthentication(GlobalConfig.APP_KEY);
            }

            @Override
            public boolean isUTLogEnable() {
                return GlobalConfig.DEBUG;
            }

            @Override
            public boolean isAliyunOsSystem() {
                return false;
            }

            @Override
            public IUTCrashCaughtListner getUTCrashCraughtListener() {
                return null;
            }

            // UT's crash handler is reported as disabled, and no UT crash listener is supplied
            // above.
            @Override
            public boolean isUTCrashHandlerDisable() {
                return true;
            }
        });
    }

}
