/*
 * Plain parameter holder for one blur: target width and height, radius defaulting to 15, sampling
 * to 1, and color to 0.
 */
package com.zalbemex.ping.uikit.widget.blur;

public class BlurFactor {

    public static final int DEFAULT_RADIUS = 15;
    public static final int DEFAULT_SAMPLING = 1;

    public int width;
    public int height;
    public int radius = DEFAULT_RADIUS;
    public int sampling = DEFAULT_SAMPLING;
    public int color = 0;

}
