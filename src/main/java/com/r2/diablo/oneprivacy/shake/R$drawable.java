/*
 * Holds integer constants that name drawable resources of this package, to be passed wherever a
 * drawable resource ID is expected. The class holds no state and has no methods, and each field is
 * a compile-time constant inlined into the classes that read it. Every value shares the high half
 * 0x7f08, and the fields run in text order of their names, which is also ascending ID order.
 */
package com.r2.diablo.oneprivacy.shake;

/**
 * Final with only static constants, so it has nothing to configure at run time. After any value is
 * edited, the classes that read it must be recompiled, because they keep their own inlined copy.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f080007 splits into the high half 0x7f08 common to this class and the low
     * half 0x0007. The top byte 0x7f keeps the int positive, so signed ordering matches hex
     * ordering.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Zero-padded numeric suffixes such as _000 and _015 sort the same as text and as numbers.
     * These two therefore get 0x7f08000c and 0x7f08000d in numeric order, unlike unpadded
     * suffixes.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    /**
     * IDs have gaps: 0x7f08001c here is followed by 0x7f08001e, so a neighbour's ID plus one does
     * not give the next field. Refer to each field by name.
     */
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The btn_ fields start at 0x7f080110, right after abc_vector_test at 0x7f080056. That is a
     * jump of 0xba, and no ID between the two belongs to a field of this class.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080110;
    /**
     * Text order places checked_to_unchecked (0x7f080111) right after checked (0x7f080110),
     * because a name sorts just before the longer names that start with it.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080111;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080113;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080114;
    public static final int btn_radio_off_mtrl = 0x7f080145;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080146;
    public static final int btn_radio_on_mtrl = 0x7f080147;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080148;
    /**
     * The notification_ fields hold twelve consecutive IDs, from 0x7f08043b to 0x7f080446.
     * notify_panel_notification_icon_bg closes that run because notify sorts after notification,
     * as y comes after c.
     */
    public static final int notification_action_background = 0x7f08043b;
    public static final int notification_bg = 0x7f08043c;
    public static final int notification_bg_low = 0x7f08043d;
    public static final int notification_bg_low_normal = 0x7f08043e;
    public static final int notification_bg_low_pressed = 0x7f08043f;
    public static final int notification_bg_normal = 0x7f080440;
    public static final int notification_bg_normal_pressed = 0x7f080441;
    public static final int notification_icon_background = 0x7f080442;
    public static final int notification_template_icon_bg = 0x7f080443;
    public static final int notification_template_icon_low_bg = 0x7f080444;
    public static final int notification_tile_bg = 0x7f080445;
    public static final int notify_panel_notification_icon_bg = 0x7f080446;
    /**
     * The privacy_ fields run from 0x7f080473 to 0x7f08047e with one skip after 0x7f08047b, so
     * privacy_shape_corner_yellow is 0x7f08047d rather than the next number.
     */
    public static final int privacy_bg_corner_dialog = 0x7f080473;
    public static final int privacy_bg_corner_dialog_8dp = 0x7f080474;
    public static final int privacy_bg_web_dialog = 0x7f080475;
    public static final int privacy_blank_img_connect = 0x7f080476;
    public static final int privacy_ic_arrow = 0x7f080477;
    public static final int privacy_ic_back = 0x7f080478;
    public static final int privacy_ic_close_bottom = 0x7f080479;
    public static final int privacy_ic_close_dialog = 0x7f08047a;
    public static final int privacy_ic_warning = 0x7f08047b;
    public static final int privacy_shape_corner_yellow = 0x7f08047d;
    public static final int privacy_webview_progressbar = 0x7f08047e;
    /**
     * The two tooltip frames close the class with its largest value, 0x7f0805f2. Together with
     * 0x7f080007 as the smallest, they bound every ID declared here.
     */
    public static final int tooltip_frame_dark = 0x7f0805f1;
    public static final int tooltip_frame_light = 0x7f0805f2;
}
