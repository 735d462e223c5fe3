/*
 * Maps each animation resource name to a fixed int ID. Every ID is assigned once, in the static
 * initializer, when the class is first used, and callers only read the fields afterward. All
 * values sit in the 0x7F01xxxx block. The IDs rise in the same order as the names sorted in ASCII,
 * so that ordering follows from the naming and is not something to compute with.
 */
package com.r2.diablo.oneprivacy.permission;

/**
 * The fields are blank finals assigned in the static block rather than at their declarations, so
 * none of them is a compile-time constant. Other classes read the numbers at run time instead of
 * inlining them, and the fields cannot be used as case labels in a switch; an if-else chain is
 * needed instead.
 */
public final class R$anim {
    public static final int abc_fade_in;
    public static final int abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter;
    public static final int abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom;
    public static final int abc_slide_in_top;
    public static final int abc_slide_out_bottom;
    public static final int abc_slide_out_top;
    public static final int abc_tooltip_enter;
    public static final int abc_tooltip_exit;
    public static final int activity_push_left_in;
    public static final int activity_push_left_out;
    public static final int activity_push_right_in;
    public static final int activity_push_right_out;
    public static final int alerter_pulse;
    public static final int alerter_slide_in_from_top;
    public static final int alerter_slide_out_to_top;
    /**
     * The twelve btn_ fields starting here take the consecutive IDs 2130771991 through 2130772002,
     * which are 0x7F010017 to 0x7F010022, entries 23 to 34 of the block.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation;
    public static final int btn_checkbox_to_checked_icon_null_animation;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation;
    public static final int btn_checkbox_to_unchecked_icon_null_animation;
    public static final int btn_radio_to_off_mtrl_dot_group_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static final int btn_radio_to_on_mtrl_dot_group_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static final int close_slide_in;
    public static final int close_slide_out;
    public static final int design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out;
    public static final int design_snackbar_in;
    public static final int design_snackbar_out;
    public static final int dialog_bottom_enter;
    public static final int dialog_bottom_exit;
    public static final int dialog_enter;
    public static final int dialog_exit;
    public static final int dialog_top_exit;
    public static final int fragment_fast_out_extra_slow_in;
    public static final int interpolator_slight_accelerate_decelerate;
    public static final int open_slide_in;
    public static final int open_slide_out;
    public static final int tf_slide_in_top;
    public static final int tf_slide_out_top;
    public static final int uik_dialog_accelerate_cubic;
    public static final int uik_dialog_decelerate_cubic;
    public static final int uik_dialog_popup_enter;
    public static final int uik_dialog_popup_exit;
    public static final int uik_material_bottom_entrance;
    public static final int uik_material_bottom_exit;

    static {
        // Worked example: 2130771968 is 0x7F010000. Under the Android resource ID layout it splits
        // into package byte 0x7F, type byte 0x01 and entry 0x0000, and abc_fade_out, one higher,
        // is entry 1.
        abc_fade_in = 2130771968;
        abc_fade_out = 2130771969;
        abc_grow_fade_in_from_bottom = 2130771970;
        abc_popup_enter = 2130771971;
        abc_popup_exit = 2130771972;
        abc_shrink_fade_out_from_bottom = 2130771973;
        abc_slide_in_bottom = 2130771974;
        abc_slide_in_top = 2130771975;
        abc_slide_out_bottom = 2130771976;
        abc_slide_out_top = 2130771977;
        abc_tooltip_enter = 2130771978;
        abc_tooltip_exit = 2130771979;
        activity_push_left_in = 2130771980;
        activity_push_left_out = 2130771981;
        activity_push_right_in = 2130771982;
        activity_push_right_out = 2130771983;
        alerter_pulse = 2130771984;
        alerter_slide_in_from_top = 2130771985;
        alerter_slide_out_to_top = 2130771986;
        // Values jump here from 2130771986 to 2130771991, and later by larger steps, such as from
        // 2130772004 to 2130772015. No ID may be derived by adding an offset to another; always
        // read the named field.
        btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;
        btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;
        btn_checkbox_to_checked_icon_null_animation = 2130771993;
        btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;
        btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;
        btn_checkbox_to_unchecked_icon_null_animation = 2130771996;
        btn_radio_to_off_mtrl_dot_group_animation = 2130771997;
        btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;
        btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;
        btn_radio_to_on_mtrl_dot_group_animation = 2130772000;
        btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;
        btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;
        close_slide_in = 2130772003;
        close_slide_out = 2130772004;
        design_bottom_sheet_slide_in = 2130772015;
        design_bottom_sheet_slide_out = 2130772016;
        design_snackbar_in = 2130772017;
        design_snackbar_out = 2130772018;
        dialog_bottom_enter = 2130772019;
        dialog_bottom_exit = 2130772020;
        dialog_enter = 2130772021;
        dialog_exit = 2130772022;
        dialog_top_exit = 2130772023;
        fragment_fast_out_extra_slow_in = 2130772029;
        interpolator_slight_accelerate_decelerate = 2130772037;
        open_slide_in = 2130772043;
        open_slide_out = 2130772044;
        // tf_slide_in_top is entry 0x71 (113), and the last value, 2130772088, is 0x7F010078,
        // entry 120. The 0x7F01 prefix holds for every value in this block.
        tf_slide_in_top = 2130772081;
        tf_slide_out_top = 2130772082;
        uik_dialog_accelerate_cubic = 2130772083;
        uik_dialog_decelerate_cubic = 2130772084;
        uik_dialog_popup_enter = 2130772085;
        uik_dialog_popup_exit = 2130772086;
        uik_material_bottom_entrance = 2130772087;
        uik_material_bottom_exit = 2130772088;
    }
}
