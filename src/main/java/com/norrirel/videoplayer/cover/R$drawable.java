/*
 * Holds a fixed table of named int identifiers for drawables, one public static final field per
 * name, with nothing beyond an empty constructor. Most fields are initialized with literal
 * constants, so the compiler copies their values into any class that reads them. Two are blank
 * finals assigned in the static block instead, so their values are read from this class at run
 * time once it is initialized. Names are in alphabetical order and values are distinct and rise
 * along with them, but numbers are skipped, so neither a field's position nor its neighbour's
 * value gives its own value.
 */
package com.norrirel.videoplayer.cover;

/**
 * Declared final and holding only static fields, so there is nothing to subclass or store per
 * instance. Code refers to each identifier purely by its qualified field name, and renaming a
 * field breaks every reference to it at compile time.
 */
public final class R$drawable {
    /**
     * This initializer is a constant expression, so the field is a constant variable: readers get
     * the literal built into their own bytecode. Changing the number here has no effect on
     * already-compiled callers until they are rebuilt, and the same holds for every
     * literal-initialized field below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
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
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    /**
     * The value jumps from 0x7f08001c on the field above to 0x7f08001e here, skipping 0x7f08001d.
     * Values are assigned per name and need not be consecutive.
     */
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
     * Another skip: the previous field is 0x7f080046 and this one is 0x7f080049, so no field in
     * this class has 0x7f080047 or 0x7f080048.
     */
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    /**
     * The value jumps again, from 0x7f08004d on the field above to 0x7f080051, leaving three
     * unused numbers between the two text-related names.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    public static final int abc_vector_test = 0x7f080056;
    /**
     * From here the gaps widen, from 0x7f080056 to 0x7f0800b3. Values still rise with the
     * alphabetical order of the names, but the numbers spread further apart.
     */
    public static final int avd_hide_password = 0x7f0800b3;
    public static final int avd_show_password = 0x7f0800b4;
    public static final int btn_checkbox_checked_mtrl = 0x7f080110;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080111;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080113;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080114;
    public static final int btn_radio_off_mtrl = 0x7f080145;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080146;
    public static final int btn_radio_on_mtrl = 0x7f080147;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080148;
    public static final int design_fab_background = 0x7f080191;
    public static final int design_ic_visibility = 0x7f080192;
    public static final int design_ic_visibility_off = 0x7f080193;
    public static final int design_password_eye = 0x7f080194;
    public static final int design_snackbar_background = 0x7f080195;
    public static final int ic_clock_black_24dp = 0x7f080219;
    public static final int ic_keyboard_black_24dp = 0x7f08021d;
    public static final int ic_mtrl_checked_circle = 0x7f080222;
    public static final int ic_mtrl_chip_checked_black = 0x7f080223;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080224;
    public static final int ic_mtrl_chip_close_circle = 0x7f080225;
    /**
     * Blank final with no initializer, so Java requires it to be assigned exactly once, which the
     * static block does. Because it is not a constant variable, each read goes through this class
     * at run time and triggers class initialization on first access. Its value is therefore taken
     * from here rather than copied into callers.
     */
    public static final int ieu_player_battery_img;
    /**
     * Its value 0x7f08032f sits between the two static-block values, 0x7f08032e and 0x7f080332.
     * This keeps the run of ieu_player values consecutive and in name order.
     */
    public static final int ieu_player_bg_gesture_tips = 0x7f08032f;
    public static final int ieu_player_bottom_sheet_dialog_bg = 0x7f080330;
    public static final int ieu_player_dialog_bg = 0x7f080331;
    /**
     * Second blank final, assigned 0x7f080332 in the static block. Its neighbours 0x7f080331 and
     * 0x7f080333 show that the sequence has no gap here.
     */
    public static final int ieu_player_icon_battery_charging;
    public static final int ieu_player_icon_battery_empty = 0x7f080333;
    public static final int ieu_player_icon_battery_full = 0x7f080334;
    public static final int ieu_player_icon_replay = 0x7f080335;
    public static final int ieu_player_progress_bg = 0x7f080336;
    public static final int ieu_player_progress_second_bg = 0x7f080337;
    public static final int ieu_player_selector_play_state = 0x7f080338;
    public static final int ieu_player_selector_seek_bar_thumb = 0x7f080339;
    public static final int ieu_player_shape_controller_bottom_gradient = 0x7f08033a;
    public static final int ieu_player_shape_controller_top_gradient = 0x7f08033b;
    public static final int ieu_player_shape_retry_btn_bg = 0x7f08033c;
    public static final int ieu_player_style_video_player_video_bottom_seekbar = 0x7f08033d;
    public static final int ieu_player_style_video_player_video_seekbar = 0x7f08033e;
    public static final int ieu_player_toast_bg = 0x7f08033f;
    /**
     * 0x7f0803d2 follows 0x7f08033f after a large gap. The material_ names occupy the consecutive
     * run 0x7f0803d2 to 0x7f0803db, and the mtrl_ names the run 0x7f0803ff to 0x7f080408.
     */
    public static final int material_cursor_drawable = 0x7f0803d2;
    public static final int material_ic_calendar_black_24dp = 0x7f0803d3;
    public static final int material_ic_clear_black_24dp = 0x7f0803d4;
    public static final int material_ic_edit_black_24dp = 0x7f0803d5;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803d6;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803d7;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803d8;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803d9;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803da;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803db;
    public static final int mtrl_dialog_background = 0x7f0803ff;
    public static final int mtrl_dropdown_arrow = 0x7f080400;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080401;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080402;
    public static final int mtrl_ic_cancel = 0x7f080403;
    public static final int mtrl_ic_error = 0x7f080404;
    public static final int mtrl_navigation_bar_item_background = 0x7f080405;
    public static final int mtrl_popupmenu_background = 0x7f080406;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080407;
    public static final int mtrl_tabs_default_indicator = 0x7f080408;
    public static final int navigation_empty_icon = 0x7f08042b;
    /**
     * The notification_ names and notify_panel_notification_icon_bg form one consecutive run,
     * 0x7f08043b to 0x7f080446, in alphabetical order.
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
    public static final int test_custom_background = 0x7f0805b9;
    public static final int tooltip_frame_dark = 0x7f0805f1;
    public static final int tooltip_frame_light = 0x7f0805f2;
    /**
     * Last field and largest value, 0x7f08060e. Because every value in the class is distinct, no
     * two names resolve to the same identifier.
     */
    public static final int uik_imagesave_btn = 0x7f08060e;

    static {
        // Runs once, when the class is initialized and before any read of ieu_player_battery_img
        // completes. Without this assignment, the blank final declaration would fail to compile.
        ieu_player_battery_img = 0x7f08032e;
        // Must stay inside this static block: the compiler rejects assigning this blank final
        // anywhere else or assigning it twice.
        ieu_player_icon_battery_charging = 0x7f080332;
    }

    /**
     * Empty public constructor. Creating an instance runs the static block first if the class is
     * not yet initialized, but the object itself carries no state.
     */
    public R$drawable() {
    }
}
