/*
 * Declares a class of public static final int fields, each giving a string resource a numeric id.
 * Code reads a field and hands the number to the platform's resource lookup, such as
 * Context.getString(int) or Resources.getString(int), which returns the text for the current
 * configuration. The class has no methods, no constructor body and no mutable state, so there is
 * no call order to keep: reading a field is the whole use. Every value here has the upper half
 * 0x7f11, and the lower half mostly climbs by one from field to field, starting at 0x7f110000.
 * Treat each number as an opaque handle to pass on or compare, not as a number to do arithmetic
 * on.
 */
package com.zalbemex.biubiu;

/**
 * Generated resource class. It declares public constant ids that map string resource
 * names to their numeric values.
 */
public final class R$string {
    /**
     * The first field, and the lowest value in the class: 0x7f110000, which is 2131820544 in
     * decimal. From here to biu_space_install_error_tips each field is exactly one above the field
     * before it, so this run holds 344 fields, from 0x7f110000 to 0x7f110157 (0x157 is 343). All
     * values sit below Integer.MAX_VALUE (0x7fffffff), so every one is a positive int and signed
     * comparisons between them act as expected. None of them is 0, so code that uses 0 as a "no
     * string" marker cannot mix that marker up with any field here.
     */
    public static final int abc_action_bar_home_description=0x7f110000;
    public static final int abc_action_bar_up_description=0x7f110001;
    public static final int abc_action_menu_overflow_description=0x7f110002;
    public static final int abc_action_mode_done=0x7f110003;
    public static final int abc_activity_chooser_view_see_all=0x7f110004;
    public static final int abc_activitychooserview_choose_application=0x7f110005;
    /**
     * abc_capital_off (0x7f110006) and abc_capital_on (0x7f110007) are two separate ids, even
     * though their names differ only in the last word. A caller choosing between them by a boolean
     * has to name both fields, as in flag ? abc_capital_on : abc_capital_off. Computing
     * abc_capital_off + 1 happens to give the other id today, but that adjacency depends only on
     * how the values stand here.
     */
    public static final int abc_capital_off=0x7f110006;
    public static final int abc_capital_on=0x7f110007;
    /**
     * The nine *_shortcut_label fields from here through abc_menu_sym_shortcut_label run from
     * 0x7f110008 to 0x7f110010 with no break. A lookup table keyed by some modifier or key has to
     * list each field by name. The values carry no bit pattern for modifiers: alt is 0x08 and ctrl
     * is 0x09 in the low bits only because of where they sit in the run.
     */
    public static final int abc_menu_alt_shortcut_label=0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label=0x7f110009;
    public static final int abc_menu_delete_shortcut_label=0x7f11000a;
    public static final int abc_menu_enter_shortcut_label=0x7f11000b;
    public static final int abc_menu_function_shortcut_label=0x7f11000c;
    public static final int abc_menu_meta_shortcut_label=0x7f11000d;
    public static final int abc_menu_shift_shortcut_label=0x7f11000e;
    public static final int abc_menu_space_shortcut_label=0x7f11000f;
    public static final int abc_menu_sym_shortcut_label=0x7f110010;
    public static final int abc_prepend_shortcut_label=0x7f110011;
    public static final int abc_search_hint=0x7f110012;
    public static final int abc_searchview_description_clear=0x7f110013;
    public static final int abc_searchview_description_query=0x7f110014;
    public static final int abc_searchview_description_search=0x7f110015;
    public static final int abc_searchview_description_submit=0x7f110016;
    public static final int abc_searchview_description_voice=0x7f110017;
    public static final int abc_shareactionprovider_share_with=0x7f110018;
    public static final int abc_shareactionprovider_share_with_application=0x7f110019;
    public static final int abc_toolbar_collapse_description=0x7f11001a;
    /**
     * about_the_ta and about_title are neighbours (0x7f11001b and 0x7f11001c), yet nothing in the
     * class ties one to the other. Each field is independent, and sharing a word in the name
     * implies no shared text. Only the resource lookup at run time shows what each id resolves to.
     */
    public static final int about_the_ta=0x7f11001b;
    public static final int about_title=0x7f11001c;
    public static final int accelerated_function_laboratory=0x7f11001d;
    public static final int acceleration_time=0x7f11001e;
    public static final int account_background_secure_tips_pattern=0x7f11001f;
    public static final int account_input_rule_password=0x7f110020;
    public static final int active_tag=0x7f110021;
    public static final int active_tips=0x7f110022;
    /**
     * The three activity_* fields (deadline, has_ended, is_about_to_start) are three separate ids,
     * 0x7f110023 to 0x7f110025. A caller picking one from a state value needs its own mapping,
     * such as a switch, because the class offers no method that goes from a state to an id.
     */
    public static final int activity_deadline=0x7f110023;
    public static final int activity_has_ended=0x7f110024;
    public static final int activity_is_about_to_start=0x7f110025;
    public static final int activity_tips=0x7f110026;
    public static final int add_shortcut_fail_toast=0x7f110027;
    public static final int add_shortcut_finish_toast=0x7f110028;
    public static final int add_shortcut_title=0x7f110029;
    public static final int add_success=0x7f11002a;
    public static final int added_to_emoticons=0x7f11002b;
    public static final int ads_tips=0x7f11002c;
    public static final int agree=0x7f11002d;
    /**
     * The ak_, ali_, ali_user_ and aliuser_ prefixes that start here are only the first letters of
     * each field's name. Java treats them as unrelated identifiers: no grouping type exists, and a
     * field cannot be reached through its prefix. A search for every use of one group has to match
     * the name text.
     */
    public static final int ak_alert_confirm=0x7f11002e;
    public static final int ali_fingerprint_iv=0x7f11002f;
    public static final int ali_fingerprint_other_iv=0x7f110030;
    public static final int ali_ucc_login_title=0x7f110031;
    public static final int ali_user_alipay_login=0x7f110032;
    public static final int ali_user_alipay_quick_login=0x7f110033;
    public static final int ali_user_wc_login=0x7f110034;
    /**
     * The eight aliuser_SNS_* fields (0x7f110035 to 0x7f11003c) use upper-case letters. Java
     * identifiers are case-sensitive, so aliuser_SNS_cancel and the lower-case aliuser_sns_*
     * fields further down are different members. Writing aliuser_sns_cancel would fail to compile,
     * because no such field exists.
     */
    public static final int aliuser_SNS_auth_init_failed=0x7f110035;
    public static final int aliuser_SNS_bind_alipay=0x7f110036;
    public static final int aliuser_SNS_cancel=0x7f110037;
    public static final int aliuser_SNS_change_alipay=0x7f110038;
    public static final int aliuser_SNS_platform_auth_cancel=0x7f110039;
    public static final int aliuser_SNS_platform_auth_fail=0x7f11003a;
    public static final int aliuser_SNS_platform_auth_not_init_ucc=0x7f11003b;
    public static final int aliuser_SNS_platform_not_supported=0x7f11003c;
    public static final int aliuser_account_remove_cancel=0x7f11003d;
    public static final int aliuser_account_remove_delete=0x7f11003e;
    public static final int aliuser_account_remove_info=0x7f11003f;
    public static final int aliuser_account_remove_title=0x7f110040;
    public static final int aliuser_account_switch_agree=0x7f110041;
    public static final int aliuser_account_switch_disagree=0x7f110042;
    public static final int aliuser_account_switch_tip=0x7f110043;
    public static final int aliuser_agree=0x7f110044;
    public static final int aliuser_agree_and_onekey_login=0x7f110045;
    public static final int aliuser_agree_and_onekey_login_new=0x7f110046;
    public static final int aliuser_agree_and_onekey_reg=0x7f110047;
    public static final int aliuser_agree_and_onekey_reg_tb=0x7f110048;
    public static final int aliuser_agree_and_reg=0x7f110049;
    public static final int aliuser_agree_and_reg_tb=0x7f11004a;
    public static final int aliuser_alert_findpwd=0x7f11004b;
    public static final int aliuser_alipay_findpwd=0x7f11004c;
    public static final int aliuser_alipay_protocal=0x7f11004d;
    /**
     * Fields whose names end in _url, such as aliuser_alipay_protocal_url at 0x7f11004e, still
     * hold only an int id, not an address. To get the address a caller first resolves the id
     * through the resource lookup. Passing the field straight to code that expects a string, for
     * example via String.valueOf, yields the decimal digits 2131820622 rather than any link.
     */
    public static final int aliuser_alipay_protocal_url=0x7f11004e;
    public static final int aliuser_allow=0x7f11004f;
    public static final int aliuser_assist_clear=0x7f110050;
    public static final int aliuser_assist_password_hide=0x7f110051;
    public static final int aliuser_assist_password_show=0x7f110052;
    public static final int aliuser_bind_and_login_title=0x7f110053;
    public static final int aliuser_bind_other_phone=0x7f110054;
    public static final int aliuser_cancel=0x7f110055;
    public static final int aliuser_change_account=0x7f110056;
    public static final int aliuser_change_login_method=0x7f110057;
    public static final int aliuser_choose_region=0x7f110058;
    public static final int aliuser_code_input_hint=0x7f110059;
    /**
     * aliuser_common_ok (0x7f11005a) and aliuser_confirm (0x7f11005c) are not the same field as
     * the plain ok and confirm further down (0x7f110612 and 0x7f1101fc). Similar names in
     * different prefixes give different ids. Choose a field by its exact name, not by its meaning.
     */
    public static final int aliuser_common_ok=0x7f11005a;
    public static final int aliuser_common_region=0x7f11005b;
    public static final int aliuser_confirm=0x7f11005c;
    public static final int aliuser_confirm_cancel=0x7f11005d;
    public static final int aliuser_confirm_to_delete=0x7f11005e;
    public static final int aliuser_continue_login=0x7f11005f;
    public static final int aliuser_dingtalk_uninstalled=0x7f110060;
    public static final int aliuser_disallow=0x7f110061;
    public static final int aliuser_email_format_error=0x7f110062;
    public static final int aliuser_error_scan_site=0x7f110063;
    public static final int aliuser_exit=0x7f110064;
    public static final int aliuser_exit_smscode_hint=0x7f110065;
    public static final int aliuser_find_account=0x7f110066;
    public static final int aliuser_find_pwd_phone_hint=0x7f110067;
    /**
     * The finger/fingerprint fields from aliuser_finger_button_text to
     * aliuser_fingerprint_try_other form one unbroken run, 0x7f110068 to 0x7f11007a: 19 fields,
     * since 0x7a minus 0x68 is 18. They sort by name, so aliuser_finger_* comes before
     * aliuser_fingerprint_* only because "finger_" sorts before "fingerp" character by character.
     */
    public static final int aliuser_finger_button_text=0x7f110068;
    public static final int aliuser_finger_fail=0x7f110069;
    public static final int aliuser_finger_go_set=0x7f11006a;
    public static final int aliuser_finger_iv_changed=0x7f11006b;
    public static final int aliuser_finger_login_changed=0x7f11006c;
    public static final int aliuser_finger_login_failed=0x7f11006d;
    public static final int aliuser_finger_not_roll=0x7f11006e;
    public static final int aliuser_fingerprint_check=0x7f11006f;
    public static final int aliuser_fingerprint_enable=0x7f110070;
    public static final int aliuser_fingerprint_enable_tips=0x7f110071;
    public static final int aliuser_fingerprint_iv_try_other=0x7f110072;
    public static final int aliuser_fingerprint_logging_in=0x7f110073;
    public static final int aliuser_fingerprint_login_tips=0x7f110074;
    public static final int aliuser_fingerprint_not_match=0x7f110075;
    public static final int aliuser_fingerprint_not_now=0x7f110076;
    public static final int aliuser_fingerprint_open_error=0x7f110077;
    public static final int aliuser_fingerprint_title=0x7f110078;
    public static final int aliuser_fingerprint_try_later=0x7f110079;
    public static final int aliuser_fingerprint_try_other=0x7f11007a;
    public static final int aliuser_get_voice_code=0x7f11007b;
    public static final int aliuser_help=0x7f11007c;
    public static final int aliuser_hot_region_list=0x7f11007d;
    public static final int aliuser_i_know=0x7f11007e;
    public static final int aliuser_login2reg_protocal_text=0x7f11007f;
    public static final int aliuser_login2reg_protocol=0x7f110080;
    public static final int aliuser_login_exception=0x7f110081;
    public static final int aliuser_login_mobile_verify_hint=0x7f110082;
    public static final int aliuser_login_more_func=0x7f110083;
    public static final int aliuser_login_more_login=0x7f110084;
    public static final int aliuser_login_pwd_login=0x7f110085;
    public static final int aliuser_login_sms_code_hint=0x7f110086;
    public static final int aliuser_login_sms_login=0x7f110087;
    /**
     * aliuser_login_sms_login (0x7f110087) and aliuser_login_sms_login2 (0x7f110088) are two
     * separate ids. The trailing 2 is part of the name and is not added to anything. The same
     * holds for aliuser_qr_tip and aliuser_qr_tip2 (0x7f1100aa and 0x7f1100ab) and for
     * aliuser_sms_code_success_hint2. A caller cannot reach the "2" field by counting.
     */
    public static final int aliuser_login_sms_login2=0x7f110088;
    public static final int aliuser_login_welcome=0x7f110089;
    public static final int aliuser_login_welcome_back=0x7f11008a;
    public static final int aliuser_mobile_hint=0x7f11008b;
    public static final int aliuser_mobile_register=0x7f11008c;
    public static final int aliuser_mobile_register_tips=0x7f11008d;
    public static final int aliuser_more=0x7f11008e;
    public static final int aliuser_more_login_mode_title=0x7f11008f;
    public static final int aliuser_network_error=0x7f110090;
    public static final int aliuser_nick_welcome=0x7f110091;
    public static final int aliuser_onekey_login_fail=0x7f110092;
    public static final int aliuser_onekey_login_fail_tip=0x7f110093;
    public static final int aliuser_onekey_login_help=0x7f110094;
    public static final int aliuser_onekey_login_protocol=0x7f110095;
    public static final int aliuser_onekey_login_protocol_new=0x7f110096;
    public static final int aliuser_onekey_reg_fail_tip=0x7f110097;
    public static final int aliuser_onekey_reg_retain_title=0x7f110098;
    public static final int aliuser_other_account=0x7f110099;
    public static final int aliuser_other_account_login=0x7f11009a;
    public static final int aliuser_other_login=0x7f11009b;
    public static final int aliuser_other_login_type=0x7f11009c;
    public static final int aliuser_password_format_error=0x7f11009d;
    public static final int aliuser_permission_explain_content=0x7f11009e;
    public static final int aliuser_permission_explain_title=0x7f11009f;
    public static final int aliuser_permission_setting_content=0x7f1100a0;
    public static final int aliuser_permission_setting_title=0x7f1100a1;
    public static final int aliuser_phone_number_invalidate=0x7f1100a2;
    public static final int aliuser_policy_protocal=0x7f1100a3;
    public static final int aliuser_policy_protocal_url=0x7f1100a4;
    public static final int aliuser_protocal_text=0x7f1100a5;
    public static final int aliuser_protocol_disagree=0x7f1100a6;
    public static final int aliuser_protocol_title=0x7f1100a7;
    public static final int aliuser_protocol_welcome=0x7f1100a8;
    /**
     * The aliuser_qr_* fields (scaned_tip, tip, tip2, and aliuser_qrlogin) are adjacent from
     * 0x7f1100a9 to 0x7f1100ac. aliuser_qrlogin has no underscore after qr, so a text search for
     * "aliuser_qr_" misses it. Name patterns are not a full guide to a group.
     */
    public static final int aliuser_qr_scaned_tip=0x7f1100a9;
    public static final int aliuser_qr_tip=0x7f1100aa;
    public static final int aliuser_qr_tip2=0x7f1100ab;
    public static final int aliuser_qrlogin=0x7f1100ac;
    public static final int aliuser_re_enter=0x7f1100ad;
    public static final int aliuser_recommend_login_hint=0x7f1100ae;
    public static final int aliuser_refresh=0x7f1100af;
    public static final int aliuser_reg=0x7f1100b0;
    public static final int aliuser_reg_continue=0x7f1100b1;
    public static final int aliuser_reg_instant=0x7f1100b2;
    public static final int aliuser_reg_keep_secondary_tips=0x7f1100b3;
    public static final int aliuser_reg_keep_tips=0x7f1100b4;
    public static final int aliuser_reg_mobile_exist=0x7f1100b5;
    public static final int aliuser_reg_now=0x7f1100b6;
    public static final int aliuser_reg_potocol_content=0x7f1100b7;
    public static final int aliuser_reg_protocol_autoreg=0x7f1100b8;
    public static final int aliuser_reg_protocol_title=0x7f1100b9;
    public static final int aliuser_reg_retain_title=0x7f1100ba;
    public static final int aliuser_reg_tip=0x7f1100bb;
    public static final int aliuser_reg_tip_can_login=0x7f1100bc;
    public static final int aliuser_region=0x7f1100bd;
    public static final int aliuser_register_enterprise=0x7f1100be;
    public static final int aliuser_register_password_hint=0x7f1100bf;
    public static final int aliuser_register_person=0x7f1100c0;
    public static final int aliuser_scan_alibaba_hint_info=0x7f1100c1;
    public static final int aliuser_scan_confirm=0x7f1100c2;
    public static final int aliuser_scan_confirm_tb=0x7f1100c3;
    public static final int aliuser_scan_hint_string=0x7f1100c4;
    public static final int aliuser_scan_hint_string_tb=0x7f1100c5;
    public static final int aliuser_scan_invalid_token=0x7f1100c6;
    public static final int aliuser_scan_invalid_token_hint=0x7f1100c7;
    public static final int aliuser_scan_login_cancel=0x7f1100c8;
    public static final int aliuser_scan_login_confirm=0x7f1100c9;
    public static final int aliuser_scan_login_fail=0x7f1100ca;
    public static final int aliuser_scan_login_text=0x7f1100cb;
    public static final int aliuser_scan_login_title=0x7f1100cc;
    public static final int aliuser_scan_success_tip=0x7f1100cd;
    public static final int aliuser_scan_try_again=0x7f1100ce;
    public static final int aliuser_send_sms_first=0x7f1100cf;
    public static final int aliuser_sever_error=0x7f1100d0;
    public static final int aliuser_sign_in_account_hint=0x7f1100d1;
    public static final int aliuser_sign_in_forget_password=0x7f1100d2;
    public static final int aliuser_sign_in_input_password=0x7f1100d3;
    public static final int aliuser_sign_in_please_enter_password=0x7f1100d4;
    public static final int aliuser_sign_in_title=0x7f1100d5;
    public static final int aliuser_signup_page_title=0x7f1100d6;
    /**
     * The names aliuser_signup_verification_getCode and reGetCode mix upper and lower case within
     * the name. Because identifiers are case-sensitive, these exact spellings must be used at
     * every reference. A rename in either direction breaks each caller at compile time, not at run
     * time.
     */
    public static final int aliuser_signup_verification_getCode=0x7f1100d7;
    public static final int aliuser_signup_verification_reGetCode=0x7f1100d8;
    public static final int aliuser_signup_verification_reGetCode2=0x7f1100d9;
    public static final int aliuser_skip=0x7f1100da;
    public static final int aliuser_sms_check_protocol_hint=0x7f1100db;
    public static final int aliuser_sms_code_hint=0x7f1100dc;
    public static final int aliuser_sms_code_secondary_title=0x7f1100dd;
    public static final int aliuser_sms_code_success_hint=0x7f1100de;
    public static final int aliuser_sms_code_success_hint2=0x7f1100df;
    public static final int aliuser_sms_code_title=0x7f1100e0;
    public static final int aliuser_sms_need_help=0x7f1100e1;
    public static final int aliuser_sms_nick_login_tips=0x7f1100e2;
    /**
     * The nine lower-case aliuser_sns_* fields run from 0x7f1100e3 to 0x7f1100eb. They stand apart
     * from the aliuser_SNS_* block near the top, because upper-case letters sort before lower-case
     * ones and so the two spellings land far apart. Both groups have to be checked when looking
     * for every sns-related id.
     */
    public static final int aliuser_sns_add_email_hint=0x7f1100e3;
    public static final int aliuser_sns_add_email_title=0x7f1100e4;
    public static final int aliuser_sns_already=0x7f1100e5;
    public static final int aliuser_sns_email_already_reg=0x7f1100e6;
    public static final int aliuser_sns_email_invalid=0x7f1100e7;
    public static final int aliuser_sns_input_email=0x7f1100e8;
    public static final int aliuser_sns_login_with_tb=0x7f1100e9;
    public static final int aliuser_sns_reg_hint=0x7f1100ea;
    public static final int aliuser_sns_welcome_title=0x7f1100eb;
    public static final int aliuser_ssl_error_info=0x7f1100ec;
    public static final int aliuser_ssl_error_title=0x7f1100ed;
    public static final int aliuser_suggesst_bind_mobile_content=0x7f1100ee;
    public static final int aliuser_suggest_bind_mobile=0x7f1100ef;
    public static final int aliuser_switch_mobile_reg=0x7f1100f0;
    public static final int aliuser_taobao_find_account=0x7f1100f1;
    public static final int aliuser_taobao_recommend_login_hint=0x7f1100f2;
    public static final int aliuser_taobao_reg_tip=0x7f1100f3;
    public static final int aliuser_tb_login_exception=0x7f1100f4;
    public static final int aliuser_tb_protocal=0x7f1100f5;
    public static final int aliuser_tb_protocal_url=0x7f1100f6;
    public static final int aliuser_text_back=0x7f1100f7;
    public static final int aliuser_title_back=0x7f1100f8;
    public static final int aliuser_to_register=0x7f1100f9;
    public static final int aliuser_video_title=0x7f1100fa;
    public static final int aliuser_voice_code_hint=0x7f1100fb;
    public static final int aliuser_voice_code_success_hint=0x7f1100fc;
    public static final int aliuser_voice_text=0x7f1100fd;
    public static final int aliuser_wait_a_moment=0x7f1100fe;
    public static final int aliuser_wechat_uninstalled=0x7f1100ff;
    public static final int aliuser_yuyingshang=0x7f110100;
    /**
     * all_comments is the 258th field in the first run, and its value proves it: 0x7f110101 minus
     * 0x7f110000 is 0x101, which is 257, the count of fields above it. Within a run with no break,
     * the low half of a value minus the run's first low half equals the field's zero-based
     * position. The msg_* fields further down show that this does not hold everywhere.
     */
    public static final int all_comments=0x7f110101;
    public static final int all_photos=0x7f110102;
    public static final int all_wallpapers=0x7f110103;
    public static final int allow=0x7f110104;
    public static final int already_receive=0x7f110105;
    /**
     * app_lang (0x7f110106) and app_name (0x7f110107) are ids like every other field. Code that
     * logs or displays them without resolving them prints large integers, for example 2131820807
     * for app_name. Resolving the id through Context.getString(int) is the step that turns it into
     * text.
     */
    public static final int app_lang=0x7f110106;
    public static final int app_name=0x7f110107;
    public static final int app_record_number_tips=0x7f110108;
    /**
     * appbar_scrolling_view_behavior and the other *_behavior fields later on
     * (bottom_sheet_behavior, fab_transformation_*_behavior) are plain string ids too. Their
     * values are the only thing the class records. Whatever text they stand for lives in the
     * resources, and the class gives no other way to reach it.
     */
    public static final int appbar_scrolling_view_behavior=0x7f110109;
    public static final int appcompat_feedback_url=0x7f11010a;
    public static final int appcompat_feedback_url_old=0x7f11010b;
    public static final int apply_fail_notification_title=0x7f11010c;
    public static final int apply_speed_up_text=0x7f11010d;
    public static final int apply_speedup_game=0x7f11010e;
    public static final int apply_success_notification_message=0x7f11010f;
    public static final int apply_success_notification_permission_message=0x7f110110;
    public static final int apply_success_notification_permission_title=0x7f110111;
    public static final int apply_success_notification_title=0x7f110112;
    public static final int apply_success_toast=0x7f110113;
    public static final int are_you_sure_uninstall_the_game=0x7f110114;
    public static final int articles_marked=0x7f110115;
    /**
     * The four ask_notification_* fields (0x7f110116 to 0x7f110119) include three content_* ids,
     * for index, message and reserve, and one title. A caller that builds a notification from them
     * has to pass each id to the resource lookup separately; nothing here joins a title with its
     * content.
     */
    public static final int ask_notification_content_index=0x7f110116;
    public static final int ask_notification_content_message=0x7f110117;
    public static final int ask_notification_content_reserve=0x7f110118;
    public static final int ask_notification_title=0x7f110119;
    public static final int attention_topic_list_title=0x7f11011a;
    public static final int attention_topic_title=0x7f11011b;
    public static final int auth_login_switch_phone_toast=0x7f11011c;
    public static final int author_text=0x7f11011d;
    public static final int authorization_prompt_cannot_be_pulled=0x7f11011e;
    /**
     * The auto_* fields from auto_download to auto_switch_wifi_4g_description pair short names
     * with *_description partners: auto_download_and_upgrade is 0x7f110120 and its description is
     * 0x7f110121. Each partner has its own id, so changing which label a screen shows does not
     * change its description.
     */
    public static final int auto_download=0x7f11011f;
    public static final int auto_download_and_upgrade=0x7f110120;
    public static final int auto_download_and_upgrade_description=0x7f110121;
    public static final int auto_download_guide=0x7f110122;
    public static final int auto_download_open_btn=0x7f110123;
    public static final int auto_switch_wifi_4g=0x7f110124;
    public static final int auto_switch_wifi_4g_description=0x7f110125;
    public static final int available_ping_game_text=0x7f110126;
    public static final int avatar_title=0x7f110127;
    /**
     * The bag_* block runs from 0x7f110128 to 0x7f110140 with no break: 25 fields, since 0x140
     * minus 0x128 is 24. It includes seven bag_status_* fields (can_not_use, can_use, expired,
     * finished, invalid, unfinished, valid). They are ordered by name, not by any life cycle, so
     * code mapping a status to an id needs an explicit switch.
     */
    public static final int bag_contact=0x7f110128;
    public static final int bag_contact_copy_succ=0x7f110129;
    public static final int bag_continue_exchange=0x7f11012a;
    public static final int bag_copy_delivery_num=0x7f11012b;
    public static final int bag_delivery_num_copy_succ=0x7f11012c;
    public static final int bag_empty_tips=0x7f11012d;
    public static final int bag_goods_introduce=0x7f11012e;
    public static final int bag_goods_introduce_content=0x7f11012f;
    public static final int bag_goods_not_shipped=0x7f110130;
    public static final int bag_goods_rule=0x7f110131;
    public static final int bag_logistics_detail=0x7f110132;
    public static final int bag_logistics_information=0x7f110133;
    public static final int bag_logistics_tips=0x7f110134;
    public static final int bag_no_logistics_tips=0x7f110135;
    public static final int bag_operate_see=0x7f110136;
    public static final int bag_operate_use=0x7f110137;
    /**
     * The bag_status_* values from 0x7f110138 to 0x7f11013e are valid switch labels because each
     * is a compile-time constant. In a switch on an id, case R$string.bag_status_valid matches
     * only 0x7f11013e. A value read from elsewhere that equals none of the labels falls to default
     * or to no branch.
     */
    public static final int bag_status_can_not_use=0x7f110138;
    public static final int bag_status_can_use=0x7f110139;
    public static final int bag_status_expired=0x7f11013a;
    public static final int bag_status_finished=0x7f11013b;
    public static final int bag_status_invalid=0x7f11013c;
    public static final int bag_status_unfinished=0x7f11013d;
    public static final int bag_status_valid=0x7f11013e;
    public static final int bag_type_privilege=0x7f11013f;
    public static final int bag_type_prize=0x7f110140;
    public static final int below_min_sdk_tips=0x7f110141;
    public static final int bibi_game_card_topic_name=0x7f110142;
    public static final int bibi_share_summary=0x7f110143;
    public static final int bind_alipay_desc=0x7f110144;
    public static final int bind_alipay_tips=0x7f110145;
    public static final int bind_alipay_title=0x7f110146;
    public static final int bind_quick=0x7f110147;
    /**
     * biu_id and biu_space sit next to each other at 0x7f110148 and 0x7f110149. The biu_space_*
     * group that follows carries on through the comment below and down to biu_space_upgrade_error
     * at 0x7f110163. The comment block adds no gap: biu_space_install_error_tips is 0x7f110157 and
     * biu_space_install_error_tips_2 is 0x7f110158.
     */
    public static final int biu_id=0x7f110148;
    public static final int biu_space=0x7f110149;
    public static final int biu_space_ability=0x7f11014a;
    public static final int biu_space_cancel_upgrade_confirm_notification=0x7f11014b;
    public static final int biu_space_cancel_upgrade_later_to_say_again=0x7f11014c;
    public static final int biu_space_close_error_text=0x7f11014d;
    public static final int biu_space_continue_download=0x7f11014e;
    public static final int biu_space_describe_more=0x7f11014f;
    public static final int biu_space_description=0x7f110150;
    public static final int biu_space_disclaimer=0x7f110151;
    public static final int biu_space_download_error=0x7f110152;
    public static final int biu_space_have_fun=0x7f110153;
    public static final int biu_space_import_error_title=0x7f110154;
    public static final int biu_space_install_error=0x7f110155;
    public static final int biu_space_install_error_feedback=0x7f110156;
    /**
     * The last field of the 344-field run that began at 0x7f110000. Its value 0x7f110157, minus
     * the start and plus one, gives 0x158, which is 344 and matches the count of fields declared
     * from abc_action_bar_home_description to here. The next field continues at 0x7f110158, so the
     * comment between them marks no break in the values.
     */
    public static final int biu_space_install_error_tips=0x7f110157;

    /**
     * Holds the int IDs of the string resources for com.zalbemex.biubiu. Each value is a handle to pass to
     * the resource lookup, not the text itself. Every field is a static final int with a literal
     * initializer, so it is a compile-time constant. Java copies the number into each class that reads
     * it. Code compiled against one set of values and run with another would fetch the wrong string,
     * so regenerate this file together with the resources rather than editing numbers by hand. Because
     * they are constant expressions, these fields can also serve as switch case labels. Labels must
     * not repeat, which holds because no two fields share a value.
     */

    public static final int biu_space_install_error_tips_2=0x7f110158;
    /**
     * biu_space_is_about_to_open (0x7f110159) follows biu_space_install_error_tips_2 (0x7f110158).
     * The biu_space_pop_install_tips and biu_space_pop_install_tips_def pair (0x7f11015c and
     * 0x7f11015d) are two independent ids. A fallback to the _def field, if any caller does one,
     * has to be written as an explicit choice between the two names.
     */
    public static final int biu_space_is_about_to_open=0x7f110159;
    public static final int biu_space_more=0x7f11015a;
    public static final int biu_space_pop_download_tips=0x7f11015b;
    public static final int biu_space_pop_install_tips=0x7f11015c;
    public static final int biu_space_pop_install_tips_def=0x7f11015d;
    public static final int biu_space_re_import=0x7f11015e;
    public static final int biu_space_three_party_disclaimer=0x7f11015f;
    public static final int biu_space_uninstall_description=0x7f110160;
    public static final int biu_space_uninstalled_successfully=0x7f110161;
    public static final int biu_space_update=0x7f110162;
    public static final int biu_space_upgrade_error=0x7f110163;
    /**
     * The biubiu_* fields (0x7f110164 to 0x7f110168) are a separate group from biu_* above. "biu_"
     * and "biub" share only their first three letters, so a search for "biu_" finds the biu_space
     * group but misses these five fields.
     */
    public static final int biubiu_accelerator=0x7f110164;
    public static final int biubiu_id_text=0x7f110165;
    public static final int biubiu_login=0x7f110166;
    public static final int biubiu_share_post_defult_title=0x7f110167;
    public static final int biubiu_share_post_summary_content=0x7f110168;
    public static final int bottom_loading_animation_view=0x7f110169;
    public static final int bottom_sheet_behavior=0x7f11016a;
    public static final int bottomsheet_action_expand_halfway=0x7f11016b;
    /**
     * The four brvah_load_* fields (complete, end, failed, loading) are consecutive, 0x7f11016c to
     * 0x7f11016f. To show one of them, a caller maps its load state to a field by name. Adding an
     * offset to brvah_load_complete gives the right number only while the four stay in this exact
     * order, and nothing in the class fixes that order.
     */
    public static final int brvah_load_complete=0x7f11016c;
    public static final int brvah_load_end=0x7f11016d;
    public static final int brvah_load_failed=0x7f11016e;
    public static final int brvah_loading=0x7f11016f;
    /**
     * The btn_* block holds 21 ids, from btn_account_unsubscribe at 0x7f110170 to btn_upload_photo
     * at 0x7f110184 (0x184 minus 0x170 is 20). Names such as btn_concern_text and
     * btn_concerned_text differ by two letters but are separate values, 0x7f110172 and 0x7f110173,
     * so a typo between them still compiles and shows the other string.
     */
    public static final int btn_account_unsubscribe=0x7f110170;
    public static final int btn_apply_confirm_text=0x7f110171;
    public static final int btn_concern_text=0x7f110172;
    public static final int btn_concerned_text=0x7f110173;
    public static final int btn_down_enter_text=0x7f110174;
    public static final int btn_enter_biu_biu_text=0x7f110175;
    public static final int btn_feedback_text=0x7f110176;
    public static final int btn_group_text=0x7f110177;
    public static final int btn_intercorrelation_text=0x7f110178;
    public static final int btn_my_post_text=0x7f110179;
    public static final int btn_my_speedup_time_text=0x7f11017a;
    public static final int btn_no_find_game_text=0x7f11017b;
    public static final int btn_ping_text=0x7f11017c;
    public static final int btn_publish_post=0x7f11017d;
    public static final int btn_real_name_text=0x7f11017e;
    public static final int btn_reservation_text=0x7f11017f;
    public static final int btn_setting_text=0x7f110180;
    public static final int btn_share_text=0x7f110181;
    public static final int btn_shortcut_long_text=0x7f110182;
    public static final int btn_shortcut_text=0x7f110183;
    public static final int btn_upload_photo=0x7f110184;
    public static final int camera_permission_title=0x7f110185;
    /**
     * cancel (0x7f110186) is only one of several cancel-like ids in the class. Others include
     * aliuser_cancel (0x7f110055), aliuser_SNS_cancel (0x7f110037) and
     * post_detail_bottom_sheet_cancel. Each resolves separately, so replacing one field with
     * another at a call site may change the text shown, even when the names look alike.
     */
    public static final int cancel=0x7f110186;
    public static final int cancel_appointment_reminder=0x7f110187;
    public static final int cancel_attention=0x7f110188;
    public static final int cancel_download=0x7f110189;
    public static final int cancel_install_text=0x7f11018a;
    public static final int cancel_share=0x7f11018b;

    /**
     * chad_load_more_error at 0x7f11018c follows cancel_share at 0x7f11018b with no break, even
     * though a blank line separates them in the source. Blank lines and comments never affect the
     * values; only each field's own initializer decides its number.
     */
    public static final int chad_load_more_error=0x7f11018c;
    public static final int challenge_amount_text=0x7f11018d;
    public static final int challenge_attend_text=0x7f11018e;
    public static final int challenge_empty_post_text=0x7f11018f;
    public static final int challenge_url_error_toast=0x7f110190;
    public static final int challenge_view_all=0x7f110191;
    public static final int change_achievement_show_status_dont_show=0x7f110192;
    public static final int change_achievement_show_status_fail_title=0x7f110193;
    public static final int change_achievement_show_status_ok=0x7f110194;
    public static final int change_achievement_show_status_title=0x7f110195;
    /**
     * The four channel_* fields (already_close, no_connect, send_fail, send_time_out) are separate
     * ids from 0x7f110196 to 0x7f110199. Code reporting a channel error has to choose one of these
     * by name for each error case; the ids carry no error code, and none of them can be turned
     * back into one.
     */
    public static final int channel_already_close=0x7f110196;
    public static final int channel_no_connect=0x7f110197;
    public static final int channel_send_fail=0x7f110198;
    public static final int channel_send_time_out=0x7f110199;

    /**
     * The three character_counter_* fields (0x7f11019a to 0x7f11019c) are ids, not numbers of
     * characters. Any count or limit a caller formats into the resolved text has to come from
     * elsewhere and be passed to the resource lookup as a format argument, if the resource takes
     * one.
     */
    public static final int character_counter_content_description=0x7f11019a;
    public static final int character_counter_overflowed_content_description=0x7f11019b;
    public static final int character_counter_pattern=0x7f11019c;
    public static final int chat=0x7f11019d;
    public static final int chat_already_like=0x7f11019e;
    public static final int chat_already_unlike=0x7f11019f;
    public static final int chat_hot_topic=0x7f1101a0;

    public static final int check_prize_in_my_prize_page=0x7f1101a1;
    /**
     * The three check_root_dialog_* fields (continue, exti, title) follow
     * check_prize_in_my_prize_page in order, at 0x7f1101a2 to 0x7f1101a4. Each button or title in
     * such a dialog needs its own id, so all three names have to be referenced at the place that
     * builds the dialog.
     */
    public static final int check_root_dialog_continue=0x7f1101a2;
    public static final int check_root_dialog_exti=0x7f1101a3;
    public static final int check_root_dialog_title=0x7f1101a4;
    public static final int chip_text=0x7f1101a5;
    public static final int circle_filter_hot=0x7f1101a6;
    public static final int circle_filter_new=0x7f1101a7;
    public static final int circle_flow_list_empty=0x7f1101a8;
    public static final int circle_hot_chat=0x7f1101a9;
    public static final int circle_hot_group_list_title=0x7f1101aa;
    public static final int circle_hot_group_title=0x7f1101ab;
    public static final int clear_dialog_sub_title=0x7f1101ac;
    public static final int clear_dialog_title=0x7f1101ad;
    public static final int clear_search_history_tips=0x7f1101ae;
    public static final int clear_storage_tips=0x7f1101af;
    public static final int clear_text_end_icon_content_description=0x7f1101b0;
    public static final int clear_tools_name=0x7f1101b1;

    public static final int click_to_generate_record=0x7f1101b2;
    public static final int click_to_login=0x7f1101b3;
    public static final int click_to_wear=0x7f1101b4;
    public static final int close=0x7f1101b5;
    public static final int close_gesture=0x7f1101b6;
    public static final int collapse=0x7f1101b7;
    public static final int collected_expressions=0x7f1101b8;
    public static final int column_list=0x7f1101b9;
    public static final int column_title=0x7f1101ba;
    /**
     * The com_facebook_* block holds 20 consecutive ids, 0x7f1101bb to 0x7f1101ce (0x1ce minus
     * 0x1bb is 19). Like every group here, these are plain int fields on this class. Reaching them
     * through R$string.com_facebook_loading gives 0x7f1101c1 and nothing more; which text that id
     * resolves to is decided only by the resources.
     */
    public static final int com_facebook_dialogloginactivity_ok_button=0x7f1101bb;
    public static final int com_facebook_image_download_unknown_error=0x7f1101bc;
    public static final int com_facebook_internet_permission_error_message=0x7f1101bd;
    public static final int com_facebook_internet_permission_error_title=0x7f1101be;
    public static final int com_facebook_like_button_liked=0x7f1101bf;
    public static final int com_facebook_like_button_not_liked=0x7f1101c0;
    public static final int com_facebook_loading=0x7f1101c1;
    public static final int com_facebook_loginview_cancel_action=0x7f1101c2;
    public static final int com_facebook_loginview_log_in_button=0x7f1101c3;
    public static final int com_facebook_loginview_log_in_button_long=0x7f1101c4;
    public static final int com_facebook_loginview_log_out_action=0x7f1101c5;
    public static final int com_facebook_loginview_log_out_button=0x7f1101c6;
    public static final int com_facebook_loginview_logged_in_as=0x7f1101c7;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1101c8;
    public static final int com_facebook_requesterror_password_changed=0x7f1101c9;
    public static final int com_facebook_requesterror_permissions=0x7f1101ca;
    public static final int com_facebook_requesterror_reconnect=0x7f1101cb;
    public static final int com_facebook_send_button_text=0x7f1101cc;
    public static final int com_facebook_share_button_text=0x7f1101cd;
    public static final int com_facebook_tooltip_default=0x7f1101ce;

    /**
     * The comment_* group, from comment_bottom_sheet_cancel to comment_tip_read_new_top_comment,
     * has 23 consecutive ids, 0x7f1101cf to 0x7f1101e5 plus one (0x7f1101e6). comment_text
     * (0x7f1101e4) and comment_empty_text (0x7f1101d9) are different ids, so the empty-list
     * message and the ordinary label are chosen separately.
     */
    public static final int comment_bottom_sheet_cancel=0x7f1101cf;
    public static final int comment_bottom_sheet_cancel_top=0x7f1101d0;
    public static final int comment_bottom_sheet_copy=0x7f1101d1;
    public static final int comment_bottom_sheet_reply=0x7f1101d2;
    public static final int comment_bottom_sheet_report=0x7f1101d3;
    public static final int comment_bottom_sheet_top=0x7f1101d4;
    public static final int comment_confirm_dlg_delete_text=0x7f1101d5;
    public static final int comment_confirm_dlg_delete_tip=0x7f1101d6;
    public static final int comment_confirm_dlg_replace_text=0x7f1101d7;
    public static final int comment_confirm_dlg_top_tip=0x7f1101d8;
    public static final int comment_empty_text=0x7f1101d9;
    public static final int comment_fail_text=0x7f1101da;
    public static final int comment_less_content_toast=0x7f1101db;
    public static final int comment_long_image=0x7f1101dc;
    public static final int comment_max_count=0x7f1101dd;
    public static final int comment_publish_fail_text=0x7f1101de;
    public static final int comment_publish_result_success=0x7f1101df;
    public static final int comment_publish_text=0x7f1101e0;
    public static final int comment_reply_title=0x7f1101e1;
    public static final int comment_status_error_tip=0x7f1101e2;
    public static final int comment_success_text=0x7f1101e3;
    public static final int comment_text=0x7f1101e4;
    public static final int comment_tip_comment_deleted=0x7f1101e5;
    public static final int comment_tip_read_new_top_comment=0x7f1101e6;

    /**
     * commented_me, comments_count and commit are neighbours only in name order (0x7f1101e7 to
     * 0x7f1101e9). The value of a field says nothing about which screen uses it, so two
     * neighbouring values can belong to unrelated parts of the app.
     */
    public static final int commented_me=0x7f1101e7;
    public static final int comments_count=0x7f1101e8;
    public static final int commit=0x7f1101e9;
    public static final int commit_avatar_success_tips=0x7f1101ea;
    public static final int common_diablo_services_unknown_issue=0x7f1101eb;
    public static final int common_error_data=0x7f1101ec;
    public static final int community_follow_title=0x7f1101ed;
    public static final int community_hot_title=0x7f1101ee;
    public static final int community_local_title=0x7f1101ef;
    public static final int community_recommend_title=0x7f1101f0;
    public static final int compat_uik_icon_message=0x7f1101f1;
    public static final int compat_uik_icon_more_vertical=0x7f1101f2;
    public static final int complete_gender_title=0x7f1101f3;
    public static final int complete_info_title=0x7f1101f4;
    public static final int complete_information_btn_text=0x7f1101f5;
    public static final int complete_information_enter_tips=0x7f1101f6;
    public static final int complete_information_upload_img_btn_text=0x7f1101f7;
    public static final int complete_information_welcome_tips_1=0x7f1101f8;
    public static final int complete_information_welcome_tips_2=0x7f1101f9;
    public static final int complete_nick_name_tip=0x7f1101fa;
    public static final int concern_number=0x7f1101fb;
    /**
     * confirm (0x7f1101fc) and confirm1 (0x7f1101fd) are two separate ids. The trailing 1 in
     * confirm1 is part of its name, not an index, so confirm1 is not "confirm plus one" by design,
     * even though the values do differ by exactly one here. A caller that means confirm1 has to
     * write its name.
     */
    public static final int confirm=0x7f1101fc;
    public static final int confirm1=0x7f1101fd;
    public static final int confirm_no_more_attention=0x7f1101fe;
    public static final int confirm_open=0x7f1101ff;
    public static final int confirm_upgrade=0x7f110200;
    public static final int continue_download=0x7f110201;
    public static final int continue_install_text=0x7f110202;
    public static final int continue_play=0x7f110203;
    public static final int copy=0x7f110204;
    public static final int copy_fail=0x7f110205;
    public static final int copy_link=0x7f110206;
    public static final int copy_succ=0x7f110207;
    public static final int crop_pick_error=0x7f110208;
    public static final int crop_saving=0x7f110209;

    /**
     * The four data_pkg_* fields run from 0x7f11020a to 0x7f11020d, in the order complete_extract,
     * extracting, no_exist, start_extract. That order is alphabetical, not the order in which the
     * states would occur, so code stepping through such states must not walk these values in
     * sequence.
     */
    public static final int data_pkg_complete_extract=0x7f11020a;
    public static final int data_pkg_extracting=0x7f11020b;
    public static final int data_pkg_no_exist=0x7f11020c;
    public static final int data_pkg_start_extract=0x7f11020d;
    public static final int day_text=0x7f11020e;
    public static final int default_reason=0x7f11020f;
    public static final int default_title=0x7f110210;
    public static final int delete=0x7f110211;
    public static final int delete_download=0x7f110212;
    public static final int details=0x7f110213;
    public static final int developers_are_trying_to_improve_it=0x7f110214;
    public static final int dialog_add_shortcut_content=0x7f110215;
    public static final int dialog_add_shortcut_title=0x7f110216;
    public static final int dialog_apply_choose_game=0x7f110217;
    public static final int dialog_diagnose_sub_title=0x7f110218;
    public static final int dialog_diagnose_title=0x7f110219;
    public static final int dialog_no_shortcut_content=0x7f11021a;
    public static final int dialog_no_shortcut_title=0x7f11021b;
    /**
     * The five dialog_ping_time_tips_content* fields (0x7f11021c to 0x7f110220) have the digits 2
     * and 30 in their names. Those digits are only letters of the names and are never numbers the
     * code can read; picking the 2_hour or 30_min text means naming the matching field, with or
     * without _start.
     */
    public static final int dialog_ping_time_tips_content=0x7f11021c;
    public static final int dialog_ping_time_tips_content_2_hour=0x7f11021d;
    public static final int dialog_ping_time_tips_content_2_hour_start=0x7f11021e;
    public static final int dialog_ping_time_tips_content_30_min=0x7f11021f;
    public static final int dialog_ping_time_tips_content_30_min_start=0x7f110220;
    public static final int dialog_ping_time_tips_title=0x7f110221;
    public static final int dialog_privacy_title=0x7f110222;
    public static final int dialog_privacy_upgrade_title=0x7f110223;
    public static final int dialog_result_diagnose_btn_text=0x7f110224;
    public static final int dialog_result_diagnose_sub_title=0x7f110225;
    public static final int dialog_result_diagnose_title=0x7f110226;
    public static final int dialog_shortcut_permission=0x7f110227;

    public static final int dialog_speedup_score_content=0x7f110228;
    public static final int dialog_speedup_score_feedback=0x7f110229;
    public static final int dialog_speedup_score_jump=0x7f11022a;
    public static final int dialog_speedup_score_title=0x7f11022b;

    /**
     * The seven dinamic_calendar_* weekday fields are in alphabetical order: fri 0x7f11022c, mon
     * 0x7f11022d, sat 0x7f11022e, sun 0x7f11022f, thu 0x7f110230, tue 0x7f110231, wed 0x7f110232.
     * Indexing them from a day number needs an explicit table. For example, a table starting at
     * Monday must begin with dinamic_calendar_mon (0x22d), not with fri at 0x22c plus one, which
     * by chance is also mon but would give sat for Tuesday.
     */
    public static final int dinamic_calendar_fri=0x7f11022c;
    public static final int dinamic_calendar_mon=0x7f11022d;
    public static final int dinamic_calendar_sat=0x7f11022e;
    public static final int dinamic_calendar_sun=0x7f11022f;
    public static final int dinamic_calendar_thu=0x7f110230;
    public static final int dinamic_calendar_tue=0x7f110231;
    public static final int dinamic_calendar_wed=0x7f110232;
    public static final int dinamic_string=0x7f110233;
    public static final int disable_tips=0x7f110234;
    public static final int disagree=0x7f110235;
    public static final int disclaimer=0x7f110236;
    public static final int dismiss=0x7f110237;
    /**
     * do_not_remind_again_play_notes and the three don_t_let_me_* fields sit together at
     * 0x7f110238 to 0x7f11023b. Apostrophes cannot appear in identifiers, so "don't" is spelled
     * don_t, and that spelling must be matched exactly when referencing these fields.
     */
    public static final int do_not_remind_again_play_notes=0x7f110238;
    public static final int don_t_let_me_see_the_group=0x7f110239;
    public static final int don_t_let_me_see_the_standings=0x7f11023a;
    public static final int don_t_let_me_watch_games_i_have_played=0x7f11023b;

    /**
     * The download_* fields, from download_check_real_name_fail at 0x7f11023c to
     * download_version_code_text at 0x7f110254, stay consecutive across the blank lines between
     * them: download_delete_msg is 0x7f110243 and download_delete_task_cancel is 0x7f110244. They
     * include three download_storage_* and network messages that are separate ids for separate
     * failure cases.
     */
    public static final int download_check_real_name_fail=0x7f11023c;

    public static final int download_close_tips=0x7f11023d;
    public static final int download_complete_text=0x7f11023e;
    public static final int download_complete_waiting_installation=0x7f11023f;
    public static final int download_count_title=0x7f110240;
    public static final int download_delete_apk_content=0x7f110241;
    public static final int download_delete_confirm=0x7f110242;
    public static final int download_delete_msg=0x7f110243;

    public static final int download_delete_task_cancel=0x7f110244;
    public static final int download_delete_task_confirm=0x7f110245;
    public static final int download_delete_task_content=0x7f110246;

    public static final int download_delete_tool_task_content=0x7f110247;
    public static final int download_get_integral_tips=0x7f110248;
    public static final int download_network_unavailable=0x7f110249;
    public static final int download_notify_text=0x7f11024a;
    public static final int download_pause_text=0x7f11024b;
    public static final int download_queue_text=0x7f11024c;
    public static final int download_size_and_version_code_text=0x7f11024d;
    public static final int download_start_fail=0x7f11024e;
    public static final int download_storage_no_space=0x7f11024f;
    public static final int download_storage_unavailable=0x7f110250;
    public static final int download_title=0x7f110251;
    public static final int download_transfer_started=0x7f110252;
    public static final int download_uninstall_task_content=0x7f110253;
    public static final int download_version_code_text=0x7f110254;
    /**
     * downloading_percent_text (0x7f110255) and downloading_text (0x7f110256) are separate from
     * download_* above, because "downloading" sorts after "download_". Nothing in the field itself
     * shows whether its text takes a percentage argument; that depends on the resource text, which
     * must be checked before formatting.
     */
    public static final int downloading_percent_text=0x7f110255;
    public static final int downloading_text=0x7f110256;
    public static final int drop_down_list_footer_default_text=0x7f110257;
    public static final int drop_down_list_footer_loading_text=0x7f110258;
    public static final int drop_down_list_footer_no_more_text=0x7f110259;
    public static final int dynamic_topic_title=0x7f11025a;
    public static final int edit=0x7f11025b;

    public static final int edit_cover_content=0x7f11025c;
    public static final int edit_cover_title_1=0x7f11025d;
    public static final int edit_cover_title_2=0x7f11025e;
    public static final int edit_game_friend_code=0x7f11025f;
    public static final int edit_nick_duplicate=0x7f110260;

    public static final int edit_private_tips=0x7f110261;
    public static final int edit_public_tips=0x7f110262;
    public static final int edit_user_info=0x7f110263;
    public static final int emoji_all_tips=0x7f110264;
    public static final int emoji_recent_use_tips=0x7f110265;
    public static final int empty_button=0x7f110266;
    public static final int empty_content_prompt=0x7f110267;
    public static final int empty_list_title=0x7f110268;
    public static final int empty_my_game=0x7f110269;
    public static final int empty_no_reply=0x7f11026a;
    public static final int empty_sub_title=0x7f11026b;
    public static final int empty_title=0x7f11026c;
    public static final int empty_user_game=0x7f11026d;
    public static final int enter_a_nickname=0x7f11026e;
    public static final int enter_game_detail=0x7f11026f;
    public static final int entrance_display_name_qq=0x7f110270;
    public static final int entrance_display_name_uc=0x7f110271;
    public static final int entrance_display_name_wechat=0x7f110272;

    /**
     * epic_friend_hints, epic_id and epic_tips (0x7f110273 to 0x7f110275) form the same
     * three-field pattern as the psn_* trio (psn_friend_hints, psn_id, psn_id_tips at 0x7f11071b
     * to 0x7f11071d) and the steam_* and switch_* trios further down. Their names do not line up
     * exactly, so a shared table over all four platforms has to be filled by hand.
     */
    public static final int epic_friend_hints=0x7f110273;
    public static final int epic_id=0x7f110274;
    public static final int epic_tips=0x7f110275;
    /**
     * The error_* group runs from error_general_error_text at 0x7f110276 to
     * error_wifi_interrupt_text at 0x7f11027e without a break in value, across a blank line.
     * Errors for network, overtime and server each have their own *_retry id, so code picks one
     * per failure type rather than one shared retry message.
     */
    public static final int error_general_error_text=0x7f110276;
    public static final int error_icon_content_description=0x7f110277;
    public static final int error_need_login=0x7f110278;
    public static final int error_network_retry=0x7f110279;
    public static final int error_overtime_retry=0x7f11027a;
    public static final int error_server_retry=0x7f11027b;
    public static final int error_storage_not_enough_text=0x7f11027c;

    public static final int error_unavailable_net_text=0x7f11027d;
    public static final int error_wifi_interrupt_text=0x7f11027e;

    /**
     * expand (0x7f11027f) and expand_more (0x7f110280) come just after error_wifi_interrupt_text
     * with no break in value. collapse, much higher up at 0x7f1101b7, is their opposite in name
     * only; a caller toggling between the two states has to name each field, since no value links
     * one to the other.
     */
    public static final int expand=0x7f11027f;

    public static final int expand_more=0x7f110280;
    public static final int expand_title=0x7f110281;
    public static final int explore=0x7f110282;
    public static final int exposed_dropdown_menu_content_description=0x7f110283;
    public static final int extract_fail=0x7f110284;
    public static final int extract_no_space=0x7f110285;
    public static final int extract_the_complete=0x7f110286;
    public static final int fab_transformation_scrim_behavior=0x7f110287;
    public static final int fab_transformation_sheet_behavior=0x7f110288;
    /**
     * The face_auth_* and face_detect_* fields start here, from face_auth_announce at 0x7f110289
     * to face_detect_id_blur at 0x7f1102c0. That is 56 consecutive ids, since 0x2c0 minus 0x289 is
     * 55. Names such as face_detect_action_* and face_detect_alert_dialog_msg_* show nesting only
     * in the text of the name; Java sees 56 flat fields.
     */
    public static final int face_auth_announce=0x7f110289;
    public static final int face_detect_abuse_security_photo=0x7f11028a;
    public static final int face_detect_action_blink=0x7f11028b;
    public static final int face_detect_action_face_in_screen=0x7f11028c;
    public static final int face_detect_action_mirror=0x7f11028d;
    public static final int face_detect_action_mounth=0x7f11028e;
    public static final int face_detect_action_movein_circle=0x7f11028f;
    public static final int face_detect_action_pitch_down_head=0x7f110290;
    public static final int face_detect_action_raise_head=0x7f110291;
    public static final int face_detect_action_turn_left=0x7f110292;
    public static final int face_detect_action_turn_right=0x7f110293;
    public static final int face_detect_action_turn_right_or_left=0x7f110294;
    /**
     * face_detect_alert_dialog_msg_cancle_text and face_detect_alert_dialog_msg_ok_text are two of
     * the seven alert_dialog_msg_* ids, 0x7f110295 to 0x7f11029b. Every dialog button text has its
     * own id here, so choosing the right one depends on the exact field name, which must be
     * written as it stands.
     */
    public static final int face_detect_alert_dialog_msg_cancle_text=0x7f110295;
    public static final int face_detect_alert_dialog_msg_exit_text=0x7f110296;
    public static final int face_detect_alert_dialog_msg_light_enough=0x7f110297;
    public static final int face_detect_alert_dialog_msg_not_too_fast=0x7f110298;
    public static final int face_detect_alert_dialog_msg_ok_text=0x7f110299;
    public static final int face_detect_alert_dialog_msg_right_pose=0x7f11029a;
    public static final int face_detect_alert_dialog_msg_timeout=0x7f11029b;
    public static final int face_detect_auth_begin_cancel=0x7f11029c;
    public static final int face_detect_auth_begin_ok=0x7f11029d;
    public static final int face_detect_auth_begin_text=0x7f11029e;
    public static final int face_detect_auth_begin_title=0x7f11029f;
    public static final int face_detect_auth_pass=0x7f1102a0;
    public static final int face_detect_blink=0x7f1102a1;
    public static final int face_detect_btn_text=0x7f1102a2;
    public static final int face_detect_camera_configuration_cpu_low_title=0x7f1102a3;
    public static final int face_detect_camera_configuration_nofront_text=0x7f1102a4;
    public static final int face_detect_camera_configuration_nofront_title=0x7f1102a5;
    public static final int face_detect_camera_is_huawei_magic_window_text=0x7f1102a6;
    public static final int face_detect_camera_is_huawei_magic_window_title=0x7f1102a7;
    public static final int face_detect_camera_no_permission_text=0x7f1102a8;
    public static final int face_detect_camera_no_permission_title=0x7f1102a9;
    public static final int face_detect_camera_open_permission_text=0x7f1102aa;
    public static final int face_detect_camera_unconnect_cancle_text=0x7f1102ab;
    public static final int face_detect_camera_unconnect_ok_text=0x7f1102ac;
    public static final int face_detect_camera_unconnect_text=0x7f1102ad;
    public static final int face_detect_camera_unconnect_title=0x7f1102ae;
    public static final int face_detect_circle_process_dialog_success=0x7f1102af;
    public static final int face_detect_circle_process_dialog_upload=0x7f1102b0;
    /**
     * face_detect_device_not_support and the face_detect_dialog_* fields that follow (0x7f1102b1
     * to 0x7f1102bc) give each failure its own message id. A caller that adds a new failure case
     * finds no general-purpose id among them and has to pick the closest field by name.
     */
    public static final int face_detect_device_not_support=0x7f1102b1;
    public static final int face_detect_dialog_algorithm_init_error=0x7f1102b2;
    public static final int face_detect_dialog_btn_cancel=0x7f1102b3;
    public static final int face_detect_dialog_btn_ok=0x7f1102b4;
    public static final int face_detect_dialog_btn_retry=0x7f1102b5;
    public static final int face_detect_dialog_btn_reupload=0x7f1102b6;
    public static final int face_detect_dialog_btn_sure=0x7f1102b7;
    public static final int face_detect_dialog_interrupt_error=0x7f1102b8;
    public static final int face_detect_dialog_network_error=0x7f1102b9;
    public static final int face_detect_dialog_preview_frame_error=0x7f1102ba;
    public static final int face_detect_dialog_quality_not_enough_error=0x7f1102bb;
    public static final int face_detect_dialog_too_much_error=0x7f1102bc;
    public static final int face_detect_error_upload_retry_text=0x7f1102bd;
    public static final int face_detect_face_id_inconsistent=0x7f1102be;
    public static final int face_detect_face_inconsistent_with_security=0x7f1102bf;
    /**
     * face_detect_id_blur (0x7f1102c0) is the last value in this run. The next field,
     * moments_post_list_end_tips, jumps to 0x7f11059c. Code must never assume that the next
     * field's value is this one plus one.
     */
    public static final int face_detect_id_blur=0x7f1102c0;

    // This file is an excerpt from a larger class. It holds one slice of the string resource
    // id constants, from moments_post_list_end_tips through privacy_content_anchor_agreement.
    public static final int moments_post_list_end_tips=0x7f11059c;
    /**
     * The moments_* fields continue from moments_post_list_end_tips at 0x7f11059c, with
     * moments_post_list_publish_text at 0x7f11059d. The run from there to
     * privacy_content_anchor_agreement at 0x7f110709 holds 366 fields (0x709 minus 0x59c is 365,
     * plus one), with every value between those two ends present once.
     */
    public static final int moments_post_list_publish_text=0x7f11059d;
    public static final int moments_record=0x7f11059e;
    public static final int moments_share=0x7f11059f;
    public static final int moments_status_offline_content=0x7f1105a0;
    public static final int moments_status_offline_title=0x7f1105a1;
    public static final int moments_take_photo=0x7f1105a2;
    public static final int moments_unding=0x7f1105a3;
    /**
     * monday (0x7f1105a4) is not the same id as dinamic_calendar_mon (0x7f11022d). Later, saturday
     * is 0x7f110797, sunday 0x7f110832 and thursday 0x7f11085b, but there is no tuesday, wednesday
     * or friday field. A seven-day table built from these standalone fields alone would be short,
     * so any full week has to come from the dinamic_calendar_* group.
     */
    public static final int monday=0x7f1105a4;
    public static final int money_prefix=0x7f1105a5;
    public static final int month_text=0x7f1105a6;
    public static final int more=0x7f1105a7;
    public static final int more_model_debug_entrance=0x7f1105a8;
    public static final int more_video=0x7f1105a9;
    /**
     * Value order and declaration order part ways here. msg_alert_cleared is 0x7f1105aa,
     * msg_follow_new_title through msg_follow_user_home are 0x7f1105ac to 0x7f1105af, and
     * msg_no_alert_showing, declared after them, holds 0x7f1105ab. So the field declared next does
     * not always hold the next value, and no id can be reached by counting declarations.
     */
    public static final int msg_alert_cleared=0x7f1105aa;
    public static final int msg_follow_new_title=0x7f1105ac;
    public static final int msg_follow_old_title=0x7f1105ad;
    public static final int msg_follow_title=0x7f1105ae;
    public static final int msg_follow_user_home=0x7f1105af;
    /**
     * msg_no_alert_showing holds 0x7f1105ab, one above msg_alert_cleared and one below
     * msg_follow_new_title, even though it is declared after msg_follow_user_home (0x7f1105af).
     * Each value still appears once, so switch labels stay distinct; only position-based reasoning
     * breaks here.
     */
    public static final int msg_no_alert_showing=0x7f1105ab;
    public static final int msg_not_allow_like_self=0x7f1105b0;
    public static final int msg_not_allow_unlike_self=0x7f1105b1;
    /**
     * The mtrl_* block holds 35 consecutive ids, from mtrl_badge_numberless_content_description at
     * 0x7f1105b2 to mtrl_picker_toggle_to_year_selection at 0x7f1105d4 (0x5d4 minus 0x5b2 is 34).
     * Many are mtrl_picker_* fields for a date picker's headers, hints and toggles, each resolved
     * separately.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f1105b2;
    public static final int mtrl_chip_close_icon_content_description=0x7f1105b3;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f1105b4;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f1105b5;
    public static final int mtrl_picker_a11y_next_month=0x7f1105b6;
    public static final int mtrl_picker_a11y_prev_month=0x7f1105b7;
    public static final int mtrl_picker_announce_current_selection=0x7f1105b8;
    public static final int mtrl_picker_cancel=0x7f1105b9;
    public static final int mtrl_picker_confirm=0x7f1105ba;
    public static final int mtrl_picker_date_header_selected=0x7f1105bb;
    public static final int mtrl_picker_date_header_title=0x7f1105bc;
    public static final int mtrl_picker_date_header_unselected=0x7f1105bd;
    public static final int mtrl_picker_day_of_week_column_header=0x7f1105be;
    public static final int mtrl_picker_invalid_format=0x7f1105bf;
    public static final int mtrl_picker_invalid_format_example=0x7f1105c0;
    public static final int mtrl_picker_invalid_format_use=0x7f1105c1;
    public static final int mtrl_picker_invalid_range=0x7f1105c2;
    public static final int mtrl_picker_navigate_to_year_description=0x7f1105c3;
    public static final int mtrl_picker_out_of_range=0x7f1105c4;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f1105c5;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f1105c6;
    public static final int mtrl_picker_range_header_selected=0x7f1105c7;
    public static final int mtrl_picker_range_header_title=0x7f1105c8;
    public static final int mtrl_picker_range_header_unselected=0x7f1105c9;
    public static final int mtrl_picker_save=0x7f1105ca;
    public static final int mtrl_picker_text_input_date_hint=0x7f1105cb;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1105cc;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1105cd;
    /**
     * The three mtrl_picker_text_input_*_abbr fields for day, month and year (0x7f1105ce to
     * 0x7f1105d0) are in that alphabetical order, which happens to read day, month, year. Code
     * that builds a date-format hint must still choose its own order of the parts and not rely on
     * this one.
     */
    public static final int mtrl_picker_text_input_day_abbr=0x7f1105ce;
    public static final int mtrl_picker_text_input_month_abbr=0x7f1105cf;
    public static final int mtrl_picker_text_input_year_abbr=0x7f1105d0;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1105d1;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f1105d2;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1105d3;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f1105d4;
    /**
     * The my_* fields, from my_bag at 0x7f1105d5 to my_the_value at 0x7f1105e6, are 18 ids.
     * my_favorite (0x7f1105da) and my_favorite_title (0x7f1105db), and my_friend_code_title and
     * my_friend_code_title_2, are pairs of separate ids; each screen must name the one it means.
     */
    public static final int my_bag=0x7f1105d5;
    public static final int my_comments=0x7f1105d6;
    public static final int my_do_not_join_the_group_chat=0x7f1105d7;
    public static final int my_dynamic=0x7f1105d8;
    public static final int my_dynamic_empty_tips=0x7f1105d9;
    public static final int my_favorite=0x7f1105da;
    public static final int my_favorite_title=0x7f1105db;
    public static final int my_friend_code_title=0x7f1105dc;
    public static final int my_friend_code_title_2=0x7f1105dd;
    public static final int my_game=0x7f1105de;
    public static final int my_game_empty_tips=0x7f1105df;
    public static final int my_group=0x7f1105e0;
    public static final int my_no_acceleration_game_prompt_copy=0x7f1105e1;
    public static final int my_no_updates_have_been_released_yet=0x7f1105e2;
    public static final int my_prize=0x7f1105e3;
    public static final int my_reply=0x7f1105e4;
    public static final int my_reservation=0x7f1105e5;
    public static final int my_the_value=0x7f1105e6;
    public static final int need_install_permission_tips=0x7f1105e7;
    public static final int need_permission_tips=0x7f1105e8;
    public static final int need_storage_tips=0x7f1105e9;
    /**
     * net_200_code (0x7f1105ea) is an id like any other. The 200 in its name is not its value and
     * not anything the code can read. Comparing an HTTP status with this field compares the status
     * against 2131822058 and will not match.
     */
    public static final int net_200_code=0x7f1105ea;
    /**
     * network_2g_text, network_3g_text and network_4g_text are 0x7f1105eb to 0x7f1105ed. To map a
     * connection type to one of them, a caller needs an explicit switch, because the digit in the
     * name cannot be combined with anything to give the field. A connection type beyond these
     * three has no id here.
     */
    public static final int network_2g_text=0x7f1105eb;
    public static final int network_3g_text=0x7f1105ec;
    public static final int network_4g_text=0x7f1105ed;
    public static final int network_abnormal=0x7f1105ee;
    public static final int network_abnormal_try_again=0x7f1105ef;
    public static final int network_unavailable=0x7f1105f0;
    public static final int network_unavailable_2=0x7f1105f1;
    public static final int new_fans=0x7f1105f2;
    /**
     * The five ng_* fields (0x7f1105f3 to 0x7f1105f7) are separate from the other error_* and
     * network_* fields, even though several names talk about network errors. Which of these
     * overlapping ids a screen shows is a choice made at the call site, not here.
     */
    public static final int ng_error_network_bottom_title=0x7f1105f3;
    public static final int ng_error_network_subtitle=0x7f1105f4;
    public static final int ng_error_network_title=0x7f1105f5;
    public static final int ng_error_to_retry=0x7f1105f6;
    public static final int ng_general_title=0x7f1105f7;
    public static final int nickname_already_occupied_tips=0x7f1105f8;
    public static final int nickname_count_tips=0x7f1105f9;
    public static final int nickname_length_restriction=0x7f1105fa;
    public static final int no_acceleration_data=0x7f1105fb;
    public static final int no_dynamic=0x7f1105fc;
    public static final int no_find_ping_game_text=0x7f1105fd;
    public static final int no_level=0x7f1105fe;
    public static final int no_login_invalid_tips=0x7f1105ff;
    public static final int no_login_tips=0x7f110600;
    public static final int no_more_video=0x7f110601;
    public static final int no_network_pause_download_tips=0x7f110602;
    public static final int no_permission_tips=0x7f110603;
    public static final int no_record=0x7f110604;
    public static final int no_wifi_pause_download_tips=0x7f110605;
    public static final int no_wifi_tips=0x7f110606;
    public static final int not_allow=0x7f110607;
    public static final int not_mine_not_binding_game_title=0x7f110608;
    public static final int not_save=0x7f110609;
    public static final int not_wifi_play_title=0x7f11060a;
    public static final int notification_channel_message=0x7f11060b;
    public static final int notification_ping_notify_title=0x7f11060c;
    public static final int notification_pinging_title=0x7f11060d;
    public static final int ns_game_title=0x7f11060e;
    /**
     * null_packet (0x7f11060f) and null_token (0x7f110610) are ordinary non-zero ints. The word
     * null in their names has nothing to do with Java null, and neither field can be null, because
     * int is a primitive type.
     */
    public static final int null_packet=0x7f11060f;
    public static final int null_token=0x7f110610;
    public static final int number_of_people_in_discussion=0x7f110611;
    /**
     * ok is 0x7f110612, 2131822098 in decimal. A missing-resource error from the platform reports
     * the id, so searching this class for the hex literal 0x7f110612, or for the decimal form,
     * leads back to the field named ok.
     */
    public static final int ok=0x7f110612;
    public static final int on_editing_tips=0x7f110613;
    public static final int one_click_login_prompt=0x7f110614;
    public static final int open_game_fail_tips=0x7f110615;
    public static final int open_gesture=0x7f110616;
    public static final int open_in_browser=0x7f110617;
    public static final int open_might_consume_4g=0x7f110618;
    public static final int open_wechat_notify=0x7f110619;
    /**
     * The 14 operate_* fields run from operate_continue at 0x7f11061a to operate_zipping at
     * 0x7f110627. They are sorted by name, so operate_download (0x61b) is next to
     * operate_go_setting (0x61c). A button that moves through download, pause, install and launch
     * states has to pick each field by name rather than by an offset.
     */
    public static final int operate_continue=0x7f11061a;
    public static final int operate_download=0x7f11061b;
    public static final int operate_go_setting=0x7f11061c;
    public static final int operate_install=0x7f11061d;
    public static final int operate_installing=0x7f11061e;
    public static final int operate_launch=0x7f11061f;
    public static final int operate_pause=0x7f110620;
    public static final int operate_re_zip=0x7f110621;
    public static final int operate_read_course=0x7f110622;
    public static final int operate_retry=0x7f110623;
    public static final int operate_sure_close_miui_opt=0x7f110624;
    public static final int operate_upgrade=0x7f110625;
    public static final int operate_waiting=0x7f110626;
    public static final int operate_zipping=0x7f110627;
    public static final int original_text_deleted=0x7f110628;
    public static final int original_text_header=0x7f110629;
    public static final int others_current_reputation_value=0x7f11062a;
    public static final int over_quantity=0x7f11062b;
    public static final int parse_key_state_fail=0x7f11062c;
    public static final int parse_template_error=0x7f11062d;
    public static final int passport_ott_op_icon=0x7f11062e;
    public static final int passport_ott_re_gen_qr_code=0x7f11062f;
    public static final int passport_ott_refresh_qr_code=0x7f110630;
    public static final int passport_tips_hint=0x7f110631;
    public static final int passport_tips_title=0x7f110632;
    /**
     * password_toggle_content_description (0x7f110633) and the four path_password_* fields
     * (0x7f110634 to 0x7f110637) are all string ids in this class, whatever their names suggest.
     * Any use of them in another role still goes through the string lookup with these values.
     */
    public static final int password_toggle_content_description=0x7f110633;
    public static final int path_password_eye=0x7f110634;
    public static final int path_password_eye_mask_strike_through=0x7f110635;
    public static final int path_password_eye_mask_visible=0x7f110636;
    public static final int path_password_strike_through=0x7f110637;
    public static final int pause_play=0x7f110638;
    public static final int people=0x7f110639;
    public static final int perfect_information=0x7f11063a;
    /**
     * The permission_* group, from permission_already_allow at 0x7f11063b to
     * permission_storage_dialog at 0x7f11064e, gives each permission separate *_summary and
     * *_title ids, such as permission_manager_camera_summary (0x7f110642) and
     * permission_manager_camera_title (0x7f110643). A settings row that needs both has to
     * reference both.
     */
    public static final int permission_already_allow=0x7f11063b;
    public static final int permission_camera_dialog=0x7f11063c;
    public static final int permission_launcher_confirm=0x7f11063d;
    public static final int permission_launcher_content=0x7f11063e;
    public static final int permission_launcher_title=0x7f11063f;
    public static final int permission_location_content=0x7f110640;
    public static final int permission_manager=0x7f110641;
    public static final int permission_manager_camera_summary=0x7f110642;
    public static final int permission_manager_camera_title=0x7f110643;
    public static final int permission_manager_external_storage_summary=0x7f110644;
    public static final int permission_manager_external_storage_title=0x7f110645;
    public static final int permission_manager_location_summary=0x7f110646;
    public static final int permission_manager_location_title=0x7f110647;
    public static final int permission_manager_read_phone_state_summary=0x7f110648;
    public static final int permission_manager_read_phone_state_title=0x7f110649;
    public static final int permission_manager_record_audio_summary=0x7f11064a;
    public static final int permission_manager_record_audio_title=0x7f11064b;
    public static final int permission_manual_setting_tips=0x7f11064c;
    public static final int permission_phone_state_dialog=0x7f11064d;
    public static final int permission_storage_dialog=0x7f11064e;
    public static final int personal_mute=0x7f11064f;
    public static final int phone_auth_login=0x7f110650;
    public static final int phone_verification_code_sended=0x7f110651;
    public static final int pick=0x7f110652;
    public static final int pick_photo=0x7f110653;
    public static final int picture=0x7f110654;
    /**
     * The ping_* group begins at ping_announcement_title (0x7f110655) and runs unbroken to
     * ping_vm_title (0x7f11068f): 59 fields, since 0x68f minus 0x655 is 58. The group holds
     * several numbered series, as shown below. In each, the digit belongs to the name and cannot
     * be used as an index.
     */
    public static final int ping_announcement_title=0x7f110655;
    public static final int ping_area_tips=0x7f110656;
    public static final int ping_area_title=0x7f110657;
    public static final int ping_authorize_revoke_error_tips=0x7f110658;
    public static final int ping_choose_area=0x7f110659;
    public static final int ping_choose_area_tips=0x7f11065a;
    public static final int ping_common_error_tips=0x7f11065b;
    public static final int ping_default_game_name=0x7f11065c;
    public static final int ping_error_timeout_text=0x7f11065d;
    public static final int ping_error_toast_require_login=0x7f11065e;
    /**
     * ping_finish_tips_text_1 to ping_finish_tips_text_8 hold 0x7f11065f to 0x7f110666. A caller
     * choosing a random tip can put the eight fields in an int array in name order. Index 0 then
     * yields 0x7f11065f and index 7 yields 0x7f110666. An index of 8 or more is out of range and
     * throws ArrayIndexOutOfBoundsException, since there is no ninth field.
     */
    public static final int ping_finish_tips_text_1=0x7f11065f;
    public static final int ping_finish_tips_text_2=0x7f110660;
    public static final int ping_finish_tips_text_3=0x7f110661;
    public static final int ping_finish_tips_text_4=0x7f110662;
    public static final int ping_finish_tips_text_5=0x7f110663;
    public static final int ping_finish_tips_text_6=0x7f110664;
    public static final int ping_finish_tips_text_7=0x7f110665;
    public static final int ping_finish_tips_text_8=0x7f110666;
    public static final int ping_game=0x7f110667;
    public static final int ping_game_ex=0x7f110668;
    public static final int ping_keep_background_confirm=0x7f110669;
    public static final int ping_keep_background_message=0x7f11066a;
    public static final int ping_keep_background_no_more=0x7f11066b;
    public static final int ping_keep_background_title=0x7f11066c;
    public static final int ping_list_no_game_tips=0x7f11066d;
    public static final int ping_no_problem=0x7f11066e;
    public static final int ping_open_vpn_setting_tips=0x7f11066f;
    public static final int ping_opt_rom_guide_btn=0x7f110670;
    public static final int ping_opt_tools_content=0x7f110671;
    public static final int ping_opt_tools_tips=0x7f110672;
    public static final int ping_opt_tools_title=0x7f110673;
    public static final int ping_opt_usage_permission_content=0x7f110674;
    public static final int ping_opt_usage_permission_ok=0x7f110675;
    public static final int ping_opt_usage_permission_title=0x7f110676;
    public static final int ping_opt_wifi_switch_content=0x7f110677;
    public static final int ping_opt_wifi_switch_has_open=0x7f110678;
    public static final int ping_opt_wifi_switch_has_open_desc=0x7f110679;
    public static final int ping_opt_wifi_switch_open=0x7f11067a;
    public static final int ping_opt_wifi_switch_title=0x7f11067b;
    public static final int ping_score_commit_fail_text=0x7f11067c;
    public static final int ping_score_commit_result_text=0x7f11067d;
    public static final int ping_score_filter_tips=0x7f11067e;
    /**
     * ping_score_rate_text_1 to ping_score_rate_text_5 are 0x7f11067f to 0x7f110683, and
     * ping_score_rate_text_default follows at 0x7f110684. A score of 3 matches
     * ping_score_rate_text_3 (0x7f110681) only through a mapping written by the caller. A score of
     * 0 or 6 has no numbered field and needs an explicit choice, such as the _default id.
     */
    public static final int ping_score_rate_text_1=0x7f11067f;
    public static final int ping_score_rate_text_2=0x7f110680;
    public static final int ping_score_rate_text_3=0x7f110681;
    public static final int ping_score_rate_text_4=0x7f110682;
    public static final int ping_score_rate_text_5=0x7f110683;
    public static final int ping_score_rate_text_default=0x7f110684;
    public static final int ping_speedup_type_title=0x7f110685;
    public static final int ping_state_connecting_text=0x7f110686;
    public static final int ping_state_preparing_text=0x7f110687;
    public static final int ping_time_text=0x7f110688;
    public static final int ping_video_player_replay=0x7f110689;
    public static final int ping_video_player_user_follow=0x7f11068a;
    public static final int ping_video_player_user_follow_each=0x7f11068b;
    public static final int ping_video_player_user_followed=0x7f11068c;
    public static final int ping_vm_guide_tips=0x7f11068d;
    public static final int ping_vm_selected_tips=0x7f11068e;
    public static final int ping_vm_title=0x7f11068f;
    /**
     * pkg_size, platform_ban_sharing, play_game_count and play_tips are unrelated ids that sit
     * next to each other by name, at 0x7f110690 to 0x7f110693. Count- or size-like names say
     * nothing about whether the resolved text takes format arguments; that has to be checked in
     * the resources.
     */
    public static final int pkg_size=0x7f110690;
    public static final int platform_ban_sharing=0x7f110691;
    public static final int play_game_count=0x7f110692;
    public static final int play_tips=0x7f110693;
    /**
     * The seven player_* fields (0x7f110694 to 0x7f11069a) give the playback states and errors,
     * such as player_network_error and player_play_error, separate ids. A player reporting a new
     * kind of failure has no general id among these and has to pick one of the named ones.
     */
    public static final int player_begin_progress=0x7f110694;
    public static final int player_light=0x7f110695;
    public static final int player_loading=0x7f110696;
    public static final int player_network_error=0x7f110697;
    public static final int player_play_error=0x7f110698;
    public static final int player_video_cant_play=0x7f110699;
    public static final int player_voice=0x7f11069a;
    public static final int please_check_the_network_status=0x7f11069b;
    /**
     * The please_* fields from please_enter_a_nickname at 0x7f11069c to please_speed_up_the_game
     * at 0x7f1106a5 overlap in meaning with enter_a_nickname (0x7f11026e) and
     * please_enter_your_nickname (0x7f11069f). These are three distinct ids, so swapping one for
     * another at a call site may change the text.
     */
    public static final int please_enter_a_nickname=0x7f11069c;
    public static final int please_enter_right_phone_num=0x7f11069d;
    public static final int please_enter_the_search_content=0x7f11069e;
    public static final int please_enter_your_nickname=0x7f11069f;
    public static final int please_input_correct_phone_num=0x7f1106a0;
    public static final int please_input_game_name=0x7f1106a1;
    public static final int please_input_phone_num=0x7f1106a2;
    public static final int please_set_avatar=0x7f1106a3;
    public static final int please_sign_in=0x7f1106a4;
    public static final int please_speed_up_the_game=0x7f1106a5;
    public static final int poor_network=0x7f1106a6;
    /**
     * post (0x7f1106a7) starts a long run of post_* ids that reaches post_vote_tag_2 at
     * 0x7f1106f8: 82 fields, since 0x6f8 minus 0x6a7 is 81. Sub-groups such as post_detail_*,
     * post_publish_* and post_question_* are only parts of names; nothing in Java groups them.
     */
    public static final int post=0x7f1106a7;
    public static final int post_comment_text_deleted=0x7f1106a8;
    public static final int post_content_admin=0x7f1106a9;
    public static final int post_content_text=0x7f1106aa;
    public static final int post_delete_by_author_tips=0x7f1106ab;
    public static final int post_delete_by_manager_tips=0x7f1106ac;
    public static final int post_detail_all=0x7f1106ad;
    public static final int post_detail_audit_un_pass_tip=0x7f1106ae;
    /**
     * The nine post_detail_bottom_sheet_* fields (0x7f1106af to 0x7f1106b7) give each menu entry
     * its own id. A menu built from them has to list each field it shows; dropping or reordering
     * entries is done where the menu is built, since the values fix no order.
     */
    public static final int post_detail_bottom_sheet_amend=0x7f1106af;
    public static final int post_detail_bottom_sheet_cancel=0x7f1106b0;
    public static final int post_detail_bottom_sheet_collect=0x7f1106b1;
    public static final int post_detail_bottom_sheet_delete=0x7f1106b2;
    public static final int post_detail_bottom_sheet_report=0x7f1106b3;
    public static final int post_detail_bottom_sheet_report_tip=0x7f1106b4;
    public static final int post_detail_bottom_sheet_shield=0x7f1106b5;
    public static final int post_detail_bottom_sheet_video_definition=0x7f1106b6;
    public static final int post_detail_bottom_sheet_video_speed_rate=0x7f1106b7;
    public static final int post_detail_challenge=0x7f1106b8;
    public static final int post_detail_comment_title=0x7f1106b9;
    public static final int post_detail_confirm_dlg_delete=0x7f1106ba;
    public static final int post_detail_confirm_dlg_delete_tip=0x7f1106bb;
    public static final int post_detail_failure=0x7f1106bc;
    /**
     * post_detail_follow (0x7f1106bd), post_detail_follow_each (0x7f1106be) and
     * post_detail_followed (0x7f1106bf) are three separate ids for the follow states. The
     * ping_video_player_user_follow* trio (0x7f11068a to 0x7f11068c) has matching names but
     * different values. Choosing between them is a decision made by name at the call site.
     */
    public static final int post_detail_follow=0x7f1106bd;
    public static final int post_detail_follow_each=0x7f1106be;
    public static final int post_detail_followed=0x7f1106bf;
    public static final int post_detail_like=0x7f1106c0;
    public static final int post_detail_mine_post_auditing_tip=0x7f1106c1;
    public static final int post_detail_modify_time=0x7f1106c2;
    public static final int post_detail_play_video_un_wifi_tip=0x7f1106c3;
    public static final int post_detail_point=0x7f1106c4;
    public static final int post_detail_post_delete_tip=0x7f1106c5;
    public static final int post_detail_post_empty_tip=0x7f1106c6;
    public static final int post_detail_post_shield_tip=0x7f1106c7;
    public static final int post_detail_post_status_error_tip=0x7f1106c8;
    public static final int post_detail_publish_time=0x7f1106c9;
    public static final int post_detail_recommend_title=0x7f1106ca;
    public static final int post_detail_recommend_title_switch_close=0x7f1106cb;
    public static final int post_detail_replay_author=0x7f1106cc;
    public static final int post_detail_success=0x7f1106cd;
    public static final int post_detail_tip_online=0x7f1106ce;
    public static final int post_detail_title=0x7f1106cf;
    public static final int post_detail_title_back_post=0x7f1106d0;
    public static final int post_detail_title_immediately_play=0x7f1106d1;
    public static final int post_detail_topic_text=0x7f1106d2;
    public static final int post_draft_delete_tips=0x7f1106d3;
    public static final int post_draft_list_title=0x7f1106d4;
    public static final int post_draft_tips_title=0x7f1106d5;
    public static final int post_flow_comments=0x7f1106d6;
    public static final int post_flow_declare=0x7f1106d7;
    public static final int post_flow_like=0x7f1106d8;
    public static final int post_flow_share=0x7f1106d9;
    public static final int post_hot_challenge=0x7f1106da;
    public static final int post_moment_tag_empty=0x7f1106db;
    public static final int post_moment_tag_title=0x7f1106dc;
    public static final int post_net_work_loading=0x7f1106dd;
    public static final int post_net_work_unable=0x7f1106de;
    public static final int post_pld_text=0x7f1106df;
    public static final int post_publish_go_binding_btn_text=0x7f1106e0;
    public static final int post_publish_goto_achievement_tips=0x7f1106e1;
    public static final int post_publish_network_error_tips=0x7f1106e2;
    public static final int post_publish_not_show_achievement_tips=0x7f1106e3;
    public static final int post_publish_open_location_denied_tips=0x7f1106e4;
    public static final int post_publish_open_location_open_tips=0x7f1106e5;
    public static final int post_publish_open_location_permission_content=0x7f1106e6;
    public static final int post_publish_open_location_permission_title=0x7f1106e7;
    public static final int post_publish_select_position_tips=0x7f1106e8;
    public static final int post_publish_show_achievement_tips=0x7f1106e9;
    public static final int post_question_action_answer=0x7f1106ea;
    public static final int post_question_action_like=0x7f1106eb;
    public static final int post_question_answer_header_prefix=0x7f1106ec;
    public static final int post_question_answer_header_suffix=0x7f1106ed;
    public static final int post_question_answer_published_tips=0x7f1106ee;
    public static final int post_question_answer_summary_prefix=0x7f1106ef;
    public static final int post_result_fail=0x7f1106f0;
    public static final int post_result_success=0x7f1106f1;
    public static final int post_search_result_answer=0x7f1106f2;
    public static final int post_search_result_title=0x7f1106f3;
    public static final int post_share_auditing_tip=0x7f1106f4;
    public static final int post_tag_exceed_toast_tips=0x7f1106f5;
    public static final int post_verify_tips=0x7f1106f6;
    /**
     * post_vote_tag_1 (0x7f1106f7) and post_vote_tag_2 (0x7f1106f8) are the only two vote-tag ids.
     * The digit is part of each name, so a caller with a zero-based option index of 0 or 1 must
     * map it to the _1 or _2 field by hand; index 2 has no field.
     */
    public static final int post_vote_tag_1=0x7f1106f7;
    public static final int post_vote_tag_2=0x7f1106f8;
    public static final int praise_empty_list_text=0x7f1106f9;
    public static final int praise_guest_empty=0x7f1106fa;
    public static final int praise_main_empty=0x7f1106fb;
    public static final int praise_me=0x7f1106fc;
    public static final int praise_new_add_text=0x7f1106fd;
    public static final int praise_total_text=0x7f1106fe;
    public static final int press_one_more_time_to_quit=0x7f1106ff;
    public static final int prestige_value_description=0x7f110700;
    /**
     * The privacy_* fields run from privacy_again_cancel at 0x7f110701 through
     * privacy_content_anchor_agreement at 0x7f110709, and then, past the comment below, from
     * privacy_content_anchor_privacy at 0x7f11070a to privacy_upgrade_content at 0x7f11070f. The
     * values do not break at the comment.
     */
    public static final int privacy_again_cancel=0x7f110701;
    public static final int privacy_again_confirm=0x7f110702;
    public static final int privacy_agree=0x7f110703;
    public static final int privacy_agreement_reminder=0x7f110704;
    public static final int privacy_ask_agagin_message=0x7f110705;
    public static final int privacy_ask_agagin_title=0x7f110706;
    public static final int privacy_ask_three_title=0x7f110707;
    public static final int privacy_content=0x7f110708;
    /**
     * privacy_content_anchor_agreement (0x7f110709) is the last field of the 366-field run that
     * began with moments_post_list_end_tips. The next field, privacy_content_anchor_privacy, is
     * 0x7f11070a, exactly one higher, so the comment between them marks no gap in the values.
     */
    public static final int privacy_content_anchor_agreement=0x7f110709;

    // String resource identifiers generated by the Android build.
    public static final int privacy_content_anchor_privacy=0x7f11070a;
    /**
     * privacy_disagree (0x7f11070b) is a different id from disagree (0x7f110235) and from
     * aliuser_protocol_disagree (0x7f1100a6). Each resolves independently, so the wording on one
     * screen can differ from another even where the names suggest the same action.
     */
    public static final int privacy_disagree=0x7f11070b;
    public static final int privacy_policy=0x7f11070c;
    public static final int privacy_three_cancel=0x7f11070d;
    public static final int privacy_three_confirm=0x7f11070e;
    public static final int privacy_upgrade_content=0x7f11070f;
    /**
     * The nine prize_* fields (0x7f110710 to 0x7f110718) include the pair prize_goto_login and
     * prize_goto_login_tips. The two are separate ids; showing the tip together with the button
     * takes two lookups.
     */
    public static final int prize_card_deadline=0x7f110710;
    public static final int prize_card_dialog_description=0x7f110711;
    public static final int prize_card_dialog_title=0x7f110712;
    public static final int prize_card_num=0x7f110713;
    public static final int prize_content=0x7f110714;
    public static final int prize_empty_tips=0x7f110715;
    public static final int prize_goto_login=0x7f110716;
    public static final int prize_goto_login_tips=0x7f110717;
    public static final int prize_send_delay_tips=0x7f110718;
    public static final int prompt_for_successful_group_addition=0x7f110719;
    public static final int prompt_to_install_the_game=0x7f11071a;
    public static final int psn_friend_hints=0x7f11071b;
    public static final int psn_id=0x7f11071c;
    public static final int psn_id_tips=0x7f11071d;
    /**
     * The five ptr_* label fields (0x7f11071e to 0x7f110722) are ordered complete, empty_tips,
     * pull, refreshing, release by name. A caller switching on a refresh state must map each state
     * to a field itself; the value order here is not a state order.
     */
    public static final int ptr_complete_label=0x7f11071e;
    public static final int ptr_empty_tips=0x7f11071f;
    public static final int ptr_pull_label=0x7f110720;
    public static final int ptr_refreshing_label=0x7f110721;
    public static final int ptr_release_label=0x7f110722;
    /**
     * The publish_* group, from publish at 0x7f110723 to publish_upload_image_fail at 0x7f110746,
     * is 36 consecutive ids. It includes three publish_quit_dialog_save_draft* fields (0x7f11073e
     * to 0x7f110740), one for the dialog text and two for its answers, and each has to be
     * referenced by name.
     */
    public static final int publish=0x7f110723;
    public static final int publish_add_topic=0x7f110724;
    public static final int publish_add_topic_tips=0x7f110725;
    public static final int publish_btn_text=0x7f110726;
    public static final int publish_comment_btn=0x7f110727;
    public static final int publish_comment_hint=0x7f110728;
    public static final int publish_continue_btn=0x7f110729;
    public static final int publish_create_topic_tips=0x7f11072a;
    public static final int publish_dynamic_btn_text=0x7f11072b;
    public static final int publish_file_uploading=0x7f11072c;
    public static final int publish_hint=0x7f11072d;
    public static final int publish_less_content_toast=0x7f11072e;
    public static final int publish_less_text=0x7f11072f;
    public static final int publish_less_text_toast=0x7f110730;
    public static final int publish_network_tips=0x7f110731;
    public static final int publish_no_end=0x7f110732;
    public static final int publish_pop_more=0x7f110733;
    public static final int publish_pop_tips=0x7f110734;
    public static final int publish_post_btn=0x7f110735;
    public static final int publish_post_guide_content_1=0x7f110736;
    public static final int publish_post_guide_content_2=0x7f110737;
    public static final int publish_post_guide_title=0x7f110738;
    public static final int publish_post_hint=0x7f110739;
    public static final int publish_post_supplement_hint=0x7f11073a;
    public static final int publish_post_title=0x7f11073b;
    public static final int publish_quit_btn=0x7f11073c;
    public static final int publish_quit_dialog_content=0x7f11073d;
    public static final int publish_quit_dialog_save_draft=0x7f11073e;
    public static final int publish_quit_dialog_save_draft_no=0x7f11073f;
    public static final int publish_quit_dialog_save_draft_yes=0x7f110740;
    public static final int publish_result_fail=0x7f110741;
    public static final int publish_result_success=0x7f110742;
    public static final int publish_topic_search_input_tips=0x7f110743;
    public static final int publish_topic_search_post_count=0x7f110744;
    public static final int publish_upload_image_error=0x7f110745;
    public static final int publish_upload_image_fail=0x7f110746;
    public static final int publishing_tips=0x7f110747;
    public static final int pull_url_incorrect=0x7f110748;
    public static final int push_cat_body=0x7f110749;
    public static final int push_cat_head=0x7f11074a;
    public static final int quit=0x7f11074b;
    public static final int rank=0x7f11074c;
    public static final int rank_list=0x7f11074d;
    public static final int rating_purposes=0x7f11074e;
    public static final int read_contact_permission_title=0x7f11074f;
    public static final int read_more_text=0x7f110750;
    public static final int read_text=0x7f110751;
    public static final int real_app_name=0x7f110752;
    public static final int receive=0x7f110753;
    public static final int receive_cash=0x7f110754;
    public static final int receive_cash_tips=0x7f110755;
    public static final int receive_fail=0x7f110756;
    public static final int recently_in_the_play=0x7f110757;
    public static final int recommend_game_by_location_desc=0x7f110758;
    public static final int recommend_game_by_location_title=0x7f110759;
    public static final int record_permission_title=0x7f11075a;
    /**
     * The five red_packet_* fields run 0x7f11075b to 0x7f11075f. red_packet_already_send and
     * red_packet_already_send_your_alipay are separate ids, and picking one over the other is up
     * to the caller. red_packet_num is an id, not a count of packets.
     */
    public static final int red_packet_already_send=0x7f11075b;
    public static final int red_packet_already_send_your_alipay=0x7f11075c;
    public static final int red_packet_not_send=0x7f11075d;
    public static final int red_packet_num=0x7f11075e;
    public static final int red_packet_receive_title=0x7f11075f;
    public static final int references_comments_text_deleted=0x7f110760;
    public static final int references_reply_text_deleted=0x7f110761;
    public static final int refresh=0x7f110762;
    public static final int refresh_error=0x7f110763;
    public static final int refresh_success=0x7f110764;
    public static final int refresh_tips=0x7f110765;
    public static final int reget=0x7f110766;
    public static final int register_or_login=0x7f110767;
    public static final int relation_fans_title=0x7f110768;
    public static final int relation_follow_title=0x7f110769;
    public static final int release_production=0x7f11076a;
    public static final int remaining_acceleration_time=0x7f11076b;
    /**
     * remaining_time_day, remaining_time_hour and remaining_time_minute are 0x7f11076c to
     * 0x7f11076e. A caller showing a duration has to choose the unit field itself, for example
     * hours when the remainder is under one day. Nothing here does that choice or any conversion.
     */
    public static final int remaining_time_day=0x7f11076c;
    public static final int remaining_time_hour=0x7f11076d;
    public static final int remaining_time_minute=0x7f11076e;
    public static final int replies=0x7f11076f;
    public static final int reply=0x7f110770;
    public static final int reply_author_praise_text=0x7f110771;
    public static final int reply_author_text=0x7f110772;
    public static final int reply_delete_tips=0x7f110773;
    public static final int reply_empty_tips=0x7f110774;
    public static final int reply_me=0x7f110775;
    public static final int reply_mount_text=0x7f110776;
    public static final int reply_text_deleted=0x7f110777;
    public static final int reply_user_text=0x7f110778;
    public static final int report=0x7f110779;
    public static final int report_commit_tips=0x7f11077a;
    public static final int report_success=0x7f11077b;
    public static final int report_text=0x7f11077c;
    /**
     * The reserve_* fields run from reserve_adk_notification_title at 0x7f11077d to
     * reserve_success_msg_automatic_download_is_not_turned_on at 0x7f110787. Success, failure and
     * cancel each have their own ids, so a new reservation outcome needs a field of its own or an
     * explicit fallback to one of these.
     */
    public static final int reserve_adk_notification_title=0x7f11077d;
    public static final int reserve_cancel=0x7f11077e;
    public static final int reserve_cancel_fail=0x7f11077f;
    public static final int reserve_cancel_success=0x7f110780;
    public static final int reserve_fail=0x7f110781;
    public static final int reserve_go_open=0x7f110782;
    public static final int reserve_look=0x7f110783;
    public static final int reserve_success=0x7f110784;
    public static final int reserve_success_join_group=0x7f110785;
    public static final int reserve_success_msg=0x7f110786;
    public static final int reserve_success_msg_automatic_download_is_not_turned_on=0x7f110787;
    public static final int reserved_count=0x7f110788;
    public static final int resource_not_found=0x7f110789;
    public static final int restart_ping_text=0x7f11078a;
    /**
     * The nine rp_ctid_* fields (0x7f11078b to 0x7f110793) give separate messages for different
     * conditions such as not installed, not logged in and system error. Only rp_ctid_not_install
     * has both a _msg and a _title id; the others have a title only.
     */
    public static final int rp_ctid_app_data_error_title=0x7f11078b;
    public static final int rp_ctid_app_sys_error_title=0x7f11078c;
    public static final int rp_ctid_no_binding_title=0x7f11078d;
    public static final int rp_ctid_no_cert_title=0x7f11078e;
    public static final int rp_ctid_not_install_msg=0x7f11078f;
    public static final int rp_ctid_not_install_title=0x7f110790;
    public static final int rp_ctid_not_login_title=0x7f110791;
    public static final int rp_ctid_sys_error_title=0x7f110792;
    public static final int rp_ctid_unregister_title=0x7f110793;
    public static final int rp_guide_title=0x7f110794;
    public static final int rp_privacy_title=0x7f110795;
    public static final int rp_thanks_for_your_use=0x7f110796;
    /**
     * saturday (0x7f110797) lies far from monday (0x7f1105a4) and sunday (0x7f110832), because the
     * standalone weekday fields are spread across the class in name order. Their values cannot be
     * used to sort or compare days.
     */
    public static final int saturday=0x7f110797;
    public static final int save=0x7f110798;
    public static final int save_pic=0x7f110799;
    public static final int save_pic_fail_permission_missing=0x7f11079a;
    /**
     * The search_* group runs from search at 0x7f11079b to search_topic_toolbar_default_hint at
     * 0x7f1107b6: 28 ids. Several are *_title and *_sub_title pairs, for example
     * search_result_game_sub_title (0x7f1107ad) and search_result_game_title (0x7f1107ae), in
     * which the sub-title sorts, and so is numbered, first.
     */
    public static final int search=0x7f11079b;
    public static final int search_apply_success_toast=0x7f11079c;
    public static final int search_content=0x7f11079d;
    public static final int search_content_game=0x7f11079e;
    public static final int search_empty=0x7f11079f;
    public static final int search_flow_tab_all=0x7f1107a0;
    public static final int search_flow_tab_new=0x7f1107a1;
    public static final int search_for_chat_content=0x7f1107a2;
    public static final int search_group_member_empty=0x7f1107a3;
    public static final int search_history_clear_tips=0x7f1107a4;
    public static final int search_history_search_title=0x7f1107a5;
    public static final int search_hot_game=0x7f1107a6;
    public static final int search_location_denied_btn_text=0x7f1107a7;
    public static final int search_location_open_location_permission_content=0x7f1107a8;
    public static final int search_menu_title=0x7f1107a9;
    public static final int search_ping_area_tips=0x7f1107aa;
    public static final int search_recommend_game=0x7f1107ab;
    public static final int search_result_content_title=0x7f1107ac;
    public static final int search_result_game_sub_title=0x7f1107ad;
    public static final int search_result_game_title=0x7f1107ae;
    public static final int search_result_is_empty=0x7f1107af;
    public static final int search_result_more=0x7f1107b0;
    public static final int search_result_ns_game_title=0x7f1107b1;
    public static final int search_result_topic_sub_title=0x7f1107b2;
    public static final int search_result_topic_title=0x7f1107b3;
    public static final int search_toolbar_hint_default=0x7f1107b4;
    public static final int search_topic_recommend_title=0x7f1107b5;
    public static final int search_topic_toolbar_default_hint=0x7f1107b6;
    public static final int second=0x7f1107b7;
    public static final int second_us=0x7f1107b8;
    /**
     * security_public_key is a resource id like every other field here, 0x7f1107b9. The field
     * holds no key material itself; whatever text it names is reached only through the resource
     * lookup. Copying the field's value anywhere copies only that int.
     */
    public static final int security_public_key=0x7f1107b9;
    public static final int see_all_comments=0x7f1107ba;
    public static final int see_prize_in_setting=0x7f1107bb;
    public static final int select_all_text=0x7f1107bc;
    public static final int select_btn_feed_back_next_count=0x7f1107bd;
    public static final int select_btn_manage_next_count=0x7f1107be;
    public static final int select_btn_next_count=0x7f1107bf;
    public static final int select_feed_back_content_tips=0x7f1107c0;
    public static final int select_feed_back_thanks_tips=0x7f1107c1;
    public static final int select_from_album=0x7f1107c2;
    public static final int select_ping_area_text=0x7f1107c3;
    public static final int select_platform_and_topic_next=0x7f1107c4;
    public static final int select_platform_and_topic_skip=0x7f1107c5;
    public static final int select_platform_tips_toast=0x7f1107c6;
    public static final int select_platform_title=0x7f1107c7;
    public static final int select_speedup_method_and_server=0x7f1107c8;
    public static final int select_tips=0x7f1107c9;
    public static final int select_topic_input_tips=0x7f1107ca;
    public static final int select_topic_manager_tips=0x7f1107cb;
    public static final int select_topic_manager_title=0x7f1107cc;
    public static final int select_topic_manager_toast_tips=0x7f1107cd;
    public static final int select_topic_tips_toast=0x7f1107ce;
    public static final int select_topic_title=0x7f1107cf;
    public static final int select_video_tips=0x7f1107d0;
    public static final int send=0x7f1107d1;
    public static final int send_reward_tip=0x7f1107d2;
    public static final int server_app_flag=0x7f1107d3;
    public static final int server_app_name=0x7f1107d4;
    public static final int server_busy=0x7f1107d5;
    public static final int service_destroy=0x7f1107d6;
    public static final int service_exception=0x7f1107d7;
    public static final int service_exception_2=0x7f1107d8;
    public static final int set_background=0x7f1107d9;
    public static final int set_up_the_success=0x7f1107da;
    /**
     * The setting_* group, from setting at 0x7f1107db to setting_version_name at 0x7f1107f9, has
     * 31 ids. Many setting_item_* entries come with a *_describes or *_summary partner, such as
     * setting_item_greeting_sound (0x7f1107e4) and setting_item_greeting_sound_describes
     * (0x7f1107e5).
     */
    public static final int setting=0x7f1107db;
    public static final int setting_biu_space_describes=0x7f1107dc;
    public static final int setting_build_code=0x7f1107dd;
    public static final int setting_item_about=0x7f1107de;
    public static final int setting_item_account_security=0x7f1107df;
    public static final int setting_item_account_security_desc=0x7f1107e0;
    public static final int setting_item_children_protocol=0x7f1107e1;
    public static final int setting_item_faq=0x7f1107e2;
    public static final int setting_item_feedback=0x7f1107e3;
    public static final int setting_item_greeting_sound=0x7f1107e4;
    public static final int setting_item_greeting_sound_describes=0x7f1107e5;
    public static final int setting_item_logout=0x7f1107e6;
    public static final int setting_item_mobile_auto_play=0x7f1107e7;
    public static final int setting_item_mobile_auto_play_describes=0x7f1107e8;
    public static final int setting_item_permission_manager=0x7f1107e9;
    public static final int setting_item_permission_manager_summary=0x7f1107ea;
    public static final int setting_item_praise_declare_tips=0x7f1107eb;
    public static final int setting_item_privacy=0x7f1107ec;
    public static final int setting_item_recommendation_management=0x7f1107ed;
    public static final int setting_item_recommendation_management_describes=0x7f1107ee;
    public static final int setting_item_show_publish_post_tips=0x7f1107ef;
    public static final int setting_item_switch_keep_screen_on=0x7f1107f0;
    public static final int setting_item_switch_keep_screen_on_describes=0x7f1107f1;
    public static final int setting_item_unregister=0x7f1107f2;
    public static final int setting_item_upgrade=0x7f1107f3;
    public static final int setting_item_userinfo_protocol=0x7f1107f4;
    public static final int setting_item_wechat_notify=0x7f1107f5;
    public static final int setting_item_wechat_notify_summary=0x7f1107f6;
    public static final int setting_no_login_invalid_tips=0x7f1107f7;
    public static final int setting_official_web=0x7f1107f8;
    public static final int setting_version_name=0x7f1107f9;
    /**
     * The four sg_* fields (0x7f1107fa to 0x7f1107fd) include sg_dialog_ok, which is yet another
     * confirm-style id, separate from ok and aliuser_common_ok. Replacing one with another at a
     * call site compiles but may change the text shown.
     */
    public static final int sg_app_store_not_exist=0x7f1107fa;
    public static final int sg_app_store_select=0x7f1107fb;
    public static final int sg_dialog_ok=0x7f1107fc;
    public static final int sg_permission_failed=0x7f1107fd;
    /**
     * The share_* fields run from share_app_not_installed at 0x7f1107fe to share_template_url at
     * 0x7f110808. The four share_template_* fields include _thumbnail_url and _url; like every
     * field here, each is an int id whose text has to be resolved before use as an address.
     */
    public static final int share_app_not_installed=0x7f1107fe;
    public static final int share_banner_desc=0x7f1107ff;
    public static final int share_copy_link=0x7f110800;
    public static final int share_count=0x7f110801;
    public static final int share_fail=0x7f110802;
    public static final int share_generate_long_graph=0x7f110803;
    public static final int share_more=0x7f110804;
    public static final int share_template_summary=0x7f110805;
    public static final int share_template_thumbnail_url=0x7f110806;
    public static final int share_template_title=0x7f110807;
    public static final int share_template_url=0x7f110808;
    public static final int shortcut_header_content=0x7f110809;
    public static final int show_up=0x7f11080a;
    public static final int skip=0x7f11080b;
    public static final int skip_directly=0x7f11080c;
    public static final int sms_code_already_send_in=0x7f11080d;
    public static final int sms_code_verify_error=0x7f11080e;
    public static final int source_of_grading=0x7f11080f;
    public static final int space_uninstall_app=0x7f110810;
    public static final int speed_tutorial_content=0x7f110811;
    public static final int speedup_time_dialog_msg=0x7f110812;
    /**
     * The eight speedup_vm_guide_dialog_* fields (0x7f110813 to 0x7f11081a) hold four separate
     * confirm_* ids, for install, speedup, start_import and upgrade, plus cancel, content, title
     * and update_document. A dialog that changes its confirm button by case has to choose among
     * the four by name.
     */
    public static final int speedup_vm_guide_dialog_cancel=0x7f110813;
    public static final int speedup_vm_guide_dialog_confirm_install=0x7f110814;
    public static final int speedup_vm_guide_dialog_confirm_speedup=0x7f110815;
    public static final int speedup_vm_guide_dialog_confirm_start_import=0x7f110816;
    public static final int speedup_vm_guide_dialog_confirm_upgrade=0x7f110817;
    public static final int speedup_vm_guide_dialog_content=0x7f110818;
    public static final int speedup_vm_guide_dialog_title=0x7f110819;
    public static final int speedup_vm_guide_dialog_update_document=0x7f11081a;
    public static final int start_ping_text=0x7f11081b;
    /**
     * state_connect_fail, state_connecting, state_disconnecting and state_unavailable are
     * 0x7f11081c to 0x7f11081f. There is no state_connected id in this group, so code mapping a
     * connected state has to take its text from some other field.
     */
    public static final int state_connect_fail=0x7f11081c;
    public static final int state_connecting=0x7f11081d;
    public static final int state_disconnecting=0x7f11081e;
    public static final int state_unavailable=0x7f11081f;
    public static final int status_bar_notification_info_overflow=0x7f110820;
    public static final int status_download_queue=0x7f110821;
    public static final int status_zip_queue=0x7f110822;
    /**
     * steam_friend_code, steam_friend_hints and steam_friend_tips (0x7f110823 to 0x7f110825) line
     * up with switch_friend_code, switch_friend_hints and switch_friend_tips (0x7f110834 to
     * 0x7f110836). Note that switch_* names here are field names; they have nothing to do with
     * Java's switch statement.
     */
    public static final int steam_friend_code=0x7f110823;
    public static final int steam_friend_hints=0x7f110824;
    public static final int steam_friend_tips=0x7f110825;
    public static final int stetho_test=0x7f110826;
    public static final int stop_ping_and_start_new_tips=0x7f110827;
    public static final int stop_ping_and_start_text=0x7f110828;
    public static final int stop_ping_tips=0x7f110829;
    public static final int storage_clear_text=0x7f11082a;
    /**
     * The three str_web_* fields, for load_err, loading and refresh (0x7f11082b to 0x7f11082d),
     * are separate from the general refresh (0x7f110762) and refresh_error (0x7f110763) ids. Which
     * set a web page's states use is a choice made where the page is built.
     */
    public static final int str_web_load_err=0x7f11082b;
    public static final int str_web_loading=0x7f11082c;
    public static final int str_web_refresh=0x7f11082d;
    public static final int submit=0x7f11082e;
    public static final int submit_processing=0x7f11082f;
    public static final int submit_success=0x7f110830;
    public static final int succ_to_invite_friend=0x7f110831;
    public static final int sunday=0x7f110832;
    public static final int support_zone_service=0x7f110833;
    public static final int switch_friend_code=0x7f110834;
    public static final int switch_friend_hints=0x7f110835;
    public static final int switch_friend_tips=0x7f110836;
    public static final int switch_gesture=0x7f110837;
    public static final int switch_gesture_hint=0x7f110838;
    public static final int switch_total_time_tips=0x7f110839;
    public static final int system_default_channel=0x7f11083a;
    /**
     * system_download_biu_biu_notification_title (0x7f11083b) and the other system_* fields run
     * from system_default_channel at 0x7f11083a to system_take_a_break at 0x7f110843.
     * system_mes_top_end, system_mes_top_pre and system_mes_top_tip_deleted are three separate
     * ids, ordered by name only.
     */
    public static final int system_download_biu_biu_notification_title=0x7f11083b;
    public static final int system_download_version_text=0x7f11083c;
    public static final int system_mes_list_title=0x7f11083d;
    public static final int system_mes_top_end=0x7f11083e;
    public static final int system_mes_top_pre=0x7f11083f;
    public static final int system_mes_top_tip_deleted=0x7f110840;
    public static final int system_message=0x7f110841;
    public static final int system_permission_manager=0x7f110842;
    public static final int system_take_a_break=0x7f110843;
    public static final int ta_dynamic=0x7f110844;
    /**
     * The five tab_* fields, for follow, mine, moments, recommend and topic (0x7f110845 to
     * 0x7f110849), are in alphabetical order. A tab bar that shows them in another order has to
     * list the fields in its own order; the values give no tab position.
     */
    public static final int tab_follow=0x7f110845;
    public static final int tab_mine=0x7f110846;
    public static final int tab_moments=0x7f110847;
    public static final int tab_recommend=0x7f110848;
    public static final int tab_topic=0x7f110849;
    public static final int taiwan_id_tips_hint=0x7f11084a;
    public static final int taiwan_id_tips_title=0x7f11084b;
    public static final int take_photo=0x7f11084c;
    public static final int temporary_group=0x7f11084d;
    public static final int text_next=0x7f11084e;
    public static final int text_next_count=0x7f11084f;
    public static final int thanks_for_your_feedback=0x7f110850;
    public static final int the_acceleration_time=0x7f110851;
    public static final int the_first_lol_record_tool=0x7f110852;
    public static final int the_internet_is_not_very_good_please_try_again=0x7f110853;
    public static final int the_network_is_not_very_good=0x7f110854;
    public static final int the_upgrade_rules=0x7f110855;
    public static final int there_is_no_acceleration_time=0x7f110856;
    public static final int third_download_tips=0x7f110857;
    public static final int third_download_title=0x7f110858;
    public static final int three_party_disclaimer=0x7f110859;
    public static final int thumb_up_for=0x7f11085a;
    public static final int thursday=0x7f11085b;
    /**
     * timeutil_yyyymmddhhmm is an int id, 0x7f11085c. Whatever its text holds, the field itself
     * cannot be used as a pattern; a caller has to resolve it first and then hand the resulting
     * string to whatever formats the date.
     */
    public static final int timeutil_yyyymmddhhmm=0x7f11085c;
    public static final int tips=0x7f11085d;
    public static final int tips_content_deleted=0x7f11085e;
    public static final int tips_manually_enable_storage_permissions=0x7f11085f;
    public static final int tips_require_login=0x7f110860;
    public static final int title_historical_reply=0x7f110861;
    public static final int title_image_count=0x7f110862;
    public static final int title_network_unavailable=0x7f110863;
    public static final int title_new_reply=0x7f110864;
    public static final int title_rp_h5=0x7f110865;
    public static final int title_rp_preview_photo=0x7f110866;
    public static final int toast_icon=0x7f110867;
    public static final int toolbox_tips=0x7f110868;
    public static final int toolbox_usage=0x7f110869;
    public static final int toolbox_usage_detail=0x7f11086a;
    public static final int top_comments=0x7f11086b;
    public static final int top_tips=0x7f11086c;
    /**
     * The topic_* group, from topic_attention_empty_tip at 0x7f11086d to
     * topic_detail_follow_no_network at 0x7f110888, is 28 ids. The four
     * topic_detail_challenge_question_dlg_content_* fields are named first, four, second and
     * third, which sorts as first 0x876, four 0x877, second 0x878, third 0x879, not in counting
     * order.
     */
    public static final int topic_attention_empty_tip=0x7f11086d;
    public static final int topic_attention_tip=0x7f11086e;
    public static final int topic_attention_tip_login=0x7f11086f;
    public static final int topic_boom_tag_type=0x7f110870;
    public static final int topic_challenge_label=0x7f110871;
    public static final int topic_continue_load_post_tips=0x7f110872;
    public static final int topic_detail_challenge_empty=0x7f110873;
    public static final int topic_detail_challenge_join=0x7f110874;
    public static final int topic_detail_challenge_not_start=0x7f110875;
    /**
     * To show the four challenge question texts in counting order, a caller must list them as
     * first, second, third, four by name: 0x7f110876, 0x7f110878, 0x7f110879, 0x7f110877. Walking
     * the values from 0x876 to 0x879 would put the fourth text second.
     */
    public static final int topic_detail_challenge_question_dlg_content_first=0x7f110876;
    public static final int topic_detail_challenge_question_dlg_content_four=0x7f110877;
    public static final int topic_detail_challenge_question_dlg_content_second=0x7f110878;
    public static final int topic_detail_challenge_question_dlg_content_third=0x7f110879;
    public static final int topic_detail_challenge_question_dlg_look_more=0x7f11087a;
    public static final int topic_detail_challenge_question_dlg_title=0x7f11087b;
    public static final int topic_detail_challenge_rank_calculating_sub_title=0x7f11087c;
    public static final int topic_detail_challenge_rank_calculating_title=0x7f11087d;
    public static final int topic_detail_challenge_rank_end_empty_title=0x7f11087e;
    public static final int topic_detail_challenge_rank_top_tip=0x7f11087f;
    public static final int topic_detail_challenge_rank_top_tip_activity_end=0x7f110880;
    public static final int topic_detail_discuss_desc=0x7f110881;
    public static final int topic_detail_empty_btn=0x7f110882;
    public static final int topic_detail_empty_desc=0x7f110883;
    public static final int topic_detail_focus_topic_activity_time=0x7f110884;
    public static final int topic_detail_follow_check_msg=0x7f110885;
    public static final int topic_detail_follow_check_pos=0x7f110886;
    public static final int topic_detail_follow_desc=0x7f110887;
    /**
     * topic_detail_follow_no_network holds 0x7f110888, the highest value in the class. The run
     * that began at privacy_content_anchor_privacy (0x7f11070a) ends here after 383 fields, since
     * 0x888 minus 0x70a is 382, plus one. The class body closes after this field.
     */
    public static final int topic_detail_follow_no_network=0x7f110888;
}
