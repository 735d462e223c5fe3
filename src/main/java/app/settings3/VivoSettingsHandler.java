/*
 * Lets the parent handle shared actions, then builds explicit intents for clean_device_storage,
 * pointing at a phone-clean activity with a space-manager action, and for hotspot_setting,
 * pointing at the tether settings activity of a separate tethersettings package.
 */
package app.settings3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import router.NavigationRouter.ActivityCallback;

public class VivoSettingsHandler extends SettingsIntentHandler{

    @Override
    public String[] getSupportedActions() {
        return new String[]{"clean_device_storage", "app_usage_setting", "hotspot_setting"};
    }

    @Override
    public boolean handleAction(@NonNull Context context, @NonNull String action, Bundle extras, ActivityCallback callback) {
        // hotspot_setting falls through here because the parent skips it for this class, so this
        // handler's own tether component is used instead of the generic TetherSettings one.
        boolean supportedByParent = super.handleAction(context, action, extras, callback);
        if (supportedByParent) {
            return true;
        }
        Intent intent = null;
        // Actions other than these two leave intent null.
        if (!action.equals("clean_device_storage")) {
            if (action.equals("hotspot_setting")) {
                intent = new Intent().addCategory("android.intent.category.DEFAULT").setAction(Intent.ACTION_MAIN).setComponent(
                        new ComponentName("com.android.tethersettings", "com.android.tethersettings.Settings$TetherSettingsActivity"));
            }
        } else {
            intent = new Intent();
            intent.setClassName("com.iqoo.secure", "com.iqoo.secure.clean.PhoneCleanActivity2");
            intent.setAction("com.iqoo.secure.action.SPACE_MANAGER");
        }
        if (intent != null && extras != null) {
            intent.putExtras(extras);
        }
        startIntent(context, intent, callback);
        // Returns false after startIntent; only the parent path returns true.
        return false;
    }
}
