/*
 * Holds boolean resource IDs under type byte 0x05; entry 0x03 has no field, so numbering skips
 * from 0x02 to 0x04.
 */
package com.zalbemex.ping.education.api;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int alihacore_test = 0x7f050002;
    public static final int tbrest_test = 0x7f050004;

    public R$bool() {
    }
}
