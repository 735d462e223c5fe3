/*
 * Holds int ids of four array resources named with timeutil, all sharing the 0x7f03 type prefix.
 */
package com.zalbemex.ping.dynamicconfig;

public final class R$array {
  public static final int timeutil_duration_patterns = 0x7f03000f;

  public static final int timeutil_escape_patterns = 0x7f030010;

  public static final int timeutil_time_texts = 0x7f030011;

  public static final int timeutil_week_days = 0x7f030012;
}
