/*
 * Holds boolean resource ids under type byte 0x05; the indices used are 0, 1, 2 and 4, and there
 * is no field for 3.
 */
package com.zalbemex.ping.agoo.api;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int alihacore_test = 0x7f050002;
    public static final int tbrest_test = 0x7f050004;
}
