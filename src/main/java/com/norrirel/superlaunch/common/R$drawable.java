/*
 * Maps drawable resource names to fixed int ids, so that code can name a drawable by a constant
 * instead of looking it up by string. Every field is a public static final int, and every value
 * has the high 16 bits 0x7f08. In an Android resource id those bits hold the package byte and the
 * type byte; the low 16 bits hold the entry index. Values rise in the same byte-wise order as the
 * field names. The class holds no state and needs no call order; an int like these is what Android
 * calls such as ImageView.setImageResource accept.
 */
package com.norrirel.superlaunch.common;

/**
 * Each field is a constant expression, so javac copies its value into every class that reads it. A
 * changed value only reaches callers that are recompiled.
 */
public final class R$drawable {
    /**
     * This is the lowest id in the class, with entry index 0x0007 rather than zero. An id's low
     * bits therefore cannot be read as a position in this list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The material and anim ids are adjacent (0x7f08000a, 0x7f08000b). The _000 and _015 entries
     * after them are also adjacent (0x0c, 0x0d), though their suffixes differ by 15. Suffix digits
     * here do not map to id offsets.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The _00001 and _00012 entries sit at adjacent ids 0x7f080014 and 0x7f080015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f08001d;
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
    /**
     * The low index jumps from 0x46 to 0x49, so adding one to an id does not always give the next
     * field's value.
     */
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    /**
     * The index jumps again, from 0x4d to 0x51.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    /**
     * This ends a run of ids that tops out at 0x56; the next field starts at 0x110.
     */
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The checkbox group holds 0x110, 0x111, 0x113 and 0x114. It skips 0x112, so the four ids are
     * not one contiguous block.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080110;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080111;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080113;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080114;
    /**
     * These four radio ids are contiguous, 0x145 through 0x148.
     */
    public static final int btn_radio_off_mtrl = 0x7f080145;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080146;
    public static final int btn_radio_on_mtrl = 0x7f080147;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080148;
    /**
     * There are 24 frames here, with zero-padded suffixes, so name order and numeric order agree.
     * Frame n, for n from 1 to 24, has id 0x7f080340 + (n - 1). For example, frame 00010 is
     * 0x7f080340 + 9 = 0x7f080349.
     */
    public static final int ieu_rnrp_cat_refresh_white_icon_00001 = 0x7f080340;
    public static final int ieu_rnrp_cat_refresh_white_icon_00002 = 0x7f080341;
    public static final int ieu_rnrp_cat_refresh_white_icon_00003 = 0x7f080342;
    public static final int ieu_rnrp_cat_refresh_white_icon_00004 = 0x7f080343;
    public static final int ieu_rnrp_cat_refresh_white_icon_00005 = 0x7f080344;
    public static final int ieu_rnrp_cat_refresh_white_icon_00006 = 0x7f080345;
    public static final int ieu_rnrp_cat_refresh_white_icon_00007 = 0x7f080346;
    public static final int ieu_rnrp_cat_refresh_white_icon_00008 = 0x7f080347;
    public static final int ieu_rnrp_cat_refresh_white_icon_00009 = 0x7f080348;
    public static final int ieu_rnrp_cat_refresh_white_icon_00010 = 0x7f080349;
    public static final int ieu_rnrp_cat_refresh_white_icon_00011 = 0x7f08034a;
    public static final int ieu_rnrp_cat_refresh_white_icon_00012 = 0x7f08034b;
    public static final int ieu_rnrp_cat_refresh_white_icon_00013 = 0x7f08034c;
    public static final int ieu_rnrp_cat_refresh_white_icon_00014 = 0x7f08034d;
    public static final int ieu_rnrp_cat_refresh_white_icon_00015 = 0x7f08034e;
    public static final int ieu_rnrp_cat_refresh_white_icon_00016 = 0x7f08034f;
    public static final int ieu_rnrp_cat_refresh_white_icon_00017 = 0x7f080350;
    public static final int ieu_rnrp_cat_refresh_white_icon_00018 = 0x7f080351;
    public static final int ieu_rnrp_cat_refresh_white_icon_00019 = 0x7f080352;
    public static final int ieu_rnrp_cat_refresh_white_icon_00020 = 0x7f080353;
    public static final int ieu_rnrp_cat_refresh_white_icon_00021 = 0x7f080354;
    public static final int ieu_rnrp_cat_refresh_white_icon_00022 = 0x7f080355;
    public static final int ieu_rnrp_cat_refresh_white_icon_00023 = 0x7f080356;
    public static final int ieu_rnrp_cat_refresh_white_icon_00024 = 0x7f080357;
    /**
     * This follows the last frame directly at 0x358. A loop that computes base + (n - 1) past n =
     * 24 lands on this id rather than on another frame.
     */
    public static final int ieu_rnrp_dialog_loading_anim = 0x7f080358;
    public static final int ieu_rnrp_dialog_loading_bg = 0x7f080359;
    public static final int ieu_rnrp_link_bg_btn_selector = 0x7f08035a;
    public static final int ieu_rnrp_link_browser_img_empty_error = 0x7f08035b;
    /**
     * The twelve ids from notification_action_background to notify_panel_notification_icon_bg are
     * contiguous, 0x43b through 0x446.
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
     * This stands alone at 0x489, with no neighbour in this class on either side.
     */
    public static final int push_pure_close = 0x7f080489;
    /**
     * The rp_ group runs upward from 0x49f. Within it, ids follow byte order of the names, where
     * '_' (0x5F) sorts after digits and before lowercase letters.
     */
    public static final int rp_backcardhk = 0x7f08049f;
    public static final int rp_backcardpic = 0x7f0804a0;
    public static final int rp_backward = 0x7f0804a1;
    public static final int rp_face_biometrics_dialog_shape = 0x7f0804a2;
    public static final int rp_face_border_white = 0x7f0804a3;
    public static final int rp_face_button_corner = 0x7f0804a4;
    public static final int rp_face_confirm_shape_corner = 0x7f0804a5;
    public static final int rp_face_guide_banner = 0x7f0804a6;
    /**
     * The blink frames have unpadded numbers, so blink10 sorts between blink1 and blink2. The ids
     * are blink1 0x7f0804a7, blink10 0x7f0804a8 and blink2 0x7f0804a9. Frame n for n from 2 to 9
     * is 0x7f0804a9 + (n - 2), so base + n arithmetic picks the wrong frame.
     */
    public static final int rp_face_guide_blink1 = 0x7f0804a7;
    public static final int rp_face_guide_blink10 = 0x7f0804a8;
    public static final int rp_face_guide_blink2 = 0x7f0804a9;
    public static final int rp_face_guide_blink3 = 0x7f0804aa;
    public static final int rp_face_guide_blink4 = 0x7f0804ab;
    public static final int rp_face_guide_blink5 = 0x7f0804ac;
    public static final int rp_face_guide_blink6 = 0x7f0804ad;
    public static final int rp_face_guide_blink7 = 0x7f0804ae;
    public static final int rp_face_guide_blink8 = 0x7f0804af;
    public static final int rp_face_guide_blink9 = 0x7f0804b0;
    /**
     * This comes right after blink9 (0x4b0), because '_' sorts after '9'.
     */
    public static final int rp_face_guide_blink_anim = 0x7f0804b1;
    /**
     * The mouth frames use the same layout. mouth1 is 0x4b2, mouth10 to mouth13 are 0x4b3 to
     * 0x4b6, and mouth2 to mouth9 are 0x4b7 to 0x4be. For example, mouth5 is 0x4b7 + 3 =
     * 0x7f0804ba.
     */
    public static final int rp_face_guide_mouth1 = 0x7f0804b2;
    public static final int rp_face_guide_mouth10 = 0x7f0804b3;
    public static final int rp_face_guide_mouth11 = 0x7f0804b4;
    public static final int rp_face_guide_mouth12 = 0x7f0804b5;
    public static final int rp_face_guide_mouth13 = 0x7f0804b6;
    public static final int rp_face_guide_mouth2 = 0x7f0804b7;
    public static final int rp_face_guide_mouth3 = 0x7f0804b8;
    public static final int rp_face_guide_mouth4 = 0x7f0804b9;
    public static final int rp_face_guide_mouth5 = 0x7f0804ba;
    public static final int rp_face_guide_mouth6 = 0x7f0804bb;
    public static final int rp_face_guide_mouth7 = 0x7f0804bc;
    public static final int rp_face_guide_mouth8 = 0x7f0804bd;
    public static final int rp_face_guide_mouth9 = 0x7f0804be;
    /**
     * This anim id, 0x4bf, sits between the last mouth frame and the first pitch frame.
     */
    public static final int rp_face_guide_mouth_anim = 0x7f0804bf;
    /**
     * pitch1 is 0x4c0, pitch10 to pitch13 are 0x4c1 to 0x4c4, and pitch2 to pitch9 start at 0x4c5.
     * The run of 13 frames ends at pitch9, 0x4cc.
     */
    public static final int rp_face_guide_pitch1 = 0x7f0804c0;
    public static final int rp_face_guide_pitch10 = 0x7f0804c1;
    public static final int rp_face_guide_pitch11 = 0x7f0804c2;
    public static final int rp_face_guide_pitch12 = 0x7f0804c3;
    public static final int rp_face_guide_pitch13 = 0x7f0804c4;
    public static final int rp_face_guide_pitch2 = 0x7f0804c5;
    public static final int rp_face_guide_pitch3 = 0x7f0804c6;
    public static final int rp_face_guide_pitch4 = 0x7f0804c7;
    public static final int rp_face_guide_pitch5 = 0x7f0804c8;
    public static final int rp_face_guide_pitch6 = 0x7f0804c9;
    public static final int rp_face_guide_pitch7 = 0x7f0804ca;
    public static final int rp_face_guide_pitch8 = 0x7f0804cb;
    public static final int rp_face_guide_pitch9 = 0x7f0804cc;
    public static final int rp_face_guide_pitch_anim = 0x7f0804cd;
    /**
     * There are 16 yaw frames. yaw1 is 0x4ce, yaw10 to yaw16 are 0x4cf to 0x4d5, and yaw2 to yaw9
     * are 0x4d6 to 0x4dd. For example, yaw9 is 0x4d6 + 7 = 0x7f0804dd.
     */
    public static final int rp_face_guide_yaw1 = 0x7f0804ce;
    public static final int rp_face_guide_yaw10 = 0x7f0804cf;
    public static final int rp_face_guide_yaw11 = 0x7f0804d0;
    public static final int rp_face_guide_yaw12 = 0x7f0804d1;
    public static final int rp_face_guide_yaw13 = 0x7f0804d2;
    public static final int rp_face_guide_yaw14 = 0x7f0804d3;
    public static final int rp_face_guide_yaw15 = 0x7f0804d4;
    public static final int rp_face_guide_yaw16 = 0x7f0804d5;
    public static final int rp_face_guide_yaw2 = 0x7f0804d6;
    public static final int rp_face_guide_yaw3 = 0x7f0804d7;
    public static final int rp_face_guide_yaw4 = 0x7f0804d8;
    public static final int rp_face_guide_yaw5 = 0x7f0804d9;
    public static final int rp_face_guide_yaw6 = 0x7f0804da;
    public static final int rp_face_guide_yaw7 = 0x7f0804db;
    public static final int rp_face_guide_yaw8 = 0x7f0804dc;
    public static final int rp_face_guide_yaw9 = 0x7f0804dd;
    /**
     * This follows yaw9 at 0x4de and ends the frame runs in this group.
     */
    public static final int rp_face_guide_yaw_anim = 0x7f0804de;
    public static final int rp_face_introduction = 0x7f0804df;
    public static final int rp_face_nav_button_back = 0x7f0804e0;
    public static final int rp_face_nav_dialog_button_shape = 0x7f0804e1;
    public static final int rp_face_nav_dialog_shape = 0x7f0804e2;
    public static final int rp_face_privacy_logo = 0x7f0804e3;
    public static final int rp_face_result_icon_fail = 0x7f0804e4;
    public static final int rp_face_result_icon_ok = 0x7f0804e5;
    public static final int rp_face_step_progress_bar = 0x7f0804e6;
    public static final int rp_face_title_bar_text_back_color = 0x7f0804e7;
    public static final int rp_face_top_back = 0x7f0804e8;
    /**
     * This sorts after every rp_face_ name, since 'r' follows 'a', and takes the next index,
     * 0x4e9.
     */
    public static final int rp_frontcardpic = 0x7f0804e9;
    public static final int rp_hkpassport_bg = 0x7f0804ea;
    public static final int rp_ic_close = 0x7f0804eb;
    public static final int rp_paizhao = 0x7f0804ec;
    public static final int rp_passport_bg = 0x7f0804ed;
    /**
     * rpsdk_ sorts after all rp_ names, because '_' (0x5F) is below 's'. It takes 0x4ee, the last
     * id of that group.
     */
    public static final int rpsdk_face_win_bg = 0x7f0804ee;
    /**
     * This is a lone id at 0x5a0.
     */
    public static final int stat_sys_third_app_notify = 0x7f0805a0;
    /**
     * The dark and light frames sit at adjacent ids, 0x5f1 and 0x5f2.
     */
    public static final int tooltip_frame_dark = 0x7f0805f1;
    public static final int tooltip_frame_light = 0x7f0805f2;
    /**
     * This is a lone id at 0x60e.
     */
    public static final int uik_imagesave_btn = 0x7f08060e;
    /**
     * The five wv_diablo_ ids are contiguous, 0x653 through 0x657, and are the highest in the
     * class.
     */
    public static final int wv_diablo_back = 0x7f080653;
    public static final int wv_diablo_bg_btn_selector = 0x7f080654;
    public static final int wv_diablo_close = 0x7f080655;
    public static final int wv_diablo_common_loading_bg = 0x7f080656;
    /**
     * This is the largest id here. The top byte 0x7f is below 0x80, so every value is a positive
     * int, and signed comparison keeps the same order as the names.
     */
    public static final int wv_diablo_empty_error = 0x7f080657;
}
