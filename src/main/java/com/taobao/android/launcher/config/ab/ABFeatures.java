/*
 * Decides whether a business optimization is enabled: an on-switch named "/.biz_opt_switch/.<biz>"
 * wins, then a matching ".off" switch forces false, otherwise the speed-edition check decides.
 */
package com.taobao.android.launcher.config.ab;

import android.content.Context;

import com.taobao.android.launcher.common.Switches;
import com.taobao.android.speed.TBSpeed;

public class ABFeatures {
    private static final String BIZ_LOCATION_DIR = "/.biz_opt_switch/";
    private static final String BIZ_OPT_OFF =  "off";

    public static boolean isBizOpen(Context context, String biz) {
        if (Switches.isSwitchOn(BIZ_LOCATION_DIR + '.' + biz)) {
            return true;
        } else if (Switches.isSwitchOn(BIZ_LOCATION_DIR + '.' + biz + '.' + BIZ_OPT_OFF)) {
            return false;
        } else {
            return TBSpeed.isSpeedEdition(context, biz);
        }
    }
}
