package com.r2.diablo.arch.componnent.hybird;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WindVane 容器的 NativeApp 桥：拦截器注册，以及原生向 H5 发送消息
 */
public class WVNativeApp {

    private static final List<INativeAppInterceptor> sInterceptors = new CopyOnWriteArrayList<>();

    public static void addInterceptor(INativeAppInterceptor interceptor) {
        if (interceptor != null && !sInterceptors.contains(interceptor)) {
            sInterceptors.add(interceptor);
        }
    }

    public static void removeInterceptor(INativeAppInterceptor interceptor) {
        sInterceptors.remove(interceptor);
    }

    /** The NativeApp JavaScript interface of a WindVane web view, over the interceptors added here. */
    public static NativeAppBridge newBridge(WebView webView) {
        return new NativeAppBridge(webView, sInterceptors);
    }

    /** Sends the message (its "type" names it) to the page in the web view. */
    public static void sendMessageToH5(IWVWebView webView, Bundle message) {
        if (webView instanceof WebView && message != null) {
            NativeAppBridge.post((WebView) webView, message);
        }
    }
}
