/*
 * Names four timeutil_ array resources with consecutive int identifiers for fetching the stored
 * arrays.
 */
package com.norrirel.uikit;

public final class R$array {
    public static final int timeutil_duration_patterns = 2130903055;
    public static final int timeutil_escape_patterns = 2130903056;
    public static final int timeutil_time_texts = 2130903057;
    public static final int timeutil_week_days = 2130903058;

    public R$array() {
    }
}
