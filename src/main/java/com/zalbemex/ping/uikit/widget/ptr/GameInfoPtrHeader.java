/*
 * A pull-to-refresh header that switches among a pulling Lottie animation, a looping loading
 * animation and a success text as PtrUIHandler callbacks arrive. onFinishInflate looks up all
 * three child views by id, so it must run before any callback. animationEnded lets the pull
 * animation play only once per pull. showSuccessMessage replaces both animations with a message
 * that fades in.
 */
package com.zalbemex.ping.uikit.widget.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrirel.uikit.widget.ptr.PtrFrameLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

import ptrhandler.PtrUIHandler;
import ptrindicator.PtrIndicator;

public class GameInfoPtrHeader extends FrameLayout implements PtrUIHandler {

    public RTLottieAnimationView loadingView;   // 刷新中
    public RTLottieAnimationView pullingView;  // 下拉刷新
    public TextView successText;

    /**
     * Becomes true when the pull animation finishes. It is cleared on refresh completion and on
     * reset.
     */
    public boolean animationEnded;

    public GameInfoPtrHeader(Context context) {
        super(context);
        initView();
    }

    public GameInfoPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInfoPtrHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadingView = findViewById(R.id.lt_loading);
        pullingView = findViewById(R.id.lt_pulling);
        // A repeat count of -1 keeps the loading animation looping until it is cancelled in
        // onUIReset or showSuccessMessage.
        loadingView.setRepeatCount(-1);
        successText = findViewById(R.id.tv_success);
        successText.setVisibility(View.GONE);
    }

    /**
     * 重置下拉刷新头部动画状态.
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        animationEnded = false;
    }

    /**
     * 开始进行下拉刷新动画.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        pullingView.setVisibility(View.VISIBLE);
        successText.setVisibility(View.GONE);
    }

    /**
     * 开始刷新回调.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        pullingView.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.cancelAnimation();
        loadingView.playAnimation();
    }

    /**
     * 刷新完成回调.
     */
    @Override
    public void onUIRefreshFinish(PtrFrameLayout frame, boolean isHeaderShow) {
        if (isHeaderShow) {
            // Scrolls back immediately after finishing, with no delay.
            frame.tryScrollBackToTopAfterComplete();
        }
    }

    /**
     * 重置下拉刷新控件.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        pullingView.setProgress(0);
        pullingView.setVisibility(View.VISIBLE);
        pullingView.cancelAnimation();
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);

        animationEnded = false;
    }

    /**
     * 下拉超过阈值时播放一次下拉动画
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Plays once the current percent passes 0.75, but only while the pulling view is shown,
        // idle and has not already finished this pull. A reading of 0.8 on a fresh pull starts it.
        if (!animationEnded && ptrIndicator.getCurrentPercent() > 0.75f && pullingView.getVisibility() == View.VISIBLE && !pullingView.isAnimating()) {
            pullingView.playAnimation();
            pullingView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once set, later position changes in the same pull do not replay the
                    // animation.
                    animationEnded = true;
                }
            });
        }
    }

    public void showSuccessMessage(String message) {
        // Only successText is checked. The animation views are looked up in the same
        // onFinishInflate pass.
        if (successText != null) {
            loadingView.cancelAnimation();
            loadingView.setVisibility(View.GONE);
            pullingView.cancelAnimation();
            pullingView.setVisibility(View.GONE);
            // Alpha is set to 0 before the text becomes visible so it does not flash, and then
            // fades to 1 over 240 ms.
            successText.setAlpha(0);
            successText.setVisibility(View.VISIBLE);
            successText.setText(message);
            ObjectAnimator.ofFloat(successText, "alpha", 0, 1).setDuration(240).start();
        }
    }
}
