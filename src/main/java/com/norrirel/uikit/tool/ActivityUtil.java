/*
 * Finds the Activity behind any Context by unwrapping ContextWrapper layers, then uses it to
 * request a screen orientation or to toggle the window's fullscreen flag, which hides or shows the
 * status bar. The setter methods do nothing when no Activity is found, while getScreenOrientation
 * reads the Configuration and needs no Activity.
 */
package com.norrirel.uikit.tool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

public class ActivityUtil {

    /**
     * Recurses through getBaseContext until it reaches an Activity, and returns null when the
     * chain ends in a Context that is neither an Activity nor a wrapper.
     */
    public static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());

        return null;
    }

    public static void setScreenOrientation(Context cont, int screenOrientation) {
        if (cont != null) {
            Activity activity = scanForActivity(cont);
            if (activity != null) {
                activity.setRequestedOrientation(screenOrientation);
            }
        }
    }

    public static int getScreenOrientation(Context cont) {
        // Returns a Configuration.ORIENTATION_* value, which is not the same set of values as the
        // ActivityInfo constants that setScreenOrientation passes to setRequestedOrientation.
        return cont.getResources().getConfiguration().orientation;
    }

    public static boolean isSystemStatusBarShowing(Context context) {
        Activity activity = scanForActivity(context);
        int val = activity.getWindow().getAttributes().flags;
        // The status bar counts as showing exactly when the FULLSCREEN bit is absent from the
        // window flags.
        return (val & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void hideSystemStatusBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            // FORCE_NOT_FULLSCREEN is cleared before FULLSCREEN is added, and showSystemStatusBar
            // does the reverse, so these two methods never leave both flags set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void showSystemStatusBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }
}
