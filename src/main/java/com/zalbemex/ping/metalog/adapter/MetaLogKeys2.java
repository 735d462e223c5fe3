/*
 * Holds the string names used as keys, plus a few fixed values, for metalog records. They are
 * compile-time constants in an interface that extends the SDK's MetaLogKeys, so callers see both
 * sets through one type. Interface fields are implicitly public, static and final, so each string
 * is inlined where it is used. Changing a string changes the key that callers write once they are
 * recompiled.
 */
package com.zalbemex.ping.metalog.adapter;

import com.r2.diablo.sdk.metalog.MetaLogKeys;

public interface MetaLogKeys2 extends MetaLogKeys {

    /**
     * The stored string, not the constant name, is what appears in a record, so renaming a
     * constant is harmless but editing its string changes the data.
     */
    String URL = "url";
    String URL_FROM = "url_from";
    String TYPE = "type";
    String A1 = "a1";
    String A2 = "a2";
    String A3 = "a3";
    String A4 = "a4";
    String A5 = "a5";
    String A6 = "a6";
    String A7 = "a7";
    String A8 = "a8";
    String A9 = "a9";
    String STATUS = "status";
    String MESSAGE = "message";

    /**
     * This group shares the log_a_ prefix, which keeps its keys apart from keys with the same
     * tail, for example LOG_A_BUNDLEID versus BUNDLE_ID ("bundle_id") and LOG_A_BIUID versus BIUID
     * ("biuid").
     */
    String LOG_A_VER = "log_a_ver";
    String LOG_A_MODEL = "log_a_model";
    String LOG_A_FROM = "log_a_from";
    String LOG_A_LANGUAGE = "log_a_language";
    String LOG_A_BIUID = "log_a_biuid";
    String LOG_A_BUNDLEID = "log_a_bundleid";
    String LOG_A_BUILD = "log_a_build";
    String LOG_A_API_LEVEL = "log_a_api_level";
    String LOG_A_VERSION_CODE = "log_a_version_code";
    String LOG_A_NETWORK = "log_a_network";

    String OSID = "osid";

    /**
     * The ac_ group shares one prefix in both constant name and string, so a record can filter on
     * it without clashing with bare keys such as FROM.
     */
    String AC_TYPE = "ac_type";
    String AC_ACTION = "ac_action";
    String AC_TYPE2 = "ac_type2";
    String AC_ITEM = "ac_item";
    String AC_ITEM2 = "ac_item2";
    String AC_LOG_ID = "ac_log_id";
    String AC_LT = "ac_lt";

    String BIUID = "biuid";

    String RESULT = "result";

    String TOPIC_TYPE = "topic_type";
    String L_SEQ = "l_seq";
    String STAT_TS = "stat_ts";
    String BUNDLE_ID = "bundle_id";
    String RECENT_ROOT = "recent_root";
    String STAT_T = "stat_t";
    String TARGETTYPE = "targettype";
    String RANK = "rank";
    String SEQ = "seq";
    String CATEGORY = "category";
    /**
     * Holds "recid" with no underscore, the same string as RECID further down, so both constants
     * address one and the same key.
     */
    String REC_ID = "recid";
    String AC_GROUP_ID = "ac_group_id";
    String AC_FROM1 = "ac_from1";
    String AC_FROM2 = "ac_from2";
    String AC_ORDER_ID = "ac_order_id";

    // 游戏
    String CODE = "code";
    String DOWNLOAD = "download";
    String GAME_ID = "game_id";
    String KEYWORD_TYPE = "keyword_type";
    String KEYWORD = "keyword";

    String RT = "rt";
    String COM_NEW_USER = "com_new_user";
    String IS_NEW_USER = "is_new_user";
    String DEVICE_ID = "device_id";
    String LOCATION = "location";
    String CH = "ch";
    String UTHASH = "uthash";
    String APP_FLAVOR = "app_flavor";
    String ENGINE = "engine";
    String CONTENT_ID = "content_id";
    String MOMENT_ID = "moment_id";
    String COMMENT_ID = "comment_id";
    String REPLY_ID = "reply_id";
    String REPLY_REPLIED_ID = "reply_replied_id";

    String CONTENT_COMMENT_NUM = "content_comment_num";
    String CONTENT_LIKE_NUM = "content_like_num";
    String CONTENT_TYPE = "content_type";
    String APP_NEW_USER = "app_new_user";
    String FROM = "from";
    String SERVER_NAME = "server_name";
    String SERVER = "server";
    String SERVER_TYPE = "server_type";
    String METHOD = "method";
    String INIT_TIME = "init_time";
    String DEVICE_ID_TYPE = "device_id_type";
    String PKG_NAME = "pkg_name";
    String ROM = "rom";
    String SESSION = "session";
    String AREA_ID = "area_id";
    String RETRY = "retry";
    /**
     * Constants whose names begin with VALUE_ hold values to store under a key, not key names.
     * They sit among real keys such as POSITION and GAME_NAME.
     */
    String VALUE_NEW = "new";
    String VALUE_SUCCESS = "success";
    String VALUE_FAIL = "fail";
    String VALUE_EARLIERT = "earlier";
    String VALUE_LIKED = "liked";
    String VALUE_WRITE_COMMENT = "write_comment";
    String VALUE_VIEW_COMMENT = "view_comment";
    String VALUE_DELETED = "deleted";
    String POSITION = "position";
    String GAME_NAME = "game_name";
    String VALUE_ORIGIN = "origin";
    String REFRESH_ID = "refresh_id";

    String COUNT = "count";
    String RETRY_USER = "retry_user";

    String TOPIC_ID = "topic_id";

    String ITEM_DURATION = "item_duration";

    // ip 相关
    String CONTINENT = "continent";
    String COUNTRY = "country";
    String PROVINCE = "province";
    String CITY = "city";
    String ISP = "isp";
    /**
     * The dst_ keys repeat CONTINENT through CITY with a prefix, so one record can carry two
     * location sets side by side without overwriting.
     */
    String DST_CONTINENT = "dst_continent";
    String DST_COUNTRY = "dst_country";
    String DST_PROVINCE = "dst_province";
    String DST_CITY = "dst_city";
    String ADDRESS = "address";

    String RECID = "recid";

    /**
     * Despite the name, this holds the non-empty text "unnecessary" rather than Java null, so null
     * or empty checks will not treat it as missing.
     */
    String NULL_VALUE = "unnecessary";
    String POSITION_X = "position_x";
    String POSITION_Y = "position_y";
    /**
     * This is the only constant here with a KEY_ prefix; its string "message_id" carries no such
     * prefix.
     */
    String KEY_MESSAGE_ID = "message_id";
    String TOPIC_CAPSULE_ID = "topic_capsule_id";
    String SERVER_IP = "server_ip";

    String WIDTH = "width";
    String HEIGHT = "height";
    String NETWORK_EXTRA = "network_extra";
    String DURATION = "duration";
    String ALBUM_ID = "album_id";
    String GAME_REGION = "game_region";
    String SCENE_ID = "scene_id";
}
