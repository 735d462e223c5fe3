/*
 * Holds int ids for four array resources, numbered one apart from 2130903055 to 2130903058.
 */
package com.zalbemex.ping.gundam;

public final class R$array {
    public static final int timeutil_duration_patterns = 2130903055;
    public static final int timeutil_escape_patterns = 2130903056;
    public static final int timeutil_time_texts = 2130903057;
    public static final int timeutil_week_days = 2130903058;

    public R$array() {
    }
}
