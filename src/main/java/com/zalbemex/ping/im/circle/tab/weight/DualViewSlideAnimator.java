/*
 * Slides a top view up and a bottom view down out of their places, and brings them back, using two
 * 300 ms eased animators that run from 0 to 1. Before starting, show and hide each cancel the
 * other animator, change state and save the views' current offsets, so every animation begins from
 * wherever the views actually are. Offsets are taken from topHeight and bottomHeight, or from the
 * measured heights while those are 0. show acts from any state except 1; hide acts only from state
 * 1.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class DualViewSlideAnimator {

    /**
     * Starts at 1, so show does nothing until hide has run at least once.
     */
    public int state = 1;//1-展开 0-收起 2-顶部不动

    public View topView;
    public View bottomView;
    /**
     * Offsets captured by saveTranslations right before an animation starts; both update listeners
     * interpolate away from these values.
     */
    public float topTranslation = 0;
    public float bottomTranslation = 0;

    //顶部view必须有高度，非matchParent
    public int topHeight;

    //底部view必须有高度，非matchParent
    public int bottomHeight;

    /**
     * While this is 0, the bottom view's measured height is used instead, so a view not yet
     * measured gets no offset at all.
     */
    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    public DualViewSlideAnimator(View topView, View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;

        initAnimators();
    }

    public void show() {
        if (showAnimator.isRunning()) {
            return;
        }

        if (state == 1)
            return;

        // Cancelling hide part way leaves the views partly moved; saveTranslations then records
        // that spot so show continues from there instead of jumping.
        if(hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }

        state = 1;
        saveTranslations();
        showAnimator.start();

    }

    public final void initAnimators() {

        showAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(300);

        showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float value = (float) animation.getAnimatedValue();

                // A top view already at offset 0 is left alone. Example: topTranslation -120 gives
                // -60 at value 0.5 and 0 at value 1.
                if (topView != null && topView.getTranslationY() != 0) {
                    topView.setTranslationY(topTranslation - topTranslation * value);
                }
                if (bottomView != null) {
                    bottomView.setTranslationY(bottomTranslation - bottomTranslation * value);
                }


            }
        });

        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // hide cancels a running show, so both views first snap to their fully hidden offsets.
            // hide's saveTranslations then reads exactly those offsets, and the hide animation
            // keeps the views there instead of easing out.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (topView != null) {
                    int height = topHeight == 0 ? topView.getMeasuredHeight() : topHeight;
                    topView.setTranslationY(-height);
                }
                if (bottomView != null) {
                    int height = bottomHeight == 0 ? bottomView.getMeasuredHeight() : bottomHeight;
                    bottomView.setTranslationY(height);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        hideAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(300);

        hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float value = (float) animation.getAnimatedValue();

                // The top view is skipped while state is 2; only the bottom view moves then.
                if (topView != null && state != 2) {
                    int height = topHeight == 0 ? topView.getMeasuredHeight() : topHeight;
                    // Example: with a height of 200 and topTranslation -50, the top view sits at
                    // -50 at value 0, -125 at value 0.5 and -200 at value 1, fully above its
                    // place.
                    topView.setTranslationY(topTranslation + (-height - topTranslation) * value);

                }
                if (bottomView != null) {
                    int height = bottomHeight == 0 ? bottomView.getMeasuredHeight() : bottomHeight;
                    // The bottom view moves toward plus its height, the opposite way from the top
                    // view, so it ends below its place.
                    bottomView.setTranslationY(bottomTranslation + (height - bottomTranslation) * value);

                }
            }
        });
    }

    /**
     * Called just before each start so the interpolation begins from the views' current offsets.
     */
    public final void saveTranslations() {
        if (topView != null) {
            topTranslation = topView.getTranslationY();
        }

        if (bottomView != null) {
            bottomTranslation = bottomView.getTranslationY();
        }
    }


    public void hide() {

        if (hideAnimator.isRunning()) {
            return;
        }

        // From state 0 or 2 hide does nothing, and a second hide during a running one returns
        // early above.
        if (state == 1) {
            if (showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            state = 0;
            saveTranslations();
            hideAnimator.start();
        }

    }
}
