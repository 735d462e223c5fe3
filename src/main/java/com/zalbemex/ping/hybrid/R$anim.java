/*
 * Declares integer identifiers for animation resources as compile-time constants, one per
 * animation, which callers pass to platform or library APIs that load an animation by ID. Each
 * value follows the 0xPPTTEEEE layout of Android resource IDs: package byte 0x7f, type byte 0x01
 * shared by every constant here, and a 16-bit entry index. The class holds no state and has no
 * methods, so no call order applies.
 */
package com.zalbemex.ping.hybrid;

/**
 * Every field is static final with a constant initializer, so javac inlines the values into the
 * classes that read them. A changed number here reaches a caller only after that caller is
 * recompiled.
 */
public final class R$anim {
	/**
	 * Entry indices start at 0x0000 with this first constant and rise by one through
	 * abc_tooltip_exit at 0x000b. That value decodes as package 0x7f, type 0x01, entry 11.
	 */
	public static final int abc_fade_in=0x7f010000;
	public static final int abc_fade_out=0x7f010001;
	public static final int abc_grow_fade_in_from_bottom=0x7f010002;
	public static final int abc_popup_enter=0x7f010003;
	public static final int abc_popup_exit=0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
	public static final int abc_slide_in_bottom=0x7f010006;
	public static final int abc_slide_in_top=0x7f010007;
	public static final int abc_slide_out_bottom=0x7f010008;
	public static final int abc_slide_out_top=0x7f010009;
	public static final int abc_tooltip_enter=0x7f01000a;
	public static final int abc_tooltip_exit=0x7f01000b;
	public static final int activity_push_left_in=0x7f01000c;
	public static final int activity_push_left_out=0x7f01000d;
	public static final int activity_push_right_in=0x7f01000e;
	public static final int activity_push_right_out=0x7f01000f;
	public static final int alerter_pulse=0x7f010010;
	public static final int alerter_slide_in_from_top=0x7f010011;
	public static final int alerter_slide_out_to_top=0x7f010012;
	/**
	 * The sequence jumps from entry 0x0012 to 0x0017 here, and again at several later constants.
	 * An ID must therefore never be derived by adding an offset to a neighbouring constant; read
	 * each value by its name.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010017;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010018;
	public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010019;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f01001a;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01001b;
	public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01001c;
	public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001d;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001e;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001f;
	public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010020;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010021;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010022;
	public static final int close_slide_in=0x7f010023;
	public static final int close_slide_out=0x7f010024;
	public static final int design_bottom_sheet_slide_in=0x7f01002f;
	public static final int design_bottom_sheet_slide_out=0x7f010030;
	public static final int design_snackbar_in=0x7f010031;
	public static final int design_snackbar_out=0x7f010032;
	public static final int dialog_bottom_enter=0x7f010033;
	public static final int dialog_bottom_exit=0x7f010034;
	public static final int dialog_enter=0x7f010035;
	public static final int dialog_exit=0x7f010036;
	public static final int dialog_top_exit=0x7f010037;
	public static final int fragment_enter=0x7f010038;
	public static final int fragment_exit=0x7f010039;
	public static final int fragment_exit_alpha=0x7f01003a;
	/**
	 * 0x7f01003d sits between 0x7f01003a and 0x7f01003f, so adjacent names in this listing are not
	 * guaranteed to differ by one.
	 */
	public static final int fragment_fast_out_extra_slow_in=0x7f01003d;
	public static final int fragment_pop_enter=0x7f01003f;
	public static final int fragment_pop_enter_alpha=0x7f010040;
	public static final int fragment_pop_exit=0x7f010041;
	public static final int interpolator_slight_accelerate_decelerate=0x7f010045;
	public static final int mtrl_bottom_sheet_slide_in=0x7f010048;
	public static final int mtrl_bottom_sheet_slide_out=0x7f010049;
	public static final int mtrl_card_lowers_interpolator=0x7f01004a;
	public static final int open_slide_in=0x7f01004b;
	public static final int open_slide_out=0x7f01004c;
	public static final int player_fade_in=0x7f01004f;
	public static final int player_fade_out=0x7f010050;
	public static final int player_in_from_bottom=0x7f010051;
	public static final int player_in_from_left=0x7f010052;
	public static final int player_in_from_right=0x7f010053;
	public static final int player_in_from_top=0x7f010054;
	public static final int player_out_to_bottom=0x7f010055;
	public static final int player_out_to_left=0x7f010056;
	public static final int player_out_to_right=0x7f010057;
	public static final int player_out_to_top=0x7f010058;
	/**
	 * Constants are listed in alphabetical order of name, and their values rise in the same order,
	 * from 0x7f010000 at the top to 0x7f01007e for uik_toast_out.
	 */
	public static final int tf_slide_in_top=0x7f010071;
	public static final int tf_slide_out_top=0x7f010072;
	public static final int uik_dialog_accelerate_cubic=0x7f010073;
	public static final int uik_dialog_decelerate_cubic=0x7f010074;
	public static final int uik_dialog_popup_enter=0x7f010075;
	public static final int uik_dialog_popup_exit=0x7f010076;
	public static final int uik_material_bottom_entrance=0x7f010077;
	public static final int uik_material_bottom_exit=0x7f010078;
	public static final int uik_md_dialog_card_in=0x7f010079;
	public static final int uik_md_dialog_card_out=0x7f01007a;
	public static final int uik_public_menu_new_top_in=0x7f01007b;
	public static final int uik_public_menu_new_top_out=0x7f01007c;
	public static final int uik_toast_in=0x7f01007d;
	/**
	 * 0x7f01007e is the highest entry in this class, index 126 in decimal.
	 */
	public static final int uik_toast_out=0x7f01007e;
}
