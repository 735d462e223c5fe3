/*
 * Maps each animation resource name to a fixed int identifier, so code can refer to a resource by
 * constant rather than by name string. Every field is a static final int with a constant
 * initializer, which makes it a compile-time constant that javac copies into each class that reads
 * it. Editing a value here therefore reaches those classes only after they are recompiled. The
 * numbers use the Android packed id form 0xPPTTEEEE: a package byte, a type byte, then a 16-bit
 * entry index.
 */
package com.zalbemex.ping.agoo.api;

/**
 * Holds no instance state, only constants, so the fields can be read from any thread with no setup
 * or call order.
 */
public final class R$anim {
    /**
     * Worked decode: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so this is
     * entry 0 of the type shared by every constant in this class.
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
    /**
     * The abc_ entries fill twelve consecutive indices, 0x00 to 0x0b, so here a field's position
     * in the block matches its index: abc_tooltip_exit is the twelfth, at 0x0b (11).
     */
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int activity_push_left_in = 0x7f01000c;
    public static final int activity_push_left_out = 0x7f01000d;
    public static final int activity_push_right_in = 0x7f01000e;
    public static final int activity_push_right_out = 0x7f01000f;
    public static final int alerter_pulse = 0x7f010010;
    public static final int alerter_slide_in_from_top = 0x7f010011;
    public static final int alerter_slide_out_to_top = 0x7f010012;
    /**
     * The index jumps from 0x12 to 0x17 here, so entry numbers are not consecutive across the
     * class and an id cannot be worked out from a field's place in the list; read the constant
     * itself.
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
     * Another jump, from 0x24 after close_slide_out to 0x2f, shows the same thing; the names still
     * sort in the same order as their values.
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
    /**
     * Names and values rise together through the whole list, for example dialog_top_exit at 0x37
     * and then fragment_fast_out_extra_slow_in at 0x3d.
     */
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
     * This is the last and largest entry, 0x7e or 126 in decimal, so with abc_fade_in at 0 the
     * indices used here lie between 0 and 126.
     */
    public static final int uik_toast_out = 0x7f01007e;
}
