package util;

import android.app.Activity;

import com.norrirel.uikit.tool.systembar.Constants;
import com.norrirel.uikit.tool.systembar.SystemBarManager;

/**
 * Switches the status bar of an activity between its light look (dark icons on a light bar) and
 * its dark look, through the system bar implementation that fits the device.
 */
public class StatusBarHelper {

    public static void setStatusBarMode(Activity activity, boolean light) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SystemBarManager manager = SystemBarManager.getInstance();
        manager.init(activity);
        manager.setStatusBarMode(light ? Constants.IMMERSION_DARK_MODE_DARK : Constants.IMMERSION_DARK_MODE_LIGHT);
    }
}
