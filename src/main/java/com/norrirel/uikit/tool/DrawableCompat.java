/*
 * Lets an app register a delegate that supplies drawables and picks a layer type for each
 * drawable. Without a delegate, it falls back to Resources.getDrawable and LAYER_TYPE_NONE. The
 * two-argument getFitLayerType combines the drawable's choice with a view's current layer type by
 * ranking software below none below hardware and returning the lower-ranked of the two.
 */
package com.norrirel.uikit.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Drawable 获取与图层类型选择的兼容封装，可通过代理替换默认实现
 */
public class DrawableCompat {

    public interface DrawableDelegate {

        int getFitLayerType(Drawable drawable);

        Drawable getDrawable(Context context, int resId);
    }

    /**
     * One static delegate is shared by every caller, and init can replace it at any time or pass
     * null to restore the defaults.
     */
    private static DrawableDelegate sDrawableDelegate;

    // 图层类型 -> 级别，级别越小越优先
    private static SparseIntArray sLayerTypeMap = new SparseIntArray();

    static {
        sLayerTypeMap.put(View.LAYER_TYPE_SOFTWARE, 0);
        sLayerTypeMap.put(View.LAYER_TYPE_NONE, 1);
        sLayerTypeMap.put(View.LAYER_TYPE_HARDWARE, 2);
    }

    /**
     * 注册 Drawable 代理，注册后 getDrawable 与 getFitLayerType 交由代理处理。
     */
    public static void init(DrawableDelegate drawableDelegate) {
        sDrawableDelegate = drawableDelegate;
    }

    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = null;
        if (sDrawableDelegate != null) {
            drawable = sDrawableDelegate.getDrawable(context, resId);
        } else {
            drawable = context.getResources().getDrawable(resId);
        }
        return drawable;
    }

    public static int getFitLayerType(Drawable drawable) {
        if (sDrawableDelegate != null) {
            return sDrawableDelegate.getFitLayerType(drawable);
        }

        return View.LAYER_TYPE_NONE;
    }

    public static int getFitLayerType(Drawable drawable, int viewLayerType) {
        int layerType = getFitLayerType(drawable);
        return getMinLayerType(layerType, viewLayerType);
    }

    public static int getMinLayerType(int layerType1, int layerType2) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layer type ranks the same
        // as LAYER_TYPE_SOFTWARE.
        final int level1 = sLayerTypeMap.get(layerType1);
        final int level2 = sLayerTypeMap.get(layerType2);
        final int min = Math.min(level1, level2);
        // Example: HARDWARE (level 2) and NONE (level 1) give min 1, so NONE is returned; when the
        // levels are equal, layerType1 wins.
        return level1 == min ? layerType1 : layerType2;
    }
}
