/*
 * Holds one compile-time int constant naming an animator resource.
 */
package com.taobao.android.launcher.common;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 2130837504;

    public R$animator() {}
}
