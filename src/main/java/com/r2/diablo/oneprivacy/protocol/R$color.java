/*
 * Holds one int constant per color resource, for code in this package to pass wherever a color is
 * looked up by ID. There are no methods and no state: every member is a public static final int
 * set from a literal, so each field is a lookup key, not a color value. The names are sorted
 * alphabetically, and the numbers rise strictly in that same order.
 */
package com.r2.diablo.oneprivacy.protocol;

/**
 * Being final with no declared constructor, the class gets Java's implicit public no-argument
 * constructor, but an instance would hold nothing, because every member is static; it cannot be
 * subclassed to add entries under this type.
 */
public final class R$color {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Changing a number here therefore has no effect on callers that are already compiled
     * until they are compiled again against this class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099655;
    public static final int abc_background_cache_hint_selector_material_light = 2131099656;
    public static final int abc_btn_colored_borderless_text_material = 2131099657;
    public static final int abc_btn_colored_text_material = 2131099658;
    public static final int abc_color_highlight_material = 2131099659;
    public static final int abc_decor_view_status_guard = 2131099660;
    public static final int abc_decor_view_status_guard_light = 2131099661;
    /**
     * The values are not contiguous: 2131099661 is followed by 2131099664. An ID must always be
     * taken from its field by name, never worked out by adding an offset to a neighbouring ID.
     */
    public static final int abc_hint_foreground_material_dark = 2131099664;
    public static final int abc_hint_foreground_material_light = 2131099665;
    public static final int abc_primary_text_disable_only_material_dark = 2131099666;
    public static final int abc_primary_text_disable_only_material_light = 2131099667;
    public static final int abc_primary_text_material_dark = 2131099668;
    public static final int abc_primary_text_material_light = 2131099669;
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    public static final int abc_secondary_text_material_light = 2131099675;
    public static final int abc_tint_btn_checkable = 2131099679;
    public static final int abc_tint_default = 2131099680;
    public static final int abc_tint_edittext = 2131099681;
    public static final int abc_tint_seek_thumb = 2131099682;
    public static final int abc_tint_spinner = 2131099683;
    public static final int abc_tint_switch_track = 2131099684;
    /**
     * Names ending in _dark and _light mostly sit next to each other one number apart, as
     * 2131099688 and 2131099689 do here. That closeness comes from alphabetical order alone, so
     * callers must not rely on it to switch themes.
     */
    public static final int accent_material_dark = 2131099688;
    public static final int accent_material_light = 2131099689;
    public static final int androidx_core_ripple_material_light = 2131099752;
    public static final int androidx_core_secondary_text_default_material_light = 2131099753;
    public static final int background_floating_material_dark = 2131099755;
    public static final int background_floating_material_light = 2131099756;
    public static final int background_material_dark = 2131099757;
    public static final int background_material_light = 2131099758;
    public static final int biu_blue_gradient_end = 2131099769;
    public static final int biu_blue_gradient_start = 2131099770;
    public static final int bright_foreground_disabled_material_dark = 2131099809;
    public static final int bright_foreground_disabled_material_light = 2131099810;
    public static final int bright_foreground_inverse_material_dark = 2131099811;
    public static final int bright_foreground_inverse_material_light = 2131099812;
    public static final int bright_foreground_material_dark = 2131099813;
    public static final int bright_foreground_material_light = 2131099814;
    public static final int button_material_dark = 2131099827;
    public static final int button_material_light = 2131099828;
    /**
     * The color_text_grey entries run from 2131099871 to 2131099874 with no gap, while
     * color_text_light follows at 2131099876, skipping one number. Within this class, strictly
     * rising values mean no two names share a number, so any of them can serve as a switch case
     * label.
     */
    public static final int color_bg_white = 2131099864;
    public static final int color_splitter_line = 2131099868;
    public static final int color_text_grey = 2131099871;
    public static final int color_text_grey_1 = 2131099872;
    public static final int color_text_grey_2 = 2131099873;
    public static final int color_text_grey_3 = 2131099874;
    public static final int color_text_light = 2131099876;
    public static final int color_text_light_orange = 2131099877;
    public static final int dim_foreground_disabled_material_dark = 2131099932;
    public static final int dim_foreground_disabled_material_light = 2131099933;
    public static final int dim_foreground_material_dark = 2131099934;
    public static final int dim_foreground_material_light = 2131099935;
    public static final int error_color_material_dark = 2131099960;
    public static final int error_color_material_light = 2131099961;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    public static final int highlighted_text_material_dark = 2131099987;
    public static final int highlighted_text_material_light = 2131099988;
    public static final int material_blue_grey_800 = 2131100037;
    public static final int material_blue_grey_900 = 2131100038;
    public static final int material_blue_grey_950 = 2131100039;
    public static final int material_deep_teal_200 = 2131100041;
    public static final int material_deep_teal_500 = 2131100042;
    public static final int material_grey_100 = 2131100044;
    public static final int material_grey_300 = 2131100045;
    public static final int material_grey_50 = 2131100046;
    public static final int material_grey_600 = 2131100047;
    public static final int material_grey_800 = 2131100048;
    public static final int material_grey_850 = 2131100049;
    public static final int material_grey_900 = 2131100050;
    public static final int notification_action_color_filter = 2131100153;
    public static final int notification_icon_bg_color = 2131100154;
    public static final int primary_dark_material_dark = 2131100176;
    public static final int primary_dark_material_light = 2131100177;
    public static final int primary_material_dark = 2131100178;
    public static final int primary_material_light = 2131100179;
    public static final int primary_text_default_material_dark = 2131100180;
    public static final int primary_text_default_material_light = 2131100181;
    public static final int primary_text_disabled_material_dark = 2131100182;
    public static final int primary_text_disabled_material_light = 2131100183;
    /**
     * privacy_indicator_mask_color falls between the primary_ and ripple_ entries only because of
     * alphabetical order. A field added or renamed elsewhere in the list does not change this
     * field's number, and any code that reads it is unaffected.
     */
    public static final int privacy_indicator_mask_color = 2131100184;
    public static final int ripple_material_dark = 2131100193;
    public static final int ripple_material_light = 2131100194;
    public static final int secondary_text_default_material_dark = 2131100219;
    public static final int secondary_text_default_material_light = 2131100220;
    public static final int secondary_text_disabled_material_dark = 2131100221;
    public static final int secondary_text_disabled_material_light = 2131100222;
    public static final int switch_thumb_disabled_material_dark = 2131100234;
    public static final int switch_thumb_disabled_material_light = 2131100235;
    public static final int switch_thumb_material_dark = 2131100236;
    public static final int switch_thumb_material_light = 2131100237;
    public static final int switch_thumb_normal_material_dark = 2131100238;
    public static final int switch_thumb_normal_material_light = 2131100239;
    /**
     * text_link at 2131100262 and text_prompt_light at 2131100265 are three apart, another gap.
     * Nothing in the list shows why a number was skipped, so no number should be assumed to be
     * free or unused.
     */
    public static final int text_link = 2131100262;
    public static final int text_prompt_light = 2131100265;
    public static final int tooltip_background_dark = 2131100273;
    public static final int tooltip_background_light = 2131100274;
    public static final int uikit_color_grey_1 = 2131100333;
    public static final int uikit_color_grey_2 = 2131100334;
    public static final int uikit_color_grey_3 = 2131100335;
    public static final int uikit_color_grey_4 = 2131100336;
    public static final int uikit_color_grey_5 = 2131100337;
    public static final int uikit_color_grey_6 = 2131100338;
    public static final int uikit_color_grey_6_highlight = 2131100339;
    /**
     * This is the highest color value. The 108 fields span 2131099655 to 2131100340, which is 685
     * numbers, and every one of them lies below the lowest dimen value, 2131165185, and the lowest
     * drawable value, 2131230727, so a number from this class never matches one from those two.
     */
    public static final int uikit_color_white_1 = 2131100340;
}
