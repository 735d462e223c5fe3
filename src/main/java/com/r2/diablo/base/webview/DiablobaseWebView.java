/*
 * Process-wide singleton that holds the H5 container settings and routes WindVane bridge calls to
 * the app's bridge set. initialize must run before getDiabloWVApiHandler, because handlers are
 * built from the bridgeSet stored in mSettings. Before initialize, or when no bridge set was
 * given, it returns null. registerWVPlugin hands plugin classes straight to WVPluginManager and
 * does not read the settings.
 */
package com.r2.diablo.base.webview;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.base.webview.handler.IWVBridgeHandler;
import com.r2.diablo.base.webview.handler.IWVBridgeSet;

/**
 * H5 容器组件：注册供 H5 调用的 WindVane 插件；桥接方法由应用的 IWVBridgeSet 实现
 */
public class DiablobaseWebView {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final DiablobaseWebView INSTANCE = new DiablobaseWebView();

    private WebViewSettings mSettings;

    public static DiablobaseWebView getInstance() {
        return INSTANCE;
    }

    public void initialize(WebViewSettings settings) {
        mSettings = settings;
        // This is a static WebView setting, so the wvDebug flag decides remote debugging for every
        // system WebView in the process.
        WebView.setWebContentsDebuggingEnabled(settings.wvDebug);
        Log.i("DiablobaseWebView", "initialize appId=" + settings.appId + " tag=" + settings.appTag);
    }

    public void registerWVPlugin(String name, Class<? extends WVApiPlugin> plugin) {
        WVPluginManager.registerPlugin(name, plugin);
    }

    /**
     * The handler of one bridge API: it hands the call to the bridge set given at initialize
     * (bridgeHandle / bridgeHandleCallBack), or null before initialize.
     */
    public IWVBridgeHandler getDiabloWVApiHandler(final String name) {
        // Read once per call. A handler keeps the bridge set that was current when it was created,
        // even if initialize runs again later.
        final IWVBridgeSet bridgeSet = mSettings == null ? null : mSettings.bridgeSet;
        if (bridgeSet == null) {
            return null;
        }
        return new IWVBridgeHandler() {
            @Override
            public Object handleSync(IWVBridgeSource source, String method, JSONObject params) {
                // The API name captured at creation, not the method argument, goes to the bridge
                // set as the method name. Its String result is the sync result.
                return bridgeSet.bridgeHandle(source, name, params);
            }

            @Override
            public void handleAsync(IWVBridgeSource source, String method, JSONObject params, Callback callback) {
                // The result reaches the caller only through callback. The String returned by the
                // bridge set is not passed on.
                bridgeSet.bridgeHandleCallBack(source, name, params, callback);
            }
        };
    }
}
