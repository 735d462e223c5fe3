/*
 * Opens a native page named by the url argument when a page sends msg_common_open_window. If an
 * spm tracking value is present, the page chain is recorded first. Both asynchronous entry points
 * pass the raw view object to processIntercept, which hands it to MetaLogManager.parseSpm together
 * with the spm. The synchronous entry points return null, and the callback is not used.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import java.util.Map;

import app.navigation.PageNavigator;
import logging.LogUtil;
import com.r2.diablo.sdk.pagechain.PageChainManager;

/**
 * 一页面跳转到另一页面的处理,主要是有spmb的埋点处理
 * WVWebView接口，用于处理接入方是WindVane的内核
 *
 */
public class NativeAppPageJumpInterceptor implements INativeAppInterceptor {

    /**
     * Keys under which the page's message supplies the target and the tracking value.
     */
    public static final String ARGS_URL = "url";
    public static final String ARGS_SPM = "spm";


    @Override
    public boolean matchIntercept(String action) {
        return "msg_common_open_window".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        processIntercept(webView, args);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        processIntercept(iwvWebView, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> stringStringMap) {
        return null;
    }

    /**
     * The view is typed as Object so that both a WebView and an IWVWebView can be handed to
     * parseSpm.
     */
    private void processIntercept(Object webView, Map<String, String> args) {
        String url = args.get(ARGS_URL);
        if (LogUtil.debugEnabled) {
        }
        String spm = args.get(ARGS_SPM);
        // The page node is recorded before navigation starts. An empty or missing spm skips the
        // tracking step, but the page named by url is still opened.
        if (!TextUtils.isEmpty(spm)) {
            PageChainManager.getInstance().appearPageNode(MetaLogManager.parseSpm(webView, spm));
        }
        PageNavigator.openPageByName(url);
    }

}
