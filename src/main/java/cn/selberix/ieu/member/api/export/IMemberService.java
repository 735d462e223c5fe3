/*
 * Defines the sign-in contract: sign in and out, query the session, read and change profile
 * fields, and open account pages. The asynchronous calls answer through their callbacks, and
 * sign-in events go to the login listener given to the builder.
 */
package cn.selberix.ieu.member.api.export;

import cn.selberix.ieu.member.core.export.callback.BooleanCallback;
import cn.selberix.ieu.member.core.export.callback.IntegerCallback;
import cn.selberix.ieu.member.core.export.listener.IWebListener;

/**
 * The member (sign-in) service that {@link MemberSdk.Builder#build()} gives.
 */
public interface IMemberService {
    void init();

    void login();

    void autoLogin();

    void logout();

    boolean isLogin();

    /**
     * In MemberSdk's service this is the same check as isLogin, a stored sid.
     */
    boolean checkSessionValid();

    String getSid();

    String getBizSid();

    String getNickName();

    String getUserPicUrl();

    int getGender();

    void bindPhone(IWebListener listener);

    void enterAccountSafe(BooleanCallback callback);

    /**
     * MemberSdk's service stores the values first, then answers 1 once the gateway replies,
     * whether that reply succeeded or failed.
     */
    void updateUserInfo(String nick, int gender, String avatar, IntegerCallback callback);

    void updateNick(String nick, IntegerCallback callback);

    void updateAvatar(String avatarUrl, IntegerCallback callback);

    void updateUserGender(int gender, BooleanCallback callback);

    void setContentString(String key, String value);
}
