/*
 * Reads system properties by reflection on the hidden android.os.SystemProperties class.
 */
package com.norrirel.uikit.tool;

import java.lang.reflect.Method;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** A system property, or null when it cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // get is static, so the invoke receiver is null.
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? null : value;
        } catch (Throwable e) {
            // A missing class or method, or any other failure, also yields null.
            return null;
        }
    }
}
