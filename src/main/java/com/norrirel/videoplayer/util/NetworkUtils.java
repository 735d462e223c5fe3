package com.norrirel.videoplayer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The device's network state as the player tracks it.
 */
public class NetworkUtils {

    public static final int NETWORK_STATE_NONE = -1;
    public static final int NETWORK_STATE_WIFI = 1;
    public static final int NETWORK_STATE_MOBILE = 2;

    @SuppressWarnings("deprecation")
    public static int getNetworkState(Context context) {
        if (context == null) {
            return NETWORK_STATE_NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return NETWORK_STATE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_STATE_WIFI : NETWORK_STATE_MOBILE;
    }

    public static boolean isMobileNet(Context context) {
        return getNetworkState(context) == NETWORK_STATE_MOBILE;
    }

    /** "wifi", "mobile", or "none" when there is no connection. */
    public static String getNetworkType(Context context) {
        switch (getNetworkState(context)) {
            case NETWORK_STATE_WIFI:
                return "wifi";
            case NETWORK_STATE_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }

    /** Whether a network state (getNetworkState) has a connection, wifi or mobile. */
    public static boolean isConnected(int state) {
        return state != NETWORK_STATE_NONE;
    }

    /** The label the full-screen status bar shows for a network state (getNetworkState). */
    public static String getNetworkTypeText(int state) {
        switch (state) {
            case NETWORK_STATE_WIFI:
                return "WIFI";
            case NETWORK_STATE_MOBILE:
                return "移动网络";
            default:
                return "无网络";
        }
    }

    /**
     * The SIM's carrier as "cm" (China Mobile), "cu" (China Unicom) or "ct" (China Telecom), from
     * its MCC+MNC; null for any other or no SIM.
     */
    public static String getOperator(Context context) {
        TelephonyManager manager = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager != null ? manager.getSimOperator() : null;
        if (operator == null) {
            return null;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "cm";
            case "46001":
            case "46006":
            case "46009":
                return "cu";
            case "46003":
            case "46005":
            case "46011":
                return "ct";
            default:
                return null;
        }
    }
}
