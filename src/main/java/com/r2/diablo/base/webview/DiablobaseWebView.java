package com.r2.diablo.base.webview;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVPluginManager;

/**
 * H5 容器组件：注册供 H5 调用的 WindVane 插件
 */
public class DiablobaseWebView {

    private static final DiablobaseWebView INSTANCE = new DiablobaseWebView();

    public static DiablobaseWebView getInstance() {
        return INSTANCE;
    }

    public void registerWVPlugin(String name, Class<? extends WVApiPlugin> plugin) {
        WVPluginManager.registerPlugin(name, plugin);
    }
}
