/*
 * Declares a fixed table of named int constants, one public static final field per string entry,
 * with no methods, no mutable state and no call order to respect. The values follow Android's
 * packed resource-id layout: the high byte is the package, the next byte the type and the low 16
 * bits the entry index. Every value here shares the high 16 bits 0x7f13. The low 16 bits rise
 * strictly from 0x0000 to 0x0b5d as the field names rise by character code. Because every field is
 * a compile-time constant, Java copies its value into each class that reads it when that class is
 * compiled, so changing a number here reaches callers only after they are rebuilt.
 */
package com.vellatia.library;

/**
 * Marked final so it cannot be subclassed, and it declares no constructor, methods or instance
 * fields, so its members are read statically. The dollar sign is an ordinary Java identifier
 * character, so source code names this type literally as R$string.
 */
public final class R$string {
  /**
   * Lowest value in the table, with low 16 bits 0x0000. The 27 abc_ fields from here to
   * abc_toolbar_collapse_description form an unbroken run, 0x7f130000 through 0x7f13001a, each one
   * greater than the field before it.
   */
  public static final int abc_action_bar_home_description = 0x7f130000;
  
  public static final int abc_action_bar_up_description = 0x7f130001;
  
  public static final int abc_action_menu_overflow_description = 0x7f130002;
  
  public static final int abc_action_mode_done = 0x7f130003;
  
  public static final int abc_activity_chooser_view_see_all = 0x7f130004;
  
  public static final int abc_activitychooserview_choose_application = 0x7f130005;
  
  public static final int abc_capital_off = 0x7f130006;
  
  public static final int abc_capital_on = 0x7f130007;
  
  /**
   * The abc_menu_*_shortcut_label fields occupy 0x7f130008 to 0x7f130010.
   * abc_prepend_shortcut_label follows at 0x7f130011 because "prepend" sorts after "menu", so
   * position in this list comes from name order and not from how similar two names look.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f130008;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130009;
  
  public static final int abc_menu_delete_shortcut_label = 0x7f13000a;
  
  public static final int abc_menu_enter_shortcut_label = 0x7f13000b;
  
  public static final int abc_menu_function_shortcut_label = 0x7f13000c;
  
  public static final int abc_menu_meta_shortcut_label = 0x7f13000d;
  
  public static final int abc_menu_shift_shortcut_label = 0x7f13000e;
  
  public static final int abc_menu_space_shortcut_label = 0x7f13000f;
  
  public static final int abc_menu_sym_shortcut_label = 0x7f130010;
  
  public static final int abc_prepend_shortcut_label = 0x7f130011;
  
  public static final int abc_search_hint = 0x7f130012;
  
  public static final int abc_searchview_description_clear = 0x7f130013;
  
  public static final int abc_searchview_description_query = 0x7f130014;
  
  public static final int abc_searchview_description_search = 0x7f130015;
  
  public static final int abc_searchview_description_submit = 0x7f130016;
  
  public static final int abc_searchview_description_voice = 0x7f130017;
  
  public static final int abc_shareactionprovider_share_with = 0x7f130018;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7f130019;
  
  public static final int abc_toolbar_collapse_description = 0x7f13001a;
  
  /**
   * The step from 0x7f13001a to 0x7f130050 shows the numbering is not dense: no field here carries
   * the values in between. Code must therefore never derive one id from another by adding an
   * offset, and must name each field it needs.
   */
  public static final int aliuser_assist_clear = 0x7f130050;
  
  public static final int aliuser_cancel = 0x7f130055;
  
  public static final int aliuser_confirm = 0x7f13005c;
  
  public static final int aliuser_error_scan_site = 0x7f130063;
  
  public static final int aliuser_help = 0x7f13007c;
  
  public static final int aliuser_i_know = 0x7f13007e;
  
  public static final int aliuser_login_exception = 0x7f130081;
  
  public static final int aliuser_network_error = 0x7f130090;
  
  public static final int aliuser_scan_alibaba_hint_info = 0x7f1300c1;
  
  public static final int aliuser_scan_confirm = 0x7f1300c2;
  
  public static final int aliuser_scan_hint_string = 0x7f1300c4;
  
  public static final int aliuser_ssl_error_info = 0x7f1300ec;
  
  public static final int aliuser_ssl_error_title = 0x7f1300ed;
  
  public static final int aliuser_title_back = 0x7f1300f8;
  
  public static final int app_name = 0x7f130107;
  
  /**
   * Sorting is by character code. app_name (0x7f130107) precedes appbar_scrolling_view_behavior
   * (0x7f130109) because in "app_" against "appb" the underscore (0x5f) is lower than 'b' (0x62).
   */
  public static final int appbar_scrolling_view_behavior = 0x7f130109;
  
  /**
   * appcompat_feedback_url and appcompat_feedback_url_old are separate entries, 0x7f13010a and
   * 0x7f13010b. The _old suffix only lengthens the name, so the second field sorts immediately
   * after the first and takes the next number.
   */
  public static final int appcompat_feedback_url = 0x7f13010a;
  
  public static final int appcompat_feedback_url_old = 0x7f13010b;
  
  public static final int bottom_sheet_behavior = 0x7f13016a;
  
  public static final int camera_permission_title = 0x7f130185;
  
  /**
   * cancel (0x7f130186) is a different id from the prefixed cancel field at 0x7f130055, so
   * swapping one for the other selects a different entry even though the names look alike.
   */
  public static final int cancel = 0x7f130186;
  
  /**
   * The four channel_ values sit at low bits 0x196 to 0x199. character_counter_pattern then jumps
   * to 0x19c, another place where neighbouring fields do not carry neighbouring numbers.
   */
  public static final int channel_already_close = 0x7f130196;
  
  public static final int channel_no_connect = 0x7f130197;
  
  public static final int channel_send_fail = 0x7f130198;
  
  public static final int channel_send_time_out = 0x7f130199;
  
  public static final int character_counter_pattern = 0x7f13019c;
  
  public static final int close = 0x7f1301b5;
  
  public static final int commit = 0x7f1301e9;
  
  public static final int common_diablo_services_unknown_issue = 0x7f1301eb;
  
  public static final int common_error_data = 0x7f1301ec;
  
  public static final int compat_uik_icon_message = 0x7f1301f1;
  
  public static final int compat_uik_icon_more_vertical = 0x7f1301f2;
  
  /**
   * confirm (0x7f1301fc) is distinct from the two prefixed confirm fields at 0x7f13005c and
   * 0x7f130404. Each name maps to exactly one number, and no number repeats, because the values
   * strictly ascend.
   */
  public static final int confirm = 0x7f1301fc;
  
  public static final int default_reason = 0x7f13020f;
  
  public static final int default_title = 0x7f130210;
  
  /**
   * default_reason, default_title and delete run 0x20f, 0x210 and 0x211 in the low bits. The carry
   * from 0x20f to 0x210 is ordinary hexadecimal counting, not a gap.
   */
  public static final int delete = 0x7f130211;
  
  public static final int dialog_privacy_title = 0x7f130222;
  
  public static final int dialog_privacy_upgrade_title = 0x7f130223;
  
  public static final int dinamic_string = 0x7f130233;
  
  public static final int empty_button = 0x7f130266;
  
  public static final int error_need_login = 0x7f130278;
  
  public static final int error_network_retry = 0x7f130279;
  
  public static final int error_overtime_retry = 0x7f13027a;
  
  public static final int error_server_retry = 0x7f13027b;
  
  public static final int facebook_app_id = 0x7f13030c;
  
  public static final int festival_string = 0x7f13032f;
  
  public static final int fetch_connector_fail = 0x7f130330;
  
  /**
   * This group of four runs 0x402, 0x403, 0x404 and then 0x406, skipping 0x405, so even fields
   * sharing one prefix can have holes between them.
   */
  public static final int hms_bindfaildlg_message = 0x7f130402;
  
  public static final int hms_bindfaildlg_title = 0x7f130403;
  
  public static final int hms_confirm = 0x7f130404;
  
  public static final int hms_push_channel = 0x7f130406;
  
  /**
   * hour (0x7f13041a) and second (0x7f1307b7) lie far apart because placement follows the spelling
   * of the whole name, and nothing groups them by meaning.
   */
  public static final int hour = 0x7f13041a;
  
  /**
   * i_know (0x7f13041f) and the prefixed i_know field at 0x7f13007e are two separate entries with
   * two separate numbers.
   */
  public static final int i_know = 0x7f13041f;
  
  public static final int location_permission_title = 0x7f1304d2;
  
  public static final int login = 0x7f1304d4;
  
  public static final int login_success = 0x7f1304e7;
  
  /**
   * The three member_sdk_ fields are 0x505, 0x518 and 0x519: the first stands alone and the last
   * two are consecutive.
   */
  public static final int member_sdk_authorize_title = 0x7f130505;
  
  public static final int member_sdk_network_not_available_message = 0x7f130518;
  
  public static final int member_sdk_system_exception = 0x7f130519;
  
  public static final int my_favorite = 0x7f1305da;
  
  /**
   * net_200_code (0x7f1305ea) precedes network_unavailable (0x7f1305f0) because in "net_" against
   * "netw" the underscore (0x5f) is lower than 'w' (0x77).
   */
  public static final int net_200_code = 0x7f1305ea;
  
  public static final int network_unavailable = 0x7f1305f0;
  
  /**
   * The four ng_ fields run without a break from 0x5f4 to 0x5f7.
   */
  public static final int ng_error_network_subtitle = 0x7f1305f4;
  
  public static final int ng_error_network_title = 0x7f1305f5;
  
  public static final int ng_error_to_retry = 0x7f1305f6;
  
  public static final int ng_general_title = 0x7f1305f7;
  
  /**
   * null_packet is 0x60f and null_token 0x610; the carry into the next hex digit still means a
   * step of exactly one.
   */
  public static final int null_packet = 0x7f13060f;
  
  public static final int null_token = 0x7f130610;
  
  public static final int parse_key_state_fail = 0x7f13062c;
  
  public static final int parse_template_error = 0x7f13062d;
  
  /**
   * password_toggle_content_description and the four path_ fields form one unbroken run, 0x633
   * through 0x637. "password" sorts before "path" because 's' (0x73) is lower than 't' (0x74).
   */
  public static final int password_toggle_content_description = 0x7f130633;
  
  public static final int path_password_eye = 0x7f130634;
  
  public static final int path_password_eye_mask_strike_through = 0x7f130635;
  
  public static final int path_password_eye_mask_visible = 0x7f130636;
  
  public static final int path_password_strike_through = 0x7f130637;
  
  /**
   * The 13 privacy_ fields span 0x701 to 0x70f. The values 0x704 and 0x70c are skipped, which is
   * why 13 fields fit a span of 15 numbers.
   */
  public static final int privacy_again_cancel = 0x7f130701;
  
  public static final int privacy_again_confirm = 0x7f130702;
  
  public static final int privacy_agree = 0x7f130703;
  
  public static final int privacy_ask_agagin_message = 0x7f130705;
  
  public static final int privacy_ask_agagin_title = 0x7f130706;
  
  public static final int privacy_ask_three_title = 0x7f130707;
  
  public static final int privacy_content = 0x7f130708;
  
  public static final int privacy_content_anchor_agreement = 0x7f130709;
  
  public static final int privacy_content_anchor_privacy = 0x7f13070a;
  
  public static final int privacy_disagree = 0x7f13070b;
  
  public static final int privacy_three_cancel = 0x7f13070d;
  
  public static final int privacy_three_confirm = 0x7f13070e;
  
  public static final int privacy_upgrade_content = 0x7f13070f;
  
  public static final int read_contact_permission_title = 0x7f13074f;
  
  public static final int record_permission_title = 0x7f13075a;
  
  public static final int refresh = 0x7f130762;
  
  public static final int reply = 0x7f130770;
  
  /**
   * search (0x7f13079b), search_menu_title (0x7f1307a9), uik_icon_search (0x7f130a4c) and
   * uikit_search_text (0x7f130ac5) are four unrelated numbers. A shared word in the name says
   * nothing about the value.
   */
  public static final int search = 0x7f13079b;
  
  public static final int search_menu_title = 0x7f1307a9;
  
  public static final int second = 0x7f1307b7;
  
  public static final int send = 0x7f1307d1;
  
  public static final int server_busy = 0x7f1307d5;
  
  public static final int service_destroy = 0x7f1307d6;
  
  /**
   * The four sg_ fields run without a break, 0x7fa through 0x7fd.
   */
  public static final int sg_app_store_not_exist = 0x7f1307fa;
  
  public static final int sg_app_store_select = 0x7f1307fb;
  
  public static final int sg_dialog_ok = 0x7f1307fc;
  
  public static final int sg_permission_failed = 0x7f1307fd;
  
  /**
   * The four state_ fields (0x81c to 0x81f) and status_bar_notification_info_overflow (0x820) make
   * one unbroken run of five. "state" sorts before "statu" because 'e' is lower than 'u'.
   */
  public static final int state_connect_fail = 0x7f13081c;
  
  public static final int state_connecting = 0x7f13081d;
  
  public static final int state_disconnecting = 0x7f13081e;
  
  public static final int state_unavailable = 0x7f13081f;
  
  public static final int status_bar_notification_info_overflow = 0x7f130820;
  
  /**
   * The three str_web_ fields are consecutive, 0x82b to 0x82d.
   */
  public static final int str_web_load_err = 0x7f13082b;
  
  public static final int str_web_loading = 0x7f13082c;
  
  public static final int str_web_refresh = 0x7f13082d;
  
  /**
   * Only the id is declared here, and nothing in this class constrains or checks what the entry it
   * names contains.
   */
  public static final int timeutil_yyyymmddhhmm = 0x7f13085c;
  
  /**
   * From here to uikit_search_text every field is exactly one more than the field before it. That
   * makes 473 fields over 0x7f1308ed through 0x7f130ac5, because 0xac5 minus 0x8ed is 0x1d8, or
   * 472, plus the first.
   */
  public static final int uik_default_empty_subtitle = 0x7f1308ed;
  
  public static final int uik_default_empty_title = 0x7f1308ee;
  
  public static final int uik_default_error_subtitle = 0x7f1308ef;
  
  public static final int uik_default_error_title = 0x7f1308f0;
  
  public static final int uik_default_rule = 0x7f1308f1;
  
  public static final int uik_error_subtitle = 0x7f1308f2;
  
  public static final int uik_error_title = 0x7f1308f3;
  
  /**
   * First of the uik_icon_ fields, which run without a break for 438 entries from 0x7f1308f4 to
   * 0x7f130aa9.
   */
  public static final int uik_icon_1111 = 0x7f1308f4;
  
  public static final int uik_icon_1212 = 0x7f1308f5;
  
  /**
   * uik_icon_38 (0x7f1308f6) comes after uik_icon_1212 (0x7f1308f5) because names are compared
   * character by character, and '3' is higher than '1'. Digits in a name are not compared as
   * numbers.
   */
  public static final int uik_icon_38 = 0x7f1308f6;
  
  public static final int uik_icon_activity = 0x7f1308f7;
  
  public static final int uik_icon_activity_fill = 0x7f1308f8;
  
  public static final int uik_icon_add = 0x7f1308f9;
  
  public static final int uik_icon_add_light = 0x7f1308fa;
  
  public static final int uik_icon_address_book = 0x7f1308fb;
  
  public static final int uik_icon_album = 0x7f1308fc;
  
  public static final int uik_icon_all = 0x7f1308fd;
  
  public static final int uik_icon_appreciate = 0x7f1308fe;
  
  public static final int uik_icon_appreciate_fill = 0x7f1308ff;
  
  public static final int uik_icon_appreciate_fill_light = 0x7f130900;
  
  public static final int uik_icon_appreciate_light = 0x7f130901;
  
  public static final int uik_icon_appreciated_fill = 0x7f130902;
  
  public static final int uik_icon_apps = 0x7f130903;
  
  public static final int uik_icon_arrow_left_fill = 0x7f130904;
  
  public static final int uik_icon_arrow_up_fill = 0x7f130905;
  
  public static final int uik_icon_ask = 0x7f130906;
  
  public static final int uik_icon_ask_fill = 0x7f130907;
  
  public static final int uik_icon_attention = 0x7f130908;
  
  public static final int uik_icon_attention_favor = 0x7f130909;
  
  public static final int uik_icon_attention_favor_fill = 0x7f13090a;
  
  public static final int uik_icon_attention_fill = 0x7f13090b;
  
  public static final int uik_icon_attention_forbid = 0x7f13090c;
  
  public static final int uik_icon_attention_forbid_fill = 0x7f13090d;
  
  public static final int uik_icon_attention_light = 0x7f13090e;
  
  public static final int uik_icon_auction = 0x7f13090f;
  
  public static final int uik_icon_baby = 0x7f130910;
  
  public static final int uik_icon_baby_fill = 0x7f130911;
  
  /**
   * The back variants show how suffixes order: back (0x912) precedes back_android (0x913),
   * back_android_light (0x914), back_delete (0x915) and back_light (0x916). A shorter name sorts
   * first, and after that "_a" < "_d" < "_l".
   */
  public static final int uik_icon_back = 0x7f130912;
  
  public static final int uik_icon_back_android = 0x7f130913;
  
  public static final int uik_icon_back_android_light = 0x7f130914;
  
  public static final int uik_icon_back_delete = 0x7f130915;
  
  public static final int uik_icon_back_light = 0x7f130916;
  
  public static final int uik_icon_backward_fill = 0x7f130917;
  
  public static final int uik_icon_bad = 0x7f130918;
  
  public static final int uik_icon_bar_code = 0x7f130919;
  
  public static final int uik_icon_big = 0x7f13091a;
  
  public static final int uik_icon_bomb = 0x7f13091b;
  
  public static final int uik_icon_bomb_fill = 0x7f13091c;
  
  public static final int uik_icon_brand = 0x7f13091d;
  
  public static final int uik_icon_brand_fill = 0x7f13091e;
  
  public static final int uik_icon_brand_sale = 0x7f13091f;
  
  public static final int uik_icon_brand_sale_fill = 0x7f130920;
  
  public static final int uik_icon_broadcast_fill = 0x7f130921;
  
  public static final int uik_icon_calendar = 0x7f130922;
  
  public static final int uik_icon_camera = 0x7f130923;
  
  public static final int uik_icon_camera_add = 0x7f130924;
  
  public static final int uik_icon_camera_fill = 0x7f130925;
  
  public static final int uik_icon_camera_light = 0x7f130926;
  
  public static final int uik_icon_camera_rotate = 0x7f130927;
  
  public static final int uik_icon_cardboard = 0x7f130928;
  
  public static final int uik_icon_cardboard_fill = 0x7f130929;
  
  public static final int uik_icon_cardboard_forbid = 0x7f13092a;
  
  public static final int uik_icon_cart = 0x7f13092b;
  
  public static final int uik_icon_cart_fill = 0x7f13092c;
  
  public static final int uik_icon_cart_fill_light = 0x7f13092d;
  
  public static final int uik_icon_cart_light = 0x7f13092e;
  
  public static final int uik_icon_cascades = 0x7f13092f;
  
  public static final int uik_icon_change_light = 0x7f130930;
  
  public static final int uik_icon_check = 0x7f130931;
  
  public static final int uik_icon_choiceness = 0x7f130932;
  
  public static final int uik_icon_choiceness_fill = 0x7f130933;
  
  public static final int uik_icon_circle = 0x7f130934;
  
  public static final int uik_icon_circle_fill = 0x7f130935;
  
  public static final int uik_icon_close = 0x7f130936;
  
  public static final int uik_icon_close_light = 0x7f130937;
  
  public static final int uik_icon_clothes = 0x7f130938;
  
  public static final int uik_icon_clothes_fill = 0x7f130939;
  
  public static final int uik_icon_coffee = 0x7f13093a;
  
  public static final int uik_icon_coin = 0x7f13093b;
  
  public static final int uik_icon_command = 0x7f13093c;
  
  public static final int uik_icon_command_fill = 0x7f13093d;
  
  public static final int uik_icon_comment = 0x7f13093e;
  
  public static final int uik_icon_comment_fill = 0x7f13093f;
  
  public static final int uik_icon_comment_fill_light = 0x7f130940;
  
  public static final int uik_icon_comment_light = 0x7f130941;
  
  public static final int uik_icon_community = 0x7f130942;
  
  public static final int uik_icon_community_fill = 0x7f130943;
  
  public static final int uik_icon_community_fill_light = 0x7f130944;
  
  public static final int uik_icon_community_light = 0x7f130945;
  
  public static final int uik_icon_copy = 0x7f130946;
  
  public static final int uik_icon_countdown = 0x7f130947;
  
  public static final int uik_icon_countdown_fill = 0x7f130948;
  
  public static final int uik_icon_crazy = 0x7f130949;
  
  public static final int uik_icon_crazy_fill = 0x7f13094a;
  
  public static final int uik_icon_creative = 0x7f13094b;
  
  public static final int uik_icon_creative_fill = 0x7f13094c;
  
  public static final int uik_icon_crown = 0x7f13094d;
  
  public static final int uik_icon_crown_fill = 0x7f13094e;
  
  public static final int uik_icon_cut = 0x7f13094f;
  
  public static final int uik_icon_delete = 0x7f130950;
  
  public static final int uik_icon_delete_fill = 0x7f130951;
  
  public static final int uik_icon_delete_light = 0x7f130952;
  
  public static final int uik_icon_deliver = 0x7f130953;
  
  public static final int uik_icon_deliver_fill = 0x7f130954;
  
  public static final int uik_icon_discover = 0x7f130955;
  
  public static final int uik_icon_discover_fill = 0x7f130956;
  
  public static final int uik_icon_down = 0x7f130957;
  
  public static final int uik_icon_down_light = 0x7f130958;
  
  public static final int uik_icon_dress = 0x7f130959;
  
  public static final int uik_icon_edit = 0x7f13095a;
  
  public static final int uik_icon_edit_light = 0x7f13095b;
  
  public static final int uik_icon_emoji = 0x7f13095c;
  
  public static final int uik_icon_emoji_add = 0x7f13095d;
  
  public static final int uik_icon_emoji_fill = 0x7f13095e;
  
  public static final int uik_icon_emoji_flash_fill = 0x7f13095f;
  
  public static final int uik_icon_emoji_light = 0x7f130960;
  
  public static final int uik_icon_evaluate = 0x7f130961;
  
  public static final int uik_icon_evaluate_fill = 0x7f130962;
  
  public static final int uik_icon_exit = 0x7f130963;
  
  public static final int uik_icon_explore = 0x7f130964;
  
  public static final int uik_icon_explore_fill = 0x7f130965;
  
  public static final int uik_icon_expressman = 0x7f130966;
  
  public static final int uik_icon_favor = 0x7f130967;
  
  /**
   * favor_fill (0x968) sorts before favor_fill_light (0x969) and favor_light (0x96a), so a field's
   * neighbours come from its spelling and not from any variant scheme.
   */
  public static final int uik_icon_favor_fill = 0x7f130968;
  
  public static final int uik_icon_favor_fill_light = 0x7f130969;
  
  public static final int uik_icon_favor_light = 0x7f13096a;
  
  public static final int uik_icon_female = 0x7f13096b;
  
  public static final int uik_icon_file = 0x7f13096c;
  
  public static final int uik_icon_filter = 0x7f13096d;
  
  public static final int uik_icon_flash_light_close = 0x7f13096e;
  
  public static final int uik_icon_flash_light_open = 0x7f13096f;
  
  public static final int uik_icon_flashbuy = 0x7f130970;
  
  public static final int uik_icon_flashbuy_fill = 0x7f130971;
  
  public static final int uik_icon_focus = 0x7f130972;
  
  public static final int uik_icon_fold = 0x7f130973;
  
  public static final int uik_icon_footprint = 0x7f130974;
  
  public static final int uik_icon_form = 0x7f130975;
  
  public static final int uik_icon_form_favor_light = 0x7f130976;
  
  public static final int uik_icon_form_fill = 0x7f130977;
  
  public static final int uik_icon_form_fill_light = 0x7f130978;
  
  public static final int uik_icon_form_light = 0x7f130979;
  
  public static final int uik_icon_forward = 0x7f13097a;
  
  public static final int uik_icon_forward_fill = 0x7f13097b;
  
  public static final int uik_icon_friend = 0x7f13097c;
  
  public static final int uik_icon_friend_add = 0x7f13097d;
  
  public static final int uik_icon_friend_add_fill = 0x7f13097e;
  
  public static final int uik_icon_friend_add_light = 0x7f13097f;
  
  public static final int uik_icon_friend_famous = 0x7f130980;
  
  public static final int uik_icon_friend_favor = 0x7f130981;
  
  public static final int uik_icon_friend_fill = 0x7f130982;
  
  public static final int uik_icon_friend_light = 0x7f130983;
  
  public static final int uik_icon_friend_settings_light = 0x7f130984;
  
  public static final int uik_icon_full = 0x7f130985;
  
  public static final int uik_icon_furniture = 0x7f130986;
  
  public static final int uik_icon_game = 0x7f130987;
  
  public static final int uik_icon_global = 0x7f130988;
  
  public static final int uik_icon_global_light = 0x7f130989;
  
  public static final int uik_icon_goods = 0x7f13098a;
  
  public static final int uik_icon_goods_favor = 0x7f13098b;
  
  public static final int uik_icon_goods_favor_light = 0x7f13098c;
  
  public static final int uik_icon_goods_fill = 0x7f13098d;
  
  public static final int uik_icon_goods_hot_fill = 0x7f13098e;
  
  public static final int uik_icon_goods_light = 0x7f13098f;
  
  public static final int uik_icon_goods_new = 0x7f130990;
  
  public static final int uik_icon_goods_new_fill = 0x7f130991;
  
  public static final int uik_icon_goods_new_fill_light = 0x7f130992;
  
  public static final int uik_icon_goods_new_light = 0x7f130993;
  
  public static final int uik_icon_group = 0x7f130994;
  
  public static final int uik_icon_group_fill = 0x7f130995;
  
  public static final int uik_icon_group_fill_light = 0x7f130996;
  
  public static final int uik_icon_group_light = 0x7f130997;
  
  public static final int uik_icon_haodian = 0x7f130998;
  
  public static final int uik_icon_home = 0x7f130999;
  
  public static final int uik_icon_home_fill = 0x7f13099a;
  
  public static final int uik_icon_home_fill_light = 0x7f13099b;
  
  public static final int uik_icon_home_light = 0x7f13099c;
  
  public static final int uik_icon_hot = 0x7f13099d;
  
  public static final int uik_icon_hot_fill = 0x7f13099e;
  
  public static final int uik_icon_hot_light = 0x7f13099f;
  
  public static final int uik_icon_hua = 0x7f1309a0;
  
  public static final int uik_icon_info = 0x7f1309a1;
  
  public static final int uik_icon_info_fill = 0x7f1309a2;
  
  public static final int uik_icon_ju = 0x7f1309a3;
  
  public static final int uik_icon_juhuasuan = 0x7f1309a4;
  
  public static final int uik_icon_keyboard = 0x7f1309a5;
  
  public static final int uik_icon_keyboard_light = 0x7f1309a6;
  
  /**
   * uik_icon_light (0x9a7) is followed by light_auto, light_fill and light_forbid (0x9a8 to
   * 0x9aa). Each of those extends the same stem, so each sorts after it.
   */
  public static final int uik_icon_light = 0x7f1309a7;
  
  public static final int uik_icon_light_auto = 0x7f1309a8;
  
  public static final int uik_icon_light_fill = 0x7f1309a9;
  
  public static final int uik_icon_light_forbid = 0x7f1309aa;
  
  public static final int uik_icon_like = 0x7f1309ab;
  
  public static final int uik_icon_like_fill = 0x7f1309ac;
  
  public static final int uik_icon_link = 0x7f1309ad;
  
  public static final int uik_icon_list = 0x7f1309ae;
  
  public static final int uik_icon_living = 0x7f1309af;
  
  public static final int uik_icon_loading = 0x7f1309b0;
  
  public static final int uik_icon_location = 0x7f1309b1;
  
  public static final int uik_icon_location_fill = 0x7f1309b2;
  
  public static final int uik_icon_location_light = 0x7f1309b3;
  
  public static final int uik_icon_lock = 0x7f1309b4;
  
  public static final int uik_icon_magic = 0x7f1309b5;
  
  public static final int uik_icon_mail = 0x7f1309b6;
  
  public static final int uik_icon_male = 0x7f1309b7;
  
  public static final int uik_icon_mall_fill_light = 0x7f1309b8;
  
  public static final int uik_icon_mall_light = 0x7f1309b9;
  
  public static final int uik_icon_mao = 0x7f1309ba;
  
  public static final int uik_icon_mark = 0x7f1309bb;
  
  public static final int uik_icon_mark_fill = 0x7f1309bc;
  
  public static final int uik_icon_medal = 0x7f1309bd;
  
  public static final int uik_icon_medal_fill = 0x7f1309be;
  
  public static final int uik_icon_medal_fill_light = 0x7f1309bf;
  
  public static final int uik_icon_medal_light = 0x7f1309c0;
  
  public static final int uik_icon_message = 0x7f1309c1;
  
  public static final int uik_icon_message_fill = 0x7f1309c2;
  
  public static final int uik_icon_message_fill_light = 0x7f1309c3;
  
  public static final int uik_icon_message_light = 0x7f1309c4;
  
  public static final int uik_icon_mobile = 0x7f1309c5;
  
  public static final int uik_icon_mobile_fill = 0x7f1309c6;
  
  public static final int uik_icon_mobile_taobao = 0x7f1309c7;
  
  public static final int uik_icon_money_bag = 0x7f1309c8;
  
  public static final int uik_icon_money_bag_fill = 0x7f1309c9;
  
  public static final int uik_icon_more = 0x7f1309ca;
  
  public static final int uik_icon_more_android_light = 0x7f1309cb;
  
  public static final int uik_icon_more_light = 0x7f1309cc;
  
  public static final int uik_icon_move = 0x7f1309cd;
  
  public static final int uik_icon_music_fill = 0x7f1309ce;
  
  public static final int uik_icon_music_forbid_fill = 0x7f1309cf;
  
  public static final int uik_icon_my = 0x7f1309d0;
  
  public static final int uik_icon_my_fill = 0x7f1309d1;
  
  public static final int uik_icon_my_fill_light = 0x7f1309d2;
  
  public static final int uik_icon_my_light = 0x7f1309d3;
  
  /**
   * uik_icon_new_fill (0x7f1309d5) comes before uik_icon_news (0x7f1309d6) because the underscore
   * (0x5f) is lower than 's' (0x73), even though "news" is the shorter name.
   */
  public static final int uik_icon_new = 0x7f1309d4;
  
  public static final int uik_icon_new_fill = 0x7f1309d5;
  
  public static final int uik_icon_news = 0x7f1309d6;
  
  public static final int uik_icon_news_fill = 0x7f1309d7;
  
  public static final int uik_icon_news_fill_light = 0x7f1309d8;
  
  public static final int uik_icon_news_hot = 0x7f1309d9;
  
  public static final int uik_icon_news_hot_fill = 0x7f1309da;
  
  public static final int uik_icon_news_hot_fill_light = 0x7f1309db;
  
  public static final int uik_icon_news_hot_light = 0x7f1309dc;
  
  public static final int uik_icon_news_light = 0x7f1309dd;
  
  public static final int uik_icon_notice = 0x7f1309de;
  
  public static final int uik_icon_notice_fill = 0x7f1309df;
  
  public static final int uik_icon_notice_forbid_fill = 0x7f1309e0;
  
  public static final int uik_icon_notification = 0x7f1309e1;
  
  public static final int uik_icon_notification_fill = 0x7f1309e2;
  
  public static final int uik_icon_notification_forbid_fill = 0x7f1309e3;
  
  /**
   * oppose_fill_light (0x9e4) precedes oppose_light (0x9e5) because "_f" sorts before "_l".
   */
  public static final int uik_icon_oppose_fill_light = 0x7f1309e4;
  
  public static final int uik_icon_oppose_light = 0x7f1309e5;
  
  public static final int uik_icon_order = 0x7f1309e6;
  
  public static final int uik_icon_paint = 0x7f1309e7;
  
  public static final int uik_icon_paint_fill = 0x7f1309e8;
  
  public static final int uik_icon_pay = 0x7f1309e9;
  
  public static final int uik_icon_people = 0x7f1309ea;
  
  public static final int uik_icon_people_fill = 0x7f1309eb;
  
  public static final int uik_icon_people_list = 0x7f1309ec;
  
  public static final int uik_icon_people_list_light = 0x7f1309ed;
  
  public static final int uik_icon_phone = 0x7f1309ee;
  
  public static final int uik_icon_phone_light = 0x7f1309ef;
  
  public static final int uik_icon_pic = 0x7f1309f0;
  
  public static final int uik_icon_pic_fill = 0x7f1309f1;
  
  public static final int uik_icon_pic_light = 0x7f1309f2;
  
  public static final int uik_icon_pick = 0x7f1309f3;
  
  public static final int uik_icon_play_fill = 0x7f1309f4;
  
  public static final int uik_icon_post = 0x7f1309f5;
  
  public static final int uik_icon_present = 0x7f1309f6;
  
  public static final int uik_icon_present_fill = 0x7f1309f7;
  
  public static final int uik_icon_profile = 0x7f1309f8;
  
  public static final int uik_icon_profile_fill = 0x7f1309f9;
  
  public static final int uik_icon_profile_light = 0x7f1309fa;
  
  public static final int uik_icon_pull_down = 0x7f1309fb;
  
  public static final int uik_icon_pull_left = 0x7f1309fc;
  
  public static final int uik_icon_pull_right = 0x7f1309fd;
  
  public static final int uik_icon_pull_up = 0x7f1309fe;
  
  public static final int uik_icon_punch = 0x7f1309ff;
  
  /**
   * punch is 0x7f1309ff and punch_light 0x7f130a00; the carry across two hex digits is still a
   * step of one, with no gap.
   */
  public static final int uik_icon_punch_light = 0x7f130a00;
  
  public static final int uik_icon_qi = 0x7f130a01;
  
  public static final int uik_icon_qiang = 0x7f130a02;
  
  public static final int uik_icon_qr_code = 0x7f130a03;
  
  public static final int uik_icon_qr_code_light = 0x7f130a04;
  
  public static final int uik_icon_question = 0x7f130a05;
  
  public static final int uik_icon_question_fill = 0x7f130a06;
  
  public static final int uik_icon_radio = 0x7f130a07;
  
  public static final int uik_icon_radio_box_fill = 0x7f130a08;
  
  public static final int uik_icon_rank = 0x7f130a09;
  
  public static final int uik_icon_rank_fill = 0x7f130a0a;
  
  public static final int uik_icon_read = 0x7f130a0b;
  
  public static final int uik_icon_recharge = 0x7f130a0c;
  
  public static final int uik_icon_recharge_fill = 0x7f130a0d;
  
  public static final int uik_icon_record = 0x7f130a0e;
  
  public static final int uik_icon_record_fill = 0x7f130a0f;
  
  public static final int uik_icon_record_light = 0x7f130a10;
  
  public static final int uik_icon_redpacket = 0x7f130a11;
  
  public static final int uik_icon_redpacket_fill = 0x7f130a12;
  
  public static final int uik_icon_refresh = 0x7f130a13;
  
  public static final int uik_icon_refresh_light = 0x7f130a14;
  
  public static final int uik_icon_refund = 0x7f130a15;
  
  public static final int uik_icon_remind = 0x7f130a16;
  
  public static final int uik_icon_repair = 0x7f130a17;
  
  public static final int uik_icon_repair_fill = 0x7f130a18;
  
  public static final int uik_icon_repeal = 0x7f130a19;
  
  public static final int uik_icon_return = 0x7f130a1a;
  
  public static final int uik_icon_reward = 0x7f130a1b;
  
  public static final int uik_icon_reward_fill = 0x7f130a1c;
  
  public static final int uik_icon_right = 0x7f130a1d;
  
  public static final int uik_icon_rob = 0x7f130a1e;
  
  public static final int uik_icon_rob_fill = 0x7f130a1f;
  
  /**
   * The 39 uik_icon_round fields, from round to round_transfer_fill, take 0xa20 through 0xa46.
   * round itself is first because it is a prefix of every other name in the group.
   */
  public static final int uik_icon_round = 0x7f130a20;
  
  public static final int uik_icon_round_add = 0x7f130a21;
  
  public static final int uik_icon_round_add_fill = 0x7f130a22;
  
  public static final int uik_icon_round_add_light = 0x7f130a23;
  
  public static final int uik_icon_round_check = 0x7f130a24;
  
  public static final int uik_icon_round_check_fill = 0x7f130a25;
  
  public static final int uik_icon_round_close = 0x7f130a26;
  
  public static final int uik_icon_round_close_fill = 0x7f130a27;
  
  public static final int uik_icon_round_close_fill_light = 0x7f130a28;
  
  public static final int uik_icon_round_close_light = 0x7f130a29;
  
  public static final int uik_icon_round_comment_light = 0x7f130a2a;
  
  public static final int uik_icon_round_crown_fill = 0x7f130a2b;
  
  public static final int uik_icon_round_down = 0x7f130a2c;
  
  public static final int uik_icon_round_down_light = 0x7f130a2d;
  
  public static final int uik_icon_round_favor_fill = 0x7f130a2e;
  
  public static final int uik_icon_round_friend_fill = 0x7f130a2f;
  
  public static final int uik_icon_round_left_fill = 0x7f130a30;
  
  public static final int uik_icon_round_light_fill = 0x7f130a31;
  
  public static final int uik_icon_round_like_fill = 0x7f130a32;
  
  public static final int uik_icon_round_link_fill = 0x7f130a33;
  
  public static final int uik_icon_round_list_light = 0x7f130a34;
  
  public static final int uik_icon_round_location_fill = 0x7f130a35;
  
  public static final int uik_icon_round_menu_fill = 0x7f130a36;
  
  public static final int uik_icon_round_pay = 0x7f130a37;
  
  public static final int uik_icon_round_pay_fill = 0x7f130a38;
  
  public static final int uik_icon_round_people_fill = 0x7f130a39;
  
  public static final int uik_icon_round_rank_fill = 0x7f130a3a;
  
  public static final int uik_icon_round_record_fill = 0x7f130a3b;
  
  public static final int uik_icon_round_redpacket = 0x7f130a3c;
  
  public static final int uik_icon_round_redpacket_fill = 0x7f130a3d;
  
  public static final int uik_icon_round_right = 0x7f130a3e;
  
  public static final int uik_icon_round_right_fill = 0x7f130a3f;
  
  public static final int uik_icon_round_shop_fill = 0x7f130a40;
  
  public static final int uik_icon_round_skin_fill = 0x7f130a41;
  
  public static final int uik_icon_round_text_fill = 0x7f130a42;
  
  public static final int uik_icon_round_ticket = 0x7f130a43;
  
  public static final int uik_icon_round_ticket_fill = 0x7f130a44;
  
  public static final int uik_icon_round_transfer = 0x7f130a45;
  
  public static final int uik_icon_round_transfer_fill = 0x7f130a46;
  
  public static final int uik_icon_safe = 0x7f130a47;
  
  public static final int uik_icon_same = 0x7f130a48;
  
  public static final int uik_icon_same_fill = 0x7f130a49;
  
  public static final int uik_icon_scan = 0x7f130a4a;
  
  public static final int uik_icon_scan_light = 0x7f130a4b;
  
  public static final int uik_icon_search = 0x7f130a4c;
  
  public static final int uik_icon_search_light = 0x7f130a4d;
  
  public static final int uik_icon_search_list = 0x7f130a4e;
  
  public static final int uik_icon_search_list_light = 0x7f130a4f;
  
  public static final int uik_icon_selection = 0x7f130a50;
  
  public static final int uik_icon_selection_fill = 0x7f130a51;
  
  public static final int uik_icon_send = 0x7f130a52;
  
  public static final int uik_icon_service = 0x7f130a53;
  
  public static final int uik_icon_service_fill = 0x7f130a54;
  
  public static final int uik_icon_service_light = 0x7f130a55;
  
  public static final int uik_icon_settings = 0x7f130a56;
  
  public static final int uik_icon_settings_light = 0x7f130a57;
  
  public static final int uik_icon_shake = 0x7f130a58;
  
  public static final int uik_icon_share = 0x7f130a59;
  
  public static final int uik_icon_share_light = 0x7f130a5a;
  
  public static final int uik_icon_shop = 0x7f130a5b;
  
  public static final int uik_icon_shop_fill = 0x7f130a5c;
  
  public static final int uik_icon_shop_light = 0x7f130a5d;
  
  public static final int uik_icon_similar = 0x7f130a5e;
  
  public static final int uik_icon_skin = 0x7f130a5f;
  
  public static final int uik_icon_skin_fill = 0x7f130a60;
  
  public static final int uik_icon_skin_light = 0x7f130a61;
  
  public static final int uik_icon_sort = 0x7f130a62;
  
  public static final int uik_icon_sort_light = 0x7f130a63;
  
  public static final int uik_icon_sound = 0x7f130a64;
  
  public static final int uik_icon_sound_light = 0x7f130a65;
  
  public static final int uik_icon_sponsor = 0x7f130a66;
  
  public static final int uik_icon_sponsor_fill = 0x7f130a67;
  
  public static final int uik_icon_sports = 0x7f130a68;
  
  public static final int uik_icon_square = 0x7f130a69;
  
  public static final int uik_icon_square_check = 0x7f130a6a;
  
  public static final int uik_icon_square_check_fill = 0x7f130a6b;
  
  public static final int uik_icon_stop = 0x7f130a6c;
  
  public static final int uik_icon_suan = 0x7f130a6d;
  
  public static final int uik_icon_subscription = 0x7f130a6e;
  
  public static final int uik_icon_subscription_light = 0x7f130a6f;
  
  public static final int uik_icon_subtitle_block_light = 0x7f130a70;
  
  public static final int uik_icon_subtitle_unblock_light = 0x7f130a71;
  
  public static final int uik_icon_tag = 0x7f130a72;
  
  public static final int uik_icon_tag_fill = 0x7f130a73;
  
  public static final int uik_icon_tao = 0x7f130a74;
  
  public static final int uik_icon_taoqianggou = 0x7f130a75;
  
  public static final int uik_icon_taoxiaopu = 0x7f130a76;
  
  public static final int uik_icon_taxi = 0x7f130a77;
  
  public static final int uik_icon_text = 0x7f130a78;
  
  public static final int uik_icon_tian = 0x7f130a79;
  
  public static final int uik_icon_tianmao = 0x7f130a7a;
  
  public static final int uik_icon_ticket = 0x7f130a7b;
  
  public static final int uik_icon_ticket_fill = 0x7f130a7c;
  
  public static final int uik_icon_ticket_money_fill = 0x7f130a7d;
  
  public static final int uik_icon_time = 0x7f130a7e;
  
  public static final int uik_icon_time_fill = 0x7f130a7f;
  
  public static final int uik_icon_tmall = 0x7f130a80;
  
  public static final int uik_icon_top = 0x7f130a81;
  
  public static final int uik_icon_triangle_down_fill = 0x7f130a82;
  
  public static final int uik_icon_triangle_up_fill = 0x7f130a83;
  
  public static final int uik_icon_unfold = 0x7f130a84;
  
  public static final int uik_icon_unlock = 0x7f130a85;
  
  /**
   * up_block (0xa86), upload (0xa87) and upstage (0xa88) follow this order because, after "up",
   * the characters compare as '_' < 'l' < 's'.
   */
  public static final int uik_icon_up_block = 0x7f130a86;
  
  public static final int uik_icon_upload = 0x7f130a87;
  
  public static final int uik_icon_upstage = 0x7f130a88;
  
  public static final int uik_icon_upstage_fill = 0x7f130a89;
  
  public static final int uik_icon_usefull = 0x7f130a8a;
  
  public static final int uik_icon_usefull_fill = 0x7f130a8b;
  
  public static final int uik_icon_video = 0x7f130a8c;
  
  public static final int uik_icon_video_fill = 0x7f130a8d;
  
  public static final int uik_icon_video_fill_light = 0x7f130a8e;
  
  public static final int uik_icon_video_light = 0x7f130a8f;
  
  public static final int uik_icon_vip = 0x7f130a90;
  
  public static final int uik_icon_vip_card = 0x7f130a91;
  
  public static final int uik_icon_vip_code_light = 0x7f130a92;
  
  public static final int uik_icon_voice = 0x7f130a93;
  
  public static final int uik_icon_voice_fill = 0x7f130a94;
  
  public static final int uik_icon_voice_light = 0x7f130a95;
  
  public static final int uik_icon_wang = 0x7f130a96;
  
  public static final int uik_icon_wang_fill = 0x7f130a97;
  
  public static final int uik_icon_wang_light = 0x7f130a98;
  
  public static final int uik_icon_warn = 0x7f130a99;
  
  public static final int uik_icon_warn_fill = 0x7f130a9a;
  
  public static final int uik_icon_warn_light = 0x7f130a9b;
  
  /**
   * The we_ fields run from 0xa9c to 0xaa1, and weibo follows at 0xaa2 because "we_" sorts before
   * "wei".
   */
  public static final int uik_icon_we = 0x7f130a9c;
  
  public static final int uik_icon_we_block = 0x7f130a9d;
  
  public static final int uik_icon_we_fill = 0x7f130a9e;
  
  public static final int uik_icon_we_fill_light = 0x7f130a9f;
  
  public static final int uik_icon_we_light = 0x7f130aa0;
  
  public static final int uik_icon_we_unblock = 0x7f130aa1;
  
  public static final int uik_icon_weibo = 0x7f130aa2;
  
  public static final int uik_icon_wifi = 0x7f130aa3;
  
  public static final int uik_icon_write = 0x7f130aa4;
  
  public static final int uik_icon_write_fill = 0x7f130aa5;
  
  public static final int uik_icon_xiami = 0x7f130aa6;
  
  public static final int uik_icon_xiami_forbid = 0x7f130aa7;
  
  public static final int uik_icon_xiaoheiqun = 0x7f130aa8;
  
  /**
   * Last uik_icon_ field, at 0x7f130aa9. 0xaa9 minus 0x8f4 is 437, so the run holds 438 fields
   * with no gap.
   */
  public static final int uik_icon_ye = 0x7f130aa9;
  
  /**
   * uik_image_load_error (0xaaa) follows every uik_icon_ field because "ico" sorts before "ima",
   * and it continues the same unbroken run.
   */
  public static final int uik_image_load_error = 0x7f130aaa;
  
  public static final int uik_load_more = 0x7f130aab;
  
  public static final int uik_load_more_finished = 0x7f130aac;
  
  public static final int uik_loading = 0x7f130aad;
  
  /**
   * The eight uik_md fields hold consecutive values, 0xaae to 0xab5. All of them share the stem
   * "md", so the capital letters that follow compare only among themselves, and Back < Cancel <
   * Choose < Custom.
   */
  public static final int uik_mdBackLabel = 0x7f130aae;
  
  public static final int uik_mdCancelLabel = 0x7f130aaf;
  
  public static final int uik_mdChooseLabel = 0x7f130ab0;
  
  public static final int uik_mdCustomLabel = 0x7f130ab1;
  
  public static final int uik_mdDoneLabel = 0x7f130ab2;
  
  public static final int uik_mdErrorLabel = 0x7f130ab3;
  
  public static final int uik_mdPresetsLabel = 0x7f130ab4;
  
  public static final int uik_mdStoragePermError = 0x7f130ab5;
  
  public static final int uik_network_error_subtitle = 0x7f130ab6;
  
  public static final int uik_network_error_title = 0x7f130ab7;
  
  public static final int uik_progressText = 0x7f130ab8;
  
  public static final int uik_pull_to_refresh = 0x7f130ab9;
  
  /**
   * refresh_arrow (0xaba) and refresh_finished (0xabb) come before refreshing (0xabc) because the
   * underscore is lower than 'i'.
   */
  public static final int uik_refresh_arrow = 0x7f130aba;
  
  public static final int uik_refresh_finished = 0x7f130abb;
  
  public static final int uik_refreshing = 0x7f130abc;
  
  public static final int uik_release_to_load = 0x7f130abd;
  
  public static final int uik_release_to_refresh = 0x7f130abe;
  
  /**
   * The five uik_save_image fields run 0xabf to 0xac3, with the bare name first and each longer
   * suffix after it.
   */
  public static final int uik_save_image = 0x7f130abf;
  
  public static final int uik_save_image_fail = 0x7f130ac0;
  
  public static final int uik_save_image_fail_full = 0x7f130ac1;
  
  public static final int uik_save_image_fail_get = 0x7f130ac2;
  
  public static final int uik_save_image_success = 0x7f130ac3;
  
  public static final int uik_see_origin = 0x7f130ac4;
  
  /**
   * uikit_search_text (0xac5) follows uik_see_origin because "uik_" sorts before "uiki". It closes
   * the 473-field run that began at 0x8ed.
   */
  public static final int uikit_search_text = 0x7f130ac5;
  
  /**
   * The step from 0x7f130ac5 to 0x7f130b40 is another gap: no field here carries the values in
   * between.
   */
  public static final int wait_rsp_timeout = 0x7f130b40;
  
  public static final int web_can_not_find_page = 0x7f130b44;
  
  /**
   * Highest value, 0x7f130b5d, and the last of 614 fields. Any added field must take a value no
   * other field uses, since the values are unique, and every class that reads a changed field must
   * be recompiled to pick up its new number.
   */
  public static final int zh_helper_url = 0x7f130b5d;
}
