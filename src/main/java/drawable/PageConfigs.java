/*
 * A Drawable that paints a wrapped drawable and then a number string centred over it. Bounds and
 * alpha are passed on to the wrapped drawable, and alpha to the text paint as well. setNumberText
 * asks for a redraw. The intrinsic size is the wrapped drawable's, or -1 (no intrinsic size) when
 * there is none.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A page indicator dot: draws the wrapped drawable, then the number text centred on it in the given
 * size (pixels) and colour. (Other classes named PageConfigs are unrelated.)
 */
public class PageConfigs extends Drawable {

    private final Drawable wrapped;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until set; while null, only the wrapped drawable is drawn.
     */
    private String numberText;

    public PageConfigs(Drawable wrapped, float textSize, int textColor) {
        this.wrapped = wrapped;
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumberText(String numberText) {
        this.numberText = numberText;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
        if (numberText != null) {
            Rect b = getBounds();
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The baseline is shifted by half of ascent plus descent so the glyphs' middle lands
            // on the centre: with ascent -30 and descent 8, the baseline sits 11 px below the
            // centre.
            canvas.drawText(numberText, b.exactCenterX(), b.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrapped != null) {
            wrapped.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped == null ? -1 : wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped == null ? -1 : wrapped.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
        // Alpha fades the number too, while the colour filter below reaches only the wrapped
        // drawable.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wrapped != null) {
            wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the antialiased text edges are partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
