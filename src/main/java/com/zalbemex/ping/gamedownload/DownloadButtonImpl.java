/*
 * Drives a game download button built inside a CardView: init() adds a sweep strip, a centered
 * label and a Lottie icon as children, and hands click handling and state tracking to a
 * DownloadViewProxy. Each state update goes through setDownloadState, which asks
 * getDownloadStatusString to map the game status and ping state to a DownloadTip (text, colors,
 * background, enabled) and then applies that tip to the views. Progress states share one
 * MainProgressDrawable whose fill ProgressAnimProxy eases, and each animation frame refreshes the
 * label through onAnimProgress. init() must run before the setters that forward to the proxy, and
 * setGameInfo must run before a state is drawn. The attach and detach hooks start and stop the
 * reservation event subscription and the sweep animation.
 */
package com.zalbemex.ping.gamedownload;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norrirel.uikit.tool.DrawableCompat;
import com.norrirel.uikit.tool.ViewUtils;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.rxbus.RxBus;
import com.zalbemex.ping.download.DownloadDef;
import com.zalbemex.ping.download.model.pojo.DownloadTip;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.event.ReservationEvent;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.widget.IDownloadButton;
import com.zalbemex.ping.gamedownload.widget.IDownloadView;
import com.zalbemex.ping.gamedownload.widget.MainProgressDrawable;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import rx.Subscription;
import rx.functions.Action1;
import com.zalbemex.boom.R;

/**
 * One instance acts as both IDownloadButton and IDownloadView; init() passes itself to
 * DownloadViewProxy, and during progress animation the proxy's last status and download speed are
 * read back.
 */
public class DownloadButtonImpl implements IDownloadButton, IDownloadView {
    protected RTLottieAnimationView mIvIcon;
    protected TextView mTvText;
    protected CardView mDownloadButton;
    protected ProgressAnimProxy mProgressAnimProxy;
    protected MainProgressDrawable mProgressDrawable;
    protected DownloadViewProxy mDownloadViewProxy;

    /**
     * Consulted only for status 31, where it chooses the update label over the install label; it
     * is also forwarded to the proxy.
     */
    protected boolean mEnableUpgrade = false;
    /**
     * When true, a ping state of 2 no longer overrides the status-driven tip in
     * getDownloadStatusString.
     */
    protected boolean mDisableSpeedup = false;

    /**
     * Passed unchanged to handleDownloadAction on every click.
     */
    protected String mFrom;
    protected GameInfo mGameInfo;
    protected GamePkg mGamePkg;
    /**
     * When non-empty, replaces the default download labels chosen in setTipDownload.
     */
    private String mDownloadText;

    private IDownloadButton.InterceptClickListener mInterceptClickListener;

    /**
     * Non-null while subscribed; subscribeEvent checks it to avoid registering twice.
     */
    private Subscription mSubscription;
    /**
     * Set by getDownloadStatusString. While true, progress frames show the sped-up label instead
     * of a percent, and a sweep started by playAnimation proceeds.
     */
    protected boolean isSpeeding;
    protected View speedUpAnimation;
    /**
     * Assigned only in onAnimationStart, so it stays null between playAnimation's post and the
     * first frame; stopAnimation clears it.
     */
    private Animator animation;
    /**
     * Starting X of the sweep strip, recomputed each time playAnimation's posted block runs and
     * restored after every sweep.
     */
    private float originX = -1;

    protected final int ANIM_SHORT = 40;
    protected final int ANIM_LONG = 100;

    /**
     * Only stores the card; no child views, proxies or listeners exist until init() runs.
     */
    public DownloadButtonImpl(CardView downloadButton) {
        mDownloadButton = downloadButton;
    }

    @Override
    public void setDownloadText(String text) {
        mDownloadText = text;
    }

    @Override
    public void setEnableUpgrade(boolean enableUpgrade) {
        mEnableUpgrade = enableUpgrade;
        // mDownloadViewProxy is created in init(), so this setter and setDisableSpeedup must not
        // run before it.
        mDownloadViewProxy.setEnableUpgrade(enableUpgrade);
    }

    @Override
    public void setDisableSpeedup(boolean disableSpeedup) {
        mDisableSpeedup = disableSpeedup;
        mDownloadViewProxy.setDisableSpeedup(disableSpeedup);
    }

    @Override
    public void init() {
        //设置圆角
        mDownloadButton.setRadius(getResources().getDimensionPixelSize(R.dimen.normal_btn_corner));
        //5.0以上设置无阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mDownloadButton.setElevation(0);

        //animation
        speedUpAnimation = new View(getContext());
        ViewUtils.setBackground(speedUpAnimation, DrawableCompat.getDrawable(getContext(), R.drawable.btn_speed_up_animation_piece));
        // The strip is added first, so the text and icon added after it draw above it in
        // FrameLayout stacking order. It is parked one strip width to the left of the card's
        // origin, outside the visible area, until a sweep runs.
        mDownloadButton.addView(speedUpAnimation, new FrameLayout.LayoutParams(getAnimationWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        speedUpAnimation.setX(-getAnimationWidth());

        //text
        mTvText = new TextView(getContext());
        mTvText.setGravity(Gravity.CENTER);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mDownloadButton.addView(mTvText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //icon
        mIvIcon = new RTLottieAnimationView(getContext());
        // Centered above the text; it shows the loading Lottie animation and any tip.foreground
        // drawable.
        mDownloadButton.addView(mIvIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mDownloadViewProxy = new DownloadViewProxy(this);

        // Uses the same corner radius as the card so the fill follows the rounded shape. It is
        // drawn only when a tip picks it as the background.
        mProgressDrawable = new MainProgressDrawable(getContext(), getResources().getDimensionPixelSize(R.dimen.normal_btn_corner));
        mProgressAnimProxy = new ProgressAnimProxy();

        // The intercept listener only observes the click. The proxy still handles the download
        // action afterwards, with mFrom.
        mDownloadButton.setOnClickListener(v -> {
            if (mInterceptClickListener != null) {
                mInterceptClickListener.onClick(v);
            }
            mDownloadViewProxy.handleDownloadAction(mFrom);
        });
    }

    public Context getContext() {
        return mDownloadButton.getContext();
    }

    public Resources getResources() {
        return mDownloadButton.getResources();
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        // A null argument is ignored and the previously stored game stays in place.
        if (gameInfo == null) {
            return;
        }
        this.mGameInfo = gameInfo;
        this.mGamePkg = gameInfo.gamePkg;
        // When the game has no reservation info, the proxy receives -1 as the reservation status.
        mDownloadViewProxy.setGameInfo(mGameInfo, gameInfo.reservationInfo != null ? gameInfo.reservationInfo.status : -1);
    }

    @Override
    public void setFrom(String from) {
        this.mFrom = from;
    }

    @Override
    public void onAttachedToWindow() {
        // The proxy is null if init() was never called, so attach does nothing to it in that case.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
        }

        if (mGameInfo != null) {
            // Resends the stored game to the proxy after onCreate, carrying the reservation status
            // as it now stands.
            setGameInfo(mGameInfo);

            if (mGameInfo.reservationInfo != null // 如果状态是服务器返回未已预约或未开启预约，则放开事件
                    && (mGameInfo.reservationInfo.status == 2
                    || mGameInfo.reservationInfo.status == 0
                    || mGameInfo.reservationInfo.status == 1)) {
                subscribeEvent();
            } else {
                unsubscribe();
            }
        }
    }

    @Override
    public void subscribeEvent() {
        // Repeated calls keep the single existing subscription.
        if (mSubscription != null) {
            return;
        }
        mSubscription = RxBus.getDefault().subscribeEvent(ReservationEvent.class)
                .subscribe(new Action1<ReservationEvent>() {
                    @Override
                    public void call(ReservationEvent event) {

                        // Events for other games are ignored. A successful "RESERVATION" event
                        // sets the stored status to 1, any other successful type sets it to 2, and
                        // failures leave it unchanged. The handler only updates the model and does
                        // not redraw the button.
                        if (mGamePkg != null && event.gameId == mGamePkg.gameId) {
                            if ("RESERVATION".equals(event.type)) {
                                if (mGameInfo != null && mGameInfo.reservationInfo != null) {
                                    if (event.success) {  //只有成功了，才改变状态
                                        mGameInfo.reservationInfo.status = 1;
                                    }
                                }
                            } else {
                                if (mGameInfo != null && mGameInfo.reservationInfo != null) {
                                    if (event.success) {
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
        // The field is reset to null only when an active subscription is actually cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Tears down the work begun on attach: proxy lifecycle, event subscription, and the sweep
        // together with any pending repeat.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onDestroyed();
        }
        unsubscribe();
        stopAnimation();
    }

    @Override
    public void onNotify(GundamEvent notification) {

    }


    // Button UI interface

    @Override
    public DownloadTip getDownloadStatusString(DownloadGameUIData ui, boolean after, int pingState) {
        // Builds a fresh tip on every call, with 14 as the default text size. When after is false,
        // the progress states record ui.percent / 100 as the animation start point. When after is
        // true, states 12 and 32 finish a running fill at its target.
        DownloadTip tip = new DownloadTip();
        Resources res = getContext().getResources();
        int status = ui.gameStatus;
        tip.textSize = 14;
        // Ping state 2, with speed-up enabled by the service and not disabled here, overrides
        // every status. It shows the sped-up label, sets isSpeeding and starts the sweep loop,
        // then returns before the switch.
        if (pingState == 2
                && Axis.getService(GameDownloadApi.class).enableSpeedUp() && !mDisableSpeedup) { // 已加速显示为已加速，不能显示为继续下载
            tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_selector);
            tip.textColorRes = R.color.btn_main_selector;
            tip.text = res.getString(R.string.had_ping_game);
            tip.enable = true;
            isSpeeding = true;
            playAnimation();
            return tip;
        }
        // Every other path clears isSpeeding and stops the sweep, so leaving the sped-up state
        // parks the strip off-screen again.
        isSpeeding = false;
        stopAnimation();
        switch (status) {
            case 0:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector);
                tip.textColorRes = R.color.btn_line_c_selector;
                tip.text = res.getString(R.string.txt_no_pkg);
                tip.enable = false;
                break;
            case 1:
            case 3:
                // Resets the fill to empty, so a later download sweeps up from zero.
                mProgressDrawable.setProgress(0.0f);
                setTipDownload(tip, res);
                tip.enable = true;
                break;
            case 2:
                // 加载中显示 loading 动画
                mIvIcon.setAnimation("lottie/btn_loading.json");
                mIvIcon.loop(true);
                mIvIcon.playAnimation();
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_dis);
                tip.text = "";
                tip.enable = false;
                break;
            case 10:
            case 11:
                tip.background = mProgressDrawable;
                tip.textColorRes = R.color.btn_main_selector;
                // Example: percent 37.26 gives "37.3%". The decimal separator follows the default
                // locale.
                tip.text = String.format("%.1f", ui.percent) + "%";
                if (!after) {
                    // Only records the start point. The fill moves when ProgressAnimProxy.start
                    // runs, which happens from setProgress.
                    mProgressAnimProxy.setSrcProgress(ui.percent / 100);
                }
                tip.enable = true;
                break;
            case 12:
                tip.background = mProgressDrawable;
                tip.textColorRes = R.color.btn_main_selector;
                tip.text = res.getString(R.string.txt_state_continue);
                if (!after) {
                    mProgressAnimProxy.setSrcProgress(ui.percent / 100);
                } else {
                    // end() jumps a running sweep straight to its target, so the paused state
                    // shows the final value instead of an unfinished fill.
                    mProgressAnimProxy.endProgressAnimator();
                }
                tip.enable = true;
                tip.fillStyle = false;
                break;
            case 13:
            case 20:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                tip.textColorRes = R.color.btn_main_selector;
                tip.text = res.getString(R.string.txt_state_install);
                tip.enable = true;
                break;
            case 15:
            case 18:
            case 21:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                tip.textColorRes = R.color.btn_main_selector;
                tip.text = res.getString(R.string.installing);
                tip.enable = false;
                break;
            case 30:
                setTipInstall(tip, res);
                break;
            case 31:
                // The same status shows either the update label or the result of setTipInstall,
                // depending on mEnableUpgrade.
                if (mEnableUpgrade) {
                    tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_assist_s_selector);
                    tip.textColorRes = R.color.btn_assist_selector;
                    tip.text = res.getString(R.string.txt_state_update);
                    tip.enable = true;
                    tip.fillStyle = false;
                } else {
                    setTipInstall(tip, res);
                }
                break;
            // Statuses 4, 14 and 17 share an enabled retry label with the main style.
            case 4:
            case 14:
            case 17:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                tip.textColorRes = R.color.btn_main_selector;
                tip.enable = true;
                tip.text = res.getString(R.string.txt_state_retry);
                break;
            case 16:
                // Uses the progress fill like the download states, but the button stays disabled
                // while this label shows.
                tip.background = mProgressDrawable;
                tip.textColorRes = R.color.btn_main_selector;
                tip.text = res.getString(R.string.txt_state_extracting);
                if (!after) {
                    mProgressAnimProxy.setSrcProgress(ui.percent / 100);
                }
                tip.enable = false;
                break;
            case 19:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                tip.textColorRes = R.color.btn_main_selector;
                tip.text = res.getString(R.string.txt_state_wait);
                tip.enable = false;
                break;
            case 32:
                tip.background = mProgressDrawable;
                tip.textColorRes = R.color.btn_main_selector;
                tip.text = res.getString(R.string.txt_state_continue);
                if (!after) {
                    mProgressAnimProxy.setSrcProgress(ui.percent / 100);
                } else {
                    mProgressAnimProxy.endProgressAnimator();
                }
                tip.enable = true;
                tip.fillStyle = false;
                break;
            // Statuses 1001 and 1002 use outlined appoint labels. checkUpdateAppointStatus later
            // copies them into the stored reservation status.
            case 1001:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector);
                tip.textColorRes = R.color.btn_line_c_selector;
                tip.text = res.getString(R.string.txt_state_appoint);
                tip.enable = true;
                break;
            case 1002:
                tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector);
                tip.textColorRes = R.color.btn_line_c_selector;
                tip.text = res.getString(R.string.txt_state_had_appoint);
                tip.enable = true;
                break;
            default:
                // Unlisted statuses get the download look, but the button is disabled.
                setTipDownload(tip, res);
                tip.enable = false;
        }
        return tip;
    }

    @Override
    public void setDownloadState(DownloadGameUIData ui, boolean after, int pingState) {
        // Resets alpha and the icon before each state so leftovers from the previous state do not
        // stay on screen.
        mDownloadButton.setAlpha(1.0f);
        mIvIcon.cancelAnimation();
        mIvIcon.setImageDrawable(null);
        DownloadTip tip;
        if (ui != null) {
            tip = getDownloadStatusString(ui, after, pingState);
        } else {
            // With no UI data, the button shows the download look but stays disabled.
            tip = new DownloadTip();
            //默认的时候设置为可下载状态
            setTipDownload(tip, getResources());
            tip.enable = false;
            tip.textSize = 14;
        }
        mDownloadButton.setEnabled(tip.enable);
        // Text size and alpha are applied only when positive. Otherwise the current size is kept
        // and alpha stays at the 1.0 set above.
        if (tip.textSize > 0) {
            mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tip.textSize);
        }
        if (tip.alpha > 0) {
            mDownloadButton.setAlpha(tip.alpha);
        }
        ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).bottomMargin = ViewUtils.dpToPxInt(getContext(), 0);
        mTvText.setTypeface(Typeface.DEFAULT);
        mTvText.setEnabled(tip.enable);
        mTvText.setText(tip.text);
        // Non-positive color ids skip the color change, so the previous text color stays.
        if (tip.textColorRes > 0) {
            mTvText.setTextColor(getContext().getResources().getColorStateList(tip.textColorRes));
        }
        if (tip.foreground != null) {
            mIvIcon.setImageDrawable(tip.foreground);
        }

        ViewUtils.setBackground(mDownloadButton, tip.background);
        checkUpdateAppointStatus(ui);
        // mGamePkg must already be set through setGameInfo. The show event is logged at most once
        // per GamePkg object and only while the card is visible; the status is an empty string
        // when ui is null.
        if (!mGamePkg.hasShow && mDownloadButton.getVisibility() == View.VISIBLE) {
            String status = "";
            if (ui != null) {
                status = String.valueOf(ui.gameStatus);
            }
            AcLog.newAcLogBuilder("game_btn_show")
                    .addCt("game")
                    .addType("gameid")
                    .addItem(String.valueOf(mGamePkg.gameId))
                    .add("status", status)
                    .commit();
            mGamePkg.hasShow = true;
        }
    }

    @Override
    public void setTipDownload(DownloadTip tip, Resources res) {
        // Label precedence: custom text first, then the not-allowed label, then the default
        // download label. The enabled flag is left for the caller to set.
        if (!TextUtils.isEmpty(mDownloadText)) {
            tip.text = mDownloadText;
        } else {
            if (mGameInfo != null && !mGameInfo.isDownloadAllowed) {
                tip.text = res.getString(R.string.txt_game_no_install);
            } else {
                tip.text = res.getString(R.string.txt_game_download);
            }
        }
        tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector);
        tip.textColorRes = R.color.btn_line_c_selector;

    }

    @Override
    public void setTipInstall(DownloadTip tip, Resources res) {
        // Requires both mGamePkg and mGameInfo to be set. packageType 2 shows a disabled installed
        // label. Otherwise the enabled speed-up label is used when both the service switch and the
        // game flag allow it. In any remaining case the label is installed or not-open, depending
        // on isDownloadAllowed, and the button stays enabled.
        if (mGamePkg.packageType == 2) {
            tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector);
            tip.textColorRes = R.color.btn_line_c_selector;
            tip.text = res.getString(R.string.txt_game_installed);
            tip.enable = false;
        } else if (Axis.getService(GameDownloadApi.class).enableSpeedUp() && mGameInfo.isSpeedUpAllowed) {
            tip.text = res.getString(R.string.ping_game);
            tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_main_s_selector);
            tip.textColorRes = R.color.btn_main_selector;
            tip.enable = true;
        } else {
            tip.background = DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector);
            tip.textColorRes = R.color.btn_line_c_selector;
            tip.enable = true;
            if (mGameInfo.isDownloadAllowed) {
                tip.text = res.getString(R.string.txt_game_installed);
            } else {
                tip.text = res.getString(R.string.txt_game_no_open);
            }
        }
    }

    @Override
    public void setDisableDownload() {
        // Enables the button and shows the follow label in bold 22dp with a 2dp bottom margin. The
        // next setDownloadState resets the margin, typeface and size.
        mDownloadButton.setEnabled(true);
        mTvText.setEnabled(true);
        ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).bottomMargin = ViewUtils.dpToPxInt(getContext(), 2);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        mTvText.setTypeface(Typeface.DEFAULT_BOLD);
        mTvText.setText(getContext().getResources().getString(R.string.txt_game_follow));
        mTvText.setTextColor(getContext().getResources().getColorStateList(R.color.btn_line_c_selector));
        ViewUtils.setBackground(mDownloadButton, DrawableCompat.getDrawable(getContext(), R.drawable.btn_line_c_s_selector));
    }

    @Override
    public void setProgress(DownloadGameUIData ui) {
        if (ui != null) {
            // When extraction starts with an empty fill, inner setProgress makes the current value
            // the start point, so the following start() sees dst <= src and sets it without
            // animating. Example: percent 45 makes the fill jump to 0.45 instead of sweeping up
            // from 0.
            if (ui.gameStatus == DownloadDef.STATUS_EXTRACTING && mProgressAnimProxy.getCurProgress() == 0.0f) {
                mProgressAnimProxy.setProgress(ui.percent / 100);
            }
            // In other cases the fill animates from the last recorded start point to the new
            // fraction.
            mProgressAnimProxy.start(ui.percent / 100);
        }
    }

    /**
     * 检查是否需要更新预约状态
     *
     * @param ui
     */

    private void checkUpdateAppointStatus(DownloadGameUIData ui) {
        // Maps status 1001 to reservation status 2 and status 1002 to 1, matching the values the
        // event handler writes.
        if (mGameInfo != null && mGameInfo.reservationInfo != null && ui != null) {
            if (ui.gameStatus == 1001) {
                mGameInfo.reservationInfo.status = 2;
            } else if (ui.gameStatus == 1002) {
                mGameInfo.reservationInfo.status = 1;
            }
        }
    }

    @Override
    public void onAnimProgress(int gameStatus, float progress, long speedInKiloBytePerSecond) {
        // Only the downloading and extracting statuses update the label. Example: progress 0.5
        // gives "50.0%". While isSpeeding is true, the sped-up label replaces the percent.
        if (gameStatus == DownloadDef.STATUS_DOWNLOADING
                || gameStatus == DownloadDef.STATUS_EXTRACTING) {
            String tip = String.format("%.1f", progress * 100) + "%";
            if (isSpeeding) {
                mTvText.setText(getContext().getString(R.string.had_ping_game));
            } else {
                mTvText.setText(tip);
            }
        }
    }

    @Override
    public void setInterceptClickListener(InterceptClickListener interceptClickListener) {
        mInterceptClickListener = interceptClickListener;
    }

    @Override
    public int getLastStatus() {
        return mDownloadViewProxy.getLastStatus();
    }

    @Override
    public View getButtonView() {
        // This label, not the card, supplies the X position and width that the sweep geometry
        // uses.
        return mTvText;
    }

    @Override
    public int getAnimationWidth() {
        // 40dp in pixels. It is both the strip width and how far the strip is parked to the left.
        return ViewUtils.dpToPxInt(getContext(), 40);
    }


    /**
     * Eases the fill linearly from srcProgress to dstProgress over 1500 ms, with all three values
     * as fractions from 0 to 1. curProgress is the value drawn last.
     */
    class ProgressAnimProxy {

        ValueAnimator progressAnimator;
        float dstProgress = 0f;
        float srcProgress = 0f;
        float curProgress = 0f;
        int progressHeight = ViewUtils.dpToPxInt(getContext(), 3);

        public ProgressAnimProxy() {
            progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1500);
            progressAnimator.setInterpolator(new LinearInterpolator());

            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator value) {
                    float f = (float) value.getAnimatedValue();
                    // Example: src 0.2, dst 0.6 and f 0.5 give 0.4.
                    curProgress = srcProgress + (dstProgress - srcProgress) * f;
                    mProgressDrawable.setProgress(curProgress);
                    // 统一加入动画过程进行显示外部的相关状态
                    int gameStatus = mDownloadViewProxy.getLastStatus();
                    // Each frame also refreshes the label through onAnimProgress, using the
                    // proxy's last status.
                    onAnimProgress(gameStatus, curProgress, mDownloadViewProxy.getDownloadSpeed());
                }
            });
            progressAnimator.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // On end or cancel, both endpoints collapse to where the fill stopped, so the
                    // next start() begins from the drawn position.
                    srcProgress = curProgress;
                    dstProgress = curProgress;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        public void setSrcProgress(float progress) {
            srcProgress = progress;
        }

        public void start(float progress) {
            // Cancelling triggers the end listener above, so srcProgress becomes the interrupted
            // position before the new target is set. Example: a sweep from 0.2 to 0.6, interrupted
            // at 0.4 by a target of 0.7, continues as a new sweep from 0.4 to 0.7.
            if (progressAnimator.isRunning())
                progressAnimator.cancel();
            dstProgress = progress;
            // 100% or 下降进度 不进行动画效果
            if (dstProgress == 1.0f || dstProgress <= srcProgress) {
                // Example: with src 0.5, a new value of 0.3 makes the fill and the label jump to
                // 0.3 at once.
                srcProgress = dstProgress;
                curProgress = dstProgress;
                mProgressDrawable.setProgress(curProgress);
                onAnimProgress(mDownloadViewProxy.getLastStatus(), curProgress, mDownloadViewProxy.getDownloadSpeed());
            } else {
                progressAnimator.start();
            }
        }

        public void endProgressAnimator() {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                // end() jumps to the final frame, so the update listener draws dstProgress and the
                // end listener then collapses both endpoints.
                progressAnimator.end();
            }
        }

        public void setProgress(float progresss) {
            // Sets the start point and the drawn fill without touching dstProgress or curProgress.
            srcProgress = progresss;
            mProgressDrawable.setProgress(progresss);
        }

        public float getCurProgress() {
            // Reads the drawable rather than curProgress, so values set through setProgress or by
            // the status switch are included.
            return mProgressDrawable.getProgress();
        }

        public boolean isRunning() {
            return progressAnimator.isRunning();
        }

        public void setDuration(long duration) {
            progressAnimator.setDuration(duration);
        }
    }

    /**
     * Posted 600 ms after each sweep ends. It restarts the stored animator if it is idle, or calls
     * playAnimation if stopAnimation has cleared it.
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

    private void playAnimation() {
        // The strip exists only after init(), so earlier calls do nothing.
        if (speedUpAnimation == null) {
            return;
        }
        // A sweep that is already running is left alone, so repeated speeding updates do not
        // restart it.
        if (animation != null && animation.isRunning()) {
            return;
        }
        // Clears any old animator and pending repeat, then posts the work so the card can lay out
        // before positions are read.
        stopAnimation();
        mDownloadButton.post(new Runnable() {
            @Override
            public void run() {
                // Re-checked after the post, because state may have left speeding in the meantime.
                if (!isSpeeding) {
                    return;
                }
                // The strip starts one strip width to the left of the label's X.
                originX = getButtonView().getX() - getAnimationWidth();
                speedUpAnimation.setX(originX);
                // 尚未完成布局时延后重试
                if (getButtonView().getWidth() <= 0) {
                    getButtonView().post(new Runnable() {
                        @Override
                        public void run() {
                            playAnimation();
                        }
                    });
                    return;
                }
                // A single-value ofFloat animates translationX from its current value to the
                // label's width. One cycle is a 1000 ms sweep followed by a 600 ms pause.
                ValueAnimator anim = ObjectAnimator.ofFloat(speedUpAnimation,
                        "translationX",
                        getButtonView().getWidth());
                anim.setInterpolator(new LinearInterpolator());
                anim.setDuration(1000);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // This listener is the only place the outer field is set, which lets
                        // stopAnimation and the repeat runnable reach this animator.
                        DownloadButtonImpl.this.animation = animation;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Snaps the strip back to its start and schedules the next cycle through
                        // animationRepeatRunnable.
                        speedUpAnimation.setX(originX);
                        mDownloadButton.postDelayed(animationRepeatRunnable, 600);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                anim.start();
            }
        });
    }

    private void stopAnimation() {
        if (animation != null) {
            if (animation.isRunning()) {
                // Animator.cancel also calls onAnimationEnd, which re-posts
                // animationRepeatRunnable, so the removeCallbacks below comes after it.
                animation.cancel();
            }
            // Cleared so the next playAnimation builds a new animator instead of reusing this one.
            animation = null;
        }
        mDownloadButton.removeCallbacks(animationRepeatRunnable);
        if (speedUpAnimation != null) {
            // Parks the strip off-screen to the left, the same place init() puts it.
            speedUpAnimation.setX(-getAnimationWidth());
        }
    }

    public CardView getDownloadButtonView() {
        return mDownloadButton;
    }
}
