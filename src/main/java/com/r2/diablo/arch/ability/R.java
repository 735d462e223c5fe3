package com.r2.diablo.arch.ability;

public final class R {
    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int activity_push_left_in = 2130771980;
        public static final int activity_push_left_out = 2130771981;
        public static final int activity_push_right_in = 2130771982;
        public static final int activity_push_right_out = 2130771983;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771993;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;
        public static final int close_slide_in = 2130772003;
        public static final int close_slide_out = 2130772004;
        public static final int design_bottom_sheet_slide_in = 2130772015;
        public static final int design_bottom_sheet_slide_out = 2130772016;
        public static final int design_snackbar_in = 2130772017;
        public static final int design_snackbar_out = 2130772018;
        public static final int fragment_fast_out_extra_slow_in = 2130772029;
        public static final int mtrl_bottom_sheet_slide_in = 2130772040;
        public static final int mtrl_bottom_sheet_slide_out = 2130772041;
        public static final int mtrl_card_lowers_interpolator = 2130772042;
        public static final int open_slide_in = 2130772043;
        public static final int open_slide_out = 2130772044;
        public static final int rotate_repeat = 2130772064;
        public static final int tak_dialog_enter_anim = 2130772079;
        public static final int tak_dialog_exit_anim = 2130772080;
        public static final int tf_slide_in_top = 2130772081;
        public static final int tf_slide_out_top = 2130772082;
        public static final int uik_dialog_accelerate_cubic = 2130772083;
        public static final int uik_dialog_decelerate_cubic = 2130772084;
        public static final int uik_dialog_popup_enter = 2130772085;
        public static final int uik_dialog_popup_exit = 2130772086;
        public static final int uik_material_bottom_entrance = 2130772087;
        public static final int uik_material_bottom_exit = 2130772088;
        public static final int uik_md_dialog_card_in = 2130772089;
        public static final int uik_md_dialog_card_out = 2130772090;
        public static final int uik_public_menu_new_top_in = 2130772091;
        public static final int uik_public_menu_new_top_out = 2130772092;
        public static final int uik_toast_in = 2130772093;
        public static final int uik_toast_out = 2130772094;
    }

    public static final class animator {
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837515;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837516;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837517;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837518;
        public static final int mtrl_btn_state_list_anim = 2130837519;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837520;
        public static final int mtrl_card_state_list_anim = 2130837521;
        public static final int mtrl_chip_state_list_anim = 2130837522;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837523;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837524;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837525;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837526;
        public static final int mtrl_extended_fab_state_list_animator = 2130837527;
        public static final int mtrl_fab_hide_motion_spec = 2130837528;
        public static final int mtrl_fab_show_motion_spec = 2130837529;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837530;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837531;
    }

    public static final class array {
        public static final int preview_array = 2130903050;
        public static final int week_string_array = 2130903060;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int alihacore_test = 2131034114;
        public static final int mtrl_btn_textappearance_all_caps = 2131034115;
        public static final int tbrest_test = 2131034116;
    }
}
