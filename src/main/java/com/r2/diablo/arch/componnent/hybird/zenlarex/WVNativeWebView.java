/*
 * System WebView that also implements IWVWebView, so its bridge calls the WindVane variants of the
 * interceptor methods. Interceptors come from the static list in WVNativeApp. WVUCNativeWebView
 * uses the same list, so one registration serves both view types.
 */
package com.r2.diablo.arch.componnent.hybird.zenlarex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.r2.diablo.arch.componnent.hybird.NativeAppBridge;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;

/**
 * WindVane 容器的系统 WebView：NativeApp 桥交给 WVNativeApp 注册的拦截器
 */
public class WVNativeWebView extends WebView implements IWVWebView {

    /**
     * Writes into WVNativeApp's shared list, not into a list specific to this class.
     */
    public static void addInterceptor(INativeAppInterceptor interceptor) {
        WVNativeApp.addInterceptor(interceptor);
    }

    public WVNativeWebView(Context context) {
        super(context);
        init();
    }

    public WVNativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(WVNativeApp.newBridge(this), NativeAppBridge.NAME);
    }

    @Override
    public void refresh() {
        // Satisfies IWVWebView by reloading the current page.
        reload();
    }
}
