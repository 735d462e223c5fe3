package com.norrirel.uikit.widget.imagezoom.easing;

/**
 * An easing curve: the value at a time between start and end over the duration.
 */
public interface Easing {
    double easeOut(double time, double start, double end, double duration);

    double easeIn(double time, double start, double end, double duration);

    double easeInOut(double time, double start, double end, double duration);
}
