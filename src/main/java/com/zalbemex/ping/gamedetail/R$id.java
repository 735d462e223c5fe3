/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and no
 * code that runs beyond assigning literals. Every field is static, final and set from an int
 * literal, so Java treats it as a compile-time constant and copies its value into any class that
 * reads it. Names follow ASCII order, with capitals before lower case and shorter prefixes first,
 * and the values climb as the list goes down. A name's place in the list therefore matches its
 * place in the number sequence. No call order applies, since reading any field needs nothing set
 * up first.
 */
package com.zalbemex.ping.gamedetail;

/**
 * The class is final, so no subclass can add or hide fields. It declares no constructor, so Java
 * supplies a public no-argument one and an instance can still be made, but it would carry nothing
 * because all members are static. Callers hold inlined copies of these literals. A changed value
 * reaches a reading class only after that class is compiled again, and an old build keeps the old
 * number with no error at run time.
 */
public final class R$id {
    /**
     * ALT opens the table with its lowest value, 2131296256. Every later value is larger, so any
     * id read from this class falls at or above this number. BOTH on the next line is exactly one
     * higher at 2131296257, the step that most, but not all, neighbours follow.
     */
    public static final int ALT = 2131296256;
    /**
     * Java names are case sensitive, so BOTH here and both further down are two separate fields
     * with separate values, 2131296257 against 2131296622. Reaching for the wrong spelling still
     * compiles and silently yields the other number. The same holds for NONE and none, which carry
     * 2131296269 and 2131297815.
     */
    public static final int BOTH = 2131296257;
    public static final int BOTTOM_END = 2131296258;
    public static final int BOTTOM_START = 2131296259;
    /**
     * This group sorts between BOTTOM_START and CTRL because ASCII places capitals before lower
     * case. Comparing BOTTOM_START with the name on this line, the first letters match and the
     * second letters differ: 'O' is 0x4F and 'a' is 0x61. The capital wins, so the all-capitals
     * name comes first and takes the smaller value.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    /**
     * CTRL at 2131296264 follows the four fields above it by one step each. Inside a switch over
     * an int, case labels must be distinct constants. Because the values here rise down the list,
     * two fields from this class never collide when used as separate labels in one switch.
     */
    public static final int CTRL = 2131296264;
    /**
     * CW270 lands before CW90 because the ordering compares characters one at a time and does not
     * read numbers. At the third character '2' (0x32) sorts below '9' (0x39), so CW270 takes
     * 2131296265 and CW90 takes 2131296266. The digits in a name say nothing about which value is
     * larger.
     */
    public static final int CW270 = 2131296265;
    public static final int CW90 = 2131296266;
    public static final int FUNCTION = 2131296267;
    public static final int META = 2131296268;
    /**
     * NONE is the all-capitals form and is unrelated to the lower-case none declared later at
     * 2131297815. A lookup that expects one will not match a value stored under the other, even
     * though the spellings differ only in case.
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
     * The step from SYM at 2131296276 to TOP_END at 2131296282 is 6 rather than 1. Values are
     * therefore not consecutive across the table, and one id must never be computed by adding an
     * offset to another. TOP_END and TOP_START keep the plain order rule: 'E' sorts before 'S', so
     * END gets the smaller number.
     */
    public static final int TOP_END = 2131296282;
    public static final int TOP_START = 2131296283;
    public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 2131296284;
    public static final int WEB_VIEW_CLIENT_DELEGATE = 2131296285;
    /**
     * accelerate is the first lower-case name and follows the last capital entry. Its first
     * character 'a' (0x61) sorts after 'W' (0x57), which starts the entry just above. From here on
     * the list runs through lower-case names from a to z.
     */
    public static final int accelerate = 2131296317;
    public static final int accessibility_action_clickable_span = 2131296318;
    /**
     * These thirty-two fields run from suffix _0 to _31 in string order, not counting order. So _1
     * is 2131296320, _10 is one higher at 2131296321, and _2 only appears at 2131296331. Adding n
     * to the _0 value does not reach suffix n. For example, _0 plus 2 is 2131296321, which is _10
     * and not _2.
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
    /**
     * _2 arrives only after _10 through _19, because the character '2' sorts after every suffix
     * that starts with '1'. Its value is 2131296331, twelve above _0 at 2131296319, even though
     * its suffix is 2.
     */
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
    public static final int accessibility_custom_action_4 = 2131296345;
    public static final int accessibility_custom_action_5 = 2131296346;
    public static final int accessibility_custom_action_6 = 2131296347;
    public static final int accessibility_custom_action_7 = 2131296348;
    public static final int accessibility_custom_action_8 = 2131296349;
    /**
     * _9 closes the block at 2131296350. That is 31 above _0 at 2131296319, so these thirty-two
     * names fill one unbroken run of thirty-two values. Inside this block, and only here, a
     * field's distance from _0 equals its position in string order.
     */
    public static final int accessibility_custom_action_9 = 2131296350;
    /**
     * action0 sits before action_bar because '0' (0x30) sorts below '_' (0x5F). Its value
     * 2131296361 is 11 above the block just closed, another place where neighbouring values are
     * not one apart.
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
    public static final int actions = 2131296382;
    public static final int activity_chooser_view_content = 2131296383;
    public static final int add = 2131296387;
    /**
     * The four entries named for load-more states run 2131296389 to 2131296392 without a break.
     * The list-view template entries that follow continue the run to 2131296396, because the name
     * prefix ag_layout sorts before ag_list.
     */
    public static final int ag_layout_load_more_error = 2131296389;
    public static final int ag_layout_load_more_has_more = 2131296390;
    public static final int ag_layout_load_more_loading = 2131296391;
    public static final int ag_layout_load_more_no_more = 2131296392;
    public static final int ag_list_view_template_layout_load_more = 2131296393;
    public static final int ag_list_view_template_layout_refresh = 2131296394;
    public static final int ag_list_view_template_layout_state = 2131296395;
    public static final int ag_list_view_template_list_view = 2131296396;
    public static final int album = 2131296398;
    public static final int alertTitle = 2131296399;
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
    public static final int arc = 2131296576;
    public static final int arrow = 2131296577;
    public static final int asConfigured = 2131296578;
    public static final int async = 2131296579;
    public static final int at_track_fragment_id = 2131296580;
    public static final int at_track_view_item = 2131296581;
    public static final int at_track_view_item_click = 2131296582;
    public static final int at_track_view_page_id = 2131296583;
    public static final int auto = 2131296586;
    /**
     * auto comes first in its family because a name that is a prefix of another sorts before it.
     * autoComplete follows, and its variants with ToEnd and ToStart come next. automatic comes
     * last because 'm' (0x6D) sorts after 'C' (0x43).
     */
    public static final int autoComplete = 2131296587;
    public static final int autoCompleteToEnd = 2131296588;
    public static final int autoCompleteToStart = 2131296589;
    public static final int automatic = 2131296590;
    public static final int avatar = 2131296591;
    public static final int back = 2131296593;
    /**
     * back_btn and back_img sort before background because '_' (0x5F) is below 'g' (0x67) at the
     * fifth character. So background takes 2131296599, after both underscore names. backward comes
     * last at 2131296601, since 'w' is above 'g'.
     */
    public static final int back_btn = 2131296596;
    public static final int back_img = 2131296597;
    public static final int background = 2131296599;
    public static final int background_view = 2131296600;
    public static final int backward = 2131296601;
    public static final int barrier = 2131296606;
    public static final int baseline = 2131296607;
    public static final int battery_and_time = 2131296608;
    public static final int battery_img = 2131296609;
    public static final int battery_percent_text = 2131296610;
    public static final int beginning = 2131296612;
    public static final int biu_space_download_progress = 2131296616;
    public static final int biu_webview_layout = 2131296617;
    public static final int blocking = 2131296619;
    public static final int bold = 2131296620;
    public static final int both = 2131296622;
    public static final int bottom = 2131296623;
    public static final int bottom_frame = 2131296624;
    public static final int bottom_layout = 2131296625;
    public static final int bottom_line = 2131296626;
    public static final int bottom_loading_animation_view = 2131296627;
    public static final int bottom_pb = 2131296628;
    public static final int bottom_view = 2131296629;
    public static final int bounce = 2131296630;
    public static final int brightnessAnimationView = 2131296634;
    public static final int brightnessProgressView = 2131296635;
    public static final int browser_fragment_layout = 2131296636;
    /**
     * btnLeft and btnRight precede btn_cancel because capital 'L' (0x4C) and 'R' (0x52) sort below
     * '_'. The two spellings, a capitalised word after btn and an underscore after btn, land in
     * separate stretches of values.
     */
    public static final int btnLeft = 2131296639;
    public static final int btnRight = 2131296641;
    public static final int btn_cancel = 2131296646;
    public static final int btn_close = 2131296647;
    public static final int btn_completion_back = 2131296648;
    public static final int btn_error_retry = 2131296650;
    public static final int btn_mute = 2131296664;
    public static final int btn_replay = 2131296666;
    public static final int btn_video_play = 2131296670;
    public static final int btn_wifi_cancel = 2131296671;
    public static final int btn_wifi_confirm = 2131296672;
    public static final int button = 2131296676;
    public static final int buttonPanel = 2131296679;
    public static final int button_bg = 2131296680;
    public static final int button_container = 2131296681;
    public static final int camera = 2131296685;
    public static final int cancel = 2131296686;
    public static final int cancel_action = 2131296687;
    public static final int cancel_button = 2131296688;
    public static final int center = 2131296701;
    /**
     * centerBottom and centerTop sort before center_horizontal and center_vertical because the
     * capital letters after center are lower than '_'. All four still follow plain center, which
     * is a prefix of each.
     */
    public static final int centerBottom = 2131296702;
    public static final int centerTop = 2131296703;
    public static final int center_horizontal = 2131296704;
    public static final int center_vertical = 2131296705;
    public static final int chad_load_more = 2131296706;
    public static final int chain = 2131296707;
    public static final int chains = 2131296709;
    public static final int change_with_attribute = 2131296714;
    public static final int checkbox = 2131296716;
    public static final int checked = 2131296717;
    public static final int chip = 2131296718;
    /**
     * chip1, chip2 and chip3 hold 2131296719, 2131296720 and 2131296721, one apart. The suffixes
     * happen to line up with the values here only because the suffixes are single digits and no
     * other name falls between them.
     */
    public static final int chip1 = 2131296719;
    public static final int chip2 = 2131296720;
    public static final int chip3 = 2131296721;
    public static final int chip_group = 2131296722;
    public static final int chronometer = 2131296723;
    public static final int circle = 2131296724;
    public static final int circle_center = 2131296725;
    public static final int cl_ping_way_container = 2131296742;
    public static final int cl_vm_container = 2131296753;
    public static final int clear_text = 2131296758;
    public static final int clip_drawable = 2131296761;
    public static final int clip_horizontal = 2131296762;
    public static final int clip_vertical = 2131296763;
    public static final int clockwise = 2131296764;
    public static final int close = 2131296765;
    public static final int collapseActionView = 2131296812;
    public static final int compress = 2131296825;
    public static final int confirm = 2131296826;
    public static final int confirm_button = 2131296827;
    public static final int container = 2131296833;
    public static final int content = 2131296834;
    public static final int contentPanel = 2131296835;
    public static final int contentTextLayout = 2131296836;
    public static final int content_layout = 2131296837;
    public static final int content_text = 2131296838;
    public static final int content_view = 2131296839;
    public static final int contiguous = 2131296840;
    public static final int control_layout = 2131296842;
    public static final int controller_tis = 2131296843;
    public static final int controller_tis_layout = 2131296844;
    public static final int controllers_container = 2131296845;
    public static final int coordinator = 2131296846;
    public static final int cos = 2131296849;
    public static final int count_down_timer_view_container = 2131296850;
    public static final int counterclockwise = 2131296851;
    public static final int cover_bottom_seek_bar = 2131296852;
    public static final int cover_img = 2131296853;
    public static final int cover_player_controller_bottom_container = 2131296854;
    public static final int cover_player_controller_definition_panel_view = 2131296855;
    public static final int cover_player_controller_definition_rv = 2131296856;
    public static final int cover_player_controller_image_view_back_icon = 2131296857;
    public static final int cover_player_controller_image_view_play_state = 2131296858;
    public static final int cover_player_controller_image_view_switch_screen = 2131296859;
    public static final int cover_player_controller_left_lock = 2131296860;
    public static final int cover_player_controller_right_lock = 2131296861;
    public static final int cover_player_controller_seek_bar = 2131296862;
    public static final int cover_player_controller_speed_rate_container = 2131296863;
    public static final int cover_player_controller_speed_rate_panel_view = 2131296864;
    public static final int cover_player_controller_text_view_curr_time = 2131296865;
    public static final int cover_player_controller_text_view_definition = 2131296866;
    public static final int cover_player_controller_text_view_speed_rate = 2131296867;
    public static final int cover_player_controller_text_view_total_time = 2131296868;
    public static final int cover_player_controller_text_view_video_title = 2131296869;
    public static final int cover_player_controller_time_divider = 2131296870;
    public static final int cover_player_controller_top_container = 2131296871;
    public static final int curr_pos = 2131296876;
    public static final int currentPositionTextView = 2131296877;
    public static final int custom = 2131296880;
    public static final int customPanel = 2131296881;
    public static final int cut = 2131296882;
    public static final int dash = 2131296888;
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
    /**
     * The twelve fields with the dinamic prefix followed by a capital run from 2131296923 to
     * 2131296934. The difference is 11, so they fill twelve consecutive values.
     * dinamic_preview_back comes after all of them, because '_' (0x5F) sorts above every capital
     * letter.
     */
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
    public static final int disjoint = 2131296945;
    public static final int divider = 2131296946;
    public static final int divider_1 = 2131296947;
    public static final int divider_2 = 2131296948;
    public static final int download = 2131296950;
    public static final int downloadError = 2131296951;
    public static final int download_btn = 2131296954;
    public static final int download_button = 2131296955;
    public static final int download_manager_btn = 2131296956;
    /**
     * The six drag names, dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp, are in
     * alphabetical order of their direction word. Their values run from 2131296960 to 2131296965
     * with no break.
     */
    public static final int dragDown = 2131296960;
    public static final int dragEnd = 2131296961;
    public static final int dragLeft = 2131296962;
    public static final int dragRight = 2131296963;
    public static final int dragStart = 2131296964;
    public static final int dragUp = 2131296965;
    public static final int drop_down_list_footer_button = 2131296966;
    public static final int dropdown_menu = 2131296967;
    public static final int dur = 2131296970;
    public static final int duration = 2131296971;
    /**
     * The dx_ group does not step evenly. dx_switch_set_background_on_view is 2131296984 while
     * dx_tag_expanded_widget_on_view is 2131296986, two apart. Code that walks these ids by
     * incrementing would skip or misread entries.
     */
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
    public static final int edittext = 2131297006;
    public static final int elastic = 2131297007;
    public static final int empty = 2131297010;
    public static final int empty_button = 2131297011;
    public static final int empty_image = 2131297012;
    public static final int empty_subtitle = 2131297013;
    public static final int empty_title = 2131297014;
    public static final int empty_view = 2131297015;
    public static final int enable_service_text = 2131297016;
    /**
     * end, endToStart and end_padder show all three ordering rules in one place. The bare prefix
     * comes first, then the capital 'T' (0x54), then '_' (0x5F).
     */
    public static final int end = 2131297017;
    public static final int endToStart = 2131297018;
    public static final int end_padder = 2131297019;
    public static final int enterAlways = 2131297020;
    public static final int enterAlwaysCollapsed = 2131297021;
    public static final int error = 2131297024;
    public static final int error_image = 2131297025;
    public static final int error_msg_text = 2131297026;
    public static final int error_subtitle = 2131297028;
    public static final int error_title = 2131297029;
    public static final int error_view = 2131297030;
    public static final int et_input = 2131297034;
    public static final int exitUntilCollapsed = 2131297037;
    public static final int expand = 2131297039;
    public static final int expand_activities_button = 2131297040;
    public static final int expanded_menu = 2131297043;
    public static final int fade = 2131297045;
    /**
     * fill_horizontal and fill_vertical sort before filled because '_' (0x5F) is below 'e' (0x65)
     * at the fifth character. So filled takes 2131297053, after both underscore names.
     */
    public static final int fill = 2131297050;
    public static final int fill_horizontal = 2131297051;
    public static final int fill_vertical = 2131297052;
    public static final int filled = 2131297053;
    public static final int fixed = 2131297056;
    /**
     * flAlertBackground precedes fl_bg because capital 'A' sorts below '_'. It takes 2131297057,
     * while the fl_ family starts at 2131297063.
     */
    public static final int flAlertBackground = 2131297057;
    public static final int fl_bg = 2131297063;
    public static final int fl_biu_space_container = 2131297064;
    public static final int fl_bottom_container = 2131297066;
    public static final int fl_container = 2131297072;
    public static final int fl_content_container = 2131297074;
    public static final int fl_icon = 2131297084;
    public static final int fl_image = 2131297085;
    public static final int fl_page_container = 2131297095;
    public static final int fl_search_container = 2131297101;
    public static final int fl_video_container = 2131297113;
    public static final int flip = 2131297117;
    public static final int floating = 2131297120;
    public static final int floats_window_container = 2131297121;
    public static final int follow_btn = 2131297122;
    public static final int forever = 2131297124;
    public static final int forward = 2131297125;
    public static final int fragment_container = 2131297126;
    public static final int fragment_container_view_tag = 2131297127;
    public static final int framework_slice = 2131297130;
    public static final int gallery_item_iv = 2131297134;
    public static final int gallery_item_mask_fl = 2131297135;
    public static final int gallery_item_progress_pv = 2131297136;
    /**
     * The three names starting with game and a capital letter follow the capital-letter order 'C',
     * 'I', 'N'. They hold 2131297138 to 2131297140 and come before game_tag_list, since capitals
     * sort below '_'.
     */
    public static final int gameCateTextView = 2131297138;
    public static final int gameIconImageView = 2131297139;
    public static final int gameNameTextView = 2131297140;
    public static final int game_tag_list = 2131297145;
    public static final int gestureBrightnessLayout = 2131297148;
    public static final int gestureFastForwardLayout = 2131297149;
    public static final int gestureSpeedLayout = 2131297150;
    public static final int gestureVolumeLayout = 2131297151;
    public static final int ghost_view = 2131297152;
    public static final int ghost_view_holder = 2131297153;
    public static final int gone = 2131297154;
    public static final int group_divider = 2131297159;
    public static final int groups = 2131297163;
    public static final int guideline = 2131297166;
    public static final int hardware = 2131297167;
    public static final int header_title = 2131297171;
    public static final int header_view = 2131297172;
    public static final int home = 2131297175;
    public static final int homeAsUp = 2131297176;
    public static final int honorRequest = 2131297177;
    public static final int horizontal = 2131297178;
    public static final int icon = 2131297181;
    public static final int icon_ad_entrance = 2131297182;
    public static final int icon_group = 2131297183;
    public static final int ifRoom = 2131297207;
    public static final int ignore = 2131297208;
    public static final int ignoreRequest = 2131297209;
    public static final int image = 2131297210;
    /**
     * imageView (2131297211) and image_view (2131297216) are distinct fields five apart. img and
     * image are separate again at 2131297217 and 2131297210. A value read from one of these
     * spellings will not equal any of the others.
     */
    public static final int imageView = 2131297211;
    public static final int image_choice = 2131297212;
    public static final int image_view = 2131297216;
    public static final int img = 2131297217;
    public static final int img_desc = 2131297218;
    public static final int img_desc_layout = 2131297219;
    public static final int indicator = 2131297227;
    public static final int info = 2131297228;
    public static final int innerContainer = 2131297229;
    public static final int invisible = 2131297239;
    public static final int inward = 2131297240;
    public static final int italic = 2131297241;
    public static final int item_touch_helper_previous_elevation = 2131297243;
    /**
     * ivBackground at 2131297245 and iv_background at 2131297264 differ only in spelling style,
     * yet hold different numbers 19 apart. The capitalised form sorts first because 'B' is below
     * '_'.
     */
    public static final int ivBackground = 2131297245;
    public static final int ivIcon = 2131297249;
    public static final int iv_anim = 2131297259;
    public static final int iv_arrow = 2131297260;
    public static final int iv_avatar = 2131297261;
    public static final int iv_back = 2131297263;
    public static final int iv_background = 2131297264;
    public static final int iv_banner = 2131297265;
    public static final int iv_blur_bg = 2131297273;
    public static final int iv_cancel = 2131297275;
    public static final int iv_check = 2131297281;
    public static final int iv_close = 2131297282;
    public static final int iv_complete_back = 2131297285;
    public static final int iv_completion_icon = 2131297287;
    public static final int iv_cover = 2131297288;
    public static final int iv_cover_image = 2131297289;
    public static final int iv_delete = 2131297293;
    public static final int iv_emoji = 2131297296;
    public static final int iv_expand = 2131297299;
    public static final int iv_game_icon = 2131297306;
    public static final int iv_header = 2131297318;
    public static final int iv_icon = 2131297319;
    public static final int iv_image = 2131297322;
    public static final int iv_img = 2131297323;
    public static final int iv_message = 2131297343;
    public static final int iv_more = 2131297347;
    /**
     * iv_one, iv_three and iv_two are ordered by spelling, so three precedes two. iv_one is
     * 2131297354, iv_three is 2131297406 and iv_two is 2131297416. The counting word in the name
     * does not predict the order of the values.
     */
    public static final int iv_one = 2131297354;
    public static final int iv_play_btn = 2131297362;
    public static final int iv_player_replay = 2131297363;
    public static final int iv_reward_img = 2131297382;
    public static final int iv_score_icon = 2131297388;
    public static final int iv_scroll_to_top = 2131297389;
    public static final int iv_search = 2131297390;
    public static final int iv_share = 2131297391;
    public static final int iv_switch = 2131297400;
    public static final int iv_three = 2131297406;
    public static final int iv_tips = 2131297407;
    public static final int iv_tips_icon = 2131297409;
    public static final int iv_two = 2131297416;
    public static final int iv_type = 2131297417;
    public static final int jumpToEnd = 2131297433;
    public static final int jumpToStart = 2131297434;
    public static final int labeled = 2131297436;
    public static final int layout = 2131297439;
    public static final int layout_content = 2131297447;
    public static final int layout_refresh = 2131297453;
    public static final int lb_score_container = 2131297462;
    public static final int lb_tag_list = 2131297463;
    public static final int lb_top_score = 2131297464;
    public static final int lb_way_list = 2131297465;
    public static final int left = 2131297466;
    public static final int leftBottom = 2131297467;
    public static final int leftCenter = 2131297468;
    public static final int leftToRight = 2131297469;
    public static final int leftTop = 2131297470;
    public static final int left_bottom = 2131297471;
    public static final int left_up = 2131297473;
    /**
     * line, line1, line3 and linear follow character order: the bare prefix first, then '1' (0x31)
     * and '3' (0x33), then 'a' (0x61). Their values are 2131297482 to 2131297485 with no break.
     */
    public static final int line = 2131297482;
    public static final int line1 = 2131297483;
    public static final int line3 = 2131297484;
    public static final int linear = 2131297485;
    public static final int list = 2131297486;
    public static final int listMode = 2131297487;
    public static final int list_footer = 2131297488;
    public static final int list_item = 2131297489;
    public static final int listview = 2131297491;
    public static final int listview_padding = 2131297492;
    public static final int ll_authr = 2131297506;
    public static final int ll_auto_download = 2131297507;
    public static final int ll_background_description = 2131297508;
    public static final int ll_base_menu_bar = 2131297510;
    public static final int ll_bottom = 2131297514;
    public static final int ll_complete_content = 2131297523;
    public static final int ll_container = 2131297525;
    public static final int ll_error = 2131297537;
    public static final int ll_game_info_container = 2131297550;
    public static final int ll_game_tag = 2131297551;
    public static final int ll_image_list = 2131297560;
    public static final int ll_intelligence_item = 2131297564;
    public static final int ll_iv_container = 2131297567;
    public static final int ll_list_container = 2131297570;
    public static final int ll_load_more_container = 2131297573;
    public static final int ll_menu = 2131297577;
    public static final int ll_play_tips = 2131297602;
    public static final int ll_release = 2131297616;
    public static final int ll_tips = 2131297633;
    public static final int ll_webview_tips = 2131297651;
    public static final int ll_wifi_layout = 2131297653;
    public static final int load_more_complete = 2131297659;
    public static final int load_more_end = 2131297660;
    public static final int load_more_error = 2131297661;
    public static final int load_more_load_complete_view = 2131297662;
    public static final int load_more_load_end_view = 2131297663;
    public static final int load_more_load_fail_view = 2131297664;
    public static final int load_more_loading = 2131297665;
    public static final int load_more_loading_view = 2131297666;
    public static final int loading = 2131297667;
    public static final int loading_layout = 2131297668;
    public static final int loading_progress = 2131297669;
    public static final int loading_text = 2131297670;
    public static final int loading_view = 2131297671;
    public static final int lock = 2131297672;
    public static final int loginContainer = 2131297673;
    public static final int lottie_layer_name = 2131297678;
    /**
     * ltIntercept and ltRedPoint sort before lt_icon because capitals come below '_'. lt_number1
     * to lt_number3 further down hold three consecutive values, 2131297690 to 2131297692.
     */
    public static final int ltIntercept = 2131297682;
    public static final int ltRedPoint = 2131297684;
    public static final int lt_icon = 2131297687;
    public static final int lt_load_more = 2131297688;
    public static final int lt_loading = 2131297689;
    public static final int lt_number1 = 2131297690;
    public static final int lt_number2 = 2131297691;
    public static final int lt_number3 = 2131297692;
    public static final int lt_pulling = 2131297693;
    public static final int lt_score = 2131297694;
    public static final int lt_scroll_bar = 2131297695;
    public static final int main_navigation_community_tab_tv = 2131297702;
    public static final int main_navigation_explore_tab_tv = 2131297703;
    public static final int main_navigation_index_tab_tv = 2131297704;
    public static final int main_navigation_search_tab_tv = 2131297705;
    public static final int mask = 2131297708;
    public static final int mask_view_load_err = 2131297710;
    public static final int mask_view_loading = 2131297711;
    public static final int mask_view_no_data_error_tips = 2131297712;
    public static final int mask_view_no_data_progressbar = 2131297713;
    public static final int mask_view_progressbar = 2131297714;
    public static final int mask_view_refresh = 2131297715;
    public static final int masked = 2131297716;
    /**
     * match_parent holds 2131297718, and wrap_content near the end of the table holds 2131299028.
     * Both are plain int entries like the others here, and nothing in this class ties them to any
     * other meaning.
     */
    public static final int match_parent = 2131297718;
    public static final int material_clock_display = 2131297719;
    public static final int material_clock_face = 2131297720;
    public static final int material_clock_hand = 2131297721;
    public static final int material_clock_period_am_button = 2131297722;
    public static final int material_clock_period_pm_button = 2131297723;
    public static final int material_clock_period_toggle = 2131297724;
    public static final int material_hour_text_input = 2131297725;
    public static final int material_hour_tv = 2131297726;
    public static final int material_label = 2131297727;
    public static final int material_minute_text_input = 2131297728;
    public static final int material_minute_tv = 2131297729;
    public static final int material_textinput_timepicker = 2131297730;
    public static final int material_timepicker_cancel_button = 2131297731;
    public static final int material_timepicker_container = 2131297732;
    public static final int material_timepicker_edit_text = 2131297733;
    public static final int material_timepicker_mode_button = 2131297734;
    public static final int material_timepicker_ok_button = 2131297735;
    public static final int material_timepicker_view = 2131297736;
    public static final int material_value_index = 2131297737;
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
    public static final int more_tools_iv = 2131297761;
    public static final int motion_base = 2131297762;
    public static final int mtrl_anchor_parent = 2131297763;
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
    public static final int mtrl_view_tag_bottom_padding = 2131297785;
    public static final int multiply = 2131297789;
    public static final int name = 2131297791;
    public static final int navigation_bar_item_active_indicator_view = 2131297793;
    public static final int navigation_bar_item_icon_container = 2131297794;
    public static final int navigation_bar_item_icon_view = 2131297795;
    public static final int navigation_bar_item_labels_group = 2131297796;
    public static final int navigation_bar_item_large_label_view = 2131297797;
    public static final int navigation_bar_item_small_label_view = 2131297798;
    public static final int navigation_header_container = 2131297800;
    public static final int need_int_check_img = 2131297801;
    public static final int need_int_dis_check_img = 2131297802;
    public static final int need_int_dis_uncheck_img = 2131297803;
    public static final int need_int_uncheck_img = 2131297804;
    public static final int net_type_text = 2131297805;
    public static final int never = 2131297806;
    public static final int ng_loading = 2131297810;
    /**
     * nick_name (2131297811), nickname (2131297812), tv_nick (2131298598) and tv_nick_name
     * (2131298599) are four distinct values. The first two are adjacent, which makes a wrong pick
     * easy to miss when debugging by number.
     */
    public static final int nick_name = 2131297811;
    public static final int nickname = 2131297812;
    public static final int none = 2131297815;
    public static final int normal = 2131297816;
    public static final int notification_background = 2131297819;
    public static final int notification_content_information = 2131297820;
    public static final int notification_content_main = 2131297821;
    public static final int notification_img_background = 2131297822;
    public static final int notification_img_icon = 2131297823;
    public static final int notification_main_column = 2131297824;
    public static final int notification_main_column_container = 2131297825;
    public static final int notification_text_message = 2131297826;
    public static final int notification_text_time = 2131297827;
    public static final int notification_text_title = 2131297828;
    public static final int off = 2131297829;
    public static final int on = 2131297830;
    public static final int onAttachStateChangeListener = 2131297831;
    public static final int onDateChanged = 2131297832;
    public static final int outline = 2131297836;
    public static final int outward = 2131297837;
    public static final int oval = 2131297838;
    public static final int packed = 2131297840;
    public static final int page_indicator_selected = 2131297842;
    public static final int page_indicator_unselected = 2131297843;
    public static final int page_num = 2131297844;
    public static final int parallax = 2131297849;
    public static final int parent = 2131297850;
    public static final int parentPanel = 2131297851;
    public static final int parentRelative = 2131297852;
    public static final int parent_matrix = 2131297853;
    public static final int password_toggle = 2131297865;
    public static final int path = 2131297866;
    public static final int pathRelative = 2131297867;
    public static final int pause_play_btn = 2131297868;
    public static final int percent = 2131297872;
    public static final int permissionList = 2131297873;
    public static final int permission_reason_layout = 2131297874;
    public static final int pin = 2131297877;
    public static final int play_btn = 2131297883;
    public static final int player_url_key = 2131297884;
    public static final int position = 2131297890;
    public static final int postLayout = 2131297891;
    /**
     * The six names built on progress form three spellings of a similar idea. progressBar is
     * 2131297910, progress_bar is 2131297913 and progressbar is 2131297917. progressbar sorts
     * after every progress_ name because 'b' (0x62) is above '_' (0x5F).
     */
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
    public static final int push_pure_close = 2131297933;
    public static final int radial = 2131297935;
    public static final int radio = 2131297936;
    public static final int reason_tips_explain = 2131297943;
    public static final int reason_tips_img = 2131297944;
    public static final int reason_tips_title = 2131297945;
    public static final int rectangle = 2131297949;
    public static final int rectangles = 2131297950;
    /**
     * recyclerView (2131297951) and recycler_view (2131297952) are only one apart. A mistaken
     * choice between them differs by a single unit in the value, so the mix-up is easy to
     * overlook.
     */
    public static final int recyclerView = 2131297951;
    public static final int recycler_view = 2131297952;
    public static final int red_point = 2131297954;
    public static final int refresh_layout = 2131297958;
    public static final int replay_img = 2131297964;
    public static final int replay_layout = 2131297965;
    public static final int replay_text = 2131297966;
    public static final int report = 2131297968;
    public static final int res_id = 2131297970;
    public static final int restart = 2131297972;
    public static final int retry_button = 2131297974;
    public static final int retry_text = 2131297975;
    public static final int reverse = 2131297976;
    public static final int reverseSawtooth = 2131297977;
    public static final int right = 2131297978;
    public static final int rightBottom = 2131297979;
    public static final int rightCenter = 2131297980;
    public static final int rightToLeft = 2131297981;
    public static final int rightTop = 2131297984;
    public static final int right_bottom = 2131297985;
    public static final int right_icon = 2131297986;
    public static final int right_side = 2131297988;
    public static final int right_up = 2131297989;
    public static final int ring = 2131297990;
    public static final int rl_err = 2131297992;
    public static final int rl_loading = 2131297993;
    public static final int rl_on_completion = 2131297994;
    /**
     * rootView, root_layout and root_view hold 2131297998, 2131297999 and 2131298000. rootView
     * comes first because 'V' is below '_', and root_layout precedes root_view because 'l' sorts
     * before 'v'.
     */
    public static final int rootView = 2131297998;
    public static final int root_layout = 2131297999;
    public static final int root_view = 2131298000;
    public static final int round = 2131298001;
    public static final int roundRectShape = 2131298002;
    public static final int roundShape = 2131298003;
    public static final int rounded = 2131298004;
    public static final int row_index_key = 2131298005;
    public static final int rv_all_emoji = 2131298015;
    public static final int rv_column_list = 2131298018;
    public static final int rv_image_list = 2131298023;
    public static final int rv_main_container = 2131298026;
    public static final int rv_recent_emoji = 2131298034;
    public static final int save_non_transition_alpha = 2131298039;
    public static final int save_overlay_view = 2131298040;
    public static final int sawtooth = 2131298041;
    public static final int scale = 2131298042;
    public static final int scale_button = 2131298043;
    public static final int screen = 2131298044;
    public static final int scroll = 2131298045;
    public static final int scrollIndicatorDown = 2131298046;
    public static final int scrollIndicatorUp = 2131298047;
    /**
     * scrollView at 2131298048 and scroll_view at 2131298049 are adjacent distinct values, the
     * same pairing seen with recyclerView and recycler_view.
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
    public static final int search_edit_text = 2131298062;
    public static final int search_go_btn = 2131298064;
    public static final int search_mag_icon = 2131298071;
    public static final int search_plate = 2131298073;
    public static final int search_src_text = 2131298079;
    public static final int search_toolbar = 2131298082;
    public static final int search_voice_btn = 2131298084;
    public static final int see_more_default = 2131298086;
    public static final int seekbar = 2131298087;
    public static final int seekbar_end = 2131298088;
    public static final int select_dialog_listview = 2131298089;
    public static final int selected = 2131298090;
    public static final int selection_type = 2131298091;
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
    public static final int special_effects_controller_view_tag = 2131298126;
    public static final int speedAnimationView = 2131298127;
    public static final int speedTipsTextView = 2131298128;
    public static final int speed_bar = 2131298129;
    public static final int speed_up_animation = 2131298130;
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
    public static final int startToEnd = 2131298145;
    public static final int startVertical = 2131298146;
    /**
     * stateView is 2131298147 and state_view is 2131298149, two apart. state_view_container
     * follows at 2131298150 because a longer name that starts with another sorts right after it.
     */
    public static final int stateView = 2131298147;
    public static final int state_view = 2131298149;
    public static final int state_view_container = 2131298150;
    public static final int staticLayout = 2131298153;
    public static final int staticPostLayout = 2131298154;
    public static final int status_bar = 2131298155;
    public static final int status_bar_latest_event_content = 2131298156;
    public static final int status_view = 2131298158;
    public static final int stop = 2131298159;
    public static final int stretch = 2131298160;
    public static final int sub_title = 2131298161;
    public static final int submenuarrow = 2131298167;
    public static final int submit_area = 2131298168;
    public static final int summary = 2131298170;
    public static final int sun = 2131298171;
    public static final int sweep = 2131298173;
    public static final int switchView = 2131298174;
    public static final int sys_status_layout = 2131298177;
    public static final int sys_time_text = 2131298178;
    public static final int tabLayout = 2131298180;
    public static final int tabMode = 2131298181;
    public static final int tab_badge = 2131298182;
    public static final int tab_default_layout = 2131298183;
    public static final int tab_image = 2131298185;
    public static final int tab_redpoint = 2131298192;
    public static final int tab_text_view = 2131298194;
    public static final int tab_title = 2131298195;
    /**
     * The sixteen tag_ fields span 2131298196 to 2131298214. That range holds nineteen values, so
     * the entries are not all consecutive: tag_indicator_viewholder is 2131298201 but
     * tag_multistateview is 2131298204.
     */
    public static final int tag_accessibility_actions = 2131298196;
    public static final int tag_accessibility_clickable_spans = 2131298197;
    public static final int tag_accessibility_heading = 2131298198;
    public static final int tag_accessibility_pane_title = 2131298199;
    public static final int tag_indicator_position = 2131298200;
    public static final int tag_indicator_viewholder = 2131298201;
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
    public static final int text_input_error_icon = 2131298238;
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
    public static final int title_part = 2131298257;
    public static final int title_template = 2131298258;
    public static final int title_text = 2131298259;
    public static final int toast_action_text = 2131298260;
    public static final int toast_container = 2131298261;
    public static final int toast_layout = 2131298262;
    public static final int toast_msg_text = 2131298263;
    /**
     * toolBar (2131298266) and toolbar (2131298283) differ only in the case of one letter but are
     * 17 apart. The toolbar_ names that follow sort after toolbar because the shorter name is a
     * prefix of them.
     */
    public static final int toolBar = 2131298266;
    public static final int tool_bar_space = 2131298282;
    public static final int toolbar = 2131298283;
    public static final int toolbar_center_container_1 = 2131298284;
    public static final int toolbar_center_container_2 = 2131298285;
    public static final int toolbar_center_indicator_1 = 2131298286;
    public static final int toolbar_center_indicator_2 = 2131298287;
    public static final int toolbar_center_layout = 2131298288;
    public static final int toolbar_center_slot = 2131298289;
    public static final int toolbar_center_slot_1 = 2131298290;
    public static final int toolbar_center_slot_2 = 2131298291;
    public static final int toolbar_center_space = 2131298292;
    public static final int toolbar_left_slot_1 = 2131298296;
    public static final int toolbar_left_slot_2 = 2131298297;
    /**
     * toolbar_right_slot_1 to toolbar_right_slot_3 hold 2131298298 to 2131298300 in suffix order.
     * The left slots, 2131298296 and 2131298297, come just before them because 'l' sorts below
     * 'r'.
     */
    public static final int toolbar_right_slot_1 = 2131298298;
    public static final int toolbar_right_slot_2 = 2131298299;
    public static final int toolbar_right_slot_3 = 2131298300;
    public static final int toolbar_shadow_line = 2131298301;
    public static final int toolbar_tab_layout = 2131298302;
    public static final int top = 2131298304;
    public static final int topExpandContainer = 2131298306;
    public static final int topPanel = 2131298307;
    public static final int top_frame = 2131298308;
    public static final int top_line = 2131298313;
    public static final int totalPositionTextView = 2131298326;
    public static final int touch_outside = 2131298328;
    public static final int transition_current_scene = 2131298331;
    public static final int transition_layout_save = 2131298332;
    public static final int transition_position = 2131298333;
    public static final int transition_scene_layoutid_cache = 2131298334;
    public static final int transition_transform = 2131298335;
    public static final int triangle = 2131298336;
    /**
     * tvName, tvSummary, tvTip and tvTitle sort before every tv_ name because capitals are below
     * '_'. tvName at 2131298342 and tv_name at 2131298594 are unrelated values despite the similar
     * spelling.
     */
    public static final int tvName = 2131298342;
    public static final int tvSummary = 2131298347;
    public static final int tvTip = 2131298350;
    public static final int tvTitle = 2131298351;
    public static final int tv_all = 2131298370;
    public static final int tv_answer = 2131298374;
    public static final int tv_area_title = 2131298377;
    public static final int tv_author = 2131298384;
    public static final int tv_background_description = 2131298386;
    public static final int tv_bottom1 = 2131298396;
    public static final int tv_bottom2 = 2131298397;
    public static final int tv_btn = 2131298400;
    public static final int tv_btn_1 = 2131298402;
    public static final int tv_btn_2 = 2131298403;
    public static final int tv_btn_3 = 2131298404;
    public static final int tv_build = 2131298406;
    public static final int tv_button = 2131298407;
    public static final int tv_cancel = 2131298409;
    public static final int tv_circle = 2131298415;
    public static final int tv_close = 2131298418;
    public static final int tv_colon1 = 2131298422;
    public static final int tv_colon2 = 2131298423;
    public static final int tv_colon3 = 2131298424;
    public static final int tv_comments = 2131298429;
    public static final int tv_completion_description = 2131298433;
    public static final int tv_completion_header = 2131298434;
    public static final int tv_completion_tips = 2131298435;
    public static final int tv_completion_title = 2131298436;
    public static final int tv_confirm = 2131298441;
    public static final int tv_content = 2131298443;
    public static final int tv_copy_link = 2131298454;
    public static final int tv_definition_name = 2131298460;
    public static final int tv_desc = 2131298463;
    public static final int tv_done = 2131298472;
    public static final int tv_error_tips = 2131298486;
    public static final int tv_event = 2131298487;
    public static final int tv_game_application_permission = 2131298500;
    public static final int tv_game_manufacture = 2131298503;
    public static final int tv_game_name = 2131298504;
    public static final int tv_game_org_name = 2131298505;
    public static final int tv_game_privacy_policy = 2131298506;
    public static final int tv_game_remark = 2131298509;
    public static final int tv_game_short_desc = 2131298510;
    public static final int tv_game_size = 2131298511;
    public static final int tv_game_tag = 2131298512;
    public static final int tv_game_update_time = 2131298515;
    public static final int tv_game_ver = 2131298516;
    public static final int tv_hint = 2131298532;
    public static final int tv_hot_spots_speedup = 2131298533;
    public static final int tv_hot_spots_tips = 2131298534;
    /**
     * tv_hour (2131298535) and tv_hours (2131298536) are adjacent. The singular sorts first
     * because it is a prefix of the plural. The same rule places tv_tip (2131298720) right before
     * tv_tips (2131298721).
     */
    public static final int tv_hour = 2131298535;
    public static final int tv_hours = 2131298536;
    public static final int tv_icon = 2131298537;
    public static final int tv_identity = 2131298539;
    public static final int tv_image_list_tag = 2131298540;
    public static final int tv_image_tag = 2131298541;
    public static final int tv_join_group = 2131298552;
    public static final int tv_like = 2131298564;
    public static final int tv_like_count = 2131298565;
    public static final int tv_load_more = 2131298567;
    public static final int tv_loading = 2131298568;
    public static final int tv_login = 2131298571;
    public static final int tv_message = 2131298578;
    public static final int tv_milli = 2131298579;
    public static final int tv_minutes = 2131298581;
    public static final int tv_more = 2131298589;
    public static final int tv_name = 2131298594;
    public static final int tv_native_speedup = 2131298595;
    public static final int tv_negative = 2131298596;
    public static final int tv_nick = 2131298598;
    public static final int tv_nick_name = 2131298599;
    public static final int tv_num = 2131298609;
    public static final int tv_open_with_browser = 2131298612;
    public static final int tv_play_tips_description = 2131298621;
    public static final int tv_play_view = 2131298622;
    public static final int tv_player_replay = 2131298623;
    public static final int tv_positive = 2131298628;
    public static final int tv_praise = 2131298636;
    public static final int tv_price = 2131298637;
    public static final int tv_prompt = 2131298640;
    public static final int tv_publish_area = 2131298643;
    public static final int tv_recent = 2131298654;
    public static final int tv_record_number = 2131298658;
    public static final int tv_red_point = 2131298659;
    public static final int tv_refresh = 2131298660;
    public static final int tv_release_production_description = 2131298662;
    public static final int tv_reload = 2131298664;
    public static final int tv_reward_num = 2131298671;
    public static final int tv_search = 2131298680;
    public static final int tv_seconds = 2131298681;
    public static final int tv_skip = 2131298687;
    public static final int tv_source = 2131298688;
    public static final int tv_state = 2131298691;
    public static final int tv_sub_name = 2131298695;
    public static final int tv_sub_title = 2131298696;
    public static final int tv_success = 2131298698;
    public static final int tv_tab_title = 2131298707;
    public static final int tv_text = 2131298711;
    public static final int tv_time = 2131298715;
    public static final int tv_tip = 2131298720;
    public static final int tv_tips = 2131298721;
    public static final int tv_title = 2131298737;
    public static final int tv_title_move = 2131298740;
    public static final int tv_top1 = 2131298742;
    public static final int tv_top2 = 2131298743;
    public static final int tv_top_score_title = 2131298746;
    public static final int tv_topic = 2131298748;
    public static final int tv_topic_desc = 2131298752;
    public static final int tv_topic_title = 2131298756;
    public static final int tv_translation = 2131298762;
    public static final int tv_translation_text = 2131298763;
    public static final int tv_use_status = 2131298766;
    public static final int tv_version = 2131298775;
    public static final int tv_view_all_comments = 2131298784;
    public static final int tv_vm_speedup = 2131298786;
    public static final int tv_vm_tips = 2131298787;
    public static final int tv_vm_title = 2131298788;
    public static final int tv_wifi_share_speedup = 2131298792;
    public static final int tv_wifi_share_tips = 2131298793;
    public static final int tv_wifi_tips = 2131298794;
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
    /**
     * uik_mdContentScrollView (2131298826) and uik_mdcontentScrollView (2131298834) differ only in
     * the case of one 'c'. Capital 'C' sorts below the lower-case letters, so the capitalised form
     * comes first and the two end up eight apart.
     */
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
    public static final int uik_mdcontentScrollView = 2131298834;
    public static final int uik_menu_feedback = 2131298835;
    public static final int uik_menu_home = 2131298836;
    /**
     * uik_menu_message1 to uik_menu_message5 fill five consecutive values from 2131298837 to
     * 2131298841. A single-digit suffix keeps string order and counting order the same here.
     */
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
     * uikit_bottom_line sorts after every uik_ name because the fourth character of uik_ is '_'
     * (0x5F), which is below 'i' (0x69) in uikit. That puts it at 2131298879, after
     * uik_toast_message2.
     */
    public static final int uikit_bottom_line = 2131298879;
    public static final int uikit_space_view = 2131298880;
    public static final int uikit_toolbar_container = 2131298881;
    public static final int ultraviewpager_page_container = 2131298882;
    public static final int ultron_popup_close_button = 2131298883;
    public static final int ultron_popup_footer_view = 2131298884;
    public static final int ultron_popup_header_view = 2131298885;
    public static final int unchecked = 2131298889;
    public static final int uniform = 2131298890;
    public static final int unlabeled = 2131298892;
    public static final int up = 2131298894;
    /**
     * userName sorts before user_icon and user_name because 'N' is below '_'. userName is
     * 2131298900 and user_name is 2131298907, two fields for one spelled idea.
     */
    public static final int useLogo = 2131298898;
    public static final int userName = 2131298900;
    public static final int user_icon = 2131298903;
    public static final int user_info_container = 2131298906;
    public static final int user_name = 2131298907;
    /**
     * vRedPoint precedes v_bg because capital 'R' is below '_'. The v_ family then runs from
     * 2131298916 upward with steps of 1, 2 and 3 between neighbours.
     */
    public static final int vRedPoint = 2131298911;
    public static final int v_bg = 2131298916;
    public static final int v_bg_shadow = 2131298917;
    public static final int v_btn_divider1 = 2131298919;
    public static final int v_btn_divider2 = 2131298920;
    public static final int v_divider = 2131298922;
    public static final int v_dot = 2131298923;
    public static final int v_empty = 2131298924;
    public static final int v_image_shadow = 2131298928;
    public static final int v_line = 2131298930;
    public static final int v_mask = 2131298931;
    public static final int v_tool_bar = 2131298934;
    public static final int vertical = 2131298936;
    public static final int vesselview = 2131298938;
    public static final int view_line = 2131298965;
    public static final int view_line_one = 2131298966;
    public static final int view_line_two = 2131298967;
    public static final int view_manual_calculate = 2131298968;
    public static final int view_mask = 2131298969;
    public static final int view_offset_helper = 2131298972;
    /**
     * view_pager at 2131298973 and viewpager at 2131298989 are separate values 16 apart. viewpager
     * sorts later because 'p' (0x70) is above '_'.
     */
    public static final int view_pager = 2131298973;
    public static final int view_stub_download = 2131298977;
    public static final int view_tree_lifecycle_owner = 2131298986;
    public static final int view_tree_saved_state_registry_owner = 2131298987;
    public static final int view_tree_view_model_store_owner = 2131298988;
    public static final int viewpager = 2131298989;
    public static final int visible = 2131298990;
    public static final int visible_removing_fragment_view_tag = 2131298991;
    public static final int voice_thinking = 2131298992;
    public static final int volumeAnimationView = 2131298993;
    public static final int volumeProgressView = 2131298994;
    /**
     * vs_layout_1 to vs_layout_3 hold 2131298999, 2131299000 and 2131299001 in suffix order. The
     * run of 2131 at the start does not hold for every value: from this point it changes from
     * 21312989 to 21312990 as the numbers grow.
     */
    public static final int vs_layout_1 = 2131298999;
    public static final int vs_layout_2 = 2131299000;
    public static final int vs_layout_3 = 2131299001;
    public static final int wa_common_error_text = 2131299006;
    public static final int wa_content_error_root = 2131299007;
    public static final int wa_plus_root_layout = 2131299008;
    /**
     * web_view at 2131299010 and webview at 2131299012 are distinct fields two apart. webview_tips
     * follows at 2131299013 because webview is a prefix of it.
     */
    public static final int web_view = 2131299010;
    public static final int webview = 2131299012;
    public static final int webview_tips = 2131299013;
    public static final int withText = 2131299025;
    public static final int withinBounds = 2131299026;
    public static final int wrap = 2131299027;
    public static final int wrap_content = 2131299028;
    /**
     * The nine wv_diablo_ fields fill 2131299030 to 2131299038 without a break. 2131299038 minus
     * 2131299030 is 8, so the nine names sit on nine consecutive values in string order of their
     * suffixes.
     */
    public static final int wv_diablo_backward = 2131299030;
    public static final int wv_diablo_close = 2131299031;
    public static final int wv_diablo_container_web_view = 2131299032;
    public static final int wv_diablo_space_status_bar_height = 2131299033;
    public static final int wv_diablo_swipe_refresh = 2131299034;
    public static final int wv_diablo_title = 2131299035;
    public static final int wv_diablo_tool_bar = 2131299036;
    public static final int wv_diablo_tv_play_view = 2131299037;
    public static final int wv_diablo_tv_refresh_tips = 2131299038;
    /**
     * zero_corner_chip closes the table with its highest value, 2131299041. That is 2785 above
     * ALT's 2131296256 and still below Integer.MAX_VALUE, 2147483647. So every value here is
     * stored as a positive int, and comparing two of them cannot overflow.
     */
    public static final int zero_corner_chip = 2131299041;
}
