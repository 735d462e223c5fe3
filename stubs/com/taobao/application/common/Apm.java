// Stand-in for the Taobao APM SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.application.common;

public interface Apm {
    interface OnAppLaunchListener {
        void onLaunchChanged(int launchPhase, int launchType);
    }
}
