// Stand-in for the Taobao APM SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.application.common;

/** What APM knows about the app (device level, ...). */
public interface IAppPreferences {
    int getInt(String key, int defaultValue);
}
