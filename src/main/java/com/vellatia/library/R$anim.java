/*
 * Maps animation resource names to integer IDs, one public static final int per name, in the
 * layout of an Android R resource class. Each value is a lookup key for an animation resource, not
 * the animation data itself. The class has no instance state and no methods, so no call order
 * matters.
 */
package com.vellatia.library;

/**
 * Every field has a literal initialiser, which makes it a compile-time constant. The Java compiler
 * copies the number into each class that reads it, so a caller compiled against an older value
 * keeps that number until it is recompiled.
 */
public final class R$anim {
    /**
     * IDs rise in the same order as the names sort, so neighbouring names often differ by 1:
     * abc_fade_in is 2130771968 and abc_fade_out is 2130771969.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_push_left_in = 2130771980;
    public static final int activity_push_left_out = 2130771981;
    public static final int activity_push_right_in = 2130771982;
    public static final int activity_push_right_out = 2130771983;
    public static final int alerter_pulse = 2130771984;
    public static final int alerter_slide_in_from_top = 2130771985;
    public static final int alerter_slide_out_to_top = 2130771986;
    /**
     * The sequence has gaps: alerter_slide_out_to_top is 2130771986 but this field is 2130771991.
     * Code must never derive one ID from another by adding an offset.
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
    public static final int close_slide_in = 2130772003;
    public static final int close_slide_out = 2130772004;
    /**
     * The gap here is 11, from close_slide_out at 2130772004 to 2130772015, which is another
     * reason not to use index arithmetic.
     */
    public static final int design_bottom_sheet_slide_in = 2130772015;
    public static final int design_bottom_sheet_slide_out = 2130772016;
    public static final int design_snackbar_in = 2130772017;
    public static final int design_snackbar_out = 2130772018;
    public static final int dialog_bottom_enter = 2130772019;
    public static final int dialog_bottom_exit = 2130772020;
    public static final int dialog_enter = 2130772021;
    public static final int dialog_exit = 2130772022;
    public static final int dialog_top_exit = 2130772023;
    public static final int fragment_fast_out_extra_slow_in = 2130772029;
    public static final int interpolator_slight_accelerate_decelerate = 2130772037;
    public static final int open_slide_in = 2130772043;
    public static final int open_slide_out = 2130772044;
    /**
     * From tf_slide_in_top at 2130772081 to uik_toast_out at 2130772094 the values run unbroken,
     * one per name.
     */
    public static final int tf_slide_in_top = 2130772081;
    public static final int tf_slide_out_top = 2130772082;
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
    public static final int uik_toast_in = 2130772093;
    public static final int uik_toast_out = 2130772094;

    /**
     * The constructor body is empty and every field is static, so an instance carries no state.
     */
    public R$anim() {
    }
}
