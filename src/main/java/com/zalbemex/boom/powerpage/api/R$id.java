/*
 * Declares 888 public static final int constants, each a named integer identifier, in a final
 * class that has no methods and no mutable state. Nothing here reads or combines the values;
 * callers use the names. Each initializer is a constant expression, so javac copies the number
 * into every class that refers to it, and a changed value reaches already-compiled callers only
 * after they are recompiled. All values share the upper 16 bits 0x7f09 and rise with the names'
 * character-code sort order. The lower halves skip numbers, so no identifier should be derived
 * from another by arithmetic.
 */
package com.zalbemex.boom.powerpage.api;

/**
 * The dollar sign is an ordinary Java identifier character here, so source code must spell the
 * class as R$id. Being final, it cannot be extended, and because every member is static, each
 * constant is read through the class name without creating an instance.
 */
public final class R$id {
  /**
   * Offset zero: this value is the shared base 0x7f090000, which is 2131296256 in decimal. To
   * match a decimal id back to a name, subtract 2131296256 and look for the remaining offset in
   * hexadecimal; for example 2131296257 leaves 1, which is BOTH.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BOTH and the lowercase both further down are separate fields, because Java names are
   * case-sensitive. They hold 0x7f090001 and 0x7f09016e, so a lookup keyed by one never matches a
   * value stored under the other.
   */
  public static final int BOTH = 0x7f090001;

  /**
   * Each field is a constant variable, so it can serve as a case label in a switch statement. Two
   * labels in one switch cannot share a value, and that works here only because no two constants
   * in this class repeat a number.
   */
  public static final int BOTTOM_END = 0x7f090002;

  public static final int BOTTOM_START = 0x7f090003;

  /**
   * The sort compares character codes, not letters alone. The second character 'O' (0x4F) of the
   * all-caps B names comes before 'a' (0x61), so the four mixed-case names from here on follow
   * BOTTOM_START and take offsets 0x04 to 0x07.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

  /**
   * CTRL's offset of 0x08 comes from its place in the sort, directly after the last name that
   * starts with 'B'. Nothing in its spelling fixes the number.
   */
  public static final int CTRL = 0x7f090008;

  /**
   * Digit suffixes compare as text. "CW270" comes before "CW90" because '2' sorts below '9', so
   * CW270 gets offset 0x09 and CW90 gets 0x0a, the reverse of their numeric order.
   */
  public static final int CW270 = 0x7f090009;

  public static final int CW90 = 0x7f09000a;

  public static final int FUNCTION = 0x7f09000b;

  public static final int META = 0x7f09000c;

  /**
   * NONE (0x7f09000d) and the lowercase none (0x7f090617) differ only in case. Passing one where
   * the other is expected still compiles, but it yields a different number.
   */
  public static final int NONE = 0x7f09000d;

  /**
   * NO_DEBUG follows NONE because the comparison is decided at the third character, where 'N'
   * (0x4E) is below '_' (0x5F). That gives NONE offset 0x0d and NO_DEBUG offset 0x0e.
   */
  public static final int NO_DEBUG = 0x7f09000e;

  public static final int SELECT = 0x7f09000f;

  public static final int SHIFT = 0x7f090010;

  public static final int SHOW_ALL = 0x7f090011;

  public static final int SHOW_PATH = 0x7f090012;

  /**
   * The SHOW_ names are ordered by their suffixes ALL, PATH and PROGRESS, at offsets 0x11, 0x12
   * and 0x13. PATH comes before PROGRESS because 'A' is below 'R' at the second letter of the
   * suffix.
   */
  public static final int SHOW_PROGRESS = 0x7f090013;

  public static final int SYM = 0x7f090014;

  /**
   * The sequence jumps from SYM at offset 0x14 to TOP_END at 0x1a. No constant here holds
   * 0x7f090015 through 0x7f090019, so a value cannot be found by counting entries from the top of
   * the class.
   */
  public static final int TOP_END = 0x7f09001a;

  public static final int TOP_START = 0x7f09001b;

  public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 0x7f09001c;

  /**
   * This is the last all-caps name, at offset 0x1d. The lowercase names start at accelerate,
   * offset 0x3d. The thirty-one offsets 0x1e through 0x3c between the two runs are held by no
   * constant in this class.
   */
  public static final int WEB_VIEW_CLIENT_DELEGATE = 0x7f09001d;

  public static final int accelerate = 0x7f09003d;

  public static final int accessibility_action_clickable_span = 0x7f09003e;

  /**
   * The accessibility_custom_action_ series has thirty-two names, suffixes 0 to 31, and they fill
   * the thirty-two consecutive offsets 0x3f to 0x5e. The offsets follow the text order of the
   * suffixes, not the suffix numbers.
   */
  public static final int accessibility_custom_action_0 = 0x7f09003f;

  public static final int accessibility_custom_action_1 = 0x7f090040;

  /**
   * Suffix 10 sits at 0x7f090041, right after suffix 1, because text order places "10" before "2".
   * Adding a suffix number to the _0 value therefore does not reach the matching constant.
   */
  public static final int accessibility_custom_action_10 = 0x7f090041;

  public static final int accessibility_custom_action_11 = 0x7f090042;

  public static final int accessibility_custom_action_12 = 0x7f090043;

  public static final int accessibility_custom_action_13 = 0x7f090044;

  public static final int accessibility_custom_action_14 = 0x7f090045;

  public static final int accessibility_custom_action_15 = 0x7f090046;

  public static final int accessibility_custom_action_16 = 0x7f090047;

  public static final int accessibility_custom_action_17 = 0x7f090048;

  public static final int accessibility_custom_action_18 = 0x7f090049;

  public static final int accessibility_custom_action_19 = 0x7f09004a;

  /**
   * Suffix 2 lands at 0x7f09004b, twelve offsets past suffix 0's 0x7f09003f. Suffix 1 and the ten
   * names with suffixes 10 to 19 all sort between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f09004b;

  public static final int accessibility_custom_action_20 = 0x7f09004c;

  public static final int accessibility_custom_action_21 = 0x7f09004d;

  public static final int accessibility_custom_action_22 = 0x7f09004e;

  public static final int accessibility_custom_action_23 = 0x7f09004f;

  public static final int accessibility_custom_action_24 = 0x7f090050;

  public static final int accessibility_custom_action_25 = 0x7f090051;

  public static final int accessibility_custom_action_26 = 0x7f090052;

  public static final int accessibility_custom_action_27 = 0x7f090053;

  public static final int accessibility_custom_action_28 = 0x7f090054;

  public static final int accessibility_custom_action_29 = 0x7f090055;

  public static final int accessibility_custom_action_3 = 0x7f090056;

  /**
   * Suffix 30 comes right after suffix 3 (0x56 and 0x57), and suffix 31 follows at 0x58. All three
   * come before suffix 4 at 0x59.
   */
  public static final int accessibility_custom_action_30 = 0x7f090057;

  public static final int accessibility_custom_action_31 = 0x7f090058;

  public static final int accessibility_custom_action_4 = 0x7f090059;

  public static final int accessibility_custom_action_5 = 0x7f09005a;

  public static final int accessibility_custom_action_6 = 0x7f09005b;

  public static final int accessibility_custom_action_7 = 0x7f09005c;

  public static final int accessibility_custom_action_8 = 0x7f09005d;

  /**
   * The series ends with suffix 9 at 0x5e, not with 31, because '9' is the greatest leading digit
   * among the suffixes.
   */
  public static final int accessibility_custom_action_9 = 0x7f09005e;

  /**
   * action0 is 0x7f090069, eleven offsets after the last entry of the preceding series. The
   * offsets between them are held by no constant here.
   */
  public static final int action0 = 0x7f090069;

  public static final int action_bar = 0x7f09006d;

  public static final int action_bar_activity_content = 0x7f09006e;

  public static final int action_bar_container = 0x7f09006f;

  public static final int action_bar_root = 0x7f090070;

  public static final int action_bar_spinner = 0x7f090071;

  public static final int action_bar_subtitle = 0x7f090072;

  public static final int action_bar_title = 0x7f090073;

  public static final int action_container = 0x7f090074;

  public static final int action_context_bar = 0x7f090075;

  public static final int action_divider = 0x7f090076;

  public static final int action_image = 0x7f090077;

  public static final int action_menu_divider = 0x7f090078;

  public static final int action_menu_presenter = 0x7f090079;

  public static final int action_mode_bar = 0x7f09007a;

  public static final int action_mode_bar_stub = 0x7f09007b;

  public static final int action_mode_close_button = 0x7f09007c;

  public static final int action_text = 0x7f09007d;

  public static final int actions = 0x7f09007e;

  public static final int activity_chooser_view_content = 0x7f09007f;

  public static final int add = 0x7f090083;

  public static final int ag_layout_load_more_error = 0x7f090085;

  public static final int ag_layout_load_more_has_more = 0x7f090086;

  public static final int ag_layout_load_more_loading = 0x7f090087;

  public static final int ag_layout_load_more_no_more = 0x7f090088;

  public static final int ag_list_view_template_layout_load_more = 0x7f090089;

  public static final int ag_list_view_template_layout_refresh = 0x7f09008a;

  public static final int ag_list_view_template_layout_state = 0x7f09008b;

  public static final int ag_list_view_template_list_view = 0x7f09008c;

  public static final int album = 0x7f09008e;

  public static final int alertTitle = 0x7f09008f;

  public static final int ali_user_webview_container = 0x7f090095;

  public static final int ali_user_webview_toolbar = 0x7f090096;

  public static final int aligned = 0x7f090097;

  public static final int aliuser_content = 0x7f0900a0;

  public static final int aliuser_main_content = 0x7f0900ce;

  public static final int aliuser_toast_body = 0x7f090125;

  public static final int aliuser_toast_message = 0x7f090126;

  public static final int aliuser_toolbar = 0x7f090127;

  public static final int aliuser_web_progress_bar = 0x7f090129;

  public static final int all = 0x7f09012b;

  public static final int already_int_check_img = 0x7f09012e;

  public static final int already_int_dis_check_img = 0x7f09012f;

  public static final int already_int_dis_uncheck_img = 0x7f090130;

  public static final int already_int_uncheck_img = 0x7f090131;

  public static final int always = 0x7f090132;

  public static final int animateToEnd = 0x7f090133;

  public static final int animateToStart = 0x7f090134;

  public static final int apm_page_root_view = 0x7f090137;

  public static final int apm_view_token = 0x7f090138;

  public static final int arc = 0x7f090140;

  public static final int arrow = 0x7f090141;

  public static final int asConfigured = 0x7f090142;

  public static final int async = 0x7f090143;

  public static final int at_track_fragment_id = 0x7f090144;

  public static final int at_track_view_item = 0x7f090145;

  public static final int at_track_view_item_click = 0x7f090146;

  public static final int at_track_view_page_id = 0x7f090147;

  public static final int auto = 0x7f09014a;

  public static final int autoComplete = 0x7f09014b;

  public static final int autoCompleteToEnd = 0x7f09014c;

  public static final int autoCompleteToStart = 0x7f09014d;

  public static final int automatic = 0x7f09014e;

  public static final int avatar = 0x7f09014f;

  public static final int back = 0x7f090151;

  public static final int background = 0x7f090157;

  public static final int barrier = 0x7f09015e;

  public static final int baseline = 0x7f09015f;

  public static final int beginning = 0x7f090164;

  public static final int biu_space_download_progress = 0x7f090168;

  public static final int blocking = 0x7f09016b;

  public static final int bold = 0x7f09016c;

  public static final int both = 0x7f09016e;

  public static final int bottom = 0x7f09016f;

  public static final int bottom_frame = 0x7f090170;

  public static final int bottom_layout = 0x7f090171;

  public static final int bottom_line = 0x7f090172;

  public static final int bottom_loading_animation_view = 0x7f090173;

  public static final int bottom_view = 0x7f090175;

  public static final int bounce = 0x7f090176;

  public static final int browser_fragment_layout = 0x7f09017c;

  public static final int btn_cancel = 0x7f090186;

  public static final int btn_close = 0x7f090187;

  public static final int button = 0x7f0901a4;

  /**
   * buttonPanel comes before button_container because 'P' (0x50) is below '_' (0x5F). The same
   * comparison puts camelCase names ahead of their underscore siblings throughout, as with center,
   * centerBottom, centerTop and then center_horizontal.
   */
  public static final int buttonPanel = 0x7f0901a7;

  public static final int button_container = 0x7f0901a9;

  public static final int camera = 0x7f0901ad;

  public static final int cancel = 0x7f0901ae;

  public static final int cancel_action = 0x7f0901af;

  public static final int cancel_button = 0x7f0901b0;

  public static final int center = 0x7f0901bd;

  public static final int centerBottom = 0x7f0901be;

  public static final int centerTop = 0x7f0901bf;

  public static final int center_horizontal = 0x7f0901c0;

  public static final int center_vertical = 0x7f0901c1;

  public static final int chad_load_more = 0x7f0901c2;

  public static final int chain = 0x7f0901c3;

  public static final int chains = 0x7f0901c5;

  public static final int change_with_attribute = 0x7f0901ca;

  public static final int checkbox = 0x7f0901cc;

  public static final int checked = 0x7f0901cd;

  public static final int chip = 0x7f0901ce;

  /**
   * chip1 to chip3 take the adjacent offsets 0x1cf to 0x1d1 because no other name sorts between
   * them. That adjacency is a result of the sort and holds only for these three.
   */
  public static final int chip1 = 0x7f0901cf;

  public static final int chip2 = 0x7f0901d0;

  public static final int chip3 = 0x7f0901d1;

  /**
   * chip_group follows chip3 because '_' (0x5F) is above every digit. That gives it offset 0x1d2,
   * immediately after 0x1d1.
   */
  public static final int chip_group = 0x7f0901d2;

  public static final int chronometer = 0x7f0901d3;

  public static final int circle = 0x7f0901d4;

  public static final int circle_center = 0x7f0901d5;

  public static final int clear_text = 0x7f0901f6;

  public static final int clip_horizontal = 0x7f0901fa;

  public static final int clip_vertical = 0x7f0901fb;

  public static final int clockwise = 0x7f0901fc;

  public static final int close = 0x7f0901fd;

  public static final int collapseActionView = 0x7f09022c;

  public static final int compress = 0x7f090239;

  public static final int confirm = 0x7f09023a;

  public static final int confirm_button = 0x7f09023b;

  public static final int container = 0x7f090241;

  public static final int content = 0x7f090242;

  public static final int contentPanel = 0x7f090243;

  public static final int content_layout = 0x7f090245;

  public static final int content_view = 0x7f090247;

  public static final int contiguous = 0x7f090248;

  public static final int coordinator = 0x7f09024e;

  public static final int cos = 0x7f090251;

  public static final int count_down_timer_view_container = 0x7f090252;

  public static final int counterclockwise = 0x7f090253;

  public static final int cover_img = 0x7f090255;

  public static final int custom = 0x7f090270;

  public static final int customPanel = 0x7f090271;

  public static final int cut = 0x7f090272;

  public static final int dataBinding = 0x7f090279;

  public static final int date_picker_actions = 0x7f09027b;

  public static final int decelerate = 0x7f09027e;

  public static final int decelerateAndComplete = 0x7f09027f;

  public static final int decision_slice = 0x7f090280;

  public static final int decor_content_parent = 0x7f090284;

  public static final int default_activity_button = 0x7f090285;

  public static final int deltaRelative = 0x7f09028a;

  public static final int desc = 0x7f09028c;

  public static final int description = 0x7f09028f;

  public static final int design_bottom_sheet = 0x7f090290;

  public static final int design_menu_item_action_area = 0x7f090291;

  public static final int design_menu_item_action_area_stub = 0x7f090292;

  public static final int design_menu_item_text = 0x7f090293;

  public static final int design_navigation_view = 0x7f090294;

  public static final int dialog_button = 0x7f090296;

  public static final int dialog_content = 0x7f090297;

  public static final int dialog_footer = 0x7f090298;

  public static final int dialog_title = 0x7f090299;

  public static final int dimensions = 0x7f09029a;

  /**
   * The dinamic-prefixed camelCase names fill twelve consecutive offsets, 0x29b to 0x2a6. They are
   * ordered by the capital letter that follows the prefix: B, C, I, K, L, P, S, T, then three V
   * names, then X.
   */
  public static final int dinamicBindDataList = 0x7f09029b;

  public static final int dinamicCurrentImageName = 0x7f09029c;

  public static final int dinamicImageName = 0x7f09029d;

  public static final int dinamicKeyBoardListener = 0x7f09029e;

  public static final int dinamicLayoutRadii = 0x7f09029f;

  public static final int dinamicPropertyTag = 0x7f0902a0;

  public static final int dinamicSubData = 0x7f0902a1;

  public static final int dinamicTextWatcher = 0x7f0902a2;

  public static final int dinamicViewParams = 0x7f0902a3;

  public static final int dinamicViewResult = 0x7f0902a4;

  /**
   * Among the three names that begin dinamicView, the next letters 'P', 'R' and 'T' fix their
   * order: Params at 0x2a3, Result at 0x2a4 and Type at 0x2a5.
   */
  public static final int dinamicViewType = 0x7f0902a5;

  public static final int dinamicXWidgetNodeTag = 0x7f0902a6;

  /**
   * dinamic_preview_back takes offset 0x2a7, after dinamicXWidgetNodeTag, because '_' (0x5F) sorts
   * above 'X' (0x58).
   */
  public static final int dinamic_preview_back = 0x7f0902a7;

  public static final int direct = 0x7f0902ab;

  public static final int disableHome = 0x7f0902ac;

  public static final int disabled = 0x7f0902b0;

  public static final int disjoint = 0x7f0902b1;

  public static final int divider = 0x7f0902b2;

  public static final int download = 0x7f0902b6;

  public static final int download_manager_btn = 0x7f0902bc;

  public static final int dragDown = 0x7f0902c0;

  public static final int dragEnd = 0x7f0902c1;

  public static final int dragLeft = 0x7f0902c2;

  public static final int dragRight = 0x7f0902c3;

  public static final int dragStart = 0x7f0902c4;

  public static final int dragUp = 0x7f0902c5;

  public static final int drop_down_list_footer_button = 0x7f0902c6;

  public static final int dropdown_menu = 0x7f0902c7;

  public static final int duration = 0x7f0902cb;

  public static final int dx_recycler_view_has_scroll_listener = 0x7f0902d5;

  public static final int dx_switch_background_off_color = 0x7f0902d6;

  public static final int dx_switch_background_on_color = 0x7f0902d7;

  public static final int dx_switch_set_background_on_view = 0x7f0902d8;

  public static final int dx_tag_expanded_widget_on_view = 0x7f0902da;

  public static final int dx_tag_flatten_widget_on_view = 0x7f0902db;

  public static final int easeIn = 0x7f0902e1;

  public static final int easeInOut = 0x7f0902e2;

  public static final int easeOut = 0x7f0902e3;

  public static final int edit = 0x7f0902e5;

  public static final int edit_query = 0x7f0902e8;

  public static final int elastic = 0x7f0902ef;

  public static final int empty = 0x7f0902f2;

  public static final int empty_button = 0x7f0902f3;

  public static final int empty_image = 0x7f0902f4;

  public static final int empty_subtitle = 0x7f0902f5;

  public static final int empty_title = 0x7f0902f6;

  public static final int empty_view = 0x7f0902f7;

  public static final int enable_service_text = 0x7f0902f8;

  public static final int end = 0x7f0902f9;

  public static final int endToStart = 0x7f0902fa;

  public static final int end_padder = 0x7f0902fb;

  public static final int enterAlways = 0x7f0902fc;

  public static final int enterAlwaysCollapsed = 0x7f0902fd;

  public static final int error = 0x7f090300;

  public static final int error_image = 0x7f090301;

  public static final int error_subtitle = 0x7f090304;

  public static final int error_title = 0x7f090305;

  public static final int error_view = 0x7f090306;

  public static final int et_input = 0x7f09030a;

  public static final int exitUntilCollapsed = 0x7f09030d;

  public static final int expand = 0x7f09030f;

  public static final int expand_activities_button = 0x7f090310;

  public static final int expanded_menu = 0x7f090313;

  public static final int fade = 0x7f090315;

  public static final int fill = 0x7f09031a;

  public static final int fill_horizontal = 0x7f09031b;

  public static final int fill_vertical = 0x7f09031c;

  public static final int filled = 0x7f09031d;

  public static final int fixed = 0x7f090320;

  public static final int flAlertBackground = 0x7f090321;

  public static final int fl_biu_space_container = 0x7f090328;

  public static final int fl_bottom_container = 0x7f09032a;

  public static final int fl_container = 0x7f090330;

  public static final int fl_icon = 0x7f09033c;

  public static final int fl_search_container = 0x7f09034d;

  public static final int fl_video_container = 0x7f090359;

  public static final int flip = 0x7f09035d;

  public static final int floating = 0x7f090360;

  public static final int floats_window_container = 0x7f090361;

  public static final int forever = 0x7f090364;

  public static final int fragment_container = 0x7f090366;

  public static final int fragment_container_view_tag = 0x7f090367;

  public static final int framework_slice = 0x7f09036a;

  public static final int ghost_view = 0x7f090380;

  public static final int ghost_view_holder = 0x7f090381;

  public static final int gone = 0x7f090382;

  public static final int group_divider = 0x7f090387;

  public static final int groups = 0x7f09038b;

  public static final int guideline = 0x7f09038e;

  public static final int hardware = 0x7f09038f;

  public static final int header_title = 0x7f090393;

  public static final int home = 0x7f090397;

  public static final int homeAsUp = 0x7f090398;

  public static final int honorRequest = 0x7f090399;

  public static final int horizontal = 0x7f09039a;

  public static final int icon = 0x7f09039d;

  public static final int icon_ad_entrance = 0x7f09039e;

  public static final int icon_group = 0x7f09039f;

  public static final int ifRoom = 0x7f0903b7;

  public static final int ignore = 0x7f0903b8;

  public static final int ignoreRequest = 0x7f0903b9;

  public static final int image = 0x7f0903ba;

  public static final int imageView = 0x7f0903bb;

  public static final int image_choice = 0x7f0903bc;

  public static final int image_view = 0x7f0903c0;

  public static final int img = 0x7f0903c1;

  public static final int img_desc = 0x7f0903c2;

  public static final int img_desc_layout = 0x7f0903c3;

  public static final int indicator = 0x7f0903cb;

  public static final int info = 0x7f0903cc;

  public static final int innerContainer = 0x7f0903cd;

  public static final int invisible = 0x7f0903d7;

  public static final int inward = 0x7f0903d8;

  public static final int italic = 0x7f0903d9;

  public static final int item_touch_helper_previous_elevation = 0x7f0903db;

  public static final int ivBackground = 0x7f0903dd;

  public static final int ivIcon = 0x7f0903e1;

  public static final int iv_anim = 0x7f0903eb;

  public static final int iv_arrow = 0x7f0903ec;

  public static final int iv_back = 0x7f0903ef;

  public static final int iv_background = 0x7f0903f0;

  public static final int iv_banner = 0x7f0903f1;

  public static final int iv_close = 0x7f090402;

  public static final int iv_cover = 0x7f090408;

  public static final int iv_delete = 0x7f09040d;

  public static final int iv_emoji = 0x7f090410;

  public static final int iv_game_icon = 0x7f09041a;

  public static final int iv_header = 0x7f090426;

  public static final int iv_icon = 0x7f090427;

  public static final int iv_image = 0x7f09042a;

  public static final int iv_message = 0x7f09043f;

  public static final int iv_more = 0x7f090443;

  public static final int iv_play_btn = 0x7f090452;

  public static final int iv_search = 0x7f09046e;

  public static final int iv_share = 0x7f09046f;

  public static final int iv_switch = 0x7f090478;

  public static final int iv_tips = 0x7f09047f;

  public static final int iv_type = 0x7f090489;

  public static final int jumpToEnd = 0x7f090499;

  public static final int jumpToStart = 0x7f09049a;

  public static final int labeled = 0x7f09049c;

  public static final int layout = 0x7f09049f;

  public static final int layout_refresh = 0x7f0904ad;

  public static final int left = 0x7f0904ba;

  public static final int leftBottom = 0x7f0904bb;

  /**
   * leftBottom (0x4bb) and left_bottom (0x4bf) are separate values four offsets apart; leftCenter,
   * leftToRight and leftTop lie between them. Choosing the wrong spelling still compiles but gives
   * a different integer.
   */
  public static final int leftCenter = 0x7f0904bc;

  public static final int leftToRight = 0x7f0904bd;

  public static final int leftTop = 0x7f0904be;

  public static final int left_bottom = 0x7f0904bf;

  public static final int left_up = 0x7f0904c1;

  public static final int line = 0x7f0904ca;

  public static final int line1 = 0x7f0904cb;

  /**
   * line1 and line3 hold adjacent values, 0x4cb and 0x4cc, although their suffixes differ by two.
   * Suffix digits say nothing about the numeric distance between constants.
   */
  public static final int line3 = 0x7f0904cc;

  public static final int linear = 0x7f0904cd;

  public static final int list = 0x7f0904ce;

  public static final int listMode = 0x7f0904cf;

  public static final int list_footer = 0x7f0904d0;

  public static final int list_item = 0x7f0904d1;

  public static final int listview = 0x7f0904d3;

  public static final int listview_padding = 0x7f0904d4;

  public static final int ll_bottom = 0x7f0904ea;

  public static final int ll_container = 0x7f0904f5;

  public static final int ll_iv_container = 0x7f09051f;

  public static final int ll_load_more_container = 0x7f090525;

  public static final int ll_tips = 0x7f090561;

  public static final int load_more_complete = 0x7f09057b;

  public static final int load_more_end = 0x7f09057c;

  public static final int load_more_error = 0x7f09057d;

  public static final int load_more_load_complete_view = 0x7f09057e;

  public static final int load_more_load_end_view = 0x7f09057f;

  public static final int load_more_load_fail_view = 0x7f090580;

  public static final int load_more_loading = 0x7f090581;

  public static final int load_more_loading_view = 0x7f090582;

  public static final int loading = 0x7f090583;

  public static final int loading_progress = 0x7f090585;

  public static final int loading_text = 0x7f090586;

  public static final int loading_view = 0x7f090587;

  public static final int loginContainer = 0x7f090589;

  public static final int lottie_layer_name = 0x7f09058e;

  public static final int ltRedPoint = 0x7f090594;

  public static final int lt_loading = 0x7f090599;

  public static final int lt_pulling = 0x7f09059d;

  public static final int mask = 0x7f0905ac;

  public static final int mask_view_load_err = 0x7f0905ae;

  public static final int mask_view_loading = 0x7f0905af;

  public static final int mask_view_no_data_error_tips = 0x7f0905b0;

  public static final int mask_view_no_data_progressbar = 0x7f0905b1;

  public static final int mask_view_progressbar = 0x7f0905b2;

  public static final int mask_view_refresh = 0x7f0905b3;

  public static final int masked = 0x7f0905b4;

  public static final int match_parent = 0x7f0905b6;

  public static final int material_clock_display = 0x7f0905b7;

  public static final int material_clock_face = 0x7f0905b8;

  public static final int material_clock_hand = 0x7f0905b9;

  public static final int material_clock_period_am_button = 0x7f0905ba;

  /**
   * The am button sorts before the pm button on its first differing letter, so they take 0x5ba and
   * 0x5bb. The period toggle follows at 0x5bc because 't' is above 'p'.
   */
  public static final int material_clock_period_pm_button = 0x7f0905bb;

  public static final int material_clock_period_toggle = 0x7f0905bc;

  public static final int material_hour_text_input = 0x7f0905bd;

  public static final int material_hour_tv = 0x7f0905be;

  public static final int material_label = 0x7f0905bf;

  public static final int material_minute_text_input = 0x7f0905c0;

  public static final int material_minute_tv = 0x7f0905c1;

  public static final int material_textinput_timepicker = 0x7f0905c2;

  public static final int material_timepicker_cancel_button = 0x7f0905c3;

  public static final int material_timepicker_container = 0x7f0905c4;

  public static final int material_timepicker_edit_text = 0x7f0905c5;

  public static final int material_timepicker_mode_button = 0x7f0905c6;

  public static final int material_timepicker_ok_button = 0x7f0905c7;

  public static final int material_timepicker_view = 0x7f0905c8;

  public static final int material_value_index = 0x7f0905c9;

  public static final int media_actions = 0x7f0905ca;

  public static final int message = 0x7f0905cb;

  public static final int mid = 0x7f0905cc;

  public static final int middle = 0x7f0905cd;

  public static final int mini = 0x7f0905d2;

  public static final int month_grid = 0x7f0905db;

  public static final int month_navigation_bar = 0x7f0905dc;

  public static final int month_navigation_fragment_toggle = 0x7f0905dd;

  public static final int month_navigation_next = 0x7f0905de;

  public static final int month_navigation_previous = 0x7f0905df;

  public static final int month_title = 0x7f0905e0;

  public static final int motion_base = 0x7f0905e2;

  public static final int mtrl_anchor_parent = 0x7f0905e3;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0905e4;

  public static final int mtrl_calendar_days_of_week = 0x7f0905e5;

  public static final int mtrl_calendar_frame = 0x7f0905e6;

  public static final int mtrl_calendar_main_pane = 0x7f0905e7;

  public static final int mtrl_calendar_months = 0x7f0905e8;

  public static final int mtrl_calendar_selection_frame = 0x7f0905e9;

  public static final int mtrl_calendar_text_input_frame = 0x7f0905ea;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0905eb;

  public static final int mtrl_card_checked_layer_id = 0x7f0905ec;

  public static final int mtrl_child_content_container = 0x7f0905ed;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0905ee;

  public static final int mtrl_motion_snapshot_view = 0x7f0905ef;

  public static final int mtrl_picker_fullscreen = 0x7f0905f0;

  public static final int mtrl_picker_header = 0x7f0905f1;

  public static final int mtrl_picker_header_selection_text = 0x7f0905f2;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0905f3;

  public static final int mtrl_picker_header_toggle = 0x7f0905f4;

  public static final int mtrl_picker_text_input_date = 0x7f0905f5;

  /**
   * range_end (0x5f6) precedes range_start (0x5f7) because 'e' is below 's'. Code that iterates
   * these constants by value sees end before start.
   */
  public static final int mtrl_picker_text_input_range_end = 0x7f0905f6;

  public static final int mtrl_picker_text_input_range_start = 0x7f0905f7;

  public static final int mtrl_picker_title_text = 0x7f0905f8;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0905f9;

  public static final int multiply = 0x7f0905fd;

  public static final int name = 0x7f0905ff;

  public static final int navigation_bar_item_active_indicator_view = 0x7f090601;

  public static final int navigation_bar_item_icon_container = 0x7f090602;

  public static final int navigation_bar_item_icon_view = 0x7f090603;

  public static final int navigation_bar_item_labels_group = 0x7f090604;

  public static final int navigation_bar_item_large_label_view = 0x7f090605;

  public static final int navigation_bar_item_small_label_view = 0x7f090606;

  public static final int navigation_header_container = 0x7f090608;

  public static final int need_int_check_img = 0x7f090609;

  public static final int need_int_dis_check_img = 0x7f09060a;

  public static final int need_int_dis_uncheck_img = 0x7f09060b;

  /**
   * The four need_int_ constants follow the same internal order as the four already_int_ ones:
   * check, dis_check, dis_uncheck, uncheck. Each group fills four consecutive offsets, 0x609 to
   * 0x60c here and 0x12e to 0x131 for the other.
   */
  public static final int need_int_uncheck_img = 0x7f09060c;

  public static final int never = 0x7f09060e;

  public static final int ng_loading = 0x7f090612;

  public static final int nick_name = 0x7f090613;

  public static final int nickname = 0x7f090614;

  public static final int none = 0x7f090617;

  public static final int normal = 0x7f090618;

  public static final int notification_background = 0x7f09061b;

  public static final int notification_main_column = 0x7f090620;

  public static final int notification_main_column_container = 0x7f090621;

  public static final int off = 0x7f090625;

  public static final int on = 0x7f090626;

  public static final int onAttachStateChangeListener = 0x7f090627;

  public static final int onDateChanged = 0x7f090628;

  public static final int outline = 0x7f09062c;

  public static final int outward = 0x7f09062d;

  public static final int oval = 0x7f09062e;

  public static final int packed = 0x7f090630;

  public static final int page_indicator_selected = 0x7f090632;

  public static final int page_indicator_unselected = 0x7f090633;

  public static final int page_num = 0x7f090634;

  public static final int parallax = 0x7f090639;

  public static final int parent = 0x7f09063a;

  public static final int parentPanel = 0x7f09063b;

  public static final int parentRelative = 0x7f09063c;

  public static final int parent_matrix = 0x7f09063d;

  public static final int password_toggle = 0x7f090649;

  public static final int path = 0x7f09064a;

  public static final int pathRelative = 0x7f09064b;

  public static final int percent = 0x7f090650;

  public static final int permissionList = 0x7f090651;

  public static final int permission_reason_layout = 0x7f090652;

  public static final int pin = 0x7f090655;

  public static final int play_btn = 0x7f09065b;

  public static final int position = 0x7f090662;

  public static final int postLayout = 0x7f090663;

  /**
   * progressBar (0x676), progress_bar (0x679) and progressbar (0x67d) are three distinct values
   * with near-identical names. Each must be matched exactly by whatever stores or looks it up.
   */
  public static final int progressBar = 0x7f090676;

  public static final int progressView = 0x7f090678;

  public static final int progress_bar = 0x7f090679;

  public static final int progress_circular = 0x7f09067a;

  public static final int progress_horizontal = 0x7f09067b;

  public static final int progressbar = 0x7f09067d;

  public static final int push_big_bigtext_defaultView = 0x7f090680;

  public static final int push_big_bigview_defaultView = 0x7f090681;

  public static final int push_big_defaultView = 0x7f090682;

  public static final int push_big_notification = 0x7f090683;

  public static final int push_big_notification_content = 0x7f090684;

  public static final int push_big_notification_date = 0x7f090685;

  public static final int push_big_notification_icon = 0x7f090686;

  public static final int push_big_notification_icon2 = 0x7f090687;

  public static final int push_big_notification_title = 0x7f090688;

  public static final int push_big_pic_default_Content = 0x7f090689;

  public static final int push_big_text_notification_area = 0x7f09068a;

  public static final int push_pure_bigview_banner = 0x7f09068b;

  public static final int push_pure_bigview_expanded = 0x7f09068c;

  public static final int push_pure_close = 0x7f09068d;

  public static final int radial = 0x7f09068f;

  public static final int radio = 0x7f090690;

  public static final int reason_tips_explain = 0x7f090697;

  public static final int reason_tips_img = 0x7f090698;

  public static final int reason_tips_title = 0x7f090699;

  public static final int rectangle = 0x7f09069d;

  public static final int rectangles = 0x7f09069e;

  public static final int recyclerView = 0x7f09069f;

  /**
   * recyclerView (0x69f) and recycler_view (0x6a0) are one offset apart and differ only by an
   * underscore and a capital. A mix-up between them is easy to miss.
   */
  public static final int recycler_view = 0x7f0906a0;

  public static final int red_point = 0x7f0906a2;

  public static final int refresh_layout = 0x7f0906a6;

  public static final int replay_text = 0x7f0906ae;

  public static final int report = 0x7f0906b0;

  public static final int restart = 0x7f0906b4;

  public static final int retry_button = 0x7f0906b6;

  public static final int reverse = 0x7f0906b8;

  public static final int reverseSawtooth = 0x7f0906b9;

  public static final int right = 0x7f0906ba;

  public static final int rightBottom = 0x7f0906bb;

  public static final int rightCenter = 0x7f0906bc;

  public static final int rightToLeft = 0x7f0906bd;

  /**
   * rightTop is 0x6c0, while rightToLeft before it is 0x6bd. No constant here holds 0x6be or
   * 0x6bf, so even alphabetical neighbours are not always one apart.
   */
  public static final int rightTop = 0x7f0906c0;

  /**
   * right_bottom (0x6c1) and rightBottom (0x6bb) are six offsets apart, the same camelCase and
   * underscore split seen with leftBottom and left_bottom.
   */
  public static final int right_bottom = 0x7f0906c1;

  public static final int right_icon = 0x7f0906c2;

  public static final int right_side = 0x7f0906c4;

  public static final int right_up = 0x7f0906c5;

  public static final int ring = 0x7f0906c6;

  public static final int rl_err = 0x7f0906c8;

  public static final int rl_loading = 0x7f0906c9;

  public static final int rootView = 0x7f0906ce;

  public static final int root_layout = 0x7f0906cf;

  /**
   * rootView (0x6ce), root_layout (0x6cf) and root_view (0x6d0) are consecutive. rootView sorts
   * first because 'V' (0x56) is below '_'.
   */
  public static final int root_view = 0x7f0906d0;

  public static final int round = 0x7f0906d1;

  public static final int roundRectShape = 0x7f0906d2;

  public static final int roundShape = 0x7f0906d3;

  public static final int rounded = 0x7f0906d4;

  public static final int row_index_key = 0x7f0906d5;

  public static final int rv_all_emoji = 0x7f0906df;

  public static final int rv_main_container = 0x7f0906ea;

  public static final int rv_recent_emoji = 0x7f0906f2;

  public static final int save_non_transition_alpha = 0x7f0906f7;

  public static final int save_overlay_view = 0x7f0906f8;

  public static final int sawtooth = 0x7f0906f9;

  public static final int scale = 0x7f0906fa;

  public static final int screen = 0x7f0906fc;

  public static final int scroll = 0x7f0906fd;

  public static final int scrollIndicatorDown = 0x7f0906fe;

  public static final int scrollIndicatorUp = 0x7f0906ff;

  public static final int scrollView = 0x7f090700;

  /**
   * scrollView and scroll_view hold 0x700 and 0x701, another adjacent camelCase and underscore
   * pair with different values.
   */
  public static final int scroll_view = 0x7f090701;

  public static final int scrollable = 0x7f090702;

  public static final int search = 0x7f090706;

  public static final int search_badge = 0x7f090707;

  public static final int search_bar = 0x7f090708;

  public static final int search_button = 0x7f090709;

  public static final int search_close_btn = 0x7f09070b;

  public static final int search_edit_frame = 0x7f09070d;

  public static final int search_go_btn = 0x7f090710;

  public static final int search_mag_icon = 0x7f090717;

  public static final int search_plate = 0x7f090719;

  public static final int search_src_text = 0x7f09071f;

  public static final int search_toolbar = 0x7f090722;

  public static final int search_voice_btn = 0x7f090724;

  public static final int see_more_default = 0x7f090726;

  public static final int select_dialog_listview = 0x7f090729;

  public static final int selected = 0x7f09072a;

  public static final int selection_type = 0x7f09072b;

  public static final int share_card = 0x7f090732;

  public static final int shortcut = 0x7f090736;

  public static final int showCustom = 0x7f090737;

  public static final int showHome = 0x7f090738;

  public static final int showTitle = 0x7f090739;

  public static final int shrink = 0x7f09073a;

  public static final int sin = 0x7f09073b;

  public static final int slide = 0x7f090740;

  public static final int snackbar_action = 0x7f090742;

  public static final int snackbar_text = 0x7f090743;

  public static final int snap = 0x7f090744;

  public static final int software = 0x7f090748;

  public static final int spacer = 0x7f09074d;

  public static final int special_effects_controller_view_tag = 0x7f09074e;

  public static final int spline = 0x7f090754;

  public static final int split_action_bar = 0x7f090755;

  public static final int spread = 0x7f090757;

  public static final int spread_inside = 0x7f090758;

  public static final int square = 0x7f09075a;

  public static final int src_atop = 0x7f09075b;

  public static final int src_in = 0x7f09075c;

  public static final int src_over = 0x7f09075d;

  public static final int standard = 0x7f09075e;

  public static final int start = 0x7f09075f;

  public static final int startHorizontal = 0x7f090760;

  public static final int startToEnd = 0x7f090761;

  public static final int startVertical = 0x7f090762;

  public static final int stateView = 0x7f090763;

  public static final int state_view_container = 0x7f090766;

  public static final int staticLayout = 0x7f090769;

  public static final int staticPostLayout = 0x7f09076a;

  public static final int status_bar = 0x7f09076b;

  public static final int status_bar_latest_event_content = 0x7f09076c;

  public static final int stop = 0x7f09076f;

  public static final int stretch = 0x7f090770;

  public static final int sub_title = 0x7f090771;

  public static final int submenuarrow = 0x7f090777;

  public static final int submit_area = 0x7f090778;

  public static final int summary = 0x7f09077a;

  public static final int sun = 0x7f09077b;

  public static final int sweep = 0x7f09077d;

  public static final int tabLayout = 0x7f090784;

  public static final int tabMode = 0x7f090785;

  public static final int tab_default_layout = 0x7f090787;

  public static final int tab_image = 0x7f090789;

  public static final int tab_redpoint = 0x7f090790;

  public static final int tab_title = 0x7f090793;

  public static final int tag_accessibility_actions = 0x7f090794;

  public static final int tag_accessibility_clickable_spans = 0x7f090795;

  public static final int tag_accessibility_heading = 0x7f090796;

  public static final int tag_accessibility_pane_title = 0x7f090797;

  public static final int tag_multistateview = 0x7f09079c;

  public static final int tag_on_apply_window_listener = 0x7f09079e;

  public static final int tag_on_receive_content_listener = 0x7f09079f;

  public static final int tag_on_receive_content_mime_types = 0x7f0907a0;

  public static final int tag_screen_reader_focusable = 0x7f0907a1;

  public static final int tag_state_description = 0x7f0907a2;

  public static final int tag_transition_group = 0x7f0907a3;

  public static final int tag_unhandled_key_event_manager = 0x7f0907a4;

  public static final int tag_unhandled_key_listeners = 0x7f0907a5;

  public static final int tag_window_insets_animation_callback = 0x7f0907a6;

  public static final int test_checkbox_android_button_tint = 0x7f0907b1;

  public static final int test_checkbox_app_button_tint = 0x7f0907b2;

  public static final int test_radiobutton_android_button_tint = 0x7f0907b3;

  public static final int test_radiobutton_app_button_tint = 0x7f0907b4;

  public static final int text = 0x7f0907b5;

  /**
   * text and text2 are adjacent at 0x7b5 and 0x7b6, because a shorter name that is a prefix of
   * another sorts first.
   */
  public static final int text2 = 0x7f0907b6;

  public static final int textSpacerNoButtons = 0x7f0907b8;

  public static final int textSpacerNoTitle = 0x7f0907b9;

  public static final int textWatcher = 0x7f0907bc;

  public static final int text_input_end_icon = 0x7f0907bd;

  public static final int text_input_error_icon = 0x7f0907be;

  public static final int text_input_start_icon = 0x7f0907bf;

  public static final int textinput_counter = 0x7f0907c0;

  public static final int textinput_error = 0x7f0907c1;

  public static final int textinput_helper_text = 0x7f0907c2;

  public static final int textinput_placeholder = 0x7f0907c3;

  public static final int textinput_prefix_text = 0x7f0907c4;

  public static final int textinput_suffix_text = 0x7f0907c5;

  public static final int time = 0x7f0907c9;

  public static final int tips = 0x7f0907ca;

  public static final int title = 0x7f0907cb;

  public static final int titleDividerNoCustom = 0x7f0907cc;

  public static final int title_bar = 0x7f0907cf;

  public static final int title_template = 0x7f0907d2;

  public static final int toast_layout = 0x7f0907d6;

  public static final int toolBar = 0x7f0907da;

  public static final int tool_bar_space = 0x7f0907ea;

  /**
   * toolbar (0x7eb) is seventeen offsets away from toolBar (0x7da), and tool_bar_space (0x7ea)
   * lies between them. The third characters 'B' (0x42), '_' (0x5F) and 'b' (0x62) order the three
   * names.
   */
  public static final int toolbar = 0x7f0907eb;

  public static final int toolbar_center_slot = 0x7f0907f1;

  public static final int toolbar_center_space = 0x7f0907f4;

  public static final int toolbar_left_slot_1 = 0x7f0907f8;

  public static final int toolbar_left_slot_2 = 0x7f0907f9;

  public static final int toolbar_right_slot_1 = 0x7f0907fa;

  public static final int toolbar_right_slot_2 = 0x7f0907fb;

  /**
   * The slot names sort left before right, so toolbar_left_slot_1 and _2 take 0x7f8 and 0x7f9 and
   * the three right slots follow at 0x7fa to 0x7fc.
   */
  public static final int toolbar_right_slot_3 = 0x7f0907fc;

  public static final int toolbar_shadow_line = 0x7f0907fd;

  public static final int toolbar_tab_layout = 0x7f0907fe;

  public static final int top = 0x7f090800;

  public static final int topPanel = 0x7f090803;

  public static final int top_frame = 0x7f090804;

  public static final int top_line = 0x7f090809;

  public static final int touch_outside = 0x7f090818;

  public static final int transition_current_scene = 0x7f09081b;

  public static final int transition_layout_save = 0x7f09081c;

  public static final int transition_position = 0x7f09081d;

  public static final int transition_scene_layoutid_cache = 0x7f09081e;

  public static final int transition_transform = 0x7f09081f;

  public static final int triangle = 0x7f090820;

  public static final int tvName = 0x7f090826;

  public static final int tvSummary = 0x7f09082b;

  public static final int tvTip = 0x7f09082e;

  /**
   * tvTitle (0x82f) and tv_title (0x9b1) are far apart, because every camelCase tv name sorts
   * before the whole tv_ run.
   */
  public static final int tvTitle = 0x7f09082f;

  public static final int tv_all = 0x7f090842;

  public static final int tv_answer = 0x7f090846;

  public static final int tv_author = 0x7f090850;

  public static final int tv_btn = 0x7f090860;

  public static final int tv_btn_1 = 0x7f090862;

  public static final int tv_btn_2 = 0x7f090863;

  public static final int tv_btn_3 = 0x7f090864;

  public static final int tv_button = 0x7f090867;

  public static final int tv_cancel = 0x7f090869;

  public static final int tv_circle = 0x7f09086f;

  public static final int tv_close = 0x7f090872;

  public static final int tv_colon1 = 0x7f090876;

  public static final int tv_colon2 = 0x7f090877;

  /**
   * tv_colon1 to tv_colon3 are consecutive at 0x876 to 0x878, like the chip names, because nothing
   * sorts between them.
   */
  public static final int tv_colon3 = 0x7f090878;

  public static final int tv_confirm = 0x7f090889;

  public static final int tv_content = 0x7f09088b;

  public static final int tv_desc = 0x7f09089f;

  public static final int tv_game_tag = 0x7f0908d0;

  public static final int tv_hint = 0x7f0908e4;

  public static final int tv_hour = 0x7f0908e7;

  /**
   * tv_hour (0x8e7) is followed directly by tv_hours (0x8e8), since a name that is a prefix of
   * another sorts first.
   */
  public static final int tv_hours = 0x7f0908e8;

  public static final int tv_icon = 0x7f0908e9;

  public static final int tv_identity = 0x7f0908eb;

  public static final int tv_like = 0x7f090904;

  public static final int tv_like_count = 0x7f090905;

  public static final int tv_load_more = 0x7f090907;

  public static final int tv_loading = 0x7f090908;

  public static final int tv_login = 0x7f09090b;

  public static final int tv_message = 0x7f090912;

  public static final int tv_milli = 0x7f090913;

  public static final int tv_minutes = 0x7f090915;

  public static final int tv_more = 0x7f09091d;

  /**
   * tv_name (0x922) and tvName (0x826) are distinct. This is the same split as tvTitle and
   * tv_title, with the camelCase form again lower.
   */
  public static final int tv_name = 0x7f090922;

  public static final int tv_nick = 0x7f090926;

  public static final int tv_num = 0x7f090931;

  public static final int tv_play_view = 0x7f09093e;

  public static final int tv_praise = 0x7f09094c;

  public static final int tv_price = 0x7f09094d;

  public static final int tv_prompt = 0x7f090950;

  public static final int tv_recent = 0x7f09095e;

  public static final int tv_reload = 0x7f090968;

  public static final int tv_search = 0x7f090978;

  public static final int tv_seconds = 0x7f090979;

  public static final int tv_skip = 0x7f09097f;

  public static final int tv_state = 0x7f090983;

  public static final int tv_sub_title = 0x7f090988;

  public static final int tv_success = 0x7f09098a;

  public static final int tv_tab_title = 0x7f090993;

  public static final int tv_time = 0x7f09099b;

  public static final int tv_tip = 0x7f0909a0;

  public static final int tv_tips = 0x7f0909a1;

  public static final int tv_title = 0x7f0909b1;

  public static final int tv_topic = 0x7f0909bc;

  public static final int tv_topic_desc = 0x7f0909c0;

  public static final int tv_topic_title = 0x7f0909c4;

  public static final int uik_action_overflow = 0x7f0909f4;

  public static final int uik_circularProgress = 0x7f0909f5;

  public static final int uik_errorButtonNag = 0x7f0909f6;

  public static final int uik_errorButtonPos = 0x7f0909f7;

  public static final int uik_error_button = 0x7f0909f8;

  public static final int uik_error_icon = 0x7f0909f9;

  public static final int uik_error_subTitle = 0x7f0909fa;

  public static final int uik_error_title = 0x7f0909fb;

  public static final int uik_item_pic = 0x7f0909fc;

  public static final int uik_item_title = 0x7f0909fd;

  public static final int uik_lite_program_icon = 0x7f0909fe;

  public static final int uik_lite_program_title = 0x7f0909ff;

  public static final int uik_load_more_footer_progress = 0x7f090a00;

  public static final int uik_load_more_footer_text = 0x7f090a01;

  public static final int uik_mapping_code = 0x7f090a02;

  public static final int uik_mdButtonClose = 0x7f090a03;

  public static final int uik_mdButtonDefaultNegative = 0x7f090a04;

  public static final int uik_mdButtonDefaultNeutral = 0x7f090a05;

  public static final int uik_mdButtonDefaultPositive = 0x7f090a06;

  public static final int uik_mdContent = 0x7f090a07;

  public static final int uik_mdContentListView = 0x7f090a08;

  public static final int uik_mdContentListViewFrame = 0x7f090a09;

  public static final int uik_mdContentScrollView = 0x7f090a0a;

  public static final int uik_mdControl = 0x7f090a0b;

  public static final int uik_mdCustomViewFrame = 0x7f090a0c;

  public static final int uik_mdIcon = 0x7f090a0d;

  public static final int uik_mdRoot = 0x7f090a0e;

  public static final int uik_mdTitle = 0x7f090a0f;

  public static final int uik_mdTitleFrame = 0x7f090a10;

  public static final int uik_md_divider = 0x7f090a11;

  /**
   * uik_mdcontentScrollView (0xa12) and uik_mdContentScrollView (0xa0a) differ only in the case of
   * one 'c'. The lowercase form lands after uik_md_divider because 'c' (0x63) is above '_' (0x5F),
   * which in turn is above every capital letter.
   */
  public static final int uik_mdcontentScrollView = 0x7f090a12;

  public static final int uik_menu_feedback = 0x7f090a13;

  public static final int uik_menu_home = 0x7f090a14;

  public static final int uik_menu_message1 = 0x7f090a15;

  public static final int uik_menu_message2 = 0x7f090a16;

  public static final int uik_menu_message3 = 0x7f090a17;

  public static final int uik_menu_message4 = 0x7f090a18;

  /**
   * uik_menu_message1 to uik_menu_message5 take the five consecutive offsets 0xa15 to 0xa19. No
   * other name sorts inside that run.
   */
  public static final int uik_menu_message5 = 0x7f090a19;

  public static final int uik_menu_overflow = 0x7f090a1a;

  public static final int uik_menu_service = 0x7f090a1b;

  public static final int uik_menu_wangxin = 0x7f090a1c;

  public static final int uik_page_progressbar = 0x7f090a1d;

  public static final int uik_progressText = 0x7f090a1e;

  public static final int uik_public_menu_action_fr = 0x7f090a1f;

  public static final int uik_public_menu_action_icon = 0x7f090a20;

  public static final int uik_public_menu_action_image = 0x7f090a21;

  public static final int uik_public_menu_action_message = 0x7f090a22;

  public static final int uik_public_menu_action_text = 0x7f090a23;

  public static final int uik_public_menu_close = 0x7f090a24;

  public static final int uik_public_menu_content = 0x7f090a25;

  public static final int uik_public_menu_direct = 0x7f090a26;

  public static final int uik_public_menu_item_divider = 0x7f090a27;

  public static final int uik_public_menu_item_divider2 = 0x7f090a28;

  public static final int uik_public_menu_item_fr = 0x7f090a29;

  public static final int uik_public_menu_item_icon = 0x7f090a2a;

  public static final int uik_public_menu_item_image = 0x7f090a2b;

  public static final int uik_public_menu_item_message = 0x7f090a2c;

  public static final int uik_public_menu_item_title = 0x7f090a2d;

  public static final int uik_public_menu_lite_content = 0x7f090a2e;

  public static final int uik_public_menu_overflow = 0x7f090a2f;

  public static final int uik_public_menu_recent = 0x7f090a30;

  public static final int uik_public_menu_recent_rl = 0x7f090a31;

  public static final int uik_public_menu_top_rl = 0x7f090a32;

  public static final int uik_refresh_header = 0x7f090a33;

  public static final int uik_refresh_header_fl = 0x7f090a34;

  public static final int uik_refresh_header_progress1 = 0x7f090a35;

  public static final int uik_refresh_header_progress2 = 0x7f090a36;

  /**
   * The three uik_refresh_header_progress names are consecutive at 0xa35 to 0xa37.
   * uik_refresh_header_second_floor follows at 0xa38 because 's' is above 'p'.
   */
  public static final int uik_refresh_header_progress3 = 0x7f090a37;

  public static final int uik_refresh_header_second_floor = 0x7f090a38;

  public static final int uik_refresh_header_view = 0x7f090a39;

  public static final int uik_refresh_layout = 0x7f090a3a;

  public static final int uik_toast = 0x7f090a3b;

  public static final int uik_toast_icon = 0x7f090a3c;

  public static final int uik_toast_message = 0x7f090a3d;

  public static final int uik_toast_message2 = 0x7f090a3e;

  public static final int uikit_bottom_line = 0x7f090a3f;

  public static final int uikit_space_view = 0x7f090a40;

  public static final int uikit_toolbar_container = 0x7f090a41;

  public static final int ultron_popup_close_button = 0x7f090a43;

  public static final int ultron_popup_footer_view = 0x7f090a44;

  public static final int ultron_popup_header_view = 0x7f090a45;

  public static final int unchecked = 0x7f090a49;

  public static final int uniform = 0x7f090a4a;

  public static final int unlabeled = 0x7f090a4c;

  public static final int up = 0x7f090a4e;

  public static final int useLogo = 0x7f090a52;

  public static final int userName = 0x7f090a54;

  /**
   * vRedPoint (0xa5f), ltRedPoint (0x594) and red_point (0x6a2) are three unrelated values despite
   * similar names.
   */
  public static final int vRedPoint = 0x7f090a5f;

  public static final int v_bg = 0x7f090a64;

  /**
   * v_bg_shadow follows v_bg at the next offset, 0xa65, because a name that is a prefix of another
   * sorts first.
   */
  public static final int v_bg_shadow = 0x7f090a65;

  public static final int v_btn_divider1 = 0x7f090a67;

  public static final int v_btn_divider2 = 0x7f090a68;

  public static final int v_dot = 0x7f090a6b;

  public static final int v_image_shadow = 0x7f090a70;

  public static final int v_mask = 0x7f090a73;

  public static final int vertical = 0x7f090a78;

  public static final int vesselview = 0x7f090a7a;

  public static final int view_line = 0x7f090a95;

  public static final int view_manual_calculate = 0x7f090a98;

  public static final int view_mask = 0x7f090a99;

  public static final int view_offset_helper = 0x7f090a9c;

  public static final int view_pager = 0x7f090a9d;

  public static final int view_stub_download = 0x7f090aa1;

  public static final int view_tree_lifecycle_owner = 0x7f090aaa;

  public static final int view_tree_saved_state_registry_owner = 0x7f090aab;

  public static final int view_tree_view_model_store_owner = 0x7f090aac;

  /**
   * viewpager (0xaad) and view_pager (0xa9d) are sixteen offsets apart. The underscore form sorts
   * earlier here because '_' (0x5F) is below 'p' (0x70).
   */
  public static final int viewpager = 0x7f090aad;

  public static final int visible = 0x7f090aae;

  public static final int visible_removing_fragment_view_tag = 0x7f090aaf;

  public static final int voice_thinking = 0x7f090ab0;

  public static final int wa_common_error_text = 0x7f090abe;

  public static final int wa_content_error_root = 0x7f090abf;

  public static final int wa_plus_root_layout = 0x7f090ac0;

  public static final int web_view = 0x7f090ac2;

  /**
   * webview (0xac4) and web_view (0xac2) are two offsets apart, another pair separated only by an
   * underscore.
   */
  public static final int webview = 0x7f090ac4;

  public static final int withText = 0x7f090ad1;

  public static final int withinBounds = 0x7f090ad2;

  public static final int wrap = 0x7f090ad3;

  public static final int wrap_content = 0x7f090ad4;

  public static final int wv_diablo_backward = 0x7f090ad6;

  public static final int wv_diablo_close = 0x7f090ad7;

  public static final int wv_diablo_container_web_view = 0x7f090ad8;

  public static final int wv_diablo_space_status_bar_height = 0x7f090ad9;

  public static final int wv_diablo_swipe_refresh = 0x7f090ada;

  public static final int wv_diablo_title = 0x7f090adb;

  public static final int wv_diablo_tool_bar = 0x7f090adc;

  public static final int wv_diablo_tv_play_view = 0x7f090add;

  public static final int wv_diablo_tv_refresh_tips = 0x7f090ade;

  /**
   * This is the largest value, 0x7f090ae1, which is 2131299041 in decimal and offset 0xae1 (2785)
   * from the base. It stays below Integer.MAX_VALUE (2147483647), so every constant here is a
   * positive int, and comparisons or sorting by value need no unsigned handling.
   */
  public static final int zero_corner_chip = 0x7f090ae1;
}
