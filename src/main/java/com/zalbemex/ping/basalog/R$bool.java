/*
 * Names four boolean resource ids under 0x7f05; the values jump from 0x7f050002 to 0x7f050004.
 */
package com.zalbemex.ping.basalog;

/**
 * <p>
 * bool资源索引表<br/>
 * App资源索引类<br/>
 * <p>
 */
public final class R$bool {
	public static final int abc_action_bar_embed_tabs = 0x7f050000;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
	public static final int alihacore_test = 0x7f050002;
	public static final int tbrest_test = 0x7f050004;

}
