/*
 * Holds the integer IDs of the app's dimension resources, one public static final int per named
 * dimension, for lookup through Android's Resources API. A caller passes one of these ints to a
 * method such as getDimension, getDimensionPixelSize or getDimensionPixelOffset, and the platform
 * resolves the size for the current device configuration; the int is a lookup key, never a size.
 * Most fields are compile-time constants that javac copies into every class that reads them. Three
 * are blank finals assigned in the static block at the end, so readers fetch them from this class
 * at runtime. Every value shown shares the upper half 0x7f05 and differs only in its low 16 bits.
 */
package com.zalbemex.ping.gundam;

/**
 * Final, so no subclass can add or shadow IDs, and every member is static, so callers reach each
 * ID as R$dimen.name without an instance. Each value must match an entry of the dimension type in
 * the resource table packaged with the app: an ID with no matching entry makes the Resources
 * lookup throw Resources.NotFoundException at runtime rather than fail at compile time.
 * Declaration order carries no meaning, and code should not depend on it.
 */
public final class R$dimen {
        /**
         * The value is an ID, not a height: 0x7f050003 is 0x7f050000 plus 3, which is 2131034112 +
         * 3 = 2131034115 in decimal. Using this int directly as a pixel count would size a view
         * more than two billion pixels tall, so it must always go through a Resources lookup
         * first. As a compile-time constant it is inlined into each reader, so changing it here
         * does not reach a class compiled against the old value.
         */
        public static final int abc_action_bar_default_height = 0x7f050003;
        /**
         * 0x7f05000c sits well above its neighbours, 0x7f050003 on the line before and 0x7f05001f
         * on the line after, so the low bits do not follow the order of declarations in this file.
         * The IDs rise with the string order of the names: abc_action_bar_stacked_max_height
         * follows every other abc_action_bar_ name up to
         * abc_action_bar_default_padding_start_material and the other names that sort before it.
         */
        public static final int abc_action_bar_stacked_max_height = 0x7f05000c;
        /**
         * The string order of names shows here: abc_cascading_menus_min_smallest_width
         * (0x7f05001e) sorts before abc_config_prefDialogWidth (0x7f05001f), so the field declared
         * second has the smaller ID. Code that needs an ID must name the field, never compute one
         * from a neighbour.
         */
        public static final int abc_config_prefDialogWidth = 0x7f05001f;
        public static final int abc_cascading_menus_min_smallest_width = 0x7f05001e;
        /**
         * These two IDs are adjacent (0x7f050033 and 0x7f050034) because their names differ only
         * in the last word and "left" sorts before "right". Adjacency of this kind is a property
         * of the two names, not a rule callers may rely on in general.
         */
        public static final int abc_dropdownitem_text_padding_left = 0x7f050033;
        public static final int abc_dropdownitem_text_padding_right = 0x7f050034;
        public static final int abc_search_view_preferred_width = 0x7f050042;
        /**
         * This is the lowest entry among the abc_ fields, 0x7f050000, but the full int is still
         * nonzero. Code that treats 0 as "no dimension", for example the default value passed to
         * TypedArray.getResourceId, therefore never confuses it with this field.
         */
        public static final int abc_action_bar_bottom_divider_height = 0x7f050000;
        public static final int abc_action_bar_content_inset_material = 0x7f050001;
        public static final int abc_action_bar_content_inset_with_nav = 0x7f050002;
        public static final int abc_action_bar_default_height_material = 0x7f050004;
        public static final int abc_action_bar_default_padding_end_material = 0x7f050005;
        public static final int abc_action_bar_default_padding_start_material = 0x7f050006;
        public static final int abc_action_bar_elevation_material = 0x7f050007;
        public static final int abc_action_bar_icon_vertical_padding = 0x7f050008;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f050009;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f05000a;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f05000b;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f05000d;
        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f05000e;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f05000f;
        public static final int abc_action_bar_subtitle_text_size = 0x7f050010;
        public static final int abc_action_bar_subtitle_top_margin = 0x7f050011;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f050012;
        public static final int abc_action_bar_title_text_size = 0x7f050013;
        public static final int abc_action_button_min_height_material = 0x7f050014;
        public static final int abc_action_button_min_width = 0x7f050015;
        public static final int abc_action_button_min_width_material = 0x7f050016;
        public static final int abc_action_button_min_width_overflow_material = 0x7f050017;
        public static final int abc_alert_dialog_button_bar_height = 0x7f050018;
        public static final int abc_alert_dialog_button_dimen = 0x7f050019;
        public static final int abc_button_inset_horizontal_material = 0x7f05001a;
        public static final int abc_button_inset_vertical_material = 0x7f05001b;
        public static final int abc_button_padding_horizontal_material = 0x7f05001c;
        public static final int abc_button_padding_vertical_material = 0x7f05001d;
        public static final int abc_control_corner_material = 0x7f050020;
        public static final int abc_control_inset_material = 0x7f050021;
        public static final int abc_control_padding_material = 0x7f050022;
        public static final int abc_dialog_corner_radius_material = 0x7f050023;
        public static final int abc_dialog_fixed_height_major = 0x7f050024;
        public static final int abc_dialog_fixed_height_minor = 0x7f050025;
        public static final int abc_dialog_fixed_width_major = 0x7f050026;
        public static final int abc_dialog_fixed_width_minor = 0x7f050027;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f050028;
        public static final int abc_dialog_list_padding_top_no_title = 0x7f050029;
        public static final int abc_dialog_min_width_major = 0x7f05002a;
        public static final int abc_dialog_min_width_minor = 0x7f05002b;
        public static final int abc_dialog_padding_material = 0x7f05002c;
        public static final int abc_dialog_padding_top_material = 0x7f05002d;
        public static final int abc_dialog_title_divider_material = 0x7f05002e;
        /**
         * Like every field here, this is only a key; its value is read through whichever Resources
         * method matches the stored resource. getDimension returns a float in pixels, and the ID
         * alone does not show whether the stored value is a plain number or a size with a unit.
         */
        public static final int abc_disabled_alpha_material_dark = 0x7f05002f;
        public static final int abc_disabled_alpha_material_light = 0x7f050030;
        public static final int abc_dropdown_min_width = 0x7f050031;
        public static final int abc_dropdownitem_icon_width = 0x7f050032;
        public static final int abc_edit_text_inset_bottom_material = 0x7f050035;
        public static final int abc_edit_text_inset_horizontal_material = 0x7f050036;
        public static final int abc_edit_text_inset_top_material = 0x7f050037;
        public static final int abc_floating_window_z = 0x7f050038;
        public static final int abc_list_item_height_large_material = 0x7f050039;
        public static final int abc_list_item_height_material = 0x7f05003a;
        public static final int abc_list_item_height_small_material = 0x7f05003b;
        public static final int abc_list_item_padding_horizontal_material = 0x7f05003c;
        public static final int abc_over_flow_tip_height = 0x7f05003d;
        public static final int abc_over_flow_tip_width = 0x7f05003e;
        public static final int abc_panel_menu_list_width = 0x7f05003f;
        public static final int abc_progress_bar_height_material = 0x7f050040;
        public static final int abc_search_view_preferred_height = 0x7f050041;
        public static final int abc_seekbar_track_background_height_material = 0x7f050043;
        public static final int abc_seekbar_track_progress_height_material = 0x7f050044;
        public static final int abc_select_dialog_padding_start_material = 0x7f050045;
        public static final int abc_star_big = 0x7f050046;
        public static final int abc_star_medium = 0x7f050047;
        public static final int abc_star_small = 0x7f050048;
        public static final int abc_switch_padding = 0x7f050049;
        public static final int abc_text_size_body_1_material = 0x7f05004a;
        public static final int abc_text_size_body_2_material = 0x7f05004b;
        public static final int abc_text_size_button_material = 0x7f05004c;
        public static final int abc_text_size_caption_material = 0x7f05004d;
        public static final int abc_text_size_display_1_material = 0x7f05004e;
        public static final int abc_text_size_display_2_material = 0x7f05004f;
        public static final int abc_text_size_display_3_material = 0x7f050050;
        public static final int abc_text_size_display_4_material = 0x7f050051;
        public static final int abc_text_size_headline_material = 0x7f050052;
        public static final int abc_text_size_large_material = 0x7f050053;
        public static final int abc_text_size_medium_material = 0x7f050054;
        public static final int abc_text_size_menu_header_material = 0x7f050055;
        public static final int abc_text_size_menu_material = 0x7f050056;
        public static final int abc_text_size_small_material = 0x7f050057;
        public static final int abc_text_size_subhead_material = 0x7f050058;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f050059;
        public static final int abc_text_size_title_material = 0x7f05005a;
        public static final int abc_text_size_title_material_toolbar = 0x7f05005b;
        /**
         * The abc_ names end at 0x7f05005b on the line before, and action_bar_size starts the next
         * run at 0x7f05005c. Contiguity here only follows from the string order of the names.
         */
        public static final int action_bar_size = 0x7f05005c;
        public static final int action_dot_num_bg_radius = 0x7f05005d;
        public static final int action_dot_num_line_width = 0x7f05005e;
        public static final int action_dot_num_margin_right = 0x7f05005f;
        public static final int action_dot_num_margin_top = 0x7f050060;
        public static final int action_dot_num_radius = 0x7f050061;
        public static final int action_dot_only_margin_top = 0x7f050062;
        public static final int action_dot_only_radius = 0x7f050063;
        public static final int action_icon_padding = 0x7f050064;
        public static final int action_icon_size = 0x7f050065;
        public static final int action_num_size = 0x7f050066;
        public static final int action_three_num_width = 0x7f050067;
        public static final int action_two_num_width = 0x7f050068;
        /**
         * Margins are resolved per configuration, so the same ID can yield different pixel sizes
         * on different screens or orientations. Callers that cache the result must look it up
         * again after a configuration change.
         */
        public static final int activity_horizontal_margin = 0x7f050069;
        public static final int activity_vertical_margin = 0x7f05006a;
        public static final int alerter_activity_horizontal_margin = 0x7f05006b;
        public static final int alerter_activity_vertical_margin = 0x7f05006c;
        public static final int alerter_alert_height = 0x7f05006d;
        public static final int alerter_alert_icn_size = 0x7f05006e;
        /**
         * Declared before alerter_alert_negative_margin_top, yet its ID 0x7f050070 is one higher
         * than that field's 0x7f05006f, because "alerter_alert_n" sorts before "alerter_alert_p".
         * Reordering lines in this file changes no value, and no caller may assume the next line
         * holds the next ID.
         */
        public static final int alerter_alert_padding = 0x7f050070;
        public static final int alerter_alert_negative_margin_top = 0x7f05006f;
        /**
         * The three padding IDs appear here in falling order: small 0x7f050073, half 0x7f050072,
         * default 0x7f050071, which is the reverse of the string order default < half < small.
         * Computing one of them as another plus or minus one would pick the wrong dimension as
         * soon as a name is added or renamed.
         */
        public static final int alerter_padding_small = 0x7f050073;
        public static final int alerter_padding_half = 0x7f050072;
        public static final int alerter_padding_default = 0x7f050071;
        /**
         * text_small gets 0x7f050075 and text_medium 0x7f050074, again because "medium" sorts
         * before "small". The ID carries no information about which size is larger; only the
         * resolved value does.
         */
        public static final int alerter_text_small = 0x7f050075;
        public static final int alerter_text_medium = 0x7f050074;
        public static final int ali_auth_titlebar_height = 0x7f05007a;
        /**
         * The number in the name is part of the name only; it does not decide the ID or the size.
         * Ordered as strings, the four space fields run ali_auth_space_10 at 0x7f050076,
         * ali_auth_space_160 at 0x7f050077, ali_auth_space_20 at 0x7f050078 and ali_auth_space_300
         * at 0x7f050079, so 160 falls between 10 and 20.
         */
        public static final int ali_auth_space_10 = 0x7f050076;
        public static final int ali_auth_space_20 = 0x7f050078;
        public static final int ali_auth_space_160 = 0x7f050077;
        public static final int ali_auth_space_300 = 0x7f050079;
        /**
         * From ali_auth_titlebar_height at 0x7f05007a the declared IDs jump to 0x7f050082 here.
         * The fields in this file do not cover a continuous range, so loops over a numeric span of
         * IDs would hit values that this class does not name.
         */
        public static final int aliuser_btn_height = 0x7f050082;
        public static final int aliuser_button_height_shadow = 0x7f050085;
        public static final int aliuser_default_page_cotent_padding = 0x7f050087;
        public static final int aliuser_padding_32px = 0x7f05008c;
        /**
         * These ten text IDs run without a gap from 0x7f0500b3 to 0x7f0500bc, because the numeric
         * parts have the same width and so sort as strings in numeric order. A suffix such as
         * 24_px still says nothing reliable about the value; the returned size comes from the
         * resource lookup and is scaled for the device.
         */
        public static final int aliuser_text_24_px = 0x7f0500b3;
        public static final int aliuser_text_26_px = 0x7f0500b4;
        public static final int aliuser_text_28_px = 0x7f0500b5;
        public static final int aliuser_text_30_px = 0x7f0500b6;
        public static final int aliuser_text_32_px = 0x7f0500b7;
        public static final int aliuser_text_34_px = 0x7f0500b8;
        public static final int aliuser_text_36_px = 0x7f0500b9;
        public static final int aliuser_text_40_px = 0x7f0500ba;
        public static final int aliuser_text_42_px = 0x7f0500bb;
        public static final int aliuser_text_48_px = 0x7f0500bc;
        /**
         * Between aliuser_text_48_px at 0x7f0500bc and this field at 0x7f0500c1 there is another
         * gap in the declared IDs.
         */
        public static final int aliuser_textsize_normal = 0x7f0500c1;
        public static final int alphabet_size = 0x7f0500c6;
        public static final int appcompat_dialog_background_inset = 0x7f0500c7;
        /**
         * The badge IDs follow name order: badge_num_height 0x7f0500cb, then
         * badge_num_height_messagebox 0x7f0500cc, then badge_num_min_width 0x7f0500cd, even though
         * the lines below declare min_width before height_messagebox. A longer name that extends a
         * shorter one sorts right after it.
         */
        public static final int badge_dot_size = 0x7f0500ca;
        public static final int badge_num_height = 0x7f0500cb;
        public static final int badge_num_min_width = 0x7f0500cd;
        public static final int badge_num_height_messagebox = 0x7f0500cc;
        public static final int bs_grid_bottom_padding = 0x7f0500ce;
        public static final int bs_grid_left_padding = 0x7f0500cf;
        public static final int bs_grid_right_padding = 0x7f0500d0;
        public static final int bs_grid_top_padding = 0x7f0500d1;
        /**
         * Each cardview_ field is a distinct ID for a distinct resource entry; reading one ID
         * through getDimension and another through getDimensionPixelSize can round differently, so
         * code that compares or adds several of these values should use the same lookup method for
         * all of them.
         */
        public static final int cardview_compat_inset_shadow = 0x7f0500d2;
        public static final int cardview_default_elevation = 0x7f0500d3;
        public static final int cardview_default_radius = 0x7f0500d4;
        public static final int clock_face_margin_start = 0x7f0500d9;
        public static final int compat_button_inset_horizontal_material = 0x7f0500dc;
        public static final int compat_button_inset_vertical_material = 0x7f0500dd;
        public static final int compat_button_padding_horizontal_material = 0x7f0500de;
        public static final int compat_button_padding_vertical_material = 0x7f0500df;
        public static final int compat_control_corner_material = 0x7f0500e0;
        public static final int compat_notification_large_icon_max_height = 0x7f0500e1;
        public static final int compat_notification_large_icon_max_width = 0x7f0500e2;
        /**
         * def_height (0x7f0500e5) and default_dimension (0x7f0500e6) are separate entries despite
         * their similar names; which of them a layout or caller reads is decided only by the field
         * it names.
         */
        public static final int def_height = 0x7f0500e5;
        public static final int default_dimension = 0x7f0500e6;
        /**
         * The design_ entries form one run, from 0x7f0500e7 here to 0x7f050115 for
         * design_textinput_caption_translate_y. As with every run in this file, the contiguity
         * follows from name order only.
         */
        public static final int design_appbar_elevation = 0x7f0500e7;
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0500e8;
        public static final int design_bottom_navigation_active_item_min_width = 0x7f0500e9;
        public static final int design_bottom_navigation_active_text_size = 0x7f0500ea;
        public static final int design_bottom_navigation_elevation = 0x7f0500eb;
        public static final int design_bottom_navigation_height = 0x7f0500ec;
        public static final int design_bottom_navigation_icon_size = 0x7f0500ed;
        public static final int design_bottom_navigation_item_max_width = 0x7f0500ee;
        public static final int design_bottom_navigation_item_min_width = 0x7f0500ef;
        public static final int design_bottom_navigation_label_padding = 0x7f0500f0;
        public static final int design_bottom_navigation_margin = 0x7f0500f1;
        public static final int design_bottom_navigation_shadow_height = 0x7f0500f2;
        public static final int design_bottom_navigation_text_size = 0x7f0500f3;
        public static final int design_bottom_sheet_elevation = 0x7f0500f4;
        /**
         * Elevation-style sizes are read like any other dimension: getDimension returns the float
         * pixel value, and callers passing it to View.setElevation should keep the float rather
         * than round it.
         */
        public static final int design_bottom_sheet_modal_elevation = 0x7f0500f5;
        public static final int design_bottom_sheet_peek_height_min = 0x7f0500f6;
        public static final int design_fab_border_width = 0x7f0500f7;
        public static final int design_fab_elevation = 0x7f0500f8;
        public static final int design_fab_image_size = 0x7f0500f9;
        public static final int design_fab_size_mini = 0x7f0500fa;
        public static final int design_fab_size_normal = 0x7f0500fb;
        public static final int design_fab_translation_z_hovered_focused = 0x7f0500fc;
        public static final int design_fab_translation_z_pressed = 0x7f0500fd;
        public static final int design_navigation_elevation = 0x7f0500fe;
        public static final int design_navigation_icon_padding = 0x7f0500ff;
        public static final int design_navigation_icon_size = 0x7f050100;
        public static final int design_navigation_item_horizontal_padding = 0x7f050101;
        public static final int design_navigation_item_icon_padding = 0x7f050102;
        public static final int design_navigation_max_width = 0x7f050103;
        public static final int design_navigation_padding_bottom = 0x7f050104;
        public static final int design_navigation_separator_vertical_padding = 0x7f050105;
        public static final int design_snackbar_action_inline_max_width = 0x7f050106;
        /**
         * Despite the alpha in its name, this field holds a dimension-type ID like every other
         * field here. The code shown gives no hint of how it is read, so a maintainer should check
         * the stored resource before choosing a lookup method.
         */
        public static final int design_snackbar_action_text_color_alpha = 0x7f050107;
        public static final int design_snackbar_background_corner_radius = 0x7f050108;
        public static final int design_snackbar_elevation = 0x7f050109;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f05010a;
        public static final int design_snackbar_max_width = 0x7f05010b;
        public static final int design_snackbar_min_width = 0x7f05010c;
        public static final int design_snackbar_padding_horizontal = 0x7f05010d;
        public static final int design_snackbar_padding_vertical = 0x7f05010e;
        public static final int design_snackbar_padding_vertical_2lines = 0x7f05010f;
        public static final int design_snackbar_text_size = 0x7f050110;
        public static final int design_tab_max_width = 0x7f050111;
        public static final int design_tab_scrollable_min_width = 0x7f050112;
        public static final int design_tab_text_size = 0x7f050113;
        public static final int design_tab_text_size_2line = 0x7f050114;
        public static final int design_textinput_caption_translate_y = 0x7f050115;
        /**
         * The disabled_alpha pair, 0x7f05011c and 0x7f05011d, sits just below the divider_ entries
         * that begin at 0x7f05011e with divider_bold_height.
         */
        public static final int disabled_alpha_material_dark = 0x7f05011c;
        public static final int disabled_alpha_material_light = 0x7f05011d;
        /**
         * A blank final with no initializer here: its value, 0x7f05011e, is assigned in the static
         * block at the end of the class. That makes it a constant variable no longer, so javac
         * does not inline it; each reader loads it from this class at runtime, which triggers
         * class initialization on first use. It also means it cannot serve as a switch case label
         * or an annotation element value. Removing the assignment below is a compile error,
         * because a static blank final must be definitely assigned exactly once.
         */
        public static final int divider_bold_height;
        /**
         * 0x7f05011f follows the 0x7f05011e that divider_bold_height receives in the static block,
         * so the three divider_ IDs stay in name order even though one of them is assigned later.
         */
        public static final int divider_stroke_height = 0x7f05011f;
        public static final int divider_stroke_width = 0x7f050120;
        /**
         * fab_margin at 0x7f050138 follows divider_stroke_width at 0x7f050120 after a gap in the
         * declared IDs; callers should not try to derive one from the other.
         */
        public static final int fab_margin = 0x7f050138;
        public static final int fastscroll_default_thickness = 0x7f050139;
        public static final int fastscroll_margin = 0x7f05013a;
        /**
         * Reading any field of this class never fails for lack of initialization: the compile-time
         * constants need none, and the runtime-assigned ones are set before the class finishes
         * initializing, so every thread sees the final value.
         */
        public static final int fastscroll_minimum_range = 0x7f05013b;
        public static final int game_icon_large_default_radius = 0x7f050146;
        public static final int highlight_alpha_material_colored = 0x7f05014d;
        public static final int highlight_alpha_material_dark = 0x7f05014e;
        public static final int highlight_alpha_material_light = 0x7f05014f;
        public static final int hint_alpha_material_dark = 0x7f050150;
        public static final int hint_alpha_material_light = 0x7f050151;
        public static final int hint_pressed_alpha_material_dark = 0x7f050152;
        public static final int hint_pressed_alpha_material_light = 0x7f050153;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f05017c;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f05017d;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f05017e;
        /**
         * The layout_size_ IDs follow string order: 210 at 0x7f050181, then 39, 78, 88 and 91 up
         * to 0x7f050185. So 210 comes first, because "2" sorts before "3".
         */
        public static final int layout_size_210 = 0x7f050181;
        public static final int layout_size_39 = 0x7f050182;
        public static final int layout_size_78 = 0x7f050183;
        public static final int layout_size_88 = 0x7f050184;
        public static final int layout_size_91 = 0x7f050185;
        /**
         * Declared after layout_size_91 (0x7f050185) yet holding a lower ID, 0x7f050126. In string
         * order dp_10 (0x7f050125) comes before dp_4 (0x7f050126), and dp_40 (0x7f050127) comes
         * last, so even within one prefix the IDs do not follow the numbers in the names.
         */
        public static final int dp_4 = 0x7f050126;
        public static final int dp_10 = 0x7f050125;
        public static final int dp_40 = 0x7f050127;
        /**
         * The number in a name such as list_menu_num_label_width or dp_40 does not appear in the
         * ID. Only the resource table decides the value returned at runtime, and it may differ by
         * screen density or other qualifiers.
         */
        public static final int list_menu_num_label_width = 0x7f050188;
        public static final int margin_middle = 0x7f05018a;
        /**
         * The material_ entries run from 0x7f05018d here to 0x7f0501b1 for
         * material_timepicker_dialog_buttons_margin_top.
         */
        public static final int material_bottom_sheet_max_width = 0x7f05018d;
        public static final int material_clock_display_padding = 0x7f05018e;
        public static final int material_clock_face_margin_top = 0x7f05018f;
        public static final int material_clock_hand_center_dot_radius = 0x7f050190;
        public static final int material_clock_hand_padding = 0x7f050191;
        public static final int material_clock_hand_stroke_width = 0x7f050192;
        public static final int material_clock_number_text_size = 0x7f050193;
        public static final int material_clock_period_toggle_height = 0x7f050194;
        public static final int material_clock_period_toggle_margin_left = 0x7f050195;
        public static final int material_clock_period_toggle_width = 0x7f050196;
        public static final int material_clock_size = 0x7f050197;
        public static final int material_cursor_inset_bottom = 0x7f050198;
        public static final int material_cursor_inset_top = 0x7f050199;
        public static final int material_cursor_width = 0x7f05019a;
        public static final int material_divider_thickness = 0x7f05019b;
        /**
         * As with the alpha entries above, the emphasis fields are dimension-type IDs; the way
         * their stored values are read is not shown, so callers must match the lookup method to
         * what the resource actually stores.
         */
        public static final int material_emphasis_disabled = 0x7f05019c;
        public static final int material_emphasis_disabled_background = 0x7f05019d;
        public static final int material_emphasis_high_type = 0x7f05019e;
        public static final int material_emphasis_medium = 0x7f05019f;
        /**
         * The font_1_3 and font_2_0 names sort so that 1_3 gets the lower IDs, 0x7f0501a0 and
         * 0x7f0501a1, before the 2_0 pair at 0x7f0501a2 and 0x7f0501a3; the ID order follows the
         * strings, not any meaning in the names.
         */
        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0501a0;
        public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0501a1;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0501a2;
        public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0501a3;
        public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0501a4;
        public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0501a5;
        public static final int material_helper_text_default_padding_top = 0x7f0501a6;
        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0501a7;
        public static final int material_helper_text_font_1_3_padding_top = 0x7f0501a8;
        public static final int material_input_text_to_prefix_suffix_padding = 0x7f0501a9;
        public static final int material_text_view_test_line_height = 0x7f0501aa;
        public static final int material_text_view_test_line_height_override = 0x7f0501ab;
        public static final int material_textinput_default_width = 0x7f0501ac;
        public static final int material_textinput_max_width = 0x7f0501ad;
        public static final int material_textinput_min_width = 0x7f0501ae;
        public static final int material_time_picker_minimum_screen_height = 0x7f0501af;
        public static final int material_time_picker_minimum_screen_width = 0x7f0501b0;
        public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0501b1;
        /**
         * The mtrl_ entries form the longest run here, from 0x7f0501b6 to 0x7f050278 for
         * mtrl_transition_shared_axis_slide_distance.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0501b6;
        public static final int mtrl_alert_dialog_background_inset_end = 0x7f0501b7;
        public static final int mtrl_alert_dialog_background_inset_start = 0x7f0501b8;
        public static final int mtrl_alert_dialog_background_inset_top = 0x7f0501b9;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0501ba;
        public static final int mtrl_badge_horizontal_edge_offset = 0x7f0501bb;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0501bc;
        public static final int mtrl_badge_radius = 0x7f0501bd;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0501be;
        public static final int mtrl_badge_text_size = 0x7f0501bf;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0501c0;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0501c1;
        public static final int mtrl_badge_with_text_radius = 0x7f0501c2;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0501c3;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0501c4;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0501c5;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0501c6;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0501c7;
        public static final int mtrl_bottomappbar_height = 0x7f0501c8;
        public static final int mtrl_btn_corner_radius = 0x7f0501c9;
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0501ca;
        public static final int mtrl_btn_disabled_elevation = 0x7f0501cb;
        public static final int mtrl_btn_disabled_z = 0x7f0501cc;
        public static final int mtrl_btn_elevation = 0x7f0501cd;
        public static final int mtrl_btn_focused_z = 0x7f0501ce;
        public static final int mtrl_btn_hovered_z = 0x7f0501cf;
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0501d0;
        public static final int mtrl_btn_icon_padding = 0x7f0501d1;
        public static final int mtrl_btn_inset = 0x7f0501d2;
        /**
         * Letter spacing is looked up through a dimension-type ID like every other field; a caller
         * must convert the resolved value to the unit its target API expects, because the ID
         * itself gives no unit.
         */
        public static final int mtrl_btn_letter_spacing = 0x7f0501d3;
        public static final int mtrl_btn_max_width = 0x7f0501d4;
        public static final int mtrl_btn_padding_bottom = 0x7f0501d5;
        public static final int mtrl_btn_padding_left = 0x7f0501d6;
        public static final int mtrl_btn_padding_right = 0x7f0501d7;
        public static final int mtrl_btn_padding_top = 0x7f0501d8;
        public static final int mtrl_btn_pressed_z = 0x7f0501d9;
        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0501da;
        public static final int mtrl_btn_stroke_size = 0x7f0501db;
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0501dc;
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0501dd;
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0501de;
        public static final int mtrl_btn_text_size = 0x7f0501df;
        public static final int mtrl_btn_z = 0x7f0501e0;
        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0501e1;
        public static final int mtrl_calendar_action_height = 0x7f0501e2;
        public static final int mtrl_calendar_action_padding = 0x7f0501e3;
        public static final int mtrl_calendar_bottom_padding = 0x7f0501e4;
        public static final int mtrl_calendar_content_padding = 0x7f0501e5;
        public static final int mtrl_calendar_day_corner = 0x7f0501e6;
        public static final int mtrl_calendar_day_height = 0x7f0501e7;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7f0501e8;
        public static final int mtrl_calendar_day_today_stroke = 0x7f0501e9;
        public static final int mtrl_calendar_day_vertical_padding = 0x7f0501ea;
        public static final int mtrl_calendar_day_width = 0x7f0501eb;
        public static final int mtrl_calendar_days_of_week_height = 0x7f0501ec;
        public static final int mtrl_calendar_dialog_background_inset = 0x7f0501ed;
        public static final int mtrl_calendar_header_content_padding = 0x7f0501ee;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0501ef;
        public static final int mtrl_calendar_header_divider_thickness = 0x7f0501f0;
        public static final int mtrl_calendar_header_height = 0x7f0501f1;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7f0501f2;
        public static final int mtrl_calendar_header_selection_line_height = 0x7f0501f3;
        public static final int mtrl_calendar_header_text_padding = 0x7f0501f4;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0501f5;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0501f6;
        public static final int mtrl_calendar_landscape_header_width = 0x7f0501f7;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0501f8;
        public static final int mtrl_calendar_month_horizontal_padding = 0x7f0501f9;
        public static final int mtrl_calendar_month_vertical_padding = 0x7f0501fa;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0501fb;
        public static final int mtrl_calendar_navigation_height = 0x7f0501fc;
        public static final int mtrl_calendar_navigation_top_padding = 0x7f0501fd;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0501fe;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0501ff;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f050200;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f050201;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f050202;
        public static final int mtrl_calendar_text_input_padding_top = 0x7f050203;
        public static final int mtrl_calendar_title_baseline_to_top = 0x7f050204;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f050205;
        public static final int mtrl_calendar_year_corner = 0x7f050206;
        public static final int mtrl_calendar_year_height = 0x7f050207;
        public static final int mtrl_calendar_year_horizontal_padding = 0x7f050208;
        public static final int mtrl_calendar_year_vertical_padding = 0x7f050209;
        public static final int mtrl_calendar_year_width = 0x7f05020a;
        public static final int mtrl_card_checked_icon_margin = 0x7f05020b;
        public static final int mtrl_card_checked_icon_size = 0x7f05020c;
        public static final int mtrl_card_corner_radius = 0x7f05020d;
        public static final int mtrl_card_dragged_z = 0x7f05020e;
        public static final int mtrl_card_elevation = 0x7f05020f;
        public static final int mtrl_card_spacing = 0x7f050210;
        public static final int mtrl_chip_pressed_translation_z = 0x7f050211;
        public static final int mtrl_chip_text_size = 0x7f050212;
        public static final int mtrl_edittext_rectangle_top_offset = 0x7f050213;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f050214;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f050215;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f050216;
        public static final int mtrl_extended_fab_bottom_padding = 0x7f050217;
        public static final int mtrl_extended_fab_corner_radius = 0x7f050218;
        public static final int mtrl_extended_fab_disabled_elevation = 0x7f050219;
        public static final int mtrl_extended_fab_disabled_translation_z = 0x7f05021a;
        public static final int mtrl_extended_fab_elevation = 0x7f05021b;
        public static final int mtrl_extended_fab_end_padding = 0x7f05021c;
        public static final int mtrl_extended_fab_end_padding_icon = 0x7f05021d;
        public static final int mtrl_extended_fab_icon_size = 0x7f05021e;
        public static final int mtrl_extended_fab_icon_text_spacing = 0x7f05021f;
        public static final int mtrl_extended_fab_min_height = 0x7f050220;
        public static final int mtrl_extended_fab_min_width = 0x7f050221;
        public static final int mtrl_extended_fab_start_padding = 0x7f050222;
        public static final int mtrl_extended_fab_start_padding_icon = 0x7f050223;
        public static final int mtrl_extended_fab_top_padding = 0x7f050224;
        public static final int mtrl_extended_fab_translation_z_base = 0x7f050225;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f050226;
        public static final int mtrl_extended_fab_translation_z_pressed = 0x7f050227;
        public static final int mtrl_fab_elevation = 0x7f050228;
        public static final int mtrl_fab_min_touch_target = 0x7f050229;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f05022a;
        public static final int mtrl_fab_translation_z_pressed = 0x7f05022b;
        /**
         * The ripple alpha IDs follow string order: default, focused, hovered, pressed. The same
         * order repeats for the low_ group from 0x7f050231, so each high_ and low_ pair stays
         * eight entries apart only because their name lists match.
         */
        public static final int mtrl_high_ripple_default_alpha = 0x7f05022c;
        public static final int mtrl_high_ripple_focused_alpha = 0x7f05022d;
        public static final int mtrl_high_ripple_hovered_alpha = 0x7f05022e;
        public static final int mtrl_high_ripple_pressed_alpha = 0x7f05022f;
        public static final int mtrl_large_touch_target = 0x7f050230;
        public static final int mtrl_low_ripple_default_alpha = 0x7f050231;
        public static final int mtrl_low_ripple_focused_alpha = 0x7f050232;
        public static final int mtrl_low_ripple_hovered_alpha = 0x7f050233;
        public static final int mtrl_low_ripple_pressed_alpha = 0x7f050234;
        /**
         * Touch-target sizes, like every entry here, are resolved per configuration; callers that
         * compute hit areas from them should read the value at use time rather than store pixels
         * across configuration changes.
         */
        public static final int mtrl_min_touch_target_size = 0x7f050235;
        public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f050236;
        public static final int mtrl_navigation_bar_item_default_margin = 0x7f050237;
        public static final int mtrl_navigation_elevation = 0x7f050238;
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f050239;
        public static final int mtrl_navigation_item_icon_padding = 0x7f05023a;
        public static final int mtrl_navigation_item_icon_size = 0x7f05023b;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f05023c;
        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f05023d;
        public static final int mtrl_navigation_rail_active_text_size = 0x7f05023e;
        public static final int mtrl_navigation_rail_compact_width = 0x7f05023f;
        public static final int mtrl_navigation_rail_default_width = 0x7f050240;
        public static final int mtrl_navigation_rail_elevation = 0x7f050241;
        public static final int mtrl_navigation_rail_icon_margin = 0x7f050242;
        public static final int mtrl_navigation_rail_icon_size = 0x7f050243;
        public static final int mtrl_navigation_rail_margin = 0x7f050244;
        public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f050245;
        public static final int mtrl_navigation_rail_text_size = 0x7f050246;
        public static final int mtrl_progress_circular_inset = 0x7f050247;
        public static final int mtrl_progress_circular_inset_extra_small = 0x7f050248;
        public static final int mtrl_progress_circular_inset_medium = 0x7f050249;
        public static final int mtrl_progress_circular_inset_small = 0x7f05024a;
        public static final int mtrl_progress_circular_radius = 0x7f05024b;
        public static final int mtrl_progress_circular_size = 0x7f05024c;
        public static final int mtrl_progress_circular_size_extra_small = 0x7f05024d;
        public static final int mtrl_progress_circular_size_medium = 0x7f05024e;
        public static final int mtrl_progress_circular_size_small = 0x7f05024f;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f050250;
        public static final int mtrl_progress_circular_track_thickness_medium = 0x7f050251;
        public static final int mtrl_progress_circular_track_thickness_small = 0x7f050252;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f050253;
        /**
         * mtrl_progress_track_thickness (0x7f050254) comes after all the mtrl_progress_circular_
         * and mtrl_progress_indicator_ names, because "t" sorts after "c" and "i".
         */
        public static final int mtrl_progress_track_thickness = 0x7f050254;
        public static final int mtrl_shape_corner_size_large_component = 0x7f050255;
        public static final int mtrl_shape_corner_size_medium_component = 0x7f050256;
        public static final int mtrl_shape_corner_size_small_component = 0x7f050257;
        public static final int mtrl_slider_halo_radius = 0x7f050258;
        public static final int mtrl_slider_label_padding = 0x7f050259;
        public static final int mtrl_slider_label_radius = 0x7f05025a;
        public static final int mtrl_slider_label_square_side = 0x7f05025b;
        public static final int mtrl_slider_thumb_elevation = 0x7f05025c;
        public static final int mtrl_slider_thumb_radius = 0x7f05025d;
        public static final int mtrl_slider_track_height = 0x7f05025e;
        public static final int mtrl_slider_track_side_padding = 0x7f05025f;
        public static final int mtrl_slider_track_top = 0x7f050260;
        public static final int mtrl_slider_widget_height = 0x7f050261;
        public static final int mtrl_snackbar_action_text_color_alpha = 0x7f050262;
        public static final int mtrl_snackbar_background_corner_radius = 0x7f050263;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f050264;
        public static final int mtrl_snackbar_margin = 0x7f050265;
        public static final int mtrl_snackbar_message_margin_horizontal = 0x7f050266;
        public static final int mtrl_snackbar_padding_horizontal = 0x7f050267;
        public static final int mtrl_switch_thumb_elevation = 0x7f050268;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f050269;
        public static final int mtrl_textinput_box_corner_radius_small = 0x7f05026a;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f05026b;
        public static final int mtrl_textinput_box_stroke_width_default = 0x7f05026c;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f05026d;
        public static final int mtrl_textinput_counter_margin_start = 0x7f05026e;
        public static final int mtrl_textinput_end_icon_margin_start = 0x7f05026f;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f050270;
        public static final int mtrl_textinput_start_icon_margin_end = 0x7f050271;
        public static final int mtrl_toolbar_default_height = 0x7f050272;
        /**
         * Names with capitals, such as mtrl_tooltip_arrowSize and mtrl_tooltip_cornerSize, sort
         * among the lower-case ones by their characters, so these IDs still rise line by line
         * here, from 0x7f050273 to 0x7f050277.
         */
        public static final int mtrl_tooltip_arrowSize = 0x7f050273;
        public static final int mtrl_tooltip_cornerSize = 0x7f050274;
        public static final int mtrl_tooltip_minHeight = 0x7f050275;
        public static final int mtrl_tooltip_minWidth = 0x7f050276;
        public static final int mtrl_tooltip_padding = 0x7f050277;
        public static final int mtrl_transition_shared_axis_slide_distance = 0x7f050278;
        /**
         * The ng_sv__ IDs start at 0x7f050280 after mtrl_transition_shared_axis_slide_distance at
         * 0x7f050278, leaving a gap in the declared values.
         */
        public static final int ng_sv__btn_min_width = 0x7f050280;
        public static final int ng_sv__btn_text_size = 0x7f050281;
        public static final int ng_sv__subtitle_text_margin_top = 0x7f050282;
        public static final int ng_sv__subtitle_text_size = 0x7f050283;
        public static final int ng_sv__title_text_margin_top = 0x7f050284;
        public static final int ng_sv__title_text_size = 0x7f050285;
        public static final int normal_btn_corner = 0x7f050286;
        public static final int normal_btn_height = 0x7f050287;
        /**
         * The notification_ entries run from 0x7f050288 to 0x7f050296. Notification layouts can be
         * inflated by another process, but that process still reads them through these same IDs.
         */
        public static final int notification_action_icon_size = 0x7f050288;
        public static final int notification_action_text_size = 0x7f050289;
        public static final int notification_big_circle_margin = 0x7f05028a;
        public static final int notification_content_margin_start = 0x7f05028b;
        public static final int notification_large_icon_height = 0x7f05028c;
        public static final int notification_large_icon_width = 0x7f05028d;
        public static final int notification_main_column_padding_top = 0x7f05028e;
        public static final int notification_media_narrow_margin = 0x7f05028f;
        public static final int notification_right_icon_size = 0x7f050290;
        public static final int notification_right_side_padding_top = 0x7f050291;
        public static final int notification_small_icon_background_padding = 0x7f050292;
        public static final int notification_small_icon_size_as_large = 0x7f050293;
        public static final int notification_subtext_size = 0x7f050294;
        public static final int notification_top_pad = 0x7f050295;
        public static final int notification_top_pad_large_text = 0x7f050296;
        /**
         * The nv_lv__ and nv_sv__ entries continue without a gap, 0x7f050297 to 0x7f05029d,
         * because "nv_l" sorts before "nv_s".
         */
        public static final int nv_lv__load_more_height = 0x7f050297;
        public static final int nv_lv__load_more_text_size = 0x7f050298;
        public static final int nv_sv__btn_height = 0x7f050299;
        public static final int nv_sv__btn_margin_top = 0x7f05029a;
        public static final int nv_sv__drawable_padding = 0x7f05029b;
        public static final int nv_sv__img_height = 0x7f05029c;
        public static final int nv_sv__img_width = 0x7f05029d;
        /**
         * The declared IDs jump from 0x7f05029d to 0x7f0502a7 here, and again to 0x7f0502b1 on the
         * next line.
         */
        public static final int player_touch_seek_distance = 0x7f0502a7;
        public static final int red_point_height = 0x7f0502b1;
        public static final int settings_item_min_height = 0x7f0502b7;
        public static final int settings_item_permission_desc_max_width = 0x7f0502b8;
        public static final int settings_item_permission_min_height = 0x7f0502b9;
        public static final int slideshow_indicator_item_margin = 0x7f0502bf;
        /**
         * sp_14 is an ordinary dimension-type ID; the suffix is part of its name, and any scaling
         * of the returned size is done by the Resources lookup, not by callers reading this int.
         */
        public static final int sp_14 = 0x7f0502c0;
        public static final int subtitle_corner_radius = 0x7f0502c1;
        public static final int subtitle_outline_width = 0x7f0502c2;
        public static final int subtitle_shadow_offset = 0x7f0502c3;
        public static final int subtitle_shadow_radius = 0x7f0502c4;
        /**
         * tab_bottom_divider_height holds 0x7f0502c5. The two tab_indicator_ fields below take
         * 0x7f0502c6 and 0x7f0502c7 from the static block, and tab_max_width resumes at
         * 0x7f0502c8, so the four stay in name order.
         */
        public static final int tab_bottom_divider_height = 0x7f0502c5;
        /**
         * Another blank final, set to 0x7f0502c6 in the static block. Like divider_bold_height, it
         * is read from this class at runtime instead of being inlined, so a reader compiled
         * earlier still sees a changed value, but it cannot appear in a switch case label.
         */
        public static final int tab_indicator_height;
        /**
         * Set to 0x7f0502c7 in the static block, with the same runtime-read behaviour as
         * tab_indicator_height above.
         */
        public static final int tab_indicator_width;
        public static final int tab_max_width = 0x7f0502c8;
        public static final int tab_text_size = 0x7f0502c9;
        /**
         * The test_ fields are plain compile-time constants like the rest, from 0x7f0502ca to
         * 0x7f0502d6; they take part in the same name-ordered run.
         */
        public static final int test_dimen = 0x7f0502ca;
        public static final int test_mtrl_calendar_day_cornerSize = 0x7f0502cb;
        public static final int test_navigation_bar_active_item_max_width = 0x7f0502cc;
        public static final int test_navigation_bar_active_item_min_width = 0x7f0502cd;
        public static final int test_navigation_bar_active_text_size = 0x7f0502ce;
        public static final int test_navigation_bar_elevation = 0x7f0502cf;
        public static final int test_navigation_bar_height = 0x7f0502d0;
        public static final int test_navigation_bar_icon_size = 0x7f0502d1;
        public static final int test_navigation_bar_item_max_width = 0x7f0502d2;
        public static final int test_navigation_bar_item_min_width = 0x7f0502d3;
        public static final int test_navigation_bar_label_padding = 0x7f0502d4;
        public static final int test_navigation_bar_shadow_height = 0x7f0502d5;
        public static final int test_navigation_bar_text_size = 0x7f0502d6;
        /**
         * text_size_small jumps to 0x7f0502dd from test_navigation_bar_text_size at 0x7f0502d6.
         */
        public static final int text_size_small = 0x7f0502dd;
        public static final int toast_title1_text_size = 0x7f0502e0;
        public static final int toast_title2_text_size = 0x7f0502e1;
        /**
         * An offset can resolve to any signed size the resource stores. getDimensionPixelOffset
         * truncates toward zero while getDimensionPixelSize rounds, so for a value of 10.5 px they
         * return 10 and 11; callers should pick one method and keep to it.
         */
        public static final int toast_y_offset = 0x7f0502e2;
        public static final int tool_bar_height = 0x7f0502e3;
        public static final int tool_bar_icon_size = 0x7f0502e4;
        /**
         * The tooltip_ entries run from 0x7f0502e7 to 0x7f0502ee. The two y_offset names end the
         * run because "y" sorts after every other word used after tooltip_.
         */
        public static final int tooltip_corner_radius = 0x7f0502e7;
        public static final int tooltip_horizontal_padding = 0x7f0502e8;
        public static final int tooltip_margin = 0x7f0502e9;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0502ea;
        public static final int tooltip_precise_anchor_threshold = 0x7f0502eb;
        public static final int tooltip_vertical_padding = 0x7f0502ec;
        public static final int tooltip_y_offset_non_touch = 0x7f0502ed;
        public static final int tooltip_y_offset_touch = 0x7f0502ee;
        /**
         * The uik_ entries start at 0x7f0502f0 and run through 0x7f050367 for uik_toastRadius, the
         * largest run of the later IDs in this file.
         */
        public static final int uik_action_bar_height = 0x7f0502f0;
        public static final int uik_action_icon_height = 0x7f0502f1;
        public static final int uik_action_icon_width = 0x7f0502f2;
        public static final int uik_action_message_border_width = 0x7f0502f3;
        public static final int uik_action_message_dot_height = 0x7f0502f4;
        public static final int uik_action_message_dot_margin_bottom = 0x7f0502f5;
        public static final int uik_action_message_dot_margin_left = 0x7f0502f6;
        public static final int uik_action_message_dot_width = 0x7f0502f7;
        public static final int uik_action_message_num_size = 0x7f0502f8;
        public static final int uik_action_message_one_num_height = 0x7f0502f9;
        public static final int uik_action_message_one_num_margin_bottom = 0x7f0502fa;
        public static final int uik_action_message_one_num_margin_left = 0x7f0502fb;
        public static final int uik_action_message_one_num_width = 0x7f0502fc;
        /**
         * The 10 in uik_action_message_text_size_10 is part of the name; the size comes from the
         * resource lookup and may be scaled for the device.
         */
        public static final int uik_action_message_text_size_10 = 0x7f0502fd;
        public static final int uik_action_message_two_num_height = 0x7f0502fe;
        public static final int uik_action_message_two_num_margin_bottom = 0x7f0502ff;
        public static final int uik_action_message_two_num_margin_left = 0x7f050300;
        public static final int uik_action_message_two_num_width = 0x7f050301;
        public static final int uik_action_view_height = 0x7f050302;
        public static final int uik_action_view_width = 0x7f050303;
        public static final int uik_choice_height = 0x7f050304;
        public static final int uik_choice_padding = 0x7f050305;
        public static final int uik_choice_text_size = 0x7f050306;
        public static final int uik_choice_width = 0x7f050307;
        public static final int uik_divider_height = 0x7f050308;
        public static final int uik_errorButtonHeight = 0x7f050309;
        public static final int uik_errorButtonMargin = 0x7f05030a;
        public static final int uik_errorButtonRadius = 0x7f05030b;
        public static final int uik_errorButtonStroke = 0x7f05030c;
        public static final int uik_errorButtonTextSize = 0x7f05030d;
        public static final int uik_errorButtonWidth = 0x7f05030e;
        public static final int uik_errorIconFontSize = 0x7f05030f;
        public static final int uik_errorIconMarginBottom = 0x7f050310;
        public static final int uik_errorIconMarginTop = 0x7f050311;
        public static final int uik_errorIconSize = 0x7f050312;
        public static final int uik_errorSubTitleHeight = 0x7f050313;
        /**
         * Used exactly as spelled; renaming the field would break every class compiled against it,
         * and since the value is inlined, a renamed field would not even show up as a
         * missing-field error until those classes are recompiled.
         */
        public static final int uik_errorSubTitleSzie = 0x7f050314;
        public static final int uik_errorTextMarginBottom = 0x7f050315;
        public static final int uik_errorTitleHeight = 0x7f050316;
        public static final int uik_errorTitleSize = 0x7f050317;
        public static final int uik_immersive_action_bar_height = 0x7f050318;
        public static final int uik_mdActionCornerRadius = 0x7f050319;
        public static final int uik_mdBgCornerRadius = 0x7f05031a;
        public static final int uik_mdBttonFrameVerticalPadding = 0x7f05031b;
        public static final int uik_mdButtonHeight = 0x7f05031c;
        public static final int uik_mdButtonInsetHorizontal = 0x7f05031d;
        public static final int uik_mdButtonInsetVertical = 0x7f05031e;
        public static final int uik_mdButtonMinWidth = 0x7f05031f;
        public static final int uik_mdButtonPaddingFrameSide = 0x7f050320;
        public static final int uik_mdButtonPaddingHorizontal = 0x7f050321;
        /**
         * One field per resource entry, however long the name; the name has to match its resource
         * entry, or the int here points at a different dimension than the name suggests.
         */
        public static final int uik_mdButtonPaddingHorizontalInternalexternal = 0x7f050322;
        public static final int uik_mdButtonPaddingVertical = 0x7f050323;
        public static final int uik_mdButtonTextPaddingHorizontal = 0x7f050324;
        public static final int uik_mdButtonTextSize = 0x7f050325;
        public static final int uik_mdCardMarginBottom = 0x7f050326;
        public static final int uik_mdCloseBtnSize = 0x7f050327;
        public static final int uik_mdContentPaddingBottom = 0x7f050328;
        public static final int uik_mdContentPaddingTop = 0x7f050329;
        public static final int uik_mdContentTextSize = 0x7f05032a;
        public static final int uik_mdDialogFrameMargin = 0x7f05032b;
        public static final int uik_mdDividerHeight = 0x7f05032c;
        public static final int uik_mdIconMargin = 0x7f05032d;
        public static final int uik_mdIconMaxSize = 0x7f05032e;
        public static final int uik_mdListItemControlMargin = 0x7f05032f;
        public static final int uik_mdListItemHeight = 0x7f050330;
        public static final int uik_mdListItemMarginLeft = 0x7f050331;
        public static final int uik_mdListItemTextSize = 0x7f050332;
        public static final int uik_mdListItemVerticalMargin = 0x7f050333;
        public static final int uik_mdListItemVerticalMarginChoice = 0x7f050334;
        public static final int uik_mdMaxBoundedHeight = 0x7f050335;
        public static final int uik_mdMaxCardHeight = 0x7f050336;
        public static final int uik_mdMaxCardWidth = 0x7f050337;
        public static final int uik_mdNeutralButtonMargin = 0x7f050338;
        public static final int uik_mdSimpleItemHeight = 0x7f050339;
        public static final int uik_mdSimpleListIcon = 0x7f05033a;
        public static final int uik_mdSimpleListIconMargin = 0x7f05033b;
        public static final int uik_mdSimpleListTextSize = 0x7f05033c;
        public static final int uik_mdTitleFrameMarginBottom = 0x7f05033d;
        public static final int uik_mdTitleFrameMarginBottomLess = 0x7f05033e;
        public static final int uik_mdTitleTextSize = 0x7f05033f;
        public static final int uik_mdTitleVerticalPadding = 0x7f050340;
        public static final int uik_progressBarMarginBottom = 0x7f050341;
        public static final int uik_progressBarMarginTop = 0x7f050342;
        public static final int uik_progressSize = 0x7f050343;
        public static final int uik_progressTextSize = 0x7f050344;
        public static final int uik_progress_light_height = 0x7f050345;
        public static final int uik_progress_light_width = 0x7f050346;
        public static final int uik_public_menu_item_height = 0x7f050347;
        public static final int uik_public_menu_item_message_dot_marginRight = 0x7f050348;
        public static final int uik_public_menu_item_message_one_marginRight = 0x7f050349;
        public static final int uik_public_menu_item_message_two_marginRight = 0x7f05034a;
        public static final int uik_public_menu_item_new_space = 0x7f05034b;
        public static final int uik_public_menu_item_width = 0x7f05034c;
        public static final int uik_public_menu_lite_right = 0x7f05034d;
        public static final int uik_public_menu_max_height = 0x7f05034e;
        public static final int uik_public_menu_message_dot_height = 0x7f05034f;
        public static final int uik_public_menu_message_dot_width = 0x7f050350;
        public static final int uik_public_menu_message_margin_left = 0x7f050351;
        public static final int uik_public_menu_message_one_height = 0x7f050352;
        public static final int uik_public_menu_message_one_width = 0x7f050353;
        public static final int uik_public_menu_message_text_margin_left = 0x7f050354;
        public static final int uik_public_menu_message_text_width = 0x7f050355;
        public static final int uik_public_menu_message_two_width = 0x7f050356;
        public static final int uik_public_menu_new_bg_radius = 0x7f050357;
        public static final int uik_public_menu_padding_vertical = 0x7f050358;
        public static final int uik_refresh_default_header_height = 0x7f050359;
        public static final int uik_refresh_footer_height = 0x7f05035a;
        public static final int uik_refresh_footer_max_height = 0x7f05035b;
        public static final int uik_refresh_header_height = 0x7f05035c;
        public static final int uik_refresh_second_floor_gap = 0x7f05035d;
        public static final int uik_ringSize = 0x7f05035e;
        public static final int uik_ringWidth = 0x7f05035f;
        /**
         * The uik_spacing_ IDs rise with the digit, 0x7f050360 through 0x7f050364, only because
         * each suffix is a single character and so sorts the same way as a number.
         */
        public static final int uik_spacing_1 = 0x7f050360;
        public static final int uik_spacing_2 = 0x7f050361;
        public static final int uik_spacing_3 = 0x7f050362;
        public static final int uik_spacing_4 = 0x7f050363;
        public static final int uik_spacing_5 = 0x7f050364;
        public static final int uik_toastHeight = 0x7f050365;
        public static final int uik_toastPadding = 0x7f050366;
        public static final int uik_toastRadius = 0x7f050367;
        /**
         * The uikit_TS_ IDs run 0x7f050368 to 0x7f05036f, following uik_toastRadius at 0x7f050367
         * with no gap; "uik_" sorts before "uikit" because "_" comes before "i" in character
         * order.
         */
        public static final int uikit_TS_0 = 0x7f050368;
        public static final int uikit_TS_1 = 0x7f050369;
        public static final int uikit_TS_2 = 0x7f05036a;
        public static final int uikit_TS_3 = 0x7f05036b;
        public static final int uikit_TS_4 = 0x7f05036c;
        public static final int uikit_TS_5 = 0x7f05036d;
        public static final int uikit_TS_6 = 0x7f05036e;
        public static final int uikit_TS_7 = 0x7f05036f;
        public static final int uikit_toolbar_height = 0x7f050370;
        /**
         * The two entries in this group hold the highest IDs declared here, 0x7f050371 and
         * 0x7f050372, directly after uikit_toolbar_height at 0x7f050370.
         */
        public static final int umeng_socialize_pad_window_height = 0x7f050371;
        public static final int umeng_socialize_pad_window_width = 0x7f050372;

        static {
            // Runs once, when the class is initialized, and gives each of the three blank finals
            // its only value. The IDs slot into the name-ordered sequence: divider_bold_height
            // sits between 0x7f05011d and 0x7f05011f, and the two tab_indicator_ fields between
            // 0x7f0502c5 and 0x7f0502c8. If another ID moves, these must stay in step with the
            // resource table, like any other field in the class.
            divider_bold_height = 0x7f05011e;
            // tab_indicator_height receives 0x7f0502c6, one above tab_bottom_divider_height's
            // 0x7f0502c5.
            tab_indicator_height = 0x7f0502c6;
            // tab_indicator_width receives 0x7f0502c7, one below tab_max_width's 0x7f0502c8.
            tab_indicator_width = 0x7f0502c7;
        }
    }
