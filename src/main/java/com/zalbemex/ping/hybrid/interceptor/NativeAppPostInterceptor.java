/*
 * Opens the native comment screen or post publishing screen when a page sends
 * msg_group_open_comment or msg_group_open_publish, passing every page argument on as a String
 * extra. The two asynchronous entry points repeat the same steps for the two web view kinds: stop
 * if the view reports isBack, copy the arguments into a Bundle, then navigate inside a Runnable
 * given to LoginHelper.runIfLoggedIn. The synchronous entry points return null, and the callback
 * is never used.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.hybrid.BaseNativeWebView;
import com.zalbemex.ping.hybrid.zenlarex.BaseBiuBiuWVUCWebView;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import account.login.LoginHelper;
import app.navigation.PageNavigator;

/**
 * @Description: 跳转发布 帖子 和 评论 页面的拦截器
 */
public class NativeAppPostInterceptor implements INativeAppInterceptor {
    @Override
    public boolean matchIntercept(String action) {
        return "msg_group_open_comment".equals(action) || "msg_group_open_publish".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        // A view that reports isBack drops the request, so no screen opens. A view that is not a
        // BaseNativeWebView is never skipped.
        if (webView instanceof BaseNativeWebView) {
            if (((BaseNativeWebView) webView).isBack()) {
                return;
            }
        }
        // The Bundle is final because the Runnables capture it, and it is filled before either
        // case runs. For example, a page argument a=1 arrives in the new screen as the String
        // extra a with value "1"; a null args map leaves the Bundle empty.
        final Bundle bundle = new Bundle();
        if (args != null) {
            for (String key : args.keySet()) {
                bundle.putString(key, args.get(key));
            }
        }
        // Switching on action needs it to be non-null. An unknown action falls through, leaving
        // the Bundle built but unused.
        switch (action) {
            case "msg_group_open_comment":
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        // The target fragment is named by its class-name string and opened with
                        // mode 32; both cases pass the same mode.
                        PageNavigator.navigateWithMode("com.zalbemex.ping.im.post.publish.PublishCommentFragment", bundle, 32);
                    }
                });
                break;
            case "msg_group_open_publish":
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        PageNavigator.navigateWithMode("com.zalbemex.ping.post.publish.PostPublishFragment", bundle, 32);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> args, IResultListener callback) {
        // Same steps as onIntercept, but here the isBack check applies to BaseBiuBiuWVUCWebView.
        // Any change to one path must be copied to the other.
        if (webView instanceof BaseBiuBiuWVUCWebView) {
            if (((BaseBiuBiuWVUCWebView) webView).isBack()) {
                return;
            }
        }
        final Bundle bundle = new Bundle();
        if (args != null) {
            for (String key : args.keySet()) {
                bundle.putString(key, args.get(key));
            }
        }
        switch (action) {
            case "msg_group_open_comment":
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        PageNavigator.navigateWithMode("com.zalbemex.ping.im.post.publish.PublishCommentFragment", bundle, 32);
                    }
                });
                break;
            case "msg_group_open_publish":
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        PageNavigator.navigateWithMode("com.zalbemex.ping.post.publish.PostPublishFragment", bundle, 32);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> args) {
        return null;
    }
}
