/*
 * Draws a fallback image. When an SVG code is set, it renders that code under the stored matrix,
 * with save and restore around it. Otherwise it fills the clip path, or the rectangle when no path
 * is set, with a solid anti-aliased color. The setters only store state for render to read later,
 * and setBounds just forwards to the SVG code.
 */
package cn.elravo.svg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public class DefaultImageDrawer {

    private NGSVGCode defaultSVGCode;

    private Path clipPath;

    private RectF rect;

    private Paint colorPaint;

    private Matrix rectMatrix;

    public DefaultImageDrawer() {
    }

    /**
     * params[0] must be a Canvas, and the whole array is passed on to the SVG code. If neither a
     * code nor a color has been set, nothing is drawn.
     */
    public void render(Object... params) {
        Canvas canvas = (Canvas) params[0];

        if (defaultSVGCode != null) {
            canvas.save();
            canvas.concat(rectMatrix);
            defaultSVGCode.render(params);
            canvas.restore();
        } else if (colorPaint != null) {
            if (clipPath != null) {
                canvas.drawPath(clipPath, colorPaint);
            } else {
                canvas.drawRect(rect, colorPaint);
            }
        }
    }

    public void setClipPath(Path clipPath) {
        this.clipPath = clipPath;
    }

    public void setRect(RectF rect, Matrix rectMatrix) {
        this.rect = rect;
        this.rectMatrix = rectMatrix;
    }

    public void setDefaultSVGCode(NGSVGCode defaultSVGCode) {
        this.defaultSVGCode = defaultSVGCode;
    }

    public void setColor(int color) {
        colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setColor(color);
    }

    public void setBounds(Rect bounds, float scaleX, float scaleY) {
        if (defaultSVGCode != null) {
            defaultSVGCode.onBoundsChange(bounds, scaleX, scaleY);
        }
    }
}
