/*
 * Defines the integer ids of the app's color resources as public static final int constants, one
 * per color, which code hands to Android resource lookups such as Resources.getColor,
 * ContextCompat.getColor or getColorStateList to get the actual ARGB value or state list at run
 * time. No field holds a color itself; each is only a key into the compiled resource table, and
 * the color it resolves to can change with theme, night mode or configuration while the id stays
 * fixed. The class has no methods and no mutable state, so no call order applies: a caller reads a
 * field and passes it to a lookup. Every value lies in the 0x7f06xxxx block, and the values rise
 * strictly in declaration order with none repeated.
 */
package com.zalbemex.ping.community.api;

import androidx.annotation.ColorRes;

/**
 * Declared final and holding only constants, so it works as a namespace, not a type to extend or
 * fill. Each field is a static final int with a constant initializer, so Java copies its value
 * into every class that references it when that class is compiled. If a value here changes, the
 * referencing classes must be recompiled too, or they keep the old number and resolve the wrong
 * color, or get Resources.NotFoundException if that number no longer names any resource.
 */
public final class R$color {
    /**
     * A name with an uppercase first letter sorts ahead of every lowercase name, which is why this
     * constant opens the list with the lowest value. Under Android's 0xPPTTEEEE id layout,
     * 0x7f060000 splits into package 0x7f, type 0x06 and entry 0x0000, so this is entry index 0. A
     * debugger showing it in decimal prints 2131099648: 0x7f000000 is 2130706432, and 0x060000
     * adds 393216.
     */
    @ColorRes
    public static final int A_orange = 0x7f060000;
    /**
     * The value jumps from 0x7f060000 to 0x7f060004, so the ids are not contiguous. Never derive
     * one color's id by adding an offset to a neighbour's; always reference the named field, since
     * the gaps fall in no pattern a caller could rely on.
     */
    @ColorRes
    public static final int abc_ab_background_dark = 0x7f060004;
    @ColorRes
    public static final int abc_ab_background_normal = 0x7f060005;
    @ColorRes
    public static final int abc_action_bar_bottom_divider_color = 0x7f060006;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
    /**
     * The constant does not record whether the resource behind it is a single color or a state
     * list. Resources.getColor on a state list returns only its default color. Where pressed,
     * disabled, checked or focused variants matter, resolve the id with getColorStateList instead,
     * or those states will all show the same color.
     */
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f060009;
    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f06000a;
    @ColorRes
    public static final int abc_color_highlight_material = 0x7f06000b;
    @ColorRes
    public static final int abc_decor_view_status_guard = 0x7f06000c;
    @ColorRes
    public static final int abc_decor_view_status_guard_light = 0x7f06000d;
    /**
     * Dark and normal variants are separate ids with separate entries, 0x7f06000e and 0x7f06000f.
     * Nothing in this class switches between them, so code that must follow the current appearance
     * has to pick the matching field itself. Picking the wrong one still resolves a valid color,
     * so no error shows the mistake.
     */
    @ColorRes
    public static final int abc_default_dark = 0x7f06000e;
    @ColorRes
    public static final int abc_default_normal = 0x7f06000f;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060010;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060011;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f060014;
    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f060015;
    @ColorRes
    public static final int abc_search_url_text = 0x7f060016;
    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f060017;
    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f060018;
    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f060019;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f06001a;
    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f06001b;
    @ColorRes
    public static final int abc_subtitle_color = 0x7f06001c;
    @ColorRes
    public static final int abc_subtitle_dark = 0x7f06001d;
    @ColorRes
    public static final int abc_subtitle_normal = 0x7f06001e;
    /**
     * The tint ids must be resolved to a color int or ColorStateList before they reach tint APIs
     * such as ImageView.setImageTintList or DrawableCompat.setTintList. A raw id passed where a
     * color int is expected is read as an ARGB value, not looked up, and the result is a wrong
     * color rather than an exception.
     */
    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f06001f;
    @ColorRes
    public static final int abc_tint_default = 0x7f060020;
    @ColorRes
    public static final int abc_tint_edittext = 0x7f060021;
    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060022;
    @ColorRes
    public static final int abc_tint_spinner = 0x7f060023;
    @ColorRes
    public static final int abc_tint_switch_track = 0x7f060024;
    @ColorRes
    public static final int abc_title_color = 0x7f060025;
    @ColorRes
    public static final int abc_title_dark = 0x7f060026;
    @ColorRes
    public static final int abc_title_normal = 0x7f060027;
    @ColorRes
    public static final int accent_material_dark = 0x7f060028;
    @ColorRes
    public static final int accent_material_light = 0x7f060029;
    /**
     * 通用文字icon消息提示的消息数量外圈颜色
     * 小灰点
     */
    @ColorRes
    public static final int action_dot_num_bg_color = 0x7f06002a;
    /**
     * 通用文字icon消息提示的消息数量外圈颜色
     * 小灰点
     */
    @ColorRes
    public static final int action_dot_num_line_color = 0x7f06002b;
    /**
     * Entries 0x7f06002a to 0x7f06002d form one consecutive run, and 0x7f06002e is skipped before
     * the next group begins. Declaration order and ascending value are the only patterns a
     * maintainer can count on; closeness in the list says nothing about closeness in value.
     */
    @ColorRes
    public static final int action_icon_bg_color = 0x7f06002c;
    /**
     * 通用文字icon消息提示的消息数量文字颜色
     */
    @ColorRes
    public static final int action_num_color = 0x7f06002d;
    /**
     * A shared prefix groups these names for readers only. The resource system sees just the int,
     * and the field name is exactly the resource's entry name, the same string
     * Resources.getResourceEntryName returns for this id. Renaming a field without renaming the
     * resource breaks that match.
     */
    @ColorRes
    public static final int aliuser_bg_color = 0x7f06002f;
    @ColorRes
    public static final int aliuser_bg_transparent = 0x7f060030;
    @ColorRes
    public static final int aliuser_cancel_red = 0x7f060031;
    @ColorRes
    public static final int aliuser_color333 = 0x7f060032;
    @ColorRes
    public static final int aliuser_color444 = 0x7f060033;
    /**
     * The base entry and its _alpha and _alpha_20 companions are three distinct ids: 0x7f060033,
     * 0x7f060034 and 0x7f060035. Any transparency lives in the stored resource value, not in the
     * id. To get another alpha, pick another field or change the resolved int after lookup;
     * arithmetic on the id only reaches a different, unrelated resource.
     */
    @ColorRes
    public static final int aliuser_color444_alpha = 0x7f060034;
    @ColorRes
    public static final int aliuser_color444_alpha_20 = 0x7f060035;
    @ColorRes
    public static final int aliuser_color_black = 0x7f060036;
    @ColorRes
    public static final int aliuser_color_ccc = 0x7f060037;
    @ColorRes
    public static final int aliuser_color_delete_dialog = 0x7f06003a;
    @ColorRes
    public static final int aliuser_color_gray = 0x7f06003b;
    @ColorRes
    public static final int aliuser_color_hint_gray = 0x7f06003c;
    @ColorRes
    public static final int aliuser_color_input_gray = 0x7f06003d;
    @ColorRes
    public static final int aliuser_color_light_gray = 0x7f06003e;
    @ColorRes
    public static final int aliuser_color_lightest_gray = 0x7f06003f;
    @ColorRes
    public static final int aliuser_color_orange = 0x7f060040;
    @ColorRes
    public static final int aliuser_color_orange_alpha = 0x7f060041;
    @ColorRes
    public static final int aliuser_color_orange_alpha_20 = 0x7f060042;
    @ColorRes
    public static final int aliuser_color_orange_left = 0x7f060043;
    @ColorRes
    public static final int aliuser_color_orange_left_press = 0x7f060044;
    @ColorRes
    public static final int aliuser_color_orange_right = 0x7f060045;
    @ColorRes
    public static final int aliuser_color_orange_right_press = 0x7f060046;
    @ColorRes
    public static final int aliuser_color_red = 0x7f060047;
    @ColorRes
    public static final int aliuser_color_white = 0x7f060049;
    @ColorRes
    public static final int aliuser_color_white_alpha = 0x7f06004a;
    @ColorRes
    public static final int aliuser_color_white_alpha_20 = 0x7f06004b;
    @ColorRes
    public static final int aliuser_contact_click_color = 0x7f06004d;
    @ColorRes
    public static final int aliuser_contact_default_item_color = 0x7f06004e;
    @ColorRes
    public static final int aliuser_default_bg = 0x7f060050;
    @ColorRes
    public static final int aliuser_default_text_color = 0x7f060051;
    /**
     * 全局背景色
     */
    @ColorRes
    public static final int aliuser_global_background = 0x7f060056;
    @ColorRes
    public static final int aliuser_list_line_color = 0x7f060058;
    /**
     * 区号选择器，区号选择器背景色
     */
    @ColorRes
    public static final int aliuser_region_bg_color = 0x7f06005e;
    /**
     * 选中的国名与区号的颜色
     */
    @ColorRes
    public static final int aliuser_selected_country_color = 0x7f060061;
    /**
     * 文本浅灰色
     */
    @ColorRes
    public static final int aliuser_text_light_gray = 0x7f060067;
    /**
     * These entries share the 0x7f06 type block with the app's own colors. Every color the app can
     * reference, whatever group its prefix suggests, therefore sits in one id space where each
     * value occurs once. An id seen in a log or stack trace maps back to exactly one field in this
     * class.
     */
    @ColorRes
    public static final int androidx_core_ripple_material_light = 0x7f060068;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060069;
    @ColorRes
    public static final int appcompat_default_icon = 0x7f06006a;
    /**
     * Here each _dark entry comes just before its _light partner (0x7f06006b then 0x7f06006c,
     * 0x7f06006d then 0x7f06006e). That follows from the names sorting d before l, not from any
     * rule tying the two; always name the variant you want.
     */
    @ColorRes
    public static final int background_floating_material_dark = 0x7f06006b;
    @ColorRes
    public static final int background_floating_material_light = 0x7f06006c;
    @ColorRes
    public static final int background_material_dark = 0x7f06006d;
    @ColorRes
    public static final int background_material_light = 0x7f06006e;
    /**
     * 辅助色2
     */
    @ColorRes
    public static final int base_assist_2 = 0x7f06006f;
    /**
     * 基准色（黑）
     */
    @ColorRes
    public static final int base_dark = 0x7f060070;
    /**
     * 基准色（基准色）
     */
    @ColorRes
    public static final int base_main = 0x7f060071;
    /**
     * Disabled, normal and pressed button backgrounds have three separate ids, 0x7f060073,
     * 0x7f060074 and 0x7f060075. Nothing here links them, so a view that changes with its state
     * must swap among them itself on each state change, or rely on a state-list resource that
     * refers to them.
     */
    @ColorRes
    public static final int bg_btn_disabled = 0x7f060073;
    @ColorRes
    public static final int bg_btn_normal = 0x7f060074;
    @ColorRes
    public static final int bg_btn_pressed = 0x7f060075;
    /**
     * 蓝色按钮的disabled end
     */
    @ColorRes
    public static final int biu_blue_dis_end = 0x7f060077;
    /**
     * 蓝色按钮的disabled start
     */
    @ColorRes
    public static final int biu_blue_dis_start = 0x7f060078;
    /**
     * 蓝色按钮的gradient end
     */
    @ColorRes
    public static final int biu_blue_gradient_end = 0x7f060079;
    /**
     * 蓝色按钮的gradient start
     */
    @ColorRes
    public static final int biu_blue_gradient_start = 0x7f06007a;
    /**
     * 黑色
     */
    @ColorRes
    public static final int biu_color_black = 0x7f06007b;
    /**
     * 黑色_1
     */
    @ColorRes
    public static final int biu_color_black_1 = 0x7f06007c;
    /**
     * 蓝色
     */
    @ColorRes
    public static final int biu_color_blue = 0x7f06007d;
    /**
     * 青色
     */
    @ColorRes
    public static final int biu_color_cyan = 0x7f06007e;
    /**
     * 绿色
     */
    @ColorRes
    public static final int biu_color_green = 0x7f06007f;
    /**
     * 主色_1
     */
    @ColorRes
    public static final int biu_color_main_1 = 0x7f060080;
    /**
     * 主色_10
     */
    @ColorRes
    public static final int biu_color_main_10 = 0x7f060081;
    /**
     * 主色_100
     */
    @ColorRes
    public static final int biu_color_main_100 = 0x7f060082;
    /**
     * 主色_20
     */
    @ColorRes
    public static final int biu_color_main_20 = 0x7f060083;
    /**
     * 主色_30
     */
    @ColorRes
    public static final int biu_color_main_30 = 0x7f060084;
    /**
     * 主色_40
     */
    @ColorRes
    public static final int biu_color_main_40 = 0x7f060085;
    /**
     * 主色_50
     */
    @ColorRes
    public static final int biu_color_main_50 = 0x7f060086;
    /**
     * 主色_60
     */
    @ColorRes
    public static final int biu_color_main_60 = 0x7f060087;
    /**
     * 主色_70
     */
    @ColorRes
    public static final int biu_color_main_70 = 0x7f060088;
    /**
     * 主色_80
     */
    @ColorRes
    public static final int biu_color_main_80 = 0x7f060089;
    /**
     * 主色_90
     */
    @ColorRes
    public static final int biu_color_main_90 = 0x7f06008a;
    /**
     * 橙色
     */
    @ColorRes
    public static final int biu_color_orange = 0x7f06008b;
    /**
     * 红色
     */
    @ColorRes
    public static final int biu_color_red = 0x7f06008c;
    /**
     * 红色_2 errro
     */
    @ColorRes
    public static final int biu_color_red_2 = 0x7f06008d;
    /**
     * 红色_3
     */
    @ColorRes
    public static final int biu_color_red_3 = 0x7f06008e;
    /**
     * 黄色
     */
    @ColorRes
    public static final int biu_color_yellow = 0x7f06008f;
    /**
     * 黄色_2 warning color
     */
    @ColorRes
    public static final int biu_color_yellow_2 = 0x7f060090;
    /**
     * 黄色_3
     */
    @ColorRes
    public static final int biu_color_yellow_3 = 0x7f060091;
    /**
     * 旧黄色
     */
    @ColorRes
    public static final int biu_color_yellow_old = 0x7f060092;
    /**
     * The value here, 0x7f06009f, follows 0x7f060092 on the line before, skipping 0x7f060093 to
     * 0x7f06009e. Like the other gaps, this one tells a caller nothing usable, and ids in the gap
     * cannot be assumed to be colors declared here.
     */
    @ColorRes
    public static final int black = 0x7f06009f;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a1;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f0600a2;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f0600a3;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f0600a4;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f0600a5;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f0600a6;
    @ColorRes
    public static final int bs_dark_divider_color = 0x7f0600a7;
    @ColorRes
    public static final int bs_divider_color = 0x7f0600a8;
    @ColorRes
    public static final int button_material_dark = 0x7f0600b3;
    @ColorRes
    public static final int button_material_light = 0x7f0600b4;
    @ColorRes
    public static final int cardview_dark_background = 0x7f0600b5;
    @ColorRes
    public static final int cardview_light_background = 0x7f0600b6;
    /**
     * The shadow start color, 0x7f0600b8, is numerically after the end color, 0x7f0600b7, because
     * values follow name order ("end" before "start"), not drawing order. Code that builds a
     * gradient must name each stop explicitly and not assume start plus one gives end.
     */
    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f0600b7;
    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f0600b8;
    @ColorRes
    public static final int checkbox_themeable_attribute_color = 0x7f0600cb;
    /**
     * 黑色背景
     */
    @ColorRes
    public static final int color_bg_dark = 0x7f0600d4;
    /**
     * 灰色背景
     */
    @ColorRes
    public static final int color_bg_grey = 0x7f0600d5;
    /**
     * 灰色背景_2
     */
    @ColorRes
    public static final int color_bg_grey_2 = 0x7f0600d6;
    /**
     * switches上的背景色
     */
    @ColorRes
    public static final int color_bg_switches = 0x7f0600d7;
    /**
     * 白色背景
     */
    @ColorRes
    public static final int color_bg_white = 0x7f0600d8;
    /**
     * 图片边框、分隔线
     */
    @ColorRes
    public static final int color_img_line = 0x7f0600da;
    /**
     * 蒙板背景色
     * 100%透明度，其它透明度的话，Color.BLACK）
     */
    @ColorRes
    public static final int color_mask_black1 = 0x7f0600db;
    /**
     * 分隔线（分隔线，区分背景，1px）
     */
    @ColorRes
    public static final int color_splitter_line = 0x7f0600dc;
    /**
     * 文本_1（黑色）
     */
    @ColorRes
    public static final int color_text_1 = 0x7f0600dd;
    /**
     * 文本_2（黑色）
     */
    @ColorRes
    public static final int color_text_2 = 0x7f0600de;
    /**
     * 灰色文本
     */
    @ColorRes
    public static final int color_text_grey = 0x7f0600df;
    /**
     * 灰色文本_1
     */
    @ColorRes
    public static final int color_text_grey_1 = 0x7f0600e0;
    /**
     * 灰色文本_2
     */
    @ColorRes
    public static final int color_text_grey_2 = 0x7f0600e1;
    /**
     * 灰色文本_3
     */
    @ColorRes
    public static final int color_text_grey_3 = 0x7f0600e2;
    /**
     * 灰色文本_4
     */
    @ColorRes
    public static final int color_text_grey_4 = 0x7f0600e3;
    /**
     * 浅灰色文本
     */
    @ColorRes
    public static final int color_text_light = 0x7f0600e4;
    /**
     * 橙色文本
     */
    @ColorRes
    public static final int color_text_light_orange = 0x7f0600e5;
    /**
     * 蓝色文本
     */
    @ColorRes
    public static final int color_text_link = 0x7f0600e6;
    /**
     * 白色文本
     */
    @ColorRes
    public static final int color_text_white = 0x7f0600e7;
    /**
     * 白色文本，50%
     */
    @ColorRes
    public static final int color_text_white_50 = 0x7f0600ea;
    /**
     * 白色，10%透明度
     */
    @ColorRes
    public static final int color_white_alpha_10 = 0x7f0600ec;
    /**
     * 白色，20%透明度
     */
    @ColorRes
    public static final int color_white_alpha_20 = 0x7f0600ed;
    /**
     * 白色，30%透明度
     */
    @ColorRes
    public static final int color_white_alpha_30 = 0x7f0600ee;
    /**
     * These names use the "colour" spelling. References must match it exactly, and a text search
     * for "color" will not find them, so check this group by hand when renaming or auditing color
     * usage.
     */
    @ColorRes
    public static final int default_colour_dark_grey = 0x7f0600f2;
    @ColorRes
    public static final int default_colour_light_grey = 0x7f0600f3;
    @ColorRes
    public static final int default_colour_pic = 0x7f0600f4;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f0600f6;
    @ColorRes
    public static final int design_box_stroke_color = 0x7f0600f7;
    /**
     * The design_dark_default_color_* set mirrors the design_default_color_* set field for field,
     * but the ids differ: 0x7f0600ff for the dark primary against 0x7f06010c for the plain
     * primary. Using one in place of the other reads a different resource entry, and both lookups
     * succeed, so nothing fails loudly.
     */
    @ColorRes
    public static final int design_dark_default_color_background = 0x7f0600f8;
    @ColorRes
    public static final int design_dark_default_color_error = 0x7f0600f9;
    @ColorRes
    public static final int design_dark_default_color_on_background = 0x7f0600fa;
    @ColorRes
    public static final int design_dark_default_color_on_error = 0x7f0600fb;
    @ColorRes
    public static final int design_dark_default_color_on_primary = 0x7f0600fc;
    @ColorRes
    public static final int design_dark_default_color_on_secondary = 0x7f0600fd;
    @ColorRes
    public static final int design_dark_default_color_on_surface = 0x7f0600fe;
    @ColorRes
    public static final int design_dark_default_color_primary = 0x7f0600ff;
    @ColorRes
    public static final int design_dark_default_color_primary_dark = 0x7f060100;
    @ColorRes
    public static final int design_dark_default_color_primary_variant = 0x7f060101;
    @ColorRes
    public static final int design_dark_default_color_secondary = 0x7f060102;
    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 0x7f060103;
    @ColorRes
    public static final int design_dark_default_color_surface = 0x7f060104;
    @ColorRes
    public static final int design_default_color_background = 0x7f060105;
    @ColorRes
    public static final int design_default_color_error = 0x7f060106;
    @ColorRes
    public static final int design_default_color_on_background = 0x7f060107;
    @ColorRes
    public static final int design_default_color_on_error = 0x7f060108;
    @ColorRes
    public static final int design_default_color_on_primary = 0x7f060109;
    @ColorRes
    public static final int design_default_color_on_secondary = 0x7f06010a;
    @ColorRes
    public static final int design_default_color_on_surface = 0x7f06010b;
    @ColorRes
    public static final int design_default_color_primary = 0x7f06010c;
    @ColorRes
    public static final int design_default_color_primary_dark = 0x7f06010d;
    @ColorRes
    public static final int design_default_color_primary_variant = 0x7f06010e;
    @ColorRes
    public static final int design_default_color_secondary = 0x7f06010f;
    @ColorRes
    public static final int design_default_color_secondary_variant = 0x7f060110;
    @ColorRes
    public static final int design_default_color_surface = 0x7f060111;
    @ColorRes
    public static final int design_error = 0x7f060112;
    /**
     * The three shadow stops take values 0x7f060113, 0x7f060114 and 0x7f060115 in end, mid, start
     * order, the reverse of how a shadow fades from start to end. Index arithmetic such as "start
     * plus one is mid" gives the wrong stop.
     */
    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f060113;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f060114;
    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f060115;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f060116;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f060117;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f060118;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f060119;
    @ColorRes
    public static final int design_icon_tint = 0x7f06011a;
    @ColorRes
    public static final int design_snackbar_background_color = 0x7f06011b;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f06011c;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f06011d;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f06011e;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f06011f;
    /**
     * 分割线色
     */
    @ColorRes
    public static final int divider = 0x7f060120;
    /**
     * 右上角消息提示背景颜色
     */
    @ColorRes
    public static final int double11_actionbar_bg = 0x7f060124;
    /**
     * 通用文字icon的默认颜色
     */
    @ColorRes
    public static final int double11_default_icon = 0x7f060125;
    /**
     * 通用文字icon消息提示，背景颜色
     */
    @ColorRes
    public static final int double11_msg_background = 0x7f060126;
    /**
     * 通用文字icon消息提示，外圈颜色
     */
    @ColorRes
    public static final int double11_msg_border = 0x7f060127;
    /**
     * 通用文字icon消息提示，消息数量文字颜色
     */
    @ColorRes
    public static final int double11_msg_num = 0x7f060128;
    public static final int drop_down_list_footer_bg = 0x7f060133;
    public static final int drop_down_list_footer_button_text = 0x7f060134;
    @ColorRes
    public static final int emui_color_gray_1 = 0x7f060135;
    @ColorRes
    public static final int emui_color_gray_10 = 0x7f060136;
    @ColorRes
    public static final int emui_color_gray_7 = 0x7f060137;
    @ColorRes
    public static final int error_color_material_dark = 0x7f060138;
    @ColorRes
    public static final int error_color_material_light = 0x7f060139;
    /**
     * 结束位置
     */
    @ColorRes
    public static final int expand_top_end_color = 0x7f06013a;
    /**
     * 起始位置
     */
    @ColorRes
    public static final int expand_top_start_color = 0x7f06013b;
    /**
     * This dark/light pair sits at 0x7f06013e and 0x7f06013f. As with the other material pairs,
     * the two fields differ only in suffix, so a typo can silently swap them; both resolve without
     * error.
     */
    @ColorRes
    public static final int foreground_material_dark = 0x7f06013e;
    @ColorRes
    public static final int foreground_material_light = 0x7f06013f;
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f060153;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f060154;
    @ColorRes
    public static final int main_tab_text_color_selector = 0x7f060184;
    /**
     * The blue_grey steps 800, 900 and 950 take 0x7f060185 to 0x7f060187. The deep_teal entries
     * then start at 0x7f060189, leaving 0x7f060188 unused in this class, one more reason never to
     * step through ids numerically.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f060185;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f060186;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f060187;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f060189;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f06018a;
    /**
     * material_grey_100 is 0x7f06018c, _300 is 0x7f06018d, _50 is 0x7f06018e and _600 is
     * 0x7f06018f. Value order follows the name text, so the 50 step falls between 300 and 600. A
     * numeric suffix says nothing about where an id falls; look a shade up by its field, never by
     * offset.
     */
    @ColorRes
    public static final int material_grey_100 = 0x7f06018c;
    @ColorRes
    public static final int material_grey_300 = 0x7f06018d;
    @ColorRes
    public static final int material_grey_50 = 0x7f06018e;
    @ColorRes
    public static final int material_grey_600 = 0x7f06018f;
    @ColorRes
    public static final int material_grey_800 = 0x7f060190;
    @ColorRes
    public static final int material_grey_850 = 0x7f060191;
    @ColorRes
    public static final int material_grey_900 = 0x7f060192;
    /**
     * The on_background, on_primary and on_surface sets each come as disabled, emphasis_high_type
     * and emphasis_medium, three consecutive ids per set: 0x193 to 0x195, 0x196 to 0x198, then
     * 0x199 to 0x19b. The surface set adds a stroke entry at 0x19c, so the sets do not have equal
     * sizes.
     */
    @ColorRes
    public static final int material_on_background_disabled = 0x7f060193;
    @ColorRes
    public static final int material_on_background_emphasis_high_type = 0x7f060194;
    @ColorRes
    public static final int material_on_background_emphasis_medium = 0x7f060195;
    @ColorRes
    public static final int material_on_primary_disabled = 0x7f060196;
    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 0x7f060197;
    @ColorRes
    public static final int material_on_primary_emphasis_medium = 0x7f060198;
    @ColorRes
    public static final int material_on_surface_disabled = 0x7f060199;
    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 0x7f06019a;
    @ColorRes
    public static final int material_on_surface_emphasis_medium = 0x7f06019b;
    @ColorRes
    public static final int material_on_surface_stroke = 0x7f06019c;
    @ColorRes
    public static final int material_slider_active_tick_marks_color = 0x7f06019d;
    @ColorRes
    public static final int material_slider_active_track_color = 0x7f06019e;
    @ColorRes
    public static final int material_slider_halo_color = 0x7f06019f;
    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 0x7f0601a0;
    @ColorRes
    public static final int material_slider_inactive_track_color = 0x7f0601a1;
    @ColorRes
    public static final int material_slider_thumb_color = 0x7f0601a2;
    /**
     * 图标
     */
    @ColorRes
    public static final int message_icon_dark = 0x7f0601ab;
    /**
     * 图标
     */
    @ColorRes
    public static final int message_icon_normal = 0x7f0601ac;
    /**
     * 提示框背景
     */
    @ColorRes
    public static final int message_tip_bg_dark = 0x7f0601ad;
    /**
     * 提示框背景
     */
    @ColorRes
    public static final int message_tip_bg_normal = 0x7f0601ae;
    /**
     * 提示数字外圈边框
     */
    @ColorRes
    public static final int message_tip_line_dark = 0x7f0601af;
    /**
     * 提示数字外圈边框
     */
    @ColorRes
    public static final int message_tip_line_normal = 0x7f0601b0;
    /**
     * 提示数字
     */
    @ColorRes
    public static final int message_tip_num_dark = 0x7f0601b1;
    /**
     * 提示数字
     */
    @ColorRes
    public static final int message_tip_num_normal = 0x7f0601b2;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 0x7f0601c2;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 0x7f0601c3;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601c4;
    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601c5;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601c6;
    /**
     * The disabled text color sits between two selector entries (0x7f0601c6, 0x7f0601c7,
     * 0x7f0601c8). Whether a given id is a plain color or a state list has to be checked where the
     * resource is defined; the field type is the same int for both.
     */
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 0x7f0601c7;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 0x7f0601c8;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601c9;
    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601ca;
    @ColorRes
    public static final int mtrl_calendar_selected_range = 0x7f0601cb;
    @ColorRes
    public static final int mtrl_card_view_foreground = 0x7f0601cc;
    @ColorRes
    public static final int mtrl_card_view_ripple = 0x7f0601cd;
    @ColorRes
    public static final int mtrl_chip_background_color = 0x7f0601ce;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 0x7f0601cf;
    @ColorRes
    public static final int mtrl_chip_surface_color = 0x7f0601d0;
    @ColorRes
    public static final int mtrl_chip_text_color = 0x7f0601d1;
    @ColorRes
    public static final int mtrl_choice_chip_background_color = 0x7f0601d2;
    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601d3;
    @ColorRes
    public static final int mtrl_choice_chip_text_color = 0x7f0601d4;
    @ColorRes
    public static final int mtrl_error = 0x7f0601d5;
    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 0x7f0601d6;
    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601d7;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 0x7f0601d8;
    @ColorRes
    public static final int mtrl_filled_background_color = 0x7f0601d9;
    @ColorRes
    public static final int mtrl_filled_icon_tint = 0x7f0601da;
    @ColorRes
    public static final int mtrl_filled_stroke_color = 0x7f0601db;
    /**
     * The value jumps from 0x7f0601dc to 0x7f0601e1 before the navigation entries. Because every
     * caller inlines the literal value, any change to these numbers requires recompiling each
     * class that uses them.
     */
    @ColorRes
    public static final int mtrl_indicator_text_color = 0x7f0601dc;
    @ColorRes
    public static final int mtrl_navigation_item_background_color = 0x7f0601e1;
    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601e2;
    @ColorRes
    public static final int mtrl_navigation_item_text_color = 0x7f0601e3;
    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601e4;
    @ColorRes
    public static final int mtrl_outlined_icon_tint = 0x7f0601e6;
    @ColorRes
    public static final int mtrl_outlined_stroke_color = 0x7f0601e7;
    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601e8;
    @ColorRes
    public static final int mtrl_scrim_color = 0x7f0601e9;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601ea;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601eb;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601ec;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ed;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 0x7f0601ee;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601ef;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f0;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 0x7f0601f1;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601f2;
    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601f3;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601f4;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f0601f9;
    /**
     * 背景色
     */
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f0601fa;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f0601fb;
    /**
     * Each primary_* entry has a _dark and a _light form, in consecutive pairs from 0x7f060210 to
     * 0x7f060217. The class records no link between partners, so callers choose the pair member
     * that matches the appearance they draw.
     */
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f060210;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f060211;
    @ColorRes
    public static final int primary_material_dark = 0x7f060212;
    @ColorRes
    public static final int primary_material_light = 0x7f060213;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f060214;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f060215;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f060216;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f060217;
    /**
     * 私隐状态提示蒙层
     */
    @ColorRes
    public static final int privacy_indicator_mask_color = 0x7f060218;
    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 0x7f06021e;
    /**
     * 0x7f06021f is followed by 0x7f060221, with 0x7f060220 skipped. The short names red, black,
     * white and transparent are ordinary entries like the rest, with no special handling anywhere
     * in this class.
     */
    @ColorRes
    public static final int red = 0x7f06021f;
    @ColorRes
    public static final int ripple_material_dark = 0x7f060221;
    @ColorRes
    public static final int ripple_material_light = 0x7f060222;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f06023b;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f06023c;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f06023d;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f06023e;
    @ColorRes
    public static final int status_bar_color_dark = 0x7f060247;
    @ColorRes
    public static final int status_bar_color_normal = 0x7f060248;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f06024a;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f06024b;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f06024c;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f06024d;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f06024e;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f06024f;
    @ColorRes
    public static final int tab_text_color_selector = 0x7f060252;
    /**
     * 分割线
     */
    @ColorRes
    public static final int tag_divider = 0x7f060255;
    @ColorRes
    public static final int test = 0x7f060258;
    @ColorRes
    public static final int test_mtrl_calendar_day = 0x7f06025a;
    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 0x7f06025b;
    /**
     * 标题类文字颜色（深灰色）
     */
    @ColorRes
    public static final int text_1st = 0x7f06025c;
    /**
     * 正文类文字颜色（浅灰色）
     */
    @ColorRes
    public static final int text_2nd = 0x7f06025d;
    /**
     * 次要
     */
    @ColorRes
    public static final int text_3rd = 0x7f06025e;
    /**
     * 文本按钮 Disabled 文字颜色
     */
    @ColorRes
    public static final int text_btn_disabled = 0x7f06025f;
    /**
     * 文本按钮 Normal 文字颜色
     */
    @ColorRes
    public static final int text_btn_normal = 0x7f060260;
    /**
     * 文本按钮 Pressed 文字颜色
     */
    @ColorRes
    public static final int text_btn_pressed = 0x7f060261;
    /**
     * 标题文字（深灰色）
     */
    @ColorRes
    public static final int text_headline = 0x7f060262;
    /**
     * Here the base entry has no suffix and only the dark form carries one, unlike the
     * _dark/_normal and _dark/_light pairs elsewhere. Code that switches by appearance must know
     * each group's own naming and cannot build names by appending a fixed suffix.
     */
    @ColorRes
    public static final int text_hlt = 0x7f060263;
    @ColorRes
    public static final int text_hlt_dark = 0x7f060264;
    /**
     * 浅颜色文字
     */
    @ColorRes
    public static final int text_light = 0x7f060265;
    /**
     * 链接文字
     */
    @ColorRes
    public static final int text_link = 0x7f060266;
    /**
     * 列表子标题
     */
    @ColorRes
    public static final int text_list_subtitle = 0x7f060267;
    /**
     * 列表标题
     */
    @ColorRes
    public static final int text_list_title = 0x7f060268;
    @ColorRes
    public static final int text_prompt_light = 0x7f060269;
    /**
     * 浅浅颜色文字
     */
    @ColorRes
    public static final int text_shallow = 0x7f06026a;
    /**
     * 线性按钮 Normal 文字颜色
     */
    @ColorRes
    public static final int text_stroke_btn_normal = 0x7f06026b;
    /**
     * 线性按钮 Pressed 文字颜色
     */
    @ColorRes
    public static final int text_stroke_btn_pressed = 0x7f06026c;
    /**
     * The two toast title colors are 0x7f06026f and 0x7f060270. The digits in the names come
     * before "_text", so they sort ahead of it, and the ids rise with them.
     */
    @ColorRes
    public static final int toast_title1_text = 0x7f06026f;
    @ColorRes
    public static final int toast_title2_text = 0x7f060270;
    public static final int tooltip_background_dark = 0x7f060271;
    public static final int tooltip_background_light = 0x7f060272;
    /**
     * Several fields carry "transparent" in their names: this one at 0x7f06027c, and others at
     * 0x7f0602c7, 0x7f0602cd and 0x7f0602d2. They are distinct ids. Checking whether a color is
     * transparent by comparing ids fails across them; compare the resolved color values instead.
     */
    @ColorRes
    public static final int transparent = 0x7f06027c;
    /**
     * uikit A orange
     */
    @ColorRes
    public static final int uik_A_orange = 0x7f06027d;
    /**
     * 顶部导航栏背景
     */
    @ColorRes
    public static final int uik_action_bar_dark = 0x7f06027e;
    /**
     * 顶部导航栏背景
     */
    @ColorRes
    public static final int uik_action_bar_normal = 0x7f06027f;
    /**
     * 顶部图标颜色
     */
    @ColorRes
    public static final int uik_action_icon_dark = 0x7f060280;
    /**
     * 顶部图标颜色
     */
    @ColorRes
    public static final int uik_action_icon_normal = 0x7f060281;
    /**
     * 通用小红点圆圈背景
     */
    @ColorRes
    public static final int uik_action_message_bg_dark = 0x7f060282;
    /**
     * 通用小红点圆圈背景
     */
    @ColorRes
    public static final int uik_action_message_bg_normal = 0x7f060283;
    /**
     * 排除白色背景
     */
    @ColorRes
    public static final int uik_action_message_border_dark = 0x7f060284;
    /**
     * 排除白色背景
     */
    @ColorRes
    public static final int uik_action_message_border_normal = 0x7f060285;
    /**
     * 小红点数量文字
     */
    @ColorRes
    public static final int uik_action_message_num_dark = 0x7f060286;
    /**
     * 小红点数量文字
     */
    @ColorRes
    public static final int uik_action_message_num_normal = 0x7f060287;
    /**
     * Field names equal resource entry names character for character, case included, so these
     * camelCase names must be referenced exactly. uik_btnNormal and a differently cased spelling
     * would be different names, and only the declared one compiles.
     */
    @ColorRes
    public static final int uik_btnAlert = 0x7f060288;
    @ColorRes
    public static final int uik_btnDisabled = 0x7f060289;
    @ColorRes
    public static final int uik_btnNormal = 0x7f06028a;
    @ColorRes
    public static final int uik_btnSecondary = 0x7f06028b;
    @ColorRes
    public static final int uik_choice_divider = 0x7f06028c;
    @ColorRes
    public static final int uik_dialog_bg = 0x7f06028d;
    @ColorRes
    public static final int uik_divider_color = 0x7f06028e;
    @ColorRes
    public static final int uik_errorButtonBackgroud = 0x7f06028f;
    @ColorRes
    public static final int uik_errorButtonColor = 0x7f060290;
    @ColorRes
    public static final int uik_errorIconColor = 0x7f060291;
    @ColorRes
    public static final int uik_errorSubTitleColor = 0x7f060292;
    @ColorRes
    public static final int uik_errorTitleColor = 0x7f060293;
    public static final int uik_load_more_footer_bg = 0x7f060294;
    /**
     * The md entries run consecutively from 0x7f060295 to 0x7f0602a0, following name order. Within
     * this run the Dark variant sorts straight after its base name, unlike groups that put dark
     * before normal.
     */
    @ColorRes
    public static final int uik_mdBtnSelected = 0x7f060295;
    @ColorRes
    public static final int uik_mdBtnSelectedDark = 0x7f060296;
    @ColorRes
    public static final int uik_mdContentColor = 0x7f060297;
    @ColorRes
    public static final int uik_mdDividerBlack = 0x7f060298;
    @ColorRes
    public static final int uik_mdDividerColor = 0x7f060299;
    @ColorRes
    public static final int uik_mdDividerWhite = 0x7f06029a;
    @ColorRes
    public static final int uik_mdListDivider = 0x7f06029b;
    @ColorRes
    public static final int uik_mdListItemAlert = 0x7f06029c;
    @ColorRes
    public static final int uik_mdListItemNormal = 0x7f06029d;
    @ColorRes
    public static final int uik_mdMaterialBlue600 = 0x7f06029e;
    @ColorRes
    public static final int uik_mdMaterialBlue800 = 0x7f06029f;
    @ColorRes
    public static final int uik_mdTitleColor = 0x7f0602a0;
    @ColorRes
    public static final int uik_progressBackground = 0x7f0602a1;
    @ColorRes
    public static final int uik_progressTextColor = 0x7f0602a2;
    @ColorRes
    public static final int uik_public_menu_item_new_bg = 0x7f0602a3;
    @ColorRes
    public static final int uik_public_menu_new_bg = 0x7f0602a4;
    public static final int uik_refresh_head_bg = 0x7f0602a5;
    public static final int uik_ringColor = 0x7f0602a6;
    /**
     * 状态栏背景
     */
    @ColorRes
    public static final int uik_status_bar_dark = 0x7f0602a7;
    /**
     * 状态栏背景
     */
    @ColorRes
    public static final int uik_status_bar_normal = 0x7f0602a8;
    @ColorRes
    public static final int uik_text_color = 0x7f0602a9;
    @ColorRes
    public static final int uik_title_color = 0x7f0602aa;
    @ColorRes
    public static final int uik_toastBg = 0x7f0602ab;
    @ColorRes
    public static final int uik_toastShadow = 0x7f0602ac;
    /**
     * Grey steps 1 to 5 are consecutive ids, 0x7f0602ad to 0x7f0602b1, and step 6 follows at
     * 0x7f0602b2. The step numbers match the name order, but lookup must still go through the
     * named field, as the material_grey block shows that suffix order can differ from id order.
     */
    @ColorRes
    public static final int uikit_color_grey_1 = 0x7f0602ad;
    @ColorRes
    public static final int uikit_color_grey_2 = 0x7f0602ae;
    @ColorRes
    public static final int uikit_color_grey_3 = 0x7f0602af;
    @ColorRes
    public static final int uikit_color_grey_4 = 0x7f0602b0;
    @ColorRes
    public static final int uikit_color_grey_5 = 0x7f0602b1;
    /**
     * 浅灰色边框&分割线颜色
     */
    @ColorRes
    public static final int uikit_color_grey_6 = 0x7f0602b2;
    /**
     * The highlight variant, 0x7f0602b3, sits right after its base at 0x7f0602b2 because the
     * longer name sorts after the shorter. Swapping the two still resolves a valid color, so only
     * visual checks reveal a mix-up.
     */
    @ColorRes
    public static final int uikit_color_grey_6_highlight = 0x7f0602b3;
    @ColorRes
    public static final int uikit_color_white_1 = 0x7f0602b4;
    @ColorRes
    public static final int vessel_transparent = 0x7f0602c7;
    /**
     * In Android's id layout, 0x7f0602cc has entry index 0x02cc = 716, so its decimal form is
     * 2131099648 + 716 = 2131100364. That is the number a debugger or log shows for this field.
     */
    @ColorRes
    public static final int white = 0x7f0602cc;
    /**
     * This field's value, 0x7f0602cd, comes before those of the wv_ fields that follow (from
     * 0x7f0602ce) even though "z" sorts after "w". Ascending value with declaration order holds
     * across the whole class; alphabetical order does not.
     */
    @ColorRes
    public static final int zenlarex_dialog_fragment_color_transparent = 0x7f0602cd;
    /**
     * 背景色
     */
    @ColorRes
    public static final int wv_diablo_bg = 0x7f0602ce;
    /**
     * 频道tab页背景色
     */
    @ColorRes
    public static final int wv_diablo_grey_1 = 0x7f0602cf;
    /**
     * 频道tab页背景色
     */
    @ColorRes
    public static final int wv_diablo_grey_3 = 0x7f0602d0;
    /**
     * The white entry here and the earlier white field are separate ids, 0x7f0602d1 and
     * 0x7f0602cc. Replacing one with the other changes which resource entry is read, even where
     * the two names suggest the same color.
     */
    @ColorRes
    public static final int wv_diablo_white = 0x7f0602d1;
    /**
     * The highest id in the class: entry index 0x02d2 = 722, decimal 2131100370. Every value here
     * lies between 2131099648 and 2131100370 and is positive, since the top bit of 0x7f is clear.
     * A caller using 0 or any negative int to mean "no color" can never collide with a real id
     * from this class.
     */
    @ColorRes
    public static final int wv_dialog_fragment_color_transparent = 0x7f0602d2;
}
