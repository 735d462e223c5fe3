/*
 * On "msg_cancel_edit_cover_dialog", posts two framework notifications in order:
 * "cancel_edit_cover_dialog", then "notification_mine_page_refresh". Both carry no payload. The
 * async entry points pass the view's hashCode and the args to the handler. The listener is not
 * passed on, so the page gets no reply. The synchronous entry points return null.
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
 * 捕获重置个人主页封面
 */
public class NativeCancelEditCoverDialogInterceptor implements INativeAppInterceptor{

    @Override
    public boolean matchIntercept(String msg) {
        return "msg_cancel_edit_cover_dialog".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        // The view must be non-null because its hashCode is taken before the handler runs.
        onProcessIntercept(msg, args, webView.hashCode());
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String msg, Map<String, String> map, IResultListener iResultListener) {
        onProcessIntercept(msg, map, iwvWebView.hashCode());
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> map) {
        return null;
    }

    /**
     * A null msg returns early. For the matched message, the dismiss notification is sent before
     * the page refresh notification.
     */
    private void onProcessIntercept(String msg, Map<String, String> args, int hashCode) {
        if(msg == null) {
            return;
        }
        switch (msg) {
            case "msg_cancel_edit_cover_dialog":
                FrameworkFacade.getInstance().getEnvironment().sendNotification("cancel_edit_cover_dialog");
                //通知我的刷新状态与封面
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_mine_page_refresh");
                break;
        }
    }
}
