package com.norrirel.uikit.widget.imagezoom.easing;

public class Cubic implements Easing {

    @Override
    public double easeOut(double time, double start, double change, double duration) {
        return change * ((time = time / duration - 1) * time * time + 1) + start;
    }

    @Override
    public double easeIn(double time, double start, double change, double duration) {
        return change * (time /= duration) * time * time + start;
    }

    @Override
    public double easeInOut(double time, double start, double change, double duration) {
        // time is rescaled to 0..2, so the first half reaches start + change/2 at the midpoint, and
        // the second half reaches start + change.
        if ((time /= duration / 2) < 1)
            return change / 2 * time * time * time + start;
        return change / 2 * ((time -= 2) * time * time + 2) + start;
    }

}
