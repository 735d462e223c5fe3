/*
 * Paints a horizontal progress bar as two filled rectangles across its bounds: the left part,
 * whose width is the bounds width times the ratio, in the progress color, and the rest in the
 * background color. Each setter stores its value and calls invalidateSelf so the host redraws.
 */
package com.norrirel.uikit.widget.download;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class ProgressDrawable extends Drawable {

    private float ratio;
    private int progressColor;
    private int bgColor;
    private Paint paint;

    public ProgressDrawable() {
        this(Color.YELLOW, Color.BLACK);
    }

    /**
     * @param progressColor color of progress
     * @param bgColor       color of background
     */
    public ProgressDrawable(int progressColor, int bgColor) {
        this.progressColor = progressColor;
        this.bgColor = bgColor;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw progress part
        if (ratio > 0) {
            paint.setColor(progressColor);
            // Example: bounds 200 wide with ratio 0.25 give a progress rect from 0 to 50 and a
            // background rect from 50 to 200; a ratio of 0 skips this rect and a ratio of 1 skips
            // the second.
            canvas.drawRect(0, 0, getBounds().width() * ratio, getBounds().height(), paint);
        }

        // Draw remaining part
        if (ratio < 1) {
            paint.setColor(bgColor);
            canvas.drawRect(getBounds().width() * ratio, 0, getBounds().width(), getBounds().height(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    public void setProgressRatio(float ratio) {
        this.ratio = ratio;
        invalidateSelf();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidateSelf();
    }
}
