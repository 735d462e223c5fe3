package com.zalbemex.ping.uikit;

public final class R {

  public static final class anim {

    /** @anim/abc_fade_in */
    public static final int abc_fade_in=	0x7f010000;

    /** @anim/abc_fade_out */
    public static final int abc_fade_out=	0x7f010001;

    /** @anim/abc_grow_fade_in_from_bottom */
    public static final int abc_grow_fade_in_from_bottom=	0x7f010002;

    /** @anim/abc_popup_enter */
    public static final int abc_popup_enter=	0x7f010003;

    /** @anim/abc_popup_exit */
    public static final int abc_popup_exit=	0x7f010004;

    /** @anim/abc_shrink_fade_out_from_bottom */
    public static final int abc_shrink_fade_out_from_bottom=	0x7f010005;

    /** @anim/abc_slide_in_bottom */
    public static final int abc_slide_in_bottom=	0x7f010006;

    /** @anim/abc_slide_in_top */
    public static final int abc_slide_in_top=	0x7f010007;

    /** @anim/abc_slide_out_bottom */
    public static final int abc_slide_out_bottom=	0x7f010008;

    /** @anim/abc_slide_out_top */
    public static final int abc_slide_out_top=	0x7f010009;

    /** @anim/abc_tooltip_enter */
    public static final int abc_tooltip_enter=	0x7f01000a;

    /** @anim/abc_tooltip_exit */
    public static final int abc_tooltip_exit=	0x7f01000b;

    /** @anim/activity_push_left_in */
    public static final int activity_push_left_in=	0x7f01000c;

    /** @anim/activity_push_left_out */
    public static final int activity_push_left_out=	0x7f01000d;

    /** @anim/activity_push_right_in */
    public static final int activity_push_right_in=	0x7f01000e;

    /** @anim/activity_push_right_out */
    public static final int activity_push_right_out=	0x7f01000f;

    /** @anim/alerter_pulse */
    public static final int alerter_pulse=	0x7f010010;

    /** @anim/alerter_slide_in_from_top */
    public static final int alerter_slide_in_from_top=	0x7f010011;

    /** @anim/alerter_slide_out_to_top */
    public static final int alerter_slide_out_to_top=	0x7f010012;

    /** @anim/btn_checkbox_to_checked_box_inner_merged_animation */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=	0x7f010017;

    /** @anim/btn_checkbox_to_checked_box_outer_merged_animation */
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=	0x7f010018;

    /** @anim/btn_checkbox_to_checked_icon_null_animation */
    public static final int btn_checkbox_to_checked_icon_null_animation=	0x7f010019;

    /** @anim/btn_checkbox_to_unchecked_box_inner_merged_animation */
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=	0x7f01001a;

    /** @anim/btn_checkbox_to_unchecked_check_path_merged_animation */
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=	0x7f01001b;

    /** @anim/btn_checkbox_to_unchecked_icon_null_animation */
    public static final int btn_checkbox_to_unchecked_icon_null_animation=	0x7f01001c;

    /** @anim/btn_radio_to_off_mtrl_dot_group_animation */
    public static final int btn_radio_to_off_mtrl_dot_group_animation=	0x7f01001d;

    /** @anim/btn_radio_to_off_mtrl_ring_outer_animation */
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=	0x7f01001e;

    /** @anim/btn_radio_to_off_mtrl_ring_outer_path_animation */
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=	0x7f01001f;

    /** @anim/btn_radio_to_on_mtrl_dot_group_animation */
    public static final int btn_radio_to_on_mtrl_dot_group_animation=	0x7f010020;

    /** @anim/btn_radio_to_on_mtrl_ring_outer_animation */
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=	0x7f010021;

    /** @anim/btn_radio_to_on_mtrl_ring_outer_path_animation */
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=	0x7f010022;

    /** @anim/close_slide_in */
    public static final int close_slide_in=	0x7f010023;

    /** @anim/close_slide_out */
    public static final int close_slide_out=	0x7f010024;

    /** @anim/design_bottom_sheet_slide_in */
    public static final int design_bottom_sheet_slide_in=	0x7f01002f;

    /** @anim/design_bottom_sheet_slide_out */
    public static final int design_bottom_sheet_slide_out=	0x7f010030;

    /** @anim/design_snackbar_in */
    public static final int design_snackbar_in=	0x7f010031;

    /** @anim/design_snackbar_out */
    public static final int design_snackbar_out=	0x7f010032;

    /** @anim/dialog_bottom_enter */
    public static final int dialog_bottom_enter=	0x7f010033;

    /** @anim/dialog_bottom_exit */
    public static final int dialog_bottom_exit=	0x7f010034;

    /** @anim/dialog_enter */
    public static final int dialog_enter=	0x7f010035;

    /** @anim/dialog_exit */
    public static final int dialog_exit=	0x7f010036;

    /** @anim/dialog_top_exit */
    public static final int dialog_top_exit=	0x7f010037;

    /** @anim/fragment_fast_out_extra_slow_in */
    public static final int fragment_fast_out_extra_slow_in=	0x7f01003d;

    /** @anim/interpolator_slight_accelerate_decelerate */
    public static final int interpolator_slight_accelerate_decelerate=	0x7f010045;

    /** @anim/mtrl_bottom_sheet_slide_in */
    public static final int mtrl_bottom_sheet_slide_in=	0x7f010048;

    /** @anim/mtrl_bottom_sheet_slide_out */
    public static final int mtrl_bottom_sheet_slide_out=	0x7f010049;

    /** @anim/mtrl_card_lowers_interpolator */
    public static final int mtrl_card_lowers_interpolator=	0x7f01004a;

    /** @anim/open_slide_in */
    public static final int open_slide_in=	0x7f01004b;

    /** @anim/open_slide_out */
    public static final int open_slide_out=	0x7f01004c;

    /** @anim/tf_slide_in_top */
    public static final int tf_slide_in_top=	0x7f010071;

    /** @anim/tf_slide_out_top */
    public static final int tf_slide_out_top=	0x7f010072;

    /** @anim/uik_dialog_accelerate_cubic */
    public static final int uik_dialog_accelerate_cubic=	0x7f010073;

    /** @anim/uik_dialog_decelerate_cubic */
    public static final int uik_dialog_decelerate_cubic=	0x7f010074;

    /** @anim/uik_dialog_popup_enter */
    public static final int uik_dialog_popup_enter=	0x7f010075;

    /** @anim/uik_dialog_popup_exit */
    public static final int uik_dialog_popup_exit=	0x7f010076;

    /** @anim/uik_material_bottom_entrance */
    public static final int uik_material_bottom_entrance=	0x7f010077;

    /** @anim/uik_material_bottom_exit */
    public static final int uik_material_bottom_exit=	0x7f010078;

    /** @anim/uik_md_dialog_card_in */
    public static final int uik_md_dialog_card_in=	0x7f010079;

    /** @anim/uik_md_dialog_card_out */
    public static final int uik_md_dialog_card_out=	0x7f01007a;

    /** @anim/uik_public_menu_new_top_in */
    public static final int uik_public_menu_new_top_in=	0x7f01007b;

    /** @anim/uik_public_menu_new_top_out */
    public static final int uik_public_menu_new_top_out=	0x7f01007c;

    /** @anim/uik_toast_in */
    public static final int uik_toast_in=	0x7f01007d;

    /** @anim/uik_toast_out */
    public static final int uik_toast_out=	0x7f01007e;
  }

  public static final class array {

    /** @array/timeutil_duration_patterns */
    public static final int timeutil_duration_patterns=	0x7f03000f;

    /** @array/timeutil_escape_patterns */
    public static final int timeutil_escape_patterns=	0x7f030010;

    /** @array/timeutil_time_texts */
    public static final int timeutil_time_texts=	0x7f030011;

    /** @array/timeutil_week_days */
    public static final int timeutil_week_days=	0x7f030012;
  }

  public static final class animator {

    /** @animator/design_appbar_state_list_animator */
    public static final int design_appbar_state_list_animator=	0x7f020000;

    /** @animator/design_fab_hide_motion_spec */
    public static final int design_fab_hide_motion_spec=	0x7f020001;

    /** @animator/design_fab_show_motion_spec */
    public static final int design_fab_show_motion_spec=	0x7f020002;

    /** @animator/fragment_close_enter */
    public static final int fragment_close_enter=	0x7f020003;

    /** @animator/fragment_close_exit */
    public static final int fragment_close_exit=	0x7f020004;

    /** @animator/fragment_fade_enter */
    public static final int fragment_fade_enter=	0x7f020005;

    /** @animator/fragment_fade_exit */
    public static final int fragment_fade_exit=	0x7f020006;

    /** @animator/fragment_open_enter */
    public static final int fragment_open_enter=	0x7f020007;

    /** @animator/fragment_open_exit */
    public static final int fragment_open_exit=	0x7f020008;

    /** @animator/linear_indeterminate_line1_head_interpolator */
    public static final int linear_indeterminate_line1_head_interpolator=	0x7f02000b;

    /** @animator/linear_indeterminate_line1_tail_interpolator */
    public static final int linear_indeterminate_line1_tail_interpolator=	0x7f02000c;

    /** @animator/linear_indeterminate_line2_head_interpolator */
    public static final int linear_indeterminate_line2_head_interpolator=	0x7f02000d;

    /** @animator/linear_indeterminate_line2_tail_interpolator */
    public static final int linear_indeterminate_line2_tail_interpolator=	0x7f02000e;

    /** @animator/mtrl_btn_state_list_anim */
    public static final int mtrl_btn_state_list_anim=	0x7f02000f;

    /** @animator/mtrl_btn_unelevated_state_list_anim */
    public static final int mtrl_btn_unelevated_state_list_anim=	0x7f020010;

    /** @animator/mtrl_card_state_list_anim */
    public static final int mtrl_card_state_list_anim=	0x7f020011;

    /** @animator/mtrl_chip_state_list_anim */
    public static final int mtrl_chip_state_list_anim=	0x7f020012;

    /** @animator/mtrl_extended_fab_change_size_collapse_motion_spec */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec=	0x7f020013;

    /** @animator/mtrl_extended_fab_change_size_expand_motion_spec */
    public static final int mtrl_extended_fab_change_size_expand_motion_spec=	0x7f020014;

    /** @animator/mtrl_extended_fab_hide_motion_spec */
    public static final int mtrl_extended_fab_hide_motion_spec=	0x7f020015;

    /** @animator/mtrl_extended_fab_show_motion_spec */
    public static final int mtrl_extended_fab_show_motion_spec=	0x7f020016;

    /** @animator/mtrl_extended_fab_state_list_animator */
    public static final int mtrl_extended_fab_state_list_animator=	0x7f020017;

    /** @animator/mtrl_fab_hide_motion_spec */
    public static final int mtrl_fab_hide_motion_spec=	0x7f020018;

    /** @animator/mtrl_fab_show_motion_spec */
    public static final int mtrl_fab_show_motion_spec=	0x7f020019;

    /** @animator/mtrl_fab_transformation_sheet_collapse_spec */
    public static final int mtrl_fab_transformation_sheet_collapse_spec=	0x7f02001a;

    /** @animator/mtrl_fab_transformation_sheet_expand_spec */
    public static final int mtrl_fab_transformation_sheet_expand_spec=	0x7f02001b;
  }

  public static final class bool {

    /** @bool/abc_action_bar_embed_tabs */
    public static final int abc_action_bar_embed_tabs=	0x7f050000;

    /** @bool/abc_config_actionMenuItemAllCaps */
    public static final int abc_config_actionMenuItemAllCaps=	0x7f050001;

    /** @bool/alihacore_test */
    public static final int alihacore_test=	0x7f050002;

    /** @bool/mtrl_btn_textappearance_all_caps */
    public static final int mtrl_btn_textappearance_all_caps=	0x7f050003;

    /** @bool/tbrest_test */
    public static final int tbrest_test=	0x7f050004;
  }

    /**
     * Each field is an int handle for a color resource, not a color. Resolve it through Resources or
     * ContextCompat to get the ARGB value or ColorStateList. Passing the handle where an ARGB int is
     * expected still compiles, but it then paints the handle's own bits. For example, 0x7f06027c would
     * be read as alpha 0x7f over RGB 0x06027c.
     */
    public static final class color {
        /**
         * Every value in this class has the same upper half, 0x7f06. Only the low 16 bits vary between
         * fields. Here the low half is 0x027c, which is entry 636.
         */
        public static final int transparent                          = 0x7f06027c;
        public static final int abc_ab_background_dark               = 0x7f060004;
        public static final int abc_ab_background_normal             = 0x7f060005;
        public static final int abc_action_bar_bottom_divider_color  = 0x7f060006;
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060009;
        public static final int abc_btn_colored_text_material        = 0x7f06000a;
        public static final int abc_color_highlight_material         = 0x7f06000b;
        public static final int abc_decor_view_status_guard          = 0x7f06000c;
        public static final int abc_decor_view_status_guard_light    = 0x7f06000d;
        public static final int abc_default_dark                     = 0x7f06000e;
        public static final int abc_default_normal                   = 0x7f06000f;
        public static final int abc_hint_foreground_material_dark    = 0x7f060010;
        public static final int abc_hint_foreground_material_light   = 0x7f060011;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
        public static final int abc_primary_text_material_dark       = 0x7f060014;
        public static final int abc_primary_text_material_light      = 0x7f060015;
        public static final int abc_search_url_text                  = 0x7f060016;
        public static final int abc_search_url_text_normal           = 0x7f060017;
        public static final int abc_search_url_text_pressed          = 0x7f060018;
        public static final int abc_search_url_text_selected         = 0x7f060019;
        public static final int abc_secondary_text_material_dark     = 0x7f06001a;
        public static final int abc_secondary_text_material_light    = 0x7f06001b;
        public static final int abc_subtitle_color                   = 0x7f06001c;
        public static final int abc_subtitle_dark                    = 0x7f06001d;
        public static final int abc_subtitle_normal                  = 0x7f06001e;
        public static final int abc_tint_btn_checkable               = 0x7f06001f;
        public static final int abc_tint_default                     = 0x7f060020;
        public static final int abc_tint_edittext                    = 0x7f060021;
        public static final int abc_tint_seek_thumb                  = 0x7f060022;
        public static final int abc_tint_spinner                     = 0x7f060023;
        public static final int abc_tint_switch_track                = 0x7f060024;
        public static final int abc_title_color                      = 0x7f060025;
        public static final int abc_title_dark                       = 0x7f060026;
        public static final int abc_title_normal                     = 0x7f060027;
        public static final int accent_material_dark                 = 0x7f060028;
        public static final int accent_material_light                = 0x7f060029;
        public static final int action_dot_num_bg_color              = 0x7f06002a;
        public static final int action_dot_num_line_color            = 0x7f06002b;
        public static final int action_icon_bg_color                 = 0x7f06002c;
        public static final int action_num_color                     = 0x7f06002d;
        /**
         * The values jump from 0x7f06002d above to 0x7f060068 here, so values are not dense across
         * this class. Don't compute a neighbour's ID by adding or subtracting from a known field. Read
         * the field itself.
         */
        public static final int androidx_core_ripple_material_light  = 0x7f060068;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060069;
        public static final int appcompat_default_icon               = 0x7f06006a;
        public static final int background_floating_material_dark    = 0x7f06006b;
        public static final int background_floating_material_light   = 0x7f06006c;
        public static final int background_material_dark             = 0x7f06006d;
        public static final int background_material_light            = 0x7f06006e;
        public static final int bright_foreground_disabled_material_dark = 0x7f0600a1;
        public static final int bright_foreground_disabled_material_light = 0x7f0600a2;
        public static final int bright_foreground_inverse_material_dark = 0x7f0600a3;
        public static final int bright_foreground_inverse_material_light = 0x7f0600a4;
        public static final int bright_foreground_material_dark      = 0x7f0600a5;
        public static final int bright_foreground_material_light     = 0x7f0600a6;
        public static final int button_material_dark                 = 0x7f0600b3;
        public static final int button_material_light                = 0x7f0600b4;
        public static final int cardview_dark_background             = 0x7f0600b5;
        public static final int cardview_light_background            = 0x7f0600b6;
        public static final int cardview_shadow_end_color            = 0x7f0600b7;
        public static final int cardview_shadow_start_color          = 0x7f0600b8;
        public static final int checkbox_themeable_attribute_color   = 0x7f0600cb;
        public static final int design_bottom_navigation_shadow_color = 0x7f0600f6;
        public static final int design_box_stroke_color              = 0x7f0600f7;
        public static final int design_dark_default_color_background = 0x7f0600f8;
        public static final int design_dark_default_color_error      = 0x7f0600f9;
        public static final int design_dark_default_color_on_background = 0x7f0600fa;
        public static final int design_dark_default_color_on_error   = 0x7f0600fb;
        public static final int design_dark_default_color_on_primary = 0x7f0600fc;
        public static final int design_dark_default_color_on_secondary = 0x7f0600fd;
        public static final int design_dark_default_color_on_surface = 0x7f0600fe;
        public static final int design_dark_default_color_primary    = 0x7f0600ff;
        public static final int design_dark_default_color_primary_dark = 0x7f060100;
        public static final int design_dark_default_color_primary_variant = 0x7f060101;
        public static final int design_dark_default_color_secondary  = 0x7f060102;
        public static final int design_dark_default_color_secondary_variant = 0x7f060103;
        public static final int design_dark_default_color_surface    = 0x7f060104;
        public static final int design_default_color_background      = 0x7f060105;
        public static final int design_default_color_error           = 0x7f060106;
        public static final int design_default_color_on_background   = 0x7f060107;
        public static final int design_default_color_on_error        = 0x7f060108;
        public static final int design_default_color_on_primary      = 0x7f060109;
        public static final int design_default_color_on_secondary    = 0x7f06010a;
        public static final int design_default_color_on_surface      = 0x7f06010b;
        public static final int design_default_color_primary         = 0x7f06010c;
        public static final int design_default_color_primary_dark    = 0x7f06010d;
        public static final int design_default_color_primary_variant = 0x7f06010e;
        public static final int design_default_color_secondary       = 0x7f06010f;
        public static final int design_default_color_secondary_variant = 0x7f060110;
        public static final int design_default_color_surface         = 0x7f060111;
        public static final int design_error                         = 0x7f060112;
        public static final int design_fab_shadow_end_color          = 0x7f060113;
        public static final int design_fab_shadow_mid_color          = 0x7f060114;
        public static final int design_fab_shadow_start_color        = 0x7f060115;
        public static final int design_fab_stroke_end_inner_color    = 0x7f060116;
        public static final int design_fab_stroke_end_outer_color    = 0x7f060117;
        public static final int design_fab_stroke_top_inner_color    = 0x7f060118;
        public static final int design_fab_stroke_top_outer_color    = 0x7f060119;
        public static final int design_icon_tint                     = 0x7f06011a;
        public static final int design_snackbar_background_color     = 0x7f06011b;
        public static final int dim_foreground_disabled_material_dark = 0x7f06011c;
        public static final int dim_foreground_disabled_material_light = 0x7f06011d;
        public static final int dim_foreground_material_dark         = 0x7f06011e;
        public static final int dim_foreground_material_light        = 0x7f06011f;
        public static final int error_color_material_dark            = 0x7f060138;
        public static final int error_color_material_light           = 0x7f060139;
        public static final int expand_top_end_color                 = 0x7f06013a;
        public static final int expand_top_start_color               = 0x7f06013b;
        public static final int foreground_material_dark             = 0x7f06013e;
        public static final int foreground_material_light            = 0x7f06013f;
        public static final int highlighted_text_material_dark       = 0x7f060153;
        public static final int highlighted_text_material_light      = 0x7f060154;
        public static final int material_blue_grey_800               = 0x7f060185;
        public static final int material_blue_grey_900               = 0x7f060186;
        public static final int material_blue_grey_950               = 0x7f060187;
        public static final int material_cursor_color                = 0x7f060188;
        public static final int material_deep_teal_200               = 0x7f060189;
        public static final int material_deep_teal_500               = 0x7f06018a;
        public static final int material_divider_color               = 0x7f06018b;
        public static final int material_grey_100                    = 0x7f06018c;
        public static final int material_grey_300                    = 0x7f06018d;
        public static final int material_grey_50                     = 0x7f06018e;
        public static final int material_grey_600                    = 0x7f06018f;
        public static final int material_grey_800                    = 0x7f060190;
        public static final int material_grey_850                    = 0x7f060191;
        public static final int material_grey_900                    = 0x7f060192;
        public static final int material_on_background_disabled      = 0x7f060193;
        public static final int material_on_background_emphasis_high_type = 0x7f060194;
        public static final int material_on_background_emphasis_medium = 0x7f060195;
        public static final int material_on_primary_disabled         = 0x7f060196;
        public static final int material_on_primary_emphasis_high_type = 0x7f060197;
        public static final int material_on_primary_emphasis_medium  = 0x7f060198;
        public static final int material_on_surface_disabled         = 0x7f060199;
        public static final int material_on_surface_emphasis_high_type = 0x7f06019a;
        public static final int material_on_surface_emphasis_medium  = 0x7f06019b;
        public static final int material_on_surface_stroke           = 0x7f06019c;
        public static final int material_slider_active_tick_marks_color = 0x7f06019d;
        public static final int material_slider_active_track_color   = 0x7f06019e;
        public static final int material_slider_halo_color           = 0x7f06019f;
        public static final int material_slider_inactive_tick_marks_color = 0x7f0601a0;
        public static final int material_slider_inactive_track_color = 0x7f0601a1;
        public static final int material_slider_thumb_color          = 0x7f0601a2;
        public static final int material_timepicker_button_background = 0x7f0601a3;
        public static final int material_timepicker_button_stroke    = 0x7f0601a4;
        public static final int material_timepicker_clock_text_color = 0x7f0601a5;
        public static final int material_timepicker_clockface        = 0x7f0601a6;
        public static final int material_timepicker_modebutton_tint  = 0x7f0601a7;
        public static final int mtrl_btn_bg_color_selector           = 0x7f0601c2;
        public static final int mtrl_btn_ripple_color                = 0x7f0601c3;
        public static final int mtrl_btn_stroke_color_selector       = 0x7f0601c4;
        public static final int mtrl_btn_text_btn_bg_color_selector  = 0x7f0601c5;
        public static final int mtrl_btn_text_btn_ripple_color       = 0x7f0601c6;
        public static final int mtrl_btn_text_color_disabled         = 0x7f0601c7;
        public static final int mtrl_btn_text_color_selector         = 0x7f0601c8;
        public static final int mtrl_btn_transparent_bg_color        = 0x7f0601c9;
        public static final int mtrl_calendar_item_stroke_color      = 0x7f0601ca;
        public static final int mtrl_calendar_selected_range         = 0x7f0601cb;
        public static final int mtrl_card_view_foreground            = 0x7f0601cc;
        public static final int mtrl_card_view_ripple                = 0x7f0601cd;
        public static final int mtrl_chip_background_color           = 0x7f0601ce;
        public static final int mtrl_chip_close_icon_tint            = 0x7f0601cf;
        public static final int mtrl_chip_surface_color              = 0x7f0601d0;
        public static final int mtrl_chip_text_color                 = 0x7f0601d1;
        public static final int mtrl_choice_chip_background_color    = 0x7f0601d2;
        public static final int mtrl_choice_chip_ripple_color        = 0x7f0601d3;
        public static final int mtrl_choice_chip_text_color          = 0x7f0601d4;
        public static final int mtrl_error                           = 0x7f0601d5;
        public static final int mtrl_fab_bg_color_selector           = 0x7f0601d6;
        public static final int mtrl_fab_icon_text_color_selector    = 0x7f0601d7;
        public static final int mtrl_fab_ripple_color                = 0x7f0601d8;
        public static final int mtrl_filled_background_color         = 0x7f0601d9;
        public static final int mtrl_filled_icon_tint                = 0x7f0601da;
        public static final int mtrl_filled_stroke_color             = 0x7f0601db;
        public static final int mtrl_indicator_text_color            = 0x7f0601dc;
        public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601dd;
        public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601de;
        public static final int mtrl_navigation_bar_item_tint        = 0x7f0601df;
        public static final int mtrl_navigation_bar_ripple_color     = 0x7f0601e0;
        public static final int mtrl_navigation_item_background_color = 0x7f0601e1;
        public static final int mtrl_navigation_item_icon_tint       = 0x7f0601e2;
        public static final int mtrl_navigation_item_text_color      = 0x7f0601e3;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601e4;
        public static final int mtrl_on_surface_ripple_color         = 0x7f0601e5;
        public static final int mtrl_outlined_icon_tint              = 0x7f0601e6;
        public static final int mtrl_outlined_stroke_color           = 0x7f0601e7;
        public static final int mtrl_popupmenu_overlay_color         = 0x7f0601e8;
        public static final int mtrl_scrim_color                     = 0x7f0601e9;
        public static final int mtrl_tabs_colored_ripple_color       = 0x7f0601ea;
        public static final int mtrl_tabs_icon_color_selector        = 0x7f0601eb;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601ec;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ed;
        public static final int mtrl_tabs_ripple_color               = 0x7f0601ee;
        public static final int mtrl_text_btn_text_color_selector    = 0x7f0601ef;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f0;
        public static final int mtrl_textinput_disabled_color        = 0x7f0601f1;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601f2;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601f3;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601f4;
        public static final int navigation_tab_default_color         = 0x7f0601f8;
        public static final int notification_action_color_filter     = 0x7f0601f9;
        public static final int notification_icon_bg_color           = 0x7f0601fa;
        public static final int notification_material_background_media_default_color = 0x7f0601fb;
        public static final int primary_dark_material_dark           = 0x7f060210;
        public static final int primary_dark_material_light          = 0x7f060211;
        public static final int primary_material_dark                = 0x7f060212;
        public static final int primary_material_light               = 0x7f060213;
        public static final int primary_text_default_material_dark   = 0x7f060214;
        public static final int primary_text_default_material_light  = 0x7f060215;
        public static final int primary_text_disabled_material_dark  = 0x7f060216;
        public static final int primary_text_disabled_material_light = 0x7f060217;
        public static final int radiobutton_themeable_attribute_color = 0x7f06021e;
        public static final int red                                  = 0x7f06021f;
        public static final int ripple_material_dark                 = 0x7f060221;
        public static final int ripple_material_light                = 0x7f060222;
        public static final int secondary_text_default_material_dark = 0x7f06023b;
        public static final int secondary_text_default_material_light = 0x7f06023c;
        public static final int secondary_text_disabled_material_dark = 0x7f06023d;
        public static final int secondary_text_disabled_material_light = 0x7f06023e;
        public static final int status_bar_color_dark                = 0x7f060247;
        public static final int status_bar_color_normal              = 0x7f060248;
        public static final int switch_thumb_disabled_material_dark  = 0x7f06024a;
        public static final int switch_thumb_disabled_material_light = 0x7f06024b;
        public static final int switch_thumb_material_dark           = 0x7f06024c;
        public static final int switch_thumb_material_light          = 0x7f06024d;
        public static final int switch_thumb_normal_material_dark    = 0x7f06024e;
        public static final int switch_thumb_normal_material_light   = 0x7f06024f;
        /**
         * This value has the smallest low half in the class, 0x0000. Its name is distinct from
         * uik_A_orange, which holds 0x7f06027d. A shared suffix does not mean a shared resource.
         */
        public static final int A_orange                    = 0x7f060000;
        public static final int biu_blue_dis_end                     = 0x7f060077;
        public static final int biu_blue_dis_start                   = 0x7f060078;
        public static final int biu_blue_gradient_end                = 0x7f060079;
        public static final int biu_blue_gradient_start              = 0x7f06007a;
        public static final int biu_color_black_1                    = 0x7f06007c;
        public static final int biu_color_main_1                     = 0x7f060080;
        public static final int biu_color_orange                     = 0x7f06008b;
        public static final int biu_color_red                        = 0x7f06008c;
        public static final int biu_color_yellow                     = 0x7f06008f;
        public static final int btn_edit_nickname_selector           = 0x7f0600ab;
        public static final int btn_line_c_selector                 = 0x7f0600ad;
        public static final int btn_main_selector                    = 0x7f0600af;
        public static final int circle_tab_text_selector             = 0x7f0600ce;
        public static final int color_bg_dark                        = 0x7f0600d4;
        public static final int color_bg_grey                        = 0x7f0600d5;
        public static final int color_bg_grey_2                      = 0x7f0600d6;
        public static final int color_bg_switches                    = 0x7f0600d7;
        public static final int color_img_line                       = 0x7f0600da;
        public static final int color_mask_black1                    = 0x7f0600db;
        public static final int color_splitter_line                  = 0x7f0600dc;
        public static final int color_text_1                         = 0x7f0600dd;
        public static final int color_text_2                         = 0x7f0600de;
        public static final int color_text_grey                      = 0x7f0600df;
        public static final int color_text_grey_1                    = 0x7f0600e0;
        public static final int color_text_grey_2                    = 0x7f0600e1;
        public static final int color_text_grey_3                    = 0x7f0600e2;
        public static final int color_text_grey_4                    = 0x7f0600e3;
        public static final int color_text_light_orange              = 0x7f0600e5;
        public static final int color_text_link                      = 0x7f0600e6;
        public static final int color_text_white                     = 0x7f0600e7;
        public static final int color_text_white_50                  = 0x7f0600ea;
        public static final int color_white_alpha_10                 = 0x7f0600ec;
        public static final int color_white_alpha_20                 = 0x7f0600ed;
        public static final int color_white_alpha_30                 = 0x7f0600ee;
        public static final int load_more_loading_color              = 0x7f060182;
        public static final int main_tab_text_color_selector         = 0x7f060184;
        public static final int tab_text_color_selector              = 0x7f060252;
        /**
         * The names test, test_color and the test_mtrl_calendar_day pair are separate entries with
         * separate values, 0x7f060258, 0x7f060259, 0x7f06025a and 0x7f06025b. They are ordinary fields
         * like the rest. Their names do not make them removable without checking every reader.
         */
        public static final int test                = 0x7f060258;
        public static final int test_color                           = 0x7f060259;
        public static final int text_1st                             = 0x7f06025c;
        public static final int text_2nd                             = 0x7f06025d;
        public static final int text_3rd                             = 0x7f06025e;
        public static final int text_btn_disabled                    = 0x7f06025f;
        public static final int text_btn_normal                      = 0x7f060260;
        public static final int text_btn_pressed                     = 0x7f060261;
        public static final int text_headline                        = 0x7f060262;
        public static final int text_hlt                             = 0x7f060263;
        public static final int text_hlt_dark                        = 0x7f060264;
        public static final int text_light                           = 0x7f060265;
        public static final int text_link                            = 0x7f060266;
        public static final int text_list_subtitle                   = 0x7f060267;
        public static final int text_list_title                      = 0x7f060268;
        public static final int text_prompt_light                    = 0x7f060269;
        public static final int text_stroke_btn_normal               = 0x7f06026b;
        public static final int text_stroke_btn_pressed              = 0x7f06026c;
        /**
         * The wv_diablo_ fields take consecutive values 0x7f0602ce through 0x7f0602d1.
         * wv_dialog_fragment_color_transparent follows at 0x7f0602d2.
         */
        public static final int wv_diablo_bg               = 0x7f0602ce;
        public static final int wv_diablo_grey_1               = 0x7f0602cf;
        public static final int wv_diablo_grey_3               = 0x7f0602d0;
        public static final int wv_diablo_white               = 0x7f0602d1;
        public static final int wv_dialog_fragment_color_transparent = 0x7f0602d2;
        /**
         * This field sits just below the wv_ run at 0x7f0602cd. That is consistent with the values
         * following string order of the names, since "zenlarex" sorts before "wv_". It is a separate
         * entry from wv_dialog_fragment_color_transparent, so changing one color does not change the
         * other.
         */
        public static final int zenlarex_dialog_fragment_color_transparent = 0x7f0602cd;


        /**
         * Within this block the values follow the names as strings, not the numbers in them.
         * biu_color_main_10 is 0x7f060081, biu_color_main_100 is 0x7f060082 and biu_color_main_20 is
         * 0x7f060083. The step from a suffix to its ID is therefore not arithmetic. main_100 is not
         * 0x7f06008b.
         */
        public static final int biu_color_black                      = 0x7f06007b;
        public static final int biu_color_blue                       = 0x7f06007d;
        public static final int biu_color_cyan                       = 0x7f06007e;
        public static final int biu_color_green                      = 0x7f06007f;
        /**
         * This is declared before biu_color_main_10 but holds the next value up, 0x82 against 0x81.
         * Keep the pairing of name and number as it is if the lines are reordered.
         */
        public static final int biu_color_main_100                   = 0x7f060082;
        public static final int biu_color_main_10                    = 0x7f060081;
        public static final int biu_color_main_20                    = 0x7f060083;
        public static final int biu_color_main_30                    = 0x7f060084;
        public static final int biu_color_main_40                    = 0x7f060085;
        public static final int biu_color_main_50                    = 0x7f060086;
        public static final int biu_color_main_60                    = 0x7f060087;
        public static final int biu_color_main_70                    = 0x7f060088;
        public static final int biu_color_main_80                    = 0x7f060089;
        public static final int biu_color_main_90                    = 0x7f06008a;
        public static final int biu_color_red_2                      = 0x7f06008d;
        public static final int biu_color_red_3                      = 0x7f06008e;
        public static final int biu_color_yellow_2                   = 0x7f060090;
        public static final int biu_color_yellow_3                   = 0x7f060091;
        /**
         * biu_color_yellow_old is a distinct entry from biu_color_yellow (0x7f06008f) and the _2 and
         * _3 variants. Callers that switch between them change which resource is read.
         */
        public static final int biu_color_yellow_old                 = 0x7f060092;

        /**
         * The aliuser_color444 fields take consecutive values 0x7f060033 to 0x7f060035. They are
         * separate from the other aliuser_ block further down, which starts lower at 0x7f06002f.
         */
        public static final int aliuser_color444                     = 0x7f060033;
        public static final int aliuser_color444_alpha               = 0x7f060034;
        public static final int aliuser_color444_alpha_20            = 0x7f060035;
        public static final int black                                = 0x7f06009f;
        public static final int bs_dark_divider_color                = 0x7f0600a7;
        public static final int bs_divider_color                     = 0x7f0600a8;
        public static final int default_colour_dark_grey             = 0x7f0600f2;
        public static final int default_colour_light_grey            = 0x7f0600f3;
        public static final int default_colour_pic                   = 0x7f0600f4;
        public static final int divider                              = 0x7f060120;
        public static final int emui_color_gray_1                    = 0x7f060135;
        public static final int emui_color_gray_10                   = 0x7f060136;
        public static final int emui_color_gray_7                    = 0x7f060137;
        public static final int moments_bg                           = 0x7f0601b6;
        public static final int privacy_indicator_mask_color         = 0x7f060218;
        public static final int test_mtrl_calendar_day               = 0x7f06025a;
        public static final int test_mtrl_calendar_day_selected      = 0x7f06025b;
        public static final int text_shallow                         = 0x7f06026a;
        public static final int uik_action_message_border_dark       = 0x7f060284;
        public static final int uik_action_message_border_normal     = 0x7f060285;
        public static final int uik_action_message_num_dark          = 0x7f060286;
        public static final int uik_action_message_num_normal        = 0x7f060287;
        /**
         * The uik_ fields from here to uik_title_color use mixed-case names. Java field names are
         * case-sensitive, so a reference must match the case exactly, uik_btnAlert and not
         * uik_btnalert.
         */
        public static final int uik_btnAlert                         = 0x7f060288;
        public static final int uik_btnDisabled                      = 0x7f060289;
        public static final int uik_btnNormal                        = 0x7f06028a;
        public static final int uik_btnSecondary                     = 0x7f06028b;
        public static final int uik_choice_divider                   = 0x7f06028c;
        public static final int uik_dialog_bg                        = 0x7f06028d;
        public static final int uik_divider_color                    = 0x7f06028e;
        public static final int uik_errorButtonBackgroud             = 0x7f06028f;
        public static final int uik_errorButtonColor                 = 0x7f060290;
        public static final int uik_errorIconColor                   = 0x7f060291;
        public static final int uik_errorSubTitleColor               = 0x7f060292;
        public static final int uik_errorTitleColor                  = 0x7f060293;
        public static final int uik_load_more_footer_bg              = 0x7f060294;
        public static final int uik_mdBtnSelected                    = 0x7f060295;
        public static final int uik_mdBtnSelectedDark                = 0x7f060296;
        public static final int uik_mdContentColor                   = 0x7f060297;
        public static final int uik_mdDividerBlack                   = 0x7f060298;
        public static final int uik_mdDividerColor                   = 0x7f060299;
        public static final int uik_mdDividerWhite                   = 0x7f06029a;
        public static final int uik_mdListDivider                    = 0x7f06029b;
        public static final int uik_mdListItemAlert                  = 0x7f06029c;
        public static final int uik_mdListItemNormal                 = 0x7f06029d;
        public static final int uik_mdMaterialBlue600                = 0x7f06029e;
        public static final int uik_mdMaterialBlue800                = 0x7f06029f;
        public static final int uik_mdTitleColor                     = 0x7f0602a0;
        public static final int uik_progressBackground               = 0x7f0602a1;
        public static final int uik_progressTextColor                = 0x7f0602a2;
        public static final int uik_public_menu_item_new_bg          = 0x7f0602a3;
        public static final int uik_public_menu_new_bg               = 0x7f0602a4;
        public static final int uik_refresh_head_bg                  = 0x7f0602a5;
        public static final int uik_ringColor                        = 0x7f0602a6;
        public static final int uik_status_bar_dark                  = 0x7f0602a7;
        public static final int uik_status_bar_normal                = 0x7f0602a8;
        public static final int uik_text_color                       = 0x7f0602a9;
        public static final int uik_title_color                      = 0x7f0602aa;

        /**
         * This aliuser_ block starts at 0x7f06002f and runs up to 0x7f060067. aliuser_color333 at
         * 0x7f060032 sits just below aliuser_color444 at 0x7f060033 in the earlier block. That matches
         * string order again.
         */
        public static final int aliuser_bg_color                     = 0x7f06002f;
        public static final int aliuser_bg_transparent               = 0x7f060030;
        public static final int aliuser_cancel_red                   = 0x7f060031;
        public static final int aliuser_color333                     = 0x7f060032;
        public static final int aliuser_color_black                  = 0x7f060036;
        public static final int aliuser_color_ccc                    = 0x7f060037;
        public static final int aliuser_color_delete_dialog          = 0x7f06003a;
        public static final int aliuser_color_gray                   = 0x7f06003b;
        public static final int aliuser_color_hint_gray              = 0x7f06003c;
        public static final int aliuser_color_input_gray             = 0x7f06003d;
        public static final int aliuser_color_light_gray             = 0x7f06003e;
        public static final int aliuser_color_lightest_gray          = 0x7f06003f;
        public static final int aliuser_color_orange                 = 0x7f060040;
        public static final int aliuser_color_orange_alpha           = 0x7f060041;
        public static final int aliuser_color_orange_alpha_20        = 0x7f060042;
        public static final int aliuser_color_orange_left            = 0x7f060043;
        public static final int aliuser_color_orange_left_press      = 0x7f060044;
        public static final int aliuser_color_orange_right           = 0x7f060045;
        public static final int aliuser_color_orange_right_press     = 0x7f060046;
        public static final int aliuser_color_red                    = 0x7f060047;
        public static final int aliuser_color_white                  = 0x7f060049;
        public static final int aliuser_color_white_alpha            = 0x7f06004a;
        public static final int aliuser_color_white_alpha_20         = 0x7f06004b;
        public static final int aliuser_contact_click_color          = 0x7f06004d;
        public static final int aliuser_contact_default_item_color   = 0x7f06004e;
        public static final int aliuser_default_bg                   = 0x7f060050;
        public static final int aliuser_default_text_color           = 0x7f060051;
        public static final int aliuser_global_background            = 0x7f060056;
        public static final int aliuser_list_line_color              = 0x7f060058;
        public static final int aliuser_region_bg_color              = 0x7f06005e;
        public static final int aliuser_selected_country_color       = 0x7f060061;
        public static final int aliuser_text_light_gray              = 0x7f060067;
        /**
         * The line break after "int" is whitespace only; the field is color_bg_white with value
         * 0x7f0600d8.
         */
        public static final int

                color_bg_white             = 0x7f0600d8;
        public static final int color_text_light                     = 0x7f0600e4;
        public static final int double11_actionbar_bg                = 0x7f060124;
        public static final int double11_default_icon                = 0x7f060125;
        public static final int double11_msg_background              = 0x7f060126;
        public static final int double11_msg_border                  = 0x7f060127;
        public static final int double11_msg_num                     = 0x7f060128;
        public static final int drop_down_list_footer_bg             = 0x7f060133;
        public static final int drop_down_list_footer_button_text    = 0x7f060134;
        /**
         * moments_tab_selected_bg (0x7f0601bf) is declared among the message_ fields but is not part
         * of their run. The message_ values are 0x7f0601ab to 0x7f0601b2.
         */
        public static final int moments_tab_selected_bg              = 0x7f0601bf;
        public static final int message_icon_normal                  = 0x7f0601ac;
        public static final int message_tip_bg_dark                  = 0x7f0601ad;
        public static final int message_tip_bg_normal                = 0x7f0601ae;
        public static final int message_tip_line_dark                = 0x7f0601af;
        public static final int message_tip_line_normal              = 0x7f0601b0;
        public static final int message_tip_num_dark                 = 0x7f0601b1;
        public static final int message_tip_num_normal               = 0x7f0601b2;

        /**
         * The split across lines does not change the declaration. message_icon_dark is 0x7f0601ab, one
         * below message_icon_normal at 0x7f0601ac, although it is declared after it.
         */
        public static final int

                message_icon_dark          = 0x7f0601ab;

        public static final int toast_title1_text = 0x7f06026f;
        public static final int toast_title2_text = 0x7f060270;
        public static final int tooltip_background_dark = 0x7f060271;
        public static final int tooltip_background_light = 0x7f060272;
        public static final int topic_tree_bg_color = 0x7f060278;

        public static final int tag_divider                = 0x7f060255;

        /**
         * uik_A_orange (0x7f06027d) sits directly after transparent (0x7f06027c). uik_action_bar_dark
         * follows at 0x7f06027e and uik_action_bar_normal at 0x7f06027f. The dark one is declared
         * further down.
         */
        public static final int uik_A_orange                         = 0x7f06027d;
        public static final int uik_action_bar_normal                = 0x7f06027f;

        public static final int uik_action_icon_dark                 = 0x7f060280;
        public static final int uik_action_icon_normal               = 0x7f060281;
        public static final int uik_action_message_bg_dark           = 0x7f060282;
        public static final int uik_action_message_bg_normal         = 0x7f060283;

        /**
         * The uikit_color_ fields fill one unbroken run from grey_1 at 0x7f0602ad to white_1 at
         * 0x7f0602b4. grey_4 at 0x7f0602b0 and grey_5 at 0x7f0602b1 are declared below the others but
         * fill the gap between grey_3 and grey_6.
         */
        public static final int uikit_color_grey_1 = 0x7f0602ad;
        public static final int uikit_color_grey_2 = 0x7f0602ae;
        public static final int uikit_color_grey_3 = 0x7f0602af;
        public static final int uikit_color_grey_6 = 0x7f0602b2;
        /**
         * uikit_color_grey_6_highlight is its own entry at 0x7f0602b3, not a state of grey_6 at
         * 0x7f0602b2. Each needs its own lookup.
         */
        public static final int uikit_color_grey_6_highlight = 0x7f0602b3;

        public static final int uikit_color_grey_5 = 0x7f0602b1;
        public static final int uikit_color_white_1 = 0x7f0602b4;

        /**
         * vessel_transparent (0x7f0602c7) and white (0x7f0602cc) are unrelated by value to the
         * uikit_color_ run around them. The same holds for transparent and the other "transparent"
         * names: each resolves to its own entry.
         */
        public static final int vessel_transparent = 0x7f0602c7;
        public static final int white = 0x7f0602cc;
        public static final int uikit_color_grey_4 = 0x7f0602b0;

        public static final int uik_action_bar_dark                  = 0x7f06027e;
        public static final int uik_toastBg = 0x7f0602ab;
        public static final int uik_toastShadow = 0x7f0602ac;

        /**
         * base_assist_2 (0x7f06006f), base_dark (0x7f060070) and base_main (0x7f060071) are
         * consecutive. The bg_btn_ fields below start at 0x7f060073, so 0x7f060072 belongs to none of
         * the names in this class.
         */
        public static final int base_dark = 0x7f060070;
        public static final int base_main = 0x7f060071;

        public static final int base_assist_2 = 0x7f06006f;
        /**
         * bg_btn_disabled, bg_btn_normal and bg_btn_pressed are three separate entries, 0x7f060073 to
         * 0x7f060075. A selector that switches among these states needs all three to stay in step with
         * the resource table.
         */
        public static final int bg_btn_disabled = 0x7f060073;
        public static final int bg_btn_normal = 0x7f060074;
        public static final int bg_btn_pressed = 0x7f060075;
    }

    /**
     * Holds the int IDs of the dimension resources, one static final field per name. Each value is an
     * ID, not a size. It is passed to calls such as Resources.getDimension or getDimensionPixelSize to
     * get the actual measurement. An ID has the form 0xPPTTEEEE: package 0x7f, type 0x07, and a 16-bit
     * entry index. The class has no instance state and is only read through its static fields.
     */
    public static final class dimen {
        /**
         * The entry index here is 0x0000, so this ID is 0x7f000000 + 0x070000 = 2130706432 + 458752 =
         * 2131165184. The 0x7f top byte keeps every ID positive as a Java int. No value in this class
         * is 0, and 0 is the platform's "no resource" ID.
         */
        public static final int abc_action_bar_bottom_divider_height = 0x7f070000;
        public static final int abc_action_bar_content_inset_material = 0x7f070001;
        /**
         * The 0x7f07 prefix is shared by every field in this class. Only the low 16 bits differ, which
         * is why each name must keep a distinct low half. If two names held the same value, both would
         * resolve to the same resource entry.
         */
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
        public static final int abc_action_bar_default_height = 0x7f070003;
        public static final int abc_action_bar_default_height_material = 0x7f070004;
        public static final int abc_action_bar_default_padding_end_material = 0x7f070005;
        public static final int abc_action_bar_default_padding_start_material = 0x7f070006;
        public static final int abc_action_bar_elevation_material = 0x7f070007;
        public static final int abc_action_bar_icon_vertical_padding = 0x7f070008;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070009;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000a;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000b;
        public static final int abc_action_bar_stacked_max_height = 0x7f07000c;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000d;
        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f07000e;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
        public static final int abc_action_bar_subtitle_text_size = 0x7f070010;
        public static final int abc_action_bar_subtitle_top_margin = 0x7f070011;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
        public static final int abc_action_bar_title_text_size = 0x7f070013;
        public static final int abc_action_button_min_height_material = 0x7f070014;
        public static final int abc_action_button_min_width = 0x7f070015;
        public static final int abc_action_button_min_width_material = 0x7f070016;
        public static final int abc_action_button_min_width_overflow_material = 0x7f070017;
        public static final int abc_alert_dialog_button_bar_height = 0x7f070018;
        public static final int abc_alert_dialog_button_dimen = 0x7f070019;
        public static final int abc_button_inset_horizontal_material = 0x7f07001a;
        public static final int abc_button_inset_vertical_material = 0x7f07001b;
        public static final int abc_button_padding_horizontal_material = 0x7f07001c;
        public static final int abc_button_padding_vertical_material = 0x7f07001d;
        public static final int abc_cascading_menus_min_smallest_width = 0x7f07001e;
        public static final int abc_config_prefDialogWidth = 0x7f07001f;
        public static final int abc_control_corner_material = 0x7f070020;
        public static final int abc_control_inset_material = 0x7f070021;
        public static final int abc_control_padding_material = 0x7f070022;
        public static final int abc_dialog_corner_radius_material = 0x7f070023;
        public static final int abc_dialog_fixed_height_major = 0x7f070024;
        public static final int abc_dialog_fixed_height_minor = 0x7f070025;
        public static final int abc_dialog_fixed_width_major = 0x7f070026;
        public static final int abc_dialog_fixed_width_minor = 0x7f070027;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070028;
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070029;
        public static final int abc_dialog_min_width_major = 0x7f07002a;
        public static final int abc_dialog_min_width_minor = 0x7f07002b;
        public static final int abc_dialog_padding_material = 0x7f07002c;
        public static final int abc_dialog_padding_top_material = 0x7f07002d;
        public static final int abc_dialog_title_divider_material = 0x7f07002e;
        /**
         * This name sits in the dimension type like the rest, with index 0x002f. Its name does not
         * change the ID layout.
         */
        public static final int abc_disabled_alpha_material_dark = 0x7f07002f;
        public static final int abc_disabled_alpha_material_light = 0x7f070030;
        public static final int abc_dropdown_min_width = 0x7f070031;
        public static final int abc_dropdownitem_icon_width = 0x7f070032;
        public static final int abc_dropdownitem_text_padding_left = 0x7f070033;
        public static final int abc_dropdownitem_text_padding_right = 0x7f070034;
        public static final int abc_edit_text_inset_bottom_material = 0x7f070035;
        public static final int abc_edit_text_inset_horizontal_material = 0x7f070036;
        public static final int abc_edit_text_inset_top_material = 0x7f070037;
        public static final int abc_floating_window_z = 0x7f070038;
        public static final int abc_list_item_height_large_material = 0x7f070039;
        public static final int abc_list_item_height_material = 0x7f07003a;
        public static final int abc_list_item_height_small_material = 0x7f07003b;
        public static final int abc_list_item_padding_horizontal_material = 0x7f07003c;
        public static final int abc_over_flow_tip_height = 0x7f07003d;
        public static final int abc_over_flow_tip_width = 0x7f07003e;
        public static final int abc_panel_menu_list_width = 0x7f07003f;
        public static final int abc_progress_bar_height_material = 0x7f070040;
        public static final int abc_search_view_preferred_height = 0x7f070041;
        public static final int abc_search_view_preferred_width = 0x7f070042;
        public static final int abc_seekbar_track_background_height_material = 0x7f070043;
        public static final int abc_seekbar_track_progress_height_material = 0x7f070044;
        public static final int abc_select_dialog_padding_start_material = 0x7f070045;
        public static final int abc_star_big = 0x7f070046;
        public static final int abc_star_medium = 0x7f070047;
        public static final int abc_star_small = 0x7f070048;
        public static final int abc_switch_padding = 0x7f070049;
        public static final int abc_text_size_body_1_material = 0x7f07004a;
        public static final int abc_text_size_body_2_material = 0x7f07004b;
        public static final int abc_text_size_button_material = 0x7f07004c;
        public static final int abc_text_size_caption_material = 0x7f07004d;
        public static final int abc_text_size_display_1_material = 0x7f07004e;
        public static final int abc_text_size_display_2_material = 0x7f07004f;
        public static final int abc_text_size_display_3_material = 0x7f070050;
        public static final int abc_text_size_display_4_material = 0x7f070051;
        public static final int abc_text_size_headline_material = 0x7f070052;
        public static final int abc_text_size_large_material = 0x7f070053;
        public static final int abc_text_size_medium_material = 0x7f070054;
        public static final int abc_text_size_menu_header_material = 0x7f070055;
        public static final int abc_text_size_menu_material = 0x7f070056;
        public static final int abc_text_size_small_material = 0x7f070057;
        public static final int abc_text_size_subhead_material = 0x7f070058;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070059;
        public static final int abc_text_size_title_material = 0x7f07005a;
        public static final int abc_text_size_title_material_toolbar = 0x7f07005b;
        /**
         * These names have no abc_ prefix, but they continue the same run of IDs: 0x7f07005b is
         * followed by 0x7f07005c. Ordering follows the name, not the source of the resource.
         */
        public static final int action_bar_size = 0x7f07005c;
        public static final int action_dot_num_bg_radius = 0x7f07005d;
        public static final int action_dot_num_line_width = 0x7f07005e;
        public static final int action_dot_num_margin_right = 0x7f07005f;
        public static final int action_dot_num_margin_top = 0x7f070060;
        public static final int action_dot_num_radius = 0x7f070061;
        public static final int action_dot_only_margin_top = 0x7f070062;
        public static final int action_dot_only_radius = 0x7f070063;
        public static final int action_icon_padding = 0x7f070064;
        public static final int action_icon_size = 0x7f070065;
        public static final int action_num_size = 0x7f070066;
        public static final int action_three_num_width = 0x7f070067;
        public static final int action_two_num_width = 0x7f070068;
        public static final int activity_horizontal_margin = 0x7f070069;
        public static final int activity_vertical_margin = 0x7f07006a;
        public static final int alerter_activity_horizontal_margin = 0x7f07006b;
        public static final int alerter_activity_vertical_margin = 0x7f07006c;
        public static final int alerter_alert_height = 0x7f07006d;
        public static final int alerter_alert_icn_size = 0x7f07006e;
        public static final int alerter_alert_negative_margin_top = 0x7f07006f;
        public static final int alerter_alert_padding = 0x7f070070;
        public static final int alerter_padding_default = 0x7f070071;
        public static final int alerter_padding_half = 0x7f070072;
        public static final int alerter_padding_small = 0x7f070073;
        public static final int alerter_text_medium = 0x7f070074;
        public static final int alerter_text_small = 0x7f070075;
        /**
         * The number in a name like ali_auth_space_10 is not the field's value. The field holds
         * 0x7f070076, which is 2131165184 + 118 = 2131165302. The measurement comes only from the
         * resource lookup.
         */
        public static final int ali_auth_space_10 = 0x7f070076;
        public static final int ali_auth_space_160 = 0x7f070077;
        public static final int ali_auth_space_20 = 0x7f070078;
        public static final int ali_auth_space_300 = 0x7f070079;
        public static final int ali_auth_titlebar_height = 0x7f07007a;
        /**
         * The IDs jump here from index 0x007a to 0x0082. Code must not compute one ID from another by
         * adding an offset, because adjacent names are not always adjacent IDs.
         */
        public static final int aliuser_btn_height = 0x7f070082;
        public static final int aliuser_button_height_shadow = 0x7f070085;
        public static final int aliuser_default_page_cotent_padding = 0x7f070087;
        /**
         * The next jump runs from index 0x008c to 0x00b3. Lists or loops built from "first ID plus n"
         * would land on IDs that no field in this class names.
         */
        public static final int aliuser_padding_32px = 0x7f07008c;
        /**
         * This starts a run of consecutive IDs, 0x7f0700b3 through 0x7f0700bc. The 24, 26 and other
         * numbers in the names play no part in those values.
         */
        public static final int aliuser_text_24_px = 0x7f0700b3;
        public static final int aliuser_text_26_px = 0x7f0700b4;
        public static final int aliuser_text_28_px = 0x7f0700b5;
        public static final int aliuser_text_30_px = 0x7f0700b6;
        public static final int aliuser_text_32_px = 0x7f0700b7;
        public static final int aliuser_text_34_px = 0x7f0700b8;
        public static final int aliuser_text_36_px = 0x7f0700b9;
        public static final int aliuser_text_40_px = 0x7f0700ba;
        public static final int aliuser_text_42_px = 0x7f0700bb;
        public static final int aliuser_text_48_px = 0x7f0700bc;
        /**
         * The next index is 0x00c1 after 0x00bc, so this run is not contiguous either.
         */
        public static final int aliuser_textsize_normal = 0x7f0700c1;
        public static final int appcompat_dialog_background_inset = 0x7f0700c7;
        public static final int badge_dot_size = 0x7f0700ca;
        public static final int badge_num_height = 0x7f0700cb;
        public static final int badge_num_height_messagebox = 0x7f0700cc;
        public static final int badge_num_min_width = 0x7f0700cd;
        public static final int bs_grid_bottom_padding = 0x7f0700ce;
        public static final int bs_grid_left_padding = 0x7f0700cf;
        public static final int bs_grid_right_padding = 0x7f0700d0;
        public static final int bs_grid_top_padding = 0x7f0700d1;
        public static final int cardview_compat_inset_shadow = 0x7f0700d2;
        public static final int cardview_default_elevation = 0x7f0700d3;
        public static final int cardview_default_radius = 0x7f0700d4;
        public static final int clock_face_margin_start = 0x7f0700d9;
        public static final int compat_button_inset_horizontal_material = 0x7f0700dc;
        public static final int compat_button_inset_vertical_material = 0x7f0700dd;
        public static final int compat_button_padding_horizontal_material = 0x7f0700de;
        public static final int compat_button_padding_vertical_material = 0x7f0700df;
        public static final int compat_control_corner_material = 0x7f0700e0;
        public static final int compat_notification_large_icon_max_height = 0x7f0700e1;
        public static final int compat_notification_large_icon_max_width = 0x7f0700e2;
        public static final int def_height = 0x7f0700e5;
        public static final int default_dimension = 0x7f0700e6;
        public static final int design_appbar_elevation = 0x7f0700e7;
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0700e8;
        public static final int design_bottom_navigation_active_item_min_width = 0x7f0700e9;
        public static final int design_bottom_navigation_active_text_size = 0x7f0700ea;
        public static final int design_bottom_navigation_elevation = 0x7f0700eb;
        public static final int design_bottom_navigation_height = 0x7f0700ec;
        public static final int design_bottom_navigation_icon_size = 0x7f0700ed;
        public static final int design_bottom_navigation_item_max_width = 0x7f0700ee;
        public static final int design_bottom_navigation_item_min_width = 0x7f0700ef;
        public static final int design_bottom_navigation_label_padding = 0x7f0700f0;
        public static final int design_bottom_navigation_margin = 0x7f0700f1;
        public static final int design_bottom_navigation_shadow_height = 0x7f0700f2;
        public static final int design_bottom_navigation_text_size = 0x7f0700f3;
        public static final int design_bottom_sheet_elevation = 0x7f0700f4;
        public static final int design_bottom_sheet_modal_elevation = 0x7f0700f5;
        /**
         * This field has no initializer. It is a blank final set in the static block below, not a
         * constant expression. Unlike the fields with = initializers, its value is not inlined into
         * code that reads it, and it cannot be used as a switch case label. Each read goes to this
         * class at run time. Reading it triggers the class initializer first, so a reader never sees
         * it unset.
         */
        public static final int design_bottom_sheet_peek_height_min;
        public static final int design_fab_border_width = 0x7f0700f7;
        public static final int design_fab_elevation = 0x7f0700f8;
        public static final int design_fab_image_size = 0x7f0700f9;
        public static final int design_fab_size_mini = 0x7f0700fa;
        public static final int design_fab_size_normal = 0x7f0700fb;
        public static final int design_fab_translation_z_hovered_focused = 0x7f0700fc;
        public static final int design_fab_translation_z_pressed = 0x7f0700fd;
        public static final int design_navigation_elevation = 0x7f0700fe;
        public static final int design_navigation_icon_padding = 0x7f0700ff;
        public static final int design_navigation_icon_size = 0x7f070100;
        public static final int design_navigation_item_horizontal_padding = 0x7f070101;
        public static final int design_navigation_item_icon_padding = 0x7f070102;
        public static final int design_navigation_max_width = 0x7f070103;
        public static final int design_navigation_padding_bottom = 0x7f070104;
        public static final int design_navigation_separator_vertical_padding = 0x7f070105;
        public static final int design_snackbar_action_inline_max_width = 0x7f070106;
        public static final int design_snackbar_action_text_color_alpha = 0x7f070107;
        public static final int design_snackbar_background_corner_radius = 0x7f070108;
        public static final int design_snackbar_elevation = 0x7f070109;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f07010a;
        public static final int design_snackbar_max_width = 0x7f07010b;
        public static final int design_snackbar_min_width = 0x7f07010c;
        public static final int design_snackbar_padding_horizontal = 0x7f07010d;
        public static final int design_snackbar_padding_vertical = 0x7f07010e;
        public static final int design_snackbar_padding_vertical_2lines = 0x7f07010f;
        public static final int design_snackbar_text_size = 0x7f070110;
        public static final int design_tab_max_width = 0x7f070111;
        public static final int design_tab_scrollable_min_width = 0x7f070112;
        public static final int design_tab_text_size = 0x7f070113;
        public static final int design_tab_text_size_2line = 0x7f070114;
        public static final int design_textinput_caption_translate_y = 0x7f070115;
        public static final int disabled_alpha_material_dark = 0x7f07011c;
        public static final int disabled_alpha_material_light = 0x7f07011d;
        /**
         * The field dp_10 holds 0x7f070125, which is 2131165184 + 293 = 2131165477. It does not hold
         * 10. Passing the name's number where a resource ID is expected, or this ID where a size is
         * expected, gives wrong results without any compile error.
         */
        public static final int dp_10 = 0x7f070125;
        /**
         * The field dp_4 is one index after dp_10. Ordering follows the name sort, not the number in
         * the name.
         */
        public static final int dp_4 = 0x7f070126;
        public static final int dp_40 = 0x7f070127;
        public static final int fab_margin = 0x7f070138;
        public static final int fastscroll_default_thickness = 0x7f070139;
        public static final int fastscroll_margin = 0x7f07013a;
        public static final int fastscroll_minimum_range = 0x7f07013b;
        /**
         * The index jumps from 0x013b to 0x0146 here. The run of IDs is not dense.
         */
        public static final int game_icon_large_default_radius = 0x7f070146;
        public static final int highlight_alpha_material_colored = 0x7f07014d;
        public static final int highlight_alpha_material_dark = 0x7f07014e;
        public static final int highlight_alpha_material_light = 0x7f07014f;
        public static final int hint_alpha_material_dark = 0x7f070150;
        public static final int hint_alpha_material_light = 0x7f070151;
        public static final int hint_pressed_alpha_material_dark = 0x7f070152;
        public static final int hint_pressed_alpha_material_light = 0x7f070153;
        /**
         * The next jump runs from index 0x0153 to 0x017c.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07017c;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07017d;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07017e;
        /**
         * The numbers 210, 39, 78, 88 and 91 in these names are part of the name only. The five fields
         * hold the consecutive IDs 0x7f070181 through 0x7f070185.
         */
        public static final int layout_size_210 = 0x7f070181;
        public static final int layout_size_39 = 0x7f070182;
        public static final int layout_size_78 = 0x7f070183;
        public static final int layout_size_88 = 0x7f070184;
        public static final int layout_size_91 = 0x7f070185;
        public static final int list_menu_num_label_width = 0x7f070188;
        public static final int material_bottom_sheet_max_width = 0x7f07018d;
        public static final int material_clock_display_padding = 0x7f07018e;
        public static final int material_clock_face_margin_top = 0x7f07018f;
        public static final int material_clock_hand_center_dot_radius = 0x7f070190;
        public static final int material_clock_hand_padding = 0x7f070191;
        public static final int material_clock_hand_stroke_width = 0x7f070192;
        public static final int material_clock_number_text_size = 0x7f070193;
        public static final int material_clock_period_toggle_height = 0x7f070194;
        public static final int material_clock_period_toggle_margin_left = 0x7f070195;
        public static final int material_clock_period_toggle_width = 0x7f070196;
        public static final int material_clock_size = 0x7f070197;
        public static final int material_cursor_inset_bottom = 0x7f070198;
        public static final int material_cursor_inset_top = 0x7f070199;
        public static final int material_cursor_width = 0x7f07019a;
        public static final int material_divider_thickness = 0x7f07019b;
        public static final int material_emphasis_disabled = 0x7f07019c;
        public static final int material_emphasis_disabled_background = 0x7f07019d;
        public static final int material_emphasis_high_type = 0x7f07019e;
        public static final int material_emphasis_medium = 0x7f07019f;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0701a0;
        public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0701a1;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0701a2;
        public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0701a3;
        public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0701a4;
        public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0701a5;
        public static final int material_helper_text_default_padding_top = 0x7f0701a6;
        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0701a7;
        public static final int material_helper_text_font_1_3_padding_top = 0x7f0701a8;
        public static final int material_input_text_to_prefix_suffix_padding = 0x7f0701a9;
        public static final int material_text_view_test_line_height = 0x7f0701aa;
        public static final int material_text_view_test_line_height_override = 0x7f0701ab;
        public static final int material_textinput_default_width = 0x7f0701ac;
        public static final int material_textinput_max_width = 0x7f0701ad;
        public static final int material_textinput_min_width = 0x7f0701ae;
        public static final int material_time_picker_minimum_screen_height = 0x7f0701af;
        public static final int material_time_picker_minimum_screen_width = 0x7f0701b0;
        public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0701b1;
        /**
         * Indices resume at 0x01b6 after 0x01b1.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701b6;
        public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701b7;
        public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701b8;
        public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701b9;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701ba;
        public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701bb;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701bc;
        public static final int mtrl_badge_radius = 0x7f0701bd;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701be;
        public static final int mtrl_badge_text_size = 0x7f0701bf;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0701c0;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0701c1;
        public static final int mtrl_badge_with_text_radius = 0x7f0701c2;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701c3;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701c4;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701c5;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701c6;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701c7;
        public static final int mtrl_bottomappbar_height = 0x7f0701c8;
        public static final int mtrl_btn_corner_radius = 0x7f0701c9;
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701ca;
        public static final int mtrl_btn_disabled_elevation = 0x7f0701cb;
        public static final int mtrl_btn_disabled_z = 0x7f0701cc;
        public static final int mtrl_btn_elevation = 0x7f0701cd;
        public static final int mtrl_btn_focused_z = 0x7f0701ce;
        public static final int mtrl_btn_hovered_z = 0x7f0701cf;
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701d0;
        public static final int mtrl_btn_icon_padding = 0x7f0701d1;
        public static final int mtrl_btn_inset = 0x7f0701d2;
        public static final int mtrl_btn_letter_spacing = 0x7f0701d3;
        public static final int mtrl_btn_max_width = 0x7f0701d4;
        public static final int mtrl_btn_padding_bottom = 0x7f0701d5;
        public static final int mtrl_btn_padding_left = 0x7f0701d6;
        public static final int mtrl_btn_padding_right = 0x7f0701d7;
        public static final int mtrl_btn_padding_top = 0x7f0701d8;
        public static final int mtrl_btn_pressed_z = 0x7f0701d9;
        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0701da;
        public static final int mtrl_btn_stroke_size = 0x7f0701db;
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701dc;
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0701dd;
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0701de;
        public static final int mtrl_btn_text_size = 0x7f0701df;
        public static final int mtrl_btn_z = 0x7f0701e0;
        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0701e1;
        public static final int mtrl_calendar_action_height = 0x7f0701e2;
        public static final int mtrl_calendar_action_padding = 0x7f0701e3;
        public static final int mtrl_calendar_bottom_padding = 0x7f0701e4;
        public static final int mtrl_calendar_content_padding = 0x7f0701e5;
        public static final int mtrl_calendar_day_corner = 0x7f0701e6;
        public static final int mtrl_calendar_day_height = 0x7f0701e7;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701e8;
        public static final int mtrl_calendar_day_today_stroke = 0x7f0701e9;
        public static final int mtrl_calendar_day_vertical_padding = 0x7f0701ea;
        public static final int mtrl_calendar_day_width = 0x7f0701eb;
        public static final int mtrl_calendar_days_of_week_height = 0x7f0701ec;
        public static final int mtrl_calendar_dialog_background_inset = 0x7f0701ed;
        public static final int mtrl_calendar_header_content_padding = 0x7f0701ee;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701ef;
        public static final int mtrl_calendar_header_divider_thickness = 0x7f0701f0;
        public static final int mtrl_calendar_header_height = 0x7f0701f1;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701f2;
        public static final int mtrl_calendar_header_selection_line_height = 0x7f0701f3;
        public static final int mtrl_calendar_header_text_padding = 0x7f0701f4;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701f5;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701f6;
        public static final int mtrl_calendar_landscape_header_width = 0x7f0701f7;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701f8;
        public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701f9;
        public static final int mtrl_calendar_month_vertical_padding = 0x7f0701fa;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701fb;
        public static final int mtrl_calendar_navigation_height = 0x7f0701fc;
        public static final int mtrl_calendar_navigation_top_padding = 0x7f0701fd;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701fe;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701ff;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070200;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070201;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070202;
        public static final int mtrl_calendar_text_input_padding_top = 0x7f070203;
        public static final int mtrl_calendar_title_baseline_to_top = 0x7f070204;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070205;
        public static final int mtrl_calendar_year_corner = 0x7f070206;
        public static final int mtrl_calendar_year_height = 0x7f070207;
        public static final int mtrl_calendar_year_horizontal_padding = 0x7f070208;
        public static final int mtrl_calendar_year_vertical_padding = 0x7f070209;
        public static final int mtrl_calendar_year_width = 0x7f07020a;
        public static final int mtrl_card_checked_icon_margin = 0x7f07020b;
        public static final int mtrl_card_checked_icon_size = 0x7f07020c;
        public static final int mtrl_card_corner_radius = 0x7f07020d;
        public static final int mtrl_card_dragged_z = 0x7f07020e;
        public static final int mtrl_card_elevation = 0x7f07020f;
        public static final int mtrl_card_spacing = 0x7f070210;
        public static final int mtrl_chip_pressed_translation_z = 0x7f070211;
        public static final int mtrl_chip_text_size = 0x7f070212;
        public static final int mtrl_edittext_rectangle_top_offset = 0x7f070213;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070214;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070215;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070216;
        public static final int mtrl_extended_fab_bottom_padding = 0x7f070217;
        public static final int mtrl_extended_fab_corner_radius = 0x7f070218;
        public static final int mtrl_extended_fab_disabled_elevation = 0x7f070219;
        public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07021a;
        public static final int mtrl_extended_fab_elevation = 0x7f07021b;
        public static final int mtrl_extended_fab_end_padding = 0x7f07021c;
        public static final int mtrl_extended_fab_end_padding_icon = 0x7f07021d;
        public static final int mtrl_extended_fab_icon_size = 0x7f07021e;
        public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07021f;
        public static final int mtrl_extended_fab_min_height = 0x7f070220;
        public static final int mtrl_extended_fab_min_width = 0x7f070221;
        public static final int mtrl_extended_fab_start_padding = 0x7f070222;
        public static final int mtrl_extended_fab_start_padding_icon = 0x7f070223;
        public static final int mtrl_extended_fab_top_padding = 0x7f070224;
        public static final int mtrl_extended_fab_translation_z_base = 0x7f070225;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070226;
        public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070227;
        public static final int mtrl_fab_elevation = 0x7f070228;
        public static final int mtrl_fab_min_touch_target = 0x7f070229;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07022a;
        public static final int mtrl_fab_translation_z_pressed = 0x7f07022b;
        public static final int mtrl_high_ripple_default_alpha = 0x7f07022c;
        public static final int mtrl_high_ripple_focused_alpha = 0x7f07022d;
        public static final int mtrl_high_ripple_hovered_alpha = 0x7f07022e;
        public static final int mtrl_high_ripple_pressed_alpha = 0x7f07022f;
        public static final int mtrl_large_touch_target = 0x7f070230;
        public static final int mtrl_low_ripple_default_alpha = 0x7f070231;
        public static final int mtrl_low_ripple_focused_alpha = 0x7f070232;
        public static final int mtrl_low_ripple_hovered_alpha = 0x7f070233;
        public static final int mtrl_low_ripple_pressed_alpha = 0x7f070234;
        /**
         * Like design_bottom_sheet_peek_height_min, this is a blank final assigned in the static
         * block, at index 0x0235. It sits between 0x0234 and 0x0236, so the sequence still stays in
         * order even though this field gets its value later.
         */
        public static final int mtrl_min_touch_target_size;
        public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070236;
        public static final int mtrl_navigation_bar_item_default_margin = 0x7f070237;
        public static final int mtrl_navigation_elevation = 0x7f070238;
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f070239;
        public static final int mtrl_navigation_item_icon_padding = 0x7f07023a;
        public static final int mtrl_navigation_item_icon_size = 0x7f07023b;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07023c;
        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07023d;
        public static final int mtrl_navigation_rail_active_text_size = 0x7f07023e;
        public static final int mtrl_navigation_rail_compact_width = 0x7f07023f;
        public static final int mtrl_navigation_rail_default_width = 0x7f070240;
        public static final int mtrl_navigation_rail_elevation = 0x7f070241;
        public static final int mtrl_navigation_rail_icon_margin = 0x7f070242;
        public static final int mtrl_navigation_rail_icon_size = 0x7f070243;
        public static final int mtrl_navigation_rail_margin = 0x7f070244;
        public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070245;
        public static final int mtrl_navigation_rail_text_size = 0x7f070246;
        public static final int mtrl_progress_circular_inset = 0x7f070247;
        public static final int mtrl_progress_circular_inset_extra_small = 0x7f070248;
        public static final int mtrl_progress_circular_inset_medium = 0x7f070249;
        public static final int mtrl_progress_circular_inset_small = 0x7f07024a;
        public static final int mtrl_progress_circular_radius = 0x7f07024b;
        public static final int mtrl_progress_circular_size = 0x7f07024c;
        public static final int mtrl_progress_circular_size_extra_small = 0x7f07024d;
        public static final int mtrl_progress_circular_size_medium = 0x7f07024e;
        public static final int mtrl_progress_circular_size_small = 0x7f07024f;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070250;
        public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070251;
        public static final int mtrl_progress_circular_track_thickness_small = 0x7f070252;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070253;
        public static final int mtrl_progress_track_thickness = 0x7f070254;
        public static final int mtrl_shape_corner_size_large_component = 0x7f070255;
        public static final int mtrl_shape_corner_size_medium_component = 0x7f070256;
        public static final int mtrl_shape_corner_size_small_component = 0x7f070257;
        public static final int mtrl_slider_halo_radius = 0x7f070258;
        public static final int mtrl_slider_label_padding = 0x7f070259;
        public static final int mtrl_slider_label_radius = 0x7f07025a;
        public static final int mtrl_slider_label_square_side = 0x7f07025b;
        public static final int mtrl_slider_thumb_elevation = 0x7f07025c;
        public static final int mtrl_slider_thumb_radius = 0x7f07025d;
        public static final int mtrl_slider_track_height = 0x7f07025e;
        public static final int mtrl_slider_track_side_padding = 0x7f07025f;
        public static final int mtrl_slider_track_top = 0x7f070260;
        public static final int mtrl_slider_widget_height = 0x7f070261;
        public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070262;
        public static final int mtrl_snackbar_background_corner_radius = 0x7f070263;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070264;
        public static final int mtrl_snackbar_margin = 0x7f070265;
        public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070266;
        public static final int mtrl_snackbar_padding_horizontal = 0x7f070267;
        public static final int mtrl_switch_thumb_elevation = 0x7f070268;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070269;
        public static final int mtrl_textinput_box_corner_radius_small = 0x7f07026a;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07026b;
        public static final int mtrl_textinput_box_stroke_width_default = 0x7f07026c;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07026d;
        public static final int mtrl_textinput_counter_margin_start = 0x7f07026e;
        public static final int mtrl_textinput_end_icon_margin_start = 0x7f07026f;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070270;
        public static final int mtrl_textinput_start_icon_margin_end = 0x7f070271;
        public static final int mtrl_toolbar_default_height = 0x7f070272;
        public static final int mtrl_tooltip_arrowSize = 0x7f070273;
        public static final int mtrl_tooltip_cornerSize = 0x7f070274;
        public static final int mtrl_tooltip_minHeight = 0x7f070275;
        public static final int mtrl_tooltip_minWidth = 0x7f070276;
        public static final int mtrl_tooltip_padding = 0x7f070277;
        public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070278;
        /**
         * Indices resume at 0x0280 after 0x0278.
         */
        public static final int ng_sv__btn_min_width = 0x7f070280;
        public static final int ng_sv__btn_text_size = 0x7f070281;
        public static final int ng_sv__subtitle_text_margin_top = 0x7f070282;
        public static final int ng_sv__subtitle_text_size = 0x7f070283;
        public static final int ng_sv__title_text_margin_top = 0x7f070284;
        public static final int ng_sv__title_text_size = 0x7f070285;
        public static final int normal_btn_corner = 0x7f070286;
        public static final int normal_btn_height = 0x7f070287;
        public static final int notification_action_icon_size = 0x7f070288;
        public static final int notification_action_text_size = 0x7f070289;
        public static final int notification_big_circle_margin = 0x7f07028a;
        public static final int notification_content_margin_start = 0x7f07028b;
        public static final int notification_large_icon_height = 0x7f07028c;
        public static final int notification_large_icon_width = 0x7f07028d;
        public static final int notification_main_column_padding_top = 0x7f07028e;
        public static final int notification_media_narrow_margin = 0x7f07028f;
        public static final int notification_right_icon_size = 0x7f070290;
        public static final int notification_right_side_padding_top = 0x7f070291;
        public static final int notification_small_icon_background_padding = 0x7f070292;
        public static final int notification_small_icon_size_as_large = 0x7f070293;
        public static final int notification_subtext_size = 0x7f070294;
        public static final int notification_top_pad = 0x7f070295;
        public static final int notification_top_pad_large_text = 0x7f070296;
        public static final int nv_lv__load_more_height = 0x7f070297;
        public static final int nv_lv__load_more_text_size = 0x7f070298;
        public static final int nv_sv__btn_height = 0x7f070299;
        public static final int nv_sv__btn_margin_top = 0x7f07029a;
        public static final int nv_sv__drawable_padding = 0x7f07029b;
        public static final int nv_sv__img_height = 0x7f07029c;
        public static final int nv_sv__img_width = 0x7f07029d;
        /**
         * The index jumps from 0x0298 to 0x02b1 and then to 0x02bf. Neighbouring fields can be far
         * apart in ID.
         */
        public static final int red_point_height = 0x7f0702b1;
        public static final int slideshow_indicator_item_margin = 0x7f0702bf;
        /**
         * The field sp_14 holds 0x7f0702c0, not 14. Whether the resource is scaled as text size is
         * decided by the resource itself when it is looked up. The field name does not decide it.
         */
        public static final int sp_14 = 0x7f0702c0;
        public static final int subtitle_corner_radius = 0x7f0702c1;
        public static final int subtitle_outline_width = 0x7f0702c2;
        public static final int subtitle_shadow_offset = 0x7f0702c3;
        public static final int subtitle_shadow_radius = 0x7f0702c4;
        public static final int tab_bottom_divider_height = 0x7f0702c5;
        public static final int tab_max_width = 0x7f0702c8;
        public static final int tab_text_size = 0x7f0702c9;
        public static final int test_dimen = 0x7f0702ca;
        public static final int test_mtrl_calendar_day_cornerSize = 0x7f0702cb;
        public static final int test_navigation_bar_active_item_max_width = 0x7f0702cc;
        public static final int test_navigation_bar_active_item_min_width = 0x7f0702cd;
        public static final int test_navigation_bar_active_text_size = 0x7f0702ce;
        public static final int test_navigation_bar_elevation = 0x7f0702cf;
        public static final int test_navigation_bar_height = 0x7f0702d0;
        public static final int test_navigation_bar_icon_size = 0x7f0702d1;
        public static final int test_navigation_bar_item_max_width = 0x7f0702d2;
        public static final int test_navigation_bar_item_min_width = 0x7f0702d3;
        public static final int test_navigation_bar_label_padding = 0x7f0702d4;
        public static final int test_navigation_bar_shadow_height = 0x7f0702d5;
        public static final int test_navigation_bar_text_size = 0x7f0702d6;
        public static final int toast_title1_text_size = 0x7f0702e0;
        public static final int toast_title2_text_size = 0x7f0702e1;
        public static final int toast_y_offset = 0x7f0702e2;
        /**
         * This is the third blank final. Its value, 0x7f0702e3, is set in the static block and fills
         * the slot between 0x02e0 and 0x02e4. Code that needs a compile-time constant cannot use this
         * field, although tool_bar_icon_size, declared on the next line, is one.
         */
        public static final int tool_bar_height;
        public static final int tool_bar_icon_size = 0x7f0702e4;
        public static final int tooltip_corner_radius = 0x7f0702e7;
        public static final int tooltip_horizontal_padding = 0x7f0702e8;
        public static final int tooltip_margin = 0x7f0702e9;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0702ea;
        public static final int tooltip_precise_anchor_threshold = 0x7f0702eb;
        public static final int tooltip_vertical_padding = 0x7f0702ec;
        public static final int tooltip_y_offset_non_touch = 0x7f0702ed;
        public static final int tooltip_y_offset_touch = 0x7f0702ee;
        /**
         * Indices resume at 0x02f0 after 0x02ee.
         */
        public static final int uik_action_bar_height = 0x7f0702f0;
        public static final int uik_action_icon_height = 0x7f0702f1;
        public static final int uik_action_icon_width = 0x7f0702f2;
        public static final int uik_action_message_border_width = 0x7f0702f3;
        public static final int uik_action_message_dot_height = 0x7f0702f4;
        public static final int uik_action_message_dot_margin_bottom = 0x7f0702f5;
        public static final int uik_action_message_dot_margin_left = 0x7f0702f6;
        public static final int uik_action_message_dot_width = 0x7f0702f7;
        public static final int uik_action_message_num_size = 0x7f0702f8;
        public static final int uik_action_message_one_num_height = 0x7f0702f9;
        public static final int uik_action_message_one_num_margin_bottom = 0x7f0702fa;
        public static final int uik_action_message_one_num_margin_left = 0x7f0702fb;
        public static final int uik_action_message_one_num_width = 0x7f0702fc;
        public static final int uik_action_message_text_size_10 = 0x7f0702fd;
        public static final int uik_action_message_two_num_height = 0x7f0702fe;
        public static final int uik_action_message_two_num_margin_bottom = 0x7f0702ff;
        public static final int uik_action_message_two_num_margin_left = 0x7f070300;
        public static final int uik_action_message_two_num_width = 0x7f070301;
        public static final int uik_action_view_height = 0x7f070302;
        public static final int uik_action_view_width = 0x7f070303;
        public static final int uik_choice_height = 0x7f070304;
        public static final int uik_choice_padding = 0x7f070305;
        public static final int uik_choice_text_size = 0x7f070306;
        public static final int uik_choice_width = 0x7f070307;
        public static final int uik_divider_height = 0x7f070308;
        public static final int uik_errorButtonHeight = 0x7f070309;
        public static final int uik_errorButtonMargin = 0x7f07030a;
        public static final int uik_errorButtonRadius = 0x7f07030b;
        public static final int uik_errorButtonStroke = 0x7f07030c;
        public static final int uik_errorButtonTextSize = 0x7f07030d;
        public static final int uik_errorButtonWidth = 0x7f07030e;
        public static final int uik_errorIconFontSize = 0x7f07030f;
        public static final int uik_errorIconMarginBottom = 0x7f070310;
        public static final int uik_errorIconMarginTop = 0x7f070311;
        public static final int uik_errorIconSize = 0x7f070312;
        public static final int uik_errorSubTitleHeight = 0x7f070313;
        public static final int uik_errorSubTitleSzie = 0x7f070314;
        public static final int uik_errorTextMarginBottom = 0x7f070315;
        public static final int uik_errorTitleHeight = 0x7f070316;
        public static final int uik_errorTitleSize = 0x7f070317;
        public static final int uik_immersive_action_bar_height = 0x7f070318;
        public static final int uik_mdActionCornerRadius = 0x7f070319;
        public static final int uik_mdBgCornerRadius = 0x7f07031a;
        public static final int uik_mdBttonFrameVerticalPadding = 0x7f07031b;
        public static final int uik_mdButtonHeight = 0x7f07031c;
        public static final int uik_mdButtonInsetHorizontal = 0x7f07031d;
        public static final int uik_mdButtonInsetVertical = 0x7f07031e;
        public static final int uik_mdButtonMinWidth = 0x7f07031f;
        public static final int uik_mdButtonPaddingFrameSide = 0x7f070320;
        public static final int uik_mdButtonPaddingHorizontal = 0x7f070321;
        public static final int uik_mdButtonPaddingHorizontalInternalexternal = 0x7f070322;
        public static final int uik_mdButtonPaddingVertical = 0x7f070323;
        public static final int uik_mdButtonTextPaddingHorizontal = 0x7f070324;
        public static final int uik_mdButtonTextSize = 0x7f070325;
        public static final int uik_mdCardMarginBottom = 0x7f070326;
        public static final int uik_mdCloseBtnSize = 0x7f070327;
        public static final int uik_mdContentPaddingBottom = 0x7f070328;
        public static final int uik_mdContentPaddingTop = 0x7f070329;
        public static final int uik_mdContentTextSize = 0x7f07032a;
        public static final int uik_mdDialogFrameMargin = 0x7f07032b;
        public static final int uik_mdDividerHeight = 0x7f07032c;
        public static final int uik_mdIconMargin = 0x7f07032d;
        public static final int uik_mdIconMaxSize = 0x7f07032e;
        public static final int uik_mdListItemControlMargin = 0x7f07032f;
        public static final int uik_mdListItemHeight = 0x7f070330;
        public static final int uik_mdListItemMarginLeft = 0x7f070331;
        public static final int uik_mdListItemTextSize = 0x7f070332;
        public static final int uik_mdListItemVerticalMargin = 0x7f070333;
        public static final int uik_mdListItemVerticalMarginChoice = 0x7f070334;
        public static final int uik_mdMaxBoundedHeight = 0x7f070335;
        public static final int uik_mdMaxCardHeight = 0x7f070336;
        public static final int uik_mdMaxCardWidth = 0x7f070337;
        public static final int uik_mdNeutralButtonMargin = 0x7f070338;
        public static final int uik_mdSimpleItemHeight = 0x7f070339;
        public static final int uik_mdSimpleListIcon = 0x7f07033a;
        public static final int uik_mdSimpleListIconMargin = 0x7f07033b;
        public static final int uik_mdSimpleListTextSize = 0x7f07033c;
        public static final int uik_mdTitleFrameMarginBottom = 0x7f07033d;
        public static final int uik_mdTitleFrameMarginBottomLess = 0x7f07033e;
        public static final int uik_mdTitleTextSize = 0x7f07033f;
        public static final int uik_mdTitleVerticalPadding = 0x7f070340;
        public static final int uik_progressBarMarginBottom = 0x7f070341;
        public static final int uik_progressBarMarginTop = 0x7f070342;
        public static final int uik_progressSize = 0x7f070343;
        public static final int uik_progressTextSize = 0x7f070344;
        public static final int uik_progress_light_height = 0x7f070345;
        public static final int uik_progress_light_width = 0x7f070346;
        public static final int uik_public_menu_item_height = 0x7f070347;
        public static final int uik_public_menu_item_message_dot_marginRight = 0x7f070348;
        public static final int uik_public_menu_item_message_one_marginRight = 0x7f070349;
        public static final int uik_public_menu_item_message_two_marginRight = 0x7f07034a;
        public static final int uik_public_menu_item_new_space = 0x7f07034b;
        public static final int uik_public_menu_item_width = 0x7f07034c;
        public static final int uik_public_menu_lite_right = 0x7f07034d;
        public static final int uik_public_menu_max_height = 0x7f07034e;
        public static final int uik_public_menu_message_dot_height = 0x7f07034f;
        public static final int uik_public_menu_message_dot_width = 0x7f070350;
        public static final int uik_public_menu_message_margin_left = 0x7f070351;
        public static final int uik_public_menu_message_one_height = 0x7f070352;
        public static final int uik_public_menu_message_one_width = 0x7f070353;
        public static final int uik_public_menu_message_text_margin_left = 0x7f070354;
        public static final int uik_public_menu_message_text_width = 0x7f070355;
        public static final int uik_public_menu_message_two_width = 0x7f070356;
        public static final int uik_public_menu_new_bg_radius = 0x7f070357;
        public static final int uik_public_menu_padding_vertical = 0x7f070358;
        public static final int uik_refresh_default_header_height = 0x7f070359;
        public static final int uik_refresh_footer_height = 0x7f07035a;
        public static final int uik_refresh_footer_max_height = 0x7f07035b;
        public static final int uik_refresh_header_height = 0x7f07035c;
        public static final int uik_refresh_second_floor_gap = 0x7f07035d;
        public static final int uik_ringSize = 0x7f07035e;
        public static final int uik_ringWidth = 0x7f07035f;
        public static final int uik_spacing_1 = 0x7f070360;
        public static final int uik_spacing_2 = 0x7f070361;
        public static final int uik_spacing_3 = 0x7f070362;
        public static final int uik_spacing_4 = 0x7f070363;
        public static final int uik_spacing_5 = 0x7f070364;
        public static final int uik_toastHeight = 0x7f070365;
        public static final int uik_toastPadding = 0x7f070366;
        public static final int uik_toastRadius = 0x7f070367;
        /**
         * These eight fields hold consecutive IDs, 0x7f070368 through 0x7f07036f. The digit in each
         * name matches the low nibble of its ID only in this run, so code should not depend on that.
         */
        public static final int uikit_TS_0 = 0x7f070368;
        public static final int uikit_TS_1 = 0x7f070369;
        public static final int uikit_TS_2 = 0x7f07036a;
        public static final int uikit_TS_3 = 0x7f07036b;
        public static final int uikit_TS_4 = 0x7f07036c;
        public static final int uikit_TS_5 = 0x7f07036d;
        public static final int uikit_TS_6 = 0x7f07036e;
        public static final int uikit_TS_7 = 0x7f07036f;
        /**
         * This is the highest index declared here, 0x0370, which is 880. Every index in this class
         * lies between 0x0000 and 0x0370, well under the 16-bit limit of 0xffff.
         */
        public static final int uikit_toolbar_height = 0x7f070370;

        static {
            // The static block runs once, during class initialization. It must assign each blank final
            // exactly once. Leaving one out, or assigning it twice, fails to compile. The value must
            // stay equal to the entry the resource table uses for this name.
            design_bottom_sheet_peek_height_min = 0x7f0700f6;
            // This fills index 0x0235 between mtrl_low_ripple_pressed_alpha at 0x0234 and the next
            // field at 0x0236. A value outside the 0x7f07 range would point at a resource of another
            // type.
            mtrl_min_touch_target_size = 0x7f070235;
            // This fills index 0x02e3. Changing it here alone moves tool_bar_height to another
            // resource, while callers still compile without errors.
            tool_bar_height = 0x7f0702e3;
        }
    }
}
