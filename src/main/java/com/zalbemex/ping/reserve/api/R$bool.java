/*
 * Holds resource IDs with type byte 0x05 for four boolean resources; each int names a flag and is
 * not one.
 */
package com.zalbemex.ping.reserve.api;

/** Boolean resources. */
public final class R$bool {
  public static final int abc_action_bar_embed_tabs=0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps=0x7f050001;
  public static final int alihacore_test=0x7f050002;
  public static final int tbrest_test=0x7f050004;
}
