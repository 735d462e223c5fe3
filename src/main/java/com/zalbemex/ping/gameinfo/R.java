package com.zalbemex.ping.gameinfo;

public final class R {

    public static final class color {
        public static final int A_orange = 2131099648;
        public static final int abc_ab_background_dark = 2131099652;
        public static final int abc_ab_background_normal = 2131099653;
        public static final int abc_action_bar_bottom_divider_color = 2131099654;
        public static final int abc_background_cache_hint_selector_material_dark = 2131099655;
        public static final int abc_background_cache_hint_selector_material_light = 2131099656;
        public static final int abc_btn_colored_borderless_text_material = 2131099657;
        public static final int abc_btn_colored_text_material = 2131099658;
        public static final int abc_color_highlight_material = 2131099659;
        public static final int abc_decor_view_status_guard = 2131099660;
        public static final int abc_decor_view_status_guard_light = 2131099661;
        public static final int abc_default_dark = 2131099662;
        public static final int abc_default_normal = 2131099663;
        public static final int abc_hint_foreground_material_dark = 2131099664;
        public static final int abc_hint_foreground_material_light = 2131099665;
        public static final int abc_primary_text_disable_only_material_dark = 2131099666;
        public static final int abc_primary_text_disable_only_material_light = 2131099667;
        public static final int abc_primary_text_material_dark = 2131099668;
        public static final int abc_primary_text_material_light = 2131099669;
        public static final int abc_search_url_text = 2131099670;
        public static final int abc_search_url_text_normal = 2131099671;
        public static final int abc_search_url_text_pressed = 2131099672;
        public static final int abc_search_url_text_selected = 2131099673;
        public static final int abc_secondary_text_material_dark = 2131099674;
        public static final int abc_secondary_text_material_light = 2131099675;
        public static final int abc_subtitle_color = 2131099676;
        public static final int abc_subtitle_dark = 2131099677;
        public static final int abc_subtitle_normal = 2131099678;
        public static final int abc_tint_btn_checkable = 2131099679;
        public static final int abc_tint_default = 2131099680;
        public static final int abc_tint_edittext = 2131099681;
        public static final int abc_tint_seek_thumb = 2131099682;
        public static final int abc_tint_spinner = 2131099683;
        public static final int abc_tint_switch_track = 2131099684;
        public static final int abc_title_color = 2131099685;
        public static final int abc_title_dark = 2131099686;
        public static final int abc_title_normal = 2131099687;
        public static final int accent_material_dark = 2131099688;
        public static final int accent_material_light = 2131099689;
        public static final int action_dot_num_bg_color = 2131099690;
        public static final int action_dot_num_line_color = 2131099691;
        public static final int action_icon_bg_color = 2131099692;
        public static final int action_num_color = 2131099693;
        public static final int aliuser_bg_color = 2131099695;
        public static final int aliuser_bg_transparent = 2131099696;
        public static final int aliuser_cancel_red = 2131099697;
        public static final int aliuser_color333 = 2131099698;
        public static final int aliuser_color444 = 2131099699;
        public static final int aliuser_color444_alpha = 2131099700;
        public static final int aliuser_color444_alpha_20 = 2131099701;
        public static final int aliuser_color_black = 2131099702;
        public static final int aliuser_color_ccc = 2131099703;
        public static final int aliuser_color_delete_dialog = 2131099706;
        public static final int aliuser_color_gray = 2131099707;
        public static final int aliuser_color_hint_gray = 2131099708;
        public static final int aliuser_color_input_gray = 2131099709;
        public static final int aliuser_color_light_gray = 2131099710;
        public static final int aliuser_color_lightest_gray = 2131099711;
        public static final int aliuser_color_orange = 2131099712;
        public static final int aliuser_color_orange_alpha = 2131099713;
        public static final int aliuser_color_orange_alpha_20 = 2131099714;
        public static final int aliuser_color_orange_left = 2131099715;
        public static final int aliuser_color_orange_left_press = 2131099716;
        public static final int aliuser_color_orange_right = 2131099717;
        public static final int aliuser_color_orange_right_press = 2131099718;
        public static final int aliuser_color_red = 2131099719;
        public static final int aliuser_color_white = 2131099721;
        public static final int aliuser_color_white_alpha = 2131099722;
        public static final int aliuser_color_white_alpha_20 = 2131099723;
        public static final int aliuser_contact_click_color = 2131099725;
        public static final int aliuser_contact_default_item_color = 2131099726;
        public static final int aliuser_default_bg = 2131099728;
        public static final int aliuser_default_text_color = 2131099729;
        public static final int aliuser_global_background = 2131099734;
        public static final int aliuser_list_line_color = 2131099736;
        public static final int aliuser_region_bg_color = 2131099742;
        public static final int aliuser_selected_country_color = 2131099745;
        public static final int aliuser_text_light_gray = 2131099751;
        public static final int androidx_core_ripple_material_light = 2131099752;
        public static final int androidx_core_secondary_text_default_material_light = 2131099753;
        public static final int appcompat_default_icon = 2131099754;
        public static final int background_floating_material_dark = 2131099755;
        public static final int background_floating_material_light = 2131099756;
        public static final int background_material_dark = 2131099757;
        public static final int background_material_light = 2131099758;
        public static final int base_assist_2 = 2131099759;
        public static final int base_dark = 2131099760;
        public static final int base_main = 2131099761;
        public static final int base_webview_mask_color = 2131099762;
        public static final int bg_btn_disabled = 2131099763;
        public static final int bg_btn_normal = 2131099764;
        public static final int bg_btn_pressed = 2131099765;
        public static final int bg_developer_reply = 2131099766;
        public static final int biu_blue_dis_end = 2131099767;
        public static final int biu_blue_dis_start = 2131099768;
        public static final int biu_blue_gradient_end = 2131099769;
        public static final int biu_blue_gradient_start = 2131099770;
        public static final int biu_color_black = 2131099771;
        public static final int biu_color_black_1 = 2131099772;
        public static final int biu_color_blue = 2131099773;
        public static final int biu_color_cyan = 2131099774;
        public static final int biu_color_green = 2131099775;
        public static final int biu_color_main_1 = 2131099776;
        public static final int biu_color_main_10 = 2131099777;
        public static final int biu_color_main_100 = 2131099778;
        public static final int biu_color_main_20 = 2131099779;
        public static final int biu_color_main_30 = 2131099780;
        public static final int biu_color_main_40 = 2131099781;
        public static final int biu_color_main_50 = 2131099782;
        public static final int biu_color_main_60 = 2131099783;
        public static final int biu_color_main_70 = 2131099784;
        public static final int biu_color_main_80 = 2131099785;
        public static final int biu_color_main_90 = 2131099786;
        public static final int biu_color_orange = 2131099787;
        public static final int biu_color_red = 2131099788;
        public static final int biu_color_red_2 = 2131099789;
        public static final int biu_color_red_3 = 2131099790;
        public static final int biu_color_yellow = 2131099791;
        public static final int biu_color_yellow_2 = 2131099792;
        public static final int biu_color_yellow_3 = 2131099793;
        public static final int biu_color_yellow_old = 2131099794;
        public static final int biu_purple_dis_end = 2131099795;
        public static final int biu_purple_dis_start = 2131099796;
        public static final int biu_purple_gradient_end = 2131099797;
        public static final int biu_purple_gradient_start = 2131099798;
        public static final int biu_space_color_main = 2131099800;
        public static final int biu_space_color_main_10 = 2131099801;
        public static final int biu_space_gradient_end = 2131099802;
        public static final int biu_space_gradient_start = 2131099803;
        public static final int black = 2131099807;
        public static final int bright_foreground_disabled_material_dark = 2131099809;
        public static final int bright_foreground_disabled_material_light = 2131099810;
        public static final int bright_foreground_inverse_material_dark = 2131099811;
        public static final int bright_foreground_inverse_material_light = 2131099812;
        public static final int bright_foreground_material_dark = 2131099813;
        public static final int bright_foreground_material_light = 2131099814;
        public static final int bs_dark_divider_color = 2131099815;
        public static final int bs_divider_color = 2131099816;
        public static final int btn_assist_selector = 2131099817;
        public static final int btn_edit_nickname_selector = 2131099819;
        public static final int btn_line_c_selector = 2131099821;
        public static final int btn_line_g_selector = 2131099822;
        public static final int btn_main_selector = 2131099823;
        public static final int btn_ping_way_color = 2131099824;
        public static final int button_material_dark = 2131099827;
        public static final int button_material_light = 2131099828;
        public static final int cardview_dark_background = 2131099829;
        public static final int cardview_light_background = 2131099830;
        public static final int cardview_shadow_end_color = 2131099831;
        public static final int cardview_shadow_start_color = 2131099832;
        public static final int checkbox_themeable_attribute_color = 2131099851;
        public static final int circle_tab_text_selector = 2131099854;
        public static final int color_bg_dark = 2131099860;
        public static final int color_bg_grey = 2131099861;
        public static final int color_bg_grey_2 = 2131099862;
        public static final int color_bg_switches = 2131099863;
        public static final int color_bg_white = 2131099864;
        public static final int color_img_line = 2131099866;
        public static final int color_mask_black1 = 2131099867;
        public static final int color_splitter_line = 2131099868;
        public static final int color_text_1 = 2131099869;
        public static final int color_text_2 = 2131099870;
        public static final int color_text_grey = 2131099871;
        public static final int color_text_grey_1 = 2131099872;
        public static final int color_text_grey_2 = 2131099873;
        public static final int color_text_grey_3 = 2131099874;
        public static final int color_text_grey_4 = 2131099875;
        public static final int color_text_light = 2131099876;
        public static final int color_text_light_orange = 2131099877;
        public static final int color_text_link = 2131099878;
        public static final int color_text_white = 2131099879;
        public static final int color_text_white_50 = 2131099882;
        public static final int color_white_alpha_10 = 2131099884;
        public static final int color_white_alpha_20 = 2131099885;
        public static final int color_white_alpha_30 = 2131099886;
        public static final int comment_sort_type_selector = 2131099887;
        public static final int default_colour_dark_grey = 2131099890;
        public static final int default_colour_light_grey = 2131099891;
        public static final int default_colour_pic = 2131099892;
        public static final int design_bottom_navigation_shadow_color = 2131099894;
        public static final int design_box_stroke_color = 2131099895;
        public static final int design_dark_default_color_background = 2131099896;
        public static final int design_dark_default_color_error = 2131099897;
        public static final int design_dark_default_color_on_background = 2131099898;
        public static final int design_dark_default_color_on_error = 2131099899;
        public static final int design_dark_default_color_on_primary = 2131099900;
        public static final int design_dark_default_color_on_secondary = 2131099901;
        public static final int design_dark_default_color_on_surface = 2131099902;
        public static final int design_dark_default_color_primary = 2131099903;
        public static final int design_dark_default_color_primary_dark = 2131099904;
        public static final int design_dark_default_color_primary_variant = 2131099905;
        public static final int design_dark_default_color_secondary = 2131099906;
        public static final int design_dark_default_color_secondary_variant = 2131099907;
        public static final int design_dark_default_color_surface = 2131099908;
        public static final int design_default_color_background = 2131099909;
        public static final int design_default_color_error = 2131099910;
        public static final int design_default_color_on_background = 2131099911;
        public static final int design_default_color_on_error = 2131099912;
        public static final int design_default_color_on_primary = 2131099913;
        public static final int design_default_color_on_secondary = 2131099914;
        public static final int design_default_color_on_surface = 2131099915;
        public static final int design_default_color_primary = 2131099916;
        public static final int design_default_color_primary_dark = 2131099917;
        public static final int design_default_color_primary_variant = 2131099918;
        public static final int design_default_color_secondary = 2131099919;
        public static final int design_default_color_secondary_variant = 2131099920;
        public static final int design_default_color_surface = 2131099921;
        public static final int design_error = 2131099922;
        public static final int design_fab_shadow_end_color = 2131099923;
        public static final int design_fab_shadow_mid_color = 2131099924;
        public static final int design_fab_shadow_start_color = 2131099925;
        public static final int design_fab_stroke_end_inner_color = 2131099926;
        public static final int design_fab_stroke_end_outer_color = 2131099927;
        public static final int design_fab_stroke_top_inner_color = 2131099928;
        public static final int design_fab_stroke_top_outer_color = 2131099929;
        public static final int design_icon_tint = 2131099930;
        public static final int design_snackbar_background_color = 2131099931;
        public static final int dim_foreground_disabled_material_dark = 2131099932;
        public static final int dim_foreground_disabled_material_light = 2131099933;
        public static final int dim_foreground_material_dark = 2131099934;
        public static final int dim_foreground_material_light = 2131099935;
        public static final int divider = 2131099936;
        public static final int divider_color = 2131099937;
        public static final int divider_color_f6 = 2131099938;
        public static final int double11_actionbar_bg = 2131099940;
        public static final int double11_default_icon = 2131099941;
        public static final int double11_msg_background = 2131099942;
        public static final int double11_msg_border = 2131099943;
        public static final int double11_msg_num = 2131099944;
        public static final int down_area_color = 2131099945;
        public static final int download_button_dis_bg = 2131099946;
        public static final int download_button_nor_bg = 2131099947;
        public static final int download_button_pre_bg = 2131099948;
        public static final int download_tips_bg = 2131099953;
        public static final int download_tips_color = 2131099954;
        public static final int drop_down_list_footer_bg = 2131099955;
        public static final int drop_down_list_footer_button_text = 2131099956;
        public static final int emui_color_gray_1 = 2131099957;
        public static final int emui_color_gray_10 = 2131099958;
        public static final int emui_color_gray_7 = 2131099959;
        public static final int error_color_material_dark = 2131099960;
        public static final int error_color_material_light = 2131099961;
        public static final int expand_top_end_color = 2131099962;
        public static final int expand_top_start_color = 2131099963;
        public static final int foreground_material_dark = 2131099966;
        public static final int foreground_material_light = 2131099967;
        public static final int game_category_background_end_color = 2131099969;
        public static final int game_category_background_start_color = 2131099970;
        public static final int game_comment_guild_line_color = 2131099971;
        public static final int game_entrance_title_text_color = 2131099973;
        public static final int game_item_desc_text_color_large = 2131099976;
        public static final int game_item_desc_text_color_normal = 2131099977;
        public static final int game_item_score_text_color = 2131099978;
        public static final int game_item_title_text_color_normal = 2131099979;
        public static final int game_tab_text_color_selector = 2131099980;
        public static final int game_tab_text_color_white_selector = 2131099981;
        public static final int highlighted_text_material_dark = 2131099987;
        public static final int highlighted_text_material_light = 2131099988;
        public static final int home_page_indicator_mask_color = 2131099989;
        public static final int home_page_indicator_text_color = 2131099990;
        public static final int homepage_default_background = 2131099991;
        public static final int ieu_player_black = 2131100010;
        public static final int ieu_player_color_bg_grey = 2131100011;
        public static final int ieu_player_color_text_bg = 2131100012;
        public static final int ieu_player_color_text_grey_1 = 2131100013;
        public static final int ieu_player_color_text_select = 2131100014;
        public static final int ieu_player_color_video_progress_100 = 2131100015;
        public static final int ieu_player_controller_bg_dark = 2131100016;
        public static final int ieu_player_controller_bg_light = 2131100017;
        public static final int ieu_player_white = 2131100018;
        public static final int index_title_color = 2131100027;
        public static final int launch_bg = 2131100032;
        public static final int list_item_settings_pressed_bg = 2131100033;
        public static final int load_more_loading_color = 2131100034;
        public static final int main_tab_text_color_selector = 2131100036;
        public static final int material_blue_grey_800 = 2131100037;
        public static final int material_blue_grey_900 = 2131100038;
        public static final int material_blue_grey_950 = 2131100039;
        public static final int material_cursor_color = 2131100040;
        public static final int material_deep_teal_200 = 2131100041;
        public static final int material_deep_teal_500 = 2131100042;
        public static final int material_divider_color = 2131100043;
        public static final int material_grey_100 = 2131100044;
        public static final int material_grey_300 = 2131100045;
        public static final int material_grey_50 = 2131100046;
        public static final int material_grey_600 = 2131100047;
        public static final int material_grey_800 = 2131100048;
        public static final int material_grey_850 = 2131100049;
        public static final int material_grey_900 = 2131100050;
        public static final int material_on_background_disabled = 2131100051;
        public static final int material_on_background_emphasis_high_type = 2131100052;
        public static final int material_on_background_emphasis_medium = 2131100053;
        public static final int material_on_primary_disabled = 2131100054;
        public static final int material_on_primary_emphasis_high_type = 2131100055;
        public static final int material_on_primary_emphasis_medium = 2131100056;
        public static final int material_on_surface_disabled = 2131100057;
        public static final int material_on_surface_emphasis_high_type = 2131100058;
        public static final int material_on_surface_emphasis_medium = 2131100059;
        public static final int material_on_surface_stroke = 2131100060;
        public static final int material_slider_active_tick_marks_color = 2131100061;
        public static final int material_slider_active_track_color = 2131100062;
        public static final int material_slider_halo_color = 2131100063;
        public static final int material_slider_inactive_tick_marks_color = 2131100064;
        public static final int material_slider_inactive_track_color = 2131100065;
        public static final int material_slider_thumb_color = 2131100066;
        public static final int material_timepicker_button_background = 2131100067;
        public static final int material_timepicker_button_stroke = 2131100068;
        public static final int material_timepicker_clock_text_color = 2131100069;
        public static final int material_timepicker_clockface = 2131100070;
        public static final int material_timepicker_modebutton_tint = 2131100071;
        public static final int message_icon_dark = 2131100075;
        public static final int message_icon_normal = 2131100076;
        public static final int message_tip_bg_dark = 2131100077;
        public static final int message_tip_bg_normal = 2131100078;
        public static final int message_tip_line_dark = 2131100079;
        public static final int message_tip_line_normal = 2131100080;
        public static final int message_tip_num_dark = 2131100081;
        public static final int message_tip_num_normal = 2131100082;
        public static final int moments_bg = 2131100086;
        public static final int moments_tab_selected_bg = 2131100095;
        public static final int mtrl_btn_bg_color_selector = 2131100098;
        public static final int mtrl_btn_ripple_color = 2131100099;
        public static final int mtrl_btn_stroke_color_selector = 2131100100;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131100101;
        public static final int mtrl_btn_text_btn_ripple_color = 2131100102;
        public static final int mtrl_btn_text_color_disabled = 2131100103;
        public static final int mtrl_btn_text_color_selector = 2131100104;
        public static final int mtrl_btn_transparent_bg_color = 2131100105;
        public static final int mtrl_calendar_item_stroke_color = 2131100106;
        public static final int mtrl_calendar_selected_range = 2131100107;
        public static final int mtrl_card_view_foreground = 2131100108;
        public static final int mtrl_card_view_ripple = 2131100109;
        public static final int mtrl_chip_background_color = 2131100110;
        public static final int mtrl_chip_close_icon_tint = 2131100111;
        public static final int mtrl_chip_surface_color = 2131100112;
        public static final int mtrl_chip_text_color = 2131100113;
        public static final int mtrl_choice_chip_background_color = 2131100114;
        public static final int mtrl_choice_chip_ripple_color = 2131100115;
        public static final int mtrl_choice_chip_text_color = 2131100116;
        public static final int mtrl_error = 2131100117;
        public static final int mtrl_fab_bg_color_selector = 2131100118;
        public static final int mtrl_fab_icon_text_color_selector = 2131100119;
        public static final int mtrl_fab_ripple_color = 2131100120;
        public static final int mtrl_filled_background_color = 2131100121;
        public static final int mtrl_filled_icon_tint = 2131100122;
        public static final int mtrl_filled_stroke_color = 2131100123;
        public static final int mtrl_indicator_text_color = 2131100124;
        public static final int mtrl_navigation_bar_colored_item_tint = 2131100125;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2131100126;
        public static final int mtrl_navigation_bar_item_tint = 2131100127;
        public static final int mtrl_navigation_bar_ripple_color = 2131100128;
        public static final int mtrl_navigation_item_background_color = 2131100129;
        public static final int mtrl_navigation_item_icon_tint = 2131100130;
        public static final int mtrl_navigation_item_text_color = 2131100131;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100132;
        public static final int mtrl_on_surface_ripple_color = 2131100133;
        public static final int mtrl_outlined_icon_tint = 2131100134;
        public static final int mtrl_outlined_stroke_color = 2131100135;
        public static final int mtrl_popupmenu_overlay_color = 2131100136;
        public static final int mtrl_scrim_color = 2131100137;
        public static final int mtrl_tabs_colored_ripple_color = 2131100138;
        public static final int mtrl_tabs_icon_color_selector = 2131100139;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100140;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100141;
        public static final int mtrl_tabs_ripple_color = 2131100142;
        public static final int mtrl_text_btn_text_color_selector = 2131100143;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100144;
        public static final int mtrl_textinput_disabled_color = 2131100145;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100146;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131100147;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100148;
        public static final int my_game_cate_background_color = 2131100149;
        public static final int my_game_divider_color = 2131100150;
        public static final int navigation_bg_text = 2131100151;
        public static final int navigation_tab_default_color = 2131100152;
        public static final int notification_action_color_filter = 2131100153;
        public static final int notification_icon_bg_color = 2131100154;
        public static final int notification_material_background_media_default_color = 2131100155;
        public static final int photo_album_text_color = 2131100158;
        public static final int player_controller_show_bg = 2131100159;
        public static final int popup_guide_bg = 2131100160;
        public static final int primary_dark_material_dark = 2131100176;
        public static final int primary_dark_material_light = 2131100177;
        public static final int primary_material_dark = 2131100178;
        public static final int primary_material_light = 2131100179;
        public static final int primary_text_default_material_dark = 2131100180;
        public static final int primary_text_default_material_light = 2131100181;
        public static final int primary_text_disabled_material_dark = 2131100182;
        public static final int primary_text_disabled_material_light = 2131100183;
        public static final int privacy_indicator_mask_color = 2131100184;
        public static final int radiobutton_themeable_attribute_color = 2131100190;
        public static final int red = 2131100191;
        public static final int review_game_tag_color = 2131100192;
        public static final int ripple_material_dark = 2131100193;
        public static final int ripple_material_light = 2131100194;
        public static final int rt_button_stroke_text_color = 2131100211;
        public static final int rt_button_text_color = 2131100212;
        public static final int rt_notification_background = 2131100213;
        public static final int rt_notification_color_main = 2131100214;
        public static final int rt_notification_color_secondary = 2131100215;
        public static final int rt_notification_color_third = 2131100216;
        public static final int secondary_text_default_material_dark = 2131100219;
        public static final int secondary_text_default_material_light = 2131100220;
        public static final int secondary_text_disabled_material_dark = 2131100221;
        public static final int secondary_text_disabled_material_light = 2131100222;
        public static final int shadow_color_59 = 2131100225;
        public static final int simple_tab_text_color_selector = 2131100227;
        public static final int start_bg = 2131100230;
        public static final int status_bar_color_dark = 2131100231;
        public static final int status_bar_color_normal = 2131100232;
        public static final int switch_text_selector = 2131100233;
        public static final int switch_thumb_disabled_material_dark = 2131100234;
        public static final int switch_thumb_disabled_material_light = 2131100235;
        public static final int switch_thumb_material_dark = 2131100236;
        public static final int switch_thumb_material_light = 2131100237;
        public static final int switch_thumb_normal_material_dark = 2131100238;
        public static final int switch_thumb_normal_material_light = 2131100239;
        public static final int switch_tips_text_color = 2131100240;
        public static final int tab_text_color_selector = 2131100242;
        public static final int tag_black_color = 2131100243;
        public static final int tag_color = 2131100244;
        public static final int tag_divider = 2131100245;
        public static final int test = 2131100248;
        public static final int test_color = 2131100249;
        public static final int test_mtrl_calendar_day = 2131100250;
        public static final int test_mtrl_calendar_day_selected = 2131100251;
        public static final int text_1st = 2131100252;
        public static final int text_2nd = 2131100253;
        public static final int text_3rd = 2131100254;
        public static final int text_btn_disabled = 2131100255;
        public static final int text_btn_normal = 2131100256;
        public static final int text_btn_pressed = 2131100257;
        public static final int text_headline = 2131100258;
        public static final int text_hlt = 2131100259;
        public static final int text_hlt_dark = 2131100260;
        public static final int text_light = 2131100261;
        public static final int text_link = 2131100262;
        public static final int text_list_subtitle = 2131100263;
        public static final int text_list_title = 2131100264;
        public static final int text_prompt_light = 2131100265;
        public static final int text_shallow = 2131100266;
        public static final int text_stroke_btn_normal = 2131100267;
        public static final int text_stroke_btn_pressed = 2131100268;
        public static final int toast_title1_text = 2131100271;
        public static final int toast_title2_text = 2131100272;
        public static final int tooltip_background_dark = 2131100273;
        public static final int tooltip_background_light = 2131100274;
        public static final int topic_tree_bg_color = 2131100280;
        public static final int transparent = 2131100284;
        public static final int uik_A_orange = 2131100285;
        public static final int uik_action_bar_dark = 2131100286;
        public static final int uik_action_bar_normal = 2131100287;
        public static final int uik_action_icon_dark = 2131100288;
        public static final int uik_action_icon_normal = 2131100289;
        public static final int uik_action_message_bg_dark = 2131100290;
        public static final int uik_action_message_bg_normal = 2131100291;
        public static final int uik_action_message_border_dark = 2131100292;
        public static final int uik_action_message_border_normal = 2131100293;
        public static final int uik_action_message_num_dark = 2131100294;
        public static final int uik_action_message_num_normal = 2131100295;
        public static final int uik_btnAlert = 2131100296;
        public static final int uik_btnDisabled = 2131100297;
        public static final int uik_btnNormal = 2131100298;
        public static final int uik_btnSecondary = 2131100299;
        public static final int uik_choice_divider = 2131100300;
        public static final int uik_dialog_bg = 2131100301;
        public static final int uik_divider_color = 2131100302;
        public static final int uik_errorButtonBackgroud = 2131100303;
        public static final int uik_errorButtonColor = 2131100304;
        public static final int uik_errorIconColor = 2131100305;
        public static final int uik_errorSubTitleColor = 2131100306;
        public static final int uik_errorTitleColor = 2131100307;
        public static final int uik_load_more_footer_bg = 2131100308;
        public static final int uik_mdBtnSelected = 2131100309;
        public static final int uik_mdBtnSelectedDark = 2131100310;
        public static final int uik_mdContentColor = 2131100311;
        public static final int uik_mdDividerBlack = 2131100312;
        public static final int uik_mdDividerColor = 2131100313;
        public static final int uik_mdDividerWhite = 2131100314;
        public static final int uik_mdListDivider = 2131100315;
        public static final int uik_mdListItemAlert = 2131100316;
        public static final int uik_mdListItemNormal = 2131100317;
        public static final int uik_mdMaterialBlue600 = 2131100318;
        public static final int uik_mdMaterialBlue800 = 2131100319;
        public static final int uik_mdTitleColor = 2131100320;
        public static final int uik_progressBackground = 2131100321;
        public static final int uik_progressTextColor = 2131100322;
        public static final int uik_public_menu_item_new_bg = 2131100323;
        public static final int uik_public_menu_new_bg = 2131100324;
        public static final int uik_refresh_head_bg = 2131100325;
        public static final int uik_ringColor = 2131100326;
        public static final int uik_status_bar_dark = 2131100327;
        public static final int uik_status_bar_normal = 2131100328;
        public static final int uik_text_color = 2131100329;
        public static final int uik_title_color = 2131100330;
        public static final int uik_toastBg = 2131100331;
        public static final int uik_toastShadow = 2131100332;
        public static final int uikit_color_grey_1 = 2131100333;
        public static final int uikit_color_grey_2 = 2131100334;
        public static final int uikit_color_grey_3 = 2131100335;
        public static final int uikit_color_grey_4 = 2131100336;
        public static final int uikit_color_grey_5 = 2131100337;
        public static final int uikit_color_grey_6 = 2131100338;
        public static final int uikit_color_grey_6_highlight = 2131100339;
        public static final int uikit_color_white_1 = 2131100340;
        public static final int umeng_socialize_color_group = 2131100341;
        public static final int umeng_socialize_comments_bg = 2131100342;
        public static final int umeng_socialize_divider = 2131100343;
        public static final int umeng_socialize_edit_bg = 2131100344;
        public static final int umeng_socialize_grid_divider_line = 2131100345;
        public static final int umeng_socialize_list_item_bgcolor = 2131100346;
        public static final int umeng_socialize_list_item_textcolor = 2131100347;
        public static final int umeng_socialize_shareactivity = 2131100348;
        public static final int umeng_socialize_shareactivitydefault = 2131100349;
        public static final int umeng_socialize_text_friends_list = 2131100350;
        public static final int umeng_socialize_text_share_content = 2131100351;
        public static final int umeng_socialize_text_time = 2131100352;
        public static final int umeng_socialize_text_title = 2131100353;
        public static final int umeng_socialize_text_ucenter = 2131100354;
        public static final int umeng_socialize_ucenter_bg = 2131100355;
        public static final int umeng_socialize_web_bg = 2131100356;
        public static final int user_gender_icon_foreground = 2131100358;
        public static final int vessel_transparent = 2131100359;
        public static final int video_content_default_color = 2131100360;
        public static final int video_content_mask_color = 2131100361;
        public static final int video_playing_status_mask_color = 2131100362;
        public static final int white = 2131100364;
        public static final int zenlarex_dialog_fragment_color_transparent = 2131100365;
        public static final int wv_diablo_bg = 2131100366;
        public static final int wv_diablo_grey_1 = 2131100367;
        public static final int wv_diablo_grey_3 = 2131100368;
        public static final int wv_diablo_white = 2131100369;
        public static final int wv_dialog_fragment_color_transparent = 2131100370;
    }


    public static final class drawable {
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
        public static final int abc_vector_test = 2131230806;
        public static final int action_dot_num_bg = 2131230809;
        public static final int action_more_num_bg = 2131230810;
        public static final int active_tag_bg = 2131230811;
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
        public static final int bg_game_speed_noline = 2131230930;
        public static final int bg_game_tag = 2131230931;
        public static final int bg_game_tag_dash = 2131230932;
        public static final int bg_game_tag_half = 2131230933;
        public static final int bg_game_tag_large_black = 2131230934;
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
        public static final int btn_assist_s_selector = 2131230991;
        public static final int btn_checkbox_checked_mtrl = 2131230992;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;
        public static final int btn_checkbox_selector = 2131230994;
        public static final int btn_checkbox_unchecked_mtrl = 2131230995;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230996;
        public static final int btn_follow_shape = 2131230997;
        public static final int btn_game_line_c_s_dis = 2131230998;
        public static final int btn_game_line_c_s_nor = 2131230999;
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
        public static final int completedTaskBackground = 2131231098;
        public static final int contact_permission_img = 2131231101;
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
        public static final int drawable_default_bg_game_icon_normal;
        public static final int drawable_default_bg_game_icon_small;
        public static final int drawable_game_icon_default = 2131231152;
        public static final int drawable_user_icon_default = 2131231155;
        public static final int dsj_card_bg = 2131231156;
        public static final int element_qblm_entrance_bg = 2131231189;
        public static final int exchange_que = 2131231191;
        public static final int expand_top_mask = 2131231192;
        public static final int expandable_icon_arrow_down = 2131231193;
        public static final int expandable_icon_arrow_down_double = 2131231194;
        public static final int expandable_icon_arrow_up = 2131231195;
        public static final int expandable_icon_arrow_up_double = 2131231196;
        public static final int float_message_bg = 2131231200;
        public static final int game_info_tab_shadow = 2131231219;
        public static final int game_tag_recommend_shape = 2131231221;
        public static final int green_circle = 2131231225;
        public static final int group_chat_identity = 2131231230;
        public static final int ic_clock_black_24dp = 2131231257;
        public static final int ic_keyboard_black_24dp = 2131231261;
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
        public static final int icon_gameinfo_banner_slide_nor;
        public static final int icon_gameinfo_banner_slide_sel;
        public static final int icon_gender_boyno = 2131231332;
        public static final int icon_gender_boysel = 2131231333;
        public static final int icon_gender_girlno = 2131231334;
        public static final int icon_gender_girlsel = 2131231335;
        public static final int icon_index_start = 2131231370;
        public static final int icon_into_little_orange = 2131231371;
        public static final int icon_into_s_maincoloricon_into_s_blue = 2131231374;
        public static final int icon_lightning_white = 2131231377;
        public static final int icon_list_arrow = 2131231382;
        public static final int icon_list_close = 2131231384;
        public static final int icon_navbar_back = 2131231402;
        public static final int icon_post_emoji_nor = 2131231414;
        public static final int icon_post_emoji_sel = 2131231415;
        public static final int icon_qb_participation = 2131231419;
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
        public static final int rt_button_default_shape = 2131231983;
        public static final int rt_button_disable_shape = 2131231984;
        public static final int rt_button_press_shape = 2131231985;
        public static final int rt_button_selector = 2131231986;
        public static final int rt_button_stroke_default_shape = 2131231987;
        public static final int rt_button_stroke_press_shape = 2131231988;
        public static final int rt_button_stroke_selector = 2131231989;
        public static final int score_full_left = 2131231990;
        public static final int score_full_right = 2131231991;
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
        public static final int small_tag_bg = 2131232150;
        public static final int speedup_img_light = 2131232154;
        public static final int speedup_rating_star = 2131232156;
        public static final int speedup_score = 2131232157;
        public static final int stat_sys_third_app_notify = 2131232160;
        public static final int sys_button = 2131232161;
        public static final int sys_top_down = 2131232162;
        public static final int tab_indicator = 2131232163;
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
        public static final int yw_1222 = 2131232344;
        public static final int yw_1222_mwua = 2131232346;

        // Assigned at class init so these ids are not inlined as compile-time constants
        static {
            drawable_default_bg_game_icon_normal = 2131231147;
            drawable_default_bg_game_icon_small = 2131231148;
            icon_gameinfo_banner_slide_nor = 2131231330;
            icon_gameinfo_banner_slide_sel = 2131231331;
        }
    }

    /*
     * Maps dimension resource names to int ids that can be passed to the Android Resources API, so
     * other code can refer to a size by a typed field rather than by a string. The class holds only
     * static int fields. Nearly all of them are constants set where they are declared. Five are
     * declared without a value and filled in by the static block at the end, which is the only code
     * that runs here. Nothing writes any field after that block, so no mutable state is shared, and
     * the only ordering is ordinary class initialization. The ids share one high prefix and rise as
     * the names sort by character code, with occasional jumps between neighbours.
     */
    /**
     * The class is final and has only static members, so there is nothing to construct or extend, and
     * every id is read straight off the class. All fields are public and final, so callers can read an
     * id but never reassign it. The bare fields at the end get their values exactly once, during class
     * initialization.
     */
    public static final class dimen {
        /**
         * This is the smallest id in the class, 0x7f070000. Each later name, in character-code order,
         * takes a higher low value, so the next field is 0x7f070001. Every field declared with an
         * initializer is a compile-time constant. A class that reads one gets the literal copied into
         * its own bytecode, so changing a value here has no effect on that class until it is
         * recompiled.
         */
        public static final int abc_action_bar_bottom_divider_height = 0x7f070000;
        public static final int abc_action_bar_content_inset_material = 0x7f070001;
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
        /**
         * This name is a prefix of the one on the next line, and the shorter string sorts first. It
         * therefore gets 0x7f070003 and the _material variant gets 0x7f070004. The same rule puts
         * every bare name ahead of its suffixed forms throughout the class.
         */
        public static final int abc_action_bar_default_height = 0x7f070003;
        public static final int abc_action_bar_default_height_material = 0x7f070004;
        public static final int abc_action_bar_default_padding_end_material = 0x7f070005;
        public static final int abc_action_bar_default_padding_start_material = 0x7f070006;
        public static final int abc_action_bar_elevation_material = 0x7f070007;
        public static final int abc_action_bar_icon_vertical_padding = 0x7f070008;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070009;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000a;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000b;
        public static final int abc_action_bar_stacked_max_height = 0x7f07000c;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000d;
        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f07000e;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
        public static final int abc_action_bar_subtitle_text_size = 0x7f070010;
        public static final int abc_action_bar_subtitle_top_margin = 0x7f070011;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
        public static final int abc_action_bar_title_text_size = 0x7f070013;
        public static final int abc_action_button_min_height_material = 0x7f070014;
        public static final int abc_action_button_min_width = 0x7f070015;
        public static final int abc_action_button_min_width_material = 0x7f070016;
        public static final int abc_action_button_min_width_overflow_material = 0x7f070017;
        public static final int abc_alert_dialog_button_bar_height = 0x7f070018;
        public static final int abc_alert_dialog_button_dimen = 0x7f070019;
        public static final int abc_button_inset_horizontal_material = 0x7f07001a;
        public static final int abc_button_inset_vertical_material = 0x7f07001b;
        public static final int abc_button_padding_horizontal_material = 0x7f07001c;
        public static final int abc_button_padding_vertical_material = 0x7f07001d;
        public static final int abc_cascading_menus_min_smallest_width = 0x7f07001e;
        /**
         * This shows character-by-character comparison inside a prefix group. After "abc_c", the names
         * compare "a" (cascading), then "o"; among the "con" names, "f" (config) comes before "t"
         * (control). That gives 0x7f07001e, 0x7f07001f and 0x7f070020 in that order. Capital letters
         * in the middle of a name compare by their own codes, which are lower than any lower-case
         * letter.
         */
        public static final int abc_config_prefDialogWidth = 0x7f07001f;
        public static final int abc_control_corner_material = 0x7f070020;
        public static final int abc_control_inset_material = 0x7f070021;
        public static final int abc_control_padding_material = 0x7f070022;
        public static final int abc_dialog_corner_radius_material = 0x7f070023;
        public static final int abc_dialog_fixed_height_major = 0x7f070024;
        public static final int abc_dialog_fixed_height_minor = 0x7f070025;
        public static final int abc_dialog_fixed_width_major = 0x7f070026;
        public static final int abc_dialog_fixed_width_minor = 0x7f070027;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070028;
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070029;
        public static final int abc_dialog_min_width_major = 0x7f07002a;
        public static final int abc_dialog_min_width_minor = 0x7f07002b;
        public static final int abc_dialog_padding_material = 0x7f07002c;
        public static final int abc_dialog_padding_top_material = 0x7f07002d;
        public static final int abc_dialog_title_divider_material = 0x7f07002e;
        /**
         * Like every field here, this stores only an id, not the quantity. The name hints at an
         * opacity, but the int itself does not say whether the resource it points to is a size or a
         * unitless number. The caller must read it with a Resources method that matches the resource's
         * actual format.
         */
        public static final int abc_disabled_alpha_material_dark = 0x7f07002f;
        public static final int abc_disabled_alpha_material_light = 0x7f070030;
        public static final int abc_dropdown_min_width = 0x7f070031;
        public static final int abc_dropdownitem_icon_width = 0x7f070032;
        public static final int abc_dropdownitem_text_padding_left = 0x7f070033;
        public static final int abc_dropdownitem_text_padding_right = 0x7f070034;
        public static final int abc_edit_text_inset_bottom_material = 0x7f070035;
        public static final int abc_edit_text_inset_horizontal_material = 0x7f070036;
        public static final int abc_edit_text_inset_top_material = 0x7f070037;
        public static final int abc_floating_window_z = 0x7f070038;
        public static final int abc_list_item_height_large_material = 0x7f070039;
        public static final int abc_list_item_height_material = 0x7f07003a;
        public static final int abc_list_item_height_small_material = 0x7f07003b;
        public static final int abc_list_item_padding_horizontal_material = 0x7f07003c;
        public static final int abc_over_flow_tip_height = 0x7f07003d;
        public static final int abc_over_flow_tip_width = 0x7f07003e;
        public static final int abc_panel_menu_list_width = 0x7f07003f;
        public static final int abc_progress_bar_height_material = 0x7f070040;
        public static final int abc_search_view_preferred_height = 0x7f070041;
        public static final int abc_search_view_preferred_width = 0x7f070042;
        public static final int abc_seekbar_track_background_height_material = 0x7f070043;
        public static final int abc_seekbar_track_progress_height_material = 0x7f070044;
        public static final int abc_select_dialog_padding_start_material = 0x7f070045;
        public static final int abc_star_big = 0x7f070046;
        public static final int abc_star_medium = 0x7f070047;
        public static final int abc_star_small = 0x7f070048;
        public static final int abc_switch_padding = 0x7f070049;
        public static final int abc_text_size_body_1_material = 0x7f07004a;
        public static final int abc_text_size_body_2_material = 0x7f07004b;
        public static final int abc_text_size_button_material = 0x7f07004c;
        public static final int abc_text_size_caption_material = 0x7f07004d;
        public static final int abc_text_size_display_1_material = 0x7f07004e;
        public static final int abc_text_size_display_2_material = 0x7f07004f;
        public static final int abc_text_size_display_3_material = 0x7f070050;
        public static final int abc_text_size_display_4_material = 0x7f070051;
        public static final int abc_text_size_headline_material = 0x7f070052;
        public static final int abc_text_size_large_material = 0x7f070053;
        public static final int abc_text_size_medium_material = 0x7f070054;
        public static final int abc_text_size_menu_header_material = 0x7f070055;
        public static final int abc_text_size_menu_material = 0x7f070056;
        public static final int abc_text_size_small_material = 0x7f070057;
        public static final int abc_text_size_subhead_material = 0x7f070058;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070059;
        public static final int abc_text_size_title_material = 0x7f07005a;
        public static final int abc_text_size_title_material_toolbar = 0x7f07005b;
        /**
         * This is the first name without the "abc_" prefix of the lines above. It follows directly on
         * from the last of them: 0x7f07005b above, 0x7f07005c here. That is because "abc_" sorts
         * before "action" at the second character, where "b" comes before "c".
         */
        public static final int action_bar_size = 0x7f07005c;
        public static final int action_dot_num_bg_radius = 0x7f07005d;
        public static final int action_dot_num_line_width = 0x7f07005e;
        public static final int action_dot_num_margin_right = 0x7f07005f;
        public static final int action_dot_num_margin_top = 0x7f070060;
        public static final int action_dot_num_radius = 0x7f070061;
        public static final int action_dot_only_margin_top = 0x7f070062;
        public static final int action_dot_only_radius = 0x7f070063;
        public static final int action_icon_padding = 0x7f070064;
        public static final int action_icon_size = 0x7f070065;
        public static final int action_num_size = 0x7f070066;
        public static final int action_three_num_width = 0x7f070067;
        public static final int action_two_num_width = 0x7f070068;
        public static final int activity_horizontal_margin = 0x7f070069;
        public static final int activity_vertical_margin = 0x7f07006a;
        public static final int alerter_activity_horizontal_margin = 0x7f07006b;
        public static final int alerter_activity_vertical_margin = 0x7f07006c;
        public static final int alerter_alert_height = 0x7f07006d;
        public static final int alerter_alert_icn_size = 0x7f07006e;
        public static final int alerter_alert_negative_margin_top = 0x7f07006f;
        public static final int alerter_alert_padding = 0x7f070070;
        public static final int alerter_padding_default = 0x7f070071;
        public static final int alerter_padding_half = 0x7f070072;
        public static final int alerter_padding_small = 0x7f070073;
        public static final int alerter_text_medium = 0x7f070074;
        public static final int alerter_text_small = 0x7f070075;
        /**
         * The four space fields on these lines run from 0x7f070076 to 0x7f070079 in the order 10, 160,
         * 20, 300. The digits compare as text, so "160" lands before "20". A numeric suffix in a name
         * therefore says nothing about where its id falls among its neighbours.
         */
        public static final int ali_auth_space_10 = 0x7f070076;
        public static final int ali_auth_space_160 = 0x7f070077;
        public static final int ali_auth_space_20 = 0x7f070078;
        public static final int ali_auth_space_300 = 0x7f070079;
        public static final int ali_auth_titlebar_height = 0x7f07007a;
        /**
         * The value jumps from 0x7f07007a on the line above to 0x7f070082, skipping seven numbers that
         * no field in this class carries. The same happens at several later places. Never derive one
         * id by adding an offset to another; take each id from its own field.
         */
        public static final int aliuser_btn_height = 0x7f070082;
        public static final int aliuser_button_height_shadow = 0x7f070085;
        public static final int aliuser_default_page_cotent_padding = 0x7f070087;
        public static final int aliuser_padding_32px = 0x7f07008c;
        /**
         * Between 0x7f07008c on the line above and 0x7f0700b3 here, thirty-eight values go unused.
         * From this field the text-size ids are consecutive again up to 0x7f0700bc.
         */
        public static final int aliuser_text_24_px = 0x7f0700b3;
        public static final int aliuser_text_26_px = 0x7f0700b4;
        public static final int aliuser_text_28_px = 0x7f0700b5;
        public static final int aliuser_text_30_px = 0x7f0700b6;
        public static final int aliuser_text_32_px = 0x7f0700b7;
        public static final int aliuser_text_34_px = 0x7f0700b8;
        public static final int aliuser_text_36_px = 0x7f0700b9;
        public static final int aliuser_text_40_px = 0x7f0700ba;
        public static final int aliuser_text_42_px = 0x7f0700bb;
        public static final int aliuser_text_48_px = 0x7f0700bc;
        /**
         * The value jumps again, from 0x7f0700bc to 0x7f0700c1, leaving four values between them. The
         * next field jumps once more, from 0x7f0700c1 to 0x7f0700c6.
         */
        public static final int aliuser_textsize_normal = 0x7f0700c1;
        public static final int alphabet_size = 0x7f0700c6;

        public static final int appcompat_dialog_background_inset = 0x7f0700c7;
        /**
         * Width is declared before height, yet width holds 0x7f0700c9 and height holds 0x7f0700c8. The
         * ids follow name order ("height" before "width"), not the order of the declarations. Moving
         * these declarations around changes nothing at run time, and their order is no guide to which
         * id is larger.
         */
        public static final int avatar_small_width = 0x7f0700c9;
        public static final int avatar_small_height = 0x7f0700c8;
        public static final int badge_dot_size = 0x7f0700ca;
        /**
         * The three badge_num fields are listed with falling ids: 0x7f0700cd, 0x7f0700cc, 0x7f0700cb.
         * By name, the plain _height sorts first, then _height_messagebox, then _min_width, which is
         * the rising id order. Any table that maps these ids back to names must be sorted by value,
         * not copied from this listing.
         */
        public static final int badge_num_min_width = 0x7f0700cd;
        public static final int badge_num_height_messagebox = 0x7f0700cc;
        public static final int badge_num_height = 0x7f0700cb;
        public static final int bs_grid_bottom_padding = 0x7f0700ce;
        public static final int bs_grid_left_padding = 0x7f0700cf;
        public static final int bs_grid_right_padding = 0x7f0700d0;
        public static final int bs_grid_top_padding = 0x7f0700d1;
        /**
         * The card fields take 0x7f0700d2 to 0x7f0700d4, and the circle fields begin at 0x7f0700d6.
         * That leaves 0x7f0700d5 unused between two neighbours that otherwise step by one.
         */
        public static final int cardview_compat_inset_shadow = 0x7f0700d2;
        public static final int cardview_default_elevation = 0x7f0700d3;
        public static final int cardview_default_radius = 0x7f0700d4;
        public static final int circle_appbar_height = 0x7f0700d6;
        public static final int circle_tab_indicator_height = 0x7f0700d7;
        public static final int circle_tab_indicator_width = 0x7f0700d8;
        public static final int clock_face_margin_start = 0x7f0700d9;
        public static final int comment_avatar = 0x7f0700da;
        public static final int comment_title_picture_size = 0x7f0700db;

        /**
         * The compat_ fields run without a break from 0x7f0700dc to 0x7f0700e2, and the content_text
         * fields continue at 0x7f0700e3. Within a run like this, adjacent ids differ by exactly one,
         * but that holds only where two names actually sit next to each other.
         */
        public static final int compat_button_inset_horizontal_material = 0x7f0700dc;
        public static final int compat_button_inset_vertical_material = 0x7f0700dd;
        public static final int compat_button_padding_horizontal_material = 0x7f0700de;
        public static final int compat_button_padding_vertical_material = 0x7f0700df;
        public static final int compat_control_corner_material = 0x7f0700e0;
        public static final int compat_notification_large_icon_max_height = 0x7f0700e1;
        public static final int compat_notification_large_icon_max_width = 0x7f0700e2;
        public static final int content_text_1 = 0x7f0700e3;
        public static final int content_text_2 = 0x7f0700e4;
        public static final int def_height = 0x7f0700e5;
        public static final int default_dimension = 0x7f0700e6;
        public static final int design_appbar_elevation = 0x7f0700e7;
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0700e8;
        public static final int design_bottom_navigation_active_item_min_width = 0x7f0700e9;
        public static final int design_bottom_navigation_active_text_size = 0x7f0700ea;
        public static final int design_bottom_navigation_elevation = 0x7f0700eb;
        public static final int design_bottom_navigation_height = 0x7f0700ec;
        public static final int design_bottom_navigation_icon_size = 0x7f0700ed;
        public static final int design_bottom_navigation_item_max_width = 0x7f0700ee;
        public static final int design_bottom_navigation_item_min_width = 0x7f0700ef;
        public static final int design_bottom_navigation_label_padding = 0x7f0700f0;
        public static final int design_bottom_navigation_margin = 0x7f0700f1;
        public static final int design_bottom_navigation_shadow_height = 0x7f0700f2;
        public static final int design_bottom_navigation_text_size = 0x7f0700f3;
        public static final int design_bottom_sheet_elevation = 0x7f0700f4;
        public static final int design_bottom_sheet_modal_elevation = 0x7f0700f5;
        public static final int design_bottom_sheet_peek_height_min = 0x7f0700f6;
        public static final int design_fab_border_width = 0x7f0700f7;
        public static final int design_fab_elevation = 0x7f0700f8;
        public static final int design_fab_image_size = 0x7f0700f9;
        public static final int design_fab_size_mini = 0x7f0700fa;
        public static final int design_fab_size_normal = 0x7f0700fb;
        public static final int design_fab_translation_z_hovered_focused = 0x7f0700fc;
        public static final int design_fab_translation_z_pressed = 0x7f0700fd;
        public static final int design_navigation_elevation = 0x7f0700fe;
        public static final int design_navigation_icon_padding = 0x7f0700ff;
        public static final int design_navigation_icon_size = 0x7f070100;
        public static final int design_navigation_item_horizontal_padding = 0x7f070101;
        public static final int design_navigation_item_icon_padding = 0x7f070102;
        public static final int design_navigation_max_width = 0x7f070103;
        public static final int design_navigation_padding_bottom = 0x7f070104;
        public static final int design_navigation_separator_vertical_padding = 0x7f070105;
        public static final int design_snackbar_action_inline_max_width = 0x7f070106;
        public static final int design_snackbar_action_text_color_alpha = 0x7f070107;
        public static final int design_snackbar_background_corner_radius = 0x7f070108;
        public static final int design_snackbar_elevation = 0x7f070109;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f07010a;
        public static final int design_snackbar_max_width = 0x7f07010b;
        public static final int design_snackbar_min_width = 0x7f07010c;
        public static final int design_snackbar_padding_horizontal = 0x7f07010d;
        public static final int design_snackbar_padding_vertical = 0x7f07010e;
        public static final int design_snackbar_padding_vertical_2lines = 0x7f07010f;
        public static final int design_snackbar_text_size = 0x7f070110;
        public static final int design_tab_max_width = 0x7f070111;
        public static final int design_tab_scrollable_min_width = 0x7f070112;
        public static final int design_tab_text_size = 0x7f070113;
        public static final int design_tab_text_size_2line = 0x7f070114;
        public static final int design_textinput_caption_translate_y = 0x7f070115;
        /**
         * All six dimension_view fields name their own ids, 0x7f070116 to 0x7f07011b. The
         * "_first_position_x" field is a size id like the others; the int carries no coordinate and no
         * unit.
         */
        public static final int dimension_view_bottom_text_margin = 0x7f070116;
        public static final int dimension_view_first_position_x = 0x7f070117;
        public static final int dimension_view_last_line_width = 0x7f070118;
        public static final int dimension_view_line_width = 0x7f070119;
        public static final int dimension_view_score_point_radius = 0x7f07011a;
        public static final int dimension_view_top_text_margin = 0x7f07011b;
        public static final int disabled_alpha_material_dark = 0x7f07011c;
        public static final int disabled_alpha_material_light = 0x7f07011d;
        public static final int divider_bold_height = 0x7f07011e;
        public static final int divider_stroke_height = 0x7f07011f;
        public static final int divider_stroke_width = 0x7f070120;

        /**
         * dp_10 is 0x7f070125, dp_4 is 0x7f070126 and dp_40 is 0x7f070127. This is because "1" sorts
         * below "4", and the shorter "dp_4" sorts before "dp_40". The value also jumps from 0x7f070120
         * on divider_stroke_width straight to 0x7f070125 here.
         */
        public static final int dp_10 = 0x7f070125;

        public static final int dp_4 = 0x7f070126;
        public static final int dp_40 = 0x7f070127;

        /**
         * fab_margin resumes at 0x7f070138 after dp_40 at 0x7f070127, with sixteen unused values in
         * between. The fastscroll fields then step by one from 0x7f070139.
         */
        public static final int fab_margin = 0x7f070138;
        public static final int fastscroll_default_thickness = 0x7f070139;
        public static final int fastscroll_margin = 0x7f07013a;
        public static final int fastscroll_minimum_range = 0x7f07013b;
        /**
         * With single-digit suffixes, the text order matches the numeric order. So font_1 through
         * font_8 take 0x7f07013c through 0x7f070143, one step apart.
         */
        public static final int font_1 = 0x7f07013c;
        public static final int font_2 = 0x7f07013d;
        public static final int font_3 = 0x7f07013e;
        public static final int font_4 = 0x7f07013f;
        public static final int font_5 = 0x7f070140;
        public static final int font_6 = 0x7f070141;
        public static final int font_7 = 0x7f070142;
        public static final int font_8 = 0x7f070143;
        public static final int game_cate_text_padding = 0x7f070144;
        public static final int game_cate_text_size = 0x7f070145;
        public static final int game_icon_large_default_radius = 0x7f070146;
        public static final int game_icon_normal_default_radius = 0x7f070147;
        public static final int game_icon_radius = 0x7f070148;
        public static final int game_icon_size = 0x7f070149;
        public static final int game_icon_small_default_radius = 0x7f07014a;
        /**
         * This field is declared without a value and gets 0x7f07014b in the static block at the end.
         * That is the slot between game_icon_small_default_radius (0x7f07014a) and game_item_margin
         * (0x7f07014c). Because it is a blank final rather than a constant variable, other classes
         * read it from the field at run time instead of copying a literal. It cannot be a switch case
         * label or an annotation value, and the first read of it triggers initialization of R$dimen.
         */
        public static final int game_info_tab_height;
        public static final int game_item_margin = 0x7f07014c;
        public static final int highlight_alpha_material_colored = 0x7f07014d;
        public static final int highlight_alpha_material_dark = 0x7f07014e;
        public static final int highlight_alpha_material_light = 0x7f07014f;
        public static final int hint_alpha_material_dark = 0x7f070150;
        public static final int hint_alpha_material_light = 0x7f070151;
        public static final int hint_pressed_alpha_material_dark = 0x7f070152;
        public static final int hint_pressed_alpha_material_light = 0x7f070153;
        public static final int home_page_margin_small = 0x7f070154;

        public static final int ieu_player_controller_margin_left_fullscreen_land = 0x7f070155;
        public static final int ieu_player_controller_margin_left_fullscreen_portrait = 0x7f070156;
        public static final int ieu_player_controller_margin_right_fullscreen_land = 0x7f070157;
        public static final int ieu_player_controller_right_panel_width = 0x7f070158;

        /**
         * index_bottom_avatar_margin_left starts at 0x7f070175, while the ieu_player_controller block
         * above ended at 0x7f070158. That leaves twenty-eight values unused between the two groups.
         */
        public static final int index_bottom_avatar_margin_left = 0x7f070175;
        public static final int index_bottom_avatar_margin_right = 0x7f070176;
        public static final int index_margin = 0x7f070177;
        public static final int index_ptr_icon_margin = 0x7f070178;
        public static final int index_ptr_icon_size = 0x7f070179;
        public static final int index_ptr_text_size = 0x7f07017a;
        public static final int index_ptr_view_height = 0x7f07017b;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07017c;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07017d;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07017e;
        public static final int large_btn_corner = 0x7f07017f;
        public static final int large_btn_height = 0x7f070180;
        /**
         * The layout_size fields take 0x7f070181 to 0x7f070185 in the text order 210, 39, 78, 88, 91.
         * Here the largest number in a name gets the smallest id, another case where the suffix and
         * the id order disagree.
         */
        public static final int layout_size_210 = 0x7f070181;
        public static final int layout_size_39 = 0x7f070182;
        public static final int layout_size_78 = 0x7f070183;
        public static final int layout_size_88 = 0x7f070184;
        public static final int layout_size_91 = 0x7f070185;

        public static final int list_img_corn_radius = 0x7f070186;
        public static final int list_item_padding = 0x7f070187;
        public static final int list_menu_num_label_width = 0x7f070188;
        /**
         * The names suggest a scale of sizes, but the ids follow the letters: large 0x7f070189, middle
         * 0x7f07018a, small 0x7f07018b, tiny 0x7f07018c. A larger id says nothing about a larger
         * dimension. The real sizes come only from the resource values these ids point to.
         */
        public static final int margin_large = 0x7f070189;
        public static final int margin_middle = 0x7f07018a;
        public static final int margin_small = 0x7f07018b;
        public static final int margin_tiny = 0x7f07018c;
        public static final int material_bottom_sheet_max_width = 0x7f07018d;
        public static final int material_clock_display_padding = 0x7f07018e;
        public static final int material_clock_face_margin_top = 0x7f07018f;
        public static final int material_clock_hand_center_dot_radius = 0x7f070190;
        public static final int material_clock_hand_padding = 0x7f070191;
        public static final int material_clock_hand_stroke_width = 0x7f070192;
        public static final int material_clock_number_text_size = 0x7f070193;
        public static final int material_clock_period_toggle_height = 0x7f070194;
        public static final int material_clock_period_toggle_margin_left = 0x7f070195;
        public static final int material_clock_period_toggle_width = 0x7f070196;
        public static final int material_clock_size = 0x7f070197;
        public static final int material_cursor_inset_bottom = 0x7f070198;
        public static final int material_cursor_inset_top = 0x7f070199;
        public static final int material_cursor_width = 0x7f07019a;
        public static final int material_divider_thickness = 0x7f07019b;
        public static final int material_emphasis_disabled = 0x7f07019c;
        public static final int material_emphasis_disabled_background = 0x7f07019d;
        public static final int material_emphasis_high_type = 0x7f07019e;
        public static final int material_emphasis_medium = 0x7f07019f;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0701a0;
        public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0701a1;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0701a2;
        public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0701a3;
        public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0701a4;
        public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0701a5;
        public static final int material_helper_text_default_padding_top = 0x7f0701a6;
        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0701a7;
        public static final int material_helper_text_font_1_3_padding_top = 0x7f0701a8;
        public static final int material_input_text_to_prefix_suffix_padding = 0x7f0701a9;
        public static final int material_text_view_test_line_height = 0x7f0701aa;
        public static final int material_text_view_test_line_height_override = 0x7f0701ab;
        public static final int material_textinput_default_width = 0x7f0701ac;
        public static final int material_textinput_max_width = 0x7f0701ad;
        public static final int material_textinput_min_width = 0x7f0701ae;
        public static final int material_time_picker_minimum_screen_height = 0x7f0701af;
        public static final int material_time_picker_minimum_screen_width = 0x7f0701b0;
        public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0701b1;
        /**
         * The mtrl_ fields begin at 0x7f0701b6, four values past
         * material_timepicker_dialog_buttons_margin_top at 0x7f0701b1. After that they run
         * consecutively for a long stretch.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701b6;
        public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701b7;
        public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701b8;
        public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701b9;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701ba;
        public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701bb;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701bc;
        public static final int mtrl_badge_radius = 0x7f0701bd;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701be;
        public static final int mtrl_badge_text_size = 0x7f0701bf;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0701c0;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0701c1;
        public static final int mtrl_badge_with_text_radius = 0x7f0701c2;
        /**
         * fabOffsetEndMode gets 0x7f0701c3, ahead of fab_bottom_margin at 0x7f0701c4. After "fab", the
         * capital "O" (code 0x4F) sorts below the underscore (code 0x5F). Mixed-case names therefore
         * do not sort the way a case-insensitive listing would.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701c3;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701c4;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701c5;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701c6;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701c7;
        public static final int mtrl_bottomappbar_height = 0x7f0701c8;

        public static final int mtrl_btn_corner_radius = 0x7f0701c9;
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701ca;
        public static final int mtrl_btn_disabled_elevation = 0x7f0701cb;
        public static final int mtrl_btn_disabled_z = 0x7f0701cc;
        public static final int mtrl_btn_elevation = 0x7f0701cd;
        public static final int mtrl_btn_focused_z = 0x7f0701ce;
        public static final int mtrl_btn_hovered_z = 0x7f0701cf;
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701d0;
        public static final int mtrl_btn_icon_padding = 0x7f0701d1;
        public static final int mtrl_btn_inset = 0x7f0701d2;
        public static final int mtrl_btn_letter_spacing = 0x7f0701d3;
        public static final int mtrl_btn_max_width = 0x7f0701d4;
        public static final int mtrl_btn_padding_bottom = 0x7f0701d5;
        public static final int mtrl_btn_padding_left = 0x7f0701d6;
        public static final int mtrl_btn_padding_right = 0x7f0701d7;
        public static final int mtrl_btn_padding_top = 0x7f0701d8;
        public static final int mtrl_btn_pressed_z = 0x7f0701d9;
        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0701da;
        public static final int mtrl_btn_stroke_size = 0x7f0701db;
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701dc;
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0701dd;
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0701de;
        public static final int mtrl_btn_text_size = 0x7f0701df;
        public static final int mtrl_btn_z = 0x7f0701e0;
        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0701e1;
        public static final int mtrl_calendar_action_height = 0x7f0701e2;
        public static final int mtrl_calendar_action_padding = 0x7f0701e3;
        public static final int mtrl_calendar_bottom_padding = 0x7f0701e4;
        public static final int mtrl_calendar_content_padding = 0x7f0701e5;
        public static final int mtrl_calendar_day_corner = 0x7f0701e6;
        public static final int mtrl_calendar_day_height = 0x7f0701e7;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701e8;
        public static final int mtrl_calendar_day_today_stroke = 0x7f0701e9;
        public static final int mtrl_calendar_day_vertical_padding = 0x7f0701ea;
        public static final int mtrl_calendar_day_width = 0x7f0701eb;
        public static final int mtrl_calendar_days_of_week_height = 0x7f0701ec;
        public static final int mtrl_calendar_dialog_background_inset = 0x7f0701ed;
        public static final int mtrl_calendar_header_content_padding = 0x7f0701ee;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701ef;
        public static final int mtrl_calendar_header_divider_thickness = 0x7f0701f0;
        public static final int mtrl_calendar_header_height = 0x7f0701f1;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701f2;
        public static final int mtrl_calendar_header_selection_line_height = 0x7f0701f3;
        public static final int mtrl_calendar_header_text_padding = 0x7f0701f4;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701f5;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701f6;
        public static final int mtrl_calendar_landscape_header_width = 0x7f0701f7;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701f8;
        public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701f9;
        public static final int mtrl_calendar_month_vertical_padding = 0x7f0701fa;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701fb;
        public static final int mtrl_calendar_navigation_height = 0x7f0701fc;
        public static final int mtrl_calendar_navigation_top_padding = 0x7f0701fd;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701fe;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701ff;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070200;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070201;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070202;
        public static final int mtrl_calendar_text_input_padding_top = 0x7f070203;
        public static final int mtrl_calendar_title_baseline_to_top = 0x7f070204;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070205;
        public static final int mtrl_calendar_year_corner = 0x7f070206;
        public static final int mtrl_calendar_year_height = 0x7f070207;
        public static final int mtrl_calendar_year_horizontal_padding = 0x7f070208;
        public static final int mtrl_calendar_year_vertical_padding = 0x7f070209;
        public static final int mtrl_calendar_year_width = 0x7f07020a;
        public static final int mtrl_card_checked_icon_margin = 0x7f07020b;
        public static final int mtrl_card_checked_icon_size = 0x7f07020c;
        public static final int mtrl_card_corner_radius = 0x7f07020d;
        public static final int mtrl_card_dragged_z = 0x7f07020e;
        public static final int mtrl_card_elevation = 0x7f07020f;
        public static final int mtrl_card_spacing = 0x7f070210;
        public static final int mtrl_chip_pressed_translation_z = 0x7f070211;
        public static final int mtrl_chip_text_size = 0x7f070212;
        public static final int mtrl_edittext_rectangle_top_offset = 0x7f070213;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070214;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070215;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070216;
        public static final int mtrl_extended_fab_bottom_padding = 0x7f070217;
        public static final int mtrl_extended_fab_corner_radius = 0x7f070218;
        public static final int mtrl_extended_fab_disabled_elevation = 0x7f070219;
        public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07021a;
        public static final int mtrl_extended_fab_elevation = 0x7f07021b;
        public static final int mtrl_extended_fab_end_padding = 0x7f07021c;
        public static final int mtrl_extended_fab_end_padding_icon = 0x7f07021d;
        public static final int mtrl_extended_fab_icon_size = 0x7f07021e;
        public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07021f;
        public static final int mtrl_extended_fab_min_height = 0x7f070220;
        public static final int mtrl_extended_fab_min_width = 0x7f070221;
        public static final int mtrl_extended_fab_start_padding = 0x7f070222;
        public static final int mtrl_extended_fab_start_padding_icon = 0x7f070223;
        public static final int mtrl_extended_fab_top_padding = 0x7f070224;
        public static final int mtrl_extended_fab_translation_z_base = 0x7f070225;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070226;
        public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070227;
        public static final int mtrl_fab_elevation = 0x7f070228;
        public static final int mtrl_fab_min_touch_target = 0x7f070229;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07022a;
        public static final int mtrl_fab_translation_z_pressed = 0x7f07022b;
        /**
         * These four ripple fields, and the low_ ones that follow, name alpha-like resources. The
         * fields still hold only ids from the same range as the sizes. The type of value behind each
         * one is fixed by the resource, not by anything in this class.
         */
        public static final int mtrl_high_ripple_default_alpha = 0x7f07022c;
        public static final int mtrl_high_ripple_focused_alpha = 0x7f07022d;
        public static final int mtrl_high_ripple_hovered_alpha = 0x7f07022e;
        public static final int mtrl_high_ripple_pressed_alpha = 0x7f07022f;
        public static final int mtrl_large_touch_target = 0x7f070230;
        public static final int mtrl_low_ripple_default_alpha = 0x7f070231;
        public static final int mtrl_low_ripple_focused_alpha = 0x7f070232;
        public static final int mtrl_low_ripple_hovered_alpha = 0x7f070233;
        public static final int mtrl_low_ripple_pressed_alpha = 0x7f070234;
        public static final int mtrl_min_touch_target_size = 0x7f070235;
        public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070236;
        public static final int mtrl_navigation_bar_item_default_margin = 0x7f070237;
        public static final int mtrl_navigation_elevation = 0x7f070238;
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f070239;
        public static final int mtrl_navigation_item_icon_padding = 0x7f07023a;
        public static final int mtrl_navigation_item_icon_size = 0x7f07023b;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07023c;
        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07023d;
        public static final int mtrl_navigation_rail_active_text_size = 0x7f07023e;
        public static final int mtrl_navigation_rail_compact_width = 0x7f07023f;
        public static final int mtrl_navigation_rail_default_width = 0x7f070240;
        public static final int mtrl_navigation_rail_elevation = 0x7f070241;
        public static final int mtrl_navigation_rail_icon_margin = 0x7f070242;
        public static final int mtrl_navigation_rail_icon_size = 0x7f070243;
        public static final int mtrl_navigation_rail_margin = 0x7f070244;
        public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070245;
        public static final int mtrl_navigation_rail_text_size = 0x7f070246;
        public static final int mtrl_progress_circular_inset = 0x7f070247;
        public static final int mtrl_progress_circular_inset_extra_small = 0x7f070248;
        public static final int mtrl_progress_circular_inset_medium = 0x7f070249;
        public static final int mtrl_progress_circular_inset_small = 0x7f07024a;
        public static final int mtrl_progress_circular_radius = 0x7f07024b;
        public static final int mtrl_progress_circular_size = 0x7f07024c;
        public static final int mtrl_progress_circular_size_extra_small = 0x7f07024d;
        public static final int mtrl_progress_circular_size_medium = 0x7f07024e;
        public static final int mtrl_progress_circular_size_small = 0x7f07024f;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070250;
        public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070251;
        public static final int mtrl_progress_circular_track_thickness_small = 0x7f070252;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070253;
        public static final int mtrl_progress_track_thickness = 0x7f070254;
        public static final int mtrl_shape_corner_size_large_component = 0x7f070255;
        public static final int mtrl_shape_corner_size_medium_component = 0x7f070256;
        public static final int mtrl_shape_corner_size_small_component = 0x7f070257;
        public static final int mtrl_slider_halo_radius = 0x7f070258;
        public static final int mtrl_slider_label_padding = 0x7f070259;
        public static final int mtrl_slider_label_radius = 0x7f07025a;
        public static final int mtrl_slider_label_square_side = 0x7f07025b;
        public static final int mtrl_slider_thumb_elevation = 0x7f07025c;
        public static final int mtrl_slider_thumb_radius = 0x7f07025d;
        public static final int mtrl_slider_track_height = 0x7f07025e;
        public static final int mtrl_slider_track_side_padding = 0x7f07025f;
        public static final int mtrl_slider_track_top = 0x7f070260;
        public static final int mtrl_slider_widget_height = 0x7f070261;
        public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070262;
        public static final int mtrl_snackbar_background_corner_radius = 0x7f070263;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070264;
        public static final int mtrl_snackbar_margin = 0x7f070265;
        public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070266;
        public static final int mtrl_snackbar_padding_horizontal = 0x7f070267;
        public static final int mtrl_switch_thumb_elevation = 0x7f070268;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070269;
        public static final int mtrl_textinput_box_corner_radius_small = 0x7f07026a;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07026b;
        public static final int mtrl_textinput_box_stroke_width_default = 0x7f07026c;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07026d;
        public static final int mtrl_textinput_counter_margin_start = 0x7f07026e;
        public static final int mtrl_textinput_end_icon_margin_start = 0x7f07026f;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070270;
        public static final int mtrl_textinput_start_icon_margin_end = 0x7f070271;
        public static final int mtrl_toolbar_default_height = 0x7f070272;
        public static final int mtrl_tooltip_arrowSize = 0x7f070273;
        public static final int mtrl_tooltip_cornerSize = 0x7f070274;
        public static final int mtrl_tooltip_minHeight = 0x7f070275;
        public static final int mtrl_tooltip_minWidth = 0x7f070276;
        public static final int mtrl_tooltip_padding = 0x7f070277;
        public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070278;
        public static final int my_game_cate_background_radius = 0x7f070279;
        public static final int my_game_content_margin = 0x7f07027a;
        public static final int my_game_score_info_margin_right = 0x7f07027b;
        public static final int my_game_score_info_text_size = 0x7f07027c;
        public static final int my_game_score_text_size = 0x7f07027d;
        public static final int my_game_title_text_size = 0x7f07027e;
        /**
         * navigation_bar_height is another blank final, set to 0x7f07027f in the static block.
         * Removing its assignment there would not compile, because a static blank final must be
         * definitely assigned before initialization ends. Assigning it a second time is also rejected.
         */
        public static final int navigation_bar_height;
        /**
         * The ng_sv__, normal_, notification_ and nv_ groups follow one another by their second and
         * third letters, running from 0x7f070280 through 0x7f07029d. The double underscore in some of
         * these names is part of the string and sorts by its own character code.
         */
        public static final int ng_sv__btn_min_width = 0x7f070280;
        public static final int ng_sv__btn_text_size = 0x7f070281;
        public static final int ng_sv__subtitle_text_margin_top = 0x7f070282;
        public static final int ng_sv__subtitle_text_size = 0x7f070283;
        public static final int ng_sv__title_text_margin_top = 0x7f070284;
        public static final int ng_sv__title_text_size = 0x7f070285;
        public static final int normal_btn_corner = 0x7f070286;
        public static final int normal_btn_height = 0x7f070287;
        public static final int notification_action_icon_size = 0x7f070288;
        public static final int notification_action_text_size = 0x7f070289;
        public static final int notification_big_circle_margin = 0x7f07028a;
        public static final int notification_content_margin_start = 0x7f07028b;
        public static final int notification_large_icon_height = 0x7f07028c;
        public static final int notification_large_icon_width = 0x7f07028d;
        public static final int notification_main_column_padding_top = 0x7f07028e;
        public static final int notification_media_narrow_margin = 0x7f07028f;
        public static final int notification_right_icon_size = 0x7f070290;
        public static final int notification_right_side_padding_top = 0x7f070291;
        public static final int notification_small_icon_background_padding = 0x7f070292;
        public static final int notification_small_icon_size_as_large = 0x7f070293;
        public static final int notification_subtext_size = 0x7f070294;
        public static final int notification_top_pad = 0x7f070295;
        public static final int notification_top_pad_large_text = 0x7f070296;
        /**
         * nv_lv__ sorts before nv_sv__ because "l" comes before "s". So the load-more ids, 0x7f070297
         * and 0x7f070298, come directly ahead of 0x7f070299.
         */
        public static final int nv_lv__load_more_height = 0x7f070297;
        public static final int nv_lv__load_more_text_size = 0x7f070298;
        public static final int nv_sv__btn_height = 0x7f070299;
        public static final int nv_sv__btn_margin_top = 0x7f07029a;
        public static final int nv_sv__drawable_padding = 0x7f07029b;
        public static final int nv_sv__img_height = 0x7f07029c;
        public static final int nv_sv__img_width = 0x7f07029d;
        public static final int padding_block_vertical = 0x7f07029e;
        public static final int padding_drawable = 0x7f07029f;
        public static final int padding_page_horizontal = 0x7f0702a0;
        public static final int padding_page_vertical = 0x7f0702a1;
        public static final int photo_album_drawable_padding = 0x7f0702a2;
        public static final int photo_album_height = 0x7f0702a3;
        public static final int photo_album_padding = 0x7f0702a4;
        public static final int photo_album_radius = 0x7f0702a5;
        public static final int photo_album_text = 0x7f0702a6;
        /**
         * player_touch_seek_distance is 0x7f0702a7 and rate_center_text_margin is 0x7f0702a9. The
         * single value 0x7f0702a8 between them is not held by any field in this class.
         */
        public static final int player_touch_seek_distance = 0x7f0702a7;
        public static final int rate_center_text_margin = 0x7f0702a9;
        public static final int rate_ring_radius = 0x7f0702aa;
        public static final int rate_ring_width = 0x7f0702ab;
        public static final int rate_score_info_text_margin_top = 0x7f0702ac;
        public static final int rate_score_text_margin_top = 0x7f0702ad;
        public static final int rate_score_text_size = 0x7f0702ae;
        public static final int rate_top_bottom_text_size = 0x7f0702af;
        public static final int rate_widget_height = 0x7f0702b0;
        public static final int red_point_height = 0x7f0702b1;
        public static final int rt_notification_dimension_default = 0x7f0702b2;
        public static final int rt_notification_dimension_text_line = 0x7f0702b3;
        public static final int rt_notification_text_size_subtitle = 0x7f0702b4;
        public static final int rt_notification_text_size_time = 0x7f0702b5;
        public static final int rt_notification_text_size_title = 0x7f0702b6;
        public static final int settings_item_min_height = 0x7f0702b7;
        public static final int settings_item_permission_desc_max_width = 0x7f0702b8;
        public static final int settings_item_permission_min_height = 0x7f0702b9;
        public static final int simple_game_entrance_divider_height = 0x7f0702ba;
        public static final int simple_game_entrance_height = 0x7f0702bb;
        /**
         * slideshow_indicator_item_margin is 0x7f0702bf, three values past simple_game_entrance_height
         * at 0x7f0702bb.
         */
        public static final int slideshow_indicator_item_margin = 0x7f0702bf;
        public static final int sp_14 = 0x7f0702c0;
        public static final int subtitle_corner_radius = 0x7f0702c1;
        public static final int subtitle_outline_width = 0x7f0702c2;
        public static final int subtitle_shadow_offset = 0x7f0702c3;
        public static final int subtitle_shadow_radius = 0x7f0702c4;
        public static final int tab_bottom_divider_height = 0x7f0702c5;
        /**
         * Both tab_indicator fields are blank finals, filled with 0x7f0702c6 and 0x7f0702c7 by the
         * static block. They fit exactly between tab_bottom_divider_height (0x7f0702c5) and
         * tab_max_width (0x7f0702c8), so the sorted run has no hole at these names.
         */
        public static final int tab_indicator_height;
        public static final int tab_indicator_width;
        public static final int tab_max_width = 0x7f0702c8;
        public static final int tab_text_size = 0x7f0702c9;
        /**
         * The test_ fields are ordinary constants like the rest. Their ids continue the same run from
         * 0x7f0702ca, and nothing in the class treats them differently from the other fields.
         */
        public static final int test_dimen = 0x7f0702ca;
        public static final int test_mtrl_calendar_day_cornerSize = 0x7f0702cb;
        public static final int test_navigation_bar_active_item_max_width = 0x7f0702cc;

        public static final int test_navigation_bar_active_item_min_width = 0x7f0702cd;
        public static final int test_navigation_bar_active_text_size = 0x7f0702ce;
        public static final int test_navigation_bar_elevation = 0x7f0702cf;
        public static final int test_navigation_bar_height = 0x7f0702d0;
        public static final int test_navigation_bar_icon_size = 0x7f0702d1;
        public static final int test_navigation_bar_item_max_width = 0x7f0702d2;
        public static final int test_navigation_bar_item_min_width = 0x7f0702d3;
        public static final int test_navigation_bar_label_padding = 0x7f0702d4;
        public static final int test_navigation_bar_shadow_height = 0x7f0702d5;
        public static final int test_navigation_bar_text_size = 0x7f0702d6;
        public static final int text_icon_height = 0x7f0702d7;
        public static final int text_icon_width = 0x7f0702d8;
        public static final int text_size_button_large = 0x7f0702d9;
        public static final int text_size_edit = 0x7f0702da;
        public static final int text_size_large = 0x7f0702db;
        public static final int text_size_middle = 0x7f0702dc;
        public static final int text_size_small = 0x7f0702dd;
        public static final int text_size_tiny = 0x7f0702de;
        public static final int text_size_very_tiny = 0x7f0702df;
        public static final int toast_title1_text_size = 0x7f0702e0;
        public static final int toast_title2_text_size = 0x7f0702e1;
        public static final int toast_y_offset = 0x7f0702e2;
        /**
         * tool_bar_height is a blank final, set to 0x7f0702e3, while tool_bar_icon_size on the next
         * line is the constant 0x7f0702e4. A caller has the constant copied in when the caller is
         * compiled, but reads the blank final when it runs. A changed value therefore reaches callers
         * of tool_bar_height without recompiling them, but not callers of tool_bar_icon_size.
         */
        public static final int tool_bar_height;
        public static final int tool_bar_icon_size = 0x7f0702e4;
        public static final int toolbar_icon_height = 0x7f0702e5;
        public static final int toolbar_icon_width = 0x7f0702e6;

        public static final int tooltip_corner_radius = 0x7f0702e7;
        public static final int tooltip_horizontal_padding = 0x7f0702e8;
        public static final int tooltip_margin = 0x7f0702e9;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0702ea;
        public static final int tooltip_precise_anchor_threshold = 0x7f0702eb;
        public static final int tooltip_vertical_padding = 0x7f0702ec;
        public static final int tooltip_y_offset_non_touch = 0x7f0702ed;
        public static final int tooltip_y_offset_touch = 0x7f0702ee;

        /**
         * The tooltip fields end at 0x7f0702ee, and the uik_ fields begin at 0x7f0702f0, one value
         * later than a straight run would give.
         */
        public static final int uik_action_bar_height = 0x7f0702f0;
        public static final int uik_action_icon_height = 0x7f0702f1;
        public static final int uik_action_icon_width = 0x7f0702f2;
        public static final int uik_action_message_border_width = 0x7f0702f3;
        public static final int uik_action_message_dot_height = 0x7f0702f4;
        public static final int uik_action_message_dot_margin_bottom = 0x7f0702f5;
        public static final int uik_action_message_dot_margin_left = 0x7f0702f6;
        public static final int uik_action_message_dot_width = 0x7f0702f7;
        public static final int uik_action_message_num_size = 0x7f0702f8;
        public static final int uik_action_message_one_num_height = 0x7f0702f9;
        public static final int uik_action_message_one_num_margin_bottom = 0x7f0702fa;
        public static final int uik_action_message_one_num_margin_left = 0x7f0702fb;
        public static final int uik_action_message_one_num_width = 0x7f0702fc;
        public static final int uik_action_message_text_size_10 = 0x7f0702fd;
        public static final int uik_action_message_two_num_height = 0x7f0702fe;
        public static final int uik_action_message_two_num_margin_bottom = 0x7f0702ff;
        public static final int uik_action_message_two_num_margin_left = 0x7f070300;
        public static final int uik_action_message_two_num_width = 0x7f070301;
        public static final int uik_action_view_height = 0x7f070302;
        public static final int uik_action_view_width = 0x7f070303;
        public static final int uik_choice_height = 0x7f070304;
        public static final int uik_choice_padding = 0x7f070305;
        public static final int uik_choice_text_size = 0x7f070306;
        public static final int uik_choice_width = 0x7f070307;
        public static final int uik_divider_height = 0x7f070308;
        /**
         * After "uik_", "divider" sorts before "error". Within the error group, the capitals after
         * "error" order the names: Button (B) before Icon (I), Sub (S) and Title (T).
         * uik_errorSubTitleSzie is spelled as it stands, and its id 0x7f070314 follows that ordering.
         */
        public static final int uik_errorButtonHeight = 0x7f070309;
        public static final int uik_errorButtonMargin = 0x7f07030a;
        public static final int uik_errorButtonRadius = 0x7f07030b;
        public static final int uik_errorButtonStroke = 0x7f07030c;
        public static final int uik_errorButtonTextSize = 0x7f07030d;
        public static final int uik_errorButtonWidth = 0x7f07030e;
        public static final int uik_errorIconFontSize = 0x7f07030f;
        public static final int uik_errorIconMarginBottom = 0x7f070310;
        public static final int uik_errorIconMarginTop = 0x7f070311;
        public static final int uik_errorIconSize = 0x7f070312;
        public static final int uik_errorSubTitleHeight = 0x7f070313;
        public static final int uik_errorSubTitleSzie = 0x7f070314;
        public static final int uik_errorTextMarginBottom = 0x7f070315;
        public static final int uik_errorTitleHeight = 0x7f070316;
        public static final int uik_errorTitleSize = 0x7f070317;
        public static final int uik_immersive_action_bar_height = 0x7f070318;
        public static final int uik_mdActionCornerRadius = 0x7f070319;
        public static final int uik_mdBgCornerRadius = 0x7f07031a;
        /**
         * uik_mdBttonFrameVerticalPadding gets 0x7f07031b, one below uik_mdButtonHeight at 0x7f07031c,
         * because "Bt" sorts before "Bu". Any name-based lookup must use the spelling exactly as
         * declared.
         */
        public static final int uik_mdBttonFrameVerticalPadding = 0x7f07031b;
        public static final int uik_mdButtonHeight = 0x7f07031c;
        public static final int uik_mdButtonInsetHorizontal = 0x7f07031d;
        public static final int uik_mdButtonInsetVertical = 0x7f07031e;
        public static final int uik_mdButtonMinWidth = 0x7f07031f;
        public static final int uik_mdButtonPaddingFrameSide = 0x7f070320;
        public static final int uik_mdButtonPaddingHorizontal = 0x7f070321;
        public static final int uik_mdButtonPaddingHorizontalInternalexternal = 0x7f070322;
        public static final int uik_mdButtonPaddingVertical = 0x7f070323;
        public static final int uik_mdButtonTextPaddingHorizontal = 0x7f070324;
        public static final int uik_mdButtonTextSize = 0x7f070325;
        public static final int uik_mdCardMarginBottom = 0x7f070326;
        public static final int uik_mdCloseBtnSize = 0x7f070327;
        public static final int uik_mdContentPaddingBottom = 0x7f070328;
        public static final int uik_mdContentPaddingTop = 0x7f070329;
        public static final int uik_mdContentTextSize = 0x7f07032a;
        public static final int uik_mdDialogFrameMargin = 0x7f07032b;
        public static final int uik_mdDividerHeight = 0x7f07032c;
        public static final int uik_mdIconMargin = 0x7f07032d;
        public static final int uik_mdIconMaxSize = 0x7f07032e;
        public static final int uik_mdListItemControlMargin = 0x7f07032f;
        public static final int uik_mdListItemHeight = 0x7f070330;
        public static final int uik_mdListItemMarginLeft = 0x7f070331;
        public static final int uik_mdListItemTextSize = 0x7f070332;
        public static final int uik_mdListItemVerticalMargin = 0x7f070333;
        public static final int uik_mdListItemVerticalMarginChoice = 0x7f070334;
        public static final int uik_mdMaxBoundedHeight = 0x7f070335;
        public static final int uik_mdMaxCardHeight = 0x7f070336;
        public static final int uik_mdMaxCardWidth = 0x7f070337;
        public static final int uik_mdNeutralButtonMargin = 0x7f070338;
        public static final int uik_mdSimpleItemHeight = 0x7f070339;
        public static final int uik_mdSimpleListIcon = 0x7f07033a;
        public static final int uik_mdSimpleListIconMargin = 0x7f07033b;
        public static final int uik_mdSimpleListTextSize = 0x7f07033c;
        public static final int uik_mdTitleFrameMarginBottom = 0x7f07033d;
        public static final int uik_mdTitleFrameMarginBottomLess = 0x7f07033e;
        public static final int uik_mdTitleTextSize = 0x7f07033f;
        public static final int uik_mdTitleVerticalPadding = 0x7f070340;
        public static final int uik_progressBarMarginBottom = 0x7f070341;
        public static final int uik_progressBarMarginTop = 0x7f070342;
        public static final int uik_progressSize = 0x7f070343;
        public static final int uik_progressTextSize = 0x7f070344;
        public static final int uik_progress_light_height = 0x7f070345;
        public static final int uik_progress_light_width = 0x7f070346;
        public static final int uik_public_menu_item_height = 0x7f070347;
        public static final int uik_public_menu_item_message_dot_marginRight = 0x7f070348;
        public static final int uik_public_menu_item_message_one_marginRight = 0x7f070349;
        public static final int uik_public_menu_item_message_two_marginRight = 0x7f07034a;
        public static final int uik_public_menu_item_new_space = 0x7f07034b;
        public static final int uik_public_menu_item_width = 0x7f07034c;
        public static final int uik_public_menu_lite_right = 0x7f07034d;
        public static final int uik_public_menu_max_height = 0x7f07034e;
        public static final int uik_public_menu_message_dot_height = 0x7f07034f;
        public static final int uik_public_menu_message_dot_width = 0x7f070350;
        public static final int uik_public_menu_message_margin_left = 0x7f070351;
        public static final int uik_public_menu_message_one_height = 0x7f070352;
        public static final int uik_public_menu_message_one_width = 0x7f070353;
        public static final int uik_public_menu_message_text_margin_left = 0x7f070354;
        public static final int uik_public_menu_message_text_width = 0x7f070355;
        public static final int uik_public_menu_message_two_width = 0x7f070356;
        public static final int uik_public_menu_new_bg_radius = 0x7f070357;
        public static final int uik_public_menu_padding_vertical = 0x7f070358;
        public static final int uik_refresh_default_header_height = 0x7f070359;
        public static final int uik_refresh_footer_height = 0x7f07035a;
        public static final int uik_refresh_footer_max_height = 0x7f07035b;
        public static final int uik_refresh_header_height = 0x7f07035c;
        public static final int uik_refresh_second_floor_gap = 0x7f07035d;
        public static final int uik_ringSize = 0x7f07035e;
        public static final int uik_ringWidth = 0x7f07035f;
        /**
         * The uik_spacing fields step by one, from 0x7f070360 to 0x7f070364, in the same order as
         * their single-digit suffixes.
         */
        public static final int uik_spacing_1 = 0x7f070360;
        public static final int uik_spacing_2 = 0x7f070361;
        public static final int uik_spacing_3 = 0x7f070362;
        public static final int uik_spacing_4 = 0x7f070363;
        public static final int uik_spacing_5 = 0x7f070364;
        public static final int uik_toastHeight = 0x7f070365;
        public static final int uik_toastPadding = 0x7f070366;
        public static final int uik_toastRadius = 0x7f070367;
        /**
         * uikit_TS_0 gets 0x7f070368, right after uik_toastRadius at 0x7f070367. After "uik", the
         * underscore (0x5F) sorts below "i" (0x69), so every uik_ name comes before every uikit_ name.
         */
        public static final int uikit_TS_0 = 0x7f070368;
        public static final int uikit_TS_1 = 0x7f070369;
        public static final int uikit_TS_2 = 0x7f07036a;
        public static final int uikit_TS_3 = 0x7f07036b;
        public static final int uikit_TS_4 = 0x7f07036c;
        public static final int uikit_TS_5 = 0x7f07036d;
        public static final int uikit_TS_6 = 0x7f07036e;
        public static final int uikit_TS_7 = 0x7f07036f;
        public static final int uikit_toolbar_height = 0x7f070370;
        public static final int umeng_socialize_pad_window_height = 0x7f070371;
        public static final int umeng_socialize_pad_window_width = 0x7f070372;
        public static final int username_text_lit = 0x7f070373;
        public static final int username_text_mid = 0x7f070374;

        /**
         * This is the highest id in the class, 0x7f070375. Every field's value lies between 0x7f070000
         * and this one, and all the values shown are distinct, so any two fields can be told apart by
         * their ints alone.
         */
        public static final int view_page_tab_layout_height = 0x7f070375;

        static {
            // This block runs once, when the class is first initialized, for example on the first read
            // of any of the five bare fields. Reads of the constant fields above do not trigger it,
            // because constant variables are resolved where the caller is compiled. This first
            // assignment gives game_info_tab_height 0x7f07014b.
            game_info_tab_height = 0x7f07014b;
            // 0x7f07027f sits between my_game_title_text_size (0x7f07027e) and ng_sv__btn_min_width
            // (0x7f070280), matching where navigation_bar_height falls by name.
            navigation_bar_height = 0x7f07027f;
            // These two assignments give the tab indicator height and width neighbouring ids,
            // 0x7f0702c6 and 0x7f0702c7, in the same name order as their declarations.
            tab_indicator_height = 0x7f0702c6;
            tab_indicator_width = 0x7f0702c7;
            // This is the last of the five blank finals. 0x7f0702e3 places tool_bar_height just before
            // tool_bar_icon_size at 0x7f0702e4. Once this line runs, initialization is complete and
            // every field in the class holds its final value.
            tool_bar_height = 0x7f0702e3;
        }
    }

    /*
     * Lists Android view-id numbers under fixed names, so code can pass a name where the platform
     * expects an id, as in findViewById. Every member is a public static final int with a constant
     * initializer, so each use is folded into the using class as a plain number, and nothing here
     * runs, allocates or holds state at runtime. The names are declared in ASCII character order, and
     * the values rise strictly in that same order, with gaps, from 2131296256 to 2131299041. No member
     * relates one constant to another, so callers must name the exact constant they mean and never
     * derive one id from a neighbour.
     */
    /**
     * A top-level final class whose simple name contains '$', so other code refers to it as R$id and
     * never as a nested R.id. It declares only constants and no constructor, so the language adds a
     * public no-argument one; an instance would carry no data, because every field is static. The
     * fields are compile-time constants. Each using class therefore stores the number itself, and a
     * value changed here reaches a user only once that user is compiled again. Because they are
     * constants, they can also serve as case labels in a switch over a view id.
     */
    public static final class id {
        /**
         * ALT holds the smallest value in the table, 2131296256. Every value here is positive, so none
         * equals View.NO_ID (-1), and a field that still holds 0 can never be mistaken for one of
         * these ids. The largest value, 2131299041, is still about 16 million below Integer.MAX_VALUE
         * (2147483647), so each id fits in an int with no sign flip.
         */
        public static final int ALT = 2131296256;
        /**
         * BOTH (2131296257) and lowercase both (2131296622) are separate constants with different
         * numbers, because Java identifiers are case-sensitive. Using one where the other was meant
         * compiles without complaint but looks up a different id. findViewById then returns null
         * unless a view carries that other id.
         */
        public static final int BOTH = 2131296257;
        public static final int BOTTOM_END = 2131296258;
        public static final int BOTTOM_START = 2131296259;
        /**
         * The four BaseQuickAdapter_ names take four consecutive values, 2131296260 to 2131296263.
         * They come after BOTTOM_START because comparison is by character code: at the second
         * character, 'O' (79) is lower than 'a' (97), so every name that continues in capitals sorts
         * before one that continues in lowercase.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131296260;
        public static final int BaseQuickAdapter_dragging_support = 2131296261;
        public static final int BaseQuickAdapter_swiping_support = 2131296262;
        public static final int BaseQuickAdapter_viewholder_support = 2131296263;
        /**
         * The sort is by raw character code, not by dictionary case rules, so CTRL (2131296264) falls
         * between the BaseQuickAdapter_ names and CW270. This is the same order that String.compareTo
         * gives, which is a quick way to check where a new name would fall.
         */
        public static final int CTRL = 2131296264;
        /**
         * CW270 (2131296265) comes before CW90 (2131296266) because the third characters are compared,
         * '2' against '9', and not the numbers they spell. A reader who expects numeric order among
         * names with digits will misjudge which value is larger.
         */
        public static final int CW270 = 2131296265;
        public static final int CW90 = 2131296266;
        public static final int FUNCTION = 2131296267;
        public static final int META = 2131296268;
        /**
         * NONE (2131296269) and lowercase none (2131297815) differ by 1546 and are not
         * interchangeable. The same holds for other name pairs in this table that differ only in case
         * or spelling.
         */
        public static final int NONE = 2131296269;
        public static final int NO_DEBUG = 2131296270;
        public static final int SELECT = 2131296271;
        public static final int SHIFT = 2131296272;
        public static final int SHOW_ALL = 2131296273;
        public static final int SHOW_PATH = 2131296274;
        public static final int SHOW_PROGRESS = 2131296275;
        public static final int SYM = 2131296276;
        /**
         * There is a gap of six between SYM (2131296276) and TOP_END (2131296282), so the integers in
         * between carry no name here. Code therefore cannot reach the next id by adding 1; each id
         * must be named directly.
         */
        public static final int TOP_END = 2131296282;
        public static final int TOP_START = 2131296283;
        /**
         * UC_WEB_VIEW_CLIENT_DELEGATE (2131296284) sorts after TOP_START because 'U' follows 'T'. It
         * sits just before WEB_VIEW_CLIENT_DELEGATE (2131296285); the extra prefix moves it earlier in
         * the order but does not tie the two ids together in any way.
         */
        public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 2131296284;
        public static final int WEB_VIEW_CLIENT_DELEGATE = 2131296285;
        /**
         * accelerate is the first name that starts in lowercase, and its value 2131296317 is 32 above
         * WEB_VIEW_CLIENT_DELEGATE (2131296285). All names with a capital first letter come before
         * every lowercase one, because capitals (65 to 90) have lower character codes than lowercase
         * letters (97 to 122).
         */
        public static final int accelerate = 2131296317;
        public static final int accessibility_action_clickable_span = 2131296318;
        /**
         * The 32 names accessibility_custom_action_0 to _31 fill 2131296319 to 2131296350 with no gap,
         * but in character order: _1 is 2131296320 and _10 is 2131296321, right after it. Action n is
         * therefore not _0 plus n. Code that needs to go from an index to an id must use an explicit
         * table of the named constants.
         */
        public static final int accessibility_custom_action_0 = 2131296319;
        public static final int accessibility_custom_action_1 = 2131296320;
        public static final int accessibility_custom_action_10 = 2131296321;
        public static final int accessibility_custom_action_11 = 2131296322;
        public static final int accessibility_custom_action_12 = 2131296323;
        public static final int accessibility_custom_action_13 = 2131296324;
        public static final int accessibility_custom_action_14 = 2131296325;
        public static final int accessibility_custom_action_15 = 2131296326;
        public static final int accessibility_custom_action_16 = 2131296327;
        public static final int accessibility_custom_action_17 = 2131296328;
        public static final int accessibility_custom_action_18 = 2131296329;
        public static final int accessibility_custom_action_19 = 2131296330;
        /**
         * Worked case: _2 is 2131296331, twelve above _0 (2131296319), because _10 to _19 sort between
         * _1 and _2. Adding the index 2 to _0 would give 2131296321, which belongs to _10.
         */
        public static final int accessibility_custom_action_2 = 2131296331;
        public static final int accessibility_custom_action_20 = 2131296332;
        public static final int accessibility_custom_action_21 = 2131296333;
        public static final int accessibility_custom_action_22 = 2131296334;
        public static final int accessibility_custom_action_23 = 2131296335;
        public static final int accessibility_custom_action_24 = 2131296336;
        public static final int accessibility_custom_action_25 = 2131296337;
        public static final int accessibility_custom_action_26 = 2131296338;
        public static final int accessibility_custom_action_27 = 2131296339;
        public static final int accessibility_custom_action_28 = 2131296340;
        public static final int accessibility_custom_action_29 = 2131296341;
        public static final int accessibility_custom_action_3 = 2131296342;
        /**
         * _30 (2131296343) sits between _3 (2131296342) and _31 (2131296344), and _4 only follows at
         * 2131296345. The last name in the run, _9, takes 2131296350, which is _0 plus 31.
         */
        public static final int accessibility_custom_action_30 = 2131296343;
        public static final int accessibility_custom_action_31 = 2131296344;
        public static final int accessibility_custom_action_4 = 2131296345;
        public static final int accessibility_custom_action_5 = 2131296346;
        public static final int accessibility_custom_action_6 = 2131296347;
        public static final int accessibility_custom_action_7 = 2131296348;
        public static final int accessibility_custom_action_8 = 2131296349;
        public static final int accessibility_custom_action_9 = 2131296350;
        /**
         * action0 (2131296361) comes before action_bar (2131296365) because the digit '0' (48) has a
         * lower code than '_' (95). In this table digits sort first, then capitals, then the
         * underscore, then lowercase letters.
         */
        public static final int action0 = 2131296361;
        public static final int action_bar = 2131296365;
        /**
         * Names that share a prefix are not guaranteed to be adjacent. action_bar is 2131296365 and
         * action_bar_activity_content is 2131296366, but the action_ run does not end until
         * 2131296383, and it is broken by the unrelated name actions at 2131296382.
         */
        public static final int action_bar_activity_content = 2131296366;
        public static final int action_bar_container = 2131296367;
        public static final int action_bar_root = 2131296368;
        public static final int action_bar_spinner = 2131296369;
        public static final int action_bar_subtitle = 2131296370;
        public static final int action_bar_title = 2131296371;
        public static final int action_container = 2131296372;
        public static final int action_context_bar = 2131296373;
        public static final int action_divider = 2131296374;
        public static final int action_image = 2131296375;
        public static final int action_menu_divider = 2131296376;
        public static final int action_menu_presenter = 2131296377;
        public static final int action_mode_bar = 2131296378;
        public static final int action_mode_bar_stub = 2131296379;
        public static final int action_mode_close_button = 2131296380;
        public static final int action_text = 2131296381;
        public static final int actions = 2131296382;
        public static final int activity_chooser_view_content = 2131296383;
        public static final int add = 2131296387;
        /**
         * The ag_layout_load_more_ and ag_list_view_template_ names form one unbroken block,
         * 2131296389 to 2131296396. They are ordered by their full text, not grouped by meaning, so a
         * new name in the middle of such a block would move every later value.
         */
        public static final int ag_layout_load_more_error = 2131296389;
        public static final int ag_layout_load_more_has_more = 2131296390;
        public static final int ag_layout_load_more_loading = 2131296391;
        public static final int ag_layout_load_more_no_more = 2131296392;
        public static final int ag_list_view_template_layout_load_more = 2131296393;
        public static final int ag_list_view_template_layout_refresh = 2131296394;
        public static final int ag_list_view_template_layout_state = 2131296395;
        public static final int ag_list_view_template_list_view = 2131296396;
        public static final int album = 2131296398;
        public static final int alertTitle = 2131296399;
        public static final int ali_user_webview_container = 2131296405;
        public static final int ali_user_webview_toolbar = 2131296406;
        public static final int aligned = 2131296407;
        public static final int aliuser_content = 2131296416;
        /**
         * Ids under one prefix can lie far apart: aliuser_content is 2131296416, aliuser_main_content
         * is 2131296462 (46 higher), and aliuser_toast_body is 2131296549. Only the names here say
         * which integers belong to this table.
         */
        public static final int aliuser_main_content = 2131296462;
        public static final int aliuser_toast_body = 2131296549;
        public static final int aliuser_toast_message = 2131296550;
        public static final int aliuser_toolbar = 2131296551;
        public static final int aliuser_web_progress_bar = 2131296553;
        /**
         * all (2131296555) sorts after the whole ali... run because at the third character 'l' (108)
         * follows 'i' (105). Every name starting with al and a later letter follows the ali names.
         */
        public static final int all = 2131296555;
        public static final int already_int_check_img = 2131296558;
        public static final int already_int_dis_check_img = 2131296559;
        public static final int already_int_dis_uncheck_img = 2131296560;
        public static final int already_int_uncheck_img = 2131296561;
        public static final int always = 2131296562;
        public static final int animateToEnd = 2131296563;
        public static final int animateToStart = 2131296564;
        public static final int apm_page_root_view = 2131296567;
        public static final int apm_view_token = 2131296568;
        public static final int appbar_layout = 2131296573;
        public static final int arc = 2131296576;
        public static final int arrow = 2131296577;
        public static final int asConfigured = 2131296578;
        public static final int async = 2131296579;
        public static final int at_track_fragment_id = 2131296580;
        public static final int at_track_view_item = 2131296581;
        public static final int at_track_view_item_click = 2131296582;
        public static final int at_track_view_page_id = 2131296583;
        public static final int auto = 2131296586;
        public static final int autoComplete = 2131296587;
        public static final int autoCompleteToEnd = 2131296588;
        public static final int autoCompleteToStart = 2131296589;
        public static final int automatic = 2131296590;
        public static final int avatar = 2131296591;
        public static final int back = 2131296593;
        public static final int back_btn = 2131296596;
        public static final int back_img = 2131296597;
        public static final int background = 2131296599;
        public static final int background_view = 2131296600;
        public static final int backward = 2131296601;
        public static final int barrier = 2131296606;
        public static final int baseline = 2131296607;
        public static final int battery_and_time = 2131296608;
        public static final int battery_img = 2131296609;
        public static final int battery_percent_text = 2131296610;
        public static final int beginning = 2131296612;
        public static final int bg_color = 2131296614;
        public static final int biu_space_download_progress = 2131296616;
        public static final int biu_webview_layout = 2131296617;
        public static final int blocking = 2131296619;
        public static final int bold = 2131296620;
        /**
         * both (2131296622) is the lowercase partner of BOTH on an earlier line. The two values are
         * 365 apart.
         */
        public static final int both = 2131296622;
        public static final int bottom = 2131296623;
        public static final int bottom_frame = 2131296624;
        public static final int bottom_layout = 2131296625;
        public static final int bottom_line = 2131296626;
        public static final int bottom_loading_animation_view = 2131296627;
        public static final int bottom_pb = 2131296628;
        public static final int bottom_view = 2131296629;
        public static final int bounce = 2131296630;
        public static final int brightnessAnimationView = 2131296634;
        public static final int brightnessProgressView = 2131296635;
        public static final int browser_fragment_layout = 2131296636;
        /**
         * btnLeft (2131296639) comes before btn_cancel (2131296646) because 'L' (76) has a lower code
         * than '_' (95). btnRight is 2131296641 and fits between them, so camelCase names slot in
         * before the underscore names that share their stem.
         */
        public static final int btnLeft = 2131296639;
        public static final int btnRight = 2131296641;
        public static final int btn_cancel = 2131296646;
        public static final int btn_close = 2131296647;
        public static final int btn_completion_back = 2131296648;
        public static final int btn_error_retry = 2131296650;
        public static final int btn_mute = 2131296664;
        public static final int btn_replay = 2131296666;
        public static final int btn_video_play = 2131296670;
        public static final int btn_wifi_cancel = 2131296671;
        public static final int btn_wifi_confirm = 2131296672;
        public static final int button = 2131296676;
        public static final int buttonPanel = 2131296679;
        public static final int button_bg = 2131296680;
        public static final int button_container = 2131296681;
        public static final int camera = 2131296685;
        public static final int cancel = 2131296686;
        public static final int cancel_action = 2131296687;
        public static final int cancel_button = 2131296688;
        public static final int center = 2131296701;
        public static final int centerBottom = 2131296702;
        public static final int centerTop = 2131296703;
        public static final int center_horizontal = 2131296704;
        public static final int center_vertical = 2131296705;
        public static final int chad_load_more = 2131296706;
        public static final int chain = 2131296707;
        public static final int chains = 2131296709;
        public static final int change_with_attribute = 2131296714;
        public static final int checkbox = 2131296716;
        public static final int checked = 2131296717;
        public static final int chip = 2131296718;
        /**
         * chip (2131296718) comes first, then chip1, chip2 and chip3 on the next three values,
         * 2131296719 to 2131296721. A name always sorts before any longer name that starts with it.
         * With single-digit suffixes, index order and value order agree here.
         */
        public static final int chip1 = 2131296719;
        public static final int chip2 = 2131296720;
        public static final int chip3 = 2131296721;
        public static final int chip_group = 2131296722;
        public static final int chronometer = 2131296723;
        public static final int circle = 2131296724;
        public static final int circle_center = 2131296725;
        public static final int cl_ping_way_container = 2131296742;
        public static final int cl_vm_container = 2131296753;
        public static final int clear_text = 2131296758;
        public static final int clip_drawable = 2131296761;
        public static final int clip_horizontal = 2131296762;
        public static final int clip_vertical = 2131296763;
        public static final int clockwise = 2131296764;
        public static final int close = 2131296765;
        public static final int collapseActionView = 2131296812;
        public static final int compress = 2131296825;
        public static final int confirm = 2131296826;
        public static final int confirm_button = 2131296827;
        public static final int container = 2131296833;
        public static final int content = 2131296834;
        public static final int contentPanel = 2131296835;
        public static final int contentTextLayout = 2131296836;
        public static final int content_layout = 2131296837;
        public static final int content_text = 2131296838;
        public static final int content_view = 2131296839;
        public static final int contiguous = 2131296840;
        public static final int control_layout = 2131296842;
        public static final int controller_tis = 2131296843;
        public static final int controller_tis_layout = 2131296844;
        public static final int controllers_container = 2131296845;
        public static final int coordinator = 2131296846;
        public static final int coordinator_layout = 2131296847;
        public static final int cos = 2131296849;
        public static final int count_down_timer_view_container = 2131296850;
        public static final int counterclockwise = 2131296851;
        public static final int cover_bottom_seek_bar = 2131296852;
        public static final int cover_img = 2131296853;
        /**
         * The cover_player_controller_ names form 18 consecutive values, 2131296854 to 2131296871.
         * They are ordered by the text after the prefix, so bottom_container comes first and
         * top_container last, whatever the views' places on screen.
         */
        public static final int cover_player_controller_bottom_container = 2131296854;
        public static final int cover_player_controller_definition_panel_view = 2131296855;
        public static final int cover_player_controller_definition_rv = 2131296856;
        public static final int cover_player_controller_image_view_back_icon = 2131296857;
        public static final int cover_player_controller_image_view_play_state = 2131296858;
        public static final int cover_player_controller_image_view_switch_screen = 2131296859;
        public static final int cover_player_controller_left_lock = 2131296860;
        public static final int cover_player_controller_right_lock = 2131296861;
        public static final int cover_player_controller_seek_bar = 2131296862;
        public static final int cover_player_controller_speed_rate_container = 2131296863;
        public static final int cover_player_controller_speed_rate_panel_view = 2131296864;
        public static final int cover_player_controller_text_view_curr_time = 2131296865;
        public static final int cover_player_controller_text_view_definition = 2131296866;
        public static final int cover_player_controller_text_view_speed_rate = 2131296867;
        public static final int cover_player_controller_text_view_total_time = 2131296868;
        public static final int cover_player_controller_text_view_video_title = 2131296869;
        public static final int cover_player_controller_time_divider = 2131296870;
        public static final int cover_player_controller_top_container = 2131296871;
        public static final int curr_pos = 2131296876;
        /**
         * currentPositionTextView (2131296877) and curr_pos (2131296876) are distinct ids despite
         * similar names; 'e' sorts after '_', so the camelCase name comes second here. Which view a
         * lookup finds depends only on the constant passed.
         */
        public static final int currentPositionTextView = 2131296877;
        public static final int custom = 2131296880;
        public static final int customPanel = 2131296881;
        public static final int cut = 2131296882;
        public static final int dataBinding = 2131296889;
        public static final int date_picker_actions = 2131296891;
        public static final int decelerate = 2131296894;
        public static final int decelerateAndComplete = 2131296895;
        public static final int decision_slice = 2131296896;
        public static final int decor_content_parent = 2131296900;
        public static final int default_activity_button = 2131296901;
        public static final int deltaRelative = 2131296906;
        public static final int desc = 2131296908;
        public static final int description = 2131296911;
        public static final int design_bottom_sheet = 2131296912;
        public static final int design_menu_item_action_area = 2131296913;
        public static final int design_menu_item_action_area_stub = 2131296914;
        public static final int design_menu_item_text = 2131296915;
        public static final int design_navigation_view = 2131296916;
        public static final int dialog_button = 2131296918;
        public static final int dialog_content = 2131296919;
        public static final int dialog_footer = 2131296920;
        public static final int dialog_title = 2131296921;
        public static final int dimensions = 2131296922;
        /**
         * The twelve names from dinamicBindDataList to dinamicXWidgetNodeTag take 2131296923 to
         * 2131296934 without a gap. dinamic_preview_back follows at 2131296935, because 'X' (88) has a
         * lower code than '_' (95).
         */
        public static final int dinamicBindDataList = 2131296923;
        public static final int dinamicCurrentImageName = 2131296924;
        public static final int dinamicImageName = 2131296925;
        public static final int dinamicKeyBoardListener = 2131296926;
        public static final int dinamicLayoutRadii = 2131296927;
        public static final int dinamicPropertyTag = 2131296928;
        public static final int dinamicSubData = 2131296929;
        public static final int dinamicTextWatcher = 2131296930;
        public static final int dinamicViewParams = 2131296931;
        public static final int dinamicViewResult = 2131296932;
        public static final int dinamicViewType = 2131296933;
        public static final int dinamicXWidgetNodeTag = 2131296934;
        public static final int dinamic_preview_back = 2131296935;
        public static final int direct = 2131296939;
        public static final int disableHome = 2131296940;
        public static final int disabled = 2131296944;
        public static final int disjoint = 2131296945;
        public static final int divider = 2131296946;
        public static final int download = 2131296950;
        public static final int downloadError = 2131296951;
        public static final int download_button = 2131296955;
        public static final int download_manager_btn = 2131296956;
        public static final int dragDown = 2131296960;
        public static final int dragEnd = 2131296961;
        public static final int dragLeft = 2131296962;
        public static final int dragRight = 2131296963;
        public static final int dragStart = 2131296964;
        public static final int dragUp = 2131296965;
        public static final int drop_down_list_footer_button = 2131296966;
        public static final int dropdown_menu = 2131296967;
        public static final int dur = 2131296970;
        public static final int duration = 2131296971;
        /**
         * dx_recycler_view_has_scroll_listener (2131296981) through dx_switch_set_background_on_view
         * (2131296984) are consecutive. The next name, dx_tag_expanded_widget_on_view, is at
         * 2131296986, so a gap of two can appear inside one prefix.
         */
        public static final int dx_recycler_view_has_scroll_listener = 2131296981;
        public static final int dx_switch_background_off_color = 2131296982;
        public static final int dx_switch_background_on_color = 2131296983;
        public static final int dx_switch_set_background_on_view = 2131296984;
        public static final int dx_tag_expanded_widget_on_view = 2131296986;
        public static final int dx_tag_flatten_widget_on_view = 2131296987;
        public static final int easeIn = 2131296993;
        public static final int easeInOut = 2131296994;
        public static final int easeOut = 2131296995;
        public static final int edit = 2131296997;
        public static final int edit_query = 2131297000;
        public static final int edittext = 2131297006;
        public static final int elastic = 2131297007;
        public static final int empty = 2131297010;
        public static final int empty_button = 2131297011;
        public static final int empty_image = 2131297012;
        public static final int empty_subtitle = 2131297013;
        public static final int empty_title = 2131297014;
        public static final int empty_view = 2131297015;
        public static final int enable_service_text = 2131297016;
        public static final int end = 2131297017;
        public static final int endToStart = 2131297018;
        public static final int end_padder = 2131297019;
        public static final int enterAlways = 2131297020;
        public static final int enterAlwaysCollapsed = 2131297021;
        public static final int error = 2131297024;
        public static final int error_image = 2131297025;
        public static final int error_msg_text = 2131297026;
        public static final int error_subtitle = 2131297028;
        public static final int error_title = 2131297029;
        public static final int error_view = 2131297030;
        public static final int et_input = 2131297034;
        public static final int exitUntilCollapsed = 2131297037;
        public static final int expand = 2131297039;
        public static final int expand_activities_button = 2131297040;
        public static final int expanded_menu = 2131297043;
        public static final int fade = 2131297045;
        public static final int fill = 2131297050;
        public static final int fill_horizontal = 2131297051;
        public static final int fill_vertical = 2131297052;
        public static final int filled = 2131297053;
        public static final int fixed = 2131297056;
        /**
         * flAlertBackground (2131297057) sorts before fl_bg (2131297063) because 'A' (65) has a lower
         * code than '_'. Another mixed-case name that starts with fl would likewise land ahead of
         * every fl_ name.
         */
        public static final int flAlertBackground = 2131297057;
        public static final int fl_bg = 2131297063;
        public static final int fl_biu_space_container = 2131297064;
        public static final int fl_bottom_container = 2131297066;
        public static final int fl_container = 2131297072;
        public static final int fl_cover = 2131297075;
        public static final int fl_icon = 2131297084;
        public static final int fl_image = 2131297085;
        public static final int fl_page_container = 2131297095;
        public static final int fl_search_container = 2131297101;
        public static final int fl_video_container = 2131297113;
        public static final int fl_web_view = 2131297116;
        public static final int flip = 2131297117;
        public static final int floating = 2131297120;
        public static final int floats_window_container = 2131297121;
        public static final int follow_btn = 2131297122;
        public static final int forever = 2131297124;
        public static final int forward = 2131297125;
        public static final int fragment_container = 2131297126;
        public static final int fragment_container_view_tag = 2131297127;
        public static final int framework_slice = 2131297130;
        public static final int gallery_item_iv = 2131297134;
        public static final int gallery_item_mask_fl = 2131297135;
        public static final int gallery_item_progress_pv = 2131297136;
        /**
         * gameCateTextView (2131297138), gameIconImageView and gameNameTextView take three consecutive
         * values. Their capitals at the fifth character decide the order: 'C', then 'I', then 'N'.
         */
        public static final int gameCateTextView = 2131297138;
        public static final int gameIconImageView = 2131297139;
        public static final int gameNameTextView = 2131297140;
        public static final int gestureBrightnessLayout = 2131297148;
        public static final int gestureFastForwardLayout = 2131297149;
        public static final int gestureSpeedLayout = 2131297150;
        public static final int gestureVolumeLayout = 2131297151;
        public static final int ghost_view = 2131297152;
        public static final int ghost_view_holder = 2131297153;
        /**
         * gone (2131297154), like invisible and visible later on, is a view id and not a visibility
         * flag. Passing it to View.setVisibility instead of View.GONE (8) supplies an unrelated large
         * number.
         */
        public static final int gone = 2131297154;
        public static final int group_divider = 2131297159;
        public static final int groups = 2131297163;
        public static final int guideline = 2131297166;
        public static final int hardware = 2131297167;
        public static final int header_title = 2131297171;
        public static final int home = 2131297175;
        public static final int homeAsUp = 2131297176;
        public static final int honorRequest = 2131297177;
        public static final int horizontal = 2131297178;
        public static final int icon = 2131297181;
        public static final int icon_ad_entrance = 2131297182;
        public static final int icon_group = 2131297183;
        public static final int ifRoom = 2131297207;
        public static final int ignore = 2131297208;
        public static final int ignoreRequest = 2131297209;
        public static final int image = 2131297210;
        public static final int imageView = 2131297211;
        public static final int image_choice = 2131297212;
        public static final int image_view = 2131297216;
        public static final int img = 2131297217;
        public static final int img_desc = 2131297218;
        public static final int img_desc_layout = 2131297219;
        public static final int indicator = 2131297227;
        public static final int info = 2131297228;
        public static final int innerContainer = 2131297229;
        public static final int intelligence_column_view_pager = 2131297238;
        public static final int invisible = 2131297239;
        public static final int inward = 2131297240;
        public static final int italic = 2131297241;
        public static final int item_touch_helper_previous_elevation = 2131297243;
        /**
         * ivBackground (2131297245) and ivIcon (2131297249) come before every iv_ name
         * (iv_active_image is 2131297255), because 'B' and 'I' have lower codes than '_'.
         */
        public static final int ivBackground = 2131297245;
        public static final int ivIcon = 2131297249;
        public static final int iv_active_image = 2131297255;
        public static final int iv_anim = 2131297259;
        public static final int iv_arrow = 2131297260;
        public static final int iv_back = 2131297263;
        public static final int iv_background = 2131297264;
        public static final int iv_banner = 2131297265;
        public static final int iv_blur_bg = 2131297273;
        public static final int iv_cancel = 2131297275;
        public static final int iv_check = 2131297281;
        public static final int iv_close = 2131297282;
        public static final int iv_column_icon = 2131297283;
        public static final int iv_complete_back = 2131297285;
        public static final int iv_completion_icon = 2131297287;
        public static final int iv_cover = 2131297288;
        public static final int iv_cover_image = 2131297289;
        public static final int iv_cover_img = 2131297290;
        public static final int iv_delete = 2131297293;
        public static final int iv_emoji = 2131297296;
        public static final int iv_expand = 2131297299;
        public static final int iv_game_icon = 2131297306;
        public static final int iv_header = 2131297318;
        public static final int iv_icon = 2131297319;
        public static final int iv_image = 2131297322;
        public static final int iv_message = 2131297343;
        public static final int iv_more = 2131297347;
        public static final int iv_play_btn = 2131297362;
        public static final int iv_player_replay = 2131297363;
        public static final int iv_reward_img = 2131297382;
        public static final int iv_search = 2131297390;
        public static final int iv_share = 2131297391;
        public static final int iv_switch = 2131297400;
        public static final int iv_tips = 2131297407;
        public static final int iv_tips_icon = 2131297409;
        public static final int iv_type = 2131297417;
        public static final int jumpToEnd = 2131297433;
        public static final int jumpToStart = 2131297434;
        public static final int labeled = 2131297436;
        public static final int layout = 2131297439;
        public static final int layout_content = 2131297447;
        public static final int layout_refresh = 2131297453;
        public static final int lb_way_list = 2131297465;
        /**
         * left (2131297466), leftBottom, leftCenter, leftToRight (2131297469), leftTop (2131297470)
         * and left_bottom (2131297471) follow character order. leftToRight comes before leftTop
         * because 'R' (82) has a lower code than 'p' (112). left_up is 2131297473, two values after
         * left_bottom.
         */
        public static final int left = 2131297466;
        public static final int leftBottom = 2131297467;
        public static final int leftCenter = 2131297468;
        public static final int leftToRight = 2131297469;
        public static final int leftTop = 2131297470;
        public static final int left_bottom = 2131297471;
        public static final int left_up = 2131297473;
        public static final int line = 2131297482;
        /**
         * line1 (2131297483) and line3 (2131297484) are adjacent values even though the digits 1 and 3
         * suggest a step between them. A numeral in a name says nothing about how far apart two ids
         * are.
         */
        public static final int line1 = 2131297483;
        public static final int line3 = 2131297484;
        public static final int linear = 2131297485;
        public static final int list = 2131297486;
        public static final int listMode = 2131297487;
        public static final int list_footer = 2131297488;
        public static final int list_item = 2131297489;
        public static final int listview = 2131297491;
        public static final int listview_padding = 2131297492;
        public static final int ll_active_container = 2131297497;
        public static final int ll_auto_download = 2131297507;
        public static final int ll_base_menu_bar = 2131297510;
        public static final int ll_bottom = 2131297514;
        public static final int ll_column_container = 2131297521;
        public static final int ll_complete_content = 2131297523;
        public static final int ll_container = 2131297525;
        public static final int ll_error = 2131297537;
        public static final int ll_game_info_container = 2131297550;
        public static final int ll_iv_container = 2131297567;
        public static final int ll_load_more_container = 2131297573;
        public static final int ll_menu = 2131297577;
        public static final int ll_other_container = 2131297598;
        public static final int ll_tips = 2131297633;
        public static final int ll_webview_tips = 2131297651;
        public static final int ll_wifi_layout = 2131297653;
        public static final int load_more_complete = 2131297659;
        public static final int load_more_end = 2131297660;
        public static final int load_more_error = 2131297661;
        public static final int load_more_load_complete_view = 2131297662;
        public static final int load_more_load_end_view = 2131297663;
        public static final int load_more_load_fail_view = 2131297664;
        public static final int load_more_loading = 2131297665;
        public static final int load_more_loading_view = 2131297666;
        public static final int loading = 2131297667;
        public static final int loading_layout = 2131297668;
        public static final int loading_progress = 2131297669;
        public static final int loading_text = 2131297670;
        public static final int loading_view = 2131297671;
        public static final int lock = 2131297672;
        public static final int loginContainer = 2131297673;
        public static final int lottie_layer_name = 2131297678;
        public static final int ltIntercept = 2131297682;
        public static final int ltRedPoint = 2131297684;
        public static final int lt_icon = 2131297687;
        public static final int lt_loading = 2131297689;
        /**
         * lt_number1 to lt_number3 are 2131297690 to 2131297692, so lt_number1 plus 2 does equal
         * lt_number3 here. This holds only because the run has single digits and no other name sorts
         * between them; the accessibility_custom_action_ run shows it failing past 9.
         */
        public static final int lt_number1 = 2131297690;
        public static final int lt_number2 = 2131297691;
        public static final int lt_number3 = 2131297692;
        public static final int lt_pulling = 2131297693;
        public static final int main_navigation_community_tab_tv = 2131297702;
        public static final int main_navigation_explore_tab_tv = 2131297703;
        public static final int main_navigation_index_tab_tv = 2131297704;
        public static final int main_navigation_search_tab_tv = 2131297705;
        public static final int mask = 2131297708;
        public static final int mask_view_load_err = 2131297710;
        public static final int mask_view_loading = 2131297711;
        public static final int mask_view_no_data_error_tips = 2131297712;
        public static final int mask_view_no_data_progressbar = 2131297713;
        public static final int mask_view_progressbar = 2131297714;
        public static final int mask_view_refresh = 2131297715;
        public static final int masked = 2131297716;
        /**
         * match_parent is a view id (2131297718) and not the layout size
         * ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Passing this constant as a width or height
         * would request a huge size rather than filling the parent.
         */
        public static final int match_parent = 2131297718;
        public static final int material_clock_display = 2131297719;
        public static final int material_clock_face = 2131297720;
        public static final int material_clock_hand = 2131297721;
        public static final int material_clock_period_am_button = 2131297722;
        public static final int material_clock_period_pm_button = 2131297723;
        public static final int material_clock_period_toggle = 2131297724;
        public static final int material_hour_text_input = 2131297725;
        public static final int material_hour_tv = 2131297726;
        public static final int material_label = 2131297727;
        public static final int material_minute_text_input = 2131297728;
        public static final int material_minute_tv = 2131297729;
        public static final int material_textinput_timepicker = 2131297730;
        public static final int material_timepicker_cancel_button = 2131297731;
        public static final int material_timepicker_container = 2131297732;
        public static final int material_timepicker_edit_text = 2131297733;
        public static final int material_timepicker_mode_button = 2131297734;
        public static final int material_timepicker_ok_button = 2131297735;
        public static final int material_timepicker_view = 2131297736;
        public static final int material_value_index = 2131297737;
        public static final int media_actions = 2131297738;
        public static final int message = 2131297739;
        public static final int mid = 2131297740;
        public static final int middle = 2131297741;
        public static final int mini = 2131297746;
        public static final int month_grid = 2131297755;
        public static final int month_navigation_bar = 2131297756;
        public static final int month_navigation_fragment_toggle = 2131297757;
        public static final int month_navigation_next = 2131297758;
        public static final int month_navigation_previous = 2131297759;
        public static final int month_title = 2131297760;
        public static final int more_tools_iv = 2131297761;
        public static final int motion_base = 2131297762;
        public static final int mtrl_anchor_parent = 2131297763;
        public static final int mtrl_calendar_day_selector_frame = 2131297764;
        public static final int mtrl_calendar_days_of_week = 2131297765;
        public static final int mtrl_calendar_frame = 2131297766;
        public static final int mtrl_calendar_main_pane = 2131297767;
        public static final int mtrl_calendar_months = 2131297768;
        public static final int mtrl_calendar_selection_frame = 2131297769;
        public static final int mtrl_calendar_text_input_frame = 2131297770;
        public static final int mtrl_calendar_year_selector_frame = 2131297771;
        public static final int mtrl_card_checked_layer_id = 2131297772;
        public static final int mtrl_child_content_container = 2131297773;
        public static final int mtrl_internal_children_alpha_tag = 2131297774;
        public static final int mtrl_motion_snapshot_view = 2131297775;
        public static final int mtrl_picker_fullscreen = 2131297776;
        public static final int mtrl_picker_header = 2131297777;
        public static final int mtrl_picker_header_selection_text = 2131297778;
        public static final int mtrl_picker_header_title_and_selection = 2131297779;
        public static final int mtrl_picker_header_toggle = 2131297780;
        public static final int mtrl_picker_text_input_date = 2131297781;
        public static final int mtrl_picker_text_input_range_end = 2131297782;
        public static final int mtrl_picker_text_input_range_start = 2131297783;
        public static final int mtrl_picker_title_text = 2131297784;
        public static final int mtrl_view_tag_bottom_padding = 2131297785;
        public static final int multiply = 2131297789;
        public static final int name = 2131297791;
        public static final int navigation_bar_item_active_indicator_view = 2131297793;
        public static final int navigation_bar_item_icon_container = 2131297794;
        public static final int navigation_bar_item_icon_view = 2131297795;
        public static final int navigation_bar_item_labels_group = 2131297796;
        public static final int navigation_bar_item_large_label_view = 2131297797;
        public static final int navigation_bar_item_small_label_view = 2131297798;
        public static final int navigation_header_container = 2131297800;
        public static final int need_int_check_img = 2131297801;
        public static final int need_int_dis_check_img = 2131297802;
        public static final int need_int_dis_uncheck_img = 2131297803;
        public static final int need_int_uncheck_img = 2131297804;
        public static final int net_type_text = 2131297805;
        public static final int never = 2131297806;
        public static final int ng_loading = 2131297810;
        public static final int nick_name = 2131297811;
        public static final int nickname = 2131297812;
        /**
         * none (2131297815) is the lowercase partner of NONE, which comes near the top of the table.
         */
        public static final int none = 2131297815;
        public static final int normal = 2131297816;
        public static final int notification_background = 2131297819;
        public static final int notification_content_information = 2131297820;
        public static final int notification_content_main = 2131297821;
        public static final int notification_img_background = 2131297822;
        public static final int notification_img_icon = 2131297823;
        public static final int notification_main_column = 2131297824;
        public static final int notification_main_column_container = 2131297825;
        public static final int notification_text_message = 2131297826;
        public static final int notification_text_time = 2131297827;
        public static final int notification_text_title = 2131297828;
        public static final int off = 2131297829;
        public static final int on = 2131297830;
        public static final int onAttachStateChangeListener = 2131297831;
        public static final int onDateChanged = 2131297832;
        public static final int outline = 2131297836;
        public static final int outward = 2131297837;
        public static final int oval = 2131297838;
        public static final int packed = 2131297840;
        public static final int page_indicator_selected = 2131297842;
        public static final int page_indicator_unselected = 2131297843;
        public static final int page_num = 2131297844;
        public static final int parallax = 2131297849;
        public static final int parent = 2131297850;
        public static final int parentPanel = 2131297851;
        public static final int parentRelative = 2131297852;
        public static final int parent_matrix = 2131297853;
        public static final int password_toggle = 2131297865;
        public static final int path = 2131297866;
        public static final int pathRelative = 2131297867;
        public static final int pause_play_btn = 2131297868;
        public static final int percent = 2131297872;
        public static final int permissionList = 2131297873;
        public static final int permission_reason_layout = 2131297874;
        public static final int pin = 2131297877;
        public static final int play_btn = 2131297883;
        public static final int player_url_key = 2131297884;
        public static final int position = 2131297890;
        public static final int postLayout = 2131297891;
        public static final int progressBar = 2131297910;
        public static final int progressView = 2131297912;
        public static final int progress_bar = 2131297913;
        public static final int progress_circular = 2131297914;
        public static final int progress_horizontal = 2131297915;
        public static final int progressbar = 2131297917;
        public static final int push_big_bigtext_defaultView = 2131297920;
        public static final int push_big_bigview_defaultView = 2131297921;
        public static final int push_big_defaultView = 2131297922;
        public static final int push_big_notification = 2131297923;
        public static final int push_big_notification_content = 2131297924;
        public static final int push_big_notification_date = 2131297925;
        /**
         * push_big_notification_icon (2131297926) and push_big_notification_icon2 (2131297927) are
         * adjacent because the second name only adds a character. The shorter name always sorts first.
         */
        public static final int push_big_notification_icon = 2131297926;
        public static final int push_big_notification_icon2 = 2131297927;
        public static final int push_big_notification_title = 2131297928;
        public static final int push_big_pic_default_Content = 2131297929;
        public static final int push_big_text_notification_area = 2131297930;
        public static final int push_pure_bigview_banner = 2131297931;
        public static final int push_pure_bigview_expanded = 2131297932;
        public static final int push_pure_close = 2131297933;
        public static final int radial = 2131297935;
        public static final int radio = 2131297936;
        public static final int reason_tips_explain = 2131297943;
        public static final int reason_tips_img = 2131297944;
        public static final int reason_tips_title = 2131297945;
        public static final int rectangle = 2131297949;
        public static final int rectangles = 2131297950;
        /**
         * recyclerView (2131297951) and recycler_view (2131297952) are adjacent values but different
         * ids. A view given one of them in its layout is found only by that exact constant.
         */
        public static final int recyclerView = 2131297951;
        public static final int recycler_view = 2131297952;
        public static final int red_point = 2131297954;
        public static final int refresh_layout = 2131297958;
        public static final int replay_img = 2131297964;
        public static final int replay_layout = 2131297965;
        public static final int replay_text = 2131297966;
        public static final int report = 2131297968;
        public static final int res_id = 2131297970;
        public static final int restart = 2131297972;
        public static final int retry_button = 2131297974;
        public static final int retry_text = 2131297975;
        public static final int reverse = 2131297976;
        public static final int reverseSawtooth = 2131297977;
        public static final int right = 2131297978;
        public static final int rightBottom = 2131297979;
        public static final int rightCenter = 2131297980;
        public static final int rightToLeft = 2131297981;
        /**
         * rightTop is 2131297984, three above rightToLeft (2131297981), while rightBottom, rightCenter
         * and rightToLeft are consecutive (2131297979 to 2131297981). This shows that ids next to each
         * other in this list need not be numerically adjacent.
         */
        public static final int rightTop = 2131297984;
        public static final int right_bottom = 2131297985;
        public static final int right_icon = 2131297986;
        public static final int right_side = 2131297988;
        public static final int right_up = 2131297989;
        public static final int ring = 2131297990;
        public static final int rl_err = 2131297992;
        public static final int rl_loading = 2131297993;
        public static final int rl_on_completion = 2131297994;
        /**
         * rootView (2131297998), root_layout (2131297999) and root_view (2131298000) are three
         * consecutive but distinct ids. 'V' (86) sorts before '_' (95), which puts the camelCase name
         * first.
         */
        public static final int rootView = 2131297998;
        public static final int root_layout = 2131297999;
        public static final int root_view = 2131298000;
        public static final int round = 2131298001;
        public static final int roundRectShape = 2131298002;
        public static final int roundShape = 2131298003;
        public static final int rounded = 2131298004;
        public static final int row_index_key = 2131298005;
        public static final int rv_all_emoji = 2131298015;
        public static final int rv_column_list = 2131298018;
        public static final int rv_main_container = 2131298026;
        public static final int rv_recent_emoji = 2131298034;
        public static final int save_non_transition_alpha = 2131298039;
        public static final int save_overlay_view = 2131298040;
        public static final int sawtooth = 2131298041;
        public static final int scale = 2131298042;
        public static final int scale_button = 2131298043;
        public static final int screen = 2131298044;
        public static final int scroll = 2131298045;
        public static final int scrollIndicatorDown = 2131298046;
        public static final int scrollIndicatorUp = 2131298047;
        public static final int scrollView = 2131298048;
        public static final int scroll_view = 2131298049;
        public static final int scrollable = 2131298050;
        public static final int search = 2131298054;
        public static final int search_badge = 2131298055;
        public static final int search_bar = 2131298056;
        public static final int search_button = 2131298057;
        public static final int search_close_btn = 2131298059;
        public static final int search_edit_frame = 2131298061;
        public static final int search_edit_text = 2131298062;
        public static final int search_go_btn = 2131298064;
        public static final int search_mag_icon = 2131298071;
        public static final int search_plate = 2131298073;
        public static final int search_src_text = 2131298079;
        public static final int search_toolbar = 2131298082;
        public static final int search_voice_btn = 2131298084;
        public static final int see_more_default = 2131298086;
        public static final int seekbar = 2131298087;
        public static final int seekbar_end = 2131298088;
        public static final int select_dialog_listview = 2131298089;
        public static final int selected = 2131298090;
        public static final int selection_type = 2131298091;
        public static final int share_card = 2131298098;
        public static final int shortcut = 2131298102;
        public static final int showCustom = 2131298103;
        public static final int showHome = 2131298104;
        public static final int showTitle = 2131298105;
        public static final int shrink = 2131298106;
        public static final int sin = 2131298107;
        public static final int slide = 2131298112;
        public static final int snackbar_action = 2131298114;
        public static final int snackbar_text = 2131298115;
        public static final int snap = 2131298116;
        public static final int software = 2131298120;
        public static final int spacer = 2131298125;
        public static final int special_effects_controller_view_tag = 2131298126;
        public static final int speedAnimationView = 2131298127;
        public static final int speedTipsTextView = 2131298128;
        public static final int speed_bar = 2131298129;
        public static final int speed_up_animation = 2131298130;
        public static final int spline = 2131298132;
        public static final int split_action_bar = 2131298133;
        public static final int spread = 2131298135;
        public static final int spread_inside = 2131298136;
        public static final int square = 2131298138;
        public static final int src_atop = 2131298139;
        public static final int src_in = 2131298140;
        public static final int src_over = 2131298141;
        public static final int standard = 2131298142;
        public static final int start = 2131298143;
        public static final int startHorizontal = 2131298144;
        public static final int startToEnd = 2131298145;
        public static final int startVertical = 2131298146;
        public static final int stateView = 2131298147;
        public static final int state_view = 2131298149;
        public static final int state_view_container = 2131298150;
        public static final int staticLayout = 2131298153;
        public static final int staticPostLayout = 2131298154;
        public static final int status_bar = 2131298155;
        public static final int status_bar_latest_event_content = 2131298156;
        public static final int status_view = 2131298158;
        public static final int stop = 2131298159;
        public static final int stretch = 2131298160;
        public static final int sub_title = 2131298161;
        public static final int submenuarrow = 2131298167;
        public static final int submit_area = 2131298168;
        public static final int summary = 2131298170;
        public static final int sun = 2131298171;
        public static final int sweep = 2131298173;
        public static final int switchView = 2131298174;
        public static final int sys_status_layout = 2131298177;
        public static final int sys_time_text = 2131298178;
        /**
         * tabLayout (2131298180) and tab_layout (2131298187) are separate ids seven apart. The same
         * pattern recurs with toolBar and toolbar, webview and web_view, and viewpager and view_pager.
         */
        public static final int tabLayout = 2131298180;
        public static final int tabMode = 2131298181;
        public static final int tab_badge = 2131298182;
        public static final int tab_default_layout = 2131298183;
        public static final int tab_image = 2131298185;
        public static final int tab_layout = 2131298187;
        public static final int tab_layout_segment = 2131298189;
        public static final int tab_redpoint = 2131298192;
        public static final int tab_text_view = 2131298194;
        public static final int tab_title = 2131298195;
        /**
         * The tag_ names run from 2131298196 upward. The platform's View.setTag(int, Object) accepts
         * only resource ids as keys and throws IllegalArgumentException for others, so constants from
         * this table can serve there while arbitrary small ints cannot. Each key keeps its own slot,
         * so two different constants never overwrite each other's tag.
         */
        public static final int tag_accessibility_actions = 2131298196;
        public static final int tag_accessibility_clickable_spans = 2131298197;
        public static final int tag_accessibility_heading = 2131298198;
        public static final int tag_accessibility_pane_title = 2131298199;
        public static final int tag_indicator_position = 2131298200;
        public static final int tag_indicator_viewholder = 2131298201;
        public static final int tag_multistateview = 2131298204;
        public static final int tag_on_apply_window_listener = 2131298206;
        public static final int tag_on_receive_content_listener = 2131298207;
        public static final int tag_on_receive_content_mime_types = 2131298208;
        public static final int tag_screen_reader_focusable = 2131298209;
        public static final int tag_state_description = 2131298210;
        public static final int tag_transition_group = 2131298211;
        public static final int tag_unhandled_key_event_manager = 2131298212;
        public static final int tag_unhandled_key_listeners = 2131298213;
        public static final int tag_window_insets_animation_callback = 2131298214;
        public static final int test_checkbox_android_button_tint = 2131298225;
        public static final int test_checkbox_app_button_tint = 2131298226;
        public static final int test_radiobutton_android_button_tint = 2131298227;
        public static final int test_radiobutton_app_button_tint = 2131298228;
        public static final int text = 2131298229;
        public static final int text2 = 2131298230;
        public static final int textSpacerNoButtons = 2131298232;
        public static final int textSpacerNoTitle = 2131298233;
        public static final int textWatcher = 2131298236;
        public static final int text_input_end_icon = 2131298237;
        public static final int text_input_error_icon = 2131298238;
        public static final int text_input_start_icon = 2131298239;
        public static final int textinput_counter = 2131298240;
        public static final int textinput_error = 2131298241;
        public static final int textinput_helper_text = 2131298242;
        public static final int textinput_placeholder = 2131298243;
        public static final int textinput_prefix_text = 2131298244;
        public static final int textinput_suffix_text = 2131298245;
        public static final int time = 2131298249;
        public static final int tips = 2131298250;
        public static final int title = 2131298251;
        public static final int titleDividerNoCustom = 2131298252;
        public static final int title_bar = 2131298255;
        public static final int title_part = 2131298257;
        public static final int title_template = 2131298258;
        public static final int title_text = 2131298259;
        public static final int toast_action_text = 2131298260;
        public static final int toast_container = 2131298261;
        public static final int toast_layout = 2131298262;
        public static final int toast_msg_text = 2131298263;
        /**
         * toolBar (2131298266) and toolbar (2131298283) are 17 apart, with tool_bar_space (2131298282)
         * between them. In the sort, 'B' (66) comes before '_' (95), which in turn comes before 'b'
         * (98).
         */
        public static final int toolBar = 2131298266;
        public static final int tool_bar_space = 2131298282;
        public static final int toolbar = 2131298283;
        public static final int toolbar_center_slot = 2131298289;
        public static final int toolbar_center_space = 2131298292;
        /**
         * toolbar_left_slot_1 and _2 (2131298296 and 2131298297) are followed at once by
         * toolbar_right_slot_1 to _3 (2131298298 to 2131298300). Left and right slots thus form one
         * contiguous block of five.
         */
        public static final int toolbar_left_slot_1 = 2131298296;
        public static final int toolbar_left_slot_2 = 2131298297;
        public static final int toolbar_right_slot_1 = 2131298298;
        public static final int toolbar_right_slot_2 = 2131298299;
        public static final int toolbar_right_slot_3 = 2131298300;
        public static final int toolbar_shadow_line = 2131298301;
        public static final int toolbar_tab_layout = 2131298302;
        public static final int top = 2131298304;
        public static final int topExpandContainer = 2131298306;
        public static final int topPanel = 2131298307;
        public static final int top_frame = 2131298308;
        public static final int top_line = 2131298313;
        public static final int totalPositionTextView = 2131298326;
        public static final int touch_outside = 2131298328;
        public static final int transition_current_scene = 2131298331;
        public static final int transition_layout_save = 2131298332;
        public static final int transition_position = 2131298333;
        public static final int transition_scene_layoutid_cache = 2131298334;
        public static final int transition_transform = 2131298335;
        public static final int triangle = 2131298336;
        public static final int tvName = 2131298342;
        public static final int tvSummary = 2131298347;
        public static final int tvTip = 2131298350;
        public static final int tvTitle = 2131298351;
        public static final int tv_active_title = 2131298365;
        public static final int tv_all = 2131298370;
        public static final int tv_answer = 2131298374;
        public static final int tv_area_title = 2131298377;
        public static final int tv_author = 2131298384;
        public static final int tv_bottom1 = 2131298396;
        public static final int tv_bottom2 = 2131298397;
        public static final int tv_btn = 2131298400;
        /**
         * tv_btn is 2131298400, and tv_btn_1 to tv_btn_3 are 2131298402 to 2131298404. tv_btn_1 is
         * therefore two above tv_btn, not one, and tv_build follows at 2131298406 because 't' (116)
         * has a lower code than 'u' (117).
         */
        public static final int tv_btn_1 = 2131298402;
        public static final int tv_btn_2 = 2131298403;
        public static final int tv_btn_3 = 2131298404;
        public static final int tv_build = 2131298406;
        public static final int tv_button = 2131298407;
        public static final int tv_cancel = 2131298409;
        public static final int tv_circle = 2131298415;
        public static final int tv_close = 2131298418;
        /**
         * tv_colon1 to tv_colon3 take 2131298422 to 2131298424, and tv_column_name follows at
         * 2131298425. That is because 'o' (111) follows 'l' (108) at the sixth character, so the
         * column names sort after the colon names.
         */
        public static final int tv_colon1 = 2131298422;
        public static final int tv_colon2 = 2131298423;
        public static final int tv_colon3 = 2131298424;
        public static final int tv_column_name = 2131298425;
        public static final int tv_column_period = 2131298426;
        public static final int tv_comment_count = 2131298428;
        public static final int tv_completion_description = 2131298433;
        public static final int tv_completion_header = 2131298434;
        public static final int tv_completion_tips = 2131298435;
        public static final int tv_completion_title = 2131298436;
        public static final int tv_confirm = 2131298441;
        public static final int tv_content = 2131298443;
        public static final int tv_copy_link = 2131298454;
        public static final int tv_definition_name = 2131298460;
        public static final int tv_desc = 2131298463;
        public static final int tv_description = 2131298466;
        public static final int tv_done = 2131298472;
        public static final int tv_error_tips = 2131298486;
        public static final int tv_event = 2131298487;
        public static final int tv_game_remark = 2131298509;
        public static final int tv_game_size = 2131298511;
        public static final int tv_game_tag = 2131298512;
        public static final int tv_heat = 2131298531;
        public static final int tv_hint = 2131298532;
        public static final int tv_hot_spots_speedup = 2131298533;
        public static final int tv_hot_spots_tips = 2131298534;
        public static final int tv_hour = 2131298535;
        public static final int tv_hours = 2131298536;
        public static final int tv_icon = 2131298537;
        public static final int tv_identity = 2131298539;
        public static final int tv_image_tag = 2131298541;
        public static final int tv_like = 2131298564;
        public static final int tv_like_count = 2131298565;
        public static final int tv_load_more = 2131298567;
        public static final int tv_loading = 2131298568;
        public static final int tv_login = 2131298571;
        public static final int tv_message = 2131298578;
        public static final int tv_milli = 2131298579;
        public static final int tv_minutes = 2131298581;
        public static final int tv_more = 2131298589;
        public static final int tv_name = 2131298594;
        public static final int tv_native_speedup = 2131298595;
        public static final int tv_negative = 2131298596;
        public static final int tv_nick = 2131298598;
        public static final int tv_num = 2131298609;
        public static final int tv_open_with_browser = 2131298612;
        public static final int tv_play_view = 2131298622;
        public static final int tv_player_replay = 2131298623;
        public static final int tv_positive = 2131298628;
        public static final int tv_praise = 2131298636;
        public static final int tv_price = 2131298637;
        public static final int tv_prompt = 2131298640;
        public static final int tv_read_count = 2131298647;
        public static final int tv_recent = 2131298654;
        public static final int tv_record_number = 2131298658;
        public static final int tv_red_point = 2131298659;
        public static final int tv_refresh = 2131298660;
        public static final int tv_reload = 2131298664;
        public static final int tv_reward_num = 2131298671;
        public static final int tv_search = 2131298680;
        public static final int tv_seconds = 2131298681;
        public static final int tv_skip = 2131298687;
        public static final int tv_state = 2131298691;
        public static final int tv_sub_title = 2131298696;
        public static final int tv_success = 2131298698;
        public static final int tv_tab_title = 2131298707;
        public static final int tv_text = 2131298711;
        public static final int tv_time = 2131298715;
        public static final int tv_tip = 2131298720;
        public static final int tv_tips = 2131298721;
        public static final int tv_title = 2131298737;
        public static final int tv_top1 = 2131298742;
        public static final int tv_top2 = 2131298743;
        public static final int tv_topic = 2131298748;
        public static final int tv_topic_desc = 2131298752;
        public static final int tv_topic_title = 2131298756;
        public static final int tv_use_status = 2131298766;
        public static final int tv_version = 2131298775;
        public static final int tv_vm_speedup = 2131298786;
        public static final int tv_vm_tips = 2131298787;
        public static final int tv_vm_title = 2131298788;
        public static final int tv_wifi_share_speedup = 2131298792;
        public static final int tv_wifi_share_tips = 2131298793;
        public static final int tv_wifi_tips = 2131298794;
        public static final int uik_action_overflow = 2131298804;
        public static final int uik_circularProgress = 2131298805;
        public static final int uik_errorButtonNag = 2131298806;
        public static final int uik_errorButtonPos = 2131298807;
        public static final int uik_error_button = 2131298808;
        public static final int uik_error_icon = 2131298809;
        public static final int uik_error_subTitle = 2131298810;
        public static final int uik_error_title = 2131298811;
        public static final int uik_item_pic = 2131298812;
        public static final int uik_item_title = 2131298813;
        public static final int uik_lite_program_icon = 2131298814;
        public static final int uik_lite_program_title = 2131298815;
        public static final int uik_load_more_footer_progress = 2131298816;
        public static final int uik_load_more_footer_text = 2131298817;
        public static final int uik_mapping_code = 2131298818;
        public static final int uik_mdButtonClose = 2131298819;
        public static final int uik_mdButtonDefaultNegative = 2131298820;
        public static final int uik_mdButtonDefaultNeutral = 2131298821;
        public static final int uik_mdButtonDefaultPositive = 2131298822;
        public static final int uik_mdContent = 2131298823;
        public static final int uik_mdContentListView = 2131298824;
        public static final int uik_mdContentListViewFrame = 2131298825;
        public static final int uik_mdContentScrollView = 2131298826;
        public static final int uik_mdControl = 2131298827;
        public static final int uik_mdCustomViewFrame = 2131298828;
        public static final int uik_mdIcon = 2131298829;
        public static final int uik_mdRoot = 2131298830;
        public static final int uik_mdTitle = 2131298831;
        public static final int uik_mdTitleFrame = 2131298832;
        public static final int uik_md_divider = 2131298833;
        public static final int uik_mdcontentScrollView = 2131298834;
        public static final int uik_menu_feedback = 2131298835;
        public static final int uik_menu_home = 2131298836;
        /**
         * uik_menu_message1 to uik_menu_message5 are consecutive, 2131298837 to 2131298841. With
         * one-digit suffixes, message n here equals message1 plus (n - 1).
         */
        public static final int uik_menu_message1 = 2131298837;
        public static final int uik_menu_message2 = 2131298838;
        public static final int uik_menu_message3 = 2131298839;
        public static final int uik_menu_message4 = 2131298840;
        public static final int uik_menu_message5 = 2131298841;
        public static final int uik_menu_overflow = 2131298842;
        public static final int uik_menu_service = 2131298843;
        public static final int uik_menu_wangxin = 2131298844;
        public static final int uik_page_progressbar = 2131298845;
        public static final int uik_progressText = 2131298846;
        public static final int uik_public_menu_action_fr = 2131298847;
        public static final int uik_public_menu_action_icon = 2131298848;
        public static final int uik_public_menu_action_image = 2131298849;
        public static final int uik_public_menu_action_message = 2131298850;
        public static final int uik_public_menu_action_text = 2131298851;
        public static final int uik_public_menu_close = 2131298852;
        public static final int uik_public_menu_content = 2131298853;
        public static final int uik_public_menu_direct = 2131298854;
        public static final int uik_public_menu_item_divider = 2131298855;
        public static final int uik_public_menu_item_divider2 = 2131298856;
        public static final int uik_public_menu_item_fr = 2131298857;
        public static final int uik_public_menu_item_icon = 2131298858;
        public static final int uik_public_menu_item_image = 2131298859;
        public static final int uik_public_menu_item_message = 2131298860;
        public static final int uik_public_menu_item_title = 2131298861;
        public static final int uik_public_menu_lite_content = 2131298862;
        public static final int uik_public_menu_overflow = 2131298863;
        public static final int uik_public_menu_recent = 2131298864;
        public static final int uik_public_menu_recent_rl = 2131298865;
        public static final int uik_public_menu_top_rl = 2131298866;
        public static final int uik_refresh_header = 2131298867;
        public static final int uik_refresh_header_fl = 2131298868;
        /**
         * uik_refresh_header_progress1 to 3 take 2131298869 to 2131298871. The shorter
         * uik_refresh_header_fl (2131298868) sorts before them because 'f' comes before 'p'.
         */
        public static final int uik_refresh_header_progress1 = 2131298869;
        public static final int uik_refresh_header_progress2 = 2131298870;
        public static final int uik_refresh_header_progress3 = 2131298871;
        public static final int uik_refresh_header_second_floor = 2131298872;
        public static final int uik_refresh_header_view = 2131298873;
        public static final int uik_refresh_layout = 2131298874;
        public static final int uik_toast = 2131298875;
        public static final int uik_toast_icon = 2131298876;
        public static final int uik_toast_message = 2131298877;
        public static final int uik_toast_message2 = 2131298878;
        public static final int uikit_bottom_line = 2131298879;
        public static final int uikit_space_view = 2131298880;
        public static final int uikit_toolbar_container = 2131298881;
        public static final int ultraviewpager_page_container = 2131298882;
        public static final int ultron_popup_close_button = 2131298883;
        public static final int ultron_popup_footer_view = 2131298884;
        public static final int ultron_popup_header_view = 2131298885;
        public static final int unchecked = 2131298889;
        public static final int uniform = 2131298890;
        public static final int unlabeled = 2131298892;
        public static final int up = 2131298894;
        public static final int useLogo = 2131298898;
        public static final int userName = 2131298900;
        public static final int user_icon = 2131298903;
        public static final int user_info_container = 2131298906;
        public static final int user_name = 2131298907;
        public static final int vRedPoint = 2131298911;
        public static final int v_bg = 2131298916;
        public static final int v_bg_shadow = 2131298917;
        public static final int v_btn_divider1 = 2131298919;
        public static final int v_btn_divider2 = 2131298920;
        public static final int v_divider = 2131298922;
        public static final int v_dot = 2131298923;
        public static final int v_empty = 2131298924;
        public static final int v_image_shadow = 2131298928;
        public static final int v_line = 2131298930;
        public static final int v_mask = 2131298931;
        public static final int vertical = 2131298936;
        public static final int vesselview = 2131298938;
        public static final int view_line = 2131298965;
        public static final int view_manual_calculate = 2131298968;
        public static final int view_mask = 2131298969;
        public static final int view_offset_helper = 2131298972;
        public static final int view_pager = 2131298973;
        public static final int view_stub_download = 2131298977;
        /**
         * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
         * view_tree_view_model_store_owner take three consecutive values, 2131298986 to 2131298988.
         * They are ordered by the letter after view_tree_.
         */
        public static final int view_tree_lifecycle_owner = 2131298986;
        public static final int view_tree_saved_state_registry_owner = 2131298987;
        public static final int view_tree_view_model_store_owner = 2131298988;
        /**
         * viewpager (2131298989) and view_pager (2131298973) are 16 apart. Here the name with the
         * underscore comes first, because '_' (95) has a lower code than 'p' (112).
         */
        public static final int viewpager = 2131298989;
        /**
         * visible (2131298990) is an id, not View.VISIBLE (0), and must not be passed to
         * setVisibility. The same holds for invisible (2131297239) compared with View.INVISIBLE (4).
         */
        public static final int visible = 2131298990;
        public static final int visible_removing_fragment_view_tag = 2131298991;
        public static final int voice_thinking = 2131298992;
        public static final int volumeAnimationView = 2131298993;
        public static final int volumeProgressView = 2131298994;
        public static final int wa_common_error_text = 2131299006;
        public static final int wa_content_error_root = 2131299007;
        public static final int wa_plus_root_layout = 2131299008;
        public static final int web_view = 2131299010;
        public static final int webview = 2131299012;
        public static final int webview_tips = 2131299013;
        public static final int withText = 2131299025;
        public static final int withinBounds = 2131299026;
        public static final int wrap = 2131299027;
        /**
         * wrap_content is the view id 2131299028 and not ViewGroup.LayoutParams.WRAP_CONTENT (-2). It
         * is only meaningful where a view id is expected.
         */
        public static final int wrap_content = 2131299028;
        /**
         * The nine wv_diablo_ names fill 2131299030 to 2131299038 without a gap. They still sort by
         * suffix, so backward comes first and tv_refresh_tips last.
         */
        public static final int wv_diablo_backward = 2131299030;
        public static final int wv_diablo_close = 2131299031;
        public static final int wv_diablo_container_web_view = 2131299032;
        public static final int wv_diablo_space_status_bar_height = 2131299033;
        public static final int wv_diablo_swipe_refresh = 2131299034;
        public static final int wv_diablo_title = 2131299035;
        public static final int wv_diablo_tool_bar = 2131299036;
        public static final int wv_diablo_tv_play_view = 2131299037;
        public static final int wv_diablo_tv_refresh_tips = 2131299038;
        /**
         * zero_corner_chip holds the largest value, 2131299041, which is 2785 above ALT's 2131296256.
         * The table itself has 1100 names, so more than half the integers in that span carry no name
         * here.
         */
        public static final int zero_corner_chip = 2131299041;
    }
}
