package com.zalbemex.biubiu;

/**
 * Generated resource class. It declares public constant ids that map string resource
 * names to their numeric values.
 */
public final class R$string {
    /**
     * Each value packs three fields into one int: the top byte 0x7f is the application package,
     * the next byte 0x11 is the type id given to strings in this build, and the low 16 bits are
     * the entry index. This first entry therefore has index 0. Type and entry numbers are
     * reassigned whenever the resource set changes, so a stored or hard-coded number can point to
     * a different string after a rebuild. Code should always refer to these fields by name.
     */
    public static final int abc_action_bar_home_description=0x7f110000;
    public static final int abc_action_bar_up_description=0x7f110001;
    public static final int abc_action_menu_overflow_description=0x7f110002;
    public static final int abc_action_mode_done=0x7f110003;
    public static final int abc_activity_chooser_view_see_all=0x7f110004;
    public static final int abc_activitychooserview_choose_application=0x7f110005;
    public static final int abc_capital_off=0x7f110006;
    public static final int abc_capital_on=0x7f110007;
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
     * The numbering continues from the last abc_ entry at 0x1a to 0x1b here. It is one sequence
     * across all prefixes, not a separate range for each prefix.
     */
    public static final int about_the_ta=0x7f11001b;
    public static final int about_title=0x7f11001c;
    public static final int accelerated_function_laboratory=0x7f11001d;
    public static final int acceleration_time=0x7f11001e;
    public static final int account_background_secure_tips_pattern=0x7f11001f;
    public static final int account_input_rule_password=0x7f110020;
    public static final int active_tag=0x7f110021;
    public static final int active_tips=0x7f110022;
    public static final int activity_deadline=0x7f110023;
    public static final int activity_has_ended=0x7f110024;
    public static final int activity_is_about_to_start=0x7f110025;
    public static final int activity_tips=0x7f110026;
    public static final int add_shortcut_fail_toast=0x7f110027;
    public static final int add_shortcut_finish_toast=0x7f110028;
    public static final int add_shortcut_title=0x7f110029;
    public static final int add_success=0x7f11002a;
    /**
     * Names must be valid Java identifiers and unique within this type. Two resources with the
     * same name would produce a single field and a single index here, not two.
     */
    public static final int added_to_emoticons=0x7f11002b;
    public static final int ads_tips=0x7f11002c;
    public static final int agree=0x7f11002d;
    public static final int ak_alert_confirm=0x7f11002e;
    public static final int ali_fingerprint_iv=0x7f11002f;
    public static final int ali_fingerprint_other_iv=0x7f110030;
    public static final int ali_ucc_login_title=0x7f110031;
    public static final int ali_user_alipay_login=0x7f110032;
    public static final int ali_user_alipay_quick_login=0x7f110033;
    public static final int ali_user_wc_login=0x7f110034;
    /**
     * Sorting compares raw character codes, so uppercase letters come before lowercase. That is
     * why the aliuser_SNS_ names, at 0x35 through 0x3c, come before aliuser_account_remove_cancel
     * at 0x3d. If one of these names changed case, it and every later entry would move to a
     * different index.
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
     * Entries ending in _url are still ordinary string resources with their own index. Any link
     * text lives in the resource value, not in this number.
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
     * The getCode variant gets 0xd7 because 'g' sorts before 'r'. The two reGetCode names then
     * follow at 0xd8 and 0xd9, where the shorter name comes before the one with a trailing digit.
     */
    public static final int aliuser_signup_verification_getCode=0x7f1100d7;
    /**
     * The index here is 0xd8, one above getCode. A name that is a prefix of another always sorts
     * first, which is why the plain reGetCode comes just before reGetCode2.
     */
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
    /**
     * This entry has the largest index that fits in one low byte, 0xff = 255.
     */
    public static final int aliuser_wechat_uninstalled=0x7f1100ff;
    /**
     * The next entry, 256, carries into the second byte of the 16-bit entry field, giving
     * 0x7f110100. The type byte stays 0x11, because the entry field holds up to 65536 strings
     * before it would spill into the type byte.
     */
    public static final int aliuser_yuyingshang=0x7f110100;
    public static final int all_comments=0x7f110101;
    public static final int all_photos=0x7f110102;
    public static final int all_wallpapers=0x7f110103;
    public static final int allow=0x7f110104;
    public static final int already_receive=0x7f110105;
    /**
     * The app_lang and app_name entries take consecutive indices 0x106 and 0x107 only because
     * nothing sorts between them. Code that needs one should not compute it from the other by
     * adding or subtracting 1.
     */
    public static final int app_lang=0x7f110106;
    public static final int app_name=0x7f110107;
    public static final int app_record_number_tips=0x7f110108;
    /**
     * Every resource in the string type gets an id here, whatever its text is used for. The int
     * only selects the entry, and the text is read from resources at runtime.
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
    /**
     * Numbering depends only on the name, not on how the text reads. A sentence-like name such as
     * this one is placed by plain character order, just like short labels.
     */
    public static final int are_you_sure_uninstall_the_game=0x7f110114;
    public static final int articles_marked=0x7f110115;
    public static final int ask_notification_content_index=0x7f110116;
    public static final int ask_notification_content_message=0x7f110117;
    public static final int ask_notification_content_reserve=0x7f110118;
    public static final int ask_notification_title=0x7f110119;
    public static final int attention_topic_list_title=0x7f11011a;
    public static final int attention_topic_title=0x7f11011b;
    public static final int auth_login_switch_phone_toast=0x7f11011c;
    public static final int author_text=0x7f11011d;
    public static final int authorization_prompt_cannot_be_pulled=0x7f11011e;
    public static final int auto_download=0x7f11011f;
    public static final int auto_download_and_upgrade=0x7f110120;
    public static final int auto_download_and_upgrade_description=0x7f110121;
    public static final int auto_download_guide=0x7f110122;
    public static final int auto_download_open_btn=0x7f110123;
    public static final int auto_switch_wifi_4g=0x7f110124;
    public static final int auto_switch_wifi_4g_description=0x7f110125;
    public static final int available_ping_game_text=0x7f110126;
    public static final int avatar_title=0x7f110127;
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
    /**
     * The bibi_ names come before the bind_ names because 'b' sorts before 'n' at the third
     * character. The biu_ names come after both because 'u' sorts after 'n' and 'b'.
     */
    public static final int bibi_game_card_topic_name=0x7f110142;
    public static final int bibi_share_summary=0x7f110143;
    public static final int bind_alipay_desc=0x7f110144;
    public static final int bind_alipay_tips=0x7f110145;
    public static final int bind_alipay_title=0x7f110146;
    public static final int bind_quick=0x7f110147;
    /**
     * biu_id at 0x148 is followed by the biu_space group starting at 0x149. The shorter biu_space
     * name sorts ahead of all biu_space_ names, because a name that is a prefix of another always
     * comes first.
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
     * This is the highest index in the type, 0x157 = 343, so there are 344 string entries numbered
     * 0 through 343. A new name that sorts last would get 0x7f110158.
     */
    public static final int biu_space_install_error_tips=0x7f110157;
}
