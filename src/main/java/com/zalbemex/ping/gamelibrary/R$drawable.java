/*
 * Maps drawable names to fixed int identifiers through public static final fields, with no
 * methods, no mutable state and no call order to respect. Other code reads a field by name and
 * passes the number wherever an int drawable identifier is expected. Each field is a compile-time
 * constant, so javac copies its literal into every class that reads it, and a changed value here
 * reaches those callers only after they are recompiled. The values rise strictly from the top of
 * the file to the bottom but leave gaps, so no identifier may be derived from a neighbour's value.
 */
package com.zalbemex.ping.gamelibrary;

/**
 * The class holds only static constants, so it never needs an instance; callers write
 * R$drawable.someName. Being final, it cannot be subclassed. Since the values rise strictly down
 * the file, no two fields share a number. That means equality with == identifies exactly one
 * field, and any two of these constants can appear together as case labels in one switch without a
 * duplicate-label compile error.
 */
public final class R$drawable {
    /**
     * This is the smallest value in the class. The field on the last line holds the largest,
     * 2131232346, so the span is 2131232346 - 2131230727 = 1619, covering 1620 possible numbers.
     * The class declares 622 fields, so most numbers inside that span belong to no field here.
     * Code must not treat the span as a dense table or loop over it expecting a field for every
     * value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 2131230749;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public static final int abc_ic_clear_material = 2131230751;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_voice_search_api_material = 2131230761;

    public static final int abc_item_background_holo_dark = 2131230762;

    public static final int abc_item_background_holo_light = 2131230763;

    public static final int abc_list_divider_material = 2131230764;

    public static final int abc_list_divider_mtrl_alpha = 2131230765;

    public static final int abc_list_focused_holo = 2131230766;

    public static final int abc_list_longpressed_holo = 2131230767;

    public static final int abc_list_pressed_holo_dark = 2131230768;

    public static final int abc_list_pressed_holo_light = 2131230769;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

    public static final int abc_list_selector_background_transition_holo_light = 2131230771;

    public static final int abc_list_selector_disabled_holo_dark = 2131230772;

    public static final int abc_list_selector_disabled_holo_light = 2131230773;

    public static final int abc_list_selector_holo_dark = 2131230774;

    public static final int abc_list_selector_holo_light = 2131230775;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

    public static final int abc_popup_background_mtrl_mult = 2131230777;

    public static final int abc_ratingbar_indicator_material = 2131230778;

    public static final int abc_ratingbar_material = 2131230779;

    public static final int abc_ratingbar_small_material = 2131230780;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

    public static final int abc_seekbar_thumb_material = 2131230786;

    public static final int abc_seekbar_tick_mark_material = 2131230787;

    public static final int abc_seekbar_track_material = 2131230788;

    public static final int abc_spinner_mtrl_am_alpha = 2131230789;

    public static final int abc_spinner_textfield_background_material = 2131230790;

    public static final int abc_star_black_48dp = 2131230791;

    public static final int abc_star_half_black_48dp = 2131230792;

    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material = 2131230797;

    public static final int abc_text_select_handle_left_mtrl = 2131230798;

    public static final int abc_text_select_handle_middle_mtrl = 2131230799;

    public static final int abc_text_select_handle_right_mtrl = 2131230800;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

    public static final int abc_textfield_default_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_material = 2131230805;

    /**
     * From abc_ab_share_pack_mtrl_alpha (2131230727) down to this field (2131230806), the 80
     * fields are contiguous, so within this run the nth field equals 2131230727 + n - 1. That
     * pattern stops at the next line, so it must not be relied on outside this block.
     */
    public static final int abc_vector_test = 2131230806;

    /**
     * The run breaks here: the previous value is 2131230806 and this one is 2131230809, so
     * 2131230807 and 2131230808 belong to no field in this class. Computing an identifier as a
     * previous value plus one would give a number that names nothing here.
     */
    public static final int action_dot_num_bg = 2131230809;

    public static final int action_more_num_bg = 2131230810;

    /**
     * Gaps keep recurring: ad_ic_go_detail is 2131230813 and add_image_bg is 2131230815, one
     * number apart with 2131230814 unused here. Each constant must be referenced by name instead
     * of by arithmetic on another.
     */
    public static final int ad_ic_go_detail = 2131230813;

    public static final int add_image_bg = 2131230815;

    public static final int alert_edit_text_bg = 2131230819;

    public static final int aliuser_btn_main_background = 2131230835;

    public static final int aliuser_btn_main_press_background = 2131230842;

    public static final int aliuser_ic_actionbar_back = 2131230859;

    public static final int aliuser_ic_actionbar_close = 2131230860;

    public static final int aliuser_logo_tao = 2131230869;

    public static final int aliuser_main_button = 2131230870;

    public static final int aliuser_main_button_color = 2131230871;

    public static final int aliuser_placeholder = 2131230872;

    public static final int aliuser_toast_bg = 2131230883;

    public static final int assets_guide_1 = 2131230888;

    public static final int assets_guide_2 = 2131230889;

    public static final int assets_guide_3 = 2131230890;

    public static final int avatar_default_login = 2131230895;

    public static final int avatar_default_login_round = 2131230896;

    public static final int avatar_default_nologin = 2131230897;

    public static final int avatar_default_nologin_round = 2131230898;

    public static final int avd_hide_password = 2131230899;

    public static final int avd_show_password = 2131230900;

    public static final int bag_contact_shadow_bg = 2131230901;

    public static final int bg_base_webview_progressbar = 2131230906;

    public static final int bg_btn_view_more = 2131230908;

    public static final int bg_corner_dialog = 2131230916;

    public static final int bg_corner_dialog_8dp = 2131230917;

    public static final int bg_default_game_icon = 2131230920;

    public static final int bg_default_list_img_conner = 2131230921;

    public static final int bg_dimension_tips = 2131230922;

    public static final int bg_game_lib_tag = 2131230927;

    public static final int bg_game_speed_noline = 2131230930;

    public static final int bg_game_tag = 2131230931;

    public static final int bg_game_tag_dash = 2131230932;

    public static final int bg_game_tag_half = 2131230933;

    public static final int bg_game_tag_large_black = 2131230934;

    public static final int bg_gamecenter_dqf_tips = 2131230938;

    public static final int bg_half_corner_dialog = 2131230941;

    public static final int bg_lol_group_title = 2131230946;

    public static final int bg_pop_tips = 2131230950;

    public static final int bg_red_point = 2131230959;

    public static final int bg_red_point_shape = 2131230960;

    public static final int bg_speedend_tips = 2131230962;

    public static final int bg_tablayout_divider = 2131230968;

    public static final int bg_toast = 2131230969;

    public static final int bg_toolbox_dialog = 2131230970;

    public static final int bg_top_half_corner_dialog = 2131230971;

    public static final int biu_cy_bg_tips = 2131230974;

    public static final int blank_img_connect = 2131230975;

    public static final int blank_img_connect_fordark = 2131230976;

    public static final int blank_img_error = 2131230977;

    public static final int blank_img_error_fordark = 2131230978;

    public static final int blank_img_none = 2131230979;

    public static final int blank_img_search = 2131230980;

    public static final int border_video_replay = 2131230981;

    public static final int bottom_loading_animation = 2131230982;

    public static final int box_image_bg = 2131230985;

    public static final int brvah_sample_footer_loading = 2131230986;

    public static final int brvah_sample_footer_loading_progress = 2131230987;

    public static final int btn_assist_s_dis = 2131230988;

    public static final int btn_assist_s_nor = 2131230989;

    public static final int btn_assist_s_pre = 2131230990;

    /**
     * The _dis, _nor, _pre and _selector fields beside this one (2131230988, 2131230989,
     * 2131230990, 2131230991) are four independent numbers. The ints encode no link between them,
     * so switching a caller from one variant to another means naming a different constant, not
     * adjusting a value.
     */
    public static final int btn_assist_s_selector = 2131230991;

    public static final int btn_checkbox_checked_mtrl = 2131230992;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;

    public static final int btn_checkbox_selector = 2131230994;

    public static final int btn_checkbox_unchecked_mtrl = 2131230995;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230996;

    public static final int btn_follow_shape = 2131230997;

    public static final int btn_game_line_c_s_dis = 2131230998;

    public static final int btn_game_line_c_s_nor = 2131230999;

    public static final int btn_game_submenu_c_s_pre = 2131231000;

    public static final int btn_line_c_s_dis = 2131231002;

    public static final int btn_line_c_s_nor = 2131231003;

    public static final int btn_line_c_s_pre = 2131231004;

    public static final int btn_line_c_s_selector = 2131231005;

    public static final int btn_line_g_s_dis = 2131231006;

    public static final int btn_line_g_s_nor = 2131231007;

    public static final int btn_line_g_s_pre = 2131231008;

    public static final int btn_line_g_s_selector = 2131231009;

    public static final int btn_line_gray_bg = 2131231010;

    public static final int btn_main_b_dis = 2131231011;

    /**
     * Fields with the _biu_space suffix sit right after their base name, as in btn_main_b_dis at
     * 2131231011 and this one at 2131231012. Being adjacent in the file and one apart in value
     * still makes them unrelated constants. A typo in the suffix compiles cleanly and picks the
     * other drawable.
     */
    public static final int btn_main_b_dis_biu_space = 2131231012;

    public static final int btn_main_b_nor = 2131231013;

    public static final int btn_main_b_nor_biu_space = 2131231014;

    public static final int btn_main_b_pre = 2131231015;

    public static final int btn_main_b_pre_biu_space = 2131231016;

    public static final int btn_main_b_selector = 2131231017;

    public static final int btn_main_b_selector_biu_space = 2131231018;

    public static final int btn_main_l_dis = 2131231019;

    public static final int btn_main_l_nor = 2131231020;

    public static final int btn_main_l_pre = 2131231021;

    public static final int btn_main_l_selector = 2131231022;

    public static final int btn_main_pure_def = 2131231023;

    public static final int btn_main_pure_large_def = 2131231024;

    public static final int btn_main_pure_large_nor = 2131231025;

    public static final int btn_main_pure_nor = 2131231026;

    public static final int btn_main_rect_dis = 2131231027;

    public static final int btn_main_rect_nor = 2131231028;

    public static final int btn_main_rect_pre = 2131231029;

    public static final int btn_main_rect_selector = 2131231030;

    public static final int btn_main_s_dis = 2131231031;

    public static final int btn_main_s_nor = 2131231032;

    public static final int btn_main_s_nor_rb = 2131231033;

    public static final int btn_main_s_pre = 2131231034;

    public static final int btn_main_s_selector = 2131231035;

    public static final int btn_main_space_s_dis = 2131231036;

    public static final int btn_main_space_s_nor = 2131231037;

    public static final int btn_main_space_s_pre = 2131231038;

    public static final int btn_main_space_s_selector = 2131231039;

    public static final int btn_ping_left_selector_new = 2131231041;

    public static final int btn_ping_right_bg = 2131231042;

    public static final int btn_ping_way_selector = 2131231043;

    public static final int btn_ping_way_space_selector = 2131231044;

    public static final int btn_radio_off_mtrl = 2131231045;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231046;

    public static final int btn_radio_on_mtrl = 2131231047;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231048;

    public static final int btn_red_dis = 2131231049;

    public static final int btn_red_nor = 2131231050;

    public static final int btn_red_pre = 2131231051;

    public static final int btn_space_ping_left_selector_new = 2131231052;

    public static final int btn_space_ping_right_bg = 2131231053;

    public static final int btn_space_speed_up_animation_piece = 2131231054;

    public static final int btn_speed_up_animation_piece = 2131231055;

    public static final int btn_unfollow_shape = 2131231056;

    public static final int camera_permisson_img = 2131231058;

    public static final int checkall = 2131231065;

    public static final int checkbox_nor = 2131231066;

    public static final int checkbox_sel = 2131231067;

    public static final int circle_yellow = 2131231079;

    public static final int close = 2131231080;

    public static final int close_screen = 2131231081;

    public static final int comment_edit_text_publish_window = 2131231083;

    public static final int common_checkbox_selector = 2131231089;

    /**
     * This field is the only name in the C block that mixes upper and lower case. Java field names
     * are case-sensitive, so references must match it exactly; a differently cased spelling is
     * simply an unknown symbol at compile time.
     */
    public static final int completedTaskBackground = 2131231098;

    public static final int contact_permission_img = 2131231101;

    public static final int copper = 2131231103;

    public static final int customer = 2131231111;

    public static final int default_gray_circle = 2131231116;

    public static final int default_permission_img = 2131231118;

    public static final int default_user_title_bg = 2131231119;

    public static final int design_fab_background = 2131231121;

    public static final int design_ic_visibility = 2131231122;

    public static final int design_ic_visibility_off = 2131231123;

    public static final int design_password_eye = 2131231124;

    public static final int design_snackbar_background = 2131231125;

    public static final int dialog_loading_bg = 2131231129;

    public static final int dialog_translucent_bg = 2131231130;

    public static final int dinamicx_checked = 2131231133;

    public static final int dinamicx_discheck = 2131231134;

    public static final int dinamicx_disunchk = 2131231135;

    public static final int dinamicx_uncheck = 2131231136;

    public static final int divider_title = 2131231138;

    public static final int divider_title_darker = 2131231139;

    public static final int download_biu_space_progress_color = 2131231140;

    public static final int download_icon_delete = 2131231144;

    public static final int drawable_default_bg_game_icon_large = 2131231146;

    public static final int drawable_default_bg_game_icon_normal = 2131231147;

    public static final int drawable_default_bg_game_icon_small = 2131231148;

    public static final int drawable_game_icon_default = 2131231152;

    public static final int drawable_user_icon_default = 2131231155;

    public static final int dsj_card_bg = 2131231156;

    public static final int exchange_que = 2131231191;

    public static final int expand_top_mask = 2131231192;

    public static final int expandable_icon_arrow_down = 2131231193;

    public static final int expandable_icon_arrow_down_double = 2131231194;

    public static final int expandable_icon_arrow_up = 2131231195;

    public static final int expandable_icon_arrow_up_double = 2131231196;

    public static final int float_message_bg = 2131231200;

    public static final int game_event_area_bg = 2131231209;

    public static final int game_event_image_mask = 2131231210;

    public static final int game_event_nor = 2131231211;

    public static final int game_event_pre = 2131231212;

    public static final int game_event_selector = 2131231213;

    public static final int game_event_status_bg_blue = 2131231214;

    public static final int game_event_status_bg_green = 2131231215;

    public static final int game_event_status_bg_orange = 2131231216;

    public static final int game_event_status_bg_purple = 2131231217;

    public static final int game_event_status_bg_red = 2131231218;

    public static final int game_tag_recommend_shape = 2131231221;

    public static final int gold = 2131231223;

    public static final int green_circle = 2131231225;

    public static final int group_chat_identity = 2131231230;

    public static final int ic_clock_black_24dp = 2131231257;

    public static final int ic_keyboard_black_24dp = 2131231261;

    /**
     * This is an ordinary int like the rest. Because it is a compile-time constant, a switch over
     * a drawable id may use it as a case label directly, and a final local or field initialised
     * from it stays a constant expression as well.
     */
    public static final int ic_launcher = 2131231262;

    public static final int ic_launcher_foreground = 2131231263;

    public static final int ic_launcher_notification = 2131231264;

    public static final int ic_mark_speedup = 2131231265;

    public static final int ic_mtrl_checked_circle = 2131231266;

    public static final int ic_mtrl_chip_checked_black = 2131231267;

    public static final int ic_mtrl_chip_checked_circle = 2131231268;

    public static final int ic_mtrl_chip_close_circle = 2131231269;

    public static final int ic_notification = 2131231270;

    public static final int ic_video_replay = 2131231271;

    public static final int icon_asset_trophy_gold = 2131231282;

    public static final int icon_del_gray = 2131231309;

    public static final int icon_emoji_delete = 2131231319;

    public static final int icon_exhausted = 2131231320;

    public static final int icon_gamecenter_banner_slide_nor = 2131231327;

    public static final int icon_gamecenter_banner_slide_sel = 2131231328;

    public static final int icon_gamecenter_tips = 2131231329;

    public static final int icon_gameinfo_banner_slide_nor = 2131231330;

    public static final int icon_gameinfo_banner_slide_sel = 2131231331;

    public static final int icon_gender_boyno = 2131231332;

    public static final int icon_gender_boysel = 2131231333;

    public static final int icon_gender_girlno = 2131231334;

    public static final int icon_gender_girlsel = 2131231335;

    public static final int icon_index_start = 2131231370;

    public static final int icon_into_s_maincoloricon_into_s_blue = 2131231374;

    public static final int icon_lightning_white = 2131231377;

    public static final int icon_list_arrow = 2131231382;

    public static final int icon_list_close = 2131231384;

    public static final int icon_navbar_back = 2131231402;

    public static final int icon_post_emoji_nor = 2131231414;

    public static final int icon_post_emoji_sel = 2131231415;

    public static final int icon_question = 2131231420;

    public static final int icon_record_number = 2131231421;

    public static final int icon_shortvideo_play_6 = 2131231427;

    public static final int icon_space_accelerate_blue = 2131231430;

    public static final int icon_space_accelerate_white = 2131231431;

    public static final int icon_star_green = 2131231432;

    public static final int icon_star_nor = 2131231433;

    public static final int icon_star_red = 2131231434;

    public static final int icon_star_yellow = 2131231435;

    public static final int icon_tips = 2131231437;

    public static final int icon_topictree_entry_black = 2131231444;

    public static final int icon_topictree_entry_blue = 2131231445;

    public static final int icon_video_player_add = 2131231453;

    public static final int icon_video_player_stop = 2131231454;

    public static final int icon_wifi_blue = 2131231455;

    public static final int icon_wifi_white = 2131231456;

    public static final int icon_wlan_blue = 2131231457;

    public static final int icon_wlan_white = 2131231458;

    /**
     * The largest jump in this part of the file is here: icon_wlan_white is 2131231458 and this
     * field is 2131231534, a gap of 76 numbers with no field in this class. The following player
     * block, from 2131231534 through 2131231551, is contiguous again for 18 fields.
     */
    public static final int ieu_player_battery_img = 2131231534;

    public static final int ieu_player_bg_gesture_tips = 2131231535;

    public static final int ieu_player_bottom_sheet_dialog_bg = 2131231536;

    public static final int ieu_player_dialog_bg = 2131231537;

    public static final int ieu_player_icon_battery_charging = 2131231538;

    public static final int ieu_player_icon_battery_empty = 2131231539;

    public static final int ieu_player_icon_battery_full = 2131231540;

    public static final int ieu_player_icon_replay = 2131231541;

    public static final int ieu_player_progress_bg = 2131231542;

    public static final int ieu_player_progress_second_bg = 2131231543;

    public static final int ieu_player_selector_play_state = 2131231544;

    public static final int ieu_player_selector_seek_bar_thumb = 2131231545;

    public static final int ieu_player_shape_controller_bottom_gradient = 2131231546;

    public static final int ieu_player_shape_controller_top_gradient = 2131231547;

    public static final int ieu_player_shape_retry_btn_bg = 2131231548;

    public static final int ieu_player_style_video_player_video_bottom_seekbar = 2131231549;

    public static final int ieu_player_style_video_player_video_seekbar = 2131231550;

    public static final int ieu_player_toast_bg = 2131231551;

    public static final int im_set_nor = 2131231640;

    public static final int im_set_sel = 2131231641;

    public static final int img_dsj_default = 2131231649;

    public static final int img_top_corner_bg = 2131231652;

    public static final int index_bg_shape = 2131231653;

    public static final int index_download_tips_bg = 2131231654;

    public static final int index_item_bg_round_border = 2131231655;

    public static final int index_list_photo_album_shpae = 2131231656;

    public static final int index_mask_gradient = 2131231657;

    public static final int index_photo_album_shape = 2131231658;

    public static final int index_top_bg_shape = 2131231660;

    public static final int input_icon_clear = 2131231661;

    public static final int item_bg_normal = 2131231666;

    public static final int item_bg_press = 2131231667;

    public static final int item_bg_selector = 2131231668;

    public static final int jfsc = 2131231669;

    public static final int jfsc_detail = 2131231670;

    public static final int launch_default = 2131231671;

    /**
     * This value is 2131231672. The next field is 2131231677, skipping four numbers, so in this
     * class the value after 2131231672 that names a drawable is 2131231677, not 2131231673.
     */
    public static final int launcher_ixmax = 2131231672;

    public static final int list_completed_touch_feedback = 2131231677;

    public static final int list_item_setting_selector = 2131231678;

    public static final int loading_point_1 = 2131231683;

    public static final int loading_point_2 = 2131231684;

    public static final int loading_point_3 = 2131231685;

    public static final int location_permission_img = 2131231692;

    public static final int lock_screen_default_bg = 2131231693;

    public static final int mask_gradient = 2131231697;

    public static final int material_cursor_drawable = 2131231698;

    public static final int material_ic_calendar_black_24dp = 2131231699;

    public static final int material_ic_clear_black_24dp = 2131231700;

    public static final int material_ic_edit_black_24dp = 2131231701;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231702;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231703;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231704;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231705;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231706;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231707;

    public static final int moments_tab_sel = 2131231741;

    public static final int more_android_light = 2131231742;

    public static final int mtrl_dialog_background = 2131231743;

    public static final int mtrl_dropdown_arrow = 2131231744;

    public static final int mtrl_ic_arrow_drop_down = 2131231745;

    public static final int mtrl_ic_arrow_drop_up = 2131231746;

    public static final int mtrl_ic_cancel = 2131231747;

    public static final int mtrl_ic_error = 2131231748;

    public static final int mtrl_navigation_bar_item_background = 2131231749;

    public static final int mtrl_popupmenu_background = 2131231750;

    public static final int mtrl_popupmenu_background_overlay = 2131231751;

    public static final int mtrl_tabs_default_indicator = 2131231752;

    public static final int my_bg_datetips = 2131231754;

    public static final int mybag = 2131231758;

    public static final int navbar_icon_close_white = 2131231764;

    public static final int navbar_icon_edc = 2131231765;

    public static final int navbar_icon_edit_w = 2131231767;

    public static final int navbar_icon_logo = 2131231771;

    public static final int navbar_icon_message = 2131231772;

    public static final int navbar_icon_more_w = 2131231778;

    public static final int navbar_icon_qa_white = 2131231779;

    public static final int navbar_icon_white = 2131231784;

    public static final int navigation_empty_icon = 2131231787;

    public static final int ng_shortvideo_play_icon = 2131231793;

    public static final int ng_video_loading = 2131231794;

    public static final int ng_video_play_progress_flow_seek = 2131231795;

    public static final int ng_video_play_progress_mini_seek = 2131231796;

    public static final int ng_video_play_progress_seek = 2131231797;

    public static final int ng_video_seek_dot = 2131231798;

    public static final int ngvd_wifi_btn_cancel = 2131231799;

    public static final int ngvd_wifi_btn_confirm = 2131231800;

    public static final int no_network_tips_background = 2131231802;

    public static final int notification_action_background = 2131231803;

    public static final int notification_bg = 2131231804;

    public static final int notification_bg_low = 2131231805;

    public static final int notification_bg_low_normal = 2131231806;

    public static final int notification_bg_low_pressed = 2131231807;

    public static final int notification_bg_normal = 2131231808;

    public static final int notification_bg_normal_pressed = 2131231809;

    public static final int notification_icon_background = 2131231810;

    public static final int notification_template_icon_bg = 2131231811;

    public static final int notification_template_icon_low_bg = 2131231812;

    public static final int notification_tile_bg = 2131231813;

    public static final int notify_panel_notification_icon_bg = 2131231814;

    public static final int padding_divider = 2131231816;

    public static final int pic_mine_bindgame_tips_mask = 2131231823;

    public static final int ping_left_duration_bg = 2131231825;

    public static final int player_back = 2131231826;

    public static final int player_battery_0 = 2131231827;

    public static final int player_battery_1 = 2131231828;

    public static final int player_battery_2 = 2131231829;

    public static final int player_battery_3 = 2131231830;

    public static final int player_download = 2131231831;

    public static final int player_feed_bottom_bg = 2131231832;

    public static final int player_feed_top_bg = 2131231833;

    public static final int player_full_bottom_bg = 2131231834;

    public static final int player_full_top_bg = 2131231835;

    public static final int player_lock = 2131231836;

    public static final int player_play = 2131231837;

    public static final int player_portrait_bottom_shape = 2131231838;

    public static final int player_portrait_top_shape = 2131231839;

    public static final int player_seekbar_speed = 2131231840;

    public static final int player_unlock = 2131231841;

    public static final int popup_2tbn_binding = 2131231842;

    public static final int popup_logintips_img_top2 = 2131231845;

    public static final int popupbox_circle_close = 2131231846;

    public static final int privacy_bg_corner_dialog = 2131231859;

    public static final int privacy_bg_corner_dialog_8dp = 2131231860;

    public static final int privacy_bg_web_dialog = 2131231861;

    public static final int privacy_blank_img_connect = 2131231862;

    public static final int privacy_ic_arrow = 2131231863;

    public static final int privacy_ic_back = 2131231864;

    public static final int privacy_ic_close_bottom = 2131231865;

    public static final int privacy_ic_close_dialog = 2131231866;

    public static final int privacy_ic_warning = 2131231867;

    public static final int privacy_request_permission_tips_bg = 2131231868;

    public static final int privacy_shape_corner_yellow = 2131231869;

    public static final int privacy_webview_progressbar = 2131231870;

    public static final int ptr_header_tips_bg = 2131231879;

    public static final int push_pure_close = 2131231881;

    public static final int r2_icon_video_thumb_icon = 2131231882;

    public static final int r2_push_comment_bg_img = 2131231887;

    public static final int r2_set_switch_bg_selector = 2131231888;

    public static final int r2_set_switch_off_bg = 2131231889;

    public static final int r2_set_switch_on_bg = 2131231890;

    public static final int radiobox_nor = 2131231891;

    public static final int radiobox_sel = 2131231892;

    public static final int record_permission_img = 2131231896;

    public static final int red_point_bg = 2131231897;

    /**
     * Another wide gap: red_point_bg is 2131231897 and this field is 2131231983, 86 numbers apart.
     * The seven rt_button fields from here to 2131231989 are consecutive, but only because they
     * happen to be adjacent entries, not because their values are linked.
     */
    public static final int rt_button_default_shape = 2131231983;

    public static final int rt_button_disable_shape = 2131231984;

    public static final int rt_button_press_shape = 2131231985;

    public static final int rt_button_selector = 2131231986;

    public static final int rt_button_stroke_default_shape = 2131231987;

    public static final int rt_button_stroke_press_shape = 2131231988;

    public static final int rt_button_stroke_selector = 2131231989;

    public static final int score_full_left = 2131231990;

    public static final int score_full_right = 2131231991;

    public static final int search = 2131231992;

    public static final int search_bar_bg = 2131231993;

    public static final int search_icon_delete = 2131231994;

    public static final int search_icon_magnifier = 2131231995;

    public static final int search_tool_bar_bg = 2131231997;

    public static final int search_tool_bar_poi_bg = 2131231998;

    public static final int set_icon_logo = 2131232007;

    public static final int set_icon_paylogo120 = 2131232008;

    public static final int set_img_share = 2131232009;

    public static final int set_switch_icon_circle = 2131232010;

    public static final int shape_bg_image_def = 2131232016;

    public static final int shape_biu_icon_border = 2131232018;

    public static final int shape_circle_speed_up_bg = 2131232028;

    public static final int shape_conner_stroke_gray = 2131232031;

    public static final int shape_conner_stroke_main = 2131232032;

    public static final int shape_corner_black29 = 2131232033;

    public static final int shape_corner_indicator = 2131232034;

    public static final int shape_corner_yellow = 2131232035;

    public static final int shape_game_topic_view = 2131232050;

    public static final int shape_gradient_ptr_bg = 2131232051;

    public static final int shape_gradient_subject_mask = 2131232052;

    public static final int shape_half_corner_yellow = 2131232055;

    public static final int shape_history_bg_image_def = 2131232056;

    public static final int shape_improve_information_bg = 2131232062;

    public static final int shape_medal_bt_in_the_wear_bg = 2131232070;

    public static final int shape_medal_bt_not_to_wear_bg = 2131232071;

    public static final int shape_rectangle = 2131232099;

    public static final int shape_round_avatar = 2131232101;

    public static final int shape_round_border = 2131232102;

    public static final int shape_tag_bg = 2131232107;

    public static final int shape_time_line_dot = 2131232108;

    public static final int shape_user_icon = 2131232120;

    public static final int share_btn_invite_bg = 2131232126;

    public static final int share_btn_invite_red_bg = 2131232127;

    public static final int share_img_grey_failure = 2131232130;

    public static final int share_img_invite_bg = 2131232131;

    public static final int share_img_invite_red_bg = 2131232132;

    public static final int share_img_invite_stay = 2131232133;

    public static final int share_img_red_ceiling = 2131232134;

    public static final int share_img_red_down_l = 2131232135;

    public static final int share_paly_note_dialog_bg = 2131232138;

    public static final int share_popup_img_bling_year = 2131232139;

    public static final int share_reward_phone_edit_bg = 2131232142;

    public static final int share_reward_phone_send_bg = 2131232143;

    public static final int share_reward_phone_send_bg_dis = 2131232144;

    public static final int share_reward_phone_send_bg_normal = 2131232145;

    public static final int silver = 2131232149;

    public static final int speedup_img_blur_1 = 2131232153;

    public static final int speedup_img_light = 2131232154;

    public static final int speedup_rating_star = 2131232156;

    public static final int speedup_score = 2131232157;

    public static final int stat_sys_third_app_notify = 2131232160;

    public static final int sys_button = 2131232161;

    public static final int sys_top_down = 2131232162;

    public static final int tab_indicator = 2131232163;

    public static final int tab_white_mask = 2131232165;

    public static final int tb_abc_background = 2131232177;

    public static final int tb_bg_actionbar = 2131232178;

    public static final int tb_icon_actionbar_back = 2131232179;

    public static final int tb_icon_actionbar_more = 2131232180;

    public static final int tb_shadow_overflow = 2131232181;

    public static final int test_custom_background = 2131232185;

    public static final int tips_background = 2131232233;

    public static final int tips_finger = 2131232234;

    public static final int toast_bg_black = 2131232235;

    public static final int toast_game_logo = 2131232236;

    public static final int toast_integration = 2131232237;

    public static final int toast_item_round_border = 2131232238;

    public static final int toolbar_badge = 2131232239;

    public static final int toolbar_test = 2131232240;

    public static final int tooltip_frame_dark = 2131232241;

    public static final int tooltip_frame_light = 2131232242;

    public static final int topic_rank_1 = 2131232245;

    public static final int topic_rank_2 = 2131232246;

    public static final int topic_rank_3 = 2131232247;

    public static final int topictree_entry_bg = 2131232254;

    /**
     * This field (2131232257) and touch_feedback on the next line (2131232258) are distinct
     * constants that differ only in case and an underscore. Either compiles wherever the other
     * does, so a mix-up shows up only as the wrong drawable at run time, never as a build error.
     */
    public static final int touchFeedback = 2131232257;

    public static final int touch_feedback = 2131232258;

    public static final int uik_action_message_dot_bg = 2131232261;

    public static final int uik_action_message_more_bg = 2131232262;

    public static final int uik_arrow = 2131232263;

    public static final int uik_avatar_apass = 2131232264;

    public static final int uik_avatar_normal = 2131232265;

    public static final int uik_avatar_super = 2131232266;

    public static final int uik_button_error = 2131232267;

    public static final int uik_error_icon = 2131232268;

    public static final int uik_framework_slice_mask_default = 2131232269;

    public static final int uik_imagesave_btn = 2131232270;

    public static final int uik_limit_error_icon = 2131232271;

    public static final int uik_list_logo = 2131232272;

    public static final int uik_md_btn_selected = 2131232273;

    public static final int uik_md_btn_selected_dark = 2131232274;

    public static final int uik_md_btn_selector = 2131232275;

    public static final int uik_md_btn_selector_dark = 2131232276;

    public static final int uik_md_close = 2131232277;

    public static final int uik_md_item_selected = 2131232278;

    public static final int uik_md_item_selected_dark = 2131232279;

    public static final int uik_md_list_divider = 2131232280;

    public static final int uik_md_list_item_selector = 2131232281;

    public static final int uik_md_list_item_selector_dark = 2131232282;

    public static final int uik_md_transparent = 2131232283;

    public static final int uik_progress_drawable = 2131232284;

    public static final int uik_progress_light = 2131232285;

    public static final int uik_public_menu_bg = 2131232286;

    public static final int uik_public_menu_item_bg_new = 2131232287;

    public static final int uik_shape_waitview = 2131232288;

    public static final int uik_simplelist_gray_circle = 2131232289;

    public static final int uik_sys_error_icon = 2131232290;

    public static final int uik_toast_bg = 2131232291;

    /**
     * This name begins with uiki rather than uik, which is why it follows the uik block. Its
     * value, 2131232292, continues directly from uik_toast_bg at 2131232291.
     */
    public static final int uiki_public_menu_item_selector = 2131232292;

    public static final int ultron_dialog_btn_bg = 2131232294;

    public static final int ultron_dialog_err = 2131232295;

    public static final int ultron_dialog_loading = 2131232296;

    public static final int ultron_dialog_progress = 2131232297;

    public static final int umeng_socialize_back_icon = 2131232298;

    public static final int umeng_socialize_btn_bg = 2131232299;

    public static final int umeng_socialize_comment_card = 2131232300;

    public static final int umeng_socialize_copy = 2131232301;

    public static final int umeng_socialize_copyurl = 2131232302;

    public static final int umeng_socialize_delete = 2131232303;

    public static final int umeng_socialize_edit = 2131232304;

    public static final int umeng_socialize_edit_bg = 2131232305;

    public static final int umeng_socialize_facebook = 2131232306;

    public static final int umeng_socialize_fav = 2131232307;

    public static final int umeng_socialize_fbmessage = 2131232308;

    public static final int umeng_socialize_menu_default = 2131232309;

    public static final int umeng_socialize_more = 2131232310;

    public static final int umeng_socialize_qq = 2131232311;

    public static final int umeng_socialize_qzone = 2131232312;

    public static final int umeng_socialize_report = 2131232313;

    public static final int umeng_socialize_share_music = 2131232314;

    public static final int umeng_socialize_share_video = 2131232315;

    public static final int umeng_socialize_share_web = 2131232316;

    public static final int umeng_socialize_sina = 2131232317;

    public static final int umeng_socialize_twitter = 2131232318;

    public static final int umeng_socialize_wechat = 2131232319;

    public static final int umeng_socialize_wxcircle = 2131232320;

    public static final int user_profile_default_avatar = 2131232322;

    public static final int video_back = 2131232325;

    public static final int video_icon_replay = 2131232329;

    public static final int video_player_icon_add = 2131232331;

    public static final int video_progress_bar_bg = 2131232332;

    public static final int video_seek_bar_bg = 2131232333;

    public static final int video_vip_b = 2131232334;

    public static final int vm_icon = 2131232335;

    public static final int wa_content_error_logo = 2131232336;

    public static final int wv_diablo_back = 2131232339;

    public static final int wv_diablo_bg_btn_selector = 2131232340;

    public static final int wv_diablo_close = 2131232341;

    public static final int wv_diablo_common_loading_bg = 2131232342;

    public static final int wv_diablo_empty_error = 2131232343;

    /**
     * The values 2131232344 here and 2131232346 on the next line skip 2131232345, which matches no
     * field in this class.
     */
    public static final int yw_1222 = 2131232344;

    /**
     * This is the largest value in the class. It is still below Integer.MAX_VALUE (2147483647) by
     * 2147483647 - 2131232346 = 16251301, so it fits in a signed int and stays positive. Code that
     * adds offsets to these identifiers could still overflow if the offsets exceed that margin.
     */
    public static final int yw_1222_mwua = 2131232346;
}
