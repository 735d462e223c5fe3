/*
 * Holds four boolean resource IDs in the 0x7F05xxxx block, set by a static initializer; the last
 * value skips 0x7F050003.
 */
package com.r2.diablo.oneprivacy.permission;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_config_actionMenuItemAllCaps;
    public static final int alihacore_test;
    public static final int tbrest_test;

    static {
        abc_action_bar_embed_tabs = 2131034112;
        abc_config_actionMenuItemAllCaps = 2131034113;
        alihacore_test = 2131034114;
        tbrest_test = 2131034116;
    }
}
