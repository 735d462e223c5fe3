/*
 * Slides a top view up and a bottom view down out of sight, and back again. Two 300 ms animators
 * run from 0 to 1 and blend translationY from the value captured at start. A state field (shown,
 * hidden, or bottom-only hidden) lets repeated calls return early instead of restarting
 * animations. The hidden distance is the setter's offset, or the view's measured height while that
 * offset is 0.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class TopAndBottomAnim {
    private View mTopView;
    private View mBottomView;

    private static final int STATE_SHOW = 1;
    private static final int STATE_HIDE = 0;
    private static final int STATE_HIDE_BOTTOM = 2;

    /**
     * Starts as shown, so the first call that does anything is hide or hideBottom.
     */
    private int state = STATE_SHOW;

    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;

    private float mStartTopOffsetY;
    private float mStartBottomOffsetY;

    /**
     * 0 means use the measured height, read again on every frame.
     */
    private int mTopOffsetY;
    private int mBottomOffsetY;

    public TopAndBottomAnim(View mTopView, View mBottomView) {
        this.mTopView = mTopView;
        this.mBottomView = mBottomView;
        init();
    }

    private void init() {
        showAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Moves from the captured start translation to 0. For example, a start of -120 at
                // fraction = 0.5 gives -60.
                float fraction = (float) animation.getAnimatedValue();
                // A top view already at 0, such as after hideBottom, is left untouched. The bottom
                // view is always driven.
                if (mTopView != null && mTopView.getTranslationY() != 0) {
                    mTopView.setTranslationY((mStartTopOffsetY - (mStartTopOffsetY * fraction)));
                }
                if (mBottomView != null) {
                    mBottomView.setTranslationY((mStartBottomOffsetY - (mStartBottomOffsetY * fraction)));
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

            // Cancelling a show snaps both views to their hidden offsets, or only the bottom view
            // when hiding the bottom. A hide that follows therefore starts from fully hidden.
            @Override
            public void onAnimationCancel(Animator animation) {
                // hideBottom sets its state before cancelling a show. That way this handler leaves
                // the top view where the show had moved it.
                if (mTopView != null && state != STATE_HIDE_BOTTOM) {
                    int topOffsetY = 0;
                    if (mTopOffsetY == 0) {
                        topOffsetY = mTopView.getMeasuredHeight();
                    } else {
                        topOffsetY = mTopOffsetY;
                    }
                    mTopView.setTranslationY(-topOffsetY);
                }
                if (mBottomView != null) {
                    int bottomOffsetY = 0;
                    if (mBottomOffsetY == 0) {
                        bottomOffsetY = mBottomView.getMeasuredHeight();
                    } else {
                        bottomOffsetY = mBottomOffsetY;
                    }
                    mBottomView.setTranslationY(bottomOffsetY);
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
                float fraction = (float) animation.getAnimatedValue();
                // In the bottom-only state this animator moves just the bottom view, so hide and
                // hideBottom share it.
                if (mTopView != null && state != STATE_HIDE_BOTTOM) {
                    int topOffsetY = 0;
                    if (mTopOffsetY == 0) {
                        topOffsetY = mTopView.getMeasuredHeight();
                    } else {
                        topOffsetY = mTopOffsetY;
                    }
                    // Moves from the start toward -offset. For example, start 0 with offset 120 at
                    // fraction = 0.5 gives -60.
                    mTopView.setTranslationY((mStartTopOffsetY + (-topOffsetY - mStartTopOffsetY) * fraction));
                }
                if (mBottomView != null) {
                    int bottomOffsetY = 0;
                    if (mBottomOffsetY == 0) {
                        bottomOffsetY = mBottomView.getMeasuredHeight();
                    } else {
                        bottomOffsetY = mBottomOffsetY;
                    }
                    // For example, with start 0 and offset 80, fraction 0.25 gives 20.
                    mBottomView.setTranslationY((mStartBottomOffsetY + (bottomOffsetY - mStartBottomOffsetY) * fraction));
                }
            }
        });
    }

    /**
     * Does nothing while a show runs or when already shown. A running hide is cancelled; it has no
     * cancel handler, so the views stay mid-way. For example, a hide cancelled at -60 with offset
     * 120 makes the show run from -60 to 0.
     */
    public void show() {
        if (showAnimator.isRunning()) {
            return;
        }
        if (state == STATE_SHOW) {
            return;
        }
        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        state = STATE_SHOW;
        updateStartY();
        showAnimator.start();
    }

    /**
     * Acts only from the shown state. The running show is cancelled while state is still shown, so
     * both views snap to their hidden offsets. Only after that is state switched and the start
     * positions captured.
     */
    public void hide() {
        if (hideAnimator.isRunning()) {
            return;
        }
        if (state != STATE_SHOW) {
            return;
        }
        if (showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        state = STATE_HIDE;
        updateStartY();
        hideAnimator.start();
    }

    /**
     * With a reset or a running show, the bottom view jumps to its hidden offset without
     * animating. The state is set first so the cancelled show leaves the top view alone. A reset
     * switches the state from any state, so a later show runs and brings the bottom view back.
     */
    public void hideBottom(boolean isReset) {
        if (showAnimator.isRunning() || isReset) {
            state = STATE_HIDE_BOTTOM;
            if (showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            if (mBottomView != null) {
                int bottomOffsetY = 0;
                if (mBottomOffsetY == 0) {
                    bottomOffsetY = mBottomView.getMeasuredHeight();
                } else {
                    bottomOffsetY = mBottomOffsetY;
                }
                mBottomView.setTranslationY(bottomOffsetY);
            }
            return;
        }

        if (hideAnimator.isRunning()) {
            return;
        }
        // Otherwise only a fully shown bar animates its bottom view away.
        if (state != STATE_SHOW) {
            return;
        }
        state = STATE_HIDE_BOTTOM;
        updateStartY();
        hideAnimator.start();
    }

    /**
     * Must run after state is set and before an animator starts, because both update listeners
     * read these starts. A null view keeps its old value.
     */
    private void updateStartY() {
        if (mTopView != null) {
            mStartTopOffsetY = mTopView.getTranslationY();
        }
        if (mBottomView != null) {
            mStartBottomOffsetY = mBottomView.getTranslationY();
        }
    }

    /**
     * Takes effect on the next frame, since the offset is read each update.
     */
    public void setTopOffsetY(int topOffsetY) {
        mTopOffsetY = topOffsetY;
    }

    public void setBottomOffsetY(int bottomOffsetY) {
        mBottomOffsetY = bottomOffsetY;
    }
}
