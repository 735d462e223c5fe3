/*
 * Statistics constants: action names, including the login action AStat logs under, and the type,
 * result and code field keys AStat writes into each login record.
 */
package com.zalbemex.ping.account.core.util;

public class AccountStatDef {


    public static final String AC_REGISTER = "ac_reg";

    public static final String AC_LOGIN = "ac_login";
    public static final String ITEM_TYPE = "type";
    public static final String ITEM_RESULT = "result";
    public static final String ITEM_CODE = "code";

    public static final String AC_LOGIN_SHOW = "ac_lgn_shw";
    public static final String AC_LOGIN_CLICK = "ac_lgn_clk";

    public static final String AC_LOGIN_CLICK_FORBIT = "ac_lgn_fb_clk";
}
