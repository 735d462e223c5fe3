/*
 * Applies the same error-code list as LoginErrorInterceptor: it logs, tracks and passes matching
 * codes to LoginApi.handleLoginError. Unlike that class, it passes only the server message, not
 * the request plus message.
 */
package com.zalbemex.ping.account.adapter.intercepters;

import com.zalbemex.ping.account.api.login.LoginApi;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.interceptor.Interceptor;

import stat.EventTracker;
import logging.LogUtil;
import service.ServiceLocator;

public class LoginErrorInterceptorX implements Interceptor {

    private static final String TAG = "LoginErrorInterceptorX";


    @Override
    public void handleResult(NGRequest request, NGResponse response) {
        // Reads response.state directly, so a null response throws NullPointerException here
        // instead of being skipped.
        NGState state = response.state;
        if (state != null) {
            int code = state.code;
            String msg = state.msg;
            // Shares the array with LoginErrorInterceptor, so editing that list changes both
            // interceptors. break stops the scan after the first match.
            for (int errCode : LoginErrorInterceptor.SHOULD_INTERCEPTED_ERROR_CODES) {
                if (code == errCode) {
                    LogUtil.log(TAG, "interceptor request:" + request.toString() + ", errCode:" + code);
                    EventTracker.create("login_interceptor")
                            .put("method", request.toString())
                            .put("errorMessage", msg)
                            .put("errorCode", String.valueOf(code))
                            .commit();
                    ServiceLocator.get(LoginApi.class).handleLoginError(msg, code);
                    break;
                }
            }
        }
        return;
    }

}
