/*
 * Answers two web page messages with fixed replies through the result listener: msg_stat_report
 * gets a stat value of succ and msg_get_page_state gets a state value of visible. Both map and
 * listener must be non-null, since each handler reads from the map and calls the listener
 * directly. The synchronous calls return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

public class NativeAppTestInterceptor implements INativeAppInterceptor {

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(event, map, iResultListener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(event, map, iResultListener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public boolean matchIntercept(String event) {
        // Only these two names are claimed; any other name reaching processIntercept is ignored.
        return "msg_stat_report".equals(event) || "msg_get_page_state".equals(event);
    }

    private void processIntercept(String event, Map<String, String> map, IResultListener resultListener) {
        if (event == null) {
            return;
        }
        if (event.equals("msg_stat_report")) {
            stat(map, resultListener);
        } else if (event.equals("msg_get_page_state")) {
            getPageState(map, resultListener);
        }
    }

    private void stat(Map<String, String> map, IResultListener resultListener) {
        String bid = map.get("bizId");
        Bundle bundle = new Bundle();
        // The reply is the same whatever the map holds.
        bundle.putString("stat", "succ");
        resultListener.onResult(bundle);
    }

    private void getPageState(Map<String, String> map, IResultListener resultListener) {
        String bid = map.get("bizId");
        Bundle bundle = new Bundle();
        // The page is always told visible, whatever the map holds.
        bundle.putString("state", "visible");
        resultListener.onResult(bundle);
    }

}
