/*
 * Reports whether the device has a network and what kind it is, using the Android
 * ConnectivityManager and TelephonyManager. There are two separate classifications: the numeric
 * NETWORK_CLASS_* codes come from getNetworkClassImpl, which reads the type and subtype of the
 * NetworkInfo chosen by getActiveNetworkInfo through the application from EnvironmentSettings,
 * while the NetworkType strings come from getNetworkType, which uses the caller's Context and asks
 * TelephonyManager for the mobile type. getNetworkClass and getNetworkClassName share
 * getNetworkClassImpl and differ only in how they report a subtype they do not recognise.
 * getProviderType matches the subscriber id read through PrivacyApiDelegate against fixed
 * prefixes. Most methods catch exceptions and return a fallback value instead of throwing.
 */
package com.r2.diablo.arch.library.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

/**
 * 查看网络是否可用
 *
 */
public class NetworkUtil {

    /**
     * Codes returned by getNetworkClass. They do not follow generation order (WIFI is 5, while 4G
     * and 5G are 6 and 7), so compare them for equality, not by range.
     */
    public static final int NETWORK_CLASS_UNKNOWN = 0;
    public static final int NETWORK_CLASS_2G = 1;
    public static final int NETWORK_CLASS_2_5G = 2;
    public static final int NETWORK_CLASS_2_75G = 3;
    public static final int NETWORK_CLASS_3G = 4;
    public static final int NETWORK_CLASS_4G = 6;
    public static final int NETWORK_CLASS_5G = 7;
    public static final int NETWORK_CLASS_WIFI = 5;
    public static final int NETWORK_CLASS_NO_NETWORK = -1;


    /**
     * Labels returned by getNetworkClassName. The UNKNOWN and NO_NETWORK labels are the numeric
     * codes as text, and the prefix is joined to a raw subtype to form labels such as "UNKNOWN19".
     */
    public static final String NETWORK_CLASS_NAME_UNKNOWN = "0";
    public static final String NETWORK_CLASS_NAME_UNKNOWN_PREFIX = "UNKNOWN";
    public static final String NETWORK_CLASS_NAME_2G = "2G";
    public static final String NETWORK_CLASS_NAME_2_5G = "2.5G";
    public static final String NETWORK_CLASS_NAME_2_75G = "2.75G";
    public static final String NETWORK_CLASS_NAME_3G = "3G";
    public static final String NETWORK_CLASS_NAME_4G = "4G";
    public static final String NETWORK_CLASS_NAME_5G = "5G";
    public static final String NETWORK_CLASS_NAME_WIFI = "WIFI";
    public static final String NETWORK_CLASS_NAME_NO_NETWORK = "-1";

    /**
     * Codes returned by getProviderType. UNKNOWN (0) is returned when the id cannot be read or
     * matches no prefix.
     */
    public static final int NETWORK_PROVIDER_TYPE_UNKNOWN = 0;
    public static final int NETWORK_PROVIDER_TYPE_CHINAMOBILE = 1;
    public static final int NETWORK_PROVIDER_TYPE_CHINATELECOM = 2;
    public static final int NETWORK_PROVIDER_TYPE_CHINAUNICOM = 3;

    /**
     * Local subtype values used as switch cases next to the TelephonyManager constants in both
     * classifiers.
     */
    private static final int NETWORK_TYPE_EHRPD = 14;
    private static final int NETWORK_TYPE_EVDO_B = 12;
    private static final int NETWORK_TYPE_GSM = 16;
    private static final int NETWORK_TYPE_HSPAP = 15;
    private static final int NETWORK_TYPE_IWLAN = 18;
    private static final int NETWORK_TYPE_LTE = 13;
    private static final int NETWORK_TYPE_TD_SCDMA = 17;

    /**
     * 判断当前是否有可用网络连接
     *
     * @return
     */
    public static boolean isNetworkConnected() {
        // True when getActiveNetworkInfo finds any connected network, including one found by its
        // fallback scan of all networks.
        return null != getActiveNetworkInfo();
    }

    /**
     * 获取当前可用网络
     *
     * @return
     */
    public static NetworkInfo getActiveNetworkInfo() {
        // Stays null if any step below throws, because the catch only logs.
        NetworkInfo networkInfo = null;
        try {
            // Uses the application held by EnvironmentSettings, not a caller's context. Any
            // failure here is caught below and yields null.
            ConnectivityManager connectivityManager = (ConnectivityManager) EnvironmentSettings.getInstance().getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == connectivityManager) {
                Log.w("ConnectivityStatus", "isQuickNet,ConnectivityManager==null");
                return null;
            }
            networkInfo = connectivityManager.getActiveNetworkInfo();
            // An active network that is reported but not connected is discarded, and the first
            // connected entry from getAllNetworkInfo is used instead. So a non-null result is
            // always connected.
            if ((networkInfo == null) || (!networkInfo.isConnected())) {
                networkInfo = null;
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if ((networkInfos != null)) {
                    for (int index = 0; index < networkInfos.length; index++) {
                        if (networkInfos[index] != null && (networkInfos[index].isConnected())) {
                            networkInfo = networkInfos[index];
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return networkInfo;
    }

    /**
     * 判断当前是否有可用网络连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConected(Context context) {
        // Defaults to false for a null context and for any exception, such as a missing manager.
        boolean isAvailable = false;
        if (context != null) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                // Tests isAvailable on the active network only, with no fallback scan, so the
                // result can differ from isNetworkConnected.
                if (networkinfo != null && networkinfo.isAvailable()) {
                    isAvailable = true;
                }
            } catch (Exception e) {
            }
        }

        return isAvailable;
    }


    public static boolean isAvalidNetSetting(Context context) {
        try {
            // Returns false when getNetworkType reports "unknown", for example when there is no
            // active network or a lookup failed. Wifi, 2G–5G and "other" all count as valid.
            String type = getNetworkType(context);
            return !NetworkType.UNKNOWN.endsWith(type);
        } catch (Exception e) {
            return false;
        }
    }

    // 判断是否wifi连接
    public static boolean isWifiConnectioned(Context cxt) {
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) EnvironmentSettings.getInstance().getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the active network is checked: mobile gives false, wifi gives true, and any
            // other type such as ethernet falls through to false.
            NetworkInfo info = connectMgr.getActiveNetworkInfo();
            if (null != info) {
                if (ConnectivityManager.TYPE_MOBILE == info.getType()) {
                    return false;
                }
                if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                    return true;
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return false;
    }

    /**
     * 判断是否wifi连接。代码简洁，但是效率没有上面一个函数高。如果需要每次都判断，请使用上面一个函数。
     * 利用网络分类统计函数，代码简洁一些。
     *
     * @return
     */
    public static boolean isWifiNetwork() {
        // Runs the full classification on every call, including the connectivity lookup.
        return getNetworkClass() == NETWORK_CLASS_WIFI;
    }

    public static int getNetworkClass() {
        int type = getNetworkClassImpl();

        // Known class codes pass through. Any other value, which can only be a raw subtype from
        // the default branch of getNetworkClassImpl, collapses to UNKNOWN. For example, subtype 19
        // gives 0 here but "UNKNOWN19" from getNetworkClassName.
        switch (type) {
            case NETWORK_CLASS_2G:
            case NETWORK_CLASS_2_5G:
            case NETWORK_CLASS_2_75G:
            case NETWORK_CLASS_3G:
            case NETWORK_CLASS_WIFI:
            case NETWORK_CLASS_NO_NETWORK:
            case NETWORK_CLASS_4G:
            case NETWORK_CLASS_5G:
                return type;
            default:
                return NETWORK_CLASS_UNKNOWN;
        }
    }

    /**
     * @return
     * @see NetworkUtil#getNetworkClass()
     */
    public static String getNetworkClassName() {
        int type = getNetworkClassImpl();

        switch (type) {
            case NETWORK_CLASS_2G:
                return NETWORK_CLASS_NAME_2G;
            case NETWORK_CLASS_2_5G:
                return NETWORK_CLASS_NAME_2_5G;
            case NETWORK_CLASS_2_75G:
                return NETWORK_CLASS_NAME_2_75G;
            case NETWORK_CLASS_3G:
                return NETWORK_CLASS_NAME_3G;
            case NETWORK_CLASS_4G:
                return NETWORK_CLASS_NAME_4G;
            case NETWORK_CLASS_5G:
                return NETWORK_CLASS_NAME_5G;
            case NETWORK_CLASS_WIFI:
                return NETWORK_CLASS_NAME_WIFI;
            case NETWORK_CLASS_NO_NETWORK:
                return NETWORK_CLASS_NAME_NO_NETWORK;
            case NETWORK_CLASS_UNKNOWN:
                return NETWORK_CLASS_NAME_UNKNOWN;
            default:
                // Keeps the raw subtype visible so that unrecognised radio types can be told apart
                // in the label.
                return NETWORK_CLASS_NAME_UNKNOWN_PREFIX + type;
        }

    }

    private static int getNetworkClassImpl() {
        // No network is checked first, so the result is NO_NETWORK (-1) before the type is looked
        // at.
        NetworkInfo activeNet = getActiveNetworkInfo();
        if (activeNet == null) {
            return NETWORK_CLASS_NO_NETWORK;
        }

        // Only TYPE_WIFI is treated as wifi here. Any other type, ethernet included, is classified
        // by its subtype below.
        if (activeNet.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_CLASS_WIFI;
        }

        // Reads the subtype from NetworkInfo, while getNetworkType4G asks TelephonyManager, so the
        // two classifications can disagree. Their groupings also differ: GPRS is 2.5G here but 2G
        // there, and IWLAN counts as 4G only here.
        int subType = activeNet.getSubtype();
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return NETWORK_CLASS_2_5G;

            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NETWORK_CLASS_2_75G;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                //认为构成3G网络
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
            case NETWORK_TYPE_TD_SCDMA:
                return NETWORK_CLASS_3G;
            case NETWORK_TYPE_IWLAN:
            case NETWORK_TYPE_LTE:
                return NETWORK_CLASS_4G;
            case NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_CLASS_2G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_CLASS_5G;
            default:
                // Unlisted subtypes are returned raw and left for the callers to map.
                return subType;
        }
    }


    /**
     * @see ConnectivityManager#TYPE_WIFI
     *
     * @see TelephonyManager#NETWORK_TYPE_1xRTT
     * @see TelephonyManager#NETWORK_TYPE_CDMA
     * @see TelephonyManager#NETWORK_TYPE_EDGE
     * @see TelephonyManager#NETWORK_TYPE_EVDO_0
     * @see TelephonyManager#NETWORK_TYPE_EVDO_A
     * @see TelephonyManager#NETWORK_TYPE_GPRS
     * @see TelephonyManager#NETWORK_TYPE_HSDPA
     * @see TelephonyManager#NETWORK_TYPE_HSPA
     * @see TelephonyManager#NETWORK_TYPE_HSUPA
     * @see TelephonyManager#NETWORK_TYPE_UMTS
     *
     * @param context
     *
     * @return
     */
    public static String getNetworkType(Context context) {
        // Any exception that escapes the inner method becomes "unknown".
        try {
            return getNetworkType4G(context);
        } catch (Exception e) {
            return NetworkType.UNKNOWN;
        }
    }

    /**
     * Each system lookup is guarded separately, and any failure or a missing manager or active
     * network gives "unknown". Wifi and ethernet both give "wifi", and mobile types are grouped
     * into the NetworkType labels.
     */
    private static String getNetworkType4G(Context context) {
        ConnectivityManager connManager;
        try {
            connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e1) {
            android.util.Log.d(NetworkUtil.class.getSimpleName(), e1.getMessage());
            return NetworkType.UNKNOWN;
        }
        if (null == connManager) {
            return NetworkType.UNKNOWN;
        }
        NetworkInfo activeNetInfo = null;
        try {
            activeNetInfo = connManager.getActiveNetworkInfo();
        } catch (Exception e) {
            return NetworkType.UNKNOWN;
        }

        if (null == activeNetInfo) {
            return NetworkType.UNKNOWN;
        }
        try {
            // Ethernet is reported as "wifi" too, unlike getNetworkClassImpl, which does not treat
            // ethernet as wifi.
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.WIFI;
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                return NetworkType.WIFI;
            } else {

                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The mobile type comes from TelephonyManager, not from activeNetInfo's subtype.
                int subType = telephonyManager.getNetworkType();

                // GPRS and 1xRTT are grouped as 2G here, while getNetworkClassImpl ranks them 2.5G
                // and 2.75G.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT: //7：中国联通2.5/2.75G网络
                    case TelephonyManager.NETWORK_TYPE_CDMA: //4：中国电信2/2.75G网络(2G)
                    case TelephonyManager.NETWORK_TYPE_EDGE: //2：移动联通2.75G网络(2.75G)
                    case TelephonyManager.NETWORK_TYPE_GPRS: //1：联通移动2G网络
                    case TelephonyManager.NETWORK_TYPE_IDEN: //11
                    {
                        return NetworkType.NET_2G;
                    }
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: //5：中国电信3/3.5G网络(3G)
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: //6：中国电信有可能是3/3.5G网络
                    case NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:    //8 中国联通3.5G网络
                    case TelephonyManager.NETWORK_TYPE_HSPA:    //10：联通移动3.5G网络
                    case TelephonyManager.NETWORK_TYPE_HSUPA:    //9 中国联通3.5G网络
                    case TelephonyManager.NETWORK_TYPE_UMTS: //3：中国联通3G网络
                    case NETWORK_TYPE_EVDO_B: //12 中国电信This network type is an evolution of CDMA EV-DO and is defined in 3GPP2 TR-215. See also: IS-2000-B, TSB-58-E, CDMA 2000 Phase 2.
                    case NETWORK_TYPE_EHRPD: //14 中国联通This network type is an evolution of CDMA EV-DO. It is part of 3GPP2 spec release 8 and is based on 3GPP LTE architecture. User devices are CDMA2000-based.
                    case NETWORK_TYPE_HSPAP: {
                        return NetworkType.NET_3G;
                    }
                    case NETWORK_TYPE_LTE: { //13 中国联通缩写LTE(Long Term Evolution) 4G网络--LTE
                        return NetworkType.NET_4G;
                    }
                    case TelephonyManager.NETWORK_TYPE_NR: { //20 5G网络
                        return NetworkType.NET_5G;
                    }
                    default: {
                        android.util.Log.d(NetworkUtil.class.getSimpleName(),
                                "getNetworkType returns a unknown value:" + subType);
                        // An unlisted mobile type gives "other", not "unknown", so
                        // isAvalidNetSetting still returns true for it.
                        return NetworkType.NETWORK_MOBILE;
                    }
                }
            }
        } catch (Exception e) {
            android.util.Log.d(NetworkUtil.class.getSimpleName(), e.getMessage());
            // Any failure while reading the types, including from TelephonyManager, is logged and
            // reported as "unknown".
            return NetworkType.UNKNOWN;
        }
    }

    /**
     * String labels returned by getNetworkType, plus integer codes. The wifi label here is
     * lowercase "wifi", while getNetworkClassName returns "WIFI", so don't compare the two
     * families with each other.
     */
    public static class NetworkType {

        public static final int NET_2G_INT = 4;
        public static final int NET_3G_INT = 3;
        public static final int NET_WIFI_INT = 2;
        public static final int NET_OTHER_INT = 0;
        public static final int NET_4G_INT = 1;
        public static final String UNKNOWN = "unknown";
        public static final String NET_2G = "2G";
        public static final String WIFI = "wifi";
        public static final String NET_5G = "5G";

        public static final String NET_3G = "3G";
        public static final String NET_4G = "4G";

        public static final String NET_2G_CMNET = "cmnet";
        public static final String NET_2G_CMWAP = "cmwap";
        public static final String NETWORK_MOBILE = "other";
    }


    public static String getTempNetworkClassName() {
        // Returns exactly what getNetworkClassName returns.
        return getNetworkClassName();
    }


    public static int getProviderType(Context context) {
        // Starts at 0, the value of NETWORK_PROVIDER_TYPE_UNKNOWN, which is returned on a null id,
        // no prefix match or any exception.
        int ProviderType = 0;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The subscriber id is requested through PrivacyApiDelegate by method name instead of
            // by calling TelephonyManager directly. A failure there is swallowed by the empty
            // catch.
            String IMSI = (String) PrivacyApiDelegate.delegate(telephonyManager, "getSubscriberId", new Object[0]);
            if (IMSI == null) {
                return ProviderType;
            }
            // Matches by leading digits only. Two prefixes map to the same provider, and an id
            // that matches none keeps the value 0.
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
                ProviderType = NETWORK_PROVIDER_TYPE_CHINAMOBILE;
            } else if (IMSI.startsWith("46001")) {
                ProviderType = NETWORK_PROVIDER_TYPE_CHINAUNICOM;
            } else if (IMSI.startsWith("46003")) {
                ProviderType = NETWORK_PROVIDER_TYPE_CHINATELECOM;
            }
        } catch (Exception e) {
        }

        return ProviderType;
    }

}
