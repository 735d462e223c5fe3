/*
 * Returns the device's ANDROID_ID, read through the context's content resolver and kept in a
 * static field. A read that throws is logged, and an empty or null value makes the next call read
 * again.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import logging.LogUtil;

public class AndroidIdHelper {

    public static String cachedAndroidId = "";

    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(cachedAndroidId)) {
            try {
                cachedAndroidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
        return cachedAndroidId;
    }
}
