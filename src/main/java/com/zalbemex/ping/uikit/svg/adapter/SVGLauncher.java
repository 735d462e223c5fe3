/*
 * Startup entry: initializes SVGHelper with the context, then installs SVGDrawableDelegate as the
 * DrawableCompat delegate.
 */
package com.zalbemex.ping.uikit.svg.adapter;

import android.content.Context;

import cn.elravo.svg.SVGHelper;

import com.norrirel.uikit.tool.DrawableCompat;

public class SVGLauncher {

    public static void init(Context context) {
        SVGHelper.init(context);
        DrawableCompat.init(new SVGDrawableDelegate());
    }

}
