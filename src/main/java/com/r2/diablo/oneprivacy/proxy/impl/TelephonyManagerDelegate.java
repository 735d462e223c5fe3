/*
 * Sends TelephonyManager reads through four PrivacyApiProxy instances grouped by result and
 * permission. Device and subscriber identifiers use READ_PHONE_STATE. SIM and network operator
 * strings and the integer phone and SIM types use no permission name. Cell location uses
 * ACCESS_FINE_LOCATION. Each method passes the TelephonyManager, the method name and any slot or
 * subscription id through unchanged.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.Manifest;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

@Keep
public class TelephonyManagerDelegate {

    /**
     * Used by getDeviceId, getMeid, getImei, getSimSerialNumber and getSubscriberId, with or
     * without an index argument.
     */
    private final PrivacyApiProxy<String> mPhoneInfoProxy = new PrivacyApiProxy<String>(
            Manifest.permission.READ_PHONE_STATE) {
    };

    /**
     * Holds Integer results, which the int-returning methods must map from null before unboxing.
     */
    private final PrivacyApiProxy<Integer> mSimTypeProxy = new PrivacyApiProxy<Integer>() {
    };

    /**
     * Returns country ISO, operator and operator-name strings for both the network and the SIM.
     */
    private final PrivacyApiProxy<String> mSimInfoProxy = new PrivacyApiProxy<String>() {
    };

    /**
     * Unlike the other proxies, this one is a plain PrivacyApiProxy instance rather than an
     * anonymous subclass.
     */
    private final PrivacyApiProxy<CellLocation> mLocationProxy = new PrivacyApiProxy<>(
            Manifest.permission.ACCESS_FINE_LOCATION);

    public String getDeviceId(TelephonyManager telephonyManager) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getDeviceId");
    }

    public String getMeid(TelephonyManager telephonyManager) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getMeid");
    }

    public String getNetworkCountryIso(TelephonyManager telephonyManager) {
        return mSimInfoProxy.proxy(telephonyManager, "getNetworkCountryIso");
    }

    public int getPhoneType(TelephonyManager telephonyManager) {
        Integer type = mSimTypeProxy.proxy(telephonyManager, "getPhoneType");
        // A null result becomes 0, which equals TelephonyManager.PHONE_TYPE_NONE.
        return type == null ? 0 : type;
    }

    public String getSimSerialNumber(TelephonyManager telephonyManager) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getSimSerialNumber");
    }

    public int getSimState(TelephonyManager telephonyManager) {
        Integer type = mSimTypeProxy.proxy(telephonyManager, "getSimState");
        // A null result becomes 0, which equals TelephonyManager.SIM_STATE_UNKNOWN.
        return type == null ? 0 : type;
    }

    public String getSubscriberId(TelephonyManager telephonyManager) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getSubscriberId");
    }

    public String getDeviceId(TelephonyManager telephonyManager, int slotId) {
        // The slot id is forwarded as an extra argument, so the proxy is asked for the one-int
        // form of getDeviceId.
        return mPhoneInfoProxy.proxy(telephonyManager, "getDeviceId", slotId);
    }


    public String getMeid(TelephonyManager telephonyManager, int slotId) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getMeid", slotId);
    }


    public String getNetworkCountryIso(TelephonyManager telephonyManager, int subscriptionId) {
        // subscriptionId is passed through as given, with no range check here.
        return mSimInfoProxy.proxy(telephonyManager, "getNetworkCountryIso",
                subscriptionId);
    }


    public String getSimSerialNumber(TelephonyManager telephonyManager, int subscriptionId) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getSimSerialNumber", subscriptionId);
    }


    public String getSubscriberId(TelephonyManager telephonyManager, int subscriptionId) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getSubscriberId", subscriptionId);
    }

    public int getSimState(TelephonyManager telephonyManager, int slotId) {
        Integer type = mSimTypeProxy.proxy(telephonyManager, "getSimState", slotId);
        // Uses the same null-to-0 mapping as the no-argument getSimState.
        return type == null ? 0 : type;
    }


    public CellLocation getCellLocation(TelephonyManager telephonyManager) {
        // This is the only proxy here constructed with a location permission.
        return mLocationProxy.proxy(telephonyManager, "getCellLocation");
    }


    public String getImei(TelephonyManager telephonyManager) {
        return mPhoneInfoProxy.proxy(telephonyManager, "getImei");
    }

    public String getNetworkOperator(TelephonyManager telephonyManager) {
        return mSimInfoProxy.proxy(telephonyManager, "getNetworkOperator");
    }


    public String getNetworkOperatorName(TelephonyManager telephonyManager) {
        return mSimInfoProxy.proxy(telephonyManager, "getNetworkOperatorName");
    }


    public String getSimCountryIso(TelephonyManager telephonyManager) {
        return mSimInfoProxy.proxy(telephonyManager, "getSimCountryIso");
    }


    public String getSimOperator(TelephonyManager telephonyManager) {
        return mSimInfoProxy.proxy(telephonyManager, "getSimOperator");
    }


    public String getSimOperatorName(TelephonyManager telephonyManager) {
        return mSimInfoProxy.proxy(telephonyManager, "getSimOperatorName");
    }

}
