package config;

import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import app.util.SharedPrefsHelper;
import core.AppConfig;
import core.PingCore;

/**
 * The feature switches of this build: what the build config allows (game, download, info, bonus
 * points, debug), narrowed by the dynamic config keys (enable_game, enable_download, ...), which
 * can turn a feature off but never on in a build that lacks it. A key that is absent leaves the
 * feature on. Joined here: customconfig., rd., feature.CustomConfigHelper.
 */
public final class CustomConfigHelper {

    private CustomConfigHelper() {
    }

    private static AppConfig build() {
        return PingCore.getInstance().getAppConfig();
    }

    /** Before the dynamic config is loaded (StartFlow asks first) no key is set yet. */
    private static boolean on(String key) {
        DynamicConfigCenter center;
        try {
            center = DynamicConfigCenter.getInstance();
        } catch (RuntimeException notLoadedYet) {
            return true;
        }
        return center.getBoolean(key, true);
    }

    /** The full (game) edition: the game, download and speed-up features may show. */
    public static boolean isEnabled() {
        return isGameEnabled();
    }

    public static boolean isGameEnabled() {
        return build().enableGame() && on("enable_game");
    }

    public static boolean isDownloadEnabled() {
        return build().enableDownload() && on("enable_download");
    }

    public static boolean isInfoEnabled() {
        return build().enableInfo() && on("enable_game_info");
    }

    public static boolean isSearchEnabled() {
        return isGameEnabled() && on("enable_search");
    }

    public static boolean isSpeedUpEnabled() {
        return isGameEnabled() && on("enable_speed_up");
    }

    public static boolean isPingEnabled() {
        return isSpeedUpEnabled();
    }

    public static boolean isBonusEnabled() {
        return build().enableBonusPoints();
    }

    public static boolean isTaskEnabled() {
        return isBonusEnabled();
    }

    public static boolean isLoginTaskEnabled() {
        return isBonusEnabled();
    }

    public static boolean isDebugMode() {
        return build().debug();
    }

    /** Debug builds and internal flavours show the debug setting and test entries. */
    public static boolean isDebugSettingEnabled() {
        String flavor = build().getFlavor();
        return isDebugMode() || !TextUtils.isEmpty(flavor) && flavor.contains("internal");
    }

    public static boolean isTestVisible() {
        return isDebugSettingEnabled();
    }

    /** A user whose device has not been activated yet ("sp_has_activite", as the launcher reads it). */
    public static boolean isNewUser() {
        return !SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication())
                .getBoolean("sp_has_activite", false);
    }

    /** Home tab 2 (games) and tab 3 (downloads) follow their features. */
    public static boolean isTab2Enabled() {
        return isGameEnabled();
    }

    public static boolean isTab3Enabled() {
        return isDownloadEnabled();
    }

    public static boolean isDownloadEntryEnabled() {
        return isDownloadEnabled();
    }

    public static boolean isDownloadManagerEnabled() {
        return isDownloadEnabled();
    }

    public static boolean isDownloadManagerShown() {
        return isDownloadEnabled();
    }

    public static boolean getDownloadVisibility() {
        return isDownloadEnabled();
    }

    public static boolean getDownloadValue() {
        return isDownloadEnabled();
    }

    public static boolean isToolboxEnabled() {
        return isGameEnabled();
    }

    public static boolean isToolboxShown() {
        return isDownloadEnabled();
    }

    public static boolean isSearchEntranceEnabled() {
        return isSearchEnabled();
    }

    public static boolean isSearchIconEnabled() {
        return isSearchEnabled();
    }

    public static boolean isSearchTipsEnabled() {
        return isSearchEnabled();
    }
}
