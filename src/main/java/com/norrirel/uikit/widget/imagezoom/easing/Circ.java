package com.norrirel.uikit.widget.imagezoom.easing;

/**
 * Results go from start at time 0 to start + change at duration; time beyond duration yields NaN.
 */
public class Circ implements Easing {

    @Override
    public double easeOut(double time, double start, double change, double duration) {
        return change * Math.sqrt(1 - (time = time / duration - 1) * time) + start;
    }

    @Override
    public double easeIn(double time, double start, double change, double duration) {
        return -change * (Math.sqrt(1 - (time /= duration) * time) - 1) + start;
    }

    @Override
    public double easeInOut(double time, double start, double change, double duration) {
        if ((time /= duration / 2) < 1)
            return -change / 2 * (Math.sqrt(1 - time * time) - 1) + start;
        return change / 2 * (Math.sqrt(1 - (time -= 2) * time) + 1) + start;
    }

}
