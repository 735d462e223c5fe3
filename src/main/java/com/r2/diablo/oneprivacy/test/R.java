package com.r2.diablo.oneprivacy.test;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

public final class R {
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 0x7f010000;
        @AnimRes
        public static final int abc_fade_out = 0x7f010001;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        @AnimRes
        public static final int abc_popup_enter = 0x7f010003;
        @AnimRes
        public static final int abc_popup_exit = 0x7f010004;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        @AnimRes
        public static final int abc_slide_in_bottom = 0x7f010006;
        @AnimRes
        public static final int abc_slide_in_top = 0x7f010007;
        @AnimRes
        public static final int abc_slide_out_bottom = 0x7f010008;
        @AnimRes
        public static final int abc_slide_out_top = 0x7f010009;
        @AnimRes
        public static final int abc_tooltip_enter = 0x7f01000a;
        @AnimRes
        public static final int abc_tooltip_exit = 0x7f01000b;
        @AnimRes
        public static final int activity_push_left_in = 0x7f01000c;
        @AnimRes
        public static final int activity_push_left_out = 0x7f01000d;
        @AnimRes
        public static final int activity_push_right_in = 0x7f01000e;
        @AnimRes
        public static final int activity_push_right_out = 0x7f01000f;
        @AnimRes
        public static final int alerter_pulse = 0x7f010010;
        @AnimRes
        public static final int alerter_slide_in_from_top = 0x7f010011;
        @AnimRes
        public static final int alerter_slide_out_to_top = 0x7f010012;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010017;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010018;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010019;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001a;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001b;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001c;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001d;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001e;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001f;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010020;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010021;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010022;
        @AnimRes
        public static final int close_slide_in = 0x7f010023;
        @AnimRes
        public static final int close_slide_out = 0x7f010024;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 0x7f01002f;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 0x7f010030;
        @AnimRes
        public static final int design_snackbar_in = 0x7f010031;
        @AnimRes
        public static final int design_snackbar_out = 0x7f010032;
        @AnimRes
        public static final int dialog_bottom_enter = 0x7f010033;
        @AnimRes
        public static final int dialog_bottom_exit = 0x7f010034;
        @AnimRes
        public static final int dialog_enter = 0x7f010035;
        @AnimRes
        public static final int dialog_exit = 0x7f010036;
        @AnimRes
        public static final int dialog_top_exit = 0x7f010037;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 0x7f01003d;
        @AnimRes
        public static final int interpolator_slight_accelerate_decelerate = 0x7f010045;
        @AnimRes
        public static final int open_slide_in = 0x7f01004b;
        @AnimRes
        public static final int open_slide_out = 0x7f01004c;
        @AnimRes
        public static final int tf_slide_in_top = 0x7f010071;
        @AnimRes
        public static final int tf_slide_out_top = 0x7f010072;
        @AnimRes
        public static final int uik_dialog_accelerate_cubic = 0x7f010073;
        @AnimRes
        public static final int uik_dialog_decelerate_cubic = 0x7f010074;
        @AnimRes
        public static final int uik_dialog_popup_enter = 0x7f010075;
        @AnimRes
        public static final int uik_dialog_popup_exit = 0x7f010076;
        @AnimRes
        public static final int uik_material_bottom_entrance = 0x7f010077;
        @AnimRes
        public static final int uik_material_bottom_exit = 0x7f010078;
    }
    public static final class animator {
        @AnimatorRes
        public static final int design_appbar_state_list_animator = 0x7f020000;
    }
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
        @BoolRes
        public static final int alihacore_test = 0x7f050002;
        @BoolRes
        public static final int tbrest_test = 0x7f050004;
    }
    public static final class color {
        @ColorRes
        public static final int A_orange = 0x7f060000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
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
        public static final int accent_material_dark = 0x7f060028;
        @ColorRes
        public static final int accent_material_light = 0x7f060029;
        @ColorRes
        public static final int action_dot_num_bg_color = 0x7f06002a;
        @ColorRes
        public static final int action_dot_num_line_color = 0x7f06002b;
        @ColorRes
        public static final int action_icon_bg_color = 0x7f06002c;
        @ColorRes
        public static final int action_num_color = 0x7f06002d;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 0x7f060068;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060069;
        @ColorRes
        public static final int appcompat_default_icon = 0x7f06006a;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06006b;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06006c;
        @ColorRes
        public static final int background_material_dark = 0x7f06006d;
        @ColorRes
        public static final int background_material_light = 0x7f06006e;
        @ColorRes
        public static final int biu_blue_gradient_end = 0x7f060079;
        @ColorRes
        public static final int biu_blue_gradient_start = 0x7f06007a;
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
        public static final int color_bg_white = 0x7f0600d8;
        @ColorRes
        public static final int color_splitter_line = 0x7f0600dc;
        @ColorRes
        public static final int color_text_grey = 0x7f0600df;
        @ColorRes
        public static final int color_text_grey_1 = 0x7f0600e0;
        @ColorRes
        public static final int color_text_grey_2 = 0x7f0600e1;
        @ColorRes
        public static final int color_text_grey_3 = 0x7f0600e2;
        @ColorRes
        public static final int color_text_light = 0x7f0600e4;
        @ColorRes
        public static final int color_text_light_orange = 0x7f0600e5;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600f6;
        @ColorRes
        public static final int design_error = 0x7f060112;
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
        public static final int design_snackbar_background_color = 0x7f06011b;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06011c;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f06011d;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f06011e;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f06011f;
        @ColorRes
        public static final int double11_actionbar_bg = 0x7f060124;
        @ColorRes
        public static final int double11_default_icon = 0x7f060125;
        @ColorRes
        public static final int double11_msg_background = 0x7f060126;
        @ColorRes
        public static final int double11_msg_border = 0x7f060127;
        @ColorRes
        public static final int double11_msg_num = 0x7f060128;
        @ColorRes
        public static final int error_color_material_dark = 0x7f060138;
        @ColorRes
        public static final int error_color_material_light = 0x7f060139;
        @ColorRes
        public static final int foreground_material_dark = 0x7f06013e;
        @ColorRes
        public static final int foreground_material_light = 0x7f06013f;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f060153;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060154;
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
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0601f9;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0601fa;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0601fb;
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
        @ColorRes
        public static final int privacy_indicator_mask_color = 0x7f060218;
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
        public static final int text_link = 0x7f060266;
        @ColorRes
        public static final int text_prompt_light = 0x7f060269;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f060271;
        @ColorRes
        public static final int tooltip_background_light = 0x7f060272;
        @ColorRes
        public static final int transparent = 0x7f06027c;
        @ColorRes
        public static final int uik_A_orange = 0x7f06027d;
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
        @ColorRes
        public static final int uik_mdBtnSelected = 0x7f060295;
        @ColorRes
        public static final int uik_mdBtnSelectedDark = 0x7f060296;
        @ColorRes
        public static final int uik_mdDividerBlack = 0x7f060298;
        @ColorRes
        public static final int uik_mdDividerColor = 0x7f060299;
        @ColorRes
        public static final int uik_mdDividerWhite = 0x7f06029a;
        @ColorRes
        public static final int uik_mdMaterialBlue600 = 0x7f06029e;
        @ColorRes
        public static final int uik_mdMaterialBlue800 = 0x7f06029f;
        @ColorRes
        public static final int uik_progressBackground = 0x7f0602a1;
        @ColorRes
        public static final int uik_progressTextColor = 0x7f0602a2;
        @ColorRes
        public static final int uik_ringColor = 0x7f0602a6;
        @ColorRes
        public static final int uik_text_color = 0x7f0602a9;
        @ColorRes
        public static final int uik_title_color = 0x7f0602aa;
        @ColorRes
        public static final int uik_toastBg = 0x7f0602ab;
        @ColorRes
        public static final int uik_toastShadow = 0x7f0602ac;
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
        @ColorRes
        public static final int uikit_color_grey_6 = 0x7f0602b2;
        @ColorRes
        public static final int uikit_color_grey_6_highlight = 0x7f0602b3;
        @ColorRes
        public static final int uikit_color_white_1 = 0x7f0602b4;
        @ColorRes
        public static final int white = 0x7f0602cc;
    }

}
