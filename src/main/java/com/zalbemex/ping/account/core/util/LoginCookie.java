/*
 * Static holder that forwards login info to an installed ILoginCookie. setCustomCookieUtil must
 * run before update, which calls it unchecked.
 */
package com.zalbemex.ping.account.core.util;

import com.zalbemex.ping.account.core.config.ILoginCookie;
import com.zalbemex.ping.account.model.LoginInfo;

public class LoginCookie {

    private static ILoginCookie loginCookie;

    public static void setCustomCookieUtil(ILoginCookie customCookieUtil) {
        loginCookie = customCookieUtil;
    }

    public static void update(LoginInfo loginInfo) {
        loginCookie.update(loginInfo);
    }

}
