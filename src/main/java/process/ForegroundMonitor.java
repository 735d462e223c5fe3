package process;

import com.zalbemex.ping.business.base.util.AppUtil;

import core.PingCore;

/**
 * Tells whether this process is the app's foreground (UI) process, the one that shows the
 * activities, and whether the float message, which other processes may show over other apps, is
 * turned on. Joined here: lifecycle.ForegroundMonitor.
 */
public class ForegroundMonitor {

    private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();

    public static ForegroundMonitor getInstance() {
        return INSTANCE;
    }

    public static boolean isForeground() {
        return PingCore.getInstance().isMainProcess();
    }

    /** The float message shows over other apps, so it is on while the app may draw over them. */
    public boolean isFloatMessageEnabled() {
        return AppUtil.hasFloatingPermission(PingCore.getInstance().getApplication());
    }
}
