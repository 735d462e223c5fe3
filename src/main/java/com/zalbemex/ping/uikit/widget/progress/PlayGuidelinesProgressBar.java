/*
 * Shows a game download's progress through a GuidelineView and animates it toward each newly
 * reported rate. A download view proxy is built in init with this view as its
 * DownloadStateListener, and its onCreate and onDestroyed follow this view's window attach and
 * detach. setDownloadState picks where the next animation starts for each status and hands the
 * guideline view to DensityUtil2.setBackground. setProgress sets where it ends. The inner
 * ProgressAnimator blends linearly from startProgress to targetProgress and pushes every value to
 * guidelineView and onProgressUpdated. Rates are divided by 100, so a rate of 40 becomes 0.4.
 */
package com.zalbemex.ping.uikit.widget.progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;

import guideline.GuidelineView;
import service.ServiceLocator;
import ext.DensityUtil2;

public class PlayGuidelinesProgressBar extends FrameLayout implements DownloadStateListener {

    public ProgressAnimator progressAnimator;
    public GuidelineView guidelineView;
    public DownloadViewProxy2 downloadViewProxy;

    public PlayGuidelinesProgressBar(@NonNull Context context) {
        super(context);
        init();
    }

    public PlayGuidelinesProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayGuidelinesProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor. The guideline view is created before the animator, whose
     * callbacks draw into it.
     */
    public void init() {
        downloadViewProxy = ServiceLocator.get(GameDownloadApi.class).createDownloadViewProxy(this);
        guidelineView = new GuidelineView();
        progressAnimator = new ProgressAnimator();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (downloadViewProxy != null) {
            downloadViewProxy.onCreate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (downloadViewProxy != null) {
            downloadViewProxy.onDestroyed();
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData gameData, boolean fromOnBindViewHolder, int bindViewHolderType) {
        if (gameData == null) {
            return;
        }
        // Statuses 1 and 3 clear the bar but install no background. Statuses 10, 11 and 16 move
        // the start point only on live updates, not on rebinds. Statuses 12 and 32 also end a
        // running animation when rebound.
        int status = gameData.status;
        GuidelineView view = null;
        switch (status) {
            case 1:
            case 3:
                guidelineView.setProgress(0.0f);
                break;
            case 10:
            case 11:
                view = guidelineView;
                if (!fromOnBindViewHolder) {
                    // Stores the start point without drawing it. For example, a rate of 40 makes
                    // the next animation begin at 0.4.
                    progressAnimator.resetStartProgress(gameData.progressRate / 100.0f);
                }
                break;
            case 12:
            case 32:
                view = guidelineView;
                if (!fromOnBindViewHolder) {
                    progressAnimator.resetStartProgress(gameData.progressRate / 100.0f);
                } else {
                    // end() jumps the animator to its final fraction of 1, so the bar lands on
                    // targetProgress, and onAnimationEnd then folds start and target into it.
                    progressAnimator.finishAnimation();
                }
                break;
            case 16:
                view = guidelineView;
                if (!fromOnBindViewHolder) {
                    progressAnimator.resetStartProgress(gameData.progressRate / 100.0f);
                }
                break;
            default:
                break;
        }
        // Only statuses 10, 11, 12, 16 and 32 set view, so every other status leaves the
        // background as it was.
        if (view != null) {
            DensityUtil2.setBackground(this, view);
        }
    }

    @Override
    public void setProgress(DownloadGameUIData gameData) {
        if (gameData != null) {
            // On status 16, when the drawn bar is at exactly 0, the start point is first drawn at
            // the reported rate so the bar does not animate up from empty. With a rate of 60 the
            // start becomes 0.6. The target is then 0.6, which is not above the start, so the bar
            // stays there without animating.
            if (gameData.status == 16 && progressAnimator.getGuidelineValue() == 0) {
                progressAnimator.setStartProgress(gameData.progressRate / 100.0f);
            }
            progressAnimator.setTargetProgress(gameData.progressRate / 100.0f);
        }
    }

    /**
     * 下载进度更新时的处理
     */
    public void onProgressUpdated(int status, float progress) {
    }

    /**
     * 禁止下载
     */
    @Override
    public void setDisableDownload() {
    }

    public void setGameInfo(GameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }
        downloadViewProxy.bindGameInfo(gameInfo, gameInfo.reservationInfo != null ?
                gameInfo.reservationInfo.status : -1);
    }

    /**
     * Holds start, target and current progress as fractions from 0 to 1. The ValueAnimator drives
     * only a 0-to-1 blend factor, so each start() reads whatever start and target hold at that
     * moment.
     */
    public class ProgressAnimator {
        public ValueAnimator animator;
        public float targetProgress = 0f;
        public float startProgress = 0f;
        public float currentProgress = 0f;
        public int lineWidth = DensityUtil2.dpToPxInt(getContext(), 3);

        public ProgressAnimator() {
            animator = ValueAnimator.ofFloat(0, 1).setDuration(1500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatorProgress = (float) animation.getAnimatedValue();
                    // Linear blend. With start 0.2, target 0.6 and an animated value of 0.5, the
                    // result is 0.2 + 0.4 × 0.5 = 0.4.
                    currentProgress = startProgress + (targetProgress - startProgress) * animatorProgress;
                    getOuter().guidelineView.setProgress(currentProgress);
                    // Each frame also reports the proxy's last known status together with the
                    // value.
                    getOuter().onProgressUpdated(downloadViewProxy.getLastStatus(), currentProgress);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Collapsing start and target onto the reached value makes the next run begin
                    // where the bar stopped.
                    targetProgress = startProgress = currentProgress;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Android also calls onAnimationEnd after a cancel, so this assignment runs
                    // twice with the same value.
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        public void finishAnimation() {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        }

        public void setStartProgress(float progressStart) {
            startProgress = progressStart;
            getOuter().guidelineView.setProgress(startProgress);
        }

        public void resetStartProgress(float progressStart) {
            this.startProgress = progressStart;
        }

        /**
         * Cancelling first freezes startProgress at the partly animated value, so a new target
         * continues from the visible position.
         */
        public void setTargetProgress(float progressTarget) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            targetProgress = progressTarget;
            // A target of 1, or one not above the start, is drawn at once. Start 0.5 with target
            // 0.3 shows 0.3 immediately, and start 0.2 with target 1 jumps straight to full.
            if (targetProgress == 1 || targetProgress <= startProgress) {
                startProgress = progressTarget;
                currentProgress = progressTarget;
                getOuter().guidelineView.setProgress(progressTarget);
                getOuter().onProgressUpdated(downloadViewProxy.getLastStatus(), currentProgress);
            } else {
                // Otherwise the bar animates from startProgress to the target over 1500 ms.
                animator.start();
            }
        }

        /**
         * Reads the value actually drawn, which setStartProgress also changes, rather than
         * currentProgress.
         */
        public float getGuidelineValue() {
            return getOuter().guidelineView.getProgress();
        }

        private PlayGuidelinesProgressBar getOuter() {
            return PlayGuidelinesProgressBar.this;
        }

    }
}
