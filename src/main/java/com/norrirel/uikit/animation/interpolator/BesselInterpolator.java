/*
 * Turns animation progress into a value read from a table of evenly spaced curve samples,
 * interpolating linearly between neighbours; subclasses only supply the table, which the
 * constructor reads once.
 */
package com.norrirel.uikit.animation.interpolator;

import android.view.animation.Interpolator;

public abstract class BesselInterpolator implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    abstract float[] getBesselArray();

    public BesselInterpolator() {
        mValues = getBesselArray();
        // The table needs at least two entries, because N entries give N-1 equal steps.
        mStepSize = 1.0f / (mValues.length - 1);
    }

    @Override
    public float getInterpolation(float progress) {
        if (progress >= 1.0f) {
            return 1.0f;
        } else if (progress <= 0.0f) {
            return 0.0f;
        } else {
            int lastFloorIndex = mValues.length - 2;
            // The clamp keeps stepIndex+1 inside the table. With 5 entries, progress 0.6 gives
            // index 2 and stepRatio 0.4, so the result lies 40% of the way from entry 2 to entry
            // 3.
            int stepIndex = Math.min((int) (progress * (mValues.length - 1)), lastFloorIndex);

            float floor = stepIndex * mStepSize;
            float deltaBetweenProgressAndFloor = progress - floor;
            float stepRatio = deltaBetweenProgressAndFloor / mStepSize;

            float floorValue = mValues[stepIndex];
            float floorUpValue = mValues[stepIndex + 1];
            float deltaBetweenFloorValues = floorUpValue - floorValue;

            return floorValue + deltaBetweenFloorValues * (stepRatio);
        }
    }
}
