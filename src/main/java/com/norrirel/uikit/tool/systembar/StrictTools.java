package com.norrirel.uikit.tool.systembar;

import android.os.Build;

final class StrictTools {

    private StrictTools() {
    }

    /** Whether the device runs Android 6.0 (M) or later. */
    static boolean hasM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
