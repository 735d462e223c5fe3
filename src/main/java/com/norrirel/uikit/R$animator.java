/*
 * Holds int identifiers for the animator resources named here, read as static compile-time
 * constants by code that loads them through Android's resource APIs.
 */
package com.norrirel.uikit;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    /**
     * Numbering skips from design_fab_show_motion_spec at 2130837506 to this value, so the entries
     * do not form one contiguous range.
     */
    public static final int mtrl_btn_state_list_anim = 2130837519;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837520;
    public static final int mtrl_card_state_list_anim = 2130837521;
    public static final int mtrl_chip_state_list_anim = 2130837522;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837525;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837526;
    public static final int mtrl_extended_fab_state_list_animator = 2130837527;
    public static final int mtrl_fab_hide_motion_spec = 2130837528;
    public static final int mtrl_fab_show_motion_spec = 2130837529;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837530;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837531;

    public R$animator() {
    }
}
