/*
 * Obtains the device's OAID in the background and caches it in a static field. getOaid returns the
 * cached value straight away, which stays empty until a load finishes. When the value is empty and
 * the device has a supplier, getOaid schedules loadOaidImpl. That method fetches the ID under
 * double-checked locking, compares it with the value stored in shared preferences, stores any
 * non-empty result and registers it as a MagaManager global property.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.openid.IDeviceIdSupplier;
import com.alibaba.openid.OpenDeviceId;
import com.alibaba.openid.device.DeviceIdSupplier;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;

class OaidAdapter {
    static String sOaid = "";

    /**
     * Together with sDeviceIdSupplier, this makes the supplier lookup happen once; a null result
     * is cached too.
     */
    static boolean sHadCheck;
    static IDeviceIdSupplier sDeviceIdSupplier;

    static final String PREFS_KEY_OAID = "oaid";

    public static boolean isSupportOaid(Context context) {
        // Android 8.1 and earlier always report no support, before any supplier lookup.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return false;
        }

        if (!sHadCheck) {
            sDeviceIdSupplier = DeviceIdSupplier.getDeviceIdSupplier(context);
            sHadCheck = true;
        }

        return sDeviceIdSupplier != null;
    }

    public static String getOaid(final Context context) {
        if (TextUtils.isEmpty(sOaid) && isSupportOaid(context)) {
            // A new task is queued on every call while the value is empty. Once one task has set a
            // value, later ones return at the check below.
            TaskExecutor.executeTask(new Runnable() {
                @Override
                public void run() {
                    loadOaidImpl(context);
                }
            });
        }
        return sOaid;
    }

    public static void loadOaidImpl(Context context) {
        // Does nothing on the main thread, so it only works on a worker thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }

        if (TextUtils.isEmpty(sOaid)) {
            synchronized (DeviceUtil.class) {
                if (TextUtils.isEmpty(sOaid)) {
                    sOaid = OpenDeviceId.getOAID(context);

                    SharedPreferences sp = SharedPreferencesUtil.getMainSharedPreferences(context);
                    // Defaulting to the new value means that, with nothing stored yet, no diff
                    // event is logged.
                    String lastOaid = sp.getString(PREFS_KEY_OAID, sOaid);
                    if (!TextUtils.isEmpty(sOaid)
                            && !TextUtils.isEmpty(lastOaid)
                            && !sOaid.equals(lastOaid)) {
                        // report that the oaid differs from the stored one
                        AcLog.newAcLogBuilder("diff_oaid").commit();
                    }
                    if (!TextUtils.isEmpty(sOaid)) {
                        // An empty result is not stored, so an earlier saved OAID is kept.
                        sp.edit().putString(PREFS_KEY_OAID, sOaid).apply();
                    }


                    // Registration is skipped until MagaManager has an init config; exceptions are
                    // ignored so the cached value stays set.
                    try {
                        if (MagaManager.INSTANCE.getInitConfig() != null) {
                            MagaManager.INSTANCE.registerGlobalProperty("oaid", sOaid);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
