/*
 * Serves three basic requests from a web page: copy text to the clipboard, check whether an app is
 * installed, and open an app. All three go through processInterceptSyn, using the Context of the
 * calling web view. The async entry points call the matching sync entry point and hand its Bundle
 * straight to resultListener, so both call styles return the same data. Unknown or null events get
 * Bundle.EMPTY.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.vellatia.commonlibrary.util.PackageUtil;
import app.util.DeviceInfo;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import app.ui.util.BundleBuilder2;

/**
 * 基础方法，比如应用安装检测、打开应用、拷贝剪切板
 */
public class NativeAppBaseInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String event) {
        return "msg_open_app".equals(event) ||
                "msg_is_app_installed".equals(event) ||
                "msg_copy_to_clipboard".equals(event);
    }

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        // Runs the sync handler on the calling thread and passes its Bundle to the listener
        // unchanged.
        Bundle synData = onInterceptSyn(webView, event, params);
        resultListener.onResult(synData);
    }

    /**
     * 异步执行
     */
    @Override
    public void onInterceptWVWebView(IWVWebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        Bundle synData = onInterceptSynWVWebView(webView, event, params);
        resultListener.onResult(synData);
    }

    /**
     * 同步执行
     */
    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> params) {
        // Handlers need the Context of the calling web view to reach the clipboard and the package
        // manager.
        return processInterceptSyn(webView.getContext(), event, params);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String event, Map<String, String> params) {
        return processInterceptSyn(webView.getContext(), event, params);
    }

    /**
     * Dispatches on the event name. Any event not listed, or a null event, falls through to
     * Bundle.EMPTY.
     */
    private Bundle processInterceptSyn(Context context, String event, Map<String, String> params) {
        if (event != null) {
            switch (event) {
                case "msg_copy_to_clipboard":
                    return handleCopyToClipboard(context, params);
                case "msg_is_app_installed":
                    return handleIsAppInstalled(context, params);
                case "msg_open_app":
                    return handleOpenApp(context, params);
            }
        }
        return Bundle.EMPTY;
    }

    private Bundle handleCopyToClipboard(Context context, Map<String, String> params) {
        // The "text" parameter is copied as given.
        String text = params.get("text");
        DeviceInfo.copyToClipboard(context, text);
        // Copying has no result to report, so an empty Bundle is returned.
        return Bundle.EMPTY;
    }

    private Bundle handleIsAppInstalled(Context context, Map<String, String> params) {
        String pkgName = params.get("pkgName");
        // Looks up the package named by the "pkgName" parameter.
        boolean result = PackageUtil.checkAppInstalled(context, pkgName);
        // The page reads the boolean under the "result" key.
        return new BundleBuilder2().putBoolean("result", result).build();
    }

    private Bundle handleOpenApp(Context context, Map<String, String> params) {
        String pkgName = params.get("pkgName");
        String action = params.get("action");
        String data = params.get("data");
        // pkgName, action and data are passed through from the page. The boolean that
        // openAppLauncher returns is sent back under "result".
        boolean result = PackageUtil.openAppLauncher(context, pkgName, action, data);
        return new BundleBuilder2().putBoolean("result", result).build();

    }
}
