/*
 * Static hook that receives a context, a Flipper client and a user-track callback for plugin
 * setup; its body uses none of its arguments.
 */
package com.gallafen.mall.diabloflipper;

import android.content.Context;

import com.facebook.flipper.core.FlipperClient;
import com.r2.diablo.flipper.plugins.DiabloUserTrackPlugin;

@SuppressWarnings({"PMD.MethodArgumentCouldBeFinal", "PMD.LocalVariableCouldBeFinal"})
public final class FlipperInitializer {

    public static void initFlipperPlugins(Context context, FlipperClient client, DiabloUserTrackPlugin.IUserTrack iUserTrack) {
        // No plugins are registered.
    }

}
