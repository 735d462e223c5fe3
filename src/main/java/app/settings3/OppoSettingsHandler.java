/*
 * Sends actions to the parent first; for clean_device_storage it builds an explicit intent to a
 * trash-cleaning activity, choosing the package by ROM version and setting the same action string
 * in both cases.
 */
package app.settings3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.NavigationRouter.ActivityCallback;
import rom.RomUtils;

public class OppoSettingsHandler extends SettingsIntentHandler {

    @Override
    public String[] getSupportedActions() {
        return new String[]{"clean_device_storage", "app_usage_setting"};
    }

    @Override
    public boolean handleAction(@NonNull Context context, @NonNull String action, @Nullable Bundle extras,
                    @Nullable ActivityCallback callback) {
        boolean supportedByParent = super.handleAction(context, action, extras, callback);
        if (supportedByParent) {
            return true;
        }
        // Read only to pick the package for clean_device_storage.
        String romVersion = RomUtils.getRomVersion();
        Intent intent = null;
        if (action.equals("clean_device_storage")) {
            intent = new Intent();
            // Substring match: a version like "5.2" contains "5." and uses the phonemanager
            // package, while anything else uses safecenter. The explicit class name decides the
            // target; the action string is carried along with it.
            if (romVersion.contains("5.")) {
                intent.setClassName("com.coloros.phonemanager", "com.coloros.phonemanager.clear.ClearTrashActivity");
                intent.setAction("com.oppo.cleandroid.ui.ClearMainActivity");
            } else {
                intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.clear.ClearTrashActivity");
                intent.setAction("com.oppo.cleandroid.ui.ClearMainActivity");
            }
        }
        // Extras are added only to a built intent; returning false below means only a parent match
        // reports the action as handled.
        if (intent != null && extras != null) {
            intent.putExtras(extras);
        }
        startIntent(context, intent, callback);
        return false;
    }
}
