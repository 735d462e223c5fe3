/*
 * Handles the page action msg_join_qq_group by asking the EducationApi service, fetched through
 * ServiceLocator, to join a group with the key argument, and reports the outcome as a boolean
 * under "result". All four entry points end in processInterceptSyn. The asynchronous ones call the
 * matching synchronous method and pass its Bundle to the listener. Both web view kinds are reduced
 * to their Context before dispatch, so the handling code does not depend on which kernel runs the
 * page.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zalbemex.ping.education.api.EducationApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import app.ui.util.BundleBuilder2;
import service.ServiceLocator;

/**
 * 跳转到QQ交流群
 * WVWebView接口，用于处理接入方是WindVane的内核
 *
 */
public class NativeAppJoinQQGroupInterceptor implements INativeAppInterceptor {

    /**
     * 跳转到QQ交流群
     */
    private Bundle handleJoinQQGroup(Context context, Map<String, String> args) {
        // An absent or empty key skips the service call, so join stays false and the page receives
        // result=false rather than an error.
        String key = args.get("key");
        boolean join = false;
        if (!TextUtils.isEmpty(key)) {
            join = ServiceLocator.get(EducationApi.class).joinQQGroup(context, key);
        }

        return new BundleBuilder2().putBoolean("result", join).build();
    }

    private Bundle processInterceptSyn(Context context, String action, Map<String, String> args) {
        // Any action other than msg_join_qq_group, null included, yields Bundle.EMPTY, which has
        // no "result" key at all.
        if (action != null && "msg_join_qq_group".equals(action)) {
            return handleJoinQQGroup(context, args);
        } else {
            return Bundle.EMPTY;
        }
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener resultListener) {
        // The asynchronous path runs the synchronous handler first and then passes its Bundle
        // straight to the listener within the same call.
        Bundle notify = onInterceptSyn(webView, action, args);
        resultListener.onResult(notify);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        Bundle notify = onInterceptSynWVWebView(iwvWebView, action, args);
        callback.onResult(notify);
    }

    @Override
    public boolean matchIntercept(String action) {
        return "msg_join_qq_group".equals(action);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return processInterceptSyn(webView.getContext(), action, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args) {
        return processInterceptSyn(iwvWebView.getContext(), action, args);
    }
}
