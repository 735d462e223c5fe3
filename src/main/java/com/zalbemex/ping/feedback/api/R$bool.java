/*
 * Holds four bool resource ids in the 0x7f05 range. 2131034112 is 0x7f050000, and 2131034115 is
 * skipped before tbrest_test.
 */
package com.zalbemex.ping.feedback.api;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int alihacore_test = 2131034114;
    public static final int tbrest_test = 2131034116;
}
