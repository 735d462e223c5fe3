/*
 * Holds the single animator resource id, type byte 0x02, as a compile-time constant that javac
 * inlines into callers.
 */
package com.zalbemex.ping.agoo.api;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 0x7f020000;
}
