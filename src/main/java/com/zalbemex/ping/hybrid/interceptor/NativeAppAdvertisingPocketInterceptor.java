/*
 * Accepts four ad playback events: pull-up, error, close and end. It returns nothing from any of
 * them: both async handlers switch on the event, but every case just breaks, so no notification is
 * sent and the result listener is not called. The sync handlers return null. dataBuild copies
 * string parameters into a BundleBuilder2 and builds the Bundle.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;
import java.util.Set;

import app.ui.util.BundleBuilder2;

public class NativeAppAdvertisingPocketInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String event) {
        return "msg_ad_play_pullup".equals(event) ||
                "msg_ad_play_error".equals(event) ||
                "msg_ad_play_close".equals(event) ||
                "msg_ad_play_end".equals(event);
    }

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        // Switching on a null String throws NullPointerException, so event must be non-null here.
        switch (event) {
            case "msg_ad_play_pullup":
                break;
            case "msg_ad_play_error":
                break;
            case "msg_ad_play_end":
                break;
            case "msg_ad_play_close":
                break;
            default:
                break;
        }
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String event, Map<String, String> params, IResultListener resultListener) {
        // Same no-op dispatch as onIntercept, for the WindVane web view type.
        switch (event) {
            case "msg_ad_play_pullup":
                break;
            case "msg_ad_play_error":
                break;
            case "msg_ad_play_end":
                break;
            case "msg_ad_play_close":
                break;
            default:
                break;
        }
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> params) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iWVWebView, String event, Map<String, String> params) {
        return null;
    }

    /**
     * Each parameter is put as a string under its own key. When params is null or empty, build()
     * returns whatever the builder already held.
     */
    private Bundle dataBuild(Map<String, String> params, BundleBuilder2 builder2) {
        if (params!=null && !params.isEmpty()) {
            Set<String> set = params.keySet();
            for (String key : set) {
                builder2.putString(key, params.get(key));
            }
        }

        return builder2.build();
    }
}
