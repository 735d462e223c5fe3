/*
 * Holds the outcome of a login attempt: a success flag, a numeric code, a message and the login
 * details, set through setters and read back through getters.
 */
package com.zalbemex.ping.account.model;

import android.text.TextUtils;

public class LoginResult {

    private LoginInfo loginInfo;
    private boolean success;
    private String msg;
    private int code;

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        // A null or empty message is stored as an empty string, so getMsg returns null only if
        // setMsg was never called.
        this.msg = TextUtils.isEmpty(msg) ? "" : msg;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
