/*
 * Groups the module's shared constants into nested interfaces: keys for passed values, message and
 * notification names, dynamic configuration keys, and gender codes. Every field is an implicitly
 * public static final compile-time constant, so code that uses one gets the literal copied in at
 * compile time; after changing a value, modules built against the old one keep the old string
 * until rebuilt. Lookups match the string values exactly, never the constant names.
 */
package com.zalbemex.ping.business.base.def;

/**
 * 模块定义，通用数据结构定义
 */
public class ModuleBizDef {

    /**
     * Keys for values handed between components; most values are camelCase, but the two permission
     * keys use snake_case, and readers must match that exact spelling.
     */
    public interface Key {
        String HOUR = "hour";
        String INTENT = "intent";
        String REQUEST_CODE = "requestCode";
        String RESULT_CODE = "resultCode";
        String KEY_BOOL = "keyBool";
        String KEY_PERMISSIONS = "key_permissions";
        String KEY_GRANT_RESULTS = "key_grant_results";
        String SHARE_NOW = "shareNow";
    }
    /**
     * Its one constant shares a name with the one in Notification but holds a different string, so
     * the two are not interchangeable.
     */
    public interface Message{
        String BUSINESS_ACTIVITY_ON_RESULT = "share_onactivityresult";
    }
    /**
     * Notification names; whoever posts and whoever listens must use the same string, so reference
     * these constants rather than retyping the literals.
     */
    public interface Notification{
        String BUSINESS_ACTIVITY_ON_RESULT = "activitiy_on_result";
        String REMOVE_FAVORITE = "remove_favorite";
        String DELETE_FAVORITE = "delete_favorite";
        String UPDATE_RESERVATION = "update_reservation";
        String PUBLISH_COMMENT_RESULT = "publish_comment_result";
        String NOTIFICATION_ADD_EMOJI = "notification_add_emoji";
        String NOTIFICATION_EXPRESSION_UPDATE = "notification_expression_update";
    }
    /**
     * Keys for settings read from dynamic configuration; the value string is the lookup key, and
     * several values differ from their constant names, such as the video auto play key, whose
     * value is upper case.
     */
    public interface DynamicConfigKey {
        String DOWNLOAD_TIPS_HOUR = "download_tips_hour";
        String SELECT_VIDEO_TIPS = "select_video_tips";
        String GAME_INFO_FOLD_HEADER_TYPE = "game_info_fold_header_type";

        String SPEEDUP_TIME_PAGE_CONFIG = "speedup_time_page_config";
        String COMMON_PROBLEM_LIST = "common_problem_list";
        String FAQ_URL = "faq_url";


        String AD_VIDEO_AUTOMATICALLY_CLOSES = "ad_video_automatically_closes";

        String INTEGRATION_URL = "integration_url";
        String MY_INTEGRATION_URL = "my_integration_url";

        String GAME_INFO_DETAIL_URL = "game_info_detail_url";
        String REAL_NAME_URL = "real_name_url";

        String PRIVACY_URL = "privacy_url";
        String USER_AGREEMENT_URL = "user_agreement_url";
        String PLAY_GUIDELINES_URL = "play_guidelines_url";
        String GAME_INFO_DETAIL_URL_REGULAR = "game_info_detail_url_regular";
        String VIDEO_REVIEW_DETAIL_URL_REGULAR = "video_review_detail_url_regular";
        String VIDEO_POST_DETAIL_URL_REGULAR = "video_post_detail_url_regular";
        String CLOSE_DOWNLOAD_DIALOG_TIPS = "close_download_dialog_tips";
        String DOWNLOAD_UNZIP_ROM_NAME = "download_unzip_rom_name";

        /**
         * 视频自动播放
         */
        String ENABLE_VIDEO_AUTO_PLAY = "ENABLE_VIDEO_AUTO_PLAY";

        /**
         * This interface fixes only key strings; whether a value is a flag, a number or a URL, and
         * its default, are decided where the key is read.
         */
        String ENABLE_DOWNLOAD = "enable_download";
        /**
         * 游戏详情
         */
        String ENABLE_GAME_INFO = "enable_game_info";
        String ENABLE_PHOENIX = "enable_phoenix";
        String ENABLE_GAME = "enable_game";
        /**
         * IM发图
         */
        String ENABLE_IM_PIC = "enable_im_pic";
        String SHOW_FAVORITE = "show_favorite";
        String VIDEO_REPORT_DURATION = "video_report_duration";
        String CHECK_AUTO_DOWNLOAD_INTERVAL_TIME = "check_auto_download_interval_time";
        String AUTO_DOWNLOAD_UPGRADE_ENABLE = "auto_download_upgrade_enable";
        String AUTO_DOWNLOAD_RESERVATION_ENABLE = "auto_download_reservation_enable";
        String AUTO_DOWNLOAD_DELETE_DAYS = "auto_download_delete_days";

        String HAS_UNREAD_USE_MASOX = "has_unread_use_masox";
        String ENABLE_GOODS = "enable_goods";
        String BAN_OPEN_GAME_LOCATION = "ban_open_game_location";
        /**
         * 是否开启Biu空间
         */
        String SHOW_BIU_SPACE = "show_biu_space";
        String BIU_SPACE_BLACK_SCREEN_DURATION = "biu_space_black_screen_duration";
        String BIU_SPACE_DESCRIBES = "biu_space_describes";
        /**
         * 是否开启榜单
         */
        String SHOW_MY_STANDINGS = "show_my_standings";
        String MY_SPEEDUP_TIME_URL= "my_speedup_time_url";
        String SHOW_MY_POST = "show_my_post";
        String MY_POST_URL = "my_post_url";
        String UPLOAD_UMID_DELAY_TIME = "upload_umid_delay_time";
        String ENABLE_SEARCH = "enable_search";
        String DEFAULT_SPEEDUP_MODE = "default_speedup_mode";

        /**
         * 默认的账号类型
         */
        String DEFAULT_ACCOUNT_TYPE = "default_account_type";
        /**
         * The stored key is "only_ping_one_game", unlike the constant name; changing the value
         * would stop existing configuration under that key from matching.
         */
        String ALLOW_ONLY_ONE_GAME_ON_VPN = "only_ping_one_game";
        /**
         * The value shortens the name to "navi", so search for that string when tracing where this
         * setting is read.
         */
        String NAVIGATION_DEFAULT_FALLBACK_URL = "navi_default_fallback_url";
        String STATUS_BAR_HEIGHT_URL_CONFIG = "status_bar_height_url_config";
        String ENABLE_SPEED_UP = "enable_speed_up";

        // 首页图片广告
        String ENABLE_INDEX_BANNER = "enable_index_banner";
        String INDEX_BANNER = "index_banner";

        String PING_OPT_GUIDE_CONFIG = "ping_opt_guide_config";
        String LOG_UPLOAD_TYPE = "log_upload_type";
        String WIFI_SWITCH_URL = "wifi_switch_url";
        String GOOGLE_SAFE_URL_CONFIG = "google_safe_url_config";

        // 加速动画
        String DISABLE_SPEEDUP_ANIM_HW_API_LEVEL = "disable_speedup_anim_hw_api_level";

        // 开屏广告
        String SPLASH_PAGE_ENABLE_2 = "splash_page_enable_2";

        String SPLASH_PAGE_CONFIG = "splash_page_config";

        //存储权限检测
        String ENABLE_CHECK_STORAGE_PERMISSIONS = "enable_check_storage_permissions";
        String FEEDBACK_PROBLEM_TYPE_LIST = "feedback_problem_type_list";
        /**
        * 教育版相关
         * 游戏 id
        */
        String EDUCATION_GAME_ID = "education_game_id";
        String EDUCATION_SPEEDUP_QQ_FEEDBACK_KEY = "education_speedup_qq_feedback_key";
        String VIDEO_MAX_SIZE = "video_max_size";
        String VIDEO_MAX_DURATION = "video_max_duration";
        String VIDEO_MIN_DURATION = "video_min_duration";

        /**
         * Lookup uses the value "pubg_game_id_list", not the constant's spelling.
         */
        String PUGB_GAME_ID_LIST = "pubg_game_id_list";
        String STORE_CONFIGURATION = "store_configuration";
        String AUTHORIZE_REVOKE_URL = "authorize_revoke_url";
        String UPLOAD_MAGA_STAT = "upload_maga_stat";
        String MAGA_UPLOAD_SECOND = "maga_upload_second";
        String MAGA_UPLOAD_COUNT = "maga_upload_count";

        String MANDATORY_PERMISSION_INTERCEPTION = "mandatory_permission_interception";


        String SPLASH_AD_GO_DETAIL_DESC = "splash_ad_go_detail_desc";
        String INCENTIVE_VIDEO_TIMEOUT_CONFIGURATION = "incentive_video_timeout_configuration";

        String SDK_REWARD_VIDEO_TIMEOUT_CONFIGURATION = "sdk_reward_video_timeout_configuration";

        String CONSOLE_BATTERY_INTENT_CONFIG = "console_battery_intent_config";

        String CONSOLE_KEEP_ALIVE_URL = "console_keep_alive_url";

        String MIN_INFO_EXPOSE_REPORT = "min_info_expose_report";

        String DOWNLOAD_PENDING_ENABLE = "download_pending_enable";

        String H5_PULL_UP_SCHEMA = "h5_pull_up_schema";

        String WE_CHAT_NOTIFY_ENABLE = "wechat_notify_enable";
        String WE_CHAT_SETTING_NOTIFY_URL = "wechat_setting_notify_url";

        String SHORTCUT_CREATOR_CONFIG = "shortcut_creator_config";

        String ASK_NOTIFICATION_PERMISSION_INTERVAL_DAY = "ask_notification_permission_interval_day";
        String DELAY_MS_TO_INSTALL_RESULT = "delay_ms_to_install_result";


        String FLEX_VIDEO_REC_PRELOAD = "flex_video_rec_preload";

        String FLEX_VIDEO_REC_SDK_VER = "flex_video_rec_sdk_ver";

        String FLEX_VIDEO_REC_PUBLIC_MIN_TIME = "flex_video_rec_public_min_time";
        String PING_FINISH_NEGATIVE_FEEDBACK_ENTRANCE_THRESHOLD = "ping_finish_negative_feedback_entrance_threshold";
        String SPEEDUP_PACKET_LOSS_URL = "speedup_packet_loss_url";
        String SPEEDUP_NETWORK_DELAY_URL = "speedup_network_delay_url";
        String SPEEDUP_MODE_DESCRIPTION_URL = "speedup_mode_description_url";

        String TAB_INFO_POSITION = "tab_info_position";
        String TAB_VIDEO_POSITION = "tab_video_position";
        String GREETING_SOUND_DEFAULT_STATE = "greeting_sound_default_state";

        String SHOW_SMART_SWITCH_GUIDE = "show_smart_switch_guide";

        String SHOW_RECORD_UPGRADE = "show_record_upgrade";
        String PING_ROM_GUIDE_CONFIG = "ping_rom_guide_config";

        String PING_PERMISSION_GUIDE_URL = "ping_permission_guide_url";
        String CLOSE_MIUI_OPT_COURSE_URL = "close_miui_opt_course_url";

        String SPEEDUP_TIME_DIALOG_MSG = "speedup_time_dialog_msg";
        String MANDATORY_LOGIN_SWITCH = "mandatory_login_switch";
    }
    /**
     * Gender codes: 0 means not specified, 1 male, 2 female; any other number matches none of
     * them.
     */
    public interface VALUE {
        /**
         * 性别未指定
         */
        int GENDER_NON = 0;
        /**
         * 性别男
         */

        int GENDER_MEN = 1;
        /**
         * 性别女
         */
        int GENDER_WOMEN = 2;
    }

}
