/*
 * Maps each color name used by the app to the int ID that Android resource lookups such as
 * Resources.getColor, ContextCompat.getColor or getColorStateList take to return the actual color
 * value. There are no methods and no mutable state: each public static final int field is one
 * entry, and code reads it statically as R$color.name. Every value shown has the same upper 16
 * bits, 0x7f06, and differs only in its low 16 bits. The fields are compile-time constants, so
 * Java copies each value into any class that references it when that class is compiled.
 */
package com.zalbemex.ping.gpms;

/**
 * Declared final so no subclass can add fields or hide these names. An instance would carry
 * nothing, because every member is static. Field order has no effect on lookups, which use only
 * the int value.
 */
public final class R$color {
    /**
     * Android's resource ID format is 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Worked example: 0x7f06001f splits into 0x7f, 0x06 and entry 0x001f, which is 31.
     * Because the top byte 0x7f is below 0x80, the sign bit is clear, so every ID in this class is
     * a positive int.
     */
    public static final int abc_tint_btn_checkable = 0x7f06001f;
    public static final int abc_tint_switch_track = 0x7f060024;
    /**
     * The dark and light variants of a pair take neighbouring entries, here 0x28 and 0x29 (40 and
     * 41). Passing the wrong one of the two still resolves without error and just gives the other
     * theme's color, so a swap shows up only on screen.
     */
    public static final int accent_material_dark = 0x7f060028;
    public static final int accent_material_light = 0x7f060029;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a1;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a2;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600a3;
    public static final int bright_foreground_inverse_material_light = 0x7f0600a4;
    public static final int bright_foreground_material_dark = 0x7f0600a5;
    public static final int bright_foreground_material_light = 0x7f0600a6;
    public static final int button_material_dark = 0x7f0600b3;
    public static final int button_material_light = 0x7f0600b4;
    /**
     * The run from this line through design_snackbar_background_color has values that rise by one
     * per line, from 0x7f0600f6 to 0x7f06011b. That is 0x11b minus 0xf6, or 37, plus one, giving
     * 38 fields. A value edited by hand inside such a run must still match the entry in the
     * packaged resource table.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600f6;
    public static final int design_box_stroke_color = 0x7f0600f7;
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
    public static final int error_color_material_dark = 0x7f060138;
    public static final int error_color_material_light = 0x7f060139;
    public static final int foreground_material_dark = 0x7f06013e;
    public static final int foreground_material_light = 0x7f06013f;
    public static final int highlighted_text_material_dark = 0x7f060153;
    public static final int highlighted_text_material_light = 0x7f060154;
    /**
     * The grey fields below show the entry order following the names compared character by
     * character, not by their numbers. grey_300 is 0x7f06018d and grey_50 is 0x7f06018e, because
     * "3" sorts before "5". grey_600 then follows at 0x7f06018f.
     */
    public static final int material_blue_grey_800 = 0x7f060185;
    public static final int material_blue_grey_900 = 0x7f060186;
    public static final int material_blue_grey_950 = 0x7f060187;
    public static final int material_deep_teal_200 = 0x7f060189;
    public static final int material_deep_teal_500 = 0x7f06018a;
    public static final int material_grey_100 = 0x7f06018c;
    public static final int material_grey_300 = 0x7f06018d;
    public static final int material_grey_50 = 0x7f06018e;
    public static final int material_grey_600 = 0x7f06018f;
    public static final int material_grey_800 = 0x7f060190;
    public static final int material_grey_850 = 0x7f060191;
    public static final int material_grey_900 = 0x7f060192;
    /**
     * Each *_disabled entry here is its own resource ID, separate from the matching enabled or
     * emphasis entries declared further down. Code that wants the disabled look has to pass this
     * ID explicitly or use a state list that references it.
     */
    public static final int material_on_background_disabled = 0x7f060193;
    public static final int material_on_primary_disabled = 0x7f060196;
    public static final int material_on_surface_disabled = 0x7f060199;
    public static final int mtrl_fab_ripple_color = 0x7f0601d8;
    public static final int primary_dark_material_dark = 0x7f060210;
    public static final int primary_dark_material_light = 0x7f060211;
    public static final int primary_material_dark = 0x7f060212;
    public static final int primary_material_light = 0x7f060213;
    public static final int primary_text_default_material_dark = 0x7f060214;
    public static final int primary_text_default_material_light = 0x7f060215;
    public static final int primary_text_disabled_material_dark = 0x7f060216;
    public static final int primary_text_disabled_material_light = 0x7f060217;
    public static final int ripple_material_dark = 0x7f060221;
    public static final int ripple_material_light = 0x7f060222;
    public static final int secondary_text_default_material_dark = 0x7f06023b;
    public static final int secondary_text_default_material_light = 0x7f06023c;
    public static final int secondary_text_disabled_material_dark = 0x7f06023d;
    public static final int secondary_text_disabled_material_light = 0x7f06023e;
    public static final int switch_thumb_disabled_material_dark = 0x7f06024a;
    public static final int switch_thumb_disabled_material_light = 0x7f06024b;
    public static final int switch_thumb_material_dark = 0x7f06024c;
    public static final int switch_thumb_material_light = 0x7f06024d;
    public static final int switch_thumb_normal_material_dark = 0x7f06024e;
    public static final int switch_thumb_normal_material_light = 0x7f06024f;
    /**
     * These two values, 0x7f06006d and 0x7f06006e, are lower than most of the lines before them,
     * so declaration order does not follow value order. Nothing here depends on the fields being
     * sorted. Lookups match the number alone.
     */
    public static final int background_material_dark = 0x7f06006d;
    public static final int background_material_light = 0x7f06006e;
    /**
     * This is entry index 0, yet the full ID is 0x7f060000 and not 0, and Android treats a
     * resource ID of 0 as meaning no resource. The upper-case A sorts before any lower-case letter
     * (0x41 before 0x61), which fits it holding the lowest value here. uik_A_orange further down
     * follows the same pattern at 0x7f06027d, just above transparent at 0x7f06027c.
     */
    public static final int A_orange = 0x7f060000;
    public static final int base_main = 0x7f060071;
    public static final int base_assist_2 = 0x7f06006f;
    public static final int base_dark = 0x7f060070;
    public static final int bg_btn_disabled = 0x7f060073;
    public static final int bg_btn_normal = 0x7f060074;
    public static final int bg_btn_pressed = 0x7f060075;
    public static final int color_mask_black1 = 0x7f0600db;
    public static final int color_text_link = 0x7f0600e6;
    public static final int color_text_grey_1 = 0x7f0600e0;
    public static final int color_text_white = 0x7f0600e7;
    public static final int color_text_white_50 = 0x7f0600ea;
    /**
     * The biu_* fields are spread across values 0x7f060077 to 0x7f060092 but are declared out of
     * that order. For example, biu_color_orange is 0x8b, declared before biu_blue_gradient_start
     * at 0x7a.
     */
    public static final int biu_color_orange = 0x7f06008b;
    public static final int biu_blue_gradient_start = 0x7f06007a;
    public static final int biu_color_red_2 = 0x7f06008d;
    public static final int biu_color_yellow_2 = 0x7f060090;
    public static final int biu_color_yellow_3 = 0x7f060091;
    public static final int biu_color_black_1 = 0x7f06007c;
    public static final int biu_color_blue = 0x7f06007d;
    public static final int biu_color_cyan = 0x7f06007e;
    public static final int biu_color_green = 0x7f06007f;
    public static final int biu_color_red = 0x7f06008c;
    public static final int biu_color_yellow = 0x7f06008f;
    /**
     * The main_N entries run in character order, not numeric order. main_1 is 0x80, main_10 is
     * 0x81, main_100 (declared later) is 0x82 and main_20 is 0x83. Code that builds a scale by
     * stepping through the IDs would not visit them in numeric shade order, so each field should
     * be read by name.
     */
    public static final int biu_color_main_1 = 0x7f060080;
    public static final int biu_color_main_10 = 0x7f060081;
    public static final int biu_color_main_20 = 0x7f060083;
    public static final int biu_color_main_30 = 0x7f060084;
    public static final int biu_color_black = 0x7f06007b;
    public static final int biu_color_main_40 = 0x7f060085;
    public static final int biu_color_main_50 = 0x7f060086;
    public static final int biu_color_main_60 = 0x7f060087;
    public static final int biu_color_main_70 = 0x7f060088;
    public static final int biu_color_main_80 = 0x7f060089;
    public static final int biu_color_main_90 = 0x7f06008a;
    public static final int color_splitter_line = 0x7f0600dc;
    public static final int color_white_alpha_10 = 0x7f0600ec;
    public static final int color_white_alpha_30 = 0x7f0600ee;
    public static final int biu_color_red_3 = 0x7f06008e;
    /**
     * The value 0x7f060082 places this field between biu_color_main_10 (0x81) and
     * biu_color_main_20 (0x83), as worked through at biu_color_main_1. It is not at the end of the
     * main_N scale.
     */
    public static final int biu_color_main_100 = 0x7f060082;
    public static final int biu_color_yellow_old = 0x7f060092;
    /**
     * The _dis_start and _dis_end entries are 0x78 and 0x77, and the gradient start and end
     * entries are 0x7a and 0x79. In each pair the end comes before the start, matching "end"
     * sorting before "start". A caller building a gradient must pair them by name and not by which
     * value is smaller.
     */
    public static final int biu_blue_dis_start = 0x7f060078;
    public static final int biu_blue_dis_end = 0x7f060077;
    public static final int biu_blue_gradient_end = 0x7f060079;
    public static final int action_dot_num_bg_color = 0x7f06002a;
    public static final int action_dot_num_line_color = 0x7f06002b;
    public static final int action_icon_bg_color = 0x7f06002c;
    public static final int action_num_color = 0x7f06002d;
    /**
     * The aliuser_* fields occupy values 0x7f06002f to 0x7f06004d and beyond in this listing.
     * Worked example: aliuser_color333 is 0x32 and aliuser_color444 is 0x33. The two alpha
     * variants of 444 then follow at 0x34 and 0x35.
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
     * This field is declared before aliuser_color_delete_dialog but holds the higher value, 0x3b
     * against 0x3a. "d" sorts before "g", which matches that order.
     */
    public static final int aliuser_color_gray = 0x7f06003b;
    public static final int aliuser_color_delete_dialog = 0x7f06003a;
    public static final int aliuser_color_hint_gray = 0x7f06003c;
    public static final int aliuser_color_input_gray = 0x7f06003d;
    public static final int aliuser_color_light_gray = 0x7f06003e;
    public static final int aliuser_color_lightest_gray = 0x7f06003f;
    public static final int aliuser_color_orange = 0x7f060040;
    public static final int aliuser_color_orange_alpha = 0x7f060041;
    public static final int aliuser_color_orange_alpha_20 = 0x7f060042;
    /**
     * The four orange left and right entries fill 0x43 to 0x46 in the order left, left_press,
     * right, right_press. The declarations below list them in a different order: right_press comes
     * second, and left_press comes last.
     */
    public static final int aliuser_color_orange_left = 0x7f060043;
    public static final int aliuser_color_orange_right_press = 0x7f060046;
    public static final int aliuser_color_red = 0x7f060047;
    public static final int aliuser_color_white = 0x7f060049;
    public static final int aliuser_color_white_alpha = 0x7f06004a;
    public static final int aliuser_color_orange_right = 0x7f060045;
    public static final int aliuser_color_orange_left_press = 0x7f060044;
    public static final int aliuser_contact_click_color = 0x7f06004d;
    public static final int aliuser_contact_default_item_color = 0x7f06004e;
    public static final int aliuser_default_bg = 0x7f060050;
    public static final int aliuser_default_text_color = 0x7f060051;
    public static final int aliuser_global_background = 0x7f060056;
    public static final int aliuser_list_line_color = 0x7f060058;
    public static final int aliuser_region_bg_color = 0x7f06005e;
    public static final int aliuser_selected_country_color = 0x7f060061;
    public static final int aliuser_text_light_gray = 0x7f060067;
    public static final int black = 0x7f06009f;
    public static final int color_bg_dark = 0x7f0600d4;
    public static final int color_bg_grey = 0x7f0600d5;
    public static final int color_bg_grey_2 = 0x7f0600d6;
    public static final int color_bg_white = 0x7f0600d8;
    public static final int color_img_line = 0x7f0600da;
    public static final int color_text_1 = 0x7f0600dd;
    public static final int color_text_2 = 0x7f0600de;
    public static final int color_text_light_orange = 0x7f0600e5;
    public static final int color_white_alpha_20 = 0x7f0600ed;
    public static final int default_colour_light_grey = 0x7f0600f3;
    public static final int default_colour_dark_grey = 0x7f0600f2;
    public static final int default_colour_pic = 0x7f0600f4;
    public static final int divider = 0x7f060120;
    public static final int double11_default_icon = 0x7f060125;
    public static final int double11_actionbar_bg = 0x7f060124;
    public static final int double11_msg_background = 0x7f060126;
    public static final int double11_msg_num = 0x7f060128;
    /**
     * The gray fields on this line and the next two take 0x135 for gray_1, 0x136 for gray_10 and
     * 0x137 for gray_7. This again follows character order, so the numeric suffix does not tell a
     * field's position.
     */
    public static final int emui_color_gray_10 = 0x7f060136;
    public static final int emui_color_gray_1 = 0x7f060135;
    public static final int double11_msg_border = 0x7f060127;
    public static final int drop_down_list_footer_bg = 0x7f060133;
    public static final int drop_down_list_footer_button_text = 0x7f060134;
    public static final int emui_color_gray_7 = 0x7f060137;
    public static final int expand_top_end_color = 0x7f06013a;
    public static final int expand_top_start_color = 0x7f06013b;
    /**
     * Each message_* pair gives the dark variant the lower value. For example, message_icon_dark
     * is 0x1ab and message_icon_normal is 0x1ac. A screen that switches between the two modes
     * needs both IDs.
     */
    public static final int message_icon_normal = 0x7f0601ac;
    public static final int message_icon_dark = 0x7f0601ab;
    public static final int message_tip_line_normal = 0x7f0601b0;
    public static final int message_tip_bg_normal = 0x7f0601ae;
    public static final int message_tip_bg_dark = 0x7f0601ad;
    public static final int message_tip_line_dark = 0x7f0601af;
    public static final int message_tip_num_normal = 0x7f0601b2;
    public static final int message_tip_num_dark = 0x7f0601b1;
    /**
     * Two separate IDs, 0x247 for dark and 0x248 for normal. Which one applies is decided by the
     * code that reads them, not by this class.
     */
    public static final int status_bar_color_dark = 0x7f060247;
    public static final int status_bar_color_normal = 0x7f060248;
    public static final int radiobutton_themeable_attribute_color = 0x7f06021e;
    public static final int text_btn_normal = 0x7f060260;
    public static final int text_btn_disabled = 0x7f06025f;
    public static final int text_list_title = 0x7f060268;
    public static final int text_btn_pressed = 0x7f060261;
    /**
     * The test-named entries sit just before the text_* block. test is 0x258,
     * test_mtrl_calendar_day is 0x25a and test_mtrl_calendar_day_selected is 0x25b. text_1st then
     * starts at 0x25c.
     */
    public static final int test_mtrl_calendar_day_selected = 0x7f06025b;
    public static final int test_mtrl_calendar_day = 0x7f06025a;
    /**
     * text_1st, text_2nd and text_3rd take 0x25c, 0x25d and 0x25e. Digits sort before letters, so
     * they come before text_btn_disabled at 0x25f even though text_3rd is declared further down.
     */
    public static final int text_1st = 0x7f06025c;
    public static final int test = 0x7f060258;
    public static final int text_2nd = 0x7f06025d;
    public static final int text_headline = 0x7f060262;
    public static final int text_hlt = 0x7f060263;
    public static final int text_hlt_dark = 0x7f060264;
    public static final int text_light = 0x7f060265;
    public static final int text_link = 0x7f060266;
    public static final int text_3rd = 0x7f06025e;
    public static final int text_prompt_light = 0x7f060269;
    public static final int text_shallow = 0x7f06026a;
    public static final int text_stroke_btn_normal = 0x7f06026b;
    public static final int uik_action_message_bg_normal = 0x7f060283;
    public static final int vessel_transparent = 0x7f0602c7;
    /**
     * The uik_error* entries are in mixed case and run 0x28f (ButtonBackgroud), 0x290
     * (ButtonColor), 0x291 (IconColor), 0x292 (SubTitleColor) and 0x293 (TitleColor). Only the
     * spelling given here resolves. A corrected spelling would be a different, undeclared field
     * and would fail to compile.
     */
    public static final int uik_errorTitleColor = 0x7f060293;
    public static final int uik_action_message_border_normal = 0x7f060285;
    public static final int uik_action_message_num_normal = 0x7f060287;
    public static final int uik_btnNormal = 0x7f06028a;
    public static final int uik_choice_divider = 0x7f06028c;
    public static final int uik_load_more_footer_bg = 0x7f060294;
    public static final int uik_mdDividerColor = 0x7f060299;
    public static final int uik_errorButtonColor = 0x7f060290;
    public static final int uik_divider_color = 0x7f06028e;
    public static final int uik_action_icon_normal = 0x7f060281;
    public static final int uik_action_bar_normal = 0x7f06027f;
    public static final int uik_btnSecondary = 0x7f06028b;
    public static final int uik_mdContentColor = 0x7f060297;
    public static final int uik_errorButtonBackgroud = 0x7f06028f;
    public static final int text_list_subtitle = 0x7f060267;
    public static final int tooltip_background_dark = 0x7f060271;
    public static final int tooltip_background_light = 0x7f060272;
    /**
     * The ID 0x7f06027c names a color resource. It is not the 0 color int, so calling
     * View.setBackgroundResource or a similar method with it loads whatever value that resource
     * holds.
     */
    public static final int transparent = 0x7f06027c;
    public static final int tag_divider = 0x7f060255;
    public static final int white = 0x7f0602cc;
    public static final int wv_dialog_fragment_color_transparent = 0x7f0602d2;
    public static final int zenlarex_dialog_fragment_color_transparent = 0x7f0602cd;
    public static final int uik_action_message_border_dark = 0x7f060284;
    public static final int uik_action_message_bg_dark = 0x7f060282;
    public static final int uik_action_icon_dark = 0x7f060280;
    public static final int uik_action_message_num_dark = 0x7f060286;
    public static final int uik_mdListDivider = 0x7f06029b;
    public static final int uik_action_bar_dark = 0x7f06027e;
    public static final int uik_status_bar_dark = 0x7f0602a7;
    public static final int uikit_color_white_1 = 0x7f0602b4;
    public static final int uikit_color_grey_6_highlight = 0x7f0602b3;
    public static final int uikit_color_grey_6 = 0x7f0602b2;
    public static final int uikit_color_grey_1 = 0x7f0602ad;
    public static final int uikit_color_grey_2 = 0x7f0602ae;
    public static final int uikit_color_grey_3 = 0x7f0602af;
    public static final int wv_diablo_bg = 0x7f0602ce;
    public static final int uikit_color_grey_5 = 0x7f0602b1;
    public static final int wv_diablo_grey_3 = 0x7f0602d0;
    public static final int wv_diablo_grey_1 = 0x7f0602cf;
    /**
     * The light hint color is 0x11 and its dark partner, declared much later, is 0x10. The pair
     * still takes neighbouring entries despite being far apart in this listing.
     */
    public static final int abc_hint_foreground_material_light = 0x7f060011;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f0;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601ea;
    public static final int uik_dialog_bg = 0x7f06028d;
    public static final int abc_btn_colored_text_material = 0x7f06000a;
    public static final int androidx_core_ripple_material_light = 0x7f060068;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060069;
    public static final int mtrl_btn_ripple_color = 0x7f0601c3;
    public static final int mtrl_card_view_ripple = 0x7f0601cd;
    /**
     * Resources.getColor on an ID that points to a color state list returns that list's default
     * color. ContextCompat.getColorStateList returns the whole list, and it also accepts an ID for
     * a single color. This ID can therefore be passed to either, with different results for
     * pressed or selected states.
     */
    public static final int main_tab_text_color_selector = 0x7f060184;
    public static final int mtrl_navigation_item_text_color = 0x7f0601e3;
    public static final int mtrl_filled_background_color = 0x7f0601d9;
    public static final int mtrl_fab_bg_color_selector = 0x7f0601d6;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601f2;
    public static final int abc_search_url_text_pressed = 0x7f060018;
    public static final int abc_search_url_text = 0x7f060016;
    public static final int abc_search_url_text_selected = 0x7f060019;
    public static final int abc_search_url_text_normal = 0x7f060017;
    public static final int abc_subtitle_dark = 0x7f06001d;
    public static final int abc_subtitle_normal = 0x7f06001e;
    public static final int abc_primary_text_material_dark = 0x7f060014;
    public static final int abc_primary_text_material_light = 0x7f060015;
    public static final int abc_secondary_text_material_light = 0x7f06001b;
    public static final int abc_title_dark = 0x7f060026;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
    public static final int abc_title_normal = 0x7f060027;
    public static final int notification_icon_bg_color = 0x7f0601fa;
    public static final int notification_material_background_media_default_color = 0x7f0601fb;
    public static final int notification_action_color_filter = 0x7f0601f9;
    public static final int abc_hint_foreground_material_dark = 0x7f060010;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060009;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ed;
    public static final int abc_ab_background_dark = 0x7f060004;
    public static final int abc_ab_background_normal = 0x7f060005;
    public static final int abc_action_bar_bottom_divider_color = 0x7f060006;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
    public static final int abc_color_highlight_material = 0x7f06000b;
    public static final int abc_decor_view_status_guard = 0x7f06000c;
    public static final int abc_decor_view_status_guard_light = 0x7f06000d;
    public static final int abc_default_dark = 0x7f06000e;
    public static final int abc_default_normal = 0x7f06000f;
    public static final int abc_secondary_text_material_dark = 0x7f06001a;
    public static final int abc_subtitle_color = 0x7f06001c;
    public static final int abc_tint_default = 0x7f060020;
    public static final int abc_tint_edittext = 0x7f060021;
    public static final int abc_tint_seek_thumb = 0x7f060022;
    public static final int abc_tint_spinner = 0x7f060023;
    public static final int abc_title_color = 0x7f060025;
    public static final int aliuser_color_white_alpha_20 = 0x7f06004b;
    public static final int appcompat_default_icon = 0x7f06006a;
    public static final int background_floating_material_dark = 0x7f06006b;
    public static final int background_floating_material_light = 0x7f06006c;
    public static final int bs_dark_divider_color = 0x7f0600a7;
    public static final int bs_divider_color = 0x7f0600a8;
    public static final int cardview_dark_background = 0x7f0600b5;
    public static final int cardview_light_background = 0x7f0600b6;
    public static final int cardview_shadow_end_color = 0x7f0600b7;
    public static final int cardview_shadow_start_color = 0x7f0600b8;
    public static final int checkbox_themeable_attribute_color = 0x7f0600cb;
    public static final int color_bg_switches = 0x7f0600d7;
    public static final int color_text_grey = 0x7f0600df;
    public static final int color_text_grey_2 = 0x7f0600e1;
    public static final int color_text_grey_3 = 0x7f0600e2;
    public static final int color_text_grey_4 = 0x7f0600e3;
    public static final int color_text_light = 0x7f0600e4;
    /**
     * The emphasis entries come in adjacent pairs for background, primary and surface: 0x194 and
     * 0x195, then 0x197 and 0x198, then 0x19a and 0x19b. The matching *_disabled entries declared
     * earlier fill 0x193, 0x196 and 0x199 between them.
     */
    public static final int material_on_background_emphasis_high_type = 0x7f060194;
    public static final int material_on_background_emphasis_medium = 0x7f060195;
    public static final int material_on_primary_emphasis_high_type = 0x7f060197;
    public static final int material_on_primary_emphasis_medium = 0x7f060198;
    public static final int material_on_surface_emphasis_high_type = 0x7f06019a;
    public static final int material_on_surface_emphasis_medium = 0x7f06019b;
    public static final int material_on_surface_stroke = 0x7f06019c;
    public static final int material_slider_active_tick_marks_color = 0x7f06019d;
    public static final int material_slider_active_track_color = 0x7f06019e;
    public static final int material_slider_halo_color = 0x7f06019f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0601a0;
    public static final int material_slider_inactive_track_color = 0x7f0601a1;
    public static final int material_slider_thumb_color = 0x7f0601a2;
    /**
     * The mtrl_btn_* values continue from 0x1c2 to 0x1c9. The one between the first two,
     * 0x7f0601c3, is held by mtrl_btn_ripple_color, which is declared higher up. Any lookup that
     * uses a value not declared in this class cannot be written by name.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0601c2;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601c4;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601c5;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601c6;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601c7;
    public static final int mtrl_btn_text_color_selector = 0x7f0601c8;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601c9;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601ca;
    public static final int mtrl_calendar_selected_range = 0x7f0601cb;
    public static final int mtrl_card_view_foreground = 0x7f0601cc;
    public static final int mtrl_chip_background_color = 0x7f0601ce;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601cf;
    public static final int mtrl_chip_surface_color = 0x7f0601d0;
    public static final int mtrl_chip_text_color = 0x7f0601d1;
    public static final int mtrl_choice_chip_background_color = 0x7f0601d2;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601d3;
    public static final int mtrl_choice_chip_text_color = 0x7f0601d4;
    public static final int mtrl_error = 0x7f0601d5;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601d7;
    public static final int mtrl_filled_icon_tint = 0x7f0601da;
    public static final int mtrl_filled_stroke_color = 0x7f0601db;
    public static final int mtrl_indicator_text_color = 0x7f0601dc;
    public static final int mtrl_navigation_item_background_color = 0x7f0601e1;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601e2;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601e4;
    public static final int mtrl_outlined_icon_tint = 0x7f0601e6;
    public static final int mtrl_outlined_stroke_color = 0x7f0601e7;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601e8;
    public static final int mtrl_scrim_color = 0x7f0601e9;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601eb;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601ec;
    public static final int mtrl_tabs_ripple_color = 0x7f0601ee;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601ef;
    public static final int mtrl_textinput_disabled_color = 0x7f0601f1;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601f3;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601f4;
    public static final int privacy_indicator_mask_color = 0x7f060218;
    /**
     * A short name such as this maps to one entry, 0x7f06021f, that is shared by every caller.
     * Changing the color behind it therefore changes every screen that uses R$color.red.
     */
    public static final int red = 0x7f06021f;
    public static final int tab_text_color_selector = 0x7f060252;
    public static final int text_stroke_btn_pressed = 0x7f06026c;
    public static final int toast_title1_text = 0x7f06026f;
    public static final int toast_title2_text = 0x7f060270;
    /**
     * At 0x7f06027d this entry follows transparent at 0x27c and comes before uik_action_bar_dark
     * at 0x27e. The capital A sorts ahead of the lower-case action names.
     */
    public static final int uik_A_orange = 0x7f06027d;
    public static final int uik_btnAlert = 0x7f060288;
    public static final int uik_btnDisabled = 0x7f060289;
    public static final int uik_errorIconColor = 0x7f060291;
    public static final int uik_errorSubTitleColor = 0x7f060292;
    public static final int uik_mdBtnSelected = 0x7f060295;
    public static final int uik_mdBtnSelectedDark = 0x7f060296;
    public static final int uik_mdDividerBlack = 0x7f060298;
    public static final int uik_mdDividerWhite = 0x7f06029a;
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
    public static final int uik_status_bar_normal = 0x7f0602a8;
    public static final int uik_text_color = 0x7f0602a9;
    public static final int uik_title_color = 0x7f0602aa;
    public static final int uik_toastBg = 0x7f0602ab;
    public static final int uik_toastShadow = 0x7f0602ac;
    public static final int uikit_color_grey_4 = 0x7f0602b0;
    /**
     * 0x7f0602d1 sits between wv_diablo_grey_3 (0x2d0) and wv_dialog_fragment_color_transparent
     * (0x2d2). 0x2d2, which is 722, is the largest low half in this class. Because every field is
     * a compile-time constant, changing any value here takes effect only in classes recompiled
     * against it.
     */
    public static final int wv_diablo_white = 0x7f0602d1;
}
