/*
 * Routes reads of a Bluetooth adapter's address through a PrivacyApiProxy bound to the
 * BLUETOOTH_CONNECT permission. getAddress hands the proxy the adapter instance and the method
 * name as a string.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

/**
 * Serves BluetoothAdapter.getAddress() calls through the privacy proxy.
 */
@Keep
public class BluetoothAdapterDelegate {

    private final PrivacyApiProxy<String> apiProxy = new
            PrivacyApiProxy<String>(Manifest.permission.BLUETOOTH_CONNECT) {
            };

    public String getAddress(BluetoothAdapter adapter) {
        return apiProxy.proxy(adapter, "getAddress");
    }
}
