/*
 * Relays a page's state change to native listeners. The action name msg_change_page_state is
 * reused as the notification name. The notification carries the parsed integer state and the
 * sending view's hash code as view_id. Both asynchronous entry points feed processIntercept.
 * Nothing is sent back through the callback, and the synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import app.ui.util.BundleBuilder2;

/**
 * H5通过调用msg_change_page_state通知到native,主要用于通知页面的状态
 * WVWebView接口，用于处理接入方是WindVane的内核
 *
 */
public class NativeAppPageStateInterceptor implements INativeAppInterceptor {
    @Override
    public boolean matchIntercept(String action) {
        return "msg_change_page_state".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        // The view's hash code is sent as view_id so a listener can match the state change to the
        // view it came from.
        processIntercept(webView.hashCode(), action, args);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        processIntercept(iwvWebView.hashCode(), action, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> stringStringMap) {
        return null;
    }

    private void processIntercept(int viewId, String action, Map<String, String> args) {
        // state arrives as a string and is turned into an int, e.g. "2" becomes 2. Whatever
        // StringUtils2.toInt yields for other input is sent unchanged.
        int state = StringUtils2.toInt(args.get("state"));
        Bundle bundle = new BundleBuilder2()
                .putInt("state", state)
                .putInt("view_id", viewId).build();
        FrameworkFacade.getInstance().getEnvironment().sendNotification(action, bundle);
    }

}
