/*
 * Answers the web page's login-invalid message through the result listener only. An existing login
 * reports result true at once; otherwise a login flow starts and its outcome is reported. The
 * synchronous entry points return null, so callers that need the answer use the asynchronous ones.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.hybrid.NativeApiDefine;

import java.util.Map;

import account.login.LoginHelper;
import app.ui.util.BundleBuilder2;

/**
 * H5 报告登录失效（msg_login_invalid）：未登录时拉起登录，结果 result=true/false 回给 H5
 */
public class NativeLoginInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return NativeApiDefine.MSG_LOGIN_INVALID.equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        login(listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        login(listener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return null;
    }

    private void login(final IResultListener listener) {
        // When the user is already logged in, the listener fires before this method returns and no
        // login flow starts.
        if (LoginHelper.isLoggedIn()) {
            listener.onResult(new BundleBuilder2().putBoolean("result", true).build());
            return;
        }
        LoginHelper.login(new LoginHelper.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                listener.onResult(new BundleBuilder2().putBoolean("result", true).build());
            }

            @Override
            public void onLoginFailed(String msg, int code) {
                // Only a failure carries the code, so the page can tell a failed attempt from a
                // switch, which reports false without one.
                listener.onResult(new BundleBuilder2().putBoolean("result", false).putInt("code", code).build());
            }

            @Override
            public void onLoginSwitch() {
                listener.onResult(new BundleBuilder2().putBoolean("result", false).build());
            }
        });
    }
}
