/*
 * Maps drawable names to fixed int values, one public static final field per name, with no methods
 * and no instance state. Most fields get their value right in the declaration. Thirty-nine are
 * blank finals, and the static block at the end of the class assigns each of them once. The two
 * kinds behave differently. Readers of an initialized field take the literal value with no class
 * initialization. Reading a blank final first runs the static block. Down the listing, the values
 * rise as the names go on alphabetically, with gaps between some neighbours.
 */
package com.zalbemex.ping.post;

/**
 * Final, so no subclass can add or hide names. Without a declared constructor, the language
 * supplies a public no-argument one, so instances can be made, but every member is static and an
 * instance carries nothing. Callers should read the fields through the class name. Every field is
 * public and final, so any code may read a value and none may change it after initialization.
 */
public final class R$drawable {
	/**
	 * Each field declared as static final with an int literal is a constant variable in the Java
	 * language. Code in other classes that reads it embeds the value 2131230727 directly and does
	 * not initialize this class. If the value here changes, those readers keep the old number
	 * until they are recompiled. Such a field may also appear as a switch case label or an
	 * annotation value.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;
	/**
	 * The next value is one more than the one above (2131230727 + 1 = 2131230728). The step of one
	 * holds only for certain neighbours, so callers should name a field rather than add an offset
	 * to another field's value.
	 */
	public final static int abc_action_bar_item_background_material = 2131230728;
	public final static int abc_btn_borderless_material = 2131230729;
	public final static int abc_btn_check_material = 2131230730;
	public final static int abc_btn_check_material_anim = 2131230731;
	public final static int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public final static int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public final static int abc_btn_colored_material = 2131230734;
	public final static int abc_btn_default_mtrl_shape = 2131230735;
	public final static int abc_btn_radio_material = 2131230736;
	public final static int abc_btn_radio_material_anim = 2131230737;
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	/**
	 * These three names share a prefix and take 2131230742, 2131230743 and 2131230744 in order.
	 * Their nearness in value is a result of name order, not a grouping that code can count on.
	 */
	public final static int abc_cab_background_internal_bg = 2131230742;
	public final static int abc_cab_background_top_material = 2131230743;
	public final static int abc_cab_background_top_mtrl_alpha = 2131230744;
	public final static int abc_control_background_material = 2131230745;
	public final static int abc_dialog_material_background = 2131230746;
	public final static int abc_edit_text_material = 2131230747;
	public final static int abc_ic_ab_back_material = 2131230748;
	public final static int abc_ic_ab_back_mtrl_am_alpha = 2131230749;
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131230750;
	public final static int abc_ic_clear_material = 2131230751;
	public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
	public final static int abc_ic_go_search_api_material = 2131230753;
	public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
	public final static int abc_ic_menu_cut_mtrl_alpha = 2131230755;
	public final static int abc_ic_menu_overflow_material = 2131230756;
	public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
	public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
	public final static int abc_ic_menu_share_mtrl_alpha = 2131230759;
	public final static int abc_ic_search_api_material = 2131230760;
	public final static int abc_ic_voice_search_api_material = 2131230761;
	public final static int abc_item_background_holo_dark = 2131230762;
	public final static int abc_item_background_holo_light = 2131230763;
	public final static int abc_list_divider_material = 2131230764;
	public final static int abc_list_divider_mtrl_alpha = 2131230765;
	public final static int abc_list_focused_holo = 2131230766;
	public final static int abc_list_longpressed_holo = 2131230767;
	public final static int abc_list_pressed_holo_dark = 2131230768;
	public final static int abc_list_pressed_holo_light = 2131230769;
	public final static int abc_list_selector_background_transition_holo_dark = 2131230770;
	public final static int abc_list_selector_background_transition_holo_light = 2131230771;
	public final static int abc_list_selector_disabled_holo_dark = 2131230772;
	public final static int abc_list_selector_disabled_holo_light = 2131230773;
	public final static int abc_list_selector_holo_dark = 2131230774;
	public final static int abc_list_selector_holo_light = 2131230775;
	public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
	public final static int abc_popup_background_mtrl_mult = 2131230777;
	public final static int abc_ratingbar_indicator_material = 2131230778;
	public final static int abc_ratingbar_material = 2131230779;
	public final static int abc_ratingbar_small_material = 2131230780;
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131230781;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
	public final static int abc_scrubber_primary_mtrl_alpha = 2131230784;
	public final static int abc_scrubber_track_mtrl_alpha = 2131230785;
	public final static int abc_seekbar_thumb_material = 2131230786;
	public final static int abc_seekbar_tick_mark_material = 2131230787;
	public final static int abc_seekbar_track_material = 2131230788;
	public final static int abc_spinner_mtrl_am_alpha = 2131230789;
	public final static int abc_spinner_textfield_background_material = 2131230790;
	public final static int abc_star_black_48dp = 2131230791;
	public final static int abc_star_half_black_48dp = 2131230792;
	public final static int abc_switch_thumb_material = 2131230793;
	public final static int abc_switch_track_mtrl_alpha = 2131230794;
	public final static int abc_tab_indicator_material = 2131230795;
	public final static int abc_tab_indicator_mtrl_alpha = 2131230796;
	public final static int abc_text_cursor_material = 2131230797;
	public final static int abc_text_select_handle_left_mtrl = 2131230798;
	public final static int abc_text_select_handle_middle_mtrl = 2131230799;
	public final static int abc_text_select_handle_right_mtrl = 2131230800;
	public final static int abc_textfield_activated_mtrl_alpha = 2131230801;
	public final static int abc_textfield_default_mtrl_alpha = 2131230802;
	public final static int abc_textfield_search_activated_mtrl_alpha = 2131230803;
	public final static int abc_textfield_search_default_mtrl_alpha = 2131230804;
	public final static int abc_textfield_search_material = 2131230805;
	/**
	 * This is the last of the run of names that starts at the top of the class. Its value
	 * 2131230806 is followed in the listing by 2131230809 on the next field, so two numbers
	 * between them belong to no name here.
	 */
	public final static int abc_vector_test = 2131230806;
	/**
	 * The jump from 2131230806 above to 2131230809 means a loop that walks ints upward from the
	 * first field would hit values that match no field in this class. Lookups must go by field,
	 * not by counting.
	 */
	public final static int action_dot_num_bg = 2131230809;
	public final static int action_more_num_bg = 2131230810;
	public final static int ad_ic_go_detail = 2131230813;
	public final static int add_image_bg = 2131230815;
	public final static int alert_edit_text_bg = 2131230819;
	/**
	 * Another gap in the run: the field above holds 2131230819 and this one 2131230835, a
	 * difference of 16. The order of names is kept even where the numbers spread out.
	 */
	public final static int aliuser_btn_main_background = 2131230835;
	public final static int aliuser_btn_main_press_background = 2131230842;
	public final static int aliuser_ic_actionbar_back = 2131230859;
	public final static int aliuser_ic_actionbar_close = 2131230860;
	public final static int aliuser_logo_tao = 2131230869;
	public final static int aliuser_main_button = 2131230870;
	public final static int aliuser_main_button_color = 2131230871;
	public final static int aliuser_placeholder = 2131230872;
	public final static int aliuser_toast_bg = 2131230883;
	/**
	 * A blank final: it gets no value in its declaration, and the static block below assigns
	 * 2131230886. Because it is not a constant variable, other classes read it at run time. The
	 * first such read runs the static block. The field cannot serve as a switch case label or an
	 * annotation element value, and changing its number here reaches readers without recompiling
	 * them. Until the static block runs, the field holds the int default 0.
	 */
	public final static int article_panel_top_bg;
	/**
	 * Also assigned in the static block, to 2131230887, one above the field before it. Together
	 * they fill the slot between 2131230883 and 2131230888 in the climbing sequence. So the split
	 * between blank and initialized fields does not break the order of values.
	 */
	public final static int article_panel_top_bg_up;
	/**
	 * The three names ending in 1, 2 and 3 hold 2131230888, 2131230889 and 2131230890. Code that
	 * picks one by position can hold the three fields in an array and index it. For example,
	 * position 1 (counting from 0) gives the second field, 2131230889. That is safer than adding
	 * the position to the first value, which only happens to work here.
	 */
	public final static int assets_guide_1 = 2131230888;
	public final static int assets_guide_2 = 2131230889;
	public final static int assets_guide_3 = 2131230890;
	public final static int avatar_default_login = 2131230895;
	public final static int avatar_default_login_round = 2131230896;
	public final static int avatar_default_nologin = 2131230897;
	public final static int avatar_default_nologin_round = 2131230898;
	/**
	 * The two names differing only in hide and show take adjacent values, 2131230899 and
	 * 2131230900. Swapping them at a call site would still compile, since both are plain ints, so
	 * the name is the only guard.
	 */
	public final static int avd_hide_password = 2131230899;
	public final static int avd_show_password = 2131230900;
	public final static int bag_contact_shadow_bg = 2131230901;
	public final static int bg_base_webview_progressbar = 2131230906;
	public final static int bg_btn_view_more = 2131230908;
	public final static int bg_corner_dialog = 2131230916;
	public final static int bg_corner_dialog_8dp = 2131230917;
	public final static int bg_default_game_icon = 2131230920;
	public final static int bg_default_list_img_conner = 2131230921;
	public final static int bg_dimension_tips = 2131230922;
	public final static int bg_game_speed_noline = 2131230930;
	public final static int bg_game_tag = 2131230931;
	public final static int bg_game_tag_dash = 2131230932;
	public final static int bg_game_tag_half = 2131230933;
	public final static int bg_game_tag_large_black = 2131230934;
	public final static int bg_half_corner_dialog = 2131230941;
	public final static int bg_lol_group_title = 2131230946;
	public final static int bg_pop_tips = 2131230950;
	public final static int bg_red_point = 2131230959;
	public final static int bg_red_point_shape = 2131230960;
	public final static int bg_speedend_tips = 2131230962;
	public final static int bg_tablayout_divider = 2131230968;
	public final static int bg_toast = 2131230969;
	public final static int bg_toolbox_dialog = 2131230970;
	public final static int bg_top_half_corner_dialog = 2131230971;
	public final static int biu_cy_bg_tips = 2131230974;
	public final static int blank_img_connect = 2131230975;
	public final static int blank_img_connect_fordark = 2131230976;
	public final static int blank_img_error = 2131230977;
	public final static int blank_img_error_fordark = 2131230978;
	public final static int blank_img_none = 2131230979;
	public final static int blank_img_search = 2131230980;
	public final static int border_video_replay = 2131230981;
	public final static int bottom_loading_animation = 2131230982;
	public final static int bottom_sheet_dialog_bg = 2131230984;
	public final static int box_image_bg = 2131230985;
	public final static int brvah_sample_footer_loading = 2131230986;
	public final static int brvah_sample_footer_loading_progress = 2131230987;
	/**
	 * Four names sharing one prefix, ending in dis, nor, pre and selector, occupy 2131230988 to
	 * 2131230991. The same set of suffixes returns for several other prefixes below, and within
	 * each set the values follow the alphabetical order of the suffixes.
	 */
	public final static int btn_assist_s_dis = 2131230988;
	public final static int btn_assist_s_nor = 2131230989;
	public final static int btn_assist_s_pre = 2131230990;
	public final static int btn_assist_s_selector = 2131230991;
	public final static int btn_checkbox_checked_mtrl = 2131230992;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;
	public final static int btn_checkbox_selector = 2131230994;
	public final static int btn_checkbox_unchecked_mtrl = 2131230995;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230996;
	public final static int btn_follow_shape = 2131230997;
	public final static int btn_game_line_c_s_dis = 2131230998;
	public final static int btn_game_line_c_s_nor = 2131230999;
	public final static int btn_line_c_s_dis = 2131231002;
	public final static int btn_line_c_s_nor = 2131231003;
	public final static int btn_line_c_s_pre = 2131231004;
	public final static int btn_line_c_s_selector = 2131231005;
	public final static int btn_line_g_s_dis = 2131231006;
	public final static int btn_line_g_s_nor = 2131231007;
	public final static int btn_line_g_s_pre = 2131231008;
	public final static int btn_line_g_s_selector = 2131231009;
	public final static int btn_line_gray_bg = 2131231010;
	/**
	 * Here each name and its _biu_space variant alternate. For example, btn_main_b_dis is
	 * 2131231011 and btn_main_b_dis_biu_space is 2131231012, because sorting puts the longer name
	 * right after its shorter prefix. The two families are interleaved, not in separate blocks of
	 * numbers.
	 */
	public final static int btn_main_b_dis = 2131231011;
	public final static int btn_main_b_dis_biu_space = 2131231012;
	public final static int btn_main_b_nor = 2131231013;
	public final static int btn_main_b_nor_biu_space = 2131231014;
	public final static int btn_main_b_pre = 2131231015;
	public final static int btn_main_b_pre_biu_space = 2131231016;
	public final static int btn_main_b_selector = 2131231017;
	/**
	 * Last of the interleaved pairs, at 2131231018. The btn_main_l group that follows restarts the
	 * suffix set at 2131231019.
	 */
	public final static int btn_main_b_selector_biu_space = 2131231018;
	public final static int btn_main_l_dis = 2131231019;
	public final static int btn_main_l_nor = 2131231020;
	public final static int btn_main_l_pre = 2131231021;
	public final static int btn_main_l_selector = 2131231022;
	public final static int btn_main_pure_def = 2131231023;
	public final static int btn_main_pure_large_def = 2131231024;
	public final static int btn_main_pure_large_nor = 2131231025;
	public final static int btn_main_pure_nor = 2131231026;
	public final static int btn_main_rect_dis = 2131231027;
	public final static int btn_main_rect_nor = 2131231028;
	public final static int btn_main_rect_pre = 2131231029;
	public final static int btn_main_rect_selector = 2131231030;
	public final static int btn_main_s_dis = 2131231031;
	public final static int btn_main_s_nor = 2131231032;
	public final static int btn_main_s_nor_rb = 2131231033;
	public final static int btn_main_s_pre = 2131231034;
	public final static int btn_main_s_selector = 2131231035;
	public final static int btn_main_space_s_dis = 2131231036;
	public final static int btn_main_space_s_nor = 2131231037;
	public final static int btn_main_space_s_pre = 2131231038;
	public final static int btn_main_space_s_selector = 2131231039;
	public final static int btn_ping_left_selector_new = 2131231041;
	public final static int btn_ping_right_bg = 2131231042;
	public final static int btn_ping_way_selector = 2131231043;
	public final static int btn_ping_way_space_selector = 2131231044;
	public final static int btn_radio_off_mtrl = 2131231045;
	public final static int btn_radio_off_to_on_mtrl_animation = 2131231046;
	public final static int btn_radio_on_mtrl = 2131231047;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131231048;
	public final static int btn_red_dis = 2131231049;
	public final static int btn_red_nor = 2131231050;
	public final static int btn_red_pre = 2131231051;
	public final static int btn_space_ping_left_selector_new = 2131231052;
	public final static int btn_space_ping_right_bg = 2131231053;
	/**
	 * The two names ending in _animation_piece hold 2131231054 and 2131231055. The one with space
	 * in its name sorts first and so gets the lower value.
	 */
	public final static int btn_space_speed_up_animation_piece = 2131231054;
	public final static int btn_speed_up_animation_piece = 2131231055;
	public final static int btn_unfollow_shape = 2131231056;
	public final static int camera_permisson_img = 2131231058;
	public final static int challenge_card_bg = 2131231059;
	public final static int change_video_cover_button_bg = 2131231060;
	public final static int change_video_cover_half_transpant_mask = 2131231061;
	public final static int checkall = 2131231065;
	public final static int checkbox_nor = 2131231066;
	public final static int checkbox_sel = 2131231067;
	public final static int checkbox_select_image_style = 2131231068;
	public final static int checkbox_style = 2131231069;
	public final static int circle_yellow = 2131231079;
	public final static int close = 2131231080;
	public final static int close_screen = 2131231081;
	public final static int comment_edit_text_publish_window = 2131231083;
	public final static int common_checkbox_selector = 2131231089;
	/**
	 * The only camel-case name in this stretch. It still falls where ordinary character ordering
	 * puts it: "completed" sorts after "common", so its value 2131231098 sits between 2131231089
	 * above and 2131231099 below.
	 */
	public final static int completedTaskBackground = 2131231098;
	public final static int confirm_choice_bg = 2131231099;
	public final static int confirm_choice_bg_hide = 2131231100;
	public final static int contact_permission_img = 2131231101;
	public final static int corner_solid_bright_label = 2131231105;
	public final static int corner_solid_dark = 2131231106;
	public final static int corner_solid_dark_label = 2131231107;
	public final static int corner_solid_disable = 2131231108;
	public final static int corner_solid_hover = 2131231109;
	public final static int customer = 2131231111;
	public final static int default_gray_circle = 2131231116;
	public final static int default_permission_img = 2131231118;
	public final static int default_user_title_bg = 2131231119;
	public final static int design_fab_background = 2131231121;
	public final static int design_ic_visibility = 2131231122;
	public final static int design_ic_visibility_off = 2131231123;
	public final static int design_password_eye = 2131231124;
	public final static int design_snackbar_background = 2131231125;
	public final static int dialog_loading_bg = 2131231129;
	public final static int dialog_translucent_bg = 2131231130;
	public final static int dinamicx_checked = 2131231133;
	public final static int dinamicx_discheck = 2131231134;
	public final static int dinamicx_disunchk = 2131231135;
	public final static int dinamicx_uncheck = 2131231136;
	public final static int divider_title = 2131231138;
	public final static int divider_title_darker = 2131231139;
	public final static int download_biu_space_progress_color = 2131231140;
	public final static int download_icon_delete = 2131231144;
	public final static int drawable_default_bg_game_icon_large = 2131231146;
	public final static int drawable_default_bg_game_icon_normal = 2131231147;
	public final static int drawable_default_bg_game_icon_small = 2131231148;
	public final static int drawable_game_icon_default = 2131231152;
	public final static int drawable_user_icon_default = 2131231155;
	public final static int dsj_card_bg = 2131231156;
	public final static int exchange_que = 2131231191;
	public final static int expand_top_mask = 2131231192;
	public final static int expandable_icon_arrow_down = 2131231193;
	public final static int expandable_icon_arrow_down_double = 2131231194;
	public final static int expandable_icon_arrow_up = 2131231195;
	public final static int expandable_icon_arrow_up_double = 2131231196;
	public final static int float_message_bg = 2131231200;
	public final static int flow_icon_img_nums = 2131231201;
	/**
	 * Blank final, later assigned 2131231202, one above the field just before it (2131231201). A
	 * reader in another class triggers the static block on first access and sees that number, not
	 * the default 0.
	 */
	public final static int flow_icon_post;
	public final static int game_tag_recommend_shape = 2131231221;
	public final static int green_circle = 2131231225;
	public final static int group_chat_identity = 2131231230;
	public final static int guide_toast_icon_close = 2131231248;
	public final static int guide_toast_icon_close_grey = 2131231249;
	public final static int guide_toast_right_bg = 2131231250;
	public final static int guide_topic_post = 2131231251;
	public final static int ic_clock_black_24dp = 2131231257;
	/**
	 * Blank final, later assigned 2131231260. That value lies between 2131231257 on the field
	 * above and 2131231261 on the field below, so the name keeps its sorted place even though its
	 * number is set away from the declaration.
	 */
	public final static int ic_icon_detail_back;
	public final static int ic_keyboard_black_24dp = 2131231261;
	public final static int ic_launcher = 2131231262;
	public final static int ic_launcher_foreground = 2131231263;
	public final static int ic_launcher_notification = 2131231264;
	public final static int ic_mark_speedup = 2131231265;
	public final static int ic_mtrl_checked_circle = 2131231266;
	public final static int ic_mtrl_chip_checked_black = 2131231267;
	public final static int ic_mtrl_chip_checked_circle = 2131231268;
	public final static int ic_mtrl_chip_close_circle = 2131231269;
	public final static int ic_notification = 2131231270;
	public final static int ic_video_replay = 2131231271;
	public final static int icon_asset_trophy_gold = 2131231282;
	public final static int icon_biaotai = 2131231284;
	public final static int icon_challange_into_s = 2131231289;
	public final static int icon_checkbox_black_nor = 2131231291;
	public final static int icon_checkbox_black_sel = 2131231292;
	public final static int icon_comment_s = 2131231298;
	public final static int icon_content_warn = 2131231299;
	public final static int icon_del_gray = 2131231309;
	public final static int icon_detail_back_white = 2131231310;
	public final static int icon_detail_more = 2131231311;
	public final static int icon_detail_more_white = 2131231312;
	public final static int icon_details_share_big = 2131231313;
	public final static int icon_detial_play_white = 2131231314;
	public final static int icon_emoji_delete = 2131231319;
	public final static int icon_exhausted = 2131231320;
	public final static int icon_feed_share = 2131231321;
	public final static int icon_flow_more = 2131231322;
	/**
	 * Blank final, later assigned 2131231324, while its neighbour icon_unfold_circle further down
	 * gets 2131231450. The two names read as a pair but are far apart in number, so no arithmetic
	 * links them.
	 */
	public final static int icon_fold_circle;
	public final static int icon_gamecenter_banner_slide_nor = 2131231327;
	public final static int icon_gamecenter_banner_slide_sel = 2131231328;
	public final static int icon_gameinfo_banner_slide_nor = 2131231330;
	public final static int icon_gameinfo_banner_slide_sel = 2131231331;
	public final static int icon_gender_boyno = 2131231332;
	public final static int icon_gender_boysel = 2131231333;
	public final static int icon_gender_girlno = 2131231334;
	public final static int icon_gender_girlsel = 2131231335;
	public final static int icon_history_delete = 2131231338;
	public final static int icon_index_start = 2131231370;
	public final static int icon_into_s = 2131231372;
	public final static int icon_into_s_black = 2131231373;
	/**
	 * The name stands as declared, with its repeated icon_into_s segment. Its value 2131231374
	 * comes between 2131231373 and 2131231376. Any code that builds this name from parts must
	 * match it character for character.
	 */
	public final static int icon_into_s_maincoloricon_into_s_blue = 2131231374;
	public final static int icon_into_s_yellow = 2131231376;
	public final static int icon_lightning_white = 2131231377;
	/**
	 * Blank final, later assigned 2131231379. The next field, whose name only adds _s, is a
	 * constant with 2131231380. The two look alike but differ in kind. A change to this value
	 * reaches other classes at run time, while a change to the next one needs those classes
	 * rebuilt.
	 */
	public final static int icon_like_nor;
	public final static int icon_like_nor_s = 2131231380;
	public final static int icon_list_arrow = 2131231382;
	public final static int icon_list_close = 2131231384;
	public final static int icon_list_close_b = 2131231385;
	public final static int icon_list_open_b = 2131231386;
	public final static int icon_loading = 2131231387;
	public final static int icon_navbar_back = 2131231402;
	public final static int icon_pic_select = 2131231408;
	public final static int icon_pic_selected = 2131231409;
	public final static int icon_post_addphoto = 2131231412;
	public final static int icon_post_close = 2131231413;
	public final static int icon_post_emoji_nor = 2131231414;
	public final static int icon_post_emoji_sel = 2131231415;
	public final static int icon_post_hashtag = 2131231416;
	public final static int icon_post_keyboard_unfold = 2131231417;
	public final static int icon_question = 2131231420;
	public final static int icon_record_number = 2131231421;
	public final static int icon_shortvideo_play_6 = 2131231427;
	public final static int icon_space_accelerate_blue = 2131231430;
	public final static int icon_space_accelerate_white = 2131231431;
	public final static int icon_star_green = 2131231432;
	public final static int icon_star_nor = 2131231433;
	public final static int icon_star_red = 2131231434;
	public final static int icon_star_yellow = 2131231435;
	/**
	 * Blank final, later assigned 2131231436, filling the gap between 2131231433 above and
	 * 2131231437 below.
	 */
	public final static int icon_tabbar_comment;
	public final static int icon_tips = 2131231437;
	public final static int icon_tips_close = 2131231438;
	public final static int icon_topic_entry = 2131231439;
	/**
	 * Both entry names here are blank finals, later set to 2131231440 and 2131231442. The entry
	 * name just above them is a constant at 2131231439.
	 */
	public final static int icon_topic_entry_challege;
	public final static int icon_topic_entry_hot;
	public final static int icon_topictree_entry_black = 2131231444;
	public final static int icon_topictree_entry_blue = 2131231445;
	/**
	 * Blank final, later assigned 2131231450. With icon_fold_circle it is one of the pair
	 * mentioned above; the static block sets both, so reading either from outside gives the final
	 * number, not 0.
	 */
	public final static int icon_unfold_circle;
	public final static int icon_video_loading = 2131231452;
	public final static int icon_video_player_add = 2131231453;
	public final static int icon_video_player_stop = 2131231454;
	public final static int icon_wifi_blue = 2131231455;
	public final static int icon_wifi_white = 2131231456;
	public final static int icon_wlan_blue = 2131231457;
	public final static int icon_wlan_white = 2131231458;
	public final static int ieu_player_battery_img = 2131231534;
	public final static int ieu_player_bg_gesture_tips = 2131231535;
	public final static int ieu_player_bottom_sheet_dialog_bg = 2131231536;
	public final static int ieu_player_dialog_bg = 2131231537;
	public final static int ieu_player_icon_battery_charging = 2131231538;
	public final static int ieu_player_icon_battery_empty = 2131231539;
	public final static int ieu_player_icon_battery_full = 2131231540;
	public final static int ieu_player_icon_replay = 2131231541;
	public final static int ieu_player_progress_bg = 2131231542;
	public final static int ieu_player_progress_second_bg = 2131231543;
	public final static int ieu_player_selector_play_state = 2131231544;
	public final static int ieu_player_selector_seek_bar_thumb = 2131231545;
	public final static int ieu_player_shape_controller_bottom_gradient = 2131231546;
	public final static int ieu_player_shape_controller_top_gradient = 2131231547;
	public final static int ieu_player_shape_retry_btn_bg = 2131231548;
	public final static int ieu_player_style_video_player_video_bottom_seekbar = 2131231549;
	public final static int ieu_player_style_video_player_video_seekbar = 2131231550;
	public final static int ieu_player_toast_bg = 2131231551;
	public final static int im_set_nor = 2131231640;
	public final static int im_set_sel = 2131231641;
	public final static int image_bottom_shadow = 2131231646;
	public final static int image_top_shadow = 2131231647;
	public final static int index_bg_shape = 2131231653;
	public final static int index_download_tips_bg = 2131231654;
	public final static int index_item_bg_round_border = 2131231655;
	public final static int index_list_photo_album_shpae = 2131231656;
	public final static int index_mask_gradient = 2131231657;
	public final static int index_photo_album_shape = 2131231658;
	public final static int index_top_bg_shape = 2131231660;
	public final static int input_icon_clear = 2131231661;
	public final static int interactive_icon_biaotia_big = 2131231664;
	public final static int item_bg_normal = 2131231666;
	public final static int item_bg_press = 2131231667;
	public final static int item_bg_selector = 2131231668;
	public final static int jfsc = 2131231669;
	public final static int jfsc_detail = 2131231670;
	public final static int launch_default = 2131231671;
	public final static int launcher_ixmax = 2131231672;
	public final static int list_completed_touch_feedback = 2131231677;
	public final static int list_item_setting_selector = 2131231678;
	public final static int loading_item_progress_anim = 2131231681;
	public final static int loading_item_video_progress_anim = 2131231682;
	/**
	 * Three names ending in 1, 2 and 3 take 2131231683, 2131231684 and 2131231685. A step-by-step
	 * display that cycles through them should keep the three fields in an array. Step 3 then wraps
	 * back to index 0, which is 2131231683.
	 */
	public final static int loading_point_1 = 2131231683;
	public final static int loading_point_2 = 2131231684;
	public final static int loading_point_3 = 2131231685;
	public final static int location_permission_img = 2131231692;
	public final static int lock_screen_default_bg = 2131231693;
	public final static int mask_gradient = 2131231697;
	public final static int material_cursor_drawable = 2131231698;
	public final static int material_ic_calendar_black_24dp = 2131231699;
	public final static int material_ic_clear_black_24dp = 2131231700;
	public final static int material_ic_edit_black_24dp = 2131231701;
	public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231702;
	public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231703;
	public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231704;
	public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231705;
	public final static int material_ic_menu_arrow_down_black_24dp = 2131231706;
	public final static int material_ic_menu_arrow_up_black_24dp = 2131231707;
	public final static int moments_tab_sel = 2131231741;
	public final static int more_android_light = 2131231742;
	public final static int mtrl_dialog_background = 2131231743;
	public final static int mtrl_dropdown_arrow = 2131231744;
	public final static int mtrl_ic_arrow_drop_down = 2131231745;
	public final static int mtrl_ic_arrow_drop_up = 2131231746;
	public final static int mtrl_ic_cancel = 2131231747;
	public final static int mtrl_ic_error = 2131231748;
	public final static int mtrl_navigation_bar_item_background = 2131231749;
	public final static int mtrl_popupmenu_background = 2131231750;
	public final static int mtrl_popupmenu_background_overlay = 2131231751;
	public final static int mtrl_tabs_default_indicator = 2131231752;
	public final static int multi_tab_shadow = 2131231753;
	public final static int my_bg_datetips = 2131231754;
	public final static int mybag = 2131231758;
	public final static int navbar_icon_close = 2131231763;
	public final static int navbar_icon_close_white = 2131231764;
	public final static int navbar_icon_edc = 2131231765;
	public final static int navbar_icon_edit_w = 2131231767;
	public final static int navbar_icon_logo = 2131231771;
	public final static int navbar_icon_message = 2131231772;
	public final static int navbar_icon_more_w = 2131231778;
	public final static int navbar_icon_qa_white = 2131231779;
	public final static int navbar_icon_white = 2131231784;
	public final static int navigation_empty_icon = 2131231787;
	public final static int ng_shortvideo_play_icon = 2131231793;
	public final static int ng_video_loading = 2131231794;
	public final static int ng_video_play_progress_flow_seek = 2131231795;
	public final static int ng_video_play_progress_mini_seek = 2131231796;
	public final static int ng_video_play_progress_seek = 2131231797;
	public final static int ng_video_seek_dot = 2131231798;
	public final static int ngvd_wifi_btn_cancel = 2131231799;
	public final static int ngvd_wifi_btn_confirm = 2131231800;
	public final static int no_network_tips_background = 2131231802;
	public final static int notification_action_background = 2131231803;
	public final static int notification_bg = 2131231804;
	public final static int notification_bg_low = 2131231805;
	public final static int notification_bg_low_normal = 2131231806;
	public final static int notification_bg_low_pressed = 2131231807;
	public final static int notification_bg_normal = 2131231808;
	public final static int notification_bg_normal_pressed = 2131231809;
	public final static int notification_icon_background = 2131231810;
	public final static int notification_template_icon_bg = 2131231811;
	public final static int notification_template_icon_low_bg = 2131231812;
	public final static int notification_tile_bg = 2131231813;
	public final static int notify_panel_notification_icon_bg = 2131231814;
	/**
	 * Blank final, later assigned 2131231819, which sits below the constant 2131231823 that
	 * follows.
	 */
	public final static int pic_challenge_join;
	public final static int pic_mine_bindgame_tips_mask = 2131231823;
	public final static int ping_left_duration_bg = 2131231825;
	public final static int player_back = 2131231826;
	/**
	 * The names ending in 0 to 3 hold 2131231827 to 2131231830, so the trailing digit matches the
	 * distance from the first value. For example, player_battery_2 = 2131231827 + 2 = 2131231829.
	 * Code that relies on this must keep all four in the same order and spacing; selecting through
	 * an array of the four fields does not.
	 */
	public final static int player_battery_0 = 2131231827;
	public final static int player_battery_1 = 2131231828;
	public final static int player_battery_2 = 2131231829;
	public final static int player_battery_3 = 2131231830;
	public final static int player_download = 2131231831;
	public final static int player_feed_bottom_bg = 2131231832;
	public final static int player_feed_top_bg = 2131231833;
	public final static int player_full_bottom_bg = 2131231834;
	public final static int player_full_top_bg = 2131231835;
	public final static int player_lock = 2131231836;
	public final static int player_play = 2131231837;
	public final static int player_portrait_bottom_shape = 2131231838;
	public final static int player_portrait_top_shape = 2131231839;
	public final static int player_seekbar_speed = 2131231840;
	public final static int player_unlock = 2131231841;
	public final static int popup_2tbn_binding = 2131231842;
	public final static int popup_logintips_img_top2 = 2131231845;
	public final static int popupbox_circle_close = 2131231846;
	public final static int post_guide_asset_img = 2131231847;
	public final static int post_guide_draft = 2131231848;
	public final static int post_icon_add = 2131231849;
	public final static int post_icon_close = 2131231850;
	/**
	 * The location_nor and location_sel names are blank finals, later set to 2131231851 and
	 * 2131231852. The small-location name right after them is a constant at 2131231853. The three
	 * are adjacent in number but of two kinds.
	 */
	public final static int post_icon_location_nor;
	public final static int post_icon_location_sel;
	public final static int post_icon_small_location_sel = 2131231853;
	/**
	 * Both tag list item names are blank finals, later assigned 2131231854 and 2131231855. The
	 * _selected form sorts after the shorter name and so holds the higher value.
	 */
	public final static int post_moment_tag_list_item_bg;
	public final static int post_moment_tag_list_item_bg_selected;
	public final static int post_pic_tips = 2131231856;
	public final static int post_publish_tag_save_bg = 2131231857;
	public final static int post_sontopic_line_img = 2131231858;
	public final static int privacy_bg_corner_dialog = 2131231859;
	public final static int privacy_bg_corner_dialog_8dp = 2131231860;
	public final static int privacy_bg_web_dialog = 2131231861;
	public final static int privacy_blank_img_connect = 2131231862;
	public final static int privacy_ic_arrow = 2131231863;
	public final static int privacy_ic_back = 2131231864;
	public final static int privacy_ic_close_bottom = 2131231865;
	public final static int privacy_ic_close_dialog = 2131231866;
	public final static int privacy_ic_warning = 2131231867;
	public final static int privacy_request_permission_tips_bg = 2131231868;
	public final static int privacy_shape_corner_yellow = 2131231869;
	public final static int privacy_webview_progressbar = 2131231870;
	public final static int ptr_header_tips_bg = 2131231879;
	public final static int public_tag_search_bg = 2131231880;
	public final static int push_pure_close = 2131231881;
	public final static int r2_icon_video_thumb_icon = 2131231882;
	public final static int r2_push_comment_bg_img = 2131231887;
	public final static int r2_set_switch_bg_selector = 2131231888;
	public final static int r2_set_switch_off_bg = 2131231889;
	public final static int r2_set_switch_on_bg = 2131231890;
	public final static int radiobox_nor = 2131231891;
	public final static int radiobox_sel = 2131231892;
	public final static int record_permission_img = 2131231896;
	public final static int red_point_bg = 2131231897;
	public final static int rt_button_default_shape = 2131231983;
	public final static int rt_button_disable_shape = 2131231984;
	public final static int rt_button_press_shape = 2131231985;
	public final static int rt_button_selector = 2131231986;
	public final static int rt_button_stroke_default_shape = 2131231987;
	public final static int rt_button_stroke_press_shape = 2131231988;
	public final static int rt_button_stroke_selector = 2131231989;
	public final static int score_full_left = 2131231990;
	public final static int score_full_right = 2131231991;
	public final static int search_bar_bg = 2131231993;
	public final static int search_icon_delete = 2131231994;
	public final static int search_icon_magnifier = 2131231995;
	public final static int search_icon_topic = 2131231996;
	public final static int search_tool_bar_bg = 2131231997;
	public final static int search_tool_bar_poi_bg = 2131231998;
	public final static int selector_btn_next = 2131232002;
	public final static int selector_radio_check_style = 2131232005;
	public final static int set_icon_logo = 2131232007;
	public final static int set_icon_paylogo120 = 2131232008;
	public final static int set_img_share = 2131232009;
	public final static int set_switch_icon_circle = 2131232010;
	/**
	 * Blank final, later assigned 2131232016, one below the constant 2131232017 on the next field.
	 */
	public final static int shape_bg_image_def;
	public final static int shape_big_head_icon_border = 2131232017;
	public final static int shape_biu_icon_border = 2131232018;
	public final static int shape_challenge_topic_tree_bg;
	public final static int shape_checkbox_not_selected = 2131232024;
	public final static int shape_checkbox_selected = 2131232025;
	public final static int shape_circle_speed_up_bg = 2131232028;
	public final static int shape_conner_stroke_gray = 2131232031;
	public final static int shape_conner_stroke_main = 2131232032;
	public final static int shape_corner_black29 = 2131232033;
	public final static int shape_corner_indicator = 2131232034;
	public final static int shape_corner_yellow = 2131232035;
	/**
	 * The select and unselect pair are blank finals, later set to 2131232036 and 2131232037. They
	 * sit between the constant 2131232035 above and 2131232041 below.
	 */
	public final static int shape_declare_capsule_select;
	public final static int shape_declare_capsule_unselect;
	public final static int shape_follow_btn_bg = 2131232041;
	public final static int shape_follow_btn_bg_unable = 2131232042;
	public final static int shape_game_topic_view = 2131232050;
	public final static int shape_gradient_ptr_bg = 2131232051;
	public final static int shape_gradient_subject_mask = 2131232052;
	public final static int shape_half_corner_yellow = 2131232055;
	public final static int shape_history_bg_image_def = 2131232056;
	public final static int shape_hot_topic_tree_bg;
	public final static int shape_improve_information_bg = 2131232062;
	public final static int shape_location_bg;
	public final static int shape_medal_bt_in_the_wear_bg = 2131232070;
	public final static int shape_medal_bt_not_to_wear_bg = 2131232071;
	/**
	 * Three blank finals with colour words in their names, later assigned 2131232082, 2131232085
	 * and 2131232086. The numbers are not evenly spaced, which is another reason not to compute
	 * one from another.
	 */
	public final static int shape_moments_blue_bg;
	public final static int shape_moments_red_bg;
	public final static int shape_moments_yellow_bg;
	public final static int shape_picture_selector_placeholder_bg = 2131232087;
	public final static int shape_post_avatar_border = 2131232088;
	public final static int shape_post_check_bg = 2131232089;
	public final static int shape_post_img_bg;
	public final static int shape_post_img_border = 2131232091;
	public final static int shape_post_interaction_point = 2131232092;
	public final static int shape_rectangle = 2131232099;
	public final static int shape_round_avatar = 2131232101;
	public final static int shape_round_border = 2131232102;
	public final static int shape_small_head_icon_border = 2131232103;
	public final static int shape_tag_bg = 2131232107;
	public final static int shape_topic_bg = 2131232110;
	public final static int shape_topic_label_bg = 2131232111;
	public final static int shape_topic_tag_bg = 2131232113;
	public final static int shape_user_icon = 2131232120;
	/**
	 * The two wind vane names are blank finals, later assigned 2131232122 and 2131232123.
	 */
	public final static int shape_wind_vane_challenge;
	public final static int shape_wind_vane_hot;
	public final static int share_btn_invite_bg = 2131232126;
	public final static int share_btn_invite_red_bg = 2131232127;
	public final static int share_img_grey_failure = 2131232130;
	public final static int share_img_invite_bg = 2131232131;
	public final static int share_img_invite_red_bg = 2131232132;
	public final static int share_img_invite_stay = 2131232133;
	public final static int share_img_red_ceiling = 2131232134;
	public final static int share_img_red_down_l = 2131232135;
	public final static int share_paly_note_dialog_bg = 2131232138;
	public final static int share_popup_img_bling_year = 2131232139;
	public final static int share_reward_phone_edit_bg = 2131232142;
	public final static int share_reward_phone_send_bg = 2131232143;
	public final static int share_reward_phone_send_bg_dis = 2131232144;
	public final static int share_reward_phone_send_bg_normal = 2131232145;
	public final static int speedup_img_light = 2131232154;
	public final static int speedup_rating_star = 2131232156;
	public final static int speedup_score = 2131232157;
	public final static int stat_sys_third_app_notify = 2131232160;
	public final static int sys_button = 2131232161;
	public final static int sys_top_down = 2131232162;
	public final static int tab_indicator = 2131232163;
	public final static int tb_abc_background = 2131232177;
	public final static int tb_bg_actionbar = 2131232178;
	public final static int tb_icon_actionbar_back = 2131232179;
	public final static int tb_icon_actionbar_more = 2131232180;
	public final static int tb_shadow_overflow = 2131232181;
	public final static int test_custom_background = 2131232185;
	/**
	 * Blank final, later assigned 2131232201. The constant times_icon_share on the next field
	 * holds 2131232209.
	 */
	public final static int times_icon_more;
	public final static int times_icon_share = 2131232209;
	/**
	 * Four blank finals whose names differ by a colour word, later set to 2131232219 through
	 * 2131232222 in alphabetical order of that word. A lookup keyed by the word should use an
	 * explicit mapping to these fields. For example, "red" maps to times_pic_bg_red, 2131232221.
	 */
	public final static int times_pic_bg_blue;
	public final static int times_pic_bg_grey;
	public final static int times_pic_bg_red;
	public final static int times_pic_bg_yellow;
	public final static int times_pic_pailide_bg = 2131232223;
	public final static int times_pic_text_shang = 2131232224;
	public final static int times_pic_text_xia = 2131232225;
	/**
	 * Four more blank finals by colour word, later set to 2131232226 through 2131232229. The set
	 * of words differs from the four fields above: black here, grey there. A shared key list would
	 * miss a name in one group or the other.
	 */
	public final static int times_pic_triangle_black;
	public final static int times_pic_triangle_blue;
	public final static int times_pic_triangle_red;
	public final static int times_pic_triangle_yellow;
	public final static int tips_background = 2131232233;
	public final static int tips_finger = 2131232234;
	public final static int toast_bg_black = 2131232235;
	public final static int toast_game_logo = 2131232236;
	public final static int toast_integration = 2131232237;
	public final static int toast_item_round_border = 2131232238;
	public final static int toolbar_badge = 2131232239;
	public final static int toolbar_test = 2131232240;
	public final static int tooltip_frame_dark = 2131232241;
	public final static int tooltip_frame_light = 2131232242;
	/**
	 * Three blank finals ending in 1, 2 and 3, later set to 2131232245, 2131232246 and 2131232247.
	 * A rank n from 1 to 3 maps to the field with that digit. For example, rank 2 gives
	 * 2131232246. Rank 0 or 4 matches no field, so a caller must bound the rank before choosing.
	 */
	public final static int topic_rank_1;
	public final static int topic_rank_2;
	public final static int topic_rank_3;
	public final static int topic_search_tips_bg = 2131232248;
	public final static int topictree_entry_bg = 2131232254;
	/**
	 * Two names differ only by a capital letter against an underscore: touchFeedback = 2131232257
	 * and touch_feedback = 2131232258. The capital F sorts before the underscore, which sets their
	 * order. Mixing them up still compiles.
	 */
	public final static int touchFeedback = 2131232257;
	public final static int touch_feedback = 2131232258;
	public final static int uik_action_message_dot_bg = 2131232261;
	public final static int uik_action_message_more_bg = 2131232262;
	public final static int uik_arrow = 2131232263;
	public final static int uik_avatar_apass = 2131232264;
	public final static int uik_avatar_normal = 2131232265;
	public final static int uik_avatar_super = 2131232266;
	public final static int uik_button_error = 2131232267;
	public final static int uik_error_icon = 2131232268;
	public final static int uik_framework_slice_mask_default = 2131232269;
	public final static int uik_imagesave_btn = 2131232270;
	public final static int uik_limit_error_icon = 2131232271;
	public final static int uik_list_logo = 2131232272;
	public final static int uik_md_btn_selected = 2131232273;
	public final static int uik_md_btn_selected_dark = 2131232274;
	public final static int uik_md_btn_selector = 2131232275;
	public final static int uik_md_btn_selector_dark = 2131232276;
	public final static int uik_md_close = 2131232277;
	public final static int uik_md_item_selected = 2131232278;
	public final static int uik_md_item_selected_dark = 2131232279;
	public final static int uik_md_list_divider = 2131232280;
	public final static int uik_md_list_item_selector = 2131232281;
	public final static int uik_md_list_item_selector_dark = 2131232282;
	public final static int uik_md_transparent = 2131232283;
	public final static int uik_progress_drawable = 2131232284;
	public final static int uik_progress_light = 2131232285;
	public final static int uik_public_menu_bg = 2131232286;
	public final static int uik_public_menu_item_bg_new = 2131232287;
	public final static int uik_shape_waitview = 2131232288;
	public final static int uik_simplelist_gray_circle = 2131232289;
	public final static int uik_sys_error_icon = 2131232290;
	public final static int uik_toast_bg = 2131232291;
	/**
	 * Names with uik and uiki prefixes sit next to each other. uiki_public_menu_item_selector
	 * holds 2131232292, right after the last uik name at 2131232291, because the longer prefix
	 * sorts after the shorter.
	 */
	public final static int uiki_public_menu_item_selector = 2131232292;
	public final static int ultron_dialog_btn_bg = 2131232294;
	public final static int ultron_dialog_err = 2131232295;
	public final static int ultron_dialog_loading = 2131232296;
	public final static int ultron_dialog_progress = 2131232297;
	public final static int umeng_socialize_back_icon = 2131232298;
	public final static int umeng_socialize_btn_bg = 2131232299;
	public final static int umeng_socialize_comment_card = 2131232300;
	public final static int umeng_socialize_copy = 2131232301;
	public final static int umeng_socialize_copyurl = 2131232302;
	public final static int umeng_socialize_delete = 2131232303;
	public final static int umeng_socialize_edit = 2131232304;
	public final static int umeng_socialize_edit_bg = 2131232305;
	public final static int umeng_socialize_facebook = 2131232306;
	public final static int umeng_socialize_fav = 2131232307;
	public final static int umeng_socialize_fbmessage = 2131232308;
	public final static int umeng_socialize_menu_default = 2131232309;
	public final static int umeng_socialize_more = 2131232310;
	public final static int umeng_socialize_qq = 2131232311;
	public final static int umeng_socialize_qzone = 2131232312;
	public final static int umeng_socialize_report = 2131232313;
	public final static int umeng_socialize_share_music = 2131232314;
	public final static int umeng_socialize_share_video = 2131232315;
	public final static int umeng_socialize_share_web = 2131232316;
	public final static int umeng_socialize_sina = 2131232317;
	public final static int umeng_socialize_twitter = 2131232318;
	public final static int umeng_socialize_wechat = 2131232319;
	public final static int umeng_socialize_wxcircle = 2131232320;
	public final static int user_profile_default_avatar = 2131232322;
	public final static int video_back = 2131232325;
	public final static int video_chooser_time_bg = 2131232327;
	public final static int video_icon_play = 2131232328;
	public final static int video_icon_replay = 2131232329;
	public final static int video_player_icon_add = 2131232331;
	public final static int video_progress_bar_bg = 2131232332;
	public final static int video_seek_bar_bg = 2131232333;
	public final static int video_vip_b = 2131232334;
	public final static int vm_icon = 2131232335;
	public final static int wa_content_error_logo = 2131232336;
	public final static int wv_diablo_back = 2131232339;
	public final static int wv_diablo_bg_btn_selector = 2131232340;
	public final static int wv_diablo_close = 2131232341;
	public final static int wv_diablo_common_loading_bg = 2131232342;
	public final static int wv_diablo_empty_error = 2131232343;
	/**
	 * The last two fields hold the highest values in the class, 2131232344 and 2131232346.
	 * Integer.MAX_VALUE is 2147483647, which leaves 16251301 above the largest value. Any int
	 * arithmetic on these numbers that adds more than that overflows to a negative.
	 */
	public final static int yw_1222 = 2131232344;
	public final static int yw_1222_mwua = 2131232346;

	static{
		// Sets the first of the 39 blank finals declared above. Each assignment below uses the
		// same field name as its declaration, and the numbers keep the declaration order, rising
		// from here.
		article_panel_top_bg = 2131230886;
		article_panel_top_bg_up = 2131230887;
		flow_icon_post = 2131231202;
		ic_icon_detail_back = 2131231260;
		icon_fold_circle = 2131231324;
		icon_like_nor = 2131231379;
		icon_tabbar_comment = 2131231436;
		icon_topic_entry_challege = 2131231440;
		icon_topic_entry_hot = 2131231442;
		icon_unfold_circle = 2131231450;
		pic_challenge_join = 2131231819;
		post_icon_location_nor = 2131231851;
		post_icon_location_sel = 2131231852;
		post_moment_tag_list_item_bg = 2131231854;
		post_moment_tag_list_item_bg_selected = 2131231855;
		// From here the shape_ blank finals are assigned in declaration order, 2131232016 up to
		// 2131232123. Each value fits the gap left between its constant neighbours in the listing.
		shape_bg_image_def = 2131232016;
		shape_challenge_topic_tree_bg = 2131232022;
		shape_declare_capsule_select = 2131232036;
		shape_declare_capsule_unselect = 2131232037;
		shape_hot_topic_tree_bg = 2131232060;
		shape_location_bg = 2131232065;
		shape_moments_blue_bg = 2131232082;
		shape_moments_red_bg = 2131232085;
		shape_moments_yellow_bg = 2131232086;
		shape_post_img_bg = 2131232090;
		shape_wind_vane_challenge = 2131232122;
		shape_wind_vane_hot = 2131232123;
		// The times_ group follows: one icon name, then four background and four triangle names by
		// colour word. Each colour set is numbered in alphabetical order of the word.
		times_icon_more = 2131232201;
		times_pic_bg_blue = 2131232219;
		times_pic_bg_grey = 2131232220;
		times_pic_bg_red = 2131232221;
		times_pic_bg_yellow = 2131232222;
		times_pic_triangle_black = 2131232226;
		times_pic_triangle_blue = 2131232227;
		times_pic_triangle_red = 2131232228;
		times_pic_triangle_yellow = 2131232229;
		topic_rank_1 = 2131232245;
		topic_rank_2 = 2131232246;
		// The last assignment; after the static block finishes, all 39 blank finals hold their
		// assigned values, none of them 0.
		topic_rank_3 = 2131232247;
	}

}
