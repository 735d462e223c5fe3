/*
 * Supplies its own hotspot screen, which BaseRomCompat skips for this class. All other generic
 * actions still go through the base.
 */
package com.vellatia.commonlibrary.romcompat.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class HarmonyRomCompat extends BaseRomCompat {

    @Override
    protected String[] getSupportedActions() {
        return new String[]{
                ACTION_HOTSPOT_SETTING
        };
    }

    @Override
    public boolean startRomActivity(final Context context, String action, Bundle extra, final StartRomActivityCallback callback) {
        // For hotspot the base returns false because of its instanceof exclusion, so control
        // reaches the switch.
        if (super.startRomActivity(context, action, extra, callback)) {
            return true;
        }

        Intent intent = null;
        switch (action) {
            case ACTION_HOTSPOT_SETTING:
                // Opens the wireless settings activity of the stock Settings package by explicit
                // component.
                intent = new Intent()
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setAction(Intent.ACTION_MAIN)
                        .setComponent(new ComponentName("com.android.settings",
                                "com.android.settings.Settings$WirelessSettingsActivity"));
                break;
        }
        // extra
        if (intent != null && extra != null) {
            intent.putExtras(extra);
        }

        // Unmatched actions leave intent null, and the callback gets onStartActivityFail.
        startActivity(context, intent, callback);
        return false;
    }

}
