/*
 * Maps color resource names to the int IDs in the app's Android resource table, as public static
 * final int fields that code can read by name instead of writing raw numbers. Most fields have
 * constant initializers, so the compiler copies their values into any class that reads them. Four
 * are blank finals that the static block at the end fills in, so each read of those goes through
 * this class at run time and first triggers its initialization. The class has no methods and no
 * state that changes after initialization, so callers have no call order to keep.
 */
package com.zalbemex.ping.downloads;

/**
 * Declared final, so no subclass can add or hide IDs. It declares no constructor, so Java gives it
 * an implicit public no-argument one, but every member is static and an instance would carry no
 * data.
 */
public final class R$color {
    /**
     * Each value packs a package byte, a type byte and an entry index as 0xPPTTEEEE: 0x7f050000 is
     * package 0x7f, type 0x05, entry 0x0000, and each field here shares the 0x7f05 prefix. This is
     * an ID, not a color. It must be resolved through the platform's Resources before use, because
     * passing it straight to a method that takes a color int would use the ID bits themselves as
     * the color.
     */
    public static final int A_orange = 0x7f050000;
    /**
     * The jump from entry 0x0000 above to 0x0004 here shows that the fields do not cover every
     * index in the range. An ID therefore must never be computed by adding an offset to a
     * neighbour's value, since the result may name no field declared here.
     */
    public static final int abc_ab_background_dark = 0x7f050004;
    /**
     * Initialized fields like this one are constant expressions, so javac copies the literal into
     * each class that reads them. If these IDs change, callers compiled against the old values
     * keep the old numbers until they are recompiled too.
     */
    public static final int abc_ab_background_normal = 0x7f050005;
    public static final int abc_action_bar_bottom_divider_color = 0x7f050006;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050009;
    public static final int abc_btn_colored_text_material = 0x7f05000a;
    public static final int abc_color_highlight_material = 0x7f05000b;
    public static final int abc_decor_view_status_guard = 0x7f05000c;
    public static final int abc_decor_view_status_guard_light = 0x7f05000d;
    public static final int abc_default_dark = 0x7f05000e;
    public static final int abc_default_normal = 0x7f05000f;
    public static final int abc_hint_foreground_material_dark = 0x7f050010;
    public static final int abc_hint_foreground_material_light = 0x7f050011;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050012;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050013;
    public static final int abc_primary_text_material_dark = 0x7f050014;
    public static final int abc_primary_text_material_light = 0x7f050015;
    public static final int abc_search_url_text = 0x7f050016;
    public static final int abc_search_url_text_normal = 0x7f050017;
    public static final int abc_search_url_text_pressed = 0x7f050018;
    public static final int abc_search_url_text_selected = 0x7f050019;
    public static final int abc_secondary_text_material_dark = 0x7f05001a;
    public static final int abc_secondary_text_material_light = 0x7f05001b;
    public static final int abc_subtitle_color = 0x7f05001c;
    public static final int abc_subtitle_dark = 0x7f05001d;
    public static final int abc_subtitle_normal = 0x7f05001e;
    public static final int abc_tint_btn_checkable = 0x7f05001f;
    public static final int abc_tint_default = 0x7f050020;
    public static final int abc_tint_edittext = 0x7f050021;
    public static final int abc_tint_seek_thumb = 0x7f050022;
    public static final int abc_tint_spinner = 0x7f050023;
    public static final int abc_tint_switch_track = 0x7f050024;
    public static final int abc_title_color = 0x7f050025;
    public static final int abc_title_dark = 0x7f050026;
    public static final int abc_title_normal = 0x7f050027;
    public static final int accent_material_dark = 0x7f050028;
    public static final int accent_material_light = 0x7f050029;
    public static final int action_dot_num_bg_color = 0x7f05002a;
    public static final int action_dot_num_line_color = 0x7f05002b;
    public static final int action_icon_bg_color = 0x7f05002c;
    public static final int action_num_color = 0x7f05002d;
    public static final int aliuser_bg_color = 0x7f05002f;
    public static final int aliuser_bg_transparent = 0x7f050030;
    public static final int aliuser_cancel_red = 0x7f050031;
    public static final int aliuser_color333 = 0x7f050032;
    public static final int aliuser_color444 = 0x7f050033;
    public static final int aliuser_color444_alpha = 0x7f050034;
    public static final int aliuser_color444_alpha_20 = 0x7f050035;
    public static final int aliuser_color_black = 0x7f050036;
    public static final int aliuser_color_ccc = 0x7f050037;
    public static final int aliuser_color_delete_dialog = 0x7f05003a;
    public static final int aliuser_color_gray = 0x7f05003b;
    public static final int aliuser_color_hint_gray = 0x7f05003c;
    public static final int aliuser_color_input_gray = 0x7f05003d;
    public static final int aliuser_color_light_gray = 0x7f05003e;
    public static final int aliuser_color_lightest_gray = 0x7f05003f;
    public static final int aliuser_color_orange = 0x7f050040;
    public static final int aliuser_color_orange_alpha = 0x7f050041;
    public static final int aliuser_color_orange_alpha_20 = 0x7f050042;
    public static final int aliuser_color_orange_left = 0x7f050043;
    public static final int aliuser_color_orange_left_press = 0x7f050044;
    public static final int aliuser_color_orange_right = 0x7f050045;
    public static final int aliuser_color_orange_right_press = 0x7f050046;
    public static final int aliuser_color_red = 0x7f050047;
    public static final int aliuser_color_white = 0x7f050049;
    public static final int aliuser_color_white_alpha = 0x7f05004a;
    public static final int aliuser_color_white_alpha_20 = 0x7f05004b;
    public static final int aliuser_contact_click_color = 0x7f05004d;
    public static final int aliuser_contact_default_item_color = 0x7f05004e;
    public static final int aliuser_default_bg = 0x7f050050;
    public static final int aliuser_default_text_color = 0x7f050051;
    public static final int aliuser_global_background = 0x7f050056;
    public static final int aliuser_list_line_color = 0x7f050058;
    public static final int aliuser_region_bg_color = 0x7f05005e;
    public static final int aliuser_selected_country_color = 0x7f050061;
    public static final int aliuser_text_light_gray = 0x7f050067;
    public static final int androidx_core_ripple_material_light = 0x7f050068;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050069;
    public static final int appcompat_default_icon = 0x7f05006a;
    public static final int background_floating_material_dark = 0x7f05006b;
    public static final int background_floating_material_light = 0x7f05006c;
    public static final int background_material_dark = 0x7f05006d;
    public static final int background_material_light = 0x7f05006e;
    public static final int base_assist_2 = 0x7f05006f;
    public static final int base_dark = 0x7f050070;
    public static final int base_main = 0x7f050071;
    public static final int base_webview_mask_color = 0x7f050072;
    public static final int bg_btn_disabled = 0x7f050073;
    public static final int bg_btn_normal = 0x7f050074;
    public static final int bg_btn_pressed = 0x7f050075;
    public static final int bg_developer_reply = 0x7f050076;
    public static final int biu_blue_dis_end = 0x7f050077;
    public static final int biu_blue_dis_start = 0x7f050078;
    public static final int biu_blue_gradient_end = 0x7f050079;
    public static final int biu_blue_gradient_start = 0x7f05007a;
    public static final int biu_color_black = 0x7f05007b;
    public static final int biu_color_black_1 = 0x7f05007c;
    public static final int biu_color_blue = 0x7f05007d;
    public static final int biu_color_cyan = 0x7f05007e;
    public static final int biu_color_green = 0x7f05007f;
    public static final int biu_color_main_1 = 0x7f050080;
    public static final int biu_color_main_10 = 0x7f050081;
    /**
     * Blank final with no initializer: the static block sets it to 0x7f050082, the entry 0x82 that
     * falls between the 0x81 and 0x83 fields beside it. Since it is not a compile-time constant,
     * it cannot serve as a switch case label or an annotation element value. Each read loads it
     * from this class instead of using an inlined literal.
     */
    public static final int biu_color_main_100;
    public static final int biu_color_main_20 = 0x7f050083;
    public static final int biu_color_main_30 = 0x7f050084;
    public static final int biu_color_main_40 = 0x7f050085;
    public static final int biu_color_main_50 = 0x7f050086;
    public static final int biu_color_main_60 = 0x7f050087;
    public static final int biu_color_main_70 = 0x7f050088;
    public static final int biu_color_main_80 = 0x7f050089;
    public static final int biu_color_main_90 = 0x7f05008a;
    public static final int biu_color_orange = 0x7f05008b;
    public static final int biu_color_red = 0x7f05008c;
    public static final int biu_color_red_2 = 0x7f05008d;
    public static final int biu_color_red_3 = 0x7f05008e;
    public static final int biu_color_yellow = 0x7f05008f;
    public static final int biu_color_yellow_2 = 0x7f050090;
    public static final int biu_color_yellow_3 = 0x7f050091;
    public static final int biu_color_yellow_old = 0x7f050092;
    public static final int biu_purple_dis_end = 0x7f050093;
    public static final int biu_purple_dis_start = 0x7f050094;
    public static final int biu_purple_gradient_end = 0x7f050095;
    public static final int biu_purple_gradient_start = 0x7f050096;
    /**
     * Blank final set to 0x7f050098 in the static block. Its neighbours hold entries 0x96 above
     * and 0x99 below, so index 0x97 has no field here. Like the other blank finals, it is readable
     * only after class initialization and is not usable where Java demands a constant expression.
     */
    public static final int biu_space_color_main;
    public static final int biu_space_color_main_10 = 0x7f050099;
    public static final int biu_space_gradient_end = 0x7f05009a;
    public static final int biu_space_gradient_start = 0x7f05009b;
    public static final int black = 0x7f05009f;
    public static final int bright_foreground_disabled_material_dark = 0x7f0500a1;
    public static final int bright_foreground_disabled_material_light = 0x7f0500a2;
    public static final int bright_foreground_inverse_material_dark = 0x7f0500a3;
    public static final int bright_foreground_inverse_material_light = 0x7f0500a4;
    public static final int bright_foreground_material_dark = 0x7f0500a5;
    public static final int bright_foreground_material_light = 0x7f0500a6;
    public static final int bs_dark_divider_color = 0x7f0500a7;
    public static final int bs_divider_color = 0x7f0500a8;
    public static final int btn_assist_selector = 0x7f0500a9;
    public static final int btn_edit_nickname_selector = 0x7f0500ab;
    public static final int btn_line_c_selector = 0x7f0500ad;
    public static final int btn_line_g_selector = 0x7f0500ae;
    public static final int btn_main_selector = 0x7f0500af;
    public static final int btn_ping_way_color = 0x7f0500b0;
    public static final int button_material_dark = 0x7f0500b3;
    public static final int button_material_light = 0x7f0500b4;
    public static final int cardview_dark_background = 0x7f0500b5;
    public static final int cardview_light_background = 0x7f0500b6;
    public static final int cardview_shadow_end_color = 0x7f0500b7;
    public static final int cardview_shadow_start_color = 0x7f0500b8;
    public static final int checkbox_themeable_attribute_color = 0x7f0500cb;
    public static final int circle_tab_text_selector = 0x7f0500ce;
    public static final int color_bg_dark = 0x7f0500d4;
    public static final int color_bg_grey = 0x7f0500d5;
    public static final int color_bg_grey_2 = 0x7f0500d6;
    public static final int color_bg_switches = 0x7f0500d7;
    public static final int color_bg_white = 0x7f0500d8;
    public static final int color_img_line = 0x7f0500da;
    public static final int color_mask_black1 = 0x7f0500db;
    /**
     * Blank final set to 0x7f0500dc in the static block, filling the entry between 0xdb above and
     * 0xdd below. Code that needs this ID as a compile-time constant, such as in a switch case,
     * will not compile against this field.
     */
    public static final int color_splitter_line;
    public static final int color_text_1 = 0x7f0500dd;
    public static final int color_text_2 = 0x7f0500de;
    public static final int color_text_grey = 0x7f0500df;
    public static final int color_text_grey_1 = 0x7f0500e0;
    public static final int color_text_grey_2 = 0x7f0500e1;
    public static final int color_text_grey_3 = 0x7f0500e2;
    public static final int color_text_grey_4 = 0x7f0500e3;
    /**
     * Blank final set to 0x7f0500e4 in the static block, between entries 0xe3 above and 0xe5
     * below. Reads of it bind to this class at run time rather than to a copied literal.
     */
    public static final int color_text_light;
    public static final int color_text_light_orange = 0x7f0500e5;
    public static final int color_text_link = 0x7f0500e6;
    public static final int color_text_white = 0x7f0500e7;
    public static final int color_text_white_50 = 0x7f0500ea;
    public static final int color_white_alpha_10 = 0x7f0500ec;
    public static final int color_white_alpha_20 = 0x7f0500ed;
    public static final int color_white_alpha_30 = 0x7f0500ee;
    public static final int comment_sort_type_selector = 0x7f0500ef;
    public static final int default_colour_dark_grey = 0x7f0500f2;
    public static final int default_colour_light_grey = 0x7f0500f3;
    public static final int default_colour_pic = 0x7f0500f4;
    public static final int delete_download_text = 0x7f0500f5;
    public static final int design_bottom_navigation_shadow_color = 0x7f0500f6;
    public static final int design_box_stroke_color = 0x7f0500f7;
    public static final int design_dark_default_color_background = 0x7f0500f8;
    public static final int design_dark_default_color_error = 0x7f0500f9;
    public static final int design_dark_default_color_on_background = 0x7f0500fa;
    public static final int design_dark_default_color_on_error = 0x7f0500fb;
    public static final int design_dark_default_color_on_primary = 0x7f0500fc;
    public static final int design_dark_default_color_on_secondary = 0x7f0500fd;
    public static final int design_dark_default_color_on_surface = 0x7f0500fe;
    public static final int design_dark_default_color_primary = 0x7f0500ff;
    public static final int design_dark_default_color_primary_dark = 0x7f050100;
    public static final int design_dark_default_color_primary_variant = 0x7f050101;
    public static final int design_dark_default_color_secondary = 0x7f050102;
    public static final int design_dark_default_color_secondary_variant = 0x7f050103;
    public static final int design_dark_default_color_surface = 0x7f050104;
    public static final int design_default_color_background = 0x7f050105;
    public static final int design_default_color_error = 0x7f050106;
    public static final int design_default_color_on_background = 0x7f050107;
    public static final int design_default_color_on_error = 0x7f050108;
    public static final int design_default_color_on_primary = 0x7f050109;
    public static final int design_default_color_on_secondary = 0x7f05010a;
    public static final int design_default_color_on_surface = 0x7f05010b;
    public static final int design_default_color_primary = 0x7f05010c;
    public static final int design_default_color_primary_dark = 0x7f05010d;
    public static final int design_default_color_primary_variant = 0x7f05010e;
    public static final int design_default_color_secondary = 0x7f05010f;
    public static final int design_default_color_secondary_variant = 0x7f050110;
    public static final int design_default_color_surface = 0x7f050111;
    public static final int design_error = 0x7f050112;
    public static final int design_fab_shadow_end_color = 0x7f050113;
    public static final int design_fab_shadow_mid_color = 0x7f050114;
    public static final int design_fab_shadow_start_color = 0x7f050115;
    public static final int design_fab_stroke_end_inner_color = 0x7f050116;
    public static final int design_fab_stroke_end_outer_color = 0x7f050117;
    public static final int design_fab_stroke_top_inner_color = 0x7f050118;
    public static final int design_fab_stroke_top_outer_color = 0x7f050119;
    public static final int design_icon_tint = 0x7f05011a;
    public static final int design_snackbar_background_color = 0x7f05011b;
    public static final int dim_foreground_disabled_material_dark = 0x7f05011c;
    public static final int dim_foreground_disabled_material_light = 0x7f05011d;
    public static final int dim_foreground_material_dark = 0x7f05011e;
    public static final int dim_foreground_material_light = 0x7f05011f;
    public static final int divider = 0x7f050120;
    public static final int divider_color = 0x7f050121;
    public static final int divider_color_f6 = 0x7f050122;
    public static final int double11_actionbar_bg = 0x7f050124;
    public static final int double11_default_icon = 0x7f050125;
    public static final int double11_msg_background = 0x7f050126;
    public static final int double11_msg_border = 0x7f050127;
    public static final int double11_msg_num = 0x7f050128;
    public static final int down_area_color = 0x7f050129;
    public static final int download_button_dis_bg = 0x7f05012a;
    public static final int download_button_nor_bg = 0x7f05012b;
    public static final int download_button_pre_bg = 0x7f05012c;
    public static final int download_game_item_sel = 0x7f05012d;
    public static final int download_game_list_background = 0x7f05012e;
    public static final int download_game_manager_info = 0x7f05012f;
    public static final int download_game_manager_title = 0x7f050130;
    public static final int download_tips_bg = 0x7f050131;
    public static final int download_tips_color = 0x7f050132;
    public static final int drop_down_list_footer_bg = 0x7f050133;
    public static final int drop_down_list_footer_button_text = 0x7f050134;
    public static final int emui_color_gray_1 = 0x7f050135;
    public static final int emui_color_gray_10 = 0x7f050136;
    public static final int emui_color_gray_7 = 0x7f050137;
    public static final int error_color_material_dark = 0x7f050138;
    public static final int error_color_material_light = 0x7f050139;
    public static final int expand_top_end_color = 0x7f05013a;
    public static final int expand_top_start_color = 0x7f05013b;
    public static final int foreground_material_dark = 0x7f05013e;
    public static final int foreground_material_light = 0x7f05013f;
    public static final int game_category_background_end_color = 0x7f050141;
    public static final int game_category_background_start_color = 0x7f050142;
    public static final int game_comment_guild_line_color = 0x7f050143;
    public static final int game_entrance_title_text_color = 0x7f050145;
    public static final int game_item_desc_text_color_large = 0x7f050148;
    public static final int game_item_desc_text_color_normal = 0x7f050149;
    public static final int game_item_score_text_color = 0x7f05014a;
    public static final int game_item_title_text_color_normal = 0x7f05014b;
    public static final int highlighted_text_material_dark = 0x7f050153;
    public static final int highlighted_text_material_light = 0x7f050154;
    public static final int home_page_indicator_mask_color = 0x7f050155;
    public static final int home_page_indicator_text_color = 0x7f050156;
    public static final int homepage_default_background = 0x7f050157;
    public static final int ieu_player_black = 0x7f05016a;
    public static final int ieu_player_color_bg_grey = 0x7f05016b;
    public static final int ieu_player_color_text_bg = 0x7f05016c;
    public static final int ieu_player_color_text_grey_1 = 0x7f05016d;
    public static final int ieu_player_color_text_select = 0x7f05016e;
    public static final int ieu_player_color_video_progress_100 = 0x7f05016f;
    public static final int ieu_player_controller_bg_dark = 0x7f050170;
    public static final int ieu_player_controller_bg_light = 0x7f050171;
    public static final int ieu_player_white = 0x7f050172;
    public static final int index_title_color = 0x7f05017b;
    public static final int install_fail_bg = 0x7f05017c;
    public static final int install_fail_text = 0x7f05017d;
    public static final int install_suc_bg = 0x7f05017e;
    public static final int launch_bg = 0x7f050180;
    public static final int list_item_settings_pressed_bg = 0x7f050181;
    public static final int load_more_loading_color = 0x7f050182;
    public static final int main_tab_text_color_selector = 0x7f050184;
    public static final int material_blue_grey_800 = 0x7f050185;
    public static final int material_blue_grey_900 = 0x7f050186;
    public static final int material_blue_grey_950 = 0x7f050187;
    public static final int material_cursor_color = 0x7f050188;
    public static final int material_deep_teal_200 = 0x7f050189;
    public static final int material_deep_teal_500 = 0x7f05018a;
    public static final int material_divider_color = 0x7f05018b;
    public static final int material_grey_100 = 0x7f05018c;
    public static final int material_grey_300 = 0x7f05018d;
    public static final int material_grey_50 = 0x7f05018e;
    public static final int material_grey_600 = 0x7f05018f;
    public static final int material_grey_800 = 0x7f050190;
    public static final int material_grey_850 = 0x7f050191;
    public static final int material_grey_900 = 0x7f050192;
    public static final int material_on_background_disabled = 0x7f050193;
    public static final int material_on_background_emphasis_high_type = 0x7f050194;
    public static final int material_on_background_emphasis_medium = 0x7f050195;
    public static final int material_on_primary_disabled = 0x7f050196;
    public static final int material_on_primary_emphasis_high_type = 0x7f050197;
    public static final int material_on_primary_emphasis_medium = 0x7f050198;
    public static final int material_on_surface_disabled = 0x7f050199;
    public static final int material_on_surface_emphasis_high_type = 0x7f05019a;
    public static final int material_on_surface_emphasis_medium = 0x7f05019b;
    public static final int material_on_surface_stroke = 0x7f05019c;
    public static final int material_slider_active_tick_marks_color = 0x7f05019d;
    public static final int material_slider_active_track_color = 0x7f05019e;
    public static final int material_slider_halo_color = 0x7f05019f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0501a0;
    public static final int material_slider_inactive_track_color = 0x7f0501a1;
    public static final int material_slider_thumb_color = 0x7f0501a2;
    public static final int material_timepicker_button_background = 0x7f0501a3;
    public static final int material_timepicker_button_stroke = 0x7f0501a4;
    public static final int material_timepicker_clock_text_color = 0x7f0501a5;
    public static final int material_timepicker_clockface = 0x7f0501a6;
    public static final int material_timepicker_modebutton_tint = 0x7f0501a7;
    public static final int message_icon_dark = 0x7f0501ab;
    public static final int message_icon_normal = 0x7f0501ac;
    public static final int message_tip_bg_dark = 0x7f0501ad;
    public static final int message_tip_bg_normal = 0x7f0501ae;
    public static final int message_tip_line_dark = 0x7f0501af;
    public static final int message_tip_line_normal = 0x7f0501b0;
    public static final int message_tip_num_dark = 0x7f0501b1;
    public static final int message_tip_num_normal = 0x7f0501b2;
    public static final int moments_bg = 0x7f0501b6;
    public static final int moments_tab_selected_bg = 0x7f0501bf;
    public static final int mtrl_btn_bg_color_selector = 0x7f0501c2;
    public static final int mtrl_btn_ripple_color = 0x7f0501c3;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0501c4;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0501c5;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0501c6;
    public static final int mtrl_btn_text_color_disabled = 0x7f0501c7;
    public static final int mtrl_btn_text_color_selector = 0x7f0501c8;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0501c9;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0501ca;
    public static final int mtrl_calendar_selected_range = 0x7f0501cb;
    public static final int mtrl_card_view_foreground = 0x7f0501cc;
    public static final int mtrl_card_view_ripple = 0x7f0501cd;
    public static final int mtrl_chip_background_color = 0x7f0501ce;
    public static final int mtrl_chip_close_icon_tint = 0x7f0501cf;
    public static final int mtrl_chip_surface_color = 0x7f0501d0;
    public static final int mtrl_chip_text_color = 0x7f0501d1;
    public static final int mtrl_choice_chip_background_color = 0x7f0501d2;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0501d3;
    public static final int mtrl_choice_chip_text_color = 0x7f0501d4;
    public static final int mtrl_error = 0x7f0501d5;
    public static final int mtrl_fab_bg_color_selector = 0x7f0501d6;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0501d7;
    public static final int mtrl_fab_ripple_color = 0x7f0501d8;
    public static final int mtrl_filled_background_color = 0x7f0501d9;
    public static final int mtrl_filled_icon_tint = 0x7f0501da;
    public static final int mtrl_filled_stroke_color = 0x7f0501db;
    public static final int mtrl_indicator_text_color = 0x7f0501dc;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0501dd;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0501de;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0501df;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0501e0;
    public static final int mtrl_navigation_item_background_color = 0x7f0501e1;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0501e2;
    public static final int mtrl_navigation_item_text_color = 0x7f0501e3;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0501e4;
    public static final int mtrl_on_surface_ripple_color = 0x7f0501e5;
    public static final int mtrl_outlined_icon_tint = 0x7f0501e6;
    public static final int mtrl_outlined_stroke_color = 0x7f0501e7;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0501e8;
    public static final int mtrl_scrim_color = 0x7f0501e9;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0501ea;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0501eb;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0501ec;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0501ed;
    public static final int mtrl_tabs_ripple_color = 0x7f0501ee;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0501ef;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0501f0;
    public static final int mtrl_textinput_disabled_color = 0x7f0501f1;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0501f2;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0501f3;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0501f4;
    public static final int my_game_cate_background_color = 0x7f0501f5;
    public static final int my_game_divider_color = 0x7f0501f6;
    public static final int navigation_bg_text = 0x7f0501f7;
    public static final int navigation_tab_default_color = 0x7f0501f8;
    public static final int notification_action_color_filter = 0x7f0501f9;
    public static final int notification_icon_bg_color = 0x7f0501fa;
    public static final int notification_material_background_media_default_color = 0x7f0501fb;
    public static final int photo_album_text_color = 0x7f0501fe;
    public static final int player_controller_show_bg = 0x7f0501ff;
    public static final int popup_guide_bg = 0x7f050200;
    public static final int primary_dark_material_dark = 0x7f050210;
    public static final int primary_dark_material_light = 0x7f050211;
    public static final int primary_material_dark = 0x7f050212;
    public static final int primary_material_light = 0x7f050213;
    public static final int primary_text_default_material_dark = 0x7f050214;
    public static final int primary_text_default_material_light = 0x7f050215;
    public static final int primary_text_disabled_material_dark = 0x7f050216;
    public static final int primary_text_disabled_material_light = 0x7f050217;
    public static final int privacy_indicator_mask_color = 0x7f050218;
    public static final int radiobutton_themeable_attribute_color = 0x7f05021e;
    public static final int red = 0x7f05021f;
    public static final int review_game_tag_color = 0x7f050220;
    public static final int ripple_material_dark = 0x7f050221;
    public static final int ripple_material_light = 0x7f050222;
    public static final int rt_button_stroke_text_color = 0x7f050233;
    public static final int rt_button_text_color = 0x7f050234;
    public static final int rt_notification_background = 0x7f050235;
    public static final int rt_notification_color_main = 0x7f050236;
    public static final int rt_notification_color_secondary = 0x7f050237;
    public static final int rt_notification_color_third = 0x7f050238;
    public static final int secondary_text_default_material_dark = 0x7f05023b;
    public static final int secondary_text_default_material_light = 0x7f05023c;
    public static final int secondary_text_disabled_material_dark = 0x7f05023d;
    public static final int secondary_text_disabled_material_light = 0x7f05023e;
    public static final int shadow_color_59 = 0x7f050241;
    public static final int simple_tab_text_color_selector = 0x7f050243;
    public static final int start_bg = 0x7f050246;
    public static final int status_bar_color_dark = 0x7f050247;
    public static final int status_bar_color_normal = 0x7f050248;
    public static final int switch_text_selector = 0x7f050249;
    public static final int switch_thumb_disabled_material_dark = 0x7f05024a;
    public static final int switch_thumb_disabled_material_light = 0x7f05024b;
    public static final int switch_thumb_material_dark = 0x7f05024c;
    public static final int switch_thumb_material_light = 0x7f05024d;
    public static final int switch_thumb_normal_material_dark = 0x7f05024e;
    public static final int switch_thumb_normal_material_light = 0x7f05024f;
    public static final int switch_tips_text_color = 0x7f050250;
    public static final int tab_text_color_selector = 0x7f050252;
    public static final int tag_black_color = 0x7f050253;
    public static final int tag_color = 0x7f050254;
    public static final int tag_divider = 0x7f050255;
    public static final int test = 0x7f050258;
    public static final int test_color = 0x7f050259;
    public static final int test_mtrl_calendar_day = 0x7f05025a;
    public static final int test_mtrl_calendar_day_selected = 0x7f05025b;
    public static final int text_1st = 0x7f05025c;
    public static final int text_2nd = 0x7f05025d;
    public static final int text_3rd = 0x7f05025e;
    public static final int text_btn_disabled = 0x7f05025f;
    public static final int text_btn_normal = 0x7f050260;
    public static final int text_btn_pressed = 0x7f050261;
    public static final int text_headline = 0x7f050262;
    public static final int text_hlt = 0x7f050263;
    public static final int text_hlt_dark = 0x7f050264;
    public static final int text_light = 0x7f050265;
    public static final int text_link = 0x7f050266;
    public static final int text_list_subtitle = 0x7f050267;
    public static final int text_list_title = 0x7f050268;
    public static final int text_prompt_light = 0x7f050269;
    public static final int text_shallow = 0x7f05026a;
    public static final int text_stroke_btn_normal = 0x7f05026b;
    public static final int text_stroke_btn_pressed = 0x7f05026c;
    public static final int toast_title1_text = 0x7f05026f;
    public static final int toast_title2_text = 0x7f050270;
    public static final int tooltip_background_dark = 0x7f050271;
    public static final int tooltip_background_light = 0x7f050272;
    public static final int topic_tree_bg_color = 0x7f050278;
    public static final int transparent = 0x7f05027c;
    public static final int uik_A_orange = 0x7f05027d;
    public static final int uik_action_bar_dark = 0x7f05027e;
    public static final int uik_action_bar_normal = 0x7f05027f;
    public static final int uik_action_icon_dark = 0x7f050280;
    public static final int uik_action_icon_normal = 0x7f050281;
    public static final int uik_action_message_bg_dark = 0x7f050282;
    public static final int uik_action_message_bg_normal = 0x7f050283;
    public static final int uik_action_message_border_dark = 0x7f050284;
    public static final int uik_action_message_border_normal = 0x7f050285;
    public static final int uik_action_message_num_dark = 0x7f050286;
    public static final int uik_action_message_num_normal = 0x7f050287;
    public static final int uik_btnAlert = 0x7f050288;
    public static final int uik_btnDisabled = 0x7f050289;
    public static final int uik_btnNormal = 0x7f05028a;
    public static final int uik_btnSecondary = 0x7f05028b;
    public static final int uik_choice_divider = 0x7f05028c;
    public static final int uik_dialog_bg = 0x7f05028d;
    public static final int uik_divider_color = 0x7f05028e;
    public static final int uik_errorButtonBackgroud = 0x7f05028f;
    public static final int uik_errorButtonColor = 0x7f050290;
    public static final int uik_errorIconColor = 0x7f050291;
    public static final int uik_errorSubTitleColor = 0x7f050292;
    public static final int uik_errorTitleColor = 0x7f050293;
    public static final int uik_load_more_footer_bg = 0x7f050294;
    public static final int uik_mdBtnSelected = 0x7f050295;
    public static final int uik_mdBtnSelectedDark = 0x7f050296;
    public static final int uik_mdContentColor = 0x7f050297;
    public static final int uik_mdDividerBlack = 0x7f050298;
    public static final int uik_mdDividerColor = 0x7f050299;
    public static final int uik_mdDividerWhite = 0x7f05029a;
    public static final int uik_mdListDivider = 0x7f05029b;
    public static final int uik_mdListItemAlert = 0x7f05029c;
    public static final int uik_mdListItemNormal = 0x7f05029d;
    public static final int uik_mdMaterialBlue600 = 0x7f05029e;
    public static final int uik_mdMaterialBlue800 = 0x7f05029f;
    public static final int uik_mdTitleColor = 0x7f0502a0;
    public static final int uik_progressBackground = 0x7f0502a1;
    public static final int uik_progressTextColor = 0x7f0502a2;
    public static final int uik_public_menu_item_new_bg = 0x7f0502a3;
    public static final int uik_public_menu_new_bg = 0x7f0502a4;
    public static final int uik_refresh_head_bg = 0x7f0502a5;
    public static final int uik_ringColor = 0x7f0502a6;
    public static final int uik_status_bar_dark = 0x7f0502a7;
    public static final int uik_status_bar_normal = 0x7f0502a8;
    public static final int uik_text_color = 0x7f0502a9;
    public static final int uik_title_color = 0x7f0502aa;
    public static final int uik_toastBg = 0x7f0502ab;
    public static final int uik_toastShadow = 0x7f0502ac;
    public static final int uikit_color_grey_1 = 0x7f0502ad;
    public static final int uikit_color_grey_2 = 0x7f0502ae;
    public static final int uikit_color_grey_3 = 0x7f0502af;
    public static final int uikit_color_grey_4 = 0x7f0502b0;
    public static final int uikit_color_grey_5 = 0x7f0502b1;
    public static final int uikit_color_grey_6 = 0x7f0502b2;
    public static final int uikit_color_grey_6_highlight = 0x7f0502b3;
    public static final int uikit_color_white_1 = 0x7f0502b4;
    public static final int umeng_socialize_color_group = 0x7f0502b5;
    public static final int umeng_socialize_comments_bg = 0x7f0502b6;
    public static final int umeng_socialize_divider = 0x7f0502b7;
    public static final int umeng_socialize_edit_bg = 0x7f0502b8;
    public static final int umeng_socialize_grid_divider_line = 0x7f0502b9;
    public static final int umeng_socialize_list_item_bgcolor = 0x7f0502ba;
    public static final int umeng_socialize_list_item_textcolor = 0x7f0502bb;
    public static final int umeng_socialize_shareactivity = 0x7f0502bc;
    public static final int umeng_socialize_shareactivitydefault = 0x7f0502bd;
    public static final int umeng_socialize_text_friends_list = 0x7f0502be;
    public static final int umeng_socialize_text_share_content = 0x7f0502bf;
    public static final int umeng_socialize_text_time = 0x7f0502c0;
    public static final int umeng_socialize_text_title = 0x7f0502c1;
    public static final int umeng_socialize_text_ucenter = 0x7f0502c2;
    public static final int umeng_socialize_ucenter_bg = 0x7f0502c3;
    public static final int umeng_socialize_web_bg = 0x7f0502c4;
    public static final int user_gender_icon_foreground = 0x7f0502c6;
    public static final int vessel_transparent = 0x7f0502c7;
    public static final int video_content_default_color = 0x7f0502c8;
    public static final int video_content_mask_color = 0x7f0502c9;
    public static final int video_playing_status_mask_color = 0x7f0502ca;
    public static final int white = 0x7f0502cc;
    public static final int zenlarex_dialog_fragment_color_transparent = 0x7f0502cd;
    public static final int wv_diablo_bg = 0x7f0502ce;
    public static final int wv_diablo_grey_1 = 0x7f0502cf;
    public static final int wv_diablo_grey_3 = 0x7f0502d0;
    public static final int wv_diablo_white = 0x7f0502d1;
    /**
     * Largest entry index here: 0x02d2, which is 722 in decimal. Indices 0 through 722 give 723
     * possible slots, and the gaps throughout the list show that fewer fields than that are
     * declared.
     */
    public static final int wv_dialog_fragment_color_transparent = 0x7f0502d2;

    static {
        // Runs once, when the JVM initializes this class, before any read of these four fields can
        // return a value. Java requires each blank final to be assigned exactly once on this path.
        // Removing one of these assignments or adding a second one for the same field fails
        // compilation.
        biu_color_main_100 = 0x7f050082;
        biu_space_color_main = 0x7f050098;
        color_splitter_line = 0x7f0500dc;
        color_text_light = 0x7f0500e4;
    }
}
