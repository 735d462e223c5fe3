/*
 * Adds three behaviours to NorrirelImageView. setRoundedCornersOverView stores corner radii, a
 * border and a gravity; onDraw then clips the image to a rounded rectangle and strokes the border
 * inside it. A gravity other than CENTER or 0 switches the scale type to MATRIX, and
 * updateGravityMatrix rebuilds a cover-and-align matrix whenever the drawable or the view size
 * changes. setImageSize supplies the image's size so onMeasure can work out the open side from the
 * fixed one.
 */
package com.zalbemex.ping.image.phenix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zalbemex.ping.image.widget.NorrirelImageView;

/**
 * The image view of the Phenix loader. Rounded corners (and a border) are drawn over the image,
 * the image can cover the view aligned by a gravity other than centre, and the image's own size,
 * once known, keeps the view's aspect ratio where one side is left open.
 */
public class PhenixImageView extends NorrirelImageView {

    private int mImageWidth;
    private int mImageHeight;
    /**
     * Eight values, an x and a y radius for each corner in Path order; null until
     * setRoundedCornersOverView runs, and onDraw then draws without clipping.
     */
    private float[] mRadii;
    private float mStrokeWidth;
    private int mGravity = Gravity.CENTER;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PhenixImageView(Context context) {
        super(context);
    }

    public PhenixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhenixImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The size of the image to show, so the view can be measured before the image arrives.
     */
    public void setImageSize(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
    }

    public void setRoundedCornersOverView(float radius, float strokeWidth, int strokeColor, int gravity) {
        setRoundedCornersOverView(radius, radius, radius, radius, strokeWidth, strokeColor, gravity);
    }

    /**
     * Corners in the order left-top, right-top, left-bottom, right-bottom.
     */
    public void setRoundedCornersOverView(float leftTop, float rightTop, float leftBottom, float rightBottom,
                                          float strokeWidth, int strokeColor, int gravity) {
        // Path.addRoundRect takes corners clockwise from the top left, so rightBottom comes third
        // and leftBottom last.
        mRadii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        mStrokeWidth = strokeWidth;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(strokeWidth);
        mStrokePaint.setColor(strokeColor);
        mGravity = gravity;
        if (gravity != Gravity.CENTER && gravity != 0) {
            setScaleType(ScaleType.MATRIX);
            updateGravityMatrix();
        }
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateGravityMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGravityMatrix();
    }

    /**
     * Scales the image to cover the view and aligns it by the gravity's horizontal and vertical
     * parts (centred where a part is not given).
     */
    private void updateGravityMatrix() {
        Drawable drawable = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Leaves the matrix as it is until the view is laid out and the drawable has a positive
        // intrinsic size, and whenever the scale type is not MATRIX.
        if (getScaleType() != ScaleType.MATRIX || drawable == null || vw <= 0 || vh <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the image cover the whole padded area and crops the other side.
        // Example: a 200x100 image in a 100x100 area gives scale max(0.5, 1) = 1, and dx starts at
        // (100 - 200) / 2 = -50.
        float scale = Math.max(vw / dw, vh / dh);
        float dx = (vw - dw * scale) / 2f;
        float dy = (vh - dh * scale) / 2f;
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        // In the example, LEFT sets dx to 0 and crops on the right, and RIGHT sets dx to 100 - 200
        // = -100 and crops on the left. START and END mask to the same values as LEFT and RIGHT.
        if (horizontal == Gravity.LEFT) {
            dx = 0;
        } else if (horizontal == Gravity.RIGHT) {
            dx = vw - dw * scale;
        }
        if (vertical == Gravity.TOP) {
            dy = 0;
        } else if (vertical == Gravity.BOTTOM) {
            dy = vh - dh * scale;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadii == null) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        // Saved and restored around the parent's draw so the clip covers only the image and not
        // the border drawn next.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mStrokeWidth > 0) {
            // A stroke is centred on its path, so the rectangle is inset by half the width to keep
            // the whole border inside the view; with width 4 the path runs 2 in from each edge.
            float half = mStrokeWidth / 2f;
            mRect.inset(half, half);
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
            canvas.drawPath(mClipPath, mStrokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mImageWidth <= 0 || mImageHeight <= 0) {
            return;
        }
        boolean widthExact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightExact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // Only when exactly one side is fixed; otherwise the parent's size stands. Example: width
        // fixed at 300 for a 1200x800 image gives a height of 300 * 800 / 1200 = 200.
        if (widthExact && !heightExact) {
            int width = getMeasuredWidth();
            // The product is taken as a long so that side times image size cannot overflow int
            // before the division.
            setMeasuredDimension(width, (int) ((long) width * mImageHeight / mImageWidth));
        } else if (heightExact && !widthExact) {
            int height = getMeasuredHeight();
            setMeasuredDimension((int) ((long) height * mImageWidth / mImageHeight), height);
        }
    }
}
