// Stand-in for the Alibaba UT analytics SDK, which no registry serves: only what the app calls; events are logged, not sent.
package com.ut.mini;

import android.app.Application;
import android.util.Log;

public class UTAnalytics {
    private static final UTAnalytics INSTANCE = new UTAnalytics();
    private final UTTracker defaultTracker = new UTTracker();
    private IUTApplication utApplication;

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    public void setAppApplicationInstance(Application application, IUTApplication app) {
        utApplication = app;
        Log.i("UTAnalytics", "app version=" + app.getUTAppVersion() + " channel=" + app.getUTChannel());
    }

    public UTTracker getDefaultTracker() {
        return defaultTracker;
    }
}
