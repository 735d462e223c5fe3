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
}
