package com.norrirel.uikit;

/**
 * Table of string resource IDs, one public static final int per name. Every value shares the
 * 0x7F11 prefix, and the IDs rise in the same order as the names sort alphabetically. The class
 * holds no state, so nothing here needs an instance. Every value is distinct. Two names with one
 * value would make Resources lookups return the same string for both.
 */
public final class R$string {
    /**
     * Most fields, like this one, have a constant initializer, which makes them compile-time
     * constants. javac copies their values into every class that reads them. If a value here
     * changes, those readers keep the old number until they are recompiled too.
     */
    public static final int abc_action_bar_home_description        = 0x7F110000;
    public static final int abc_action_bar_up_description          = 0x7F110001;
    public static final int abc_action_menu_overflow_description   = 0x7F110002;
    public static final int abc_action_mode_done                   = 0x7F110003;
    public static final int abc_activity_chooser_view_see_all      = 0x7F110004;
    /**
     * The initializer continues on the next line. The break is layout only and does not change the
     * value.
     */
    public static final int abc_activitychooserview_choose_application
                                                                   = 0x7F110005;
    public static final int abc_capital_off                        = 0x7F110006;
    public static final int abc_capital_on                         = 0x7F110007;
    public static final int abc_menu_alt_shortcut_label            = 0x7F110008;
    public static final int abc_menu_ctrl_shortcut_label           = 0x7F110009;
    public static final int abc_menu_delete_shortcut_label         = 0x7F11000A;
    public static final int abc_menu_enter_shortcut_label          = 0x7F11000B;
    public static final int abc_menu_function_shortcut_label       = 0x7F11000C;
    public static final int abc_menu_meta_shortcut_label           = 0x7F11000D;
    public static final int abc_menu_shift_shortcut_label          = 0x7F11000E;
    public static final int abc_menu_space_shortcut_label          = 0x7F11000F;
    public static final int abc_menu_sym_shortcut_label            = 0x7F110010;
    public static final int abc_prepend_shortcut_label             = 0x7F110011;
    public static final int abc_search_hint                        = 0x7F110012;
    public static final int abc_searchview_description_clear       = 0x7F110013;
    public static final int abc_searchview_description_query       = 0x7F110014;
    public static final int abc_searchview_description_search      = 0x7F110015;
    public static final int abc_searchview_description_submit      = 0x7F110016;
    public static final int abc_searchview_description_voice       = 0x7F110017;
    public static final int abc_shareactionprovider_share_with     = 0x7F110018;
    public static final int abc_shareactionprovider_share_with_application
                                                                   = 0x7F110019;
    public static final int abc_toolbar_collapse_description       = 0x7F11001A;
    /**
     * Blank final with no initializer, so it is not a compile-time constant. Java requires exactly
     * one assignment to it in the static block below. Dropping that assignment or adding a second
     * one does not compile. Readers fetch it from this class at run time, and it cannot be used as
     * a switch case label or an annotation value.
     */
    public static final int account_input_rule_password;
    /**
     * The numbers jump from entry 0x0020 to 0x0050 here, and similar jumps occur throughout. An ID
     * can never be derived from a neighbour's ID plus one.
     */
    public static final int aliuser_assist_clear                   = 0x7F110050;
    public static final int aliuser_cancel                         = 0x7F110055;
    public static final int aliuser_confirm                        = 0x7F11005C;
    public static final int aliuser_error_scan_site                = 0x7F110063;
    public static final int aliuser_help                           = 0x7F11007C;
    public static final int aliuser_i_know                         = 0x7F11007E;
    public static final int aliuser_login_exception                = 0x7F110081;
    public static final int aliuser_network_error                  = 0x7F110090;
    public static final int aliuser_scan_alibaba_hint_info         = 0x7F1100C1;
    public static final int aliuser_scan_confirm                   = 0x7F1100C2;
    public static final int aliuser_scan_hint_string               = 0x7F1100C4;
    public static final int aliuser_ssl_error_info                 = 0x7F1100EC;
    public static final int aliuser_ssl_error_title                = 0x7F1100ED;
    public static final int aliuser_title_back                     = 0x7F1100F8;
    public static final int app_name                               = 0x7F110107;
    public static final int appbar_scrolling_view_behavior         = 0x7F110109;
    public static final int appcompat_feedback_url                 = 0x7F11010A;
    public static final int appcompat_feedback_url_old             = 0x7F11010B;
    public static final int biubiu_accelerator                     = 0x7F110164;
    public static final int bottom_loading_animation_view          = 0x7F110169;
    public static final int bottom_sheet_behavior                  = 0x7F11016A;
    public static final int brvah_load_complete                    = 0x7F11016C;
    public static final int brvah_load_end                         = 0x7F11016D;
    public static final int brvah_load_failed                      = 0x7F11016E;
    public static final int brvah_loading                          = 0x7F11016F;
    public static final int camera_permission_title                = 0x7F110185;
    public static final int cancel                                 = 0x7F110186;
    public static final int channel_already_close                  = 0x7F110196;
    public static final int channel_no_connect                     = 0x7F110197;
    public static final int channel_send_fail                      = 0x7F110198;
    public static final int channel_send_time_out                  = 0x7F110199;
    public static final int character_counter_content_description  = 0x7F11019A;
    public static final int character_counter_overflowed_content_description
                                                                   = 0x7F11019B;
    public static final int character_counter_pattern              = 0x7F11019C;
    public static final int chip_text                              = 0x7F1101A5;
    public static final int clear_text_end_icon_content_description = 0x7F1101B0;
    public static final int close                                  = 0x7F1101B5;
    /**
     * Blank final, assigned 0x7F1101B7 in the static block. That value sits between close
     * (0x7F1101B5) and commit (0x7F1101E9), keeping the order. Like the other static-block fields,
     * it is read at run time and cannot be a case label.
     */
    public static final int collapse;
    public static final int commit                                 = 0x7F1101E9;
    public static final int common_diablo_services_unknown_issue   = 0x7F1101EB;
    public static final int common_error_data                      = 0x7F1101EC;
    public static final int compat_uik_icon_message                = 0x7F1101F1;
    public static final int compat_uik_icon_more_vertical          = 0x7F1101F2;
    public static final int confirm                                = 0x7F1101FC;
    public static final int default_reason                         = 0x7F11020F;
    public static final int default_title                          = 0x7F110210;
    public static final int delete                                 = 0x7F110211;
    public static final int dialog_privacy_title                   = 0x7F110222;
    public static final int dialog_privacy_upgrade_title           = 0x7F110223;
    public static final int dinamic_string                         = 0x7F110233;
    public static final int drop_down_list_footer_default_text     = 0x7F110257;
    public static final int drop_down_list_footer_loading_text     = 0x7F110258;
    public static final int drop_down_list_footer_no_more_text     = 0x7F110259;
    public static final int empty_button                           = 0x7F110266;
    public static final int error_icon_content_description         = 0x7F110277;
    public static final int error_need_login                       = 0x7F110278;
    public static final int error_network_retry                    = 0x7F110279;
    public static final int error_overtime_retry                   = 0x7F11027A;
    public static final int error_server_retry                     = 0x7F11027B;
    /**
     * Blank final, assigned 0x7F11027F in the static block. That value lies between
     * error_server_retry (0x7F11027B) and the next field (0x7F110283).
     */
    public static final int expand;
    public static final int exposed_dropdown_menu_content_description
                                                                   = 0x7F110283;
    public static final int fab_transformation_scrim_behavior      = 0x7F110287;
    public static final int fab_transformation_sheet_behavior      = 0x7F110288;
    public static final int facebook_app_id                        = 0x7F11030C;
    public static final int festival_string                        = 0x7F11032F;
    public static final int fetch_connector_fail                   = 0x7F110330;
    public static final int hide_bottom_view_on_scroll_behavior    = 0x7F1103F5;
    public static final int hms_bindfaildlg_message                = 0x7F110402;
    public static final int hms_bindfaildlg_title                  = 0x7F110403;
    public static final int hms_confirm                            = 0x7F110404;
    public static final int hms_push_channel                       = 0x7F110406;
    public static final int hour                                   = 0x7F11041A;
    public static final int i_know                                 = 0x7F11041F;
    public static final int icon_content_description               = 0x7F110421;
    public static final int item_view_role_description             = 0x7F1104B2;
    public static final int lib_name                               = 0x7F1104BD;
    public static final int load_more_fail_and_retry               = 0x7F1104C5;
    public static final int location_permission_title              = 0x7F1104D2;
    public static final int login                                  = 0x7F1104D4;
    public static final int login_success                          = 0x7F1104E7;
    public static final int material_slider_range_end              = 0x7F1104FC;
    public static final int material_slider_range_start            = 0x7F1104FD;
    public static final int member_sdk_authorize_title             = 0x7F110505;
    public static final int member_sdk_network_not_available_message
                                                                   = 0x7F110518;
    public static final int member_sdk_system_exception            = 0x7F110519;
    public static final int msg_alert_cleared                      = 0x7F1105AA;
    public static final int msg_no_alert_showing                   = 0x7F1105AB;
    public static final int mtrl_badge_numberless_content_description
                                                                   = 0x7F1105B2;
    public static final int mtrl_chip_close_icon_content_description
                                                                   = 0x7F1105B3;
    public static final int mtrl_exceed_max_badge_number_content_description
                                                                   = 0x7F1105B4;
    public static final int mtrl_exceed_max_badge_number_suffix    = 0x7F1105B5;
    /**
     * The mtrl_picker_ names run from entry 0x05B6 to 0x05D4 with no value skipped. That is 0x05D4
     * - 0x05B6 + 1 = 31 entries, one per field.
     */
    public static final int mtrl_picker_a11y_next_month            = 0x7F1105B6;
    public static final int mtrl_picker_a11y_prev_month            = 0x7F1105B7;
    public static final int mtrl_picker_announce_current_selection = 0x7F1105B8;
    public static final int mtrl_picker_cancel                     = 0x7F1105B9;
    public static final int mtrl_picker_confirm                    = 0x7F1105BA;
    public static final int mtrl_picker_date_header_selected       = 0x7F1105BB;
    public static final int mtrl_picker_date_header_title          = 0x7F1105BC;
    public static final int mtrl_picker_date_header_unselected     = 0x7F1105BD;
    public static final int mtrl_picker_day_of_week_column_header  = 0x7F1105BE;
    public static final int mtrl_picker_invalid_format             = 0x7F1105BF;
    public static final int mtrl_picker_invalid_format_example     = 0x7F1105C0;
    public static final int mtrl_picker_invalid_format_use         = 0x7F1105C1;
    public static final int mtrl_picker_invalid_range              = 0x7F1105C2;
    public static final int mtrl_picker_navigate_to_year_description
                                                                   = 0x7F1105C3;
    public static final int mtrl_picker_out_of_range               = 0x7F1105C4;
    public static final int mtrl_picker_range_header_only_end_selected
                                                                   = 0x7F1105C5;
    public static final int mtrl_picker_range_header_only_start_selected
                                                                   = 0x7F1105C6;
    public static final int mtrl_picker_range_header_selected      = 0x7F1105C7;
    public static final int mtrl_picker_range_header_title         = 0x7F1105C8;
    public static final int mtrl_picker_range_header_unselected    = 0x7F1105C9;
    public static final int mtrl_picker_save                       = 0x7F1105CA;
    public static final int mtrl_picker_text_input_date_hint       = 0x7F1105CB;
    public static final int mtrl_picker_text_input_date_range_end_hint
                                                                   = 0x7F1105CC;
    public static final int mtrl_picker_text_input_date_range_start_hint
                                                                   = 0x7F1105CD;
    public static final int mtrl_picker_text_input_day_abbr        = 0x7F1105CE;
    public static final int mtrl_picker_text_input_month_abbr      = 0x7F1105CF;
    public static final int mtrl_picker_text_input_year_abbr       = 0x7F1105D0;
    public static final int mtrl_picker_toggle_to_calendar_input_mode
                                                                   = 0x7F1105D1;
    public static final int mtrl_picker_toggle_to_day_selection    = 0x7F1105D2;
    public static final int mtrl_picker_toggle_to_text_input_mode  = 0x7F1105D3;
    public static final int mtrl_picker_toggle_to_year_selection   = 0x7F1105D4;
    public static final int my_favorite                            = 0x7F1105DA;
    public static final int net_200_code                           = 0x7F1105EA;
    public static final int network_unavailable                    = 0x7F1105F0;
    public static final int ng_error_network_subtitle              = 0x7F1105F4;
    public static final int ng_error_network_title                 = 0x7F1105F5;
    public static final int ng_error_to_retry                      = 0x7F1105F6;
    public static final int ng_general_title                       = 0x7F1105F7;
    public static final int null_packet                            = 0x7F11060F;
    public static final int null_token                             = 0x7F110610;
    public static final int parse_key_state_fail                   = 0x7F11062C;
    public static final int parse_template_error                   = 0x7F11062D;
    public static final int password_toggle_content_description    = 0x7F110633;
    public static final int path_password_eye                      = 0x7F110634;
    public static final int path_password_eye_mask_strike_through  = 0x7F110635;
    public static final int path_password_eye_mask_visible         = 0x7F110636;
    public static final int path_password_strike_through           = 0x7F110637;
    public static final int privacy_again_cancel                   = 0x7F110701;
    public static final int privacy_again_confirm                  = 0x7F110702;
    public static final int privacy_agree                          = 0x7F110703;
    public static final int privacy_ask_agagin_message             = 0x7F110705;
    public static final int privacy_ask_agagin_title               = 0x7F110706;
    public static final int privacy_ask_three_title                = 0x7F110707;
    public static final int privacy_content                        = 0x7F110708;
    public static final int privacy_content_anchor_agreement       = 0x7F110709;
    public static final int privacy_content_anchor_privacy         = 0x7F11070A;
    public static final int privacy_disagree                       = 0x7F11070B;
    public static final int privacy_three_cancel                   = 0x7F11070D;
    public static final int privacy_three_confirm                  = 0x7F11070E;
    public static final int privacy_upgrade_content                = 0x7F11070F;
    /**
     * Blank final, assigned 0x7F11071F in the static block. That value lies between
     * privacy_upgrade_content (0x7F11070F) and read_contact_permission_title (0x7F11074F).
     */
    public static final int ptr_empty_tips;
    public static final int read_contact_permission_title          = 0x7F11074F;
    public static final int record_permission_title                = 0x7F11075A;
    public static final int refresh                                = 0x7F110762;
    public static final int reply                                  = 0x7F110770;
    public static final int search                                 = 0x7F11079B;
    public static final int search_menu_title                      = 0x7F1107A9;
    public static final int second                                 = 0x7F1107B7;
    public static final int send                                   = 0x7F1107D1;
    public static final int server_busy                            = 0x7F1107D5;
    public static final int service_destroy                        = 0x7F1107D6;
    public static final int sg_app_store_not_exist                 = 0x7F1107FA;
    public static final int sg_app_store_select                    = 0x7F1107FB;
    public static final int sg_dialog_ok                           = 0x7F1107FC;
    public static final int sg_permission_failed                   = 0x7F1107FD;
    public static final int state_connect_fail                     = 0x7F11081C;
    public static final int state_connecting                       = 0x7F11081D;
    public static final int state_disconnecting                    = 0x7F11081E;
    public static final int state_unavailable                      = 0x7F11081F;
    public static final int status_bar_notification_info_overflow  = 0x7F110820;
    public static final int str_web_load_err                       = 0x7F11082B;
    public static final int str_web_loading                        = 0x7F11082C;
    public static final int str_web_refresh                        = 0x7F11082D;
    public static final int timeutil_yyyymmddhhmm                  = 0x7F11085C;
    public static final int toast_icon                             = 0x7F110867;
    public static final int uik_default_empty_subtitle             = 0x7F1108ED;
    public static final int uik_default_empty_title                = 0x7F1108EE;
    public static final int uik_default_error_subtitle             = 0x7F1108EF;
    public static final int uik_default_error_title                = 0x7F1108F0;
    public static final int uik_default_rule                       = 0x7F1108F1;
    public static final int uik_error_subtitle                     = 0x7F1108F2;
    public static final int uik_error_title                        = 0x7F1108F3;
    /**
     * The uik_icon_ names run from entry 0x08F4 to 0x0AA9 with no value skipped. That is 0x0AA9 -
     * 0x08F4 + 1 = 438 entries, one per field, each one above the last.
     */
    public static final int uik_icon_1111                          = 0x7F1108F4;
    public static final int uik_icon_1212                          = 0x7F1108F5;
    public static final int uik_icon_38                            = 0x7F1108F6;
    public static final int uik_icon_activity                      = 0x7F1108F7;
    public static final int uik_icon_activity_fill                 = 0x7F1108F8;
    public static final int uik_icon_add                           = 0x7F1108F9;
    public static final int uik_icon_add_light                     = 0x7F1108FA;
    public static final int uik_icon_address_book                  = 0x7F1108FB;
    public static final int uik_icon_album                         = 0x7F1108FC;
    public static final int uik_icon_all                           = 0x7F1108FD;
    public static final int uik_icon_appreciate                    = 0x7F1108FE;
    public static final int uik_icon_appreciate_fill               = 0x7F1108FF;
    public static final int uik_icon_appreciate_fill_light         = 0x7F110900;
    public static final int uik_icon_appreciate_light              = 0x7F110901;
    public static final int uik_icon_appreciated_fill              = 0x7F110902;
    public static final int uik_icon_apps                          = 0x7F110903;
    public static final int uik_icon_arrow_left_fill               = 0x7F110904;
    public static final int uik_icon_arrow_up_fill                 = 0x7F110905;
    public static final int uik_icon_ask                           = 0x7F110906;
    public static final int uik_icon_ask_fill                      = 0x7F110907;
    public static final int uik_icon_attention                     = 0x7F110908;
    public static final int uik_icon_attention_favor               = 0x7F110909;
    public static final int uik_icon_attention_favor_fill          = 0x7F11090A;
    public static final int uik_icon_attention_fill                = 0x7F11090B;
    public static final int uik_icon_attention_forbid              = 0x7F11090C;
    public static final int uik_icon_attention_forbid_fill         = 0x7F11090D;
    public static final int uik_icon_attention_light               = 0x7F11090E;
    public static final int uik_icon_auction                       = 0x7F11090F;
    public static final int uik_icon_baby                          = 0x7F110910;
    public static final int uik_icon_baby_fill                     = 0x7F110911;
    public static final int uik_icon_back                          = 0x7F110912;
    public static final int uik_icon_back_android                  = 0x7F110913;
    public static final int uik_icon_back_android_light            = 0x7F110914;
    public static final int uik_icon_back_delete                   = 0x7F110915;
    public static final int uik_icon_back_light                    = 0x7F110916;
    public static final int uik_icon_backward_fill                 = 0x7F110917;
    public static final int uik_icon_bad                           = 0x7F110918;
    public static final int uik_icon_bar_code                      = 0x7F110919;
    public static final int uik_icon_big                           = 0x7F11091A;
    public static final int uik_icon_bomb                          = 0x7F11091B;
    public static final int uik_icon_bomb_fill                     = 0x7F11091C;
    public static final int uik_icon_brand                         = 0x7F11091D;
    public static final int uik_icon_brand_fill                    = 0x7F11091E;
    public static final int uik_icon_brand_sale                    = 0x7F11091F;
    public static final int uik_icon_brand_sale_fill               = 0x7F110920;
    public static final int uik_icon_broadcast_fill                = 0x7F110921;
    public static final int uik_icon_calendar                      = 0x7F110922;
    public static final int uik_icon_camera                        = 0x7F110923;
    public static final int uik_icon_camera_add                    = 0x7F110924;
    public static final int uik_icon_camera_fill                   = 0x7F110925;
    public static final int uik_icon_camera_light                  = 0x7F110926;
    public static final int uik_icon_camera_rotate                 = 0x7F110927;
    public static final int uik_icon_cardboard                     = 0x7F110928;
    public static final int uik_icon_cardboard_fill                = 0x7F110929;
    public static final int uik_icon_cardboard_forbid              = 0x7F11092A;
    public static final int uik_icon_cart                          = 0x7F11092B;
    public static final int uik_icon_cart_fill                     = 0x7F11092C;
    public static final int uik_icon_cart_fill_light               = 0x7F11092D;
    public static final int uik_icon_cart_light                    = 0x7F11092E;
    public static final int uik_icon_cascades                      = 0x7F11092F;
    public static final int uik_icon_change_light                  = 0x7F110930;
    public static final int uik_icon_check                         = 0x7F110931;
    public static final int uik_icon_choiceness                    = 0x7F110932;
    public static final int uik_icon_choiceness_fill               = 0x7F110933;
    public static final int uik_icon_circle                        = 0x7F110934;
    public static final int uik_icon_circle_fill                   = 0x7F110935;
    public static final int uik_icon_close                         = 0x7F110936;
    public static final int uik_icon_close_light                   = 0x7F110937;
    public static final int uik_icon_clothes                       = 0x7F110938;
    public static final int uik_icon_clothes_fill                  = 0x7F110939;
    public static final int uik_icon_coffee                        = 0x7F11093A;
    public static final int uik_icon_coin                          = 0x7F11093B;
    public static final int uik_icon_command                       = 0x7F11093C;
    public static final int uik_icon_command_fill                  = 0x7F11093D;
    public static final int uik_icon_comment                       = 0x7F11093E;
    public static final int uik_icon_comment_fill                  = 0x7F11093F;
    public static final int uik_icon_comment_fill_light            = 0x7F110940;
    public static final int uik_icon_comment_light                 = 0x7F110941;
    public static final int uik_icon_community                     = 0x7F110942;
    public static final int uik_icon_community_fill                = 0x7F110943;
    public static final int uik_icon_community_fill_light          = 0x7F110944;
    public static final int uik_icon_community_light               = 0x7F110945;
    public static final int uik_icon_copy                          = 0x7F110946;
    public static final int uik_icon_countdown                     = 0x7F110947;
    public static final int uik_icon_countdown_fill                = 0x7F110948;
    public static final int uik_icon_crazy                         = 0x7F110949;
    public static final int uik_icon_crazy_fill                    = 0x7F11094A;
    public static final int uik_icon_creative                      = 0x7F11094B;
    public static final int uik_icon_creative_fill                 = 0x7F11094C;
    public static final int uik_icon_crown                         = 0x7F11094D;
    public static final int uik_icon_crown_fill                    = 0x7F11094E;
    public static final int uik_icon_cut                           = 0x7F11094F;
    public static final int uik_icon_delete                        = 0x7F110950;
    public static final int uik_icon_delete_fill                   = 0x7F110951;
    public static final int uik_icon_delete_light                  = 0x7F110952;
    public static final int uik_icon_deliver                       = 0x7F110953;
    public static final int uik_icon_deliver_fill                  = 0x7F110954;
    public static final int uik_icon_discover                      = 0x7F110955;
    public static final int uik_icon_discover_fill                 = 0x7F110956;
    public static final int uik_icon_down                          = 0x7F110957;
    public static final int uik_icon_down_light                    = 0x7F110958;
    public static final int uik_icon_dress                         = 0x7F110959;
    public static final int uik_icon_edit                          = 0x7F11095A;
    public static final int uik_icon_edit_light                    = 0x7F11095B;
    public static final int uik_icon_emoji                         = 0x7F11095C;
    public static final int uik_icon_emoji_add                     = 0x7F11095D;
    public static final int uik_icon_emoji_fill                    = 0x7F11095E;
    public static final int uik_icon_emoji_flash_fill              = 0x7F11095F;
    public static final int uik_icon_emoji_light                   = 0x7F110960;
    public static final int uik_icon_evaluate                      = 0x7F110961;
    public static final int uik_icon_evaluate_fill                 = 0x7F110962;
    public static final int uik_icon_exit                          = 0x7F110963;
    public static final int uik_icon_explore                       = 0x7F110964;
    public static final int uik_icon_explore_fill                  = 0x7F110965;
    public static final int uik_icon_expressman                    = 0x7F110966;
    public static final int uik_icon_favor                         = 0x7F110967;
    public static final int uik_icon_favor_fill                    = 0x7F110968;
    public static final int uik_icon_favor_fill_light              = 0x7F110969;
    public static final int uik_icon_favor_light                   = 0x7F11096A;
    public static final int uik_icon_female                        = 0x7F11096B;
    public static final int uik_icon_file                          = 0x7F11096C;
    public static final int uik_icon_filter                        = 0x7F11096D;
    public static final int uik_icon_flash_light_close             = 0x7F11096E;
    public static final int uik_icon_flash_light_open              = 0x7F11096F;
    public static final int uik_icon_flashbuy                      = 0x7F110970;
    public static final int uik_icon_flashbuy_fill                 = 0x7F110971;
    public static final int uik_icon_focus                         = 0x7F110972;
    public static final int uik_icon_fold                          = 0x7F110973;
    public static final int uik_icon_footprint                     = 0x7F110974;
    public static final int uik_icon_form                          = 0x7F110975;
    public static final int uik_icon_form_favor_light              = 0x7F110976;
    public static final int uik_icon_form_fill                     = 0x7F110977;
    public static final int uik_icon_form_fill_light               = 0x7F110978;
    public static final int uik_icon_form_light                    = 0x7F110979;
    public static final int uik_icon_forward                       = 0x7F11097A;
    public static final int uik_icon_forward_fill                  = 0x7F11097B;
    public static final int uik_icon_friend                        = 0x7F11097C;
    public static final int uik_icon_friend_add                    = 0x7F11097D;
    public static final int uik_icon_friend_add_fill               = 0x7F11097E;
    public static final int uik_icon_friend_add_light              = 0x7F11097F;
    public static final int uik_icon_friend_famous                 = 0x7F110980;
    public static final int uik_icon_friend_favor                  = 0x7F110981;
    public static final int uik_icon_friend_fill                   = 0x7F110982;
    public static final int uik_icon_friend_light                  = 0x7F110983;
    public static final int uik_icon_friend_settings_light         = 0x7F110984;
    public static final int uik_icon_full                          = 0x7F110985;
    public static final int uik_icon_furniture                     = 0x7F110986;
    public static final int uik_icon_game                          = 0x7F110987;
    public static final int uik_icon_global                        = 0x7F110988;
    public static final int uik_icon_global_light                  = 0x7F110989;
    public static final int uik_icon_goods                         = 0x7F11098A;
    public static final int uik_icon_goods_favor                   = 0x7F11098B;
    public static final int uik_icon_goods_favor_light             = 0x7F11098C;
    public static final int uik_icon_goods_fill                    = 0x7F11098D;
    public static final int uik_icon_goods_hot_fill                = 0x7F11098E;
    public static final int uik_icon_goods_light                   = 0x7F11098F;
    public static final int uik_icon_goods_new                     = 0x7F110990;
    public static final int uik_icon_goods_new_fill                = 0x7F110991;
    public static final int uik_icon_goods_new_fill_light          = 0x7F110992;
    public static final int uik_icon_goods_new_light               = 0x7F110993;
    public static final int uik_icon_group                         = 0x7F110994;
    public static final int uik_icon_group_fill                    = 0x7F110995;
    public static final int uik_icon_group_fill_light              = 0x7F110996;
    public static final int uik_icon_group_light                   = 0x7F110997;
    public static final int uik_icon_haodian                       = 0x7F110998;
    public static final int uik_icon_home                          = 0x7F110999;
    public static final int uik_icon_home_fill                     = 0x7F11099A;
    public static final int uik_icon_home_fill_light               = 0x7F11099B;
    public static final int uik_icon_home_light                    = 0x7F11099C;
    public static final int uik_icon_hot                           = 0x7F11099D;
    public static final int uik_icon_hot_fill                      = 0x7F11099E;
    public static final int uik_icon_hot_light                     = 0x7F11099F;
    public static final int uik_icon_hua                           = 0x7F1109A0;
    public static final int uik_icon_info                          = 0x7F1109A1;
    public static final int uik_icon_info_fill                     = 0x7F1109A2;
    public static final int uik_icon_ju                            = 0x7F1109A3;
    public static final int uik_icon_juhuasuan                     = 0x7F1109A4;
    public static final int uik_icon_keyboard                      = 0x7F1109A5;
    public static final int uik_icon_keyboard_light                = 0x7F1109A6;
    public static final int uik_icon_light                         = 0x7F1109A7;
    public static final int uik_icon_light_auto                    = 0x7F1109A8;
    public static final int uik_icon_light_fill                    = 0x7F1109A9;
    public static final int uik_icon_light_forbid                  = 0x7F1109AA;
    public static final int uik_icon_like                          = 0x7F1109AB;
    public static final int uik_icon_like_fill                     = 0x7F1109AC;
    public static final int uik_icon_link                          = 0x7F1109AD;
    public static final int uik_icon_list                          = 0x7F1109AE;
    public static final int uik_icon_living                        = 0x7F1109AF;
    public static final int uik_icon_loading                       = 0x7F1109B0;
    public static final int uik_icon_location                      = 0x7F1109B1;
    public static final int uik_icon_location_fill                 = 0x7F1109B2;
    public static final int uik_icon_location_light                = 0x7F1109B3;
    public static final int uik_icon_lock                          = 0x7F1109B4;
    public static final int uik_icon_magic                         = 0x7F1109B5;
    public static final int uik_icon_mail                          = 0x7F1109B6;
    public static final int uik_icon_male                          = 0x7F1109B7;
    public static final int uik_icon_mall_fill_light               = 0x7F1109B8;
    public static final int uik_icon_mall_light                    = 0x7F1109B9;
    public static final int uik_icon_mao                           = 0x7F1109BA;
    public static final int uik_icon_mark                          = 0x7F1109BB;
    public static final int uik_icon_mark_fill                     = 0x7F1109BC;
    public static final int uik_icon_medal                         = 0x7F1109BD;
    public static final int uik_icon_medal_fill                    = 0x7F1109BE;
    public static final int uik_icon_medal_fill_light              = 0x7F1109BF;
    public static final int uik_icon_medal_light                   = 0x7F1109C0;
    public static final int uik_icon_message                       = 0x7F1109C1;
    public static final int uik_icon_message_fill                  = 0x7F1109C2;
    public static final int uik_icon_message_fill_light            = 0x7F1109C3;
    public static final int uik_icon_message_light                 = 0x7F1109C4;
    public static final int uik_icon_mobile                        = 0x7F1109C5;
    public static final int uik_icon_mobile_fill                   = 0x7F1109C6;
    public static final int uik_icon_mobile_taobao                 = 0x7F1109C7;
    public static final int uik_icon_money_bag                     = 0x7F1109C8;
    public static final int uik_icon_money_bag_fill                = 0x7F1109C9;
    public static final int uik_icon_more                          = 0x7F1109CA;
    public static final int uik_icon_more_android_light            = 0x7F1109CB;
    public static final int uik_icon_more_light                    = 0x7F1109CC;
    public static final int uik_icon_move                          = 0x7F1109CD;
    public static final int uik_icon_music_fill                    = 0x7F1109CE;
    public static final int uik_icon_music_forbid_fill             = 0x7F1109CF;
    public static final int uik_icon_my                            = 0x7F1109D0;
    public static final int uik_icon_my_fill                       = 0x7F1109D1;
    public static final int uik_icon_my_fill_light                 = 0x7F1109D2;
    public static final int uik_icon_my_light                      = 0x7F1109D3;
    public static final int uik_icon_new                           = 0x7F1109D4;
    public static final int uik_icon_new_fill                      = 0x7F1109D5;
    public static final int uik_icon_news                          = 0x7F1109D6;
    public static final int uik_icon_news_fill                     = 0x7F1109D7;
    public static final int uik_icon_news_fill_light               = 0x7F1109D8;
    public static final int uik_icon_news_hot                      = 0x7F1109D9;
    public static final int uik_icon_news_hot_fill                 = 0x7F1109DA;
    public static final int uik_icon_news_hot_fill_light           = 0x7F1109DB;
    public static final int uik_icon_news_hot_light                = 0x7F1109DC;
    public static final int uik_icon_news_light                    = 0x7F1109DD;
    public static final int uik_icon_notice                        = 0x7F1109DE;
    public static final int uik_icon_notice_fill                   = 0x7F1109DF;
    public static final int uik_icon_notice_forbid_fill            = 0x7F1109E0;
    public static final int uik_icon_notification                  = 0x7F1109E1;
    public static final int uik_icon_notification_fill             = 0x7F1109E2;
    public static final int uik_icon_notification_forbid_fill      = 0x7F1109E3;
    public static final int uik_icon_oppose_fill_light             = 0x7F1109E4;
    public static final int uik_icon_oppose_light                  = 0x7F1109E5;
    public static final int uik_icon_order                         = 0x7F1109E6;
    public static final int uik_icon_paint                         = 0x7F1109E7;
    public static final int uik_icon_paint_fill                    = 0x7F1109E8;
    public static final int uik_icon_pay                           = 0x7F1109E9;
    public static final int uik_icon_people                        = 0x7F1109EA;
    public static final int uik_icon_people_fill                   = 0x7F1109EB;
    public static final int uik_icon_people_list                   = 0x7F1109EC;
    public static final int uik_icon_people_list_light             = 0x7F1109ED;
    public static final int uik_icon_phone                         = 0x7F1109EE;
    public static final int uik_icon_phone_light                   = 0x7F1109EF;
    public static final int uik_icon_pic                           = 0x7F1109F0;
    public static final int uik_icon_pic_fill                      = 0x7F1109F1;
    public static final int uik_icon_pic_light                     = 0x7F1109F2;
    public static final int uik_icon_pick                          = 0x7F1109F3;
    public static final int uik_icon_play_fill                     = 0x7F1109F4;
    public static final int uik_icon_post                          = 0x7F1109F5;
    public static final int uik_icon_present                       = 0x7F1109F6;
    public static final int uik_icon_present_fill                  = 0x7F1109F7;
    public static final int uik_icon_profile                       = 0x7F1109F8;
    public static final int uik_icon_profile_fill                  = 0x7F1109F9;
    public static final int uik_icon_profile_light                 = 0x7F1109FA;
    public static final int uik_icon_pull_down                     = 0x7F1109FB;
    public static final int uik_icon_pull_left                     = 0x7F1109FC;
    public static final int uik_icon_pull_right                    = 0x7F1109FD;
    public static final int uik_icon_pull_up                       = 0x7F1109FE;
    public static final int uik_icon_punch                         = 0x7F1109FF;
    public static final int uik_icon_punch_light                   = 0x7F110A00;
    public static final int uik_icon_qi                            = 0x7F110A01;
    public static final int uik_icon_qiang                         = 0x7F110A02;
    public static final int uik_icon_qr_code                       = 0x7F110A03;
    public static final int uik_icon_qr_code_light                 = 0x7F110A04;
    public static final int uik_icon_question                      = 0x7F110A05;
    public static final int uik_icon_question_fill                 = 0x7F110A06;
    public static final int uik_icon_radio                         = 0x7F110A07;
    public static final int uik_icon_radio_box_fill                = 0x7F110A08;
    public static final int uik_icon_rank                          = 0x7F110A09;
    public static final int uik_icon_rank_fill                     = 0x7F110A0A;
    public static final int uik_icon_read                          = 0x7F110A0B;
    public static final int uik_icon_recharge                      = 0x7F110A0C;
    public static final int uik_icon_recharge_fill                 = 0x7F110A0D;
    public static final int uik_icon_record                        = 0x7F110A0E;
    public static final int uik_icon_record_fill                   = 0x7F110A0F;
    public static final int uik_icon_record_light                  = 0x7F110A10;
    public static final int uik_icon_redpacket                     = 0x7F110A11;
    public static final int uik_icon_redpacket_fill                = 0x7F110A12;
    public static final int uik_icon_refresh                       = 0x7F110A13;
    public static final int uik_icon_refresh_light                 = 0x7F110A14;
    public static final int uik_icon_refund                        = 0x7F110A15;
    public static final int uik_icon_remind                        = 0x7F110A16;
    public static final int uik_icon_repair                        = 0x7F110A17;
    public static final int uik_icon_repair_fill                   = 0x7F110A18;
    public static final int uik_icon_repeal                        = 0x7F110A19;
    public static final int uik_icon_return                        = 0x7F110A1A;
    public static final int uik_icon_reward                        = 0x7F110A1B;
    public static final int uik_icon_reward_fill                   = 0x7F110A1C;
    public static final int uik_icon_right                         = 0x7F110A1D;
    public static final int uik_icon_rob                           = 0x7F110A1E;
    public static final int uik_icon_rob_fill                      = 0x7F110A1F;
    public static final int uik_icon_round                         = 0x7F110A20;
    public static final int uik_icon_round_add                     = 0x7F110A21;
    public static final int uik_icon_round_add_fill                = 0x7F110A22;
    public static final int uik_icon_round_add_light               = 0x7F110A23;
    public static final int uik_icon_round_check                   = 0x7F110A24;
    public static final int uik_icon_round_check_fill              = 0x7F110A25;
    public static final int uik_icon_round_close                   = 0x7F110A26;
    public static final int uik_icon_round_close_fill              = 0x7F110A27;
    public static final int uik_icon_round_close_fill_light        = 0x7F110A28;
    public static final int uik_icon_round_close_light             = 0x7F110A29;
    public static final int uik_icon_round_comment_light           = 0x7F110A2A;
    public static final int uik_icon_round_crown_fill              = 0x7F110A2B;
    public static final int uik_icon_round_down                    = 0x7F110A2C;
    public static final int uik_icon_round_down_light              = 0x7F110A2D;
    public static final int uik_icon_round_favor_fill              = 0x7F110A2E;
    public static final int uik_icon_round_friend_fill             = 0x7F110A2F;
    public static final int uik_icon_round_left_fill               = 0x7F110A30;
    public static final int uik_icon_round_light_fill              = 0x7F110A31;
    public static final int uik_icon_round_like_fill               = 0x7F110A32;
    public static final int uik_icon_round_link_fill               = 0x7F110A33;
    public static final int uik_icon_round_list_light              = 0x7F110A34;
    public static final int uik_icon_round_location_fill           = 0x7F110A35;
    public static final int uik_icon_round_menu_fill               = 0x7F110A36;
    public static final int uik_icon_round_pay                     = 0x7F110A37;
    public static final int uik_icon_round_pay_fill                = 0x7F110A38;
    public static final int uik_icon_round_people_fill             = 0x7F110A39;
    public static final int uik_icon_round_rank_fill               = 0x7F110A3A;
    public static final int uik_icon_round_record_fill             = 0x7F110A3B;
    public static final int uik_icon_round_redpacket               = 0x7F110A3C;
    public static final int uik_icon_round_redpacket_fill          = 0x7F110A3D;
    public static final int uik_icon_round_right                   = 0x7F110A3E;
    public static final int uik_icon_round_right_fill              = 0x7F110A3F;
    public static final int uik_icon_round_shop_fill               = 0x7F110A40;
    public static final int uik_icon_round_skin_fill               = 0x7F110A41;
    public static final int uik_icon_round_text_fill               = 0x7F110A42;
    public static final int uik_icon_round_ticket                  = 0x7F110A43;
    public static final int uik_icon_round_ticket_fill             = 0x7F110A44;
    public static final int uik_icon_round_transfer                = 0x7F110A45;
    public static final int uik_icon_round_transfer_fill           = 0x7F110A46;
    public static final int uik_icon_safe                          = 0x7F110A47;
    public static final int uik_icon_same                          = 0x7F110A48;
    public static final int uik_icon_same_fill                     = 0x7F110A49;
    public static final int uik_icon_scan                          = 0x7F110A4A;
    public static final int uik_icon_scan_light                    = 0x7F110A4B;
    public static final int uik_icon_search                        = 0x7F110A4C;
    public static final int uik_icon_search_light                  = 0x7F110A4D;
    public static final int uik_icon_search_list                   = 0x7F110A4E;
    public static final int uik_icon_search_list_light             = 0x7F110A4F;
    public static final int uik_icon_selection                     = 0x7F110A50;
    public static final int uik_icon_selection_fill                = 0x7F110A51;
    public static final int uik_icon_send                          = 0x7F110A52;
    public static final int uik_icon_service                       = 0x7F110A53;
    public static final int uik_icon_service_fill                  = 0x7F110A54;
    public static final int uik_icon_service_light                 = 0x7F110A55;
    public static final int uik_icon_settings                      = 0x7F110A56;
    public static final int uik_icon_settings_light                = 0x7F110A57;
    public static final int uik_icon_shake                         = 0x7F110A58;
    public static final int uik_icon_share                         = 0x7F110A59;
    public static final int uik_icon_share_light                   = 0x7F110A5A;
    public static final int uik_icon_shop                          = 0x7F110A5B;
    public static final int uik_icon_shop_fill                     = 0x7F110A5C;
    public static final int uik_icon_shop_light                    = 0x7F110A5D;
    public static final int uik_icon_similar                       = 0x7F110A5E;
    public static final int uik_icon_skin                          = 0x7F110A5F;
    public static final int uik_icon_skin_fill                     = 0x7F110A60;
    public static final int uik_icon_skin_light                    = 0x7F110A61;
    public static final int uik_icon_sort                          = 0x7F110A62;
    public static final int uik_icon_sort_light                    = 0x7F110A63;
    public static final int uik_icon_sound                         = 0x7F110A64;
    public static final int uik_icon_sound_light                   = 0x7F110A65;
    public static final int uik_icon_sponsor                       = 0x7F110A66;
    public static final int uik_icon_sponsor_fill                  = 0x7F110A67;
    public static final int uik_icon_sports                        = 0x7F110A68;
    public static final int uik_icon_square                        = 0x7F110A69;
    public static final int uik_icon_square_check                  = 0x7F110A6A;
    public static final int uik_icon_square_check_fill             = 0x7F110A6B;
    public static final int uik_icon_stop                          = 0x7F110A6C;
    public static final int uik_icon_suan                          = 0x7F110A6D;
    public static final int uik_icon_subscription                  = 0x7F110A6E;
    public static final int uik_icon_subscription_light            = 0x7F110A6F;
    public static final int uik_icon_subtitle_block_light          = 0x7F110A70;
    public static final int uik_icon_subtitle_unblock_light        = 0x7F110A71;
    public static final int uik_icon_tag                           = 0x7F110A72;
    public static final int uik_icon_tag_fill                      = 0x7F110A73;
    public static final int uik_icon_tao                           = 0x7F110A74;
    public static final int uik_icon_taoqianggou                   = 0x7F110A75;
    public static final int uik_icon_taoxiaopu                     = 0x7F110A76;
    public static final int uik_icon_taxi                          = 0x7F110A77;
    public static final int uik_icon_text                          = 0x7F110A78;
    public static final int uik_icon_tian                          = 0x7F110A79;
    public static final int uik_icon_tianmao                       = 0x7F110A7A;
    public static final int uik_icon_ticket                        = 0x7F110A7B;
    public static final int uik_icon_ticket_fill                   = 0x7F110A7C;
    public static final int uik_icon_ticket_money_fill             = 0x7F110A7D;
    public static final int uik_icon_time                          = 0x7F110A7E;
    public static final int uik_icon_time_fill                     = 0x7F110A7F;
    public static final int uik_icon_tmall                         = 0x7F110A80;
    public static final int uik_icon_top                           = 0x7F110A81;
    public static final int uik_icon_triangle_down_fill            = 0x7F110A82;
    public static final int uik_icon_triangle_up_fill              = 0x7F110A83;
    public static final int uik_icon_unfold                        = 0x7F110A84;
    public static final int uik_icon_unlock                        = 0x7F110A85;
    public static final int uik_icon_up_block                      = 0x7F110A86;
    public static final int uik_icon_upload                        = 0x7F110A87;
    public static final int uik_icon_upstage                       = 0x7F110A88;
    public static final int uik_icon_upstage_fill                  = 0x7F110A89;
    public static final int uik_icon_usefull                       = 0x7F110A8A;
    public static final int uik_icon_usefull_fill                  = 0x7F110A8B;
    public static final int uik_icon_video                         = 0x7F110A8C;
    public static final int uik_icon_video_fill                    = 0x7F110A8D;
    public static final int uik_icon_video_fill_light              = 0x7F110A8E;
    public static final int uik_icon_video_light                   = 0x7F110A8F;
    public static final int uik_icon_vip                           = 0x7F110A90;
    public static final int uik_icon_vip_card                      = 0x7F110A91;
    public static final int uik_icon_vip_code_light                = 0x7F110A92;
    public static final int uik_icon_voice                         = 0x7F110A93;
    public static final int uik_icon_voice_fill                    = 0x7F110A94;
    public static final int uik_icon_voice_light                   = 0x7F110A95;
    public static final int uik_icon_wang                          = 0x7F110A96;
    public static final int uik_icon_wang_fill                     = 0x7F110A97;
    public static final int uik_icon_wang_light                    = 0x7F110A98;
    public static final int uik_icon_warn                          = 0x7F110A99;
    public static final int uik_icon_warn_fill                     = 0x7F110A9A;
    public static final int uik_icon_warn_light                    = 0x7F110A9B;
    public static final int uik_icon_we                            = 0x7F110A9C;
    public static final int uik_icon_we_block                      = 0x7F110A9D;
    public static final int uik_icon_we_fill                       = 0x7F110A9E;
    public static final int uik_icon_we_fill_light                 = 0x7F110A9F;
    public static final int uik_icon_we_light                      = 0x7F110AA0;
    public static final int uik_icon_we_unblock                    = 0x7F110AA1;
    public static final int uik_icon_weibo                         = 0x7F110AA2;
    public static final int uik_icon_wifi                          = 0x7F110AA3;
    public static final int uik_icon_write                         = 0x7F110AA4;
    public static final int uik_icon_write_fill                    = 0x7F110AA5;
    public static final int uik_icon_xiami                         = 0x7F110AA6;
    public static final int uik_icon_xiami_forbid                  = 0x7F110AA7;
    public static final int uik_icon_xiaoheiqun                    = 0x7F110AA8;
    public static final int uik_icon_ye                            = 0x7F110AA9;
    /**
     * The numbering continues straight on from the last uik_icon_ entry (0x0AA9) with 0x0AAA.
     */
    public static final int uik_image_load_error                   = 0x7F110AAA;
    public static final int uik_load_more                          = 0x7F110AAB;
    public static final int uik_load_more_finished                 = 0x7F110AAC;
    public static final int uik_loading                            = 0x7F110AAD;
    public static final int uik_mdBackLabel                        = 0x7F110AAE;
    public static final int uik_mdCancelLabel                      = 0x7F110AAF;
    public static final int uik_mdChooseLabel                      = 0x7F110AB0;
    public static final int uik_mdCustomLabel                      = 0x7F110AB1;
    public static final int uik_mdDoneLabel                        = 0x7F110AB2;
    public static final int uik_mdErrorLabel                       = 0x7F110AB3;
    public static final int uik_mdPresetsLabel                     = 0x7F110AB4;
    public static final int uik_mdStoragePermError                 = 0x7F110AB5;
    public static final int uik_network_error_subtitle             = 0x7F110AB6;
    public static final int uik_network_error_title                = 0x7F110AB7;
    public static final int uik_progressText                       = 0x7F110AB8;
    public static final int uik_pull_to_refresh                    = 0x7F110AB9;
    public static final int uik_refresh_arrow                      = 0x7F110ABA;
    public static final int uik_refresh_finished                   = 0x7F110ABB;
    public static final int uik_refreshing                         = 0x7F110ABC;
    public static final int uik_release_to_load                    = 0x7F110ABD;
    public static final int uik_release_to_refresh                 = 0x7F110ABE;
    public static final int uik_save_image                         = 0x7F110ABF;
    public static final int uik_save_image_fail                    = 0x7F110AC0;
    public static final int uik_save_image_fail_full               = 0x7F110AC1;
    public static final int uik_save_image_fail_get                = 0x7F110AC2;
    public static final int uik_save_image_success                 = 0x7F110AC3;
    public static final int uik_see_origin                         = 0x7F110AC4;
    public static final int uikit_search_text                      = 0x7F110AC5;
    public static final int wait_rsp_timeout                       = 0x7F110B40;
    public static final int web_can_not_find_page                  = 0x7F110B44;
    /**
     * Highest ID in the table. Entry 0x0B5D is 11 * 256 + 5 * 16 + 13 = 2909, well below the
     * 0xFFFF (65535) ceiling of the 16-bit entry field.
     */
    public static final int zh_helper_url                          = 0x7F110B5D;

    static {
        // Runs once, when the class is initialized. The JVM finishes that before any outside code
        // reads these four fields, so callers always get the assigned values. Fields with constant
        // initializers are set before this block runs, so the block's position after them does not
        // matter. Each value keeps the 0x7F11 prefix shared by every other field.
        account_input_rule_password = 0x7F110020;
        // Must stay the only assignment to collapse. A blank static final takes exactly one
        // assignment, and it must happen here.
        collapse = 0x7F1101B7;
        // Must stay the only assignment to expand. Its value keeps the ascending order next to the
        // fields named in its declaration comment.
        expand = 0x7F11027F;
        // Must stay the only assignment to ptr_empty_tips. Removing it leaves the blank final
        // unassigned, which does not compile.
        ptr_empty_tips = 0x7F11071F;
    }
}
