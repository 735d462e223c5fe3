/*
 * Starts the fragment framework once at app startup. It builds its config from the debug flag and
 * installs EnvInterceptorImpl to gate fragment launches, then attaches a StatImpl after start.
 */
package com.zalbemex.ping.gundam;

import android.content.Context;

import app.util.SharedPrefsHelper;

import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.r2.diablo.arch.componnent.gundamx.core.IExceptionHandler;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkConfig;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class FrameworkLauncher {

    public static void initFramework(Context context, boolean isAppDebug) {
        // The stack debug tool stays off in release builds; in debug builds it follows a stored
        // preference that defaults to off.
        boolean stackPlant = false;
        if (isAppDebug) {
            stackPlant = SharedPrefsHelper.getSharedPreferences(context, "gundamx").getBoolean("gundamx_open_stack_tool", false);
        }
        FrameworkConfig bundleConfig = new FrameworkConfig.Builder()
                .setOpenStackDebugTool(stackPlant)
                .setIsDebug(isAppDebug)
                .setDefaultHostActivity(BusinessActivity.class)
                .setOpenGlobalAnim(true)
                .setHideDeepFragment(true)
                .setEnvironmentInterceptor(new EnvInterceptorImpl())
                .setExceptionHandler(new IExceptionHandler() {
                    @Override
                    public void handleException(final Exception e) {
                    }
                }).build();
        // The stat hook is set after start, so it is attached to the framework instance that start
        // has just configured.
        FrameworkFacade.getInstance().start(context, bundleConfig);
        FrameworkFacade.getInstance().setStat(new StatImpl());
    }
}
