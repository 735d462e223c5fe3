/*
 * System WebView with JavaScript and DOM storage enabled and a NativeAppBridge installed under
 * NativeAppBridge.NAME. Interceptors are kept in one static list that every instance shares. Each
 * bridge reads that list directly, so adding an interceptor affects views already created. Every
 * constructor ends in init, so a view built any of these ways gets the bridge.
 */
package com.r2.diablo.arch.componnent.hybird;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 系统 WebView 容器：页面通过 NativeApp 桥调用原生能力，由注册的拦截器处理
 */
public class NativeWebView extends WebView {

    /**
     * Copy-on-write, so a bridge can iterate it on another thread while interceptors are being
     * added.
     */
    private static final List<INativeAppInterceptor> sInterceptors = new CopyOnWriteArrayList<>();

    public static void addInterceptor(INativeAppInterceptor interceptor) {
        // Adding null or an interceptor already in the list does nothing.
        if (interceptor != null && !sInterceptors.contains(interceptor)) {
            sInterceptors.add(interceptor);
        }
    }

    public NativeWebView(Context context) {
        super(context);
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // This class does not implement IWVWebView, so its bridge always calls the WebView
        // variants of the interceptor methods.
        addJavascriptInterface(new NativeAppBridge(this, sInterceptors), NativeAppBridge.NAME);
    }
}
