/*
 * Holds the single animator resource identifier, with type byte 0x02 and entry index 0.
 */
package com.zalbemex.ping.image.api;

public final class R$animator
{
    public static final int design_appbar_state_list_animator = 0x7f020000;

    public R$animator()
    {
    }
}
