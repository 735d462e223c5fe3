/*
 * Holds color resource ids as public static final int constants written in decimal, with no
 * methods or shared state. Every value lies between 2131099648 (A_orange, 0x7f060000) and
 * 2131100364 (white), so all of them carry the upper 16 bits 0x7f06 that separate them from the
 * other constant classes here. Fields are not declared in value order and the numbering has gaps,
 * so a field's id can only be taken from its own initializer. Callers read the ids by name, as in
 * R$color.white.
 */
package com.zalbemex.ping.feedback.api;

/**
 * Because the class is final and every field has a constant initializer, Java inlines each value
 * into the classes that read it. Changing a number here has no effect on classes compiled against
 * the old value until they are rebuilt.
 */
public final class R$color {
    /**
     * 2131099648 (0x7f060000) is the lowest id in the class. uik_A_orange, declared further down
     * with 2131100285, is a separate id with its own value.
     */
    public static final int A_orange = 2131099648;
    /**
     * The aliuser ids start at 2131099697 and rise in field order, but they are not all one apart.
     * For example, 2131099704 and 2131099705 are absent between aliuser_color_ccc (2131099703) and
     * aliuser_color_delete_dialog (2131099706).
     */
    public static final int aliuser_cancel_red = 2131099697;
    public static final int aliuser_color333 = 2131099698;
    public static final int aliuser_color444 = 2131099699;
    public static final int aliuser_color444_alpha = 2131099700;
    public static final int aliuser_color444_alpha_20 = 2131099701;
    public static final int aliuser_color_black = 2131099702;
    public static final int aliuser_color_ccc = 2131099703;
    public static final int aliuser_color_delete_dialog = 2131099706;
    public static final int aliuser_color_gray = 2131099707;
    public static final int aliuser_color_hint_gray = 2131099708;
    public static final int aliuser_color_input_gray = 2131099709;
    public static final int aliuser_color_light_gray = 2131099710;
    public static final int aliuser_color_lightest_gray = 2131099711;
    public static final int aliuser_color_orange = 2131099712;
    public static final int aliuser_color_orange_alpha = 2131099713;
    public static final int aliuser_color_orange_alpha_20 = 2131099714;
    public static final int aliuser_color_orange_left = 2131099715;
    public static final int aliuser_color_orange_left_press = 2131099716;
    public static final int aliuser_color_orange_right = 2131099717;
    public static final int aliuser_color_orange_right_press = 2131099718;
    public static final int aliuser_color_red = 2131099719;
    /**
     * aliuser_color_red holds 2131099719 and this entry holds 2131099721, so 2131099720 is used by
     * no field here. 2131099724 is skipped the same way between aliuser_color_white_alpha_20 and
     * aliuser_contact_click_color.
     */
    public static final int aliuser_color_white = 2131099721;
    public static final int aliuser_color_white_alpha = 2131099722;
    public static final int aliuser_color_white_alpha_20 = 2131099723;
    public static final int aliuser_contact_click_color = 2131099725;
    public static final int aliuser_contact_default_item_color = 2131099726;
    /**
     * At 2131099652 this value is lower than every aliuser id declared above it, which shows that
     * field order does not follow value order. Its neighbours by value are
     * abc_ab_background_normal (2131099653) and the abc_ run further down, which starts at
     * 2131099654.
     */
    public static final int abc_ab_background_dark = 2131099652;
    /**
     * These two ids, 2131099695 and 2131099696, sit just below aliuser_cancel_red at 2131099697
     * although they are declared after it. 2131099694 falls between them and the end of the abc_
     * run and belongs to no field here.
     */
    public static final int aliuser_bg_color = 2131099695;
    public static final int aliuser_bg_transparent = 2131099696;
    public static final int abc_ab_background_normal = 2131099653;
    /**
     * The numbering resumes at 2131099728 after aliuser_contact_default_item_color at 2131099726,
     * leaving out 2131099727.
     */
    public static final int aliuser_default_bg = 2131099728;
    public static final int aliuser_default_text_color = 2131099729;
    public static final int aliuser_global_background = 2131099734;
    public static final int aliuser_list_line_color = 2131099736;
    public static final int aliuser_region_bg_color = 2131099742;
    public static final int aliuser_selected_country_color = 2131099745;
    public static final int aliuser_text_light_gray = 2131099751;
    public static final int androidx_core_ripple_material_light = 2131099752;
    public static final int androidx_core_secondary_text_default_material_light = 2131099753;
    public static final int appcompat_default_icon = 2131099754;
    /**
     * For every field whose name ends in _dark and has a partner ending in _light or _normal, the
     * _dark id is exactly one below its partner. Here, 2131099755 is followed by 2131099756.
     * Nothing in the class links the two fields beyond this numbering.
     */
    public static final int background_floating_material_dark = 2131099755;
    public static final int background_floating_material_light = 2131099756;
    public static final int background_material_dark = 2131099757;
    public static final int background_material_light = 2131099758;
    /**
     * The gradient end id, 2131099769, is one below the start id, 2131099770, so the number order
     * does not match the start and end order the names suggest.
     */
    public static final int biu_blue_gradient_end = 2131099769;
    public static final int biu_blue_gradient_start = 2131099770;
    public static final int black = 2131099807;
    public static final int bright_foreground_disabled_material_dark = 2131099809;
    public static final int bright_foreground_disabled_material_light = 2131099810;
    public static final int bright_foreground_inverse_material_dark = 2131099811;
    public static final int bright_foreground_inverse_material_light = 2131099812;
    public static final int bright_foreground_material_dark = 2131099813;
    public static final int bright_foreground_material_light = 2131099814;
    public static final int bs_dark_divider_color = 2131099815;
    public static final int bs_divider_color = 2131099816;
    public static final int button_material_dark = 2131099827;
    public static final int button_material_light = 2131099828;
    public static final int cardview_dark_background = 2131099829;
    public static final int cardview_light_background = 2131099830;
    public static final int cardview_shadow_end_color = 2131099831;
    public static final int cardview_shadow_start_color = 2131099832;
    /**
     * The color_ ids are not consecutive: 2131099864, 2131099868, then 2131099871 to 2131099874,
     * 2131099876 and 2131099877.
     */
    public static final int color_bg_white = 2131099864;
    public static final int color_splitter_line = 2131099868;
    public static final int color_text_grey = 2131099871;
    public static final int color_text_grey_1 = 2131099872;
    public static final int color_text_grey_2 = 2131099873;
    public static final int color_text_grey_3 = 2131099874;
    public static final int color_text_light = 2131099876;
    public static final int color_text_light_orange = 2131099877;
    public static final int design_bottom_navigation_shadow_color = 2131099894;
    public static final int design_error = 2131099922;
    public static final int design_fab_shadow_end_color = 2131099923;
    public static final int design_fab_shadow_mid_color = 2131099924;
    public static final int design_fab_shadow_start_color = 2131099925;
    public static final int design_fab_stroke_end_inner_color = 2131099926;
    public static final int design_fab_stroke_end_outer_color = 2131099927;
    public static final int design_fab_stroke_top_inner_color = 2131099928;
    public static final int design_fab_stroke_top_outer_color = 2131099929;
    public static final int design_snackbar_background_color = 2131099931;
    public static final int dim_foreground_disabled_material_dark = 2131099932;
    public static final int dim_foreground_disabled_material_light = 2131099933;
    public static final int dim_foreground_material_dark = 2131099934;
    public static final int dim_foreground_material_light = 2131099935;
    public static final int divider = 2131099936;
    /**
     * The five double11_ ids run 2131099940 to 2131099944 without a gap.
     */
    public static final int double11_actionbar_bg = 2131099940;
    public static final int double11_default_icon = 2131099941;
    public static final int double11_msg_background = 2131099942;
    public static final int double11_msg_border = 2131099943;
    public static final int double11_msg_num = 2131099944;
    public static final int error_color_material_dark = 2131099960;
    public static final int error_color_material_light = 2131099961;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    public static final int highlighted_text_material_dark = 2131099987;
    public static final int highlighted_text_material_light = 2131099988;
    /**
     * From here through action_num_color the ids run 2131099654 to 2131099693 with no gap, forty
     * consecutive values. Together with abc_ab_background_dark and abc_ab_background_normal
     * declared above, they form one unbroken run from 2131099652 to 2131099693.
     */
    public static final int abc_action_bar_bottom_divider_color = 2131099654;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099655;
    public static final int abc_background_cache_hint_selector_material_light = 2131099656;
    public static final int abc_btn_colored_borderless_text_material = 2131099657;
    public static final int abc_btn_colored_text_material = 2131099658;
    public static final int abc_color_highlight_material = 2131099659;
    public static final int abc_decor_view_status_guard = 2131099660;
    public static final int abc_decor_view_status_guard_light = 2131099661;
    public static final int abc_default_dark = 2131099662;
    public static final int abc_default_normal = 2131099663;
    public static final int abc_hint_foreground_material_dark = 2131099664;
    public static final int abc_hint_foreground_material_light = 2131099665;
    public static final int abc_primary_text_disable_only_material_dark = 2131099666;
    public static final int abc_primary_text_disable_only_material_light = 2131099667;
    public static final int abc_primary_text_material_dark = 2131099668;
    public static final int abc_primary_text_material_light = 2131099669;
    /**
     * The four abc_search_url_text ids take 2131099670 to 2131099673 in a row.
     */
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    public static final int abc_secondary_text_material_light = 2131099675;
    public static final int abc_subtitle_color = 2131099676;
    public static final int abc_subtitle_dark = 2131099677;
    public static final int abc_subtitle_normal = 2131099678;
    public static final int abc_tint_btn_checkable = 2131099679;
    public static final int abc_tint_default = 2131099680;
    public static final int abc_tint_edittext = 2131099681;
    public static final int abc_tint_seek_thumb = 2131099682;
    public static final int abc_tint_spinner = 2131099683;
    public static final int abc_tint_switch_track = 2131099684;
    public static final int abc_title_color = 2131099685;
    public static final int abc_title_dark = 2131099686;
    public static final int abc_title_normal = 2131099687;
    public static final int accent_material_dark = 2131099688;
    public static final int accent_material_light = 2131099689;
    public static final int action_dot_num_bg_color = 2131099690;
    public static final int action_dot_num_line_color = 2131099691;
    public static final int action_icon_bg_color = 2131099692;
    public static final int action_num_color = 2131099693;
    /**
     * The material_ ids span 2131100037 to 2131100050, but 2131100040 and 2131100043 are skipped.
     */
    public static final int material_blue_grey_800 = 2131100037;
    public static final int material_blue_grey_900 = 2131100038;
    public static final int material_blue_grey_950 = 2131100039;
    public static final int material_deep_teal_200 = 2131100041;
    public static final int material_deep_teal_500 = 2131100042;
    public static final int material_grey_100 = 2131100044;
    public static final int material_grey_300 = 2131100045;
    /**
     * The id does not grow with the shade number in the name. material_grey_50 (2131100046) comes
     * after material_grey_300 (2131100045) and before material_grey_600 (2131100047), following
     * the text order of the names.
     */
    public static final int material_grey_50 = 2131100046;
    public static final int material_grey_600 = 2131100047;
    public static final int material_grey_800 = 2131100048;
    public static final int material_grey_850 = 2131100049;
    public static final int material_grey_900 = 2131100050;
    public static final int message_icon_dark = 2131100075;
    public static final int message_icon_normal = 2131100076;
    public static final int message_tip_bg_dark = 2131100077;
    public static final int message_tip_bg_normal = 2131100078;
    public static final int message_tip_line_dark = 2131100079;
    public static final int message_tip_line_normal = 2131100080;
    public static final int message_tip_num_dark = 2131100081;
    public static final int message_tip_num_normal = 2131100082;
    /**
     * The three notification_ ids are consecutive, from 2131100153 to 2131100155.
     */
    public static final int notification_action_color_filter = 2131100153;
    public static final int notification_icon_bg_color = 2131100154;
    public static final int notification_material_background_media_default_color = 2131100155;
    public static final int primary_dark_material_dark = 2131100176;
    public static final int primary_dark_material_light = 2131100177;
    public static final int primary_material_dark = 2131100178;
    public static final int primary_material_light = 2131100179;
    public static final int primary_text_default_material_dark = 2131100180;
    public static final int primary_text_default_material_light = 2131100181;
    public static final int primary_text_disabled_material_dark = 2131100182;
    public static final int primary_text_disabled_material_light = 2131100183;
    /**
     * There is a gap from 2131100184 to red at 2131100191, and another from 2131100194 to
     * 2131100219.
     */
    public static final int privacy_indicator_mask_color = 2131100184;
    public static final int red = 2131100191;
    public static final int ripple_material_dark = 2131100193;
    public static final int ripple_material_light = 2131100194;
    public static final int secondary_text_default_material_dark = 2131100219;
    public static final int secondary_text_default_material_light = 2131100220;
    public static final int secondary_text_disabled_material_dark = 2131100221;
    public static final int secondary_text_disabled_material_light = 2131100222;
    public static final int status_bar_color_dark = 2131100231;
    public static final int status_bar_color_normal = 2131100232;
    public static final int switch_thumb_disabled_material_dark = 2131100234;
    public static final int switch_thumb_disabled_material_light = 2131100235;
    public static final int switch_thumb_material_dark = 2131100236;
    public static final int switch_thumb_material_light = 2131100237;
    public static final int switch_thumb_normal_material_dark = 2131100238;
    public static final int switch_thumb_normal_material_light = 2131100239;
    /**
     * test jumps to 2131100248 from switch_thumb_normal_material_light at 2131100239. The next
     * value, 2131100262, comes after another gap.
     */
    public static final int test = 2131100248;
    public static final int text_link = 2131100262;
    public static final int text_prompt_light = 2131100265;
    public static final int tooltip_background_dark = 2131100273;
    public static final int tooltip_background_light = 2131100274;
    /**
     * From transparent at 2131100284 through uikit_color_white_1 at 2131100340 the ids are
     * consecutive, with no gap across 57 fields in a row.
     */
    public static final int transparent = 2131100284;
    /**
     * This id, 2131100285, is separate from A_orange's 2131099648 at the top of the class.
     */
    public static final int uik_A_orange = 2131100285;
    public static final int uik_action_bar_dark = 2131100286;
    public static final int uik_action_bar_normal = 2131100287;
    public static final int uik_action_icon_dark = 2131100288;
    public static final int uik_action_icon_normal = 2131100289;
    public static final int uik_action_message_bg_dark = 2131100290;
    public static final int uik_action_message_bg_normal = 2131100291;
    public static final int uik_action_message_border_dark = 2131100292;
    public static final int uik_action_message_border_normal = 2131100293;
    public static final int uik_action_message_num_dark = 2131100294;
    public static final int uik_action_message_num_normal = 2131100295;
    public static final int uik_btnAlert = 2131100296;
    public static final int uik_btnDisabled = 2131100297;
    public static final int uik_btnNormal = 2131100298;
    public static final int uik_btnSecondary = 2131100299;
    public static final int uik_choice_divider = 2131100300;
    public static final int uik_dialog_bg = 2131100301;
    public static final int uik_divider_color = 2131100302;
    public static final int uik_errorButtonBackgroud = 2131100303;
    public static final int uik_errorButtonColor = 2131100304;
    public static final int uik_errorIconColor = 2131100305;
    public static final int uik_errorSubTitleColor = 2131100306;
    public static final int uik_errorTitleColor = 2131100307;
    public static final int uik_load_more_footer_bg = 2131100308;
    /**
     * Unlike the _dark/_light pairs, where the dark entry is the lower one, here uik_mdBtnSelected
     * (2131100309) is one below uik_mdBtnSelectedDark (2131100310).
     */
    public static final int uik_mdBtnSelected = 2131100309;
    public static final int uik_mdBtnSelectedDark = 2131100310;
    public static final int uik_mdContentColor = 2131100311;
    public static final int uik_mdDividerBlack = 2131100312;
    public static final int uik_mdDividerColor = 2131100313;
    public static final int uik_mdDividerWhite = 2131100314;
    public static final int uik_mdListDivider = 2131100315;
    public static final int uik_mdListItemAlert = 2131100316;
    public static final int uik_mdListItemNormal = 2131100317;
    public static final int uik_mdMaterialBlue600 = 2131100318;
    public static final int uik_mdMaterialBlue800 = 2131100319;
    public static final int uik_mdTitleColor = 2131100320;
    public static final int uik_progressBackground = 2131100321;
    public static final int uik_progressTextColor = 2131100322;
    public static final int uik_public_menu_item_new_bg = 2131100323;
    public static final int uik_public_menu_new_bg = 2131100324;
    public static final int uik_refresh_head_bg = 2131100325;
    public static final int uik_ringColor = 2131100326;
    public static final int uik_status_bar_dark = 2131100327;
    public static final int uik_status_bar_normal = 2131100328;
    public static final int uik_text_color = 2131100329;
    public static final int uik_title_color = 2131100330;
    public static final int uik_toastBg = 2131100331;
    public static final int uik_toastShadow = 2131100332;
    /**
     * uikit_color_grey_1 to uikit_color_grey_6 take 2131100333 to 2131100338.
     * uikit_color_grey_6_highlight takes 2131100339, just before uikit_color_white_1.
     */
    public static final int uikit_color_grey_1 = 2131100333;
    public static final int uikit_color_grey_2 = 2131100334;
    public static final int uikit_color_grey_3 = 2131100335;
    public static final int uikit_color_grey_4 = 2131100336;
    public static final int uikit_color_grey_5 = 2131100337;
    public static final int uikit_color_grey_6 = 2131100338;
    public static final int uikit_color_grey_6_highlight = 2131100339;
    public static final int uikit_color_white_1 = 2131100340;

    /**
     * The run ends at 2131100340, and this id jumps to 2131100359, so 2131100341 through
     * 2131100358 belong to no field here.
     */
    public static final int vessel_transparent = 2131100359;
    /**
     * At 2131100364 this is the highest id in the class, with 2131100360 to 2131100363 skipped
     * before it. The int is an identifier to be resolved to a color, not a packed color value
     * itself.
     */
    public static final int white = 2131100364;
}
