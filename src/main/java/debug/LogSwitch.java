package debug;

/**
 * The process-wide log switch that app.env.AppEnv.setLogEnabled turns on or off.
 */
public final class LogSwitch {
    private static volatile boolean sEnabled;

    private LogSwitch() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }
}
