/*
 * Drives a card-shaped game download button: it builds the card's child views, turns each download
 * status into a DownloadStatusString of text, colours, background and enabled flag, and applies
 * that to the card. A DownloadViewProxy created in init receives clicks and lifecycle calls and
 * reports the last status and download size, while ProgressAnimProxy animates a
 * MainProgressDrawable between reported progress fractions and feeds the percentage text back
 * through onAnimProgress. When the proxy's last status is 2 and speed-up is allowed, a strip view
 * sweeps across the button over and over until stopped. While attached, reservation events from
 * EventBus2 update the bound game's reservation status. init must run before the other calls, and
 * setGameInfo before setDownloadState, because those use the views, proxies and package it sets
 * up.
 */
package com.zalbemex.ping.gamedownload;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.MainProgressDrawable;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import eventbus.EventBus2;
import com.zalbemex.ping.gamedownload.event.ReservationEvent;
import rx.Subscription;
import rx.functions.Action1;
import service.ServiceLocator;
import ui.DownloadStatusString;
import stat.EventTracker;
import ext.DensityUtil2;
import ext.DrawableUtil;
import com.zalbemex.boom.R;

/**
 * Has no view of its own: every child view is added to the CardView passed to the constructor, and
 * context and resources are read from that card.
 */
public class GameDownloadButton implements DownloadButton2, DownloadStateListener {
    public CardView mDownloadButton;
    public RTLottieAnimationView mIvIcon;
    public TextView mTvText;
    public DownloadViewProxy mDownloadViewProxy;
    public MainProgressDrawable mProgressDrawable;
    public GamePkg mGamePkg;
    public GameInfo mGameInfo;
    public ProgressAnimProxy mProgressAnimProxy;
    /**
     * Set only by getDownloadStatusString. The posted sweep checks it before starting, and
     * onAnimProgress shows the had_ping_game text instead of a percentage while it is true.
     */
    public boolean isSpeeding;
    /**
     * The sweeping strip, created in init with width getAnimationWidth and parked at x = -width.
     * playAnimation returns at once while it is null, so no sweep can start before init.
     */
    public View speedUpAnimation;
    /**
     * The current sweep animator, captured in onAnimationStart rather than when it is built, so it
     * stays null until the posted start actually runs.
     */
    private Animator animation;
    private Subscription mSubscription;
    private ClickListener mInterceptClickListener;
    /**
     * Start x of each sweep, one strip width left of the text view. onAnimationEnd moves the strip
     * back here before the next round.
     */
    private float originX = -1;
    /**
     * Strip width in dp, converted to pixels by getAnimationWidth.
     */
    public final int ANIM_SHORT = 40;
    public final int ANIM_LONG = 100;
    /**
     * Posted 600 ms after each sweep ends. Restarts the captured animator if it exists and is
     * idle, and otherwise rebuilds the sweep through playAnimation. stopAnimation removes it from
     * the queue.
     */
    private final Runnable animationRepeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (animation != null) {
                if (!animation.isRunning()) {
                    animation.start();
                }
            } else {
                playAnimation();
            }
        }
    };
    /**
     * When non-empty, setTipDownload shows this text instead of the resource strings.
     */
    private String mDownloadText;
    public String mFrom;
    /**
     * Only case 31 reads this: true shows the update style, false falls back to setTipInstall.
     */
    public boolean mEnableUpgrade = false;
    /**
     * When true, getDownloadStatusString never takes the speeding branch, even with a last status
     * of 2.
     */
    public boolean mDisableSpeedup = false;

    public GameDownloadButton(CardView downloadButtonView) {
        mDownloadButton = downloadButtonView;
    }

    /**
     * Maps the displayed status into the reservation info: 1001 becomes 2, and 1002 becomes 1, the
     * same value a successful RESERVATION event stores. Other statuses leave it alone. Nothing
     * happens when the game info, its reservation info or statusData is null, and statusData is
     * null whenever setDownloadState received null.
     */
    private void checkUpdateAppointStatus(DownloadGameUIData statusData) {
        if (mGameInfo != null && mGameInfo.reservationInfo != null && statusData != null) {
            if (statusData.status == 1001) {
                mGameInfo.reservationInfo.status = 2;
            } else if (statusData.status == 1002) {
                mGameInfo.reservationInfo.status = 1;
            }
        }
    }

    /**
     * Does nothing without a strip or while a sweep is running. Otherwise stopAnimation clears any
     * stale animator and parks the strip. The start is posted to the card, so it runs after
     * pending layout and re-reads isSpeeding, which may have turned false by then.
     */
    private void playAnimation() {
        if (speedUpAnimation == null) {
            return;
        }
        if (animation != null && animation.isRunning()) {
            return;
        }
        stopAnimation();
        mDownloadButton.post(new Runnable() {
            @Override
            public void run() {
                if (!isSpeeding) {
                    return;
                }
                // Example: at density 3 the 40 dp strip is 120 px. With the text view at x 0 and
                // 600 px wide, and the strip laid out at the card's left, translationX runs from
                // -120 to 600 over 1000 ms. The strip enters from fully hidden on the left and
                // leaves past the right edge.
                originX = getButtonView().getX() - getAnimationWidth();
                speedUpAnimation.setX(originX);
                // A width of 0 means the text view is not measured yet, so the whole start is
                // posted again until it is.
                if (getButtonView().getWidth() > 0) {
                    ValueAnimator animator = ObjectAnimator.ofFloat(speedUpAnimation, "translationX", getButtonView().getWidth());
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(1000);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            GameDownloadButton.this.animation = animation;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // 每次动画结束都重新开始下一轮动画
                            speedUpAnimation.setX(originX);
                            // An ObjectAnimator given one value reads the current property again
                            // each time it starts. So the x reset above makes every restart by the
                            // runnable begin at originX, and the 600 ms delay is the pause between
                            // sweeps.
                            mDownloadButton.postDelayed(animationRepeatRunnable, 600);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.start();
                } else {
                    // Retries after the next layout pass. Each retry goes through stopAnimation
                    // and posts again, and stops once isSpeeding is false.
                    getButtonView().post(new Runnable() {
                        @Override
                        public void run() {
                            playAnimation();
                        }
                    });
                }
            }
        });
    }

    /**
     * The queued repeat is removed after cancelling, because cancel runs onAnimationEnd, which
     * queues one, so a pending restart cannot revive the sweep after a stop. The strip is parked
     * fully left of the card, out of view.
     */
    private void stopAnimation() {
        if (animation != null) {
            if (animation.isRunning()) {
                animation.cancel();
            }
            animation = null;
        }
        mDownloadButton.removeCallbacks(animationRepeatRunnable);
        if (speedUpAnimation != null) {
            speedUpAnimation.setX(-getAnimationWidth());
        }
    }

    /**
     * Builds a new DownloadStatusString for statusData, and also has side effects on the button.
     * It toggles isSpeeding and the sweep, resets or seeds the progress animation, and starts the
     * loading Lottie for status 2. textSize is 14 on every path.
     */
    public DownloadStatusString getDownloadStatusString(DownloadGameUIData statusData, boolean needCancel, int lastStatus) {
        DownloadStatusString statusString = new DownloadStatusString();
        Resources res = getContext().getResources();
        int status = statusData.status;
        statusString.textSize = 14;

        // The branch is chosen by lastStatus, not statusData.status. With lastStatus 2, speed-up
        // enabled by the service and mDisableSpeedup false, any incoming status shows
        // had_ping_game, enabled, and starts the sweep. Every other combination stops the sweep
        // before the switch.
        if ((lastStatus == 2)
                && ServiceLocator.getService(GameDownloadApi.class).enableSpeedUp() && !mDisableSpeedup) {
            statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector));
            statusString.textColor = R.color.btn_main_selector;
            statusString.text = res.getString(R.string.had_ping_game);
            statusString.enabled = true;
            isSpeeding = true;
            playAnimation();
        } else {
            isSpeeding = false;
            stopAnimation();
            switch (status) {
                case 1:
                case 3:
                    // Clears the drawable so no old fill remains. The background here comes from
                    // setTipDownload, not from the progress drawable.
                    mProgressDrawable.setProgress(0);
                    setTipDownload(statusString, res);
                    statusString.enabled = true;
                    break;
                case 10:
                case 11:
                    statusString.background = mProgressDrawable;
                    statusString.textColor = R.color.btn_main_selector;
                    // progressRate is a percentage, for example 42.37 becomes "42.4%".
                    // String.format uses the default locale, so the decimal separator follows it.
                    statusString.text = String.format("%.1f", statusData.progressRate) + "%";
                    if (!needCancel) {
                        // Seeds the animation start with the fraction, for example 42.37 becomes
                        // 0.4237, so the next setTargetProgress animates from there. When
                        // needCancel is true the start is left as it was.
                        mProgressAnimProxy.setStartProgress(statusData.progressRate / 100f);
                    }
                    statusString.enabled = true;
                    break;
                case 13:
                case 20:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector));
                    statusString.textColor = R.color.btn_main_selector;
                    statusString.text = res.getString(R.string.txt_state_install);
                    statusString.enabled = true;
                    break;
                case 4:
                case 14:
                case 17:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector));
                    statusString.textColor = R.color.btn_main_selector;
                    statusString.enabled = true;
                    statusString.text = res.getString(R.string.txt_state_retry);
                    break;
                case 19:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector));
                    statusString.textColor = R.color.btn_main_selector;
                    statusString.text = res.getString(R.string.txt_state_wait);
                    statusString.enabled = false;
                    break;
                // Paused statuses keep the progress drawable as background but show the continue
                // text.
                case 12:
                case 32:
                    statusString.background = mProgressDrawable;
                    statusString.textColor = R.color.btn_main_selector;
                    statusString.text = res.getString(R.string.txt_state_continue);
                    if (!needCancel) {
                        mProgressAnimProxy.setStartProgress(statusData.progressRate / 100f);
                    } else {
                        // end() jumps the running animator to fraction 1, so the update listener
                        // draws the target and the end listener sets start and target to it. If no
                        // animation is running, nothing changes.
                        mProgressAnimProxy.endAnimation();
                    }
                    statusString.enabled = true;
                    statusString.progressVisible = false;
                    break;

                case 2:
                    // 加载中动画
                    mIvIcon.setAnimation("lottie/btn_loading.json");
                    mIvIcon.loop(true);
                    mIvIcon.playAnimation();
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_dis));
                    statusString.text = "";
                    statusString.enabled = false;
                    break;
                case 16:
                    statusString.background = mProgressDrawable;
                    statusString.textColor = R.color.btn_main_selector;
                    statusString.text = res.getString(R.string.txt_state_extracting);
                    if (!needCancel) {
                        mProgressAnimProxy.setStartProgress(statusData.progressRate / 100f);
                    }
                    // Extraction shows the progress background but the button is disabled.
                    statusString.enabled = false;
                    break;
                case 15:
                case 18:
                case 21:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector));
                    statusString.textColor = R.color.btn_main_selector;
                    statusString.text = res.getString(R.string.installing);
                    statusString.enabled = false;
                    break;
                case 30:
                    // setTipInstall sets enabled itself on each of its paths.
                    setTipInstall(statusString, res);
                    break;
                case 31:
                    // Status 31 shows the update style only when setEnableUpgrade(true) was
                    // called; otherwise it falls back to the installed handling of status 30.
                    if (mEnableUpgrade) {
                        statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_assist_s_selector));
                        statusString.textColor = R.color.btn_assist_selector;
                        statusString.text = res.getString(R.string.txt_state_update);
                        statusString.enabled = true;
                        statusString.progressVisible = false;
                    } else {
                        setTipInstall(statusString, res);
                    }
                    break;
                case 1001:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
                    statusString.textColor = R.color.btn_line_c_selector;
                    statusString.text = res.getString(R.string.txt_state_appoint);
                    statusString.enabled = true;
                    break;
                case 1002:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
                    statusString.textColor = R.color.btn_line_c_selector;
                    statusString.text = res.getString(R.string.txt_state_had_appoint);
                    statusString.enabled = true;
                    break;
                case 0:
                    statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
                    statusString.textColor = R.color.btn_line_c_selector;
                    statusString.text = res.getString(R.string.txt_no_pkg);
                    statusString.enabled = false;
                    break;
                default:
                    // 下载
                    setTipDownload(statusString, res);
                    // Unknown statuses show the download text but disabled, while 1 and 3 show it
                    // enabled.
                    statusString.enabled = false;
                    break;
            }
        }

        return statusString;
    }

    /**
     * Adds children in drawing order: the strip first, then the full-size text, then the centred
     * Lottie icon, so the strip draws beneath the text. It then creates the view proxy, progress
     * drawable and progress proxy. It should run once, because a second call would add a second
     * set of views.
     */
    @Override
    public void init() {
        Resources res = getResources();
        int bgRadius = res.getDimensionPixelSize(R.dimen.normal_btn_corner);
        mDownloadButton.setRadius(bgRadius);
        mDownloadButton.setElevation(0);
        speedUpAnimation = new View(getContext());
        DensityUtil2.setBackground(speedUpAnimation, DrawableUtil.getDrawable(getContext(), R.drawable.btn_speed_up_animation_piece));
        mDownloadButton.addView(speedUpAnimation, new FrameLayout.LayoutParams(getAnimationWidth(), FrameLayout.LayoutParams.MATCH_PARENT));
        speedUpAnimation.setX(-getAnimationWidth());
        mTvText = new TextView(getContext());
        mTvText.setGravity(Gravity.CENTER);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mDownloadButton.addView(mTvText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mIvIcon = new RTLottieAnimationView(getContext());
        mDownloadButton.addView(mIvIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDownloadViewProxy = new DownloadViewProxy(this);
        // Uses the same corner radius as the card, so the progress fill follows its rounded
        // corners.
        mProgressDrawable = new MainProgressDrawable(getContext(), getResources().getDimensionPixelSize(R.dimen.normal_btn_corner));
        mProgressAnimProxy = new ProgressAnimProxy();
        // The intercept listener runs first, but it cannot prevent the proxy's handleAction from
        // running afterwards.
        mDownloadButton.setOnClickListener(v -> {
            if (mInterceptClickListener != null) {
                mInterceptClickListener.onClick(v);
            }
            mDownloadViewProxy.handleAction(mFrom);
        });
    }

    /**
     * Called by ProgressAnimProxy on every animation frame and on every immediate jump. Only
     * statuses 11 and 16 change the text, for example animProgress 0.5 gives "50.0%". Other
     * statuses keep the text set by setDownloadState.
     */
    public void onAnimProgress(int status, float animProgress, long downloadSize) {
        if (status == 11 || status == 16) {
            String progressStr = String.format("%.1f", animProgress * 100) + "%";
            if (isSpeeding) {
                mTvText.setText(getContext().getString(R.string.had_ping_game));
            } else {
                mTvText.setText(progressStr);
            }

        }
    }

    /**
     * Restarts the proxy, then, only if game info is bound, binds it again. It subscribes for
     * reservation status 0, 1 or 2, and unsubscribes for any other status or no reservation info.
     */
    @Override
    public void onAttachedToWindow() {
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
        }
        if (mGameInfo != null) {
            setGameInfo(mGameInfo);
            // 订阅
            if (mGameInfo.reservationInfo != null) {
                if (mGameInfo.reservationInfo.status == 2
                        || mGameInfo.reservationInfo.status == 0
                        || mGameInfo.reservationInfo.status == 1) {
                    subscribeEvent();
                } else {
                    unsubscribe();
                }
            } else {
                unsubscribe();
            }
        }
    }

    /**
     * Stops the proxy, the reservation subscription and the sweep, so no posted repeat or bus
     * callback keeps acting on a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onDestroyed();
        }
        unsubscribe();
        stopAnimation();
    }

    @Override
    public void onNotify(final GundamEvent event) {

    }

    @Override
    public void setDisableDownload() {
        // The button stays clickable and shows the follow text at 22 dp bold with a 2 dp bottom
        // margin. setDownloadState later resets the margin, the size and the typeface.
        mDownloadButton.setEnabled(true);
        mTvText.setEnabled(true);
        ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).bottomMargin = DensityUtil2.dp2px(getContext(), 2);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        mTvText.setTypeface(Typeface.DEFAULT_BOLD);
        mTvText.setText(getContext().getResources().getString(R.string.txt_game_follow));
        mTvText.setTextColor(getContext().getResources().getColorStateList(R.color.btn_line_c_selector));
        DensityUtil2.setBackground(mDownloadButton, DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
    }

    @Override
    public void setDisableSpeedup(boolean disable) {
        // Stored for the speeding check and also forwarded to the proxy's setUpgradeFlag.
        this.mDisableSpeedup = disable;
        mDownloadViewProxy.setUpgradeFlag(disable);
    }

    /**
     * Resets alpha and clears the icon first so nothing is left over from the previous state. A
     * null statusData gives a disabled download tip. The status string is then applied to the card
     * and text. Colour and alpha are applied only when positive; otherwise the previous colour and
     * the alpha of 1 set above remain.
     */
    @Override
    public void setDownloadState(DownloadGameUIData statusData, boolean needCancel, int lastStatus) {
        Resources res = getResources();
        mDownloadButton.setAlpha(1);
        mIvIcon.cancelAnimation();
        mIvIcon.setImageDrawable(null);
        DownloadStatusString statusString = null;
        if (statusData != null) {
            statusString = getDownloadStatusString(statusData, needCancel, lastStatus);
        } else {
            statusString = new DownloadStatusString();
            setTipDownload(statusString, res);
            statusString.enabled = false;
            statusString.textSize = 14;
        }
        // 更新状态
        mDownloadButton.setEnabled(statusString.enabled);
        if (statusString.textSize > 0) {
            mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, statusString.textSize);
        }
        if (statusString.alpha > 0) {
            mDownloadButton.setAlpha(statusString.alpha);
        }
        ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).bottomMargin = DensityUtil2.dp2px(getContext(), 0);
        mTvText.setTypeface(Typeface.DEFAULT);
        mTvText.setEnabled(statusString.enabled);
        mTvText.setText(statusString.text);
        if (statusString.textColor > 0) {
            mTvText.setTextColor(getContext().getResources().getColorStateList(statusString.textColor));
        }
        if (statusString.icon != null) {
            mIvIcon.setImageDrawable(statusString.icon);
        }
        DensityUtil2.setBackground(mDownloadButton, statusString.background);
        checkUpdateAppointStatus(statusData);
        // Sends "game_btn_show" only while the card is visible, and then marks the package's
        // hasUpdate flag so later calls for the same GamePkg skip the event. The status parameter
        // is empty when statusData is null.
        if (!mGamePkg.hasUpdate && mDownloadButton.getVisibility() == View.VISIBLE) {
            String status = "";
            if (statusData != null) {
                status = statusData.status + "";
            }
            EventTracker.event("game_btn_show").category("game").label("gameid").value(String.valueOf(mGamePkg.gameId)).param("status", status).send();
            mGamePkg.hasUpdate = true;
        }
    }

    @Override
    public void setDownloadText(String text) {
        mDownloadText = text;
    }

    @Override
    public void setEnableUpgrade(boolean enable) {
        this.mEnableUpgrade = enable;
        mDownloadViewProxy.setEnableUpgrade(enable);
    }

    @Override
    public void setFrom(final String from) {
        mFrom = from;
    }

    /**
     * A null argument is ignored and the earlier binding stays. The proxy gets the reservation
     * status, or -1 when there is no reservation info.
     */
    @Override
    public void setGameInfo(final GameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }
        mGameInfo = gameInfo;
        mGamePkg = gameInfo.gamePkg;
        mDownloadViewProxy.bindGameInfo(mGameInfo, mGameInfo.reservationInfo != null ? mGameInfo.reservationInfo.status : -1);
    }

    @Override
    public void setInterceptClickListener(ClickListener interceptClickListener) {
        mInterceptClickListener = interceptClickListener;
    }

    /**
     * For status 16 with an empty drawable, the start is jumped to the current rate first. For
     * example, progressRate 30 sets the start to 0.3, then setTargetProgress(0.3) sees target ≤
     * start and draws it at once instead of animating up from 0.
     */
    @Override
    public void setProgress(DownloadGameUIData statusData) {
        if (statusData != null) {
            if (statusData.status == 16
                    && mProgressAnimProxy.getProgress() == 0) {
                mProgressAnimProxy.setProgressNow(statusData.progressRate / 100f);
            }
            mProgressAnimProxy.setTargetProgress(statusData.progressRate / 100f);
        }
    }

    /**
     * Text priority: the custom mDownloadText, then txt_game_no_install when game info forbids
     * downloads, then txt_game_download. The style is always the line style. Callers set enabled
     * themselves.
     */
    @Override
    public void setTipDownload(final DownloadStatusString statusString,
                               final Resources res) {
        if (!TextUtils.isEmpty(mDownloadText)) {
            statusString.text = mDownloadText;
        } else if (mGameInfo != null && !mGameInfo.isDownloadAllowed) {
            statusString.text = res.getString(R.string.txt_game_no_install);
        } else {
            statusString.text = res.getString(R.string.txt_game_download);
        }
        statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
        statusString.textColor = R.color.btn_line_c_selector;
    }

    /**
     * Reads mGamePkg.priority first and, past that, mGameInfo, so both must be bound. Priority 2
     * shows installed and disabled. Otherwise, with speed-up enabled and allowed, it shows
     * ping_game in the main style. Otherwise it shows installed or no_open, enabled, depending on
     * isDownloadAllowed.
     */
    @Override
    public void setTipInstall(final DownloadStatusString statusString,
                              final Resources res) {
        if (mGamePkg.priority == 2) {
            statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
            statusString.textColor = R.color.btn_line_c_selector;
            statusString.text = res.getString(R.string.txt_game_installed);
            statusString.enabled = false;
        } else if ((ServiceLocator.getService(GameDownloadApi.class).enableSpeedUp() && mGameInfo.isSpeedUpAllowed)) {
            statusString.text = res.getString(R.string.ping_game);
            statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector));
            statusString.textColor = R.color.btn_main_selector;
            statusString.enabled = true;
        } else {
            statusString.background = (DrawableUtil.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
            statusString.textColor = R.color.btn_line_c_selector;
            statusString.enabled = true;
            if (mGameInfo.isDownloadAllowed) {
                statusString.text = res.getString(R.string.txt_game_installed);
            } else {
                statusString.text = res.getString(R.string.txt_game_no_open);
            }
        }
    }

    /**
     * Returns at once while a subscription is held, so repeated attaches do not stack handlers.
     * Only events for the bound package's gameId count: a successful RESERVATION sets the status
     * to 1, and a successful event of any other type sets it to 2. Failed events change nothing.
     */
    @Override
    public void subscribeEvent() {
        if (mSubscription != null) {
            return;
        }
        mSubscription = EventBus2.getInstance().ofType(ReservationEvent.class).subscribe(new Action1<ReservationEvent>() {
            @Override
            public void call(final ReservationEvent reservationEvent) {
                if ((mGamePkg != null) && (reservationEvent.gameId == mGamePkg.gameId)) {
                    if ("RESERVATION".equals(reservationEvent.type)) {
                        if (mGameInfo != null && mGameInfo.reservationInfo != null) {
                            if (reservationEvent.success) {
                                mGameInfo.reservationInfo.status = 1;
                            }
                        }
                    } else {
                        if (mGameInfo != null && mGameInfo.reservationInfo != null) {
                            if (reservationEvent.success) {
                                mGameInfo.reservationInfo.status = 2;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void unsubscribe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            // Clearing the field lets a later subscribeEvent create a new subscription.
            mSubscription = null;
        }
    }

    @Override
    public int getAnimationWidth() {
        // 40 dp in pixels, for example 120 at density 3.
        return DensityUtil2.dp2px(getContext(), ANIM_SHORT);
    }

    @Override
    public View getButtonView() {
        // The text view fills the card, so the sweep uses its x and width as the button's bounds.
        return mTvText;
    }

    public Context getContext() {
        return mDownloadButton.getContext();
    }

    public CardView getDownloadButtonView() {
        return mDownloadButton;
    }

    @Override
    public int getLastStatus() {
        return mDownloadViewProxy.getLastStatus();
    }

    public Resources getResources() {
        return mDownloadButton.getResources();
    }

    /**
     * Animates the drawn progress as a fraction from 0 to 1. Each setTargetProgress moves linearly
     * from startProgress to targetProgress over 1500 ms, redrawing the drawable and the percentage
     * text on every frame.
     */
    public class ProgressAnimProxy {
        public float targetProgress = 0;
        public float startProgress = 0;
        public float currentProgress = 0;
        public int strokeWidth = DensityUtil2.dp2px(getContext(), 3);
        public ValueAnimator animator;

        public ProgressAnimProxy() {
            animator = ValueAnimator.ofFloat(0, 1).setDuration(1500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    // Example: start 0.2, target 0.6 and fraction 0.5 give 0.2 + 0.4 × 0.5 = 0.4.
                    currentProgress = startProgress + ((targetProgress - startProgress) * fraction);
                    mProgressDrawable.setProgress(currentProgress);
                    onAnimProgress(mDownloadViewProxy.getLastStatus(), currentProgress, mDownloadViewProxy.getDownloadSize());
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {

                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    // On end, and on cancel through the forward below, start and target collapse
                    // to the last drawn value, so the next animation begins where the bar visibly
                    // stopped.
                    startProgress = currentProgress;
                    targetProgress = currentProgress;
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {

                }
            });
        }

        public void endAnimation() {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        }

        /**
         * Sets the start and draws it at once. currentProgress and the target are left unchanged.
         */
        public void setProgressNow(float progress) {
            startProgress = progress;
            mProgressDrawable.setProgress(progress);
        }

        /**
         * Cancelling first resets the start to the visible value, then the new target is set.
         * Example: visible at 0.4, a target of 0.7 animates from 0.4 to 0.7. A target of 0.3,
         * equal to the start, or exactly 1 skips the animation and is drawn and reported at once.
         */
        public void setTargetProgress(float progress) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            targetProgress = progress;
            if (targetProgress == 1f || targetProgress <= startProgress) {
                startProgress = targetProgress;
                currentProgress = targetProgress;
                mProgressDrawable.setProgress(currentProgress);
                onAnimProgress(mDownloadViewProxy.getLastStatus(), currentProgress, mDownloadViewProxy.getDownloadSize());
            } else {
                animator.start();
            }
        }

        public float getProgress() {
            // Reads the drawable's value, not currentProgress, so it reflects a setProgressNow or
            // an immediate jump as well.
            return mProgressDrawable.getProgress();
        }

        public void setStartProgress(float progress) {
            // Only moves the start point; nothing is redrawn until the next animation frame.
            startProgress = progress;
        }

    }

}
