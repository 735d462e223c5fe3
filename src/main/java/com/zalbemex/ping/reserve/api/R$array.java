/*
 * Holds integer resource IDs, all with type byte 0x03, for four array resources.
 */
package com.zalbemex.ping.reserve.api;

/** Arrays of resources. */
public final class R$array {
  public static final int timeutil_duration_patterns=0x7f03000f;
  public static final int timeutil_escape_patterns=0x7f030010;
  public static final int timeutil_time_texts=0x7f030011;
  public static final int timeutil_week_days=0x7f030012;
}
