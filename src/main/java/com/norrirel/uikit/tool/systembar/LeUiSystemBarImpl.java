/*
 * Sets the status bar icon color on LeUI devices by calling the window's setStatusBarIconColor
 * through Reflecter. DARK mode gets a fixed dark color and every other mode gets white. The
 * backdrop view comes unchanged from BackgroundSystemBarImpl.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/**
 * 乐视下状态栏模式设置
 */
public class LeUiSystemBarImpl extends BackgroundSystemBarImpl {
    @Override
    public void setSystemBarMode(Activity activity, int mode) {
        Window window = activity.getWindow();
        if (null != window) {
            if (mode == Constants.IMMERSION_DARK_MODE_DARK) {
                setLeUiStatusBarDarkIcon(window, 0xff333333);
            } else {
                setLeUiStatusBarDarkIcon(window, Color.WHITE);
            }
        }

    }

    private boolean setLeUiStatusBarDarkIcon(Window window, int color) {
        boolean result = false;
        if (null != window) {
            try {
                // Any failure, including a missing method, is printed and reported as false;
                // setSystemBarMode ignores the result.
                Reflecter.on(window).call("setStatusBarIconColor", color);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
