/*
 * Holds four array resource ids with consecutive decimal values 2130903055 to 2130903058, which
 * are 0x7f03000f to 0x7f030012 in hex.
 */
package com.zalbemex.ping.feedback.api;

public final class R$array {
    public static final int timeutil_duration_patterns = 2130903055;
    public static final int timeutil_escape_patterns = 2130903056;
    public static final int timeutil_time_texts = 2130903057;
    public static final int timeutil_week_days = 2130903058;
}
