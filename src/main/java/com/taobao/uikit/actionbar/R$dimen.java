/*
 * Gives names to fixed int identifiers for dimension resources, so that code can refer to sizes by
 * name instead of by number. Each field holds only an identifier. A caller passes it to the
 * Android Resources API, such as getDimensionPixelSize or getDimension, which looks up the actual
 * measure for the current screen density and configuration. No state is kept and there are no
 * methods, so the fields can be read in any order. Values rise strictly from top to bottom, so no
 * two fields share an identifier.
 */
package com.taobao.uikit.actionbar;

/**
 * The class is final and declares only static final int fields with literal values, so they are
 * compile-time constants. The compiler copies each value into every class that reads it, so a
 * changed number here reaches other classes only after they are rebuilt. A field cannot be swapped
 * at run time.
 */
public final class R$dimen {
    /**
     * Each value is a lookup key, not a size. Using abc_action_bar_bottom_divider_height directly
     * as pixels would give 2131165184, a width of over two billion, instead of the resolved
     * measure. Always pass the field through a Resources call first.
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
    /**
     * The value goes from 2131165208 on the line above to 2131165210 here, so neighbouring fields
     * do not always differ by one. Never compute an identifier by adding an offset to another
     * field. Read the named field instead.
     */
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    public static final int abc_cascading_menus_min_smallest_width = 2131165214;
    public static final int abc_config_prefDialogWidth = 2131165215;
    public static final int abc_control_corner_material = 2131165216;
    public static final int abc_control_inset_material = 2131165217;
    public static final int abc_control_padding_material = 2131165218;
    /**
     * Which call resolves a field matters for layout math. getDimensionPixelSize rounds to whole
     * pixels and turns any non-zero result below one pixel into one. getDimensionPixelOffset
     * truncates, and getDimension keeps the fraction. Pick the call that matches how the size is
     * used.
     */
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
     * These alpha-named entries still sit in the dimension table. They are read through the same
     * dimension calls as the sizes around them, and they get identifiers from the same ascending
     * sequence.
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
    /**
     * The sequence jumps by four here, from 2131165240 on the line above to 2131165244. This is
     * another place where a neighbour's identifier cannot be derived from this one.
     */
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
     * The sequence jumps again, from 2131165253 to 2131165257, so counting fields between two
     * names does not give the difference of their identifiers.
     */
    public static final int abc_switch_padding = 2131165257;
    /**
     * A text size resolved with getDimension comes back in pixels. TextView.setTextSize(float)
     * treats its argument as scaled pixels, so pass TypedValue.COMPLEX_UNIT_PX as the unit to
     * avoid scaling the size twice.
     */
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
     * The action_ identifiers continue the same ascending sequence from 2131165277. Names are
     * ordered character by character, so abc_ entries come before action_ entries because 'b'
     * comes before 'c'.
     */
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
    /**
     * Each side of this grid padding has its own identifier, 2131165390 through 2131165393. A
     * caller that needs all four sides makes four separate lookups.
     */
    public static final int bs_grid_bottom_padding = 2131165390;
    public static final int bs_grid_left_padding = 2131165391;
    public static final int bs_grid_right_padding = 2131165392;
    public static final int bs_grid_top_padding = 2131165393;
    /**
     * These compat_ names end like the abc_ button entries but carry different identifiers. For
     * example, abc_button_inset_horizontal_material is 2131165210 while
     * compat_button_inset_horizontal_material is 2131165404. Swapping the prefix in code therefore
     * points at a different resource.
     */
    public static final int compat_button_inset_horizontal_material = 2131165404;
    public static final int compat_button_inset_vertical_material = 2131165405;
    public static final int compat_button_padding_horizontal_material = 2131165406;
    public static final int compat_button_padding_vertical_material = 2131165407;
    public static final int compat_control_corner_material = 2131165408;
    /**
     * If a lookup uses an identifier the loaded resources do not define, the Resources API throws
     * Resources.NotFoundException rather than returning zero. Code that must keep running with a
     * default size has to catch that exception.
     */
    public static final int design_appbar_elevation = 2131165415;
    public static final int design_bottom_navigation_active_item_max_width = 2131165416;
    public static final int design_bottom_navigation_active_text_size = 2131165418;
    public static final int design_bottom_navigation_elevation = 2131165419;
    public static final int design_bottom_navigation_height = 2131165420;
    public static final int design_bottom_navigation_item_max_width = 2131165422;
    public static final int design_bottom_navigation_item_min_width = 2131165423;
    public static final int design_bottom_navigation_margin = 2131165425;
    public static final int design_bottom_navigation_shadow_height = 2131165426;
    public static final int design_bottom_navigation_text_size = 2131165427;
    public static final int design_bottom_sheet_modal_elevation = 2131165429;
    public static final int design_bottom_sheet_peek_height_min = 2131165430;
    public static final int design_fab_border_width = 2131165431;
    public static final int design_fab_elevation = 2131165432;
    public static final int design_fab_image_size = 2131165433;
    public static final int design_fab_size_mini = 2131165434;
    public static final int design_fab_size_normal = 2131165435;
    public static final int design_fab_translation_z_pressed = 2131165437;
    public static final int design_navigation_elevation = 2131165438;
    public static final int design_navigation_icon_padding = 2131165439;
    public static final int design_navigation_icon_size = 2131165440;
    public static final int design_navigation_max_width = 2131165443;
    public static final int design_navigation_padding_bottom = 2131165444;
    public static final int design_navigation_separator_vertical_padding = 2131165445;
    public static final int design_snackbar_action_inline_max_width = 2131165446;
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
    /**
     * These names share a suffix with abc_disabled_alpha_material_dark and
     * abc_disabled_alpha_material_light (2131165231 and 2131165232) but have their own
     * identifiers, 2131165468 and 2131165469. The two families are not interchangeable.
     */
    public static final int disabled_alpha_material_dark = 2131165468;
    public static final int disabled_alpha_material_light = 2131165469;
    /**
     * Resolved pixel values depend on the density of the current configuration. A cached result
     * from any of these lookups is valid only while that configuration holds.
     */
    public static final int fastscroll_default_thickness = 2131165497;
    public static final int fastscroll_margin = 2131165498;
    public static final int fastscroll_minimum_range = 2131165499;
    /**
     * The dark and light variants happen to sit one apart, for example 2131165518 and 2131165519.
     * That comes only from the ordering of names, so choose the variant by field, not by
     * arithmetic.
     */
    public static final int highlight_alpha_material_colored = 2131165517;
    public static final int highlight_alpha_material_dark = 2131165518;
    public static final int highlight_alpha_material_light = 2131165519;
    public static final int hint_alpha_material_dark = 2131165520;
    public static final int hint_alpha_material_light = 2131165521;
    public static final int hint_pressed_alpha_material_dark = 2131165522;
    public static final int hint_pressed_alpha_material_light = 2131165523;
    /**
     * Whatever unit the resource itself declares, getDimension returns pixels. Any limit computed
     * from these identifiers is therefore in pixels for the device it runs on.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165564;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165565;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165566;
    /**
     * The next field, notification_action_icon_size, is 2131165832, which is 256 above this one at
     * 2131165576. This is the widest jump between neighbours in the class.
     */
    public static final int list_menu_num_label_width = 2131165576;
    /**
     * The notification_ entries run from 2131165832 to 2131165846 without a break. That is fifteen
     * fields on consecutive identifiers.
     */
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
     * Here the sequence jumps by 81, from 2131165846 to 2131165927, before the eight tooltip_
     * fields, which are themselves consecutive.
     */
    public static final int tooltip_corner_radius = 2131165927;
    public static final int tooltip_horizontal_padding = 2131165928;
    public static final int tooltip_margin = 2131165929;
    public static final int tooltip_precise_anchor_extra_offset = 2131165930;
    public static final int tooltip_precise_anchor_threshold = 2131165931;
    public static final int tooltip_vertical_padding = 2131165932;
    public static final int tooltip_y_offset_non_touch = 2131165933;
    public static final int tooltip_y_offset_touch = 2131165934;
    /**
     * The uik_ fields run from 2131165936 through 2131166055 with no break. That is 120 fields on
     * 120 consecutive identifiers, up to uik_toastRadius.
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
    /**
     * The trailing 10 is part of the name only. The field's value is the identifier 2131165949,
     * and the size it resolves to comes from the resource, not from that number.
     */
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
    /**
     * These camel-case names are ordered by character codes like the underscore names. Uppercase
     * letters sort before lowercase ones, which is why uik_errorButtonHeight,
     * uik_errorButtonMargin and uik_errorButtonRadius appear in this order.
     */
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
     * References must use this exact spelling. Renaming the field changes the name every caller
     * compiles against, while the identifier 2131165972 stays the same.
     */
    public static final int uik_errorSubTitleSzie = 2131165972;
    public static final int uik_errorTextMarginBottom = 2131165973;
    public static final int uik_errorTitleHeight = 2131165974;
    public static final int uik_errorTitleSize = 2131165975;
    /**
     * This identifier, 2131165976, is distinct from uik_action_bar_height at 2131165936. Choosing
     * between the immersive and plain heights means choosing the field, because the two resolve
     * separately.
     */
    public static final int uik_immersive_action_bar_height = 2131165976;
    /**
     * The uik_md entries span forty consecutive identifiers, from 2131165977 to 2131166016.
     * Several of them pair horizontal and vertical names that must be looked up one by one.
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
    /**
     * The uik_progress entries show the underscore rule. uik_progressSize and uik_progressTextSize
     * come before uik_progress_light_height, because uppercase letters have lower character codes
     * than '_'.
     */
    public static final int uik_progressBarMarginBottom = 2131166017;
    public static final int uik_progressBarMarginTop = 2131166018;
    public static final int uik_progressSize = 2131166019;
    public static final int uik_progressTextSize = 2131166020;
    public static final int uik_progress_light_height = 2131166021;
    public static final int uik_progress_light_width = 2131166022;
    /**
     * The uik_public_menu entries are eighteen consecutive identifiers, 2131166023 to 2131166040.
     * The message width and height names each resolve on their own.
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
    /**
     * The four refresh entries take 2131166041 to 2131166044. The header and footer heights have
     * separate identifiers, so changing one resource leaves the others alone.
     */
    public static final int uik_refresh_default_header_height = 2131166041;
    public static final int uik_refresh_footer_height = 2131166042;
    public static final int uik_refresh_footer_max_height = 2131166043;
    public static final int uik_refresh_header_height = 2131166044;
    public static final int uik_refresh_second_floor_gap = 2131166045;
    /**
     * The ring size and ring width are separate identifiers, 2131166046 and 2131166047. Each must
     * be resolved on its own before the two sizes are combined in drawing code.
     */
    public static final int uik_ringSize = 2131166046;
    public static final int uik_ringWidth = 2131166047;
    /**
     * The digit in uik_spacing_1 through uik_spacing_5 is only part of the name. Their identifiers
     * are 2131166048 to 2131166052, and the spacing each yields comes from the resource lookup.
     */
    public static final int uik_spacing_1 = 2131166048;
    public static final int uik_spacing_2 = 2131166049;
    public static final int uik_spacing_3 = 2131166050;
    public static final int uik_spacing_4 = 2131166051;
    public static final int uik_spacing_5 = 2131166052;
    /**
     * The toast height, padding and radius resolve independently. A radius larger than half the
     * resolved height would be a resource choice, not something this class checks.
     */
    public static final int uik_toastHeight = 2131166053;
    public static final int uik_toastPadding = 2131166054;
    public static final int uik_toastRadius = 2131166055;
    /**
     * The uikit_ names follow every uik_ name because "uik_" is compared with "uiki" at the fourth
     * character, and '_' sorts before 'i'. The eight fields run from 2131166056 to 2131166063.
     */
    public static final int uikit_TS_0 = 2131166056;
    public static final int uikit_TS_1 = 2131166057;
    public static final int uikit_TS_2 = 2131166058;
    public static final int uikit_TS_3 = 2131166059;
    public static final int uikit_TS_4 = 2131166060;
    public static final int uikit_TS_5 = 2131166061;
    public static final int uikit_TS_6 = 2131166062;
    /**
     * This is the largest identifier in the class, 2131166063. The fields span 2131165184 to this
     * value, 880 possible numbers, yet only 310 fields use them. This again shows that identifiers
     * must be taken from names, never computed.
     */
    public static final int uikit_TS_7 = 2131166063;
}
