/*
 * Initializes RismSDK with the context, enables its debug mode in debuggable builds, then
 * initializes RismInfoCollector.
 */
package com.zalbemex.ping.rism;

import android.content.Context;

import com.zalbemex.ping.business.base.context.PingContext;
import com.uc.base.rism.sdk.RismSDK;

public class RismInitHelper {
    public static void init(Context context) {
        RismSDK.getInstance().initialize(context);
        if (PingContext.get().isDebuggable()) {
            RismSDK.debug();
        }
        RismInfoCollector.getInstance().init(context);
    }
}
