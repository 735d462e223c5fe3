/*
 * Shows a percentage with two decimals that counts toward each new target over an animation. The
 * animator runs a fraction from 0 to 1, and updateText interpolates between startProgress and
 * targetProgress. When a run ends or is cancelled, startProgress moves to the target so that the
 * next run begins there. setProgressWithoutAnim sets both ends directly.
 */
package com.norrirel.uikit.widget.download;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.FloatRange;

import com.norrirel.uikit.widget.NGTextView;

import java.util.Locale;

public class ProgressTextView extends NGTextView {
    public float startProgress;
    public float targetProgress;
    public float displayProgress;
    public ValueAnimator animator;

    public ProgressTextView(Context context) {
        super(context);
        setupAnimator();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimator();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAnimator();
    }

    public final void setupAnimator() {
        // Runs for 1500 ms by default; setAnimDuration changes this.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                updateText(fraction);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startProgress = targetProgress;
                updateText(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                startProgress = targetProgress;
                updateText(1f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public final void updateText(float fraction) {
        displayProgress = startProgress + (targetProgress - startProgress) * fraction;
        // E.g. 42.5 shows as "42.50%"; the fixed locale keeps the dot as the decimal separator.
        setText(String.format(Locale.CHINA, "%.2f%%", displayProgress));
    }

    public void setProgress(@FloatRange(from = 0, to = 100) float progress) {
        if (animator.isRunning()) {
            // The shown value is captured before cancel because the cancel listener jumps
            // startProgress and the text to the old target. Restoring the captured value lets the
            // new run continue from where the text was.
            float reached = displayProgress;
            animator.cancel();
            startProgress = reached;
        }
        this.targetProgress = progress;
        // A lower target is raised to the start, so this method never makes the number count down.
        if (this.targetProgress < startProgress) {
            this.targetProgress = startProgress;
        }
        animator.start();
    }

    public void setProgressWithoutAnim(@FloatRange(from = 0, to = 100) float progress) {
        this.targetProgress = progress;
        this.startProgress = progress;
        updateText(1f);
    }

    public void setAnimDuration(long duration) {
        animator.setDuration(duration);
    }
}
