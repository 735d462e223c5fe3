/*
 * Answers three page-level bridge actions from web content: setting a title, reading the status
 * bar height and asking whether the hosting page is visible. matchIntercept admits exactly those
 * actions. onIntercept serves plain WebView callers and onInterceptWVWebView serves IWVWebView
 * callers with the same logic; the two differ only in which web view class is asked for its page.
 * A title change goes out as a framework notification tagged with the view's hash code, while the
 * other two actions reply through the callback. Both synchronous entry points return null for
 * every action.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.DeviceInfo;

import com.zalbemex.ping.hybrid.BaseNativeWebView;
import com.zalbemex.ping.hybrid.zenlarex.BaseBiuBiuWVUCWebView;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import webpage.WebViewPage;

import app.ui.util.BundleBuilder2;

/**
 * 正在展示的
 *
 */
public class NativeAppDisplayInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String action) {
        // Each string accepted here has a matching case in both switch statements below, so a new
        // action needs a case in each.
        return "msg_common_set_title".equals(action)
                || "msg_common_get_status_bar_height".equals(action)
                || "msg_page_visibility".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> params, IResultListener callback) {
        // A switch on a null String would throw NullPointerException. Returning here means the
        // callback is never called for a null action.
        if (null == action) {
            return;
        }
        switch (action) {
            case "msg_common_set_title": {
                String title = params.get("title");
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                // The view's hash code is the only sender identity carried by
                // ntf_common_set_title. This case never calls the callback.
                bundle.putInt("view_id", webView.hashCode());
                FrameworkFacade.getInstance().getEnvironment().sendNotification("ntf_common_set_title", bundle);
                break;
            }
            case "msg_common_get_status_bar_height": {
                // The height is measured with the web view's own context and returned under the
                // key "height".
                int statusBarHeight = DeviceInfo.getStatusBarHeight(webView.getContext());
                callback.onResult(new BundleBuilder2().putInt("height", statusBarHeight).create());
                break;
            }
            case "msg_page_visibility": {
                // Only a BaseNativeWebView can supply its WebViewPage. The early return keeps the
                // default reply below from also firing, so the callback runs exactly once.
                if (webView instanceof BaseNativeWebView) {
                    WebViewPage page = ((BaseNativeWebView) webView).getWebViewPage();
                    if (page != null) {
                        callback.onResult(new BundleBuilder2().putBoolean("visibility", page.getUserVisibleHint()).create());
                        return;
                    }
                }
                // Any other view type, or a view with no page, is reported as visible.
                callback.onResult(new BundleBuilder2().putBoolean("visibility", true).create());
                break;
            }
        }
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> params, IResultListener callback) {
        if (null == action) {
            return;
        }
        switch (action) {
            case "msg_common_set_title": {
                String title = params.get("title");
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("view_id", webView.hashCode());
                FrameworkFacade.getInstance().getEnvironment().sendNotification("ntf_common_set_title", bundle);
                break;
            }
            case "msg_common_get_status_bar_height": {
                int statusBarHeight = DeviceInfo.getStatusBarHeight(webView.getContext());
                callback.onResult(new BundleBuilder2().putInt("height", statusBarHeight).create());
                break;
            }
            case "msg_page_visibility": {
                // The page comes from BaseBiuBiuWVUCWebView here, not BaseNativeWebView.
                if (webView instanceof BaseBiuBiuWVUCWebView) {
                    WebViewPage page = ((BaseBiuBiuWVUCWebView) webView).getWebViewPage();
                    if (page != null) {
                        callback.onResult(new BundleBuilder2().putBoolean("visibility", page.getUserVisibleHint()).create());
                        return;
                    }
                }
                callback.onResult(new BundleBuilder2().putBoolean("visibility", true).create());
                break;
            }
        }
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> params) {
        // No action handled here has a synchronous form.
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> params) {
        return null;
    }

}
