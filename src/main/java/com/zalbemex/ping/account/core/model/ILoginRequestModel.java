package com.zalbemex.ping.account.core.model;

import android.os.Bundle;

import com.zalbemex.ping.account.model.LoginInfo;

public interface ILoginRequestModel {

    /**
     * S is the success result type and E the failure extra. For example, stAutoLogin uses Bundle
     * for both.
     */
    interface RequestCallback<S, E> {
        /**
         * @param result 结果
         */
        void onRequestSuccess(S result);

        /**
         * @param errorCode 错误码
         * @param errorInfo 错误信息
         * @param httpCode httpCode
         * @param extra 额外信息（失败相关）
         */
        void onRequestFailed(String errorCode, String errorInfo, int httpCode, E extra);
    }

    /**
     * 使用st自动登录
     */
    void stAutoLogin(String st, int actionType, RequestCallback<Bundle, Bundle> callback);

    /**
     * 使用第三方token登录
     */
    void loginWithThirdPartyToken(String accountType, String token, String time, RequestCallback<LoginInfo, Bundle> callback);

    /**
     * Reports the logoff result as a Boolean, with a Bundle extra on failure.
     */
    void logoff(RequestCallback<Boolean, Bundle> callback);

}
