/*
 * Handles "msg_bind_third_account" by reading a "type" argument. When type is "1", it asks
 * LoginApi, found through ServiceLocator, to run bindWechat with the page's listener, so LoginApi
 * replies to the page itself. Any other type, including a missing one, does nothing and sends no
 * reply. The synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.account.api.login.LoginApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import service.ServiceLocator;

/**
 * 绑定第三方账号的 Message 拦截器
 */
public class NativeBindThirdAccountInterceptor implements INativeAppInterceptor {

    /**
     * "1" is the only type value acted on. It is compared with equals on the constant, so a null
     * type just fails the match.
     */
    private static final String TYPE_BIND_WECHAT = "1";

    @Override
    public boolean matchIntercept(String msg) {
        return "msg_bind_third_account".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        processIntercept(msg, args, listener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        processIntercept(msg, args, listener);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return null;
    }

    /**
     * A null msg returns before the string switch, which would otherwise throw. args must be
     * non-null for the matched message.
     */
    private void processIntercept(String msg, Map<String, String> args, IResultListener listener) {
        if (msg == null) {
            return;
        }
        switch (msg) {
            case "msg_bind_third_account":
                String type = args.get("type");
                if (TYPE_BIND_WECHAT.equals(type)) {
                    ServiceLocator.getService(LoginApi.class).bindWechat(listener);
                }
                break;
        }
    }
}
