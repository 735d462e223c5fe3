/*
 * Reads the device serial number, using the platform getter on Android O and later and a
 * reflective system-property read on older releases.
 */
package com.r2.diablo.oneprivacy.proxy.compat;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.util.L;

import org.joor.Reflect;

@Keep
public class BuildCompat {

    @SuppressLint("MissingPermission")
    public static String getSerial() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Build.getSerial();
            } else {
                Reflect invocation = Reflect.onClass("android.os.SystemProperties")
                        .call("get", "ro.serialno");
                return (String) invocation.get();
            }
        } catch (Throwable e) {
            // Any failure, such as a denied permission or failed reflection, is logged, and the
            // method then returns null.
            L.error("getSerial", e);
        }
        return null;
    }
}
