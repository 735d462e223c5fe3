/*
 * Adds an OPPO storage-cleaner launch, picking the target package from the ROM version string.
 * Other actions go through BaseRomCompat first.
 */
package com.vellatia.commonlibrary.romcompat.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vellatia.commonlibrary.romcompat.RomUtil;

public class OppoRomCompat extends BaseRomCompat {

    @Override
    protected String[] getSupportedActions() {
        return new String[]{
                ACTION_CLEAN_DEVICE_STORAGE,
                ACTION_APP_USAGE_SETTING,
        };
    }

    @Override
    public boolean startRomActivity(final Context context, String action, Bundle extra, final StartRomActivityCallback callback) {
        if (super.startRomActivity(context, action, extra, callback)) {
            return true;
        }

        String version = RomUtil.getVersion();
        Intent intent = null;
        switch (action) {
            case ACTION_CLEAN_DEVICE_STORAGE:
                intent = new Intent();
                // The resolver only picks this class for V3.x or V5.x versions. So V5.2 takes the
                // phonemanager package, and anything else, e.g. V3.0, takes the safecenter one.
                // Both branches set the same action alongside the explicit class.
                if (version.startsWith("V5.")) {
                    intent.setClassName("com.coloros.phonemanager", "com.coloros.phonemanager.clear.ClearTrashActivity");
                    intent.setAction("com.oppo.cleandroid.ui.ClearMainActivity");
                } else {
                    intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.clear.ClearTrashActivity");
                    intent.setAction("com.oppo.cleandroid.ui.ClearMainActivity");
                }
                break;
        }
        // extra
        if (intent != null && extra != null) {
            intent.putExtras(extra);
        }

        // An action with no case leaves intent null, which reaches the callback as a failure; the
        // launch outcome is known only through the callback.
        startActivity(context, intent, callback);
        return false;
    }

}
