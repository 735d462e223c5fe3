/*
 * Writes the user's id and service ticket as the x-mg-uid and x-mg-ast client cookies. They are
 * written on every domain that CookieDomainUtil returns, using the application context.
 */
package com.zalbemex.ping.account.adapter.impl;

import android.content.Context;

import app.util.WebCookieUtil;
import com.zalbemex.ping.account.core.config.ILoginCookie;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.hybrid.cookie.CookieDomainUtil;

import java.util.List;

/**
 * <p>
 * { driod 写入cookie }
 * </p>
 */

public class LoginCookieImpl implements ILoginCookie {

    public static final String TAG = "LoginCookieImpl";

    @Override
    public void update(LoginInfo loginInfo) {
        // These defaults are used when loginInfo is null: the uid cookie becomes "0" and the ast
        // cookie gets null.
        long ucid = 0;
        String ast = null;

        if(loginInfo != null) {
            ucid = loginInfo.userId;
            ast = loginInfo.serviceTicket;
        }

        List<String> domains = CookieDomainUtil.getDomains();
        Context context = PingContext.get().getApplication();
        // Both cookies are written per domain, so every listed domain receives the same pair.
        for (String domain : domains) {
            WebCookieUtil.setClientCookie(context, domain,"x-mg-uid", String.valueOf(ucid));
            WebCookieUtil.setClientCookie(context, domain,"x-mg-ast", ast);
        }

        // the session token itself is kept out of the log
        ALog.d(TAG, "update cookie ucid:" + ucid + ", ast:" + (ast != null ? "***" : null));
    }
}
