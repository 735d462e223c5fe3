/*
 * Answers three messages from web pages about the usage-access permission: whether it is granted,
 * whether the request entry may show, and opening the system setting. The async entry points both
 * go through process and the sync ones both go through processSyn; the web view and args are never
 * read. Opening the setting exists only on the async path, where the listener is handed to
 * RismPermissionApi to report the outcome. The two query messages are answered at once with a
 * Bundle holding a boolean under "result", built in processSyn and shared by both paths.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.zalbemex.ping.hybrid.NativeApiDefine;
import com.zalbemex.ping.rism.api.RismPermissionApi;

import java.util.Map;

import app.ui.util.BundleBuilder2;
import service.ServiceLocator;

/**
 * 加速助手页面的使用情况访问权限：查询是否已授权、是否可展示申请入口、打开系统设置（返回后回传授权结果）
 */
public class NativeSpeedupAssistantInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        // Only these three message names are matched; every other name returns false.
        return NativeApiDefine.MSG_GET_USAGE_PERMISSION_STATE.equals(msg)
                || NativeApiDefine.MSG_SHOW_USAGE_PERMISSION_ENTRANCE.equals(msg)
                || NativeApiDefine.MSG_OPEN_USAGE_PERMISSION_SETTING.equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        process(msg, listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        process(msg, listener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return processSyn(msg);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return processSyn(msg);
    }

    private void process(String msg, IResultListener listener) {
        // Opening the setting cannot produce a Bundle right away, so the listener is handed over
        // and the permission API is the one that answers it.
        if (NativeApiDefine.MSG_OPEN_USAGE_PERMISSION_SETTING.equals(msg)) {
            ServiceLocator.get(RismPermissionApi.class).openUsagePermissionSetting(listener);
        } else {
            // The two query messages reuse the sync path, so async and sync callers get the same
            // Bundle shape.
            listener.onResult(processSyn(msg));
        }
    }

    private Bundle processSyn(String msg) {
        // The permission API is fetched from the locator on each call rather than kept in a field.
        RismPermissionApi api = ServiceLocator.get(RismPermissionApi.class);
        if (NativeApiDefine.MSG_GET_USAGE_PERMISSION_STATE.equals(msg)) {
            // Callers read the granted state as the boolean under the key "result".
            return new BundleBuilder2().putBoolean("result", api.hasPermission()).build();
        }
        if (NativeApiDefine.MSG_SHOW_USAGE_PERMISSION_ENTRANCE.equals(msg)) {
            // Same "result" key, here for whether the request entry may be shown.
            return new BundleBuilder2().putBoolean("result", api.enableRequestUsagePermission()).build();
        }
        // The open-setting message and any unmatched name give null, so a sync call never opens
        // the setting.
        return null;
    }
}
