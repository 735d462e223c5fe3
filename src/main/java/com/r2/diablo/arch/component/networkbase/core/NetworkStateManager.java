/*
 * Maps the system's active network to a NetworkState, asking ConnectivityManager afresh on each
 * call without keeping any state. isNetworkAvailable is just the check that this state is not
 * UNAVAILABLE.
 */
package com.r2.diablo.arch.component.networkbase.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;

/**
 * 读取当前网络类型
 */
public class NetworkStateManager {

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkState(context) != NetworkState.UNAVAILABLE;
    }

    /**
     * 按活动网络判断：Wi-Fi（及以太网）、移动网络按子类型分 2G/3G/4G，2G 走代理时为 WAP
     */
    @SuppressWarnings("deprecation")
    public static NetworkState getNetworkState(Context context) {
        if (context == null) {
            return NetworkState.UNAVAILABLE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return NetworkState.UNAVAILABLE;
        }
        // Any connected non-mobile type, such as Wi-Fi or Ethernet, counts as WIFI.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkState.WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // A 2G link counts as WAP while a system default proxy host is set.
                return Proxy.getDefaultHost() != null ? NetworkState.NET_2G_WAP : NetworkState.NET_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkState.NET_4G;
            // Every other mobile subtype, including unknown ones, is treated as 3G.
            default:
                return NetworkState.NET_3G;
        }
    }
}
