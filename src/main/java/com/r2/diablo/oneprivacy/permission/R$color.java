/*
 * Maps each color resource name to an int ID in the 0x7F06xxxx block, assigned once in the static
 * initializer the first time the class is used. The names are listed in ASCII order, which puts
 * A_orange ahead of the lower-case names and uik_ ahead of uikit_, and the IDs climb in that same
 * order. Only the numbers that name the colors are held here, not the color values themselves, and
 * every field is read-only after class initialization.
 */
package com.r2.diablo.oneprivacy.permission;

/**
 * These are blank finals filled in by the static block, so none is a constant expression. A switch
 * over color IDs cannot use them as case labels, and code in other classes picks up the values at
 * run time instead of copying them in at compile time.
 */
public final class R$color {
    /**
     * A_orange comes first only because upper-case letters sort before lower-case ones in ASCII.
     * That gives it entry 0, the lowest ID in the block.
     */
    public static final int A_orange;
    /**
     * Each field ending in _dark is followed at once by its _light partner, whose ID is exactly
     * one higher, as with accent_material_dark at 2131099688 and accent_material_light at
     * 2131099689. This pairing holds only because 'd' sorts before 'l', so code should still read
     * the light field by name rather than adding one to the dark ID.
     */
    public static final int abc_background_cache_hint_selector_material_dark;
    public static final int abc_background_cache_hint_selector_material_light;
    public static final int abc_btn_colored_borderless_text_material;
    public static final int abc_btn_colored_text_material;
    public static final int abc_color_highlight_material;
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;
    public static final int abc_hint_foreground_material_dark;
    public static final int abc_hint_foreground_material_light;
    public static final int abc_primary_text_disable_only_material_dark;
    public static final int abc_primary_text_disable_only_material_light;
    public static final int abc_primary_text_material_dark;
    public static final int abc_primary_text_material_light;
    public static final int abc_search_url_text;
    public static final int abc_search_url_text_normal;
    public static final int abc_search_url_text_pressed;
    public static final int abc_search_url_text_selected;
    public static final int abc_secondary_text_material_dark;
    public static final int abc_secondary_text_material_light;
    public static final int abc_subtitle_color;
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int abc_title_color;
    public static final int accent_material_dark;
    public static final int accent_material_light;
    public static final int action_dot_num_bg_color;
    public static final int action_dot_num_line_color;
    public static final int action_icon_bg_color;
    public static final int action_num_color;
    public static final int androidx_core_ripple_material_light;
    public static final int androidx_core_secondary_text_default_material_light;
    public static final int appcompat_default_icon;
    public static final int background_floating_material_dark;
    public static final int background_floating_material_light;
    public static final int background_material_dark;
    public static final int background_material_light;
    public static final int biu_blue_gradient_end;
    public static final int biu_blue_gradient_start;
    public static final int black;
    public static final int bright_foreground_disabled_material_dark;
    public static final int bright_foreground_disabled_material_light;
    public static final int bright_foreground_inverse_material_dark;
    public static final int bright_foreground_inverse_material_light;
    public static final int bright_foreground_material_dark;
    public static final int bright_foreground_material_light;
    public static final int bs_dark_divider_color;
    public static final int bs_divider_color;
    public static final int button_material_dark;
    public static final int button_material_light;
    public static final int color_bg_white;
    public static final int color_splitter_line;
    public static final int color_text_grey;
    public static final int color_text_grey_1;
    public static final int color_text_grey_2;
    public static final int color_text_grey_3;
    public static final int color_text_light;
    public static final int color_text_light_orange;
    public static final int design_bottom_navigation_shadow_color;
    public static final int design_error;
    public static final int design_fab_shadow_end_color;
    public static final int design_fab_shadow_mid_color;
    public static final int design_fab_shadow_start_color;
    public static final int design_fab_stroke_end_inner_color;
    public static final int design_fab_stroke_end_outer_color;
    public static final int design_fab_stroke_top_inner_color;
    public static final int design_fab_stroke_top_outer_color;
    public static final int design_snackbar_background_color;
    public static final int dim_foreground_disabled_material_dark;
    public static final int dim_foreground_disabled_material_light;
    public static final int dim_foreground_material_dark;
    public static final int dim_foreground_material_light;
    public static final int double11_actionbar_bg;
    public static final int double11_default_icon;
    public static final int double11_msg_background;
    public static final int double11_msg_border;
    public static final int double11_msg_num;
    public static final int error_color_material_dark;
    public static final int error_color_material_light;
    public static final int foreground_material_dark;
    public static final int foreground_material_light;
    public static final int highlighted_text_material_dark;
    public static final int highlighted_text_material_light;
    public static final int material_blue_grey_800;
    public static final int material_blue_grey_900;
    public static final int material_blue_grey_950;
    public static final int material_deep_teal_200;
    public static final int material_deep_teal_500;
    public static final int material_grey_100;
    public static final int material_grey_300;
    /**
     * material_grey_50 sorts after material_grey_300 because the names compare as text, not as
     * numbers. Its ID, 2131100046, is therefore one higher than that of material_grey_300
     * (2131100045), and the numeric suffixes say nothing about ID order.
     */
    public static final int material_grey_50;
    public static final int material_grey_600;
    public static final int material_grey_800;
    public static final int material_grey_850;
    public static final int material_grey_900;
    public static final int notification_action_color_filter;
    public static final int notification_icon_bg_color;
    public static final int notification_material_background_media_default_color;
    public static final int primary_dark_material_dark;
    public static final int primary_dark_material_light;
    public static final int primary_material_dark;
    public static final int primary_material_light;
    public static final int primary_text_default_material_dark;
    public static final int primary_text_default_material_light;
    public static final int primary_text_disabled_material_dark;
    public static final int primary_text_disabled_material_light;
    public static final int ripple_material_dark;
    public static final int ripple_material_light;
    public static final int secondary_text_default_material_dark;
    public static final int secondary_text_default_material_light;
    public static final int secondary_text_disabled_material_dark;
    public static final int secondary_text_disabled_material_light;
    public static final int switch_thumb_disabled_material_dark;
    public static final int switch_thumb_disabled_material_light;
    public static final int switch_thumb_material_dark;
    public static final int switch_thumb_material_light;
    public static final int switch_thumb_normal_material_dark;
    public static final int switch_thumb_normal_material_light;
    public static final int text_link;
    public static final int text_prompt_light;
    public static final int tooltip_background_dark;
    public static final int tooltip_background_light;
    public static final int transparent;
    /**
     * uik_A_orange at 2131100285 is a separate entry from A_orange at 2131099648. The shared
     * suffix does not tie their IDs or values together.
     */
    public static final int uik_A_orange;
    public static final int uik_choice_divider;
    public static final int uik_dialog_bg;
    public static final int uik_divider_color;
    public static final int uik_errorButtonBackgroud;
    public static final int uik_errorButtonColor;
    public static final int uik_errorIconColor;
    public static final int uik_errorSubTitleColor;
    public static final int uik_errorTitleColor;
    public static final int uik_mdBtnSelected;
    public static final int uik_mdBtnSelectedDark;
    public static final int uik_mdDividerBlack;
    public static final int uik_mdDividerColor;
    public static final int uik_mdDividerWhite;
    public static final int uik_mdMaterialBlue600;
    public static final int uik_mdMaterialBlue800;
    public static final int uik_progressBackground;
    public static final int uik_progressTextColor;
    public static final int uik_ringColor;
    public static final int uik_text_color;
    public static final int uik_title_color;
    public static final int uik_toastBg;
    public static final int uik_toastShadow;
    /**
     * The eight uikit_ fields take the consecutive IDs 2131100333 to 2131100340, right after
     * uik_toastShadow at 2131100332. They follow the uik_ names because '_' (0x5F) sorts before
     * 'i' (0x69).
     */
    public static final int uikit_color_grey_1;
    public static final int uikit_color_grey_2;
    public static final int uikit_color_grey_3;
    public static final int uikit_color_grey_4;
    public static final int uikit_color_grey_5;
    public static final int uikit_color_grey_6;
    public static final int uikit_color_grey_6_highlight;
    public static final int uikit_color_white_1;
    public static final int white;

    static {
        // Worked example: A_orange = 2131099648 is 0x7F060000, which splits into package 0x7F,
        // type 0x06 and entry 0. Each later ID is that base plus its entry number.
        A_orange = 2131099648;
        abc_background_cache_hint_selector_material_dark = 2131099655;
        abc_background_cache_hint_selector_material_light = 2131099656;
        abc_btn_colored_borderless_text_material = 2131099657;
        abc_btn_colored_text_material = 2131099658;
        abc_color_highlight_material = 2131099659;
        abc_decor_view_status_guard = 2131099660;
        abc_decor_view_status_guard_light = 2131099661;
        abc_hint_foreground_material_dark = 2131099664;
        abc_hint_foreground_material_light = 2131099665;
        abc_primary_text_disable_only_material_dark = 2131099666;
        abc_primary_text_disable_only_material_light = 2131099667;
        abc_primary_text_material_dark = 2131099668;
        abc_primary_text_material_light = 2131099669;
        abc_search_url_text = 2131099670;
        abc_search_url_text_normal = 2131099671;
        abc_search_url_text_pressed = 2131099672;
        abc_search_url_text_selected = 2131099673;
        abc_secondary_text_material_dark = 2131099674;
        abc_secondary_text_material_light = 2131099675;
        abc_subtitle_color = 2131099676;
        abc_tint_btn_checkable = 2131099679;
        abc_tint_default = 2131099680;
        abc_tint_edittext = 2131099681;
        abc_tint_seek_thumb = 2131099682;
        abc_tint_spinner = 2131099683;
        abc_tint_switch_track = 2131099684;
        abc_title_color = 2131099685;
        accent_material_dark = 2131099688;
        accent_material_light = 2131099689;
        action_dot_num_bg_color = 2131099690;
        action_dot_num_line_color = 2131099691;
        action_icon_bg_color = 2131099692;
        action_num_color = 2131099693;
        // androidx_core_ripple_material_light lands at entry 0x68 (104), while action_num_color,
        // just above it, is at entry 0x2D (45). The gap of 59 shows the entries here are not
        // contiguous, so one color ID must never be derived from another by arithmetic.
        androidx_core_ripple_material_light = 2131099752;
        androidx_core_secondary_text_default_material_light = 2131099753;
        appcompat_default_icon = 2131099754;
        background_floating_material_dark = 2131099755;
        background_floating_material_light = 2131099756;
        background_material_dark = 2131099757;
        background_material_light = 2131099758;
        biu_blue_gradient_end = 2131099769;
        biu_blue_gradient_start = 2131099770;
        // black is 2131099807, which is 0x7F06009F, entry 159 of this block.
        black = 2131099807;
        bright_foreground_disabled_material_dark = 2131099809;
        bright_foreground_disabled_material_light = 2131099810;
        bright_foreground_inverse_material_dark = 2131099811;
        bright_foreground_inverse_material_light = 2131099812;
        bright_foreground_material_dark = 2131099813;
        bright_foreground_material_light = 2131099814;
        bs_dark_divider_color = 2131099815;
        bs_divider_color = 2131099816;
        button_material_dark = 2131099827;
        button_material_light = 2131099828;
        color_bg_white = 2131099864;
        color_splitter_line = 2131099868;
        color_text_grey = 2131099871;
        color_text_grey_1 = 2131099872;
        color_text_grey_2 = 2131099873;
        color_text_grey_3 = 2131099874;
        color_text_light = 2131099876;
        color_text_light_orange = 2131099877;
        design_bottom_navigation_shadow_color = 2131099894;
        design_error = 2131099922;
        design_fab_shadow_end_color = 2131099923;
        design_fab_shadow_mid_color = 2131099924;
        design_fab_shadow_start_color = 2131099925;
        design_fab_stroke_end_inner_color = 2131099926;
        design_fab_stroke_end_outer_color = 2131099927;
        design_fab_stroke_top_inner_color = 2131099928;
        design_fab_stroke_top_outer_color = 2131099929;
        design_snackbar_background_color = 2131099931;
        dim_foreground_disabled_material_dark = 2131099932;
        dim_foreground_disabled_material_light = 2131099933;
        dim_foreground_material_dark = 2131099934;
        dim_foreground_material_light = 2131099935;
        // The five double11_ IDs run from 2131099940 to 2131099944 without a gap, as entries 0x124
        // to 0x128.
        double11_actionbar_bg = 2131099940;
        double11_default_icon = 2131099941;
        double11_msg_background = 2131099942;
        double11_msg_border = 2131099943;
        double11_msg_num = 2131099944;
        error_color_material_dark = 2131099960;
        error_color_material_light = 2131099961;
        foreground_material_dark = 2131099966;
        foreground_material_light = 2131099967;
        highlighted_text_material_dark = 2131099987;
        highlighted_text_material_light = 2131099988;
        material_blue_grey_800 = 2131100037;
        material_blue_grey_900 = 2131100038;
        material_blue_grey_950 = 2131100039;
        material_deep_teal_200 = 2131100041;
        material_deep_teal_500 = 2131100042;
        material_grey_100 = 2131100044;
        material_grey_300 = 2131100045;
        material_grey_50 = 2131100046;
        material_grey_600 = 2131100047;
        material_grey_800 = 2131100048;
        material_grey_850 = 2131100049;
        material_grey_900 = 2131100050;
        // The notification_ IDs start 103 above material_grey_900 (2131100050), another jump
        // showing that neighbouring fields need not hold neighbouring numbers.
        notification_action_color_filter = 2131100153;
        notification_icon_bg_color = 2131100154;
        notification_material_background_media_default_color = 2131100155;
        primary_dark_material_dark = 2131100176;
        primary_dark_material_light = 2131100177;
        primary_material_dark = 2131100178;
        primary_material_light = 2131100179;
        primary_text_default_material_dark = 2131100180;
        primary_text_default_material_light = 2131100181;
        primary_text_disabled_material_dark = 2131100182;
        primary_text_disabled_material_light = 2131100183;
        ripple_material_dark = 2131100193;
        ripple_material_light = 2131100194;
        secondary_text_default_material_dark = 2131100219;
        secondary_text_default_material_light = 2131100220;
        secondary_text_disabled_material_dark = 2131100221;
        secondary_text_disabled_material_light = 2131100222;
        switch_thumb_disabled_material_dark = 2131100234;
        switch_thumb_disabled_material_light = 2131100235;
        switch_thumb_material_dark = 2131100236;
        switch_thumb_material_light = 2131100237;
        switch_thumb_normal_material_dark = 2131100238;
        switch_thumb_normal_material_light = 2131100239;
        text_link = 2131100262;
        text_prompt_light = 2131100265;
        tooltip_background_dark = 2131100273;
        tooltip_background_light = 2131100274;
        // transparent (entry 636) and uik_A_orange (entry 637) are adjacent only because of sort
        // order; nothing relates the two colors.
        transparent = 2131100284;
        uik_A_orange = 2131100285;
        uik_choice_divider = 2131100300;
        uik_dialog_bg = 2131100301;
        uik_divider_color = 2131100302;
        uik_errorButtonBackgroud = 2131100303;
        uik_errorButtonColor = 2131100304;
        uik_errorIconColor = 2131100305;
        uik_errorSubTitleColor = 2131100306;
        uik_errorTitleColor = 2131100307;
        uik_mdBtnSelected = 2131100309;
        uik_mdBtnSelectedDark = 2131100310;
        uik_mdDividerBlack = 2131100312;
        uik_mdDividerColor = 2131100313;
        uik_mdDividerWhite = 2131100314;
        uik_mdMaterialBlue600 = 2131100318;
        uik_mdMaterialBlue800 = 2131100319;
        uik_progressBackground = 2131100321;
        uik_progressTextColor = 2131100322;
        uik_ringColor = 2131100326;
        uik_text_color = 2131100329;
        uik_title_color = 2131100330;
        uik_toastBg = 2131100331;
        uik_toastShadow = 2131100332;
        uikit_color_grey_1 = 2131100333;
        uikit_color_grey_2 = 2131100334;
        uikit_color_grey_3 = 2131100335;
        uikit_color_grey_4 = 2131100336;
        uikit_color_grey_5 = 2131100337;
        uikit_color_grey_6 = 2131100338;
        uikit_color_grey_6_highlight = 2131100339;
        uikit_color_white_1 = 2131100340;
        // white takes the highest value, 2131100364 or 0x7F0602CC, entry 716. The platform's own
        // android.R.color also has black and white, but under package byte 0x01, so importing the
        // other R class gives a different ID for the same name.
        white = 2131100364;
    }
}
