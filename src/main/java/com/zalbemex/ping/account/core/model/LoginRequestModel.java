/*
 * Static front for login requests that forwards each call to one shared ILoginRequestModel set
 * through setCustomRequest. Until one is set, each call does nothing and its callback never fires.
 */
package com.zalbemex.ping.account.core.model;

import android.os.Bundle;

import com.zalbemex.ping.account.model.LoginInfo;

public class LoginRequestModel {

    /**
     * Static, so the last request set replaces any earlier one for every caller.
     */
    private static ILoginRequestModel request;

    public static void setCustomRequest(ILoginRequestModel request) {
        LoginRequestModel.request = request;
    }

    public static void stAutoLogin(String st, int type, ILoginRequestModel.RequestCallback<Bundle, Bundle> callback) {
        if (request != null) {
            request.stAutoLogin(st, type, callback);
        }
    }

    public static void loginWithThirdPartyToken(String accountType, String token, String time, ILoginRequestModel.RequestCallback<LoginInfo, Bundle> callback) {
        if (request != null) {
            request.loginWithThirdPartyToken(accountType, token,  time, callback);
        }
    }

}
