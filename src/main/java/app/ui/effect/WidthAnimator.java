package app.ui.effect;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's layout width.
 */
public final class WidthAnimator {

    private WidthAnimator() {
    }

    /**
     * Moves the width of view from fromWidth to toWidth (px) over duration ms.
     */
    public static void animate(final View view, long duration, int fromWidth, int toWidth) {
        ValueAnimator animator = ValueAnimator.ofInt(fromWidth, toWidth);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
