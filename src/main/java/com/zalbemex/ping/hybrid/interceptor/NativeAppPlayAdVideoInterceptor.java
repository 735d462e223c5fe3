/*
 * Acknowledges the two ad video actions, msg_loading_ad_video and msg_play_ad_video, by replying
 * with Bundle.EMPTY and doing nothing else. The two asynchronous entry points hold the same
 * switch, one for each web view kind. The synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * 开始播放广告
 *
 */
public class NativeAppPlayAdVideoInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String action) {
        return "msg_loading_ad_video".equals(action) || "msg_play_ad_video".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        // A null action, or any action other than these two, gets no reply at all. The null check
        // guards the String switch.
        if (action != null) {
            switch (action) {
                case "msg_play_ad_video":
                    // Both cases give the same empty reply. The callback is used without a null
                    // check, so it must be supplied.
                    callback.onResult(Bundle.EMPTY);
                    break;
                case "msg_loading_ad_video":
                    callback.onResult(Bundle.EMPTY);
                    break;
            }
        }
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> args, IResultListener callback) {
        // Mirrors onIntercept for the WindVane view type, so any change to the replies has to be
        // made in both methods.
        if (action != null) {
            switch (action) {
                case "msg_play_ad_video":
                    callback.onResult(Bundle.EMPTY);
                    break;
                case "msg_loading_ad_video":
                    callback.onResult(Bundle.EMPTY);
                    break;
            }
        }
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args) {
        return null;
    }
}
