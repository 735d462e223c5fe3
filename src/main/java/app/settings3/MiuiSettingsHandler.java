/*
 * Gives each action to the parent first and, for clean_device_storage, opens the cleaner app's
 * main activity by class name, copying any caller extras onto it.
 */
package app.settings3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import router.NavigationRouter.ActivityCallback;

public class MiuiSettingsHandler extends SettingsIntentHandler {

    @Override
    public String[] getSupportedActions() {
        return new String[]{"clean_device_storage", "app_usage_setting", "application_development_settings"};
    }

    @Override
    public boolean handleAction(@NonNull Context context, @NonNull String action, Bundle extras, ActivityCallback callback) {
        // app_usage_setting and application_development_settings are both handled by the parent
        // here.
        boolean supportedByParent = super.handleAction(context, action, extras, callback);
        if (supportedByParent) {
            return true;
        }
        Intent intent = null;
        if (action.equals("clean_device_storage")) {
            intent = new Intent();
            intent.setClassName("com.miui.cleanmaster", "com.miui.optimizecenter.MainActivity");
        }
        if (intent != null && extras != null) {
            intent.putExtras(extras);
        }
        startIntent(context, intent, callback);
        // Unlike the sibling handlers, true is returned here whether or not an intent was built.
        return true;
    }
}
