/*
 * Sends serial-number lookups through a PrivacyApiProxy tied to READ_PHONE_STATE, first
 * redirecting calls aimed at Build to the BuildCompat helper.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;
import android.os.Build;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.ApiInvocation;
import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;
import com.r2.diablo.oneprivacy.proxy.compat.BuildCompat;
import com.r2.diablo.oneprivacy.util.L;

@Keep
public class BuildDelegate {

    private final PrivacyApiProxy<String> apiProxy = new
            PrivacyApiProxy<String>(Manifest.permission.READ_PHONE_STATE) {

            };

    public String getSerial(Class<?> targetClass) {
        // isAssignableFrom matches Build and any subclass. The two ApiInvocation objects exist
        // only for the log line, and the reassignment makes the proxy call BuildCompat.getSerial
        // instead.
        if (Build.class.isAssignableFrom(targetClass)) {
            ApiInvocation origin = new ApiInvocation(targetClass, "getSerial", new Object[0]);
            targetClass = BuildCompat.class;
            ApiInvocation target = new ApiInvocation(BuildCompat.class, "getSerial", new Object[0]);
            L.log("transform %s to %s: ", origin, target);
        }
        return apiProxy.proxy(targetClass, "getSerial");
    }
}
