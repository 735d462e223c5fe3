/*
 * Supplies device identifiers: getUtdid returns the UTDevice value, and getDeviceIMSI reads the
 * subscriber ID from TelephonyManager through PrivacyApiDelegate and keeps it in a static field.
 */
package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.r2.diablo.oneprivacy.PrivacyApiDelegate;
import com.ta.utdid2.device.UTDevice;

public class BusinessUtil {

    /**
     * imei
     */
    private static String imei = "";

    public static String getUtdid(Context context) {
        return UTDevice.getUtdid(context);
    }

    private static String imsi;

    /**
     * 获取运营商imsi
     */
    public static String getDeviceIMSI(final Context ctx) {
        try {
            // Only a non-empty ID is kept, so an empty or missing ID is looked up again on the
            // next call.
            if (TextUtils.isEmpty(imsi)) {
                TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = (String) PrivacyApiDelegate.delegate(manager, "getSubscriberId", new Object[0]);
            }
        } catch (SecurityException e) {
            Log.w("Maso_BusinessUtil", e);
        }
        // A SecurityException or a null result leaves imsi empty, so callers get "" rather than
        // null.
        if (TextUtils.isEmpty(imsi)) {
            imsi = "";
        }

        return imsi;
    }
}
