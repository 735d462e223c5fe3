package com.norrirel.uikit.widget.imagezoom.easing;

/**
 * An easing curve: the value at a time, going from start to start + change over the duration.
 */
public interface Easing {
    double easeOut(double time, double start, double change, double duration);

    double easeIn(double time, double start, double change, double duration);

    double easeInOut(double time, double start, double change, double duration);
}
