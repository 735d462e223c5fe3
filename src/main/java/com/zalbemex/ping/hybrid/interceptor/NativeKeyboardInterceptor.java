/*
 * Shows or hides the soft keyboard for the toggle-keyboard message. Every entry point shares
 * toggle and ends with an empty Bundle. Showing acts on the web view itself, while hiding acts on
 * the framework's current activity.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.app.Activity;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.view.View;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.zalbemex.ping.hybrid.NativeApiDefine;

import java.util.Map;

import ext.DensityUtil2;

/**
 * msg_toggle_keyboard：show=true 时为 web view 弹出软键盘，否则收起当前页面的软键盘
 */
public class NativeKeyboardInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return NativeApiDefine.MSG_TOGGLE_KEYBOARD.equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(toggle(webView, args));
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        listener.onResult(toggle(webView, args));
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return toggle(webView, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return toggle(webView, args);
    }

    private Bundle toggle(Object webView, Map<String, String> args) {
        // Any show value that toBoolean does not read as true, a missing one included, takes the
        // hide branch.
        if (StringUtils2.toBoolean(args.get("show"))) {
            if (webView instanceof View) {
                View view = (View) webView;
                // View.post queues the call on the view's UI thread, so it runs there whatever
                // thread the message came in on.
                view.post(() -> DensityUtil2.showSoftKeyboard(view.getContext(), view));
            }
        } else {
            Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            // With no current activity nothing is hidden and nothing happens. runOnUiThread runs
            // the call at once if it is already on the UI thread.
            if (activity != null) {
                activity.runOnUiThread(() -> DensityUtil2.hideKeyboard(activity));
            }
        }
        return Bundle.EMPTY;
    }
}
