/*
 * Gives a view a gyroscope-driven parallax. The view is enlarged by a margin on every side and
 * shifted back by that margin. Each gyroscope event then adds to an offset clamped to the margin,
 * and a short linear animation moves the view toward the new position. start binds the view,
 * creates the animation helper and registers the listener, and stop unregisters and cancels. The
 * helper keeps where the last animation stopped, so each new target is approached from the view's
 * current position.
 */
package com.norrirel.uikit.sensor;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.norrirel.uikit.tool.ViewUtils;

public class SensorImageUtil implements SensorEventListener {
    public static final float TRANSFORM_FACTOR = 0.01f;
    /**
     * Scales each gyroscope reading into pixels of offset per event, as a fraction of the margin.
     */
    private float mTransformFactor = 0.099999994f;
    private int mShiftDistancePX;
    private float mCurrentShiftX;
    private float mCurrentShiftY;
    private int mViewWidth;
    private int mViewHeight;

    private SensorManager mSensorManager;
    /**
     * 跟随屏幕移动的View
     */
    private View mParallelView;

    public SensorImageUtil(View parallelView) {
        mParallelView = parallelView;
        bindView();
    }

    protected ProgressAnimProxy mProgressAnimProxy;

    public void start() {
        if (mParallelView != null) {
            bindView();
            mProgressAnimProxy = new ProgressAnimProxy();
            // This matches the position bindView just set, so the first animation starts where the
            // view already is.
            mProgressAnimProxy.setSrcShift(-mShiftDistancePX, -mShiftDistancePX);
            mSensorManager = (SensorManager) (mParallelView.getContext()).getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * Calling this again does not grow the view, because the size comes from the stored original
     * size and the position is reset to minus the margin. Example: with a 140 px margin, a
     * 1080x1920 view becomes 1360x2200 and is placed at (-140,-140).
     */
    private void bindView() {
        if (mParallelView != null) {
            // The size before enlarging is kept from the first call, so later calls reuse it.
            if (mViewWidth == 0 || mViewHeight == 0) {
                this.mViewWidth = this.mParallelView.getWidth();
                this.mViewHeight = this.mParallelView.getHeight();
            }
            if (mViewWidth == 0 || mViewHeight == 0) {
                Point point = ViewUtils.getScreenProperties(mParallelView.getContext());
                mViewWidth = point.x;
                mViewHeight = point.y;
            }
            ViewGroup.LayoutParams lp = this.mParallelView.getLayoutParams();
            mShiftDistancePX = ViewUtils.dpToPxInt(mParallelView.getContext(), 70f);
            this.mParallelView.setX(-mShiftDistancePX);
            this.mParallelView.setY(-mShiftDistancePX);
            lp.width = mViewWidth + 2 * mShiftDistancePX;
            lp.height = mViewHeight + 2 * mShiftDistancePX;
            this.mParallelView.setLayoutParams(lp);
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive before start has created the helper are ignored.
        if (event.sensor.getType() != Sensor.TYPE_GYROSCOPE || mProgressAnimProxy == null) {
            return;
        }
        // rotation about the device's y axis moves the view horizontally, about x vertically
        float x = -event.values[1];
        float y = -event.values[0];

        // Readings add up, so holding the device tilted keeps moving the view until the clamp
        // stops it. Example with a 140 px margin: a rate of 1.0 on the y axis moves the X offset
        // by about -14 px.
        mCurrentShiftX += (x * mShiftDistancePX * mTransformFactor);
        mCurrentShiftY += (y * mShiftDistancePX * mTransformFactor);
        float currentShiftXAbs = Math.abs(mCurrentShiftX);
        // Clamping the offset to plus or minus the margin keeps the target position between -2
        // times the margin and 0, so the enlarged view still covers its original area.
        if (currentShiftXAbs > mShiftDistancePX) {
            mCurrentShiftX = mCurrentShiftX < 0 ? -mShiftDistancePX : mShiftDistancePX;
        }
        float currentShiftYAbs = Math.abs(mCurrentShiftY);
        if (currentShiftYAbs > mShiftDistancePX) {
            mCurrentShiftY = mCurrentShiftY < 0 ? -mShiftDistancePX : mShiftDistancePX;
        }
        // Subtracting the margin turns the offset into a view position around the resting spot.
        mProgressAnimProxy.start(mCurrentShiftX - mShiftDistancePX, mCurrentShiftY - mShiftDistancePX);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Cancelling records the current position in the helper, so the view stays where it is instead
     * of jumping.
     */
    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }

        if (mProgressAnimProxy != null) {
            mProgressAnimProxy.cancel();
        }
    }


    class ProgressAnimProxy {
        float dstShiftX = 0f;
        float dstShiftY = 0f;
        float srcShiftX = 0f;
        float srcShiftY = 0f;
        float curShiftX = 0f;
        float curShiftY = 0f;

        ValueAnimator progressAnimator;

        public ProgressAnimProxy() {
            // Each new target gets a fresh 300 ms linear run from the recorded start to the
            // target.
            progressAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animVal = (float) animation.getAnimatedValue();
                    curShiftX = srcShiftX + (dstShiftX - srcShiftX) * animVal;
                    curShiftY = srcShiftY + (dstShiftY - srcShiftY) * animVal;
                    mParallelView.setX(curShiftX);
                    mParallelView.setY(curShiftY);
                }
            });
            progressAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                /**
                 * 结束时记录当前值
                 */
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Setting both source and target to the point reached means the next run
                    // starts from where the view is now.
                    srcShiftX = curShiftX;
                    srcShiftY = curShiftY;
                    dstShiftX = curShiftX;
                    dstShiftY = curShiftY;
                }

                /**
                 * 被{@link ValueAnimator#cancel()}会执行
                 */
                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled run records its position in the same way as a finished one.
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        public void start(float dx, float dy) {
            //取消之前的动画重新设置目标值并开启
            if (progressAnimator.isRunning()) {
                // The cancel must come first, so that the stopped position becomes the new source
                // before the target is replaced. Without it, the restarted run would make the view
                // jump back to the old source.
                progressAnimator.cancel();
            }
            this.dstShiftX = dx;
            this.dstShiftY = dy;
            progressAnimator.start();
        }

        public void cancel() {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
        }

        public boolean isRunning() {
            return progressAnimator.isRunning();
        }

        public void setDuration(long duration) {
            progressAnimator.setDuration(duration);
        }

        /**
         * 设置动画起始态，此接口存在直接状态跳变
         */
        public void setSrcShift(float srcShiftX, float srcShiftY) {
            this.srcShiftX = srcShiftX;
            this.srcShiftY = srcShiftY;
        }
    }
}
