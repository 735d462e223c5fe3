package app.map;

/**
 * Process-wide static state. initialized starts false and changes only through setInitialized or a
 * direct write to the field.
 */
public final class MapGlobals {
    public static int level = 1;
    public static String sdkName = "";
    public static boolean flagEnabled = true;
    public static boolean initialized;

    public static boolean isFlagEnabled() {
        return flagEnabled;
    }


    public static int getLevel() {
        return level;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        MapGlobals.initialized = initialized;
    }
}
