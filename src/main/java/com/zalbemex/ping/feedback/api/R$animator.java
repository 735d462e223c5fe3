/*
 * Holds one animator resource id, 2130837504, which is 0x7f020000 in hex.
 */
package com.zalbemex.ping.feedback.api;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 2130837504;
}
