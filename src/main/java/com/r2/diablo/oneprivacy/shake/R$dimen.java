/*
 * Holds integer constants that name dimension resources of this package, for code elsewhere to
 * pass wherever a dimension resource ID is expected. There are no methods and no mutable state.
 * Each field is a compile-time constant that javac copies into the classes reading it. All values
 * share the high half 0x7f07, and the fields are listed in text order of their names, which is
 * also ascending ID order, so names and numbers can be cross-checked by position.
 */
package com.r2.diablo.oneprivacy.shake;

/**
 * Final and made only of static constants, so it never carries state. Readers get the numbers at
 * compile time, which means that editing a value here has no effect on already compiled callers
 * until they are rebuilt.
 */
public final class R$dimen {
    /**
     * Worked example: 0x7f070001 has the high half 0x7f07 common to this class and the low half
     * 0x0001. With a top byte of 0x7f the int is positive, so ordering by signed value matches
     * ordering by hex.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
    /**
     * IDs skip values: 0x7f070002 above is followed by 0x7f070004 here. An ID therefore cannot be
     * derived from its neighbour by adding one, and each field must be referred to by name.
     */
    public static final int abc_action_bar_default_height_material = 0x7f070004;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070005;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070006;
    public static final int abc_action_bar_elevation_material = 0x7f070007;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070009;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000b;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000c;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000d;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
    public static final int abc_action_button_min_height_material = 0x7f070014;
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
     * The ID alone carries no unit or value. Names mentioning alpha, such as this one, sit in the
     * same 0x7f07 range as sizes and paddings, so the kind of value must be read from the resource
     * itself, not from this class.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002f;
    public static final int abc_disabled_alpha_material_light = 0x7f070030;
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
    public static final int abc_panel_menu_list_width = 0x7f07003f;
    public static final int abc_progress_bar_height_material = 0x7f070040;
    public static final int abc_search_view_preferred_height = 0x7f070041;
    public static final int abc_search_view_preferred_width = 0x7f070042;
    public static final int abc_seekbar_track_background_height_material = 0x7f070043;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070044;
    public static final int abc_select_dialog_padding_start_material = 0x7f070045;
    public static final int abc_switch_padding = 0x7f070049;
    /**
     * Worked example of text ordering: body_1 at 0x7f07004a precedes body_2 at 0x7f07004b.
     * Likewise display_1 through display_4 follow at 0x7f07004e to 0x7f070051, because the names
     * sort as text.
     */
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
     * The compat_ fields jump from 0x7f07005b above to 0x7f0700dc. This again shows that the range
     * has gaps and that the IDs of unrelated fields cannot be predicted from one another.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700dc;
    public static final int compat_button_inset_vertical_material = 0x7f0700dd;
    public static final int compat_button_padding_horizontal_material = 0x7f0700de;
    public static final int compat_button_padding_vertical_material = 0x7f0700df;
    public static final int compat_control_corner_material = 0x7f0700e0;
    public static final int compat_notification_large_icon_max_height = 0x7f0700e1;
    public static final int compat_notification_large_icon_max_width = 0x7f0700e2;
    public static final int disabled_alpha_material_dark = 0x7f07011c;
    public static final int disabled_alpha_material_light = 0x7f07011d;
    public static final int highlight_alpha_material_colored = 0x7f07014d;
    public static final int highlight_alpha_material_dark = 0x7f07014e;
    public static final int highlight_alpha_material_light = 0x7f07014f;
    public static final int hint_alpha_material_dark = 0x7f070150;
    public static final int hint_alpha_material_light = 0x7f070151;
    public static final int hint_pressed_alpha_material_dark = 0x7f070152;
    public static final int hint_pressed_alpha_material_light = 0x7f070153;
    /**
     * Text order explains the placement here. The ng_sv__ names come before normal_btn_height
     * (0x7f070287) because g sorts before o. By contrast, nv_sv__btn_height (0x7f070299) comes
     * after every notification_ name because v sorts after o.
     */
    public static final int ng_sv__btn_min_width = 0x7f070280;
    public static final int ng_sv__btn_text_size = 0x7f070281;
    public static final int ng_sv__subtitle_text_margin_top = 0x7f070282;
    public static final int ng_sv__title_text_size = 0x7f070285;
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
    /**
     * notification_top_pad at 0x7f070295 precedes notification_top_pad_large_text at 0x7f070296,
     * because a name sorts before any longer name it is a prefix of.
     */
    public static final int notification_top_pad = 0x7f070295;
    public static final int notification_top_pad_large_text = 0x7f070296;
    public static final int nv_sv__btn_height = 0x7f070299;
    /**
     * The tooltip fields take eight consecutive IDs, from 0x7f0702e7 to 0x7f0702ee. Even so, each
     * should be read by name, since the consecutive numbering results from text order and is not a
     * rule the class keeps.
     */
    public static final int tooltip_corner_radius = 0x7f0702e7;
    public static final int tooltip_horizontal_padding = 0x7f0702e8;
    public static final int tooltip_margin = 0x7f0702e9;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702ea;
    public static final int tooltip_precise_anchor_threshold = 0x7f0702eb;
    public static final int tooltip_vertical_padding = 0x7f0702ec;
    public static final int tooltip_y_offset_non_touch = 0x7f0702ed;
    public static final int tooltip_y_offset_touch = 0x7f0702ee;
    /**
     * As the last field in text order, this holds the largest value in the class, 0x7f070370. Code
     * checking these IDs against a range can take 0x7f070001 and this value as its bounds.
     */
    public static final int uikit_toolbar_height = 0x7f070370;
}
