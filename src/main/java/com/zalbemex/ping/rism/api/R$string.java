/*
 * Maps each string resource name to an int ID held as a compile-time constant, so code can pick
 * text by ID and let Android's resource lookup return the wording for the current configuration.
 * The class declares no methods or constructors and keeps no mutable state; the constant values
 * are all that callers share, and no call order applies. Read in the listed order, the values rise
 * strictly from 0x7f110000 to 0x7f110b5d, each positive and none zero. They are not contiguous, so
 * one ID cannot be derived from another by arithmetic.
 */
package com.zalbemex.ping.rism.api;

/**
 * Holds the integer IDs of the string resources, one public static final int per name. Read a
 * field and hand it to an Android call that takes a string resource ID, such as Context.getString
 * or TextView.setText(int); the int itself is not text. The class is declared at top level under
 * the name R$string, so callers write com.zalbemex.ping.rism.api.R$string.<name>. The fields are
 * compile-time constants, so Java copies each value into every class that reads it. After any
 * value here changes, those classes must be recompiled, or they keep the old number.
 */
public final class R$string
{

    /**
     * The smallest value comes first: 0x7f110000, which String.valueOf or string concatenation
     * prints as 2131820544, the form to search for in printed output. Every value here begins with
     * 0x7f11 and stays below Integer.MAX_VALUE, so signed int comparison orders them the same way
     * as their hex forms.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    /**
     * R.string does not name this class; source refers to it as R$string, either fully qualified
     * or through an import. A nested class string inside a class R in this same package would
     * compile to the same binary name, R$string, so the two cannot coexist in one package.
     */
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    /**
     * Reading a field by reflection, as in
     * R$string.class.getField("abc_capital_off").getInt(null), returns 0x7f110006 from this class
     * as loaded at run time. A plain read compiled into another class returns the number that
     * class was compiled with, so the two can differ only if this class changed without that class
     * being recompiled.
     */
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    /**
     * The ten fields from here to abc_prepend_shortcut_label take consecutive values 0x7f110008 to
     * 0x7f110011. Stepping by one past the last of them lands on abc_search_hint at 0x7f110012, so
     * a numeric range of IDs does not mark off a group of related names.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    /**
     * This value, 0x7f11001a (2131820570), closes an unbroken run that starts at 0x7f110000: 27
     * fields on 27 consecutive numbers. The next field jumps to 0x7f110050, a step of 0x36, or 54.
     * Across the class, 614 fields spread over the 2910 numbers from 0x7f110000 to 0x7f110b5d, so
     * an array indexed by ID minus 0x7f110000 would need 2910 slots for 614 entries.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The fourteen fields from here to the one at 0x7f1100f8 sit on scattered values. The steps
     * between neighbours range from 1 (0x7f1100c1 to 0x7f1100c2) to 49 (0x7f110090 to 0x7f1100c1).
     * A hash map or Android's SparseArray keyed by the full ID copes with such spacing.
     */
    public static final int aliuser_assist_clear = 0x7f110050;
    public static final int aliuser_cancel = 0x7f110055;
    public static final int aliuser_confirm = 0x7f11005c;
    public static final int aliuser_error_scan_site = 0x7f110063;
    public static final int aliuser_help = 0x7f11007c;
    public static final int aliuser_i_know = 0x7f11007e;
    public static final int aliuser_login_exception = 0x7f110081;
    public static final int aliuser_network_error = 0x7f110090;
    public static final int aliuser_scan_alibaba_hint_info = 0x7f1100c1;
    public static final int aliuser_scan_confirm = 0x7f1100c2;
    public static final int aliuser_scan_hint_string = 0x7f1100c4;
    public static final int aliuser_ssl_error_info = 0x7f1100ec;
    public static final int aliuser_ssl_error_title = 0x7f1100ed;
    public static final int aliuser_title_back = 0x7f1100f8;
    /**
     * app_name is 0x7f110107, decimal 2131820807, and the ID is the same in every locale.
     * Context.getString(R$string.app_name) returns the text the current configuration selects, so
     * keeping the ID rather than the text lets the text be looked up again after the language
     * changes.
     */
    public static final int app_name = 0x7f110107;
    public static final int appbar_scrolling_view_behavior = 0x7f110109;
    /**
     * This field and the next sit one apart, 0x7f11010a and 0x7f11010b, yet name separate
     * resources. Resolving one never yields the other's text, and neither int stands for the text
     * its name mentions until getString resolves it.
     */
    public static final int appcompat_feedback_url = 0x7f11010a;
    public static final int appcompat_feedback_url_old = 0x7f11010b;
    public static final int bottom_sheet_behavior = 0x7f11016a;
    public static final int camera_permission_title = 0x7f110185;
    /**
     * cancel (0x7f110186) and uik_mdCancelLabel (0x7f110aaf) are different IDs, as are confirm
     * (0x7f1101fc) and privacy_again_confirm (0x7f110702). Equal IDs always mean the same
     * resource, but unequal IDs tell nothing about whether the resolved texts match. Only
     * comparing the Strings returned by getString answers that.
     */
    public static final int cancel = 0x7f110186;
    /**
     * The four channel_ fields hold consecutive values 0x7f110196 to 0x7f110199.
     * character_counter_pattern follows at 0x7f11019c, three higher, so neighbours in the listing
     * need not be neighbours in value.
     */
    public static final int channel_already_close = 0x7f110196;
    public static final int channel_no_connect = 0x7f110197;
    public static final int channel_send_fail = 0x7f110198;
    public static final int channel_send_time_out = 0x7f110199;
    /**
     * If the text behind this ID holds format specifiers, Context.getString(int, Object...) fills
     * them from its arguments by java.util.Formatter rules in the current locale. Plain
     * getString(int) returns the text with any specifiers untouched. A mismatch between specifiers
     * and arguments surfaces as an exception from the formatter at run time, not at compile time.
     */
    public static final int character_counter_pattern = 0x7f11019c;
    public static final int close = 0x7f1101b5;
    public static final int commit = 0x7f1101e9;
    public static final int common_diablo_services_unknown_issue = 0x7f1101eb;
    public static final int common_error_data = 0x7f1101ec;
    public static final int compat_uik_icon_message = 0x7f1101f1;
    public static final int compat_uik_icon_more_vertical = 0x7f1101f2;
    public static final int confirm = 0x7f1101fc;
    /**
     * A saved ID such as default_reason's 0x7f11020f matches this field only while the value here
     * is unchanged. After a change, the stored number may resolve to other text or to none, so a
     * number kept outside the running code stays tied to the class it was read from.
     */
    public static final int default_reason = 0x7f11020f;
    public static final int default_title = 0x7f110210;
    public static final int delete = 0x7f110211;
    public static final int dialog_privacy_title = 0x7f110222;
    public static final int dialog_privacy_upgrade_title = 0x7f110223;
    public static final int dinamic_string = 0x7f110233;
    /**
     * Names such as empty_button, null_packet and null_token describe text, not the field.
     * empty_button holds the nonzero int 0x7f110266, and no field in the class is 0, so comparing
     * any of them with 0 gives false; as primitives they are never null. Only the String that
     * getString returns can be empty.
     */
    public static final int empty_button = 0x7f110266;
    /**
     * The four error_ fields take consecutive values 0x7f110278 to 0x7f11027b. As compile-time
     * constants they may serve as case labels in a switch on an int. Because all values in the
     * class differ, any set of these fields used as labels compiles without a duplicate-label
     * error.
     */
    public static final int error_need_login = 0x7f110278;
    public static final int error_network_retry = 0x7f110279;
    public static final int error_overtime_retry = 0x7f11027a;
    public static final int error_server_retry = 0x7f11027b;
    /**
     * Despite its name, this field holds a string resource ID, 0x7f11030c or 2131821324, not the
     * identifier the name describes. The text behind it comes from getString. Using the raw int
     * where that text is needed passes 2131821324 instead, and where only a String is accepted it
     * does not compile.
     */
    public static final int facebook_app_id = 0x7f11030c;
    public static final int festival_string = 0x7f11032f;
    public static final int fetch_connector_fail = 0x7f110330;
    public static final int hms_bindfaildlg_message = 0x7f110402;
    public static final int hms_bindfaildlg_title = 0x7f110403;
    public static final int hms_confirm = 0x7f110404;
    public static final int hms_push_channel = 0x7f110406;
    /**
     * hour is 0x7f11041a (2131821594) and second, further down, is 0x7f1107b7 (2131822519).
     * Neither is an amount of time, so arithmetic with them yields numbers unrelated to durations;
     * getString turns each into its unit text.
     */
    public static final int hour = 0x7f11041a;
    public static final int i_know = 0x7f11041f;
    public static final int location_permission_title = 0x7f1104d2;
    /**
     * Reading any field here needs no Context, but turning one into text does: Context.getString
     * or Resources.getString must be called, so code without a Context can only pass the int
     * along. Because the fields are immutable statics, any thread may read them without locking.
     */
    public static final int login = 0x7f1104d4;
    /**
     * TextView.setText(int) looks the ID up when it is called and keeps the resulting text. A view
     * set from login_success (0x7f1104e7) therefore shows that same text until setText runs again.
     */
    public static final int login_success = 0x7f1104e7;
    public static final int member_sdk_authorize_title = 0x7f110505;
    public static final int member_sdk_network_not_available_message = 0x7f110518;
    public static final int member_sdk_system_exception = 0x7f110519;
    public static final int my_favorite = 0x7f1105da;
    /**
     * The digits in net_200_code are part of the name, not its value. The field holds 0x7f1105ea
     * (2131822058), so comparing a status code with it never matches 200; its use is as a key for
     * getString.
     */
    public static final int net_200_code = 0x7f1105ea;
    public static final int network_unavailable = 0x7f1105f0;
    public static final int ng_error_network_subtitle = 0x7f1105f4;
    public static final int ng_error_network_title = 0x7f1105f5;
    public static final int ng_error_to_retry = 0x7f1105f6;
    public static final int ng_general_title = 0x7f1105f7;
    public static final int null_packet = 0x7f11060f;
    public static final int null_token = 0x7f110610;
    public static final int parse_key_state_fail = 0x7f11062c;
    public static final int parse_template_error = 0x7f11062d;
    /**
     * The four path_ fields after this one take consecutive values 0x7f110634 to 0x7f110637, right
     * after password_toggle_content_description at 0x7f110633. Like every field here they are
     * string IDs, read through string lookups such as getString, whatever their names suggest.
     */
    public static final int password_toggle_content_description = 0x7f110633;
    public static final int path_password_eye = 0x7f110634;
    public static final int path_password_eye_mask_strike_through = 0x7f110635;
    public static final int path_password_eye_mask_visible = 0x7f110636;
    public static final int path_password_strike_through = 0x7f110637;
    public static final int privacy_again_cancel = 0x7f110701;
    public static final int privacy_again_confirm = 0x7f110702;
    /**
     * privacy_agree at 0x7f110703 is followed by privacy_ask_agagin_message at 0x7f110705, and
     * privacy_disagree at 0x7f11070b by privacy_three_cancel at 0x7f11070d. Even within one prefix
     * the values skip numbers, so a prefix does not map to a dense range.
     */
    public static final int privacy_agree = 0x7f110703;
    /**
     * The spelling agagin in this field and the next is part of each identifier. Every reference
     * must spell it the same way, and renaming a field means changing each class that reads it.
     */
    public static final int privacy_ask_agagin_message = 0x7f110705;
    public static final int privacy_ask_agagin_title = 0x7f110706;
    public static final int privacy_ask_three_title = 0x7f110707;
    public static final int privacy_content = 0x7f110708;
    public static final int privacy_content_anchor_agreement = 0x7f110709;
    public static final int privacy_content_anchor_privacy = 0x7f11070a;
    public static final int privacy_disagree = 0x7f11070b;
    public static final int privacy_three_cancel = 0x7f11070d;
    public static final int privacy_three_confirm = 0x7f11070e;
    public static final int privacy_upgrade_content = 0x7f11070f;
    public static final int read_contact_permission_title = 0x7f11074f;
    public static final int record_permission_title = 0x7f11075a;
    public static final int refresh = 0x7f110762;
    public static final int reply = 0x7f110770;
    /**
     * search (0x7f11079b), search_menu_title (0x7f1107a9) and uik_icon_search (0x7f110a4c) are
     * three distinct resources. Nothing in their values groups them, so the choice among them is
     * made by field name.
     */
    public static final int search = 0x7f11079b;
    public static final int search_menu_title = 0x7f1107a9;
    public static final int second = 0x7f1107b7;
    public static final int send = 0x7f1107d1;
    public static final int server_busy = 0x7f1107d5;
    public static final int service_destroy = 0x7f1107d6;
    /**
     * The four sg_ fields hold the consecutive values 0x7f1107fa through 0x7f1107fd. sg_dialog_ok
     * at 0x7f1107fc is its own ID, separate from confirm at 0x7f1101fc even though the low three
     * hex digits look alike.
     */
    public static final int sg_app_store_not_exist = 0x7f1107fa;
    public static final int sg_app_store_select = 0x7f1107fb;
    public static final int sg_dialog_ok = 0x7f1107fc;
    public static final int sg_permission_failed = 0x7f1107fd;
    /**
     * The four state_ fields and status_bar_notification_info_overflow run consecutively from
     * 0x7f11081c to 0x7f110820. Nothing in these values encodes a state or its order, so code that
     * shows text for a state has to pick each constant by name, for example one case label per
     * state.
     */
    public static final int state_connect_fail = 0x7f11081c;
    public static final int state_connecting = 0x7f11081d;
    public static final int state_disconnecting = 0x7f11081e;
    public static final int state_unavailable = 0x7f11081f;
    public static final int status_bar_notification_info_overflow = 0x7f110820;
    public static final int str_web_load_err = 0x7f11082b;
    public static final int str_web_loading = 0x7f11082c;
    public static final int str_web_refresh = 0x7f11082d;
    /**
     * timeutil_yyyymmddhhmm is the int 0x7f11085c (2131822684), not a date pattern. The text it
     * names must be fetched with getString before being handed to anything that takes a pattern
     * String; passing the int there does not compile unless an int overload exists.
     */
    public static final int timeutil_yyyymmddhhmm = 0x7f11085c;
    /**
     * From here to uikit_search_text the values run without a break, 0x7f1108ed to 0x7f110ac5.
     * That makes 473 fields on 473 consecutive numbers, the longest such run in the class.
     */
    public static final int uik_default_empty_subtitle = 0x7f1108ed;
    public static final int uik_default_empty_title = 0x7f1108ee;
    public static final int uik_default_error_subtitle = 0x7f1108ef;
    public static final int uik_default_error_title = 0x7f1108f0;
    public static final int uik_default_rule = 0x7f1108f1;
    public static final int uik_error_subtitle = 0x7f1108f2;
    public static final int uik_error_title = 0x7f1108f3;
    /**
     * The uik_icon_ fields, from uik_icon_1111 at 0x7f1108f4 to uik_icon_ye at 0x7f110aa9, are 438
     * string IDs. Digits in names such as uik_icon_1111, uik_icon_1212 and uik_icon_38 belong to
     * the identifiers, not the values; each field still holds an ordinary resource ID.
     */
    public static final int uik_icon_1111 = 0x7f1108f4;
    public static final int uik_icon_1212 = 0x7f1108f5;
    public static final int uik_icon_38 = 0x7f1108f6;
    public static final int uik_icon_activity = 0x7f1108f7;
    public static final int uik_icon_activity_fill = 0x7f1108f8;
    public static final int uik_icon_add = 0x7f1108f9;
    public static final int uik_icon_add_light = 0x7f1108fa;
    public static final int uik_icon_address_book = 0x7f1108fb;
    public static final int uik_icon_album = 0x7f1108fc;
    public static final int uik_icon_all = 0x7f1108fd;
    public static final int uik_icon_appreciate = 0x7f1108fe;
    public static final int uik_icon_appreciate_fill = 0x7f1108ff;
    public static final int uik_icon_appreciate_fill_light = 0x7f110900;
    public static final int uik_icon_appreciate_light = 0x7f110901;
    public static final int uik_icon_appreciated_fill = 0x7f110902;
    public static final int uik_icon_apps = 0x7f110903;
    public static final int uik_icon_arrow_left_fill = 0x7f110904;
    public static final int uik_icon_arrow_up_fill = 0x7f110905;
    public static final int uik_icon_ask = 0x7f110906;
    public static final int uik_icon_ask_fill = 0x7f110907;
    public static final int uik_icon_attention = 0x7f110908;
    public static final int uik_icon_attention_favor = 0x7f110909;
    public static final int uik_icon_attention_favor_fill = 0x7f11090a;
    public static final int uik_icon_attention_fill = 0x7f11090b;
    public static final int uik_icon_attention_forbid = 0x7f11090c;
    public static final int uik_icon_attention_forbid_fill = 0x7f11090d;
    public static final int uik_icon_attention_light = 0x7f11090e;
    public static final int uik_icon_auction = 0x7f11090f;
    public static final int uik_icon_baby = 0x7f110910;
    public static final int uik_icon_baby_fill = 0x7f110911;
    /**
     * Variants of one base name are separate constants, and the distance between them is not
     * fixed. uik_icon_back at 0x7f110912 lies 4 below uik_icon_back_light at 0x7f110916, while
     * uik_icon_cart at 0x7f11092b lies 3 below uik_icon_cart_light at 0x7f11092e. Choosing a
     * variant at run time therefore means choosing another field, not adding an offset.
     */
    public static final int uik_icon_back = 0x7f110912;
    public static final int uik_icon_back_android = 0x7f110913;
    public static final int uik_icon_back_android_light = 0x7f110914;
    public static final int uik_icon_back_delete = 0x7f110915;
    public static final int uik_icon_back_light = 0x7f110916;
    public static final int uik_icon_backward_fill = 0x7f110917;
    public static final int uik_icon_bad = 0x7f110918;
    public static final int uik_icon_bar_code = 0x7f110919;
    public static final int uik_icon_big = 0x7f11091a;
    public static final int uik_icon_bomb = 0x7f11091b;
    public static final int uik_icon_bomb_fill = 0x7f11091c;
    public static final int uik_icon_brand = 0x7f11091d;
    public static final int uik_icon_brand_fill = 0x7f11091e;
    public static final int uik_icon_brand_sale = 0x7f11091f;
    public static final int uik_icon_brand_sale_fill = 0x7f110920;
    public static final int uik_icon_broadcast_fill = 0x7f110921;
    public static final int uik_icon_calendar = 0x7f110922;
    public static final int uik_icon_camera = 0x7f110923;
    public static final int uik_icon_camera_add = 0x7f110924;
    public static final int uik_icon_camera_fill = 0x7f110925;
    public static final int uik_icon_camera_light = 0x7f110926;
    public static final int uik_icon_camera_rotate = 0x7f110927;
    public static final int uik_icon_cardboard = 0x7f110928;
    public static final int uik_icon_cardboard_fill = 0x7f110929;
    public static final int uik_icon_cardboard_forbid = 0x7f11092a;
    public static final int uik_icon_cart = 0x7f11092b;
    public static final int uik_icon_cart_fill = 0x7f11092c;
    public static final int uik_icon_cart_fill_light = 0x7f11092d;
    public static final int uik_icon_cart_light = 0x7f11092e;
    public static final int uik_icon_cascades = 0x7f11092f;
    public static final int uik_icon_change_light = 0x7f110930;
    public static final int uik_icon_check = 0x7f110931;
    public static final int uik_icon_choiceness = 0x7f110932;
    public static final int uik_icon_choiceness_fill = 0x7f110933;
    public static final int uik_icon_circle = 0x7f110934;
    public static final int uik_icon_circle_fill = 0x7f110935;
    public static final int uik_icon_close = 0x7f110936;
    public static final int uik_icon_close_light = 0x7f110937;
    public static final int uik_icon_clothes = 0x7f110938;
    public static final int uik_icon_clothes_fill = 0x7f110939;
    public static final int uik_icon_coffee = 0x7f11093a;
    public static final int uik_icon_coin = 0x7f11093b;
    public static final int uik_icon_command = 0x7f11093c;
    public static final int uik_icon_command_fill = 0x7f11093d;
    public static final int uik_icon_comment = 0x7f11093e;
    public static final int uik_icon_comment_fill = 0x7f11093f;
    public static final int uik_icon_comment_fill_light = 0x7f110940;
    public static final int uik_icon_comment_light = 0x7f110941;
    public static final int uik_icon_community = 0x7f110942;
    public static final int uik_icon_community_fill = 0x7f110943;
    public static final int uik_icon_community_fill_light = 0x7f110944;
    public static final int uik_icon_community_light = 0x7f110945;
    public static final int uik_icon_copy = 0x7f110946;
    public static final int uik_icon_countdown = 0x7f110947;
    public static final int uik_icon_countdown_fill = 0x7f110948;
    public static final int uik_icon_crazy = 0x7f110949;
    public static final int uik_icon_crazy_fill = 0x7f11094a;
    public static final int uik_icon_creative = 0x7f11094b;
    public static final int uik_icon_creative_fill = 0x7f11094c;
    public static final int uik_icon_crown = 0x7f11094d;
    public static final int uik_icon_crown_fill = 0x7f11094e;
    public static final int uik_icon_cut = 0x7f11094f;
    /**
     * delete near the top of the class (0x7f110211) and uik_icon_delete here (0x7f110950) are
     * unrelated IDs; a shared word in two names links nothing in their values.
     */
    public static final int uik_icon_delete = 0x7f110950;
    public static final int uik_icon_delete_fill = 0x7f110951;
    public static final int uik_icon_delete_light = 0x7f110952;
    public static final int uik_icon_deliver = 0x7f110953;
    public static final int uik_icon_deliver_fill = 0x7f110954;
    public static final int uik_icon_discover = 0x7f110955;
    public static final int uik_icon_discover_fill = 0x7f110956;
    public static final int uik_icon_down = 0x7f110957;
    public static final int uik_icon_down_light = 0x7f110958;
    public static final int uik_icon_dress = 0x7f110959;
    public static final int uik_icon_edit = 0x7f11095a;
    public static final int uik_icon_edit_light = 0x7f11095b;
    public static final int uik_icon_emoji = 0x7f11095c;
    public static final int uik_icon_emoji_add = 0x7f11095d;
    public static final int uik_icon_emoji_fill = 0x7f11095e;
    public static final int uik_icon_emoji_flash_fill = 0x7f11095f;
    public static final int uik_icon_emoji_light = 0x7f110960;
    public static final int uik_icon_evaluate = 0x7f110961;
    public static final int uik_icon_evaluate_fill = 0x7f110962;
    public static final int uik_icon_exit = 0x7f110963;
    public static final int uik_icon_explore = 0x7f110964;
    public static final int uik_icon_explore_fill = 0x7f110965;
    public static final int uik_icon_expressman = 0x7f110966;
    public static final int uik_icon_favor = 0x7f110967;
    public static final int uik_icon_favor_fill = 0x7f110968;
    public static final int uik_icon_favor_fill_light = 0x7f110969;
    public static final int uik_icon_favor_light = 0x7f11096a;
    public static final int uik_icon_female = 0x7f11096b;
    public static final int uik_icon_file = 0x7f11096c;
    public static final int uik_icon_filter = 0x7f11096d;
    public static final int uik_icon_flash_light_close = 0x7f11096e;
    public static final int uik_icon_flash_light_open = 0x7f11096f;
    public static final int uik_icon_flashbuy = 0x7f110970;
    public static final int uik_icon_flashbuy_fill = 0x7f110971;
    public static final int uik_icon_focus = 0x7f110972;
    public static final int uik_icon_fold = 0x7f110973;
    public static final int uik_icon_footprint = 0x7f110974;
    public static final int uik_icon_form = 0x7f110975;
    public static final int uik_icon_form_favor_light = 0x7f110976;
    public static final int uik_icon_form_fill = 0x7f110977;
    public static final int uik_icon_form_fill_light = 0x7f110978;
    public static final int uik_icon_form_light = 0x7f110979;
    public static final int uik_icon_forward = 0x7f11097a;
    public static final int uik_icon_forward_fill = 0x7f11097b;
    public static final int uik_icon_friend = 0x7f11097c;
    public static final int uik_icon_friend_add = 0x7f11097d;
    public static final int uik_icon_friend_add_fill = 0x7f11097e;
    public static final int uik_icon_friend_add_light = 0x7f11097f;
    public static final int uik_icon_friend_famous = 0x7f110980;
    public static final int uik_icon_friend_favor = 0x7f110981;
    public static final int uik_icon_friend_fill = 0x7f110982;
    public static final int uik_icon_friend_light = 0x7f110983;
    public static final int uik_icon_friend_settings_light = 0x7f110984;
    public static final int uik_icon_full = 0x7f110985;
    public static final int uik_icon_furniture = 0x7f110986;
    public static final int uik_icon_game = 0x7f110987;
    public static final int uik_icon_global = 0x7f110988;
    public static final int uik_icon_global_light = 0x7f110989;
    public static final int uik_icon_goods = 0x7f11098a;
    public static final int uik_icon_goods_favor = 0x7f11098b;
    public static final int uik_icon_goods_favor_light = 0x7f11098c;
    public static final int uik_icon_goods_fill = 0x7f11098d;
    public static final int uik_icon_goods_hot_fill = 0x7f11098e;
    public static final int uik_icon_goods_light = 0x7f11098f;
    public static final int uik_icon_goods_new = 0x7f110990;
    public static final int uik_icon_goods_new_fill = 0x7f110991;
    public static final int uik_icon_goods_new_fill_light = 0x7f110992;
    public static final int uik_icon_goods_new_light = 0x7f110993;
    public static final int uik_icon_group = 0x7f110994;
    public static final int uik_icon_group_fill = 0x7f110995;
    public static final int uik_icon_group_fill_light = 0x7f110996;
    public static final int uik_icon_group_light = 0x7f110997;
    public static final int uik_icon_haodian = 0x7f110998;
    public static final int uik_icon_home = 0x7f110999;
    public static final int uik_icon_home_fill = 0x7f11099a;
    public static final int uik_icon_home_fill_light = 0x7f11099b;
    public static final int uik_icon_home_light = 0x7f11099c;
    public static final int uik_icon_hot = 0x7f11099d;
    public static final int uik_icon_hot_fill = 0x7f11099e;
    public static final int uik_icon_hot_light = 0x7f11099f;
    public static final int uik_icon_hua = 0x7f1109a0;
    public static final int uik_icon_info = 0x7f1109a1;
    public static final int uik_icon_info_fill = 0x7f1109a2;
    public static final int uik_icon_ju = 0x7f1109a3;
    public static final int uik_icon_juhuasuan = 0x7f1109a4;
    public static final int uik_icon_keyboard = 0x7f1109a5;
    public static final int uik_icon_keyboard_light = 0x7f1109a6;
    public static final int uik_icon_light = 0x7f1109a7;
    public static final int uik_icon_light_auto = 0x7f1109a8;
    public static final int uik_icon_light_fill = 0x7f1109a9;
    public static final int uik_icon_light_forbid = 0x7f1109aa;
    public static final int uik_icon_like = 0x7f1109ab;
    public static final int uik_icon_like_fill = 0x7f1109ac;
    public static final int uik_icon_link = 0x7f1109ad;
    public static final int uik_icon_list = 0x7f1109ae;
    public static final int uik_icon_living = 0x7f1109af;
    public static final int uik_icon_loading = 0x7f1109b0;
    public static final int uik_icon_location = 0x7f1109b1;
    public static final int uik_icon_location_fill = 0x7f1109b2;
    public static final int uik_icon_location_light = 0x7f1109b3;
    public static final int uik_icon_lock = 0x7f1109b4;
    public static final int uik_icon_magic = 0x7f1109b5;
    public static final int uik_icon_mail = 0x7f1109b6;
    public static final int uik_icon_male = 0x7f1109b7;
    public static final int uik_icon_mall_fill_light = 0x7f1109b8;
    public static final int uik_icon_mall_light = 0x7f1109b9;
    public static final int uik_icon_mao = 0x7f1109ba;
    public static final int uik_icon_mark = 0x7f1109bb;
    public static final int uik_icon_mark_fill = 0x7f1109bc;
    public static final int uik_icon_medal = 0x7f1109bd;
    public static final int uik_icon_medal_fill = 0x7f1109be;
    public static final int uik_icon_medal_fill_light = 0x7f1109bf;
    public static final int uik_icon_medal_light = 0x7f1109c0;
    public static final int uik_icon_message = 0x7f1109c1;
    public static final int uik_icon_message_fill = 0x7f1109c2;
    public static final int uik_icon_message_fill_light = 0x7f1109c3;
    public static final int uik_icon_message_light = 0x7f1109c4;
    public static final int uik_icon_mobile = 0x7f1109c5;
    public static final int uik_icon_mobile_fill = 0x7f1109c6;
    public static final int uik_icon_mobile_taobao = 0x7f1109c7;
    public static final int uik_icon_money_bag = 0x7f1109c8;
    public static final int uik_icon_money_bag_fill = 0x7f1109c9;
    public static final int uik_icon_more = 0x7f1109ca;
    public static final int uik_icon_more_android_light = 0x7f1109cb;
    public static final int uik_icon_more_light = 0x7f1109cc;
    public static final int uik_icon_move = 0x7f1109cd;
    public static final int uik_icon_music_fill = 0x7f1109ce;
    public static final int uik_icon_music_forbid_fill = 0x7f1109cf;
    public static final int uik_icon_my = 0x7f1109d0;
    public static final int uik_icon_my_fill = 0x7f1109d1;
    public static final int uik_icon_my_fill_light = 0x7f1109d2;
    public static final int uik_icon_my_light = 0x7f1109d3;
    public static final int uik_icon_new = 0x7f1109d4;
    public static final int uik_icon_new_fill = 0x7f1109d5;
    public static final int uik_icon_news = 0x7f1109d6;
    public static final int uik_icon_news_fill = 0x7f1109d7;
    public static final int uik_icon_news_fill_light = 0x7f1109d8;
    public static final int uik_icon_news_hot = 0x7f1109d9;
    public static final int uik_icon_news_hot_fill = 0x7f1109da;
    public static final int uik_icon_news_hot_fill_light = 0x7f1109db;
    public static final int uik_icon_news_hot_light = 0x7f1109dc;
    public static final int uik_icon_news_light = 0x7f1109dd;
    public static final int uik_icon_notice = 0x7f1109de;
    public static final int uik_icon_notice_fill = 0x7f1109df;
    public static final int uik_icon_notice_forbid_fill = 0x7f1109e0;
    public static final int uik_icon_notification = 0x7f1109e1;
    public static final int uik_icon_notification_fill = 0x7f1109e2;
    public static final int uik_icon_notification_forbid_fill = 0x7f1109e3;
    public static final int uik_icon_oppose_fill_light = 0x7f1109e4;
    public static final int uik_icon_oppose_light = 0x7f1109e5;
    public static final int uik_icon_order = 0x7f1109e6;
    public static final int uik_icon_paint = 0x7f1109e7;
    public static final int uik_icon_paint_fill = 0x7f1109e8;
    public static final int uik_icon_pay = 0x7f1109e9;
    public static final int uik_icon_people = 0x7f1109ea;
    public static final int uik_icon_people_fill = 0x7f1109eb;
    public static final int uik_icon_people_list = 0x7f1109ec;
    public static final int uik_icon_people_list_light = 0x7f1109ed;
    public static final int uik_icon_phone = 0x7f1109ee;
    public static final int uik_icon_phone_light = 0x7f1109ef;
    public static final int uik_icon_pic = 0x7f1109f0;
    public static final int uik_icon_pic_fill = 0x7f1109f1;
    public static final int uik_icon_pic_light = 0x7f1109f2;
    public static final int uik_icon_pick = 0x7f1109f3;
    public static final int uik_icon_play_fill = 0x7f1109f4;
    public static final int uik_icon_post = 0x7f1109f5;
    public static final int uik_icon_present = 0x7f1109f6;
    public static final int uik_icon_present_fill = 0x7f1109f7;
    public static final int uik_icon_profile = 0x7f1109f8;
    public static final int uik_icon_profile_fill = 0x7f1109f9;
    public static final int uik_icon_profile_light = 0x7f1109fa;
    public static final int uik_icon_pull_down = 0x7f1109fb;
    public static final int uik_icon_pull_left = 0x7f1109fc;
    public static final int uik_icon_pull_right = 0x7f1109fd;
    public static final int uik_icon_pull_up = 0x7f1109fe;
    public static final int uik_icon_punch = 0x7f1109ff;
    /**
     * uik_icon_punch at 0x7f1109ff and uik_icon_punch_light at 0x7f110a00 are consecutive ints
     * even though the third hex digit changes between them. Treating IDs as whole ints, not as hex
     * text split into digits, keeps such neighbours adjacent.
     */
    public static final int uik_icon_punch_light = 0x7f110a00;
    public static final int uik_icon_qi = 0x7f110a01;
    public static final int uik_icon_qiang = 0x7f110a02;
    public static final int uik_icon_qr_code = 0x7f110a03;
    public static final int uik_icon_qr_code_light = 0x7f110a04;
    public static final int uik_icon_question = 0x7f110a05;
    public static final int uik_icon_question_fill = 0x7f110a06;
    public static final int uik_icon_radio = 0x7f110a07;
    public static final int uik_icon_radio_box_fill = 0x7f110a08;
    public static final int uik_icon_rank = 0x7f110a09;
    public static final int uik_icon_rank_fill = 0x7f110a0a;
    public static final int uik_icon_read = 0x7f110a0b;
    public static final int uik_icon_recharge = 0x7f110a0c;
    public static final int uik_icon_recharge_fill = 0x7f110a0d;
    public static final int uik_icon_record = 0x7f110a0e;
    public static final int uik_icon_record_fill = 0x7f110a0f;
    public static final int uik_icon_record_light = 0x7f110a10;
    public static final int uik_icon_redpacket = 0x7f110a11;
    public static final int uik_icon_redpacket_fill = 0x7f110a12;
    public static final int uik_icon_refresh = 0x7f110a13;
    public static final int uik_icon_refresh_light = 0x7f110a14;
    public static final int uik_icon_refund = 0x7f110a15;
    public static final int uik_icon_remind = 0x7f110a16;
    public static final int uik_icon_repair = 0x7f110a17;
    public static final int uik_icon_repair_fill = 0x7f110a18;
    public static final int uik_icon_repeal = 0x7f110a19;
    public static final int uik_icon_return = 0x7f110a1a;
    public static final int uik_icon_reward = 0x7f110a1b;
    public static final int uik_icon_reward_fill = 0x7f110a1c;
    public static final int uik_icon_right = 0x7f110a1d;
    public static final int uik_icon_rob = 0x7f110a1e;
    public static final int uik_icon_rob_fill = 0x7f110a1f;
    public static final int uik_icon_round = 0x7f110a20;
    public static final int uik_icon_round_add = 0x7f110a21;
    public static final int uik_icon_round_add_fill = 0x7f110a22;
    public static final int uik_icon_round_add_light = 0x7f110a23;
    public static final int uik_icon_round_check = 0x7f110a24;
    public static final int uik_icon_round_check_fill = 0x7f110a25;
    public static final int uik_icon_round_close = 0x7f110a26;
    public static final int uik_icon_round_close_fill = 0x7f110a27;
    public static final int uik_icon_round_close_fill_light = 0x7f110a28;
    public static final int uik_icon_round_close_light = 0x7f110a29;
    public static final int uik_icon_round_comment_light = 0x7f110a2a;
    public static final int uik_icon_round_crown_fill = 0x7f110a2b;
    public static final int uik_icon_round_down = 0x7f110a2c;
    public static final int uik_icon_round_down_light = 0x7f110a2d;
    public static final int uik_icon_round_favor_fill = 0x7f110a2e;
    public static final int uik_icon_round_friend_fill = 0x7f110a2f;
    public static final int uik_icon_round_left_fill = 0x7f110a30;
    public static final int uik_icon_round_light_fill = 0x7f110a31;
    public static final int uik_icon_round_like_fill = 0x7f110a32;
    public static final int uik_icon_round_link_fill = 0x7f110a33;
    public static final int uik_icon_round_list_light = 0x7f110a34;
    public static final int uik_icon_round_location_fill = 0x7f110a35;
    public static final int uik_icon_round_menu_fill = 0x7f110a36;
    public static final int uik_icon_round_pay = 0x7f110a37;
    public static final int uik_icon_round_pay_fill = 0x7f110a38;
    public static final int uik_icon_round_people_fill = 0x7f110a39;
    public static final int uik_icon_round_rank_fill = 0x7f110a3a;
    public static final int uik_icon_round_record_fill = 0x7f110a3b;
    public static final int uik_icon_round_redpacket = 0x7f110a3c;
    public static final int uik_icon_round_redpacket_fill = 0x7f110a3d;
    public static final int uik_icon_round_right = 0x7f110a3e;
    public static final int uik_icon_round_right_fill = 0x7f110a3f;
    public static final int uik_icon_round_shop_fill = 0x7f110a40;
    public static final int uik_icon_round_skin_fill = 0x7f110a41;
    public static final int uik_icon_round_text_fill = 0x7f110a42;
    public static final int uik_icon_round_ticket = 0x7f110a43;
    public static final int uik_icon_round_ticket_fill = 0x7f110a44;
    public static final int uik_icon_round_transfer = 0x7f110a45;
    public static final int uik_icon_round_transfer_fill = 0x7f110a46;
    public static final int uik_icon_safe = 0x7f110a47;
    public static final int uik_icon_same = 0x7f110a48;
    public static final int uik_icon_same_fill = 0x7f110a49;
    public static final int uik_icon_scan = 0x7f110a4a;
    public static final int uik_icon_scan_light = 0x7f110a4b;
    public static final int uik_icon_search = 0x7f110a4c;
    public static final int uik_icon_search_light = 0x7f110a4d;
    public static final int uik_icon_search_list = 0x7f110a4e;
    public static final int uik_icon_search_list_light = 0x7f110a4f;
    public static final int uik_icon_selection = 0x7f110a50;
    public static final int uik_icon_selection_fill = 0x7f110a51;
    public static final int uik_icon_send = 0x7f110a52;
    public static final int uik_icon_service = 0x7f110a53;
    public static final int uik_icon_service_fill = 0x7f110a54;
    public static final int uik_icon_service_light = 0x7f110a55;
    public static final int uik_icon_settings = 0x7f110a56;
    public static final int uik_icon_settings_light = 0x7f110a57;
    public static final int uik_icon_shake = 0x7f110a58;
    public static final int uik_icon_share = 0x7f110a59;
    public static final int uik_icon_share_light = 0x7f110a5a;
    public static final int uik_icon_shop = 0x7f110a5b;
    public static final int uik_icon_shop_fill = 0x7f110a5c;
    public static final int uik_icon_shop_light = 0x7f110a5d;
    public static final int uik_icon_similar = 0x7f110a5e;
    public static final int uik_icon_skin = 0x7f110a5f;
    public static final int uik_icon_skin_fill = 0x7f110a60;
    public static final int uik_icon_skin_light = 0x7f110a61;
    public static final int uik_icon_sort = 0x7f110a62;
    public static final int uik_icon_sort_light = 0x7f110a63;
    public static final int uik_icon_sound = 0x7f110a64;
    public static final int uik_icon_sound_light = 0x7f110a65;
    public static final int uik_icon_sponsor = 0x7f110a66;
    public static final int uik_icon_sponsor_fill = 0x7f110a67;
    public static final int uik_icon_sports = 0x7f110a68;
    public static final int uik_icon_square = 0x7f110a69;
    public static final int uik_icon_square_check = 0x7f110a6a;
    public static final int uik_icon_square_check_fill = 0x7f110a6b;
    public static final int uik_icon_stop = 0x7f110a6c;
    public static final int uik_icon_suan = 0x7f110a6d;
    public static final int uik_icon_subscription = 0x7f110a6e;
    public static final int uik_icon_subscription_light = 0x7f110a6f;
    public static final int uik_icon_subtitle_block_light = 0x7f110a70;
    public static final int uik_icon_subtitle_unblock_light = 0x7f110a71;
    public static final int uik_icon_tag = 0x7f110a72;
    public static final int uik_icon_tag_fill = 0x7f110a73;
    public static final int uik_icon_tao = 0x7f110a74;
    public static final int uik_icon_taoqianggou = 0x7f110a75;
    public static final int uik_icon_taoxiaopu = 0x7f110a76;
    public static final int uik_icon_taxi = 0x7f110a77;
    public static final int uik_icon_text = 0x7f110a78;
    public static final int uik_icon_tian = 0x7f110a79;
    public static final int uik_icon_tianmao = 0x7f110a7a;
    public static final int uik_icon_ticket = 0x7f110a7b;
    public static final int uik_icon_ticket_fill = 0x7f110a7c;
    public static final int uik_icon_ticket_money_fill = 0x7f110a7d;
    public static final int uik_icon_time = 0x7f110a7e;
    public static final int uik_icon_time_fill = 0x7f110a7f;
    public static final int uik_icon_tmall = 0x7f110a80;
    public static final int uik_icon_top = 0x7f110a81;
    public static final int uik_icon_triangle_down_fill = 0x7f110a82;
    public static final int uik_icon_triangle_up_fill = 0x7f110a83;
    public static final int uik_icon_unfold = 0x7f110a84;
    public static final int uik_icon_unlock = 0x7f110a85;
    public static final int uik_icon_up_block = 0x7f110a86;
    public static final int uik_icon_upload = 0x7f110a87;
    public static final int uik_icon_upstage = 0x7f110a88;
    public static final int uik_icon_upstage_fill = 0x7f110a89;
    public static final int uik_icon_usefull = 0x7f110a8a;
    public static final int uik_icon_usefull_fill = 0x7f110a8b;
    public static final int uik_icon_video = 0x7f110a8c;
    public static final int uik_icon_video_fill = 0x7f110a8d;
    public static final int uik_icon_video_fill_light = 0x7f110a8e;
    public static final int uik_icon_video_light = 0x7f110a8f;
    public static final int uik_icon_vip = 0x7f110a90;
    public static final int uik_icon_vip_card = 0x7f110a91;
    public static final int uik_icon_vip_code_light = 0x7f110a92;
    public static final int uik_icon_voice = 0x7f110a93;
    public static final int uik_icon_voice_fill = 0x7f110a94;
    public static final int uik_icon_voice_light = 0x7f110a95;
    public static final int uik_icon_wang = 0x7f110a96;
    public static final int uik_icon_wang_fill = 0x7f110a97;
    public static final int uik_icon_wang_light = 0x7f110a98;
    public static final int uik_icon_warn = 0x7f110a99;
    public static final int uik_icon_warn_fill = 0x7f110a9a;
    public static final int uik_icon_warn_light = 0x7f110a9b;
    public static final int uik_icon_we = 0x7f110a9c;
    public static final int uik_icon_we_block = 0x7f110a9d;
    public static final int uik_icon_we_fill = 0x7f110a9e;
    public static final int uik_icon_we_fill_light = 0x7f110a9f;
    public static final int uik_icon_we_light = 0x7f110aa0;
    public static final int uik_icon_we_unblock = 0x7f110aa1;
    public static final int uik_icon_weibo = 0x7f110aa2;
    public static final int uik_icon_wifi = 0x7f110aa3;
    public static final int uik_icon_write = 0x7f110aa4;
    public static final int uik_icon_write_fill = 0x7f110aa5;
    public static final int uik_icon_xiami = 0x7f110aa6;
    public static final int uik_icon_xiami_forbid = 0x7f110aa7;
    public static final int uik_icon_xiaoheiqun = 0x7f110aa8;
    public static final int uik_icon_ye = 0x7f110aa9;
    /**
     * The unbroken run continues past the last uik_icon_ field into uik_image_load_error at
     * 0x7f110aaa. The icon names and the message names that follow therefore share one numeric
     * range, and a range check on IDs cannot tell one kind from the other.
     */
    public static final int uik_image_load_error = 0x7f110aaa;
    public static final int uik_load_more = 0x7f110aab;
    public static final int uik_load_more_finished = 0x7f110aac;
    public static final int uik_loading = 0x7f110aad;
    /**
     * Field names are case sensitive, so uik_mdBackLabel must be written with its capital B;
     * uik_mdbacklabel names no field and does not compile.
     */
    public static final int uik_mdBackLabel = 0x7f110aae;
    public static final int uik_mdCancelLabel = 0x7f110aaf;
    public static final int uik_mdChooseLabel = 0x7f110ab0;
    public static final int uik_mdCustomLabel = 0x7f110ab1;
    public static final int uik_mdDoneLabel = 0x7f110ab2;
    public static final int uik_mdErrorLabel = 0x7f110ab3;
    public static final int uik_mdPresetsLabel = 0x7f110ab4;
    public static final int uik_mdStoragePermError = 0x7f110ab5;
    public static final int uik_network_error_subtitle = 0x7f110ab6;
    public static final int uik_network_error_title = 0x7f110ab7;
    public static final int uik_progressText = 0x7f110ab8;
    public static final int uik_pull_to_refresh = 0x7f110ab9;
    public static final int uik_refresh_arrow = 0x7f110aba;
    public static final int uik_refresh_finished = 0x7f110abb;
    public static final int uik_refreshing = 0x7f110abc;
    public static final int uik_release_to_load = 0x7f110abd;
    public static final int uik_release_to_refresh = 0x7f110abe;
    public static final int uik_save_image = 0x7f110abf;
    public static final int uik_save_image_fail = 0x7f110ac0;
    public static final int uik_save_image_fail_full = 0x7f110ac1;
    public static final int uik_save_image_fail_get = 0x7f110ac2;
    public static final int uik_save_image_success = 0x7f110ac3;
    public static final int uik_see_origin = 0x7f110ac4;
    /**
     * uikit_search_text at 0x7f110ac5 closes the 473-number run. wait_rsp_timeout on the next line
     * jumps to 0x7f110b40, 123 numbers on, and web_can_not_find_page sits a further 4 beyond that.
     */
    public static final int uikit_search_text = 0x7f110ac5;
    public static final int wait_rsp_timeout = 0x7f110b40;
    public static final int web_can_not_find_page = 0x7f110b44;
    /**
     * zh_helper_url holds the largest value, 0x7f110b5d (2131823453). Resources.getString throws
     * Resources.NotFoundException for an ID the app's resource table lacks, so each value here
     * resolves only against resources that define it; holding the constant guarantees nothing
     * about the lookup.
     */
    public static final int zh_helper_url = 0x7f110b5d;
}
