/*
 * Holds identifiers for boolean resources with type byte 0x05. Indexes skip 0x0003, so the values
 * are not consecutive.
 */
package com.zalbemex.ping.image.api;

public final class R$bool
{
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int alihacore_test = 0x7f050002;
    public static final int tbrest_test = 0x7f050004;

    public R$bool()
    {
    }
}
