/*
 * Shared constant names for the login module. Params holds key strings for session fields, UI
 * flags and verification-service parameters, SessionKey holds one more key, and Values holds fixed
 * codes and provider strings. As interface members, all fields are implicitly public static final
 * and the nested interfaces are implicitly static.
 */
package com.zalbemex.ping.account.core;

public interface LoginConstants {

    public static interface Params {

        //会话部分：
        public static final String SERVICE_TICKET = "service_ticket";//ST
        public static final String BIUBIUID = "biubiuId";//biubiu uid
        public static final String NICK_NAME = "nickName";//nick_name
        public static final String AVATAR_URL = "avatarUrl";//avatar_url
        public static final String GENDER = "gender";//gender
        public static final String LOGINED_ACCOUNT_TYPE = "account_type";//已成功登录的账号类型
        public static final String UNIQUE_IDENTIFIER = "unique_identifier";//唯一标识

        public static final String LAST_LOGIN_SUCCESS_TIME = "mLastLoginSuccessTime";//上次登录成功时间
        /**
         * Same string as SessionKey.KEY_LAST_ST_AUTO_LOGIN_TIME, so either constant addresses the
         * same entry.
         */
        public static final String LAST_ST_AUTO_LOGIN_TIME = "last_st_auto_login_time";
        public static final String IS_NEW_ACCOUNT = "is_new_account";//是否是新账号
        public static final String USER_CERTIFICATION = "user_certification";//用户认证类型
        public static final String MOBILE = "mobile";//手机号
        public static final String LOGIN_INFO = "login_info";//登录信息

        //UI 控制
        public static final String SHOW_LIKE_POST = "show_like_post";
        public static final String SHOW_MY_STANDINGS = "show_my_standings";
        public static final String SHOW_MY_GAME = "show_my_game";
        public static final String SHOW_MY_GROUP = "show_my_group";


        public static final String IN_USED = "in_used";//是否在使用中

        //认证服务相关
        public static final String  ACTION = "action";
        public static final String  SMS_CODE = "sms_code";
        public static final String  UP_SMS_CODE = "up_sms_code";
        public static final String  CAPTCHA_ID = "captcha_id";
        public static final String  CAPTCHA_CODE = "captcha_code";
        public static final String  CAPTCHA_IMAGE = "captcha_image";
        public static final String  CHALLENGE_TYPE= "challenge_type";
        public static final String  CHALLENGE_INFO= "challenge_info";
        public static final String  AUTH_CODE = "auth_code";
        public static final String  AUTH_URI = "auth_uri";
        public static final String  CMCC_ISP = "cmcc_isp";
        public static final String  CLUSTER_CODE = "cluster_code";
        public static final String  TELECOM_ISP = "telecom_isp";
        public static final String  UNICOM_ISP = "unicom_isp";
    }


    public static interface SessionKey {
        public static final String KEY_LAST_ST_AUTO_LOGIN_TIME = "last_st_auto_login_time";//上次使用ST 自动登录的时间
    }

    public static interface Values {

        //登录成功状态码
        public static final int LOGIN_SUCCESS_CODE = 1;

        /**
         * Shares the value 1 with LOGIN_SUCCESS_CODE, but the two describe different fields and
         * are not interchangeable.
         */
        public static final int ENCRYPT_TYPE_RSA = 1; //rsa 加密

        public static final String THIRD_PARTY_NAME_WECHAT = "wechat";
        public static final String THIRD_PARTY_NAME_QQ = "qq";

        /**
         * Gender strings as given by third parties; not_specified is the value for neither male
         * nor female.
         */
        public static final String GENDER_THIRD_PARTY_MALE = "male";
        public static final String GENDER_THIRD_PARTY_FEMALE = "female";
        public static final String GENDER_THIRD_PARTY_SECRET = "not_specified";

        public static final int VAL_ACTION_DEFAULT_LOGIN = 0;

    }

    /**
     * Every factor is an int, and the product 86,400,000 fits in int, so it is computed without
     * overflow and then widened to long.
     */
    public static final long TIME_UNIT_1_DAY_MILLS = 24 * 60 * 60 * 1000;//一天的毫秒数
}
