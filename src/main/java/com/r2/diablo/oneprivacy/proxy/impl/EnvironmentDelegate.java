/*
 * Routes the external storage directory lookup through a PrivacyApiProxy bound to the
 * READ_EXTERNAL_STORAGE permission.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

import java.io.File;

/**
 * Serves Environment.getExternalStorageDirectory() calls through the privacy proxy.
 */
@Keep
public class EnvironmentDelegate {

    private final PrivacyApiProxy<File> apiProxy = new
            PrivacyApiProxy<File>(Manifest.permission.READ_EXTERNAL_STORAGE) {
            };

    public File getExternalStorageDirectory(Class<?> targetClass) {
        // The target is a Class rather than an instance, because the named method is called on
        // Environment itself and not on an object.
        return apiProxy.proxy(targetClass, "getExternalStorageDirectory");
    }
}
