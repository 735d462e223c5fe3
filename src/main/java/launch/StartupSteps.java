package launch;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalbemex.ping.startup.PrivacyDialogHelper;

import app.util.SharedPrefsHelper;
import core.AppConfig;

/**
 * The main process's start state: whether this launch is the first one (the device has not been
 * activated, "sp_has_activite"), whether it is the first launch of a newer version, and whether
 * the user has agreed to the privacy policy. Other processes get an empty one (no application):
 * it reports no first launch and no agreement.
 */
public class StartupSteps {

    private final Application app;
    private final AppConfig appConfig;
    private boolean firstLaunch;
    private boolean upgradeLaunch;
    private boolean activated;

    public StartupSteps() {
        this(null, null);
    }

    StartupSteps(Application app, AppConfig appConfig) {
        this.app = app;
        this.appConfig = appConfig;
    }

    /**
     * Reads the stored activation state. A launch is the first one until activation is stored,
     * and an upgrade when an activated device runs a higher version code than the last one.
     */
    public void init() {
        if (app == null) {
            return;
        }
        SharedPreferences sp = SharedPrefsHelper.getPreferences(app);
        activated = sp.getBoolean("sp_has_activite", false);
        firstLaunch = !activated;
        upgradeLaunch = activated && appConfig.getVersionCode() > sp.getInt("app_last_ver_code", 0);
    }

    public void start() {
        if (app != null) {
            Log.i("StartupSteps", "start " + appConfig.getApplicationId() + " " + appConfig.getVersionName()
                    + ", first launch: " + firstLaunch + ", upgrade: " + upgradeLaunch);
        }
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    /**
     * An upgrade launch: the device went through the start steps (activation) before, and now
     * runs a newer version.
     */
    public boolean isAllStepsDone() {
        return upgradeLaunch;
    }

    public boolean isPrivacyAgreed() {
        return app != null && !PrivacyDialogHelper.shouldShowPrivacy(app);
    }

    /**
     * Stores the activation of this device, or the new version on an upgrade launch. Returns
     * whether this call activated the device; later calls in the process return false.
     */
    boolean markActivated() {
        if (app == null) {
            return false;
        }
        SharedPreferences sp = SharedPrefsHelper.getPreferences(app);
        long now = System.currentTimeMillis();
        if (!activated) {
            activated = true;
            sp.edit().putBoolean("sp_has_activite", true).putLong("sp_activite_time", now)
                    .putInt("app_last_ver_code", appConfig.getVersionCode())
                    .putLong("app_last_ver_activate_time", now).apply();
            return true;
        }
        if (upgradeLaunch) {
            sp.edit().putInt("app_last_ver_code", appConfig.getVersionCode())
                    .putLong("app_last_ver_activate_time", now).apply();
        }
        return false;
    }
}
