/*
 * Four integer resource identifiers of type 0x03, entries 0x000f through 0x0012, read as constants
 * by resource lookups.
 */
package com.zalbemex.boom.powerpage.api;

public final class R$array {
  public static final int timeutil_duration_patterns = 0x7f03000f;
  public static final int timeutil_escape_patterns = 0x7f030010;
  public static final int timeutil_time_texts = 0x7f030011;
  public static final int timeutil_week_days = 0x7f030012;
}
