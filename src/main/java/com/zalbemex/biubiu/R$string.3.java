package com.zalbemex.biubiu;

// This file is an excerpt from a larger class. It holds one slice of the string resource
// id constants, from moments_post_list_end_tips through privacy_content_anchor_agreement.
public final class R$string {
    /**
     * Each value packs three fields in the 0xPPTTEEEE layout that Android resource ids use:
     * package 0x7f, type 0x11 (the string type in this table) and a 16-bit entry index. For
     * 0x7f11059c the entry index is 0x059c, which is 1436. These constants are generated together
     * with the compiled resource table, so a value edited by hand would no longer point at the
     * entry that carries this name.
     */
    public static final int moments_post_list_end_tips=0x7f11059c;
    public static final int moments_post_list_publish_text=0x7f11059d;
    public static final int moments_record=0x7f11059e;
    public static final int moments_share=0x7f11059f;
    public static final int moments_status_offline_content=0x7f1105a0;
    public static final int moments_status_offline_title=0x7f1105a1;
    public static final int moments_take_photo=0x7f1105a2;
    public static final int moments_unding=0x7f1105a3;
    public static final int monday=0x7f1105a4;
    public static final int money_prefix=0x7f1105a5;
    public static final int month_text=0x7f1105a6;
    public static final int more=0x7f1105a7;
    public static final int more_model_debug_entrance=0x7f1105a8;
    public static final int more_video=0x7f1105a9;
    public static final int msg_alert_cleared=0x7f1105aa;
    /**
     * Declaration order is not id order at this point. The ids run 0x05aa, then jump to 0x05ac
     * through 0x05af, and msg_no_alert_showing takes 0x05ab four lines further down. Sorting these
     * constants by name and sorting them by value give different sequences here.
     */
    public static final int msg_follow_new_title=0x7f1105ac;
    public static final int msg_follow_old_title=0x7f1105ad;
    public static final int msg_follow_title=0x7f1105ae;
    public static final int msg_follow_user_home=0x7f1105af;
    /**
     * This is the entry index 0x05ab skipped between msg_alert_cleared and msg_follow_new_title.
     * Counting the slice by value, it is still a single run with no gap.
     */
    public static final int msg_no_alert_showing=0x7f1105ab;
    public static final int msg_not_allow_like_self=0x7f1105b0;
    public static final int msg_not_allow_unlike_self=0x7f1105b1;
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
    public static final int mtrl_picker_text_input_day_abbr=0x7f1105ce;
    public static final int mtrl_picker_text_input_month_abbr=0x7f1105cf;
    public static final int mtrl_picker_text_input_year_abbr=0x7f1105d0;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1105d1;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f1105d2;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1105d3;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f1105d4;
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
    public static final int net_200_code=0x7f1105ea;
    public static final int network_2g_text=0x7f1105eb;
    public static final int network_3g_text=0x7f1105ec;
    public static final int network_4g_text=0x7f1105ed;
    public static final int network_abnormal=0x7f1105ee;
    public static final int network_abnormal_try_again=0x7f1105ef;
    public static final int network_unavailable=0x7f1105f0;
    public static final int network_unavailable_2=0x7f1105f1;
    public static final int new_fans=0x7f1105f2;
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
    public static final int null_packet=0x7f11060f;
    public static final int null_token=0x7f110610;
    public static final int number_of_people_in_discussion=0x7f110611;
    public static final int ok=0x7f110612;
    public static final int on_editing_tips=0x7f110613;
    public static final int one_click_login_prompt=0x7f110614;
    public static final int open_game_fail_tips=0x7f110615;
    public static final int open_gesture=0x7f110616;
    public static final int open_in_browser=0x7f110617;
    public static final int open_might_consume_4g=0x7f110618;
    public static final int open_wechat_notify=0x7f110619;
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
    public static final int password_toggle_content_description=0x7f110633;
    public static final int path_password_eye=0x7f110634;
    public static final int path_password_eye_mask_strike_through=0x7f110635;
    public static final int path_password_eye_mask_visible=0x7f110636;
    public static final int path_password_strike_through=0x7f110637;
    public static final int pause_play=0x7f110638;
    public static final int people=0x7f110639;
    public static final int perfect_information=0x7f11063a;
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
     * The eight ping_finish_tips_text ids are consecutive in this build, 0x065f to 0x0666. That
     * follows from where the names sort, not from any rule that keeps them together. A new string
     * whose name sorts between them would break the run, so pick each one by name rather than by
     * adding 0 to 7 to the first id.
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
     * The numbered ping_score_rate_text ids run 0x067f to 0x0683, and ping_score_rate_text_default
     * follows at 0x0684. As with the finish tips, the order comes from the names, so an index from
     * 1 to 5 should be mapped to these constants by name, not added to 0x7f11067f.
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
    public static final int pkg_size=0x7f110690;
    public static final int platform_ban_sharing=0x7f110691;
    public static final int play_game_count=0x7f110692;
    public static final int play_tips=0x7f110693;
    public static final int player_begin_progress=0x7f110694;
    public static final int player_light=0x7f110695;
    public static final int player_loading=0x7f110696;
    public static final int player_network_error=0x7f110697;
    public static final int player_play_error=0x7f110698;
    public static final int player_video_cant_play=0x7f110699;
    public static final int player_voice=0x7f11069a;
    public static final int please_check_the_network_status=0x7f11069b;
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
    public static final int post=0x7f1106a7;
    public static final int post_comment_text_deleted=0x7f1106a8;
    public static final int post_content_admin=0x7f1106a9;
    public static final int post_content_text=0x7f1106aa;
    public static final int post_delete_by_author_tips=0x7f1106ab;
    public static final int post_delete_by_manager_tips=0x7f1106ac;
    public static final int post_detail_all=0x7f1106ad;
    public static final int post_detail_audit_un_pass_tip=0x7f1106ae;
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
     * post_vote_tag_1 and post_vote_tag_2 sit next to each other, 0x06f7 and 0x06f8, only because
     * of how their names sort.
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
    public static final int privacy_again_cancel=0x7f110701;
    public static final int privacy_again_confirm=0x7f110702;
    public static final int privacy_agree=0x7f110703;
    public static final int privacy_agreement_reminder=0x7f110704;
    public static final int privacy_ask_agagin_message=0x7f110705;
    public static final int privacy_ask_agagin_title=0x7f110706;
    public static final int privacy_ask_three_title=0x7f110707;
    public static final int privacy_content=0x7f110708;
    /**
     * This is the last id in the slice. Entry indexes run from 0x059c to 0x0709, that is 1436 to
     * 1801, or 366 values, for the 366 constants here. Each index is used exactly once, so no two
     * names share an id in this range.
     */
    public static final int privacy_content_anchor_agreement=0x7f110709;
}
