package com.zalbemex.ping.speedup.api;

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
        public static final int bg_btn_disabled = 2131099763;
        public static final int bg_btn_normal = 2131099764;
        public static final int bg_btn_pressed = 2131099765;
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
        public static final int black = 2131099807;
        public static final int bright_foreground_disabled_material_dark = 2131099809;
        public static final int bright_foreground_disabled_material_light = 2131099810;
        public static final int bright_foreground_inverse_material_dark = 2131099811;
        public static final int bright_foreground_inverse_material_light = 2131099812;
        public static final int bright_foreground_material_dark = 2131099813;
        public static final int bright_foreground_material_light = 2131099814;
        public static final int bs_dark_divider_color = 2131099815;
        public static final int bs_divider_color = 2131099816;
        public static final int button_material_dark = 2131099827;
        public static final int button_material_light = 2131099828;
        public static final int cardview_dark_background = 2131099829;
        public static final int cardview_light_background = 2131099830;
        public static final int cardview_shadow_end_color = 2131099831;
        public static final int cardview_shadow_start_color = 2131099832;
        public static final int checkbox_themeable_attribute_color = 2131099851;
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
        public static final int double11_actionbar_bg = 2131099940;
        public static final int double11_default_icon = 2131099941;
        public static final int double11_msg_background = 2131099942;
        public static final int double11_msg_border = 2131099943;
        public static final int double11_msg_num = 2131099944;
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
        public static final int highlighted_text_material_dark = 2131099987;
        public static final int highlighted_text_material_light = 2131099988;
        public static final int main_tab_text_color_selector = 2131100036;
        public static final int material_blue_grey_800 = 2131100037;
        public static final int material_blue_grey_900 = 2131100038;
        public static final int material_blue_grey_950 = 2131100039;
        public static final int material_deep_teal_200 = 2131100041;
        public static final int material_deep_teal_500 = 2131100042;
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
        public static final int message_icon_dark = 2131100075;
        public static final int message_icon_normal = 2131100076;
        public static final int message_tip_bg_dark = 2131100077;
        public static final int message_tip_bg_normal = 2131100078;
        public static final int message_tip_line_dark = 2131100079;
        public static final int message_tip_line_normal = 2131100080;
        public static final int message_tip_num_dark = 2131100081;
        public static final int message_tip_num_normal = 2131100082;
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
        public static final int mtrl_navigation_item_background_color = 2131100129;
        public static final int mtrl_navigation_item_icon_tint = 2131100130;
        public static final int mtrl_navigation_item_text_color = 2131100131;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100132;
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
        public static final int notification_action_color_filter = 2131100153;
        public static final int notification_icon_bg_color = 2131100154;
        public static final int notification_material_background_media_default_color = 2131100155;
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
        public static final int ripple_material_dark = 2131100193;
        public static final int ripple_material_light = 2131100194;
        public static final int secondary_text_default_material_dark = 2131100219;
        public static final int secondary_text_default_material_light = 2131100220;
        public static final int secondary_text_disabled_material_dark = 2131100221;
        public static final int secondary_text_disabled_material_light = 2131100222;
        public static final int status_bar_color_dark = 2131100231;
        public static final int status_bar_color_normal = 2131100232;
        public static final int switch_thumb_disabled_material_dark = 2131100234;
        public static final int switch_thumb_disabled_material_light = 2131100235;
        public static final int switch_thumb_material_dark = 2131100236;
        public static final int switch_thumb_material_light = 2131100237;
        public static final int switch_thumb_normal_material_dark = 2131100238;
        public static final int switch_thumb_normal_material_light = 2131100239;
        public static final int tab_text_color_selector = 2131100242;
        public static final int tag_divider = 2131100245;
        public static final int test = 2131100248;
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
        public static final int vessel_transparent = 2131100359;
        public static final int white = 2131100364;
        public static final int zenlarex_dialog_fragment_color_transparent = 2131100365;
        public static final int wv_diablo_bg = 2131100366;
        public static final int wv_diablo_grey_1 = 2131100367;
        public static final int wv_diablo_grey_3 = 2131100368;
        public static final int wv_diablo_white = 2131100369;
        public static final int wv_dialog_fragment_color_transparent = 2131100370;
    }



public static final class id {

  public static final int ALT = 2131296256;

  public static final int BOTH = 2131296257;

  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  public static final int BaseQuickAdapter_databinding_support = 2131296260;

  public static final int BaseQuickAdapter_dragging_support = 2131296261;

  public static final int BaseQuickAdapter_swiping_support = 2131296262;

  public static final int BaseQuickAdapter_viewholder_support = 2131296263;

  public static final int CTRL = 2131296264;

  public static final int CW270 = 2131296265;

  public static final int CW90 = 2131296266;

  public static final int FUNCTION = 2131296267;

  public static final int META = 2131296268;

  public static final int NONE = 2131296269;

  public static final int NO_DEBUG = 2131296270;

  public static final int SELECT = 2131296271;

  public static final int SHIFT = 2131296272;

  public static final int SHOW_ALL = 2131296273;

  public static final int SHOW_PATH = 2131296274;

  public static final int SHOW_PROGRESS = 2131296275;

  public static final int SYM = 2131296276;

  public static final int TOP_END = 2131296282;

  public static final int TOP_START = 2131296283;

  public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 2131296284;

  public static final int WEB_VIEW_CLIENT_DELEGATE = 2131296285;

  public static final int accelerate = 2131296317;

  public static final int accessibility_action_clickable_span = 2131296318;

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

  public static final int accessibility_custom_action_30 = 2131296343;

  public static final int accessibility_custom_action_31 = 2131296344;

  public static final int accessibility_custom_action_4 = 2131296345;

  public static final int accessibility_custom_action_5 = 2131296346;

  public static final int accessibility_custom_action_6 = 2131296347;

  public static final int accessibility_custom_action_7 = 2131296348;

  public static final int accessibility_custom_action_8 = 2131296349;

  public static final int accessibility_custom_action_9 = 2131296350;

  public static final int action0 = 2131296361;

  public static final int action_bar = 2131296365;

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

  public static final int album = 2131296398;

  public static final int alertTitle = 2131296399;

  public static final int ali_user_webview_container = 2131296405;

  public static final int ali_user_webview_toolbar = 2131296406;

  public static final int aligned = 2131296407;

  public static final int aliuser_content = 2131296416;

  public static final int aliuser_main_content = 2131296462;

  public static final int aliuser_toast_body = 2131296549;

  public static final int aliuser_toast_message = 2131296550;

  public static final int aliuser_toolbar = 2131296551;

  public static final int aliuser_web_progress_bar = 2131296553;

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

  public static final int arrow = 2131296577;

  public static final int asConfigured = 2131296578;

  public static final int async = 2131296579;

  public static final int auto = 2131296586;

  public static final int autoComplete = 2131296587;

  public static final int autoCompleteToEnd = 2131296588;

  public static final int autoCompleteToStart = 2131296589;

  public static final int automatic = 2131296590;

  public static final int avatar = 2131296591;

  public static final int back = 2131296593;

  public static final int background = 2131296599;

  public static final int barrier = 2131296606;

  public static final int baseline = 2131296607;

  public static final int beginning = 2131296612;

  public static final int blocking = 2131296619;

  public static final int bold = 2131296620;

  public static final int both = 2131296622;

  public static final int bottom = 2131296623;

  public static final int bottom_frame = 2131296624;

  public static final int bottom_layout = 2131296625;

  public static final int bottom_line = 2131296626;

  public static final int bottom_loading_animation_view = 2131296627;

  public static final int bottom_view = 2131296629;

  public static final int bounce = 2131296630;

  public static final int browser_fragment_layout = 2131296636;

  public static final int btn_cancel = 2131296646;

  public static final int btn_close = 2131296647;

  public static final int button = 2131296676;

  public static final int buttonPanel = 2131296679;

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

  public static final int chain = 2131296707;

  public static final int chains = 2131296709;

  public static final int change_with_attribute = 2131296714;

  public static final int checkbox = 2131296716;

  public static final int checked = 2131296717;

  public static final int chip = 2131296718;

  public static final int chip1 = 2131296719;

  public static final int chip2 = 2131296720;

  public static final int chip3 = 2131296721;

  public static final int chip_group = 2131296722;

  public static final int chronometer = 2131296723;

  public static final int circle = 2131296724;

  public static final int clear_text = 2131296758;

  public static final int clip_horizontal = 2131296762;

  public static final int clip_vertical = 2131296763;

  public static final int close = 2131296765;

  public static final int collapseActionView = 2131296812;

  public static final int confirm = 2131296826;

  public static final int confirm_button = 2131296827;

  public static final int container = 2131296833;

  public static final int content = 2131296834;

  public static final int contentPanel = 2131296835;

  public static final int content_layout = 2131296837;

  public static final int content_view = 2131296839;

  public static final int coordinator = 2131296846;

  public static final int cos = 2131296849;

  public static final int count_down_timer_view_container = 2131296850;

  public static final int cover_img = 2131296853;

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

  public static final int divider = 2131296946;

  public static final int download = 2131296950;

  public static final int dragDown = 2131296960;

  public static final int dragEnd = 2131296961;

  public static final int dragLeft = 2131296962;

  public static final int dragRight = 2131296963;

  public static final int dragStart = 2131296964;

  public static final int dragUp = 2131296965;

  public static final int drop_down_list_footer_button = 2131296966;

  public static final int dropdown_menu = 2131296967;

  public static final int duration = 2131296971;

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

  public static final int empty = 2131297010;

  public static final int empty_image = 2131297012;

  public static final int empty_view = 2131297015;

  public static final int enable_service_text = 2131297016;

  public static final int end = 2131297017;

  public static final int end_padder = 2131297019;

  public static final int enterAlways = 2131297020;

  public static final int enterAlwaysCollapsed = 2131297021;

  public static final int error = 2131297024;

  public static final int error_image = 2131297025;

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

  public static final int flAlertBackground = 2131297057;

  public static final int fl_bottom_container = 2131297066;

  public static final int fl_container = 2131297072;

  public static final int fl_icon = 2131297084;

  public static final int fl_video_container = 2131297113;

  public static final int flip = 2131297117;

  public static final int floating = 2131297120;

  public static final int floats_window_container = 2131297121;

  public static final int forever = 2131297124;

  public static final int fragment_container = 2131297126;

  public static final int fragment_container_view_tag = 2131297127;

  public static final int framework_slice = 2131297130;

  public static final int ghost_view = 2131297152;

  public static final int ghost_view_holder = 2131297153;

  public static final int gone = 2131297154;

  public static final int group_divider = 2131297159;

  public static final int groups = 2131297163;

  public static final int hardware = 2131297167;

  public static final int header_title = 2131297171;

  public static final int home = 2131297175;

  public static final int homeAsUp = 2131297176;

  public static final int honorRequest = 2131297177;

  public static final int horizontal = 2131297178;

  public static final int icon = 2131297181;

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

  public static final int invisible = 2131297239;

  public static final int italic = 2131297241;

  public static final int item_touch_helper_previous_elevation = 2131297243;

  public static final int ivBackground = 2131297245;

  public static final int ivIcon = 2131297249;

  public static final int iv_anim = 2131297259;

  public static final int iv_arrow = 2131297260;

  public static final int iv_back = 2131297263;

  public static final int iv_background = 2131297264;

  public static final int iv_banner = 2131297265;

  public static final int iv_close = 2131297282;

  public static final int iv_cover = 2131297288;

  public static final int iv_delete = 2131297293;

  public static final int iv_header = 2131297318;

  public static final int iv_icon = 2131297319;

  public static final int iv_image = 2131297322;

  public static final int iv_more = 2131297347;

  public static final int iv_play_btn = 2131297362;

  public static final int iv_search = 2131297390;

  public static final int iv_share = 2131297391;

  public static final int iv_switch = 2131297400;

  public static final int iv_tips = 2131297407;

  public static final int iv_type = 2131297417;

  public static final int jumpToEnd = 2131297433;

  public static final int jumpToStart = 2131297434;

  public static final int labeled = 2131297436;

  public static final int layout = 2131297439;

  public static final int left = 2131297466;

  public static final int leftBottom = 2131297467;

  public static final int leftCenter = 2131297468;

  public static final int leftTop = 2131297470;

  public static final int left_bottom = 2131297471;

  public static final int left_up = 2131297473;

  public static final int line = 2131297482;

  public static final int line1 = 2131297483;

  public static final int line3 = 2131297484;

  public static final int linear = 2131297485;

  public static final int list = 2131297486;

  public static final int listMode = 2131297487;

  public static final int list_footer = 2131297488;

  public static final int list_item = 2131297489;

  public static final int listview = 2131297491;

  public static final int listview_padding = 2131297492;

  public static final int ll_bottom = 2131297514;

  public static final int ll_container = 2131297525;

  public static final int load_more_load_complete_view = 2131297662;

  public static final int load_more_load_end_view = 2131297663;

  public static final int load_more_load_fail_view = 2131297664;

  public static final int load_more_loading_view = 2131297666;

  public static final int loading = 2131297667;

  public static final int loading_progress = 2131297669;

  public static final int loading_text = 2131297670;

  public static final int loading_view = 2131297671;

  public static final int loginContainer = 2131297673;

  public static final int lottie_layer_name = 2131297678;

  public static final int mask = 2131297708;

  public static final int mask_view_load_err = 2131297710;

  public static final int mask_view_loading = 2131297711;

  public static final int mask_view_no_data_error_tips = 2131297712;

  public static final int mask_view_no_data_progressbar = 2131297713;

  public static final int mask_view_progressbar = 2131297714;

  public static final int mask_view_refresh = 2131297715;

  public static final int masked = 2131297716;

  public static final int match_parent = 2131297718;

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

  public static final int motion_base = 2131297762;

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

  public static final int multiply = 2131297789;

  public static final int name = 2131297791;

  public static final int navigation_header_container = 2131297800;

  public static final int need_int_check_img = 2131297801;

  public static final int need_int_dis_check_img = 2131297802;

  public static final int need_int_dis_uncheck_img = 2131297803;

  public static final int need_int_uncheck_img = 2131297804;

  public static final int never = 2131297806;

  public static final int ng_loading = 2131297810;

  public static final int nick_name = 2131297811;

  public static final int nickname = 2131297812;

  public static final int none = 2131297815;

  public static final int normal = 2131297816;

  public static final int notification_background = 2131297819;

  public static final int notification_main_column = 2131297824;

  public static final int notification_main_column_container = 2131297825;

  public static final int off = 2131297829;

  public static final int on = 2131297830;

  public static final int onAttachStateChangeListener = 2131297831;

  public static final int onDateChanged = 2131297832;

  public static final int outline = 2131297836;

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

  public static final int percent = 2131297872;

  public static final int permissionList = 2131297873;

  public static final int permission_reason_layout = 2131297874;

  public static final int pin = 2131297877;

  public static final int play_btn = 2131297883;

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

  public static final int recyclerView = 2131297951;

  public static final int recycler_view = 2131297952;

  public static final int red_point = 2131297954;

  public static final int refresh_layout = 2131297958;

  public static final int replay_text = 2131297966;

  public static final int report = 2131297968;

  public static final int restart = 2131297972;

  public static final int retry_button = 2131297974;

  public static final int reverse = 2131297976;

  public static final int reverseSawtooth = 2131297977;

  public static final int right = 2131297978;

  public static final int rightBottom = 2131297979;

  public static final int rightCenter = 2131297980;

  public static final int rightTop = 2131297984;

  public static final int right_bottom = 2131297985;

  public static final int right_icon = 2131297986;

  public static final int right_side = 2131297988;

  public static final int right_up = 2131297989;

  public static final int ring = 2131297990;

  public static final int rl_err = 2131297992;

  public static final int rl_loading = 2131297993;

  public static final int rootView = 2131297998;

  public static final int root_layout = 2131297999;

  public static final int root_view = 2131298000;

  public static final int round = 2131298001;

  public static final int roundRectShape = 2131298002;

  public static final int roundShape = 2131298003;

  public static final int rounded = 2131298004;

  public static final int row_index_key = 2131298005;

  public static final int rv_main_container = 2131298026;

  public static final int save_non_transition_alpha = 2131298039;

  public static final int save_overlay_view = 2131298040;

  public static final int sawtooth = 2131298041;

  public static final int scale = 2131298042;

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

  public static final int search_go_btn = 2131298064;

  public static final int search_mag_icon = 2131298071;

  public static final int search_plate = 2131298073;

  public static final int search_src_text = 2131298079;

  public static final int search_toolbar = 2131298082;

  public static final int search_voice_btn = 2131298084;

  public static final int see_more_default = 2131298086;

  public static final int select_dialog_listview = 2131298089;

  public static final int selected = 2131298090;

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

  public static final int startVertical = 2131298146;

  public static final int stateView = 2131298147;

  public static final int state_view_container = 2131298150;

  public static final int staticLayout = 2131298153;

  public static final int staticPostLayout = 2131298154;

  public static final int status_bar = 2131298155;

  public static final int status_bar_latest_event_content = 2131298156;

  public static final int stop = 2131298159;

  public static final int stretch = 2131298160;

  public static final int sub_title = 2131298161;

  public static final int submenuarrow = 2131298167;

  public static final int submit_area = 2131298168;

  public static final int summary = 2131298170;

  public static final int sun = 2131298171;

  public static final int sweep = 2131298173;

  public static final int tabLayout = 2131298180;

  public static final int tabMode = 2131298181;

  public static final int tab_title = 2131298195;

  public static final int tag_accessibility_actions = 2131298196;

  public static final int tag_accessibility_clickable_spans = 2131298197;

  public static final int tag_accessibility_heading = 2131298198;

  public static final int tag_accessibility_pane_title = 2131298199;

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

  public static final int title_template = 2131298258;

  public static final int toast_layout = 2131298262;

  public static final int toolBar = 2131298266;

  public static final int toolbar = 2131298283;

  public static final int top = 2131298304;

  public static final int topPanel = 2131298307;

  public static final int top_frame = 2131298308;

  public static final int top_line = 2131298313;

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

  public static final int tv_answer = 2131298374;

  public static final int tv_author = 2131298384;

  public static final int tv_btn_1 = 2131298402;

  public static final int tv_btn_2 = 2131298403;

  public static final int tv_btn_3 = 2131298404;

  public static final int tv_button = 2131298407;

  public static final int tv_cancel = 2131298409;

  public static final int tv_circle = 2131298415;

  public static final int tv_close = 2131298418;

  public static final int tv_colon1 = 2131298422;

  public static final int tv_colon2 = 2131298423;

  public static final int tv_colon3 = 2131298424;

  public static final int tv_confirm = 2131298441;

  public static final int tv_content = 2131298443;

  public static final int tv_desc = 2131298463;

  public static final int tv_hint = 2131298532;

  public static final int tv_hour = 2131298535;

  public static final int tv_hours = 2131298536;

  public static final int tv_icon = 2131298537;

  public static final int tv_identity = 2131298539;

  public static final int tv_like = 2131298564;

  public static final int tv_like_count = 2131298565;

  public static final int tv_loading = 2131298568;

  public static final int tv_message = 2131298578;

  public static final int tv_milli = 2131298579;

  public static final int tv_minutes = 2131298581;

  public static final int tv_more = 2131298589;

  public static final int tv_name = 2131298594;

  public static final int tv_nick = 2131298598;

  public static final int tv_num = 2131298609;

  public static final int tv_play_view = 2131298622;

  public static final int tv_praise = 2131298636;

  public static final int tv_price = 2131298637;

  public static final int tv_prompt = 2131298640;

  public static final int tv_reload = 2131298664;

  public static final int tv_search = 2131298680;

  public static final int tv_seconds = 2131298681;

  public static final int tv_skip = 2131298687;

  public static final int tv_state = 2131298691;

  public static final int tv_sub_title = 2131298696;

  public static final int tv_tab_title = 2131298707;

  public static final int tv_time = 2131298715;

  public static final int tv_tip = 2131298720;

  public static final int tv_tips = 2131298721;

  public static final int tv_title = 2131298737;

  public static final int tv_topic = 2131298748;

  public static final int tv_topic_desc = 2131298752;

  public static final int tv_topic_title = 2131298756;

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

  public static final int ultron_popup_close_button = 2131298883;

  public static final int ultron_popup_footer_view = 2131298884;

  public static final int ultron_popup_header_view = 2131298885;

  public static final int unchecked = 2131298889;

  public static final int uniform = 2131298890;

  public static final int unlabeled = 2131298892;

  public static final int up = 2131298894;

  public static final int useLogo = 2131298898;

  public static final int userName = 2131298900;

  public static final int v_btn_divider1 = 2131298919;

  public static final int v_btn_divider2 = 2131298920;

  public static final int v_dot = 2131298923;

  public static final int v_mask = 2131298931;

  public static final int vertical = 2131298936;

  public static final int vesselview = 2131298938;

  public static final int view_line = 2131298965;

  public static final int view_manual_calculate = 2131298968;

  public static final int view_mask = 2131298969;

  public static final int view_offset_helper = 2131298972;

  public static final int view_tree_lifecycle_owner = 2131298986;

  public static final int view_tree_saved_state_registry_owner = 2131298987;

  public static final int view_tree_view_model_store_owner = 2131298988;

  public static final int viewpager = 2131298989;

  public static final int visible = 2131298990;

  public static final int visible_removing_fragment_view_tag = 2131298991;

  public static final int voice_thinking = 2131298992;

  public static final int wa_common_error_text = 2131299006;

  public static final int wa_content_error_root = 2131299007;

  public static final int wa_plus_root_layout = 2131299008;

  public static final int web_view = 2131299010;

  public static final int webview = 2131299012;

  public static final int withText = 2131299025;

  public static final int withinBounds = 2131299026;

  public static final int wrap = 2131299027;

  public static final int wrap_content = 2131299028;

  public static final int wv_diablo_backward = 2131299030;

  public static final int wv_diablo_close = 2131299031;

  public static final int wv_diablo_container_web_view = 2131299032;

  public static final int wv_diablo_space_status_bar_height = 2131299033;

  public static final int wv_diablo_swipe_refresh = 2131299034;

  public static final int wv_diablo_title = 2131299035;

  public static final int wv_diablo_tool_bar = 2131299036;

  public static final int wv_diablo_tv_play_view = 2131299037;

  public static final int wv_diablo_tv_refresh_tips = 2131299038;

  public static final int zero_corner_chip = 2131299041;
}
}
