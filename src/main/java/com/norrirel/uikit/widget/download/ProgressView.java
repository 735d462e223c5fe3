/*
 * Draws a horizontal bar whose left part, in the progress color, covers
 * currentProgress/maxProgress of the width, with the rest in the background color. One linear
 * animator is reused and runs a fraction from 0 to 1. applyFraction interpolates currentProgress
 * between startProgress and targetProgress and redraws. The end and cancel listeners move
 * startProgress to the target, so each run starts from the previous target. Both progress setters
 * take the absolute value of their input.
 */
package com.norrirel.uikit.widget.download;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 下载进度背景条（靠有颜色块来指示下载进度）
 */
public class ProgressView extends View {

    /*进度条背景色，默认灰色*/
    @ColorInt
    public int backgroundColor = Color.rgb(230, 230, 230);
    /*下载进度色，默认黄色*/
    @ColorInt
    public int progressColor = Color.rgb(255, 212, 0);
    /*最大进度，默认为100*/
    public float maxProgress = 100f;
    /**
     * Value actually drawn, which lies between startProgress and targetProgress while animating.
     */
    public float currentProgress;

    public float startProgress;
    public float targetProgress;
    public Paint paint;
    public ValueAnimator animator;

    public ProgressView(Context context) {
        super(context);
        init(null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(@Nullable AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                applyFraction(fraction);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startProgress = targetProgress;
                applyFraction(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                startProgress = targetProgress;
                applyFraction(1f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public final void applyFraction(float fraction) {
        // E.g. start 20, target 60 and fraction 0.25 give 30.
        currentProgress = startProgress + (targetProgress - startProgress) * fraction;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        // E.g. width 200 and progress 25 of 100 give 50 px of progress color and 150 px of
        // background. Above the max, progressW exceeds w and only the progress part is drawn.
        float progressW = w * (currentProgress / maxProgress);
        if (progressW > 0) {
            paint.setColor(progressColor);
            canvas.drawRect(0, 0, progressW, h, paint);
        }
        if (progressW < w) {
            paint.setColor(backgroundColor);
            canvas.drawRect(progressW, 0, w, h, paint);
        }
    }

    /**
     * 设置进度条的背景色
     */
    public void setBackgroundProgressColor(@ColorInt int color) {
        backgroundColor = color;
        invalidate();
    }

    /**
     * 设置进度条的下载进度色
     */
    public void setProgressColor(@ColorInt int color) {
        progressColor = color;
        invalidate();
    }

    /**
     * 设置最大进度
     */
    public void setMaxProgress(float max) {
        max = Math.abs(max);
        maxProgress = max;
        //目标进度超过最大进度时，将其限制为最大进度
        if (targetProgress > max) {
            targetProgress = max;
        }
    }

    /**
     * 更新下载进度，自带动画逻辑
     */
    public void setProgress(float progress) {
        if (animator.isRunning()) {
            // Cancelling runs the cancel listener, which jumps the bar to the old target and makes
            // that target the new start.
            animator.cancel();
        }
        progress = Math.abs(progress);
        // Targets above the max are clamped, so the bar stops when full.
        if (progress > maxProgress) {
            targetProgress = maxProgress;
        } else {
            targetProgress = progress;
        }
        // Restarts from fraction 0. Unlike ProgressTextView, a lower target is allowed here, so
        // the bar can animate backwards.
        animator.start();
    }

    /**
     * 更新下载进度，不带动画
     */
    public void setProgressWithoutAnim(float progress) {
        if (animator.isRunning()) {
            animator.cancel();
        }
        // Unlike setProgress, this value is not clamped to maxProgress.
        progress = Math.abs(progress);
        startProgress = targetProgress = progress;
        currentProgress = progress;
        invalidate();
    }

    /**
     * 设置动画时长
     */
    public void setAnimDuration(long duration) {
        animator.setDuration(duration);
    }

}
