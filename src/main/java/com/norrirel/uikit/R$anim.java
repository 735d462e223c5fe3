/*
 * Maps each animation resource name to a fixed int identifier, so Java code can pass a name such
 * as R$anim.uik_toast_in to Android resource APIs instead of a literal number. Every member is
 * static and most values are compile-time constants that the Java compiler copies into any class
 * reading them. The three alerter entries are the exception: they are set in a static initializer,
 * so reads go through the field at run time and the first such read initializes this class.
 */
package com.norrirel.uikit;

public final class R$anim {
    /**
     * Identifiers rise by one per entry in name order from this value, but the sequence skips
     * ranges further down, so no code should derive an identifier by adding an offset to a
     * neighbour.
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
    /**
     * These have no initializer, so they are blank finals rather than constant expressions: they
     * cannot serve as switch case labels, and other classes read the field instead of an inlined
     * copy.
     */
    public static final int alerter_pulse;
    public static final int alerter_slide_in_from_top;
    public static final int alerter_slide_out_to_top;
    /**
     * The numbering jumps here from alerter_slide_out_to_top at 2130771986, leaving four values
     * with no entry in this class.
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
     * Another jump, from close_slide_out at 2130772004, skips ten values.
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
    public static final int mtrl_bottom_sheet_slide_in = 2130772040;
    public static final int mtrl_bottom_sheet_slide_out = 2130772041;
    public static final int mtrl_card_lowers_interpolator = 2130772042;
    public static final int open_slide_in = 2130772043;
    public static final int open_slide_out = 2130772044;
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

    static {
        // Java runs these assignments once, before the alerter fields can be read, so readers
        // never see the default zero.
        alerter_pulse = 2130771984;
        alerter_slide_in_from_top = 2130771985;
        alerter_slide_out_to_top = 2130771986;
    }

    /**
     * Instances carry no state, since every field is static.
     */
    public R$anim() {
    }
}
