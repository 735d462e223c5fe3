/*
 * Lets a web page ask the app to close its window. The match on msg_common_close_window ignores
 * case. Both async entry points broadcast nty_common_close_window with view_id set to the calling
 * web view's hashCode, so the receiver can tell which window to close. No result is sent to the
 * listener, and the sync entry points return null.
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

/**
 * 关闭窗口交互指令
 */
public class NativeAppCloseWindowInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String event) {
        return "msg_common_close_window".equalsIgnoreCase(event);
    }

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        // The web view's hashCode identifies the window to close.
        processIntercept(webView.hashCode());
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        processIntercept(webView.hashCode());
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> params) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String event, Map<String, String> params) {
        return null;
    }

    private void processIntercept(int viewId) {
        Bundle bundle = new BundleBuilder2()
                .putInt("view_id", viewId)
                .build();
        // The notification name differs from the incoming event name, so receivers listen for
        // nty_common_close_window.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("nty_common_close_window", bundle);
    }
}
