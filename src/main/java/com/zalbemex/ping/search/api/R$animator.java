/*
 * Holds a single animator resource ID; its type byte 0x02 keeps it apart from the 0x01 anim IDs,
 * so the two sets cannot be mixed up.
 */
package com.zalbemex.ping.search.api;

public final class R$animator {
	public static final int design_appbar_state_list_animator = 0x7f020000;
}
