package com.zalbemex.ping.gundam;

import android.content.Context;

import app.util.SharedPrefsHelper;

import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.r2.diablo.arch.componnent.gundamx.core.IExceptionHandler;
import com.r2.diablo.arch.componnent.gundamx.core.f_2;
import com.r2.diablo.arch.componnent.gundamx.core.g_2;

public class FrameworkLauncher {

    /**
     * The stack tool preference is read only when isAppDebug is true, so release builds always
     * pass false. The framework is initialised with the config before StatImpl is set.
     */
    public static void initFramework(Context context, boolean isAppDebug) {
        boolean stackPlant = false;
        if (isAppDebug) {
            stackPlant = SharedPrefsHelper.getSharedPreferences(context, "gundamx").getBoolean("gundamx_open_stack_tool", false);
        }
        f_2 bundleConfig = new f_2.b_2()
                .q(stackPlant)
                .o(isAppDebug)
                .k(BusinessActivity.class)
                .p(true)
                .n(true)
                .l(new EnvInterceptorImpl())
                .m(new IExceptionHandler() {
                    @Override
                    public void handleException(final Exception e) {
                    }
                }).j();
        g_2.f().k(context, bundleConfig);
        g_2.f().j(new StatImpl());
    }
}
