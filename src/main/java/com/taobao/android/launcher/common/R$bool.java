/*
 * Holds four compile-time int constants for boolean resources, with 2131034115 skipped between the
 * last two.
 */
package com.taobao.android.launcher.common;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int alihacore_test     = 2131034114;
    public static final int tbrest_test        = 2131034116;

    public R$bool() {}
}
