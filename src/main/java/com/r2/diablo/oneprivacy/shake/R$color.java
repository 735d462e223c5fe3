/*
 * Holds integer constants that name color resources of this package, one per field, for code
 * elsewhere to pass wherever a color resource ID is expected. The class keeps no state and has no
 * methods. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it instead of loading this class at run time. Every value here shares the high half
 * 0x7f06, and the fields run in text order of their names, which is also ascending ID order.
 */
package com.r2.diablo.oneprivacy.shake;

/**
 * Declared final with only static fields, so there is nothing to subclass or to keep per instance.
 * Changing a value here without recompiling the classes that read it leaves them holding the old
 * number, because constants are inlined at compile time.
 */
public final class R$color {
    /**
     * Worked example: 0x7f060007 splits into a high half 0x7f06, shared by every field in this
     * class, and a low half 0x0007. Since the top byte 0x7f is below 0x80, the int stays positive,
     * so signed comparisons keep the same order as the hex values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060009;
    public static final int abc_btn_colored_text_material = 0x7f06000a;
    public static final int abc_color_highlight_material = 0x7f06000b;
    public static final int abc_decor_view_status_guard = 0x7f06000c;
    public static final int abc_decor_view_status_guard_light = 0x7f06000d;
    /**
     * The IDs are not contiguous: 0x7f06000d above is followed by 0x7f060010 here, so no ID may be
     * found by adding an offset to a neighbouring field, and each field must be referred to by
     * name.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f060010;
    public static final int abc_hint_foreground_material_light = 0x7f060011;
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
    public static final int abc_tint_btn_checkable = 0x7f06001f;
    public static final int abc_tint_default = 0x7f060020;
    public static final int abc_tint_edittext = 0x7f060021;
    public static final int abc_tint_seek_thumb = 0x7f060022;
    public static final int abc_tint_spinner = 0x7f060023;
    public static final int abc_tint_switch_track = 0x7f060024;
    /**
     * Dark and light variants sit at adjacent IDs, as with 0x7f060028 and 0x7f060029, but code
     * must still pick the variant by field rather than by adding one to the dark ID.
     */
    public static final int accent_material_dark = 0x7f060028;
    public static final int accent_material_light = 0x7f060029;
    public static final int androidx_core_ripple_material_light = 0x7f060068;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060069;
    public static final int background_floating_material_dark = 0x7f06006b;
    public static final int background_floating_material_light = 0x7f06006c;
    public static final int background_material_dark = 0x7f06006d;
    public static final int background_material_light = 0x7f06006e;
    /**
     * Text order puts the gradient end at 0x7f060079 ahead of the start at 0x7f06007a, because end
     * sorts before start, so the lower ID is not the first color of the pair.
     */
    public static final int biu_blue_gradient_end = 0x7f060079;
    public static final int biu_blue_gradient_start = 0x7f06007a;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a1;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a2;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600a3;
    public static final int bright_foreground_inverse_material_light = 0x7f0600a4;
    public static final int bright_foreground_material_dark = 0x7f0600a5;
    public static final int bright_foreground_material_light = 0x7f0600a6;
    public static final int button_material_dark = 0x7f0600b3;
    public static final int button_material_light = 0x7f0600b4;
    public static final int color_bg_white = 0x7f0600d8;
    public static final int color_splitter_line = 0x7f0600dc;
    public static final int color_text_grey = 0x7f0600df;
    public static final int color_text_grey_1 = 0x7f0600e0;
    public static final int color_text_grey_2 = 0x7f0600e1;
    public static final int color_text_grey_3 = 0x7f0600e2;
    public static final int color_text_light = 0x7f0600e4;
    public static final int color_text_light_orange = 0x7f0600e5;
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
    public static final int material_blue_grey_800 = 0x7f060185;
    public static final int material_blue_grey_900 = 0x7f060186;
    public static final int material_blue_grey_950 = 0x7f060187;
    public static final int material_deep_teal_200 = 0x7f060189;
    public static final int material_deep_teal_500 = 0x7f06018a;
    public static final int material_grey_100 = 0x7f06018c;
    public static final int material_grey_300 = 0x7f06018d;
    /**
     * Names sort as text, not as numbers, so material_grey_50 at 0x7f06018e comes after
     * material_grey_300 at 0x7f06018d. Anything relying on ID order must expect this.
     */
    public static final int material_grey_50 = 0x7f06018e;
    public static final int material_grey_600 = 0x7f06018f;
    public static final int material_grey_800 = 0x7f060190;
    public static final int material_grey_850 = 0x7f060191;
    public static final int material_grey_900 = 0x7f060192;
    public static final int notification_action_color_filter = 0x7f0601f9;
    public static final int notification_icon_bg_color = 0x7f0601fa;
    public static final int primary_dark_material_dark = 0x7f06020f;
    public static final int primary_dark_material_light = 0x7f060210;
    public static final int primary_material_dark = 0x7f060211;
    public static final int primary_material_light = 0x7f060212;
    public static final int primary_text_default_material_dark = 0x7f060213;
    public static final int primary_text_default_material_light = 0x7f060214;
    public static final int primary_text_disabled_material_dark = 0x7f060215;
    public static final int primary_text_disabled_material_light = 0x7f060216;
    public static final int privacy_indicator_mask_color = 0x7f060217;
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
    public static final int text_link = 0x7f060266;
    public static final int text_prompt_light = 0x7f060269;
    public static final int tooltip_background_dark = 0x7f060271;
    public static final int tooltip_background_light = 0x7f060272;
    public static final int uikit_color_grey_1 = 0x7f0602ad;
    public static final int uikit_color_grey_2 = 0x7f0602ae;
    public static final int uikit_color_grey_3 = 0x7f0602af;
    public static final int uikit_color_grey_4 = 0x7f0602b0;
    public static final int uikit_color_grey_5 = 0x7f0602b1;
    public static final int uikit_color_grey_6 = 0x7f0602b2;
    /**
     * Sorted as text, the suffix _highlight places this field after uikit_color_grey_6
     * (0x7f0602b2) and before uikit_color_white_1 (0x7f0602b4), so its ID is one more than its
     * base color's.
     */
    public static final int uikit_color_grey_6_highlight = 0x7f0602b3;
    public static final int uikit_color_white_1 = 0x7f0602b4;
}
