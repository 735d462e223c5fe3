/*
 * Contract for handlers of messages from web pages. Each handler claims message types through
 * matchIntercept. NativeAppBridge calls the synchronous or asynchronous pair, choosing the WebView
 * or IWVWebView variant by the type of view.
 */
package com.r2.diablo.arch.componnent.hybird;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.Map;

/**
 * 处理 H5 通过 NativeApp 桥发来的一类消息；matchIntercept 为 true 的第一个拦截器处理该消息
 */
public interface INativeAppInterceptor {

    /**
     * Must be cheap: NativeAppBridge asks every interceptor in registration order for each call
     * until one says yes.
     */
    boolean matchIntercept(String event);

    /** 异步处理（NativeWebView），结果交给 resultListener */
    void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener);

    /** 异步处理（WindVane 容器） */
    void onInterceptWVWebView(IWVWebView webView, String event, Map<String, String> params, IResultListener resultListener);

    /** 同步处理（NativeWebView），直接返回结果 */
    Bundle onInterceptSyn(WebView webView, String event, Map<String, String> params);

    /** 同步处理（WindVane 容器） */
    Bundle onInterceptSynWVWebView(IWVWebView webView, String event, Map<String, String> params);
}
