/*
 * Maps color resource names to fixed integer resource IDs, for code that looks up a color through
 * the platform's Resources by a checked constant rather than by a string name. Every value shares
 * the top two bytes 0x7f06. In the platform's resource ID layout, 0x7f is the application package
 * byte and 0x06 is the resource type, which leaves the low 16 bits as the entry index. The class
 * holds only static final int constants, with no methods and no mutable state, so no call order
 * applies. A lookup works only when these IDs match the resource table packaged with the same
 * build.
 */
package com.zalbemex.ping.feedback;

/**
 * Holds nothing but static final int fields, so callers read IDs through the class name and need
 * no instance. Being final, it cannot be extended to add or shadow entries.
 */
public final class R$color {
    /**
     * Entry index 0x0000 is the lowest in this class. In decimal the full ID is 0x7f06 * 65536 =
     * 2131099648. An ID that shows up in decimal in a log can be turned back into its entry by
     * subtracting that base, so 2131099652 is entry 4, the field on the next line.
     */
    public static final int A_orange = 0x7f060000;
    /**
     * The entry index jumps from 0 to 4 here, so the IDs in this class are not consecutive. Never
     * compute one color's ID by adding an offset to another's; always name the field.
     */
    public static final int abc_ab_background_dark = 0x7f060004;
    public static final int abc_ab_background_normal = 0x7f060005;
    /**
     * Each field here is a constant variable. The compiler copies its literal into every class
     * that reads it, and such a read does not even trigger initialization of this class. A changed
     * value therefore reaches callers only when they are recompiled. A caller left stale keeps the
     * old number and may fetch a different color or none at all.
     */
    public static final int abc_action_bar_bottom_divider_color = 0x7f060006;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060009;
    /**
     * Because these values are constant expressions, they can serve as case labels in a switch
     * over a resource ID. A field that was not final, or whose value was computed at run time,
     * could not be used there.
     */
    public static final int abc_btn_colored_text_material = 0x7f06000a;
    public static final int abc_color_highlight_material = 0x7f06000b;
    public static final int abc_decor_view_status_guard = 0x7f06000c;
    public static final int abc_decor_view_status_guard_light = 0x7f06000d;
    public static final int abc_default_dark = 0x7f06000e;
    public static final int abc_default_normal = 0x7f06000f;
    public static final int abc_hint_foreground_material_dark = 0x7f060010;
    public static final int abc_hint_foreground_material_light = 0x7f060011;
    /**
     * Entry 0x0012 is decimal 18 (1 * 16 + 2). Only the low 16 bits change from field to field,
     * while the upper half, 0x7f06, is the same on every line and carries no per-color
     * information.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
    public static final int abc_primary_text_material_dark = 0x7f060014;
    public static final int abc_primary_text_material_light = 0x7f060015;
    public static final int abc_search_url_text = 0x7f060016;
    public static final int abc_search_url_text_normal = 0x7f060017;
    public static final int abc_search_url_text_pressed = 0x7f060018;
    public static final int abc_search_url_text_selected = 0x7f060019;
    public static final int abc_secondary_text_material_dark = 0x7f06001a;
    public static final int abc_secondary_text_material_light = 0x7f06001b;
    public static final int abc_subtitle_color = 0x7f06001c;
    public static final int abc_subtitle_dark = 0x7f06001d;
    public static final int abc_subtitle_normal = 0x7f06001e;
    /**
     * The six entries from here through 0x24 run without a break, but nothing in this class lets a
     * caller enumerate them as a group. Each one has to be referenced by its own field.
     */
    public static final int abc_tint_btn_checkable = 0x7f06001f;
    public static final int abc_tint_default = 0x7f060020;
    public static final int abc_tint_edittext = 0x7f060021;
    public static final int abc_tint_seek_thumb = 0x7f060022;
    public static final int abc_tint_spinner = 0x7f060023;
    public static final int abc_tint_switch_track = 0x7f060024;
    public static final int abc_title_color = 0x7f060025;
    public static final int abc_title_dark = 0x7f060026;
    public static final int abc_title_normal = 0x7f060027;
    /**
     * Entry 0x28 is decimal 40, and the light counterpart on the next line is 41. The pair sits
     * side by side only through name order, so code should not turn a dark ID into a light one by
     * adding 1.
     */
    public static final int accent_material_dark = 0x7f060028;
    public static final int accent_material_light = 0x7f060029;
    public static final int action_dot_num_bg_color = 0x7f06002a;
    public static final int action_dot_num_line_color = 0x7f06002b;
    public static final int action_icon_bg_color = 0x7f06002c;
    public static final int action_num_color = 0x7f06002d;
    /**
     * The index steps from 0x2d (45) on the line above to 0x2f (47) here. Even names that share a
     * long prefix do not get unbroken runs of IDs.
     */
    public static final int aliuser_bg_color = 0x7f06002f;
    public static final int aliuser_bg_transparent = 0x7f060030;
    public static final int aliuser_cancel_red = 0x7f060031;
    public static final int aliuser_color333 = 0x7f060032;
    public static final int aliuser_color444 = 0x7f060033;
    public static final int aliuser_color444_alpha = 0x7f060034;
    public static final int aliuser_color444_alpha_20 = 0x7f060035;
    public static final int aliuser_color_black = 0x7f060036;
    public static final int aliuser_color_ccc = 0x7f060037;
    /**
     * The index moves from 0x37 (55) to 0x3a (58) between neighbouring names, a step of 3. This is
     * another reason to treat each ID as an opaque token and not as a position in a list.
     */
    public static final int aliuser_color_delete_dialog = 0x7f06003a;
    public static final int aliuser_color_gray = 0x7f06003b;
    public static final int aliuser_color_hint_gray = 0x7f06003c;
    public static final int aliuser_color_input_gray = 0x7f06003d;
    public static final int aliuser_color_light_gray = 0x7f06003e;
    public static final int aliuser_color_lightest_gray = 0x7f06003f;
    public static final int aliuser_color_orange = 0x7f060040;
    public static final int aliuser_color_orange_alpha = 0x7f060041;
    public static final int aliuser_color_orange_alpha_20 = 0x7f060042;
    public static final int aliuser_color_orange_left = 0x7f060043;
    public static final int aliuser_color_orange_left_press = 0x7f060044;
    public static final int aliuser_color_orange_right = 0x7f060045;
    public static final int aliuser_color_orange_right_press = 0x7f060046;
    public static final int aliuser_color_red = 0x7f060047;
    /**
     * The entry here is 0x49 (73), two above the 0x47 of the previous field. The order of the
     * lines still matches the rising order of the IDs.
     */
    public static final int aliuser_color_white = 0x7f060049;
    public static final int aliuser_color_white_alpha = 0x7f06004a;
    public static final int aliuser_color_white_alpha_20 = 0x7f06004b;
    public static final int aliuser_contact_click_color = 0x7f06004d;
    public static final int aliuser_contact_default_item_color = 0x7f06004e;
    public static final int aliuser_default_bg = 0x7f060050;
    public static final int aliuser_default_text_color = 0x7f060051;
    public static final int aliuser_global_background = 0x7f060056;
    public static final int aliuser_list_line_color = 0x7f060058;
    public static final int aliuser_region_bg_color = 0x7f06005e;
    public static final int aliuser_selected_country_color = 0x7f060061;
    public static final int aliuser_text_light_gray = 0x7f060067;
    /**
     * A prefix that looks like a library name does not change the ID's package byte. This entry
     * carries 0x7f like every other field, so it is resolved against the same application resource
     * table.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060068;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060069;
    public static final int appcompat_default_icon = 0x7f06006a;
    public static final int background_floating_material_dark = 0x7f06006b;
    public static final int background_floating_material_light = 0x7f06006c;
    public static final int background_material_dark = 0x7f06006d;
    public static final int background_material_light = 0x7f06006e;
    /**
     * Entry 0x6f is decimal 111 (6 * 16 + 15). Its full ID is 2131099648 + 111 = 2131099759.
     */
    public static final int base_assist_2 = 0x7f06006f;
    public static final int base_dark = 0x7f060070;
    public static final int base_main = 0x7f060071;
    public static final int base_webview_mask_color = 0x7f060072;
    public static final int bg_btn_disabled = 0x7f060073;
    public static final int bg_btn_normal = 0x7f060074;
    public static final int bg_btn_pressed = 0x7f060075;
    public static final int bg_developer_reply = 0x7f060076;
    public static final int biu_blue_dis_end = 0x7f060077;
    public static final int biu_blue_dis_start = 0x7f060078;
    public static final int biu_blue_gradient_end = 0x7f060079;
    public static final int biu_blue_gradient_start = 0x7f06007a;
    public static final int biu_color_black = 0x7f06007b;
    public static final int biu_color_black_1 = 0x7f06007c;
    public static final int biu_color_blue = 0x7f06007d;
    public static final int biu_color_cyan = 0x7f06007e;
    public static final int biu_color_green = 0x7f06007f;
    public static final int biu_color_main_1 = 0x7f060080;
    /**
     * Names compare character by character, so _10 and _100 fall between _1 and _20. IDs 0x80,
     * 0x81, 0x82 and 0x83 belong to _1, _10, _100 and _20 in that order. The numeric suffix
     * therefore says nothing about which ID is larger.
     */
    public static final int biu_color_main_10 = 0x7f060081;
    public static final int biu_color_main_100 = 0x7f060082;
    public static final int biu_color_main_20 = 0x7f060083;
    public static final int biu_color_main_30 = 0x7f060084;
    public static final int biu_color_main_40 = 0x7f060085;
    public static final int biu_color_main_50 = 0x7f060086;
    public static final int biu_color_main_60 = 0x7f060087;
    public static final int biu_color_main_70 = 0x7f060088;
    public static final int biu_color_main_80 = 0x7f060089;
    public static final int biu_color_main_90 = 0x7f06008a;
    public static final int biu_color_orange = 0x7f06008b;
    public static final int biu_color_red = 0x7f06008c;
    public static final int biu_color_red_2 = 0x7f06008d;
    public static final int biu_color_red_3 = 0x7f06008e;
    public static final int biu_color_yellow = 0x7f06008f;
    public static final int biu_color_yellow_2 = 0x7f060090;
    public static final int biu_color_yellow_3 = 0x7f060091;
    public static final int biu_color_yellow_old = 0x7f060092;
    public static final int biu_purple_dis_end = 0x7f060093;
    public static final int biu_purple_dis_start = 0x7f060094;
    public static final int biu_purple_gradient_end = 0x7f060095;
    public static final int biu_purple_gradient_start = 0x7f060096;
    /**
     * The index moves from 0x96 to 0x98 here. Fields that read as one family can still have
     * unrelated entries between them.
     */
    public static final int biu_space_color_main = 0x7f060098;
    public static final int biu_space_color_main_10 = 0x7f060099;
    public static final int biu_space_gradient_end = 0x7f06009a;
    public static final int biu_space_gradient_start = 0x7f06009b;
    /**
     * Both a resource ID and a packed ARGB color value are plain ints, so the type system cannot
     * tell them apart. Read as ARGB, this ID 0x7f06009f would mean alpha 0x7f, about half opacity,
     * with a dark bluish tint. That is not the color the resource holds, so an ID must be resolved
     * through Resources before it is drawn.
     */
    public static final int black = 0x7f06009f;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a1;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a2;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600a3;
    public static final int bright_foreground_inverse_material_light = 0x7f0600a4;
    public static final int bright_foreground_material_dark = 0x7f0600a5;
    public static final int bright_foreground_material_light = 0x7f0600a6;
    public static final int bs_dark_divider_color = 0x7f0600a7;
    public static final int bs_divider_color = 0x7f0600a8;
    /**
     * The entry goes from 0xa9 to 0xab across this pair of lines. The skipped index belongs to no
     * field in this class, so any attempt to use 0x7f0600aa as a color ID here has no named
     * constant behind it.
     */
    public static final int btn_assist_selector = 0x7f0600a9;
    public static final int btn_edit_nickname_selector = 0x7f0600ab;
    public static final int btn_line_c_selector = 0x7f0600ad;
    public static final int btn_line_g_selector = 0x7f0600ae;
    public static final int btn_main_selector = 0x7f0600af;
    public static final int btn_ping_way_color = 0x7f0600b0;
    public static final int button_material_dark = 0x7f0600b3;
    public static final int button_material_light = 0x7f0600b4;
    /**
     * The card view entries take 0xb5 through 0xb8, four indexes in a row. The next field begins
     * well after them.
     */
    public static final int cardview_dark_background = 0x7f0600b5;
    public static final int cardview_light_background = 0x7f0600b6;
    public static final int cardview_shadow_end_color = 0x7f0600b7;
    public static final int cardview_shadow_start_color = 0x7f0600b8;
    /**
     * The index jumps from 0xb8 (184) to 0xcb (203), a step of 19. This is the widest step so far,
     * and it shows that entry indexes in this class are not a dense numbering.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f0600cb;
    public static final int circle_tab_text_selector = 0x7f0600ce;
    public static final int color_bg_dark = 0x7f0600d4;
    public static final int color_bg_grey = 0x7f0600d5;
    public static final int color_bg_grey_2 = 0x7f0600d6;
    public static final int color_bg_switches = 0x7f0600d7;
    public static final int color_bg_white = 0x7f0600d8;
    public static final int color_img_line = 0x7f0600da;
    public static final int color_mask_black1 = 0x7f0600db;
    public static final int color_splitter_line = 0x7f0600dc;
    public static final int color_text_1 = 0x7f0600dd;
    public static final int color_text_2 = 0x7f0600de;
    public static final int color_text_grey = 0x7f0600df;
    public static final int color_text_grey_1 = 0x7f0600e0;
    public static final int color_text_grey_2 = 0x7f0600e1;
    public static final int color_text_grey_3 = 0x7f0600e2;
    public static final int color_text_grey_4 = 0x7f0600e3;
    public static final int color_text_light = 0x7f0600e4;
    public static final int color_text_light_orange = 0x7f0600e5;
    public static final int color_text_link = 0x7f0600e6;
    public static final int color_text_white = 0x7f0600e7;
    /**
     * The entry goes from 0xe7 on the previous line to 0xea here, so a name suffix such as _50 has
     * no numeric tie to the ID.
     */
    public static final int color_text_white_50 = 0x7f0600ea;
    public static final int color_white_alpha_10 = 0x7f0600ec;
    public static final int color_white_alpha_20 = 0x7f0600ed;
    public static final int color_white_alpha_30 = 0x7f0600ee;
    public static final int comment_sort_type_selector = 0x7f0600ef;
    public static final int default_colour_dark_grey = 0x7f0600f2;
    public static final int default_colour_light_grey = 0x7f0600f3;
    public static final int default_colour_pic = 0x7f0600f4;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600f6;
    public static final int design_box_stroke_color = 0x7f0600f7;
    /**
     * The dark block starts at entry 0xf8 (248) and covers thirteen names, so it takes 248 through
     * 260 with no break.
     */
    public static final int design_dark_default_color_background = 0x7f0600f8;
    public static final int design_dark_default_color_error = 0x7f0600f9;
    public static final int design_dark_default_color_on_background = 0x7f0600fa;
    public static final int design_dark_default_color_on_error = 0x7f0600fb;
    public static final int design_dark_default_color_on_primary = 0x7f0600fc;
    public static final int design_dark_default_color_on_secondary = 0x7f0600fd;
    public static final int design_dark_default_color_on_surface = 0x7f0600fe;
    public static final int design_dark_default_color_primary = 0x7f0600ff;
    public static final int design_dark_default_color_primary_dark = 0x7f060100;
    public static final int design_dark_default_color_primary_variant = 0x7f060101;
    public static final int design_dark_default_color_secondary = 0x7f060102;
    public static final int design_dark_default_color_secondary_variant = 0x7f060103;
    public static final int design_dark_default_color_surface = 0x7f060104;
    /**
     * The plain block opens at 0x105 (261), directly after the dark block's last entry at 260.
     * Both blocks list the same thirteen suffixes in the same order, but every ID is distinct.
     * Swapping a dark field for its plain twin changes which resource is fetched.
     */
    public static final int design_default_color_background = 0x7f060105;
    public static final int design_default_color_error = 0x7f060106;
    public static final int design_default_color_on_background = 0x7f060107;
    public static final int design_default_color_on_error = 0x7f060108;
    public static final int design_default_color_on_primary = 0x7f060109;
    public static final int design_default_color_on_secondary = 0x7f06010a;
    public static final int design_default_color_on_surface = 0x7f06010b;
    public static final int design_default_color_primary = 0x7f06010c;
    public static final int design_default_color_primary_dark = 0x7f06010d;
    public static final int design_default_color_primary_variant = 0x7f06010e;
    public static final int design_default_color_secondary = 0x7f06010f;
    public static final int design_default_color_secondary_variant = 0x7f060110;
    public static final int design_default_color_surface = 0x7f060111;
    public static final int design_error = 0x7f060112;
    public static final int design_fab_shadow_end_color = 0x7f060113;
    public static final int design_fab_shadow_mid_color = 0x7f060114;
    public static final int design_fab_shadow_start_color = 0x7f060115;
    public static final int design_fab_stroke_end_inner_color = 0x7f060116;
    public static final int design_fab_stroke_end_outer_color = 0x7f060117;
    public static final int design_fab_stroke_top_inner_color = 0x7f060118;
    public static final int design_fab_stroke_top_outer_color = 0x7f060119;
    public static final int design_icon_tint = 0x7f06011a;
    public static final int design_snackbar_background_color = 0x7f06011b;
    public static final int dim_foreground_disabled_material_dark = 0x7f06011c;
    public static final int dim_foreground_disabled_material_light = 0x7f06011d;
    public static final int dim_foreground_material_dark = 0x7f06011e;
    public static final int dim_foreground_material_light = 0x7f06011f;
    /**
     * Entry 0x120 is decimal 288, which needs only 9 bits. The 16-bit entry field holds up to
     * 65535, so the indexes in this class use a small part of the available range.
     */
    public static final int divider = 0x7f060120;
    public static final int divider_color = 0x7f060121;
    public static final int divider_color_f6 = 0x7f060122;
    /**
     * The index steps from 0x122 to 0x124. The double11 fields that follow then take 0x124 through
     * 0x128 in a run.
     */
    public static final int double11_actionbar_bg = 0x7f060124;
    public static final int double11_default_icon = 0x7f060125;
    public static final int double11_msg_background = 0x7f060126;
    public static final int double11_msg_border = 0x7f060127;
    public static final int double11_msg_num = 0x7f060128;
    public static final int down_area_color = 0x7f060129;
    public static final int download_button_dis_bg = 0x7f06012a;
    public static final int download_button_nor_bg = 0x7f06012b;
    public static final int download_button_pre_bg = 0x7f06012c;
    public static final int download_tips_bg = 0x7f060131;
    public static final int download_tips_color = 0x7f060132;
    public static final int drop_down_list_footer_bg = 0x7f060133;
    public static final int drop_down_list_footer_button_text = 0x7f060134;
    /**
     * Text order puts _10 ahead of _7 here, at IDs 0x136 and 0x137, while _1 takes 0x135.
     */
    public static final int emui_color_gray_1 = 0x7f060135;
    public static final int emui_color_gray_10 = 0x7f060136;
    public static final int emui_color_gray_7 = 0x7f060137;
    public static final int error_color_material_dark = 0x7f060138;
    public static final int error_color_material_light = 0x7f060139;
    public static final int expand_top_end_color = 0x7f06013a;
    public static final int expand_top_start_color = 0x7f06013b;
    public static final int foreground_material_dark = 0x7f06013e;
    public static final int foreground_material_light = 0x7f06013f;
    public static final int game_category_background_end_color = 0x7f060141;
    public static final int game_category_background_start_color = 0x7f060142;
    public static final int game_comment_guild_line_color = 0x7f060143;
    public static final int game_entrance_title_text_color = 0x7f060145;
    public static final int game_item_desc_text_color_large = 0x7f060148;
    public static final int game_item_desc_text_color_normal = 0x7f060149;
    public static final int game_item_score_text_color = 0x7f06014a;
    public static final int game_item_title_text_color_normal = 0x7f06014b;
    public static final int highlighted_text_material_dark = 0x7f060153;
    public static final int highlighted_text_material_light = 0x7f060154;
    public static final int home_page_indicator_mask_color = 0x7f060155;
    public static final int home_page_indicator_text_color = 0x7f060156;
    public static final int homepage_default_background = 0x7f060157;
    /**
     * The index jumps from 0x157 (343) to 0x16a (362), again a step of 19 between adjacent lines.
     */
    public static final int ieu_player_black = 0x7f06016a;
    public static final int ieu_player_color_bg_grey = 0x7f06016b;
    public static final int ieu_player_color_text_bg = 0x7f06016c;
    public static final int ieu_player_color_text_grey_1 = 0x7f06016d;
    public static final int ieu_player_color_text_select = 0x7f06016e;
    public static final int ieu_player_color_video_progress_100 = 0x7f06016f;
    public static final int ieu_player_controller_bg_dark = 0x7f060170;
    public static final int ieu_player_controller_bg_light = 0x7f060171;
    public static final int ieu_player_white = 0x7f060172;
    public static final int index_title_color = 0x7f06017b;
    /**
     * Entry 0x180 is decimal 384, and the full ID in decimal is 2131099648 + 384 = 2131100032.
     */
    public static final int launch_bg = 0x7f060180;
    public static final int list_item_settings_pressed_bg = 0x7f060181;
    public static final int load_more_loading_color = 0x7f060182;
    public static final int main_tab_text_color_selector = 0x7f060184;
    public static final int material_blue_grey_800 = 0x7f060185;
    public static final int material_blue_grey_900 = 0x7f060186;
    public static final int material_blue_grey_950 = 0x7f060187;
    public static final int material_cursor_color = 0x7f060188;
    public static final int material_deep_teal_200 = 0x7f060189;
    public static final int material_deep_teal_500 = 0x7f06018a;
    public static final int material_divider_color = 0x7f06018b;
    public static final int material_grey_100 = 0x7f06018c;
    public static final int material_grey_300 = 0x7f06018d;
    /**
     * Here _50 comes after _300 (0x18e after 0x18d), and both come after _100 at 0x18c. The same
     * text-order rule decides these positions, not the size of the number.
     */
    public static final int material_grey_50 = 0x7f06018e;
    public static final int material_grey_600 = 0x7f06018f;
    public static final int material_grey_800 = 0x7f060190;
    public static final int material_grey_850 = 0x7f060191;
    public static final int material_grey_900 = 0x7f060192;
    public static final int material_on_background_disabled = 0x7f060193;
    public static final int material_on_background_emphasis_high_type = 0x7f060194;
    public static final int material_on_background_emphasis_medium = 0x7f060195;
    public static final int material_on_primary_disabled = 0x7f060196;
    public static final int material_on_primary_emphasis_high_type = 0x7f060197;
    public static final int material_on_primary_emphasis_medium = 0x7f060198;
    public static final int material_on_surface_disabled = 0x7f060199;
    public static final int material_on_surface_emphasis_high_type = 0x7f06019a;
    public static final int material_on_surface_emphasis_medium = 0x7f06019b;
    public static final int material_on_surface_stroke = 0x7f06019c;
    public static final int material_slider_active_tick_marks_color = 0x7f06019d;
    public static final int material_slider_active_track_color = 0x7f06019e;
    public static final int material_slider_halo_color = 0x7f06019f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0601a0;
    public static final int material_slider_inactive_track_color = 0x7f0601a1;
    public static final int material_slider_thumb_color = 0x7f0601a2;
    public static final int material_timepicker_button_background = 0x7f0601a3;
    public static final int material_timepicker_button_stroke = 0x7f0601a4;
    public static final int material_timepicker_clock_text_color = 0x7f0601a5;
    public static final int material_timepicker_clockface = 0x7f0601a6;
    public static final int material_timepicker_modebutton_tint = 0x7f0601a7;
    /**
     * The index moves from 0x1a7 to 0x1ab. The message block then fills 0x1ab through 0x1b2 with
     * eight entries in a row.
     */
    public static final int message_icon_dark = 0x7f0601ab;
    public static final int message_icon_normal = 0x7f0601ac;
    public static final int message_tip_bg_dark = 0x7f0601ad;
    public static final int message_tip_bg_normal = 0x7f0601ae;
    public static final int message_tip_line_dark = 0x7f0601af;
    public static final int message_tip_line_normal = 0x7f0601b0;
    public static final int message_tip_num_dark = 0x7f0601b1;
    public static final int message_tip_num_normal = 0x7f0601b2;
    public static final int moments_bg = 0x7f0601b6;
    public static final int moments_tab_selected_bg = 0x7f0601bf;
    /**
     * Entry 0x1c2 is decimal 450, or 256 + 194. The mtrl fields then run without a break through
     * 0x1f4.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0601c2;
    public static final int mtrl_btn_ripple_color = 0x7f0601c3;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601c4;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601c5;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601c6;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601c7;
    public static final int mtrl_btn_text_color_selector = 0x7f0601c8;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601c9;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601ca;
    public static final int mtrl_calendar_selected_range = 0x7f0601cb;
    public static final int mtrl_card_view_foreground = 0x7f0601cc;
    public static final int mtrl_card_view_ripple = 0x7f0601cd;
    public static final int mtrl_chip_background_color = 0x7f0601ce;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601cf;
    public static final int mtrl_chip_surface_color = 0x7f0601d0;
    public static final int mtrl_chip_text_color = 0x7f0601d1;
    public static final int mtrl_choice_chip_background_color = 0x7f0601d2;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601d3;
    public static final int mtrl_choice_chip_text_color = 0x7f0601d4;
    public static final int mtrl_error = 0x7f0601d5;
    public static final int mtrl_fab_bg_color_selector = 0x7f0601d6;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601d7;
    public static final int mtrl_fab_ripple_color = 0x7f0601d8;
    public static final int mtrl_filled_background_color = 0x7f0601d9;
    public static final int mtrl_filled_icon_tint = 0x7f0601da;
    public static final int mtrl_filled_stroke_color = 0x7f0601db;
    public static final int mtrl_indicator_text_color = 0x7f0601dc;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601dd;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601de;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0601df;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0601e0;
    public static final int mtrl_navigation_item_background_color = 0x7f0601e1;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601e2;
    public static final int mtrl_navigation_item_text_color = 0x7f0601e3;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601e4;
    public static final int mtrl_on_surface_ripple_color = 0x7f0601e5;
    public static final int mtrl_outlined_icon_tint = 0x7f0601e6;
    public static final int mtrl_outlined_stroke_color = 0x7f0601e7;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601e8;
    public static final int mtrl_scrim_color = 0x7f0601e9;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601ea;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601eb;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601ec;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ed;
    public static final int mtrl_tabs_ripple_color = 0x7f0601ee;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601ef;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f0;
    public static final int mtrl_textinput_disabled_color = 0x7f0601f1;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601f2;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601f3;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601f4;
    public static final int my_game_cate_background_color = 0x7f0601f5;
    public static final int my_game_divider_color = 0x7f0601f6;
    public static final int navigation_bg_text = 0x7f0601f7;
    public static final int navigation_tab_default_color = 0x7f0601f8;
    public static final int notification_action_color_filter = 0x7f0601f9;
    public static final int notification_icon_bg_color = 0x7f0601fa;
    public static final int notification_material_background_media_default_color = 0x7f0601fb;
    /**
     * The entry steps from 0x1fa to 0x1fe, and then 0x1ff and 0x200 follow on the next two lines.
     */
    public static final int photo_album_text_color = 0x7f0601fe;
    public static final int player_controller_show_bg = 0x7f0601ff;
    public static final int popup_guide_bg = 0x7f060200;
    /**
     * The index jumps from 0x200 (512) to 0x210 (528), a step of 16. A step that crosses a round
     * hex boundary means no more than any other step does.
     */
    public static final int primary_dark_material_dark = 0x7f060210;
    public static final int primary_dark_material_light = 0x7f060211;
    public static final int primary_material_dark = 0x7f060212;
    public static final int primary_material_light = 0x7f060213;
    public static final int primary_text_default_material_dark = 0x7f060214;
    public static final int primary_text_default_material_light = 0x7f060215;
    public static final int primary_text_disabled_material_dark = 0x7f060216;
    public static final int primary_text_disabled_material_light = 0x7f060217;
    public static final int privacy_indicator_mask_color = 0x7f060218;
    public static final int radiobutton_themeable_attribute_color = 0x7f06021e;
    /**
     * Entry 0x21f is decimal 543, so the full ID in decimal is 2131099648 + 543 = 2131100191.
     */
    public static final int red = 0x7f06021f;
    public static final int review_game_tag_color = 0x7f060220;
    public static final int ripple_material_dark = 0x7f060221;
    public static final int ripple_material_light = 0x7f060222;
    /**
     * The index moves from 0x222 to 0x233, a step of 17, before the rt_ fields take 0x233 through
     * 0x238 in a run.
     */
    public static final int rt_button_stroke_text_color = 0x7f060233;
    public static final int rt_button_text_color = 0x7f060234;
    public static final int rt_notification_background = 0x7f060235;
    public static final int rt_notification_color_main = 0x7f060236;
    public static final int rt_notification_color_secondary = 0x7f060237;
    public static final int rt_notification_color_third = 0x7f060238;
    public static final int secondary_text_default_material_dark = 0x7f06023b;
    public static final int secondary_text_default_material_light = 0x7f06023c;
    public static final int secondary_text_disabled_material_dark = 0x7f06023d;
    public static final int secondary_text_disabled_material_light = 0x7f06023e;
    /**
     * Entry 0x241 is decimal 577 (512 + 65). The _59 in the name is part of the identifier, not a
     * value derived from the ID.
     */
    public static final int shadow_color_59 = 0x7f060241;
    public static final int simple_tab_text_color_selector = 0x7f060243;
    public static final int start_bg = 0x7f060246;
    public static final int status_bar_color_dark = 0x7f060247;
    public static final int status_bar_color_normal = 0x7f060248;
    public static final int switch_text_selector = 0x7f060249;
    public static final int switch_thumb_disabled_material_dark = 0x7f06024a;
    public static final int switch_thumb_disabled_material_light = 0x7f06024b;
    public static final int switch_thumb_material_dark = 0x7f06024c;
    public static final int switch_thumb_material_light = 0x7f06024d;
    public static final int switch_thumb_normal_material_dark = 0x7f06024e;
    public static final int switch_thumb_normal_material_light = 0x7f06024f;
    public static final int switch_tips_text_color = 0x7f060250;
    public static final int tab_text_color_selector = 0x7f060252;
    public static final int tag_black_color = 0x7f060253;
    public static final int tag_color = 0x7f060254;
    public static final int tag_divider = 0x7f060255;
    public static final int test = 0x7f060258;
    public static final int test_color = 0x7f060259;
    public static final int test_mtrl_calendar_day = 0x7f06025a;
    public static final int test_mtrl_calendar_day_selected = 0x7f06025b;
    public static final int text_1st = 0x7f06025c;
    public static final int text_2nd = 0x7f06025d;
    public static final int text_3rd = 0x7f06025e;
    public static final int text_btn_disabled = 0x7f06025f;
    public static final int text_btn_normal = 0x7f060260;
    public static final int text_btn_pressed = 0x7f060261;
    public static final int text_headline = 0x7f060262;
    public static final int text_hlt = 0x7f060263;
    public static final int text_hlt_dark = 0x7f060264;
    public static final int text_light = 0x7f060265;
    public static final int text_link = 0x7f060266;
    public static final int text_list_subtitle = 0x7f060267;
    public static final int text_list_title = 0x7f060268;
    public static final int text_prompt_light = 0x7f060269;
    public static final int text_shallow = 0x7f06026a;
    public static final int text_stroke_btn_normal = 0x7f06026b;
    public static final int text_stroke_btn_pressed = 0x7f06026c;
    /**
     * The index moves from 0x26c to 0x26f, and the two toast title fields hold consecutive entries
     * 0x26f and 0x270.
     */
    public static final int toast_title1_text = 0x7f06026f;
    public static final int toast_title2_text = 0x7f060270;
    public static final int tooltip_background_dark = 0x7f060271;
    public static final int tooltip_background_light = 0x7f060272;
    public static final int topic_tree_bg_color = 0x7f060278;
    /**
     * Entry 0x27c is decimal 636, or 512 + 124. The full decimal ID is 2131100284.
     */
    public static final int transparent = 0x7f06027c;
    public static final int uik_A_orange = 0x7f06027d;
    public static final int uik_action_bar_dark = 0x7f06027e;
    public static final int uik_action_bar_normal = 0x7f06027f;
    public static final int uik_action_icon_dark = 0x7f060280;
    public static final int uik_action_icon_normal = 0x7f060281;
    public static final int uik_action_message_bg_dark = 0x7f060282;
    public static final int uik_action_message_bg_normal = 0x7f060283;
    public static final int uik_action_message_border_dark = 0x7f060284;
    public static final int uik_action_message_border_normal = 0x7f060285;
    public static final int uik_action_message_num_dark = 0x7f060286;
    public static final int uik_action_message_num_normal = 0x7f060287;
    /**
     * Mixed-case names like this one are valid Java identifiers and name the resource exactly as
     * spelled. Renaming the field without renaming the resource would leave callers pointing at a
     * constant that no longer matches, and any caller still using the old name fails to compile.
     */
    public static final int uik_btnAlert = 0x7f060288;
    public static final int uik_btnDisabled = 0x7f060289;
    public static final int uik_btnNormal = 0x7f06028a;
    public static final int uik_btnSecondary = 0x7f06028b;
    public static final int uik_choice_divider = 0x7f06028c;
    public static final int uik_dialog_bg = 0x7f06028d;
    public static final int uik_divider_color = 0x7f06028e;
    public static final int uik_errorButtonBackgroud = 0x7f06028f;
    public static final int uik_errorButtonColor = 0x7f060290;
    public static final int uik_errorIconColor = 0x7f060291;
    public static final int uik_errorSubTitleColor = 0x7f060292;
    public static final int uik_errorTitleColor = 0x7f060293;
    public static final int uik_load_more_footer_bg = 0x7f060294;
    public static final int uik_mdBtnSelected = 0x7f060295;
    public static final int uik_mdBtnSelectedDark = 0x7f060296;
    public static final int uik_mdContentColor = 0x7f060297;
    public static final int uik_mdDividerBlack = 0x7f060298;
    public static final int uik_mdDividerColor = 0x7f060299;
    public static final int uik_mdDividerWhite = 0x7f06029a;
    public static final int uik_mdListDivider = 0x7f06029b;
    public static final int uik_mdListItemAlert = 0x7f06029c;
    public static final int uik_mdListItemNormal = 0x7f06029d;
    public static final int uik_mdMaterialBlue600 = 0x7f06029e;
    public static final int uik_mdMaterialBlue800 = 0x7f06029f;
    public static final int uik_mdTitleColor = 0x7f0602a0;
    public static final int uik_progressBackground = 0x7f0602a1;
    public static final int uik_progressTextColor = 0x7f0602a2;
    public static final int uik_public_menu_item_new_bg = 0x7f0602a3;
    public static final int uik_public_menu_new_bg = 0x7f0602a4;
    public static final int uik_refresh_head_bg = 0x7f0602a5;
    public static final int uik_ringColor = 0x7f0602a6;
    public static final int uik_status_bar_dark = 0x7f0602a7;
    public static final int uik_status_bar_normal = 0x7f0602a8;
    public static final int uik_text_color = 0x7f0602a9;
    public static final int uik_title_color = 0x7f0602aa;
    public static final int uik_toastBg = 0x7f0602ab;
    public static final int uik_toastShadow = 0x7f0602ac;
    /**
     * The uikit fields take 0x2ad through 0x2b4 with no break. The entry after them, 0x2b5, begins
     * the next group.
     */
    public static final int uikit_color_grey_1 = 0x7f0602ad;
    public static final int uikit_color_grey_2 = 0x7f0602ae;
    public static final int uikit_color_grey_3 = 0x7f0602af;
    public static final int uikit_color_grey_4 = 0x7f0602b0;
    public static final int uikit_color_grey_5 = 0x7f0602b1;
    public static final int uikit_color_grey_6 = 0x7f0602b2;
    public static final int uikit_color_grey_6_highlight = 0x7f0602b3;
    public static final int uikit_color_white_1 = 0x7f0602b4;
    /**
     * This group runs from 0x2b5 to 0x2c4, sixteen consecutive entries, all still under the same
     * 0x7f06 upper half.
     */
    public static final int umeng_socialize_color_group = 0x7f0602b5;
    public static final int umeng_socialize_comments_bg = 0x7f0602b6;
    public static final int umeng_socialize_divider = 0x7f0602b7;
    public static final int umeng_socialize_edit_bg = 0x7f0602b8;
    public static final int umeng_socialize_grid_divider_line = 0x7f0602b9;
    public static final int umeng_socialize_list_item_bgcolor = 0x7f0602ba;
    public static final int umeng_socialize_list_item_textcolor = 0x7f0602bb;
    public static final int umeng_socialize_shareactivity = 0x7f0602bc;
    public static final int umeng_socialize_shareactivitydefault = 0x7f0602bd;
    public static final int umeng_socialize_text_friends_list = 0x7f0602be;
    public static final int umeng_socialize_text_share_content = 0x7f0602bf;
    public static final int umeng_socialize_text_time = 0x7f0602c0;
    public static final int umeng_socialize_text_title = 0x7f0602c1;
    public static final int umeng_socialize_text_ucenter = 0x7f0602c2;
    public static final int umeng_socialize_ucenter_bg = 0x7f0602c3;
    public static final int umeng_socialize_web_bg = 0x7f0602c4;
    /**
     * The index steps from 0x2c4 to 0x2c6. The fields that follow then rise by one per line up to
     * 0x2cc.
     */
    public static final int user_gender_icon_foreground = 0x7f0602c6;
    public static final int vessel_transparent = 0x7f0602c7;
    public static final int video_content_default_color = 0x7f0602c8;
    public static final int video_content_mask_color = 0x7f0602c9;
    public static final int video_playing_status_mask_color = 0x7f0602ca;
    /**
     * Entry 0x2cc is decimal 716, so the full ID is 2131099648 + 716 = 2131100364.
     */
    public static final int white = 0x7f0602cc;
    /**
     * This name would sort after every wv_ name, yet its ID 0x2cd sits between 0x2cc and 0x2ce.
     * The field list follows rising ID order rather than strict name order, so a new field belongs
     * at the position of its ID.
     */
    public static final int zenlarex_dialog_fragment_color_transparent = 0x7f0602cd;
    public static final int wv_diablo_bg = 0x7f0602ce;
    public static final int wv_diablo_grey_1 = 0x7f0602cf;
    public static final int wv_diablo_grey_3 = 0x7f0602d0;
    public static final int wv_diablo_white = 0x7f0602d1;
    /**
     * This is the highest ID in the class. Masking 0x7f0602d2 with 0xffff gives entry 0x02d2,
     * decimal 722. Shifting it right by 16 gives 0x7f06, decimal 32518. In decimal the whole value
     * is 2131100370, below Integer.MAX_VALUE, so every ID here stays positive and none equals 0,
     * the value the platform reserves for no resource.
     */
    public static final int wv_dialog_fragment_color_transparent = 0x7f0602d2;
}
