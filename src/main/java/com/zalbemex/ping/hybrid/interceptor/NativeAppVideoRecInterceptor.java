/*
 * Claims two messages, "msg_speedup_game_and_record" and "msg_open_video_home", on both async
 * entry points. The listener is not passed on, so the page gets no reply. The synchronous entry
 * points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * 视频自荐接口
 */
public class NativeAppVideoRecInterceptor implements INativeAppInterceptor {

    /**
     * Either message matches; a null msg gives false because equals is called on the constants.
     */
    @Override
    public boolean matchIntercept(String msg) {
        return ("msg_speedup_game_and_record".equals(msg)) || ("msg_open_video_home".equals(msg));
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, args);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, args);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return null;
    }

    /**
     * The null check returns before args is read. For any non-null msg, args must be non-null
     * because get is called on it directly.
     */
    private void onProcessIntercept(String msg, Map<String, String> args) {
        if (msg == null) {
            return;
        }
        // 参数只被解析，不做后续处理
        int sceneType = StringUtils2.parseInt(args.get("gameId"));
        String gameName = args.get("gameName");
        int pageId = StringUtils2.parseInt(args.get("pageId"));
        long mvId = StringUtils2.parseLong(args.get("mvId"));
        String pkgName = args.get("pkgName");
        String h5Params = args.get("h5_params");
    }
}
