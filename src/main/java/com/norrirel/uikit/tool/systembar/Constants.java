/*
 * Integer modes for setSystemBarMode; only the MIUI extra-flag path checks NONE, others that read
 * the mode test DARK alone.
 */
package com.norrirel.uikit.tool.systembar;

public class Constants {
    /**
     * 深色模式
     */
    public static final int IMMERSION_DARK_MODE_DARK = 1;
    /**
     * 浅色模式
     */
    public static final int IMMERSION_DARK_MODE_LIGHT = 0;

    /**
     * 不指定模式
     */
    public static final int IMMERSION_DARK_MODE_NONE = 2;
}
