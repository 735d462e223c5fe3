/*
 * Holds boolean identifiers as compile-time constants; values run from 0x7f050000 to 0x7f050002
 * and then skip to 0x7f050004.
 */
package com.zalbemex.ping.guide.api;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int alihacore_test = 0x7f050002;
    public static final int tbrest_test = 0x7f050004;
}
