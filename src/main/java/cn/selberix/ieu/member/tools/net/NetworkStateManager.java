/*
 * Classifies the device's current connection as Wi-Fi, 2G, 2G WAP, 3G, 4G or unavailable, and
 * attaches an extra label and the carrier name. getNetworkState() caches the ConnectivityManager
 * and TelephonyManager in static fields on first use, falls back to the Wi-Fi and then the mobile
 * network when no active one exists, and maps any failure to UNAVAILABLE. isNetworkAvailable()
 * runs the full lookup on each call. startListen() only creates the singleton once.
 */
package cn.selberix.ieu.member.tools.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

public class NetworkStateManager {
    public static final String TAG = "Net";
    public static NetworkStateManager mInstance = null;
    /**
     * Filled lazily by getNetworkState() from the first context passed in and reused afterwards,
     * without locking.
     */
    public static ConnectivityManager sConnectivityManager;
    public static TelephonyManager sTelephonyManager;
    /**
     * Falls back to the subtype name when the extra info is null; it may still return null if both
     * are null.
     */
    public static String getExtra(NetworkInfo info) {
        String extraInfo = info.getExtraInfo();
        if (extraInfo == null)
            extraInfo = info.getSubtypeName();
        return extraInfo;
    }


    public static NetworkState getNetworkState(Context context) {
        NetworkInfo info = null;
        NetworkState state = null;
        try {
            if (sConnectivityManager == null) {
                sConnectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            info = sConnectivityManager
                    .getActiveNetworkInfo();
            NetworkInfo wifiInfo = null;
            NetworkInfo mobileInfo = null;
            // With no active network, Wi-Fi wins over mobile whenever both report available.
            if (info == null) {
                wifiInfo = sConnectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mobileInfo = sConnectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiInfo != null && wifiInfo.isAvailable()) {
                    info = wifiInfo;
                } else if (mobileInfo != null && mobileInfo.isAvailable()) {
                    info = mobileInfo;
                }
            }

            // A roaming network counts as usable even when it is not connected or connecting.
            if (info != null
                    && (info.isConnectedOrConnecting() || info.isRoaming())) {
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        state = NetworkState.WIFI;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        // 子类型不大于 CDMA 的视为 2G（UMTS 除外），其余至少为 3G
                        if (info.getSubtype() <= TelephonyManager.NETWORK_TYPE_CDMA
                                && info.getSubtype() != TelephonyManager.NETWORK_TYPE_UMTS) {
                            String extraInfo = info.getExtraInfo();
                            if (isWapConnection(extraInfo))
                                state = NetworkState.NET_2G_WAP;
                            else
                                state = NetworkState.NET_2G;
                        } else {
                            state = NetworkState.NET_3G;
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            // Only LTE upgrades to 4G; every other subtype here stays 3G.
                            if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
                                state = NetworkState.NET_4G;
                            }
                        }
                        break;
                    default:
                        state = NetworkState.WIFI;  //默认为无线
                        break;
                }
            }
        } catch (Exception e) {
        }
        if (state == null)
            state = NetworkState.UNAVAILABLE;
        if (state == NetworkState.WIFI) {
            state.setExtra("wifi");
        } else {
            // An UNAVAILABLE result still gets the extra label if some NetworkInfo was found; with
            // no info the previous extra is left untouched.
            if (info != null) {
                state.setExtra(getExtra(info));
            }
        }
        String op = null;

        if (sTelephonyManager == null) {
            sTelephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
        }
        try {
            // Reads the operator name through PrivacyApiDelegate; a failure or an empty name
            // results in "unknown".
            op = (String)PrivacyApiDelegate.delegate(sTelephonyManager, "getNetworkOperatorName", new Object[0]);
        } catch (Exception e) {
        }
        if (op == null || op.length() == 0) {
            op = "unknown";
        }
        state.setOperator(op);
        return state;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkState isAvialbe = getNetworkState(context);
        return isAvialbe != NetworkState.UNAVAILABLE;
    }


    /**
     * Case-sensitive match: "cmwap" counts as WAP, while "CMWAP" does not.
     */
    public static boolean isWapConnection(String extraInfo) {
        return extraInfo != null && extraInfo.contains("wap");
    }

    /**
     * Synchronized on the class, so concurrent calls create at most one instance.
     */
    public static synchronized void startListen() {
        if (mInstance == null) {
            mInstance = new NetworkStateManager();
        }
    }


}
