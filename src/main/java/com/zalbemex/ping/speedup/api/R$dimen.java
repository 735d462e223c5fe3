/*
 * Maps each dimension resource name to its integer resource ID as a public static final int. There
 * are no methods and no mutable state, so Android code passes an ID such as action_bar_size to a
 * lookup like Resources.getDimensionPixelSize and gets the value stored in the packaged resource
 * table. Every value uses the platform's 0xPPTTEEEE layout: package byte 0x7f (the app's own
 * package, not the framework's 0x01), type byte 0x07 shared by all 564 fields, and a 16-bit entry
 * index. Fields are sorted by name in character-code order, and their IDs rise strictly along that
 * order.
 */
package com.zalbemex.ping.speedup.api;

/**
 * Final, with only static constants, so nothing can extend it and callers read each field straight
 * off the class name; it declares no constructor of its own, and no shown code creates an
 * instance. Each field is a compile-time constant int, so javac copies the literal into every
 * class that reads it. A renumbered ID therefore reaches only callers that are recompiled against
 * the new values; already-compiled callers keep the old number and would look up whatever resource
 * now owns it.
 */
public final class R$dimen {
    /**
     * Entry 0: 0x7f070000 splits into package 0x7f, type 0x07 and entry 0x0000, the lowest ID in
     * the class. It is still nonzero, which matters because Android uses resource ID 0 to mean no
     * resource. The 0x7f top byte also keeps every value here positive as a signed int, so checks
     * such as id > 0 hold for all of them.
     */
    public static final int abc_action_bar_bottom_divider_height = 0x7f070000; // dimen:abc_action_bar_bottom_divider_height
    public static final int abc_action_bar_content_inset_material = 0x7f070001; // dimen:abc_action_bar_content_inset_material
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002; // dimen:abc_action_bar_content_inset_with_nav
    /**
     * The plain name and its _material counterpart on the next line hold distinct entries, 0x0003
     * and 0x0004. Each resolves independently, so changing the resource behind one name leaves the
     * other as it was, even if the two happen to hold the same measurement.
     */
    public static final int abc_action_bar_default_height = 0x7f070003; // dimen:abc_action_bar_default_height
    public static final int abc_action_bar_default_height_material = 0x7f070004; // dimen:abc_action_bar_default_height_material
    /**
     * padding_end is listed before padding_start because the order is by character code ('e' sorts
     * before 's'), not by layout direction. The entry numbers follow the same order: 0x0005 here,
     * 0x0006 below.
     */
    public static final int abc_action_bar_default_padding_end_material = 0x7f070005; // dimen:abc_action_bar_default_padding_end_material
    public static final int abc_action_bar_default_padding_start_material = 0x7f070006; // dimen:abc_action_bar_default_padding_start_material
    public static final int abc_action_bar_elevation_material = 0x7f070007; // dimen:abc_action_bar_elevation_material
    public static final int abc_action_bar_icon_vertical_padding = 0x7f070008; // dimen:abc_action_bar_icon_vertical_padding
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070009; // dimen:abc_action_bar_icon_vertical_padding_material
    /**
     * Entry numbers are hexadecimal. 0x7f07000a is entry 10, 0x7f07000f is entry 15, and
     * 0x7f070010 further down is entry 16. Code that searches these values by entry number must
     * parse the low 16 bits as hex and must not read the trailing digits as decimal.
     */
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000a; // dimen:abc_action_bar_overflow_padding_end_material
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000b; // dimen:abc_action_bar_overflow_padding_start_material
    public static final int abc_action_bar_stacked_max_height = 0x7f07000c; // dimen:abc_action_bar_stacked_max_height
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000d; // dimen:abc_action_bar_stacked_tab_max_width
    public static final int abc_action_bar_subtitle_bottom_margin = 0x7f07000e; // dimen:abc_action_bar_subtitle_bottom_margin
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f; // dimen:abc_action_bar_subtitle_bottom_margin_material
    public static final int abc_action_bar_subtitle_text_size = 0x7f070010; // dimen:abc_action_bar_subtitle_text_size
    public static final int abc_action_bar_subtitle_top_margin = 0x7f070011; // dimen:abc_action_bar_subtitle_top_margin
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012; // dimen:abc_action_bar_subtitle_top_margin_material
    public static final int abc_action_bar_title_text_size = 0x7f070013; // dimen:abc_action_bar_title_text_size
    /**
     * The abc_ run has no skipped numbers: its 92 fields, from
     * abc_action_bar_bottom_divider_height at 0x0000 to abc_text_size_title_material_toolbar at
     * 0x005b, fill entries 0 through 91 exactly. Inside this run, each ID is one more than the one
     * before it.
     */
    public static final int abc_action_button_min_height_material = 0x7f070014; // dimen:abc_action_button_min_height_material
    public static final int abc_action_button_min_width = 0x7f070015; // dimen:abc_action_button_min_width
    public static final int abc_action_button_min_width_material = 0x7f070016; // dimen:abc_action_button_min_width_material
    public static final int abc_action_button_min_width_overflow_material = 0x7f070017; // dimen:abc_action_button_min_width_overflow_material
    public static final int abc_alert_dialog_button_bar_height = 0x7f070018; // dimen:abc_alert_dialog_button_bar_height
    public static final int abc_alert_dialog_button_dimen = 0x7f070019; // dimen:abc_alert_dialog_button_dimen
    public static final int abc_button_inset_horizontal_material = 0x7f07001a; // dimen:abc_button_inset_horizontal_material
    public static final int abc_button_inset_vertical_material = 0x7f07001b; // dimen:abc_button_inset_vertical_material
    public static final int abc_button_padding_horizontal_material = 0x7f07001c; // dimen:abc_button_padding_horizontal_material
    public static final int abc_button_padding_vertical_material = 0x7f07001d; // dimen:abc_button_padding_vertical_material
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001e; // dimen:abc_cascading_menus_min_smallest_width
    /**
     * This name mixes cases. Both the Java field and a name-based lookup such as
     * Resources.getIdentifier match case-sensitively, so a caller that asks for the name with
     * different capitals will not reach entry 0x001f.
     */
    public static final int abc_config_prefDialogWidth = 0x7f07001f; // dimen:abc_config_prefDialogWidth
    public static final int abc_control_corner_material = 0x7f070020; // dimen:abc_control_corner_material
    public static final int abc_control_inset_material = 0x7f070021; // dimen:abc_control_inset_material
    public static final int abc_control_padding_material = 0x7f070022; // dimen:abc_control_padding_material
    public static final int abc_dialog_corner_radius_material = 0x7f070023; // dimen:abc_dialog_corner_radius_material
    public static final int abc_dialog_fixed_height_major = 0x7f070024; // dimen:abc_dialog_fixed_height_major
    public static final int abc_dialog_fixed_height_minor = 0x7f070025; // dimen:abc_dialog_fixed_height_minor
    public static final int abc_dialog_fixed_width_major = 0x7f070026; // dimen:abc_dialog_fixed_width_major
    public static final int abc_dialog_fixed_width_minor = 0x7f070027; // dimen:abc_dialog_fixed_width_minor
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070028; // dimen:abc_dialog_list_padding_bottom_no_buttons
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070029; // dimen:abc_dialog_list_padding_top_no_title
    public static final int abc_dialog_min_width_major = 0x7f07002a; // dimen:abc_dialog_min_width_major
    public static final int abc_dialog_min_width_minor = 0x7f07002b; // dimen:abc_dialog_min_width_minor
    public static final int abc_dialog_padding_material = 0x7f07002c; // dimen:abc_dialog_padding_material
    public static final int abc_dialog_padding_top_material = 0x7f07002d; // dimen:abc_dialog_padding_top_material
    public static final int abc_dialog_title_divider_material = 0x7f07002e; // dimen:abc_dialog_title_divider_material
    /**
     * Although the name speaks of alpha, the ID carries type byte 0x07 like every other field
     * here. It is therefore a dimension-type resource, read through the dimension accessors with
     * this ID, not through color lookups.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002f; // dimen:abc_disabled_alpha_material_dark
    public static final int abc_disabled_alpha_material_light = 0x7f070030; // dimen:abc_disabled_alpha_material_light
    public static final int abc_dropdown_min_width = 0x7f070031; // dimen:abc_dropdown_min_width
    public static final int abc_dropdownitem_icon_width = 0x7f070032; // dimen:abc_dropdownitem_icon_width
    public static final int abc_dropdownitem_text_padding_left = 0x7f070033; // dimen:abc_dropdownitem_text_padding_left
    public static final int abc_dropdownitem_text_padding_right = 0x7f070034; // dimen:abc_dropdownitem_text_padding_right
    public static final int abc_edit_text_inset_bottom_material = 0x7f070035; // dimen:abc_edit_text_inset_bottom_material
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070036; // dimen:abc_edit_text_inset_horizontal_material
    public static final int abc_edit_text_inset_top_material = 0x7f070037; // dimen:abc_edit_text_inset_top_material
    public static final int abc_floating_window_z = 0x7f070038; // dimen:abc_floating_window_z
    public static final int abc_list_item_height_large_material = 0x7f070039; // dimen:abc_list_item_height_large_material
    public static final int abc_list_item_height_material = 0x7f07003a; // dimen:abc_list_item_height_material
    public static final int abc_list_item_height_small_material = 0x7f07003b; // dimen:abc_list_item_height_small_material
    public static final int abc_list_item_padding_horizontal_material = 0x7f07003c; // dimen:abc_list_item_padding_horizontal_material
    public static final int abc_over_flow_tip_height = 0x7f07003d; // dimen:abc_over_flow_tip_height
    public static final int abc_over_flow_tip_width = 0x7f07003e; // dimen:abc_over_flow_tip_width
    public static final int abc_panel_menu_list_width = 0x7f07003f; // dimen:abc_panel_menu_list_width
    public static final int abc_progress_bar_height_material = 0x7f070040; // dimen:abc_progress_bar_height_material
    public static final int abc_search_view_preferred_height = 0x7f070041; // dimen:abc_search_view_preferred_height
    public static final int abc_search_view_preferred_width = 0x7f070042; // dimen:abc_search_view_preferred_width
    public static final int abc_seekbar_track_background_height_material = 0x7f070043; // dimen:abc_seekbar_track_background_height_material
    public static final int abc_seekbar_track_progress_height_material = 0x7f070044; // dimen:abc_seekbar_track_progress_height_material
    public static final int abc_select_dialog_padding_start_material = 0x7f070045; // dimen:abc_select_dialog_padding_start_material
    public static final int abc_star_big = 0x7f070046; // dimen:abc_star_big
    public static final int abc_star_medium = 0x7f070047; // dimen:abc_star_medium
    public static final int abc_star_small = 0x7f070048; // dimen:abc_star_small
    public static final int abc_switch_padding = 0x7f070049; // dimen:abc_switch_padding
    /**
     * Digits inside names sort as characters, so body_1 (0x004a) comes before body_2 (0x004b), and
     * display_1 through display_4 take 0x004e through 0x0051 in the same character order.
     */
    public static final int abc_text_size_body_1_material = 0x7f07004a; // dimen:abc_text_size_body_1_material
    public static final int abc_text_size_body_2_material = 0x7f07004b; // dimen:abc_text_size_body_2_material
    public static final int abc_text_size_button_material = 0x7f07004c; // dimen:abc_text_size_button_material
    public static final int abc_text_size_caption_material = 0x7f07004d; // dimen:abc_text_size_caption_material
    public static final int abc_text_size_display_1_material = 0x7f07004e; // dimen:abc_text_size_display_1_material
    public static final int abc_text_size_display_2_material = 0x7f07004f; // dimen:abc_text_size_display_2_material
    public static final int abc_text_size_display_3_material = 0x7f070050; // dimen:abc_text_size_display_3_material
    public static final int abc_text_size_display_4_material = 0x7f070051; // dimen:abc_text_size_display_4_material
    public static final int abc_text_size_headline_material = 0x7f070052; // dimen:abc_text_size_headline_material
    public static final int abc_text_size_large_material = 0x7f070053; // dimen:abc_text_size_large_material
    public static final int abc_text_size_medium_material = 0x7f070054; // dimen:abc_text_size_medium_material
    public static final int abc_text_size_menu_header_material = 0x7f070055; // dimen:abc_text_size_menu_header_material
    public static final int abc_text_size_menu_material = 0x7f070056; // dimen:abc_text_size_menu_material
    public static final int abc_text_size_small_material = 0x7f070057; // dimen:abc_text_size_small_material
    public static final int abc_text_size_subhead_material = 0x7f070058; // dimen:abc_text_size_subhead_material
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070059; // dimen:abc_text_size_subtitle_material_toolbar
    public static final int abc_text_size_title_material = 0x7f07005a; // dimen:abc_text_size_title_material
    public static final int abc_text_size_title_material_toolbar = 0x7f07005b; // dimen:abc_text_size_title_material_toolbar
    /**
     * Entry 0x005c (92) is the first ID after the abc_ run, and the count continues without a
     * break. The action_, activity_, alerter_ and ali_auth_ fields fill 0x005c through 0x007a
     * (entries 92 to 122) one after another.
     */
    public static final int action_bar_size = 0x7f07005c; // dimen:action_bar_size
    public static final int action_dot_num_bg_radius = 0x7f07005d; // dimen:action_dot_num_bg_radius
    public static final int action_dot_num_line_width = 0x7f07005e; // dimen:action_dot_num_line_width
    public static final int action_dot_num_margin_right = 0x7f07005f; // dimen:action_dot_num_margin_right
    public static final int action_dot_num_margin_top = 0x7f070060; // dimen:action_dot_num_margin_top
    public static final int action_dot_num_radius = 0x7f070061; // dimen:action_dot_num_radius
    public static final int action_dot_only_margin_top = 0x7f070062; // dimen:action_dot_only_margin_top
    public static final int action_dot_only_radius = 0x7f070063; // dimen:action_dot_only_radius
    public static final int action_icon_padding = 0x7f070064; // dimen:action_icon_padding
    /**
     * Callers usually read size IDs through one of three calls. getDimension returns the raw float
     * in pixels. getDimensionPixelOffset truncates that float. getDimensionPixelSize rounds it and
     * turns any nonzero result that would round to 0 into 1 pixel. The choice of call, not this
     * ID, decides how a fractional value is rounded.
     */
    public static final int action_icon_size = 0x7f070065; // dimen:action_icon_size
    public static final int action_num_size = 0x7f070066; // dimen:action_num_size
    /**
     * The name order puts three (0x0067) ahead of two (0x0068) because 'h' sorts before 'w'.
     * Position in the list says nothing about the size each name stands for.
     */
    public static final int action_three_num_width = 0x7f070067; // dimen:action_three_num_width
    public static final int action_two_num_width = 0x7f070068; // dimen:action_two_num_width
    public static final int activity_horizontal_margin = 0x7f070069; // dimen:activity_horizontal_margin
    public static final int activity_vertical_margin = 0x7f07006a; // dimen:activity_vertical_margin
    public static final int alerter_activity_horizontal_margin = 0x7f07006b; // dimen:alerter_activity_horizontal_margin
    public static final int alerter_activity_vertical_margin = 0x7f07006c; // dimen:alerter_activity_vertical_margin
    public static final int alerter_alert_height = 0x7f07006d; // dimen:alerter_alert_height
    public static final int alerter_alert_icn_size = 0x7f07006e; // dimen:alerter_alert_icn_size
    public static final int alerter_alert_negative_margin_top = 0x7f07006f; // dimen:alerter_alert_negative_margin_top
    public static final int alerter_alert_padding = 0x7f070070; // dimen:alerter_alert_padding
    public static final int alerter_padding_default = 0x7f070071; // dimen:alerter_padding_default
    public static final int alerter_padding_half = 0x7f070072; // dimen:alerter_padding_half
    public static final int alerter_padding_small = 0x7f070073; // dimen:alerter_padding_small
    public static final int alerter_text_medium = 0x7f070074; // dimen:alerter_text_medium
    public static final int alerter_text_small = 0x7f070075; // dimen:alerter_text_small
    /**
     * The four ali_auth_space_ names sort as text: _10, _160, _20, _300, at entries 0x0076 through
     * 0x0079. The digits in a name are not a numeric key, so _160 does not land after _20.
     */
    public static final int ali_auth_space_10 = 0x7f070076; // dimen:ali_auth_space_10
    public static final int ali_auth_space_160 = 0x7f070077; // dimen:ali_auth_space_160
    public static final int ali_auth_space_20 = 0x7f070078; // dimen:ali_auth_space_20
    public static final int ali_auth_space_300 = 0x7f070079; // dimen:ali_auth_space_300
    public static final int ali_auth_titlebar_height = 0x7f07007a; // dimen:ali_auth_titlebar_height
    /**
     * The numbering jumps here from 0x7a (122) to 0x82 (130), so no field in this class holds
     * 0x7f07007b through 0x7f070081. Because of skips like this, code must never derive an ID by
     * adding an offset to a neighbour; each resource has to be referenced by its own field.
     */
    public static final int aliuser_btn_height = 0x7f070082; // dimen:aliuser_btn_height
    /**
     * The aliuser_ fields step unevenly: 0x82, 0x85, 0x87, 0x8c, skipping two, one and four
     * numbers in turn. Only the explicit values bind a name to an entry.
     */
    public static final int aliuser_button_height_shadow = 0x7f070085; // dimen:aliuser_button_height_shadow
    public static final int aliuser_default_page_cotent_padding = 0x7f070087; // dimen:aliuser_default_page_cotent_padding
    public static final int aliuser_padding_32px = 0x7f07008c; // dimen:aliuser_padding_32px
    /**
     * This is a wide jump, from 0x8c (140) to 0xb3 (179), so 38 entry numbers fall between
     * aliuser_padding_32px and aliuser_text_24_px. From here the aliuser_text_ fields run
     * contiguously up to 0xbc.
     */
    public static final int aliuser_text_24_px = 0x7f0700b3; // dimen:aliuser_text_24_px
    public static final int aliuser_text_26_px = 0x7f0700b4; // dimen:aliuser_text_26_px
    public static final int aliuser_text_28_px = 0x7f0700b5; // dimen:aliuser_text_28_px
    public static final int aliuser_text_30_px = 0x7f0700b6; // dimen:aliuser_text_30_px
    public static final int aliuser_text_32_px = 0x7f0700b7; // dimen:aliuser_text_32_px
    public static final int aliuser_text_34_px = 0x7f0700b8; // dimen:aliuser_text_34_px
    public static final int aliuser_text_36_px = 0x7f0700b9; // dimen:aliuser_text_36_px
    public static final int aliuser_text_40_px = 0x7f0700ba; // dimen:aliuser_text_40_px
    public static final int aliuser_text_42_px = 0x7f0700bb; // dimen:aliuser_text_42_px
    public static final int aliuser_text_48_px = 0x7f0700bc; // dimen:aliuser_text_48_px
    public static final int aliuser_textsize_normal = 0x7f0700c1; // dimen:aliuser_textsize_normal
    public static final int appcompat_dialog_background_inset = 0x7f0700c7; // dimen:appcompat_dialog_background_inset
    public static final int badge_dot_size = 0x7f0700ca; // dimen:badge_dot_size
    public static final int badge_num_height = 0x7f0700cb; // dimen:badge_num_height
    public static final int badge_num_height_messagebox = 0x7f0700cc; // dimen:badge_num_height_messagebox
    public static final int badge_num_min_width = 0x7f0700cd; // dimen:badge_num_min_width
    public static final int bs_grid_bottom_padding = 0x7f0700ce; // dimen:bs_grid_bottom_padding
    public static final int bs_grid_left_padding = 0x7f0700cf; // dimen:bs_grid_left_padding
    public static final int bs_grid_right_padding = 0x7f0700d0; // dimen:bs_grid_right_padding
    public static final int bs_grid_top_padding = 0x7f0700d1; // dimen:bs_grid_top_padding
    /**
     * The cardview_ trio holds 0xd2, 0xd3 and 0xd4, directly after the four bs_grid_ entries 0xce
     * to 0xd1. That stretch from 0xca to 0xd4 is gap-free.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0700d2; // dimen:cardview_compat_inset_shadow
    public static final int cardview_default_elevation = 0x7f0700d3; // dimen:cardview_default_elevation
    public static final int cardview_default_radius = 0x7f0700d4; // dimen:cardview_default_radius
    /**
     * Here the values jump from 0xd4 to 0xdc, so 7 entries (0xd5 to 0xdb) separate
     * cardview_default_radius from compat_button_inset_horizontal_material. The compat_ fields
     * that follow run contiguously to 0xe2.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700dc; // dimen:compat_button_inset_horizontal_material
    public static final int compat_button_inset_vertical_material = 0x7f0700dd; // dimen:compat_button_inset_vertical_material
    public static final int compat_button_padding_horizontal_material = 0x7f0700de; // dimen:compat_button_padding_horizontal_material
    public static final int compat_button_padding_vertical_material = 0x7f0700df; // dimen:compat_button_padding_vertical_material
    public static final int compat_control_corner_material = 0x7f0700e0; // dimen:compat_control_corner_material
    public static final int compat_notification_large_icon_max_height = 0x7f0700e1; // dimen:compat_notification_large_icon_max_height
    public static final int compat_notification_large_icon_max_width = 0x7f0700e2; // dimen:compat_notification_large_icon_max_width
    /**
     * def_height (0xe5) sorts before default_dimension (0xe6) because '_' (0x5f) has a lower
     * character code than 'a' (0x61). The same rule puts an underscore ahead of any lowercase
     * letter throughout the list.
     */
    public static final int def_height = 0x7f0700e5; // dimen:def_height
    public static final int default_dimension = 0x7f0700e6; // dimen:default_dimension
    public static final int design_appbar_elevation = 0x7f0700e7; // dimen:design_appbar_elevation
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700e8; // dimen:design_bottom_navigation_active_item_max_width
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700e9; // dimen:design_bottom_navigation_active_item_min_width
    public static final int design_bottom_navigation_active_text_size = 0x7f0700ea; // dimen:design_bottom_navigation_active_text_size
    public static final int design_bottom_navigation_elevation = 0x7f0700eb; // dimen:design_bottom_navigation_elevation
    public static final int design_bottom_navigation_height = 0x7f0700ec; // dimen:design_bottom_navigation_height
    public static final int design_bottom_navigation_icon_size = 0x7f0700ed; // dimen:design_bottom_navigation_icon_size
    public static final int design_bottom_navigation_item_max_width = 0x7f0700ee; // dimen:design_bottom_navigation_item_max_width
    public static final int design_bottom_navigation_item_min_width = 0x7f0700ef; // dimen:design_bottom_navigation_item_min_width
    public static final int design_bottom_navigation_margin = 0x7f0700f1; // dimen:design_bottom_navigation_margin
    public static final int design_bottom_navigation_shadow_height = 0x7f0700f2; // dimen:design_bottom_navigation_shadow_height
    public static final int design_bottom_navigation_text_size = 0x7f0700f3; // dimen:design_bottom_navigation_text_size
    public static final int design_bottom_sheet_elevation = 0x7f0700f4; // dimen:design_bottom_sheet_elevation
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700f5; // dimen:design_bottom_sheet_modal_elevation
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700f6; // dimen:design_bottom_sheet_peek_height_min
    public static final int design_fab_border_width = 0x7f0700f7; // dimen:design_fab_border_width
    public static final int design_fab_elevation = 0x7f0700f8; // dimen:design_fab_elevation
    public static final int design_fab_image_size = 0x7f0700f9; // dimen:design_fab_image_size
    public static final int design_fab_size_mini = 0x7f0700fa; // dimen:design_fab_size_mini
    public static final int design_fab_size_normal = 0x7f0700fb; // dimen:design_fab_size_normal
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700fc; // dimen:design_fab_translation_z_hovered_focused
    public static final int design_fab_translation_z_pressed = 0x7f0700fd; // dimen:design_fab_translation_z_pressed
    public static final int design_navigation_elevation = 0x7f0700fe; // dimen:design_navigation_elevation
    public static final int design_navigation_icon_padding = 0x7f0700ff; // dimen:design_navigation_icon_padding
    public static final int design_navigation_icon_size = 0x7f070100; // dimen:design_navigation_icon_size
    public static final int design_navigation_item_horizontal_padding = 0x7f070101; // dimen:design_navigation_item_horizontal_padding
    public static final int design_navigation_item_icon_padding = 0x7f070102; // dimen:design_navigation_item_icon_padding
    public static final int design_navigation_max_width = 0x7f070103; // dimen:design_navigation_max_width
    public static final int design_navigation_padding_bottom = 0x7f070104; // dimen:design_navigation_padding_bottom
    public static final int design_navigation_separator_vertical_padding = 0x7f070105; // dimen:design_navigation_separator_vertical_padding
    public static final int design_snackbar_action_inline_max_width = 0x7f070106; // dimen:design_snackbar_action_inline_max_width
    /**
     * Like the abc_ alpha names, this ID has type byte 0x07, so it is looked up as a dimension
     * resource. Its name does not change which accessor family applies.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f070107; // dimen:design_snackbar_action_text_color_alpha
    public static final int design_snackbar_background_corner_radius = 0x7f070108; // dimen:design_snackbar_background_corner_radius
    public static final int design_snackbar_elevation = 0x7f070109; // dimen:design_snackbar_elevation
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07010a; // dimen:design_snackbar_extra_spacing_horizontal
    public static final int design_snackbar_max_width = 0x7f07010b; // dimen:design_snackbar_max_width
    public static final int design_snackbar_min_width = 0x7f07010c; // dimen:design_snackbar_min_width
    public static final int design_snackbar_padding_horizontal = 0x7f07010d; // dimen:design_snackbar_padding_horizontal
    public static final int design_snackbar_padding_vertical = 0x7f07010e; // dimen:design_snackbar_padding_vertical
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07010f; // dimen:design_snackbar_padding_vertical_2lines
    public static final int design_snackbar_text_size = 0x7f070110; // dimen:design_snackbar_text_size
    public static final int design_tab_max_width = 0x7f070111; // dimen:design_tab_max_width
    public static final int design_tab_scrollable_min_width = 0x7f070112; // dimen:design_tab_scrollable_min_width
    public static final int design_tab_text_size = 0x7f070113; // dimen:design_tab_text_size
    public static final int design_tab_text_size_2line = 0x7f070114; // dimen:design_tab_text_size_2line
    public static final int design_textinput_caption_translate_y = 0x7f070115; // dimen:design_textinput_caption_translate_y
    /**
     * After design_textinput_caption_translate_y at 0x115, the next value is 0x11c, which skips 6
     * numbers (0x116 to 0x11b). The two disabled_alpha_ fields then take 0x11c and 0x11d.
     */
    public static final int disabled_alpha_material_dark = 0x7f07011c; // dimen:disabled_alpha_material_dark
    public static final int disabled_alpha_material_light = 0x7f07011d; // dimen:disabled_alpha_material_light
    /**
     * Another 7 numbers (0x11e to 0x124) are skipped before this field. The dp_ names sort as
     * text: dp_10, dp_4, dp_40. Whatever measurement each holds comes from the resource table, and
     * the class binds only the name to entry 0x125, 0x126 or 0x127.
     */
    public static final int dp_10 = 0x7f070125; // dimen:dp_10
    public static final int dp_4 = 0x7f070126; // dimen:dp_4
    public static final int dp_40 = 0x7f070127; // dimen:dp_40
    /**
     * From 0x127 the values jump to 0x138, so 16 entry numbers (0x128 to 0x137) lie between dp_40
     * and fab_margin. The fastscroll_ fields then follow contiguously at 0x139 to 0x13b.
     */
    public static final int fab_margin = 0x7f070138; // dimen:fab_margin
    public static final int fastscroll_default_thickness = 0x7f070139; // dimen:fastscroll_default_thickness
    public static final int fastscroll_margin = 0x7f07013a; // dimen:fastscroll_margin
    public static final int fastscroll_minimum_range = 0x7f07013b; // dimen:fastscroll_minimum_range
    /**
     * Here 17 numbers are skipped, 0x13c to 0x14c, before highlight_alpha_material_colored at
     * 0x14d. The highlight_ and hint_ fields fill 0x14d to 0x153 without a break.
     */
    public static final int highlight_alpha_material_colored = 0x7f07014d; // dimen:highlight_alpha_material_colored
    public static final int highlight_alpha_material_dark = 0x7f07014e; // dimen:highlight_alpha_material_dark
    public static final int highlight_alpha_material_light = 0x7f07014f; // dimen:highlight_alpha_material_light
    public static final int hint_alpha_material_dark = 0x7f070150; // dimen:hint_alpha_material_dark
    public static final int hint_alpha_material_light = 0x7f070151; // dimen:hint_alpha_material_light
    public static final int hint_pressed_alpha_material_dark = 0x7f070152; // dimen:hint_pressed_alpha_material_dark
    public static final int hint_pressed_alpha_material_light = 0x7f070153; // dimen:hint_pressed_alpha_material_light
    /**
     * The largest single skip in the class: from 0x153 (339) straight to 0x17c (380), passing over
     * 40 entry numbers. The three item_touch_helper_ fields sit at 0x17c, 0x17d and 0x17e.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07017c; // dimen:item_touch_helper_max_drag_scroll_per_frame
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07017d; // dimen:item_touch_helper_swipe_escape_max_velocity
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07017e; // dimen:item_touch_helper_swipe_escape_velocity
    /**
     * Two skips meet around list_menu_num_label_width. It sits 9 numbers past 0x17e at 0x188, and
     * the next field, material_emphasis_disabled, is 19 numbers further on at 0x19c.
     */
    public static final int list_menu_num_label_width = 0x7f070188; // dimen:list_menu_num_label_width
    public static final int material_emphasis_disabled = 0x7f07019c; // dimen:material_emphasis_disabled
    /**
     * Only one number, 0x19d, is skipped between material_emphasis_disabled (0x19c) and this field
     * (0x19e). Then material_emphasis_medium takes 0x19f.
     */
    public static final int material_emphasis_high_type = 0x7f07019e; // dimen:material_emphasis_high_type
    public static final int material_emphasis_medium = 0x7f07019f; // dimen:material_emphasis_medium
    /**
     * Ten numbers (0x1a0 to 0x1a9) are skipped before the two material_text_view_test_ fields at
     * 0x1aa and 0x1ab.
     */
    public static final int material_text_view_test_line_height = 0x7f0701aa; // dimen:material_text_view_test_line_height
    public static final int material_text_view_test_line_height_override = 0x7f0701ab; // dimen:material_text_view_test_line_height_override
    /**
     * Another 10-number skip, 0x1ac to 0x1b5, comes before the mtrl_ fields, which begin at 0x1b6.
     * The mtrl_ run continues to 0x278, with several internal skips marked below.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701b6; // dimen:mtrl_alert_dialog_background_inset_bottom
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701b7; // dimen:mtrl_alert_dialog_background_inset_end
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701b8; // dimen:mtrl_alert_dialog_background_inset_start
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701b9; // dimen:mtrl_alert_dialog_background_inset_top
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701ba; // dimen:mtrl_alert_dialog_picker_background_inset
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701bb; // dimen:mtrl_badge_horizontal_edge_offset
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701bc; // dimen:mtrl_badge_long_text_horizontal_padding
    public static final int mtrl_badge_radius = 0x7f0701bd; // dimen:mtrl_badge_radius
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701be; // dimen:mtrl_badge_text_horizontal_edge_offset
    public static final int mtrl_badge_text_size = 0x7f0701bf; // dimen:mtrl_badge_text_size
    /**
     * Two numbers, 0x1c0 and 0x1c1, lie between mtrl_badge_text_size (0x1bf) and
     * mtrl_badge_with_text_radius (0x1c2). From 0x1c2 the values then run contiguously through
     * 0x1d3.
     */
    public static final int mtrl_badge_with_text_radius = 0x7f0701c2; // dimen:mtrl_badge_with_text_radius
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701c3; // dimen:mtrl_bottomappbar_fabOffsetEndMode
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701c4; // dimen:mtrl_bottomappbar_fab_bottom_margin
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701c5; // dimen:mtrl_bottomappbar_fab_cradle_margin
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701c6; // dimen:mtrl_bottomappbar_fab_cradle_rounded_corner_radius
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701c7; // dimen:mtrl_bottomappbar_fab_cradle_vertical_offset
    public static final int mtrl_bottomappbar_height = 0x7f0701c8; // dimen:mtrl_bottomappbar_height
    /**
     * The mtrl_btn_ fields span 0x1c9 to 0x1e0, but not every number in that span is theirs. The
     * skips at 0x1d4 and 0x1da mean the count of names and the width of the range differ.
     */
    public static final int mtrl_btn_corner_radius = 0x7f0701c9; // dimen:mtrl_btn_corner_radius
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701ca; // dimen:mtrl_btn_dialog_btn_min_width
    public static final int mtrl_btn_disabled_elevation = 0x7f0701cb; // dimen:mtrl_btn_disabled_elevation
    public static final int mtrl_btn_disabled_z = 0x7f0701cc; // dimen:mtrl_btn_disabled_z
    public static final int mtrl_btn_elevation = 0x7f0701cd; // dimen:mtrl_btn_elevation
    public static final int mtrl_btn_focused_z = 0x7f0701ce; // dimen:mtrl_btn_focused_z
    public static final int mtrl_btn_hovered_z = 0x7f0701cf; // dimen:mtrl_btn_hovered_z
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701d0; // dimen:mtrl_btn_icon_btn_padding_left
    public static final int mtrl_btn_icon_padding = 0x7f0701d1; // dimen:mtrl_btn_icon_padding
    public static final int mtrl_btn_inset = 0x7f0701d2; // dimen:mtrl_btn_inset
    public static final int mtrl_btn_letter_spacing = 0x7f0701d3; // dimen:mtrl_btn_letter_spacing
    /**
     * 0x1d4 is skipped, so mtrl_btn_letter_spacing (0x1d3) and mtrl_btn_padding_bottom (0x1d5) are
     * two apart.
     */
    public static final int mtrl_btn_padding_bottom = 0x7f0701d5; // dimen:mtrl_btn_padding_bottom
    public static final int mtrl_btn_padding_left = 0x7f0701d6; // dimen:mtrl_btn_padding_left
    public static final int mtrl_btn_padding_right = 0x7f0701d7; // dimen:mtrl_btn_padding_right
    public static final int mtrl_btn_padding_top = 0x7f0701d8; // dimen:mtrl_btn_padding_top
    public static final int mtrl_btn_pressed_z = 0x7f0701d9; // dimen:mtrl_btn_pressed_z
    /**
     * Here 0x1da is skipped, between mtrl_btn_pressed_z (0x1d9) and mtrl_btn_stroke_size (0x1db).
     */
    public static final int mtrl_btn_stroke_size = 0x7f0701db; // dimen:mtrl_btn_stroke_size
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701dc; // dimen:mtrl_btn_text_btn_icon_padding
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0701dd; // dimen:mtrl_btn_text_btn_padding_left
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701de; // dimen:mtrl_btn_text_btn_padding_right
    public static final int mtrl_btn_text_size = 0x7f0701df; // dimen:mtrl_btn_text_size
    public static final int mtrl_btn_z = 0x7f0701e0; // dimen:mtrl_btn_z
    /**
     * 0x1e1 is skipped, and then the mtrl_calendar_ fields fill 0x1e2 to 0x20a with no break. That
     * is 41 names on 41 consecutive entries, ending with mtrl_calendar_year_width.
     */
    public static final int mtrl_calendar_action_height = 0x7f0701e2; // dimen:mtrl_calendar_action_height
    public static final int mtrl_calendar_action_padding = 0x7f0701e3; // dimen:mtrl_calendar_action_padding
    public static final int mtrl_calendar_bottom_padding = 0x7f0701e4; // dimen:mtrl_calendar_bottom_padding
    public static final int mtrl_calendar_content_padding = 0x7f0701e5; // dimen:mtrl_calendar_content_padding
    public static final int mtrl_calendar_day_corner = 0x7f0701e6; // dimen:mtrl_calendar_day_corner
    public static final int mtrl_calendar_day_height = 0x7f0701e7; // dimen:mtrl_calendar_day_height
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701e8; // dimen:mtrl_calendar_day_horizontal_padding
    public static final int mtrl_calendar_day_today_stroke = 0x7f0701e9; // dimen:mtrl_calendar_day_today_stroke
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0701ea; // dimen:mtrl_calendar_day_vertical_padding
    public static final int mtrl_calendar_day_width = 0x7f0701eb; // dimen:mtrl_calendar_day_width
    public static final int mtrl_calendar_days_of_week_height = 0x7f0701ec; // dimen:mtrl_calendar_days_of_week_height
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0701ed; // dimen:mtrl_calendar_dialog_background_inset
    public static final int mtrl_calendar_header_content_padding = 0x7f0701ee; // dimen:mtrl_calendar_header_content_padding
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701ef; // dimen:mtrl_calendar_header_content_padding_fullscreen
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0701f0; // dimen:mtrl_calendar_header_divider_thickness
    public static final int mtrl_calendar_header_height = 0x7f0701f1; // dimen:mtrl_calendar_header_height
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701f2; // dimen:mtrl_calendar_header_height_fullscreen
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0701f3; // dimen:mtrl_calendar_header_selection_line_height
    public static final int mtrl_calendar_header_text_padding = 0x7f0701f4; // dimen:mtrl_calendar_header_text_padding
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701f5; // dimen:mtrl_calendar_header_toggle_margin_bottom
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701f6; // dimen:mtrl_calendar_header_toggle_margin_top
    public static final int mtrl_calendar_landscape_header_width = 0x7f0701f7; // dimen:mtrl_calendar_landscape_header_width
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701f8; // dimen:mtrl_calendar_maximum_default_fullscreen_minor_axis
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701f9; // dimen:mtrl_calendar_month_horizontal_padding
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0701fa; // dimen:mtrl_calendar_month_vertical_padding
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701fb; // dimen:mtrl_calendar_navigation_bottom_padding
    public static final int mtrl_calendar_navigation_height = 0x7f0701fc; // dimen:mtrl_calendar_navigation_height
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0701fd; // dimen:mtrl_calendar_navigation_top_padding
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701fe; // dimen:mtrl_calendar_pre_l_text_clip_padding
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701ff; // dimen:mtrl_calendar_selection_baseline_to_top_fullscreen
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070200; // dimen:mtrl_calendar_selection_text_baseline_to_bottom
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070201; // dimen:mtrl_calendar_selection_text_baseline_to_bottom_fullscreen
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070202; // dimen:mtrl_calendar_selection_text_baseline_to_top
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070203; // dimen:mtrl_calendar_text_input_padding_top
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070204; // dimen:mtrl_calendar_title_baseline_to_top
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070205; // dimen:mtrl_calendar_title_baseline_to_top_fullscreen
    public static final int mtrl_calendar_year_corner = 0x7f070206; // dimen:mtrl_calendar_year_corner
    public static final int mtrl_calendar_year_height = 0x7f070207; // dimen:mtrl_calendar_year_height
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070208; // dimen:mtrl_calendar_year_horizontal_padding
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070209; // dimen:mtrl_calendar_year_vertical_padding
    public static final int mtrl_calendar_year_width = 0x7f07020a; // dimen:mtrl_calendar_year_width
    /**
     * The mtrl_card_, mtrl_chip_, mtrl_edittext_, mtrl_exposed_dropdown_ and mtrl_extended_fab_
     * fields continue the count from 0x20b without skipping. The run goes on through the
     * mtrl_fab_, ripple and touch-target fields to 0x235.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f07020b; // dimen:mtrl_card_checked_icon_margin
    public static final int mtrl_card_checked_icon_size = 0x7f07020c; // dimen:mtrl_card_checked_icon_size
    public static final int mtrl_card_corner_radius = 0x7f07020d; // dimen:mtrl_card_corner_radius
    public static final int mtrl_card_dragged_z = 0x7f07020e; // dimen:mtrl_card_dragged_z
    public static final int mtrl_card_elevation = 0x7f07020f; // dimen:mtrl_card_elevation
    public static final int mtrl_card_spacing = 0x7f070210; // dimen:mtrl_card_spacing
    public static final int mtrl_chip_pressed_translation_z = 0x7f070211; // dimen:mtrl_chip_pressed_translation_z
    public static final int mtrl_chip_text_size = 0x7f070212; // dimen:mtrl_chip_text_size
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070213; // dimen:mtrl_edittext_rectangle_top_offset
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070214; // dimen:mtrl_exposed_dropdown_menu_popup_elevation
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070215; // dimen:mtrl_exposed_dropdown_menu_popup_vertical_offset
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070216; // dimen:mtrl_exposed_dropdown_menu_popup_vertical_padding
    public static final int mtrl_extended_fab_bottom_padding = 0x7f070217; // dimen:mtrl_extended_fab_bottom_padding
    public static final int mtrl_extended_fab_corner_radius = 0x7f070218; // dimen:mtrl_extended_fab_corner_radius
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070219; // dimen:mtrl_extended_fab_disabled_elevation
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07021a; // dimen:mtrl_extended_fab_disabled_translation_z
    public static final int mtrl_extended_fab_elevation = 0x7f07021b; // dimen:mtrl_extended_fab_elevation
    public static final int mtrl_extended_fab_end_padding = 0x7f07021c; // dimen:mtrl_extended_fab_end_padding
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f07021d; // dimen:mtrl_extended_fab_end_padding_icon
    public static final int mtrl_extended_fab_icon_size = 0x7f07021e; // dimen:mtrl_extended_fab_icon_size
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07021f; // dimen:mtrl_extended_fab_icon_text_spacing
    public static final int mtrl_extended_fab_min_height = 0x7f070220; // dimen:mtrl_extended_fab_min_height
    public static final int mtrl_extended_fab_min_width = 0x7f070221; // dimen:mtrl_extended_fab_min_width
    public static final int mtrl_extended_fab_start_padding = 0x7f070222; // dimen:mtrl_extended_fab_start_padding
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070223; // dimen:mtrl_extended_fab_start_padding_icon
    public static final int mtrl_extended_fab_top_padding = 0x7f070224; // dimen:mtrl_extended_fab_top_padding
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070225; // dimen:mtrl_extended_fab_translation_z_base
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070226; // dimen:mtrl_extended_fab_translation_z_hovered_focused
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070227; // dimen:mtrl_extended_fab_translation_z_pressed
    public static final int mtrl_fab_elevation = 0x7f070228; // dimen:mtrl_fab_elevation
    public static final int mtrl_fab_min_touch_target = 0x7f070229; // dimen:mtrl_fab_min_touch_target
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07022a; // dimen:mtrl_fab_translation_z_hovered_focused
    public static final int mtrl_fab_translation_z_pressed = 0x7f07022b; // dimen:mtrl_fab_translation_z_pressed
    /**
     * The high_ and low_ ripple alpha names are four per group, one for each state: default,
     * focused, hovered, pressed. They sort as text, so all high_ entries (0x22c to 0x22f) come
     * before mtrl_large_touch_target (0x230), and the low_ entries follow at 0x231 to 0x234.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f07022c; // dimen:mtrl_high_ripple_default_alpha
    public static final int mtrl_high_ripple_focused_alpha = 0x7f07022d; // dimen:mtrl_high_ripple_focused_alpha
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f07022e; // dimen:mtrl_high_ripple_hovered_alpha
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f07022f; // dimen:mtrl_high_ripple_pressed_alpha
    public static final int mtrl_large_touch_target = 0x7f070230; // dimen:mtrl_large_touch_target
    public static final int mtrl_low_ripple_default_alpha = 0x7f070231; // dimen:mtrl_low_ripple_default_alpha
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070232; // dimen:mtrl_low_ripple_focused_alpha
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070233; // dimen:mtrl_low_ripple_hovered_alpha
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070234; // dimen:mtrl_low_ripple_pressed_alpha
    public static final int mtrl_min_touch_target_size = 0x7f070235; // dimen:mtrl_min_touch_target_size
    /**
     * Two numbers (0x236 and 0x237) are skipped after mtrl_min_touch_target_size. The
     * mtrl_navigation_ fields then take 0x238 to 0x23d.
     */
    public static final int mtrl_navigation_elevation = 0x7f070238; // dimen:mtrl_navigation_elevation
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070239; // dimen:mtrl_navigation_item_horizontal_padding
    public static final int mtrl_navigation_item_icon_padding = 0x7f07023a; // dimen:mtrl_navigation_item_icon_padding
    public static final int mtrl_navigation_item_icon_size = 0x7f07023b; // dimen:mtrl_navigation_item_icon_size
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07023c; // dimen:mtrl_navigation_item_shape_horizontal_margin
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07023d; // dimen:mtrl_navigation_item_shape_vertical_margin
    /**
     * From 0x23d the values jump to 0x255, so 23 entry numbers (0x23e to 0x254) are skipped before
     * the three mtrl_shape_corner_size_ fields.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f070255; // dimen:mtrl_shape_corner_size_large_component
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070256; // dimen:mtrl_shape_corner_size_medium_component
    public static final int mtrl_shape_corner_size_small_component = 0x7f070257; // dimen:mtrl_shape_corner_size_small_component
    public static final int mtrl_slider_halo_radius = 0x7f070258; // dimen:mtrl_slider_halo_radius
    public static final int mtrl_slider_label_padding = 0x7f070259; // dimen:mtrl_slider_label_padding
    public static final int mtrl_slider_label_radius = 0x7f07025a; // dimen:mtrl_slider_label_radius
    public static final int mtrl_slider_label_square_side = 0x7f07025b; // dimen:mtrl_slider_label_square_side
    public static final int mtrl_slider_thumb_elevation = 0x7f07025c; // dimen:mtrl_slider_thumb_elevation
    public static final int mtrl_slider_thumb_radius = 0x7f07025d; // dimen:mtrl_slider_thumb_radius
    public static final int mtrl_slider_track_height = 0x7f07025e; // dimen:mtrl_slider_track_height
    public static final int mtrl_slider_track_side_padding = 0x7f07025f; // dimen:mtrl_slider_track_side_padding
    public static final int mtrl_slider_track_top = 0x7f070260; // dimen:mtrl_slider_track_top
    public static final int mtrl_slider_widget_height = 0x7f070261; // dimen:mtrl_slider_widget_height
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070262; // dimen:mtrl_snackbar_action_text_color_alpha
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070263; // dimen:mtrl_snackbar_background_corner_radius
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070264; // dimen:mtrl_snackbar_background_overlay_color_alpha
    public static final int mtrl_snackbar_margin = 0x7f070265; // dimen:mtrl_snackbar_margin
    /**
     * 0x266 and 0x267 are skipped between mtrl_snackbar_margin (0x265) and
     * mtrl_switch_thumb_elevation (0x268). The count then runs unbroken to
     * mtrl_transition_shared_axis_slide_distance at 0x278.
     */
    public static final int mtrl_switch_thumb_elevation = 0x7f070268; // dimen:mtrl_switch_thumb_elevation
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070269; // dimen:mtrl_textinput_box_corner_radius_medium
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07026a; // dimen:mtrl_textinput_box_corner_radius_small
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07026b; // dimen:mtrl_textinput_box_label_cutout_padding
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07026c; // dimen:mtrl_textinput_box_stroke_width_default
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07026d; // dimen:mtrl_textinput_box_stroke_width_focused
    public static final int mtrl_textinput_counter_margin_start = 0x7f07026e; // dimen:mtrl_textinput_counter_margin_start
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f07026f; // dimen:mtrl_textinput_end_icon_margin_start
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070270; // dimen:mtrl_textinput_outline_box_expanded_padding
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070271; // dimen:mtrl_textinput_start_icon_margin_end
    public static final int mtrl_toolbar_default_height = 0x7f070272; // dimen:mtrl_toolbar_default_height
    /**
     * Camel-case suffixes such as arrowSize, cornerSize, minHeight and minWidth still sort by
     * character code, so within this group uppercase letters decide the order only where the names
     * differ at that point.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f070273; // dimen:mtrl_tooltip_arrowSize
    public static final int mtrl_tooltip_cornerSize = 0x7f070274; // dimen:mtrl_tooltip_cornerSize
    public static final int mtrl_tooltip_minHeight = 0x7f070275; // dimen:mtrl_tooltip_minHeight
    public static final int mtrl_tooltip_minWidth = 0x7f070276; // dimen:mtrl_tooltip_minWidth
    public static final int mtrl_tooltip_padding = 0x7f070277; // dimen:mtrl_tooltip_padding
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070278; // dimen:mtrl_transition_shared_axis_slide_distance
    /**
     * The values jump 7 numbers, from 0x278 to 0x280. The name contains a double underscore and
     * must be used exactly as it stands, since both the field reference and any lookup by name
     * compare every character.
     */
    public static final int ng_sv__btn_min_width = 0x7f070280; // dimen:ng_sv__btn_min_width
    public static final int ng_sv__btn_text_size = 0x7f070281; // dimen:ng_sv__btn_text_size
    public static final int ng_sv__subtitle_text_margin_top = 0x7f070282; // dimen:ng_sv__subtitle_text_margin_top
    /**
     * Two numbers (0x283 and 0x284) lie between ng_sv__subtitle_text_margin_top and
     * ng_sv__title_text_size. One more, 0x286, is skipped before normal_btn_height at 0x287.
     */
    public static final int ng_sv__title_text_size = 0x7f070285; // dimen:ng_sv__title_text_size
    public static final int normal_btn_height = 0x7f070287; // dimen:normal_btn_height
    /**
     * The notification_ fields run 0x288 to 0x296 without a skip, 15 names in a row. They continue
     * directly from normal_btn_height at 0x287.
     */
    public static final int notification_action_icon_size = 0x7f070288; // dimen:notification_action_icon_size
    public static final int notification_action_text_size = 0x7f070289; // dimen:notification_action_text_size
    public static final int notification_big_circle_margin = 0x7f07028a; // dimen:notification_big_circle_margin
    public static final int notification_content_margin_start = 0x7f07028b; // dimen:notification_content_margin_start
    public static final int notification_large_icon_height = 0x7f07028c; // dimen:notification_large_icon_height
    public static final int notification_large_icon_width = 0x7f07028d; // dimen:notification_large_icon_width
    public static final int notification_main_column_padding_top = 0x7f07028e; // dimen:notification_main_column_padding_top
    public static final int notification_media_narrow_margin = 0x7f07028f; // dimen:notification_media_narrow_margin
    public static final int notification_right_icon_size = 0x7f070290; // dimen:notification_right_icon_size
    public static final int notification_right_side_padding_top = 0x7f070291; // dimen:notification_right_side_padding_top
    public static final int notification_small_icon_background_padding = 0x7f070292; // dimen:notification_small_icon_background_padding
    public static final int notification_small_icon_size_as_large = 0x7f070293; // dimen:notification_small_icon_size_as_large
    public static final int notification_subtext_size = 0x7f070294; // dimen:notification_subtext_size
    public static final int notification_top_pad = 0x7f070295; // dimen:notification_top_pad
    public static final int notification_top_pad_large_text = 0x7f070296; // dimen:notification_top_pad_large_text
    /**
     * Two numbers (0x297 and 0x298) are skipped after notification_top_pad_large_text, and this
     * field takes 0x299.
     */
    public static final int nv_sv__btn_height = 0x7f070299; // dimen:nv_sv__btn_height
    /**
     * A 37-number skip, 0x29a to 0x2be, separates nv_sv__btn_height (0x299) from
     * slideshow_indicator_item_margin (0x2bf). After it, the IDs through tab_bottom_divider_height
     * (0x2c5) are consecutive.
     */
    public static final int slideshow_indicator_item_margin = 0x7f0702bf; // dimen:slideshow_indicator_item_margin
    public static final int sp_14 = 0x7f0702c0; // dimen:sp_14
    public static final int subtitle_corner_radius = 0x7f0702c1; // dimen:subtitle_corner_radius
    public static final int subtitle_outline_width = 0x7f0702c2; // dimen:subtitle_outline_width
    public static final int subtitle_shadow_offset = 0x7f0702c3; // dimen:subtitle_shadow_offset
    public static final int subtitle_shadow_radius = 0x7f0702c4; // dimen:subtitle_shadow_radius
    public static final int tab_bottom_divider_height = 0x7f0702c5; // dimen:tab_bottom_divider_height
    /**
     * 0x2c6 and 0x2c7 are skipped, so tab_max_width is at 0x2c8. tab_text_size follows at 0x2c9.
     */
    public static final int tab_max_width = 0x7f0702c8; // dimen:tab_max_width
    public static final int tab_text_size = 0x7f0702c9; // dimen:tab_text_size
    /**
     * One number, 0x2ca, is skipped here. Then 20 more (0x2cc to 0x2df) are skipped before
     * toast_title1_text_size at 0x2e0.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0702cb; // dimen:test_mtrl_calendar_day_cornerSize
    public static final int toast_title1_text_size = 0x7f0702e0; // dimen:toast_title1_text_size
    public static final int toast_title2_text_size = 0x7f0702e1; // dimen:toast_title2_text_size
    public static final int toast_y_offset = 0x7f0702e2; // dimen:toast_y_offset
    /**
     * Four numbers (0x2e3 to 0x2e6) come between toast_y_offset and tooltip_corner_radius. The
     * tooltip_ fields then fill 0x2e7 to 0x2ee.
     */
    public static final int tooltip_corner_radius = 0x7f0702e7; // dimen:tooltip_corner_radius
    public static final int tooltip_horizontal_padding = 0x7f0702e8; // dimen:tooltip_horizontal_padding
    public static final int tooltip_margin = 0x7f0702e9; // dimen:tooltip_margin
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702ea; // dimen:tooltip_precise_anchor_extra_offset
    public static final int tooltip_precise_anchor_threshold = 0x7f0702eb; // dimen:tooltip_precise_anchor_threshold
    public static final int tooltip_vertical_padding = 0x7f0702ec; // dimen:tooltip_vertical_padding
    public static final int tooltip_y_offset_non_touch = 0x7f0702ed; // dimen:tooltip_y_offset_non_touch
    public static final int tooltip_y_offset_touch = 0x7f0702ee; // dimen:tooltip_y_offset_touch
    /**
     * A single number, 0x2ef, is skipped here. From this field to the end, the IDs are
     * consecutive: the uik_ fields take 120 entries from 0x2f0 to 0x367, and the uikit_ fields
     * follow at 0x368.
     */
    public static final int uik_action_bar_height = 0x7f0702f0; // dimen:uik_action_bar_height
    public static final int uik_action_icon_height = 0x7f0702f1; // dimen:uik_action_icon_height
    public static final int uik_action_icon_width = 0x7f0702f2; // dimen:uik_action_icon_width
    public static final int uik_action_message_border_width = 0x7f0702f3; // dimen:uik_action_message_border_width
    public static final int uik_action_message_dot_height = 0x7f0702f4; // dimen:uik_action_message_dot_height
    public static final int uik_action_message_dot_margin_bottom = 0x7f0702f5; // dimen:uik_action_message_dot_margin_bottom
    public static final int uik_action_message_dot_margin_left = 0x7f0702f6; // dimen:uik_action_message_dot_margin_left
    public static final int uik_action_message_dot_width = 0x7f0702f7; // dimen:uik_action_message_dot_width
    public static final int uik_action_message_num_size = 0x7f0702f8; // dimen:uik_action_message_num_size
    public static final int uik_action_message_one_num_height = 0x7f0702f9; // dimen:uik_action_message_one_num_height
    public static final int uik_action_message_one_num_margin_bottom = 0x7f0702fa; // dimen:uik_action_message_one_num_margin_bottom
    public static final int uik_action_message_one_num_margin_left = 0x7f0702fb; // dimen:uik_action_message_one_num_margin_left
    public static final int uik_action_message_one_num_width = 0x7f0702fc; // dimen:uik_action_message_one_num_width
    /**
     * The digits in uik_action_message_text_size_10 are part of the name only. The measurement
     * behind entry 0x2fd lives in the resource table, and nothing here enforces what it is.
     */
    public static final int uik_action_message_text_size_10 = 0x7f0702fd; // dimen:uik_action_message_text_size_10
    public static final int uik_action_message_two_num_height = 0x7f0702fe; // dimen:uik_action_message_two_num_height
    public static final int uik_action_message_two_num_margin_bottom = 0x7f0702ff; // dimen:uik_action_message_two_num_margin_bottom
    public static final int uik_action_message_two_num_margin_left = 0x7f070300; // dimen:uik_action_message_two_num_margin_left
    public static final int uik_action_message_two_num_width = 0x7f070301; // dimen:uik_action_message_two_num_width
    public static final int uik_action_view_height = 0x7f070302; // dimen:uik_action_view_height
    public static final int uik_action_view_width = 0x7f070303; // dimen:uik_action_view_width
    public static final int uik_choice_height = 0x7f070304; // dimen:uik_choice_height
    public static final int uik_choice_padding = 0x7f070305; // dimen:uik_choice_padding
    public static final int uik_choice_text_size = 0x7f070306; // dimen:uik_choice_text_size
    public static final int uik_choice_width = 0x7f070307; // dimen:uik_choice_width
    public static final int uik_divider_height = 0x7f070308; // dimen:uik_divider_height
    public static final int uik_errorButtonHeight = 0x7f070309; // dimen:uik_errorButtonHeight
    public static final int uik_errorButtonMargin = 0x7f07030a; // dimen:uik_errorButtonMargin
    public static final int uik_errorButtonRadius = 0x7f07030b; // dimen:uik_errorButtonRadius
    public static final int uik_errorButtonStroke = 0x7f07030c; // dimen:uik_errorButtonStroke
    public static final int uik_errorButtonTextSize = 0x7f07030d; // dimen:uik_errorButtonTextSize
    public static final int uik_errorButtonWidth = 0x7f07030e; // dimen:uik_errorButtonWidth
    public static final int uik_errorIconFontSize = 0x7f07030f; // dimen:uik_errorIconFontSize
    public static final int uik_errorIconMarginBottom = 0x7f070310; // dimen:uik_errorIconMarginBottom
    public static final int uik_errorIconMarginTop = 0x7f070311; // dimen:uik_errorIconMarginTop
    public static final int uik_errorIconSize = 0x7f070312; // dimen:uik_errorIconSize
    public static final int uik_errorSubTitleHeight = 0x7f070313; // dimen:uik_errorSubTitleHeight
    /**
     * This name is matched character for character, like every field here. Renaming the field
     * without renaming the resource, or the other way round, would leave code compiled against one
     * spelling and the resource table holding the other.
     */
    public static final int uik_errorSubTitleSzie = 0x7f070314; // dimen:uik_errorSubTitleSzie
    public static final int uik_errorTextMarginBottom = 0x7f070315; // dimen:uik_errorTextMarginBottom
    public static final int uik_errorTitleHeight = 0x7f070316; // dimen:uik_errorTitleHeight
    public static final int uik_errorTitleSize = 0x7f070317; // dimen:uik_errorTitleSize
    public static final int uik_immersive_action_bar_height = 0x7f070318; // dimen:uik_immersive_action_bar_height
    /**
     * The uik_md names sort by character code with uppercase included. uik_mdActionCornerRadius
     * (0x319) comes before uik_mdBgCornerRadius (0x31a), and Bg comes before Btton because 'g'
     * sorts before 't'.
     */
    public static final int uik_mdActionCornerRadius = 0x7f070319; // dimen:uik_mdActionCornerRadius
    public static final int uik_mdBgCornerRadius = 0x7f07031a; // dimen:uik_mdBgCornerRadius
    public static final int uik_mdBttonFrameVerticalPadding = 0x7f07031b; // dimen:uik_mdBttonFrameVerticalPadding
    public static final int uik_mdButtonHeight = 0x7f07031c; // dimen:uik_mdButtonHeight
    public static final int uik_mdButtonInsetHorizontal = 0x7f07031d; // dimen:uik_mdButtonInsetHorizontal
    public static final int uik_mdButtonInsetVertical = 0x7f07031e; // dimen:uik_mdButtonInsetVertical
    public static final int uik_mdButtonMinWidth = 0x7f07031f; // dimen:uik_mdButtonMinWidth
    public static final int uik_mdButtonPaddingFrameSide = 0x7f070320; // dimen:uik_mdButtonPaddingFrameSide
    public static final int uik_mdButtonPaddingHorizontal = 0x7f070321; // dimen:uik_mdButtonPaddingHorizontal
    public static final int uik_mdButtonPaddingHorizontalInternalexternal = 0x7f070322; // dimen:uik_mdButtonPaddingHorizontalInternalexternal
    public static final int uik_mdButtonPaddingVertical = 0x7f070323; // dimen:uik_mdButtonPaddingVertical
    public static final int uik_mdButtonTextPaddingHorizontal = 0x7f070324; // dimen:uik_mdButtonTextPaddingHorizontal
    public static final int uik_mdButtonTextSize = 0x7f070325; // dimen:uik_mdButtonTextSize
    public static final int uik_mdCardMarginBottom = 0x7f070326; // dimen:uik_mdCardMarginBottom
    public static final int uik_mdCloseBtnSize = 0x7f070327; // dimen:uik_mdCloseBtnSize
    public static final int uik_mdContentPaddingBottom = 0x7f070328; // dimen:uik_mdContentPaddingBottom
    public static final int uik_mdContentPaddingTop = 0x7f070329; // dimen:uik_mdContentPaddingTop
    public static final int uik_mdContentTextSize = 0x7f07032a; // dimen:uik_mdContentTextSize
    public static final int uik_mdDialogFrameMargin = 0x7f07032b; // dimen:uik_mdDialogFrameMargin
    public static final int uik_mdDividerHeight = 0x7f07032c; // dimen:uik_mdDividerHeight
    public static final int uik_mdIconMargin = 0x7f07032d; // dimen:uik_mdIconMargin
    public static final int uik_mdIconMaxSize = 0x7f07032e; // dimen:uik_mdIconMaxSize
    public static final int uik_mdListItemControlMargin = 0x7f07032f; // dimen:uik_mdListItemControlMargin
    public static final int uik_mdListItemHeight = 0x7f070330; // dimen:uik_mdListItemHeight
    public static final int uik_mdListItemMarginLeft = 0x7f070331; // dimen:uik_mdListItemMarginLeft
    public static final int uik_mdListItemTextSize = 0x7f070332; // dimen:uik_mdListItemTextSize
    public static final int uik_mdListItemVerticalMargin = 0x7f070333; // dimen:uik_mdListItemVerticalMargin
    public static final int uik_mdListItemVerticalMarginChoice = 0x7f070334; // dimen:uik_mdListItemVerticalMarginChoice
    public static final int uik_mdMaxBoundedHeight = 0x7f070335; // dimen:uik_mdMaxBoundedHeight
    public static final int uik_mdMaxCardHeight = 0x7f070336; // dimen:uik_mdMaxCardHeight
    public static final int uik_mdMaxCardWidth = 0x7f070337; // dimen:uik_mdMaxCardWidth
    public static final int uik_mdNeutralButtonMargin = 0x7f070338; // dimen:uik_mdNeutralButtonMargin
    public static final int uik_mdSimpleItemHeight = 0x7f070339; // dimen:uik_mdSimpleItemHeight
    public static final int uik_mdSimpleListIcon = 0x7f07033a; // dimen:uik_mdSimpleListIcon
    public static final int uik_mdSimpleListIconMargin = 0x7f07033b; // dimen:uik_mdSimpleListIconMargin
    public static final int uik_mdSimpleListTextSize = 0x7f07033c; // dimen:uik_mdSimpleListTextSize
    public static final int uik_mdTitleFrameMarginBottom = 0x7f07033d; // dimen:uik_mdTitleFrameMarginBottom
    public static final int uik_mdTitleFrameMarginBottomLess = 0x7f07033e; // dimen:uik_mdTitleFrameMarginBottomLess
    public static final int uik_mdTitleTextSize = 0x7f07033f; // dimen:uik_mdTitleTextSize
    public static final int uik_mdTitleVerticalPadding = 0x7f070340; // dimen:uik_mdTitleVerticalPadding
    /**
     * uik_progressBarMarginBottom (0x341) and uik_progressBarMarginTop (0x342) sort ahead of
     * uik_progressSize (0x343) because 'B' (0x42) has a lower code than 'S' (0x53).
     * uik_progress_light_ follows later at 0x345 because '_' (0x5f) sorts after both.
     */
    public static final int uik_progressBarMarginBottom = 0x7f070341; // dimen:uik_progressBarMarginBottom
    public static final int uik_progressBarMarginTop = 0x7f070342; // dimen:uik_progressBarMarginTop
    public static final int uik_progressSize = 0x7f070343; // dimen:uik_progressSize
    public static final int uik_progressTextSize = 0x7f070344; // dimen:uik_progressTextSize
    public static final int uik_progress_light_height = 0x7f070345; // dimen:uik_progress_light_height
    public static final int uik_progress_light_width = 0x7f070346; // dimen:uik_progress_light_width
    public static final int uik_public_menu_item_height = 0x7f070347; // dimen:uik_public_menu_item_height
    public static final int uik_public_menu_item_message_dot_marginRight = 0x7f070348; // dimen:uik_public_menu_item_message_dot_marginRight
    public static final int uik_public_menu_item_message_one_marginRight = 0x7f070349; // dimen:uik_public_menu_item_message_one_marginRight
    public static final int uik_public_menu_item_message_two_marginRight = 0x7f07034a; // dimen:uik_public_menu_item_message_two_marginRight
    public static final int uik_public_menu_item_new_space = 0x7f07034b; // dimen:uik_public_menu_item_new_space
    public static final int uik_public_menu_item_width = 0x7f07034c; // dimen:uik_public_menu_item_width
    public static final int uik_public_menu_lite_right = 0x7f07034d; // dimen:uik_public_menu_lite_right
    public static final int uik_public_menu_max_height = 0x7f07034e; // dimen:uik_public_menu_max_height
    public static final int uik_public_menu_message_dot_height = 0x7f07034f; // dimen:uik_public_menu_message_dot_height
    public static final int uik_public_menu_message_dot_width = 0x7f070350; // dimen:uik_public_menu_message_dot_width
    public static final int uik_public_menu_message_margin_left = 0x7f070351; // dimen:uik_public_menu_message_margin_left
    public static final int uik_public_menu_message_one_height = 0x7f070352; // dimen:uik_public_menu_message_one_height
    public static final int uik_public_menu_message_one_width = 0x7f070353; // dimen:uik_public_menu_message_one_width
    public static final int uik_public_menu_message_text_margin_left = 0x7f070354; // dimen:uik_public_menu_message_text_margin_left
    public static final int uik_public_menu_message_text_width = 0x7f070355; // dimen:uik_public_menu_message_text_width
    public static final int uik_public_menu_message_two_width = 0x7f070356; // dimen:uik_public_menu_message_two_width
    public static final int uik_public_menu_new_bg_radius = 0x7f070357; // dimen:uik_public_menu_new_bg_radius
    public static final int uik_public_menu_padding_vertical = 0x7f070358; // dimen:uik_public_menu_padding_vertical
    public static final int uik_refresh_default_header_height = 0x7f070359; // dimen:uik_refresh_default_header_height
    public static final int uik_refresh_footer_height = 0x7f07035a; // dimen:uik_refresh_footer_height
    public static final int uik_refresh_footer_max_height = 0x7f07035b; // dimen:uik_refresh_footer_max_height
    public static final int uik_refresh_header_height = 0x7f07035c; // dimen:uik_refresh_header_height
    public static final int uik_refresh_second_floor_gap = 0x7f07035d; // dimen:uik_refresh_second_floor_gap
    public static final int uik_ringSize = 0x7f07035e; // dimen:uik_ringSize
    public static final int uik_ringWidth = 0x7f07035f; // dimen:uik_ringWidth
    /**
     * The five uik_spacing_ IDs are consecutive, 0x360 to 0x364. So uik_spacing_1 + 2 equals
     * uik_spacing_3 numerically, but that holds only for this numbering; code that needs
     * uik_spacing_3 should name it rather than compute it.
     */
    public static final int uik_spacing_1 = 0x7f070360; // dimen:uik_spacing_1
    public static final int uik_spacing_2 = 0x7f070361; // dimen:uik_spacing_2
    public static final int uik_spacing_3 = 0x7f070362; // dimen:uik_spacing_3
    public static final int uik_spacing_4 = 0x7f070363; // dimen:uik_spacing_4
    public static final int uik_spacing_5 = 0x7f070364; // dimen:uik_spacing_5
    public static final int uik_toastHeight = 0x7f070365; // dimen:uik_toastHeight
    public static final int uik_toastPadding = 0x7f070366; // dimen:uik_toastPadding
    public static final int uik_toastRadius = 0x7f070367; // dimen:uik_toastRadius
    /**
     * uikit_ sorts after every uik_ name because the fourth character 'i' (0x69) is above '_'
     * (0x5f). The eight uikit_TS_ fields take 0x368 to 0x36f in digit order.
     */
    public static final int uikit_TS_0 = 0x7f070368; // dimen:uikit_TS_0
    public static final int uikit_TS_1 = 0x7f070369; // dimen:uikit_TS_1
    public static final int uikit_TS_2 = 0x7f07036a; // dimen:uikit_TS_2
    public static final int uikit_TS_3 = 0x7f07036b; // dimen:uikit_TS_3
    public static final int uikit_TS_4 = 0x7f07036c; // dimen:uikit_TS_4
    public static final int uikit_TS_5 = 0x7f07036d; // dimen:uikit_TS_5
    public static final int uikit_TS_6 = 0x7f07036e; // dimen:uikit_TS_6
    public static final int uikit_TS_7 = 0x7f07036f; // dimen:uikit_TS_7
    /**
     * The last and highest ID, 0x7f070370, is entry 880. Entries 0 to 880 make 881 numbers, of
     * which the 564 fields here use 564, so 317 numbers are never assigned in this class. No two
     * fields share an ID, because the values rise strictly from the first field to this one.
     */
    public static final int uikit_toolbar_height = 0x7f070370; // dimen:uikit_toolbar_height
}
