package com.zalbemex.ping.video.widget;

/**
 * A CSS-style cubic-bezier easing from (0,0) to (1,1) through control points (x1,y1) and (x2,y2).
 * Until init is called it is the CSS "ease" curve (0.25, 0.1, 0.25, 1).
 */
public class CubicBezier implements CubicBezierCurve {

    private double ax, bx, cx, ay, by, cy;

    public CubicBezier() {
        init(0.25, 0.1, 0.25, 1.0);
    }

    protected void init(double x1, double y1, double x2, double y2) {
        cx = 3 * x1;
        bx = 3 * (x2 - x1) - cx;
        ax = 1 - cx - bx;
        cy = 3 * y1;
        by = 3 * (y2 - y1) - cy;
        ay = 1 - cy - by;
    }

    @Override
    public float solve(float x) {
        return (float) curveY(curveT(x));
    }

    private double curveX(double t) {
        return ((ax * t + bx) * t + cx) * t;
    }

    private double curveY(double t) {
        return ((ay * t + by) * t + cy) * t;
    }

    /**
     * The t at which the curve's x equals the given x, by bisection (x grows with t on [0, 1]).
     */
    private double curveT(double x) {
        double lo = 0, hi = 1, t = x;
        for (int i = 0; i < 50; i++) {
            double diff = curveX(t) - x;
            if (Math.abs(diff) < 1e-6) {
                break;
            }
            if (diff > 0) {
                hi = t;
            } else {
                lo = t;
            }
            t = (lo + hi) / 2;
        }
        return t;
    }
}
