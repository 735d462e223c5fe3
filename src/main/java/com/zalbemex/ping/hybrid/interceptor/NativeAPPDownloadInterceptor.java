/*
 * Turns download, install, open, launch and reservation requests from a web page into app-wide
 * native notifications. matchIntercept accepts ten event names. Both async entry points reduce the
 * calling web view to its hashCode and pass it to processIntercept, which broadcasts a
 * notification named exactly like the incoming event. The sync entry points return null, and the
 * result listener is never called, so the page gets no direct reply.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import app.ui.util.BundleBuilder2;

public class NativeAPPDownloadInterceptor implements INativeAppInterceptor{
    @Override
    public boolean matchIntercept(String event) {
        return "msg_game_start_download_app".equals(event) ||
                "msg_game_stop_download_app".equals(event) ||
                "msg_game_resume_download_app".equals(event) ||
                "msg_game_install_app".equals(event) ||
                "msg_game_upgrade_app".equals(event) ||
                "msg_game_open_app".equals(event) ||
                "msg_game_start_ping_app".equals(event) ||
                "msg_handle_download_action".equals(event) ||
                "msg_reserve_game_app".equals(event) ||
                "msg_cancel_reserve_game_app".equals(event);
    }

    /**
     * 异步执行
     */
    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        // The view's hashCode becomes view_id, so receivers can tell which page sent the event.
        processIntercept(webView.hashCode(), event, params);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        processIntercept(webView.hashCode(), event, params);
    }

    public void processIntercept(int viewId, String event, Map<String, String> params) {
        // gameId and toolId are read as strings from the page parameters and converted to ints
        // before being sent on.
        int gameId = StringUtils2.toInt(params.get("gameId"));
        int toolId = StringUtils2.toInt(params.get("toolId"));
        // The notification name is the event string itself, so receivers subscribe to the same
        // names that matchIntercept accepts.
        FrameworkFacade.getInstance().getEnvironment().sendNotification(
                event,
                new BundleBuilder2()
                        .putInt("gameId", gameId)
                        .putInt("toolId", toolId)
                        .putInt("view_id", viewId)
                        .build()
        );
    }

    /**
     * 同步执行，不做处理，统一走异步
     */
    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> params) {
        // Returns null: every event is handled only through the async path.
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String event, Map<String, String> params) {
        return null;
    }
}
