/*
 * Adds a storage-cleaner launch for EMUI on top of the generic actions, choosing the
 * system-manager activity from the version string. Generic actions go through BaseRomCompat first.
 */
package com.vellatia.commonlibrary.romcompat.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vellatia.commonlibrary.romcompat.RomUtil;

public class EmuiRomCompat extends BaseRomCompat {

    @Override
    protected String[] getSupportedActions() {
        return new String[]{
                ACTION_CLEAN_DEVICE_STORAGE,
                ACTION_APP_USAGE_SETTING,
        };
    }

    @Override
    public boolean startRomActivity(final Context context, String action, Bundle extra, final StartRomActivityCallback callback) {
        // Only actions the base does not handle reach the switch below; switching on a null String
        // throws NullPointerException.
        if (super.startRomActivity(context, action, extra, callback)) {
            return true;
        }

        String version = RomUtil.getVersion();
        Intent intent = null;
        switch (action) {
            case ACTION_CLEAN_DEVICE_STORAGE:
                intent = new Intent();
                // The version text picks the class: ab_9.1 contains "9." and takes the appfeature
                // path, while ab_8.0 takes the older one.
                if (version.contains("9.")) {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appfeature.spacecleaner.SpaceCleanActivity");
                } else {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.spacecleanner.SpaceCleanActivity");
                }
                break;

        }
        // extra
        if (intent != null && extra != null) {
            intent.putExtras(extra);
        }

        // Any other action leaves intent null, which startActivity reports as onStartActivityFail.
        startActivity(context, intent, callback);
        return false;
    }

}
