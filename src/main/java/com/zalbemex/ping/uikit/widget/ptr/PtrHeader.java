/*
 * A pull-to-refresh header that scrubs a pulling Lottie animation in step with the pull distance.
 * During a refresh it swaps that for a looping loading animation. On completion both animations
 * fade out over 50 ms, and the frame scrolls back one second after finishing. Reset restores
 * visibility and full alpha for the next pull. onFinishInflate must have found both child views
 * before any callback runs.
 */
package com.zalbemex.ping.uikit.widget.ptr;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.norrirel.uikit.widget.ptr.PtrFrameLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

import ptrhandler.PtrUIHandler;
import ptrindicator.PtrIndicator;
import ext.DensityUtil2;

public class PtrHeader extends FrameLayout implements PtrUIHandler {

    public RTLottieAnimationView loadingView;   // 刷新中
    public RTLottieAnimationView pullingView;  // 下拉刷新

    public PtrHeader(Context context) {
        super(context);
        initView();
    }

    public PtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PtrHeader(Context context, AttributeSet attrs, int defStyle) {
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
        loadingView.setRepeatCount(-1);
    }

    /**
     * 重置下拉刷新头部动画状态.
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // hide 动画
        loadingView.cancelAnimation();
        pullingView.cancelAnimation();
        // Only views that are currently shown fade. Their alpha stays at 0 until onUIReset
        // restores it.
        if (pullingView.getVisibility() == VISIBLE) {
            ObjectAnimator.ofFloat(pullingView, "alpha", 1, 0).setDuration(50).start();
        }
        if (loadingView.getVisibility() == VISIBLE) {
            ObjectAnimator.ofFloat(loadingView, "alpha", 1, 0).setDuration(50).start();
        }
    }

    /**
     * 开始进行下拉刷新动画.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    /**
     * 开始刷新回调.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        pullingView.setVisibility(View.GONE);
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
            // 1秒后自动隐藏
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    frame.tryScrollBackToTopAfterComplete();
                }
            }, 1000);//1S
        }
    }

    /**
     * 重置下拉刷新控件.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        pullingView.setProgress(0);
        pullingView.setVisibility(View.VISIBLE);
        // Needed because the completion fade leaves the pulling view at alpha 0.
        pullingView.setAlpha(1);
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        loadingView.setAlpha(1);
    }

    /**
     * 按下拉距离更新下拉动画进度
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Restored on every move in case a completion fade left the view transparent.
        pullingView.setAlpha(1);
        // Progress is the pull distance divided by 50 dp in pixels. At a density of 2 that is 100
        // px, so a 50 px pull gives 0.5, and pulls longer than 50 dp give values above 1.
        pullingView.setProgress(ptrIndicator.getCurrentPosY() * 1.0f / (DensityUtil2.dpToPx(getContext(), 50)));
    }

}
