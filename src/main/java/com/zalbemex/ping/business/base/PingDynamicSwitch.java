/*
 * Static feature switches read at call time, mostly from DynamicConfigCenter with true as the
 * fallback passed to getBoolean, and some also gated by the build config held in PingContext.
 * Nothing is cached, so each call queries again. Methods that go through PingContext.get() throw
 * IllegalStateException if PingContext.init has not run.
 */
package com.zalbemex.ping.business.base;

import android.os.Build;
import android.text.TextUtils;

import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

public class PingDynamicSwitch {

    /**
     * 下载加载中是否展示
     */
    public static boolean enableDownloadShow() {
        return DynamicConfigCenter.getInstance().getBoolean("enable_download", true);
    }

    public static boolean enableSearch() {
        // Search needs the game switch first, so turning game off by build config or by
        // enable_game also hides search, whatever enable_search says.
        return enableGame() && DynamicConfigCenter.getInstance().getBoolean("enable_search", true);
    }

    public static boolean enableGame() {
        // Both must hold: a build whose config disables game stays off even when the remote
        // enable_game flag is true.
        return PingContext.get().getAppBuildConfig().enableGame() && DynamicConfigCenter.getInstance().getBoolean("enable_game", true);
    }

    public static boolean enableGameInfo() {
        return DynamicConfigCenter.getInstance().getBoolean("enable_game_info", true);
    }

    public static boolean enableSpeedUp() {
        return DynamicConfigCenter.getInstance().getBoolean("enable_speed_up", true);
    }

    public static boolean enableBonusPoints() {
        // Only the build config decides here; no dynamic config key can turn bonus points on or
        // off.
        return PingContext.get().getAppBuildConfig().enableBonusPoints();
    }

    public static boolean enableIndexBanner() {
        return DynamicConfigCenter.getInstance().getBoolean("enable_index_banner", true);
    }

    /**
     * 是否是DEBUG或者内部版本
     */
    public static boolean isDebugOrInternal() {
        String flavor = PingContext.get().getAppBuildConfig().getFlavor();
        // Reads as debug() || (flavor non-empty && flavor contains "internal"), so a flavor such
        // as "beta_internal" counts even in a non-debug build; the match is case-sensitive.
        return PingContext.get().getAppBuildConfig().debug() || !TextUtils.isEmpty(flavor) && flavor.contains("internal");
    }

    /**
     * 是否检查存储权限
     */
    public static boolean enableCheckStoragePermissions() {
        return DynamicConfigCenter.getInstance().getBoolean("enable_check_storage_permissions", true);
    }

    /**
     * 是否是内测Beta版本
     */
    public static boolean isInsideBeta() {
        String flavor = PingContext.get().getAppBuildConfig().getFlavor();
        return !TextUtils.isEmpty(flavor) && flavor.contains("beta");
    }

    /**
     * 是否开启biu从瞬间
     */
    public static boolean enableBiuSpace() {
        // Below API level 22 the switch is forced off without reading config; from 22 up the
        // remote flag defaults to false, unlike the other switches here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return false;
        }
        return DynamicConfigCenter.getInstance().getBoolean("show_biu_space", false);
    }

}
