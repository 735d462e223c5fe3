/*
 * Forwards a page's request to open an invisible web view as a framework notification named
 * msg_open_invisible_webview. The notification carries the requested url and pageAlias, plus the
 * requesting view's hash code as view_id. Both asynchronous entry points share onProcessIntercept.
 * The callback is received but never called, and the synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import app.ui.util.BundleBuilder2;

public class NativeAppOpenInvisibleWebviewInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String action) {
        return "msg_open_invisible_webview".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        // The view's hash code goes into the notification as view_id, so listeners can tell which
        // view sent the request.
        onProcessIntercept(webView.hashCode(), action, args, callback);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        onProcessIntercept(iwvWebView.hashCode(), action, args, callback);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> stringStringMap) {
        return null;
    }

    /**
     * Only msg_open_invisible_webview does anything. url and pageAlias are copied as given,
     * possibly null, with no checks, and a null action would throw in the String switch.
     */
    private void onProcessIntercept(int viewId, String action, Map<String, String> args, IResultListener callback) {
        switch (action) {
            case "msg_open_invisible_webview":
                String pageAlias = args.get("pageAlias");
                String url = args.get("url");
                BundleBuilder2 data = new BundleBuilder2();
                data.putInt("view_id", viewId);
                data.putString("pageAlias", pageAlias);
                data.putString("url", url);
                // The notification reuses the action's own name, so listeners subscribe to the
                // same string the page sends.
                FrameworkFacade.getInstance().getEnvironment().sendNotification("msg_open_invisible_webview", data.build());
                break;
            default:
                break;
        }
    }
}
