package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * Answers two messages with fixed values. "msg_stat_report" always returns stat "succ".
 * "msg_get_page_state" always returns state "visible", whatever the parameters are.
 */
public class NativeAppTestInterceptor implements INativeAppInterceptor {

    @Override
    public void onIntercept(WebView webView, String s, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(s, map, iResultListener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String s, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(s, map, iResultListener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String s, Map<String, String> map) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iWVWebView, String s, Map<String, String> map) {
        return null;
    }

    @Override
    public boolean matchIntercept(String s) {
        return "msg_stat_report".equals(s) || "msg_get_page_state".equals(s);
    }

    private void processIntercept(String s, Map<String, String> map, IResultListener resultListener) {
        if (s == null) {
            return;
        }
        if (s.equals("msg_stat_report")) {
            stat(map, resultListener);
        } else if (s.equals("msg_get_page_state")) {
            getPageState(map, resultListener);
        }
    }

    private void stat(Map<String, String> map, IResultListener resultListener) {
        String bid = map.get("bizId");
        Bundle bundle = new Bundle();
        bundle.putString("stat", "succ");
        // The listener must be non-null; a null listener throws here and in getPageState.
        resultListener.onResult(bundle);
    }

    private void getPageState(Map<String, String> map, IResultListener resultListener) {
        String bid = map.get("bizId");
        Bundle bundle = new Bundle();
        bundle.putString("state", "visible");
        resultListener.onResult(bundle);
    }

}
