/*
 * Maps each color resource name to its integer Android resource ID, all in the 0x7f06 range, and
 * holds nothing else. The ints are handles, not ARGB colors: the real color comes from Android's
 * resource lookup at runtime, for example Resources.getColor or ContextCompat.getColor. As public
 * static final int constants the values are inlined by javac into each class that uses them, so
 * they can serve as switch case labels, and an edit here does not reach callers that are not
 * recompiled.
 */
package com.zalbemex.ping.reserve.api;

/** Color resources. */
public final class R$color {
  /**
   * A_orange comes first because uppercase letters sort before lowercase; its value 0x7f060000 is
   * entry 0, and the next field jumps to entry 4, so entries 1 to 3 have no field here.
   */
  public static final int A_orange=0x7f060000;
  public static final int abc_ab_background_dark=0x7f060004;
  public static final int abc_ab_background_normal=0x7f060005;
  public static final int abc_action_bar_bottom_divider_color=0x7f060006;
  /**
   * Names ending in _dark and _light are separate IDs with adjacent values, here entries 0x07 and
   * 0x08; nothing in this class links a pair, so choosing between them falls to the code that
   * reads them.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060007;
  public static final int abc_background_cache_hint_selector_material_light=0x7f060008;
  public static final int abc_btn_colored_borderless_text_material=0x7f060009;
  public static final int abc_btn_colored_text_material=0x7f06000a;
  public static final int abc_color_highlight_material=0x7f06000b;
  public static final int abc_decor_view_status_guard=0x7f06000c;
  public static final int abc_decor_view_status_guard_light=0x7f06000d;
  public static final int abc_default_dark=0x7f06000e;
  public static final int abc_default_normal=0x7f06000f;
  public static final int abc_hint_foreground_material_dark=0x7f060010;
  public static final int abc_hint_foreground_material_light=0x7f060011;
  public static final int abc_primary_text_disable_only_material_dark=0x7f060012;
  public static final int abc_primary_text_disable_only_material_light=0x7f060013;
  public static final int abc_primary_text_material_dark=0x7f060014;
  public static final int abc_primary_text_material_light=0x7f060015;
  public static final int abc_search_url_text=0x7f060016;
  public static final int abc_search_url_text_normal=0x7f060017;
  public static final int abc_search_url_text_pressed=0x7f060018;
  public static final int abc_search_url_text_selected=0x7f060019;
  public static final int abc_secondary_text_material_dark=0x7f06001a;
  public static final int abc_secondary_text_material_light=0x7f06001b;
  public static final int abc_subtitle_color=0x7f06001c;
  public static final int abc_subtitle_dark=0x7f06001d;
  public static final int abc_subtitle_normal=0x7f06001e;
  public static final int abc_tint_btn_checkable=0x7f06001f;
  public static final int abc_tint_default=0x7f060020;
  public static final int abc_tint_edittext=0x7f060021;
  public static final int abc_tint_seek_thumb=0x7f060022;
  public static final int abc_tint_spinner=0x7f060023;
  public static final int abc_tint_switch_track=0x7f060024;
  public static final int abc_title_color=0x7f060025;
  public static final int abc_title_dark=0x7f060026;
  public static final int abc_title_normal=0x7f060027;
  public static final int accent_material_dark=0x7f060028;
  public static final int accent_material_light=0x7f060029;
  public static final int action_dot_num_bg_color=0x7f06002a;
  public static final int action_dot_num_line_color=0x7f06002b;
  public static final int action_icon_bg_color=0x7f06002c;
  public static final int action_num_color=0x7f06002d;
  /**
   * Entry 0x2e is skipped between action_num_color and this field, one of many gaps in this list;
   * values must be copied exactly and never rebuilt from a field's place in the order.
   */
  public static final int aliuser_bg_color=0x7f06002f;
  public static final int aliuser_bg_transparent=0x7f060030;
  public static final int aliuser_cancel_red=0x7f060031;
  public static final int aliuser_color333=0x7f060032;
  public static final int aliuser_color444=0x7f060033;
  public static final int aliuser_color444_alpha=0x7f060034;
  public static final int aliuser_color444_alpha_20=0x7f060035;
  /**
   * Follows the aliuser_color444 fields because the digit '4' (0x34) sorts before the underscore
   * (0x5f), and the values keep that order: entries 0x32, 0x33, 0x34, 0x35, then 0x36 here.
   */
  public static final int aliuser_color_black=0x7f060036;
  public static final int aliuser_color_ccc=0x7f060037;
  public static final int aliuser_color_delete_dialog=0x7f06003a;
  public static final int aliuser_color_gray=0x7f06003b;
  public static final int aliuser_color_hint_gray=0x7f06003c;
  public static final int aliuser_color_input_gray=0x7f06003d;
  public static final int aliuser_color_light_gray=0x7f06003e;
  public static final int aliuser_color_lightest_gray=0x7f06003f;
  public static final int aliuser_color_orange=0x7f060040;
  public static final int aliuser_color_orange_alpha=0x7f060041;
  public static final int aliuser_color_orange_alpha_20=0x7f060042;
  public static final int aliuser_color_orange_left=0x7f060043;
  public static final int aliuser_color_orange_left_press=0x7f060044;
  public static final int aliuser_color_orange_right=0x7f060045;
  public static final int aliuser_color_orange_right_press=0x7f060046;
  public static final int aliuser_color_red=0x7f060047;
  public static final int aliuser_color_white=0x7f060049;
  public static final int aliuser_color_white_alpha=0x7f06004a;
  public static final int aliuser_color_white_alpha_20=0x7f06004b;
  /**
   * The nine fields from here to aliuser_text_light_gray spread over 27 entry numbers, 0x4d to
   * 0x67, so most numbers in that span have no field.
   */
  public static final int aliuser_contact_click_color=0x7f06004d;
  public static final int aliuser_contact_default_item_color=0x7f06004e;
  public static final int aliuser_default_bg=0x7f060050;
  public static final int aliuser_default_text_color=0x7f060051;
  public static final int aliuser_global_background=0x7f060056;
  public static final int aliuser_list_line_color=0x7f060058;
  public static final int aliuser_region_bg_color=0x7f06005e;
  public static final int aliuser_selected_country_color=0x7f060061;
  public static final int aliuser_text_light_gray=0x7f060067;
  public static final int androidx_core_ripple_material_light=0x7f060068;
  public static final int androidx_core_secondary_text_default_material_light=0x7f060069;
  public static final int appcompat_default_icon=0x7f06006a;
  public static final int background_floating_material_dark=0x7f06006b;
  public static final int background_floating_material_light=0x7f06006c;
  public static final int background_material_dark=0x7f06006d;
  public static final int background_material_light=0x7f06006e;
  public static final int biu_blue_gradient_end=0x7f060079;
  public static final int biu_blue_gradient_start=0x7f06007a;
  /**
   * black is entry 0x9f (159) while the previous field is 0x7a (122), leaving 36 entry numbers in
   * between with no field here.
   */
  public static final int black=0x7f06009f;
  public static final int bright_foreground_disabled_material_dark=0x7f0600a1;
  public static final int bright_foreground_disabled_material_light=0x7f0600a2;
  public static final int bright_foreground_inverse_material_dark=0x7f0600a3;
  public static final int bright_foreground_inverse_material_light=0x7f0600a4;
  public static final int bright_foreground_material_dark=0x7f0600a5;
  public static final int bright_foreground_material_light=0x7f0600a6;
  public static final int bs_dark_divider_color=0x7f0600a7;
  public static final int bs_divider_color=0x7f0600a8;
  public static final int button_material_dark=0x7f0600b3;
  public static final int button_material_light=0x7f0600b4;
  public static final int cardview_dark_background=0x7f0600b5;
  public static final int cardview_light_background=0x7f0600b6;
  public static final int cardview_shadow_end_color=0x7f0600b7;
  public static final int cardview_shadow_start_color=0x7f0600b8;
  /**
   * color_bg_white (entry 0x0d8) and white (entry 0x2cc) are separate IDs; nothing here says
   * whether they resolve to the same color.
   */
  public static final int color_bg_white=0x7f0600d8;
  public static final int color_splitter_line=0x7f0600dc;
  public static final int color_text_grey=0x7f0600df;
  public static final int color_text_grey_1=0x7f0600e0;
  public static final int color_text_grey_2=0x7f0600e1;
  public static final int color_text_grey_3=0x7f0600e2;
  public static final int color_text_light=0x7f0600e4;
  public static final int color_text_light_orange=0x7f0600e5;
  public static final int design_bottom_navigation_shadow_color=0x7f0600f6;
  /**
   * From here the entry needs three hex digits: the field above is 0x00f6 and design_error is
   * 0x0112, still far inside the 16-bit entry field, which reaches 0xffff.
   */
  public static final int design_error=0x7f060112;
  public static final int design_fab_shadow_end_color=0x7f060113;
  public static final int design_fab_shadow_mid_color=0x7f060114;
  public static final int design_fab_shadow_start_color=0x7f060115;
  public static final int design_fab_stroke_end_inner_color=0x7f060116;
  public static final int design_fab_stroke_end_outer_color=0x7f060117;
  public static final int design_fab_stroke_top_inner_color=0x7f060118;
  public static final int design_fab_stroke_top_outer_color=0x7f060119;
  public static final int design_snackbar_background_color=0x7f06011b;
  public static final int dim_foreground_disabled_material_dark=0x7f06011c;
  public static final int dim_foreground_disabled_material_light=0x7f06011d;
  public static final int dim_foreground_material_dark=0x7f06011e;
  public static final int dim_foreground_material_light=0x7f06011f;
  public static final int divider=0x7f060120;
  public static final int double11_actionbar_bg=0x7f060124;
  public static final int double11_default_icon=0x7f060125;
  public static final int double11_msg_background=0x7f060126;
  public static final int double11_msg_border=0x7f060127;
  public static final int double11_msg_num=0x7f060128;
  public static final int error_color_material_dark=0x7f060138;
  public static final int error_color_material_light=0x7f060139;
  public static final int foreground_material_dark=0x7f06013e;
  public static final int foreground_material_light=0x7f06013f;
  public static final int highlighted_text_material_dark=0x7f060153;
  public static final int highlighted_text_material_light=0x7f060154;
  public static final int material_blue_grey_800=0x7f060185;
  public static final int material_blue_grey_900=0x7f060186;
  public static final int material_blue_grey_950=0x7f060187;
  public static final int material_deep_teal_200=0x7f060189;
  public static final int material_deep_teal_500=0x7f06018a;
  public static final int material_grey_100=0x7f06018c;
  public static final int material_grey_300=0x7f06018d;
  /**
   * material_grey_50 sits between material_grey_300 and material_grey_600 because names are
   * ordered as text, not by number: entries 0x18c for 100, 0x18d for 300, 0x18e for 50 and 0x18f
   * for 600. The numeric suffix says nothing about where an ID falls.
   */
  public static final int material_grey_50=0x7f06018e;
  public static final int material_grey_600=0x7f06018f;
  public static final int material_grey_800=0x7f060190;
  public static final int material_grey_850=0x7f060191;
  public static final int material_grey_900=0x7f060192;
  /**
   * These variants end in _dark and _normal rather than _light; each of the eight message_ fields,
   * entries 0x1ab to 0x1b2, is a distinct ID.
   */
  public static final int message_icon_dark=0x7f0601ab;
  public static final int message_icon_normal=0x7f0601ac;
  public static final int message_tip_bg_dark=0x7f0601ad;
  public static final int message_tip_bg_normal=0x7f0601ae;
  public static final int message_tip_line_dark=0x7f0601af;
  public static final int message_tip_line_normal=0x7f0601b0;
  public static final int message_tip_num_dark=0x7f0601b1;
  public static final int message_tip_num_normal=0x7f0601b2;
  /**
   * Entries jump from 0x1b2 to 0x1f9 here.
   */
  public static final int notification_action_color_filter=0x7f0601f9;
  public static final int notification_icon_bg_color=0x7f0601fa;
  public static final int notification_material_background_media_default_color=0x7f0601fb;
  public static final int primary_dark_material_dark=0x7f060210;
  public static final int primary_dark_material_light=0x7f060211;
  public static final int primary_material_dark=0x7f060212;
  public static final int primary_material_light=0x7f060213;
  public static final int primary_text_default_material_dark=0x7f060214;
  public static final int primary_text_default_material_light=0x7f060215;
  public static final int primary_text_disabled_material_dark=0x7f060216;
  public static final int primary_text_disabled_material_light=0x7f060217;
  public static final int privacy_indicator_mask_color=0x7f060218;
  public static final int red=0x7f06021f;
  public static final int ripple_material_dark=0x7f060221;
  public static final int ripple_material_light=0x7f060222;
  public static final int secondary_text_default_material_dark=0x7f06023b;
  public static final int secondary_text_default_material_light=0x7f06023c;
  public static final int secondary_text_disabled_material_dark=0x7f06023d;
  public static final int secondary_text_disabled_material_light=0x7f06023e;
  public static final int status_bar_color_dark=0x7f060247;
  public static final int status_bar_color_normal=0x7f060248;
  public static final int switch_thumb_disabled_material_dark=0x7f06024a;
  public static final int switch_thumb_disabled_material_light=0x7f06024b;
  public static final int switch_thumb_material_dark=0x7f06024c;
  public static final int switch_thumb_material_light=0x7f06024d;
  public static final int switch_thumb_normal_material_dark=0x7f06024e;
  public static final int switch_thumb_normal_material_light=0x7f06024f;
  public static final int test=0x7f060258;
  public static final int text_link=0x7f060266;
  public static final int text_prompt_light=0x7f060269;
  public static final int tooltip_background_dark=0x7f060271;
  public static final int tooltip_background_light=0x7f060272;
  /**
   * transparent is only the ID 0x7f06027c; what it resolves to is set in the resource, and the int
   * itself, read as a color, is not zero-alpha.
   */
  public static final int transparent=0x7f06027c;
  /**
   * Sorts after transparent yet before uik_action_bar_dark because 'A' precedes 'a'; it is a
   * different ID from A_orange, entry 0x27d against 0x000.
   */
  public static final int uik_A_orange=0x7f06027d;
  public static final int uik_action_bar_dark=0x7f06027e;
  public static final int uik_action_bar_normal=0x7f06027f;
  public static final int uik_action_icon_dark=0x7f060280;
  public static final int uik_action_icon_normal=0x7f060281;
  public static final int uik_action_message_bg_dark=0x7f060282;
  public static final int uik_action_message_bg_normal=0x7f060283;
  public static final int uik_action_message_border_dark=0x7f060284;
  public static final int uik_action_message_border_normal=0x7f060285;
  public static final int uik_action_message_num_dark=0x7f060286;
  public static final int uik_action_message_num_normal=0x7f060287;
  /**
   * From uik_A_orange at 0x27d to uikit_color_white_1 at 0x2b4 the entries run without a gap, 56
   * consecutive IDs, so inserting a field anywhere in that run would shift every later value.
   */
  public static final int uik_btnAlert=0x7f060288;
  public static final int uik_btnDisabled=0x7f060289;
  public static final int uik_btnNormal=0x7f06028a;
  public static final int uik_btnSecondary=0x7f06028b;
  public static final int uik_choice_divider=0x7f06028c;
  public static final int uik_dialog_bg=0x7f06028d;
  public static final int uik_divider_color=0x7f06028e;
  public static final int uik_errorButtonBackgroud=0x7f06028f;
  public static final int uik_errorButtonColor=0x7f060290;
  public static final int uik_errorIconColor=0x7f060291;
  public static final int uik_errorSubTitleColor=0x7f060292;
  public static final int uik_errorTitleColor=0x7f060293;
  public static final int uik_load_more_footer_bg=0x7f060294;
  public static final int uik_mdBtnSelected=0x7f060295;
  public static final int uik_mdBtnSelectedDark=0x7f060296;
  public static final int uik_mdContentColor=0x7f060297;
  public static final int uik_mdDividerBlack=0x7f060298;
  public static final int uik_mdDividerColor=0x7f060299;
  public static final int uik_mdDividerWhite=0x7f06029a;
  public static final int uik_mdListDivider=0x7f06029b;
  public static final int uik_mdListItemAlert=0x7f06029c;
  public static final int uik_mdListItemNormal=0x7f06029d;
  public static final int uik_mdMaterialBlue600=0x7f06029e;
  public static final int uik_mdMaterialBlue800=0x7f06029f;
  public static final int uik_mdTitleColor=0x7f0602a0;
  public static final int uik_progressBackground=0x7f0602a1;
  public static final int uik_progressTextColor=0x7f0602a2;
  public static final int uik_public_menu_item_new_bg=0x7f0602a3;
  public static final int uik_public_menu_new_bg=0x7f0602a4;
  public static final int uik_refresh_head_bg=0x7f0602a5;
  public static final int uik_ringColor=0x7f0602a6;
  public static final int uik_status_bar_dark=0x7f0602a7;
  public static final int uik_status_bar_normal=0x7f0602a8;
  public static final int uik_text_color=0x7f0602a9;
  public static final int uik_title_color=0x7f0602aa;
  public static final int uik_toastBg=0x7f0602ab;
  public static final int uik_toastShadow=0x7f0602ac;
  /**
   * uikit_ fields follow every uik_ field because after the shared "uik" the underscore (0x5f)
   * sorts before 'i' (0x69).
   */
  public static final int uikit_color_grey_1=0x7f0602ad;
  public static final int uikit_color_grey_2=0x7f0602ae;
  public static final int uikit_color_grey_3=0x7f0602af;
  public static final int uikit_color_grey_4=0x7f0602b0;
  public static final int uikit_color_grey_5=0x7f0602b1;
  public static final int uikit_color_grey_6=0x7f0602b2;
  public static final int uikit_color_grey_6_highlight=0x7f0602b3;
  public static final int uikit_color_white_1=0x7f0602b4;
  /**
   * Entries jump from 0x2b4 to 0x2c7 here.
   */
  public static final int vessel_transparent=0x7f0602c7;
  /**
   * white is entry 0x2cc (716), the highest in this class. Passed straight to a color setter,
   * 0x7f0602cc would be read as ARGB with alpha 0x7f, roughly half opaque, unrelated to the color
   * stored for this name; it must be resolved through a resource lookup first.
   */
  public static final int white=0x7f0602cc;
}
