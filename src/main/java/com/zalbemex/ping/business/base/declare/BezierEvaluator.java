/*
 * Computes points along a quadratic or cubic Bézier curve for a PointF animation. evaluate applies
 * the same one-axis formula to x and then to y. It uses the quadratic formula while controlPoint2
 * is null and the cubic formula otherwise. The constructor sets only controlPoint1, so cubic mode
 * needs controlPoint2 assigned through its public field.
 */
package com.zalbemex.ping.business.base.declare;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Bezier 曲线计算
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    // 贝塞尔曲线的控制点
    public PointF controlPoint1;        // 三阶贝塞尔曲线的第一个控制点
    /**
     * Left null by the constructor; while it stays null, evaluate uses the quadratic formula with
     * controlPoint1 alone.
     */
    public PointF controlPoint2;        // 三阶贝塞尔曲线的第二个控制点

    public BezierEvaluator(PointF controlPoint1) {
        this.controlPoint1 = controlPoint1;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // A new PointF is built on each call, so points returned for different fractions are
        // separate objects.
        final PointF bezierPoint = new PointF();
        // 二阶贝塞尔曲线
        if (controlPoint2 == null) {
            bezierPoint.x = quadraticBezier(t, startValue.x, controlPoint1.x, endValue.x);
            bezierPoint.y = quadraticBezier(t, startValue.y, controlPoint1.y, endValue.y);
        } else {
            // 三阶贝塞尔曲线
            bezierPoint.x = cubicBezier(t, startValue.x, controlPoint1.x, controlPoint2.x, endValue.x);
            bezierPoint.y = cubicBezier(t, startValue.y, controlPoint1.y, controlPoint2.y, endValue.y);
        }
        return bezierPoint;
    }

    // 三阶贝塞尔曲线公式
    public static float cubicBezier(float t, float value0, float value1, float value2, float value3) {
        float ret = 0.0f;
        // Example: t = 0.5 with values 0, 0, 100, 100 gives 0 + 0 + 3·100·0.25·0.5 = 37.5, plus
        // 100·0.125 = 12.5, so 50; t = 0 returns value0 and t = 1 returns value3.
        ret = value0 * (1 - t) * (1 - t) * (1 - t)
                + 3 * value1 * t * (1 - t) * (1 - t)
                + 3 * value2 * t * t * (1 - t)
                + value3 * t * t * t;
        return ret;
    }

    // 二阶贝塞尔曲线公式
    public static float quadraticBezier(float t, float value0, float value1, float value2) {
        float ret = 0.0f;
        // Example: t = 0.5 with values 0, 100, 0 gives 0 + 2·0.5·0.5·100 + 0 = 50; t = 0 returns
        // value0 and t = 1 returns value2.
        ret = (1 - t) * (1 - t) * value0 + 2 * t * (1 - t) * value1 + t * t * value2;
        return ret;
    }
}
