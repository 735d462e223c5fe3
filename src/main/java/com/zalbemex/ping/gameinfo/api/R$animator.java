/*
 * Holds one animator resource ID, type byte 0x02, entry 0x0000.
 */
package com.zalbemex.ping.gameinfo.api;

public final class R$animator {
	public static final int design_appbar_state_list_animator=0x7f020000;
}
