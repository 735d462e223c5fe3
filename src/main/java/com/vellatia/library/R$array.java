/*
 * Holds four array resource IDs. They are assigned in a static initialiser rather than inline, so
 * they are not compile-time constants, and reading one first initialises this class.
 */
package com.vellatia.library;

public final class R$array {
    public static final int timeutil_duration_patterns;
    public static final int timeutil_escape_patterns;
    public static final int timeutil_time_texts;
    public static final int timeutil_week_days;

    static {
        timeutil_duration_patterns = 2130903055;
        timeutil_escape_patterns = 2130903056;
        timeutil_time_texts = 2130903057;
        timeutil_week_days = 2130903058;
    }

    public R$array() {
    }
}
