/*
 * Turns maso call results into exceptions. The response and state overloads of throwIfError return
 * normally only on their success code; otherwise they throw a MagaException or ServerException
 * that carries a user-facing message and the failing code. throwIfError(NGResponse) checks the
 * adat envelope codes from AdatResponseCode, throwIfError(NGState) checks the body codes from
 * ServerResponseCode, and the NGCall overload only rejects null. getDisplayMessage and
 * isNetworkException read those thrown exceptions back for display.
 */
package com.zalbemex.ping.masox.exception;

import com.vellatia.commonlibrary.stat.log.L;
import core.PingCore;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 用于对maso请求异常进行拦截推断
 *
 */
public final class RtMasoXExceptions {
    private RtMasoXExceptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Only a null call throws; any non-null call passes.
     */
    public static void throwIfError(NGCall call) {
        if (call == null) {
            throw new MagaException("网络异常，请稍后重试", AdatResponseCode.CODE_500_MAGA_INTERNAL_ERROR);
        }
    }


    public static void throwIfError(NGResponse response) {
        // This check runs before the null-data check, so 429 and 430 throw even without data. They
        // carry the server's own message and state.code, or response.code when state is missing.
        if (response != null && (response.code == 429 || response.code == 430)) {
            throw new MagaException(response.message, response.state != null ? response.state.code : response.code);
        }
        // Missing data counts as a failure even when the code is 200, so a success must carry
        // non-null data. Null, zero and negative codes also land here with 6000000.
        if (response == null || response.code <= 0 || response.data == null) {
            throw new MagaException("网络异常，请稍后重试", AdatResponseCode.CODE_6000000_MASO_EXCEPTION);
        }

        // From here the code is positive and data is present; only 200 returns, and every other
        // code throws.
        switch (response.code) {
            case AdatResponseCode.CODE_200_SUCCESS:
                return;
            case AdatResponseCode.CODE_403_API_ACCESS_DENIED:
            case AdatResponseCode.CODE_404_API_NO_FOUND:
            case AdatResponseCode.CODE_400_WRONG_REQUEST:
            case AdatResponseCode.CODE_450_REQUEST_PARAM_MISSING:
                throw new MagaException("请求异常，请稍后再试", response.code);
            case AdatResponseCode.CODE_504_SERVER_TIMEOUT:
                // 504:   服务器超时
                // 503:   服务器繁忙、机房断电、机房网络故障等
            case AdatResponseCode.CODE_503_SERVER_UNAVAILABLE:
            case AdatResponseCode.CODE_500_MAGA_INTERNAL_ERROR:
                throw new MagaException("服务异常，请稍后再试", response.code);

            case AdatResponseCode.CODE_550_SERVER_ABERRANT:  //550和551 错误码为服务端，前后端定义不一致导致，提示“程序员开小差，请稍后重试”
            case AdatResponseCode.CODE_551_RESPONSE_INCONSISTENT_DEFINITION:
                throw new MagaException("程序员开小差，请稍后重试", response.code);

            case AdatResponseCode.CODE_6000000_MASO_EXCEPTION:
            case AdatResponseCode.CODE_6000001_RESPONSE_BODY_NULL:
            case AdatResponseCode.CODE_6000003_NETWORK_UNAVAILABLE:
                throw new MagaException("网络异常，请检查网络状态", response.code);

            case AdatResponseCode.CODE_452_LOGOUT:
            case AdatResponseCode.CODE_453_LOGIN_INVALID:
            case AdatResponseCode.CODE_454_USER_AUTH_ERROR:
                // 登出,登陆验证失败,或者验证用户失败
                throw new MagaException("用户验证失败，请重新登录", response.code);

            case AdatResponseCode.CODE_451_SESSION_EXPIRED:
                // session 过期按网络请求相关错误处理 提示“网络异常”，让用户重新请求一次
                throw new MagaException("网络异常，请稍后重试", response.code);

            // Unlisted codes such as 300 or 401 reach this branch; for example, 300 throws the
            // generic service message with code 300.
            default:
                // 未知的错误,都提示服务异常 加上对应错误码
                throw new MagaException("服务异常，请稍后再试", response.code);
        }
    }

    /**
     * 班马服务返回的状态码与adat错误码不同,此处需要处理相关的状态
     *
     * @param state 班马服务提供的状态
     */
    public static void throwIfError(NGState state) {
        // A null state or a non-positive code becomes a MagaException with 503, not a
        // ServerException.
        if (state == null || state.code <= 0) {
            throw new MagaException("网络异常，请稍后重试", AdatResponseCode.CODE_503_SERVER_UNAVAILABLE);
        }

        switch (state.code) {
            case ServerResponseCode.CODE_SUCCESS:
                return;
            case ServerResponseCode.CODE_INTERNAL_EXCEPTION:
                // The message is read from application resources, so PingCore must already hold
                // the application.
                throw new ServerException(PingCore.getInstance().getApplication().getString(R.string.system_take_a_break), new Throwable(PingCore.getInstance().getApplication().getString(R.string.system_take_a_break)), state.code);
            case ServerResponseCode.CODE_CODE_WRONG_REQUEST_INFO:
                throw new ServerException("请求异常，请稍后再试", new Throwable(state.msg), state.code);
            case ServerResponseCode.CODE_EXECUTE_EXCEPTION:
                throw new ServerException("服务异常，请稍后再试", new Throwable(state.msg), state.code);
            default:
                // Codes strictly above 5000100 show the server's own msg: CODE_GAME_INVALID
                // 5001200 shows state.msg, while 5000100 itself and lower unlisted codes get the
                // generic request message.
                if (state.code > 5_000_100) {
                    throw new ServerException(state.msg, new Throwable(state.msg), state.code);
                }
                throw new ServerException("请求异常，请稍后再试", new Throwable(state.msg), state.code);
        }
    }

    /**
     * 没有check 相关业务错误
     *
     * @param message 异常原因
     */
    public static void throwCustomServerException(String message) {
        // Always throws with code 500. The given message goes only into the wrapped Throwable, not
        // into the first constructor argument.
        throw new ServerException("服务异常，请稍后再试", new Throwable(message), AdatResponseCode.CODE_500_MAGA_INTERNAL_ERROR);
    }

    /**
     * 给用户显示的错误提示
     *
     * @param e 错误
     * @return 错误
     */
    public static String getDisplayMessage(Throwable e) {
        // In debug mode the raw message of any throwable is returned, and this may be null.
        // Otherwise only MagaException and ServerException messages pass through, and every other
        // throwable gets one generic text.
        if (L.isDebugMode()) {
            return e.getMessage();
        }
        if (e instanceof MagaException || e instanceof ServerException) {
            return e.getMessage();
        }

        // 其他错误统一
        return "请求异常，请稍后再试";
    }

    /**
     * 判断是否是网络异常
     *
     * @param e 异常
     * @return true:网络异常, false:不是网络异常
     */
    public static boolean isNetworkException(Throwable e) {
        // Only the three 6000000-range codes count. A ServerException, or the 503 MagaException
        // from throwIfError(NGState), returns false, while a null or data-less response from
        // throwIfError(NGResponse) carries 6000000 and returns true.
        if (e instanceof MagaException) {
            MagaException magaException = (MagaException) e;
            switch (magaException.getCode()) {
                case AdatResponseCode.CODE_6000000_MASO_EXCEPTION:
                case AdatResponseCode.CODE_6000001_RESPONSE_BODY_NULL:
                case AdatResponseCode.CODE_6000003_NETWORK_UNAVAILABLE:
                    return true;
            }
        }

        return false;
    }
}
