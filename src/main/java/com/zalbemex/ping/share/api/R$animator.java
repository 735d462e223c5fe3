/*
 * Holds the IDs of animator resources, such as state-list animators and motion specs, under type
 * byte 0x02, so each value reads as 0x7f02 followed by a 16-bit entry index.
 */
package com.zalbemex.ping.share.api;

public final class R$animator {

    public static final int design_appbar_state_list_animator = 0x7f020000;
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    public static final int design_fab_show_motion_spec = 0x7f020002;
    /**
     * These are compile-time constants, so they can serve as case labels in a switch, and each
     * must stay unique within this type to identify one animator.
     */
    public static final int mtrl_btn_state_list_anim = 0x7f02000f;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020010;
    public static final int mtrl_card_state_list_anim = 0x7f020011;
    public static final int mtrl_chip_state_list_anim = 0x7f020012;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020015;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020016;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020017;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020018;
    public static final int mtrl_fab_show_motion_spec = 0x7f020019;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001a;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001b;
}
