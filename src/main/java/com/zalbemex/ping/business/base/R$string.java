/*
 * Gives readable names to a fixed set of int identifiers so other code can refer to each number
 * through a field instead of a bare literal. The class has no methods and no mutable state. Every
 * field is public static final; most take a literal in their declaration, and the last six are
 * blank finals that the static initializer assigns once during class initialization. Names follow
 * alphabetical order and the numbers rise with them, and the six later-assigned values fit into
 * that same numeric order. The literal fields are compile-time constants, so classes compiled
 * against them carry copies of the numbers, while the six blank finals are read from this class at
 * run time.
 */
package com.zalbemex.ping.business.base;

/** @noinspection ALL*/
public final class R$string {
    /**
     * The first 27 fields form one unbroken run from 2131820544 to 2131820570, each one above the
     * last: 2131820544 plus 26 steps of one gives 2131820570. Each field is initialized with a
     * literal, so it is a constant variable in the Java sense, and any class that reads it gets
     * the number copied into its own compiled code. Changing a value here therefore leaves
     * already-compiled callers holding the old number until they are rebuilt. Keep the values
     * distinct: two names with one number could not be told apart by the value alone.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The value jumps from 2131820570 to 2131820576. No field in this class holds any of the five
     * numbers from 2131820571 through 2131820575, so a reverse lookup from one of those values to
     * a name here finds nothing. Gaps like this one recur through the table and are not errors in
     * this class.
     */
    public static final int account_input_rule_password = 2131820576;
    /**
     * The values in this group are not consecutive. The steps from 2131820624 run 5, 7, 7, 25, 2,
     * 3, 15, 49, 1, 2, 40, 1 and 11, ending at 2131820792. Only the pair at 2131820737 and
     * 2131820738 and the pair at 2131820780 and 2131820781 sit side by side. Do not assume that
     * the next name in this block has the next number.
     */
    public static final int aliuser_assist_clear = 2131820624;
    public static final int aliuser_cancel = 2131820629;
    public static final int aliuser_confirm = 2131820636;
    public static final int aliuser_error_scan_site = 2131820643;
    public static final int aliuser_help = 2131820668;
    public static final int aliuser_i_know = 2131820670;
    public static final int aliuser_login_exception = 2131820673;
    public static final int aliuser_network_error = 2131820688;
    public static final int aliuser_scan_alibaba_hint_info = 2131820737;
    public static final int aliuser_scan_confirm = 2131820738;
    public static final int aliuser_scan_hint_string = 2131820740;
    public static final int aliuser_ssl_error_info = 2131820780;
    public static final int aliuser_ssl_error_title = 2131820781;
    public static final int aliuser_title_back = 2131820792;
    /**
     * The value 2131820807 sits two steps after allow, which gets 2131820804 in the static
     * initializer, and one step after app_lang, which gets 2131820806. The blank-final fields at
     * the bottom of the class therefore fill slots inside this part of the numbering rather than
     * following after it.
     */
    public static final int app_name = 2131820807;
    public static final int appbar_scrolling_view_behavior = 2131820809;
    /**
     * These two adjacent values, 2131820810 and 2131820811, are followed by a gap up to
     * 2131820867. The two ask_notification fields assigned in the static initializer, 2131820824
     * and 2131820825, fall inside that gap.
     */
    public static final int appcompat_feedback_url = 2131820810;
    public static final int appcompat_feedback_url_old = 2131820811;
    /**
     * The numbers here climb 2131820867, 2131820900, 2131820903 and 2131820904. Only the last two
     * are adjacent, so a range check written over this group cannot treat it as one block.
     */
    public static final int bibi_share_summary = 2131820867;
    public static final int biubiu_accelerator = 2131820900;
    public static final int biubiu_share_post_defult_title = 2131820903;
    public static final int biubiu_share_post_summary_content = 2131820904;
    public static final int bottom_loading_animation_view = 2131820905;
    public static final int bottom_sheet_behavior = 2131820906;
    /**
     * These four fields are consecutive, 2131820908 through 2131820911, with the value before them
     * at 2131820906. A single field, 2131820907, is held by no name here.
     */
    public static final int brvah_load_complete = 2131820908;
    public static final int brvah_load_end = 2131820909;
    public static final int brvah_load_failed = 2131820910;
    public static final int brvah_loading = 2131820911;
    public static final int camera_permission_title = 2131820933;
    public static final int cancel = 2131820934;
    /**
     * A run of seven values, 2131820950 through 2131820956, crosses two name prefixes: four
     * channel fields followed by three character_counter fields. Consecutive numbers therefore do
     * not mark a group of related names, and a group of related names is not always consecutive.
     */
    public static final int channel_already_close = 2131820950;
    public static final int channel_no_connect = 2131820951;
    public static final int channel_send_fail = 2131820952;
    public static final int channel_send_time_out = 2131820953;
    public static final int character_counter_content_description = 2131820954;
    public static final int character_counter_overflowed_content_description = 2131820955;
    public static final int character_counter_pattern = 2131820956;
    public static final int chip_text = 2131820965;
    public static final int clear_text_end_icon_content_description = 2131820976;
    public static final int close = 2131820981;
    public static final int collapse = 2131820983;
    /**
     * The value 2131821033 follows collapse at 2131820983, a gap of 50. The next values,
     * 2131821035 and 2131821036, resume nearly at once.
     */
    public static final int commit = 2131821033;
    public static final int common_diablo_services_unknown_issue = 2131821035;
    public static final int common_error_data = 2131821036;
    public static final int compat_uik_icon_message = 2131821041;
    public static final int compat_uik_icon_more_vertical = 2131821042;
    public static final int confirm = 2131821052;
    public static final int default_reason = 2131821071;
    public static final int default_title = 2131821072;
    public static final int delete = 2131821073;
    public static final int dialog_privacy_title = 2131821090;
    public static final int dialog_privacy_upgrade_title = 2131821091;
    public static final int dinamic_string = 2131821107;
    public static final int drop_down_list_footer_default_text = 2131821143;
    public static final int drop_down_list_footer_loading_text = 2131821144;
    public static final int drop_down_list_footer_no_more_text = 2131821145;
    public static final int empty_button = 2131821158;
    public static final int error_icon_content_description = 2131821175;
    public static final int error_need_login = 2131821176;
    public static final int error_network_retry = 2131821177;
    public static final int error_overtime_retry = 2131821178;
    public static final int error_server_retry = 2131821179;
    public static final int expand = 2131821183;
    public static final int exposed_dropdown_menu_content_description = 2131821187;
    public static final int fab_transformation_scrim_behavior = 2131821191;
    public static final int fab_transformation_sheet_behavior = 2131821192;
    /**
     * This value, 2131821324, sits 132 above the preceding 2131821192 and 35 below the next one,
     * 2131821359. Like the other names here it holds only a resource number, not the text that the
     * number resolves to.
     */
    public static final int facebook_app_id = 2131821324;
    public static final int festival_string = 2131821359;
    public static final int fetch_connector_fail = 2131821360;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821557;
    /**
     * Seven fields run without gaps from 2131821569 to 2131821575, so the value of any field in
     * the group equals 2131821569 plus its position counted from zero; for example, hms_confirm is
     * fourth and gets 2131821569 + 3 = 2131821572.
     */
    public static final int hms_apk_not_installed_hints = 2131821569;
    public static final int hms_bindfaildlg_message = 2131821570;
    public static final int hms_bindfaildlg_title = 2131821571;
    public static final int hms_confirm = 2131821572;
    public static final int hms_is_spoof = 2131821573;
    public static final int hms_push_channel = 2131821574;
    public static final int hms_spoof_hints = 2131821575;
    /**
     * The single-word names hour and second hold 2131821594 and 2131822519. They are ordinary int
     * constants like every other field and carry no time unit in their values.
     */
    public static final int hour = 2131821594;
    public static final int i_know = 2131821599;
    public static final int icon_content_description = 2131821601;
    public static final int item_view_role_description = 2131821746;
    public static final int lib_name = 2131821757;
    public static final int load_more_fail_and_retry = 2131821765;
    public static final int location_permission_title = 2131821778;
    public static final int login = 2131821780;
    public static final int login_success = 2131821799;
    /**
     * The two slider names are adjacent, 2131821820 and 2131821821, after a gap from 2131821799
     * that sits under login_success.
     */
    public static final int material_slider_range_end = 2131821820;
    public static final int material_slider_range_start = 2131821821;
    public static final int member_sdk_authorize_title = 2131821829;
    public static final int member_sdk_network_not_available_message = 2131821848;
    public static final int member_sdk_system_exception = 2131821849;
    public static final int msg_alert_cleared = 2131821994;
    public static final int msg_no_alert_showing = 2131821995;
    /**
     * A run of 35 consecutive values covers every mtrl field, 2131822002 through 2131822036. The
     * 31 mtrl_picker names inside it start at 2131822006, so mtrl_picker_save, the 21st of them,
     * is 2131822006 + 20 = 2131822026.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822002;
    public static final int mtrl_chip_close_icon_content_description = 2131822003;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131822004;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822005;
    public static final int mtrl_picker_a11y_next_month = 2131822006;
    public static final int mtrl_picker_a11y_prev_month = 2131822007;
    public static final int mtrl_picker_announce_current_selection = 2131822008;
    public static final int mtrl_picker_cancel = 2131822009;
    public static final int mtrl_picker_confirm = 2131822010;
    public static final int mtrl_picker_date_header_selected = 2131822011;
    public static final int mtrl_picker_date_header_title = 2131822012;
    public static final int mtrl_picker_date_header_unselected = 2131822013;
    public static final int mtrl_picker_day_of_week_column_header = 2131822014;
    public static final int mtrl_picker_invalid_format = 2131822015;
    public static final int mtrl_picker_invalid_format_example = 2131822016;
    public static final int mtrl_picker_invalid_format_use = 2131822017;
    public static final int mtrl_picker_invalid_range = 2131822018;
    public static final int mtrl_picker_navigate_to_year_description = 2131822019;
    public static final int mtrl_picker_out_of_range = 2131822020;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822021;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822022;
    public static final int mtrl_picker_range_header_selected = 2131822023;
    public static final int mtrl_picker_range_header_title = 2131822024;
    public static final int mtrl_picker_range_header_unselected = 2131822025;
    public static final int mtrl_picker_save = 2131822026;
    public static final int mtrl_picker_text_input_date_hint = 2131822027;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822028;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822029;
    public static final int mtrl_picker_text_input_day_abbr = 2131822030;
    public static final int mtrl_picker_text_input_month_abbr = 2131822031;
    public static final int mtrl_picker_text_input_year_abbr = 2131822032;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822033;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822034;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822035;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822036;
    /**
     * After the mtrl run ends at 2131822036, the values skip to 2131822042 here and to 2131822058
     * on the next line.
     */
    public static final int my_favorite = 2131822042;
    public static final int net_200_code = 2131822058;
    public static final int network_unavailable = 2131822064;
    public static final int ng_error_network_subtitle = 2131822068;
    public static final int ng_error_network_title = 2131822069;
    public static final int ng_error_to_retry = 2131822070;
    public static final int ng_general_title = 2131822071;
    /**
     * Both values, 2131822095 and 2131822096, are ordinary positive ints. No field in this class
     * holds 0, so code reading these names always gets a non-zero number.
     */
    public static final int null_packet = 2131822095;
    public static final int null_token = 2131822096;
    /**
     * The two parse fields and the password and path group that follows run 2131822124, 2131822125
     * and then 2131822131 through 2131822135, with five unused numbers between the two runs.
     */
    public static final int parse_key_state_fail = 2131822124;
    public static final int parse_template_error = 2131822125;
    public static final int password_toggle_content_description = 2131822131;
    public static final int path_password_eye = 2131822132;
    public static final int path_password_eye_mask_strike_through = 2131822133;
    public static final int path_password_eye_mask_visible = 2131822134;
    public static final int path_password_strike_through = 2131822135;
    /**
     * The privacy group spans 2131822337 to 2131822351 but is not a full run: 2131822340 and
     * 2131822348 are skipped, so 13 fields cover 15 numbers. The blank final
     * press_one_more_time_to_quit takes 2131822335, two below the start of this group. That keeps
     * the rising order, since press sorts before privacy.
     */
    public static final int privacy_again_cancel = 2131822337;
    public static final int privacy_again_confirm = 2131822338;
    public static final int privacy_agree = 2131822339;
    public static final int privacy_ask_agagin_message = 2131822341;
    public static final int privacy_ask_agagin_title = 2131822342;
    public static final int privacy_ask_three_title = 2131822343;
    public static final int privacy_content = 2131822344;
    public static final int privacy_content_anchor_agreement = 2131822345;
    public static final int privacy_content_anchor_privacy = 2131822346;
    public static final int privacy_disagree = 2131822347;
    public static final int privacy_three_cancel = 2131822349;
    public static final int privacy_three_confirm = 2131822350;
    public static final int privacy_upgrade_content = 2131822351;
    /**
     * The four values here are 2131822367, 2131822409, 2131822410 and 2131822415. Only the two
     * push_cat fields are adjacent.
     */
    public static final int ptr_empty_tips = 2131822367;
    public static final int push_cat_body = 2131822409;
    public static final int push_cat_head = 2131822410;
    public static final int read_contact_permission_title = 2131822415;
    public static final int record_permission_title = 2131822426;
    public static final int refresh = 2131822434;
    public static final int reply = 2131822448;
    public static final int search = 2131822491;
    public static final int search_menu_title = 2131822505;
    public static final int second = 2131822519;
    /**
     * The field is an int like its neighbours, 2131822521, and holds no key material itself;
     * whatever it names is stored outside this class.
     */
    public static final int security_public_key = 2131822521;
    public static final int send = 2131822545;
    public static final int server_busy = 2131822549;
    public static final int service_destroy = 2131822550;
    /**
     * The sg fields form a run of four, 2131822586 to 2131822589. The state fields and status_bar
     * field that follow form a separate run of five, 2131822620 to 2131822624.
     */
    public static final int sg_app_store_not_exist = 2131822586;
    public static final int sg_app_store_select = 2131822587;
    public static final int sg_dialog_ok = 2131822588;
    public static final int sg_permission_failed = 2131822589;
    public static final int state_connect_fail = 2131822620;
    public static final int state_connecting = 2131822621;
    public static final int state_disconnecting = 2131822622;
    public static final int state_unavailable = 2131822623;
    public static final int status_bar_notification_info_overflow = 2131822624;
    /**
     * Three adjacent values, 2131822635 to 2131822637, are followed by a jump to 2131822650 for
     * system_default_channel.
     */
    public static final int str_web_load_err = 2131822635;
    public static final int str_web_loading = 2131822636;
    public static final int str_web_refresh = 2131822637;
    public static final int system_default_channel = 2131822650;
    public static final int timeutil_yyyymmddhhmm = 2131822684;
    public static final int toast_icon = 2131822695;
    /**
     * From here the values climb by exactly one per line without a break: 2131822829 through
     * 2131823301, which is 473 numbers for 473 names, ending at uikit_search_text. Within this
     * stretch, a field's value equals 2131822829 plus the number of fields declared before it in
     * the stretch.
     */
    public static final int uik_default_empty_subtitle = 2131822829;
    public static final int uik_default_empty_title = 2131822830;
    public static final int uik_default_error_subtitle = 2131822831;
    public static final int uik_default_error_title = 2131822832;
    public static final int uik_default_rule = 2131822833;
    public static final int uik_error_subtitle = 2131822834;
    public static final int uik_error_title = 2131822835;
    /**
     * The uik_icon names alone take 438 of those numbers, 2131822836 to 2131823273. For example,
     * uik_icon_add follows five other uik_icon fields and so gets 2131822836 + 5 = 2131822841.
     * Each value is its own literal, so editing one line changes no other field.
     */
    public static final int uik_icon_1111 = 2131822836;
    public static final int uik_icon_1212 = 2131822837;
    public static final int uik_icon_38 = 2131822838;
    public static final int uik_icon_activity = 2131822839;
    public static final int uik_icon_activity_fill = 2131822840;
    public static final int uik_icon_add = 2131822841;
    public static final int uik_icon_add_light = 2131822842;
    public static final int uik_icon_address_book = 2131822843;
    public static final int uik_icon_album = 2131822844;
    public static final int uik_icon_all = 2131822845;
    public static final int uik_icon_appreciate = 2131822846;
    public static final int uik_icon_appreciate_fill = 2131822847;
    public static final int uik_icon_appreciate_fill_light = 2131822848;
    public static final int uik_icon_appreciate_light = 2131822849;
    public static final int uik_icon_appreciated_fill = 2131822850;
    public static final int uik_icon_apps = 2131822851;
    public static final int uik_icon_arrow_left_fill = 2131822852;
    public static final int uik_icon_arrow_up_fill = 2131822853;
    public static final int uik_icon_ask = 2131822854;
    public static final int uik_icon_ask_fill = 2131822855;
    public static final int uik_icon_attention = 2131822856;
    public static final int uik_icon_attention_favor = 2131822857;
    public static final int uik_icon_attention_favor_fill = 2131822858;
    public static final int uik_icon_attention_fill = 2131822859;
    public static final int uik_icon_attention_forbid = 2131822860;
    public static final int uik_icon_attention_forbid_fill = 2131822861;
    public static final int uik_icon_attention_light = 2131822862;
    public static final int uik_icon_auction = 2131822863;
    public static final int uik_icon_baby = 2131822864;
    public static final int uik_icon_baby_fill = 2131822865;
    public static final int uik_icon_back = 2131822866;
    public static final int uik_icon_back_android = 2131822867;
    public static final int uik_icon_back_android_light = 2131822868;
    public static final int uik_icon_back_delete = 2131822869;
    public static final int uik_icon_back_light = 2131822870;
    public static final int uik_icon_backward_fill = 2131822871;
    public static final int uik_icon_bad = 2131822872;
    public static final int uik_icon_bar_code = 2131822873;
    public static final int uik_icon_big = 2131822874;
    public static final int uik_icon_bomb = 2131822875;
    public static final int uik_icon_bomb_fill = 2131822876;
    public static final int uik_icon_brand = 2131822877;
    /**
     * Name and value order stay in step even through plain, fill, fill_light and light variants.
     * uik_icon_brand at 2131822877 is followed by uik_icon_brand_fill at 2131822878, because a
     * shorter name sorts before any longer name that begins with it.
     */
    public static final int uik_icon_brand_fill = 2131822878;
    public static final int uik_icon_brand_sale = 2131822879;
    public static final int uik_icon_brand_sale_fill = 2131822880;
    public static final int uik_icon_broadcast_fill = 2131822881;
    public static final int uik_icon_calendar = 2131822882;
    public static final int uik_icon_camera = 2131822883;
    public static final int uik_icon_camera_add = 2131822884;
    public static final int uik_icon_camera_fill = 2131822885;
    public static final int uik_icon_camera_light = 2131822886;
    public static final int uik_icon_camera_rotate = 2131822887;
    public static final int uik_icon_cardboard = 2131822888;
    public static final int uik_icon_cardboard_fill = 2131822889;
    public static final int uik_icon_cardboard_forbid = 2131822890;
    public static final int uik_icon_cart = 2131822891;
    public static final int uik_icon_cart_fill = 2131822892;
    public static final int uik_icon_cart_fill_light = 2131822893;
    public static final int uik_icon_cart_light = 2131822894;
    public static final int uik_icon_cascades = 2131822895;
    public static final int uik_icon_change_light = 2131822896;
    public static final int uik_icon_check = 2131822897;
    public static final int uik_icon_choiceness = 2131822898;
    public static final int uik_icon_choiceness_fill = 2131822899;
    public static final int uik_icon_circle = 2131822900;
    public static final int uik_icon_circle_fill = 2131822901;
    public static final int uik_icon_close = 2131822902;
    public static final int uik_icon_close_light = 2131822903;
    public static final int uik_icon_clothes = 2131822904;
    public static final int uik_icon_clothes_fill = 2131822905;
    public static final int uik_icon_coffee = 2131822906;
    public static final int uik_icon_coin = 2131822907;
    public static final int uik_icon_command = 2131822908;
    public static final int uik_icon_command_fill = 2131822909;
    public static final int uik_icon_comment = 2131822910;
    public static final int uik_icon_comment_fill = 2131822911;
    public static final int uik_icon_comment_fill_light = 2131822912;
    public static final int uik_icon_comment_light = 2131822913;
    public static final int uik_icon_community = 2131822914;
    public static final int uik_icon_community_fill = 2131822915;
    public static final int uik_icon_community_fill_light = 2131822916;
    public static final int uik_icon_community_light = 2131822917;
    public static final int uik_icon_copy = 2131822918;
    public static final int uik_icon_countdown = 2131822919;
    public static final int uik_icon_countdown_fill = 2131822920;
    public static final int uik_icon_crazy = 2131822921;
    public static final int uik_icon_crazy_fill = 2131822922;
    public static final int uik_icon_creative = 2131822923;
    public static final int uik_icon_creative_fill = 2131822924;
    public static final int uik_icon_crown = 2131822925;
    public static final int uik_icon_crown_fill = 2131822926;
    public static final int uik_icon_cut = 2131822927;
    public static final int uik_icon_delete = 2131822928;
    public static final int uik_icon_delete_fill = 2131822929;
    public static final int uik_icon_delete_light = 2131822930;
    public static final int uik_icon_deliver = 2131822931;
    public static final int uik_icon_deliver_fill = 2131822932;
    public static final int uik_icon_discover = 2131822933;
    public static final int uik_icon_discover_fill = 2131822934;
    public static final int uik_icon_down = 2131822935;
    public static final int uik_icon_down_light = 2131822936;
    public static final int uik_icon_dress = 2131822937;
    public static final int uik_icon_edit = 2131822938;
    public static final int uik_icon_edit_light = 2131822939;
    public static final int uik_icon_emoji = 2131822940;
    public static final int uik_icon_emoji_add = 2131822941;
    public static final int uik_icon_emoji_fill = 2131822942;
    public static final int uik_icon_emoji_flash_fill = 2131822943;
    public static final int uik_icon_emoji_light = 2131822944;
    public static final int uik_icon_evaluate = 2131822945;
    public static final int uik_icon_evaluate_fill = 2131822946;
    public static final int uik_icon_exit = 2131822947;
    public static final int uik_icon_explore = 2131822948;
    public static final int uik_icon_explore_fill = 2131822949;
    public static final int uik_icon_expressman = 2131822950;
    public static final int uik_icon_favor = 2131822951;
    public static final int uik_icon_favor_fill = 2131822952;
    public static final int uik_icon_favor_fill_light = 2131822953;
    public static final int uik_icon_favor_light = 2131822954;
    public static final int uik_icon_female = 2131822955;
    public static final int uik_icon_file = 2131822956;
    public static final int uik_icon_filter = 2131822957;
    public static final int uik_icon_flash_light_close = 2131822958;
    public static final int uik_icon_flash_light_open = 2131822959;
    public static final int uik_icon_flashbuy = 2131822960;
    public static final int uik_icon_flashbuy_fill = 2131822961;
    public static final int uik_icon_focus = 2131822962;
    public static final int uik_icon_fold = 2131822963;
    public static final int uik_icon_footprint = 2131822964;
    public static final int uik_icon_form = 2131822965;
    public static final int uik_icon_form_favor_light = 2131822966;
    public static final int uik_icon_form_fill = 2131822967;
    public static final int uik_icon_form_fill_light = 2131822968;
    public static final int uik_icon_form_light = 2131822969;
    public static final int uik_icon_forward = 2131822970;
    public static final int uik_icon_forward_fill = 2131822971;
    public static final int uik_icon_friend = 2131822972;
    public static final int uik_icon_friend_add = 2131822973;
    public static final int uik_icon_friend_add_fill = 2131822974;
    public static final int uik_icon_friend_add_light = 2131822975;
    public static final int uik_icon_friend_famous = 2131822976;
    public static final int uik_icon_friend_favor = 2131822977;
    public static final int uik_icon_friend_fill = 2131822978;
    public static final int uik_icon_friend_light = 2131822979;
    public static final int uik_icon_friend_settings_light = 2131822980;
    public static final int uik_icon_full = 2131822981;
    public static final int uik_icon_furniture = 2131822982;
    public static final int uik_icon_game = 2131822983;
    public static final int uik_icon_global = 2131822984;
    public static final int uik_icon_global_light = 2131822985;
    public static final int uik_icon_goods = 2131822986;
    public static final int uik_icon_goods_favor = 2131822987;
    public static final int uik_icon_goods_favor_light = 2131822988;
    public static final int uik_icon_goods_fill = 2131822989;
    public static final int uik_icon_goods_hot_fill = 2131822990;
    public static final int uik_icon_goods_light = 2131822991;
    public static final int uik_icon_goods_new = 2131822992;
    public static final int uik_icon_goods_new_fill = 2131822993;
    public static final int uik_icon_goods_new_fill_light = 2131822994;
    public static final int uik_icon_goods_new_light = 2131822995;
    public static final int uik_icon_group = 2131822996;
    public static final int uik_icon_group_fill = 2131822997;
    public static final int uik_icon_group_fill_light = 2131822998;
    public static final int uik_icon_group_light = 2131822999;
    /**
     * Names spelled with unfamiliar words still take the next number in the run: 2131823000 here
     * continues directly from 2131822999 on the line above.
     */
    public static final int uik_icon_haodian = 2131823000;
    public static final int uik_icon_home = 2131823001;
    public static final int uik_icon_home_fill = 2131823002;
    public static final int uik_icon_home_fill_light = 2131823003;
    public static final int uik_icon_home_light = 2131823004;
    public static final int uik_icon_hot = 2131823005;
    public static final int uik_icon_hot_fill = 2131823006;
    public static final int uik_icon_hot_light = 2131823007;
    public static final int uik_icon_hua = 2131823008;
    public static final int uik_icon_info = 2131823009;
    public static final int uik_icon_info_fill = 2131823010;
    public static final int uik_icon_ju = 2131823011;
    public static final int uik_icon_juhuasuan = 2131823012;
    public static final int uik_icon_keyboard = 2131823013;
    public static final int uik_icon_keyboard_light = 2131823014;
    public static final int uik_icon_light = 2131823015;
    public static final int uik_icon_light_auto = 2131823016;
    public static final int uik_icon_light_fill = 2131823017;
    public static final int uik_icon_light_forbid = 2131823018;
    public static final int uik_icon_like = 2131823019;
    public static final int uik_icon_like_fill = 2131823020;
    public static final int uik_icon_link = 2131823021;
    public static final int uik_icon_list = 2131823022;
    public static final int uik_icon_living = 2131823023;
    public static final int uik_icon_loading = 2131823024;
    public static final int uik_icon_location = 2131823025;
    public static final int uik_icon_location_fill = 2131823026;
    public static final int uik_icon_location_light = 2131823027;
    public static final int uik_icon_lock = 2131823028;
    public static final int uik_icon_magic = 2131823029;
    public static final int uik_icon_mail = 2131823030;
    public static final int uik_icon_male = 2131823031;
    public static final int uik_icon_mall_fill_light = 2131823032;
    public static final int uik_icon_mall_light = 2131823033;
    public static final int uik_icon_mao = 2131823034;
    public static final int uik_icon_mark = 2131823035;
    public static final int uik_icon_mark_fill = 2131823036;
    public static final int uik_icon_medal = 2131823037;
    public static final int uik_icon_medal_fill = 2131823038;
    public static final int uik_icon_medal_fill_light = 2131823039;
    public static final int uik_icon_medal_light = 2131823040;
    public static final int uik_icon_message = 2131823041;
    public static final int uik_icon_message_fill = 2131823042;
    public static final int uik_icon_message_fill_light = 2131823043;
    public static final int uik_icon_message_light = 2131823044;
    public static final int uik_icon_mobile = 2131823045;
    public static final int uik_icon_mobile_fill = 2131823046;
    public static final int uik_icon_mobile_taobao = 2131823047;
    public static final int uik_icon_money_bag = 2131823048;
    public static final int uik_icon_money_bag_fill = 2131823049;
    public static final int uik_icon_more = 2131823050;
    public static final int uik_icon_more_android_light = 2131823051;
    public static final int uik_icon_more_light = 2131823052;
    public static final int uik_icon_move = 2131823053;
    public static final int uik_icon_music_fill = 2131823054;
    public static final int uik_icon_music_forbid_fill = 2131823055;
    public static final int uik_icon_my = 2131823056;
    public static final int uik_icon_my_fill = 2131823057;
    public static final int uik_icon_my_fill_light = 2131823058;
    public static final int uik_icon_my_light = 2131823059;
    public static final int uik_icon_new = 2131823060;
    public static final int uik_icon_new_fill = 2131823061;
    public static final int uik_icon_news = 2131823062;
    public static final int uik_icon_news_fill = 2131823063;
    public static final int uik_icon_news_fill_light = 2131823064;
    public static final int uik_icon_news_hot = 2131823065;
    public static final int uik_icon_news_hot_fill = 2131823066;
    public static final int uik_icon_news_hot_fill_light = 2131823067;
    public static final int uik_icon_news_hot_light = 2131823068;
    public static final int uik_icon_news_light = 2131823069;
    public static final int uik_icon_notice = 2131823070;
    public static final int uik_icon_notice_fill = 2131823071;
    public static final int uik_icon_notice_forbid_fill = 2131823072;
    public static final int uik_icon_notification = 2131823073;
    public static final int uik_icon_notification_fill = 2131823074;
    public static final int uik_icon_notification_forbid_fill = 2131823075;
    public static final int uik_icon_oppose_fill_light = 2131823076;
    public static final int uik_icon_oppose_light = 2131823077;
    public static final int uik_icon_order = 2131823078;
    public static final int uik_icon_paint = 2131823079;
    public static final int uik_icon_paint_fill = 2131823080;
    public static final int uik_icon_pay = 2131823081;
    public static final int uik_icon_people = 2131823082;
    public static final int uik_icon_people_fill = 2131823083;
    public static final int uik_icon_people_list = 2131823084;
    public static final int uik_icon_people_list_light = 2131823085;
    public static final int uik_icon_phone = 2131823086;
    public static final int uik_icon_phone_light = 2131823087;
    public static final int uik_icon_pic = 2131823088;
    public static final int uik_icon_pic_fill = 2131823089;
    public static final int uik_icon_pic_light = 2131823090;
    public static final int uik_icon_pick = 2131823091;
    public static final int uik_icon_play_fill = 2131823092;
    public static final int uik_icon_post = 2131823093;
    public static final int uik_icon_present = 2131823094;
    public static final int uik_icon_present_fill = 2131823095;
    public static final int uik_icon_profile = 2131823096;
    public static final int uik_icon_profile_fill = 2131823097;
    public static final int uik_icon_profile_light = 2131823098;
    public static final int uik_icon_pull_down = 2131823099;
    public static final int uik_icon_pull_left = 2131823100;
    public static final int uik_icon_pull_right = 2131823101;
    public static final int uik_icon_pull_up = 2131823102;
    public static final int uik_icon_punch = 2131823103;
    public static final int uik_icon_punch_light = 2131823104;
    public static final int uik_icon_qi = 2131823105;
    public static final int uik_icon_qiang = 2131823106;
    public static final int uik_icon_qr_code = 2131823107;
    public static final int uik_icon_qr_code_light = 2131823108;
    public static final int uik_icon_question = 2131823109;
    public static final int uik_icon_question_fill = 2131823110;
    public static final int uik_icon_radio = 2131823111;
    public static final int uik_icon_radio_box_fill = 2131823112;
    public static final int uik_icon_rank = 2131823113;
    public static final int uik_icon_rank_fill = 2131823114;
    public static final int uik_icon_read = 2131823115;
    public static final int uik_icon_recharge = 2131823116;
    public static final int uik_icon_recharge_fill = 2131823117;
    public static final int uik_icon_record = 2131823118;
    public static final int uik_icon_record_fill = 2131823119;
    public static final int uik_icon_record_light = 2131823120;
    public static final int uik_icon_redpacket = 2131823121;
    public static final int uik_icon_redpacket_fill = 2131823122;
    public static final int uik_icon_refresh = 2131823123;
    public static final int uik_icon_refresh_light = 2131823124;
    public static final int uik_icon_refund = 2131823125;
    public static final int uik_icon_remind = 2131823126;
    public static final int uik_icon_repair = 2131823127;
    public static final int uik_icon_repair_fill = 2131823128;
    public static final int uik_icon_repeal = 2131823129;
    public static final int uik_icon_return = 2131823130;
    public static final int uik_icon_reward = 2131823131;
    public static final int uik_icon_reward_fill = 2131823132;
    public static final int uik_icon_right = 2131823133;
    public static final int uik_icon_rob = 2131823134;
    public static final int uik_icon_rob_fill = 2131823135;
    public static final int uik_icon_round = 2131823136;
    public static final int uik_icon_round_add = 2131823137;
    public static final int uik_icon_round_add_fill = 2131823138;
    public static final int uik_icon_round_add_light = 2131823139;
    public static final int uik_icon_round_check = 2131823140;
    public static final int uik_icon_round_check_fill = 2131823141;
    public static final int uik_icon_round_close = 2131823142;
    public static final int uik_icon_round_close_fill = 2131823143;
    public static final int uik_icon_round_close_fill_light = 2131823144;
    public static final int uik_icon_round_close_light = 2131823145;
    public static final int uik_icon_round_comment_light = 2131823146;
    public static final int uik_icon_round_crown_fill = 2131823147;
    public static final int uik_icon_round_down = 2131823148;
    public static final int uik_icon_round_down_light = 2131823149;
    public static final int uik_icon_round_favor_fill = 2131823150;
    public static final int uik_icon_round_friend_fill = 2131823151;
    public static final int uik_icon_round_left_fill = 2131823152;
    public static final int uik_icon_round_light_fill = 2131823153;
    public static final int uik_icon_round_like_fill = 2131823154;
    public static final int uik_icon_round_link_fill = 2131823155;
    public static final int uik_icon_round_list_light = 2131823156;
    public static final int uik_icon_round_location_fill = 2131823157;
    public static final int uik_icon_round_menu_fill = 2131823158;
    public static final int uik_icon_round_pay = 2131823159;
    public static final int uik_icon_round_pay_fill = 2131823160;
    public static final int uik_icon_round_people_fill = 2131823161;
    public static final int uik_icon_round_rank_fill = 2131823162;
    public static final int uik_icon_round_record_fill = 2131823163;
    public static final int uik_icon_round_redpacket = 2131823164;
    public static final int uik_icon_round_redpacket_fill = 2131823165;
    public static final int uik_icon_round_right = 2131823166;
    public static final int uik_icon_round_right_fill = 2131823167;
    public static final int uik_icon_round_shop_fill = 2131823168;
    public static final int uik_icon_round_skin_fill = 2131823169;
    public static final int uik_icon_round_text_fill = 2131823170;
    public static final int uik_icon_round_ticket = 2131823171;
    public static final int uik_icon_round_ticket_fill = 2131823172;
    public static final int uik_icon_round_transfer = 2131823173;
    public static final int uik_icon_round_transfer_fill = 2131823174;
    public static final int uik_icon_safe = 2131823175;
    public static final int uik_icon_same = 2131823176;
    public static final int uik_icon_same_fill = 2131823177;
    public static final int uik_icon_scan = 2131823178;
    public static final int uik_icon_scan_light = 2131823179;
    public static final int uik_icon_search = 2131823180;
    public static final int uik_icon_search_light = 2131823181;
    public static final int uik_icon_search_list = 2131823182;
    public static final int uik_icon_search_list_light = 2131823183;
    public static final int uik_icon_selection = 2131823184;
    public static final int uik_icon_selection_fill = 2131823185;
    public static final int uik_icon_send = 2131823186;
    public static final int uik_icon_service = 2131823187;
    public static final int uik_icon_service_fill = 2131823188;
    public static final int uik_icon_service_light = 2131823189;
    public static final int uik_icon_settings = 2131823190;
    public static final int uik_icon_settings_light = 2131823191;
    public static final int uik_icon_shake = 2131823192;
    public static final int uik_icon_share = 2131823193;
    public static final int uik_icon_share_light = 2131823194;
    public static final int uik_icon_shop = 2131823195;
    public static final int uik_icon_shop_fill = 2131823196;
    public static final int uik_icon_shop_light = 2131823197;
    public static final int uik_icon_similar = 2131823198;
    public static final int uik_icon_skin = 2131823199;
    public static final int uik_icon_skin_fill = 2131823200;
    public static final int uik_icon_skin_light = 2131823201;
    public static final int uik_icon_sort = 2131823202;
    public static final int uik_icon_sort_light = 2131823203;
    public static final int uik_icon_sound = 2131823204;
    public static final int uik_icon_sound_light = 2131823205;
    public static final int uik_icon_sponsor = 2131823206;
    public static final int uik_icon_sponsor_fill = 2131823207;
    public static final int uik_icon_sports = 2131823208;
    public static final int uik_icon_square = 2131823209;
    public static final int uik_icon_square_check = 2131823210;
    public static final int uik_icon_square_check_fill = 2131823211;
    public static final int uik_icon_stop = 2131823212;
    public static final int uik_icon_suan = 2131823213;
    public static final int uik_icon_subscription = 2131823214;
    public static final int uik_icon_subscription_light = 2131823215;
    public static final int uik_icon_subtitle_block_light = 2131823216;
    public static final int uik_icon_subtitle_unblock_light = 2131823217;
    public static final int uik_icon_tag = 2131823218;
    public static final int uik_icon_tag_fill = 2131823219;
    public static final int uik_icon_tao = 2131823220;
    public static final int uik_icon_taoqianggou = 2131823221;
    public static final int uik_icon_taoxiaopu = 2131823222;
    public static final int uik_icon_taxi = 2131823223;
    public static final int uik_icon_text = 2131823224;
    public static final int uik_icon_tian = 2131823225;
    public static final int uik_icon_tianmao = 2131823226;
    public static final int uik_icon_ticket = 2131823227;
    public static final int uik_icon_ticket_fill = 2131823228;
    public static final int uik_icon_ticket_money_fill = 2131823229;
    public static final int uik_icon_time = 2131823230;
    public static final int uik_icon_time_fill = 2131823231;
    public static final int uik_icon_tmall = 2131823232;
    public static final int uik_icon_top = 2131823233;
    public static final int uik_icon_triangle_down_fill = 2131823234;
    public static final int uik_icon_triangle_up_fill = 2131823235;
    public static final int uik_icon_unfold = 2131823236;
    public static final int uik_icon_unlock = 2131823237;
    public static final int uik_icon_up_block = 2131823238;
    public static final int uik_icon_upload = 2131823239;
    public static final int uik_icon_upstage = 2131823240;
    public static final int uik_icon_upstage_fill = 2131823241;
    public static final int uik_icon_usefull = 2131823242;
    public static final int uik_icon_usefull_fill = 2131823243;
    public static final int uik_icon_video = 2131823244;
    public static final int uik_icon_video_fill = 2131823245;
    public static final int uik_icon_video_fill_light = 2131823246;
    public static final int uik_icon_video_light = 2131823247;
    public static final int uik_icon_vip = 2131823248;
    public static final int uik_icon_vip_card = 2131823249;
    public static final int uik_icon_vip_code_light = 2131823250;
    public static final int uik_icon_voice = 2131823251;
    public static final int uik_icon_voice_fill = 2131823252;
    public static final int uik_icon_voice_light = 2131823253;
    public static final int uik_icon_wang = 2131823254;
    public static final int uik_icon_wang_fill = 2131823255;
    public static final int uik_icon_wang_light = 2131823256;
    public static final int uik_icon_warn = 2131823257;
    public static final int uik_icon_warn_fill = 2131823258;
    public static final int uik_icon_warn_light = 2131823259;
    public static final int uik_icon_we = 2131823260;
    public static final int uik_icon_we_block = 2131823261;
    public static final int uik_icon_we_fill = 2131823262;
    public static final int uik_icon_we_fill_light = 2131823263;
    public static final int uik_icon_we_light = 2131823264;
    public static final int uik_icon_we_unblock = 2131823265;
    public static final int uik_icon_weibo = 2131823266;
    public static final int uik_icon_wifi = 2131823267;
    public static final int uik_icon_write = 2131823268;
    public static final int uik_icon_write_fill = 2131823269;
    public static final int uik_icon_xiami = 2131823270;
    public static final int uik_icon_xiami_forbid = 2131823271;
    public static final int uik_icon_xiaoheiqun = 2131823272;
    public static final int uik_icon_ye = 2131823273;
    /**
     * After the last uik_icon value, 2131823273, the run continues without a gap into 2131823274
     * and on through the uik_md and pull-to-refresh names.
     */
    public static final int uik_image_load_error = 2131823274;
    public static final int uik_load_more = 2131823275;
    public static final int uik_load_more_finished = 2131823276;
    public static final int uik_loading = 2131823277;
    /**
     * These names mix upper and lower case. Java identifiers are case sensitive, so callers must
     * spell them exactly, such as uik_mdBackLabel, and a change in case is a different name that
     * will not compile against this class.
     */
    public static final int uik_mdBackLabel = 2131823278;
    public static final int uik_mdCancelLabel = 2131823279;
    public static final int uik_mdChooseLabel = 2131823280;
    public static final int uik_mdCustomLabel = 2131823281;
    public static final int uik_mdDoneLabel = 2131823282;
    public static final int uik_mdErrorLabel = 2131823283;
    public static final int uik_mdPresetsLabel = 2131823284;
    public static final int uik_mdStoragePermError = 2131823285;
    public static final int uik_network_error_subtitle = 2131823286;
    public static final int uik_network_error_title = 2131823287;
    public static final int uik_progressText = 2131823288;
    public static final int uik_pull_to_refresh = 2131823289;
    public static final int uik_refresh_arrow = 2131823290;
    public static final int uik_refresh_finished = 2131823291;
    public static final int uik_refreshing = 2131823292;
    public static final int uik_release_to_load = 2131823293;
    public static final int uik_release_to_refresh = 2131823294;
    public static final int uik_save_image = 2131823295;
    public static final int uik_save_image_fail = 2131823296;
    public static final int uik_save_image_fail_full = 2131823297;
    public static final int uik_save_image_fail_get = 2131823298;
    public static final int uik_save_image_success = 2131823299;
    public static final int uik_see_origin = 2131823300;
    public static final int uikit_search_text = 2131823301;
    /**
     * The unbroken run ends at 2131823301. This value, 2131823424, lies 123 higher, and no field
     * here holds any number in between.
     */
    public static final int wait_rsp_timeout = 2131823424;
    public static final int web_can_not_find_page = 2131823428;
    /**
     * At 2131823453 this is the largest literal in the class. It still fits in an int with
     * 15660194 to spare below Integer.MAX_VALUE, 2147483647.
     */
    public static final int zh_helper_url = 2131823453;
    /**
     * The six fields from here down are blank finals with no initializer. Java requires each to be
     * assigned exactly once before the static initializer completes; otherwise the class fails to
     * compile. Because they are not constant expressions, they cannot be used as case labels in a
     * switch or as annotation values, and callers are not given copied numbers. Each read goes
     * through this class and, on first use, triggers its static initialization.
     */
    public static final int ask_notification_title;
    public static final int ask_notification_content_reserve;
    /**
     * Like its neighbours here, this field has no value until the static block runs; its number,
     * 2131820806, is given there.
     */
    public static final int app_lang;
    public static final int not_allow;
    public static final int allow;
    public static final int press_one_more_time_to_quit;

    static {
        // The static initializer assigns the six blank finals in an order different from their
        // declarations. That order has no effect, because no assignment reads another field of the
        // class. None of the six numbers matches any literal declared above, and each falls into
        // the rising sequence where its name sorts: 2131822335 lies just below
        // privacy_again_cancel at 2131822337.
        press_one_more_time_to_quit = 2131822335;
        // The value 2131822087 lies between ng_general_title at 2131822071 and null_packet at
        // 2131822095, matching the name order ng, not and null.
        not_allow = 2131822087;
        // The value 2131820806 is one below app_name at 2131820807, in step with app_lang sorting
        // just before app_name.
        app_lang = 2131820806;
        // The value 2131820804 is two below app_lang and above aliuser_title_back at 2131820792,
        // matching the order aliuser, allow, app_lang.
        allow = 2131820804;
        // The value 2131820825 is one above ask_notification_content_reserve, assigned on the next
        // line as 2131820824. Both lie in the gap between appcompat_feedback_url_old at 2131820811
        // and bibi_share_summary at 2131820867, which keeps name order and number order aligned.
        ask_notification_title = 2131820825;
        ask_notification_content_reserve = 2131820824;
    }
}
