/*
 * Sends IP address and hardware address reads through two PrivacyApiProxy instances tied to the
 * INTERNET permission: one for byte-array results and one for string results.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.NetworkInterface;

@Keep
public final class NetworkInterfaceDelegate {

    private final PrivacyApiProxy<byte[]> mNetworkInterfaceProxy = new PrivacyApiProxy<byte[]>(
            Manifest.permission.INTERNET){};

    private final PrivacyApiProxy<String> mNetworkAddressProxy = new PrivacyApiProxy<String>(
            Manifest.permission.INTERNET){};

    /**
     * The Inet4Address and Inet6Address overloads pass the receiver and method name unchanged;
     * only the argument's static type picks which one runs.
     */
    public byte[] getAddress(Inet4Address in) {
        return mNetworkInterfaceProxy.proxy(in, "getAddress");
    }

    public String getHostAddress(Inet4Address in) {
        return mNetworkAddressProxy.proxy(in, "getHostAddress");
    }

    public byte[] getAddress(Inet6Address in) {
        return mNetworkInterfaceProxy.proxy(in, "getAddress");
    }

    public String getHostAddress(Inet6Address in) {
        return mNetworkAddressProxy.proxy(in, "getHostAddress");
    }

    /**
     * Hardware addresses share the byte-array proxy with getAddress.
     */
    public byte[] getHardwareAddress(NetworkInterface in) {
        return mNetworkInterfaceProxy.proxy(in, "getHardwareAddress");
    }
}
