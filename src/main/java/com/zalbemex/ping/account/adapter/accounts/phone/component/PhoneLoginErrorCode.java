/*
 * Declares named integer result codes for phone-login captcha and challenge cases.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

public interface PhoneLoginErrorCode {
    int NEED_LOGIN_CAPTCHA = 5005006;
    int LOGIN_CAPTCHA_ERROR = 5005007;
    int LOGIN_RISKY_CHALLENGING = 5005022;
    int LOGIN_CHALLENGE_INVALID = 5005023;
}
