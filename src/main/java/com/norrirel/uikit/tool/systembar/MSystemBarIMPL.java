/*
 * Uses the standard Android 6.0 light-status-bar flag for icon color. After the inherited backdrop
 * setup, it switches the window from translucent status to drawing its own system bar backgrounds.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * M以上的代码，android 6.0
 */

public class MSystemBarIMPL extends BackgroundSystemBarImpl {
    private static final int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 0x2000; // Android6.0原生的方式，图标黑色

    /**
     * 初始化沉浸式状态栏时调用的方法
     */
    @Override
    public void initImmersionStatusBar(Activity activity) {
        super.initImmersionStatusBar(activity);
        Window window = activity.getWindow();
        // Drawing system bar backgrounds lets the window paint the status bar area itself; the
        // translucent status flag is cleared afterwards.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    @Override
    public void setSystemBarMode(Activity activity, int mode) {
        View decorView = activity.getWindow().getDecorView();
        if (null != decorView) {
            // Only the one bit is toggled and other visibility flags are kept: DARK sets 0x2000
            // for dark icons, and any other mode, NONE included, clears it.
            int vis = decorView.getSystemUiVisibility();
            if (mode == Constants.IMMERSION_DARK_MODE_DARK) {
                vis |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
