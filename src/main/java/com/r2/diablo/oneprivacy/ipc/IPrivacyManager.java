/*
 * Records whether the user agreed to the privacy policy, and when.
 */
package com.r2.diablo.oneprivacy.ipc;

/**
 * 用户是否同意隐私协议，及同意的时间
 */
public interface IPrivacyManager {

    void setUserAgreePrivacy();

    long getAgreeTime();

    boolean isUserAgreePrivacy();
}
