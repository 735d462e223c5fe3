/*
 * Gives the four timeutil array resources the consecutive ids 0x7f03000f to 0x7f030012, in name
 * order.
 */
package com.zalbemex.ping.basalog;

/**
 * <p>
 * array资源索引表<br/>
 * App资源索引类<br/>
 * <p>
 */
public final class R$array {
	public static final int timeutil_duration_patterns = 0x7f03000f;
	public static final int timeutil_escape_patterns = 0x7f030010;
	public static final int timeutil_time_texts = 0x7f030011;
	public static final int timeutil_week_days = 0x7f030012;

}
