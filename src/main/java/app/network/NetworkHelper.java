/*
 * Classifies the device's current network into a NetworkState with an extra detail string and an
 * operator name. The ConnectivityManager and TelephonyManager are cached in static fields on first
 * use, so the context given to the first call supplies them for later calls.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.r2.diablo.arch.component.networkbase.core.NetworkState;

public class NetworkHelper {
    public static ConnectivityManager connectivityManager;
    public static TelephonyManager telephonyManager;

    public static boolean isWapProxy(String extraInfo) {
        // True only when extraInfo is non-null and contains "wap".
        return !((extraInfo == null) || (!extraInfo.contains("wap")));
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkState(context) != NetworkState.UNAVAILABLE;
    }

    public static String getNetworkDetail(NetworkInfo networkInfo) {
        String extraInfo = networkInfo.getExtraInfo();
        return extraInfo == null ? networkInfo.getSubtypeName() : extraInfo;
    }

    public static NetworkState getNetworkState(Context context) {
        NetworkInfo networkInfo;
        NetworkState networkState = null;
        boolean managerFailed = false;
        try {
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception ignored) {
            networkInfo = null;
            managerFailed = true;
        }
        // Without a working connectivity lookup the state stays unavailable
        if (!managerFailed) {
            try {
                if (networkInfo == null) {
                    // Fall back to the wifi or mobile network
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Wifi wins when available; mobile is used only if wifi is missing or
                    // unavailable; otherwise null, which ends as UNAVAILABLE.
                    networkInfo = (wifiInfo == null || !wifiInfo.isAvailable()) ? (mobileInfo == null || !mobileInfo.isAvailable()) ? null : mobileInfo : wifiInfo;
                }
                // A roaming network counts even when it is not connected or connecting.
                if (networkInfo != null && (networkInfo.isConnectedOrConnecting() || networkInfo.isRoaming())) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkState = NetworkState.WIFI;
                    } else if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                        networkState = NetworkState.WIFI;
                    } else if (networkInfo.getSubtype() <= 4) {
                        networkState = isWapProxy(networkInfo.getExtraInfo()) ? NetworkState.NET_2G_WAP : NetworkState.NET_2G;
                    } else {
                        networkState = NetworkState.NET_3G;
                        // If this lookup throws, the catch below keeps NET_3G.
                        if (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
                            networkState = NetworkState.NET_4G;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Null here after a connectivity failure, after no usable network, or after an exception
        // thrown before any state was set.
        if (networkState == null) {
            networkState = NetworkState.UNAVAILABLE;
        }
        // WIFI always gets the extra "wifi", including non-wifi, non-mobile types mapped to it;
        // other states take the extra info or subtype name, and a connectivity failure leaves no
        // extra.
        if (networkState == NetworkState.WIFI) {
            networkState.setExtra("wifi");
        } else if (networkInfo != null) {
            networkState.setExtra(getNetworkDetail(networkInfo));
        }
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        String operatorName = null;
        try {
            operatorName = telephonyManager.getNetworkOperatorName();
        } catch (Exception ignored) {
        }
        // A failed lookup or an empty name is reported as "unknown".
        if (operatorName == null || operatorName.length() == 0) {
            networkState.setOperator("unknown");
        } else {
            networkState.setOperator(operatorName);
        }
        return networkState;
    }
}
