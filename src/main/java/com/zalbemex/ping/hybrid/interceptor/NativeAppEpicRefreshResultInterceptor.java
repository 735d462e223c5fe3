/*
 * Relays cross-web-view events. When web content sends msg_cross_webview_event with receiver "2",
 * its data string is re-broadcast as a framework notification of the same name, tagged with the
 * sending view's hash code. Both asynchronous entry points reduce the view to that hash code and
 * share onProcessIntercept. The synchronous entry points return null, and the callback is never
 * invoked.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import app.ui.util.BundleBuilder2;

public class NativeAppEpicRefreshResultInterceptor implements INativeAppInterceptor {

    private void onProcessIntercept(int viewId, String action, Map<String, String> params, IResultListener callback) {
        switch (action) {
            case "msg_cross_webview_event":
                String data = params.get("data");
                String receiver = params.get("receiver");
                // Any other receiver value, including a missing one, drops the event without any
                // reply.
                if ("2".equals(receiver)) {
                    // The data string is forwarded unparsed, and view_id lets receivers tell which
                    // web view sent it.
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("msg_cross_webview_event", new BundleBuilder2().putString("data", data).putInt("view_id", viewId).create());
                }
                break;
        }
    }

    @Override
    public boolean matchIntercept(String action) {
        return  "msg_cross_webview_event".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> params, IResultListener callback) {
        // Only the view's hash code travels on, so the same handler serves both web view types.
        onProcessIntercept(webView.hashCode(),action, params, callback);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> params) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> params, IResultListener callback) {
        onProcessIntercept(webView.hashCode(),action, params, callback);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> params) {
        return null;
    }
}
