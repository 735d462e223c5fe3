package com.r2.diablo.oneprivacy.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * The test pages' counterpart of UMeng's DeviceConfig: DelegateRegistry serves both names with
 * UMengDelegate, whose proxy calls this getImeiNew to read the IMEI.
 */
public class DeviceConfig {

    /** The IMEI, or "" when it can't be read (no READ_PHONE_STATE, no telephony). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImeiNew(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei != null ? imei : "";
        } catch (Throwable t) {
            return "";
        }
    }
}
