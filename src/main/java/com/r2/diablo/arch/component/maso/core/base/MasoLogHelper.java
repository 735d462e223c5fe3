package com.r2.diablo.arch.component.maso.core.base;

import android.util.Log;

/**
 * Debug log of the maso layer, written only while MagaManager.INSTANCE.DEBUG is on.
 */
public final class MasoLogHelper {
    private MasoLogHelper() {
    }

    public static void d(String tag, String msg) {
        if (MagaManager.INSTANCE.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
