/*
 * Slides a top view up and a bottom view down out of sight, and back to zero offset, with two 300
 * ms eased animators running from 0 to 1. hide and show flip state, cancel the opposite animator
 * and snapshot the current offsets, so each animation starts from where the views are, even
 * mid-slide. Hidden offsets use the configured bar heights, or the measured heights when those are
 * 0.
 */
package app.viewanim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ViewSlideAnimator {

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public View topView;
    public View bottomView;

    /**
     * 1 means shown and 0 hidden; the hide update also checks for 2, which leaves the top view in
     * place.
     */
    public int state = 1;
    public int topBarHeight;
    public int bottomBarHeight;
    public float topStartY;
    public float bottomStartY;

    public ViewSlideAnimator(View top, View bottom) {
        this.topView = top;
        this.bottomView = bottom;
        initAnimators();
    }

    /**
     * Repeat calls while hiding or already hidden do nothing.
     */
    public void hide() {
        if (hideAnimator.isRunning() || state != 1)
            return;

        if (showAnimator.isRunning())
            showAnimator.cancel();

        state = 0;
        saveTranslations();
        hideAnimator.start();
    }

    public final void initAnimators() {
        showAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (topView != null && topView.getTranslationY() != 0) {
                    // Moves from the saved offset to 0: a start of -120 is -60 at value 0.5. A top
                    // view already at 0 is not touched.
                    topView.setTranslationY(topStartY - topStartY * value);
                }
                if (bottomView != null) {
                    bottomView.setTranslationY(bottomStartY - bottomStartY * value);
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

            @Override
            public void onAnimationCancel(Animator animation) {
                // Snaps both views fully out of sight; in this class a running show is cancelled
                // only from hide.
                if (topView != null) {
                    int height = topBarHeight == 0 ? topView.getMeasuredHeight() : topBarHeight;
                    topView.setTranslationY(-(height));
                }
                if (bottomView != null) {
                    int height = bottomBarHeight == 0 ? bottomView.getMeasuredHeight() : bottomBarHeight;
                    bottomView.setTranslationY(height);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        hideAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (topView != null && state != 2) {
                    int h = topBarHeight == 0 ? topView.getMeasuredHeight() : topBarHeight;
                    // Moves from the saved offset to minus the height: start 0 and height 120 give
                    // -60 at value 0.5. The bottom view goes to plus its height.
                    topView.setTranslationY(topStartY + (-h - topStartY) * value);
                }
                if (bottomView != null) {
                    int h = bottomBarHeight == 0 ? bottomView.getMeasuredHeight() : bottomBarHeight;
                    bottomView.setTranslationY(bottomStartY + (h - bottomStartY) * value);
                }
            }
        });
    }

    public void show() {
        if (showAnimator.isRunning() || state == 1)
            return;

        // The hide animator has no cancel listener, so the views stay where it stopped, and that
        // point becomes the start of the show.
        if (hideAnimator.isRunning())
            hideAnimator.cancel();

        state = 1;
        saveTranslations();
        showAnimator.start();
    }

    public final void saveTranslations() {
        if (topView != null) {
            topStartY = topView.getTranslationY();
        }
        if (bottomView != null) {
            bottomStartY = bottomView.getTranslationY();
        }
    }

    /**
     * A value of 0 falls back to the view's measured height.
     */
    public void setBottomBarHeight(int bottomBarHeightPx) {
        this.bottomBarHeight = bottomBarHeightPx;
    }
}
