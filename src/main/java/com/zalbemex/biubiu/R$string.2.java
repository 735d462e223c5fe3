package com.zalbemex.biubiu;

/**
 * Holds the int IDs of the string resources for com.zalbemex.biubiu. Each value is a handle to pass to
 * the resource lookup, not the text itself. Every field is a static final int with a literal
 * initializer, so it is a compile-time constant. Java copies the number into each class that reads
 * it. Code compiled against one set of values and run with another would fetch the wrong string,
 * so regenerate this file together with the resources rather than editing numbers by hand. Because
 * they are constant expressions, these fields can also serve as switch case labels. Labels must
 * not repeat, which holds because no two fields share a value.
 */
public final class R$string {

    /**
     * Each value reads as 0xPPTTEEEE. PP is the package byte 0x7f, which marks the app's own
     * resources; the framework's are 0x01. TT is the type byte 0x11, shared by every string here.
     * EEEE is a 16-bit entry index. For this first field the entry index is 0x0158, which is 344.
     */
    public static final int biu_space_install_error_tips_2=0x7f110158;
    /**
     * Values rise by exactly one per field, with no gaps. The run starts at 0x7f110158 above and
     * ends at 0x7f1102c0 (entry 704), so the fields cover 704 - 344 + 1 = 361 entries.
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
     * Fields are ordered by name, compared character by character. "biu_space_..." sorts before
     * "biubiu_..." because '_' comes before 'b'. Values follow that same order with no gaps. A
     * name added between two existing ones could only fit if every later value moved up by one.
     * Keep any stored or transmitted ID within the build that produced it.
     */
    public static final int biubiu_accelerator=0x7f110164;
    public static final int biubiu_id_text=0x7f110165;
    public static final int biubiu_login=0x7f110166;
    public static final int biubiu_share_post_defult_title=0x7f110167;
    public static final int biubiu_share_post_summary_content=0x7f110168;
    public static final int bottom_loading_animation_view=0x7f110169;
    public static final int bottom_sheet_behavior=0x7f11016a;
    public static final int bottomsheet_action_expand_halfway=0x7f11016b;
    public static final int brvah_load_complete=0x7f11016c;
    /**
     * The brvah_ names show the same rule. "brvah_load_..." sorts before "brvah_loading" because
     * '_' comes before 'i', so brvah_loading takes the last value of the four, 0x16f.
     */
    public static final int brvah_load_end=0x7f11016d;
    public static final int brvah_load_failed=0x7f11016e;
    public static final int brvah_loading=0x7f11016f;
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
     * A name that is a prefix of another sorts first. cancel takes 0x186, ahead of
     * cancel_appointment_reminder at 0x187.
     */
    public static final int cancel=0x7f110186;
    public static final int cancel_appointment_reminder=0x7f110187;
    public static final int cancel_attention=0x7f110188;
    public static final int cancel_download=0x7f110189;
    public static final int cancel_install_text=0x7f11018a;
    public static final int cancel_share=0x7f11018b;

    /**
     * Blank lines take no value. cancel_share ends at 0x7f11018b and chad_load_more_error
     * continues at 0x7f11018c.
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
    public static final int channel_already_close=0x7f110196;
    public static final int channel_no_connect=0x7f110197;
    public static final int channel_send_fail=0x7f110198;
    public static final int channel_send_time_out=0x7f110199;

    public static final int character_counter_content_description=0x7f11019a;
    public static final int character_counter_overflowed_content_description=0x7f11019b;
    public static final int character_counter_pattern=0x7f11019c;
    public static final int chat=0x7f11019d;
    public static final int chat_already_like=0x7f11019e;
    public static final int chat_already_unlike=0x7f11019f;
    public static final int chat_hot_topic=0x7f1101a0;

    public static final int check_prize_in_my_prize_page=0x7f1101a1;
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
     * The com_facebook_ fields form one block of 20 consecutive values, 0x1bb through 0x1ce. They
     * sit where the full name sorts, between column_title and comment_bottom_sheet_cancel. They
     * are not grouped apart from the rest of the table.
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
    /**
     * complete_information_welcome_tips_1 and _2 are adjacent (0x1f8, 0x1f9) only because their
     * names sort that way. Look each one up by its field. Do not derive _2 by adding one to _1.
     */
    public static final int complete_information_welcome_tips_1=0x7f1101f8;
    public static final int complete_information_welcome_tips_2=0x7f1101f9;
    public static final int complete_nick_name_tip=0x7f1101fa;
    public static final int concern_number=0x7f1101fb;
    /**
     * confirm, confirm1 and confirm_no_more_attention take 0x1fc, 0x1fd and 0x1fe. "confirm" comes
     * first as a prefix of the other two, and '1' sorts before '_'.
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
     * The five dialog_ping_time_tips_content fields run 0x21c to 0x220 in name order: the bare
     * name first, then _2_hour, _2_hour_start, _30_min, _30_min_start. The '2' sorts before the
     * '3'. The order reflects spelling, not duration, so choose the field by name when picking
     * text for a time span.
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
     * The seven dinamic_calendar_ fields take 0x22c to 0x232 in the alphabetical order of their
     * suffixes: fri, mon, sat, sun, thu, tue, wed. That is not weekday order. Code that walks the
     * week must map each day to its own field. Adding a day offset to dinamic_calendar_mon gives
     * the wrong string, e.g. mon + 1 is sat.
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
    public static final int do_not_remind_again_play_notes=0x7f110238;
    public static final int don_t_let_me_see_the_group=0x7f110239;
    public static final int don_t_let_me_see_the_standings=0x7f11023a;
    public static final int don_t_let_me_watch_games_i_have_played=0x7f11023b;

    /**
     * Blank lines here and elsewhere in the list do not reset or skip numbering.
     * download_check_real_name_fail at 0x23c directly follows
     * don_t_let_me_watch_games_i_have_played at 0x23b.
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
     * downloading_percent_text at 0x255 sorts before downloading_text at 0x256, because 'p' comes
     * before 't'. Both follow every download_ name, since '_' comes before 'i'.
     */
    public static final int downloading_percent_text=0x7f110255;
    public static final int downloading_text=0x7f110256;
    public static final int drop_down_list_footer_default_text=0x7f110257;
    public static final int drop_down_list_footer_loading_text=0x7f110258;
    public static final int drop_down_list_footer_no_more_text=0x7f110259;
    public static final int dynamic_topic_title=0x7f11025a;
    public static final int edit=0x7f11025b;

    public static final int edit_cover_content=0x7f11025c;
    /**
     * edit_cover_title_1 and edit_cover_title_2 are neighbours at 0x25d and 0x25e by name order
     * only. The same rule applies as for the welcome tips: reference each field directly.
     */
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
    /**
     * The three entrance_display_name_ fields run 0x270 to 0x272 in suffix order qq, uc, wechat.
     * Any code that indexes them from the first one depends on that spelling order holding.
     */
    public static final int entrance_display_name_qq=0x7f110270;
    public static final int entrance_display_name_uc=0x7f110271;
    public static final int entrance_display_name_wechat=0x7f110272;

    public static final int epic_friend_hints=0x7f110273;
    public static final int epic_id=0x7f110274;
    public static final int epic_tips=0x7f110275;
    public static final int error_general_error_text=0x7f110276;
    public static final int error_icon_content_description=0x7f110277;
    public static final int error_need_login=0x7f110278;
    public static final int error_network_retry=0x7f110279;
    public static final int error_overtime_retry=0x7f11027a;
    public static final int error_server_retry=0x7f11027b;
    public static final int error_storage_not_enough_text=0x7f11027c;

    public static final int error_unavailable_net_text=0x7f11027d;
    public static final int error_wifi_interrupt_text=0x7f11027e;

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
    public static final int face_auth_announce=0x7f110289;
    /**
     * The face_detect_ fields are the longest run in the table, 0x28a through 0x2c0. Inside it,
     * the action_ names precede alert_dialog_ and auth_ names purely by spelling. Adding a
     * face_detect_ string in the middle would move the values of every later face_detect_ field.
     */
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
     * face_detect_id_blur holds the highest value, 0x7f1102c0. Its entry index 0x02c0 (704) is far
     * below the 0xFFFF limit of the 16-bit entry field. A string whose name sorts after this one
     * would take 0x7f1102c1.
     */
    public static final int face_detect_id_blur=0x7f1102c0;
}
