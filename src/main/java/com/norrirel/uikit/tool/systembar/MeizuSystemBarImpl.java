/*
 * Switches status-bar icons between dark and light by reflection on a vendor-only field of the
 * window's LayoutParams. The dark mode sets the vendor's dark-icon bit; any other mode except none
 * clears that bit.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 魅族下状态栏模式设置：Flyme keeps the dark-icon bit in WindowManager.LayoutParams.meizuFlags
 */
public class MeizuSystemBarImpl extends BackgroundSystemBarImpl {
    @Override
    public void setSystemBarMode(Activity activity, int mode) {
        // NONE leaves the current icon mode untouched.
        Window window = activity.getWindow();
        if (null == window || mode == Constants.IMMERSION_DARK_MODE_NONE) {
            return;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The flag's value is read from the LayoutParams instance. On devices without this
            // field, reflection throws and the catch below skips the change.
            int darkFlag = (Integer) Reflecter.on(lp).field("MEIZU_FLAG_DARK_STATUS_BAR_ICON").get();
            int meizuFlags = (Integer) Reflecter.on(lp).field("meizuFlags").get();
            if (mode == Constants.IMMERSION_DARK_MODE_DARK) {
                meizuFlags |= darkFlag;
            } else {
                meizuFlags &= ~darkFlag;
            }
            Reflecter.on(lp).set("meizuFlags", meizuFlags);
            // The edited params take effect only once they are set back on the window.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
