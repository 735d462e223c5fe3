package com.norrirel.uikit.tool;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

/**
 * Utility class for creating scrims - semi-transparent items laid over other content for emphasis.
 */
public class ScrimUtil {
    private ScrimUtil() {
    }

    /**
     * Makes a scrim that is a gradient between transparency and the color specified. Where the
     * scrim is the darkest is specified through the gravity of the gradient. Results are cached.
     *
     * The scrim is based on a cubic y=x^3 function so that more of the color is used.
     *
     * @param scrimBackground Color to make the scrim from. This is expected to have the alpha
     *                        value specified.
     */
    public static Drawable makeCubicGradientScrimDrawable(int scrimBackground, int numStops,
                                                           int gravity) {
        // The key mixes colour, the raw numStops and gravity with a multiplier of 31, and int
        // overflow wraps. Different inputs can collide, and numStops 0, 1 and 2 get separate
        // entries.
        int cacheKey = scrimBackground;
        cacheKey = 31 * cacheKey + numStops;
        cacheKey = 31 * cacheKey + gravity;
        // The same cached instance goes to every caller, so changing its state affects all users.
        Drawable cached = cubicGradientScrimCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        // At least two stops are needed so that numStops - 1 is never zero and the gradient has
        // two colours.
        numStops = Math.max(numStops, 2);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        final int[] stopColors = new int[numStops];

        int red = Color.red(scrimBackground);
        int green = Color.green(scrimBackground);
        int blue = Color.blue(scrimBackground);
        int startAlpha = Color.alpha(scrimBackground);
        for (int i = 0; i < numStops; i++) {
            // x runs evenly from 0 to 1, and alpha is startAlpha * x^3. Example: 3 stops with
            // alpha 255 give x 0, 0.5, 1 and alphas 0, 31, 255.
            float x = i * 1f / (numStops - 1);
            float opacity = (float) Math.pow(x, 3);
            // The clamp keeps float rounding from pushing opacity outside 0..1.
            opacity = Math.max(0f, Math.min(opacity, 1f));
            stopColors[i] = Color.argb((int) (startAlpha * opacity), red, green, blue);
        }

        float x0 = 0, x1 = 0, y0 = 0, y1 = 0;
        // The gradient starts transparent and ends at full colour, so the dark end lies on the
        // gravity side. LEFT runs from x=1 to x=0. Gravity that is neither side on an axis leaves
        // that axis flat.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x0 = 1; x1 = 0;
                break;
            case Gravity.RIGHT:
                x0 = 0; x1 = 1;
                break;
            default:
                x0 = 0; x1 = 0;
                break;
        }

        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y0 = 1; y1 = 0;
                break;
            case Gravity.BOTTOM:
                y0 = 0; y1 = 1;
                break;
            default:
                y0 = 0; y1 = 0;
                break;
        }
        final float startX = x0;
        final float startY = y0;
        final float endX = x1;
        final float endY = y1;
        paintDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // resize receives the drawable's size, so the 0/1 fractions scale to its bounds.
                return new LinearGradient(
                        startX * width, startY * height, endX * width, endY * height,
                        stopColors,
                        null, Shader.TileMode.CLAMP);
            }
        });
        cubicGradientScrimCache.put(cacheKey, paintDrawable);
        return paintDrawable;
    }

    /**
     * Holds up to 10 drawables and evicts the least recently used.
     */
    private static final LruCache<Integer, Drawable> cubicGradientScrimCache = new LruCache<>(10);
}
