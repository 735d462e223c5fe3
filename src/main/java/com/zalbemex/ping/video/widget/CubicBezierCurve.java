package com.zalbemex.ping.video.widget;

/**
 * An easing curve: maps animation progress x in [0, 1] to eased progress.
 */
public interface CubicBezierCurve {

    float solve(float x);
}
