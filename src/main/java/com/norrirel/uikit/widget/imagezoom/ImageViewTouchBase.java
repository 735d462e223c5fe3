/*
 * Shows a drawable through a matrix built in two layers. mBaseMatrix fits the image centred in the
 * view and is rebuilt whenever the drawable or the view size changes. mSuppMatrix holds the user's
 * zoom and pan on top of it. Zoom and pan post-multiply mSuppMatrix, then call center, which
 * corrects the translation so the image leaves no gap it could fill. Each change ends in
 * applyMatrix, which composes the base then the supplementary matrix into mDisplayMatrix and sets
 * that as the image matrix.
 */
package com.norrirel.uikit.widget.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norrirel.uikit.widget.imagezoom.easing.Cubic;
import com.norrirel.uikit.widget.imagezoom.easing.Easing;

/**
 * An ImageView that shows its image fitted in the centre and can zoom (1x to 3x) and pan it with
 * a matrix; zooming to a scale is animated with a cubic easing.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    protected static final float MAX_SCALE = 3f;
    private static final long ZOOM_DURATION_MS = 200;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    /**
     * Scratch buffer reused by getScale so that reading the scale allocates nothing.
     */
    private final float[] mValues = new float[9];
    private final Easing mEasing = new Cubic();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is required because under any other type the view ignores
        // setImageMatrix.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mSuppMatrix == null) {
            // Called from the base class constructor, before this class's fields are set.
            return;
        }
        // A new image drops the previous zoom and pan.
        mSuppMatrix.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    private void fitBase() {
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        // The base stays identity before the view has a width or for a drawable without an
        // intrinsic size. onSizeChanged rebuilds it once the view has a width.
        if (drawable != null && getWidth() > 0 && drawable.getIntrinsicWidth() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** The zoom over the fitted size, 1 when not zoomed. */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        // For example, asking for 3 at a scale of 1.5 gives a factor of 2 about the focus point,
        // so the scale lands on 3.
        float factor = scale / getScale();
        mSuppMatrix.postScale(factor, factor, centerX, centerY);
        center();
    }

    public void zoomTo(final float scale, final float centerX, final float centerY, final long durationMs) {
        final float from = getScale();
        final long start = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                // Clamping to the duration makes the last frame land exactly on the target scale.
                // easeOut maps the elapsed time onto the path from the starting scale to the
                // target.
                long elapsed = Math.min(durationMs, System.currentTimeMillis() - start);
                zoomTo((float) mEasing.easeOut(elapsed, from, scale - from, durationMs), centerX, centerY);
                if (elapsed < durationMs) {
                    post(this);
                }
            }
        });
    }

    protected void zoomAnimated(float scale, float centerX, float centerY) {
        zoomTo(scale, centerX, centerY, ZOOM_DURATION_MS);
    }

    public void panBy(float dx, float dy) {
        mSuppMatrix.postTranslate(dx, dy);
        center();
    }

    /** Keeps the image covering the view where it is larger, and centred where it is smaller. */
    private void center() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            applyMatrix();
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        float dx = axisShift(rect.left, rect.right, getWidth());
        float dy = axisShift(rect.top, rect.bottom, getHeight());
        mSuppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    private static float axisShift(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            // For example, a 400 px image at left 100 in a 1000 px view is shifted by (1000 - 400)
            // / 2 - 100 = 200, placing it at 300 to 700.
            return (size - length) / 2 - start;
        }
        // An image larger than the view closes a gap at its start first, otherwise a gap at its
        // end. For example, start -500 and end 800 in a 1000 px view shift it by 200.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    protected Matrix getImageViewMatrix() {
        // Order matters: the zoom and pan apply after the fit, in view coordinates.
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    private void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }
}
