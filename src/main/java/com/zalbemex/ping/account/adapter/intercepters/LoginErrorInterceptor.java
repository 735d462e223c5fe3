/*
 * Checks each response's state code after a call. When the code is one of eight account error
 * codes, it logs it, records a login_interceptor tracking event and passes the request text and
 * message to the registered LoginApi's handleLoginError. A response with no state, or a code
 * outside the list, is left alone.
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

public class LoginErrorInterceptor implements Interceptor {

    private static final String TAG = "LoginErrorInterceptor";
    // Server error codes that are handed to LoginApi.handleLoginError
    public static final int[] SHOULD_INTERCEPTED_ERROR_CODES = new int[]{
            5005000,
            5005001,
            5005002,
            5005003,
            5005004,
            5005014,
            5005016,
            4000002
    };

    @Override
    public void handleResult(NGRequest request, NGResponse response) {
        // tryGetState guards against a null response, which would otherwise throw on the field
        // read.
        NGState state = tryGetState(response);
        if (state != null) {
            int code = state.code;
            String msg = state.msg;
            // Linear scan of the eight codes. For example, code 5005014 matches the sixth entry
            // and is handled, while 200 matches none and nothing happens.
            for (int errCode : SHOULD_INTERCEPTED_ERROR_CODES) {
                if (code == errCode) {
                    LogUtil.log(TAG, "interceptor request:" + request.toString() + ", errCode:" + code);
                    EventTracker.create("login_interceptor")
                            .put("method", request.toString())
                            .put("errorMessage", msg)
                            .put("errorCode", String.valueOf(code))
                            .commit();
                    // The message is the request's string form, a comma, then msg, so a null msg
                    // shows up as the text null.
                    ServiceLocator.get(LoginApi.class).handleLoginError(request + "," + msg,code);
                    break;
                }
            }
        }
    }

    private static NGState tryGetState(NGResponse response) {
        if (response == null) {
            return null;
        }
        return response.state;
    }

}
