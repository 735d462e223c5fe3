/*
 * Holds int ids for the app's animation resources, one public static final field per resource
 * name, for use wherever an animation id is needed. The values share one numeric range, starting
 * at 2130771968 for abc_fade_in. The run skips some values, so an id cannot be worked out by
 * adding an offset to a neighbor's id. Most fields are compile-time constants, while six fragment
 * fields get their values in a static initializer. The class keeps no other state and declares no
 * methods.
 */
package com.zalbemex.ping.gundam;

public final class R$anim {
    /**
     * Every field in this class has its own value, so an id maps back to exactly one name.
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
     * Numbering jumps here from alerter_slide_out_to_top at 2130771986 to 2130771991, skipping
     * four values, so neighbors in this list are not always one apart.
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
     * Another jump: close_slide_out is 2130772004 and this one is 2130772015.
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
    /**
     * This is a blank final, like the other five fragment fields without an initializer. Java
     * requires each of the six to be assigned exactly once in the static block below. Their values
     * are not constant expressions, so they cannot be used as switch case labels, unlike the other
     * fields here.
     */
    public static final int fragment_enter;
    public static final int fragment_exit;
    public static final int fragment_exit_alpha;
    public static final int fragment_fast_out_extra_slow_in = 2130772029;
    public static final int fragment_pop_enter;
    public static final int fragment_pop_enter_alpha;
    public static final int fragment_pop_exit;
    public static final int interpolator_slight_accelerate_decelerate = 2130772037;
    public static final int mtrl_bottom_sheet_slide_in = 2130772040;
    public static final int mtrl_bottom_sheet_slide_out = 2130772041;
    public static final int mtrl_card_lowers_interpolator = 2130772042;
    public static final int open_slide_in = 2130772043;
    public static final int open_slide_out = 2130772044;
    public static final int player_fade_in = 2130772047;
    public static final int player_fade_out = 2130772048;
    public static final int player_in_from_bottom = 2130772049;
    public static final int player_in_from_left = 2130772050;
    public static final int player_in_from_right = 2130772051;
    public static final int player_in_from_top = 2130772052;
    public static final int player_out_to_bottom = 2130772053;
    public static final int player_out_to_left = 2130772054;
    public static final int player_out_to_right = 2130772055;
    public static final int player_out_to_top = 2130772056;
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

    // Assigned at class init so these ids are not inlined as compile-time constants
    static {
        // These values fit the same range as their neighbors. fragment_enter 2130772024 follows
        // dialog_top_exit 2130772023. fragment_pop_enter 2130772031 comes after
        // fragment_fast_out_extra_slow_in 2130772029.
        fragment_enter = 2130772024;
        fragment_exit = 2130772025;
        fragment_exit_alpha = 2130772026;
        fragment_pop_enter = 2130772031;
        fragment_pop_enter_alpha = 2130772032;
        fragment_pop_exit = 2130772033;
    }

    /**
     * All members are static, so an instance carries nothing and the constructor does no work.
     */
    public R$anim() {
    }
}
