/*
 * Registers the application with the UT analytics SDK. Version, channel, request signing, log and
 * crash settings are supplied through an anonymous IUTApplication.
 */
package com.zalbemex.ping.ut;

import android.app.Application;

import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.business.base.context.IAppBuildConfig;
import com.zalbemex.ping.business.base.context.PingContext;
import service.ServiceLocator;
import com.ut.mini.IUTApplication;
import com.ut.mini.UTAnalytics;
import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;

public class UTInitHelper {
    public static void initUT(Application application, final String channelId) {
        // The build config and app key are read once here and captured by the callbacks below.
        final IAppBuildConfig appBuildConfig = PingContext.get().getAppBuildConfig();
        final String appKey = ServiceLocator.get(ConfigService.class).getConfigValue("appKey");
        UTAnalytics.getInstance().setAppApplicationInstance(application, new IUTApplication() {

            @Override
            public String getUTAppVersion() {
                return appBuildConfig.getVersionName();
            }

            @Override
            public String getUTChannel() {
                return channelId;
            }

            @Override
            public IUTRequestAuthentication getUTRequestAuthInstance() {
                // A new authentication object is created on each call, using the app key read at
                // init.
                return new UTSecuritySDKRequestAuthentication(appKey);
            }

            @Override
            public boolean isUTLogEnable() {
                // Evaluated on each call, so SDK logging follows the current debuggable flag.
                return PingContext.get().isDebuggable();
            }

            @Override
            public boolean isAliyunOsSystem() {
                return false;
            }

            @Override
            public IUTCrashCaughtListner getUTCrashCraughtListener() {
                return null;
            }

            @Override
            public boolean isUTCrashHandlerDisable() {
                // UT's own crash handler stays off, which is why no crash listener is supplied
                // above.
                return true;
            }

        });
    }
}
