/*
 * Connects SVG resources to DrawableCompat: drawables are loaded through SVGDrawableCompat, and
 * each drawable is mapped to the view layer type it needs.
 */
package com.zalbemex.ping.uikit.svg.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;

import cn.elravo.svg.SVGDrawableCompat;
import cn.elravo.svg.SimpleSVGDrawable;

import com.norrirel.uikit.tool.DrawableCompat;

public class SVGDrawableDelegate implements DrawableCompat.DrawableDelegate {

    @Override
    public Drawable getDrawable(Context context, @DrawableRes int resId) {
        return SVGDrawableCompat.getCompatDrawable(context, resId);
    }

    @Override
    public int getFitLayerType(Drawable drawable) {
        // Only a SimpleSVGDrawable asks for a layer, hardware or software by its own flag; any
        // other drawable, null included, gets LAYER_TYPE_NONE.
        if (drawable instanceof SimpleSVGDrawable) {
            SimpleSVGDrawable svgDrawable = (SimpleSVGDrawable) drawable;
            return svgDrawable.isUseHardwareLayer() ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE;
        }
        return View.LAYER_TYPE_NONE;
    }

}
