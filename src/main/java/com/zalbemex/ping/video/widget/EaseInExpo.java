/*
 * Fixed CubicBezier easing curve whose four control values are set at construction.
 */
package com.zalbemex.ping.video.widget;

public class EaseInExpo extends CubicBezier {

    public EaseInExpo() {
        init(0.95, 0.050, 0.795, 0.035);
    }
}
