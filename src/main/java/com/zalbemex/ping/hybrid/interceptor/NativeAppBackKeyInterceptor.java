/*
 * Handles the web page's back-key intercept message. All four entry points share setIntercept, and
 * the asynchronous ones hand the listener the same empty Bundle that the synchronous ones return.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.r2.diablo.arch.componnent.hybird.zenlarex.WVUCNativeWebView;
import com.zalbemex.ping.hybrid.NativeApiDefine;

import java.util.Map;

/**
 * H5 通过 msg_common_intercept_back（intercept=true/false）接管返回键：接管时返回键改为向 H5 发送该消息
 */
public class NativeAppBackKeyInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return NativeApiDefine.MSG_COMMON_INTERCEPT_BACK.equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(onInterceptSyn(webView, msg, args));
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(onInterceptSynWVWebView(webView, msg, args));
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return setIntercept(webView, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return setIntercept(webView, args);
    }

    /**
     * The flag is set only on a WVUCNativeWebView; other web views are left unchanged but still
     * get an empty result. The intercept argument goes through StringUtils2.toBoolean, so a
     * missing key passes null to it.
     */
    private Bundle setIntercept(Object webView, Map<String, String> args) {
        if (webView instanceof WVUCNativeWebView) {
            ((WVUCNativeWebView) webView).setInterceptBackKey(StringUtils2.toBoolean(args.get("intercept")));
        }
        // Bundle.EMPTY is a shared, immutable empty bundle, so no result data goes back to the
        // page.
        return Bundle.EMPTY;
    }
}
