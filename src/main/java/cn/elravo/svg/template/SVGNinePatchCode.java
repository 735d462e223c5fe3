/*
 * NGSVGCode preset to type 3 with an empty bounds Rect. render reads a Canvas, a Looper and a Rect
 * from its arguments. It passes the Rect and the stored scale to toDensityPxBounds to fill this
 * code's bounds, then calls done with the looper.
 */
package cn.elravo.svg.template;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

public class SVGNinePatchCode extends NGSVGCode {

    public SVGNinePatchCode() {
        super();
        type = 3;
        width = 0;
        height = 0;
        bounds = new Rect();
        minHardwareApiLevel = 0;
    }

    @Override
    public void render(Object... params) {
        //params = canvas(Canvas), looper(Looper), bounds(Rect)
        Canvas canvas = (Canvas) params[0];
        Looper looper = (Looper) params[1];
        Rect svgBounds = (Rect) params[2];
        toDensityPxBounds(svgBounds, bounds, scaleX, scaleY);
        done(looper);
    }

    @Override
    public boolean getPadding(Rect padding) {
        padding.left = 0;
        padding.top = 0;
        padding.right = 0;
        padding.bottom = 0;
        // All four sides are zeroed first, so this always reports no padding and returns false.
        return (padding.left | padding.top | padding.right | padding.bottom) != 0;
    }
}
