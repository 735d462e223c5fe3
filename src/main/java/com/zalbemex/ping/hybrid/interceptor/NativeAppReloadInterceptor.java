/*
 * Reloads the calling page when it sends msg_reload: a WebView gets reload, and a WindVane view
 * gets refresh. Both calls are posted through ThreadDispatcher rather than run inline. Nothing is
 * returned or reported to the page, and the synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import thread.ThreadDispatcher;

/**
 * 手动触发webview reload
 *
 */
public class NativeAppReloadInterceptor implements INativeAppInterceptor {
    @Override
    public boolean matchIntercept(String action) {
        return "msg_reload".equals(action);
    }

    @Override
    public void onIntercept(final WebView webView, String action, Map<String, String> args, IResultListener callback) {
        // The reload runs in the posted Runnable, after this method returns. The view parameter is
        // final so the Runnable can capture it, and a null view is skipped when the Runnable runs.
        ThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.reload();
                }
            }
        });
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(final IWVWebView webView, String action, Map<String, String> args, IResultListener callback) {
        ThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    // For the WindVane view, the posted task calls refresh on the view where the
                    // WebView path calls reload.
                    webView.refresh();
                }
            }
        });
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args) {
        return null;
    }
}
