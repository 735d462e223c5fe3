/*
 * Lets web pages subscribe to, fire and drop native notifications through four messages, which all
 * lead into process. Subscriptions are kept in mObservers, keyed first by the web view's hash code
 * and then by event name, with one observer per pair. Each observer is also registered with the
 * framework Environment, so a later notification reaches the page through WebViewObserver. process
 * is synchronized, so only one caller changes the map at a time.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.Environment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.r2.diablo.arch.componnent.hybird.NativeAppBridge;
import com.zalbemex.ping.hybrid.NativeApiDefine;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * H5 的原生事件订阅：register / cancel 某个通知名，收到通知时以该名为 type 发给订阅的页面；
 * trigger 由 H5 发出通知（data 原样带上）；clean 取消该页面的全部订阅
 */
public class NativeEventInterceptor implements INativeAppInterceptor {

    /** web view (by hash code) -> event name -> observer */
    private final Map<Integer, Map<String, INotify>> mObservers = new HashMap<>();

    @Override
    public boolean matchIntercept(String msg) {
        return NativeApiDefine.MSG_REGISTER_EVENT.equals(msg)
                || NativeApiDefine.MSG_UNREGISTER_EVENT.equals(msg)
                || NativeApiDefine.MSG_TRIGGER_EVENT.equals(msg)
                || NativeApiDefine.MSG_CLEAN_EVENT.equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(process(webView, msg, args));
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        // The IWVWebView is cast to WebView, so this path expects a web view that is also an
        // android WebView.
        listener.onResult(process((WebView) webView, msg, args));
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return process(webView, msg, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return process((WebView) webView, msg, args);
    }

    private synchronized Bundle process(WebView webView, String msg, Map<String, String> args) {
        Environment environment = FrameworkFacade.getInstance().getEnvironment();
        String event = args.get("event");
        // The map for this web view is read once, up front, and it is null until the page's first
        // register.
        Map<String, INotify> observers = mObservers.get(webView.hashCode());
        switch (msg) {
            case NativeApiDefine.MSG_REGISTER_EVENT:
                // A second register of the same event by the same page is ignored, so each page
                // gets at most one observer, and one delivery, per event.
                if (event == null || (observers != null && observers.containsKey(event))) {
                    break;
                }
                if (observers == null) {
                    observers = new HashMap<>();
                    mObservers.put(webView.hashCode(), observers);
                }
                INotify observer = new WebViewObserver(webView);
                observers.put(event, observer);
                environment.registerNotification(event, observer);
                break;
            case NativeApiDefine.MSG_UNREGISTER_EVENT:
                if (event != null && observers != null && observers.containsKey(event)) {
                    // remove returns the stored observer, so the exact instance that was
                    // registered is the one passed to unregisterNotification.
                    environment.unregisterNotification(event, observers.remove(event));
                }
                break;
            case NativeApiDefine.MSG_TRIGGER_EVENT:
                if (event != null) {
                    Bundle bundle = new Bundle();
                    // The data string is passed on as it came, possibly null. view_id records the
                    // sender's hash code, the same key that mObservers uses.
                    bundle.putString("data", args.get("data"));
                    bundle.putInt("view_id", webView.hashCode());
                    environment.sendNotification(event, bundle);
                }
                break;
            case NativeApiDefine.MSG_CLEAN_EVENT:
                if (observers != null) {
                    // Every event of this page is unregistered before its inner map is dropped, so
                    // no framework registration outlives the entry. A page with nothing registered
                    // is left as it is.
                    for (Map.Entry<String, INotify> entry : observers.entrySet()) {
                        environment.unregisterNotification(entry.getKey(), entry.getValue());
                    }
                    mObservers.remove(webView.hashCode());
                }
                break;
        }
        return Bundle.EMPTY;
    }

    /** Hands a notification to the page that registered for it, while that web view lives. */
    private static class WebViewObserver implements INotify {
        /**
         * The weak reference keeps the subscription from holding the web view alive. Once the view
         * is collected, notifications are dropped until clean or unregister removes the observer.
         */
        private final WeakReference<WebView> mWebView;

        WebViewObserver(WebView webView) {
            mWebView = new WeakReference<>(webView);
        }

        @Override
        public void onNotify(com.r2.diablo.arch.componnent.gundamx.core.GundamEvent notification) {
            WebView webView = mWebView.get();
            if (webView != null) {
                Bundle message = new Bundle();
                // The page sees the notification name as type and, when there is one, its bundle
                // under data.
                message.putString("type", notification.messageName);
                if (notification.bundleData != null) {
                    message.putBundle("data", notification.bundleData);
                }
                NativeAppBridge.post(webView, message);
            }
        }
    }
}
