/*
 * Turns a fling velocity into the distance it travels under a spline deceleration model, and turns
 * a distance back into the velocity that covers it. Both directions share one log term, scaled by
 * the system scroll friction and by a coefficient that depends on screen density.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

public class FlingCalculator {

    /**
     * log(0.78)/log(0.9) comes to about 2.358; the code also uses this value minus one, about
     * 1.358, as an exponent divisor.
     */
    public float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    public float scrollFriction = ViewConfiguration.getScrollFriction();
    public float physicalCoeff;

    public FlingCalculator(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // This grows with screen density, so the same pixel velocity travels fewer pixels on a
        // denser screen.
        float mPhysicalCoeff = displayMetrics.density
                * 160.0f
                * 386.0878f
                * 0.84f;

        physicalCoeff = mPhysicalCoeff;
    }

    public final Double getSplineDeceleration(int velocity) {
        // The sign of the velocity is dropped, so flings in either direction give the same value;
        // a velocity of 0 gives log(0), which is negative infinity.
        return Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * physicalCoeff));
    }

    public final Double getSplineFlingTime(Double splineDeceleration) {

        double decelMinusOne = decelerationRate - 1.0;

        // Inverts the distance formula: log(distance / (friction × coeff)) × (rate − 1) / rate
        // gives back the log term that produced that distance.
        return decelMinusOne * Math.log(splineDeceleration / (scrollFriction * physicalCoeff)) / decelerationRate;

    }

    public Double getSplineFlingDistance(int velocity) {

        double l = getSplineDeceleration(velocity);

        double decelMinusOne = decelerationRate - 1.0;

        // The exponent rate/(rate − 1) is about 1.74, so doubling the velocity multiplies the
        // distance by about 3.3.
        return scrollFriction * physicalCoeff * Math.exp(l * (decelerationRate / decelMinusOne));

    }

    public int getSplineVelocity(double splineFlingDistance) {

        // exp of the recovered log term, times friction × coeff / 0.35, undoes
        // getSplineDeceleration; the result is cut to an int and is never negative.
        return (int) Math.abs(Math.exp(getSplineFlingTime(splineFlingDistance)) * scrollFriction * physicalCoeff / 0.35f);

    }


}
