package ext;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.elravo.svg.SVGDrawableCompat;

/**
 * Drawables through the SVG library, and the view layer type their drawing needs; the same
 * functions as {@link SVGDrawableCompat} under the names the app calls.
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /** The SVG drawable of resId, or the platform's drawable when resId is no SVG. */
    public static Drawable getSvgDrawable(Context context, int resId) {
        return SVGDrawableCompat.getCompatDrawable(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return getSvgDrawable(context, resId);
    }

    public static int getLayerType(Drawable drawable) {
        return SVGDrawableCompat.getFitLayerType(drawable);
    }

    public static int getLayerType(Drawable drawable, int maxLayerType) {
        return SVGDrawableCompat.getFitLayerType(drawable, maxLayerType);
    }

    /** Of two layer types, the one that takes precedence (software, then none, then hardware). */
    public static int mergeLayerType(int layerType, int other) {
        return SVGDrawableCompat.getMinLayerType(layerType, other);
    }
}
