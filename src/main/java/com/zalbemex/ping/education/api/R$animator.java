/*
 * Declares the single animator resource ID as a compile-time int constant.
 */
package com.zalbemex.ping.education.api;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 0x7f020000;

    public R$animator() {
    }
}
