/*
 * Sets status bar icon color on ColorOS by reading the ColorOS version and its tint flag through
 * reflection. It then sets or clears that flag in the decor view's system UI visibility. It does
 * nothing on Android 5.1 and below, on ColorOS before 6, or when any reflective step fails. The
 * backdrop view comes from BackgroundSystemBarImpl.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * oppo状态栏处理
 */
public class OppoSystemBarImpl extends BackgroundSystemBarImpl {

    @Override
    public void setSystemBarMode(Activity activity, int mode) {
        // The superclass method is empty, so these versions keep their current icons.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) { // 5.1及以下版本，无下拉状态栏模式
            super.setSystemBarMode(activity, mode);
            return;
        }

        final Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        try {
            Class<?> buildClass = getOppoColorBuildClass();
            if (buildClass == null) {
                return;
            }
            Method sdkVersionMothed = buildClass.getDeclaredMethod("getColorOSVERSION");
            if (sdkVersionMothed == null) {
                return;
            }
            sdkVersionMothed.setAccessible(true);
            // Static method, so it is invoked with a null receiver; a missing method throws and
            // lands in the catch below.
            int osVer = (int) sdkVersionMothed.invoke(null);
            if (osVer < 6) { //6.0
                return;
            }

            // oppo 从6.0之后开始支持下拉状态栏模式
            final Class<?> utilClass = Class.forName("com.color.view.ColorStatusbarTintUtil");
            Field colorTintField = utilClass.getDeclaredField("SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT");
            colorTintField.setAccessible(true);
            int colorTint = colorTintField.getInt(null);
            int systemUiVisibility = 0;
            // Any mode other than DARK, NONE included, clears the tint bit while keeping the other
            // visibility bits.
            if (mode != Constants.IMMERSION_DARK_MODE_DARK) {
                systemUiVisibility = (~colorTint) & window.getDecorView().getSystemUiVisibility();
            } else {
                systemUiVisibility = colorTint | window.getDecorView().getSystemUiVisibility();
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null instead of throwing when the ColorOS build class is absent, which makes
     * setSystemBarMode return early.
     */
    Class getOppoColorBuildClass() {
        Class buildClass = null;
        try {
            buildClass = Class.forName("com.color.os.ColorBuild");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buildClass;
    }
}
