/*
 * Host-application hooks passed to PingContext.init, which reads the Application and launcher data
 * through them.
 */
package com.zalbemex.ping.business.base.context;

import android.app.Application;

public interface IAppContext {
    Application getApplication();

    String getMainApplicationId();

    void afterOnCreate();

    void beforeOnCreate();

    Class getLauncherActivityClass();

    boolean needInterceptLauncher();
}
