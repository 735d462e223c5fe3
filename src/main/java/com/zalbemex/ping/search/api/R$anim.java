/*
 * Maps each animation resource name to the 32-bit integer ID that the Android resource table
 * assigns it, so code can pass R$anim fields to calls such as AnimationUtils.loadAnimation instead
 * of spelling out numbers. Each ID packs three parts: the top byte 0x7f marks the app's own
 * package, the next byte 0x01 is the type shared by every field here, and the low 16 bits are the
 * entry index. The class has no methods and no state. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it, and a changed value here has no effect on
 * callers until they are recompiled.
 */
package com.zalbemex.ping.search.api;

/**
 * A '$' is legal in a Java identifier, so this is an ordinary top-level class whose name only
 * looks nested; being final with only static fields, it cannot be subclassed and needs no
 * instance.
 */
public final class R$anim {
	/**
	 * Worked decode: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so this is
	 * entry 0 of the animation type.
	 */
	public static final int abc_fade_in = 0x7f010000;
	public static final int abc_fade_out = 0x7f010001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static final int abc_popup_enter = 0x7f010003;
	public static final int abc_popup_exit = 0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static final int abc_slide_in_bottom = 0x7f010006;
	public static final int abc_slide_in_top = 0x7f010007;
	public static final int abc_slide_out_bottom = 0x7f010008;
	public static final int abc_slide_out_top = 0x7f010009;
	public static final int abc_tooltip_enter = 0x7f01000a;
	public static final int abc_tooltip_exit = 0x7f01000b;
	public static final int activity_push_left_in = 0x7f01000c;
	public static final int activity_push_left_out = 0x7f01000d;
	public static final int activity_push_right_in = 0x7f01000e;
	public static final int activity_push_right_out = 0x7f01000f;
	public static final int alerter_pulse = 0x7f010010;
	public static final int alerter_slide_in_from_top = 0x7f010011;
	public static final int alerter_slide_out_to_top = 0x7f010012;
	/**
	 * Entry indices are not consecutive (0x0012 on the line above is followed by 0x0017 here), so
	 * no code may derive one ID from another by adding an offset or by looping over a numeric
	 * range; always use the named field.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010017;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010018;
	public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010019;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001a;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001b;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001c;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001d;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001e;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001f;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010020;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010021;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010022;
	public static final int close_slide_in = 0x7f010023;
	public static final int close_slide_out = 0x7f010024;
	/**
	 * Another jump, from entry 0x0024 to 0x002f, shows that neighbouring names need not have
	 * neighbouring IDs.
	 */
	public static final int design_bottom_sheet_slide_in = 0x7f01002f;
	public static final int design_bottom_sheet_slide_out = 0x7f010030;
	public static final int design_snackbar_in = 0x7f010031;
	public static final int design_snackbar_out = 0x7f010032;
	public static final int dialog_bottom_enter = 0x7f010033;
	public static final int dialog_bottom_exit = 0x7f010034;
	public static final int dialog_enter = 0x7f010035;
	public static final int dialog_exit = 0x7f010036;
	public static final int dialog_top_exit = 0x7f010037;
	public static final int fragment_fast_out_extra_slow_in = 0x7f01003d;
	public static final int interpolator_slight_accelerate_decelerate = 0x7f010045;
	public static final int open_slide_in = 0x7f01004b;
	public static final int open_slide_out = 0x7f01004c;
	public static final int tf_slide_in_top = 0x7f010071;
	public static final int tf_slide_out_top = 0x7f010072;
	public static final int uik_dialog_accelerate_cubic = 0x7f010073;
	public static final int uik_dialog_decelerate_cubic = 0x7f010074;
	public static final int uik_dialog_popup_enter = 0x7f010075;
	public static final int uik_dialog_popup_exit = 0x7f010076;
	public static final int uik_material_bottom_entrance = 0x7f010077;
	public static final int uik_material_bottom_exit = 0x7f010078;
	public static final int uik_md_dialog_card_in = 0x7f010079;
	public static final int uik_md_dialog_card_out = 0x7f01007a;
	public static final int uik_public_menu_new_top_in = 0x7f01007b;
	public static final int uik_public_menu_new_top_out = 0x7f01007c;
	public static final int uik_toast_in = 0x7f01007d;
	/**
	 * The last entry is 0x007e = 126; because IDs can be reassigned when the resource table is
	 * regenerated, callers should keep referring to these fields rather than copying the literal
	 * numbers.
	 */
	public static final int uik_toast_out = 0x7f01007e;
}
