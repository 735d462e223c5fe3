/*
 * Routes settings actions to the parent first, and for clean_device_storage opens the system
 * manager's space cleaner, choosing between two activity class paths by the ROM version string and
 * copying any caller extras onto the intent.
 */
package app.settings3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.NavigationRouter.ActivityCallback;
import rom.RomUtils;

public class HuaweiSettingsHandler extends SettingsIntentHandler {

    @Override
    public String[] getSupportedActions() {
        return new String[]{"clean_device_storage", "app_usage_setting"};
    }

    @Override
    public boolean handleAction(@NonNull Context context, @NonNull String action, @Nullable Bundle extras, @Nullable ActivityCallback callback) {
        // app_usage_setting is answered by the parent, so clean_device_storage is the supported
        // action that reaches the code below.
        boolean supportedByParent = super.handleAction(context, action, extras, callback);
        if (supportedByParent) {
            return true;
        }
        String romVersion = RomUtils.getRomVersion();
        Intent intent = null;
        if (action.equals("clean_device_storage")) {
            intent = new Intent();
            // A substring test: a version such as "9.1.0" contains "9." and selects the appfeature
            // path; any other version uses the spacecleanner path.
            if (romVersion.contains("9.")) {
                intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appfeature.spacecleaner.SpaceCleanActivity");
            } else {
                intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.spacecleanner.SpaceCleanActivity");
            }
        }
        if (intent != null && extras != null) {
            intent.putExtras(extras);
        }
        startIntent(context, intent, callback);
        // Returns false after starting the intent; only a parent match yields true.
        return false;
    }
}
