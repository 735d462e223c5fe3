/*
 * Names each dimension resource of the app with a fixed int ID, one public static final int per
 * name, and holds nothing else: no methods, no mutable state and no call order to keep. Every
 * value has the same upper half, 0x7f07, and differs only in its low 16 bits, and no two fields
 * share a value. The fields come in two runs, 0x7f07026e up to 0x7f070370 and then 0X7F070000 up
 * to 0X7F07026D. Reading the second run first therefore gives one unbroken ascending sequence of
 * declarations. The size an ID names, with its unit, is kept in the app's compiled resources and
 * resolved through Android's Resources API.
 */
package com.zalbemex.ping.maso;

/**
 * Final and made only of static constants, so it carries no instance state and nothing can extend
 * it. The dollar sign is part of this top-level class's own name, so Java source that reads these
 * fields writes R$dimen.fieldName.
 */
public final class R$dimen
{

    /**
     * Each field is a compile-time constant, being static, final, of primitive type and set from a
     * literal, so javac copies the number into every class that reads it rather than reading it
     * from this class at run time. A changed value therefore reaches only classes compiled again;
     * anything built earlier keeps the old number. This is the first field declared but not the
     * lowest ID: in ascending order it comes right after 0X7F07026D, the last field of the class.
     */
    public static final int mtrl_textinput_counter_margin_start = 0x7f07026e;
		public static final int mtrl_textinput_end_icon_margin_start = 0x7f07026f;
		public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070270;
		public static final int mtrl_textinput_start_icon_margin_end = 0x7f070271;
		/**
		 * From 0x026e on the first field to 0x0278 on mtrl_transition_shared_axis_slide_distance
		 * the low bits grow by exactly one per field, so in this stretch declaration order and ID
		 * order agree.
		 */
		public static final int mtrl_toolbar_default_height = 0x7f070272;
		public static final int mtrl_tooltip_arrowSize = 0x7f070273;
		public static final int mtrl_tooltip_cornerSize = 0x7f070274;
		public static final int mtrl_tooltip_minHeight = 0x7f070275;
		public static final int mtrl_tooltip_minWidth = 0x7f070276;
		public static final int mtrl_tooltip_padding = 0x7f070277;
		public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070278;
		/**
		 * The low bits jump from 0x0278 to 0x0280, and no field in this class holds 0x0279 through
		 * 0x027f, seven indexes. Jumps like this recur down the whole class, so an ID can't be
		 * found by adding an offset to a neighbour's value; each one has to be read from its own
		 * field.
		 */
		public static final int ng_sv__btn_min_width = 0x7f070280;
		public static final int ng_sv__btn_text_size = 0x7f070281;
		public static final int ng_sv__subtitle_text_margin_top = 0x7f070282;
		/**
		 * Another jump, from 0x0282 to 0x0285: no field here holds 0x0283 or 0x0284.
		 */
		public static final int ng_sv__title_text_size = 0x7f070285;

    /**
     * The blank line and the change of indentation above mark no break in the values: this field
     * simply continues the ascending run at 0x0287, and no field holds 0x0286. Layout in this file
     * carries no meaning for the IDs.
     */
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
		/**
		 * From 0x0296 the next value is 0x0299, leaving 0x0297 and 0x0298 without a field.
		 */
		public static final int nv_sv__btn_height = 0x7f070299;
		/**
		 * The widest jump in the first run: from 0x0299 straight to 0x02bf, so the 37 indexes
		 * 0x029a through 0x02be have no field in this class.
		 */
		public static final int slideshow_indicator_item_margin = 0x7f0702bf;
		/**
		 * Whatever the name, the field holds only an ID: 0x7f0702c0, which is 2131165888 in
		 * decimal, since 0x7f07 shifted left by 16 bits is 2131165184 and the low half 0x02c0 adds
		 * 704. The measurement it stands for, and its unit, come from the resources when the ID is
		 * resolved.
		 */
		public static final int sp_14 = 0x7f0702c0;
		public static final int subtitle_corner_radius = 0x7f0702c1;
		public static final int subtitle_outline_width = 0x7f0702c2;
		public static final int subtitle_shadow_offset = 0x7f0702c3;
		public static final int subtitle_shadow_radius = 0x7f0702c4;
		public static final int tab_bottom_divider_height = 0x7f0702c5;
		/**
		 * From 0x02c5 the values skip to 0x02c8, so 0x02c6 and 0x02c7 have no field; the next
		 * field then skips 0x02ca as well.
		 */
		public static final int tab_max_width = 0x7f0702c8;
		public static final int tab_text_size = 0x7f0702c9;
		public static final int test_mtrl_calendar_day_cornerSize = 0x7f0702cb;
		/**
		 * After 0x02cb the next value is 0x02e0, so the 20 indexes 0x02cc through 0x02df have no
		 * field here.
		 */
		public static final int toast_title1_text_size = 0x7f0702e0;
		public static final int toast_title2_text_size = 0x7f0702e1;
		public static final int toast_y_offset = 0x7f0702e2;
		/**
		 * From 0x02e2 the values skip four indexes, 0x02e3 to 0x02e6, before this field at 0x02e7.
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
		 * Begins the longest unbroken stretch of the first run after skipping 0x02ef: 129 fields,
		 * from this one at 0x02f0 to uikit_toolbar_height at 0x0370, each exactly one above the
		 * last. Only inside this stretch can a value be counted from its position: the fourth
		 * field, uik_action_message_border_width, is 0x02f0 + 3 = 0x02f3.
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
		/**
		 * The field holds the ID 0x7f0702fd; a number inside a field name, here or elsewhere in
		 * the class, is not its value.
		 */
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
		/**
		 * Field names are what callers compile against: renaming any field, this one included,
		 * breaks each source reference to it at compile time, while classes already compiled hold
		 * only the inlined number and would not see the change.
		 */
		public static final int uik_errorSubTitleSzie = 0x7f070314;
		public static final int uik_errorTextMarginBottom = 0x7f070315;
		public static final int uik_errorTitleHeight = 0x7f070316;
		public static final int uik_errorTitleSize = 0x7f070317;
		public static final int uik_immersive_action_bar_height = 0x7f070318;
		/**
		 * Names mix camel case and underscores, as in uik_mdActionCornerRadius beside
		 * uik_immersive_action_bar_height. Java treats both as plain identifiers and is
		 * case-sensitive, so a spelling that differs only in case would be a separate field.
		 */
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
		/**
		 * The order of IDs here matches character order of the names: uik_progressBarMarginBottom,
		 * uik_progressSize and uik_progressTextSize, at 0x0341, 0x0343 and 0x0344, come before
		 * uik_progress_light_height at 0x0345, since the capitals B, S and T (0x42, 0x53, 0x54)
		 * sort below the underscore (0x5F).
		 */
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
		/**
		 * uik_spacing_1 through uik_spacing_5 take the consecutive IDs 0x0360 through 0x0364; the
		 * suffix digits line up with the order of the IDs, not with any size they resolve to.
		 */
		public static final int uik_spacing_1 = 0x7f070360;
		public static final int uik_spacing_2 = 0x7f070361;
		public static final int uik_spacing_3 = 0x7f070362;
		public static final int uik_spacing_4 = 0x7f070363;
		public static final int uik_spacing_5 = 0x7f070364;
		public static final int uik_toastHeight = 0x7f070365;
		public static final int uik_toastPadding = 0x7f070366;
		public static final int uik_toastRadius = 0x7f070367;
		/**
		 * uik_toastRadius at 0x0367 comes just before uikit_TS_0 at 0x0368 because the underscore
		 * (0x5F) sorts below the letter i (0x69); uikit_TS_0 through uikit_TS_7 then fill 0x0368
		 * through 0x036f.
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
		 * Holds the highest value in the class, 0x7f070370, and closes the first run; the next
		 * field drops back to the lowest value.
		 */
		public static final int uikit_toolbar_height = 0x7f070370;
    /**
     * Opens the second run with the lowest ID of the class, whose low 16 bits are zero. The
     * capital X and upper-case digits change nothing, as Java reads hex literals without regard to
     * case, so 0X7F070000 equals 0x7f070000. From here to ali_auth_titlebar_height at 0X7F07007A
     * the values rise by one per field, 123 fields without a break.
     */
    public static final int abc_action_bar_bottom_divider_height = 0X7F070000;
    public static final int abc_action_bar_content_inset_material = 0X7F070001;
    public static final int abc_action_bar_content_inset_with_nav = 0X7F070002;
    public static final int abc_action_bar_default_height = 0X7F070003;
    public static final int abc_action_bar_default_height_material = 0X7F070004;
    public static final int abc_action_bar_default_padding_end_material = 0X7F070005;
    public static final int abc_action_bar_default_padding_start_material = 0X7F070006;
    public static final int abc_action_bar_elevation_material = 0X7F070007;
    public static final int abc_action_bar_icon_vertical_padding = 0X7F070008;
    public static final int abc_action_bar_icon_vertical_padding_material = 0X7F070009;
    public static final int abc_action_bar_overflow_padding_end_material = 0X7F07000A;
    public static final int abc_action_bar_overflow_padding_start_material = 0X7F07000B;
    public static final int abc_action_bar_stacked_max_height = 0X7F07000C;
    public static final int abc_action_bar_stacked_tab_max_width = 0X7F07000D;
    public static final int abc_action_bar_subtitle_bottom_margin = 0X7F07000E;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0X7F07000F;
    public static final int abc_action_bar_subtitle_text_size = 0X7F070010;
    public static final int abc_action_bar_subtitle_top_margin = 0X7F070011;
    public static final int abc_action_bar_subtitle_top_margin_material = 0X7F070012;
    /**
     * The top byte 0x7F leaves bit 31 clear, so every value in the class is a positive int and
     * signed comparison agrees with hex order. Splitting an ID needs no sign care: for this field
     * id >>> 16 and id >> 16 both give 0x7F07, and id & 0xFFFF gives 0x0013, which is 19.
     */
    public static final int abc_action_bar_title_text_size = 0X7F070013;
    public static final int abc_action_button_min_height_material = 0X7F070014;
    public static final int abc_action_button_min_width = 0X7F070015;
    public static final int abc_action_button_min_width_material = 0X7F070016;
    public static final int abc_action_button_min_width_overflow_material = 0X7F070017;
    public static final int abc_alert_dialog_button_bar_height = 0X7F070018;
    public static final int abc_alert_dialog_button_dimen = 0X7F070019;
    public static final int abc_button_inset_horizontal_material = 0X7F07001A;
    public static final int abc_button_inset_vertical_material = 0X7F07001B;
    public static final int abc_button_padding_horizontal_material = 0X7F07001C;
    public static final int abc_button_padding_vertical_material = 0X7F07001D;
    public static final int abc_cascading_menus_min_smallest_width = 0X7F07001E;
    public static final int abc_config_prefDialogWidth = 0X7F07001F;
    public static final int abc_control_corner_material = 0X7F070020;
    public static final int abc_control_inset_material = 0X7F070021;
    public static final int abc_control_padding_material = 0X7F070022;
    public static final int abc_dialog_corner_radius_material = 0X7F070023;
    public static final int abc_dialog_fixed_height_major = 0X7F070024;
    public static final int abc_dialog_fixed_height_minor = 0X7F070025;
    public static final int abc_dialog_fixed_width_major = 0X7F070026;
    public static final int abc_dialog_fixed_width_minor = 0X7F070027;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0X7F070028;
    public static final int abc_dialog_list_padding_top_no_title = 0X7F070029;
    public static final int abc_dialog_min_width_major = 0X7F07002A;
    public static final int abc_dialog_min_width_minor = 0X7F07002B;
    public static final int abc_dialog_padding_material = 0X7F07002C;
    public static final int abc_dialog_padding_top_material = 0X7F07002D;
    public static final int abc_dialog_title_divider_material = 0X7F07002E;
    /**
     * A name that mentions alpha does not change the field's type: it is still an int ID like the
     * rest, and how the entry is stored and read is set by the resources, not here.
     */
    public static final int abc_disabled_alpha_material_dark = 0X7F07002F;
    public static final int abc_disabled_alpha_material_light = 0X7F070030;
    public static final int abc_dropdown_min_width = 0X7F070031;
    public static final int abc_dropdownitem_icon_width = 0X7F070032;
    public static final int abc_dropdownitem_text_padding_left = 0X7F070033;
    public static final int abc_dropdownitem_text_padding_right = 0X7F070034;
    public static final int abc_edit_text_inset_bottom_material = 0X7F070035;
    public static final int abc_edit_text_inset_horizontal_material = 0X7F070036;
    public static final int abc_edit_text_inset_top_material = 0X7F070037;
    public static final int abc_floating_window_z = 0X7F070038;
    public static final int abc_list_item_height_large_material = 0X7F070039;
    public static final int abc_list_item_height_material = 0X7F07003A;
    public static final int abc_list_item_height_small_material = 0X7F07003B;
    public static final int abc_list_item_padding_horizontal_material = 0X7F07003C;
    public static final int abc_over_flow_tip_height = 0X7F07003D;
    public static final int abc_over_flow_tip_width = 0X7F07003E;
    public static final int abc_panel_menu_list_width = 0X7F07003F;
    public static final int abc_progress_bar_height_material = 0X7F070040;
    public static final int abc_search_view_preferred_height = 0X7F070041;
    public static final int abc_search_view_preferred_width = 0X7F070042;
    public static final int abc_seekbar_track_background_height_material = 0X7F070043;
    public static final int abc_seekbar_track_progress_height_material = 0X7F070044;
    public static final int abc_select_dialog_padding_start_material = 0X7F070045;
    public static final int abc_star_big = 0X7F070046;
    public static final int abc_star_medium = 0X7F070047;
    public static final int abc_star_small = 0X7F070048;
    public static final int abc_switch_padding = 0X7F070049;
    public static final int abc_text_size_body_1_material = 0X7F07004A;
    public static final int abc_text_size_body_2_material = 0X7F07004B;
    public static final int abc_text_size_button_material = 0X7F07004C;
    public static final int abc_text_size_caption_material = 0X7F07004D;
    public static final int abc_text_size_display_1_material = 0X7F07004E;
    public static final int abc_text_size_display_2_material = 0X7F07004F;
    public static final int abc_text_size_display_3_material = 0X7F070050;
    public static final int abc_text_size_display_4_material = 0X7F070051;
    public static final int abc_text_size_headline_material = 0X7F070052;
    public static final int abc_text_size_large_material = 0X7F070053;
    public static final int abc_text_size_medium_material = 0X7F070054;
    public static final int abc_text_size_menu_header_material = 0X7F070055;
    public static final int abc_text_size_menu_material = 0X7F070056;
    public static final int abc_text_size_small_material = 0X7F070057;
    public static final int abc_text_size_subhead_material = 0X7F070058;
    public static final int abc_text_size_subtitle_material_toolbar = 0X7F070059;
    public static final int abc_text_size_title_material = 0X7F07005A;
    public static final int abc_text_size_title_material_toolbar = 0X7F07005B;
    public static final int action_bar_size = 0X7F07005C;
    public static final int action_dot_num_bg_radius = 0X7F07005D;
    public static final int action_dot_num_line_width = 0X7F07005E;
    public static final int action_dot_num_margin_right = 0X7F07005F;
    public static final int action_dot_num_margin_top = 0X7F070060;
    public static final int action_dot_num_radius = 0X7F070061;
    public static final int action_dot_only_margin_top = 0X7F070062;
    public static final int action_dot_only_radius = 0X7F070063;
    public static final int action_icon_padding = 0X7F070064;
    public static final int action_icon_size = 0X7F070065;
    public static final int action_num_size = 0X7F070066;
    public static final int action_three_num_width = 0X7F070067;
    public static final int action_two_num_width = 0X7F070068;
    public static final int activity_horizontal_margin = 0X7F070069;
    public static final int activity_vertical_margin = 0X7F07006A;
    public static final int alerter_activity_horizontal_margin = 0X7F07006B;
    public static final int alerter_activity_vertical_margin = 0X7F07006C;
    public static final int alerter_alert_height = 0X7F07006D;
    public static final int alerter_alert_icn_size = 0X7F07006E;
    public static final int alerter_alert_negative_margin_top = 0X7F07006F;
    public static final int alerter_alert_padding = 0X7F070070;
    public static final int alerter_padding_default = 0X7F070071;
    public static final int alerter_padding_half = 0X7F070072;
    public static final int alerter_padding_small = 0X7F070073;
    public static final int alerter_text_medium = 0X7F070074;
    public static final int alerter_text_small = 0X7F070075;
    public static final int ali_auth_space_10 = 0X7F070076;
    public static final int ali_auth_space_160 = 0X7F070077;
    public static final int ali_auth_space_20 = 0X7F070078;
    public static final int ali_auth_space_300 = 0X7F070079;
    public static final int ali_auth_titlebar_height = 0X7F07007A;
    /**
     * After 0X7F07007A the low bits jump to 0x0082, so the seven indexes 0x007B through 0x0081
     * have no field in this class.
     */
    public static final int aliuser_btn_height = 0X7F070082;
    public static final int aliuser_button_height_shadow = 0X7F070085;
    public static final int aliuser_default_page_cotent_padding = 0X7F070087;
    /**
     * From 0x0087 the values skip 0x0088 through 0x008B, four indexes, before this field at
     * 0x008C.
     */
    public static final int aliuser_padding_32px = 0X7F07008C;
    /**
     * The next jump is the widest of the second run, 0x008C to 0x00B3, leaving 38 indexes without
     * a field. aliuser_text_24_px through aliuser_text_48_px then fill 0x00B3 through 0x00BC in
     * name order; the number in each name is no part of its value.
     */
    public static final int aliuser_text_24_px = 0X7F0700B3;
    public static final int aliuser_text_26_px = 0X7F0700B4;
    public static final int aliuser_text_28_px = 0X7F0700B5;
    public static final int aliuser_text_30_px = 0X7F0700B6;
    public static final int aliuser_text_32_px = 0X7F0700B7;
    public static final int aliuser_text_34_px = 0X7F0700B8;
    public static final int aliuser_text_36_px = 0X7F0700B9;
    public static final int aliuser_text_40_px = 0X7F0700BA;
    public static final int aliuser_text_42_px = 0X7F0700BB;
    public static final int aliuser_text_48_px = 0X7F0700BC;
    /**
     * From 0x00BC the values skip four indexes to 0x00C1, then five more before
     * appcompat_dialog_background_inset at 0x00C7 and two more before badge_dot_size at 0x00CA.
     */
    public static final int aliuser_textsize_normal = 0X7F0700C1;
    public static final int appcompat_dialog_background_inset = 0X7F0700C7;
    public static final int badge_dot_size = 0X7F0700CA;
    public static final int badge_num_height = 0X7F0700CB;
    public static final int badge_num_height_messagebox = 0X7F0700CC;
    public static final int badge_num_min_width = 0X7F0700CD;
    public static final int bs_grid_bottom_padding = 0X7F0700CE;
    public static final int bs_grid_left_padding = 0X7F0700CF;
    public static final int bs_grid_right_padding = 0X7F0700D0;
    public static final int bs_grid_top_padding = 0X7F0700D1;
    public static final int cardview_compat_inset_shadow = 0X7F0700D2;
    public static final int cardview_default_elevation = 0X7F0700D3;
    public static final int cardview_default_radius = 0X7F0700D4;
    /**
     * After 0x00D4 the values skip seven indexes, 0x00D5 through 0x00DB, before this field at
     * 0x00DC.
     */
    public static final int compat_button_inset_horizontal_material = 0X7F0700DC;
    public static final int compat_button_inset_vertical_material = 0X7F0700DD;
    public static final int compat_button_padding_horizontal_material = 0X7F0700DE;
    public static final int compat_button_padding_vertical_material = 0X7F0700DF;
    public static final int compat_control_corner_material = 0X7F0700E0;
    public static final int compat_notification_large_icon_max_height = 0X7F0700E1;
    public static final int compat_notification_large_icon_max_width = 0X7F0700E2;
    /**
     * From 0x00E2 two indexes are skipped before this field at 0x00E5. def_height comes before
     * default_dimension because the underscore (0x5F) sorts below the letter a (0x61).
     */
    public static final int def_height = 0X7F0700E5;
    public static final int default_dimension = 0X7F0700E6;
    public static final int design_appbar_elevation = 0X7F0700E7;
    public static final int design_bottom_navigation_active_item_max_width = 0X7F0700E8;
    public static final int design_bottom_navigation_active_item_min_width = 0X7F0700E9;
    public static final int design_bottom_navigation_active_text_size = 0X7F0700EA;
    public static final int design_bottom_navigation_elevation = 0X7F0700EB;
    public static final int design_bottom_navigation_height = 0X7F0700EC;
    public static final int design_bottom_navigation_icon_size = 0X7F0700ED;
    public static final int design_bottom_navigation_item_max_width = 0X7F0700EE;
    public static final int design_bottom_navigation_item_min_width = 0X7F0700EF;
    /**
     * 0x00F0 has no field: the values go from 0x00EF on the field above straight to 0x00F1 here.
     */
    public static final int design_bottom_navigation_margin = 0X7F0700F1;
    public static final int design_bottom_navigation_shadow_height = 0X7F0700F2;
    public static final int design_bottom_navigation_text_size = 0X7F0700F3;
    public static final int design_bottom_sheet_elevation = 0X7F0700F4;
    public static final int design_bottom_sheet_modal_elevation = 0X7F0700F5;
    public static final int design_bottom_sheet_peek_height_min = 0X7F0700F6;
    public static final int design_fab_border_width = 0X7F0700F7;
    public static final int design_fab_elevation = 0X7F0700F8;
    public static final int design_fab_image_size = 0X7F0700F9;
    public static final int design_fab_size_mini = 0X7F0700FA;
    public static final int design_fab_size_normal = 0X7F0700FB;
    public static final int design_fab_translation_z_hovered_focused = 0X7F0700FC;
    public static final int design_fab_translation_z_pressed = 0X7F0700FD;
    public static final int design_navigation_elevation = 0X7F0700FE;
    public static final int design_navigation_icon_padding = 0X7F0700FF;
    public static final int design_navigation_icon_size = 0X7F070100;
    public static final int design_navigation_item_horizontal_padding = 0X7F070101;
    public static final int design_navigation_item_icon_padding = 0X7F070102;
    public static final int design_navigation_max_width = 0X7F070103;
    public static final int design_navigation_padding_bottom = 0X7F070104;
    public static final int design_navigation_separator_vertical_padding = 0X7F070105;
    public static final int design_snackbar_action_inline_max_width = 0X7F070106;
    public static final int design_snackbar_action_text_color_alpha = 0X7F070107;
    public static final int design_snackbar_background_corner_radius = 0X7F070108;
    public static final int design_snackbar_elevation = 0X7F070109;
    public static final int design_snackbar_extra_spacing_horizontal = 0X7F07010A;
    public static final int design_snackbar_max_width = 0X7F07010B;
    public static final int design_snackbar_min_width = 0X7F07010C;
    public static final int design_snackbar_padding_horizontal = 0X7F07010D;
    public static final int design_snackbar_padding_vertical = 0X7F07010E;
    public static final int design_snackbar_padding_vertical_2lines = 0X7F07010F;
    public static final int design_snackbar_text_size = 0X7F070110;
    public static final int design_tab_max_width = 0X7F070111;
    public static final int design_tab_scrollable_min_width = 0X7F070112;
    public static final int design_tab_text_size = 0X7F070113;
    public static final int design_tab_text_size_2line = 0X7F070114;
    public static final int design_textinput_caption_translate_y = 0X7F070115;
    /**
     * From 0x0115 the values skip six indexes, 0x0116 through 0x011B, before this field at 0x011C.
     */
    public static final int disabled_alpha_material_dark = 0X7F07011C;
    public static final int disabled_alpha_material_light = 0X7F07011D;
    /**
     * These three take 0x0125, 0x0126 and 0x0127 in the order dp_10, dp_4, dp_40. That is
     * character order, with '1' below '4' and dp_4 a prefix of dp_40, not numeric order, so the
     * digits in these names predict neither the order nor the values.
     */
    public static final int dp_10 = 0X7F070125;
    public static final int dp_4 = 0X7F070126;
    public static final int dp_40 = 0X7F070127;
    /**
     * After 0x0127 the values jump 16 indexes, 0x0128 through 0x0137, to 0x0138.
     */
    public static final int fab_margin = 0X7F070138;
    public static final int fastscroll_default_thickness = 0X7F070139;
    public static final int fastscroll_margin = 0X7F07013A;
    public static final int fastscroll_minimum_range = 0X7F07013B;
    /**
     * From 0x013B the values skip 17 indexes, 0x013C through 0x014C, before this field at 0x014D.
     */
    public static final int highlight_alpha_material_colored = 0X7F07014D;
    public static final int highlight_alpha_material_dark = 0X7F07014E;
    public static final int highlight_alpha_material_light = 0X7F07014F;
    public static final int hint_alpha_material_dark = 0X7F070150;
    public static final int hint_alpha_material_light = 0X7F070151;
    public static final int hint_pressed_alpha_material_dark = 0X7F070152;
    public static final int hint_pressed_alpha_material_light = 0X7F070153;
    /**
     * After 0x0153 the values jump 40 indexes, 0x0154 through 0x017B, to 0x017C.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0X7F07017C;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0X7F07017D;
    public static final int item_touch_helper_swipe_escape_velocity = 0X7F07017E;
    /**
     * From 0x017E nine indexes, 0x017F through 0x0187, have no field before this one at 0x0188.
     */
    public static final int list_menu_num_label_width = 0X7F070188;
    /**
     * After 0x0188 the values skip 19 indexes to 0x019C, and the next field skips 0x019D as well.
     */
    public static final int material_emphasis_disabled = 0X7F07019C;
    public static final int material_emphasis_high_type = 0X7F07019E;
    public static final int material_emphasis_medium = 0X7F07019F;
    /**
     * From 0x019F the values skip ten indexes, 0x01A0 through 0x01A9, before this field at 0x01AA.
     */
    public static final int material_text_view_test_line_height = 0X7F0701AA;
    public static final int material_text_view_test_line_height_override = 0X7F0701AB;
    /**
     * From 0x01AB another ten indexes, 0x01AC through 0x01B5, are skipped before this field at
     * 0x01B6.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0X7F0701B6;
    public static final int mtrl_alert_dialog_background_inset_end = 0X7F0701B7;
    public static final int mtrl_alert_dialog_background_inset_start = 0X7F0701B8;
    public static final int mtrl_alert_dialog_background_inset_top = 0X7F0701B9;
    public static final int mtrl_alert_dialog_picker_background_inset = 0X7F0701BA;
    public static final int mtrl_badge_horizontal_edge_offset = 0X7F0701BB;
    public static final int mtrl_badge_long_text_horizontal_padding = 0X7F0701BC;
    public static final int mtrl_badge_radius = 0X7F0701BD;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0X7F0701BE;
    public static final int mtrl_badge_text_size = 0X7F0701BF;
    /**
     * After 0x01BF the values skip 0x01C0 and 0x01C1 before this field at 0x01C2.
     */
    public static final int mtrl_badge_with_text_radius = 0X7F0701C2;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode at 0x01C3 comes before
     * mtrl_bottomappbar_fab_bottom_margin at 0x01C4 because the capital O (0x4F) sorts below the
     * underscore (0x5F).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0X7F0701C3;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0X7F0701C4;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0X7F0701C5;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0X7F0701C6;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0X7F0701C7;
    public static final int mtrl_bottomappbar_height = 0X7F0701C8;
    public static final int mtrl_btn_corner_radius = 0X7F0701C9;
    public static final int mtrl_btn_dialog_btn_min_width = 0X7F0701CA;
    public static final int mtrl_btn_disabled_elevation = 0X7F0701CB;
    public static final int mtrl_btn_disabled_z = 0X7F0701CC;
    public static final int mtrl_btn_elevation = 0X7F0701CD;
    public static final int mtrl_btn_focused_z = 0X7F0701CE;
    public static final int mtrl_btn_hovered_z = 0X7F0701CF;
    public static final int mtrl_btn_icon_btn_padding_left = 0X7F0701D0;
    public static final int mtrl_btn_icon_padding = 0X7F0701D1;
    public static final int mtrl_btn_inset = 0X7F0701D2;
    public static final int mtrl_btn_letter_spacing = 0X7F0701D3;
    /**
     * 0x01D4 has no field: the values go from 0x01D3 on the field above to 0x01D5 here, and a few
     * fields on 0x01DA is skipped too.
     */
    public static final int mtrl_btn_padding_bottom = 0X7F0701D5;
    public static final int mtrl_btn_padding_left = 0X7F0701D6;
    public static final int mtrl_btn_padding_right = 0X7F0701D7;
    public static final int mtrl_btn_padding_top = 0X7F0701D8;
    public static final int mtrl_btn_pressed_z = 0X7F0701D9;
    public static final int mtrl_btn_stroke_size = 0X7F0701DB;
    public static final int mtrl_btn_text_btn_icon_padding = 0X7F0701DC;
    public static final int mtrl_btn_text_btn_padding_left = 0X7F0701DD;
    public static final int mtrl_btn_text_btn_padding_right = 0X7F0701DE;
    public static final int mtrl_btn_text_size = 0X7F0701DF;
    public static final int mtrl_btn_z = 0X7F0701E0;
    /**
     * After skipping 0x01E1 this field starts an unbroken stretch of 84 fields, 0x01E2 through
     * mtrl_min_touch_target_size at 0x0235, each one above the last.
     */
    public static final int mtrl_calendar_action_height = 0X7F0701E2;
    public static final int mtrl_calendar_action_padding = 0X7F0701E3;
    public static final int mtrl_calendar_bottom_padding = 0X7F0701E4;
    public static final int mtrl_calendar_content_padding = 0X7F0701E5;
    public static final int mtrl_calendar_day_corner = 0X7F0701E6;
    public static final int mtrl_calendar_day_height = 0X7F0701E7;
    public static final int mtrl_calendar_day_horizontal_padding = 0X7F0701E8;
    public static final int mtrl_calendar_day_today_stroke = 0X7F0701E9;
    public static final int mtrl_calendar_day_vertical_padding = 0X7F0701EA;
    public static final int mtrl_calendar_day_width = 0X7F0701EB;
    public static final int mtrl_calendar_days_of_week_height = 0X7F0701EC;
    public static final int mtrl_calendar_dialog_background_inset = 0X7F0701ED;
    public static final int mtrl_calendar_header_content_padding = 0X7F0701EE;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0X7F0701EF;
    public static final int mtrl_calendar_header_divider_thickness = 0X7F0701F0;
    public static final int mtrl_calendar_header_height = 0X7F0701F1;
    public static final int mtrl_calendar_header_height_fullscreen = 0X7F0701F2;
    public static final int mtrl_calendar_header_selection_line_height = 0X7F0701F3;
    public static final int mtrl_calendar_header_text_padding = 0X7F0701F4;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0X7F0701F5;
    public static final int mtrl_calendar_header_toggle_margin_top = 0X7F0701F6;
    public static final int mtrl_calendar_landscape_header_width = 0X7F0701F7;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0X7F0701F8;
    public static final int mtrl_calendar_month_horizontal_padding = 0X7F0701F9;
    public static final int mtrl_calendar_month_vertical_padding = 0X7F0701FA;
    public static final int mtrl_calendar_navigation_bottom_padding = 0X7F0701FB;
    public static final int mtrl_calendar_navigation_height = 0X7F0701FC;
    public static final int mtrl_calendar_navigation_top_padding = 0X7F0701FD;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0X7F0701FE;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0X7F0701FF;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0X7F070200;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0X7F070201;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0X7F070202;
    public static final int mtrl_calendar_text_input_padding_top = 0X7F070203;
    public static final int mtrl_calendar_title_baseline_to_top = 0X7F070204;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0X7F070205;
    public static final int mtrl_calendar_year_corner = 0X7F070206;
    public static final int mtrl_calendar_year_height = 0X7F070207;
    public static final int mtrl_calendar_year_horizontal_padding = 0X7F070208;
    public static final int mtrl_calendar_year_vertical_padding = 0X7F070209;
    public static final int mtrl_calendar_year_width = 0X7F07020A;
    public static final int mtrl_card_checked_icon_margin = 0X7F07020B;
    public static final int mtrl_card_checked_icon_size = 0X7F07020C;
    public static final int mtrl_card_corner_radius = 0X7F07020D;
    public static final int mtrl_card_dragged_z = 0X7F07020E;
    public static final int mtrl_card_elevation = 0X7F07020F;
    public static final int mtrl_card_spacing = 0X7F070210;
    public static final int mtrl_chip_pressed_translation_z = 0X7F070211;
    public static final int mtrl_chip_text_size = 0X7F070212;
    public static final int mtrl_edittext_rectangle_top_offset = 0X7F070213;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0X7F070214;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0X7F070215;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0X7F070216;
    public static final int mtrl_extended_fab_bottom_padding = 0X7F070217;
    public static final int mtrl_extended_fab_corner_radius = 0X7F070218;
    public static final int mtrl_extended_fab_disabled_elevation = 0X7F070219;
    public static final int mtrl_extended_fab_disabled_translation_z = 0X7F07021A;
    public static final int mtrl_extended_fab_elevation = 0X7F07021B;
    public static final int mtrl_extended_fab_end_padding = 0X7F07021C;
    public static final int mtrl_extended_fab_end_padding_icon = 0X7F07021D;
    public static final int mtrl_extended_fab_icon_size = 0X7F07021E;
    public static final int mtrl_extended_fab_icon_text_spacing = 0X7F07021F;
    public static final int mtrl_extended_fab_min_height = 0X7F070220;
    public static final int mtrl_extended_fab_min_width = 0X7F070221;
    public static final int mtrl_extended_fab_start_padding = 0X7F070222;
    public static final int mtrl_extended_fab_start_padding_icon = 0X7F070223;
    public static final int mtrl_extended_fab_top_padding = 0X7F070224;
    public static final int mtrl_extended_fab_translation_z_base = 0X7F070225;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0X7F070226;
    public static final int mtrl_extended_fab_translation_z_pressed = 0X7F070227;
    public static final int mtrl_fab_elevation = 0X7F070228;
    public static final int mtrl_fab_min_touch_target = 0X7F070229;
    public static final int mtrl_fab_translation_z_hovered_focused = 0X7F07022A;
    public static final int mtrl_fab_translation_z_pressed = 0X7F07022B;
    public static final int mtrl_high_ripple_default_alpha = 0X7F07022C;
    public static final int mtrl_high_ripple_focused_alpha = 0X7F07022D;
    public static final int mtrl_high_ripple_hovered_alpha = 0X7F07022E;
    public static final int mtrl_high_ripple_pressed_alpha = 0X7F07022F;
    public static final int mtrl_large_touch_target = 0X7F070230;
    public static final int mtrl_low_ripple_default_alpha = 0X7F070231;
    public static final int mtrl_low_ripple_focused_alpha = 0X7F070232;
    public static final int mtrl_low_ripple_hovered_alpha = 0X7F070233;
    public static final int mtrl_low_ripple_pressed_alpha = 0X7F070234;
    public static final int mtrl_min_touch_target_size = 0X7F070235;
    /**
     * From 0x0235 the values skip 0x0236 and 0x0237 before this field at 0x0238.
     */
    public static final int mtrl_navigation_elevation = 0X7F070238;
    public static final int mtrl_navigation_item_horizontal_padding = 0X7F070239;
    public static final int mtrl_navigation_item_icon_padding = 0X7F07023A;
    public static final int mtrl_navigation_item_icon_size = 0X7F07023B;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0X7F07023C;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0X7F07023D;
    /**
     * After 0x023D the values jump 23 indexes, 0x023E through 0x0254, to 0x0255.
     */
    public static final int mtrl_shape_corner_size_large_component = 0X7F070255;
    public static final int mtrl_shape_corner_size_medium_component = 0X7F070256;
    public static final int mtrl_shape_corner_size_small_component = 0X7F070257;
    public static final int mtrl_slider_halo_radius = 0X7F070258;
    public static final int mtrl_slider_label_padding = 0X7F070259;
    public static final int mtrl_slider_label_radius = 0X7F07025A;
    public static final int mtrl_slider_label_square_side = 0X7F07025B;
    public static final int mtrl_slider_thumb_elevation = 0X7F07025C;
    public static final int mtrl_slider_thumb_radius = 0X7F07025D;
    public static final int mtrl_slider_track_height = 0X7F07025E;
    public static final int mtrl_slider_track_side_padding = 0X7F07025F;
    public static final int mtrl_slider_track_top = 0X7F070260;
    public static final int mtrl_slider_widget_height = 0X7F070261;
    public static final int mtrl_snackbar_action_text_color_alpha = 0X7F070262;
    public static final int mtrl_snackbar_background_corner_radius = 0X7F070263;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0X7F070264;
    public static final int mtrl_snackbar_margin = 0X7F070265;
    /**
     * From 0x0265 the values skip 0x0266 and 0x0267 before this field at 0x0268.
     */
    public static final int mtrl_switch_thumb_elevation = 0X7F070268;
    public static final int mtrl_textinput_box_corner_radius_medium = 0X7F070269;
    public static final int mtrl_textinput_box_corner_radius_small = 0X7F07026A;
    public static final int mtrl_textinput_box_label_cutout_padding = 0X7F07026B;
    public static final int mtrl_textinput_box_stroke_width_default = 0X7F07026C;
    /**
     * Last field declared and highest value of the second run, 0x026D; the first field of the
     * class, 0x026E, is exactly one above it, so the two runs meet with no index between them and
     * together cover 0x0000 through 0x0370 with the gaps noted above.
     */
    public static final int mtrl_textinput_box_stroke_width_focused = 0X7F07026D;

}
