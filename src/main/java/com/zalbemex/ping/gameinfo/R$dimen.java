/*
 * Maps dimension resource names to int ids that can be passed to the Android Resources API, so
 * other code can refer to a size by a typed field rather than by a string. The class holds only
 * static int fields. Nearly all of them are constants set where they are declared. Five are
 * declared without a value and filled in by the static block at the end, which is the only code
 * that runs here. Nothing writes any field after that block, so no mutable state is shared, and
 * the only ordering is ordinary class initialization. The ids share one high prefix and rise as
 * the names sort by character code, with occasional jumps between neighbours.
 */
package com.zalbemex.ping.gameinfo;

/**
 * The class is final and has only static members, so there is nothing to construct or extend, and
 * every id is read straight off the class. All fields are public and final, so callers can read an
 * id but never reassign it. The bare fields at the end get their values exactly once, during class
 * initialization.
 */
public final class R$dimen {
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
