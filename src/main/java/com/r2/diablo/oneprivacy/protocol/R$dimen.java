/*
 * Maps dimension resource names to fixed int IDs, which callers pass wherever a size, padding,
 * margin, text size or alpha is looked up by ID. The class has no methods or shared state; each
 * public static final int is a compile-time constant that javac copies into the classes that read
 * it. The one rule that follows is that callers must be compiled against the same numbers this
 * class holds.
 */
package com.r2.diablo.oneprivacy.protocol;

/**
 * Every member is static, so no instance is ever needed. Because the class is final, no subclass
 * can declare a field of the same name that hides an entry here.
 */
public final class R$dimen {
    /**
     * Entries are alphabetical, and the values rise strictly with them from 2131165185, so each
     * value is unique within the class. Any set of these constants can therefore be used as case
     * labels in one switch without a duplicate-label compile error.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    /**
     * 2131165186 is followed by 2131165188, the first of many gaps. An ID must be taken from its
     * field by name, never computed from a neighbouring ID by arithmetic.
     */
    public static final int abc_action_bar_default_height_material = 2131165188;
    public static final int abc_action_bar_default_padding_end_material = 2131165189;
    public static final int abc_action_bar_default_padding_start_material = 2131165190;
    public static final int abc_action_bar_elevation_material = 2131165191;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165193;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165195;
    public static final int abc_action_bar_stacked_max_height = 2131165196;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165197;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;
    public static final int abc_action_button_min_height_material = 2131165204;
    public static final int abc_action_button_min_width_material = 2131165206;
    public static final int abc_action_button_min_width_overflow_material = 2131165207;
    public static final int abc_alert_dialog_button_bar_height = 2131165208;
    public static final int abc_alert_dialog_button_dimen = 2131165209;
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    public static final int abc_cascading_menus_min_smallest_width = 2131165214;
    public static final int abc_config_prefDialogWidth = 2131165215;
    public static final int abc_control_corner_material = 2131165216;
    public static final int abc_control_inset_material = 2131165217;
    public static final int abc_control_padding_material = 2131165218;
    public static final int abc_dialog_corner_radius_material = 2131165219;
    public static final int abc_dialog_fixed_height_major = 2131165220;
    public static final int abc_dialog_fixed_height_minor = 2131165221;
    public static final int abc_dialog_fixed_width_major = 2131165222;
    public static final int abc_dialog_fixed_width_minor = 2131165223;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165224;
    public static final int abc_dialog_list_padding_top_no_title = 2131165225;
    public static final int abc_dialog_min_width_major = 2131165226;
    public static final int abc_dialog_min_width_minor = 2131165227;
    public static final int abc_dialog_padding_material = 2131165228;
    public static final int abc_dialog_padding_top_material = 2131165229;
    public static final int abc_dialog_title_divider_material = 2131165230;
    /**
     * Several entries in this class name alpha levels rather than lengths, such as
     * abc_disabled_alpha_material_dark. The int 2131165231 carries no unit or magnitude of its
     * own: what a lookup returns depends on how the resource is defined, not on this number.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165231;
    public static final int abc_disabled_alpha_material_light = 2131165232;
    public static final int abc_dropdownitem_icon_width = 2131165234;
    public static final int abc_dropdownitem_text_padding_left = 2131165235;
    public static final int abc_dropdownitem_text_padding_right = 2131165236;
    public static final int abc_edit_text_inset_bottom_material = 2131165237;
    public static final int abc_edit_text_inset_horizontal_material = 2131165238;
    public static final int abc_edit_text_inset_top_material = 2131165239;
    public static final int abc_floating_window_z = 2131165240;
    public static final int abc_list_item_height_large_material = 2131165241;
    public static final int abc_list_item_height_material = 2131165242;
    public static final int abc_list_item_height_small_material = 2131165243;
    public static final int abc_list_item_padding_horizontal_material = 2131165244;
    public static final int abc_panel_menu_list_width = 2131165247;
    public static final int abc_progress_bar_height_material = 2131165248;
    public static final int abc_search_view_preferred_height = 2131165249;
    public static final int abc_search_view_preferred_width = 2131165250;
    public static final int abc_seekbar_track_background_height_material = 2131165251;
    public static final int abc_seekbar_track_progress_height_material = 2131165252;
    public static final int abc_select_dialog_padding_start_material = 2131165253;
    public static final int abc_switch_padding = 2131165257;
    /**
     * The abc_text_size_ entries run from 2131165258 through 2131165275 with no gap, eighteen
     * values in a row, because these names sit next to each other alphabetically with nothing
     * sorting between them.
     */
    public static final int abc_text_size_body_1_material = 2131165258;
    public static final int abc_text_size_body_2_material = 2131165259;
    public static final int abc_text_size_button_material = 2131165260;
    public static final int abc_text_size_caption_material = 2131165261;
    public static final int abc_text_size_display_1_material = 2131165262;
    public static final int abc_text_size_display_2_material = 2131165263;
    public static final int abc_text_size_display_3_material = 2131165264;
    public static final int abc_text_size_display_4_material = 2131165265;
    public static final int abc_text_size_headline_material = 2131165266;
    public static final int abc_text_size_large_material = 2131165267;
    public static final int abc_text_size_medium_material = 2131165268;
    public static final int abc_text_size_menu_header_material = 2131165269;
    public static final int abc_text_size_menu_material = 2131165270;
    public static final int abc_text_size_small_material = 2131165271;
    public static final int abc_text_size_subhead_material = 2131165272;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165273;
    public static final int abc_text_size_title_material = 2131165274;
    public static final int abc_text_size_title_material_toolbar = 2131165275;
    /**
     * The step from 2131165275 on the line above to 2131165404 here shows how far the numbers can
     * jump between alphabetical neighbours. The size of a gap tells a reader nothing about how
     * many names lie within it.
     */
    public static final int compat_button_inset_horizontal_material = 2131165404;
    public static final int compat_button_inset_vertical_material = 2131165405;
    public static final int compat_button_padding_horizontal_material = 2131165406;
    public static final int compat_button_padding_vertical_material = 2131165407;
    public static final int compat_control_corner_material = 2131165408;
    public static final int compat_notification_large_icon_max_height = 2131165409;
    public static final int compat_notification_large_icon_max_width = 2131165410;
    public static final int disabled_alpha_material_dark = 2131165468;
    public static final int disabled_alpha_material_light = 2131165469;
    public static final int highlight_alpha_material_colored = 2131165517;
    public static final int highlight_alpha_material_dark = 2131165518;
    public static final int highlight_alpha_material_light = 2131165519;
    public static final int hint_alpha_material_dark = 2131165520;
    public static final int hint_alpha_material_light = 2131165521;
    public static final int hint_pressed_alpha_material_dark = 2131165522;
    public static final int hint_pressed_alpha_material_light = 2131165523;
    /**
     * Names with a double underscore, such as ng_sv__btn_min_width, are used exactly as written.
     * Renaming a field breaks every caller that refers to it by name, even though no value
     * changes.
     */
    public static final int ng_sv__btn_min_width = 2131165824;
    public static final int ng_sv__btn_text_size = 2131165825;
    public static final int ng_sv__subtitle_text_margin_top = 2131165826;
    /**
     * ng_sv__title_text_size at 2131165829 follows 2131165826 directly in the list, so the numbers
     * between them belong to no field declared here.
     */
    public static final int ng_sv__title_text_size = 2131165829;
    public static final int normal_btn_height = 2131165831;
    public static final int notification_action_icon_size = 2131165832;
    public static final int notification_action_text_size = 2131165833;
    public static final int notification_big_circle_margin = 2131165834;
    public static final int notification_content_margin_start = 2131165835;
    public static final int notification_large_icon_height = 2131165836;
    public static final int notification_large_icon_width = 2131165837;
    public static final int notification_main_column_padding_top = 2131165838;
    public static final int notification_media_narrow_margin = 2131165839;
    public static final int notification_right_icon_size = 2131165840;
    public static final int notification_right_side_padding_top = 2131165841;
    public static final int notification_small_icon_background_padding = 2131165842;
    public static final int notification_small_icon_size_as_large = 2131165843;
    public static final int notification_subtext_size = 2131165844;
    public static final int notification_top_pad = 2131165845;
    public static final int notification_top_pad_large_text = 2131165846;
    /**
     * nv_sv__btn_height comes after the notification_ block rather than beside the ng_sv__ entries
     * because "nv" sorts after "no". Placement follows spelling only, not which names look alike.
     */
    public static final int nv_sv__btn_height = 2131165849;
    public static final int tooltip_corner_radius = 2131165927;
    public static final int tooltip_horizontal_padding = 2131165928;
    public static final int tooltip_margin = 2131165929;
    public static final int tooltip_precise_anchor_extra_offset = 2131165930;
    public static final int tooltip_precise_anchor_threshold = 2131165931;
    public static final int tooltip_vertical_padding = 2131165932;
    public static final int tooltip_y_offset_non_touch = 2131165933;
    public static final int tooltip_y_offset_touch = 2131165934;
    /**
     * This is the highest dimen value. The 124 fields span 2131165185 to 2131166064, above the top
     * color ID 2131100340 and below the lowest drawable ID 2131230727, so these numbers never
     * overlap with the other two classes.
     */
    public static final int uikit_toolbar_height = 2131166064;
}
