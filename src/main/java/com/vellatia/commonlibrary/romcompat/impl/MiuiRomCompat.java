/*
 * Adds a MIUI storage-cleaner launch through an explicit activity, after BaseRomCompat has had the
 * first chance at each action.
 */
package com.vellatia.commonlibrary.romcompat.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MiuiRomCompat extends BaseRomCompat {

    @Override
    protected String[] getSupportedActions() {
        return new String[]{
                ACTION_CLEAN_DEVICE_STORAGE,
                ACTION_APP_USAGE_SETTING,
                ACTION_APPLICATION_DEVELOPMENT_SETTINGS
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
                intent.setClassName("com.miui.cleanmaster", "com.miui.optimizecenter.MainActivity");
                break;
        }
        // extra
        if (intent != null && extra != null) {
            // Caller extras are attached only to this ROM-specific intent.
            intent.putExtras(extra);
        }

        startActivity(context, intent, callback);
        // Returns true on this path for every action, including ones that matched no case and are
        // reported through onStartActivityFail.
        return true;
    }

}
