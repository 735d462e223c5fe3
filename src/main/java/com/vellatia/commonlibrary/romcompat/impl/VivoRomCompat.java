/*
 * Handles storage cleaning and the hotspot screen itself on Vivo; BaseRomCompat skips hotspot for
 * this class, so that action reaches the switch here. Other generic actions are launched by the
 * base.
 */
package com.vellatia.commonlibrary.romcompat.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class VivoRomCompat extends BaseRomCompat {

    @Override
    protected String[] getSupportedActions() {
        return new String[]{
                ACTION_CLEAN_DEVICE_STORAGE,
                ACTION_APP_USAGE_SETTING,
                ACTION_HOTSPOT_SETTING
        };
    }

    @Override
    public boolean startRomActivity(final Context context, String action, Bundle extra, final StartRomActivityCallback callback) {
        if (super.startRomActivity(context, action, extra, callback)) {
            return true;
        }

        Intent intent = null;
        switch (action) {
            case ACTION_CLEAN_DEVICE_STORAGE:
                intent = new Intent();
                // Explicit class plus a custom action; any caller extras are copied onto it below.
                intent.setClassName("com.iqoo.secure", "com.iqoo.secure.clean.PhoneCleanActivity2");
                intent.setAction("com.iqoo.secure.action.SPACE_MANAGER");
                break;
            case ACTION_HOTSPOT_SETTING:
                // Hotspot is reached in a separate tether settings package by explicit component,
                // instead of the stock Settings one.
                intent = new Intent()
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setAction(Intent.ACTION_MAIN)
                        .setComponent(new ComponentName("com.android.tethersettings",
                                "com.android.tethersettings.Settings$TetherSettingsActivity"));
                break;
        }
        // extra
        if (intent != null && extra != null) {
            intent.putExtras(extra);
        }

        // Unmatched actions leave intent null, which startActivity reports to the callback as a
        // failure.
        startActivity(context, intent, callback);
        return false;
    }

}
