/*
 * Sends WifiManager and WifiInfo reads through five PrivacyApiProxy instances, all built with the
 * INTERNET permission and split by result type: strings, integers, DhcpInfo, WifiInfo and the
 * configured-network list. Integer results are unboxed with a 0 fallback. The WifiInfo proxy also
 * carries a ValueGetter that builds a WifiInfo through its no-argument constructor.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.ApiInvocation;
import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;
import com.r2.diablo.oneprivacy.proxy.compat.ValueGetter;

import java.util.List;

import org.joor.Reflect;

@Keep
public final class WifiInfoDelegate {

    /**
     * Shared by getBSSID, getMacAddress and getSSID.
     */
    private final PrivacyApiProxy<String> mMacInfoProxy = new PrivacyApiProxy<String>(Manifest.permission.INTERNET) {
    };

    /**
     * Shared by getIpAddress and getNetworkId.
     */
    private final PrivacyApiProxy<Integer> mIpInfoProxy = new PrivacyApiProxy<Integer>(Manifest.permission.INTERNET) {
    };

    private final PrivacyApiProxy<DhcpInfo> mDhcpInfoProxy = new
            PrivacyApiProxy<DhcpInfo>(Manifest.permission.INTERNET) {
            };

    private final PrivacyApiProxy<WifiInfo> mWifiInfoProxy = new PrivacyApiProxy<WifiInfo>(
            new ValueGetter<WifiInfo>() {
                @Override
                public WifiInfo getDefault(ApiInvocation apiInvocation) {
                    Reflect invocation = Reflect.onClass(WifiInfo.class)
                            .create();
                    return (WifiInfo) invocation.get();
                }
            },
            Manifest.permission.INTERNET) {
    };

    private final PrivacyApiProxy<List<WifiConfiguration>> mWifiConfigurationProxy
            = new PrivacyApiProxy<List<WifiConfiguration>>(Manifest.permission.INTERNET) {
    };

    public int getIpAddress(WifiInfo wifiInfo) {
        Integer result = mIpInfoProxy.proxy(wifiInfo, "getIpAddress");
        // A null result is returned as 0 so that the int return type can be met without unboxing
        // null.
        return result == null ? 0 : result;
    }

    public int getNetworkId(WifiInfo wifiInfo) {
        Integer result = mIpInfoProxy.proxy(wifiInfo, "getNetworkId");
        return result == null ? 0 : result;
    }

    public String getBSSID(WifiInfo wifiInfo) {
        return mMacInfoProxy.proxy(wifiInfo, "getBSSID");
    }

    public List<WifiConfiguration> getConfiguredNetworks(WifiManager wifiManager) {
        return mWifiConfigurationProxy.proxy(wifiManager, "getConfiguredNetworks");
    }

    public WifiInfo getConnectionInfo(WifiManager wifiManager) {
        // Uses the only proxy here that carries a default-value getter.
        return mWifiInfoProxy.proxy(wifiManager, "getConnectionInfo");
    }

    public DhcpInfo getDhcpInfo(WifiManager wifiManager) {
        return mDhcpInfoProxy.proxy(wifiManager, "getDhcpInfo");
    }

    public String getMacAddress(WifiInfo wifiInfo) {
        return mMacInfoProxy.proxy(wifiInfo, "getMacAddress");
    }

    public String getSSID(WifiInfo wifiInfo) {
        return mMacInfoProxy.proxy(wifiInfo, "getSSID");
    }
}
