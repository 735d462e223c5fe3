/*
 * Holds four array resource ids under type byte 0x03, and their entry indices 0x0f to 0x12 are
 * consecutive.
 */
package com.zalbemex.ping.agoo.api;

public final class R$array {
    public static final int timeutil_duration_patterns = 0x7f03000f;
    public static final int timeutil_escape_patterns = 0x7f030010;
    public static final int timeutil_time_texts = 0x7f030011;
    public static final int timeutil_week_days = 0x7f030012;
}
