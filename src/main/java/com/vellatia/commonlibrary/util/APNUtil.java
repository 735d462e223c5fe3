/*
 * Reads the active network from ConnectivityManager and classifies it as unavailable, wifi, a
 * mobile generation taken from its subtype, or unknown; each call queries afresh and nothing is
 * cached.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Which network the device is on: none, wifi, or a mobile generation.
 */
public final class APNUtil {

    public enum NetworkState {
        UNAVAILABLE("unavailable"),
        WIFI("wifi"),
        NET_2G("2g"),
        NET_2G_WAP("2g_wap"),
        NET_3G("3g"),
        NET_4G("4g"),
        UNKNOWN("unknown");

        /**
         * Lower-case label, for example 4g for NET_4G, for callers that need text.
         */
        private final String mName;

        NetworkState(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    private APNUtil() {
    }

    /**
     * Shared lookup that returns null for a null context, a missing service, no active network, or
     * a SecurityException, as when the app lacks the permission to read network state.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkState getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected, for example one still connecting, counts as
        // unavailable.
        if (info == null || !info.isConnected()) {
            return NetworkState.UNAVAILABLE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkState.WIFI;
        }
        // Types other than wifi and mobile, such as ethernet, are reported as unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkState.UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // 2G is split by its access point: extra info that contains wap in any case gives
                // 2g_wap, and anything else, including null, gives 2g.
                String extra = info.getExtraInfo();
                return extra != null && extra.toLowerCase().contains("wap") ? NetworkState.NET_2G_WAP : NetworkState.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkState.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkState.NET_4G;
            // Subtypes not listed, including ones newer than LTE and an unknown subtype, give
            // unknown.
            default:
                return NetworkState.UNKNOWN;
        }
    }

    /** The same state, under the name the stat fields use. */
    public static NetworkState getNetworkType(Context context) {
        // Delegates without change, so both names always agree.
        return getNetworkState(context);
    }

    /** The access point (extra info) of the active network, or null. */
    public static String getNetworkExtra(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Null when there is no active network; otherwise whatever extra info the platform
        // reports, which may itself be null.
        return info == null ? null : info.getExtraInfo();
    }
}
