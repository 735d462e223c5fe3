/*
 * Routes an IMEI read through a PrivacyApiProxy bound to READ_PHONE_STATE. It passes the proxy the
 * target class, the method name as a string, and the Context as the call's one argument.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;
import android.content.Context;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

/**
 * Serves the UMeng DeviceConfig.getImeiNew(Context) calls through the privacy proxy.
 */
@Keep
public class UMengDelegate {

    private final PrivacyApiProxy<String> apiProxy = new
            PrivacyApiProxy<String>(Manifest.permission.READ_PHONE_STATE) {
            };

    public String getImeiNew(Class<?> targetClass, Context context) {
        return apiProxy.proxy(targetClass, "getImeiNew", context);
    }
}
