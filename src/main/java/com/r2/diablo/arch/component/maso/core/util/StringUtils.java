package com.r2.diablo.arch.component.maso.core.util;

/**
 * String checks of the maso layer.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
