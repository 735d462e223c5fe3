/*
 * An SVG image view that spins continuously while attached to a window. Attaching starts a
 * rotation animator, which is built once and reused, and detaching cancels it.
 */
package com.zalbemex.ping.videoplayer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import cn.elravo.svg.view.SVGImageView;

import ext.DensityUtil2;

public class LoadingView extends SVGImageView {

    /**
     * Null until the first startSpin call builds it, and kept afterwards, so stopSpin must check
     * for null.
     */
    public ObjectAnimator animator;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void startSpin() {
        if (animator == null) {
            // rotate around the centre of the 12dp icon
            float centerX = DensityUtil2.dp(getContext(), 12.0F) / 2;
            setPivotX(centerX);
            setPivotY(centerX);
            // The view turns from 0 to 359 degrees, one turn per second, and repeats until
            // cancelled.
            animator = ObjectAnimator.ofFloat(this, "rotation", 0, 359);
            animator.setDuration(1000);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        animator.start();
    }

    public final void stopSpin() {
        if (animator != null) {
            // After cancel, the view stays at its current angle, and the next startSpin runs again
            // from 0.
            animator.cancel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSpin();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSpin();
    }
}
