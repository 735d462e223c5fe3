// Stand-in for the Taobao APM SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.application.common;

import java.util.ArrayList;
import java.util.List;

public class ApmManager {
    private static final List<Apm.OnAppLaunchListener> LAUNCH_LISTENERS = new ArrayList<>();

    /** No APM data is gathered here: every value is the caller's default. */
    private static final IAppPreferences PREFERENCES = (key, defaultValue) -> defaultValue;

    public static synchronized void addAppLaunchListener(Apm.OnAppLaunchListener listener) {
        LAUNCH_LISTENERS.add(listener);
    }

    public static IAppPreferences getAppPreferences() {
        return PREFERENCES;
    }
}
