/*
 * Handles Settings getString calls, sending only ANDROID_ID reads through a PrivacyApiProxy and
 * reading every other setting directly by reflection.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.ApiInvocation;
import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;
import com.r2.diablo.oneprivacy.util.L;

import org.joor.Reflect;

@Keep
public class SettingsDelegate {

    private final PrivacyApiProxy<String> apiProxy = new PrivacyApiProxy<String>() {
    };

    public String getString(Class<?> targetClass, ContentResolver resolver, String name) {

        if (Settings.Secure.ANDROID_ID.equals(name)) {
            // An ANDROID_ID read aimed at Settings.System or a subclass is redirected to
            // Settings.Secure. The ApiInvocation pair exists only for the log line.
            if (Settings.System.class.isAssignableFrom(targetClass)) {
                ApiInvocation origin = new ApiInvocation(targetClass, "getString", new Object[]{name});
                targetClass = Settings.Secure.class;
                ApiInvocation target = new ApiInvocation(Settings.Secure.class, "getString", new Object[]{name});
                L.log("transform %s to %s: ", origin, target);
            }
            return apiProxy.proxy(targetClass, "getString", resolver, name);
        } else {
            // jOOR calls the static getString on the given class, and the result is cast straight
            // to String.
            Reflect invocation = Reflect.onClass(targetClass)
                    .call("getString", resolver, name);
            return (String) invocation.get();
        }
    }
}
