/*
 * Init hook whose only work is calling TBSpeed.updateUTParamsInternal; both arguments are ignored.
 */
package com.taobao.android.speed;

import android.app.Application;

import java.util.HashMap;

public class TBSpeedXVSLauncher {
    public static void init(Application application, HashMap<String, Object> context) {
        TBSpeed.updateUTParamsInternal();
    }
}
