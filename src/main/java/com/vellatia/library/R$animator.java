/*
 * Holds the single animator resource ID as a compile-time constant.
 */
package com.vellatia.library;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 2130837504;

    public R$animator() {
    }
}
