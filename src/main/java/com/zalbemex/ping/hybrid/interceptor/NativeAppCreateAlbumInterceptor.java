/*
 * Reacts to the page reporting a newly created album, matching msg_album_create_success regardless
 * of case. Both async entry points call processIntercept, which copies albumId and momentId from
 * the page parameters into a Bundle and broadcasts an emotion_refresh notification. No reply goes
 * to the result listener, and the sync entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * 创建相册
 */
public class NativeAppCreateAlbumInterceptor implements INativeAppInterceptor {


    @Override
    public boolean matchIntercept(String event) {
        return "msg_album_create_success".equalsIgnoreCase(event);
    }

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        processIntercept(webView.hashCode(), event, params);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        processIntercept(webView.hashCode(), event, params);
    }

    public void processIntercept(int viewId, String event, Map<String, String> params) {
        // A missing parameter is read as null and stored as a null string value in the Bundle.
        String albumId = params.get("albumId");
        String momentId = params.get("momentId");
        Bundle data = new Bundle();
        data.putString("albumId", albumId);
        data.putString("momentId", momentId);
        // The notification is named emotion_refresh rather than after the incoming event, so
        // listeners subscribe to that name.
        FrameworkFacade.getInstance().getEnvironment()
                .sendNotification("emotion_refresh", data);
    }

    /**
     * 同步执行
     */
    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> params) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String event, Map<String, String> params) {
        return null;
    }
}
