package com.norrirel.uikit;

public final class R {

    public static final class color {
        public static final int A_orange = 2131099648; // 0x7f060000
        public static final int abc_ab_background_dark = 2131099652; // 0x7f060004
        public static final int abc_ab_background_normal = 2131099653; // 0x7f060005
        public static final int abc_action_bar_bottom_divider_color = 2131099654; // 0x7f060006
        public static final int abc_background_cache_hint_selector_material_dark = 2131099655; // 0x7f060007
        public static final int abc_background_cache_hint_selector_material_light = 2131099656; // 0x7f060008
        public static final int abc_btn_colored_borderless_text_material = 2131099657; // 0x7f060009
        public static final int abc_btn_colored_text_material = 2131099658; // 0x7f06000a
        public static final int abc_color_highlight_material = 2131099659; // 0x7f06000b
        public static final int abc_decor_view_status_guard = 2131099660; // 0x7f06000c
        public static final int abc_decor_view_status_guard_light = 2131099661; // 0x7f06000d
        public static final int abc_default_dark = 2131099662; // 0x7f06000e
        public static final int abc_default_normal = 2131099663; // 0x7f06000f
        public static final int abc_hint_foreground_material_dark = 2131099664; // 0x7f060010
        public static final int abc_hint_foreground_material_light = 2131099665; // 0x7f060011
        public static final int abc_primary_text_disable_only_material_dark = 2131099666; // 0x7f060012
        public static final int abc_primary_text_disable_only_material_light = 2131099667; // 0x7f060013
        public static final int abc_primary_text_material_dark = 2131099668; // 0x7f060014
        public static final int abc_primary_text_material_light = 2131099669; // 0x7f060015
        public static final int abc_search_url_text = 2131099670; // 0x7f060016
        public static final int abc_search_url_text_normal = 2131099671; // 0x7f060017
        public static final int abc_search_url_text_pressed = 2131099672; // 0x7f060018
        public static final int abc_search_url_text_selected = 2131099673; // 0x7f060019
        public static final int abc_secondary_text_material_dark = 2131099674; // 0x7f06001a
        public static final int abc_secondary_text_material_light = 2131099675; // 0x7f06001b
        public static final int abc_subtitle_color = 2131099676; // 0x7f06001c
        public static final int abc_subtitle_dark = 2131099677; // 0x7f06001d
        public static final int abc_subtitle_normal = 2131099678; // 0x7f06001e
        public static final int abc_tint_btn_checkable = 2131099679; // 0x7f06001f
        public static final int abc_tint_default = 2131099680; // 0x7f060020
        public static final int abc_tint_edittext = 2131099681; // 0x7f060021
        public static final int abc_tint_seek_thumb = 2131099682; // 0x7f060022
        public static final int abc_tint_spinner = 2131099683; // 0x7f060023
        public static final int abc_tint_switch_track = 2131099684; // 0x7f060024
        public static final int abc_title_color = 2131099685; // 0x7f060025
        public static final int abc_title_dark = 2131099686; // 0x7f060026
        public static final int abc_title_normal = 2131099687; // 0x7f060027
        public static final int accent_material_dark = 2131099688; // 0x7f060028
        public static final int accent_material_light = 2131099689; // 0x7f060029
        public static final int action_dot_num_bg_color = 2131099690; // 0x7f06002a
        public static final int action_dot_num_line_color = 2131099691; // 0x7f06002b
        public static final int action_icon_bg_color = 2131099692; // 0x7f06002c
        public static final int action_num_color = 2131099693; // 0x7f06002d
        public static final int aliuser_bg_color = 2131099695; // 0x7f06002f
        public static final int aliuser_bg_transparent = 2131099696; // 0x7f060030
        public static final int aliuser_cancel_red = 2131099697; // 0x7f060031
        public static final int aliuser_color333 = 2131099698; // 0x7f060032
        public static final int aliuser_color444 = 2131099699; // 0x7f060033
        public static final int aliuser_color444_alpha = 2131099700; // 0x7f060034
        public static final int aliuser_color444_alpha_20 = 2131099701; // 0x7f060035
        public static final int aliuser_color_black = 2131099702; // 0x7f060036
        public static final int aliuser_color_ccc = 2131099703; // 0x7f060037
        public static final int aliuser_color_delete_dialog = 2131099706; // 0x7f06003a
        public static final int aliuser_color_gray = 2131099707; // 0x7f06003b
        public static final int aliuser_color_hint_gray = 2131099708; // 0x7f06003c
        public static final int aliuser_color_input_gray = 2131099709; // 0x7f06003d
        public static final int aliuser_color_light_gray = 2131099710; // 0x7f06003e
        public static final int aliuser_color_lightest_gray = 2131099711; // 0x7f06003f
        public static final int aliuser_color_orange = 2131099712; // 0x7f060040
        public static final int aliuser_color_orange_alpha = 2131099713; // 0x7f060041
        public static final int aliuser_color_orange_alpha_20 = 2131099714; // 0x7f060042
        public static final int aliuser_color_orange_left = 2131099715; // 0x7f060043
        public static final int aliuser_color_orange_left_press = 2131099716; // 0x7f060044
        public static final int aliuser_color_orange_right = 2131099717; // 0x7f060045
        public static final int aliuser_color_orange_right_press = 2131099718; // 0x7f060046
        public static final int aliuser_color_red = 2131099719; // 0x7f060047
        public static final int aliuser_color_white = 2131099721; // 0x7f060049
        public static final int aliuser_color_white_alpha = 2131099722; // 0x7f06004a
        public static final int aliuser_color_white_alpha_20 = 2131099723; // 0x7f06004b
        public static final int aliuser_contact_click_color = 2131099725; // 0x7f06004d
        public static final int aliuser_contact_default_item_color = 2131099726; // 0x7f06004e
        public static final int aliuser_default_bg = 2131099728; // 0x7f060050
        public static final int aliuser_default_text_color = 2131099729; // 0x7f060051
        public static final int aliuser_global_background = 2131099734; // 0x7f060056
        public static final int aliuser_list_line_color = 2131099736; // 0x7f060058
        public static final int aliuser_region_bg_color = 2131099742; // 0x7f06005e
        public static final int aliuser_selected_country_color = 2131099745; // 0x7f060061
        public static final int aliuser_text_light_gray = 2131099751; // 0x7f060067
        public static final int androidx_core_ripple_material_light = 2131099752; // 0x7f060068
        public static final int androidx_core_secondary_text_default_material_light = 2131099753; // 0x7f060069
        public static final int appcompat_default_icon = 2131099754; // 0x7f06006a
        public static final int background_floating_material_dark = 2131099755; // 0x7f06006b
        public static final int background_floating_material_light = 2131099756; // 0x7f06006c
        public static final int background_material_dark = 2131099757; // 0x7f06006d
        public static final int background_material_light = 2131099758; // 0x7f06006e
        public static final int base_assist_2 = 2131099759; // 0x7f06006f
        public static final int base_dark = 2131099760; // 0x7f060070
        public static final int base_main = 2131099761; // 0x7f060071
        public static final int bg_btn_disabled = 2131099763; // 0x7f060073
        public static final int bg_btn_normal = 2131099764; // 0x7f060074
        public static final int bg_btn_pressed = 2131099765; // 0x7f060075
        public static final int biu_blue_dis_end = 2131099767; // 0x7f060077
        public static final int biu_blue_dis_start = 2131099768; // 0x7f060078
        public static final int biu_blue_gradient_end = 2131099769; // 0x7f060079
        public static final int biu_blue_gradient_start = 2131099770; // 0x7f06007a
        public static final int biu_color_black = 2131099771; // 0x7f06007b
        public static final int biu_color_black_1 = 2131099772; // 0x7f06007c
        public static final int biu_color_blue = 2131099773; // 0x7f06007d
        public static final int biu_color_cyan = 2131099774; // 0x7f06007e
        public static final int biu_color_green = 2131099775; // 0x7f06007f
        public static final int biu_color_main_1 = 2131099776; // 0x7f060080
        public static final int biu_color_main_10 = 2131099777; // 0x7f060081
        public static final int biu_color_main_100 = 2131099778; // 0x7f060082
        public static final int biu_color_main_20 = 2131099779; // 0x7f060083
        public static final int biu_color_main_30 = 2131099780; // 0x7f060084
        public static final int biu_color_main_40 = 2131099781; // 0x7f060085
        public static final int biu_color_main_50 = 2131099782; // 0x7f060086
        public static final int biu_color_main_60 = 2131099783; // 0x7f060087
        public static final int biu_color_main_70 = 2131099784; // 0x7f060088
        public static final int biu_color_main_80 = 2131099785; // 0x7f060089
        public static final int biu_color_main_90 = 2131099786; // 0x7f06008a
        public static final int biu_color_orange = 2131099787; // 0x7f06008b
        public static final int biu_color_red = 2131099788; // 0x7f06008c
        public static final int biu_color_red_2 = 2131099789; // 0x7f06008d
        public static final int biu_color_red_3 = 2131099790; // 0x7f06008e
        public static final int biu_color_yellow = 2131099791; // 0x7f06008f
        public static final int biu_color_yellow_2 = 2131099792; // 0x7f060090
        public static final int biu_color_yellow_3 = 2131099793; // 0x7f060091
        public static final int biu_color_yellow_old = 2131099794; // 0x7f060092
        public static final int black = 2131099807; // 0x7f06009f
        public static final int bright_foreground_disabled_material_dark = 2131099809; // 0x7f0600a1
        public static final int bright_foreground_disabled_material_light = 2131099810; // 0x7f0600a2
        public static final int bright_foreground_inverse_material_dark = 2131099811; // 0x7f0600a3
        public static final int bright_foreground_inverse_material_light = 2131099812; // 0x7f0600a4
        public static final int bright_foreground_material_dark = 2131099813; // 0x7f0600a5
        public static final int bright_foreground_material_light = 2131099814; // 0x7f0600a6
        public static final int bs_dark_divider_color = 2131099815; // 0x7f0600a7
        public static final int bs_divider_color = 2131099816; // 0x7f0600a8
        public static final int button_material_dark = 2131099827; // 0x7f0600b3
        public static final int button_material_light = 2131099828; // 0x7f0600b4
        public static final int cardview_dark_background = 2131099829; // 0x7f0600b5
        public static final int cardview_light_background = 2131099830; // 0x7f0600b6
        public static final int cardview_shadow_end_color = 2131099831; // 0x7f0600b7
        public static final int cardview_shadow_start_color = 2131099832; // 0x7f0600b8
        public static final int checkbox_themeable_attribute_color = 2131099851; // 0x7f0600cb
        public static final int color_bg_dark = 2131099860; // 0x7f0600d4
        public static final int color_bg_grey = 2131099861; // 0x7f0600d5
        public static final int color_bg_grey_2 = 2131099862; // 0x7f0600d6
        public static final int color_bg_switches = 2131099863; // 0x7f0600d7
        public static final int color_bg_white = 2131099864; // 0x7f0600d8
        public static final int color_img_line = 2131099866; // 0x7f0600da
        public static final int color_mask_black1 = 2131099867; // 0x7f0600db
        public static final int color_splitter_line = 2131099868; // 0x7f0600dc
        public static final int color_text_1 = 2131099869; // 0x7f0600dd
        public static final int color_text_2 = 2131099870; // 0x7f0600de
        public static final int color_text_grey = 2131099871; // 0x7f0600df
        public static final int color_text_grey_1 = 2131099872; // 0x7f0600e0
        public static final int color_text_grey_2 = 2131099873; // 0x7f0600e1
        public static final int color_text_grey_3 = 2131099874; // 0x7f0600e2
        public static final int color_text_grey_4 = 2131099875; // 0x7f0600e3
        public static final int color_text_light = 2131099876; // 0x7f0600e4
        public static final int color_text_light_orange = 2131099877; // 0x7f0600e5
        public static final int color_text_link = 2131099878; // 0x7f0600e6
        public static final int color_text_white = 2131099879; // 0x7f0600e7
        public static final int color_text_white_50 = 2131099882; // 0x7f0600ea
        public static final int color_white_alpha_10 = 2131099884; // 0x7f0600ec
        public static final int color_white_alpha_20 = 2131099885; // 0x7f0600ed
        public static final int color_white_alpha_30 = 2131099886; // 0x7f0600ee
        public static final int default_colour_dark_grey = 2131099890; // 0x7f0600f2
        public static final int default_colour_light_grey = 2131099891; // 0x7f0600f3
        public static final int default_colour_pic = 2131099892; // 0x7f0600f4
        public static final int design_bottom_navigation_shadow_color = 2131099894; // 0x7f0600f6
        public static final int design_box_stroke_color = 2131099895; // 0x7f0600f7
        public static final int design_dark_default_color_background = 2131099896; // 0x7f0600f8
        public static final int design_dark_default_color_error = 2131099897; // 0x7f0600f9
        public static final int design_dark_default_color_on_background = 2131099898; // 0x7f0600fa
        public static final int design_dark_default_color_on_error = 2131099899; // 0x7f0600fb
        public static final int design_dark_default_color_on_primary = 2131099900; // 0x7f0600fc
        public static final int design_dark_default_color_on_secondary = 2131099901; // 0x7f0600fd
        public static final int design_dark_default_color_on_surface = 2131099902; // 0x7f0600fe
        public static final int design_dark_default_color_primary = 2131099903; // 0x7f0600ff
        public static final int design_dark_default_color_primary_dark = 2131099904; // 0x7f060100
        public static final int design_dark_default_color_primary_variant = 2131099905; // 0x7f060101
        public static final int design_dark_default_color_secondary = 2131099906; // 0x7f060102
        public static final int design_dark_default_color_secondary_variant = 2131099907; // 0x7f060103
        public static final int design_dark_default_color_surface = 2131099908; // 0x7f060104
        public static final int design_default_color_background = 2131099909; // 0x7f060105
        public static final int design_default_color_error = 2131099910; // 0x7f060106
        public static final int design_default_color_on_background = 2131099911; // 0x7f060107
        public static final int design_default_color_on_error = 2131099912; // 0x7f060108
        public static final int design_default_color_on_primary = 2131099913; // 0x7f060109
        public static final int design_default_color_on_secondary = 2131099914; // 0x7f06010a
        public static final int design_default_color_on_surface = 2131099915; // 0x7f06010b
        public static final int design_default_color_primary = 2131099916; // 0x7f06010c
        public static final int design_default_color_primary_dark = 2131099917; // 0x7f06010d
        public static final int design_default_color_primary_variant = 2131099918; // 0x7f06010e
        public static final int design_default_color_secondary = 2131099919; // 0x7f06010f
        public static final int design_default_color_secondary_variant = 2131099920; // 0x7f060110
        public static final int design_default_color_surface = 2131099921; // 0x7f060111
        public static final int design_error = 2131099922; // 0x7f060112
        public static final int design_fab_shadow_end_color = 2131099923; // 0x7f060113
        public static final int design_fab_shadow_mid_color = 2131099924; // 0x7f060114
        public static final int design_fab_shadow_start_color = 2131099925; // 0x7f060115
        public static final int design_fab_stroke_end_inner_color = 2131099926; // 0x7f060116
        public static final int design_fab_stroke_end_outer_color = 2131099927; // 0x7f060117
        public static final int design_fab_stroke_top_inner_color = 2131099928; // 0x7f060118
        public static final int design_fab_stroke_top_outer_color = 2131099929; // 0x7f060119
        public static final int design_icon_tint = 2131099930; // 0x7f06011a
        public static final int design_snackbar_background_color = 2131099931; // 0x7f06011b
        public static final int dim_foreground_disabled_material_dark = 2131099932; // 0x7f06011c
        public static final int dim_foreground_disabled_material_light = 2131099933; // 0x7f06011d
        public static final int dim_foreground_material_dark = 2131099934; // 0x7f06011e
        public static final int dim_foreground_material_light = 2131099935; // 0x7f06011f
        public static final int divider = 2131099936; // 0x7f060120
        public static final int double11_actionbar_bg = 2131099940; // 0x7f060124
        public static final int double11_default_icon = 2131099941; // 0x7f060125
        public static final int double11_msg_background = 2131099942; // 0x7f060126
        public static final int double11_msg_border = 2131099943; // 0x7f060127
        public static final int double11_msg_num = 2131099944; // 0x7f060128
        public static final int drop_down_list_footer_bg = 2131099955; // 0x7f060133
        public static final int drop_down_list_footer_button_text = 2131099956; // 0x7f060134
        public static final int error_color_material_dark = 2131099960; // 0x7f060138
        public static final int error_color_material_light = 2131099961; // 0x7f060139
        public static final int expand_top_end_color = 2131099962; // 0x7f06013a
        public static final int expand_top_start_color = 2131099963; // 0x7f06013b
        public static final int foreground_material_dark = 2131099966; // 0x7f06013e
        public static final int foreground_material_light = 2131099967; // 0x7f06013f
        public static final int highlighted_text_material_dark = 2131099987; // 0x7f060153
        public static final int highlighted_text_material_light = 2131099988; // 0x7f060154
        public static final int main_tab_text_color_selector = 2131100036; // 0x7f060184
        public static final int material_blue_grey_800 = 2131100037; // 0x7f060185
        public static final int material_blue_grey_900 = 2131100038; // 0x7f060186
        public static final int material_blue_grey_950 = 2131100039; // 0x7f060187
        public static final int material_deep_teal_200 = 2131100041; // 0x7f060189
        public static final int material_deep_teal_500 = 2131100042; // 0x7f06018a
        public static final int material_grey_100 = 2131100044; // 0x7f06018c
        public static final int material_grey_300 = 2131100045; // 0x7f06018d
        public static final int material_grey_50 = 2131100046; // 0x7f06018e
        public static final int material_grey_600 = 2131100047; // 0x7f06018f
        public static final int material_grey_800 = 2131100048; // 0x7f060190
        public static final int material_grey_850 = 2131100049; // 0x7f060191
        public static final int material_grey_900 = 2131100050; // 0x7f060192
        public static final int material_on_background_disabled = 2131100051; // 0x7f060193
        public static final int material_on_background_emphasis_high_type = 2131100052; // 0x7f060194
        public static final int material_on_background_emphasis_medium = 2131100053; // 0x7f060195
        public static final int material_on_primary_disabled = 2131100054; // 0x7f060196
        public static final int material_on_primary_emphasis_high_type = 2131100055; // 0x7f060197
        public static final int material_on_primary_emphasis_medium = 2131100056; // 0x7f060198
        public static final int material_on_surface_disabled = 2131100057; // 0x7f060199
        public static final int material_on_surface_emphasis_high_type = 2131100058; // 0x7f06019a
        public static final int material_on_surface_emphasis_medium = 2131100059; // 0x7f06019b
        public static final int material_on_surface_stroke = 2131100060; // 0x7f06019c
        public static final int material_slider_active_tick_marks_color = 2131100061; // 0x7f06019d
        public static final int material_slider_active_track_color = 2131100062; // 0x7f06019e
        public static final int material_slider_halo_color = 2131100063; // 0x7f06019f
        public static final int material_slider_inactive_tick_marks_color = 2131100064; // 0x7f0601a0
        public static final int material_slider_inactive_track_color = 2131100065; // 0x7f0601a1
        public static final int material_slider_thumb_color = 2131100066; // 0x7f0601a2
        public static final int message_icon_dark = 2131100075; // 0x7f0601ab
        public static final int message_icon_normal = 2131100076; // 0x7f0601ac
        public static final int message_tip_bg_dark = 2131100077; // 0x7f0601ad
        public static final int message_tip_bg_normal = 2131100078; // 0x7f0601ae
        public static final int message_tip_line_dark = 2131100079; // 0x7f0601af
        public static final int message_tip_line_normal = 2131100080; // 0x7f0601b0
        public static final int message_tip_num_dark = 2131100081; // 0x7f0601b1
        public static final int message_tip_num_normal = 2131100082; // 0x7f0601b2
        public static final int mtrl_btn_bg_color_selector = 2131100098; // 0x7f0601c2
        public static final int mtrl_btn_ripple_color = 2131100099; // 0x7f0601c3
        public static final int mtrl_btn_stroke_color_selector = 2131100100; // 0x7f0601c4
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131100101; // 0x7f0601c5
        public static final int mtrl_btn_text_btn_ripple_color = 2131100102; // 0x7f0601c6
        public static final int mtrl_btn_text_color_disabled = 2131100103; // 0x7f0601c7
        public static final int mtrl_btn_text_color_selector = 2131100104; // 0x7f0601c8
        public static final int mtrl_btn_transparent_bg_color = 2131100105; // 0x7f0601c9
        public static final int mtrl_calendar_item_stroke_color = 2131100106; // 0x7f0601ca
        public static final int mtrl_calendar_selected_range = 2131100107; // 0x7f0601cb
        public static final int mtrl_card_view_foreground = 2131100108; // 0x7f0601cc
        public static final int mtrl_card_view_ripple = 2131100109; // 0x7f0601cd
        public static final int mtrl_chip_background_color = 2131100110; // 0x7f0601ce
        public static final int mtrl_chip_close_icon_tint = 2131100111; // 0x7f0601cf
        public static final int mtrl_chip_surface_color = 2131100112; // 0x7f0601d0
        public static final int mtrl_chip_text_color = 2131100113; // 0x7f0601d1
        public static final int mtrl_choice_chip_background_color = 2131100114; // 0x7f0601d2
        public static final int mtrl_choice_chip_ripple_color = 2131100115; // 0x7f0601d3
        public static final int mtrl_choice_chip_text_color = 2131100116; // 0x7f0601d4
        public static final int mtrl_error = 2131100117; // 0x7f0601d5
        public static final int mtrl_fab_bg_color_selector = 2131100118; // 0x7f0601d6
        public static final int mtrl_fab_icon_text_color_selector = 2131100119; // 0x7f0601d7
        public static final int mtrl_fab_ripple_color = 2131100120; // 0x7f0601d8
        public static final int mtrl_filled_background_color = 2131100121; // 0x7f0601d9
        public static final int mtrl_filled_icon_tint = 2131100122; // 0x7f0601da
        public static final int mtrl_filled_stroke_color = 2131100123; // 0x7f0601db
        public static final int mtrl_indicator_text_color = 2131100124; // 0x7f0601dc
        public static final int mtrl_navigation_item_background_color = 2131100129; // 0x7f0601e1
        public static final int mtrl_navigation_item_icon_tint = 2131100130; // 0x7f0601e2
        public static final int mtrl_navigation_item_text_color = 2131100131; // 0x7f0601e3
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100132; // 0x7f0601e4
        public static final int mtrl_outlined_icon_tint = 2131100134; // 0x7f0601e6
        public static final int mtrl_outlined_stroke_color = 2131100135; // 0x7f0601e7
        public static final int mtrl_popupmenu_overlay_color = 2131100136; // 0x7f0601e8
        public static final int mtrl_scrim_color = 2131100137; // 0x7f0601e9
        public static final int mtrl_tabs_colored_ripple_color = 2131100138; // 0x7f0601ea
        public static final int mtrl_tabs_icon_color_selector = 2131100139; // 0x7f0601eb
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100140; // 0x7f0601ec
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100141; // 0x7f0601ed
        public static final int mtrl_tabs_ripple_color = 2131100142; // 0x7f0601ee
        public static final int mtrl_text_btn_text_color_selector = 2131100143; // 0x7f0601ef
        public static final int mtrl_textinput_default_box_stroke_color = 2131100144; // 0x7f0601f0
        public static final int mtrl_textinput_disabled_color = 2131100145; // 0x7f0601f1
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100146; // 0x7f0601f2
        public static final int mtrl_textinput_focused_box_stroke_color = 2131100147; // 0x7f0601f3
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100148; // 0x7f0601f4
        public static final int notification_action_color_filter = 2131100153; // 0x7f0601f9
        public static final int notification_icon_bg_color = 2131100154; // 0x7f0601fa
        public static final int notification_material_background_media_default_color = 2131100155; // 0x7f0601fb
        public static final int primary_dark_material_dark = 2131100176; // 0x7f060210
        public static final int primary_dark_material_light = 2131100177; // 0x7f060211
        public static final int primary_material_dark = 2131100178; // 0x7f060212
        public static final int primary_material_light = 2131100179; // 0x7f060213
        public static final int primary_text_default_material_dark = 2131100180; // 0x7f060214
        public static final int primary_text_default_material_light = 2131100181; // 0x7f060215
        public static final int primary_text_disabled_material_dark = 2131100182; // 0x7f060216
        public static final int primary_text_disabled_material_light = 2131100183; // 0x7f060217
        public static final int privacy_indicator_mask_color = 2131100184; // 0x7f060218
        public static final int radiobutton_themeable_attribute_color = 2131100190; // 0x7f06021e
        public static final int red = 2131100191; // 0x7f06021f
        public static final int ripple_material_dark = 2131100193; // 0x7f060221
        public static final int ripple_material_light = 2131100194; // 0x7f060222
        public static final int secondary_text_default_material_dark = 2131100219; // 0x7f06023b
        public static final int secondary_text_default_material_light = 2131100220; // 0x7f06023c
        public static final int secondary_text_disabled_material_dark = 2131100221; // 0x7f06023d
        public static final int secondary_text_disabled_material_light = 2131100222; // 0x7f06023e
        public static final int status_bar_color_dark = 2131100231; // 0x7f060247
        public static final int status_bar_color_normal = 2131100232; // 0x7f060248
        public static final int switch_thumb_disabled_material_dark = 2131100234; // 0x7f06024a
        public static final int switch_thumb_disabled_material_light = 2131100235; // 0x7f06024b
        public static final int switch_thumb_material_dark = 2131100236; // 0x7f06024c
        public static final int switch_thumb_material_light = 2131100237; // 0x7f06024d
        public static final int switch_thumb_normal_material_dark = 2131100238; // 0x7f06024e
        public static final int switch_thumb_normal_material_light = 2131100239; // 0x7f06024f
        public static final int tab_text_color_selector = 2131100242; // 0x7f060252
        public static final int tag_divider = 2131100245; // 0x7f060255
        public static final int test = 2131100248; // 0x7f060258
        public static final int test_mtrl_calendar_day = 2131100250; // 0x7f06025a
        public static final int test_mtrl_calendar_day_selected = 2131100251; // 0x7f06025b
        public static final int text_1st = 2131100252; // 0x7f06025c
        public static final int text_2nd = 2131100253; // 0x7f06025d
        public static final int text_3rd = 2131100254; // 0x7f06025e
        public static final int text_btn_disabled = 2131100255; // 0x7f06025f
        public static final int text_btn_normal = 2131100256; // 0x7f060260
        public static final int text_btn_pressed = 2131100257; // 0x7f060261
        public static final int text_headline = 2131100258; // 0x7f060262
        public static final int text_hlt = 2131100259; // 0x7f060263
        public static final int text_hlt_dark = 2131100260; // 0x7f060264
        public static final int text_light = 2131100261; // 0x7f060265
        public static final int text_link = 2131100262; // 0x7f060266
        public static final int text_list_subtitle = 2131100263; // 0x7f060267
        public static final int text_list_title = 2131100264; // 0x7f060268
        public static final int text_prompt_light = 2131100265; // 0x7f060269
        public static final int text_shallow = 2131100266; // 0x7f06026a
        public static final int text_stroke_btn_normal = 2131100267; // 0x7f06026b
        public static final int text_stroke_btn_pressed = 2131100268; // 0x7f06026c
        public static final int toast_title1_text = 2131100271; // 0x7f06026f
        public static final int toast_title2_text = 2131100272; // 0x7f060270
        public static final int tooltip_background_dark = 2131100273; // 0x7f060271
        public static final int tooltip_background_light = 2131100274; // 0x7f060272
        public static final int transparent = 2131100284; // 0x7f06027c
        public static final int uik_A_orange = 2131100285; // 0x7f06027d
        public static final int uik_action_bar_dark = 2131100286; // 0x7f06027e
        public static final int uik_action_bar_normal = 2131100287; // 0x7f06027f
        public static final int uik_action_icon_dark = 2131100288; // 0x7f060280
        public static final int uik_action_icon_normal = 2131100289; // 0x7f060281
        public static final int uik_action_message_bg_dark = 2131100290; // 0x7f060282
        public static final int uik_action_message_bg_normal = 2131100291; // 0x7f060283
        public static final int uik_action_message_border_dark = 2131100292; // 0x7f060284
        public static final int uik_action_message_border_normal = 2131100293; // 0x7f060285
        public static final int uik_action_message_num_dark = 2131100294; // 0x7f060286
        public static final int uik_action_message_num_normal = 2131100295; // 0x7f060287
        public static final int uik_btnAlert = 2131100296; // 0x7f060288
        public static final int uik_btnDisabled = 2131100297; // 0x7f060289
        public static final int uik_btnNormal = 2131100298; // 0x7f06028a
        public static final int uik_btnSecondary = 2131100299; // 0x7f06028b
        public static final int uik_choice_divider = 2131100300; // 0x7f06028c
        public static final int uik_dialog_bg = 2131100301; // 0x7f06028d
        public static final int uik_divider_color = 2131100302; // 0x7f06028e
        public static final int uik_errorButtonBackgroud = 2131100303; // 0x7f06028f
        public static final int uik_errorButtonColor = 2131100304; // 0x7f060290
        public static final int uik_errorIconColor = 2131100305; // 0x7f060291
        public static final int uik_errorSubTitleColor = 2131100306; // 0x7f060292
        public static final int uik_errorTitleColor = 2131100307; // 0x7f060293
        public static final int uik_load_more_footer_bg = 2131100308; // 0x7f060294
        public static final int uik_mdBtnSelected = 2131100309; // 0x7f060295
        public static final int uik_mdBtnSelectedDark = 2131100310; // 0x7f060296
        public static final int uik_mdContentColor = 2131100311; // 0x7f060297
        public static final int uik_mdDividerBlack = 2131100312; // 0x7f060298
        public static final int uik_mdDividerColor = 2131100313; // 0x7f060299
        public static final int uik_mdDividerWhite = 2131100314; // 0x7f06029a
        public static final int uik_mdListDivider = 2131100315; // 0x7f06029b
        public static final int uik_mdListItemAlert = 2131100316; // 0x7f06029c
        public static final int uik_mdListItemNormal = 2131100317; // 0x7f06029d
        public static final int uik_mdMaterialBlue600 = 2131100318; // 0x7f06029e
        public static final int uik_mdMaterialBlue800 = 2131100319; // 0x7f06029f
        public static final int uik_mdTitleColor = 2131100320; // 0x7f0602a0
        public static final int uik_progressBackground = 2131100321; // 0x7f0602a1
        public static final int uik_progressTextColor = 2131100322; // 0x7f0602a2
        public static final int uik_public_menu_item_new_bg = 2131100323; // 0x7f0602a3
        public static final int uik_public_menu_new_bg = 2131100324; // 0x7f0602a4
        public static final int uik_refresh_head_bg = 2131100325; // 0x7f0602a5
        public static final int uik_ringColor = 2131100326; // 0x7f0602a6
        public static final int uik_status_bar_dark = 2131100327; // 0x7f0602a7
        public static final int uik_status_bar_normal = 2131100328; // 0x7f0602a8
        public static final int uik_text_color = 2131100329; // 0x7f0602a9
        public static final int uik_title_color = 2131100330; // 0x7f0602aa
        public static final int uik_toastBg = 2131100331; // 0x7f0602ab
        public static final int uik_toastShadow = 2131100332; // 0x7f0602ac
        public static final int uikit_color_grey_1 = 2131100333; // 0x7f0602ad
        public static final int uikit_color_grey_2 = 2131100334; // 0x7f0602ae
        public static final int uikit_color_grey_3 = 2131100335; // 0x7f0602af
        public static final int uikit_color_grey_4 = 2131100336; // 0x7f0602b0
        public static final int uikit_color_grey_5 = 2131100337; // 0x7f0602b1
        public static final int uikit_color_grey_6 = 2131100338; // 0x7f0602b2
        public static final int uikit_color_grey_6_highlight = 2131100339; // 0x7f0602b3
        public static final int uikit_color_white_1 = 2131100340; // 0x7f0602b4
        public static final int vessel_transparent = 2131100359; // 0x7f0602c7
        public static final int white = 2131100364; // 0x7f0602cc
    }

    /*
     * Holds integer identifiers for dimension resources, one public constant per resource name; the
     * constants hold no measurements. Code passes a constant to an Android Resources lookup such as
     * getDimension or getDimensionPixelSize, and the platform returns the value that matches the
     * device's current configuration. There is no shared state and no required call order, because
     * every member is a compile-time constant read directly from the class. Names appear in character
     * order, and the values rise strictly with them while skipping some integers.
     */
    /**
     * The class is final and has only static final int fields, so it is never instantiated or
     * extended. Callers read the fields by name, for example R$dimen.uik_toastRadius, and hand the
     * value to a resource lookup.
     */
    public static final class dimen {
        /**
         * Each value is an opaque resource ID: the size, unit and configuration-specific variant come
         * from the resource lookup, never from arithmetic on this integer. These fields are static
         * final ints set from literals, so javac copies the literal into every class that reads them.
         * A changed value here therefore reaches those classes only after they are recompiled as well.
         */
        public static final int abc_action_bar_bottom_divider_height = 2131165184;
        public static final int abc_action_bar_content_inset_material = 2131165185;
        public static final int abc_action_bar_content_inset_with_nav = 2131165186;
        public static final int abc_action_bar_default_height = 2131165187;
        public static final int abc_action_bar_default_height_material = 2131165188;
        public static final int abc_action_bar_default_padding_end_material = 2131165189;
        public static final int abc_action_bar_default_padding_start_material = 2131165190;
        public static final int abc_action_bar_elevation_material = 2131165191;
        public static final int abc_action_bar_icon_vertical_padding = 2131165192;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165193;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165194;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165195;
        public static final int abc_action_bar_stacked_max_height = 2131165196;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165197;
        public static final int abc_action_bar_subtitle_bottom_margin = 2131165198;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
        public static final int abc_action_bar_subtitle_text_size = 2131165200;
        public static final int abc_action_bar_subtitle_top_margin = 2131165201;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;
        public static final int abc_action_bar_title_text_size = 2131165203;
        public static final int abc_action_button_min_height_material = 2131165204;
        public static final int abc_action_button_min_width = 2131165205;
        public static final int abc_action_button_min_width_material = 2131165206;
        public static final int abc_action_button_min_width_overflow_material = 2131165207;
        public static final int abc_alert_dialog_button_bar_height = 2131165208;
        public static final int abc_alert_dialog_button_dimen = 2131165209;
        public static final int abc_button_inset_horizontal_material = 2131165210;
        public static final int abc_button_inset_vertical_material = 2131165211;
        public static final int abc_button_padding_horizontal_material = 2131165212;
        public static final int abc_button_padding_vertical_material = 2131165213;
        public static final int abc_cascading_menus_min_smallest_width = 2131165214;
        public static final int abc_config_prefDialogWidth = 2131165215;
        public static final int abc_control_corner_material = 2131165216;
        public static final int abc_control_inset_material = 2131165217;
        public static final int abc_control_padding_material = 2131165218;
        public static final int abc_dialog_corner_radius_material = 2131165219;
        public static final int abc_dialog_fixed_height_major = 2131165220;
        public static final int abc_dialog_fixed_height_minor = 2131165221;
        public static final int abc_dialog_fixed_width_major = 2131165222;
        public static final int abc_dialog_fixed_width_minor = 2131165223;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165224;
        public static final int abc_dialog_list_padding_top_no_title = 2131165225;
        public static final int abc_dialog_min_width_major = 2131165226;
        public static final int abc_dialog_min_width_minor = 2131165227;
        public static final int abc_dialog_padding_material = 2131165228;
        public static final int abc_dialog_padding_top_material = 2131165229;
        public static final int abc_dialog_title_divider_material = 2131165230;
        /**
         * The lookup call must suit the kind of value behind an ID. getDimensionPixelSize and
         * getDimensionPixelOffset return whole pixels, so any fractional part of the resolved number
         * is rounded or cut off. getDimension keeps the float.
         */
        public static final int abc_disabled_alpha_material_dark = 2131165231;
        public static final int abc_disabled_alpha_material_light = 2131165232;
        public static final int abc_dropdown_min_width = 2131165233;
        public static final int abc_dropdownitem_icon_width = 2131165234;
        public static final int abc_dropdownitem_text_padding_left = 2131165235;
        public static final int abc_dropdownitem_text_padding_right = 2131165236;
        public static final int abc_edit_text_inset_bottom_material = 2131165237;
        public static final int abc_edit_text_inset_horizontal_material = 2131165238;
        public static final int abc_edit_text_inset_top_material = 2131165239;
        public static final int abc_floating_window_z = 2131165240;
        public static final int abc_list_item_height_large_material = 2131165241;
        public static final int abc_list_item_height_material = 2131165242;
        public static final int abc_list_item_height_small_material = 2131165243;
        public static final int abc_list_item_padding_horizontal_material = 2131165244;
        public static final int abc_over_flow_tip_height = 2131165245;
        public static final int abc_over_flow_tip_width = 2131165246;
        public static final int abc_panel_menu_list_width = 2131165247;
        public static final int abc_progress_bar_height_material = 2131165248;
        public static final int abc_search_view_preferred_height = 2131165249;
        public static final int abc_search_view_preferred_width = 2131165250;
        public static final int abc_seekbar_track_background_height_material = 2131165251;
        public static final int abc_seekbar_track_progress_height_material = 2131165252;
        public static final int abc_select_dialog_padding_start_material = 2131165253;
        /**
         * The IDs are not consecutive. abc_select_dialog_padding_start_material is 2131165253 and the
         * next field, abc_switch_padding, is 2131165257, a step of 4. Never derive one ID by adding an
         * offset to a neighbour; always name the field you need.
         */
        public static final int abc_switch_padding = 2131165257;
        public static final int abc_text_size_body_1_material = 2131165258;
        public static final int abc_text_size_body_2_material = 2131165259;
        public static final int abc_text_size_button_material = 2131165260;
        public static final int abc_text_size_caption_material = 2131165261;
        public static final int abc_text_size_display_1_material = 2131165262;
        public static final int abc_text_size_display_2_material = 2131165263;
        public static final int abc_text_size_display_3_material = 2131165264;
        public static final int abc_text_size_display_4_material = 2131165265;
        public static final int abc_text_size_headline_material = 2131165266;
        public static final int abc_text_size_large_material = 2131165267;
        public static final int abc_text_size_medium_material = 2131165268;
        public static final int abc_text_size_menu_header_material = 2131165269;
        public static final int abc_text_size_menu_material = 2131165270;
        public static final int abc_text_size_small_material = 2131165271;
        public static final int abc_text_size_subhead_material = 2131165272;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165273;
        public static final int abc_text_size_title_material = 2131165274;
        public static final int abc_text_size_title_material_toolbar = 2131165275;
        /**
         * The ordering continues across prefixes. abc_text_size_title_material_toolbar ends at
         * 2131165275 and action_bar_size takes 2131165276, because "abc_" sorts before "action_" in
         * character order.
         */
        public static final int action_bar_size = 2131165276;
        public static final int action_dot_num_bg_radius = 2131165277;
        public static final int action_dot_num_line_width = 2131165278;
        public static final int action_dot_num_margin_right = 2131165279;
        public static final int action_dot_num_margin_top = 2131165280;
        public static final int action_dot_num_radius = 2131165281;
        public static final int action_dot_only_margin_top = 2131165282;
        public static final int action_dot_only_radius = 2131165283;
        public static final int action_icon_padding = 2131165284;
        public static final int action_icon_size = 2131165285;
        public static final int action_num_size = 2131165286;
        public static final int action_three_num_width = 2131165287;
        public static final int action_two_num_width = 2131165288;
        public static final int activity_horizontal_margin = 2131165289;
        public static final int activity_vertical_margin = 2131165290;
        /**
         * Each alerter_ constant is a separate ID even where names look like pairs, for example
         * alerter_padding_default 2131165297 and alerter_padding_half 2131165298. Any relation between
         * the sizes they resolve to lives in the resource values, not in these integers.
         */
        public static final int alerter_activity_horizontal_margin = 2131165291;
        public static final int alerter_activity_vertical_margin = 2131165292;
        public static final int alerter_alert_height = 2131165293;
        public static final int alerter_alert_icn_size = 2131165294;
        public static final int alerter_alert_negative_margin_top = 2131165295;
        public static final int alerter_alert_padding = 2131165296;
        public static final int alerter_padding_default = 2131165297;
        public static final int alerter_padding_half = 2131165298;
        public static final int alerter_padding_small = 2131165299;
        public static final int alerter_text_medium = 2131165300;
        public static final int alerter_text_small = 2131165301;
        /**
         * Digits inside a name are only part of the name. ali_auth_space_10 holds 2131165302, an
         * identifier, not a measurement of 10 in any unit, so the size must still be looked up.
         */
        public static final int ali_auth_space_10 = 2131165302;
        public static final int ali_auth_space_160 = 2131165303;
        public static final int ali_auth_space_20 = 2131165304;
        public static final int ali_auth_space_300 = 2131165305;
        public static final int ali_auth_titlebar_height = 2131165306;
        /**
         * The step from ali_auth_titlebar_height (2131165306) to aliuser_btn_height (2131165314) is 8.
         * This is another place where the values jump, so neighbouring fields cannot be used to
         * compute each other.
         */
        public static final int aliuser_btn_height = 2131165314;
        public static final int aliuser_button_height_shadow = 2131165317;
        public static final int aliuser_default_page_cotent_padding = 2131165319;
        public static final int aliuser_padding_32px = 2131165324;
        /**
         * When a text-size ID is resolved with getDimension or getDimensionPixelSize, the result is
         * already in pixels. Pass it to TextView.setTextSize with TypedValue.COMPLEX_UNIT_PX; the
         * one-argument setTextSize treats its number as scaled pixels and would scale it a second
         * time. The same applies to every text-size field here. aliuser_text_24_px is 2131165363, an
         * ID and not 24 pixels.
         */
        public static final int aliuser_text_24_px = 2131165363;
        public static final int aliuser_text_26_px = 2131165364;
        public static final int aliuser_text_28_px = 2131165365;
        public static final int aliuser_text_30_px = 2131165366;
        public static final int aliuser_text_32_px = 2131165367;
        public static final int aliuser_text_34_px = 2131165368;
        public static final int aliuser_text_36_px = 2131165369;
        public static final int aliuser_text_40_px = 2131165370;
        public static final int aliuser_text_42_px = 2131165371;
        public static final int aliuser_text_48_px = 2131165372;
        public static final int aliuser_textsize_normal = 2131165377;
        public static final int appcompat_dialog_background_inset = 2131165383;
        /**
         * The badge_ constants run consecutively, from badge_dot_size (2131165386) to
         * badge_num_min_width (2131165389). Code that picks between dot and number sizes must choose
         * the field by name, since the integer order carries no meaning beyond sorting.
         */
        public static final int badge_dot_size = 2131165386;
        public static final int badge_num_height = 2131165387;
        public static final int badge_num_height_messagebox = 2131165388;
        public static final int badge_num_min_width = 2131165389;
        public static final int bs_grid_bottom_padding = 2131165390;
        public static final int bs_grid_left_padding = 2131165391;
        public static final int bs_grid_right_padding = 2131165392;
        public static final int bs_grid_top_padding = 2131165393;
        /**
         * Resolved pixel values for a single ID can differ between devices, because the lookup applies
         * the display density. Cache a resolved size only for the lifetime of the Context or
         * configuration it came from, not across configuration changes.
         */
        public static final int cardview_compat_inset_shadow = 2131165394;
        public static final int cardview_default_elevation = 2131165395;
        public static final int cardview_default_radius = 2131165396;
        public static final int compat_button_inset_horizontal_material = 2131165404;
        public static final int compat_button_inset_vertical_material = 2131165405;
        public static final int compat_button_padding_horizontal_material = 2131165406;
        public static final int compat_button_padding_vertical_material = 2131165407;
        public static final int compat_control_corner_material = 2131165408;
        public static final int compat_notification_large_icon_max_height = 2131165409;
        public static final int compat_notification_large_icon_max_width = 2131165410;
        /**
         * def_height (2131165413) and default_dimension (2131165414) are distinct IDs despite similar
         * names. Swapping one for the other still compiles and runs, but it yields whatever value the
         * other resource holds.
         */
        public static final int def_height = 2131165413;
        public static final int default_dimension = 2131165414;
        /**
         * The design_ block is dense but not gap-free. design_bottom_navigation_item_min_width is
         * 2131165423 and design_bottom_navigation_margin is 2131165425.
         */
        public static final int design_appbar_elevation = 2131165415;
        public static final int design_bottom_navigation_active_item_max_width = 2131165416;
        public static final int design_bottom_navigation_active_item_min_width = 2131165417;
        public static final int design_bottom_navigation_active_text_size = 2131165418;
        public static final int design_bottom_navigation_elevation = 2131165419;
        public static final int design_bottom_navigation_height = 2131165420;
        public static final int design_bottom_navigation_icon_size = 2131165421;
        public static final int design_bottom_navigation_item_max_width = 2131165422;
        public static final int design_bottom_navigation_item_min_width = 2131165423;
        public static final int design_bottom_navigation_margin = 2131165425;
        public static final int design_bottom_navigation_shadow_height = 2131165426;
        public static final int design_bottom_navigation_text_size = 2131165427;
        public static final int design_bottom_sheet_elevation = 2131165428;
        public static final int design_bottom_sheet_modal_elevation = 2131165429;
        public static final int design_bottom_sheet_peek_height_min = 2131165430;
        public static final int design_fab_border_width = 2131165431;
        public static final int design_fab_elevation = 2131165432;
        public static final int design_fab_image_size = 2131165433;
        public static final int design_fab_size_mini = 2131165434;
        public static final int design_fab_size_normal = 2131165435;
        public static final int design_fab_translation_z_hovered_focused = 2131165436;
        public static final int design_fab_translation_z_pressed = 2131165437;
        public static final int design_navigation_elevation = 2131165438;
        public static final int design_navigation_icon_padding = 2131165439;
        public static final int design_navigation_icon_size = 2131165440;
        public static final int design_navigation_item_horizontal_padding = 2131165441;
        public static final int design_navigation_item_icon_padding = 2131165442;
        public static final int design_navigation_max_width = 2131165443;
        public static final int design_navigation_padding_bottom = 2131165444;
        public static final int design_navigation_separator_vertical_padding = 2131165445;
        public static final int design_snackbar_action_inline_max_width = 2131165446;
        public static final int design_snackbar_action_text_color_alpha = 2131165447;
        public static final int design_snackbar_background_corner_radius = 2131165448;
        public static final int design_snackbar_elevation = 2131165449;
        public static final int design_snackbar_extra_spacing_horizontal = 2131165450;
        public static final int design_snackbar_max_width = 2131165451;
        public static final int design_snackbar_min_width = 2131165452;
        public static final int design_snackbar_padding_horizontal = 2131165453;
        public static final int design_snackbar_padding_vertical = 2131165454;
        public static final int design_snackbar_padding_vertical_2lines = 2131165455;
        public static final int design_snackbar_text_size = 2131165456;
        public static final int design_tab_max_width = 2131165457;
        public static final int design_tab_scrollable_min_width = 2131165458;
        public static final int design_tab_text_size = 2131165459;
        public static final int design_tab_text_size_2line = 2131165460;
        public static final int design_textinput_caption_translate_y = 2131165461;
        public static final int disabled_alpha_material_dark = 2131165468;
        public static final int disabled_alpha_material_light = 2131165469;
        /**
         * The sort is by characters, not by the numbers read from names. dp_10 (2131165477) comes
         * before dp_4 (2131165478), which comes before dp_40 (2131165479), because '1' sorts before
         * '4' and "dp_4" is a prefix of "dp_40".
         */
        public static final int dp_10 = 2131165477;
        public static final int dp_4 = 2131165478;
        public static final int dp_40 = 2131165479;
        /**
         * fab_margin is 2131165496, seventeen above dp_40 at 2131165479. This shows how wide the jumps
         * between adjacent fields can be.
         */
        public static final int fab_margin = 2131165496;
        public static final int fastscroll_default_thickness = 2131165497;
        public static final int fastscroll_margin = 2131165498;
        public static final int fastscroll_minimum_range = 2131165499;
        public static final int highlight_alpha_material_colored = 2131165517;
        public static final int highlight_alpha_material_dark = 2131165518;
        public static final int highlight_alpha_material_light = 2131165519;
        public static final int hint_alpha_material_dark = 2131165520;
        public static final int hint_alpha_material_light = 2131165521;
        public static final int hint_pressed_alpha_material_dark = 2131165522;
        public static final int hint_pressed_alpha_material_light = 2131165523;
        /**
         * The item_touch_helper_ IDs include names for velocities and per-frame distances. Whatever
         * they resolve to comes back from the lookup already converted with the display density, so
         * callers must not multiply by density again.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165564;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165565;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165566;
        public static final int list_menu_num_label_width = 2131165576;
        /**
         * material_emphasis_disabled is 2131165596 and material_emphasis_high_type is 2131165598. Code
         * iterating over a range of IDs would hit a value with no field here, so iterate over named
         * fields instead.
         */
        public static final int material_emphasis_disabled = 2131165596;
        public static final int material_emphasis_high_type = 2131165598;
        public static final int material_emphasis_medium = 2131165599;
        /**
         * Both material_text_view_test_ names are ordinary constants like the rest. Referencing them
         * works the same way, and their names are used exactly as they stand.
         */
        public static final int material_text_view_test_line_height = 2131165610;
        public static final int material_text_view_test_line_height_override = 2131165611;
        /**
         * The mtrl_ block is the longest run in the class and stays in character order throughout.
         * Adding or renaming a field means keeping that order only if tools or readers rely on it; the
         * code itself needs only distinct values.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 2131165622;
        public static final int mtrl_alert_dialog_background_inset_end = 2131165623;
        public static final int mtrl_alert_dialog_background_inset_start = 2131165624;
        public static final int mtrl_alert_dialog_background_inset_top = 2131165625;
        public static final int mtrl_alert_dialog_picker_background_inset = 2131165626;
        public static final int mtrl_badge_horizontal_edge_offset = 2131165627;
        public static final int mtrl_badge_long_text_horizontal_padding = 2131165628;
        public static final int mtrl_badge_radius = 2131165629;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2131165630;
        public static final int mtrl_badge_text_size = 2131165631;
        public static final int mtrl_badge_with_text_radius = 2131165634;
        /**
         * Mixed case is kept exactly. mtrl_bottomappbar_fabOffsetEndMode (2131165635) sorts before
         * mtrl_bottomappbar_fab_bottom_margin (2131165636) because 'O' (79) is lower than '_' (95). A
         * reference spelled with different case does not compile.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165635;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165636;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165637;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165638;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165639;
        public static final int mtrl_bottomappbar_height = 2131165640;
        public static final int mtrl_btn_corner_radius = 2131165641;
        public static final int mtrl_btn_dialog_btn_min_width = 2131165642;
        public static final int mtrl_btn_disabled_elevation = 2131165643;
        public static final int mtrl_btn_disabled_z = 2131165644;
        public static final int mtrl_btn_elevation = 2131165645;
        public static final int mtrl_btn_focused_z = 2131165646;
        public static final int mtrl_btn_hovered_z = 2131165647;
        public static final int mtrl_btn_icon_btn_padding_left = 2131165648;
        public static final int mtrl_btn_icon_padding = 2131165649;
        public static final int mtrl_btn_inset = 2131165650;
        public static final int mtrl_btn_letter_spacing = 2131165651;
        public static final int mtrl_btn_padding_bottom = 2131165653;
        public static final int mtrl_btn_padding_left = 2131165654;
        public static final int mtrl_btn_padding_right = 2131165655;
        public static final int mtrl_btn_padding_top = 2131165656;
        public static final int mtrl_btn_pressed_z = 2131165657;
        public static final int mtrl_btn_stroke_size = 2131165659;
        public static final int mtrl_btn_text_btn_icon_padding = 2131165660;
        public static final int mtrl_btn_text_btn_padding_left = 2131165661;
        public static final int mtrl_btn_text_btn_padding_right = 2131165662;
        public static final int mtrl_btn_text_size = 2131165663;
        public static final int mtrl_btn_z = 2131165664;
        public static final int mtrl_calendar_action_height = 2131165666;
        public static final int mtrl_calendar_action_padding = 2131165667;
        public static final int mtrl_calendar_bottom_padding = 2131165668;
        public static final int mtrl_calendar_content_padding = 2131165669;
        public static final int mtrl_calendar_day_corner = 2131165670;
        public static final int mtrl_calendar_day_height = 2131165671;
        public static final int mtrl_calendar_day_horizontal_padding = 2131165672;
        public static final int mtrl_calendar_day_today_stroke = 2131165673;
        public static final int mtrl_calendar_day_vertical_padding = 2131165674;
        public static final int mtrl_calendar_day_width = 2131165675;
        public static final int mtrl_calendar_days_of_week_height = 2131165676;
        public static final int mtrl_calendar_dialog_background_inset = 2131165677;
        public static final int mtrl_calendar_header_content_padding = 2131165678;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165679;
        public static final int mtrl_calendar_header_divider_thickness = 2131165680;
        public static final int mtrl_calendar_header_height = 2131165681;
        public static final int mtrl_calendar_header_height_fullscreen = 2131165682;
        public static final int mtrl_calendar_header_selection_line_height = 2131165683;
        public static final int mtrl_calendar_header_text_padding = 2131165684;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165685;
        public static final int mtrl_calendar_header_toggle_margin_top = 2131165686;
        public static final int mtrl_calendar_landscape_header_width = 2131165687;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165688;
        public static final int mtrl_calendar_month_horizontal_padding = 2131165689;
        public static final int mtrl_calendar_month_vertical_padding = 2131165690;
        public static final int mtrl_calendar_navigation_bottom_padding = 2131165691;
        public static final int mtrl_calendar_navigation_height = 2131165692;
        public static final int mtrl_calendar_navigation_top_padding = 2131165693;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165694;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165695;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165696;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165697;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165698;
        public static final int mtrl_calendar_text_input_padding_top = 2131165699;
        public static final int mtrl_calendar_title_baseline_to_top = 2131165700;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165701;
        public static final int mtrl_calendar_year_corner = 2131165702;
        public static final int mtrl_calendar_year_height = 2131165703;
        public static final int mtrl_calendar_year_horizontal_padding = 2131165704;
        public static final int mtrl_calendar_year_vertical_padding = 2131165705;
        public static final int mtrl_calendar_year_width = 2131165706;
        public static final int mtrl_card_checked_icon_margin = 2131165707;
        public static final int mtrl_card_checked_icon_size = 2131165708;
        public static final int mtrl_card_corner_radius = 2131165709;
        public static final int mtrl_card_dragged_z = 2131165710;
        public static final int mtrl_card_elevation = 2131165711;
        public static final int mtrl_card_spacing = 2131165712;
        public static final int mtrl_chip_pressed_translation_z = 2131165713;
        public static final int mtrl_chip_text_size = 2131165714;
        public static final int mtrl_edittext_rectangle_top_offset = 2131165715;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165716;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165717;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165718;
        public static final int mtrl_extended_fab_bottom_padding = 2131165719;
        public static final int mtrl_extended_fab_corner_radius = 2131165720;
        public static final int mtrl_extended_fab_disabled_elevation = 2131165721;
        public static final int mtrl_extended_fab_disabled_translation_z = 2131165722;
        public static final int mtrl_extended_fab_elevation = 2131165723;
        public static final int mtrl_extended_fab_end_padding = 2131165724;
        public static final int mtrl_extended_fab_end_padding_icon = 2131165725;
        public static final int mtrl_extended_fab_icon_size = 2131165726;
        public static final int mtrl_extended_fab_icon_text_spacing = 2131165727;
        public static final int mtrl_extended_fab_min_height = 2131165728;
        public static final int mtrl_extended_fab_min_width = 2131165729;
        public static final int mtrl_extended_fab_start_padding = 2131165730;
        public static final int mtrl_extended_fab_start_padding_icon = 2131165731;
        public static final int mtrl_extended_fab_top_padding = 2131165732;
        public static final int mtrl_extended_fab_translation_z_base = 2131165733;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165734;
        public static final int mtrl_extended_fab_translation_z_pressed = 2131165735;
        public static final int mtrl_fab_elevation = 2131165736;
        public static final int mtrl_fab_min_touch_target = 2131165737;
        public static final int mtrl_fab_translation_z_hovered_focused = 2131165738;
        public static final int mtrl_fab_translation_z_pressed = 2131165739;
        public static final int mtrl_high_ripple_default_alpha = 2131165740;
        public static final int mtrl_high_ripple_focused_alpha = 2131165741;
        public static final int mtrl_high_ripple_hovered_alpha = 2131165742;
        public static final int mtrl_high_ripple_pressed_alpha = 2131165743;
        public static final int mtrl_large_touch_target = 2131165744;
        public static final int mtrl_low_ripple_default_alpha = 2131165745;
        public static final int mtrl_low_ripple_focused_alpha = 2131165746;
        public static final int mtrl_low_ripple_hovered_alpha = 2131165747;
        public static final int mtrl_low_ripple_pressed_alpha = 2131165748;
        public static final int mtrl_min_touch_target_size = 2131165749;
        public static final int mtrl_navigation_elevation = 2131165752;
        public static final int mtrl_navigation_item_horizontal_padding = 2131165753;
        public static final int mtrl_navigation_item_icon_padding = 2131165754;
        public static final int mtrl_navigation_item_icon_size = 2131165755;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165756;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2131165757;
        /**
         * Another large jump occurs here: mtrl_navigation_item_shape_vertical_margin is 2131165757 and
         * mtrl_shape_corner_size_large_component is 2131165781, a step of 24.
         */
        public static final int mtrl_shape_corner_size_large_component = 2131165781;
        public static final int mtrl_shape_corner_size_medium_component = 2131165782;
        public static final int mtrl_shape_corner_size_small_component = 2131165783;
        public static final int mtrl_slider_halo_radius = 2131165784;
        public static final int mtrl_slider_label_padding = 2131165785;
        public static final int mtrl_slider_label_radius = 2131165786;
        public static final int mtrl_slider_label_square_side = 2131165787;
        public static final int mtrl_slider_thumb_elevation = 2131165788;
        public static final int mtrl_slider_thumb_radius = 2131165789;
        public static final int mtrl_slider_track_height = 2131165790;
        public static final int mtrl_slider_track_side_padding = 2131165791;
        public static final int mtrl_slider_track_top = 2131165792;
        public static final int mtrl_slider_widget_height = 2131165793;
        public static final int mtrl_snackbar_action_text_color_alpha = 2131165794;
        public static final int mtrl_snackbar_background_corner_radius = 2131165795;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165796;
        public static final int mtrl_snackbar_margin = 2131165797;
        public static final int mtrl_switch_thumb_elevation = 2131165800;
        public static final int mtrl_textinput_box_corner_radius_medium = 2131165801;
        public static final int mtrl_textinput_box_corner_radius_small = 2131165802;
        public static final int mtrl_textinput_box_label_cutout_padding = 2131165803;
        public static final int mtrl_textinput_box_stroke_width_default = 2131165804;
        public static final int mtrl_textinput_box_stroke_width_focused = 2131165805;
        public static final int mtrl_textinput_counter_margin_start = 2131165806;
        public static final int mtrl_textinput_end_icon_margin_start = 2131165807;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131165808;
        public static final int mtrl_textinput_start_icon_margin_end = 2131165809;
        public static final int mtrl_toolbar_default_height = 2131165810;
        public static final int mtrl_tooltip_arrowSize = 2131165811;
        public static final int mtrl_tooltip_cornerSize = 2131165812;
        public static final int mtrl_tooltip_minHeight = 2131165813;
        public static final int mtrl_tooltip_minWidth = 2131165814;
        public static final int mtrl_tooltip_padding = 2131165815;
        public static final int mtrl_transition_shared_axis_slide_distance = 2131165816;
        /**
         * Names such as ng_sv__btn_min_width, with a double underscore, must be referenced exactly as
         * written. The underscores are part of the identifier, and a single-underscore spelling is a
         * different, undeclared name.
         */
        public static final int ng_sv__btn_min_width = 2131165824;
        public static final int ng_sv__btn_text_size = 2131165825;
        public static final int ng_sv__subtitle_text_margin_top = 2131165826;
        public static final int ng_sv__title_text_size = 2131165829;
        /**
         * normal_btn_height (2131165831) sorts after the ng_sv__ entries because "no" follows "ng".
         * From here the notification_ IDs run consecutively up to notification_top_pad_large_text at
         * 2131165846.
         */
        public static final int normal_btn_height = 2131165831;
        public static final int notification_action_icon_size = 2131165832;
        public static final int notification_action_text_size = 2131165833;
        public static final int notification_big_circle_margin = 2131165834;
        public static final int notification_content_margin_start = 2131165835;
        public static final int notification_large_icon_height = 2131165836;
        public static final int notification_large_icon_width = 2131165837;
        public static final int notification_main_column_padding_top = 2131165838;
        public static final int notification_media_narrow_margin = 2131165839;
        public static final int notification_right_icon_size = 2131165840;
        public static final int notification_right_side_padding_top = 2131165841;
        public static final int notification_small_icon_background_padding = 2131165842;
        public static final int notification_small_icon_size_as_large = 2131165843;
        public static final int notification_subtext_size = 2131165844;
        public static final int notification_top_pad = 2131165845;
        public static final int notification_top_pad_large_text = 2131165846;
        /**
         * nv_sv__btn_height is spelled differently from the ng_sv__ fields above. It has its own ID,
         * 2131165849, and is not an alias of any of them.
         */
        public static final int nv_sv__btn_height = 2131165849;
        public static final int slideshow_indicator_item_margin = 2131165887;
        /**
         * sp_14 sits between slideshow_indicator_item_margin (2131165887) and subtitle_corner_radius
         * (2131165889) only because of character order. Its value 2131165888 is an ID, and the 14 in
         * the name is not a size.
         */
        public static final int sp_14 = 2131165888;
        public static final int subtitle_corner_radius = 2131165889;
        public static final int subtitle_outline_width = 2131165890;
        public static final int subtitle_shadow_offset = 2131165891;
        public static final int subtitle_shadow_radius = 2131165892;
        public static final int tab_bottom_divider_height = 2131165893;
        public static final int tab_max_width = 2131165896;
        public static final int tab_text_size = 2131165897;
        /**
         * test_mtrl_calendar_day_cornerSize is declared like every other field. It resolves through
         * the same lookup and is distinct from mtrl_calendar_day_corner (2131165670).
         */
        public static final int test_mtrl_calendar_day_cornerSize = 2131165899;
        public static final int toast_title1_text_size = 2131165920;
        public static final int toast_title2_text_size = 2131165921;
        public static final int toast_y_offset = 2131165922;
        public static final int tooltip_corner_radius = 2131165927;
        public static final int tooltip_horizontal_padding = 2131165928;
        public static final int tooltip_margin = 2131165929;
        public static final int tooltip_precise_anchor_extra_offset = 2131165930;
        public static final int tooltip_precise_anchor_threshold = 2131165931;
        public static final int tooltip_vertical_padding = 2131165932;
        public static final int tooltip_y_offset_non_touch = 2131165933;
        public static final int tooltip_y_offset_touch = 2131165934;
        /**
         * The uik_ block starts at 2131165936. Its names mix camel case and underscores, such as
         * uik_action_message_dot_width beside uik_errorButtonHeight, and each spelling is fixed.
         */
        public static final int uik_action_bar_height = 2131165936;
        public static final int uik_action_icon_height = 2131165937;
        public static final int uik_action_icon_width = 2131165938;
        public static final int uik_action_message_border_width = 2131165939;
        public static final int uik_action_message_dot_height = 2131165940;
        public static final int uik_action_message_dot_margin_bottom = 2131165941;
        public static final int uik_action_message_dot_margin_left = 2131165942;
        public static final int uik_action_message_dot_width = 2131165943;
        public static final int uik_action_message_num_size = 2131165944;
        public static final int uik_action_message_one_num_height = 2131165945;
        public static final int uik_action_message_one_num_margin_bottom = 2131165946;
        public static final int uik_action_message_one_num_margin_left = 2131165947;
        public static final int uik_action_message_one_num_width = 2131165948;
        public static final int uik_action_message_text_size_10 = 2131165949;
        public static final int uik_action_message_two_num_height = 2131165950;
        public static final int uik_action_message_two_num_margin_bottom = 2131165951;
        public static final int uik_action_message_two_num_margin_left = 2131165952;
        public static final int uik_action_message_two_num_width = 2131165953;
        public static final int uik_action_view_height = 2131165954;
        public static final int uik_action_view_width = 2131165955;
        public static final int uik_choice_height = 2131165956;
        public static final int uik_choice_padding = 2131165957;
        public static final int uik_choice_text_size = 2131165958;
        public static final int uik_choice_width = 2131165959;
        public static final int uik_divider_height = 2131165960;
        public static final int uik_errorButtonHeight = 2131165961;
        public static final int uik_errorButtonMargin = 2131165962;
        public static final int uik_errorButtonRadius = 2131165963;
        public static final int uik_errorButtonStroke = 2131165964;
        public static final int uik_errorButtonTextSize = 2131165965;
        public static final int uik_errorButtonWidth = 2131165966;
        public static final int uik_errorIconFontSize = 2131165967;
        public static final int uik_errorIconMarginBottom = 2131165968;
        public static final int uik_errorIconMarginTop = 2131165969;
        public static final int uik_errorIconSize = 2131165970;
        public static final int uik_errorSubTitleHeight = 2131165971;
        /**
         * uik_errorSubTitleSzie must be referenced with exactly this spelling. A reference written any
         * other way fails to compile rather than reaching this ID.
         */
        public static final int uik_errorSubTitleSzie = 2131165972;
        public static final int uik_errorTextMarginBottom = 2131165973;
        public static final int uik_errorTitleHeight = 2131165974;
        public static final int uik_errorTitleSize = 2131165975;
        public static final int uik_immersive_action_bar_height = 2131165976;
        /**
         * Within the uik_md fields, uppercase letters decide the order. uik_mdActionCornerRadius
         * (2131165977) precedes uik_mdBgCornerRadius (2131165978) since 'A' is lower than 'B'.
         */
        public static final int uik_mdActionCornerRadius = 2131165977;
        public static final int uik_mdBgCornerRadius = 2131165978;
        public static final int uik_mdBttonFrameVerticalPadding = 2131165979;
        public static final int uik_mdButtonHeight = 2131165980;
        public static final int uik_mdButtonInsetHorizontal = 2131165981;
        public static final int uik_mdButtonInsetVertical = 2131165982;
        public static final int uik_mdButtonMinWidth = 2131165983;
        public static final int uik_mdButtonPaddingFrameSide = 2131165984;
        public static final int uik_mdButtonPaddingHorizontal = 2131165985;
        public static final int uik_mdButtonPaddingHorizontalInternalexternal = 2131165986;
        public static final int uik_mdButtonPaddingVertical = 2131165987;
        public static final int uik_mdButtonTextPaddingHorizontal = 2131165988;
        public static final int uik_mdButtonTextSize = 2131165989;
        public static final int uik_mdCardMarginBottom = 2131165990;
        public static final int uik_mdCloseBtnSize = 2131165991;
        public static final int uik_mdContentPaddingBottom = 2131165992;
        public static final int uik_mdContentPaddingTop = 2131165993;
        public static final int uik_mdContentTextSize = 2131165994;
        public static final int uik_mdDialogFrameMargin = 2131165995;
        public static final int uik_mdDividerHeight = 2131165996;
        public static final int uik_mdIconMargin = 2131165997;
        public static final int uik_mdIconMaxSize = 2131165998;
        public static final int uik_mdListItemControlMargin = 2131165999;
        public static final int uik_mdListItemHeight = 2131166000;
        public static final int uik_mdListItemMarginLeft = 2131166001;
        public static final int uik_mdListItemTextSize = 2131166002;
        public static final int uik_mdListItemVerticalMargin = 2131166003;
        public static final int uik_mdListItemVerticalMarginChoice = 2131166004;
        public static final int uik_mdMaxBoundedHeight = 2131166005;
        public static final int uik_mdMaxCardHeight = 2131166006;
        public static final int uik_mdMaxCardWidth = 2131166007;
        public static final int uik_mdNeutralButtonMargin = 2131166008;
        public static final int uik_mdSimpleItemHeight = 2131166009;
        public static final int uik_mdSimpleListIcon = 2131166010;
        public static final int uik_mdSimpleListIconMargin = 2131166011;
        public static final int uik_mdSimpleListTextSize = 2131166012;
        public static final int uik_mdTitleFrameMarginBottom = 2131166013;
        public static final int uik_mdTitleFrameMarginBottomLess = 2131166014;
        public static final int uik_mdTitleTextSize = 2131166015;
        public static final int uik_mdTitleVerticalPadding = 2131166016;
        public static final int uik_progressBarMarginBottom = 2131166017;
        public static final int uik_progressBarMarginTop = 2131166018;
        /**
         * uik_progressTextSize (2131166020) comes before uik_progress_light_height (2131166021)
         * because 'T' (84) is lower than '_' (95). Uppercase names thus sort ahead of underscore names
         * that share a prefix.
         */
        public static final int uik_progressSize = 2131166019;
        public static final int uik_progressTextSize = 2131166020;
        public static final int uik_progress_light_height = 2131166021;
        public static final int uik_progress_light_width = 2131166022;
        /**
         * Several uik_public_menu_ names differ only in words like one, two or dot. Each is a separate
         * ID, so choosing the size for a message count means selecting the matching field explicitly.
         */
        public static final int uik_public_menu_item_height = 2131166023;
        public static final int uik_public_menu_item_message_dot_marginRight = 2131166024;
        public static final int uik_public_menu_item_message_one_marginRight = 2131166025;
        public static final int uik_public_menu_item_message_two_marginRight = 2131166026;
        public static final int uik_public_menu_item_new_space = 2131166027;
        public static final int uik_public_menu_item_width = 2131166028;
        public static final int uik_public_menu_lite_right = 2131166029;
        public static final int uik_public_menu_max_height = 2131166030;
        public static final int uik_public_menu_message_dot_height = 2131166031;
        public static final int uik_public_menu_message_dot_width = 2131166032;
        public static final int uik_public_menu_message_margin_left = 2131166033;
        public static final int uik_public_menu_message_one_height = 2131166034;
        public static final int uik_public_menu_message_one_width = 2131166035;
        public static final int uik_public_menu_message_text_margin_left = 2131166036;
        public static final int uik_public_menu_message_text_width = 2131166037;
        public static final int uik_public_menu_message_two_width = 2131166038;
        public static final int uik_public_menu_new_bg_radius = 2131166039;
        public static final int uik_public_menu_padding_vertical = 2131166040;
        public static final int uik_refresh_default_header_height = 2131166041;
        public static final int uik_refresh_footer_height = 2131166042;
        public static final int uik_refresh_footer_max_height = 2131166043;
        public static final int uik_refresh_header_height = 2131166044;
        public static final int uik_refresh_second_floor_gap = 2131166045;
        public static final int uik_ringSize = 2131166046;
        public static final int uik_ringWidth = 2131166047;
        /**
         * uik_spacing_1 through uik_spacing_5 are consecutive IDs, 2131166048 to 2131166052. Only the
         * field names relate to each other; which spacing is larger depends on the resolved values,
         * not on these integers.
         */
        public static final int uik_spacing_1 = 2131166048;
        public static final int uik_spacing_2 = 2131166049;
        public static final int uik_spacing_3 = 2131166050;
        public static final int uik_spacing_4 = 2131166051;
        public static final int uik_spacing_5 = 2131166052;
        public static final int uik_toastHeight = 2131166053;
        public static final int uik_toastPadding = 2131166054;
        public static final int uik_toastRadius = 2131166055;
        /**
         * uikit_TS_0 through uikit_TS_7 run from 2131166056 to 2131166063. Code that turns a level
         * number into one of these must map it through explicit references, such as an array of the
         * fields, rather than computing 2131166056 plus the level.
         */
        public static final int uikit_TS_0 = 2131166056;
        public static final int uikit_TS_1 = 2131166057;
        public static final int uikit_TS_2 = 2131166058;
        public static final int uikit_TS_3 = 2131166059;
        public static final int uikit_TS_4 = 2131166060;
        public static final int uikit_TS_5 = 2131166061;
        public static final int uikit_TS_6 = 2131166062;
        public static final int uikit_TS_7 = 2131166063;
        /**
         * This is the highest value in the class, 2131166064. Every field is final and each value is
         * larger than the one before it, so the constants can serve as case labels in a switch without
         * duplicate-label clashes.
         */
        public static final int uikit_toolbar_height = 2131166064;
    }

    /*
     * Holds a flat table of named int values and nothing else: there are no methods, no instance state
     * and no logic beyond assigning numbers. Most fields get a literal on their declaration, which
     * makes them compile-time constants that javac copies into every class that reads them. Twenty-six
     * fields are blank finals that the static block at the end fills in, so readers fetch those at run
     * time, and the first such read triggers initialization of this class. Across the whole class the
     * values rise in the same order as the field names sort by character code, so no two fields share
     * a value.
     */
    /**
     * Every member is a public static final int, so the class serves only as a namespace for numbers.
     * A field declared with a literal is a constant variable under the Java language rules. Its number
     * is compiled straight into each caller, so changing a value here has no effect on callers
     * compiled earlier until they are rebuilt. Fields declared without a literal are not constants and
     * are always read from this class at run time.
     */
    public static final class id {
        /**
         * ALT through SYM take the 21 consecutive values 2131296256 to 2131296276, in name order.
         * Capital letters have lower character codes than lower-case ones, so every capital-led name
         * sits at the top of the class and holds the smallest numbers. The same character-code sort
         * fixes the order of values everywhere below.
         */
        public static final int ALT = 2131296256;
        /**
         * BOTH (2131296257) and the lower-case both further down (2131296622) are separate fields with
         * separate values, because Java names are case-sensitive. Reading one where the other was
         * meant compiles without any warning and simply yields a different number.
         */
        public static final int BOTH = 2131296257;
        public static final int BOTTOM_END = 2131296258;
        public static final int BOTTOM_START = 2131296259;
        /**
         * The four BaseQuickAdapter_ names fall after BOTTOM_START because at the second letter 'O'
         * sorts before 'a'. They fall before CTRL because 'B' sorts before 'C'. Their values,
         * 2131296260 through 2131296263, match that placement.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131296260;
        public static final int BaseQuickAdapter_dragging_support = 2131296261;
        public static final int BaseQuickAdapter_swiping_support = 2131296262;
        public static final int BaseQuickAdapter_viewholder_support = 2131296263;
        public static final int CTRL = 2131296264;
        /**
         * CW270 comes before CW90 because names are compared character by character and '2' sorts
         * before '9'; numeric size plays no part. Their values are 2131296265 and 2131296266 in that
         * order.
         */
        public static final int CW270 = 2131296265;
        public static final int CW90 = 2131296266;
        public static final int FUNCTION = 2131296267;
        public static final int META = 2131296268;
        /**
         * NONE (2131296269) precedes NO_DEBUG (2131296270) because 'N' has a lower character code than
         * '_'. The lower-case none later in the class is a distinct field holding 2131297815.
         */
        public static final int NONE = 2131296269;
        public static final int NO_DEBUG = 2131296270;


        public static final int SELECT = 2131296271;
        public static final int SHIFT = 2131296272;
        public static final int SHOW_ALL = 2131296273;
        public static final int SHOW_PATH = 2131296274;
        public static final int SHOW_PROGRESS = 2131296275;
        public static final int SYM = 2131296276;
        /**
         * Values jump here from SYM at 2131296276 to TOP_END at 2131296282, so 2131296277 through
         * 2131296281 belong to no field of this class. Values here are distinct and rising but not
         * contiguous, and nothing in the class depends on the skipped numbers.
         */
        public static final int TOP_END = 2131296282;
        public static final int TOP_START = 2131296283;
        /**
         * UC_WEB_VIEW_CLIENT_DELEGATE and WEB_VIEW_CLIENT_DELEGATE are adjacent, at 2131296284 and
         * 2131296285. They are unrelated by value to the lower-case web_view (2131299010) and webview
         * (2131299012) near the end; similar spelling never implies a shared number in this class.
         */
        public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 2131296284;
        public static final int WEB_VIEW_CLIENT_DELEGATE = 2131296285;
        /**
         * Lower-case names start here with accelerate at 2131296317, which is 32 above
         * WEB_VIEW_CLIENT_DELEGATE at 2131296285. From this line to the end of the field list, every
         * name begins with a lower-case letter.
         */
        public static final int accelerate = 2131296317;
        public static final int accessibility_action_clickable_span = 2131296318;
        /**
         * The 32 numbered accessibility_custom_action_ fields run from 0 to 31, but they are ordered
         * by character, not by number: _1 is followed by _10 through _19, then _2, _20 and so on.
         * Their values follow that order, so a value cannot be computed as a base plus the index. For
         * example, 2131296319 (action_0) plus 2 gives 2131296321, which is action_10; action_2
         * actually holds 2131296331.
         */
        public static final int accessibility_custom_action_0 = 2131296319;
        public static final int accessibility_custom_action_1 = 2131296320;
        public static final int accessibility_custom_action_10 = 2131296321;
        public static final int accessibility_custom_action_11 = 2131296322;
        public static final int accessibility_custom_action_12 = 2131296323;
        public static final int accessibility_custom_action_13 = 2131296324;
        public static final int accessibility_custom_action_14 = 2131296325;
        public static final int accessibility_custom_action_15 = 2131296326;
        public static final int accessibility_custom_action_16 = 2131296327;
        public static final int accessibility_custom_action_17 = 2131296328;
        public static final int accessibility_custom_action_18 = 2131296329;
        public static final int accessibility_custom_action_19 = 2131296330;
        public static final int accessibility_custom_action_2 = 2131296331;
        public static final int accessibility_custom_action_20 = 2131296332;
        public static final int accessibility_custom_action_21 = 2131296333;
        public static final int accessibility_custom_action_22 = 2131296334;
        public static final int accessibility_custom_action_23 = 2131296335;
        public static final int accessibility_custom_action_24 = 2131296336;
        public static final int accessibility_custom_action_25 = 2131296337;
        public static final int accessibility_custom_action_26 = 2131296338;
        public static final int accessibility_custom_action_27 = 2131296339;
        public static final int accessibility_custom_action_28 = 2131296340;
        public static final int accessibility_custom_action_29 = 2131296341;
        public static final int accessibility_custom_action_3 = 2131296342;
        public static final int accessibility_custom_action_30 = 2131296343;
        public static final int accessibility_custom_action_31 = 2131296344;
        /**
         * After _3 (2131296342), _30 (2131296343) and _31 (2131296344), the sequence resumes at _4
         * with 2131296345. Any code that maps an index to one of these fields therefore needs an
         * explicit list of the names.
         */
        public static final int accessibility_custom_action_4 = 2131296345;
        public static final int accessibility_custom_action_5 = 2131296346;
        public static final int accessibility_custom_action_6 = 2131296347;
        public static final int accessibility_custom_action_7 = 2131296348;
        public static final int accessibility_custom_action_8 = 2131296349;
        public static final int accessibility_custom_action_9 = 2131296350;
        /**
         * action0 (2131296361) sorts before action_bar (2131296365) because '0' has a lower character
         * code than '_'. The values 2131296351 to 2131296360, between the last accessibility field and
         * this one, are held by no field here.
         */
        public static final int action0 = 2131296361;
        public static final int action_bar = 2131296365;
        public static final int action_bar_activity_content = 2131296366;
        public static final int action_bar_container = 2131296367;
        public static final int action_bar_root = 2131296368;
        public static final int action_bar_spinner = 2131296369;
        public static final int action_bar_subtitle = 2131296370;
        public static final int action_bar_title = 2131296371;
        public static final int action_container = 2131296372;
        public static final int action_context_bar = 2131296373;
        public static final int action_divider = 2131296374;
        public static final int action_image = 2131296375;
        public static final int action_menu_divider = 2131296376;
        public static final int action_menu_presenter = 2131296377;
        public static final int action_mode_bar = 2131296378;
        public static final int action_mode_bar_stub = 2131296379;
        public static final int action_mode_close_button = 2131296380;
        public static final int action_text = 2131296381;
        /**
         * actions comes after every action_ name, since '_' sorts before 's'. It holds 2131296382, one
         * above action_text.
         */
        public static final int actions = 2131296382;
        public static final int activity_chooser_view_content = 2131296383;
        public static final int add = 2131296387;
        public static final int album = 2131296398;
        public static final int alertTitle = 2131296399;
        /**
         * ali_user_webview_container and ali_user_webview_toolbar (2131296405, 2131296406) sort before
         * aligned and the aliuser_ group because '_' is below every lower-case letter. The similar
         * aliuser_toolbar at 2131296551 is a separate field with its own value.
         */
        public static final int ali_user_webview_container = 2131296405;
        public static final int ali_user_webview_toolbar = 2131296406;
        public static final int aligned = 2131296407;
        public static final int aliuser_content = 2131296416;
        public static final int aliuser_main_content = 2131296462;
        public static final int aliuser_toast_body = 2131296549;
        public static final int aliuser_toast_message = 2131296550;
        public static final int aliuser_toolbar = 2131296551;
        public static final int aliuser_web_progress_bar = 2131296553;
        public static final int all = 2131296555;
        public static final int already_int_check_img = 2131296558;
        public static final int already_int_dis_check_img = 2131296559;
        public static final int already_int_dis_uncheck_img = 2131296560;
        public static final int already_int_uncheck_img = 2131296561;
        public static final int always = 2131296562;
        public static final int animateToEnd = 2131296563;
        public static final int animateToStart = 2131296564;

        public static final int apm_page_root_view = 2131296567;
        public static final int apm_view_token = 2131296568;
        public static final int arrow = 2131296577;
        public static final int asConfigured = 2131296578;
        public static final int async = 2131296579;
        public static final int auto = 2131296586;
        public static final int autoComplete = 2131296587;
        public static final int autoCompleteToEnd = 2131296588;
        public static final int autoCompleteToStart = 2131296589;
        public static final int automatic = 2131296590;
        public static final int avatar = 2131296591;
        public static final int back = 2131296593;
        public static final int background = 2131296599;
        public static final int barrier = 2131296606;
        public static final int baseline = 2131296607;
        public static final int beginning = 2131296612;
        public static final int blocking = 2131296619;
        public static final int bold = 2131296620;
        public static final int both = 2131296622;
        public static final int bottom = 2131296623;
        public static final int bottom_frame = 2131296624;
        public static final int bottom_layout = 2131296625;
        public static final int bottom_line = 2131296626;
        /**
         * This field has no initializer, so it is a blank final that the static block sets to
         * 2131296627. That value keeps it between bottom_line (2131296626) and bottom_view
         * (2131296629). Because it is not a constant expression, it cannot appear as a case label in a
         * switch. Reading it from another class triggers initialization of this class instead of using
         * a copied number.
         */
        public static final int bottom_loading_animation_view;
        public static final int bottom_view = 2131296629;
        public static final int bounce = 2131296630;
        public static final int browser_fragment_layout = 2131296636;
        public static final int btn_cancel = 2131296646;
        public static final int btn_close = 2131296647;
        public static final int button = 2131296676;
        public static final int buttonPanel = 2131296679;
        /**
         * This is another blank final, set to 2131296681 in the static block. Java requires every
         * blank static final to be assigned exactly once before the static initializer completes.
         * Removing its assignment from the static block, or assigning it twice, is therefore a compile
         * error.
         */
        public static final int button_container;
        public static final int camera = 2131296685;
        public static final int cancel = 2131296686;
        public static final int cancel_action = 2131296687;
        public static final int cancel_button = 2131296688;
        public static final int center = 2131296701;
        public static final int centerBottom = 2131296702;
        public static final int centerTop = 2131296703;
        public static final int center_horizontal = 2131296704;
        public static final int center_vertical = 2131296705;
        public static final int chain = 2131296707;
        public static final int chains = 2131296709;
        public static final int change_with_attribute = 2131296714;
        public static final int checkbox = 2131296716;
        public static final int checked = 2131296717;
        public static final int chip = 2131296718;
        public static final int chip1 = 2131296719;
        public static final int chip2 = 2131296720;
        public static final int chip3 = 2131296721;
        public static final int chip_group = 2131296722;
        public static final int chronometer = 2131296723;
        public static final int circle = 2131296724;
        public static final int clear_text = 2131296758;
        public static final int clip_horizontal = 2131296762;
        public static final int clip_vertical = 2131296763;
        /**
         * close is a blank final (2131296765 from the static block), whereas cancel (2131296686) just
         * above is a literal constant. A switch over these numbers can use cancel as a case label but
         * not close; close has to be compared with an if test. Every read of close also goes through
         * this class at run time.
         */
        public static final int close;
        public static final int collapseActionView = 2131296812;
        public static final int confirm = 2131296826;
        public static final int confirm_button = 2131296827;
        public static final int container = 2131296833;
        public static final int content = 2131296834;
        public static final int contentPanel = 2131296835;
        public static final int content_layout = 2131296837;
        public static final int content_view = 2131296839;
        public static final int coordinator = 2131296846;
        public static final int cos = 2131296849;
        public static final int count_down_timer_view_container = 2131296850;
        public static final int cover_img = 2131296853;
        public static final int custom = 2131296880;
        public static final int customPanel = 2131296881;
        public static final int cut = 2131296882;
        public static final int dataBinding = 2131296889;
        public static final int date_picker_actions = 2131296891;
        public static final int decelerate = 2131296894;
        public static final int decelerateAndComplete = 2131296895;
        public static final int decision_slice = 2131296896;
        public static final int decor_content_parent = 2131296900;
        public static final int default_activity_button = 2131296901;
        public static final int deltaRelative = 2131296906;
        public static final int desc = 2131296908;
        public static final int description = 2131296911;
        public static final int design_bottom_sheet = 2131296912;
        public static final int design_menu_item_action_area = 2131296913;
        public static final int design_menu_item_action_area_stub = 2131296914;
        public static final int design_menu_item_text = 2131296915;
        public static final int design_navigation_view = 2131296916;
        public static final int dialog_button = 2131296918;
        public static final int dialog_content = 2131296919;
        public static final int dialog_footer = 2131296920;
        public static final int dialog_title = 2131296921;
        public static final int dimensions = 2131296922;
        public static final int dinamicBindDataList = 2131296923;
        public static final int dinamicCurrentImageName = 2131296924;
        public static final int dinamicImageName = 2131296925;
        public static final int dinamicKeyBoardListener = 2131296926;
        public static final int dinamicLayoutRadii = 2131296927;
        public static final int dinamicPropertyTag = 2131296928;
        public static final int dinamicSubData = 2131296929;
        public static final int dinamicTextWatcher = 2131296930;
        public static final int dinamicViewParams = 2131296931;
        public static final int dinamicViewResult = 2131296932;
        public static final int dinamicViewType = 2131296933;
        public static final int dinamicXWidgetNodeTag = 2131296934;
        public static final int dinamic_preview_back = 2131296935;
        public static final int direct = 2131296939;
        public static final int disableHome = 2131296940;
        public static final int disabled = 2131296944;
        public static final int divider = 2131296946;
        public static final int download = 2131296950;
        public static final int dragDown = 2131296960;
        public static final int dragEnd = 2131296961;
        public static final int dragLeft = 2131296962;
        public static final int dragRight = 2131296963;
        public static final int dragStart = 2131296964;
        public static final int dragUp = 2131296965;
        /**
         * The static block sets this field to 2131296966, between dragUp (2131296965) and
         * dropdown_menu (2131296967). Because '_' sorts below 'd', drop_down_ comes before dropdown_.
         */
        public static final int drop_down_list_footer_button;
        public static final int dropdown_menu = 2131296967;
        public static final int duration = 2131296971;
        public static final int dx_recycler_view_has_scroll_listener = 2131296981;
        public static final int dx_switch_background_off_color = 2131296982;
        public static final int dx_switch_background_on_color = 2131296983;
        public static final int dx_switch_set_background_on_view = 2131296984;
        public static final int dx_tag_expanded_widget_on_view = 2131296986;
        public static final int dx_tag_flatten_widget_on_view = 2131296987;
        public static final int easeIn = 2131296993;
        public static final int easeInOut = 2131296994;
        public static final int easeOut = 2131296995;
        public static final int edit = 2131296997;
        public static final int edit_query = 2131297000;
        public static final int empty = 2131297010;
        public static final int empty_image = 2131297012;
        public static final int empty_view = 2131297015;
        public static final int end = 2131297017;
        public static final int end_padder = 2131297019;
        public static final int enterAlways = 2131297020;
        public static final int enterAlwaysCollapsed = 2131297021;
        public static final int error = 2131297024;
        public static final int error_image = 2131297025;
        public static final int error_subtitle = 2131297028;
        public static final int error_title = 2131297029;
        public static final int error_view = 2131297030;
        /**
         * This blank final gets 2131297034 in the static block, between error_view (2131297030) and
         * exitUntilCollapsed (2131297037). Its value is fixed once class initialization completes, yet
         * it is still never copied into callers at compile time.
         */
        public static final int et_input;
        public static final int exitUntilCollapsed = 2131297037;
        public static final int expand = 2131297039;
        public static final int expand_activities_button = 2131297040;
        public static final int expanded_menu = 2131297043;
        public static final int fade = 2131297045;
        public static final int fill = 2131297050;
        public static final int fill_horizontal = 2131297051;
        public static final int fill_vertical = 2131297052;
        public static final int filled = 2131297053;
        public static final int fixed = 2131297056;
        /**
         * This blank final holds 2131297057. It sorts before fl_bottom_container (2131297066) because
         * capital 'A' has a lower character code than '_'. Likewise fl_video_container (2131297113)
         * comes before flip (2131297117) because '_' is lower than 'i'.
         */
        public static final int flAlertBackground;
        public static final int fl_bottom_container = 2131297066;
        public static final int fl_container = 2131297072;
        public static final int fl_icon = 2131297084;
        public static final int fl_video_container = 2131297113;
        public static final int flip = 2131297117;
        public static final int floating = 2131297120;
        /**
         * floats_window_container is a blank final holding 2131297121, one above floating (2131297120)
         * and three below forever (2131297124).
         */
        public static final int floats_window_container;
        public static final int forever = 2131297124;
        public static final int fragment_container = 2131297126;
        public static final int fragment_container_view_tag = 2131297127;
        public static final int framework_slice = 2131297130;
        public static final int ghost_view = 2131297152;
        public static final int ghost_view_holder = 2131297153;
        public static final int gone = 2131297154;
        public static final int group_divider = 2131297159;
        public static final int groups = 2131297163;
        public static final int hardware = 2131297167;
        public static final int header_title = 2131297171;
        public static final int home = 2131297175;
        public static final int homeAsUp = 2131297176;
        public static final int honorRequest = 2131297177;
        public static final int horizontal = 2131297178;
        public static final int icon = 2131297181;
        public static final int icon_group = 2131297183;
        public static final int ifRoom = 2131297207;
        public static final int ignore = 2131297208;
        public static final int ignoreRequest = 2131297209;
        /**
         * image (a blank final, 2131297210), imageView (2131297211), image_view (2131297216) and img
         * (2131297217) are four distinct fields. Only image is resolved at run time; the other three
         * are compile-time constants.
         */
        public static final int image;
        public static final int imageView = 2131297211;
        public static final int image_choice = 2131297212;
        public static final int image_view = 2131297216;
        public static final int img = 2131297217;
        public static final int img_desc = 2131297218;
        public static final int img_desc_layout = 2131297219;
        public static final int indicator = 2131297227;
        public static final int info = 2131297228;
        /**
         * innerContainer is a blank final set to 2131297229, directly after info at 2131297228.
         */
        public static final int innerContainer;
        public static final int invisible = 2131297239;
        public static final int italic = 2131297241;
        public static final int item_touch_helper_previous_elevation = 2131297243;
        /**
         * ivBackground (2131297245) and ivIcon (2131297249) are blank finals. The similarly spelled
         * iv_background (2131297264) and iv_icon (2131297319) are literal constants with other values.
         * The camel-case names sort first because 'B' and 'I' are below '_'.
         */
        public static final int ivBackground;
        public static final int ivIcon;
        public static final int iv_arrow = 2131297260;
        public static final int iv_back = 2131297263;
        public static final int iv_background = 2131297264;
        public static final int iv_banner = 2131297265;
        /**
         * iv_close (2131297282), close (2131296765), btn_close (2131296647) and tv_close (2131298418)
         * are unrelated numbers. Of these, only iv_close and close are blank finals set in the static
         * block.
         */
        public static final int iv_close;
        public static final int iv_cover = 2131297288;
        public static final int iv_delete = 2131297293;
        public static final int iv_header = 2131297318;
        public static final int iv_icon = 2131297319;
        public static final int iv_image = 2131297322;
        public static final int iv_more = 2131297347;
        public static final int iv_play_btn = 2131297362;
        public static final int iv_search = 2131297390;
        public static final int iv_share = 2131297391;
        public static final int iv_switch = 2131297400;
        public static final int iv_tips = 2131297407;
        public static final int iv_type = 2131297417;
        public static final int jumpToEnd = 2131297433;
        public static final int jumpToStart = 2131297434;
        public static final int labeled = 2131297436;
        public static final int layout = 2131297439;
        public static final int left = 2131297466;
        public static final int leftBottom = 2131297467;
        public static final int leftCenter = 2131297468;
        public static final int leftTop = 2131297470;
        public static final int left_bottom = 2131297471;
        public static final int left_up = 2131297473;
        public static final int line = 2131297482;
        /**
         * line1 (2131297483), line3 (2131297484) and linear (2131297485) follow line in character
         * order, digits before letters. The values are consecutive even though the numeric suffixes
         * skip a number.
         */
        public static final int line1 = 2131297483;
        public static final int line3 = 2131297484;
        public static final int linear = 2131297485;
        public static final int list = 2131297486;
        public static final int listMode = 2131297487;
        /**
         * list_footer (blank final, 2131297488) sits between listMode (2131297487) and list_item
         * (2131297489). It follows listMode because 'M' sorts before '_'.
         */
        public static final int list_footer;
        public static final int list_item = 2131297489;
        public static final int listview = 2131297491;
        /**
         * listview_padding is a blank final holding 2131297492, one above listview. The jump to
         * ll_bottom at 2131297514 leaves the values between them held by no field.
         */
        public static final int listview_padding;
        public static final int ll_bottom = 2131297514;
        public static final int ll_container = 2131297525;
        public static final int load_more_load_complete_view = 2131297662;
        public static final int load_more_load_end_view = 2131297663;
        public static final int load_more_load_fail_view = 2131297664;
        public static final int load_more_loading_view = 2131297666;
        public static final int loading = 2131297667;
        public static final int loading_progress = 2131297669;
        public static final int loading_text = 2131297670;
        public static final int loading_view = 2131297671;
        public static final int loginContainer = 2131297673;
        public static final int lottie_layer_name = 2131297678;
        public static final int mask = 2131297708;
        public static final int mask_view_load_err = 2131297710;
        public static final int mask_view_loading = 2131297711;
        public static final int mask_view_no_data_error_tips = 2131297712;
        public static final int mask_view_no_data_progressbar = 2131297713;
        public static final int mask_view_progressbar = 2131297714;
        public static final int mask_view_refresh = 2131297715;
        public static final int masked = 2131297716;
        public static final int match_parent = 2131297718;
        public static final int media_actions = 2131297738;
        public static final int message = 2131297739;
        public static final int mid = 2131297740;
        public static final int middle = 2131297741;
        public static final int mini = 2131297746;
        public static final int month_grid = 2131297755;
        public static final int month_navigation_bar = 2131297756;
        public static final int month_navigation_fragment_toggle = 2131297757;
        public static final int month_navigation_next = 2131297758;
        public static final int month_navigation_previous = 2131297759;
        public static final int month_title = 2131297760;
        public static final int motion_base = 2131297762;
        public static final int mtrl_calendar_day_selector_frame = 2131297764;
        public static final int mtrl_calendar_days_of_week = 2131297765;
        public static final int mtrl_calendar_frame = 2131297766;
        public static final int mtrl_calendar_main_pane = 2131297767;
        public static final int mtrl_calendar_months = 2131297768;
        public static final int mtrl_calendar_selection_frame = 2131297769;
        public static final int mtrl_calendar_text_input_frame = 2131297770;
        public static final int mtrl_calendar_year_selector_frame = 2131297771;
        public static final int mtrl_card_checked_layer_id = 2131297772;
        public static final int mtrl_child_content_container = 2131297773;
        public static final int mtrl_internal_children_alpha_tag = 2131297774;
        public static final int mtrl_motion_snapshot_view = 2131297775;
        public static final int mtrl_picker_fullscreen = 2131297776;
        public static final int mtrl_picker_header = 2131297777;
        public static final int mtrl_picker_header_selection_text = 2131297778;
        public static final int mtrl_picker_header_title_and_selection = 2131297779;
        public static final int mtrl_picker_header_toggle = 2131297780;
        public static final int mtrl_picker_text_input_date = 2131297781;
        public static final int mtrl_picker_text_input_range_end = 2131297782;
        public static final int mtrl_picker_text_input_range_start = 2131297783;
        public static final int mtrl_picker_title_text = 2131297784;
        public static final int multiply = 2131297789;
        public static final int name = 2131297791;
        public static final int navigation_header_container = 2131297800;
        public static final int need_int_check_img = 2131297801;
        public static final int need_int_dis_check_img = 2131297802;
        public static final int need_int_dis_uncheck_img = 2131297803;
        public static final int need_int_uncheck_img = 2131297804;
        public static final int never = 2131297806;
        public static final int ng_loading = 2131297810;
        public static final int nick_name = 2131297811;
        public static final int nickname = 2131297812;
        public static final int none = 2131297815;
        public static final int normal = 2131297816;
        public static final int notification_background = 2131297819;
        public static final int notification_main_column = 2131297824;
        public static final int notification_main_column_container = 2131297825;
        public static final int off = 2131297829;
        public static final int on = 2131297830;
        public static final int onAttachStateChangeListener = 2131297831;
        public static final int onDateChanged = 2131297832;
        public static final int outline = 2131297836;
        public static final int oval = 2131297838;
        public static final int packed = 2131297840;
        /**
         * page_indicator_selected (2131297842) and page_indicator_unselected (2131297843) are both
         * blank finals. The static block assigns unselected first. That order is harmless because each
         * assignment is a standalone literal and no field reads another during initialization.
         */
        public static final int page_indicator_selected;
        public static final int page_indicator_unselected;
        public static final int page_num = 2131297844;
        public static final int parallax = 2131297849;
        public static final int parent = 2131297850;
        public static final int parentPanel = 2131297851;
        public static final int parentRelative = 2131297852;
        public static final int parent_matrix = 2131297853;
        public static final int password_toggle = 2131297865;
        public static final int path = 2131297866;
        public static final int pathRelative = 2131297867;
        public static final int percent = 2131297872;
        public static final int permissionList = 2131297873;
        public static final int permission_reason_layout = 2131297874;
        public static final int pin = 2131297877;
        public static final int play_btn = 2131297883;
        public static final int position = 2131297890;
        public static final int postLayout = 2131297891;
        public static final int progressBar = 2131297910;
        public static final int progressView = 2131297912;
        public static final int progress_bar = 2131297913;
        public static final int progress_circular = 2131297914;
        public static final int progress_horizontal = 2131297915;
        public static final int progressbar = 2131297917;
        public static final int push_big_bigtext_defaultView = 2131297920;
        public static final int push_big_bigview_defaultView = 2131297921;
        public static final int push_big_defaultView = 2131297922;
        public static final int push_big_notification = 2131297923;
        public static final int push_big_notification_content = 2131297924;
        public static final int push_big_notification_date = 2131297925;
        public static final int push_big_notification_icon = 2131297926;
        public static final int push_big_notification_icon2 = 2131297927;
        public static final int push_big_notification_title = 2131297928;
        public static final int push_big_pic_default_Content = 2131297929;
        public static final int push_big_text_notification_area = 2131297930;
        public static final int push_pure_bigview_banner = 2131297931;
        public static final int push_pure_bigview_expanded = 2131297932;
        public static final int radial = 2131297935;
        public static final int radio = 2131297936;
        public static final int reason_tips_explain = 2131297943;
        public static final int reason_tips_img = 2131297944;
        public static final int reason_tips_title = 2131297945;
        public static final int rectangle = 2131297949;
        public static final int rectangles = 2131297950;
        /**
         * recyclerView (2131297951) and recycler_view (2131297952) are different fields one apart.
         * Choosing the wrong spelling gives a different number with no compile error.
         */
        public static final int recyclerView = 2131297951;
        public static final int recycler_view = 2131297952;
        public static final int red_point = 2131297954;
        public static final int refresh_layout = 2131297958;
        public static final int replay_text = 2131297966;
        public static final int report = 2131297968;
        public static final int restart = 2131297972;
        public static final int retry_button = 2131297974;
        public static final int reverse = 2131297976;
        public static final int reverseSawtooth = 2131297977;
        public static final int right = 2131297978;
        public static final int rightBottom = 2131297979;
        public static final int rightCenter = 2131297980;
        public static final int rightTop = 2131297984;
        public static final int right_bottom = 2131297985;
        public static final int right_icon = 2131297986;
        public static final int right_side = 2131297988;
        public static final int right_up = 2131297989;
        public static final int ring = 2131297990;
        public static final int rl_err = 2131297992;
        public static final int rl_loading = 2131297993;
        public static final int rootView = 2131297998;
        public static final int root_layout = 2131297999;
        public static final int root_view = 2131298000;
        public static final int round = 2131298001;
        public static final int roundRectShape = 2131298002;
        public static final int roundShape = 2131298003;
        public static final int rounded = 2131298004;
        public static final int row_index_key = 2131298005;
        public static final int rv_main_container = 2131298026;
        public static final int save_non_transition_alpha = 2131298039;
        public static final int save_overlay_view = 2131298040;
        public static final int sawtooth = 2131298041;
        public static final int scale = 2131298042;
        public static final int screen = 2131298044;
        public static final int scroll = 2131298045;
        public static final int scrollIndicatorDown = 2131298046;
        public static final int scrollIndicatorUp = 2131298047;
        /**
         * scrollView (2131298048), scroll_view (2131298049) and scrollable (2131298050) appear in that
         * order because 'V' is below '_', which is below 'a'.
         */
        public static final int scrollView = 2131298048;
        public static final int scroll_view = 2131298049;
        public static final int scrollable = 2131298050;
        public static final int search = 2131298054;
        public static final int search_badge = 2131298055;
        public static final int search_bar = 2131298056;
        public static final int search_button = 2131298057;
        public static final int search_close_btn = 2131298059;
        public static final int search_edit_frame = 2131298061;
        public static final int search_go_btn = 2131298064;
        public static final int search_mag_icon = 2131298071;
        public static final int search_plate = 2131298073;
        public static final int search_src_text = 2131298079;
        public static final int search_toolbar = 2131298082;
        public static final int search_voice_btn = 2131298084;
        public static final int see_more_default = 2131298086;
        public static final int select_dialog_listview = 2131298089;
        public static final int selected = 2131298090;
        public static final int share_card = 2131298098;
        public static final int shortcut = 2131298102;
        public static final int showCustom = 2131298103;
        public static final int showHome = 2131298104;
        public static final int showTitle = 2131298105;
        public static final int shrink = 2131298106;
        public static final int sin = 2131298107;
        public static final int slide = 2131298112;
        public static final int snackbar_action = 2131298114;
        public static final int snackbar_text = 2131298115;
        public static final int snap = 2131298116;
        public static final int software = 2131298120;
        public static final int spacer = 2131298125;
        public static final int spline = 2131298132;
        public static final int split_action_bar = 2131298133;
        public static final int spread = 2131298135;
        public static final int spread_inside = 2131298136;
        public static final int square = 2131298138;
        public static final int src_atop = 2131298139;
        public static final int src_in = 2131298140;
        public static final int src_over = 2131298141;
        public static final int standard = 2131298142;
        public static final int start = 2131298143;
        public static final int startHorizontal = 2131298144;
        public static final int startVertical = 2131298146;
        public static final int stateView = 2131298147;
        public static final int state_view_container = 2131298150;
        public static final int staticLayout = 2131298153;
        public static final int staticPostLayout = 2131298154;
        public static final int status_bar = 2131298155;
        public static final int status_bar_latest_event_content = 2131298156;
        public static final int stop = 2131298159;
        public static final int stretch = 2131298160;
        public static final int sub_title = 2131298161;
        public static final int submenuarrow = 2131298167;
        public static final int submit_area = 2131298168;

        public static final int summary = 2131298170;
        public static final int sun = 2131298171;
        public static final int sweep = 2131298173;
        public static final int tabLayout = 2131298180;
        public static final int tabMode = 2131298181;

        public static final int tab_title = 2131298195;
        /**
         * The tag_ fields span 2131298196 to 2131298214 and are ordinary int constants like the rest.
         * Their values are not contiguous: tag_accessibility_pane_title at 2131298199 is followed by
         * tag_multistateview at 2131298204.
         */
        public static final int tag_accessibility_actions = 2131298196;
        public static final int tag_accessibility_clickable_spans = 2131298197;
        public static final int tag_accessibility_heading = 2131298198;
        public static final int tag_accessibility_pane_title = 2131298199;
        public static final int tag_multistateview = 2131298204;
        public static final int tag_on_apply_window_listener = 2131298206;
        public static final int tag_on_receive_content_listener = 2131298207;
        public static final int tag_on_receive_content_mime_types = 2131298208;
        public static final int tag_screen_reader_focusable = 2131298209;
        public static final int tag_state_description = 2131298210;
        public static final int tag_transition_group = 2131298211;
        public static final int tag_unhandled_key_event_manager = 2131298212;
        public static final int tag_unhandled_key_listeners = 2131298213;
        public static final int tag_window_insets_animation_callback = 2131298214;
        public static final int test_checkbox_android_button_tint = 2131298225;
        public static final int test_checkbox_app_button_tint = 2131298226;
        public static final int test_radiobutton_android_button_tint = 2131298227;
        public static final int test_radiobutton_app_button_tint = 2131298228;
        public static final int text = 2131298229;
        public static final int text2 = 2131298230;

        public static final int textSpacerNoButtons = 2131298232;
        public static final int textSpacerNoTitle = 2131298233;
        public static final int textWatcher = 2131298236;
        public static final int text_input_end_icon = 2131298237;
        public static final int text_input_start_icon = 2131298239;
        public static final int textinput_counter = 2131298240;
        public static final int textinput_error = 2131298241;
        public static final int textinput_helper_text = 2131298242;
        public static final int textinput_placeholder = 2131298243;
        public static final int textinput_prefix_text = 2131298244;
        public static final int textinput_suffix_text = 2131298245;
        public static final int time = 2131298249;
        public static final int tips = 2131298250;
        public static final int title = 2131298251;

        public static final int titleDividerNoCustom = 2131298252;
        public static final int title_bar = 2131298255;
        public static final int title_template = 2131298258;
        public static final int toast_layout = 2131298262;
        /**
         * toolBar (2131298266) and toolbar (2131298283) differ only in letter case and hold different
         * values. Between them lie numbers held by no field in this class.
         */
        public static final int toolBar = 2131298266;
        public static final int toolbar = 2131298283;
        public static final int top = 2131298304;
        public static final int topPanel = 2131298307;
        public static final int top_frame = 2131298308;
        public static final int top_line = 2131298313;
        public static final int touch_outside = 2131298328;
        public static final int transition_current_scene = 2131298331;
        public static final int transition_layout_save = 2131298332;
        public static final int transition_position = 2131298333;
        public static final int transition_scene_layoutid_cache = 2131298334;
        public static final int transition_transform = 2131298335;
        public static final int triangle = 2131298336;
        public static final int tvName = 2131298342;
        /**
         * tvSummary (2131298347) and tvTitle (2131298351) are blank finals among the literal tvName
         * and tvTip. tvTitle is unrelated by value to tv_title (2131298737), title (2131298251) and
         * tab_title (2131298195).
         */
        public static final int tvSummary;
        public static final int tvTip = 2131298350;
        public static final int tvTitle;
        public static final int tv_answer = 2131298374;
        public static final int tv_author = 2131298384;
        /**
         * tv_btn_1 to tv_btn_3 are blank finals with the consecutive values 2131298402 to 2131298404
         * from the static block. They sort before tv_button (2131298407) because '_' is below 'u'.
         */
        public static final int tv_btn_1;
        public static final int tv_btn_2;
        public static final int tv_btn_3;
        public static final int tv_button = 2131298407;
        public static final int tv_cancel = 2131298409;
        public static final int tv_circle = 2131298415;
        public static final int tv_close = 2131298418;
        public static final int tv_colon1 = 2131298422;
        public static final int tv_colon2 = 2131298423;
        public static final int tv_colon3 = 2131298424;
        public static final int tv_confirm = 2131298441;
        /**
         * tv_content is a blank final set to 2131298443, two above tv_confirm. It shares nothing but
         * spelling with the constant content at 2131296834.
         */
        public static final int tv_content;
        public static final int tv_desc = 2131298463;
        public static final int tv_hint = 2131298532;
        public static final int tv_hour = 2131298535;
        public static final int tv_hours = 2131298536;
        public static final int tv_icon = 2131298537;
        public static final int tv_identity = 2131298539;
        public static final int tv_like = 2131298564;
        public static final int tv_like_count = 2131298565;
        public static final int tv_loading = 2131298568;
        public static final int tv_message = 2131298578;
        public static final int tv_milli = 2131298579;
        public static final int tv_minutes = 2131298581;
        public static final int tv_more = 2131298589;
        public static final int tv_name = 2131298594;
        public static final int tv_nick = 2131298598;
        public static final int tv_num = 2131298609;
        public static final int tv_praise = 2131298636;
        public static final int tv_price = 2131298637;
        public static final int tv_prompt = 2131298640;
        public static final int tv_search = 2131298680;
        public static final int tv_seconds = 2131298681;
        public static final int tv_skip = 2131298687;
        public static final int tv_state = 2131298691;
        public static final int tv_sub_title = 2131298696;
        /**
         * tv_tab_title is a blank final holding 2131298707, between tv_sub_title (2131298696) and
         * tv_time (2131298715). Its assignment is the last line of the static block.
         */
        public static final int tv_tab_title;
        public static final int tv_time = 2131298715;
        public static final int tv_tip = 2131298720;
        public static final int tv_tips = 2131298721;
        /**
         * tv_title is a blank final set to 2131298737. It follows tv_tips (2131298721) because "tip"
         * sorts before "tit".
         */
        public static final int tv_title;
        public static final int tv_topic = 2131298748;
        public static final int tv_topic_desc = 2131298752;
        public static final int tv_topic_title = 2131298756;
        /**
         * From uik_action_overflow (2131298804) through uikit_toolbar_container (2131298881), the
         * values are contiguous: 78 fields with no skipped number. This is the longest unbroken run in
         * the class.
         */
        public static final int uik_action_overflow = 2131298804;
        public static final int uik_circularProgress = 2131298805;
        public static final int uik_errorButtonNag = 2131298806;
        public static final int uik_errorButtonPos = 2131298807;
        public static final int uik_error_button = 2131298808;
        public static final int uik_error_icon = 2131298809;
        public static final int uik_error_subTitle = 2131298810;
        public static final int uik_error_title = 2131298811;
        public static final int uik_item_pic = 2131298812;
        public static final int uik_item_title = 2131298813;
        public static final int uik_lite_program_icon = 2131298814;
        public static final int uik_lite_program_title = 2131298815;
        public static final int uik_load_more_footer_progress = 2131298816;
        public static final int uik_load_more_footer_text = 2131298817;
        public static final int uik_mapping_code = 2131298818;
        public static final int uik_mdButtonClose = 2131298819;
        public static final int uik_mdButtonDefaultNegative = 2131298820;
        public static final int uik_mdButtonDefaultNeutral = 2131298821;
        public static final int uik_mdButtonDefaultPositive = 2131298822;
        public static final int uik_mdContent = 2131298823;
        public static final int uik_mdContentListView = 2131298824;
        public static final int uik_mdContentListViewFrame = 2131298825;
        public static final int uik_mdContentScrollView = 2131298826;
        public static final int uik_mdControl = 2131298827;
        public static final int uik_mdCustomViewFrame = 2131298828;
        public static final int uik_mdIcon = 2131298829;
        public static final int uik_mdRoot = 2131298830;
        public static final int uik_mdTitle = 2131298831;
        public static final int uik_mdTitleFrame = 2131298832;
        public static final int uik_md_divider = 2131298833;
        /**
         * uik_mdContentScrollView (2131298826) and uik_mdcontentScrollView (2131298834) differ only in
         * the case of one letter. Capital 'C' places the first among the other uik_mdC names, while
         * lower-case 'c' places the second after uik_md_divider.
         */
        public static final int uik_mdcontentScrollView = 2131298834;
        public static final int uik_menu_feedback = 2131298835;
        public static final int uik_menu_home = 2131298836;
        public static final int uik_menu_message1 = 2131298837;
        public static final int uik_menu_message2 = 2131298838;
        public static final int uik_menu_message3 = 2131298839;
        public static final int uik_menu_message4 = 2131298840;
        public static final int uik_menu_message5 = 2131298841;
        public static final int uik_menu_overflow = 2131298842;
        public static final int uik_menu_service = 2131298843;
        public static final int uik_menu_wangxin = 2131298844;
        public static final int uik_page_progressbar = 2131298845;
        public static final int uik_progressText = 2131298846;
        public static final int uik_public_menu_action_fr = 2131298847;
        public static final int uik_public_menu_action_icon = 2131298848;
        public static final int uik_public_menu_action_image = 2131298849;
        public static final int uik_public_menu_action_message = 2131298850;
        public static final int uik_public_menu_action_text = 2131298851;
        public static final int uik_public_menu_close = 2131298852;
        public static final int uik_public_menu_content = 2131298853;
        public static final int uik_public_menu_direct = 2131298854;
        public static final int uik_public_menu_item_divider = 2131298855;
        public static final int uik_public_menu_item_divider2 = 2131298856;
        public static final int uik_public_menu_item_fr = 2131298857;
        public static final int uik_public_menu_item_icon = 2131298858;
        public static final int uik_public_menu_item_image = 2131298859;
        public static final int uik_public_menu_item_message = 2131298860;
        public static final int uik_public_menu_item_title = 2131298861;
        public static final int uik_public_menu_lite_content = 2131298862;
        public static final int uik_public_menu_overflow = 2131298863;
        public static final int uik_public_menu_recent = 2131298864;
        public static final int uik_public_menu_recent_rl = 2131298865;
        public static final int uik_public_menu_top_rl = 2131298866;
        public static final int uik_refresh_header = 2131298867;
        public static final int uik_refresh_header_fl = 2131298868;
        public static final int uik_refresh_header_progress1 = 2131298869;
        public static final int uik_refresh_header_progress2 = 2131298870;
        public static final int uik_refresh_header_progress3 = 2131298871;
        public static final int uik_refresh_header_second_floor = 2131298872;
        public static final int uik_refresh_header_view = 2131298873;
        public static final int uik_refresh_layout = 2131298874;
        public static final int uik_toast = 2131298875;
        public static final int uik_toast_icon = 2131298876;
        public static final int uik_toast_message = 2131298877;
        public static final int uik_toast_message2 = 2131298878;
        /**
         * uikit_ names continue the run from uik_toast_message2 (2131298878) at 2131298879, because
         * '_' sorts below 'i'.
         */
        public static final int uikit_bottom_line = 2131298879;
        public static final int uikit_space_view = 2131298880;
        public static final int uikit_toolbar_container = 2131298881;
        public static final int ultron_popup_close_button = 2131298883;
        public static final int ultron_popup_footer_view = 2131298884;
        public static final int ultron_popup_header_view = 2131298885;
        public static final int unchecked = 2131298889;
        public static final int uniform = 2131298890;
        public static final int unlabeled = 2131298892;
        public static final int up = 2131298894;
        public static final int useLogo = 2131298898;
        public static final int userName = 2131298900;
        /**
         * v_btn_divider1 and v_btn_divider2 are blank finals set to 2131298919 and 2131298920. They
         * come before v_dot (2131298923) in both name order and value.
         */
        public static final int v_btn_divider1;
        public static final int v_btn_divider2;
        public static final int v_dot = 2131298923;
        public static final int v_mask = 2131298931;
        public static final int vertical = 2131298936;
        public static final int vesselview = 2131298938;
        public static final int view_line = 2131298965;
        public static final int view_manual_calculate = 2131298968;
        public static final int view_mask = 2131298969;
        public static final int view_offset_helper = 2131298972;
        public static final int viewpager = 2131298989;
        public static final int visible = 2131298990;
        public static final int visible_removing_fragment_view_tag = 2131298991;
        public static final int voice_thinking = 2131298992;
        public static final int wa_common_error_text = 2131299006;
        public static final int wa_content_error_root = 2131299007;
        public static final int wa_plus_root_layout = 2131299008;
        /**
         * web_view (2131299010) comes before webview (2131299012) because '_' is below 'v'.
         */
        public static final int web_view = 2131299010;
        public static final int webview = 2131299012;
        public static final int withText = 2131299025;
        public static final int withinBounds = 2131299026;
        public static final int wrap = 2131299027;
        public static final int wrap_content = 2131299028;
        /**
         * zero_corner_chip holds 2131299041, the largest value in the class. All values lie between
         * 2131296256 (ALT) and this one, a span of 2785.
         */
        public static final int zero_corner_chip = 2131299041;

        static {
            // The static initializer runs once, when the class is first initialized. It assigns each
            // of the 26 blank finals a plain literal. Each value keeps the same character-code
            // ordering as the constant fields, so the class still has no duplicate numbers. No
            // assignment depends on another field, so the lines can be reordered freely, but each
            // field must be assigned here exactly once.
            drop_down_list_footer_button = 2131296966;
            button_container = 2131296681;
            list_footer = 2131297488;
            bottom_loading_animation_view = 2131296627;
            listview_padding = 2131297492;
            et_input = 2131297034;
            flAlertBackground = 2131297057;
            tvTitle = 2131298351;
            tvSummary = 2131298347;
            // unselected is assigned before selected (2131297842, two lines down). The order does not
            // matter because no field is read until all assignments have run.
            page_indicator_unselected = 2131297843;
            close = 2131296765;
            page_indicator_selected = 2131297842;
            floats_window_container = 2131297121;
            innerContainer = 2131297229;
            ivIcon = 2131297249;
            iv_close = 2131297282;
            tv_content = 2131298443;
            tv_btn_1 = 2131298402;
            tv_btn_2 = 2131298403;
            tv_btn_3 = 2131298404;
            v_btn_divider1 = 2131298919;
            v_btn_divider2 = 2131298920;
            // image receives 2131297210, one below imageView (2131297211). Its position in the sort
            // order is the same as if it had been declared with a literal.
            image = 2131297210;
            ivBackground = 2131297245;
            tv_title = 2131298737;
            // This is the last assignment. Once it completes, class initialization finishes and all 26
            // blank finals hold their values for the lifetime of the class.
            tv_tab_title = 2131298707;
        }
    }

    /**
     * Table of string resource IDs, one public static final int per name. Every value shares the
     * 0x7F11 prefix, and the IDs rise in the same order as the names sort alphabetically. The class
     * holds no state, so nothing here needs an instance. Every value is distinct. Two names with one
     * value would make Resources lookups return the same string for both.
     */
    public static final class string {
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
}
