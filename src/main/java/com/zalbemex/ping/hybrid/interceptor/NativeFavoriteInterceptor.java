/*
 * Turns the web page's delete-favorite and remove-favorite messages into framework notifications
 * that native lists can observe. All four entry points ignore the web view and share
 * notifyFavorite, and each one returns or reports an empty Bundle.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.zalbemex.ping.business.base.def.ModuleBizDef;
import com.zalbemex.ping.hybrid.NativeApiDefine;

import java.util.Map;

/**
 * H5 删除 / 取消收藏后通知原生列表：发出 delete_favorite / remove_favorite 通知，参数原样带上
 */
public class NativeFavoriteInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return NativeApiDefine.MSG_DELETE_FAVORITE.equals(msg) || NativeApiDefine.MSG_REMOVE_FAVORITE.equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(notifyFavorite(msg, args));
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(notifyFavorite(msg, args));
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return notifyFavorite(msg, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return notifyFavorite(msg, args);
    }

    private Bundle notifyFavorite(String msg, Map<String, String> args) {
        Bundle bundle = new Bundle();
        // Every argument is copied as a string under its own key, so a page that sends id=12
        // yields a bundle with id set to "12".
        for (Map.Entry<String, String> entry : args.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // Only the delete message maps to DELETE_FAVORITE. matchIntercept lets just these two
        // messages through, so any other message here is treated as remove.
        String notification = NativeApiDefine.MSG_DELETE_FAVORITE.equals(msg)
                ? ModuleBizDef.Notification.DELETE_FAVORITE : ModuleBizDef.Notification.REMOVE_FAVORITE;
        FrameworkFacade.getInstance().getEnvironment().sendNotification(notification, bundle);
        return Bundle.EMPTY;
    }
}
