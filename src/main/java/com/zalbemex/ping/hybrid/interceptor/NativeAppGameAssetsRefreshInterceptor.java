/*
 * Turns a web page's report of a successful game assets refresh into a native notification. Both
 * asynchronous entry points feed processIntercept, which broadcasts game_assets_refresh_success
 * only when the "result" parameter parses to 1. The synchronous entry points return null, and the
 * callback is never invoked.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * h5通知游戏资产刷新成功后，发送本地刷新通知
 *
 */
public class NativeAppGameAssetsRefreshInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String action) {
        return "msg_game_assets_refresh_success".equals(action);
    }

    private void processIntercept(String action, Map<String, String> params) {
        // Checking action before calling equals makes a null action a no-op.
        if (action != null && action.equals("msg_game_assets_refresh_success")) {
            int isSuccess = StringUtils2.parseInt(params.get("result"));
            // Only a parsed value of 1 triggers the broadcast; any other parsed value sends
            // nothing.
            if (isSuccess == 1) {
                // The notification carries no payload.
                FrameworkFacade.getInstance().getEnvironment().sendNotification("game_assets_refresh_success");
            }
        }
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> params, IResultListener callback) {
        processIntercept(action, params);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> params) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> params, IResultListener callback) {
        processIntercept(action, params);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> params) {
        return null;
    }
}
