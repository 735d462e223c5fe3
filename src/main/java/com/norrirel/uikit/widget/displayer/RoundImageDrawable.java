/*
 * Draws a bitmap clipped to a circle or a rounded rectangle, optionally ringed by a border stroke
 * that can carry a drop shadow. The constructors fix the shape, colors and sizes; onBoundsChange
 * then computes the inset drawing rectangle, the radii and a BitmapShader whose matrix maps the
 * whole bitmap onto that rectangle. draw only reads those results, so the bitmap fill appears once
 * bounds have been set. Alpha and color filter apply to the bitmap fill, not to the border.
 */
package com.norrirel.uikit.widget.displayer;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundImageDrawable extends Drawable {

    public static final int SHAPE_ROUND = 0;
    public static final int SHAPE_CIRCLE = 1;

    protected final RectF mRect = new RectF();
    protected final RectF mCornerRect = new RectF();
    protected final RectF mBitmapRect;
    protected final Paint mFilterPaint;
    protected final Paint strokePaint;
    protected float radius;
    protected float strokeRadius;
    private final Bitmap mBitmap;
    private Paint mBitmapPaint;
    private Matrix mMatrix;
    private float mShadowRadius;
    private float mShadowMoveX;
    private float mShadowMoveY;
    private int mShadowColor;
    private float mBorderWidth;
    private float mCornerRadius = 0;
    private int mBorderColor = Color.WHITE;
    private int mShapeType = SHAPE_CIRCLE;

    /**
     * Rounded-rectangle shape with a zero-width white border, which draw skips.
     */
    public RoundImageDrawable(Bitmap bitmap, float cornerRadius) {
        this(bitmap, Color.WHITE, 0, cornerRadius);
    }

    /**
     * Reuses the full constructor, which sets SHAPE_CIRCLE, then switches to SHAPE_ROUND; the
     * shadow values stay zero.
     */
    public RoundImageDrawable(Bitmap bitmap, int borderColor, float borderWidth, float cornerRadius) {
        this(bitmap, borderColor, borderWidth, 0, 0, 0, 0);
        mCornerRadius = cornerRadius;
        mShapeType = SHAPE_ROUND;
    }

    public RoundImageDrawable(Bitmap bitmap, int borderColor, float borderWidth) {
        this(bitmap, borderColor, borderWidth, 0, 0, 0, 0);
    }

    /**
     * The only constructor that assigns the final fields; it reads the bitmap size at once to
     * build mBitmapRect.
     */
    public RoundImageDrawable(Bitmap bitmap, int borderColor, float borderWidth, float shadowMoveX,
                              float shadowMoveY, float shadowRadius, int shadowColor) {
        mShapeType = SHAPE_CIRCLE;
        mBitmap = bitmap;
        mBorderColor = borderColor;
        mBorderWidth = borderWidth;
        mShadowMoveX = shadowMoveX;
        mShadowMoveY = shadowMoveY;
        mShadowRadius = shadowRadius;
        mShadowColor = shadowColor;
        //bitmap的具体范围
        mBitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        //创建一个画笔用于过滤颜色
        mFilterPaint = new Paint();
        mFilterPaint.setAntiAlias(true);
        // stroke paint
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(mBorderColor);
        strokePaint.setStrokeWidth(mBorderWidth);
        strokePaint.setAntiAlias(true);

        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Space reserved for the shadow uses the larger of the two offsets, applied on all four
        // sides.
        final float shadowPadding = mShadowRadius + Math.max(mShadowMoveX, mShadowMoveY);
        // Worked example: bounds 100x100, border 4, no shadow gives mRect (4,4,96,96), so the
        // image fills 92x92 and leaves 4 pixels for the stroke on each side.
        mRect.set(mBorderWidth + shadowPadding,
                mBorderWidth + shadowPadding,
                bounds.width() - mBorderWidth - shadowPadding,
                bounds.height() - mBorderWidth - shadowPadding);

        if (mShapeType == SHAPE_CIRCLE) {
            //计算圆圈的半径,可以直接用rect的宽高最小值
            radius = Math.min(mRect.width(), mRect.height()) / 2.0f;
            // A stroke is centered on its path, so adding half the width puts it just outside the
            // image; with the numbers above, radius 46 and strokeRadius 48 make the stroke span 46
            // to 50 from the center, reaching the bounds edge.
            strokeRadius = radius + mBorderWidth / 2;
        } else {
            // Same half-width growth for the rounded shape: (4,4,96,96) becomes (2,2,98,98), so
            // the 4-pixel stroke covers 0 to 4.
            mCornerRect.set(mRect.left - mBorderWidth / 2,
                    mRect.top - mBorderWidth / 2,
                    mRect.right + mBorderWidth / 2,
                    mRect.bottom + mBorderWidth / 2);
        }

        mMatrix = new Matrix();
        // FILL scales each axis on its own, so a non-square bitmap is stretched to the rectangle
        // rather than cropped.
        mMatrix.setRectToRect(mBitmapRect, mRect, Matrix.ScaleToFit.FILL);

        if (mShadowRadius > 0) {
            // The shadow sits on the stroke paint, so it is drawn only when the border width is
            // above zero.
            strokePaint.setShadowLayer(mShadowRadius, mShadowMoveX, mShadowMoveY, mShadowColor);
        }

        BitmapShader bitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //使用local,将bitmap设置成和当前rect相同大小并渲染
        bitmapShader.setLocalMatrix(mMatrix);
        mBitmapPaint.setShader(bitmapShader);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }

        if (mShapeType == SHAPE_CIRCLE) {
            // A zero-width stroke would still draw a hairline, so the border is skipped when the
            // width is not positive.
            if (mBorderWidth > 0) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), strokeRadius, strokePaint);
            }
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mBitmapPaint);
        } else {
            if (mBorderWidth > 0) {
                canvas.drawRoundRect(mCornerRect, mCornerRadius, mCornerRadius, strokePaint);
            }
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBitmapPaint);
        }
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle or rounded corners are left untouched, so the drawable reports
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        mBitmapPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mBitmapPaint.setColorFilter(cf);
    }

    public boolean isRecycledBitmap() {
        // Treats a missing bitmap the same as a recycled one, matching the early return in draw.
        return mBitmap != null ? mBitmap.isRecycled() : true;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: a 200-pixel-wide bitmap with border 4 and shadow radius 3 reports 200 + 8 + 3 =
        // 211.
        return (int) (mBitmapRect.width() + mBorderWidth * 2 + mShadowRadius);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (mBitmapRect.height() + mBorderWidth * 2 + mShadowRadius);
    }
}
