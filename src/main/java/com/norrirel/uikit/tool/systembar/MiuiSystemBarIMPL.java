/*
 * Chooses between two ways of setting icon color on MIUI. On M and later with MIUI 9, it uses the
 * standard light-status-bar flag via MSystemBarIMPL. Otherwise it sets MIUI's dark-mode extra
 * window flag through reflection. Initialization follows MSystemBarIMPL when StrictTools.hasM() is
 * true; otherwise it only marks the status bar translucent and adds no backdrop view.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * miui下状态栏模式设置，M以上且miui9时使用M的实现方式
 */

public class MiuiSystemBarIMPL extends MSystemBarIMPL {
    @Override
    public void setSystemBarMode(Activity activity, int mode) {
        if (StrictTools.hasM() && SystemTools.isMiuiV9()) {
            super.setSystemBarMode(activity, mode);
            return;
        }
        setMiUIStatusBarMode(activity, mode);
    }

    @Override
    public void initImmersionStatusBar(Activity activity) {
        if (StrictTools.hasM()) {
            super.initImmersionStatusBar(activity);
        } else {
            try {
                Window window = activity.getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (NoSuchMethodError error) {
                error.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void setMiUIStatusBarMode(Activity activity, int mode) {
        // NONE mode and MIUI below V6 leave the window flags untouched.
        if (SystemTools.isMiuiV6OrUp() && mode != Constants.IMMERSION_DARK_MODE_NONE) {
            final Window window = activity.getWindow();
            try {
                int darkModeFlag = (Integer) Reflecter.on("android.view.MiuiWindowManager$LayoutParams")
                        .field("EXTRA_FLAG_STATUS_BAR_DARK_MODE").get();
                boolean isDarkMode = false;
                if (mode == Constants.IMMERSION_DARK_MODE_DARK) {
                    isDarkMode = true;
                }
                int visivilityFlag = 0;
                if (isDarkMode)
                    visivilityFlag = darkModeFlag;
                // The dark-mode bit is always passed as the second argument; the first is that
                // same bit for DARK and 0 otherwise, so LIGHT sends (0, flag).
                Reflecter.on(window).call("setExtraFlags", visivilityFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
