/*
 * Holds the single animator resource id as a compile-time int constant.
 */
package com.zalbemex.ping.umeng;

public final class R$animator {
	public static final int design_appbar_state_list_animator = 0x7f020000;
}
