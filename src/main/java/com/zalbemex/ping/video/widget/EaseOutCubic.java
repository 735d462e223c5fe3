/*
 * Fixed CubicBezier easing curve whose four control values are set at construction.
 */
package com.zalbemex.ping.video.widget;

public class EaseOutCubic extends CubicBezier {

    public EaseOutCubic() {
        init(0.215, 0.610, 0.355, 1.000);
    }
}
