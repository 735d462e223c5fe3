/*
 * Holds integer identifiers for animation resources, which callers pass to Android APIs such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition to look up the matching
 * animation at run time. Each constant follows the Android resource ID layout. The top byte 0x7f
 * is the application package, the next byte 0x01 is the resource type shared by every entry here,
 * and the low 16 bits index the entry within that type.
 */
package com.r2.diablo.arch.powerpage.container;

/**
 * The class holds only static constants and is never instantiated. Because each field is a static
 * final int, Java inlines its value into any class that reads it, so a changed value reaches
 * callers only when they are rebuilt.
 */
public final class R$anim {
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
    /**
     * Indices jump from 0x000f to 0x0017 here, so the IDs are not contiguous. Code must not derive
     * one identifier from another by adding an offset, and should always refer to the named
     * constant.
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
     * Another gap, from 0x0024 to 0x002f, shows again that the low 16 bits are only lookup keys
     * and carry no ordering a caller can rely on.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f01002f;
    public static final int design_bottom_sheet_slide_out = 0x7f010030;
    public static final int design_snackbar_in = 0x7f010031;
    public static final int design_snackbar_out = 0x7f010032;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003d;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010048;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010049;
    public static final int mtrl_card_lowers_interpolator = 0x7f01004a;
    public static final int open_slide_in = 0x7f01004b;
    public static final int open_slide_out = 0x7f01004c;
    public static final int rotate_repeat = 0x7f010060;
    /**
     * From here the indices run without gaps from 0x006f through 0x007e, the last entry in this
     * class.
     */
    public static final int tak_dialog_enter_anim = 0x7f01006f;
    public static final int tak_dialog_exit_anim = 0x7f010070;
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
    public static final int uik_toast_out = 0x7f01007e;
}
