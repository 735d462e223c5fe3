/*
 * Binds several hundred names to fixed ints, with no methods and no mutable state: a caller gets a
 * name's number by reading a static field. Almost all fields carry their value in the declaration.
 * That makes them compile-time constants that the compiler copies into each class using them, so a
 * changed number here reaches such a class only after it is recompiled. Four fields are declared
 * without a value and get it from the static initializer at the end, which runs once, on first
 * initialization of the class. The declared values rise line by line, with unused gaps between
 * some neighbours.
 */
package com.zalbemex.ping.gamedownload.api;

/**
 * Final, so no subclass can add or hide entries. Every member is static, so nothing needs an
 * instance: R$color.white reads as 2131100364 wherever it appears.
 */
public final class R$color {
    /**
     * Holds the smallest number in the table, 2131099648, and the other values are easiest to
     * compare as offsets from it. For example, abc_ab_background_dark below is 2131099652, offset
     * 4, so the three numbers between them belong to no field. An uppercase first letter sorts
     * before lowercase ones, which matches this name preceding the abc_ group.
     */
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
    /**
     * A name that is a prefix of others comes first, so abc_search_url_text at 2131099670 precedes
     * its _normal, _pressed and _selected forms at 2131099671 to 2131099673.
     */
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
    /**
     * Names sharing a prefix stay next to each other and take consecutive numbers, here 2131099690
     * to 2131099693, as long as no gap falls inside the group.
     */
    public static final int action_dot_num_bg_color = 2131099690;
    public static final int action_dot_num_line_color = 2131099691;
    public static final int action_icon_bg_color = 2131099692;
    public static final int action_num_color = 2131099693;
    /**
     * Numbering jumps from 2131099693 on the line above to 2131099695, leaving 2131099694 without
     * a field. A new field must not reuse a number already given, or code comparing two of these
     * ints could no longer tell those names apart.
     */
    public static final int aliuser_bg_color = 2131099695;
    public static final int aliuser_bg_transparent = 2131099696;
    public static final int aliuser_cancel_red = 2131099697;
    public static final int aliuser_color333 = 2131099698;
    public static final int aliuser_color444 = 2131099699;
    public static final int aliuser_color444_alpha = 2131099700;
    public static final int aliuser_color444_alpha_20 = 2131099701;
    public static final int aliuser_color_black = 2131099702;
    public static final int aliuser_color_ccc = 2131099703;
    /**
     * A two-number gap opens here: aliuser_color_ccc ends at 2131099703 and this entry starts at
     * 2131099706.
     */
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
    /**
     * Jumps from 2131099729 above to 2131099734. Later lines jump again, from 2131099736 to
     * 2131099742, then to 2131099745 and 2131099751, so this short run covers far more numbers
     * than it has fields.
     */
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
    /**
     * Declared without a value, this and the next three fields are blank finals rather than
     * constants. The compiler cannot copy them into other classes, so each read goes through this
     * class at run time and first makes sure the class is initialized. None of the four can serve
     * as a case label in a switch. Their values, 2131099767 to 2131099770, are set in the static
     * initializer below.
     */
    public static final int biu_blue_dis_end;
    public static final int biu_blue_dis_start;
    public static final int biu_blue_gradient_end;
    public static final int biu_blue_gradient_start;
    /**
     * Listed after the four blank finals yet numbered lower, 2131099763 to 2131099765. With those
     * four at 2131099767 to 2131099770, this leaves 2131099762 and 2131099766 outside every field.
     */
    public static final int bg_btn_disabled = 2131099763;
    public static final int bg_btn_normal = 2131099764;
    public static final int bg_btn_pressed = 2131099765;
    /**
     * Follows directly from 2131099770, the last value set in the static initializer. The blank
     * finals therefore fill the numbers between bg_btn_pressed and this field, apart from
     * 2131099766.
     */
    public static final int biu_color_black = 2131099771;
    public static final int biu_color_black_1 = 2131099772;
    public static final int biu_color_blue = 2131099773;
    public static final int biu_color_cyan = 2131099774;
    public static final int biu_color_green = 2131099775;
    /**
     * Numeric suffixes sort as text, not as numbers: _1, _10, _100, _20 and so on up to _90. So
     * biu_color_main_100 is 2131099778 while biu_color_main_20 is 2131099779, and one of these ids
     * plus one gives the next name in text order, not in numeric order.
     */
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
    /**
     * The number jumps by 13 here, from 2131099794 to 2131099807, the widest step between
     * neighbours up to this point.
     */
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
    /**
     * Follows 2131099832 with a jump to 2131099851, and the next entry jumps again to 2131099860.
     */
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
    /**
     * 2131099880 and 2131099881 are skipped before this entry, and 2131099883 before the next one.
     */
    public static final int color_text_white_50 = 2131099882;
    public static final int color_white_alpha_10 = 2131099884;
    public static final int color_white_alpha_20 = 2131099885;
    public static final int color_white_alpha_30 = 2131099886;
    public static final int default_colour_dark_grey = 2131099890;
    public static final int default_colour_light_grey = 2131099891;
    public static final int default_colour_pic = 2131099892;
    public static final int design_bottom_navigation_shadow_color = 2131099894;
    public static final int design_box_stroke_color = 2131099895;
    /**
     * This dark group and the group starting at design_default_color_background list the same
     * thirteen suffixes in the same order. Each name in the second group is therefore exactly 13
     * above its dark counterpart: background goes from 2131099896 to 2131099909, and surface from
     * 2131099908 to 2131099921.
     */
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
    /**
     * Five consecutive numbers, 2131099940 to 2131099944, follow a step of four after divider at
     * 2131099936.
     */
    public static final int double11_actionbar_bg = 2131099940;
    public static final int double11_default_icon = 2131099941;
    public static final int double11_msg_background = 2131099942;
    public static final int double11_msg_border = 2131099943;
    public static final int double11_msg_num = 2131099944;
    public static final int drop_down_list_footer_bg = 2131099955;
    public static final int drop_down_list_footer_button_text = 2131099956;
    /**
     * Suffixes again sort as text, so _10 at 2131099958 comes before _7 at 2131099959.
     */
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
    /**
     * The step from highlighted_text_material_light at 2131099988 to this entry at 2131100036 is
     * 48, the largest between neighbours in the table, leaving 47 numbers unused.
     */
    public static final int main_tab_text_color_selector = 2131100036;
    public static final int material_blue_grey_800 = 2131100037;
    public static final int material_blue_grey_900 = 2131100038;
    public static final int material_blue_grey_950 = 2131100039;
    public static final int material_deep_teal_200 = 2131100041;
    public static final int material_deep_teal_500 = 2131100042;
    /**
     * material_grey_50 sits between _300 and _600, at 2131100046, because text order compares
     * character by character: '5' comes after '3' and before '6'.
     */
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
    /**
     * Numbering jumps from 2131100082 above to 2131100098, leaving 15 numbers without a field.
     */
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
    /**
     * Skips 2131100125 to 2131100128, then 2131100133 before mtrl_outlined_icon_tint.
     */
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
    /**
     * Jumps from 2131100155 to 2131100176, and the run continues without a gap to 2131100184.
     */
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
    /**
     * Numbers 2131100249 and, earlier, 2131100246 and 2131100247 belong to no field, so the
     * entries around here are not consecutive.
     */
    public static final int test_mtrl_calendar_day = 2131100250;
    public static final int test_mtrl_calendar_day_selected = 2131100251;
    /**
     * These three names take 2131100252 to 2131100254 in order, since '1', '2' and '3' sort as
     * digits at the front of each suffix.
     */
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
    /**
     * Uppercase A sorts before lowercase a, so this entry at 2131100285 leads the uik_ group, as
     * A_orange leads the whole table. Camel-case names later in the group, such as uik_btnAlert,
     * uik_btnDisabled, uik_btnNormal and uik_btnSecondary, follow the same character order.
     */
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
    /**
     * Underscore sorts before lowercase letters, so every uik_ name precedes the uikit_ names,
     * which continue the run at 2131100333 to 2131100340.
     */
    public static final int uikit_color_grey_1 = 2131100333;
    public static final int uikit_color_grey_2 = 2131100334;
    public static final int uikit_color_grey_3 = 2131100335;
    public static final int uikit_color_grey_4 = 2131100336;
    public static final int uikit_color_grey_5 = 2131100337;
    public static final int uikit_color_grey_6 = 2131100338;
    public static final int uikit_color_grey_6_highlight = 2131100339;
    public static final int uikit_color_white_1 = 2131100340;
    /**
     * Jumps from 2131100340 to 2131100359, then to 2131100364 for white on the next line.
     */
    public static final int vessel_transparent = 2131100359;
    public static final int white = 2131100364;
    /**
     * Sits between white and the wv_ entries in the listing, though its name sorts after them. Its
     * number, 2131100365, still lies between theirs, so the rising value order holds even where
     * name order does not.
     */
    public static final int zenlarex_dialog_fragment_color_transparent = 2131100365;
    public static final int wv_diablo_bg = 2131100366;
    public static final int wv_diablo_grey_1 = 2131100367;
    public static final int wv_diablo_grey_3 = 2131100368;
    public static final int wv_diablo_white = 2131100369;
    /**
     * Last and largest value, 2131100370, offset 722 from A_orange. The 424 fields span 723
     * numbers, so 299 numbers in that range belong to no field.
     */
    public static final int wv_dialog_fragment_color_transparent = 2131100370;

    static {
        // Each blank final above must be assigned exactly once before this initializer ends, and
        // the compiler checks it: dropping one of these lines or assigning a field twice stops
        // compilation. The assignments read nothing, so their order among themselves does not
        // matter.
        biu_blue_dis_end = 2131099767;
        // Values follow the names' text order, dis before gradient and end before start, matching
        // the rest of the table.
        biu_blue_dis_start = 2131099768;
        biu_blue_gradient_end = 2131099769;
        biu_blue_gradient_start = 2131099770;
    }
}
