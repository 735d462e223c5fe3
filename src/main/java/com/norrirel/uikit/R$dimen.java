/*
 * Holds integer identifiers for dimension resources, one public constant per resource name; the
 * constants hold no measurements. Code passes a constant to an Android Resources lookup such as
 * getDimension or getDimensionPixelSize, and the platform returns the value that matches the
 * device's current configuration. There is no shared state and no required call order, because
 * every member is a compile-time constant read directly from the class. Names appear in character
 * order, and the values rise strictly with them while skipping some integers.
 */
package com.norrirel.uikit;

/**
 * The class is final and has only static final int fields, so it is never instantiated or
 * extended. Callers read the fields by name, for example R$dimen.uik_toastRadius, and hand the
 * value to a resource lookup.
 */
public final class R$dimen
{
    /**
     * Each value is an opaque resource ID: the size, unit and configuration-specific variant come
     * from the resource lookup, never from arithmetic on this integer. These fields are static
     * final ints set from literals, so javac copies the literal into every class that reads them.
     * A changed value here therefore reaches those classes only after they are recompiled as well.
     */
    public static final int abc_action_bar_bottom_divider_height = 2131165184;
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height = 2131165187;
    public static final int abc_action_bar_default_height_material = 2131165188;
    public static final int abc_action_bar_default_padding_end_material = 2131165189;
    public static final int abc_action_bar_default_padding_start_material = 2131165190;
    public static final int abc_action_bar_elevation_material = 2131165191;
    public static final int abc_action_bar_icon_vertical_padding = 2131165192;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165193;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165195;
    public static final int abc_action_bar_stacked_max_height = 2131165196;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165197;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_text_size = 2131165200;
    public static final int abc_action_bar_subtitle_top_margin = 2131165201;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;
    public static final int abc_action_bar_title_text_size = 2131165203;
    public static final int abc_action_button_min_height_material = 2131165204;
    public static final int abc_action_button_min_width = 2131165205;
    public static final int abc_action_button_min_width_material = 2131165206;
    public static final int abc_action_button_min_width_overflow_material = 2131165207;
    public static final int abc_alert_dialog_button_bar_height = 2131165208;
    public static final int abc_alert_dialog_button_dimen = 2131165209;
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    public static final int abc_cascading_menus_min_smallest_width = 2131165214;
    public static final int abc_config_prefDialogWidth = 2131165215;
    public static final int abc_control_corner_material = 2131165216;
    public static final int abc_control_inset_material = 2131165217;
    public static final int abc_control_padding_material = 2131165218;
    public static final int abc_dialog_corner_radius_material = 2131165219;
    public static final int abc_dialog_fixed_height_major = 2131165220;
    public static final int abc_dialog_fixed_height_minor = 2131165221;
    public static final int abc_dialog_fixed_width_major = 2131165222;
    public static final int abc_dialog_fixed_width_minor = 2131165223;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165224;
    public static final int abc_dialog_list_padding_top_no_title = 2131165225;
    public static final int abc_dialog_min_width_major = 2131165226;
    public static final int abc_dialog_min_width_minor = 2131165227;
    public static final int abc_dialog_padding_material = 2131165228;
    public static final int abc_dialog_padding_top_material = 2131165229;
    public static final int abc_dialog_title_divider_material = 2131165230;
    /**
     * The lookup call must suit the kind of value behind an ID. getDimensionPixelSize and
     * getDimensionPixelOffset return whole pixels, so any fractional part of the resolved number
     * is rounded or cut off. getDimension keeps the float.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165231;
    public static final int abc_disabled_alpha_material_light = 2131165232;
    public static final int abc_dropdown_min_width = 2131165233;
    public static final int abc_dropdownitem_icon_width = 2131165234;
    public static final int abc_dropdownitem_text_padding_left = 2131165235;
    public static final int abc_dropdownitem_text_padding_right = 2131165236;
    public static final int abc_edit_text_inset_bottom_material = 2131165237;
    public static final int abc_edit_text_inset_horizontal_material = 2131165238;
    public static final int abc_edit_text_inset_top_material = 2131165239;
    public static final int abc_floating_window_z = 2131165240;
    public static final int abc_list_item_height_large_material = 2131165241;
    public static final int abc_list_item_height_material = 2131165242;
    public static final int abc_list_item_height_small_material = 2131165243;
    public static final int abc_list_item_padding_horizontal_material = 2131165244;
    public static final int abc_over_flow_tip_height = 2131165245;
    public static final int abc_over_flow_tip_width = 2131165246;
    public static final int abc_panel_menu_list_width = 2131165247;
    public static final int abc_progress_bar_height_material = 2131165248;
    public static final int abc_search_view_preferred_height = 2131165249;
    public static final int abc_search_view_preferred_width = 2131165250;
    public static final int abc_seekbar_track_background_height_material = 2131165251;
    public static final int abc_seekbar_track_progress_height_material = 2131165252;
    public static final int abc_select_dialog_padding_start_material = 2131165253;
    /**
     * The IDs are not consecutive. abc_select_dialog_padding_start_material is 2131165253 and the
     * next field, abc_switch_padding, is 2131165257, a step of 4. Never derive one ID by adding an
     * offset to a neighbour; always name the field you need.
     */
    public static final int abc_switch_padding = 2131165257;
    public static final int abc_text_size_body_1_material = 2131165258;
    public static final int abc_text_size_body_2_material = 2131165259;
    public static final int abc_text_size_button_material = 2131165260;
    public static final int abc_text_size_caption_material = 2131165261;
    public static final int abc_text_size_display_1_material = 2131165262;
    public static final int abc_text_size_display_2_material = 2131165263;
    public static final int abc_text_size_display_3_material = 2131165264;
    public static final int abc_text_size_display_4_material = 2131165265;
    public static final int abc_text_size_headline_material = 2131165266;
    public static final int abc_text_size_large_material = 2131165267;
    public static final int abc_text_size_medium_material = 2131165268;
    public static final int abc_text_size_menu_header_material = 2131165269;
    public static final int abc_text_size_menu_material = 2131165270;
    public static final int abc_text_size_small_material = 2131165271;
    public static final int abc_text_size_subhead_material = 2131165272;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165273;
    public static final int abc_text_size_title_material = 2131165274;
    public static final int abc_text_size_title_material_toolbar = 2131165275;
    /**
     * The ordering continues across prefixes. abc_text_size_title_material_toolbar ends at
     * 2131165275 and action_bar_size takes 2131165276, because "abc_" sorts before "action_" in
     * character order.
     */
    public static final int action_bar_size = 2131165276;
    public static final int action_dot_num_bg_radius = 2131165277;
    public static final int action_dot_num_line_width = 2131165278;
    public static final int action_dot_num_margin_right = 2131165279;
    public static final int action_dot_num_margin_top = 2131165280;
    public static final int action_dot_num_radius = 2131165281;
    public static final int action_dot_only_margin_top = 2131165282;
    public static final int action_dot_only_radius = 2131165283;
    public static final int action_icon_padding = 2131165284;
    public static final int action_icon_size = 2131165285;
    public static final int action_num_size = 2131165286;
    public static final int action_three_num_width = 2131165287;
    public static final int action_two_num_width = 2131165288;
    public static final int activity_horizontal_margin = 2131165289;
    public static final int activity_vertical_margin = 2131165290;
    /**
     * Each alerter_ constant is a separate ID even where names look like pairs, for example
     * alerter_padding_default 2131165297 and alerter_padding_half 2131165298. Any relation between
     * the sizes they resolve to lives in the resource values, not in these integers.
     */
    public static final int alerter_activity_horizontal_margin = 2131165291;
    public static final int alerter_activity_vertical_margin = 2131165292;
    public static final int alerter_alert_height = 2131165293;
    public static final int alerter_alert_icn_size = 2131165294;
    public static final int alerter_alert_negative_margin_top = 2131165295;
    public static final int alerter_alert_padding = 2131165296;
    public static final int alerter_padding_default = 2131165297;
    public static final int alerter_padding_half = 2131165298;
    public static final int alerter_padding_small = 2131165299;
    public static final int alerter_text_medium = 2131165300;
    public static final int alerter_text_small = 2131165301;
    /**
     * Digits inside a name are only part of the name. ali_auth_space_10 holds 2131165302, an
     * identifier, not a measurement of 10 in any unit, so the size must still be looked up.
     */
    public static final int ali_auth_space_10 = 2131165302;
    public static final int ali_auth_space_160 = 2131165303;
    public static final int ali_auth_space_20 = 2131165304;
    public static final int ali_auth_space_300 = 2131165305;
    public static final int ali_auth_titlebar_height = 2131165306;
    /**
     * The step from ali_auth_titlebar_height (2131165306) to aliuser_btn_height (2131165314) is 8.
     * This is another place where the values jump, so neighbouring fields cannot be used to
     * compute each other.
     */
    public static final int aliuser_btn_height = 2131165314;
    public static final int aliuser_button_height_shadow = 2131165317;
    public static final int aliuser_default_page_cotent_padding = 2131165319;
    public static final int aliuser_padding_32px = 2131165324;
    /**
     * When a text-size ID is resolved with getDimension or getDimensionPixelSize, the result is
     * already in pixels. Pass it to TextView.setTextSize with TypedValue.COMPLEX_UNIT_PX; the
     * one-argument setTextSize treats its number as scaled pixels and would scale it a second
     * time. The same applies to every text-size field here. aliuser_text_24_px is 2131165363, an
     * ID and not 24 pixels.
     */
    public static final int aliuser_text_24_px = 2131165363;
    public static final int aliuser_text_26_px = 2131165364;
    public static final int aliuser_text_28_px = 2131165365;
    public static final int aliuser_text_30_px = 2131165366;
    public static final int aliuser_text_32_px = 2131165367;
    public static final int aliuser_text_34_px = 2131165368;
    public static final int aliuser_text_36_px = 2131165369;
    public static final int aliuser_text_40_px = 2131165370;
    public static final int aliuser_text_42_px = 2131165371;
    public static final int aliuser_text_48_px = 2131165372;
    public static final int aliuser_textsize_normal = 2131165377;
    public static final int appcompat_dialog_background_inset = 2131165383;
    /**
     * The badge_ constants run consecutively, from badge_dot_size (2131165386) to
     * badge_num_min_width (2131165389). Code that picks between dot and number sizes must choose
     * the field by name, since the integer order carries no meaning beyond sorting.
     */
    public static final int badge_dot_size = 2131165386;
    public static final int badge_num_height = 2131165387;
    public static final int badge_num_height_messagebox = 2131165388;
    public static final int badge_num_min_width = 2131165389;
    public static final int bs_grid_bottom_padding = 2131165390;
    public static final int bs_grid_left_padding = 2131165391;
    public static final int bs_grid_right_padding = 2131165392;
    public static final int bs_grid_top_padding = 2131165393;
    /**
     * Resolved pixel values for a single ID can differ between devices, because the lookup applies
     * the display density. Cache a resolved size only for the lifetime of the Context or
     * configuration it came from, not across configuration changes.
     */
    public static final int cardview_compat_inset_shadow = 2131165394;
    public static final int cardview_default_elevation = 2131165395;
    public static final int cardview_default_radius = 2131165396;
    public static final int compat_button_inset_horizontal_material = 2131165404;
    public static final int compat_button_inset_vertical_material = 2131165405;
    public static final int compat_button_padding_horizontal_material = 2131165406;
    public static final int compat_button_padding_vertical_material = 2131165407;
    public static final int compat_control_corner_material = 2131165408;
    public static final int compat_notification_large_icon_max_height = 2131165409;
    public static final int compat_notification_large_icon_max_width = 2131165410;
    /**
     * def_height (2131165413) and default_dimension (2131165414) are distinct IDs despite similar
     * names. Swapping one for the other still compiles and runs, but it yields whatever value the
     * other resource holds.
     */
    public static final int def_height = 2131165413;
    public static final int default_dimension = 2131165414;
    /**
     * The design_ block is dense but not gap-free. design_bottom_navigation_item_min_width is
     * 2131165423 and design_bottom_navigation_margin is 2131165425.
     */
    public static final int design_appbar_elevation = 2131165415;
    public static final int design_bottom_navigation_active_item_max_width = 2131165416;
    public static final int design_bottom_navigation_active_item_min_width = 2131165417;
    public static final int design_bottom_navigation_active_text_size = 2131165418;
    public static final int design_bottom_navigation_elevation = 2131165419;
    public static final int design_bottom_navigation_height = 2131165420;
    public static final int design_bottom_navigation_icon_size = 2131165421;
    public static final int design_bottom_navigation_item_max_width = 2131165422;
    public static final int design_bottom_navigation_item_min_width = 2131165423;
    public static final int design_bottom_navigation_margin = 2131165425;
    public static final int design_bottom_navigation_shadow_height = 2131165426;
    public static final int design_bottom_navigation_text_size = 2131165427;
    public static final int design_bottom_sheet_elevation = 2131165428;
    public static final int design_bottom_sheet_modal_elevation = 2131165429;
    public static final int design_bottom_sheet_peek_height_min = 2131165430;
    public static final int design_fab_border_width = 2131165431;
    public static final int design_fab_elevation = 2131165432;
    public static final int design_fab_image_size = 2131165433;
    public static final int design_fab_size_mini = 2131165434;
    public static final int design_fab_size_normal = 2131165435;
    public static final int design_fab_translation_z_hovered_focused = 2131165436;
    public static final int design_fab_translation_z_pressed = 2131165437;
    public static final int design_navigation_elevation = 2131165438;
    public static final int design_navigation_icon_padding = 2131165439;
    public static final int design_navigation_icon_size = 2131165440;
    public static final int design_navigation_item_horizontal_padding = 2131165441;
    public static final int design_navigation_item_icon_padding = 2131165442;
    public static final int design_navigation_max_width = 2131165443;
    public static final int design_navigation_padding_bottom = 2131165444;
    public static final int design_navigation_separator_vertical_padding = 2131165445;
    public static final int design_snackbar_action_inline_max_width = 2131165446;
    public static final int design_snackbar_action_text_color_alpha = 2131165447;
    public static final int design_snackbar_background_corner_radius = 2131165448;
    public static final int design_snackbar_elevation = 2131165449;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165450;
    public static final int design_snackbar_max_width = 2131165451;
    public static final int design_snackbar_min_width = 2131165452;
    public static final int design_snackbar_padding_horizontal = 2131165453;
    public static final int design_snackbar_padding_vertical = 2131165454;
    public static final int design_snackbar_padding_vertical_2lines = 2131165455;
    public static final int design_snackbar_text_size = 2131165456;
    public static final int design_tab_max_width = 2131165457;
    public static final int design_tab_scrollable_min_width = 2131165458;
    public static final int design_tab_text_size = 2131165459;
    public static final int design_tab_text_size_2line = 2131165460;
    public static final int design_textinput_caption_translate_y = 2131165461;
    public static final int disabled_alpha_material_dark = 2131165468;
    public static final int disabled_alpha_material_light = 2131165469;
    /**
     * The sort is by characters, not by the numbers read from names. dp_10 (2131165477) comes
     * before dp_4 (2131165478), which comes before dp_40 (2131165479), because '1' sorts before
     * '4' and "dp_4" is a prefix of "dp_40".
     */
    public static final int dp_10 = 2131165477;
    public static final int dp_4 = 2131165478;
    public static final int dp_40 = 2131165479;
    /**
     * fab_margin is 2131165496, seventeen above dp_40 at 2131165479. This shows how wide the jumps
     * between adjacent fields can be.
     */
    public static final int fab_margin = 2131165496;
    public static final int fastscroll_default_thickness = 2131165497;
    public static final int fastscroll_margin = 2131165498;
    public static final int fastscroll_minimum_range = 2131165499;
    public static final int highlight_alpha_material_colored = 2131165517;
    public static final int highlight_alpha_material_dark = 2131165518;
    public static final int highlight_alpha_material_light = 2131165519;
    public static final int hint_alpha_material_dark = 2131165520;
    public static final int hint_alpha_material_light = 2131165521;
    public static final int hint_pressed_alpha_material_dark = 2131165522;
    public static final int hint_pressed_alpha_material_light = 2131165523;
    /**
     * The item_touch_helper_ IDs include names for velocities and per-frame distances. Whatever
     * they resolve to comes back from the lookup already converted with the display density, so
     * callers must not multiply by density again.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165564;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165565;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165566;
    public static final int list_menu_num_label_width = 2131165576;
    /**
     * material_emphasis_disabled is 2131165596 and material_emphasis_high_type is 2131165598. Code
     * iterating over a range of IDs would hit a value with no field here, so iterate over named
     * fields instead.
     */
    public static final int material_emphasis_disabled = 2131165596;
    public static final int material_emphasis_high_type = 2131165598;
    public static final int material_emphasis_medium = 2131165599;
    /**
     * Both material_text_view_test_ names are ordinary constants like the rest. Referencing them
     * works the same way, and their names are used exactly as they stand.
     */
    public static final int material_text_view_test_line_height = 2131165610;
    public static final int material_text_view_test_line_height_override = 2131165611;
    /**
     * The mtrl_ block is the longest run in the class and stays in character order throughout.
     * Adding or renaming a field means keeping that order only if tools or readers rely on it; the
     * code itself needs only distinct values.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165622;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165623;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165624;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165625;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165626;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165627;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165628;
    public static final int mtrl_badge_radius = 2131165629;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165630;
    public static final int mtrl_badge_text_size = 2131165631;
    public static final int mtrl_badge_with_text_radius = 2131165634;
    /**
     * Mixed case is kept exactly. mtrl_bottomappbar_fabOffsetEndMode (2131165635) sorts before
     * mtrl_bottomappbar_fab_bottom_margin (2131165636) because 'O' (79) is lower than '_' (95). A
     * reference spelled with different case does not compile.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165635;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165636;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165637;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165638;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165639;
    public static final int mtrl_bottomappbar_height = 2131165640;
    public static final int mtrl_btn_corner_radius = 2131165641;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165642;
    public static final int mtrl_btn_disabled_elevation = 2131165643;
    public static final int mtrl_btn_disabled_z = 2131165644;
    public static final int mtrl_btn_elevation = 2131165645;
    public static final int mtrl_btn_focused_z = 2131165646;
    public static final int mtrl_btn_hovered_z = 2131165647;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165648;
    public static final int mtrl_btn_icon_padding = 2131165649;
    public static final int mtrl_btn_inset = 2131165650;
    public static final int mtrl_btn_letter_spacing = 2131165651;
    public static final int mtrl_btn_padding_bottom = 2131165653;
    public static final int mtrl_btn_padding_left = 2131165654;
    public static final int mtrl_btn_padding_right = 2131165655;
    public static final int mtrl_btn_padding_top = 2131165656;
    public static final int mtrl_btn_pressed_z = 2131165657;
    public static final int mtrl_btn_stroke_size = 2131165659;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165660;
    public static final int mtrl_btn_text_btn_padding_left = 2131165661;
    public static final int mtrl_btn_text_btn_padding_right = 2131165662;
    public static final int mtrl_btn_text_size = 2131165663;
    public static final int mtrl_btn_z = 2131165664;
    public static final int mtrl_calendar_action_height = 2131165666;
    public static final int mtrl_calendar_action_padding = 2131165667;
    public static final int mtrl_calendar_bottom_padding = 2131165668;
    public static final int mtrl_calendar_content_padding = 2131165669;
    public static final int mtrl_calendar_day_corner = 2131165670;
    public static final int mtrl_calendar_day_height = 2131165671;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165672;
    public static final int mtrl_calendar_day_today_stroke = 2131165673;
    public static final int mtrl_calendar_day_vertical_padding = 2131165674;
    public static final int mtrl_calendar_day_width = 2131165675;
    public static final int mtrl_calendar_days_of_week_height = 2131165676;
    public static final int mtrl_calendar_dialog_background_inset = 2131165677;
    public static final int mtrl_calendar_header_content_padding = 2131165678;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165679;
    public static final int mtrl_calendar_header_divider_thickness = 2131165680;
    public static final int mtrl_calendar_header_height = 2131165681;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165682;
    public static final int mtrl_calendar_header_selection_line_height = 2131165683;
    public static final int mtrl_calendar_header_text_padding = 2131165684;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165685;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165686;
    public static final int mtrl_calendar_landscape_header_width = 2131165687;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165688;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165689;
    public static final int mtrl_calendar_month_vertical_padding = 2131165690;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165691;
    public static final int mtrl_calendar_navigation_height = 2131165692;
    public static final int mtrl_calendar_navigation_top_padding = 2131165693;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165694;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165695;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165696;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165697;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165698;
    public static final int mtrl_calendar_text_input_padding_top = 2131165699;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165700;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165701;
    public static final int mtrl_calendar_year_corner = 2131165702;
    public static final int mtrl_calendar_year_height = 2131165703;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165704;
    public static final int mtrl_calendar_year_vertical_padding = 2131165705;
    public static final int mtrl_calendar_year_width = 2131165706;
    public static final int mtrl_card_checked_icon_margin = 2131165707;
    public static final int mtrl_card_checked_icon_size = 2131165708;
    public static final int mtrl_card_corner_radius = 2131165709;
    public static final int mtrl_card_dragged_z = 2131165710;
    public static final int mtrl_card_elevation = 2131165711;
    public static final int mtrl_card_spacing = 2131165712;
    public static final int mtrl_chip_pressed_translation_z = 2131165713;
    public static final int mtrl_chip_text_size = 2131165714;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165715;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165716;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165717;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165718;
    public static final int mtrl_extended_fab_bottom_padding = 2131165719;
    public static final int mtrl_extended_fab_corner_radius = 2131165720;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165721;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165722;
    public static final int mtrl_extended_fab_elevation = 2131165723;
    public static final int mtrl_extended_fab_end_padding = 2131165724;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165725;
    public static final int mtrl_extended_fab_icon_size = 2131165726;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165727;
    public static final int mtrl_extended_fab_min_height = 2131165728;
    public static final int mtrl_extended_fab_min_width = 2131165729;
    public static final int mtrl_extended_fab_start_padding = 2131165730;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165731;
    public static final int mtrl_extended_fab_top_padding = 2131165732;
    public static final int mtrl_extended_fab_translation_z_base = 2131165733;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165734;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165735;
    public static final int mtrl_fab_elevation = 2131165736;
    public static final int mtrl_fab_min_touch_target = 2131165737;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165738;
    public static final int mtrl_fab_translation_z_pressed = 2131165739;
    public static final int mtrl_high_ripple_default_alpha = 2131165740;
    public static final int mtrl_high_ripple_focused_alpha = 2131165741;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165742;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165743;
    public static final int mtrl_large_touch_target = 2131165744;
    public static final int mtrl_low_ripple_default_alpha = 2131165745;
    public static final int mtrl_low_ripple_focused_alpha = 2131165746;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165747;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165748;
    public static final int mtrl_min_touch_target_size = 2131165749;
    public static final int mtrl_navigation_elevation = 2131165752;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165753;
    public static final int mtrl_navigation_item_icon_padding = 2131165754;
    public static final int mtrl_navigation_item_icon_size = 2131165755;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165756;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165757;
    /**
     * Another large jump occurs here: mtrl_navigation_item_shape_vertical_margin is 2131165757 and
     * mtrl_shape_corner_size_large_component is 2131165781, a step of 24.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131165781;
    public static final int mtrl_shape_corner_size_medium_component = 2131165782;
    public static final int mtrl_shape_corner_size_small_component = 2131165783;
    public static final int mtrl_slider_halo_radius = 2131165784;
    public static final int mtrl_slider_label_padding = 2131165785;
    public static final int mtrl_slider_label_radius = 2131165786;
    public static final int mtrl_slider_label_square_side = 2131165787;
    public static final int mtrl_slider_thumb_elevation = 2131165788;
    public static final int mtrl_slider_thumb_radius = 2131165789;
    public static final int mtrl_slider_track_height = 2131165790;
    public static final int mtrl_slider_track_side_padding = 2131165791;
    public static final int mtrl_slider_track_top = 2131165792;
    public static final int mtrl_slider_widget_height = 2131165793;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165794;
    public static final int mtrl_snackbar_background_corner_radius = 2131165795;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165796;
    public static final int mtrl_snackbar_margin = 2131165797;
    public static final int mtrl_switch_thumb_elevation = 2131165800;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165801;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165802;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165803;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165804;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165805;
    public static final int mtrl_textinput_counter_margin_start = 2131165806;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165807;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165808;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165809;
    public static final int mtrl_toolbar_default_height = 2131165810;
    public static final int mtrl_tooltip_arrowSize = 2131165811;
    public static final int mtrl_tooltip_cornerSize = 2131165812;
    public static final int mtrl_tooltip_minHeight = 2131165813;
    public static final int mtrl_tooltip_minWidth = 2131165814;
    public static final int mtrl_tooltip_padding = 2131165815;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165816;
    /**
     * Names such as ng_sv__btn_min_width, with a double underscore, must be referenced exactly as
     * written. The underscores are part of the identifier, and a single-underscore spelling is a
     * different, undeclared name.
     */
    public static final int ng_sv__btn_min_width = 2131165824;
    public static final int ng_sv__btn_text_size = 2131165825;
    public static final int ng_sv__subtitle_text_margin_top = 2131165826;
    public static final int ng_sv__title_text_size = 2131165829;
    /**
     * normal_btn_height (2131165831) sorts after the ng_sv__ entries because "no" follows "ng".
     * From here the notification_ IDs run consecutively up to notification_top_pad_large_text at
     * 2131165846.
     */
    public static final int normal_btn_height = 2131165831;
    public static final int notification_action_icon_size = 2131165832;
    public static final int notification_action_text_size = 2131165833;
    public static final int notification_big_circle_margin = 2131165834;
    public static final int notification_content_margin_start = 2131165835;
    public static final int notification_large_icon_height = 2131165836;
    public static final int notification_large_icon_width = 2131165837;
    public static final int notification_main_column_padding_top = 2131165838;
    public static final int notification_media_narrow_margin = 2131165839;
    public static final int notification_right_icon_size = 2131165840;
    public static final int notification_right_side_padding_top = 2131165841;
    public static final int notification_small_icon_background_padding = 2131165842;
    public static final int notification_small_icon_size_as_large = 2131165843;
    public static final int notification_subtext_size = 2131165844;
    public static final int notification_top_pad = 2131165845;
    public static final int notification_top_pad_large_text = 2131165846;
    /**
     * nv_sv__btn_height is spelled differently from the ng_sv__ fields above. It has its own ID,
     * 2131165849, and is not an alias of any of them.
     */
    public static final int nv_sv__btn_height = 2131165849;
    public static final int slideshow_indicator_item_margin = 2131165887;
    /**
     * sp_14 sits between slideshow_indicator_item_margin (2131165887) and subtitle_corner_radius
     * (2131165889) only because of character order. Its value 2131165888 is an ID, and the 14 in
     * the name is not a size.
     */
    public static final int sp_14 = 2131165888;
    public static final int subtitle_corner_radius = 2131165889;
    public static final int subtitle_outline_width = 2131165890;
    public static final int subtitle_shadow_offset = 2131165891;
    public static final int subtitle_shadow_radius = 2131165892;
    public static final int tab_bottom_divider_height = 2131165893;
    public static final int tab_max_width = 2131165896;
    public static final int tab_text_size = 2131165897;
    /**
     * test_mtrl_calendar_day_cornerSize is declared like every other field. It resolves through
     * the same lookup and is distinct from mtrl_calendar_day_corner (2131165670).
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165899;
    public static final int toast_title1_text_size = 2131165920;
    public static final int toast_title2_text_size = 2131165921;
    public static final int toast_y_offset = 2131165922;
    public static final int tooltip_corner_radius = 2131165927;
    public static final int tooltip_horizontal_padding = 2131165928;
    public static final int tooltip_margin = 2131165929;
    public static final int tooltip_precise_anchor_extra_offset = 2131165930;
    public static final int tooltip_precise_anchor_threshold = 2131165931;
    public static final int tooltip_vertical_padding = 2131165932;
    public static final int tooltip_y_offset_non_touch = 2131165933;
    public static final int tooltip_y_offset_touch = 2131165934;
    /**
     * The uik_ block starts at 2131165936. Its names mix camel case and underscores, such as
     * uik_action_message_dot_width beside uik_errorButtonHeight, and each spelling is fixed.
     */
    public static final int uik_action_bar_height = 2131165936;
    public static final int uik_action_icon_height = 2131165937;
    public static final int uik_action_icon_width = 2131165938;
    public static final int uik_action_message_border_width = 2131165939;
    public static final int uik_action_message_dot_height = 2131165940;
    public static final int uik_action_message_dot_margin_bottom = 2131165941;
    public static final int uik_action_message_dot_margin_left = 2131165942;
    public static final int uik_action_message_dot_width = 2131165943;
    public static final int uik_action_message_num_size = 2131165944;
    public static final int uik_action_message_one_num_height = 2131165945;
    public static final int uik_action_message_one_num_margin_bottom = 2131165946;
    public static final int uik_action_message_one_num_margin_left = 2131165947;
    public static final int uik_action_message_one_num_width = 2131165948;
    public static final int uik_action_message_text_size_10 = 2131165949;
    public static final int uik_action_message_two_num_height = 2131165950;
    public static final int uik_action_message_two_num_margin_bottom = 2131165951;
    public static final int uik_action_message_two_num_margin_left = 2131165952;
    public static final int uik_action_message_two_num_width = 2131165953;
    public static final int uik_action_view_height = 2131165954;
    public static final int uik_action_view_width = 2131165955;
    public static final int uik_choice_height = 2131165956;
    public static final int uik_choice_padding = 2131165957;
    public static final int uik_choice_text_size = 2131165958;
    public static final int uik_choice_width = 2131165959;
    public static final int uik_divider_height = 2131165960;
    public static final int uik_errorButtonHeight = 2131165961;
    public static final int uik_errorButtonMargin = 2131165962;
    public static final int uik_errorButtonRadius = 2131165963;
    public static final int uik_errorButtonStroke = 2131165964;
    public static final int uik_errorButtonTextSize = 2131165965;
    public static final int uik_errorButtonWidth = 2131165966;
    public static final int uik_errorIconFontSize = 2131165967;
    public static final int uik_errorIconMarginBottom = 2131165968;
    public static final int uik_errorIconMarginTop = 2131165969;
    public static final int uik_errorIconSize = 2131165970;
    public static final int uik_errorSubTitleHeight = 2131165971;
    /**
     * uik_errorSubTitleSzie must be referenced with exactly this spelling. A reference written any
     * other way fails to compile rather than reaching this ID.
     */
    public static final int uik_errorSubTitleSzie = 2131165972;
    public static final int uik_errorTextMarginBottom = 2131165973;
    public static final int uik_errorTitleHeight = 2131165974;
    public static final int uik_errorTitleSize = 2131165975;
    public static final int uik_immersive_action_bar_height = 2131165976;
    /**
     * Within the uik_md fields, uppercase letters decide the order. uik_mdActionCornerRadius
     * (2131165977) precedes uik_mdBgCornerRadius (2131165978) since 'A' is lower than 'B'.
     */
    public static final int uik_mdActionCornerRadius = 2131165977;
    public static final int uik_mdBgCornerRadius = 2131165978;
    public static final int uik_mdBttonFrameVerticalPadding = 2131165979;
    public static final int uik_mdButtonHeight = 2131165980;
    public static final int uik_mdButtonInsetHorizontal = 2131165981;
    public static final int uik_mdButtonInsetVertical = 2131165982;
    public static final int uik_mdButtonMinWidth = 2131165983;
    public static final int uik_mdButtonPaddingFrameSide = 2131165984;
    public static final int uik_mdButtonPaddingHorizontal = 2131165985;
    public static final int uik_mdButtonPaddingHorizontalInternalexternal = 2131165986;
    public static final int uik_mdButtonPaddingVertical = 2131165987;
    public static final int uik_mdButtonTextPaddingHorizontal = 2131165988;
    public static final int uik_mdButtonTextSize = 2131165989;
    public static final int uik_mdCardMarginBottom = 2131165990;
    public static final int uik_mdCloseBtnSize = 2131165991;
    public static final int uik_mdContentPaddingBottom = 2131165992;
    public static final int uik_mdContentPaddingTop = 2131165993;
    public static final int uik_mdContentTextSize = 2131165994;
    public static final int uik_mdDialogFrameMargin = 2131165995;
    public static final int uik_mdDividerHeight = 2131165996;
    public static final int uik_mdIconMargin = 2131165997;
    public static final int uik_mdIconMaxSize = 2131165998;
    public static final int uik_mdListItemControlMargin = 2131165999;
    public static final int uik_mdListItemHeight = 2131166000;
    public static final int uik_mdListItemMarginLeft = 2131166001;
    public static final int uik_mdListItemTextSize = 2131166002;
    public static final int uik_mdListItemVerticalMargin = 2131166003;
    public static final int uik_mdListItemVerticalMarginChoice = 2131166004;
    public static final int uik_mdMaxBoundedHeight = 2131166005;
    public static final int uik_mdMaxCardHeight = 2131166006;
    public static final int uik_mdMaxCardWidth = 2131166007;
    public static final int uik_mdNeutralButtonMargin = 2131166008;
    public static final int uik_mdSimpleItemHeight = 2131166009;
    public static final int uik_mdSimpleListIcon = 2131166010;
    public static final int uik_mdSimpleListIconMargin = 2131166011;
    public static final int uik_mdSimpleListTextSize = 2131166012;
    public static final int uik_mdTitleFrameMarginBottom = 2131166013;
    public static final int uik_mdTitleFrameMarginBottomLess = 2131166014;
    public static final int uik_mdTitleTextSize = 2131166015;
    public static final int uik_mdTitleVerticalPadding = 2131166016;
    public static final int uik_progressBarMarginBottom = 2131166017;
    public static final int uik_progressBarMarginTop = 2131166018;
    /**
     * uik_progressTextSize (2131166020) comes before uik_progress_light_height (2131166021)
     * because 'T' (84) is lower than '_' (95). Uppercase names thus sort ahead of underscore names
     * that share a prefix.
     */
    public static final int uik_progressSize = 2131166019;
    public static final int uik_progressTextSize = 2131166020;
    public static final int uik_progress_light_height = 2131166021;
    public static final int uik_progress_light_width = 2131166022;
    /**
     * Several uik_public_menu_ names differ only in words like one, two or dot. Each is a separate
     * ID, so choosing the size for a message count means selecting the matching field explicitly.
     */
    public static final int uik_public_menu_item_height = 2131166023;
    public static final int uik_public_menu_item_message_dot_marginRight = 2131166024;
    public static final int uik_public_menu_item_message_one_marginRight = 2131166025;
    public static final int uik_public_menu_item_message_two_marginRight = 2131166026;
    public static final int uik_public_menu_item_new_space = 2131166027;
    public static final int uik_public_menu_item_width = 2131166028;
    public static final int uik_public_menu_lite_right = 2131166029;
    public static final int uik_public_menu_max_height = 2131166030;
    public static final int uik_public_menu_message_dot_height = 2131166031;
    public static final int uik_public_menu_message_dot_width = 2131166032;
    public static final int uik_public_menu_message_margin_left = 2131166033;
    public static final int uik_public_menu_message_one_height = 2131166034;
    public static final int uik_public_menu_message_one_width = 2131166035;
    public static final int uik_public_menu_message_text_margin_left = 2131166036;
    public static final int uik_public_menu_message_text_width = 2131166037;
    public static final int uik_public_menu_message_two_width = 2131166038;
    public static final int uik_public_menu_new_bg_radius = 2131166039;
    public static final int uik_public_menu_padding_vertical = 2131166040;
    public static final int uik_refresh_default_header_height = 2131166041;
    public static final int uik_refresh_footer_height = 2131166042;
    public static final int uik_refresh_footer_max_height = 2131166043;
    public static final int uik_refresh_header_height = 2131166044;
    public static final int uik_refresh_second_floor_gap = 2131166045;
    public static final int uik_ringSize = 2131166046;
    public static final int uik_ringWidth = 2131166047;
    /**
     * uik_spacing_1 through uik_spacing_5 are consecutive IDs, 2131166048 to 2131166052. Only the
     * field names relate to each other; which spacing is larger depends on the resolved values,
     * not on these integers.
     */
    public static final int uik_spacing_1 = 2131166048;
    public static final int uik_spacing_2 = 2131166049;
    public static final int uik_spacing_3 = 2131166050;
    public static final int uik_spacing_4 = 2131166051;
    public static final int uik_spacing_5 = 2131166052;
    public static final int uik_toastHeight = 2131166053;
    public static final int uik_toastPadding = 2131166054;
    public static final int uik_toastRadius = 2131166055;
    /**
     * uikit_TS_0 through uikit_TS_7 run from 2131166056 to 2131166063. Code that turns a level
     * number into one of these must map it through explicit references, such as an array of the
     * fields, rather than computing 2131166056 plus the level.
     */
    public static final int uikit_TS_0 = 2131166056;
    public static final int uikit_TS_1 = 2131166057;
    public static final int uikit_TS_2 = 2131166058;
    public static final int uikit_TS_3 = 2131166059;
    public static final int uikit_TS_4 = 2131166060;
    public static final int uikit_TS_5 = 2131166061;
    public static final int uikit_TS_6 = 2131166062;
    public static final int uikit_TS_7 = 2131166063;
    /**
     * This is the highest value in the class, 2131166064. Every field is final and each value is
     * larger than the one before it, so the constants can serve as case labels in a switch without
     * duplicate-label clashes.
     */
    public static final int uikit_toolbar_height = 2131166064;
}
