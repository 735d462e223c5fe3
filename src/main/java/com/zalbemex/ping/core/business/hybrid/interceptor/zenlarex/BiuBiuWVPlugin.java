/*
 * Adds a WindVane JS bridge plugin class that page scripts address as "BiuBiuClient" once
 * register() has been called. Its execute override returns false for every action, and send is the
 * method marked with @WindVaneInterface.
 */
package com.zalbemex.ping.core.business.hybrid.interceptor.zenlarex;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.jsbridge.WindVaneInterface;

public class BiuBiuWVPlugin extends WVApiPlugin {
    private static final String TAG = "biubiuApp.MtopWVPlugin";

    /**
     * Registers with ZenlaRex under the name BiuBiuClient, which page scripts use to address this
     * plugin.
     */
    public static void register() {
        WVPluginManager.registerPlugin("BiuBiuClient", BiuBiuWVPlugin.class);
    }

    @WindVaneInterface
    public void send(final WVCallBackContext mWVCallBackContext, String  params) {
    }

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        // Returns false whatever the action or params.
        return false;
    }
}
