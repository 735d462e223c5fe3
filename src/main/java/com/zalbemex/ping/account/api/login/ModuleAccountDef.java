/*
 * Shared constants for the login module: result and error codes, notification names, account-type
 * strings and action, result and gender ints, dynamic-config keys, fragment class names, and the
 * Bundle keys that RTLogin reads from login and logout results. Interface fields are implicitly
 * public static final compile-time constants, which is what lets RTLogin use the LOGIN_RESULT
 * values as switch case labels.
 */
package com.zalbemex.ping.account.api.login;

public interface ModuleAccountDef {
    /**
     * Positive seven-digit codes and small negative codes share one int space; RTLogin itself
     * produces ERR_CODE_LOGIN_USER_CANCELLED on a canceled login and ERR_CODE_UNKNOWN when logout
     * returns a null Bundle.
     */
    interface ERROR_CODE{
        int OK = 1;

        int ACCOUNT_LOGIN_FAIL = 5005000;
        int ACCOUNT_LOGIN_ST_EXPIRATION = 5005001;
        int ACCOUNT_LOGIN_ST_DEVICEID_CHANGE = 5005002;
        int ACCOUNT_LOGIN_ST_PARSE_ERROR = 5005003;
        int ACCOUNT_LOGIN_USER_NOT_EXISTS = 5005004;
        int ACCOUNT_LOGIN_ST_INVALID = 5005014;
        //未登录但需要登录的逻辑
        int ACCOUNT_NOT_LOGINED_BUT_REQUIRED = 5005016;

        //登录
        int IM_LOGIN_INVALID_SERVICE_TICKET = 4000002;

        int ERR_CODE_UNKNOWN = -101;
        int ERR_CODE_RETURN_ACCESS_TOKEN_INVALID = -102;
        int ERR_CODE_RETURN_GET_SERVICE_TICKET_NULL = -103;
        int ERR_CODE_RETURN_DATA_INVALID = -104;
        int ERR_CODE_ACCOUNT_LIST_EMPTY = -105;
        int ERR_CODE_LOGIN_USER_CANCELLED = -106;
        int ERR_CODE_REQUEST_DATA_INVALID = -107;
        int ERR_CODE_CLEAR_SEESION_FAILED = -108;
        int ERR_CODE_RSA_ENCRYPT_FAILED = -109;
        int ERR_CODE_LOGFF_FAILED = -110;
        int ERR_CODE_LOGIN_FAILED_CAUSE_PROFILE_NOT_COMPLETE = -111;
        int ERR_CODE_AUTH_DISABLE = -112;

        int ERR_CODE_NON_USER_ACTION = -201;
        int ERR_CODE_USER_BACK = -202;
        int ERR_CODE_USER_BACK_WITH_NO_INPUT = -203;
    }

    interface Notification{
        String NOTIFY_LOGIN_STATE_CHANGED = "notify_account_state_changed";
        String NOTIFICATION_USER_INFO_CHANGE = "notification_user_info_change";
        String NOTIFICATION_MINE_PAGE_REFRESH = "notification_mine_page_refresh";
        String NOTIFICATION_MINE_DYNAMIC_PUBLISH_ENTRY_CHANGE = "notification_mine_dynamic_publish_entry_change";
    }

    interface Constants{
        String ACCOUNT_TYPE_UNKNOWN = "unknown";
        /**
         *  STAT_ACCOUNT_TYPE_ST is a StatСonstant
         */
        String STAT_ACCOUNT_TYPE_ST = "st";
        String ACCOUNT_TYPE_QQ = "qq";

        /**
         * The values are not in listing order and 3 is not defined, so compare against these names
         * rather than ranges.
         */
        int LOGIN_ACTION_BTN_SHOW = 1;
        int LOGIN_ACTION_CLICK = 2;
        int LOGIN_ACTION_LOGIN = 5;
        int LOGIN_ACTION_LOGINING = 4;
        int LOGIN_ACTION_REGISTOR = 6;
        int LOGIN_ACTION_SWITCH = 7;

        /**
         * RTLogin switches on these values read with Bundle.getInt from Key.RESULT; since getInt
         * returns 0 for a missing key, an absent result is taken as LOGIN_RESULT_FAILED.
         */
        int LOGIN_RESULT_CANCELED = -1;
        int LOGIN_RESULT_FAILED = 0;
        int LOGIN_RESULT_SUCCESS = 1;
        int LOGIN_RESULT_SWITCH = -2;

        /**
         * GENDER_FEMALE is 0, so a gender read with Bundle.getInt from a Bundle lacking Key.GENDER
         * comes out as female rather than GENDER_SECRET.
         */
        int GENDER_SECRET = -1;
        int GENDER_MALE = 1;
        int GENDER_FEMALE = 0;

        boolean LOGIN_STATE_LOGINED = true;
        boolean LOGIN_STATE_NOT_LOGGED_IN = false;


        int BIND_ALIPAY_ACCOUNT = 2;

        int INVALID_UCID = 0;


        String STAT_ACCOUNT_TYPE_SMS = "sms";
        String STAT_ACCOUNT_TYPE_SMS_LOGIN = "sms_l";


        /**
         * Each string type pairs with an int: "phone" with 1 and "phone_auth" with 0, matching
         * RTLogin.login, which picks "phone" only when the config value default_account_type is 1.
         */
        String ACCOUNT_TYPE_PHONE = "phone";
        int ACCOUNT_TYPE_PHONE_INT = 1;
        String ACCOUNT_TYPE_PHONE_AUTH = "phone_auth";
        int ACCOUNT_TYPE_PHONE_AUTH_INT = 0;

        String ACCOUNT_TYPE_WECHAT = "wechat";
        String ACCOUNT_TYPE_TEST_BIUBIU = "test_biubiu";
    }

    /**
     * Key names for lookups in the dynamic config; the strings must match the config entries
     * exactly.
     */
    interface DynamicConfigKey{
        String LOGIN_AGREEMENT_URL = "account_login_agreement_url";
        String ACCOUNT_LOGIN_HIDDEN_TYPES = "account_login_hidden_types";
        String ACCOUNT_LOGIN_FORBIDDEN_TYPES = "account_login_forbidden_types";

        String ACCOUNT_INVITE_CODE_QQ_GROUP_NUM = "account_invite_code_qq_group_num";

    }

    /**
     * Fully qualified class names held as plain strings, so renaming or moving those classes does
     * not update them.
     */
    interface Fragment{
        String PHONE_LOGIN_FRAGMENT = "com.zalbemex.ping.account.adapter.accounts.phone.PhoneAccountLoginFragment";
        String MAIN_LOGIN_ENTRANCE = "com.zalbemex.ping.account.login.fragment.MainLoginEntranceFragment";
    }

    /**
     * Bundle keys shared with the login service; RESULT holds an int for login results but a
     * boolean for logout results, and AVATAR_URI maps to the text "avatarUrl", so each value must
     * match the service's key text exactly.
     */
    interface Key{
        String RESULT = "result";
        String ERROR_MESSAGE = "errorMessage";
        String ERROR_CODE = "errorCode";
        String ACCOUNT_TYPE = "accountType";
        String BIUBIUID = "biubiuid";
        String SERVICE_TICKET = "serviceTicket";
        String AST = "ast";
        String NICK_NAME = "nickName";
        String AVATAR_URI = "avatarUrl";
        String GENDER = "gender";
        String REQUEST_CODE = "requestCode";
        String RESULT_CODE = "resultCode";
        String INTENT_DATA = "intentData";
        String ERROR_DATA = "errorData";
        /**
         * 标识是否第一次登录
         */
        String FIRST_LOGIN = "firstLogin";

        String CODE = "code";
        String CONTENT = "content";
        String TITLE = "title";
        String ACCOUNTS = "accounts";
        String IS_NEW_ACCOUNT = "isNewAccount";

        String SUB_RESULT = "sub_result";
        String ERR_REDIRECT_URL = "err_redirect_url";
        String STATE = "state";
        String IS_SESSION_UCID_CHANGED = "isSessionUcidChanged";

        String REMOVE_SUB_CALLBACK = "remove_sub_callback";
        String LOGIN_INFO = "loginInfo";
        String USER_CERTIFICATION = "userCertification";
        String SHOW_MY_GAME = "showMyGame";
        String SHOW_LIKE_POST = "show_like_post";
        String SHOW_MY_GROUP = "showMyGroup";
        String SHOW_MY_STANDINGS = "showMyStandings";
        String ACCOUNT_TYPE_LIST = "accountTypeList";
    }
}
