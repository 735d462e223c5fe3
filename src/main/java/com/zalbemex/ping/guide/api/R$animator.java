/*
 * Holds one animator identifier, design_appbar_state_list_animator, as a compile-time constant.
 */
package com.zalbemex.ping.guide.api;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 0x7f020000;
}
