/*
 * Maps color names to fixed int resource IDs. The class holds only public static final int
 * constants, with no methods, no mutable state and no required call order. An ID is a handle, not
 * a color: to get an ARGB value it has to be resolved through Android's resource lookup, for
 * example ContextCompat.getColor(context, R$color.white). Each field holds a distinct value. The
 * fields are listed mostly by name, and their values rise in two runs: from A_orange to
 * wv_dialog_fragment_color_transparent, then from load_more_loading_color to the end.
 */
package com.zalbemex.ping.videoplayer;

/**
 * Declared final and holding only constants, so it is only read and never subclassed or filled in
 * at run time. Every field is a Java constant variable, so javac copies its number into each class
 * that reads it instead of reading this class at run time. A value changed here reaches only the
 * classes compiled again against it.
 */
public final class R$color {

    /**
     * 第一套色值
     * 基础色 橙色
     * 按钮，选中status，少部分图标，tabbar icon，
     */
    public static final int A_orange = 2131099648;

    /**
     * From this field, 2131099652, the values step by one up to action_num_color at 2131099693,
     * which is 42 fields in a row. They start 4 above A_orange (2131099648), and no field in this
     * class holds 2131099649 to 2131099651. One ID therefore cannot be found by adding an offset
     * to another, so refer to each by its field name.
     */
    public static final int abc_ab_background_dark = 2131099652;
    public static final int abc_ab_background_normal = 2131099653;
    public static final int abc_action_bar_bottom_divider_color = 2131099654;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099655;
    public static final int abc_background_cache_hint_selector_material_light = 2131099656;
    public static final int abc_btn_colored_borderless_text_material = 2131099657;
    public static final int abc_btn_colored_text_material = 2131099658;
    public static final int abc_color_highlight_material = 2131099659;
    public static final int abc_decor_view_status_guard = 2131099660;
    public static final int abc_decor_view_status_guard_light = 2131099661;
    public static final int abc_default_dark = 2131099662;
    public static final int abc_default_normal = 2131099663;
    public static final int abc_hint_foreground_material_dark = 2131099664;
    public static final int abc_hint_foreground_material_light = 2131099665;
    public static final int abc_primary_text_disable_only_material_dark = 2131099666;
    public static final int abc_primary_text_disable_only_material_light = 2131099667;
    /**
     * A _dark field and its _light partner sit on neighbouring IDs: abc_primary_text_material_dark
     * holds 2131099668 and the light one holds 2131099669. Being next to each other in value says
     * nothing about the colors they resolve to. Code that picks one for a theme has to name that
     * field directly, not add 1 to the other.
     */
    public static final int abc_primary_text_material_dark = 2131099668;
    public static final int abc_primary_text_material_light = 2131099669;
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    public static final int abc_secondary_text_material_light = 2131099675;
    public static final int abc_subtitle_color = 2131099676;
    public static final int abc_subtitle_dark = 2131099677;
    public static final int abc_subtitle_normal = 2131099678;
    public static final int abc_tint_btn_checkable = 2131099679;
    public static final int abc_tint_default = 2131099680;
    public static final int abc_tint_edittext = 2131099681;
    public static final int abc_tint_seek_thumb = 2131099682;
    public static final int abc_tint_spinner = 2131099683;
    public static final int abc_tint_switch_track = 2131099684;
    public static final int abc_title_color = 2131099685;
    public static final int abc_title_dark = 2131099686;
    public static final int abc_title_normal = 2131099687;
    public static final int accent_material_dark = 2131099688;
    public static final int accent_material_light = 2131099689;
    /**
     * The four action_ fields take 2131099690 to 2131099693. The next field, aliuser_bg_color,
     * holds 2131099695, so no field here holds 2131099694. Walking IDs by one from here would land
     * on a value this class does not name.
     */
    public static final int action_dot_num_bg_color = 2131099690;
    public static final int action_dot_num_line_color = 2131099691;
    public static final int action_icon_bg_color = 2131099692;
    public static final int action_num_color = 2131099693;

    /**
     * 全局灰背景
     */
    public static final int aliuser_bg_color = 2131099695;

    /**
     * 透明背景
     */
    public static final int aliuser_bg_transparent = 2131099696;

    /**
     * 另类红色--删除按钮
     */
    public static final int aliuser_cancel_red = 2131099697;

    /**
     * 黑色
     */
    public static final int aliuser_color333 = 2131099698;

    /**
     * 字体11级灰2
     */
    public static final int aliuser_color444 = 2131099699;

    /**
     * 半透明灰2
     */
    public static final int aliuser_color444_alpha = 2131099700;

    /**
     * 透明灰2（20）
     */
    public static final int aliuser_color444_alpha_20 = 2131099701;

    /**
     * 黑色
     */
    public static final int aliuser_color_black = 2131099702;

    /**
     * 列表分界线灰色
     */
    public static final int aliuser_color_ccc = 2131099703;

    /**
     * 确认删除弹窗背景
     */
    public static final int aliuser_color_delete_dialog = 2131099706;

    /**
     * 灰色6
     */
    public static final int aliuser_color_gray = 2131099707;

    /**
     * 提示和搜索字体等灰色9
     */
    public static final int aliuser_color_hint_gray = 2131099708;

    /**
     * 输入框文字灰共用色-20
     */
    public static final int aliuser_color_input_gray = 2131099709;

    /**
     * 其他按钮色请用这个,分隔线等用这个浅灰色
     */
    public static final int aliuser_color_light_gray = 2131099710;

    /**
     * 更浅灰2,用作分隔线,不超过1像素
     */
    public static final int aliuser_color_lightest_gray = 2131099711;

    /**
     * 橙1
     */
    public static final int aliuser_color_orange = 2131099712;

    /**
     * 透明橙1
     */
    public static final int aliuser_color_orange_alpha = 2131099713;

    /**
     * 透明橙（20）
     */
    public static final int aliuser_color_orange_alpha_20 = 2131099714;

    /**
     * 橙色2,渐变起始色,渐变类型90度
     */
    public static final int aliuser_color_orange_left = 2131099715;

    /**
     * 橙色2按压
     */
    public static final int aliuser_color_orange_left_press = 2131099716;

    /**
     * 橙色3,渐变终止色
     */
    public static final int aliuser_color_orange_right = 2131099717;

    /**
     * 橙色3按压
     */
    public static final int aliuser_color_orange_right_press = 2131099718;

    /**
     * 鲜红,用于警示
     */
    public static final int aliuser_color_red = 2131099719;

    /**
     * 白色1
     */
    public static final int aliuser_color_white = 2131099721;

    /**
     * 透明白色1
     */
    public static final int aliuser_color_white_alpha = 2131099722;

    /**
     * 透明白色（20）
     */
    public static final int aliuser_color_white_alpha_20 = 2131099723;

    /**
     * 列表,卡片,导航栏点击灰色
     */
    public static final int aliuser_contact_click_color = 2131099725;

    /**
     * 未被选择的区域颜色
     */
    public static final int aliuser_contact_default_item_color = 2131099726;

    /**
     * 列表背景色默认白色，调维控后填各自维控的颜色
     */
    public static final int aliuser_default_bg = 2131099728;

    /**
     * 列表内的文字颜色
     */
    public static final int aliuser_default_text_color = 2131099729;

    /**
     * 粉红色状态栏
     */
    public static final int aliuser_global_background = 2131099734;

    /**
     * 联系人左侧list上的线
     */
    public static final int aliuser_list_line_color = 2131099736;

    /**
     * 联系人搜索IndexBar
     */
    public static final int aliuser_region_bg_color = 2131099742;

    /**
     * 国家码选择页面 选中国家的Item背景颜色
     */
    public static final int aliuser_selected_country_color = 2131099745;

    /**
     * 搜索和索引条文字颜色一样
     */
    public static final int aliuser_text_light_gray = 2131099751;

    /**
     * This run climbs by one from 2131099752 through background_material_light at 2131099758. It
     * carries straight on into base_assist_2 at 2131099759, so the values stay in step even where
     * the name prefix changes.
     */
    public static final int androidx_core_ripple_material_light = 2131099752;
    public static final int androidx_core_secondary_text_default_material_light = 2131099753;
    public static final int appcompat_default_icon = 2131099754;
    public static final int background_floating_material_dark = 2131099755;
    public static final int background_floating_material_light = 2131099756;
    public static final int background_material_dark = 2131099757;
    public static final int background_material_light = 2131099758;
    /**
     * 标题级辅助色
     */
    public static final int base_assist_2 = 2131099759;
    /**
     * 深色
     */
    public static final int base_dark = 2131099760;
    /**
     * 主色调
     */
    public static final int base_main = 2131099761;
    /**
     * 白色按钮浅灰
     */
    public static final int bg_btn_disabled = 2131099763;
    /**
     * 白色按钮白色
     */
    public static final int bg_btn_normal = 2131099764;
    /**
     * 白色按钮按压
     */
    public static final int bg_btn_pressed = 2131099765;


    /**
     * The biu_ fields fill 2131099767 to 2131099794 with no gaps, 28 values in all. Their order
     * follows the text of the names, not the numbers in them: biu_color_main_10 is 2131099777,
     * biu_color_main_100 is 2131099778 and biu_color_main_20 is 2131099779. Stepping through the
     * numbered shades by ID would visit 100 between 10 and 20.
     */
    public static final int biu_blue_dis_end = 2131099767;

    public static final int biu_blue_dis_start = 2131099768;

    public static final int biu_blue_gradient_end = 2131099769;

    public static final int biu_blue_gradient_start = 2131099770;

    public static final int biu_color_black = 2131099771;

    public static final int biu_color_black_1 = 2131099772;

    public static final int biu_color_blue = 2131099773;

    public static final int biu_color_cyan = 2131099774;

    public static final int biu_color_green = 2131099775;

    public static final int biu_color_main_1 = 2131099776;

    public static final int biu_color_main_10 = 2131099777;

    public static final int biu_color_main_100 = 2131099778;

    public static final int biu_color_main_20 = 2131099779;

    public static final int biu_color_main_30 = 2131099780;

    public static final int biu_color_main_40 = 2131099781;

    public static final int biu_color_main_50 = 2131099782;

    public static final int biu_color_main_60 = 2131099783;

    public static final int biu_color_main_70 = 2131099784;

    public static final int biu_color_main_80 = 2131099785;

    public static final int biu_color_main_90 = 2131099786;

    /**
     * Holds 2131099787, which is not the value of A_orange (2131099648) or of uik_A_orange
     * (2131100285). Orange in several names gives no link between the IDs, so each field stands
     * for its own resource.
     */
    public static final int biu_color_orange = 2131099787;

    public static final int biu_color_red = 2131099788;

    public static final int biu_color_red_2 = 2131099789;

    public static final int biu_color_red_3 = 2131099790;

    public static final int biu_color_yellow = 2131099791;

    public static final int biu_color_yellow_2 = 2131099792;

    public static final int biu_color_yellow_3 = 2131099793;

    public static final int biu_color_yellow_old = 2131099794;

    /**
     * Holds 2131099807, 13 above biu_color_yellow_old (2131099794). Its counterpart by name,
     * white, sits near the end of the file at 2131100364, 557 higher, so the two are not paired by
     * value.
     */
    public static final int black = 2131099807;

    public static final int bright_foreground_disabled_material_dark = 2131099809;
    public static final int bright_foreground_disabled_material_light = 2131099810;
    public static final int bright_foreground_inverse_material_dark = 2131099811;
    public static final int bright_foreground_inverse_material_light = 2131099812;
    public static final int bright_foreground_material_dark = 2131099813;
    public static final int bright_foreground_material_light = 2131099814;
    /**
     * The dark-named field comes first here, 2131099815 before bs_divider_color at 2131099816,
     * because the order follows the text of the names.
     */
    public static final int bs_dark_divider_color = 2131099815;
    public static final int bs_divider_color = 2131099816;
    /**
     * The three btn_ fields hold 2131099819, 2131099821 and 2131099823, two apart, and no field
     * here holds 2131099820 or 2131099822. A name ending in _selector does not by itself show
     * whether the resource is one color or a state list. getColorStateList returns every state,
     * while getColor yields a single color.
     */
    public static final int btn_edit_nickname_selector = 2131099819;
    public static final int btn_line_c_selector = 2131099821;
    public static final int btn_main_selector = 2131099823;
    public static final int button_material_dark = 2131099827;
    public static final int button_material_light = 2131099828;
    /**
     * The four cardview_ fields run by one from 2131099829 to 2131099832.
     */
    public static final int cardview_dark_background = 2131099829;
    public static final int cardview_light_background = 2131099830;
    public static final int cardview_shadow_end_color = 2131099831;
    public static final int cardview_shadow_start_color = 2131099832;
    /**
     * Holds 2131099851. The next field jumps to 2131099854, and color_bg_dark after it to
     * 2131099860, so the values in this stretch are spaced unevenly.
     */
    public static final int checkbox_themeable_attribute_color = 2131099851;
    public static final int circle_tab_text_selector = 2131099854;


    /**
     * 黑背景8
     */
    public static final int color_bg_dark = 2131099860;

    /**
     * 灰色背景1
     */
    public static final int color_bg_grey = 2131099861;

    /**
     * 灰色背景2
     */
    public static final int color_bg_grey_2 = 2131099862;

    /**
     * 新版个人设置背景色
     */
    public static final int color_bg_switches = 2131099863;

    /**
     * 白色背景1
     */
    public static final int color_bg_white = 2131099864;

    /**
     * 图片分隔线
     */
    public static final int color_img_line = 2131099866;

    /**
     * 纯黑遮罩 70%透明度
     */
    public static final int color_mask_black1 = 2131099867;

    /**
     * 分割线 条目间
     */
    public static final int color_splitter_line = 2131099868;

    /**
     * 常用文本色，用于视频作者等白色底文字
     */
    public static final int color_text_1 = 2131099869;

    /**
     * 按钮正常色
     */
    public static final int color_text_2 = 2131099870;

    /**
     * 普通灰1，时间、辅文字等
     */
    public static final int color_text_grey = 2131099871;

    /**
     * 普通灰6，用于列表item的signature签名文字，视频的视频描述等
     */
    public static final int color_text_grey_1 = 2131099872;

    /**
     * 按下时按钮白色 4
     */
    public static final int color_text_grey_2 = 2131099873;

    /**
     * 文本灰色 5 点击列表item时
     */
    public static final int color_text_grey_3 = 2131099874;

    /**
     * 文字灰色13 点击弹窗提示文字等 未启用时
     */
    public static final int color_text_grey_4 = 2131099875;

    /**
     * 白色文字 1，用于顶部tabbar选中时的白色字，按下时的按钮字等
     */
    public static final int color_text_light = 2131099876;

    /**
     * 浅橙色提示，点击数字、弹窗副标题
     */
    public static final int color_text_light_orange = 2131099877;

    /**
     * 默认文字可点击
     */
    public static final int color_text_link = 2131099878;

    /**
     * 通用白色字体
     */
    public static final int color_text_white = 2131099879;

    /**
     * 白色文字 50%
     */
    public static final int color_text_white_50 = 2131099882;

    /**
     * 白色遮罩，透明度90%
     */
    public static final int color_white_alpha_10 = 2131099884;

    /**
     * 白色遮罩，透明度80%
     */
    public static final int color_white_alpha_20 = 2131099885;

    /**
     * 白色遮罩，透明度70%
     */
    public static final int color_white_alpha_30 = 2131099886;

    /**
     * 默认深背景色
     */
    public static final int default_colour_dark_grey = 2131099890;

    /**
     * 默认浅背景色
     */
    public static final int default_colour_light_grey = 2131099891;

    /**
     * 占位图默认色
     */
    public static final int default_colour_pic = 2131099892;

    /**
     * The design_ run climbs by one from 2131099894 to divider at 2131099936, 43 fields. Each
     * design_dark_default_color_ field sits 13 below its design_default_color_ twin: background is
     * 2131099896 against 2131099909, and surface is 2131099908 against 2131099921. That spacing is
     * only a fact of these values, not a rule to compute with.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099894;
    public static final int design_box_stroke_color = 2131099895;
    public static final int design_dark_default_color_background = 2131099896;
    public static final int design_dark_default_color_error = 2131099897;
    public static final int design_dark_default_color_on_background = 2131099898;
    public static final int design_dark_default_color_on_error = 2131099899;
    public static final int design_dark_default_color_on_primary = 2131099900;
    public static final int design_dark_default_color_on_secondary = 2131099901;
    public static final int design_dark_default_color_on_surface = 2131099902;
    public static final int design_dark_default_color_primary = 2131099903;
    public static final int design_dark_default_color_primary_dark = 2131099904;
    public static final int design_dark_default_color_primary_variant = 2131099905;
    public static final int design_dark_default_color_secondary = 2131099906;
    public static final int design_dark_default_color_secondary_variant = 2131099907;
    public static final int design_dark_default_color_surface = 2131099908;
    public static final int design_default_color_background = 2131099909;
    public static final int design_default_color_error = 2131099910;
    public static final int design_default_color_on_background = 2131099911;
    public static final int design_default_color_on_error = 2131099912;
    public static final int design_default_color_on_primary = 2131099913;
    public static final int design_default_color_on_secondary = 2131099914;
    public static final int design_default_color_on_surface = 2131099915;
    public static final int design_default_color_primary = 2131099916;
    public static final int design_default_color_primary_dark = 2131099917;
    public static final int design_default_color_primary_variant = 2131099918;
    public static final int design_default_color_secondary = 2131099919;
    public static final int design_default_color_secondary_variant = 2131099920;
    public static final int design_default_color_surface = 2131099921;
    /**
     * Holds 2131099922. Other error-named fields are separate resources: error_color_material_dark
     * is 2131099960 and mtrl_error is 2131100117.
     */
    public static final int design_error = 2131099922;
    public static final int design_fab_shadow_end_color = 2131099923;
    public static final int design_fab_shadow_mid_color = 2131099924;
    public static final int design_fab_shadow_start_color = 2131099925;
    public static final int design_fab_stroke_end_inner_color = 2131099926;
    public static final int design_fab_stroke_end_outer_color = 2131099927;
    public static final int design_fab_stroke_top_inner_color = 2131099928;
    public static final int design_fab_stroke_top_outer_color = 2131099929;
    public static final int design_icon_tint = 2131099930;
    public static final int design_snackbar_background_color = 2131099931;
    public static final int dim_foreground_disabled_material_dark = 2131099932;
    public static final int dim_foreground_disabled_material_light = 2131099933;
    public static final int dim_foreground_material_dark = 2131099934;
    public static final int dim_foreground_material_light = 2131099935;
    public static final int divider = 2131099936;
    /**
     * The five double11_ fields run by one from 2131099940 to 2131099944.
     */
    public static final int double11_actionbar_bg = 2131099940;
    public static final int double11_default_icon = 2131099941;
    public static final int double11_msg_background = 2131099942;
    public static final int double11_msg_border = 2131099943;
    public static final int double11_msg_num = 2131099944;
    public static final int drop_down_list_footer_bg = 2131099955;
    public static final int drop_down_list_footer_button_text = 2131099956;
    /**
     * emui_color_gray_1, _10 and _7 take 2131099957, 2131099958 and 2131099959. In ID order 10
     * therefore comes before 7, since the values follow the text of the names, not the number at
     * their end.
     */
    public static final int emui_color_gray_1 = 2131099957;
    public static final int emui_color_gray_10 = 2131099958;
    public static final int emui_color_gray_7 = 2131099959;
    public static final int error_color_material_dark = 2131099960;
    public static final int error_color_material_light = 2131099961;
    /**
     * expand_top_end_color (2131099962) comes one below expand_top_start_color (2131099963), so
     * end precedes start in ID order.
     */
    public static final int expand_top_end_color = 2131099962;
    public static final int expand_top_start_color = 2131099963;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    /**
     * The last value before a jump: the next field in the file, uik_A_orange, is 2131100285, which
     * is 297 higher. The fields from load_more_loading_color through transparent hold values
     * inside that gap, yet they are listed after the wv_ block.
     */
    public static final int highlighted_text_material_dark = 2131099987;
    public static final int highlighted_text_material_light = 2131099988;

    /**
     * Opens a run that climbs by one through uik_toastShadow at 2131100332 and on to
     * uikit_color_white_1 at 2131100340, 56 values with no gap. Its value differs from A_orange's
     * 2131099648, and the shared ending in the two names makes no link between them.
     */
    public static final int uik_A_orange = 2131100285;

    public static final int uik_action_bar_dark = 2131100286;

    public static final int uik_action_bar_normal = 2131100287;

    public static final int uik_action_icon_dark = 2131100288;

    public static final int uik_action_icon_normal = 2131100289;

    public static final int uik_action_message_bg_dark = 2131100290;

    public static final int uik_action_message_bg_normal = 2131100291;

    public static final int uik_action_message_border_dark = 2131100292;

    public static final int uik_action_message_border_normal = 2131100293;

    public static final int uik_action_message_num_dark = 2131100294;

    public static final int uik_action_message_num_normal = 2131100295;

    /**
     * The uik_ names mix camel case and underscores, as uik_btnAlert beside
     * uik_action_message_num_normal. Java names are case sensitive, so a reference has to match
     * each name exactly as declared here.
     */
    public static final int uik_btnAlert = 2131100296;

    /**
     * 禁用按钮颜色
     */
    public static final int uik_btnDisabled = 2131100297;

    /**
     * widget_fragment_layout_btn_normal按钮颜色
     */
    public static final int uik_btnNormal = 2131100298;

    public static final int uik_btnSecondary = 2131100299;

    public static final int uik_choice_divider = 2131100300;

    public static final int uik_dialog_bg = 2131100301;

    public static final int uik_divider_color = 2131100302;

    public static final int uik_errorButtonBackgroud = 2131100303;

    public static final int uik_errorButtonColor = 2131100304;

    public static final int uik_errorIconColor = 2131100305;

    public static final int uik_errorSubTitleColor = 2131100306;

    public static final int uik_errorTitleColor = 2131100307;

    public static final int uik_load_more_footer_bg = 2131100308;

    /**
     * uik_mdBtnSelected holds 2131100309 and its Dark variant on the next line holds 2131100310.
     */
    public static final int uik_mdBtnSelected = 2131100309;

    public static final int uik_mdBtnSelectedDark = 2131100310;

    public static final int uik_mdContentColor = 2131100311;

    public static final int uik_mdDividerBlack = 2131100312;

    public static final int uik_mdDividerColor = 2131100313;

    public static final int uik_mdDividerWhite = 2131100314;

    public static final int uik_mdListDivider = 2131100315;

    public static final int uik_mdListItemAlert = 2131100316;

    public static final int uik_mdListItemNormal = 2131100317;

    public static final int uik_mdMaterialBlue600 = 2131100318;

    public static final int uik_mdMaterialBlue800 = 2131100319;

    public static final int uik_mdTitleColor = 2131100320;

    public static final int uik_progressBackground = 2131100321;

    public static final int uik_progressTextColor = 2131100322;

    public static final int uik_public_menu_item_new_bg = 2131100323;

    public static final int uik_public_menu_new_bg = 2131100324;

    public static final int uik_refresh_head_bg = 2131100325;

    public static final int uik_ringColor = 2131100326;

    /**
     * uik_status_bar_dark and uik_status_bar_normal hold 2131100327 and 2131100328. These are not
     * the same resources as status_bar_color_dark and status_bar_color_normal (2131100231 and
     * 2131100232), so each pair has to be chosen by its own name.
     */
    public static final int uik_status_bar_dark = 2131100327;

    public static final int uik_status_bar_normal = 2131100328;

    public static final int uik_text_color = 2131100329;

    public static final int uik_title_color = 2131100330;

    public static final int uik_toastBg = 2131100331;

    public static final int uik_toastShadow = 2131100332;
    /**
     * At 2131100333 this is one above uik_toastShadow, so the uik_ and uikit_ fields form one run
     * of values even though their prefixes differ.
     */
    public static final int uikit_color_grey_1 = 2131100333;
    public static final int uikit_color_grey_2 = 2131100334;


    public static final int uikit_color_grey_3 = 2131100335;
    public static final int uikit_color_grey_4 = 2131100336;
    public static final int uikit_color_grey_5 = 2131100337;
    public static final int uikit_color_grey_6 = 2131100338;
    /**
     * At 2131100339 it sorts after uikit_color_grey_6 (2131100338) and before uikit_color_white_1
     * (2131100340). Text order places the longer name right after its stem.
     */
    public static final int uikit_color_grey_6_highlight = 2131100339;
    public static final int uikit_color_white_1 = 2131100340;


    /**
     * The wv_ fields resume after the uik_ range. wv_dialog_fragment_color_transparent and
     * zenlarex_dialog_fragment_color_transparent further down are different IDs even though their
     * names share a suffix.
     */
    public static final int wv_diablo_bg = 2131100366;
    /**
     * wv_diablo_grey_1 and wv_diablo_grey_3 hold 2131100367 and 2131100368, neighbours by value
     * even though the numbers in their names skip 2. The suffix is not an index into the IDs.
     */
    public static final int wv_diablo_grey_1 = 2131100367;
    public static final int wv_diablo_grey_3 = 2131100368;
    public static final int wv_diablo_white = 2131100369;
    /**
     * At 2131100370 this is the largest value in the class. It is larger than the value of the
     * last field in the file, 2131100365, so the top of the range cannot be taken from the final
     * line.
     */
    public static final int wv_dialog_fragment_color_transparent = 2131100370;

    /**
     * 加载更多尾部的文案颜色
     */
    public static final int load_more_loading_color = 2131100034;



    /**
     * Holds 2131100036, two above load_more_loading_color (2131100034). From there the second
     * ascending run goes on to the end of the file, and no field in this class holds 2131100035.
     */
    public static final int main_tab_text_color_selector = 2131100036;
    /**
     * The material_ fields climb by one from 2131100037 to 2131100071, 35 in a row. Their shade
     * numbers sort as text: material_grey_300 is 2131100045 and material_grey_50 is 2131100046, so
     * 50 comes after 300 in ID order.
     */
    public static final int material_blue_grey_800 = 2131100037;
    public static final int material_blue_grey_900 = 2131100038;
    public static final int material_blue_grey_950 = 2131100039;
    public static final int material_cursor_color = 2131100040;
    public static final int material_deep_teal_200 = 2131100041;
    public static final int material_deep_teal_500 = 2131100042;
    public static final int material_divider_color = 2131100043;
    public static final int material_grey_100 = 2131100044;
    public static final int material_grey_300 = 2131100045;
    public static final int material_grey_50 = 2131100046;
    public static final int material_grey_600 = 2131100047;
    public static final int material_grey_800 = 2131100048;
    public static final int material_grey_850 = 2131100049;
    public static final int material_grey_900 = 2131100050;
    public static final int material_on_background_disabled = 2131100051;
    public static final int material_on_background_emphasis_high_type = 2131100052;
    public static final int material_on_background_emphasis_medium = 2131100053;
    public static final int material_on_primary_disabled = 2131100054;
    public static final int material_on_primary_emphasis_high_type = 2131100055;
    public static final int material_on_primary_emphasis_medium = 2131100056;
    public static final int material_on_surface_disabled = 2131100057;
    public static final int material_on_surface_emphasis_high_type = 2131100058;
    public static final int material_on_surface_emphasis_medium = 2131100059;
    public static final int material_on_surface_stroke = 2131100060;
    /**
     * The six material_slider_ fields take 2131100061 to 2131100066. Active entries come before
     * halo, and both come before the inactive and thumb entries, again in text order.
     */
    public static final int material_slider_active_tick_marks_color = 2131100061;
    public static final int material_slider_active_track_color = 2131100062;
    public static final int material_slider_halo_color = 2131100063;
    public static final int material_slider_inactive_tick_marks_color = 2131100064;
    public static final int material_slider_inactive_track_color = 2131100065;
    public static final int material_slider_thumb_color = 2131100066;
    public static final int material_timepicker_button_background = 2131100067;
    public static final int material_timepicker_button_stroke = 2131100068;
    public static final int material_timepicker_clock_text_color = 2131100069;
    public static final int material_timepicker_clockface = 2131100070;
    public static final int material_timepicker_modebutton_tint = 2131100071;


    /**
     * 左上角和双十一图标
     */
    public static final int message_icon_dark = 2131100075;

    /**
     * Holds 2131100076, one above message_icon_dark. Each message_ pair puts _dark first and
     * _normal right after it: 2131100077 and 2131100078, 2131100079 and 2131100080, 2131100081 and
     * 2131100082.
     */
    public static final int message_icon_normal = 2131100076;

    /**
     * 消息bar数量背景 在卡片 关注 场景变种使用
     */
    public static final int message_tip_bg_dark = 2131100077;


    public static final int message_tip_bg_normal = 2131100078;

    /**
     * 消息bar的边线
     */
    public static final int message_tip_line_dark = 2131100079;

    public static final int message_tip_line_normal = 2131100080;

    public static final int message_tip_num_dark = 2131100081;

    public static final int message_tip_num_normal = 2131100082;
    /**
     * Holds 2131100086, four above message_tip_num_normal. moments_tab_selected_bg then jumps to
     * 2131100095.
     */
    public static final int moments_bg = 2131100086;
    public static final int moments_tab_selected_bg = 2131100095;
    /**
     * The mtrl_ run climbs by one from 2131100098 to mtrl_textinput_hovered_box_stroke_color at
     * 2131100148, 51 fields in a row.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100098;
    public static final int mtrl_btn_ripple_color = 2131100099;
    public static final int mtrl_btn_stroke_color_selector = 2131100100;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100101;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100102;
    public static final int mtrl_btn_text_color_disabled = 2131100103;
    public static final int mtrl_btn_text_color_selector = 2131100104;
    public static final int mtrl_btn_transparent_bg_color = 2131100105;
    public static final int mtrl_calendar_item_stroke_color = 2131100106;
    public static final int mtrl_calendar_selected_range = 2131100107;
    public static final int mtrl_card_view_foreground = 2131100108;
    public static final int mtrl_card_view_ripple = 2131100109;
    public static final int mtrl_chip_background_color = 2131100110;
    public static final int mtrl_chip_close_icon_tint = 2131100111;
    public static final int mtrl_chip_surface_color = 2131100112;
    public static final int mtrl_chip_text_color = 2131100113;
    public static final int mtrl_choice_chip_background_color = 2131100114;
    public static final int mtrl_choice_chip_ripple_color = 2131100115;
    public static final int mtrl_choice_chip_text_color = 2131100116;
    public static final int mtrl_error = 2131100117;
    public static final int mtrl_fab_bg_color_selector = 2131100118;
    public static final int mtrl_fab_icon_text_color_selector = 2131100119;
    public static final int mtrl_fab_ripple_color = 2131100120;
    public static final int mtrl_filled_background_color = 2131100121;
    public static final int mtrl_filled_icon_tint = 2131100122;
    public static final int mtrl_filled_stroke_color = 2131100123;
    public static final int mtrl_indicator_text_color = 2131100124;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100125;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100126;
    public static final int mtrl_navigation_bar_item_tint = 2131100127;
    public static final int mtrl_navigation_bar_ripple_color = 2131100128;
    public static final int mtrl_navigation_item_background_color = 2131100129;
    public static final int mtrl_navigation_item_icon_tint = 2131100130;
    public static final int mtrl_navigation_item_text_color = 2131100131;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100132;
    public static final int mtrl_on_surface_ripple_color = 2131100133;
    public static final int mtrl_outlined_icon_tint = 2131100134;
    public static final int mtrl_outlined_stroke_color = 2131100135;
    public static final int mtrl_popupmenu_overlay_color = 2131100136;
    public static final int mtrl_scrim_color = 2131100137;
    public static final int mtrl_tabs_colored_ripple_color = 2131100138;
    public static final int mtrl_tabs_icon_color_selector = 2131100139;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100140;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100141;
    public static final int mtrl_tabs_ripple_color = 2131100142;
    public static final int mtrl_text_btn_text_color_selector = 2131100143;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100144;
    public static final int mtrl_textinput_disabled_color = 2131100145;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100146;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100147;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100148;
    /**
     * These four fields take 2131100152 to 2131100155, and player_controller_show_bg follows four
     * above at 2131100159.
     */
    public static final int navigation_tab_default_color = 2131100152;
    public static final int notification_action_color_filter = 2131100153;
    public static final int notification_icon_bg_color = 2131100154;
    public static final int notification_material_background_media_default_color = 2131100155;
    public static final int player_controller_show_bg = 2131100159;
    /**
     * The eight primary_ fields take 2131100176 to 2131100183, each _dark directly followed by its
     * _light. privacy_indicator_mask_color continues at 2131100184.
     */
    public static final int primary_dark_material_dark = 2131100176;
    public static final int primary_dark_material_light = 2131100177;
    public static final int primary_material_dark = 2131100178;
    public static final int primary_material_light = 2131100179;
    public static final int primary_text_default_material_dark = 2131100180;
    public static final int primary_text_default_material_light = 2131100181;
    public static final int primary_text_disabled_material_dark = 2131100182;
    public static final int primary_text_disabled_material_light = 2131100183;
    public static final int privacy_indicator_mask_color = 2131100184;
    public static final int radiobutton_themeable_attribute_color = 2131100190;
    /**
     * The bare red holds 2131100191, which is not the value of biu_color_red (2131099788),
     * biu_color_red_2 or biu_color_red_3. Resolve whichever is meant, and don't take the short
     * name as standing for the others.
     */
    public static final int red = 2131100191;
    public static final int ripple_material_dark = 2131100193;
    public static final int ripple_material_light = 2131100194;
    public static final int secondary_text_default_material_dark = 2131100219;
    public static final int secondary_text_default_material_light = 2131100220;
    public static final int secondary_text_disabled_material_dark = 2131100221;
    public static final int secondary_text_disabled_material_light = 2131100222;
    /**
     * The status_bar_color pair holds 2131100231 and 2131100232. The six switch_thumb_ fields
     * follow from 2131100234 to 2131100239.
     */
    public static final int status_bar_color_dark = 2131100231;
    public static final int status_bar_color_normal = 2131100232;
    public static final int switch_thumb_disabled_material_dark = 2131100234;
    public static final int switch_thumb_disabled_material_light = 2131100235;
    public static final int switch_thumb_material_dark = 2131100236;
    public static final int switch_thumb_material_light = 2131100237;
    public static final int switch_thumb_normal_material_dark = 2131100238;
    public static final int switch_thumb_normal_material_light = 2131100239;
    public static final int tab_text_color_selector = 2131100242;
    public static final int tag_divider = 2131100245;
    /**
     * The four test_ fields take 2131100248 to 2131100251 and are ordinary constants like every
     * other field here.
     */
    public static final int test = 2131100248;
    public static final int test_color = 2131100249;
    public static final int test_mtrl_calendar_day = 2131100250;
    public static final int test_mtrl_calendar_day_selected = 2131100251;
    /**
     * The text_ run climbs by one from 2131100252 to text_stroke_btn_pressed at 2131100268, 17
     * fields. text_1st, text_2nd and text_3rd hold 2131100252 to 2131100254.
     */
    public static final int text_1st = 2131100252;
    public static final int text_2nd = 2131100253;
    public static final int text_3rd = 2131100254;
    /**
     * text_btn_disabled, normal and pressed hold 2131100255 to 2131100257, which is 492 above
     * bg_btn_disabled, normal and pressed (2131099763 to 2131099765). The two trios share suffixes
     * and order but are separate resources, one per name.
     */
    public static final int text_btn_disabled = 2131100255;
    public static final int text_btn_normal = 2131100256;
    public static final int text_btn_pressed = 2131100257;
    public static final int text_headline = 2131100258;
    public static final int text_hlt = 2131100259;
    public static final int text_hlt_dark = 2131100260;
    public static final int text_light = 2131100261;
    public static final int text_link = 2131100262;
    public static final int text_list_subtitle = 2131100263;
    public static final int text_list_title = 2131100264;
    public static final int text_prompt_light = 2131100265;
    public static final int text_shallow = 2131100266;
    public static final int text_stroke_btn_normal = 2131100267;
    public static final int text_stroke_btn_pressed = 2131100268;
    /**
     * toast_title1_text, toast_title2_text and the two tooltip_ fields take 2131100271 to
     * 2131100274.
     */
    public static final int toast_title1_text = 2131100271;
    public static final int toast_title2_text = 2131100272;
    public static final int tooltip_background_dark = 2131100273;
    public static final int tooltip_background_light = 2131100274;

    /**
     * 话题树
     */
    public static final int topic_tree_bg_color = 2131100280;

    /**
     * Several fields share the word transparent: transparent, vessel_transparent,
     * wv_dialog_fragment_color_transparent and zenlarex_dialog_fragment_color_transparent.
     * Comparing their IDs says nothing about whether the resolved colors are equal, so resolve
     * both before comparing.
     */
    public static final int transparent = 2131100284;
    /**
     * Holds 2131100359, which is 75 above the bare transparent (2131100284) and not the same
     * resource.
     */
    public static final int vessel_transparent = 2131100359;
    /**
     * Holds 2131100364, one below the next field and 557 above black (2131099807).
     */
    public static final int white = 2131100364;
    /**
     * The last field in the file, at 2131100365, one below wv_diablo_bg (2131100366). It closes
     * the second ascending run just under the values of the wv_ block listed earlier.
     */
    public static final int zenlarex_dialog_fragment_color_transparent = 2131100365;
}
