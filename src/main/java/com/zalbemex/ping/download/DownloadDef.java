/*
 * Shared constants for the download module: integer package statuses checked through the
 * GamePkgStatus annotation, two install kinds, and nested interfaces of string keys for extras,
 * messages, service lifecycle events, actions, notifications, stored settings and one special
 * package. It holds no state and runs no code. Every member is a compile-time constant, so Java
 * inlines the value into classes that use it, and a changed value reaches them only when they are
 * recompiled.
 */
package com.zalbemex.ping.download;

import androidx.annotation.IntDef;

public class DownloadDef {

    public static final String DOWNLOAD_MODULE_ID = "com.zalbemex.ping.downloads";

    /**
     * Statuses 0 and 1 only record whether a remote package exists. The codes below use bands with
     * gaps (2–4, 10–21, 30–33), so a new status needs an unused number.
     */
    public static final int STATUS_NO_REMOTE_PKG = 0;
    public static final int STATUS_HAVE_REMOTE_PKG = 1;

    /**
     * Check states occupy 2–4, apart from the download band, so a range test over 10–21 never
     * matches them.
     */
    public static final int STATUS_CHECKING = 2; // 校验中
    public static final int STATUS_CHECK_FAIL = 3; // 校验失败
    public static final int STATUS_RESUME_CHECK_FAIL = 4; // 校验未通过 重新下载
    public static final int STATUS_INIT = 10; // 初始状态
    public static final int STATUS_DOWNLOADING = 11; //下载中
    public static final int STATUS_PAUSE = 12; // 下载暂停
    public static final int STATUS_COMPLETE = 13; // 下载完成
    public static final int STATUS_DOWNLOAD_ERROR = 14; //下载出错
    public static final int STATUS_EXTRACT_INIT = 15; //准备解压（包含应用安装）
    public static final int STATUS_EXTRACTING = 16; //解压中（包含应用安装）
    public static final int STATUS_EXTRACT_ERROR = 17; //解压异常（包含应用安装）
    public static final int STATUS_INSTALLING = 18; //安装中
    /**
     * The waiting states are 19 for download and 21 for extraction, numbered after installing
     * (18). Numeric order is therefore not stage order, and a range test over 10–18 would miss
     * both.
     */
    public static final int STATUS_QUEUE = 19; // 等待下载
    public static final int STATUS_EXTRACT_COMPLETE = 20; //解压完成（包含应用安装）
    public static final int STATUS_EXTRACT_QUEUE = 21;//等待解压
    /**
     * Codes 30–33 cover states after install. STATE_DELETE keeps a STATE_ prefix but is still one
     * of the GamePkgStatus values.
     */
    public static final int STATUS_INSTALLED = 30; // 已安装
    public static final int STATUS_UPGRADE = 31;// 升级
    public static final int STATUS_PENDING = 32; //待更新
    public static final int STATE_DELETE = 33;//准备删除

    /**
     * Shares the STATE_ prefix but is not among the GamePkgStatus values, and -1 lies outside
     * every status band.
     */
    public static final int STATE_DEFAULT = -1;

    @IntDef({STATUS_NO_REMOTE_PKG, STATUS_HAVE_REMOTE_PKG, STATUS_CHECKING, STATUS_CHECK_FAIL,
            STATUS_RESUME_CHECK_FAIL, STATUS_INIT, STATUS_DOWNLOADING, STATUS_PAUSE, STATUS_COMPLETE,
            STATUS_DOWNLOAD_ERROR, STATUS_EXTRACT_INIT, STATUS_EXTRACTING,
            STATUS_EXTRACT_ERROR, STATUS_INSTALLING, STATUS_QUEUE, STATUS_EXTRACT_COMPLETE,
            STATUS_EXTRACT_QUEUE, STATUS_INSTALLED, STATUS_UPGRADE, STATUS_PENDING, STATE_DELETE})
    public @interface GamePkgStatus {

    }

    /**
     * Install kinds form their own set. INSTALL_FILE and STATUS_NO_REMOTE_PKG are both 0, so a
     * bare value doesn't show which set it came from.
     */
    public static final int INSTALL_FILE = 0;
    public static final int INSTALL_GAME = 1;

    /**
     * This is a plain interface of strings, not android.os.Bundle, so a class importing both needs
     * a qualified name for one of them. Its fields are implicitly public static final. The values
     * follow no single pattern (KEY_APK_PATH is "keyApkPath", KEY_REASON_CODE is "reason_code",
     * KEY_ACTION is just "action"), so a value can't be inferred from its constant name.
     */
    public interface Bundle {
        String KEY_BUNDLE = "key_bundle";
        String KEY_GAME_PKG = "key_game_pkg";
        String KEY_GAME_PKG_PARCEL = "key_game_pkg_parcel";
        String KEY_APK_PATH = "keyApkPath";
        String KEY_GAME_PKG_STATUS = "key_game_pkg_status";
        String KEY_GAME_PKG_LIST = "key_game_pkg_list";
        String KEY_GAME_ID = "key_game_id";
        String KEY_REASON_CODE = "reason_code";
        String KEY_BOOL = "keyBool";
        String KEY_ERROR_STATUS = "key_error_status";
        String KEY_ERROR_MESSAGE = "key_error_message";
        String KEY_GAME_NAME = "key_game_name";
        String KEY_GAME_VERSION_CODE = "key_game_version_code";
        String KEY_GAME_APK_PKG_ID = "key_game_apk_pkg_id";
        String KEY_GAME_TYPE = "key_game_type";
        String KEY_GAME_LIST = "key_game_list";
        String KEY_GAME_ID_LIST = "key_game_id_list";
        String KEY_FILE_TYPE = "keyFileType";
        String KEY_GAME = "key_game";
        String KEY_DELETE_DB = "key_delete_db";
        String KEY_PKG_TYPE = "keyPkgType";
        String KEY_DOWNLOAD_RECORD = "key_download_record";
        String KEY_DOWNLOAD_INFO = "key_download_info";
        String KEY_DOWNLOAD_UI_DATA = "key_download_ui_data";
        String KEY_DOWNLOAD_UI_DATA_LIST = "key_download_ui_data_list";
        String KEY_DOWNLOAD_GAME_LIST = "keyDownloadGameList";
        String KEY_DOWNLOAD_GAME_UI_DATA = "keyDownloadGameUiData";
        String KEY_DOWNLOAD_GAME_COUNT = "keyDownloadGameCount";
        String KEY_COMPLETE_GAME_COUNT = "keyCompleteGameCount";
        String KEY_UPGRADE_GAME_COUNT = "keyUpgradeGameCount";
        String KEY_INSTALL_GAME_LIST = "keyInstallGameList";
        String KEY_INSTALL_GAME_UI_DATA = "keyInstallGameUiData";
        String KEY_ZIP_INFO = "key_zip_info";
        String KEY_DATA_URL = "keyDataUrl";
        String KEY_APK_URL = "keyApkUrl";
        String KEY_START_ID = "keyStartId";
        String KEY_INSTALL_TYPE = "keyInstallType";
        String KEY_AC_FROM = "keyAcFrom";
        String KEY_INTENT = "keyIntent";
        String KEY_DOWNLOAD_PATH = "keyDownloadPath";
        String KEY_DOWNLOAD_TYPE = "download_type";
        /**
         * The only key here without a KEY_ prefix; its value matches the lower-cased name.
         */
        String GAME_INSTRUCTIONS_WHETHER_TO_SHOW = "game_instructions_whether_to_show";
        String KEY_FLAG = "keyFlag";
        String KEY_VM_TYPE = "key_vm_type";
        String KEY_RESULT_CODE = "result_code";
        String KEY_AUTO_DOWNLOAD = "keyAutoDownload";
        String KEY_DOWNLOAD_STAT = "keyDownloadStat";
        String KEY_ACTION = "action";
    }

    /**
     * Most values are the lower-cased constant name, with these exceptions. MSG_INSTALL_APK holds
     * "msg_install_apk_foreground". MSG_DOWNLOAD_INIT holds "msg_init_download".
     * CHECK_INSTALLED_HIJACK has no MSG_ prefix, though its value starts with "msg_".
     */
    public interface Message {
        String MSG_RESUME_CHECK = "msg_resume_check";
        String MSG_UNZIP_PKG = "msg_unzip_pkg";

        String MSG_INSTALL_APK = "msg_install_apk_foreground";

        String MSG_START_DOWNLOAD = "msg_start_download";
        String MSG_START_DOWNLOAD_FILE = "msg_start_download_file";
        String MSG_PAUSE_DOWNLOAD = "msg_pause_download";
        String MSG_RESUME_DOWNLOAD = "msg_resume_download";
        String MSG_DELETE_DOWNLOAD = "msg_delete_download";
        String MSG_DELETE_DOWNLOAD_FILE = "msg_delete_download_file";

        String MSG_UPLOAD_INSTALL_GAME_LIST_INFO = "msg_upload_install_game_list_info";
        String MSG_DOWNLOAD_INIT = "msg_init_download";
        String MSG_RESUME_BATCH_DOWNLOAD = "msg_resume_batch_download";
        String MSG_START_BATCH_DOWNLOAD = "msg_start_batch_download";

        String MSG_WRITE_GAME_PKG_TO_DB = "msg_write_game_pkg_to_db";
        String MSG_READ_GAME_PKG_FROM_DB = "msg_read_game_pkg_from_db";
        String MSG_QUERY_DOWNLOAD_LIST_INFO_BY_TYPE = "msg_query_download_list_info_by_type";
        String MSG_QUERY_INSTALL_GAME_LIST_INFO = "msg_query_install_game_list_info";
        /**
         * Sync and async variants of a query are separate strings that differ only by suffix, so
         * the one chosen must match exactly.
         */
        String MSG_QUERY_INSTALL_GAME_LIST_INFO_SYNC = "msg_query_install_game_list_info_sync";

        String MSG_QUERY_DOWNLOAD_GAME_LIST_INFO = "msg_query_download_game_list_info";
        String MSG_QUERY_DOWNLOAD_GAME_LIST_STATUS = "msg_query_download_game_list_status";
        String MSG_CANCEL_CHECK = "msg_cancel_check";
        String MSG_STOP_ALL_DOWNLOAD = "msg_stop_all_download";
        String MSG_GET_CACHE_PING_GAME_LIST_SYNC = "msg_get_cache_ping_game_list_sync";
        String MSG_QUERY_GAME_DOWNLOAD_INFO = "msg_query_game_download_info";
        String MSG_QUERY_GAME_DOWNLOAD_INFO_SYNC = "msg_query_game_download_info_sync";
        String CHECK_INSTALLED_HIJACK = "msg_check_installed_hijack";
        String MSG_UPDATE_DOWNLOAD_IMPLICIT = "msg_update_download_implicit";
        String MSG_UNINSTALL_APP = "msg_uninstall_app";
        String MSG_CHECK_AUTO_DOWNLOAD = "msg_check_auto_download";

        String MSG_QUERY_DOWNLOADING_GAME_COUNT_ASYNC = "msg_query_downloading_game_count_async";
        String MSG_QUERY_DOWNLOADING_GAME_COUNT_SYNC = "msg_query_downloading_game_count_sync";
        String MSG_QUERY_DOWNLOAD_LIST_INFO_BY_PKG_LIST = "msg_query_download_list_info_by_pkg_list";
        String MSG_QUERY_DOWNLOAD_UPGRADE_COUNT_ASYNC = "msg_query_download_upgrade_count_async";
        String MSG_QUERY_PART_DOWNLOAD_GAME_LIST_INFO = "msg_query_part_download_game_list_info";
        String MSG_START_APP_UPGRADE = "msg_start_app_upgrade";
        String MSG_HANDLE_PERMISSION = "msg_handle_permission";
        String MSG_OPEN_APP = "msg_open_app";
    }

    /**
     * Each name pairs a component (download service, zip service, receiver) with the Android
     * callback it names: onCreate, onStartCommand, onDestroy or onReceive. The values follow the
     * same pattern.
     */
    public interface ServiceMessage {

        String MSG_DOWNLOAD_SERVICE_ON_CREATE = "msg_download_service_on_create";
        String MSG_DOWNLOAD_SERVICE_ON_START_COMMAND = "msg_download_service_on_start_command";
        String MSG_DOWNLOAD_SERVICE_ON_DESTROY = "msg_download_service_on_destroy";

        String MSG_ZIP_SERVICE_ON_CREATE = "msg_zip_service_on_create";
        String MSG_ZIP_SERVICE_ON_START_COMMAND = "msg_zip_service_on_start_command";
        String MSG_ZIP_SERVICE_ON_DESTROY = "msg_zip_service_on_destroy";

        String MSG_RECEIVER_ON_RECEIVE = "msg_receiver_on_receive";
    }

    /**
     * Every value starts with "action_". Bundle.KEY_ACTION is the bare "action", a different
     * string, so a key and an action value can't be confused.
     */
    public interface Action {

        String ACTION_START = "action_start";
        String ACTION_PAUSE = "action_pause";
        String ACTION_RESUME = "action_resume";
        String ACTION_DELETE = "action_delete";
        String ACTION_RESUME_ALL = "action_resume_all";
        String ACTION_STOP_ALL = "action_stop_all";
        String ACTION_RESUME_VPN_STOP = "action_resume_vpn_stop";
        String ACTION_IMPLICIT_UPDATE = "action_implicit_update";
    }

    /**
     * Download, unzip, install and other events share this one interface, and every value is
     * distinct. NOTIFICATION_UNZIP_START_SERVICE is the exception to name-matching: its value is
     * "notification_start_service", without "unzip".
     */
    public interface Notification {
        String NOTIFICATION_DOWNLOAD_PREPARE = "notification_download_prepare";
        String NOTIFICATION_DOWNLOAD_ING = "notification_download_ing";
        String NOTIFICATION_DOWNLOAD_ERROR = "notification_download_error";
        String NOTIFICATION_DOWNLOAD_PAUSE = "notification_download_pause";
        String NOTIFICATION_DOWNLOAD_CHECK = "notification_download_check";
        String NOTIFICATION_DOWNLOAD_CHECK_FAIL = "notification_download_check_fail";
        String NOTIFICATION_DOWNLOAD_COMPLETE = "notification_download_complete";

        /**
         * The unzip group also contains NEW_TASK and two download states, PENDING and QUEUE.
         * Grouping here follows declaration order, not the value prefix.
         */
        String NOTIFICATION_UNZIP_PKG = "notification_unzip_pkg";
        String NOTIFICATION_UNZIP_PREPARE = "notification_unzip_prepare";
        String NOTIFICATION_UNZIP_ING = "notification_unzip_ing";
        String NOTIFICATION_UNZIP_ERROR = "notification_unzip_error";
        String NOTIFICATION_UNZIP_COMPLETE = "notification_unzip_complete";
        String NOTIFICATION_NEW_TASK = "notification_new_task";
        String NOTIFICATION_DOWNLOAD_PENDING = "notification_download_pending";
        String NOTIFICATION_DOWNLOAD_QUEUE = "notification_download_queue";
        String NOTIFICATION_UNZIP_QUEUE = "notification_unzip_queue";

        /**
         * Values in this last group are the lower-cased names, apart from START_SERVICE noted
         * above.
         */
        String NOTIFICATION_UNZIP_START_SERVICE = "notification_start_service";
        String NOTIFICATION_PLAY_NOTES_SHOW = "notification_play_notes_show";
        String NOTIFICATION_UPLOAD_PLAYED_GAME = "notification_upload_played_game";
        String NOTIFICATION_DOWNLOAD_DELETE = "notification_download_delete";
        String NOTIFICATION_RESUME_CHECK_FAIL = "notification_resume_check_fail";
        String NOTIFICATION_INSTALL_COMPLETE = "notification_install_complete";
        String NOTIFICATION_INSTALL_ING = "notification_install_ing";
        String NOTIFICATION_INSTALL_FAIL = "notification_install_fail";
        String NOTIFICATION_UNINSTALL_COMPLETE = "notification_uninstall_complete";
        String NOTIFICATION_IDENTIFY_GAME_FINISH = "notification_identify_game_finish";
        String NOTIFICATION_VM_ROM_INSTALLING = "notification_vm_rom_installing";
    }

    /**
     * Prefixes differ (KEY_, SP_, none), but only the string values are compared, and each is
     * distinct.
     */
    public interface DaoKey {
        String KEY_AUTO_DOWNLOAD_RESERVE = "key_auto_download_reserve";
        String KEY_AUTO_DOWNLOAD_AND_UPGRADE = "key_auto_download_and_upgrade";
        String SP_CHECK_AUTO_DOWNLOAD_LAST_TIME = "sp_check_auto_download_last_time";
        String TRANSFER_DOWNLOAD = "transfer_download";
    }

    /**
     * The package id and game id both hold -101. A negative value can't be confused with the
     * non-negative status and install codes above.
     */
    public interface SpecialPkgDef {
        int VMOS_PKG_ID = -101;
        int VMOS_GAME_ID = -101;
        String VMOS_FILE_NAME = "rootfs.7z";
        String VMOS_URL = "http://cdn.example/p/ping/0/other/0d029c1ef7fbdc39f59151963ecc34f0.7z";
        String VMOS_PKG_NAME = "com.zalbemex.vmos.rom";
    }

    /**
     * Java string comparison is case-sensitive. GAME_NOT_PROMPTED holds an upper-case value and
     * NOT_PROMPTED a lower-case one, so the two keys never name the same entry.
     */
    public interface SharedPreferencesKey {
        String NOT_PROMPTED = "not_prompted";
        String GAME_NOT_PROMPTED = "GAME_NOT_PROMPTED";
        String BYPASS_TOOLBOX_GUIDE_CHECK = "bypass_toolbox_guide_check";
    }
}
