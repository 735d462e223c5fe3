package util;

import android.app.Activity;

import com.norrirel.uikit.tool.systembar.Constants;
import com.norrirel.uikit.tool.systembar.SystemBarManager;

/**
 * Window set-up shared by the host activities (the launcher and BusinessActivity): an immersive
 * status bar drawn over the content, with dark icons. Joined here: util.ActivityUtils.
 */
public class ActivityHelper {

    public static void setupWindow(Activity activity) {
        SystemBarManager manager = SystemBarManager.getInstance();
        manager.init(activity);
        manager.initImmersionStatusBar(Constants.IMMERSION_DARK_MODE_DARK);
    }

    public static void setupStatusBar(Activity activity) {
        StatusBarHelper.setStatusBarMode(activity, true);
    }

    /** The launcher's look: the same status bar as the host activity. */
    public static void setupTheme(Activity activity) {
        setupStatusBar(activity);
    }
}
