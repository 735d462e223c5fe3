/*
 * Forwards getOAID, with the given target class and Context, to a PrivacyApiProxy created without
 * a permission name.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.content.Context;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

@Keep
public class OaidDelegate {

    private final PrivacyApiProxy<String> apiProxy = new PrivacyApiProxy<String>() {
    };

    public String getOAID(Class<?> targetClass, Context context) {
        return apiProxy.proxy(targetClass, "getOAID", context);
    }
}
