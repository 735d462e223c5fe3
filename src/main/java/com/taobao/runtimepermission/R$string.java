/*
 * Gives each name in this class a fixed int identifier. All fields are public static final ints
 * and there are no methods, so callers just read the fields. Most fields have a constant
 * initializer, which makes them compile-time constants. A caller compiled against this class keeps
 * its own copy of such a number. Five fields (camera_permission_title, default_title,
 * location_permission_title, read_contact_permission_title, record_permission_title) are declared
 * blank and get their values in the static block. They are the only fields whose reads go through
 * this class and start its initialization.
 */
package com.taobao.runtimepermission;

/**
 * Declared final, so no subclass can add or shadow identifiers. Every member is static, and the
 * public constructor below builds an instance that holds nothing.
 */
public final class R$string {
    /**
     * Here begins the abc_ group. Each field with an initializer like this one counts as a
     * constant variable under the Java language rules. Its number is copied into every class
     * compiled against it, so editing the value here changes nothing in already built callers
     * until they are compiled again.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    /**
     * The numbers are not contiguous: abc_capital_on is 2131820551, but the next field,
     * abc_search_hint, is 2131820562, eleven higher. Code must never find one identifier by adding
     * an offset to another or by looping over a numeric range.
     */
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * This field jumps from the abc_ values (last one 2131820570) to 2131820809. This is another
     * sign that the listing order says nothing about numeric spacing.
     */
    public static final int appbar_scrolling_view_behavior = 2131820809;
    /**
     * This field has no initializer, so it is a blank final and not a constant variable. Java
     * requires exactly one definite assignment in the static block at 313. Dropping that line or
     * adding a second assignment fails compilation. Reading the field makes the JVM run the static
     * block first, so any reader always sees 2131820933, never the default 0.
     */
    public static final int camera_permission_title;
    public static final int character_counter_pattern = 2131820956;
    public static final int compat_uik_icon_message = 2131821041;
    public static final int compat_uik_icon_more_vertical = 2131821042;
    /**
     * default_reason is an inlined constant, 2131821071. The next field, default_title, gets
     * 2131821072 only at run time in the static block. The two neighbouring numbers follow
     * different linking rules: a rebuilt class changes what callers see for default_title, but not
     * for default_reason unless those callers are also recompiled.
     */
    public static final int default_reason = 2131821071;
    public static final int default_title;
    /**
     * This and the next two fields are the remaining blank finals. Each gets exactly one value in
     * the static block (2131821778, 2131822415 and 2131822426, in declaration order), so together
     * with camera_permission_title and default_title there are five fields that readers resolve at
     * run time.
     */
    public static final int location_permission_title;
    public static final int read_contact_permission_title;
    public static final int record_permission_title;
    /**
     * This is an inlined constant again, 2131822624. It sits between the last blank final's
     * runtime value, 2131822426, and the first uik_icon_ value, 2131822836, so this listing keeps
     * its numbers rising even where fields switch between the two linking styles.
     */
    public static final int status_bar_notification_info_overflow = 2131822624;
    /**
     * The uik_icon_ run starts here. The first four values step by one (1111 is 2131822836, 1212
     * is 2131822837, 38 is 2131822838, activity is 2131822839). Steps still vary later on, so each
     * field must be used by name.
     */
    public static final int uik_icon_1111 = 2131822836;
    public static final int uik_icon_1212 = 2131822837;
    public static final int uik_icon_38 = 2131822838;
    public static final int uik_icon_activity = 2131822839;
    public static final int uik_icon_activity_fill = 2131822840;
    public static final int uik_icon_add = 2131822841;
    /**
     * Here the step is two: uik_icon_add is 2131822841 and uik_icon_address_book is 2131822843. No
     * field holds 2131822842, so a computed neighbour would point at an identifier this class does
     * not name.
     */
    public static final int uik_icon_address_book = 2131822843;
    public static final int uik_icon_album = 2131822844;
    public static final int uik_icon_all = 2131822845;
    public static final int uik_icon_appreciate = 2131822846;
    public static final int uik_icon_appreciated_fill = 2131822850;
    public static final int uik_icon_apps = 2131822851;
    public static final int uik_icon_arrow_left_fill = 2131822852;
    public static final int uik_icon_arrow_up_fill = 2131822853;
    public static final int uik_icon_attention = 2131822856;
    public static final int uik_icon_attention_fill = 2131822859;
    public static final int uik_icon_baby = 2131822864;
    public static final int uik_icon_baby_fill = 2131822865;
    public static final int uik_icon_back = 2131822866;
    public static final int uik_icon_back_delete = 2131822869;
    public static final int uik_icon_backward_fill = 2131822871;
    public static final int uik_icon_bad = 2131822872;
    public static final int uik_icon_bar_code = 2131822873;
    public static final int uik_icon_big = 2131822874;
    public static final int uik_icon_bomb = 2131822875;
    public static final int uik_icon_bomb_fill = 2131822876;
    public static final int uik_icon_brand = 2131822877;
    public static final int uik_icon_brand_fill = 2131822878;
    public static final int uik_icon_brand_sale = 2131822879;
    public static final int uik_icon_brand_sale_fill = 2131822880;
    public static final int uik_icon_calendar = 2131822882;
    public static final int uik_icon_camera = 2131822883;
    public static final int uik_icon_camera_add = 2131822884;
    public static final int uik_icon_camera_fill = 2131822885;
    public static final int uik_icon_camera_rotate = 2131822887;
    public static final int uik_icon_cart = 2131822891;
    public static final int uik_icon_cart_fill = 2131822892;
    public static final int uik_icon_cascades = 2131822895;
    public static final int uik_icon_check = 2131822897;
    public static final int uik_icon_choiceness = 2131822898;
    public static final int uik_icon_choiceness_fill = 2131822899;
    public static final int uik_icon_close = 2131822902;
    public static final int uik_icon_clothes = 2131822904;
    public static final int uik_icon_clothes_fill = 2131822905;
    public static final int uik_icon_command = 2131822908;
    public static final int uik_icon_command_fill = 2131822909;
    public static final int uik_icon_comment = 2131822910;
    public static final int uik_icon_comment_fill = 2131822911;
    public static final int uik_icon_community = 2131822914;
    public static final int uik_icon_community_fill = 2131822915;
    public static final int uik_icon_copy = 2131822918;
    public static final int uik_icon_countdown = 2131822919;
    public static final int uik_icon_countdown_fill = 2131822920;
    public static final int uik_icon_crazy = 2131822921;
    public static final int uik_icon_crazy_fill = 2131822922;
    public static final int uik_icon_creative = 2131822923;
    public static final int uik_icon_creative_fill = 2131822924;
    public static final int uik_icon_crown = 2131822925;
    public static final int uik_icon_crown_fill = 2131822926;
    public static final int uik_icon_cut = 2131822927;
    public static final int uik_icon_delete = 2131822928;
    public static final int uik_icon_delete_fill = 2131822929;
    public static final int uik_icon_deliver = 2131822931;
    public static final int uik_icon_discover = 2131822933;
    public static final int uik_icon_discover_fill = 2131822934;
    public static final int uik_icon_down = 2131822935;
    public static final int uik_icon_edit = 2131822938;
    public static final int uik_icon_emoji = 2131822940;
    public static final int uik_icon_emoji_add = 2131822941;
    public static final int uik_icon_evaluate = 2131822945;
    public static final int uik_icon_explore = 2131822948;
    public static final int uik_icon_explore_fill = 2131822949;
    /**
     * Paired names such as uik_icon_favor and uik_icon_favor_fill often differ by one (2131822951
     * and 2131822952), but not always: uik_icon_appreciate is 2131822846 and
     * uik_icon_appreciated_fill is 2131822850. Switching variants must pick the other field, not
     * add one.
     */
    public static final int uik_icon_favor = 2131822951;
    public static final int uik_icon_favor_fill = 2131822952;
    public static final int uik_icon_female = 2131822955;
    public static final int uik_icon_file = 2131822956;
    public static final int uik_icon_filter = 2131822957;
    public static final int uik_icon_flash_light_close = 2131822958;
    public static final int uik_icon_flash_light_open = 2131822959;
    public static final int uik_icon_flashbuy = 2131822960;
    public static final int uik_icon_flashbuy_fill = 2131822961;
    public static final int uik_icon_focus = 2131822962;
    public static final int uik_icon_fold = 2131822963;
    public static final int uik_icon_footprint = 2131822964;
    public static final int uik_icon_form = 2131822965;
    public static final int uik_icon_forward_fill = 2131822971;
    public static final int uik_icon_friend = 2131822972;
    public static final int uik_icon_friend_add = 2131822973;
    public static final int uik_icon_friend_add_fill = 2131822974;
    public static final int uik_icon_friend_famous = 2131822976;
    public static final int uik_icon_friend_favor = 2131822977;
    public static final int uik_icon_friend_fill = 2131822978;
    public static final int uik_icon_game = 2131822983;
    public static final int uik_icon_goods = 2131822986;
    public static final int uik_icon_goods_fill = 2131822989;
    public static final int uik_icon_group = 2131822996;
    public static final int uik_icon_haodian = 2131823000;
    public static final int uik_icon_home = 2131823001;
    public static final int uik_icon_home_fill = 2131823002;
    public static final int uik_icon_hot = 2131823005;
    public static final int uik_icon_hot_fill = 2131823006;
    public static final int uik_icon_hua = 2131823008;
    public static final int uik_icon_info = 2131823009;
    public static final int uik_icon_info_fill = 2131823010;
    public static final int uik_icon_ju = 2131823011;
    public static final int uik_icon_juhuasuan = 2131823012;
    public static final int uik_icon_keyboard = 2131823013;
    public static final int uik_icon_light = 2131823015;
    public static final int uik_icon_light_auto = 2131823016;
    public static final int uik_icon_light_fill = 2131823017;
    public static final int uik_icon_light_forbid = 2131823018;
    public static final int uik_icon_like = 2131823019;
    public static final int uik_icon_like_fill = 2131823020;
    public static final int uik_icon_link = 2131823021;
    public static final int uik_icon_list = 2131823022;
    public static final int uik_icon_loading = 2131823024;
    public static final int uik_icon_location = 2131823025;
    public static final int uik_icon_location_fill = 2131823026;
    public static final int uik_icon_lock = 2131823028;
    public static final int uik_icon_magic = 2131823029;
    public static final int uik_icon_male = 2131823031;
    public static final int uik_icon_mao = 2131823034;
    public static final int uik_icon_mark = 2131823035;
    public static final int uik_icon_mark_fill = 2131823036;
    public static final int uik_icon_message = 2131823041;
    public static final int uik_icon_message_fill = 2131823042;
    public static final int uik_icon_mobile = 2131823045;
    public static final int uik_icon_mobile_fill = 2131823046;
    public static final int uik_icon_mobile_taobao = 2131823047;
    public static final int uik_icon_more = 2131823050;
    public static final int uik_icon_move = 2131823053;
    public static final int uik_icon_my = 2131823056;
    public static final int uik_icon_my_fill = 2131823057;
    public static final int uik_icon_new = 2131823060;
    public static final int uik_icon_new_fill = 2131823061;
    public static final int uik_icon_notice = 2131823070;
    public static final int uik_icon_notice_fill = 2131823071;
    public static final int uik_icon_notification = 2131823073;
    public static final int uik_icon_notification_fill = 2131823074;
    public static final int uik_icon_notification_forbid_fill = 2131823075;
    public static final int uik_icon_order = 2131823078;
    public static final int uik_icon_paint = 2131823079;
    public static final int uik_icon_paint_fill = 2131823080;
    public static final int uik_icon_pay = 2131823081;
    public static final int uik_icon_people = 2131823082;
    public static final int uik_icon_people_fill = 2131823083;
    public static final int uik_icon_phone = 2131823086;
    public static final int uik_icon_pic = 2131823088;
    public static final int uik_icon_pic_fill = 2131823089;
    public static final int uik_icon_play_fill = 2131823092;
    public static final int uik_icon_post = 2131823093;
    public static final int uik_icon_present = 2131823094;
    public static final int uik_icon_present_fill = 2131823095;
    public static final int uik_icon_profile = 2131823096;
    public static final int uik_icon_profile_fill = 2131823097;
    public static final int uik_icon_pull_down = 2131823099;
    public static final int uik_icon_pull_left = 2131823100;
    public static final int uik_icon_pull_right = 2131823101;
    public static final int uik_icon_pull_up = 2131823102;
    public static final int uik_icon_punch = 2131823103;
    public static final int uik_icon_qi = 2131823105;
    public static final int uik_icon_qiang = 2131823106;
    public static final int uik_icon_qr_code = 2131823107;
    public static final int uik_icon_question = 2131823109;
    public static final int uik_icon_question_fill = 2131823110;
    public static final int uik_icon_radio = 2131823111;
    public static final int uik_icon_radio_box_fill = 2131823112;
    public static final int uik_icon_rank = 2131823113;
    public static final int uik_icon_rank_fill = 2131823114;
    public static final int uik_icon_read = 2131823115;
    public static final int uik_icon_recharge = 2131823116;
    public static final int uik_icon_recharge_fill = 2131823117;
    public static final int uik_icon_redpacket = 2131823121;
    public static final int uik_icon_refresh = 2131823123;
    public static final int uik_icon_refund = 2131823125;
    public static final int uik_icon_remind = 2131823126;
    public static final int uik_icon_repair = 2131823127;
    public static final int uik_icon_repair_fill = 2131823128;
    public static final int uik_icon_repeal = 2131823129;
    public static final int uik_icon_reward = 2131823131;
    public static final int uik_icon_reward_fill = 2131823132;
    public static final int uik_icon_right = 2131823133;
    public static final int uik_icon_rob = 2131823134;
    public static final int uik_icon_rob_fill = 2131823135;
    public static final int uik_icon_round = 2131823136;
    public static final int uik_icon_round_add = 2131823137;
    public static final int uik_icon_round_add_fill = 2131823138;
    public static final int uik_icon_round_check = 2131823140;
    public static final int uik_icon_round_check_fill = 2131823141;
    public static final int uik_icon_round_close = 2131823142;
    public static final int uik_icon_round_close_fill = 2131823143;
    /**
     * This is one of the widest gaps in the run: uik_icon_round_down is 2131823148 and
     * uik_icon_round_right is 2131823166, eighteen apart.
     */
    public static final int uik_icon_round_down = 2131823148;
    public static final int uik_icon_round_right = 2131823166;
    public static final int uik_icon_round_right_fill = 2131823167;
    public static final int uik_icon_safe = 2131823175;
    public static final int uik_icon_same = 2131823176;
    public static final int uik_icon_same_fill = 2131823177;
    public static final int uik_icon_scan = 2131823178;
    public static final int uik_icon_search = 2131823180;
    public static final int uik_icon_search_list = 2131823182;
    public static final int uik_icon_selection = 2131823184;
    public static final int uik_icon_selection_fill = 2131823185;
    public static final int uik_icon_send = 2131823186;
    public static final int uik_icon_service = 2131823187;
    public static final int uik_icon_service_fill = 2131823188;
    public static final int uik_icon_settings = 2131823190;
    public static final int uik_icon_shake = 2131823192;
    public static final int uik_icon_share = 2131823193;
    public static final int uik_icon_shop = 2131823195;
    public static final int uik_icon_shop_fill = 2131823196;
    public static final int uik_icon_similar = 2131823198;
    public static final int uik_icon_sort = 2131823202;
    public static final int uik_icon_sound = 2131823204;
    public static final int uik_icon_sponsor = 2131823206;
    public static final int uik_icon_sponsor_fill = 2131823207;
    public static final int uik_icon_square = 2131823209;
    public static final int uik_icon_square_check = 2131823210;
    public static final int uik_icon_square_check_fill = 2131823211;
    public static final int uik_icon_stop = 2131823212;
    public static final int uik_icon_suan = 2131823213;
    public static final int uik_icon_tag = 2131823218;
    public static final int uik_icon_tag_fill = 2131823219;
    public static final int uik_icon_tao = 2131823220;
    public static final int uik_icon_taoqianggou = 2131823221;
    public static final int uik_icon_taoxiaopu = 2131823222;
    public static final int uik_icon_taxi = 2131823223;
    public static final int uik_icon_tian = 2131823225;
    public static final int uik_icon_tianmao = 2131823226;
    public static final int uik_icon_ticket = 2131823227;
    public static final int uik_icon_time = 2131823230;
    public static final int uik_icon_time_fill = 2131823231;
    public static final int uik_icon_tmall = 2131823232;
    public static final int uik_icon_top = 2131823233;
    public static final int uik_icon_unfold = 2131823236;
    public static final int uik_icon_unlock = 2131823237;
    public static final int uik_icon_up_block = 2131823238;
    public static final int uik_icon_upload = 2131823239;
    public static final int uik_icon_upstage = 2131823240;
    public static final int uik_icon_upstage_fill = 2131823241;
    public static final int uik_icon_video = 2131823244;
    public static final int uik_icon_video_fill = 2131823245;
    public static final int uik_icon_vip = 2131823248;
    public static final int uik_icon_vip_card = 2131823249;
    public static final int uik_icon_voice = 2131823251;
    public static final int uik_icon_voice_fill = 2131823252;
    public static final int uik_icon_wang = 2131823254;
    public static final int uik_icon_wang_fill = 2131823255;
    public static final int uik_icon_warn = 2131823257;
    public static final int uik_icon_warn_fill = 2131823258;
    public static final int uik_icon_we = 2131823260;
    public static final int uik_icon_we_block = 2131823261;
    public static final int uik_icon_we_fill = 2131823262;
    public static final int uik_icon_we_unblock = 2131823265;
    public static final int uik_icon_weibo = 2131823266;
    public static final int uik_icon_wifi = 2131823267;
    public static final int uik_icon_write = 2131823268;
    public static final int uik_icon_write_fill = 2131823269;
    public static final int uik_icon_ye = 2131823273;
    /**
     * The uik_icon_ run ends just above this field (uik_icon_ye is 2131823273). This field follows
     * with 2131823274, one higher, before the uik_md labels begin four numbers later at
     * 2131823278.
     */
    public static final int uik_image_load_error = 2131823274;
    /**
     * The eight uik_md label fields through uik_mdStoragePermError hold consecutive values,
     * 2131823278 to 2131823285. That pattern holds only for this block as written here and must
     * not be relied on.
     */
    public static final int uik_mdBackLabel = 2131823278;
    public static final int uik_mdCancelLabel = 2131823279;
    public static final int uik_mdChooseLabel = 2131823280;
    public static final int uik_mdCustomLabel = 2131823281;
    public static final int uik_mdDoneLabel = 2131823282;
    public static final int uik_mdErrorLabel = 2131823283;
    public static final int uik_mdPresetsLabel = 2131823284;
    public static final int uik_mdStoragePermError = 2131823285;
    /**
     * uik_progressText is 2131823288 and uik_refresh_arrow is 2131823290, so a number is skipped
     * again between these two neighbours.
     */
    public static final int uik_progressText = 2131823288;
    public static final int uik_refresh_arrow = 2131823290;
    /**
     * The five uik_save_image fields run from 2131823295 to 2131823299 in steps of one. Then
     * uik_see_origin (2131823300) and uikit_search_text (2131823301) continue the sequence.
     */
    public static final int uik_save_image = 2131823295;
    public static final int uik_save_image_fail = 2131823296;
    public static final int uik_save_image_fail_full = 2131823297;
    public static final int uik_save_image_fail_get = 2131823298;
    public static final int uik_save_image_success = 2131823299;
    public static final int uik_see_origin = 2131823300;
    public static final int uikit_search_text = 2131823301;
    /**
     * This is the last field and holds the highest number shown, 2131823453, which is 152 above
     * uikit_search_text. Like every field with an initializer, it is inlined into callers.
     */
    public static final int zh_helper_url = 2131823453;

    // Assigned at class init so callers read the value at runtime instead of inlining it
    static {
        // Each assignment here is a plain literal, and none reads another field of this class. The
        // order of these five lines therefore has no effect, and the block cannot see any field in
        // a half-set state.
        camera_permission_title = 2131820933;
        default_title = 2131821072;
        location_permission_title = 2131821778;
        read_contact_permission_title = 2131822415;
        record_permission_title = 2131822426;
    }

    /**
     * This is the no-argument constructor. It stores nothing, and every value stays reachable
     * through the class itself, so creating instances gives callers no extra data.
     */
    public R$string() {
    }
}
