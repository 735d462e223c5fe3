/*
 * Maps drawable names to fixed int identifiers as public static final fields, with no behaviour,
 * mutable state or required call order. Each value is a compile-time constant, so any class that
 * reads a field has the number built in when it is compiled. A changed value only reaches callers
 * that are compiled again. The fields rise in value from top to bottom and follow name order, with
 * gaps between groups.
 */
package com.r2.diablo.oneprivacy.uikit;

/**
 * Final, with only static constants and no instance data. The values are distinct and rising, but
 * gaps between them mean no identifier can be computed from its neighbour.
 */
public final class R$drawable {
    /**
     * The smallest value here is 2131230727, and the next seventeen fields follow it one by one up
     * to 2131230744.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The numeric suffixes belong to the names only. The fields hold the consecutive values
     * 2131230732 and 2131230733, and nothing in this class ties the 000 or 015 in a name to its
     * number.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    /**
     * The numbering skips 2131230749 between abc_ic_ab_back_material at 2131230748 and this field
     * at 2131230750.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    /**
     * Two numbers are unused between abc_spinner_textfield_background_material at 2131230790 and
     * this field at 2131230793.
     */
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Three numbers are skipped after abc_text_cursor_material at 2131230797, so this field starts
     * again at 2131230801.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * The four checkbox fields take 2131230992, 2131230993, 2131230995 and 2131230996. 2131230994
     * has no field here, so adding 2 to the first value does not reach the unchecked field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230992;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;
    public static final int btn_checkbox_unchecked_mtrl = 2131230995;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230996;
    /**
     * The four radio fields hold the unbroken run 2131231045 to 2131231048.
     */
    public static final int btn_radio_off_mtrl = 2131231045;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231046;
    public static final int btn_radio_on_mtrl = 2131231047;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231048;
    /**
     * The twelve notification and notify fields from here to notify_panel_notification_icon_bg
     * hold the consecutive values 2131231803 to 2131231814.
     */
    public static final int notification_action_background = 2131231803;
    public static final int notification_bg = 2131231804;
    public static final int notification_bg_low = 2131231805;
    public static final int notification_bg_low_normal = 2131231806;
    public static final int notification_bg_low_pressed = 2131231807;
    public static final int notification_bg_normal = 2131231808;
    public static final int notification_bg_normal_pressed = 2131231809;
    public static final int notification_icon_background = 2131231810;
    public static final int notification_template_icon_bg = 2131231811;
    public static final int notification_template_icon_low_bg = 2131231812;
    public static final int notification_tile_bg = 2131231813;
    public static final int notify_panel_notification_icon_bg = 2131231814;
    /**
     * The eleven privacy_ fields run from 2131231859 to 2131231870. The only missing number is
     * 2131231868, between privacy_ic_warning and privacy_shape_corner_yellow.
     */
    public static final int privacy_bg_corner_dialog = 2131231859;
    public static final int privacy_bg_corner_dialog_8dp = 2131231860;
    public static final int privacy_bg_web_dialog = 2131231861;
    public static final int privacy_blank_img_connect = 2131231862;
    public static final int privacy_ic_arrow = 2131231863;
    public static final int privacy_ic_back = 2131231864;
    public static final int privacy_ic_close_bottom = 2131231865;
    public static final int privacy_ic_close_dialog = 2131231866;
    public static final int privacy_ic_warning = 2131231867;
    /**
     * This field is 2131231869, two past privacy_ic_warning's 2131231867, because 2131231868 has
     * no field in this class.
     */
    public static final int privacy_shape_corner_yellow = 2131231869;
    public static final int privacy_webview_progressbar = 2131231870;
    /**
     * The two tooltip frame fields hold 2131232241 and 2131232242, the largest values in this
     * class.
     */
    public static final int tooltip_frame_dark = 2131232241;
    public static final int tooltip_frame_light = 2131232242;
}
