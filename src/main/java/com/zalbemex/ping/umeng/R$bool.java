/*
 * Holds compile-time int ids for four boolean resources; 0x7f050003 is skipped, so the ids aren't
 * consecutive.
 */
package com.zalbemex.ping.umeng;

public final class R$bool {
	public static final int abc_action_bar_embed_tabs = 0x7f050000;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
	public static final int alihacore_test = 0x7f050002;
	public static final int tbrest_test = 0x7f050004;
}
