/*
 * Maps each named dimension resource to a fixed int identifier that callers pass to Android's
 * Resources getters to get a real size in pixels for the current device and configuration. The
 * class holds no logic and no changing state. Every member is a static final int with a constant
 * initializer, so Java copies the value into each class that refers to it. Data flows one way:
 * from an identifier here, through a Resources lookup, to a float or int pixel count. Identifiers
 * rise strictly down the list, and the list follows the plain character order of the names.
 */
package com.zalbemex.ping.upload;

/**
 * Final and made only of static constants, so it is never subclassed and carries no per-instance
 * data. Reading a field does not even initialize the class, because a reference to a constant
 * variable is replaced by its value where it is written. Renaming a field breaks every source
 * reference at compile time. Changing a value does not reach classes already compiled against the
 * old one until they are compiled again.
 */
public final class R$dimen {
    /**
     * The first and smallest identifier. In decimal it is 2131099648, and that is what appears if
     * it is printed with string concatenation or Integer.toString in a log line. It is an
     * identifier, not a size: using it directly as a pixel count would lay a view out at about two
     * billion pixels. Every value here is nonzero, so none collides with 0, which the platform
     * treats as no resource.
     */
    public static final int abc_action_bar_bottom_divider_height = 0x7f060000;
    /**
     * Neighbours here differ by exactly one (0x7f060000, 0x7f060001, 0x7f060002), but that holds
     * only locally. Further down the values jump, so no identifier may be computed by adding an
     * offset to another.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060001;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060002;
    public static final int abc_action_bar_default_height = 0x7f060003;
    public static final int abc_action_bar_default_height_material = 0x7f060004;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060005;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060006;
    public static final int abc_action_bar_elevation_material = 0x7f060007;
    public static final int abc_action_bar_icon_vertical_padding = 0x7f060008;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060009;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f06000a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f06000b;
    public static final int abc_action_bar_stacked_max_height = 0x7f06000c;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000d;
    public static final int abc_action_bar_subtitle_bottom_margin = 0x7f06000e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000f;
    public static final int abc_action_bar_subtitle_text_size = 0x7f060010;
    public static final int abc_action_bar_subtitle_top_margin = 0x7f060011;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060012;
    public static final int abc_action_bar_title_text_size = 0x7f060013;
    /**
     * For minimum heights and widths the getter matters. getDimensionPixelSize rounds to the
     * nearest whole pixel and keeps any nonzero size at least one pixel, while
     * getDimensionPixelOffset truncates. A resolved 10.6 px therefore becomes 11 through the first
     * and 10 through the second.
     */
    public static final int abc_action_button_min_height_material = 0x7f060014;
    public static final int abc_action_button_min_width = 0x7f060015;
    public static final int abc_action_button_min_width_material = 0x7f060016;
    public static final int abc_action_button_min_width_overflow_material = 0x7f060017;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060018;
    public static final int abc_alert_dialog_button_dimen = 0x7f060019;
    public static final int abc_button_inset_horizontal_material = 0x7f06001a;
    public static final int abc_button_inset_vertical_material = 0x7f06001b;
    public static final int abc_button_padding_horizontal_material = 0x7f06001c;
    public static final int abc_button_padding_vertical_material = 0x7f06001d;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f06001e;
    public static final int abc_config_prefDialogWidth = 0x7f06001f;
    public static final int abc_control_corner_material = 0x7f060020;
    public static final int abc_control_inset_material = 0x7f060021;
    public static final int abc_control_padding_material = 0x7f060022;
    public static final int abc_dialog_corner_radius_material = 0x7f060023;
    public static final int abc_dialog_fixed_height_major = 0x7f060024;
    public static final int abc_dialog_fixed_height_minor = 0x7f060025;
    public static final int abc_dialog_fixed_width_major = 0x7f060026;
    public static final int abc_dialog_fixed_width_minor = 0x7f060027;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060028;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060029;
    public static final int abc_dialog_min_width_major = 0x7f06002a;
    public static final int abc_dialog_min_width_minor = 0x7f06002b;
    public static final int abc_dialog_padding_material = 0x7f06002c;
    public static final int abc_dialog_padding_top_material = 0x7f06002d;
    public static final int abc_dialog_title_divider_material = 0x7f06002e;
    /**
     * A name mentioning alpha still sits in the dimension table. Membership here only says the
     * resource has the dimen type. The name does not decide which Resources getter gives a
     * meaningful number, so check the resource definition before choosing how to read it.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f06002f;
    public static final int abc_disabled_alpha_material_light = 0x7f060030;
    public static final int abc_dropdown_min_width = 0x7f060031;
    public static final int abc_dropdownitem_icon_width = 0x7f060032;
    public static final int abc_dropdownitem_text_padding_left = 0x7f060033;
    public static final int abc_dropdownitem_text_padding_right = 0x7f060034;
    public static final int abc_edit_text_inset_bottom_material = 0x7f060035;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f060036;
    public static final int abc_edit_text_inset_top_material = 0x7f060037;
    /**
     * Z and elevation values are best read as float pixels with getDimension and handed to
     * View.setElevation or setTranslationZ, which take pixels. Routing them through
     * getDimensionPixelSize would round away any fraction.
     */
    public static final int abc_floating_window_z = 0x7f060038;
    public static final int abc_list_item_height_large_material = 0x7f060039;
    public static final int abc_list_item_height_material = 0x7f06003a;
    public static final int abc_list_item_height_small_material = 0x7f06003b;
    public static final int abc_list_item_padding_horizontal_material = 0x7f06003c;
    public static final int abc_over_flow_tip_height = 0x7f06003d;
    public static final int abc_over_flow_tip_width = 0x7f06003e;
    public static final int abc_panel_menu_list_width = 0x7f06003f;
    public static final int abc_progress_bar_height_material = 0x7f060040;
    public static final int abc_search_view_preferred_height = 0x7f060041;
    public static final int abc_search_view_preferred_width = 0x7f060042;
    public static final int abc_seekbar_track_background_height_material = 0x7f060043;
    public static final int abc_seekbar_track_progress_height_material = 0x7f060044;
    public static final int abc_select_dialog_padding_start_material = 0x7f060045;
    /**
     * Three separate identifiers for one element at three sizes. Choosing among them is a branch
     * in the caller; none can be derived from another.
     */
    public static final int abc_star_big = 0x7f060046;
    public static final int abc_star_medium = 0x7f060047;
    public static final int abc_star_small = 0x7f060048;
    public static final int abc_switch_padding = 0x7f060049;
    /**
     * Text-size entries resolve to pixels, but TextView.setTextSize(float) reads its argument as
     * scaled pixels. Passing the resolved value there scales it a second time: 42 px on a screen
     * with scale 3.0 would be drawn as 126 px. Use setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
     * instead.
     */
    public static final int abc_text_size_body_1_material = 0x7f06004a;
    public static final int abc_text_size_body_2_material = 0x7f06004b;
    public static final int abc_text_size_button_material = 0x7f06004c;
    public static final int abc_text_size_caption_material = 0x7f06004d;
    public static final int abc_text_size_display_1_material = 0x7f06004e;
    public static final int abc_text_size_display_2_material = 0x7f06004f;
    public static final int abc_text_size_display_3_material = 0x7f060050;
    public static final int abc_text_size_display_4_material = 0x7f060051;
    public static final int abc_text_size_headline_material = 0x7f060052;
    public static final int abc_text_size_large_material = 0x7f060053;
    public static final int abc_text_size_medium_material = 0x7f060054;
    public static final int abc_text_size_menu_header_material = 0x7f060055;
    public static final int abc_text_size_menu_material = 0x7f060056;
    public static final int abc_text_size_small_material = 0x7f060057;
    public static final int abc_text_size_subhead_material = 0x7f060058;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060059;
    public static final int abc_text_size_title_material = 0x7f06005a;
    public static final int abc_text_size_title_material_toolbar = 0x7f06005b;
    /**
     * Names without the abc_ prefix start here. abc_text_size_title_material_toolbar sorts before
     * action_bar_size because the second characters compare as 'b' before 'c'.
     */
    public static final int action_bar_size = 0x7f06005c;
    public static final int action_dot_num_bg_radius = 0x7f06005d;
    public static final int action_dot_num_line_width = 0x7f06005e;
    public static final int action_dot_num_margin_right = 0x7f06005f;
    public static final int action_dot_num_margin_top = 0x7f060060;
    public static final int action_dot_num_radius = 0x7f060061;
    public static final int action_dot_only_margin_top = 0x7f060062;
    public static final int action_dot_only_radius = 0x7f060063;
    /**
     * View.setPadding and layout margins take int pixels, so paddings like this need
     * getDimensionPixelOffset or getDimensionPixelSize. Canvas drawing accepts the float from
     * getDimension directly.
     */
    public static final int action_icon_padding = 0x7f060064;
    public static final int action_icon_size = 0x7f060065;
    public static final int action_num_size = 0x7f060066;
    public static final int action_three_num_width = 0x7f060067;
    public static final int action_two_num_width = 0x7f060068;
    /**
     * activity_ sorts after every action_ name because, after the shared "acti", 'o' comes before
     * 'v'.
     */
    public static final int activity_horizontal_margin = 0x7f060069;
    public static final int activity_vertical_margin = 0x7f06006a;
    public static final int alerter_activity_horizontal_margin = 0x7f06006b;
    public static final int alerter_activity_vertical_margin = 0x7f06006c;
    public static final int alerter_alert_height = 0x7f06006d;
    public static final int alerter_alert_icn_size = 0x7f06006e;
    public static final int alerter_alert_negative_margin_top = 0x7f06006f;
    public static final int alerter_alert_padding = 0x7f060070;
    public static final int alerter_padding_default = 0x7f060071;
    public static final int alerter_padding_half = 0x7f060072;
    public static final int alerter_padding_small = 0x7f060073;
    public static final int alerter_text_medium = 0x7f060074;
    public static final int alerter_text_small = 0x7f060075;
    /**
     * These are ordered 10, 160, 20, 300 because names compare character by character, not by the
     * number inside them. The trailing number is only part of the name: ali_auth_space_160 holds
     * 0x7f060077, not 160.
     */
    public static final int ali_auth_space_10 = 0x7f060076;
    public static final int ali_auth_space_160 = 0x7f060077;
    public static final int ali_auth_space_20 = 0x7f060078;
    public static final int ali_auth_space_300 = 0x7f060079;
    public static final int ali_auth_titlebar_height = 0x7f06007a;
    /**
     * aliuser_ follows ali_auth_ because '_' (0x5F) sorts before 'u' (0x75). The value also jumps
     * from 0x7f06007a to 0x7f060082 here, a step of eight rather than one.
     */
    public static final int aliuser_btn_height = 0x7f060082;
    public static final int aliuser_button_height_shadow = 0x7f060085;
    public static final int aliuser_default_page_cotent_padding = 0x7f060087;
    public static final int aliuser_padding_32px = 0x7f06008c;
    /**
     * The "_px" suffix is name only. Whatever unit the underlying resource uses, the Resources
     * getters convert it to pixels for the current display, so the pixel count need not equal the
     * number in the name.
     */
    public static final int aliuser_text_24_px = 0x7f0600b3;
    public static final int aliuser_text_26_px = 0x7f0600b4;
    public static final int aliuser_text_28_px = 0x7f0600b5;
    public static final int aliuser_text_30_px = 0x7f0600b6;
    public static final int aliuser_text_32_px = 0x7f0600b7;
    public static final int aliuser_text_34_px = 0x7f0600b8;
    public static final int aliuser_text_36_px = 0x7f0600b9;
    public static final int aliuser_text_40_px = 0x7f0600ba;
    public static final int aliuser_text_42_px = 0x7f0600bb;
    public static final int aliuser_text_48_px = 0x7f0600bc;
    /**
     * aliuser_textsize_normal lands after aliuser_text_48_px because "text_" sorts before "texts"
     * ('_' before 's'). Its value jumps from 0x7f0600bc to 0x7f0600c1.
     */
    public static final int aliuser_textsize_normal = 0x7f0600c1;
    public static final int appcompat_dialog_background_inset = 0x7f0600c7;
    public static final int badge_dot_size = 0x7f0600ca;
    public static final int badge_num_height = 0x7f0600cb;
    public static final int badge_num_height_messagebox = 0x7f0600cc;
    public static final int badge_num_min_width = 0x7f0600cd;
    /**
     * These four paddings appear in alphabetical order: bottom, left, right, top. View.setPadding
     * takes left, top, right, bottom. Pass each by name rather than by its position in this list,
     * or the sides end up swapped.
     */
    public static final int bs_grid_bottom_padding = 0x7f0600ce;
    public static final int bs_grid_left_padding = 0x7f0600cf;
    public static final int bs_grid_right_padding = 0x7f0600d0;
    public static final int bs_grid_top_padding = 0x7f0600d1;
    public static final int cardview_compat_inset_shadow = 0x7f0600d2;
    public static final int cardview_default_elevation = 0x7f0600d3;
    public static final int cardview_default_radius = 0x7f0600d4;
    /**
     * compat_button_* mirrors abc_button_* in name but uses distinct identifiers: the horizontal
     * inset is 0x7f0600dc here and 0x7f06001a there. Swapping one prefix for the other reads a
     * different resource.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0600dc;
    public static final int compat_button_inset_vertical_material = 0x7f0600dd;
    public static final int compat_button_padding_horizontal_material = 0x7f0600de;
    public static final int compat_button_padding_vertical_material = 0x7f0600df;
    public static final int compat_control_corner_material = 0x7f0600e0;
    /**
     * A different identifier from notification_large_icon_height and notification_large_icon_width
     * further down. The shared words do not make them the same resource.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f0600e1;
    public static final int compat_notification_large_icon_max_width = 0x7f0600e2;
    /**
     * def_height precedes default_dimension because "def_" sorts before "defa" ('_' is below 'a').
     * The values jump from 0x7f0600e2 to 0x7f0600e5.
     */
    public static final int def_height = 0x7f0600e5;
    public static final int default_dimension = 0x7f0600e6;
    public static final int design_appbar_elevation = 0x7f0600e7;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0600e8;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0600e9;
    public static final int design_bottom_navigation_active_text_size = 0x7f0600ea;
    public static final int design_bottom_navigation_elevation = 0x7f0600eb;
    public static final int design_bottom_navigation_height = 0x7f0600ec;
    public static final int design_bottom_navigation_icon_size = 0x7f0600ed;
    public static final int design_bottom_navigation_item_max_width = 0x7f0600ee;
    public static final int design_bottom_navigation_item_min_width = 0x7f0600ef;
    public static final int design_bottom_navigation_margin = 0x7f0600f1;
    public static final int design_bottom_navigation_shadow_height = 0x7f0600f2;
    public static final int design_bottom_navigation_text_size = 0x7f0600f3;
    public static final int design_bottom_sheet_elevation = 0x7f0600f4;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0600f5;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0600f6;
    /**
     * Size entries such as these resolve to whole-view extents in pixels. If one is passed as both
     * width and height of a LayoutParams, both must be ints, so read it once with
     * getDimensionPixelSize and reuse the result.
     */
    public static final int design_fab_border_width = 0x7f0600f7;
    public static final int design_fab_elevation = 0x7f0600f8;
    public static final int design_fab_image_size = 0x7f0600f9;
    public static final int design_fab_size_mini = 0x7f0600fa;
    public static final int design_fab_size_normal = 0x7f0600fb;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0600fc;
    public static final int design_fab_translation_z_pressed = 0x7f0600fd;
    public static final int design_navigation_elevation = 0x7f0600fe;
    public static final int design_navigation_icon_padding = 0x7f0600ff;
    public static final int design_navigation_icon_size = 0x7f060100;
    public static final int design_navigation_item_horizontal_padding = 0x7f060101;
    public static final int design_navigation_item_icon_padding = 0x7f060102;
    public static final int design_navigation_max_width = 0x7f060103;
    public static final int design_navigation_padding_bottom = 0x7f060104;
    public static final int design_navigation_separator_vertical_padding = 0x7f060105;
    /**
     * Maximum and minimum widths are independent identifiers. Nothing here enforces that one
     * resolves to a larger number than the other; any clamping between them happens in the code
     * that reads both.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f060106;
    public static final int design_snackbar_action_text_color_alpha = 0x7f060107;
    public static final int design_snackbar_background_corner_radius = 0x7f060108;
    public static final int design_snackbar_elevation = 0x7f060109;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f06010a;
    public static final int design_snackbar_max_width = 0x7f06010b;
    public static final int design_snackbar_min_width = 0x7f06010c;
    public static final int design_snackbar_padding_horizontal = 0x7f06010d;
    public static final int design_snackbar_padding_vertical = 0x7f06010e;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f06010f;
    public static final int design_snackbar_text_size = 0x7f060110;
    public static final int design_tab_max_width = 0x7f060111;
    public static final int design_tab_scrollable_min_width = 0x7f060112;
    public static final int design_tab_text_size = 0x7f060113;
    public static final int design_tab_text_size_2line = 0x7f060114;
    public static final int design_textinput_caption_translate_y = 0x7f060115;
    /**
     * Same words as abc_disabled_alpha_material_dark but without the prefix. The values differ
     * (0x7f06011c versus 0x7f06002f), so the two names can resolve to different results.
     */
    public static final int disabled_alpha_material_dark = 0x7f06011c;
    public static final int disabled_alpha_material_light = 0x7f06011d;
    /**
     * Ordered dp_10, dp_4, dp_40: '1' sorts before '4', and "dp_4" is a prefix of "dp_40", so the
     * shorter name comes first. Each is an identifier, so dp_10 holds 0x7f060125, not 10. On a
     * density-3.0 display a resource holding 10dp resolves to 30 px.
     */
    public static final int dp_10 = 0x7f060125;
    public static final int dp_4 = 0x7f060126;
    public static final int dp_40 = 0x7f060127;
    /**
     * The value jumps from 0x7f060127 to 0x7f060138. A number falling between adjacent entries
     * here is not any named dimension of this class.
     */
    public static final int fab_margin = 0x7f060138;
    public static final int fastscroll_default_thickness = 0x7f060139;
    public static final int fastscroll_margin = 0x7f06013a;
    public static final int fastscroll_minimum_range = 0x7f06013b;
    public static final int highlight_alpha_material_colored = 0x7f06014d;
    public static final int highlight_alpha_material_dark = 0x7f06014e;
    public static final int highlight_alpha_material_light = 0x7f06014f;
    public static final int hint_alpha_material_dark = 0x7f060150;
    public static final int hint_alpha_material_light = 0x7f060151;
    public static final int hint_pressed_alpha_material_dark = 0x7f060152;
    public static final int hint_pressed_alpha_material_light = 0x7f060153;
    /**
     * Even when a name speaks of velocity or per-frame movement, the getters return a plain pixel
     * count. Any time unit is left to the code that applies it.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06017c;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06017d;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f06017e;
    public static final int list_menu_num_label_width = 0x7f060188;
    /**
     * The value steps by two here (0x7f06019c, then 0x7f06019e), one more sign that the list is
     * not a dense table.
     */
    public static final int material_emphasis_disabled = 0x7f06019c;
    public static final int material_emphasis_high_type = 0x7f06019e;
    public static final int material_emphasis_medium = 0x7f06019f;
    public static final int material_text_view_test_line_height = 0x7f0601aa;
    public static final int material_text_view_test_line_height_override = 0x7f0601ab;
    /**
     * Start and end mean the leading and trailing edges, not left and right. In a right-to-left
     * layout start is the right side, so pass these to setPaddingRelative or the relative margin
     * setters, not the left and right ones.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0601b6;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0601b7;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0601b8;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0601b9;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0601ba;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0601bb;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0601bc;
    public static final int mtrl_badge_radius = 0x7f0601bd;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0601be;
    public static final int mtrl_badge_text_size = 0x7f0601bf;
    public static final int mtrl_badge_with_text_radius = 0x7f0601c2;
    /**
     * fabOffsetEndMode sorts before fab_bottom_margin because uppercase 'O' (0x4F) is below '_'
     * (0x5F). Mixed-case names follow raw character codes, not case-insensitive order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0601c3;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0601c4;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0601c5;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0601c6;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0601c7;
    public static final int mtrl_bottomappbar_height = 0x7f0601c8;
    /**
     * Within this block the values step by two twice, from 0x7f0601d3 to 0x7f0601d5 and from
     * 0x7f0601d9 to 0x7f0601db.
     */
    public static final int mtrl_btn_corner_radius = 0x7f0601c9;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0601ca;
    public static final int mtrl_btn_disabled_elevation = 0x7f0601cb;
    public static final int mtrl_btn_disabled_z = 0x7f0601cc;
    public static final int mtrl_btn_elevation = 0x7f0601cd;
    public static final int mtrl_btn_focused_z = 0x7f0601ce;
    public static final int mtrl_btn_hovered_z = 0x7f0601cf;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0601d0;
    public static final int mtrl_btn_icon_padding = 0x7f0601d1;
    public static final int mtrl_btn_inset = 0x7f0601d2;
    public static final int mtrl_btn_letter_spacing = 0x7f0601d3;
    public static final int mtrl_btn_padding_bottom = 0x7f0601d5;
    public static final int mtrl_btn_padding_left = 0x7f0601d6;
    public static final int mtrl_btn_padding_right = 0x7f0601d7;
    public static final int mtrl_btn_padding_top = 0x7f0601d8;
    public static final int mtrl_btn_pressed_z = 0x7f0601d9;
    public static final int mtrl_btn_stroke_size = 0x7f0601db;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0601dc;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0601dd;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0601de;
    public static final int mtrl_btn_text_size = 0x7f0601df;
    public static final int mtrl_btn_z = 0x7f0601e0;
    /**
     * The value jumps from 0x7f0601e0 to 0x7f0601e2 on entering the calendar block. Entries after
     * this point still rise strictly.
     */
    public static final int mtrl_calendar_action_height = 0x7f0601e2;
    public static final int mtrl_calendar_action_padding = 0x7f0601e3;
    public static final int mtrl_calendar_bottom_padding = 0x7f0601e4;
    public static final int mtrl_calendar_content_padding = 0x7f0601e5;
    public static final int mtrl_calendar_day_corner = 0x7f0601e6;
    public static final int mtrl_calendar_day_height = 0x7f0601e7;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0601e8;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0601e9;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0601ea;
    public static final int mtrl_calendar_day_width = 0x7f0601eb;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0601ec;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0601ed;
    public static final int mtrl_calendar_header_content_padding = 0x7f0601ee;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0601ef;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0601f0;
    public static final int mtrl_calendar_header_height = 0x7f0601f1;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0601f2;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0601f3;
    public static final int mtrl_calendar_header_text_padding = 0x7f0601f4;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0601f5;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0601f6;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0601f7;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0601f8;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0601f9;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0601fa;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0601fb;
    public static final int mtrl_calendar_navigation_height = 0x7f0601fc;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0601fd;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0601fe;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0601ff;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f060200;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f060201;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f060202;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f060203;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f060204;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f060205;
    public static final int mtrl_calendar_year_corner = 0x7f060206;
    public static final int mtrl_calendar_year_height = 0x7f060207;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f060208;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f060209;
    public static final int mtrl_calendar_year_width = 0x7f06020a;
    /**
     * Elevation, corner radius and spacing for the same element are separate identifiers. Changing
     * which one a view reads affects only that property.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f06020b;
    public static final int mtrl_card_checked_icon_size = 0x7f06020c;
    public static final int mtrl_card_corner_radius = 0x7f06020d;
    public static final int mtrl_card_dragged_z = 0x7f06020e;
    public static final int mtrl_card_elevation = 0x7f06020f;
    public static final int mtrl_card_spacing = 0x7f060210;
    public static final int mtrl_chip_pressed_translation_z = 0x7f060211;
    public static final int mtrl_chip_text_size = 0x7f060212;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f060213;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f060214;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f060215;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f060216;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f060217;
    public static final int mtrl_extended_fab_corner_radius = 0x7f060218;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f060219;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f06021a;
    public static final int mtrl_extended_fab_elevation = 0x7f06021b;
    public static final int mtrl_extended_fab_end_padding = 0x7f06021c;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f06021d;
    public static final int mtrl_extended_fab_icon_size = 0x7f06021e;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f06021f;
    public static final int mtrl_extended_fab_min_height = 0x7f060220;
    public static final int mtrl_extended_fab_min_width = 0x7f060221;
    public static final int mtrl_extended_fab_start_padding = 0x7f060222;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f060223;
    public static final int mtrl_extended_fab_top_padding = 0x7f060224;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f060225;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f060226;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f060227;
    public static final int mtrl_fab_elevation = 0x7f060228;
    public static final int mtrl_fab_min_touch_target = 0x7f060229;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f06022a;
    public static final int mtrl_fab_translation_z_pressed = 0x7f06022b;
    public static final int mtrl_high_ripple_default_alpha = 0x7f06022c;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f06022d;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f06022e;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f06022f;
    /**
     * Touch-target entries resolve to pixels like any other dimension, so the same resource covers
     * more physical pixels on denser screens. On densities 2.0 and 3.0 a 48dp resource gives 96 px
     * and 144 px.
     */
    public static final int mtrl_large_touch_target = 0x7f060230;
    public static final int mtrl_low_ripple_default_alpha = 0x7f060231;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f060232;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f060233;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f060234;
    public static final int mtrl_min_touch_target_size = 0x7f060235;
    public static final int mtrl_navigation_elevation = 0x7f060238;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f060239;
    public static final int mtrl_navigation_item_icon_padding = 0x7f06023a;
    public static final int mtrl_navigation_item_icon_size = 0x7f06023b;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f06023c;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f06023d;
    /**
     * The largest step in the list: 0x7f06023d to 0x7f060255, a jump of 24.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f060255;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f060256;
    public static final int mtrl_shape_corner_size_small_component = 0x7f060257;
    public static final int mtrl_slider_halo_radius = 0x7f060258;
    public static final int mtrl_slider_label_padding = 0x7f060259;
    public static final int mtrl_slider_label_radius = 0x7f06025a;
    public static final int mtrl_slider_label_square_side = 0x7f06025b;
    public static final int mtrl_slider_thumb_elevation = 0x7f06025c;
    public static final int mtrl_slider_thumb_radius = 0x7f06025d;
    public static final int mtrl_slider_track_height = 0x7f06025e;
    public static final int mtrl_slider_track_side_padding = 0x7f06025f;
    public static final int mtrl_slider_track_top = 0x7f060260;
    public static final int mtrl_slider_widget_height = 0x7f060261;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f060262;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f060263;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f060264;
    public static final int mtrl_snackbar_margin = 0x7f060265;
    /**
     * The value jumps from 0x7f060265 to 0x7f060268.
     */
    public static final int mtrl_switch_thumb_elevation = 0x7f060268;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f060269;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f06026a;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f06026b;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f06026c;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f06026d;
    public static final int mtrl_textinput_counter_margin_start = 0x7f06026e;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f06026f;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f060270;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f060271;
    public static final int mtrl_toolbar_default_height = 0x7f060272;
    /**
     * The camelCase suffixes arrowSize, cornerSize, minHeight, minWidth and padding sort as plain
     * characters: 'a', 'c', 'm', 'p'.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f060273;
    public static final int mtrl_tooltip_cornerSize = 0x7f060274;
    public static final int mtrl_tooltip_minHeight = 0x7f060275;
    public static final int mtrl_tooltip_minWidth = 0x7f060276;
    public static final int mtrl_tooltip_padding = 0x7f060277;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f060278;
    /**
     * Ordered ng_sv__, then normal_, then notification_, then nv_sv__, because after 'n' the next
     * letters compare as 'g', 'o', 'v'. The double underscore in the name is literal and must be
     * spelled as is.
     */
    public static final int ng_sv__btn_min_width = 0x7f060280;
    public static final int ng_sv__btn_text_size = 0x7f060281;
    public static final int ng_sv__subtitle_text_margin_top = 0x7f060282;
    public static final int ng_sv__title_text_size = 0x7f060285;
    public static final int normal_btn_height = 0x7f060287;
    /**
     * These notification entries are distinct from the compat_notification_ ones earlier. For
     * example, notification_large_icon_height is 0x7f06028c, while
     * compat_notification_large_icon_max_height is 0x7f0600e1.
     */
    public static final int notification_action_icon_size = 0x7f060288;
    public static final int notification_action_text_size = 0x7f060289;
    public static final int notification_big_circle_margin = 0x7f06028a;
    public static final int notification_content_margin_start = 0x7f06028b;
    public static final int notification_large_icon_height = 0x7f06028c;
    public static final int notification_large_icon_width = 0x7f06028d;
    public static final int notification_main_column_padding_top = 0x7f06028e;
    public static final int notification_media_narrow_margin = 0x7f06028f;
    public static final int notification_right_icon_size = 0x7f060290;
    public static final int notification_right_side_padding_top = 0x7f060291;
    public static final int notification_small_icon_background_padding = 0x7f060292;
    public static final int notification_small_icon_size_as_large = 0x7f060293;
    public static final int notification_subtext_size = 0x7f060294;
    public static final int notification_top_pad = 0x7f060295;
    public static final int notification_top_pad_large_text = 0x7f060296;
    public static final int nv_sv__btn_height = 0x7f060299;
    /**
     * The value jumps from 0x7f060299 to 0x7f0602bf, a step of 38.
     */
    public static final int slideshow_indicator_item_margin = 0x7f0602bf;
    /**
     * sp_14 follows slideshow_ because 'l' sorts before 'p'. Whatever it resolves to is already in
     * pixels, so the setTextSize unit rule noted for the abc_text_size entries applies here too.
     */
    public static final int sp_14 = 0x7f0602c0;
    public static final int subtitle_corner_radius = 0x7f0602c1;
    public static final int subtitle_outline_width = 0x7f0602c2;
    public static final int subtitle_shadow_offset = 0x7f0602c3;
    public static final int subtitle_shadow_radius = 0x7f0602c4;
    public static final int tab_bottom_divider_height = 0x7f0602c5;
    public static final int tab_max_width = 0x7f0602c8;
    public static final int tab_text_size = 0x7f0602c9;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0602cb;
    /**
     * The value jumps from 0x7f0602cb to 0x7f0602e0 on reaching the toast_ block.
     */
    public static final int toast_title1_text_size = 0x7f0602e0;
    public static final int toast_title2_text_size = 0x7f0602e1;
    public static final int toast_y_offset = 0x7f0602e2;
    /**
     * The same words as the mtrl_tooltip_ entries appear with a different prefix, and every value
     * is distinct: tooltip_corner_radius is 0x7f0602e7, while mtrl_tooltip_cornerSize is
     * 0x7f060274.
     */
    public static final int tooltip_corner_radius = 0x7f0602e7;
    public static final int tooltip_horizontal_padding = 0x7f0602e8;
    public static final int tooltip_margin = 0x7f0602e9;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0602ea;
    public static final int tooltip_precise_anchor_threshold = 0x7f0602eb;
    public static final int tooltip_vertical_padding = 0x7f0602ec;
    public static final int tooltip_y_offset_non_touch = 0x7f0602ed;
    public static final int tooltip_y_offset_touch = 0x7f0602ee;
    /**
     * The longest block starts here. Every uik_ name precedes every uikit_ name because '_' (0x5F)
     * sorts before 'i' (0x69).
     */
    public static final int uik_action_bar_height = 0x7f0602f0;
    public static final int uik_action_icon_height = 0x7f0602f1;
    public static final int uik_action_icon_width = 0x7f0602f2;
    public static final int uik_action_message_border_width = 0x7f0602f3;
    public static final int uik_action_message_dot_height = 0x7f0602f4;
    public static final int uik_action_message_dot_margin_bottom = 0x7f0602f5;
    public static final int uik_action_message_dot_margin_left = 0x7f0602f6;
    public static final int uik_action_message_dot_width = 0x7f0602f7;
    public static final int uik_action_message_num_size = 0x7f0602f8;
    public static final int uik_action_message_one_num_height = 0x7f0602f9;
    public static final int uik_action_message_one_num_margin_bottom = 0x7f0602fa;
    public static final int uik_action_message_one_num_margin_left = 0x7f0602fb;
    public static final int uik_action_message_one_num_width = 0x7f0602fc;
    /**
     * The trailing 10 is name only; the field holds 0x7f0602fd. It sits after the one_num entries
     * and before the two_num entries because 'o' < 't' < 'w'.
     */
    public static final int uik_action_message_text_size_10 = 0x7f0602fd;
    public static final int uik_action_message_two_num_height = 0x7f0602fe;
    public static final int uik_action_message_two_num_margin_bottom = 0x7f0602ff;
    public static final int uik_action_message_two_num_margin_left = 0x7f060300;
    public static final int uik_action_message_two_num_width = 0x7f060301;
    public static final int uik_action_view_height = 0x7f060302;
    public static final int uik_action_view_width = 0x7f060303;
    public static final int uik_choice_height = 0x7f060304;
    public static final int uik_choice_padding = 0x7f060305;
    public static final int uik_choice_text_size = 0x7f060306;
    public static final int uik_choice_width = 0x7f060307;
    public static final int uik_divider_height = 0x7f060308;
    /**
     * camelCase names after the underscore still sort by raw characters. uik_divider_height
     * precedes uik_errorButtonHeight because 'd' comes before 'e'.
     */
    public static final int uik_errorButtonHeight = 0x7f060309;
    public static final int uik_errorButtonMargin = 0x7f06030a;
    public static final int uik_errorButtonRadius = 0x7f06030b;
    public static final int uik_errorButtonStroke = 0x7f06030c;
    public static final int uik_errorButtonTextSize = 0x7f06030d;
    public static final int uik_errorButtonWidth = 0x7f06030e;
    public static final int uik_errorIconFontSize = 0x7f06030f;
    public static final int uik_errorIconMarginBottom = 0x7f060310;
    public static final int uik_errorIconMarginTop = 0x7f060311;
    public static final int uik_errorIconSize = 0x7f060312;
    public static final int uik_errorSubTitleHeight = 0x7f060313;
    public static final int uik_errorSubTitleSzie = 0x7f060314;
    public static final int uik_errorTextMarginBottom = 0x7f060315;
    public static final int uik_errorTitleHeight = 0x7f060316;
    public static final int uik_errorTitleSize = 0x7f060317;
    /**
     * An alternative bar height to uik_action_bar_height, with its own identifier. Choosing
     * between the two is the caller's decision; neither refers to the other.
     */
    public static final int uik_immersive_action_bar_height = 0x7f060318;
    /**
     * Ordered by raw characters: mdActionCornerRadius, mdBgCornerRadius,
     * mdBttonFrameVerticalPadding, then the mdButton entries. After 'B', the letters 'g', 't', 'u'
     * rise in that order.
     */
    public static final int uik_mdActionCornerRadius = 0x7f060319;
    public static final int uik_mdBgCornerRadius = 0x7f06031a;
    public static final int uik_mdBttonFrameVerticalPadding = 0x7f06031b;
    public static final int uik_mdButtonHeight = 0x7f06031c;
    public static final int uik_mdButtonInsetHorizontal = 0x7f06031d;
    public static final int uik_mdButtonInsetVertical = 0x7f06031e;
    public static final int uik_mdButtonMinWidth = 0x7f06031f;
    public static final int uik_mdButtonPaddingFrameSide = 0x7f060320;
    public static final int uik_mdButtonPaddingHorizontal = 0x7f060321;
    public static final int uik_mdButtonPaddingHorizontalInternalexternal = 0x7f060322;
    public static final int uik_mdButtonPaddingVertical = 0x7f060323;
    public static final int uik_mdButtonTextPaddingHorizontal = 0x7f060324;
    public static final int uik_mdButtonTextSize = 0x7f060325;
    public static final int uik_mdCardMarginBottom = 0x7f060326;
    public static final int uik_mdCloseBtnSize = 0x7f060327;
    public static final int uik_mdContentPaddingBottom = 0x7f060328;
    public static final int uik_mdContentPaddingTop = 0x7f060329;
    public static final int uik_mdContentTextSize = 0x7f06032a;
    public static final int uik_mdDialogFrameMargin = 0x7f06032b;
    public static final int uik_mdDividerHeight = 0x7f06032c;
    public static final int uik_mdIconMargin = 0x7f06032d;
    public static final int uik_mdIconMaxSize = 0x7f06032e;
    public static final int uik_mdListItemControlMargin = 0x7f06032f;
    public static final int uik_mdListItemHeight = 0x7f060330;
    public static final int uik_mdListItemMarginLeft = 0x7f060331;
    public static final int uik_mdListItemTextSize = 0x7f060332;
    public static final int uik_mdListItemVerticalMargin = 0x7f060333;
    public static final int uik_mdListItemVerticalMarginChoice = 0x7f060334;
    public static final int uik_mdMaxBoundedHeight = 0x7f060335;
    public static final int uik_mdMaxCardHeight = 0x7f060336;
    public static final int uik_mdMaxCardWidth = 0x7f060337;
    public static final int uik_mdNeutralButtonMargin = 0x7f060338;
    public static final int uik_mdSimpleItemHeight = 0x7f060339;
    public static final int uik_mdSimpleListIcon = 0x7f06033a;
    public static final int uik_mdSimpleListIconMargin = 0x7f06033b;
    public static final int uik_mdSimpleListTextSize = 0x7f06033c;
    public static final int uik_mdTitleFrameMarginBottom = 0x7f06033d;
    public static final int uik_mdTitleFrameMarginBottomLess = 0x7f06033e;
    public static final int uik_mdTitleTextSize = 0x7f06033f;
    public static final int uik_mdTitleVerticalPadding = 0x7f060340;
    /**
     * uik_progressBarMarginBottom comes before uik_progress_light_height because uppercase 'B',
     * 'S' and 'T' (0x42, 0x53, 0x54) are all below '_' (0x5F).
     */
    public static final int uik_progressBarMarginBottom = 0x7f060341;
    public static final int uik_progressBarMarginTop = 0x7f060342;
    public static final int uik_progressSize = 0x7f060343;
    public static final int uik_progressTextSize = 0x7f060344;
    public static final int uik_progress_light_height = 0x7f060345;
    public static final int uik_progress_light_width = 0x7f060346;
    /**
     * Width and height for the same menu item are separate identifiers. Reading one for both
     * dimensions silently makes the item square.
     */
    public static final int uik_public_menu_item_height = 0x7f060347;
    public static final int uik_public_menu_item_message_dot_marginRight = 0x7f060348;
    public static final int uik_public_menu_item_message_one_marginRight = 0x7f060349;
    public static final int uik_public_menu_item_message_two_marginRight = 0x7f06034a;
    public static final int uik_public_menu_item_new_space = 0x7f06034b;
    public static final int uik_public_menu_item_width = 0x7f06034c;
    public static final int uik_public_menu_lite_right = 0x7f06034d;
    public static final int uik_public_menu_max_height = 0x7f06034e;
    public static final int uik_public_menu_message_dot_height = 0x7f06034f;
    public static final int uik_public_menu_message_dot_width = 0x7f060350;
    public static final int uik_public_menu_message_margin_left = 0x7f060351;
    public static final int uik_public_menu_message_one_height = 0x7f060352;
    public static final int uik_public_menu_message_one_width = 0x7f060353;
    public static final int uik_public_menu_message_text_margin_left = 0x7f060354;
    public static final int uik_public_menu_message_text_width = 0x7f060355;
    public static final int uik_public_menu_message_two_width = 0x7f060356;
    public static final int uik_public_menu_new_bg_radius = 0x7f060357;
    public static final int uik_public_menu_padding_vertical = 0x7f060358;
    public static final int uik_refresh_default_header_height = 0x7f060359;
    public static final int uik_refresh_footer_height = 0x7f06035a;
    public static final int uik_refresh_footer_max_height = 0x7f06035b;
    public static final int uik_refresh_header_height = 0x7f06035c;
    public static final int uik_refresh_second_floor_gap = 0x7f06035d;
    public static final int uik_ringSize = 0x7f06035e;
    public static final int uik_ringWidth = 0x7f06035f;
    /**
     * Five spacing identifiers, 0x7f060360 to 0x7f060364. The digit in each name orders them but
     * says nothing about the size each resolves to.
     */
    public static final int uik_spacing_1 = 0x7f060360;
    public static final int uik_spacing_2 = 0x7f060361;
    public static final int uik_spacing_3 = 0x7f060362;
    public static final int uik_spacing_4 = 0x7f060363;
    public static final int uik_spacing_5 = 0x7f060364;
    public static final int uik_toastHeight = 0x7f060365;
    public static final int uik_toastPadding = 0x7f060366;
    public static final int uik_toastRadius = 0x7f060367;
    /**
     * Eight contiguous identifiers, 0x7f060368 to 0x7f06036f. Code that reaches uikit_TS_n as
     * uikit_TS_0 + n depends on that contiguity, and any entry placed among them would break it.
     * Referencing each field by name avoids the coupling.
     */
    public static final int uikit_TS_0 = 0x7f060368;
    public static final int uikit_TS_1 = 0x7f060369;
    public static final int uikit_TS_2 = 0x7f06036a;
    public static final int uikit_TS_3 = 0x7f06036b;
    public static final int uikit_TS_4 = 0x7f06036c;
    public static final int uikit_TS_5 = 0x7f06036d;
    public static final int uikit_TS_6 = 0x7f06036e;
    public static final int uikit_TS_7 = 0x7f06036f;
    /**
     * The last and largest identifier, 2131100528 in decimal. The list spans 0x370 (880) above the
     * first value and holds 564 names, so many numbers inside that range match no field here.
     */
    public static final int uikit_toolbar_height = 0x7f060370;
}
