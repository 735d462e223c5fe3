package property;

import org.joor.Reflect;

/** Reads Android system properties (android.os.SystemProperties, a hidden platform class). */
public final class PropertyStore {
    private PropertyStore() {
    }

    public static String get(String name, String defaultVal) {
        try {
            return Reflect.onClass("android.os.SystemProperties").call("get", name, defaultVal).get();
        } catch (RuntimeException e) {
            return defaultVal;
        }
    }
}
