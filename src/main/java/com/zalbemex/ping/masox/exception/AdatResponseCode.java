/*
 * Holds the integer status codes of the adat response envelope, grouped as success, redirect,
 * request errors, server errors, framework codes from 6000000 and client-side codes.
 * RtMasoXExceptions switches on these to pick a user-facing message, and both isSuccess helpers
 * test for exactly 200.
 */
package com.zalbemex.ping.masox.exception;

import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * adat api 响应错误码
 */
public final class AdatResponseCode {

    /**
     * ADAT规定范围内200为业务SUCCESS状态码
     */
    public static final int CODE_200_SUCCESS = 200;

    /**
     * No case in RtMasoXExceptions.throwIfError handles 300, so a 300 response falls to its
     * default branch and throws.
     */
    public static final int CODE_300_REDIRECT = 300;

    /**
     * ADAT规定范围内400为业务错误码
     */
    public static final int CODE_400_WRONG_REQUEST = 400;
    public static final int CODE_403_API_ACCESS_DENIED = 403;
    public static final int CODE_404_API_NO_FOUND = 404;
    public static final int CODE_450_REQUEST_PARAM_MISSING = 450;
    public static final int CODE_451_SESSION_EXPIRED = 451;
    public static final int CODE_452_LOGOUT = 452;
    public static final int CODE_453_LOGIN_INVALID = 453;
    public static final int CODE_454_USER_AUTH_ERROR = 454;


    /**
     * ADAT规定范围内500为系统错误码
     */
    public static final int CODE_500_MAGA_INTERNAL_ERROR = 500;
    public static final int CODE_503_SERVER_UNAVAILABLE = 503;
    public static final int CODE_504_SERVER_TIMEOUT = 504;
    public static final int CODE_550_SERVER_ABERRANT = 550;
    public static final int CODE_551_RESPONSE_INCONSISTENT_DEFINITION = 551;

    /**
     * Maga框架定义,从6000000开始,用于maga框架,注意,多进程通信时错误码不支持自定义,所以不要向进行跨进程通信的页面抛出错误范围的错误码
     */
    public static final int CODE_6000000_MASO_EXCEPTION = 6000000;
    public static final int CODE_6000001_RESPONSE_BODY_NULL = 6000001;
    public static final int CODE_6000003_NETWORK_UNAVAILABLE = 6000003;

    /**
     * 自定义错误码,错误是在请求后在客户端进行的操作引起的错误
     */
    public static final int CODE_CLIENT_INTERNAL_EXCEPTION = 100;
    public static final int CODE_LIMIT_EXCEPTION = 1001190;
    /**
     * CODE_DATA_EXCEPTION and CODE_APP_EXCEPTION are negative, and throwIfError(NGResponse) treats
     * any code of zero or below as a network failure before its switch, so these never get their
     * own message there.
     */
    public static final int CODE_DATA_EXCEPTION = -10000;
    public static final int CODE_APP_EXCEPTION = -20000;

    public static final boolean isSuccess(int code) {
        return CODE_200_SUCCESS == code;
    }

    /**
     * A null response counts as not successful instead of throwing.
     */
    public static final boolean isSuccess(NGResponse object) {
        return null != object && isSuccess(object.code);
    }

    private AdatResponseCode() {
        // no instance
    }
}
