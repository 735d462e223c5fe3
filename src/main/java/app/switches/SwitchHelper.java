package app.switches;

import android.content.Context;

import app.util.FileUtils;

import com.taobao.android.speed.TBSpeed;

public class SwitchHelper {
    // A marker file forces the switch on, an ".off" marker forces it off
    public static boolean isSwitchEnabled(Context context, String name) {
        // The "on" marker is checked first, so it wins when both markers exist.
        if (!FileUtils.exists("/.biz_opt_switch/." + name)) {
            if (FileUtils.exists("/.biz_opt_switch/." + name + ".off")) {
                return false;
            }
            return TBSpeed.isSpeedEdition(context, name);
        }
        return true;
    }
}
