/*
 * Chooses the launcher's string generator on each call: the keep-alive variant when ADaemon
 * reports channel memory optimization enabled, otherwise the plain NGGenerator; each call returns
 * a new instance.
 */
package com.taobao.android.launcher.config.ab;

import android.content.Context;

import com.taobao.adaemon.ADaemon;
import com.taobao.android.launcher.config.Generator;
import com.taobao.android.launcher.config.impl.NGGenerator;
import com.taobao.android.launcher.config.impl.NGKeepAliveGenerator;

public class Generators {
    public static Generator<String> create(Context context) {
        boolean useKeepAlive = ADaemon.isChannelMemOptimizeEnable(context);
        if (useKeepAlive) {
            return new NGKeepAliveGenerator();
        }
        return new NGGenerator();
    }
}
