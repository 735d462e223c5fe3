/*
 * Holds one public static final int per named color entry, and other code reads each value by
 * field name; no methods, instance state or call order exist. The class name follows the R$color
 * form of Android's generated table of color resource identifiers. Every value is a literal, so
 * each field is a compile-time constant that the Java compiler copies into any class that reads
 * it. Values rise strictly from the first field to the last, while the names mostly run in
 * alphabetical order.
 */
package com.zalbemex.ping.topic;

/**
 * The dollar sign is a legal Java identifier character, so this is one top-level class whose name
 * is R$color, not a class nested inside R. Being final, it cannot be subclassed. With no
 * constructor declared, javac supplies a public no-argument one, but an instance would carry no
 * state, since every member is static.
 */
public final class R$color {
    /**
     * This is the smallest value in the class, and each field below holds a strictly larger one.
     * Because the initializer is a literal, a class that reads A_orange stores 2131099648 in its
     * own compiled code. Changing the number here reaches such a class only after that class is
     * compiled again.
     */
    public static final int A_orange = 2131099648;
    /**
     * The step from A_orange is 4, from 2131099648 to 2131099652, so no field in this class holds
     * 2131099649, 2131099650 or 2131099651. Values need not be consecutive, so no index or count
     * should be worked out from them.
     */
    public static final int abc_ab_background_dark = 2131099652;
    public static final int abc_ab_background_normal = 2131099653;
    /**
     * From abc_ab_background_dark down to abc_title_normal, each value is exactly one more than
     * the line above it, 2131099652 through 2131099687. Adding a field inside such a run with a
     * fresh value would break the rising order unless the values after it move too.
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
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    /**
     * Each field is a constant expression, so it may serve as a case label in a switch statement.
     * Java rejects duplicate case labels at compile time, and in this class every value is
     * distinct, so any set of these fields can label the cases of one switch.
     */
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
    /**
     * The accent_material_dark and accent_material_light pair follows straight after
     * abc_title_normal, at 2131099688 and 2131099689. Nothing in this class ties a dark field to
     * its light partner: each is a separate int, and editing one leaves the other unchanged.
     */
    public static final int accent_material_dark = 2131099688;
    public static final int accent_material_light = 2131099689;
    public static final int action_dot_num_bg_color = 2131099690;
    public static final int action_dot_num_line_color = 2131099691;
    public static final int action_icon_bg_color = 2131099692;
    public static final int action_num_color = 2131099693;
    /**
     * This value is 2131099695 while action_num_color is 2131099693, a step of 2, so no field here
     * holds 2131099694.
     */
    public static final int aliuser_bg_color = 2131099695;
    public static final int aliuser_bg_transparent = 2131099696;
    public static final int aliuser_cancel_red = 2131099697;
    public static final int aliuser_color333 = 2131099698;
    public static final int aliuser_color444 = 2131099699;
    public static final int aliuser_color444_alpha = 2131099700;
    public static final int aliuser_color444_alpha_20 = 2131099701;
    public static final int aliuser_color_black = 2131099702;
    public static final int aliuser_color_ccc = 2131099703;
    /**
     * After aliuser_color_ccc at 2131099703 the value jumps by 3 to 2131099706. Code that walks
     * from one field's value to the next by adding 1 would reach numbers that no field in this
     * class holds.
     */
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
     * The step from aliuser_color_red, 2131099719, is 2, so no field here holds 2131099720. The
     * next three fields then rise by one each, up to 2131099723.
     */
    public static final int aliuser_color_white = 2131099721;
    public static final int aliuser_color_white_alpha = 2131099722;
    public static final int aliuser_color_white_alpha_20 = 2131099723;
    public static final int aliuser_contact_click_color = 2131099725;
    public static final int aliuser_contact_default_item_color = 2131099726;
    public static final int aliuser_default_bg = 2131099728;
    public static final int aliuser_default_text_color = 2131099729;
    /**
     * Steps widen in this stretch: 2131099729 to 2131099734, then 2131099736, 2131099742,
     * 2131099745 and 2131099751. The values stay strictly rising even though they are spread
     * apart.
     */
    public static final int aliuser_global_background = 2131099734;
    public static final int aliuser_list_line_color = 2131099736;
    public static final int aliuser_region_bg_color = 2131099742;
    public static final int aliuser_selected_country_color = 2131099745;
    public static final int aliuser_text_light_gray = 2131099751;
    /**
     * The androidx_core fields, 2131099752 and 2131099753, continue straight on from
     * aliuser_text_light_gray. A change of name prefix does not restart or reorder the numbering.
     */
    public static final int androidx_core_ripple_material_light = 2131099752;
    public static final int androidx_core_secondary_text_default_material_light = 2131099753;
    public static final int appcompat_default_icon = 2131099754;
    public static final int background_floating_material_dark = 2131099755;
    public static final int background_floating_material_light = 2131099756;
    public static final int background_material_dark = 2131099757;
    public static final int background_material_light = 2131099758;
    public static final int base_assist_2 = 2131099759;
    public static final int base_dark = 2131099760;
    public static final int base_main = 2131099761;
    public static final int base_webview_mask_color = 2131099762;
    public static final int bg_btn_disabled = 2131099763;
    public static final int bg_btn_normal = 2131099764;
    public static final int bg_btn_pressed = 2131099765;
    public static final int bg_developer_reply = 2131099766;
    /**
     * Here the field named dis_end holds 2131099767 and dis_start holds 2131099768. The values
     * follow the alphabetical order of the names, where end comes before start, so the numbers say
     * nothing about which color begins a gradient. The same holds for the gradient, purple and
     * space pairs below.
     */
    public static final int biu_blue_dis_end = 2131099767;
    public static final int biu_blue_dis_start = 2131099768;
    public static final int biu_blue_gradient_end = 2131099769;
    public static final int biu_blue_gradient_start = 2131099770;
    public static final int biu_color_black = 2131099771;
    public static final int biu_color_black_1 = 2131099772;
    public static final int biu_color_blue = 2131099773;
    public static final int biu_color_cyan = 2131099774;
    public static final int biu_color_green = 2131099775;
    /**
     * The numeric suffixes are ordered as text, not as numbers: main_1 is 2131099776, main_10 is
     * 2131099777, main_100 is 2131099778, and only then main_20 at 2131099779. Code that needs
     * these shades in the order of their suffixes must not sort by field value.
     */
    public static final int biu_color_main_1 = 2131099776;
    public static final int biu_color_main_10 = 2131099777;
    public static final int biu_color_main_100 = 2131099778;
    public static final int biu_color_main_20 = 2131099779;
    public static final int biu_color_main_30 = 2131099780;
    public static final int biu_color_main_40 = 2131099781;
    public static final int biu_color_main_50 = 2131099782;
    public static final int biu_color_main_60 = 2131099783;
    public static final int biu_color_main_70 = 2131099784;
    public static final int biu_color_main_80 = 2131099785;
    public static final int biu_color_main_90 = 2131099786;
    public static final int biu_color_orange = 2131099787;
    public static final int biu_color_red = 2131099788;
    public static final int biu_color_red_2 = 2131099789;
    public static final int biu_color_red_3 = 2131099790;
    public static final int biu_color_yellow = 2131099791;
    public static final int biu_color_yellow_2 = 2131099792;
    public static final int biu_color_yellow_3 = 2131099793;
    public static final int biu_color_yellow_old = 2131099794;
    public static final int biu_purple_dis_end = 2131099795;
    public static final int biu_purple_dis_start = 2131099796;
    public static final int biu_purple_gradient_end = 2131099797;
    public static final int biu_purple_gradient_start = 2131099798;
    /**
     * biu_purple_gradient_start is 2131099798 and this field is 2131099800, so no field here holds
     * 2131099799.
     */
    public static final int biu_space_color_main = 2131099800;
    public static final int biu_space_color_main_10 = 2131099801;
    public static final int biu_space_gradient_end = 2131099802;
    public static final int biu_space_gradient_start = 2131099803;
    /**
     * The step from biu_space_gradient_start, 2131099803, to black, 2131099807, is 4. Then
     * bright_foreground_disabled_material_dark starts at 2131099809, so 2131099808 also belongs to
     * no field here.
     */
    public static final int black = 2131099807;
    public static final int bright_foreground_disabled_material_dark = 2131099809;
    public static final int bright_foreground_disabled_material_light = 2131099810;
    public static final int bright_foreground_inverse_material_dark = 2131099811;
    public static final int bright_foreground_inverse_material_light = 2131099812;
    public static final int bright_foreground_material_dark = 2131099813;
    public static final int bright_foreground_material_light = 2131099814;
    public static final int bs_dark_divider_color = 2131099815;
    public static final int bs_divider_color = 2131099816;
    /**
     * The selector fields hold single ints in this class as well. Nothing here records whether the
     * value behind one is a single color or a set chosen by state; that is known only where the
     * value is looked up.
     */
    public static final int btn_assist_selector = 2131099817;
    public static final int btn_edit_nickname_selector = 2131099819;
    public static final int btn_line_c_selector = 2131099821;
    public static final int btn_line_g_selector = 2131099822;
    public static final int btn_main_selector = 2131099823;
    public static final int btn_ping_way_color = 2131099824;
    public static final int button_material_dark = 2131099827;
    public static final int button_material_light = 2131099828;
    public static final int cardview_dark_background = 2131099829;
    public static final int cardview_light_background = 2131099830;
    public static final int cardview_shadow_end_color = 2131099831;
    public static final int cardview_shadow_start_color = 2131099832;
    /**
     * The value jumps by 19, from cardview_shadow_start_color at 2131099832 to 2131099851. It
     * jumps again from this field to circle_tab_text_selector at 2131099854.
     */
    public static final int checkbox_themeable_attribute_color = 2131099851;
    public static final int circle_tab_text_selector = 2131099854;
    public static final int color_bg_dark = 2131099860;
    public static final int color_bg_grey = 2131099861;
    public static final int color_bg_grey_2 = 2131099862;
    public static final int color_bg_switches = 2131099863;
    public static final int color_bg_white = 2131099864;
    public static final int color_img_line = 2131099866;
    public static final int color_mask_black1 = 2131099867;
    public static final int color_splitter_line = 2131099868;
    /**
     * The color_text_ fields rise by one each, from 2131099869 to 2131099880. color_text_white_50
     * then sits at 2131099882, so no field here holds 2131099881.
     */
    public static final int color_text_1 = 2131099869;
    public static final int color_text_2 = 2131099870;
    public static final int color_text_grey = 2131099871;
    public static final int color_text_grey_1 = 2131099872;
    public static final int color_text_grey_2 = 2131099873;
    public static final int color_text_grey_3 = 2131099874;
    public static final int color_text_grey_4 = 2131099875;
    public static final int color_text_light = 2131099876;
    public static final int color_text_light_orange = 2131099877;
    public static final int color_text_link = 2131099878;
    public static final int color_text_white = 2131099879;
    public static final int color_text_white_2 = 2131099880;
    public static final int color_text_white_50 = 2131099882;
    /**
     * The color_white_alpha_ values run 2131099884 to 2131099886, after a step of 2 from
     * color_text_white_50. The suffixes 10, 20 and 30 happen to sort the same way as text and as
     * numbers, so here field order and suffix order agree.
     */
    public static final int color_white_alpha_10 = 2131099884;
    public static final int color_white_alpha_20 = 2131099885;
    public static final int color_white_alpha_30 = 2131099886;
    public static final int comment_sort_type_selector = 2131099887;
    public static final int default_colour_dark_grey = 2131099890;
    public static final int default_colour_light_grey = 2131099891;
    public static final int default_colour_pic = 2131099892;
    public static final int design_bottom_navigation_shadow_color = 2131099894;
    public static final int design_box_stroke_color = 2131099895;
    /**
     * The design_dark_default_ fields, 2131099896 to 2131099908, and the design_default_ fields,
     * 2131099909 to 2131099921, form two separate blocks. A field in one block shares no value
     * with its like-named partner in the other, so code switching between them has to name each
     * field itself.
     */
    public static final int design_dark_default_color_background = 2131099896;
    public static final int design_dark_default_color_error = 2131099897;
    public static final int design_dark_default_color_on_background = 2131099898;
    public static final int design_dark_default_color_on_error = 2131099899;
    public static final int design_dark_default_color_on_primary = 2131099900;
    public static final int design_dark_default_color_on_secondary = 2131099901;
    public static final int design_dark_default_color_on_surface = 2131099902;
    public static final int design_dark_default_color_primary = 2131099903;
    public static final int design_dark_default_color_primary_dark = 2131099904;
    public static final int design_dark_default_color_primary_variant = 2131099905;
    public static final int design_dark_default_color_secondary = 2131099906;
    public static final int design_dark_default_color_secondary_variant = 2131099907;
    public static final int design_dark_default_color_surface = 2131099908;
    public static final int design_default_color_background = 2131099909;
    public static final int design_default_color_error = 2131099910;
    public static final int design_default_color_on_background = 2131099911;
    public static final int design_default_color_on_error = 2131099912;
    public static final int design_default_color_on_primary = 2131099913;
    public static final int design_default_color_on_secondary = 2131099914;
    public static final int design_default_color_on_surface = 2131099915;
    public static final int design_default_color_primary = 2131099916;
    public static final int design_default_color_primary_dark = 2131099917;
    public static final int design_default_color_primary_variant = 2131099918;
    public static final int design_default_color_secondary = 2131099919;
    public static final int design_default_color_secondary_variant = 2131099920;
    public static final int design_default_color_surface = 2131099921;
    public static final int design_error = 2131099922;
    public static final int design_fab_shadow_end_color = 2131099923;
    public static final int design_fab_shadow_mid_color = 2131099924;
    public static final int design_fab_shadow_start_color = 2131099925;
    public static final int design_fab_stroke_end_inner_color = 2131099926;
    public static final int design_fab_stroke_end_outer_color = 2131099927;
    public static final int design_fab_stroke_top_inner_color = 2131099928;
    public static final int design_fab_stroke_top_outer_color = 2131099929;
    public static final int design_icon_tint = 2131099930;
    public static final int design_snackbar_background_color = 2131099931;
    public static final int dim_foreground_disabled_material_dark = 2131099932;
    public static final int dim_foreground_disabled_material_light = 2131099933;
    public static final int dim_foreground_material_dark = 2131099934;
    public static final int dim_foreground_material_light = 2131099935;
    /**
     * divider, divider_color and divider_color_f6 are three distinct constants, 2131099936 to
     * 2131099938. A shorter name holds a smaller value only because it sorts first.
     */
    public static final int divider = 2131099936;
    public static final int divider_color = 2131099937;
    public static final int divider_color_f6 = 2131099938;
    public static final int double11_actionbar_bg = 2131099940;
    public static final int double11_default_icon = 2131099941;
    public static final int double11_msg_background = 2131099942;
    public static final int double11_msg_border = 2131099943;
    public static final int double11_msg_num = 2131099944;
    public static final int down_area_color = 2131099945;
    public static final int download_button_dis_bg = 2131099946;
    public static final int download_button_nor_bg = 2131099947;
    public static final int download_button_pre_bg = 2131099948;
    public static final int download_tips_bg = 2131099953;
    public static final int download_tips_color = 2131099954;
    public static final int drop_down_list_footer_bg = 2131099955;
    public static final int drop_down_list_footer_button_text = 2131099956;
    /**
     * As with the numbered shades above, gray_1 is 2131099957, gray_10 is 2131099958 and gray_7 is
     * 2131099959. The suffix 7 sorts after 10 as text, so its value is the largest of the three.
     */
    public static final int emui_color_gray_1 = 2131099957;
    public static final int emui_color_gray_10 = 2131099958;
    public static final int emui_color_gray_7 = 2131099959;
    public static final int error_color_material_dark = 2131099960;
    public static final int error_color_material_light = 2131099961;
    public static final int expand_top_end_color = 2131099962;
    public static final int expand_top_start_color = 2131099963;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    /**
     * The end field is 2131099969 and the start field 2131099970, again ordered by name, not by
     * their role in the gradient. The fields expand_top_end_color and expand_top_start_color above
     * follow the same pattern.
     */
    public static final int game_category_background_end_color = 2131099969;
    public static final int game_category_background_start_color = 2131099970;
    public static final int game_comment_guild_line_color = 2131099971;
    public static final int game_entrance_title_text_color = 2131099973;
    public static final int game_item_desc_text_color_large = 2131099976;
    public static final int game_item_desc_text_color_normal = 2131099977;
    public static final int game_item_score_text_color = 2131099978;
    public static final int game_item_title_text_color_normal = 2131099979;
    public static final int highlighted_text_material_dark = 2131099987;
    public static final int highlighted_text_material_light = 2131099988;
    public static final int home_page_indicator_mask_color = 2131099989;
    public static final int home_page_indicator_text_color = 2131099990;
    public static final int homepage_default_background = 2131099991;
    /**
     * The value jumps by 19, from homepage_default_background at 2131099991 to ieu_player_black at
     * 2131100010. The ieu_player_ fields then rise by one each, up to 2131100018.
     */
    public static final int ieu_player_black = 2131100010;
    public static final int ieu_player_color_bg_grey = 2131100011;
    public static final int ieu_player_color_text_bg = 2131100012;
    public static final int ieu_player_color_text_grey_1 = 2131100013;
    public static final int ieu_player_color_text_select = 2131100014;
    public static final int ieu_player_color_video_progress_100 = 2131100015;
    public static final int ieu_player_controller_bg_dark = 2131100016;
    public static final int ieu_player_controller_bg_light = 2131100017;
    public static final int ieu_player_white = 2131100018;
    public static final int index_title_color = 2131100027;
    public static final int launch_bg = 2131100032;
    public static final int list_item_settings_pressed_bg = 2131100033;
    public static final int load_more_loading_color = 2131100034;
    public static final int main_tab_text_color_selector = 2131100036;
    /**
     * The material_ fields run from 2131100037 to 2131100071 with no break in the sequence. Within
     * it material_grey_50, at 2131100046, lies after material_grey_300, since "5" sorts after "3"
     * as text.
     */
    public static final int material_blue_grey_800 = 2131100037;
    public static final int material_blue_grey_900 = 2131100038;
    public static final int material_blue_grey_950 = 2131100039;
    public static final int material_cursor_color = 2131100040;
    public static final int material_deep_teal_200 = 2131100041;
    public static final int material_deep_teal_500 = 2131100042;
    public static final int material_divider_color = 2131100043;
    public static final int material_grey_100 = 2131100044;
    public static final int material_grey_300 = 2131100045;
    public static final int material_grey_50 = 2131100046;
    public static final int material_grey_600 = 2131100047;
    public static final int material_grey_800 = 2131100048;
    public static final int material_grey_850 = 2131100049;
    public static final int material_grey_900 = 2131100050;
    public static final int material_on_background_disabled = 2131100051;
    public static final int material_on_background_emphasis_high_type = 2131100052;
    public static final int material_on_background_emphasis_medium = 2131100053;
    public static final int material_on_primary_disabled = 2131100054;
    public static final int material_on_primary_emphasis_high_type = 2131100055;
    public static final int material_on_primary_emphasis_medium = 2131100056;
    public static final int material_on_surface_disabled = 2131100057;
    public static final int material_on_surface_emphasis_high_type = 2131100058;
    public static final int material_on_surface_emphasis_medium = 2131100059;
    public static final int material_on_surface_stroke = 2131100060;
    public static final int material_slider_active_tick_marks_color = 2131100061;
    public static final int material_slider_active_track_color = 2131100062;
    public static final int material_slider_halo_color = 2131100063;
    public static final int material_slider_inactive_tick_marks_color = 2131100064;
    public static final int material_slider_inactive_track_color = 2131100065;
    public static final int material_slider_thumb_color = 2131100066;
    public static final int material_timepicker_button_background = 2131100067;
    public static final int material_timepicker_button_stroke = 2131100068;
    public static final int material_timepicker_clock_text_color = 2131100069;
    public static final int material_timepicker_clockface = 2131100070;
    public static final int material_timepicker_modebutton_tint = 2131100071;
    /**
     * Each message_ field comes as a dark and normal pair, and the dark one always has the smaller
     * value. Choosing between them is left to the caller, since this class holds only the numbers.
     */
    public static final int message_icon_dark = 2131100075;
    public static final int message_icon_normal = 2131100076;
    public static final int message_tip_bg_dark = 2131100077;
    public static final int message_tip_bg_normal = 2131100078;
    public static final int message_tip_line_dark = 2131100079;
    public static final int message_tip_line_normal = 2131100080;
    public static final int message_tip_num_dark = 2131100081;
    public static final int message_tip_num_normal = 2131100082;
    public static final int moments_bg = 2131100086;
    public static final int moments_tab_selected_bg = 2131100095;
    /**
     * The mtrl_ fields run without a break from 2131100098 to 2131100148, each one more than the
     * last.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100098;
    public static final int mtrl_btn_ripple_color = 2131100099;
    public static final int mtrl_btn_stroke_color_selector = 2131100100;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100101;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100102;
    public static final int mtrl_btn_text_color_disabled = 2131100103;
    public static final int mtrl_btn_text_color_selector = 2131100104;
    public static final int mtrl_btn_transparent_bg_color = 2131100105;
    public static final int mtrl_calendar_item_stroke_color = 2131100106;
    public static final int mtrl_calendar_selected_range = 2131100107;
    public static final int mtrl_card_view_foreground = 2131100108;
    public static final int mtrl_card_view_ripple = 2131100109;
    public static final int mtrl_chip_background_color = 2131100110;
    public static final int mtrl_chip_close_icon_tint = 2131100111;
    public static final int mtrl_chip_surface_color = 2131100112;
    public static final int mtrl_chip_text_color = 2131100113;
    public static final int mtrl_choice_chip_background_color = 2131100114;
    public static final int mtrl_choice_chip_ripple_color = 2131100115;
    public static final int mtrl_choice_chip_text_color = 2131100116;
    public static final int mtrl_error = 2131100117;
    public static final int mtrl_fab_bg_color_selector = 2131100118;
    public static final int mtrl_fab_icon_text_color_selector = 2131100119;
    public static final int mtrl_fab_ripple_color = 2131100120;
    public static final int mtrl_filled_background_color = 2131100121;
    public static final int mtrl_filled_icon_tint = 2131100122;
    public static final int mtrl_filled_stroke_color = 2131100123;
    public static final int mtrl_indicator_text_color = 2131100124;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100125;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100126;
    public static final int mtrl_navigation_bar_item_tint = 2131100127;
    public static final int mtrl_navigation_bar_ripple_color = 2131100128;
    public static final int mtrl_navigation_item_background_color = 2131100129;
    public static final int mtrl_navigation_item_icon_tint = 2131100130;
    public static final int mtrl_navigation_item_text_color = 2131100131;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100132;
    public static final int mtrl_on_surface_ripple_color = 2131100133;
    public static final int mtrl_outlined_icon_tint = 2131100134;
    public static final int mtrl_outlined_stroke_color = 2131100135;
    public static final int mtrl_popupmenu_overlay_color = 2131100136;
    public static final int mtrl_scrim_color = 2131100137;
    public static final int mtrl_tabs_colored_ripple_color = 2131100138;
    public static final int mtrl_tabs_icon_color_selector = 2131100139;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100140;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100141;
    public static final int mtrl_tabs_ripple_color = 2131100142;
    public static final int mtrl_text_btn_text_color_selector = 2131100143;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100144;
    public static final int mtrl_textinput_disabled_color = 2131100145;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100146;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100147;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100148;
    public static final int my_game_cate_background_color = 2131100149;
    public static final int my_game_divider_color = 2131100150;
    public static final int navigation_bg_text = 2131100151;
    public static final int navigation_tab_default_color = 2131100152;
    public static final int notification_action_color_filter = 2131100153;
    public static final int notification_icon_bg_color = 2131100154;
    public static final int notification_material_background_media_default_color = 2131100155;
    public static final int photo_album_text_color = 2131100158;
    public static final int player_controller_show_bg = 2131100159;
    public static final int popup_guide_bg = 2131100160;
    /**
     * After popup_guide_bg at 2131100160 the value jumps by 16, to 2131100176. This shows again
     * that distance between values says nothing about how closely two fields are related.
     */
    public static final int primary_dark_material_dark = 2131100176;
    public static final int primary_dark_material_light = 2131100177;
    public static final int primary_material_dark = 2131100178;
    public static final int primary_material_light = 2131100179;
    public static final int primary_text_default_material_dark = 2131100180;
    public static final int primary_text_default_material_light = 2131100181;
    public static final int primary_text_disabled_material_dark = 2131100182;
    public static final int primary_text_disabled_material_light = 2131100183;
    public static final int privacy_indicator_mask_color = 2131100184;
    public static final int radiobutton_themeable_attribute_color = 2131100190;
    /**
     * The field red is distinct from the orange and red fields under other prefixes: 2131100191
     * here, against 2131099788 for biu_color_red and 2131099719 for aliuser_color_red.
     */
    public static final int red = 2131100191;
    public static final int review_game_tag_color = 2131100192;
    public static final int ripple_material_dark = 2131100193;
    public static final int ripple_material_light = 2131100194;
    /**
     * The step from ripple_material_light, 2131100194, to rt_button_stroke_text_color, 2131100211,
     * is 17. The rt_ fields then rise by one each, up to 2131100216.
     */
    public static final int rt_button_stroke_text_color = 2131100211;
    public static final int rt_button_text_color = 2131100212;
    public static final int rt_notification_background = 2131100213;
    public static final int rt_notification_color_main = 2131100214;
    public static final int rt_notification_color_secondary = 2131100215;
    public static final int rt_notification_color_third = 2131100216;
    public static final int secondary_text_default_material_dark = 2131100219;
    public static final int secondary_text_default_material_light = 2131100220;
    public static final int secondary_text_disabled_material_dark = 2131100221;
    public static final int secondary_text_disabled_material_light = 2131100222;
    public static final int shadow_color_59 = 2131100225;
    public static final int simple_tab_text_color_selector = 2131100227;
    public static final int start_bg = 2131100230;
    public static final int status_bar_color_dark = 2131100231;
    public static final int status_bar_color_normal = 2131100232;
    public static final int switch_text_selector = 2131100233;
    /**
     * The switch_thumb_ fields come in dark and light pairs, each pair adjacent and one apart.
     * Like every field here, their values are fixed at compile time and cannot be changed at run
     * time.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100234;
    public static final int switch_thumb_disabled_material_light = 2131100235;
    public static final int switch_thumb_material_dark = 2131100236;
    public static final int switch_thumb_material_light = 2131100237;
    public static final int switch_thumb_normal_material_dark = 2131100238;
    public static final int switch_thumb_normal_material_light = 2131100239;
    public static final int switch_tips_text_color = 2131100240;
    public static final int tab_divider_colors = 2131100241;
    public static final int tab_text_color_selector = 2131100242;
    public static final int tag_black_color = 2131100243;
    public static final int tag_color = 2131100244;
    public static final int tag_divider = 2131100245;
    /**
     * test and test_color are ordinary constants, 2131100248 and 2131100249, and nothing in this
     * class sets them apart from the other fields.
     */
    public static final int test = 2131100248;
    public static final int test_color = 2131100249;
    public static final int test_mtrl_calendar_day = 2131100250;
    public static final int test_mtrl_calendar_day_selected = 2131100251;
    /**
     * Here text_1st, text_2nd and text_3rd sort as text in the same order as their ranks. So
     * 2131100252, 2131100253 and 2131100254 do follow first, second and third.
     */
    public static final int text_1st = 2131100252;
    public static final int text_2nd = 2131100253;
    public static final int text_3rd = 2131100254;
    public static final int text_btn_disabled = 2131100255;
    public static final int text_btn_normal = 2131100256;
    public static final int text_btn_pressed = 2131100257;
    public static final int text_headline = 2131100258;
    public static final int text_hlt = 2131100259;
    public static final int text_hlt_dark = 2131100260;
    public static final int text_light = 2131100261;
    public static final int text_link = 2131100262;
    public static final int text_list_subtitle = 2131100263;
    public static final int text_list_title = 2131100264;
    public static final int text_prompt_light = 2131100265;
    public static final int text_shallow = 2131100266;
    public static final int text_stroke_btn_normal = 2131100267;
    public static final int text_stroke_btn_pressed = 2131100268;
    public static final int toast_title1_text = 2131100271;
    public static final int toast_title2_text = 2131100272;
    public static final int tooltip_background_dark = 2131100273;
    public static final int tooltip_background_light = 2131100274;
    /**
     * The topic_ fields run from 2131100275 to 2131100283, each one more than the last.
     * transparent then follows at 2131100284.
     */
    public static final int topic_boom_tag_text_color = 2131100275;
    public static final int topic_hot_tag_text_color = 2131100276;
    public static final int topic_new_tag_text_color = 2131100277;
    public static final int topic_recommend_tag_text_color = 2131100278;
    public static final int topic_title_color = 2131100279;
    public static final int topic_tree_bg_color = 2131100280;
    public static final int topic_tree_entrance_line = 2131100281;
    public static final int topic_tree_entrance_text_normal = 2131100282;
    public static final int topic_tree_entrance_text_selected = 2131100283;
    public static final int transparent = 2131100284;
    /**
     * Although the name ends like A_orange at the top of the class, this is a separate constant:
     * 2131100285 against 2131099648. Reading one in place of the other yields a different int.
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
    /**
     * Java identifiers are case-sensitive, so mixed-case names such as uik_btnAlert must be
     * written exactly as declared. The uppercase letters still affect where each name sorts, which
     * places uik_btnAlert before uik_choice_divider.
     */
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
     * In the uik_md fields, uik_mdBtnSelected, at 2131100309, comes before uik_mdBtnSelectedDark,
     * at 2131100310. A name that is a prefix of another sorts first and so holds the smaller
     * value.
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
     * The uikit_color_grey_ fields rise from 2131100333 to 2131100338. grey_6_highlight follows
     * grey_6 at 2131100339, again because a name that is a prefix of another sorts first.
     */
    public static final int uikit_color_grey_1 = 2131100333;
    public static final int uikit_color_grey_2 = 2131100334;
    public static final int uikit_color_grey_3 = 2131100335;
    public static final int uikit_color_grey_4 = 2131100336;
    public static final int uikit_color_grey_5 = 2131100337;
    public static final int uikit_color_grey_6 = 2131100338;
    public static final int uikit_color_grey_6_highlight = 2131100339;
    public static final int uikit_color_white_1 = 2131100340;
    public static final int umeng_socialize_color_group = 2131100341;
    public static final int umeng_socialize_comments_bg = 2131100342;
    public static final int umeng_socialize_divider = 2131100343;
    public static final int umeng_socialize_edit_bg = 2131100344;
    public static final int umeng_socialize_grid_divider_line = 2131100345;
    public static final int umeng_socialize_list_item_bgcolor = 2131100346;
    public static final int umeng_socialize_list_item_textcolor = 2131100347;
    public static final int umeng_socialize_shareactivity = 2131100348;
    public static final int umeng_socialize_shareactivitydefault = 2131100349;
    public static final int umeng_socialize_text_friends_list = 2131100350;
    public static final int umeng_socialize_text_share_content = 2131100351;
    public static final int umeng_socialize_text_time = 2131100352;
    public static final int umeng_socialize_text_title = 2131100353;
    public static final int umeng_socialize_text_ucenter = 2131100354;
    public static final int umeng_socialize_ucenter_bg = 2131100355;
    public static final int umeng_socialize_web_bg = 2131100356;
    /**
     * The step from umeng_socialize_web_bg, 2131100356, to user_gender_icon_foreground,
     * 2131100358, is 2, so no field here holds 2131100357.
     */
    public static final int user_gender_icon_foreground = 2131100358;
    public static final int vessel_transparent = 2131100359;
    public static final int video_content_default_color = 2131100360;
    public static final int video_content_mask_color = 2131100361;
    public static final int video_playing_status_mask_color = 2131100362;
    public static final int view_all_color = 2131100363;
    /**
     * white is 2131100364. The next field, named zenlarex_..., holds 2131100365 and is followed by
     * the wv_ fields from 2131100366.
     */
    public static final int white = 2131100364;
    /**
     * This is the one field whose name breaks the alphabetical order, since z sorts after w, yet
     * its value still fits the rising sequence. Code that expects names sorted alphabetically
     * would place it wrongly, while code relying on values would not.
     */
    public static final int zenlarex_dialog_fragment_color_transparent = 2131100365;
    public static final int wv_diablo_bg = 2131100366;
    public static final int wv_diablo_grey_1 = 2131100367;
    public static final int wv_diablo_grey_3 = 2131100368;
    public static final int wv_diablo_white = 2131100369;
    /**
     * This is the largest value in the class, 2131100370. That leaves 16383277 below
     * Integer.MAX_VALUE, 2147483647, so every field fits in a positive int with no overflow.
     */
    public static final int wv_dialog_fragment_color_transparent = 2131100370;
}
