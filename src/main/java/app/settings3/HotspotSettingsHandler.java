/*
 * Handles the hotspot_setting action by opening the wireless settings activity of the system
 * settings package by explicit component, after giving the parent handler the first chance at the
 * action.
 */
package app.settings3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.NavigationRouter.ActivityCallback;

public class HotspotSettingsHandler extends SettingsIntentHandler {

    @Override
    public String[] getSupportedActions() {
        return new String[]{"hotspot_setting"};
    }

    @Override
    public boolean handleAction(@NonNull Context context, @NonNull String action, @Nullable Bundle extras, @Nullable ActivityCallback callback) {
        // The parent returns false for hotspot_setting when called on this class, so the explicit
        // component below is what opens for it.
        boolean consumed = super.handleAction(context, action, extras, callback);
        if (consumed) {
            return true;
        }
        Intent intent = null;
        if (action.equals("hotspot_setting")) {
            intent = new Intent().addCategory("android.intent.category.DEFAULT").setAction(Intent.ACTION_MAIN).setComponent(
                    new ComponentName("com.android.settings", "com.android.settings.Settings$WirelessSettingsActivity"));
        }
        // Caller extras are copied only when an intent was built; for any other action intent
        // stays null and is passed to startIntent as is.
        if (intent != null && extras != null) {
            intent.putExtras(extras);
        }
        startIntent(context, intent, callback);
        // False is returned here even after startIntent is called; true only comes from the
        // parent.
        return false;
    }
}
