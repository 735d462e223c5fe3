// Stand-in for the HAD install-helper SDK, which no registry serves: only what the app calls.
// No install guard runs here: install intents pass through unchanged and no program is handled.
package com.common.had;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.common.had.external.IEventStatInterface;

public class HadCore {
    private static final String TAG = "HadCore";
    private static IEventStatInterface listener;
    private static Object packageMuxLock;
    private static String config;

    public static void init(Context context, IEventStatInterface statInterface) {
        listener = statInterface;
        Log.i(TAG, "init");
    }

    public static void setPackageMuxLock(Object lock) {
        packageMuxLock = lock;
    }

    public static void setupSync(boolean enable, String configJson) {
        config = configJson;
        Log.i(TAG, "setupSync enable=" + enable);
    }

    public static boolean isHandleProgram() {
        return false;
    }

    public static Intent handlePreInstall(Context context, Intent intent) {
        Log.i(TAG, "handlePreInstall " + intent);
        return intent;
    }

    public static void handleInstallCalled(Context context, Intent intent) {
        Log.i(TAG, "handleInstallCalled " + intent);
    }
}
