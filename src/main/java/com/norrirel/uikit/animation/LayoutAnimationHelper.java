/*
 * Animates a bitmap along a quadratic Bezier curve and draws it on top of an attached layout.
 * setCurveAnimationData builds a ValueAnimator whose PointEvaluator turns each fraction into a
 * Point on the curve. Each update stores that point and fraction and invalidates the layout, whose
 * draw-over callback then paints the bitmap centred on the point, with optional scale and alpha.
 * Both attachLayout and setCurveAnimationData must be called before startAnimation, which does
 * nothing until an animator exists. Detaching the layout cancels the animation, and its end
 * handler resets the matrix and paint for the next run.
 */
package com.norrirel.uikit.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class LayoutAnimationHelper {

    private Matrix mMatrix = new Matrix();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private IDrawOverLayout mLayout;
    private CurveAnimationData mData;

    private float mAnimationFraction;
    private Point mCurrentPoint;
    /**
     * True from onAnimationStart until onAnimationEnd, and gates both drawing and replacing the
     * data.
     */
    private boolean mIsUnderAnimation;

    public LayoutAnimationHelper() {
        // Full opacity, which onAnimationEnd also restores after a fade.
        mPaint.setAlpha(255);
    }

    public void attachLayout(IDrawOverLayout layout) {
        this.mLayout = layout;
        this.mLayout.setDrawOverListener(new IDrawOverLayout.IDrawOverListener() {
            @Override
            public void onDrawOver(Canvas canvas) {
                if (mData == null) {
                    return;
                }
                if (mIsUnderAnimation && mData.mBitmap != null && !mData.mBitmap.isRecycled()) {
                    // Offsets by half the scaled size so the bitmap's centre sits on the curve
                    // point, e.g. width 100 at x 300 gives left edge 250.
                    mMatrix.setTranslate(mCurrentPoint.x - mData.mBitmap.getScaledWidth(canvas) / 2, mCurrentPoint.y - mData.mBitmap.getScaledHeight(canvas) / 2);
                    if (mData.mScaleListener != null) {
                        float scale = (mData.mScaleListener.scale(mAnimationFraction));
                        // preScale scales about the bitmap's own centre before the translation, so
                        // scaling does not shift the centre off the curve.
                        mMatrix.preScale(scale, scale, mData.mBitmap.getWidth() / 2, mData.mBitmap.getHeight() / 2);
                    }
                    if (mData.mAlphaListener != null) {
                        float alpha = mData.mAlphaListener.alpha(mAnimationFraction);
                        // Maps the listener's 0–1 value to a paint alpha, e.g. 0.5 becomes 127
                        // after the int cast truncates.
                        mPaint.setAlpha((int)(alpha * 255));
                    }
                    canvas.drawBitmap(mData.mBitmap, mMatrix, mPaint);
                }
            }

            @Override
            public void onAttachToWindow() {

            }

            @Override
            public void onDetachFromWindow() {
                stopAnimation();
            }
        });
    }

    public void startAnimation() {
        // Ignores the call while a run is in progress rather than restarting it.
        if (mAnimator != null && !mAnimator.isRunning()) {
            // The animator is reused across calls, so a delay left from startAnimation(long) is
            // cleared here.
            mAnimator.setStartDelay(0L);
            mAnimator.start();
        }
    }

    public void startAnimation(long delayTime) {
        if (mAnimator != null && !mAnimator.isRunning()) {
            mAnimator.setStartDelay(delayTime);
            mAnimator.start();
        }
    }

    public void stopAnimation() {
        // isStarted also covers a pending start delay, so a delayed run is aborted as well.
        // Cancelling leads to onAnimationEnd, which resets the drawing state.
        if (mAnimator != null && mAnimator.isStarted()) {
            mAnimator.cancel();
        }
    }

    public void setCurveAnimationData(CurveAnimationData data) {
        // Invalid data is ignored and the previous data and animator stay in place.
        if (!CurveAnimationData.checkDataValid(data)) {
            return;
        }
        // Data cannot be swapped mid-run, since the evaluator and draw callback read mData on
        // every frame.
        if (mIsUnderAnimation) {
            return;
        }
        stopAnimation();
        this.mData = data;
        // mData is assigned first because PointEvaluator reads the control point from it.
        mAnimator = ValueAnimator.ofObject(new PointEvaluator(), data.mStartPoint, data.mEndPoint);
        mAnimator.setDuration(data.mDuration);
        mAnimator.setInterpolator(data.mInterpolator);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction already has the interpolator applied, and this is the value
                // passed to the scale and alpha listeners.
                mAnimationFraction = animation.getAnimatedFraction();
                mCurrentPoint = (Point) animation.getAnimatedValue();
                if (mLayout != null) {
                    mLayout.invalidateUI();
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsUnderAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsUnderAnimation = false;
                mAnimationFraction = 0f;
                mMatrix.reset();
                mPaint.setAlpha(255);
            }
        });
        mIsUnderAnimation = false;
    }

    private class PointEvaluator implements TypeEvaluator<Point> {

        @Override
        public Point evaluate(float fraction, Point startPoint, Point endPoint) {

            float x = calculateX(startPoint.x, mData.mControlPoint.x, endPoint.x, fraction);
            float y = calculateY(startPoint.y, mData.mControlPoint.y, endPoint.y, fraction);
            // Coordinates are truncated to whole pixels.
            return new Point((int) x, (int) y);
        }

    }

    // Quadratic Bezier curve through start, control and end coordinates
    private float calculateY(int sy, int cy, int ey, float t) {
        return (1 - t) * (1 - t) * sy + 2 * t * (1 - t) * cy + t * t * ey;
    }

    /**
     * Same formula as calculateY, e.g. t 0.5, sx 0, cx 100, ex 0 gives 0.25·0 + 0.5·100 + 0.25·0 =
     * 50.
     */
    private float calculateX(int sx, int cx, int ex, float t) {
        return (1 - t) * (1 - t) * sx + 2 * t * (1 - t) * cx + t * t * ex;
    }


    public static class CurveAnimationData {

        public Point mStartPoint;
        public Point mEndPoint;
        public Point mControlPoint;
        public Bitmap mBitmap;
        public long mDuration;
        /**
         * Used unless the builder supplies another interpolator.
         */
        public Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
        public ScaleListener mScaleListener;
        public AlphaListener mAlphaListener;

        public static class Builder {
            private CurveAnimationData curveAnimationData;

            public Builder() {
                curveAnimationData = new CurveAnimationData();
            }

            public Builder startPoint(Point point) {
                curveAnimationData.mStartPoint = point;
                return this;
            }

            public Builder endPoint(Point point) {
                curveAnimationData.mEndPoint = point;
                return this;
            }

            public Builder controlPoint(Point point) {
                curveAnimationData.mControlPoint = point;
                return this;
            }

            public Builder bitmap(Bitmap bitmap) {
                curveAnimationData.mBitmap = bitmap;
                return this;
            }

            public Builder duration(long duration) {
                curveAnimationData.mDuration = duration;
                return this;
            }

            public Builder interpolator(Interpolator interpolator) {
                curveAnimationData.mInterpolator = interpolator;
                return this;
            }

            public Builder scaleListener(ScaleListener listener) {
                curveAnimationData.mScaleListener = listener;
                return this;
            }

            public Builder alphaListener(AlphaListener listener) {
                curveAnimationData.mAlphaListener = listener;
                return this;
            }

            /**
             * Returns the builder's single instance, so later builder calls still change the
             * returned object.
             */
            public CurveAnimationData create() {
                return curveAnimationData;
            }
        }

        /**
         * Only points, bitmap and a duration of at least 100 ms are required. The interpolator and
         * both listeners are not checked, and the listeners are optional.
         */
        public static boolean checkDataValid(CurveAnimationData data) {
            return data.mStartPoint != null
                    && data.mEndPoint != null
                    && data.mControlPoint != null
                    && data.mBitmap != null
                    && data.mDuration >= 100;
        }
    }

    public interface ScaleListener {
        /**
         * Returns the uniform scale factor for the given interpolated fraction.
         */
        float scale(float fraction);
    }

    public interface AlphaListener {
        /**
         * Should return 0–1, since the result is multiplied by 255 for the paint alpha.
         */
        float alpha(float fraction);
    }
}
