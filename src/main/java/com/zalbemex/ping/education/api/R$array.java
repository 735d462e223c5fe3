/*
 * Holds array resource IDs under type byte 0x03; entries start at 0x0f, so lower entry numbers
 * have no field here.
 */
package com.zalbemex.ping.education.api;

public final class R$array {
    public static final int timeutil_duration_patterns = 0x7f03000f;
    public static final int timeutil_escape_patterns = 0x7f030010;
    public static final int timeutil_time_texts = 0x7f030011;
    public static final int timeutil_week_days = 0x7f030012;

    public R$array() {
    }
}
