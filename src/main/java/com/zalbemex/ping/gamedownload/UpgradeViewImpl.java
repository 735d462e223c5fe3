/*
 * Runs a download and upgrade prompt inside a vertical LinearLayout that holds an action button
 * and a tips line. init inflates the views and builds the UpgradeViewProxy, the progress drawable
 * and the progress animator, so it must run before any other method. setGameInfo stores a
 * GameInfo, which setDownloadState and reportButtonShown later read, and hands it to the proxy.
 * setDownloadState switches on the status of a DownloadGameUIData to choose which view shows, what
 * the button says and where the progress bar animates to. The inner ProgressAnimator eases the
 * drawable between old and new progress values.
 */
package com.zalbemex.ping.gamedownload;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.elravo.svg.SimpleSVGDrawable;
import cn.elravo.svg.SVGDrawableCompat;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.MainProgressDrawable;
import com.zalbemex.ping.gamedownload.widget.IUpgradeView;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import core.PingCore;
import service.ServiceLocator;
import stat.EventTracker;
import ext.DensityUtil2;

public class UpgradeViewImpl implements IUpgradeView, DownloadStateListener {

    public TextView button;
    public TextView tipsText;
    public LinearLayout container;
    public SimpleSVGDrawable arrowIcon;
    public UpgradeViewProxy proxy;

    /**
     * Static accessor that the ProgressAnimator update listener uses to reach the drawable of the
     * outer instance on every animation frame.
     */
    public static MainProgressDrawable getProgressDrawable(UpgradeViewImpl view) {
        return view.progressDrawable;
    }

    /**
     * 进度
     */
    public MainProgressDrawable progressDrawable;

    public GameInfo gameInfo;
    public InterceptClickListener clickListener;
    public String from;

    /**
     * Only stores the layout, because inflation, view lookup and the proxy all happen in init.
     */
    public UpgradeViewImpl(LinearLayout layout) {
        this.container = layout;
    }

    public Context getContext() {
        return container.getContext();
    }

    @Override
    public void init() {
        container.setOrientation(LinearLayout.VERTICAL);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.layout_upgrade_view, container);
        button = container.findViewById(R.id.tv_btn);
        tipsText = container.findViewById(R.id.tv_tips);
        // The arrow's top color is set again on every setGameInfo call, so it always matches the
        // button text color.
        arrowIcon = (SimpleSVGDrawable) SVGDrawableCompat.getDrawableWithTopColor(getContext(), R.raw.icon_list_arrow, R.color.biu_color_main_100);
        int defSize = DensityUtil2.dipToPx(getContext(), 10);
        // setCompoundDrawables uses the drawable's own bounds, so without this 10dp square the
        // arrow would not show on the button.
        arrowIcon.setBounds(0, 0, defSize, defSize);
        button.setCompoundDrawablePadding(DensityUtil2.dipToPx(getContext(), 4));
        // The proxy is built after the views exist, and the animator after the drawable, because
        // the animator's frame callback writes into progressDrawable.
        proxy = new UpgradeViewProxy(this);
        progressDrawable = new MainProgressDrawable(getContext(), DensityUtil2.dipToPx(getContext(), 3));
        progressAnimator = new ProgressAnimator();
        button.setOnClickListener(this::onButtonClick);
        tipsText.setOnClickListener(this::onTipsClick);
    }

    /**
     * Re-attaching resumes the proxy and replays the stored GameInfo, so the text color and the
     * first-download state are computed again for the current window.
     */
    @Override
    public void onAttachedToWindow() {
        if (proxy != null) {
            proxy.onResume();
        }
        if (gameInfo != null) {
            setGameInfo(gameInfo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (proxy != null) {
            proxy.onPause();
        }
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void setInterceptClickListener(InterceptClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setDisableDownload() {
        hideView();
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;

        int color;
        // Text and arrow share one color: the main color only when the package's lastError is 2,
        // otherwise the light text color, including when gamePkg is null.
        if (gameInfo.gamePkg != null && gameInfo.gamePkg.lastError == 2) {
            color = ContextCompat.getColor(getContext(), R.color.biu_space_color_main);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.color_text_light);
        }

        button.setTextColor(color);
        arrowIcon.setTopLayerColor(color);
        // 从未加速过为 1，否则为 2
        int firstDownloadState;
        if (gameInfo.gamePkg != null) {
            AcceleratorApi cvm = ServiceLocator.get(AcceleratorApi.class);
            // A last time of zero or less counts as never accelerated, so a return of 0 gives
            // state 1.
            boolean firstTimeAccelerate = cvm.getLastTime(gameInfo.gamePkg.gameId, gameInfo.gamePkg.lastError == 2) <= 0;
            firstDownloadState = firstTimeAccelerate ? 1 : 2;
        } else {
            firstDownloadState = 1;
        }
        proxy.setGameInfo(gameInfo, firstDownloadState);
    }

    /**
     * The intercept listener is told first, and the proxy handles the download click afterwards in
     * every case, with the stored from value.
     */
    private void onButtonClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        proxy.onDownloadClick(from);
    }

    private void onTipsClick(View v) {
        proxy.toggleDownload();
    }

    @Override
    public void setIsShowProgress(boolean showTips) {
        this.showTips = showTips;
    }

    @Override
    public void setDownloadState(DownloadGameUIData gameInfo, boolean isFirstDownload, int accelerate) {
        // Makes the container visible up front, so every case that does not call hideView leaves
        // it shown even if it was hidden earlier.
        container.setVisibility(View.VISIBLE);

        if (gameInfo == null) {
            hideView();
            return;
        }

        final Resources resources = getContext().getResources();
        switch (gameInfo.status) {
            case 2:
            case 19:
                button.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                reportButtonShown();
                break;
            case 3:
            case 31:
                // Reads the stored GameInfo field, not the parameter, so setGameInfo must have run
                // with a non-null gamePkg before a status of 3 or 31 arrives.
                if (this.gameInfo.isUpgradeAllowed && gameInfo.showSpeedUp && this.gameInfo.gamePkg.isReady()) {
                    button.setVisibility(View.VISIBLE);
                    tipsText.setVisibility(View.GONE);
                    button.setCompoundDrawables(null, null, arrowIcon, null);
                    button.setText(resources.getString(R.string.txt_state_update_version));
                    reportButtonShown();
                } else {
                    hideView();
                }
                break;
            case 15:
            case 18:
            case 21:
                button.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                reportButtonShown();
                break;
            case 13:
            case 20:
                button.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.GONE);
                button.setCompoundDrawables(null, null, arrowIcon, null);
                button.setText(resources.getString(gameInfo.showSpeedUp ? R.string.txt_state_install_update : R.string.txt_state_install));
                reportButtonShown();
                break;
            case 4:
            case 14:
            case 17:
                button.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.GONE);
                // Retry states clear the arrow, so the button shows plain text.
                button.setCompoundDrawables(null, null, null, null);
                button.setText(resources.getString(R.string.txt_state_retry));
                reportButtonShown();
                break;
            case 12:
            case 32:
                button.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                // The target is a fraction: a progressRate of 45 becomes 0.45. On a first
                // download, a running animation is ended instead, so the bar snaps to its current
                // target.
                if (!isFirstDownload) {
                    progressAnimator.setTargetValue(gameInfo.progressRate / 100f);
                } else {
                    progressAnimator.cancelAnimation();
                }
                reportButtonShown();
                break;
            case 16:
                button.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                reportButtonShown();
                break;
            case 10:
            case 11:
                button.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                // Unlike 12 and 32, a first download here leaves any running animation untouched.
                if (!isFirstDownload) {
                    progressAnimator.setTargetValue(gameInfo.progressRate / 100f);
                }
                reportButtonShown();
                break;
            default:
                hideView();
        }
        // The tips text is bound after every branch, including the null-free hidden ones, using
        // the showTips flag set through setIsShowProgress.
        DownloadTextFormatter.bindStatusView(gameInfo, tipsText, showTips);
    }

    @Override
    public void setProgress(DownloadGameUIData gameInfo) {
        // Only status 11 refreshes the tips text on a progress tick. Every other status waits for
        // setDownloadState.
        if (gameInfo != null && gameInfo.status == 11) {
            DownloadTextFormatter.bindStatusView(gameInfo, tipsText, showTips);
        }
    }

    public final void hideView() {
        container.setVisibility(View.GONE);
    }

    public final void reportButtonShown() {
        // Reports only while attached, and only while hasUpdate is false. Setting hasUpdate to
        // true makes the event fire once per package object.
        if (button.isAttachedToWindow()) {
            if (gameInfo.gamePkg != null && !gameInfo.gamePkg.hasUpdate) {
                EventTracker.newEvent("game_btn_show")
                        .setCategory("game")
                        .setItemType("gameid")
                        .setItemId(String.valueOf(gameInfo.gamePkg.gameId))
                        .commit();
                gameInfo.gamePkg.hasUpdate = true;
            }
        }
    }

    public ProgressAnimator progressAnimator;
    public boolean showTips = false;

    /**
     * 进度条动画
     */
    public class ProgressAnimator {

        public float startValue = 0;
        public float currentValue = 0;
        public float displayValue = 0;
        public int offsetPx = DensityUtil2.dipToPx(UpgradeViewImpl.this.getContext(), 3);
        public ValueAnimator animator;

        public ProgressAnimator() {
            animator = ValueAnimator.ofFloat(0, 1f).setDuration(1500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float val = (float) animation.getAnimatedValue();
                    // Example: start 0.2, target 0.6, fraction 0.5 gives 0.2 + 0.4 × 0.5 = 0.4.
                    displayValue = startValue + (currentValue - startValue) * val;
                    getProgressDrawable(UpgradeViewImpl.this).setProgress(displayValue);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Whatever value was on screen becomes both start and target, so the next
                    // animation begins where the bar stopped and not at the old target.
                    startValue = currentValue = displayValue;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancel is treated as an end, so an interrupted animation keeps its partial
                    // value as the new start.
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        /**
         * 结束当前动画
         */
        public void cancelAnimation() {
            if (animator != null && animator.isRunning()) {
                // end() jumps the fraction to 1, so displayValue reaches currentValue before the
                // end listener runs.
                animator.end();
            }
        }

        public void setTargetValue(float val) {
            // cancel must come before the assignment, because its end callback overwrites
            // currentValue with displayValue. For example, mid-animation at 0.3, cancel sets start
            // and current to 0.3, then current becomes 0.7, and start() animates from 0.3 to 0.7.
            animator.cancel();
            currentValue = val;
            animator.start();
        }

    }
}
