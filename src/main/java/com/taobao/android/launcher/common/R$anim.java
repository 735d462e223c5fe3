/*
 * Publishes, as compile-time int constants, the ids this package uses to refer to animation
 * resources, with no methods and no state. Each field is static, final and set from a literal, so
 * javac copies its value into any class that reads it. An edited value therefore reaches only code
 * compiled afterwards. The values rise with the names in character-code order, from 2130771968 to
 * 2130772094, but with gaps between some runs.
 */
package com.taobao.android.launcher.common;

/**
 * Final, with only static members, so it acts purely as a namespace and nothing can subclass it.
 */
public final class R$anim {
    /**
     * Neighbouring names often take neighbouring ids, e.g. abc_fade_in 2130771968 and abc_fade_out
     * 2130771969, but the later gaps mean no value can be derived from another by adding an
     * offset.
     */
    public static final int abc_fade_in        = 2130771968;
    public static final int abc_fade_out       = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter    = 2130771971;
    public static final int abc_popup_exit     = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top   = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top  = 2130771977;
    public static final int abc_tooltip_enter  = 2130771978;
    public static final int abc_tooltip_exit   = 2130771979;
    public static final int activity_push_left_in = 2130771980;
    public static final int activity_push_left_out = 2130771981;
    public static final int activity_push_right_in = 2130771982;
    public static final int activity_push_right_out = 2130771983;
    /**
     * Jumps from 2130771983 on the line above to 2130771991, leaving the seven values 2130771984
     * to 2130771990 unassigned in this class.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;
    /**
     * Skips twelve values after 2130772002, then the four design_ entries run without a break from
     * 2130772015 to 2130772018.
     */
    public static final int design_bottom_sheet_slide_in = 2130772015;
    public static final int design_bottom_sheet_slide_out = 2130772016;
    public static final int design_snackbar_in = 2130772017;
    public static final int design_snackbar_out = 2130772018;
    /**
     * After a gap of 62 values, the fourteen fields from here to the end take the unbroken run
     * 2130772081 to 2130772094.
     */
    public static final int tf_slide_in_top    = 2130772081;
    public static final int tf_slide_out_top   = 2130772082;
    public static final int uik_dialog_accelerate_cubic = 2130772083;
    public static final int uik_dialog_decelerate_cubic = 2130772084;
    public static final int uik_dialog_popup_enter = 2130772085;
    public static final int uik_dialog_popup_exit = 2130772086;
    public static final int uik_material_bottom_entrance = 2130772087;
    public static final int uik_material_bottom_exit = 2130772088;
    public static final int uik_md_dialog_card_in = 2130772089;
    public static final int uik_md_dialog_card_out = 2130772090;
    public static final int uik_public_menu_new_top_in = 2130772091;
    public static final int uik_public_menu_new_top_out = 2130772092;
    public static final int uik_toast_in       = 2130772093;
    public static final int uik_toast_out      = 2130772094;

    /**
     * Public and no-arg, but an instance carries nothing, since every member is static.
     */
    public R$anim() {}
}
