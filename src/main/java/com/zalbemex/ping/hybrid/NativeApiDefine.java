/*
 * Holds the string identifiers for messages passed between native code and web content, as public
 * static final String constants with no behavior. SimpleWebViewFragment puts one of them,
 * MSG_COMMON_INTERCEPT_BACK, under the "type" key of a bundle it hands to
 * WVNativeApp.sendMessageToH5. So it is the string value that goes into a message, and the
 * constant name is only a Java-side alias for it. Because these are compile-time constants, javac
 * copies each value into every class that references it, so changing a value means rebuilding
 * those classes as well.
 */
package com.zalbemex.ping.hybrid;

import androidx.annotation.Keep;

@Keep
public class NativeApiDefine {
    /**
     * The name and the value differ: the value has common_ and a _sync suffix that MSG_GET_ENV
     * leaves out, so always copy the value and never derive it from the name.
     */
    public static final String MSG_GET_ENV = "msg_common_get_env_sync";
    public static final String MSG_GET_USER_INFO = "msg_get_user_info";

    public static final String MSG_ON_READY = "msg_on_ready";

    public static final String MSG_OPEN_APP = "msg_open_app";
    public static final String MSG_REGISTER_EVENT = "msg_common_register_event";
    /**
     * Unregistering is sent as cancel_event, not unregister_event, so this name does not match its
     * value either.
     */
    public static final String MSG_UNREGISTER_EVENT = "msg_common_cancel_event";

    /**
     * zenlarex open window
     */
    public static final String MSG_OPEN_WINDOW = "msg_common_open_window";
    /**
     * This constant and NTF_COMMON_CLOSE_WINDOW below differ only in their prefix, msg_ versus
     * nty_, so a typo in the prefix selects the other message.
     */
    public static final String MSG_COMMON_CLOSE_WINDOW = "msg_common_close_window";

    /**
     * zenlarex native 主动发送消息给H5
     */
    public static final String NTF_COMMON_CLOSE_WINDOW = "nty_common_close_window";

    public static final String MSG_TRIGGER_EVENT = "msg_common_trigger_event";

    /**
     * SimpleWebViewFragment sends this value whenever its web view reports isInterceptBackKey,
     * from both the toolbar back button and the system back key.
     */
    public static final String MSG_COMMON_INTERCEPT_BACK = "msg_common_intercept_back";

    public static final String MSG_CANCEL_EDIT_COVER_DIALOG = "msg_cancel_edit_cover_dialog";

    /**
     * stat
     */
    public static final String MSG_STAT_ADD_ALIAS = "msg_common_stat_add_alias";
    /**
     * Of the three stat constants, this one and MSG_STAT_ADD_ALIAS share common_stat_, while
     * MSG_ADD_STAT uses common_add_stat, so no single prefix matches the whole group.
     */
    public static final String MSG_STAT_ADD_COLUMN = "msg_common_stat_add_column";
    public static final String MSG_ADD_STAT = "msg_common_add_stat";

    public static final String MSG_COMMON_TOAST = "msg_common_toast";

    public static final String MSG_STAT_REPORT = "msg_stat_report";

    public static final String MSG_ON_PAUSE = "msg_on_pause";
    public static final String MSG_ON_RESUME = "msg_on_resume";

    public static final String MSG_PAGE_VISIBILITY = "msg_page_visibility";
    public static final String MSG_NETWORK_CHANGE = "msg_network_change";
    public static final String MSG_RELOAD = "msg_reload";

    public static final String BIND_THIRD_ACCOUNT = "msg_bind_third_account";

    public static final String MSG_POST_CONTENT_EVENT = "msg_post_content_event";
    public static final String MSG_CIRCLE_APPBAR_OFFSET = "msg_circle_appbar_offset";


    public static final String MSG_IS_APP_INSTALLED = "msg_is_app_installed";
    public static final String MSG_OPEN_GAME = "msg_game_open_app";
    public static final String MSG_INSTALL_APP = "msg_game_install_app";
    public static final String MSG_LOGIN_INVALID = "msg_login_invalid";

    /**
     * This constant carries msg_game_upgrade_app, while the plain msg_upgrade_app value belongs to
     * MSG_UPGRADE_BIUBIU_APP further down, which makes the two easy to swap.
     */
    public static final String MSG_UPGRADE_APP = "msg_game_upgrade_app";

    public static final String MSG_GAME_ASSETS_REFRESH_SUCCESS = "msg_game_assets_refresh_success";
    /**
     * The name says STAT but the value says state.
     */
    public static final String MSG_LOGIN_STAT_CHANGED = "msg_login_state_changed";
    public static final String MSG_START_PING_GAME = "msg_game_start_ping_app";
    public static final String MSG_GET_PING_GAME_SYNC = "msg_get_ping_game_sync";
    public static final String MSG_GET_PING_GAME_DETAIL_SYNC = "msg_get_ping_game_detail_sync";
    /**
     * Reserving and cancelling a reservation each use a request value ending in _app plus a
     * separate _result value, which gives four distinct strings.
     */
    public static final String MSG_RESERVE_GAME = "msg_reserve_game_app";
    public static final String MSG_RESERVE_GAME_RESULT = "msg_reserve_game_result";
    public static final String MSG_CANCEL_RESERVE_GAME = "msg_cancel_reserve_game_app";
    public static final String MSG_CANCEL_RESERVE_GAME_RESULT = "msg_cancel_reserve_game_result";

    public static final String MSG_GROUP_OPEN_COMMENT = "msg_group_open_comment";
    public static final String MSG_GROUP_COMMENT_RESULT = "msg_group_comment_result";
    public static final String MSG_GROUP_OPEN_PUBLISH = "msg_group_open_publish";
    public static final String MSG_GROUP_POST_PUBLISH = "msg_group_post_publish";

    public static final String MSG_HANDLE_DOWNLOAD_ACTION = "msg_handle_download_action";
    public static final String MSG_QUERY_GAME_INFO = "msg_query_game_info";
    public static final String MSG_QUERY_DOWNLOAD_GAME_LIST_INFO = "msg_query_download_game_list_info";
    public static final String MSG_QUERY_MULTI_GAME_STATUS = "msg_query_multi_game_status";
    /**
     * The value reads speedup_game_and_record, not the open_game_and_record that the name
     * suggests.
     */
    public static final String MSG_OPEN_GAME_AND_RECORD = "msg_speedup_game_and_record";
    public static final String MSG_START_ACCELERATOR = "msg_start_accelerator";
    public static final String MSG_STOP_ACCELERATOR = "msg_stop_accelerator";
    public static final String MSG_DOWNLOAD_STATE = "msg_download_state";
    public static final String MSG_QUERY_ACCELERATED_GAME_LIST = "msg_query_accelerated_game_list_sync";
    public static final String MSG_SET_TITLE = "msg_common_set_title";
    public static final String MSG_SYSTEM_DOWNLOAD = "msg_system_download";

    /**
     * Only two values here do not start with msg_: this one uses notification_, and
     * NTF_COMMON_CLOSE_WINDOW uses nty_.
     */
    public static final String NOTIFICATION_GAME_ATTACHED = "notification_game_attached";

    public static final String MSG_START_DOWNLOAD_APP = "msg_game_start_download_app";
    public static final String MSG_STOP_DOWNLOAD_APP = "msg_game_stop_download_app";
    public static final String MSG_RESUME_DOWNLOAD_APP = "msg_game_resume_download_app";

    /**
     * This constant owns the unprefixed msg_upgrade_app value; see MSG_UPGRADE_APP above.
     */
    public static final String MSG_UPGRADE_BIUBIU_APP = "msg_upgrade_app";

    public static final String MSG_TOGGLE_KEYBOARD = "msg_toggle_keyboard";

    public static final String MSG_COPY_TO_CLIPBOARD = "msg_copy_to_clipboard";
    public static final String MSG_OPEN_VIDEO_HOME = "msg_open_video_home";

    public static final String MSG_SET_VIDEO_ORIENTATION = "msg_set_video_orientation";
    public static final String MSG_JOIN_QQ_GROUP = "msg_join_qq_group";

    public static final String MSG_GET_PAGE_STATE = "msg_get_page_state";
    public static final String MSG_CHANGE_PAGE_STATE = "msg_change_page_state";

    public static final String MSG_SAVE_BASE64_IMAGE = "msg_save_base64_image";
    public static final String MSG_PLAY_AD_ACCESS = "msg_play_ad_access";

    public static final String MSG_IMAGE_SELECTION_AND_UPLOAD = "msg_image_selection_and_upload";
    public static final String MSG_IMAGE_UPLOAD_AND_CROP = "msg_image_upload_and_crop";

    public static final String MSG_GET_SMART_SWITCH_NETWORK_STATE = "msg_get_smart_switch_network_state";
    public static final String MSG_SET_SMART_SWITCH_NETWORK_STATE = "msg_set_smart_switch_network_state";
    /**
     * As with MSG_GET_ENV, the value ends in _sync even though the name does not.
     */
    public static final String MSG_GET_FUNCTION_SWITCH = "msg_get_function_switch_sync";

    public static final String MSG_SHARE = "msg_common_share";
    public static final String MSG_SHARE_V2 = "msg_common_share_v2";
    public static final String MSG_SHARE_ACTIVE = "msg_common_share_active";

    public static final String MSG_ACHIEVEMENT_SELECT = "msg_achievement_select";
    //绑定游戏成就
    public static final String MSG_ACHIEVEMENT_BIND = "msg_achievement_bind";

    public static final String MSG_PLAY_AD_VIDEO = "msg_play_ad_video";

    public static final String MSG_CHECK_ALLOW_OPEN_AFTER_ACCELERATED = "msg_check_allow_open_after_accelerated_sync";

    public static final String MSG_PAY = "msg_pay";
    public static final String MSG_PAY_CLOSE = "msg_pay_close";

    //广告视频播放结束
    public static final String MSG_AD_PLAY_END = "msg_ad_play_end";
    //广告视频播放错误
    public static final String MSG_AD_PLAY_ERROR = "msg_ad_play_error";
    //广告视频点击播放区域
    public static final String MSG_AD_PLAY_PULLUP = "msg_ad_play_pullup";
    //主动关闭广告
    public static final String MSG_AD_PLAY_CLOSE = "msg_ad_play_close";

    public static final String MSG_LOADING_AD_VIDEO = "msg_loading_ad_video";
    public static final String MSG_PLAY_AD_VIDEO_STATE = "msg_play_ad_video_state";

    public static final String MSG_PLAY_AD_VIDEO_CALLBACK = "msg_play_ad_video_callback";

    public static final String MSG_GET_LOCAL_UPLOADING_VIDEO = "msg_get_local_uploading_video";
    public static final String MSG_DELETE_UPLOADING_VIDEO = "msg_delete_uploading_video";
    public static final String MSG_RETRY_UPLOADING_VIDEO = "msg_retry_uploading_video";
    public static final String MSG_GET_VIDEO_PROGRESS = "msg_get_video_progress";

    public static final String MSG_ALBUM_CREATE_SUCCESS = "msg_album_create_success";
    public static final String MSG_OPEN_INVISIBLE_WEBVIEW = "msg_open_invisible_webview";
    public static final String MSG_UPDATE_VIDEO_PROGRESS = "msg_update_video_progress";

    public static final String MSG_GET_STATUS_BAR_HEIGHT = "msg_common_get_status_bar_height";
    public static final String MSG_CLEAN_EVENT = "msg_common_clean_event";

    public static final String MSG_ADAT_REQUEST = "msg_adat_request";

    /**
     * Delete and remove favorite are two separate values, and neither one is an alias of the
     * other.
     */
    public static final String MSG_DELETE_FAVORITE = "msg_delete_favorite";
    public static final String MSG_REMOVE_FAVORITE = "msg_remove_favorite";

    public static final String MSG_GET_GP_INSTALL_INFO = "msg_get_gp_install_info";

    public static final String MSG_CROSS_WEBVIEW_EVENT = "msg_cross_webview_event";

    public static final String MSG_GET_USAGE_PERMISSION_STATE = "msg_get_usage_permission_state";
    public static final String MSG_OPEN_USAGE_PERMISSION_SETTING = "msg_open_usage_permission_setting";
    /**
     * Every value in the class is distinct, so keep any new value distinct too, or two constants
     * would name the same message.
     */
    public static final String MSG_SHOW_USAGE_PERMISSION_ENTRANCE = "msg_show_usage_permission_entrance";
}
