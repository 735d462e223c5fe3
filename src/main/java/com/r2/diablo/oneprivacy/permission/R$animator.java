/*
 * Holds one animator resource ID, 2130837504, which is 0x7F020000.
 */
package com.r2.diablo.oneprivacy.permission;

public final class R$animator {
    public static final int design_appbar_state_list_animator;

    static {
        design_appbar_state_list_animator = 2130837504;
    }
}
