package process;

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

    /** Nothing in the app turns the float message on, so it stays off. */
    public boolean isFloatMessageEnabled() {
        return false;
    }
}
