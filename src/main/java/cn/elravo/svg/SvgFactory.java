package cn.elravo.svg;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Makes the SVG library's drawables: a one-colour drawable, and a background that shows its second
 * drawable while pressed and its first otherwise.
 */
public interface SvgFactory {

    static SvgDrawable create(int color) {
        return new SvgDrawable(color);
    }

    static Drawable combine(Drawable normal, Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
