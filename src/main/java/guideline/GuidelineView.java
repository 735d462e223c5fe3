/*
 * A Drawable drawing one rectangle from the left edge of its bounds, as wide as the clamped
 * progress; alpha and colour filter go to its single Paint.
 */
package guideline;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The background of the download progress bar: its left part, as wide as the progress (0..1) of
 * the bounds, filled in the progress colour.
 */
public class GuidelineView extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public GuidelineView() {
        mPaint.setColor(0x4D1F7BFF);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        // Clamping keeps the fill inside the bounds: 1.4 becomes 1 and -0.2 becomes 0;
        // invalidateSelf then asks the host to redraw.
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: left 10, width 200, progress 0.25 gives a right edge of 60; at progress 0 the
        // rectangle is empty and nothing shows.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * mProgress, bounds.bottom, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, since the part of the bounds right of the fill stays unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
