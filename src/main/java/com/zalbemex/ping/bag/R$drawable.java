/*
 * Maps 600 drawable names to fixed int resource IDs and does nothing else: there are no methods
 * and no mutable state, so callers need no call order and only read constants, usually passing one
 * to an Android resource API that loads the drawable. The names run in ASCII order from top to
 * bottom. Each value is strictly larger than the one above it, from 0x7f080007 to 0x7f08065a, so
 * no two names share an ID. The dollar sign belongs to this top-level class's own name, so source
 * code refers to it as R$drawable, while a dotted R.drawable would mean a nested class, which is a
 * different type.
 */
package com.zalbemex.ping.bag;

/**
 * Drawable resource IDs for the com.zalbemex.ping.bag package, one public static final int per drawable
 * name. Each value follows Android's 0xPPTTEEEE layout: the top byte 0x7f is the package, the next
 * byte 0x08 is the drawable type (the same for every field here), and the low 16 bits are the
 * entry index. These are compile-time constants, so javac copies the numbers into every class that
 * reads them instead of reading this class at run time. If the values change, every module that
 * uses them must be rebuilt too, or it will keep the old IDs and show the wrong drawable or fail
 * to find one.
 */
public final class R$drawable {
  /**
   * This is the lowest ID in the class. Its parts come back out with shifts and masks: 0x7f080007
   * >>> 24 gives 0x7f (127), (0x7f080007 >>> 16) & 0xFF gives 0x08, and 0x7f080007 & 0xFFFF gives
   * 7, the entry index. As a signed int the value is 2130706432 + 524288 + 7 = 2131230727. It is
   * positive because the top bit is clear, so logs print it as that decimal.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  /**
   * From here down to abc_vector_test, every entry index is exactly one above the line before it.
   * Inside that run the position follows from the index: entry 0x08 is the second field, because 8
   * − 7 + 1 = 2. After the run, gaps appear and break that arithmetic.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  /**
   * Digits after the first character are a legal part of a Java identifier, so 00001 belongs to
   * the name. ASCII comparison puts 00001 before 00012 because '0' is less than '1' at the fourth
   * digit, and the values agree: 0x14 comes before 0x15.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;

  public static final int abc_ic_clear_material=0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;

  public static final int abc_ic_go_search_api_material=0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080023;

  public static final int abc_ic_menu_overflow_material=0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080027;

  public static final int abc_ic_search_api_material=0x7f080028;

  public static final int abc_ic_voice_search_api_material=0x7f080029;

  public static final int abc_item_background_holo_dark=0x7f08002a;

  public static final int abc_item_background_holo_light=0x7f08002b;

  public static final int abc_list_divider_material=0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha=0x7f08002d;

  public static final int abc_list_focused_holo=0x7f08002e;

  public static final int abc_list_longpressed_holo=0x7f08002f;

  public static final int abc_list_pressed_holo_dark=0x7f080030;

  public static final int abc_list_pressed_holo_light=0x7f080031;

  /**
   * This field and the next differ only in a _dark or _light suffix and hold separate IDs one
   * apart, 0x32 and 0x33. That adjacency matches the sort order of the names, and nothing in the
   * class ties the two together. Code that wants the light variant has to name that constant
   * rather than add 1 to this one.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080034;

  public static final int abc_list_selector_disabled_holo_light=0x7f080035;

  public static final int abc_list_selector_holo_dark=0x7f080036;

  public static final int abc_list_selector_holo_light=0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;

  public static final int abc_popup_background_mtrl_mult=0x7f080039;

  public static final int abc_ratingbar_indicator_material=0x7f08003a;

  public static final int abc_ratingbar_material=0x7f08003b;

  public static final int abc_ratingbar_small_material=0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080041;

  public static final int abc_seekbar_thumb_material=0x7f080042;

  public static final int abc_seekbar_tick_mark_material=0x7f080043;

  public static final int abc_seekbar_track_material=0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080045;

  public static final int abc_spinner_textfield_background_material=0x7f080046;

  public static final int abc_star_black_48dp=0x7f080047;

  public static final int abc_star_half_black_48dp=0x7f080048;

  public static final int abc_switch_thumb_material=0x7f080049;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004a;

  public static final int abc_tab_indicator_material=0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;

  public static final int abc_text_cursor_material=0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl=0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl=0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl=0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080054;

  public static final int abc_textfield_search_material=0x7f080055;

  /**
   * This is the last field of the unbroken opening run. 0x56 is 86, and 86 − 7 + 1 = 80 fields
   * from the first line down to here.
   */
  public static final int abc_vector_test=0x7f080056;

  /**
   * Here the sequence first breaks: no field in this class holds entry 0x57 or 0x58, so 0x7f080057
   * and 0x7f080058 cannot be written by name through it. If an ID that the app's resource table
   * does not contain reaches Resources.getDrawable, that call throws Resources.NotFoundException.
   */
  public static final int action_dot_num_bg=0x7f080059;

  public static final int action_more_num_bg=0x7f08005a;

  public static final int ad_ic_go_detail=0x7f08005d;

  public static final int add_image_bg=0x7f08005f;

  public static final int alert_edit_text_bg=0x7f080063;

  /**
   * The index jumps from 0x63 on the line above to 0x73, a step of 16 between neighbouring fields.
   * Steps vary widely from here on, so the distance between two IDs says nothing about how many
   * fields lie between them.
   */
  public static final int aliuser_btn_main_background=0x7f080073;

  public static final int aliuser_btn_main_press_background=0x7f08007a;

  public static final int aliuser_ic_actionbar_back=0x7f08008b;

  public static final int aliuser_ic_actionbar_close=0x7f08008c;

  public static final int aliuser_logo_tao=0x7f080095;

  public static final int aliuser_main_button=0x7f080096;

  public static final int aliuser_main_button_color=0x7f080097;

  public static final int aliuser_placeholder=0x7f080098;

  public static final int aliuser_toast_bg=0x7f0800a3;

  /**
   * These three IDs are consecutive, 0xa8 to 0xaa, and the names differ only in a trailing digit.
   * Java cannot build a field reference from a number, so code that picks one of these by a count
   * needs an explicit mapping. An example is an array {assets_guide_1, assets_guide_2,
   * assets_guide_3} indexed 0 to 2. Such an array keeps working if the values stop being
   * consecutive, which arithmetic on 0x7f0800a8 would not.
   */
  public static final int assets_guide_1=0x7f0800a8;

  public static final int assets_guide_2=0x7f0800a9;

  public static final int assets_guide_3=0x7f0800aa;

  public static final int avatar_default_login=0x7f0800af;

  public static final int avatar_default_login_round=0x7f0800b0;

  public static final int avatar_default_nologin=0x7f0800b1;

  public static final int avatar_default_nologin_round=0x7f0800b2;

  /**
   * A static final int with a literal initialiser is a constant expression, so this field and the
   * next can be case labels in a switch. The labels compile to 0x7f0800b3 and 0x7f0800b4. Two case
   * labels may not share a value, and that holds for any pair taken from this class because every
   * value here is distinct.
   */
  public static final int avd_hide_password=0x7f0800b3;

  public static final int avd_show_password=0x7f0800b4;

  public static final int bag_contact_shadow_bg=0x7f0800b5;

  public static final int bg_base_webview_progressbar=0x7f0800ba;

  public static final int bg_btn_view_more=0x7f0800bc;

  public static final int bg_corner_dialog=0x7f0800c4;

  public static final int bg_corner_dialog_8dp=0x7f0800c5;

  public static final int bg_default_game_icon=0x7f0800c8;

  public static final int bg_default_list_img_conner=0x7f0800c9;

  public static final int bg_dimension_tips=0x7f0800ca;

  public static final int bg_game_speed_noline=0x7f0800d2;

  public static final int bg_game_tag=0x7f0800d3;

  public static final int bg_game_tag_dash=0x7f0800d4;

  public static final int bg_game_tag_half=0x7f0800d5;

  public static final int bg_game_tag_large_black=0x7f0800d6;

  /**
   * bg_game_tag_large_black sorts before this name because at the fourth character 'g' (0x67) is
   * less than 'h' (0x68), and the IDs agree, 0xd6 < 0xdd. No field here holds any of the six
   * entries 0xd7 through 0xdc.
   */
  public static final int bg_half_corner_dialog=0x7f0800dd;

  public static final int bg_lol_group_title=0x7f0800e2;

  public static final int bg_pop_tips=0x7f0800e6;

  public static final int bg_red_point=0x7f0800ef;

  public static final int bg_red_point_shape=0x7f0800f0;

  public static final int bg_speedend_tips=0x7f0800f2;

  public static final int bg_tablayout_divider=0x7f0800f8;

  public static final int bg_toast=0x7f0800f9;

  public static final int bg_toolbox_dialog=0x7f0800fa;

  public static final int bg_top_half_corner_dialog=0x7f0800fb;

  public static final int biu_cy_bg_tips=0x7f0800fe;

  public static final int blank_img_connect=0x7f0800ff;

  public static final int blank_img_connect_fordark=0x7f080100;

  public static final int blank_img_error=0x7f080101;

  public static final int blank_img_error_fordark=0x7f080102;

  public static final int blank_img_none=0x7f080103;

  public static final int blank_img_search=0x7f080104;

  public static final int border_video_replay=0x7f080105;

  public static final int bottom_loading_animation=0x7f080106;

  public static final int box_image_bg=0x7f080109;

  public static final int brvah_sample_footer_loading=0x7f08010a;

  public static final int brvah_sample_footer_loading_progress=0x7f08010b;

  public static final int btn_assist_s_dis=0x7f08010c;

  public static final int btn_assist_s_nor=0x7f08010d;

  public static final int btn_assist_s_pre=0x7f08010e;

  public static final int btn_assist_s_selector=0x7f08010f;

  /**
   * At 0x7f080110 the entry index first needs three hex digits. It still fits in the low 16 bits,
   * which can count up to 0xFFFF (65535) before a value would reach into the type byte. The
   * largest index in this class, 0x065a (1626), is well below that limit.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080110;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080111;

  public static final int btn_checkbox_selector=0x7f080112;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080113;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080114;

  public static final int btn_follow_shape=0x7f080115;

  public static final int btn_game_line_c_s_dis=0x7f080116;

  public static final int btn_game_line_c_s_nor=0x7f080117;

  public static final int btn_line_c_s_dis=0x7f08011a;

  public static final int btn_line_c_s_nor=0x7f08011b;

  public static final int btn_line_c_s_pre=0x7f08011c;

  public static final int btn_line_c_s_selector=0x7f08011d;

  public static final int btn_line_g_s_dis=0x7f08011e;

  public static final int btn_line_g_s_nor=0x7f08011f;

  public static final int btn_line_g_s_pre=0x7f080120;

  public static final int btn_line_g_s_selector=0x7f080121;

  public static final int btn_line_gray_bg=0x7f080122;

  public static final int btn_main_b_dis=0x7f080123;

  public static final int btn_main_b_dis_biu_space=0x7f080124;

  public static final int btn_main_b_nor=0x7f080125;

  public static final int btn_main_b_nor_biu_space=0x7f080126;

  public static final int btn_main_b_pre=0x7f080127;

  public static final int btn_main_b_pre_biu_space=0x7f080128;

  /**
   * The biu_space names interleave with the plain ones. btn_main_b_selector (0x129) comes directly
   * before btn_main_b_selector_biu_space (0x12a) because the first name is a prefix of the second,
   * and under ASCII ordering a prefix sorts before any longer name that starts with it.
   */
  public static final int btn_main_b_selector=0x7f080129;

  public static final int btn_main_b_selector_biu_space=0x7f08012a;

  public static final int btn_main_l_dis=0x7f08012b;

  public static final int btn_main_l_nor=0x7f08012c;

  public static final int btn_main_l_pre=0x7f08012d;

  public static final int btn_main_l_selector=0x7f08012e;

  public static final int btn_main_pure_def=0x7f08012f;

  public static final int btn_main_pure_large_def=0x7f080130;

  public static final int btn_main_pure_large_nor=0x7f080131;

  public static final int btn_main_pure_nor=0x7f080132;

  public static final int btn_main_rect_dis=0x7f080133;

  public static final int btn_main_rect_nor=0x7f080134;

  public static final int btn_main_rect_pre=0x7f080135;

  public static final int btn_main_rect_selector=0x7f080136;

  public static final int btn_main_s_dis=0x7f080137;

  public static final int btn_main_s_nor=0x7f080138;

  public static final int btn_main_s_nor_rb=0x7f080139;

  public static final int btn_main_s_pre=0x7f08013a;

  public static final int btn_main_s_selector=0x7f08013b;

  public static final int btn_main_space_s_dis=0x7f08013c;

  public static final int btn_main_space_s_nor=0x7f08013d;

  public static final int btn_main_space_s_pre=0x7f08013e;

  public static final int btn_main_space_s_selector=0x7f08013f;

  public static final int btn_ping_left_selector_new=0x7f080141;

  public static final int btn_ping_right_bg=0x7f080142;

  public static final int btn_ping_way_selector=0x7f080143;

  public static final int btn_ping_way_space_selector=0x7f080144;

  public static final int btn_radio_off_mtrl=0x7f080145;

  /**
   * In decimal, as a log or debugger shows it, 0x7f080146 = 0x7f080000 + 0x146 = 2131230720 + 326
   * = 2131231046. Every field here shares the 2131230720 base. Subtracting that base from a logged
   * value gives the entry index to look up in this list.
   */
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080146;

  public static final int btn_radio_on_mtrl=0x7f080147;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080148;

  public static final int btn_red_dis=0x7f080149;

  public static final int btn_red_nor=0x7f08014a;

  public static final int btn_red_pre=0x7f08014b;

  public static final int btn_space_ping_left_selector_new=0x7f08014c;

  public static final int btn_space_ping_right_bg=0x7f08014d;

  public static final int btn_space_speed_up_animation_piece=0x7f08014e;

  public static final int btn_speed_up_animation_piece=0x7f08014f;

  public static final int btn_unfollow_shape=0x7f080150;

  public static final int camera_permisson_img=0x7f080152;

  public static final int checkall=0x7f080159;

  public static final int checkbox_nor=0x7f08015a;

  public static final int checkbox_sel=0x7f08015b;

  public static final int circle_yellow=0x7f080167;

  public static final int close=0x7f080168;

  public static final int close_screen=0x7f080169;

  public static final int comment_edit_text_publish_window=0x7f08016b;

  public static final int common_checkbox_selector=0x7f080171;

  /**
   * This camel-case name sorts between common_checkbox_selector (0x171) and contact_permission_img
   * (0x17d). common comes before it because 'm' is less than 'p' at the fourth letter, and contact
   * comes after it because 'm' is less than 'n' at the third letter. Java names are
   * case-sensitive, so callers must write completedTaskBackground exactly; a lower-case spelling
   * does not compile.
   */
  public static final int completedTaskBackground=0x7f08017a;

  public static final int contact_permission_img=0x7f08017d;

  public static final int customer=0x7f080187;

  public static final int default_gray_circle=0x7f08018c;

  public static final int default_permission_img=0x7f08018e;

  public static final int default_user_title_bg=0x7f08018f;

  public static final int design_fab_background=0x7f080191;

  public static final int design_ic_visibility=0x7f080192;

  public static final int design_ic_visibility_off=0x7f080193;

  public static final int design_password_eye=0x7f080194;

  public static final int design_snackbar_background=0x7f080195;

  public static final int dialog_loading_bg=0x7f080199;

  public static final int dialog_translucent_bg=0x7f08019a;

  public static final int dinamicx_checked=0x7f08019d;

  public static final int dinamicx_discheck=0x7f08019e;

  public static final int dinamicx_disunchk=0x7f08019f;

  public static final int dinamicx_uncheck=0x7f0801a0;

  public static final int divider_title=0x7f0801a2;

  public static final int divider_title_darker=0x7f0801a3;

  public static final int download_biu_space_progress_color=0x7f0801a4;

  public static final int download_icon_delete=0x7f0801a8;

  /**
   * These three size variants sit on consecutive entries, 0x1aa to 0x1ac, in the order large,
   * normal, small. That order is alphabetical ('l' < 'n' < 's'), not smallest first. Code that
   * maps a size to one of them should name each constant rather than rely on the order of the IDs.
   */
  public static final int drawable_default_bg_game_icon_large=0x7f0801aa;

  public static final int drawable_default_bg_game_icon_normal=0x7f0801ab;

  public static final int drawable_default_bg_game_icon_small=0x7f0801ac;

  public static final int drawable_game_icon_default=0x7f0801b0;

  public static final int drawable_user_icon_default=0x7f0801b3;

  public static final int dsj_card_bg=0x7f0801b4;

  public static final int exchange_que=0x7f0801d7;

  public static final int expand_top_mask=0x7f0801d8;

  public static final int expandable_icon_arrow_down=0x7f0801d9;

  public static final int expandable_icon_arrow_down_double=0x7f0801da;

  public static final int expandable_icon_arrow_up=0x7f0801db;

  public static final int expandable_icon_arrow_up_double=0x7f0801dc;

  public static final int float_message_bg=0x7f0801e0;

  public static final int game_tag_recommend_shape=0x7f0801f5;

  public static final int green_circle=0x7f0801f9;

  public static final int group_chat_identity=0x7f0801fe;

  /**
   * An int constant carries no resource type of its own, so the compiler accepts this value
   * wherever any resource ID is expected. At run time only the type byte marks it as a drawable,
   * and ((id >>> 16) & 0xFF) == 0x08 checks that byte. The inner parentheses matter because ==
   * binds more tightly than &.
   */
  public static final int ic_clock_black_24dp=0x7f080219;

  public static final int ic_keyboard_black_24dp=0x7f08021d;

  public static final int ic_launcher=0x7f08021e;

  public static final int ic_launcher_foreground=0x7f08021f;

  public static final int ic_launcher_notification=0x7f080220;

  public static final int ic_mark_speedup=0x7f080221;

  public static final int ic_mtrl_checked_circle=0x7f080222;

  public static final int ic_mtrl_chip_checked_black=0x7f080223;

  public static final int ic_mtrl_chip_checked_circle=0x7f080224;

  public static final int ic_mtrl_chip_close_circle=0x7f080225;

  public static final int ic_notification=0x7f080226;

  public static final int ic_video_replay=0x7f080227;

  public static final int icon_asset_trophy_gold=0x7f080232;

  public static final int icon_del_gray=0x7f08024d;

  public static final int icon_emoji_delete=0x7f080257;

  public static final int icon_exhausted=0x7f080258;

  public static final int icon_gamecenter_banner_slide_nor=0x7f08025f;

  public static final int icon_gamecenter_banner_slide_sel=0x7f080260;

  public static final int icon_gameinfo_banner_slide_nor=0x7f080262;

  public static final int icon_gameinfo_banner_slide_sel=0x7f080263;

  public static final int icon_gender_boyno=0x7f080264;

  public static final int icon_gender_boysel=0x7f080265;

  public static final int icon_gender_girlno=0x7f080266;

  public static final int icon_gender_girlsel=0x7f080267;

  /**
   * A worked decode: 0x7f08028a & 0xFFFF = 0x028a = 2×256 + 8×16 + 10 = 650, so this field is
   * entry 650 of the drawable type.
   */
  public static final int icon_index_start=0x7f08028a;

  public static final int icon_into_s_maincoloricon_into_s_blue=0x7f08028e;

  public static final int icon_lightning_white=0x7f080291;

  public static final int icon_list_arrow=0x7f080296;

  public static final int icon_list_close=0x7f080298;

  public static final int icon_navbar_back=0x7f0802aa;

  public static final int icon_post_emoji_nor=0x7f0802b6;

  public static final int icon_post_emoji_sel=0x7f0802b7;

  public static final int icon_question=0x7f0802bc;

  public static final int icon_record_number=0x7f0802bd;

  public static final int icon_shortvideo_play_6=0x7f0802c3;

  public static final int icon_space_accelerate_blue=0x7f0802c6;

  public static final int icon_space_accelerate_white=0x7f0802c7;

  public static final int icon_star_green=0x7f0802c8;

  public static final int icon_star_nor=0x7f0802c9;

  public static final int icon_star_red=0x7f0802ca;

  public static final int icon_star_yellow=0x7f0802cb;

  public static final int icon_tips=0x7f0802cd;

  public static final int icon_topictree_entry_black=0x7f0802d4;

  public static final int icon_topictree_entry_blue=0x7f0802d5;

  public static final int icon_video_player_add=0x7f0802dd;

  public static final int icon_video_player_stop=0x7f0802de;

  public static final int icon_wifi_blue=0x7f0802df;

  public static final int icon_wifi_white=0x7f0802e0;

  public static final int icon_wlan_blue=0x7f0802e1;

  public static final int icon_wlan_white=0x7f0802e2;

  /**
   * The ieu_player_ fields form one gap-free run from 0x32e to 0x33f. That is 0x33f − 0x32e + 1 =
   * 18 fields, one per line down to ieu_player_toast_bg.
   */
  public static final int ieu_player_battery_img=0x7f08032e;

  public static final int ieu_player_bg_gesture_tips=0x7f08032f;

  public static final int ieu_player_bottom_sheet_dialog_bg=0x7f080330;

  public static final int ieu_player_dialog_bg=0x7f080331;

  public static final int ieu_player_icon_battery_charging=0x7f080332;

  public static final int ieu_player_icon_battery_empty=0x7f080333;

  public static final int ieu_player_icon_battery_full=0x7f080334;

  public static final int ieu_player_icon_replay=0x7f080335;

  public static final int ieu_player_progress_bg=0x7f080336;

  public static final int ieu_player_progress_second_bg=0x7f080337;

  public static final int ieu_player_selector_play_state=0x7f080338;

  public static final int ieu_player_selector_seek_bar_thumb=0x7f080339;

  public static final int ieu_player_shape_controller_bottom_gradient=0x7f08033a;

  public static final int ieu_player_shape_controller_top_gradient=0x7f08033b;

  public static final int ieu_player_shape_retry_btn_bg=0x7f08033c;

  public static final int ieu_player_style_video_player_video_bottom_seekbar=0x7f08033d;

  public static final int ieu_player_style_video_player_video_seekbar=0x7f08033e;

  public static final int ieu_player_toast_bg=0x7f08033f;

  /**
   * This value follows 0x33f with a step of 0x398 − 0x33f = 0x59, or 89 entries, and no field in
   * this class holds any value in between.
   */
  public static final int im_set_nor=0x7f080398;

  public static final int im_set_sel=0x7f080399;

  public static final int index_bg_shape=0x7f0803a5;

  public static final int index_download_tips_bg=0x7f0803a6;

  public static final int index_item_bg_round_border=0x7f0803a7;

  public static final int index_list_photo_album_shpae=0x7f0803a8;

  public static final int index_mask_gradient=0x7f0803a9;

  public static final int index_photo_album_shape=0x7f0803aa;

  public static final int index_top_bg_shape=0x7f0803ac;

  public static final int input_icon_clear=0x7f0803ad;

  public static final int item_bg_normal=0x7f0803b2;

  public static final int item_bg_press=0x7f0803b3;

  public static final int item_bg_selector=0x7f0803b4;

  public static final int jfsc=0x7f0803b5;

  public static final int jfsc_detail=0x7f0803b6;

  public static final int launch_default=0x7f0803b7;

  public static final int launcher_ixmax=0x7f0803b8;

  public static final int list_completed_touch_feedback=0x7f0803bd;

  public static final int list_item_setting_selector=0x7f0803be;

  /**
   * loading_point_1 to loading_point_3 occupy 0x3c3 to 0x3c5. The digit in a name and its entry
   * differ by 0x3c2, and the class declares that offset nowhere. Code that steps through these
   * frames by number should index an explicit table of the three constants.
   */
  public static final int loading_point_1=0x7f0803c3;

  public static final int loading_point_2=0x7f0803c4;

  public static final int loading_point_3=0x7f0803c5;

  public static final int location_permission_img=0x7f0803cc;

  public static final int lock_screen_default_bg=0x7f0803cd;

  public static final int mask_gradient=0x7f0803d1;

  /**
   * The material_ic_ fields run without a gap from 0x3d2 to 0x3db, which is 10 fields. Their order
   * follows the full names, so keyboard_arrow_left, next, previous and right appear
   * alphabetically, not in any on-screen direction.
   */
  public static final int material_cursor_drawable=0x7f0803d2;

  public static final int material_ic_calendar_black_24dp=0x7f0803d3;

  public static final int material_ic_clear_black_24dp=0x7f0803d4;

  public static final int material_ic_edit_black_24dp=0x7f0803d5;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0803d6;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0803d7;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803d8;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0803d9;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0803da;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0803db;

  /**
   * This value is 0x3fd after 0x3db on the line above, a step of 0x22 (34). With gaps like this,
   * the position of a field in the list cannot be worked out from its ID, only by searching for
   * the value.
   */
  public static final int moments_tab_sel=0x7f0803fd;

  public static final int more_android_light=0x7f0803fe;

  public static final int mtrl_dialog_background=0x7f0803ff;

  public static final int mtrl_dropdown_arrow=0x7f080400;

  public static final int mtrl_ic_arrow_drop_down=0x7f080401;

  public static final int mtrl_ic_arrow_drop_up=0x7f080402;

  public static final int mtrl_ic_cancel=0x7f080403;

  public static final int mtrl_ic_error=0x7f080404;

  public static final int mtrl_navigation_bar_item_background=0x7f080405;

  public static final int mtrl_popupmenu_background=0x7f080406;

  public static final int mtrl_popupmenu_background_overlay=0x7f080407;

  public static final int mtrl_tabs_default_indicator=0x7f080408;

  public static final int my_bg_datetips=0x7f08040a;

  public static final int mybag=0x7f08040e;

  public static final int navbar_icon_close_white=0x7f080414;

  public static final int navbar_icon_edc=0x7f080415;

  public static final int navbar_icon_edit_w=0x7f080417;

  public static final int navbar_icon_logo=0x7f08041b;

  public static final int navbar_icon_message=0x7f08041c;

  public static final int navbar_icon_more_w=0x7f080422;

  public static final int navbar_icon_qa_white=0x7f080423;

  public static final int navbar_icon_white=0x7f080428;

  public static final int navigation_empty_icon=0x7f08042b;

  public static final int ng_shortvideo_play_icon=0x7f080431;

  public static final int ng_video_loading=0x7f080432;

  public static final int ng_video_play_progress_flow_seek=0x7f080433;

  public static final int ng_video_play_progress_mini_seek=0x7f080434;

  public static final int ng_video_play_progress_seek=0x7f080435;

  public static final int ng_video_seek_dot=0x7f080436;

  public static final int ngvd_wifi_btn_cancel=0x7f080437;

  public static final int ngvd_wifi_btn_confirm=0x7f080438;

  public static final int no_network_tips_background=0x7f08043a;

  /**
   * From 0x43b to 0x446 the notification_ fields and notify_panel_notification_icon_bg are
   * consecutive, 12 fields in all. Names such as notification_bg, notification_bg_low and
   * notification_bg_low_normal nest by prefix, so each shorter name comes directly before its
   * longer extensions.
   */
  public static final int notification_action_background=0x7f08043b;

  public static final int notification_bg=0x7f08043c;

  public static final int notification_bg_low=0x7f08043d;

  public static final int notification_bg_low_normal=0x7f08043e;

  public static final int notification_bg_low_pressed=0x7f08043f;

  public static final int notification_bg_normal=0x7f080440;

  public static final int notification_bg_normal_pressed=0x7f080441;

  public static final int notification_icon_background=0x7f080442;

  public static final int notification_template_icon_bg=0x7f080443;

  public static final int notification_template_icon_low_bg=0x7f080444;

  public static final int notification_tile_bg=0x7f080445;

  public static final int notify_panel_notification_icon_bg=0x7f080446;

  public static final int pic_mine_bindgame_tips_mask=0x7f08044f;

  public static final int ping_left_duration_bg=0x7f080451;

  public static final int player_back=0x7f080452;

  /**
   * player_battery_0 to player_battery_3 sit on 0x453 to 0x456. The trailing digit plus 0x453
   * gives each entry here, but nothing in the class states that offset. A level from 0 to 3 should
   * be turned into one of these through an explicit mapping of the four constants.
   */
  public static final int player_battery_0=0x7f080453;

  public static final int player_battery_1=0x7f080454;

  public static final int player_battery_2=0x7f080455;

  public static final int player_battery_3=0x7f080456;

  public static final int player_download=0x7f080457;

  public static final int player_feed_bottom_bg=0x7f080458;

  public static final int player_feed_top_bg=0x7f080459;

  public static final int player_full_bottom_bg=0x7f08045a;

  public static final int player_full_top_bg=0x7f08045b;

  public static final int player_lock=0x7f08045c;

  public static final int player_play=0x7f08045d;

  public static final int player_portrait_bottom_shape=0x7f08045e;

  public static final int player_portrait_top_shape=0x7f08045f;

  public static final int player_seekbar_speed=0x7f080460;

  public static final int player_unlock=0x7f080461;

  public static final int popup_2tbn_binding=0x7f080462;

  public static final int popup_logintips_img_top2=0x7f080465;

  public static final int popupbox_circle_close=0x7f080466;

  /**
   * The privacy_ and prize_ fields run without a gap from 0x473 to 0x480, which is 0x480 − 0x473 +
   * 1 = 14 fields.
   */
  public static final int privacy_bg_corner_dialog=0x7f080473;

  public static final int privacy_bg_corner_dialog_8dp=0x7f080474;

  public static final int privacy_bg_web_dialog=0x7f080475;

  public static final int privacy_blank_img_connect=0x7f080476;

  public static final int privacy_ic_arrow=0x7f080477;

  public static final int privacy_ic_back=0x7f080478;

  public static final int privacy_ic_close_bottom=0x7f080479;

  public static final int privacy_ic_close_dialog=0x7f08047a;

  public static final int privacy_ic_warning=0x7f08047b;

  public static final int privacy_request_permission_tips_bg=0x7f08047c;

  public static final int privacy_shape_corner_yellow=0x7f08047d;

  public static final int privacy_webview_progressbar=0x7f08047e;

  public static final int prize_status_switch_thumb=0x7f08047f;

  public static final int prize_status_switch_track=0x7f080480;

  public static final int ptr_header_tips_bg=0x7f080487;

  public static final int push_pure_close=0x7f080489;

  public static final int r2_icon_video_thumb_icon=0x7f08048a;

  public static final int r2_push_comment_bg_img=0x7f08048f;

  public static final int r2_set_switch_bg_selector=0x7f080490;

  public static final int r2_set_switch_off_bg=0x7f080491;

  public static final int r2_set_switch_on_bg=0x7f080492;

  public static final int radiobox_nor=0x7f080493;

  public static final int radiobox_sel=0x7f080494;

  public static final int record_permission_img=0x7f080498;

  public static final int red_point_bg=0x7f080499;

  /**
   * The index steps from 0x499 to 0x4ef, a jump of 0x56 (86) entries between neighbouring fields.
   */
  public static final int rt_button_default_shape=0x7f0804ef;

  public static final int rt_button_disable_shape=0x7f0804f0;

  public static final int rt_button_press_shape=0x7f0804f1;

  public static final int rt_button_selector=0x7f0804f2;

  public static final int rt_button_stroke_default_shape=0x7f0804f3;

  public static final int rt_button_stroke_press_shape=0x7f0804f4;

  public static final int rt_button_stroke_selector=0x7f0804f5;

  public static final int score_full_left=0x7f0804f6;

  public static final int score_full_right=0x7f0804f7;

  public static final int search_bar_bg=0x7f0804f9;

  public static final int search_icon_delete=0x7f0804fa;

  public static final int search_icon_magnifier=0x7f0804fb;

  public static final int search_tool_bar_bg=0x7f0804fd;

  public static final int search_tool_bar_poi_bg=0x7f0804fe;

  public static final int set_icon_logo=0x7f080507;

  public static final int set_icon_paylogo120=0x7f080508;

  public static final int set_img_share=0x7f080509;

  public static final int set_switch_icon_circle=0x7f08050a;

  public static final int shape_bg_image_def=0x7f080510;

  public static final int shape_biu_icon_border=0x7f080512;

  /**
   * In decimal this ID is 2131230720 + 0x51c = 2131230720 + 1308 = 2131232028, where 0x51c = 5×256
   * + 1×16 + 12.
   */
  public static final int shape_circle_speed_up_bg=0x7f08051c;

  public static final int shape_conner_stroke_gray=0x7f08051f;

  public static final int shape_conner_stroke_main=0x7f080520;

  public static final int shape_corner_black29=0x7f080521;

  public static final int shape_corner_indicator=0x7f080522;

  public static final int shape_corner_yellow=0x7f080523;

  public static final int shape_game_topic_view=0x7f080532;

  public static final int shape_gradient_ptr_bg=0x7f080533;

  public static final int shape_gradient_subject_mask=0x7f080534;

  public static final int shape_half_corner_yellow=0x7f080537;

  public static final int shape_history_bg_image_def=0x7f080538;

  public static final int shape_improve_information_bg=0x7f08053e;

  public static final int shape_medal_bt_in_the_wear_bg=0x7f080546;

  public static final int shape_medal_bt_not_to_wear_bg=0x7f080547;

  public static final int shape_rectangle=0x7f080563;

  public static final int shape_round_avatar=0x7f080565;

  public static final int shape_round_border=0x7f080566;

  public static final int shape_tag_bg=0x7f08056b;

  public static final int shape_user_icon=0x7f080578;

  public static final int share_btn_invite_bg=0x7f08057e;

  public static final int share_btn_invite_red_bg=0x7f08057f;

  public static final int share_img_grey_failure=0x7f080582;

  public static final int share_img_invite_bg=0x7f080583;

  public static final int share_img_invite_red_bg=0x7f080584;

  public static final int share_img_invite_stay=0x7f080585;

  public static final int share_img_red_ceiling=0x7f080586;

  public static final int share_img_red_down_l=0x7f080587;

  public static final int share_paly_note_dialog_bg=0x7f08058a;

  public static final int share_popup_img_bling_year=0x7f08058b;

  public static final int share_reward_phone_edit_bg=0x7f08058e;

  public static final int share_reward_phone_send_bg=0x7f08058f;

  public static final int share_reward_phone_send_bg_dis=0x7f080590;

  public static final int share_reward_phone_send_bg_normal=0x7f080591;

  /**
   * The speedup_ fields hold 0x59a, 0x59c and 0x59d. The value 0x59b falls between them but is not
   * assigned to any name in this class.
   */
  public static final int speedup_img_light=0x7f08059a;

  public static final int speedup_rating_star=0x7f08059c;

  public static final int speedup_score=0x7f08059d;

  public static final int stat_sys_third_app_notify=0x7f0805a0;

  public static final int sys_button=0x7f0805a1;

  public static final int sys_top_down=0x7f0805a2;

  public static final int tab_indicator=0x7f0805a3;

  public static final int tb_abc_background=0x7f0805b1;

  public static final int tb_bg_actionbar=0x7f0805b2;

  public static final int tb_icon_actionbar_back=0x7f0805b3;

  public static final int tb_icon_actionbar_more=0x7f0805b4;

  public static final int tb_shadow_overflow=0x7f0805b5;

  /**
   * The step from 0x5b9 here to 0x5e9 on tips_background is 0x30, or 48 entries, and no field in
   * this class covers any of them.
   */
  public static final int test_custom_background=0x7f0805b9;

  public static final int tips_background=0x7f0805e9;

  public static final int tips_finger=0x7f0805ea;

  public static final int toast_bg_black=0x7f0805eb;

  public static final int toast_game_logo=0x7f0805ec;

  public static final int toast_integration=0x7f0805ed;

  public static final int toast_item_round_border=0x7f0805ee;

  public static final int toolbar_badge=0x7f0805ef;

  public static final int toolbar_test=0x7f0805f0;

  public static final int tooltip_frame_dark=0x7f0805f1;

  public static final int tooltip_frame_light=0x7f0805f2;

  public static final int topic_rank_1=0x7f0805f5;

  public static final int topic_rank_2=0x7f0805f6;

  public static final int topic_rank_3=0x7f0805f7;

  public static final int topictree_entry_bg=0x7f0805fe;

  /**
   * This name comes before touch_feedback (0x602) because plain ASCII puts 'F' (0x46) before '_'
   * (0x5f). Under a case-insensitive comparison, 'f' (0x66) would come after '_', so the order of
   * the values here confirms ASCII ordering.
   */
  public static final int touchFeedback=0x7f080601;

  /**
   * This name differs from touchFeedback only by an underscore and case, yet holds a separate ID,
   * 0x602 against 0x601. Code must pick the intended constant by its exact spelling.
   */
  public static final int touch_feedback=0x7f080602;

  /**
   * The uik_ fields, ending with uiki_public_menu_item_selector, run without a gap from 0x605 to
   * 0x624. That is 0x624 − 0x605 + 1 = 32 fields, which makes it the longest run in this class
   * after the opening one.
   */
  public static final int uik_action_message_dot_bg=0x7f080605;

  public static final int uik_action_message_more_bg=0x7f080606;

  public static final int uik_arrow=0x7f080607;

  public static final int uik_avatar_apass=0x7f080608;

  public static final int uik_avatar_normal=0x7f080609;

  public static final int uik_avatar_super=0x7f08060a;

  public static final int uik_button_error=0x7f08060b;

  public static final int uik_error_icon=0x7f08060c;

  public static final int uik_framework_slice_mask_default=0x7f08060d;

  public static final int uik_imagesave_btn=0x7f08060e;

  public static final int uik_limit_error_icon=0x7f08060f;

  public static final int uik_list_logo=0x7f080610;

  public static final int uik_md_btn_selected=0x7f080611;

  public static final int uik_md_btn_selected_dark=0x7f080612;

  public static final int uik_md_btn_selector=0x7f080613;

  public static final int uik_md_btn_selector_dark=0x7f080614;

  public static final int uik_md_close=0x7f080615;

  public static final int uik_md_item_selected=0x7f080616;

  public static final int uik_md_item_selected_dark=0x7f080617;

  public static final int uik_md_list_divider=0x7f080618;

  public static final int uik_md_list_item_selector=0x7f080619;

  public static final int uik_md_list_item_selector_dark=0x7f08061a;

  public static final int uik_md_transparent=0x7f08061b;

  public static final int uik_progress_drawable=0x7f08061c;

  public static final int uik_progress_light=0x7f08061d;

  public static final int uik_public_menu_bg=0x7f08061e;

  public static final int uik_public_menu_item_bg_new=0x7f08061f;

  public static final int uik_shape_waitview=0x7f080620;

  public static final int uik_simplelist_gray_circle=0x7f080621;

  public static final int uik_sys_error_icon=0x7f080622;

  public static final int uik_toast_bg=0x7f080623;

  public static final int uiki_public_menu_item_selector=0x7f080624;

  /**
   * Starting here, 27 consecutive entries run from 0x626 to 0x640 (0x640 − 0x626 + 1 = 0x1b) with
   * no gap.
   */
  public static final int ultron_dialog_btn_bg=0x7f080626;

  public static final int ultron_dialog_err=0x7f080627;

  public static final int ultron_dialog_loading=0x7f080628;

  public static final int ultron_dialog_progress=0x7f080629;

  /**
   * In this run each name shares the same prefix, so order is decided by the suffix alone. For
   * example, copy (0x62d) comes before copyurl (0x62e) because a prefix sorts first.
   */
  public static final int umeng_socialize_back_icon=0x7f08062a;

  public static final int umeng_socialize_btn_bg=0x7f08062b;

  public static final int umeng_socialize_comment_card=0x7f08062c;

  public static final int umeng_socialize_copy=0x7f08062d;

  public static final int umeng_socialize_copyurl=0x7f08062e;

  public static final int umeng_socialize_delete=0x7f08062f;

  public static final int umeng_socialize_edit=0x7f080630;

  public static final int umeng_socialize_edit_bg=0x7f080631;

  public static final int umeng_socialize_facebook=0x7f080632;

  public static final int umeng_socialize_fav=0x7f080633;

  public static final int umeng_socialize_fbmessage=0x7f080634;

  public static final int umeng_socialize_menu_default=0x7f080635;

  public static final int umeng_socialize_more=0x7f080636;

  public static final int umeng_socialize_qq=0x7f080637;

  public static final int umeng_socialize_qzone=0x7f080638;

  public static final int umeng_socialize_report=0x7f080639;

  public static final int umeng_socialize_share_music=0x7f08063a;

  public static final int umeng_socialize_share_video=0x7f08063b;

  public static final int umeng_socialize_share_web=0x7f08063c;

  public static final int umeng_socialize_sina=0x7f08063d;

  public static final int umeng_socialize_twitter=0x7f08063e;

  public static final int umeng_socialize_wechat=0x7f08063f;

  public static final int umeng_socialize_wxcircle=0x7f080640;

  /**
   * This value is 0x642, two above 0x640 on the line above. Entry 0x641 is not declared here.
   */
  public static final int user_profile_default_avatar=0x7f080642;

  public static final int video_back=0x7f080645;

  public static final int video_icon_replay=0x7f080649;

  public static final int video_player_icon_add=0x7f08064b;

  public static final int video_progress_bar_bg=0x7f08064c;

  public static final int video_seek_bar_bg=0x7f08064d;

  /**
   * Entries 0x64b to 0x650 are consecutive across the video_ names, vm_icon and
   * wa_content_error_logo, so a run of adjacent IDs can span unrelated name prefixes.
   */
  public static final int video_vip_b=0x7f08064e;

  public static final int vm_icon=0x7f08064f;

  public static final int wa_content_error_logo=0x7f080650;

  public static final int wv_diablo_back=0x7f080653;

  public static final int wv_diablo_bg_btn_selector=0x7f080654;

  public static final int wv_diablo_close=0x7f080655;

  public static final int wv_diablo_common_loading_bg=0x7f080656;

  public static final int wv_diablo_empty_error=0x7f080657;

  /**
   * Like every other field, this name is an identifier and nothing more: yw_1222 is written by
   * name, and the digits in it do not relate to its value 0x7f080658.
   */
  public static final int yw_1222=0x7f080658;

  /**
   * This is the highest ID in the class. Its entry index is 0x65a = 6×256 + 5×16 + 10 = 1626, and
   * its decimal value is 2131230720 + 1626 = 2131232346. Entry 0x659 has no field here. The
   * indices from 7 to 1626 span 1620 possible slots, and 600 of them are named in this class.
   */
  public static final int yw_1222_mwua=0x7f08065a;
}
