package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.elravo.svg.SVGDrawableCompat;

import com.norrirel.uikit.tool.DrawableCompat;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.mine.model.pojo.UserFollow;
import com.zalbemex.ping.uikit.util.TouchUtils;
import com.zalbemex.boom.R;
import com.zalbemex.ping.videoplayer.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

public class PlayerFeedControllerView extends BaseControllerView implements View.OnClickListener, IControllerView {
    private static final String TAG = PlayerFeedControllerView.class.getSimpleName();
    /**
     * Source of all playback data and receiver of every user action; most methods return early or
     * skip work while it is null.
     */
    private ControllerCallback myCallback;
    /**
     * Created in onCreate, so it exists even when inflation fails; all delayed and periodic UI
     * work is queued here.
     */
    private ControllerViewHandler mHandler;
    private ImageView mBtnMute;

    private TextView mTitle; // view title
    private View controlLayout; // 底部播放控制布局
    private View loading; // loading布局
    private TextView dur; // 文件总时间
    private TextView curr_pos; // 当前时间
    private ImageView scaleBtn; // 全屏图标
    private ImageView mCenterPlayBtn; // 中心播放按钮
    private SeekBar mProgress; // 进度条

    private ProgressBar bottomProgrBar; // 底部进度条

    private FrameLayout bottomView; // 底部布局

    private View mErrorView;// 错误提示
    private View contentView; // 播放器控制内容布局

    private TextView percentTx; // 缓冲百分比
    /**
     * Shared buffer for stringForTime, cleared before each format, so each result must be turned
     * into a String before the next call.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    /**
     * True between show() and hide(); the SHOW_PROGRESS loop reschedules only while it is true,
     * and the SHOW_BOTTOM_PROGRESS loop only while it is false.
     */
    private boolean mShowing;
    /**
     * Set while the user holds the seek bar thumb; setProgress then returns 0 without touching the
     * bar, so playback position does not pull the thumb away from the finger.
     */
    private boolean mDragging;

    /**
     * Handler message codes 1 to 4; the handler's own codes (5, 262, 263) are kept distinct from
     * these so one switch can dispatch all of them.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int SHOW_LOADING = 3;
    private static final int HIDE_LOADING = 4;

    private boolean showTitle = true; // 是否显示标题
    private boolean showInitStateView = false; // 是否显示初始状态、结束状态的视图
    /**
     * Cleared by prepareState and set by preparedStatus or playErrorState; setEnabled(true) is
     * ignored while it is false.
     */
    private boolean isPrepared = false;
    /**
     * Consumes every touch so the bottom view keeps receiving the whole gesture, and toggles the
     * controls only on ACTION_UP, so a press that ends with a release always counts as one tap.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                LogUtil.d(TAG, "mTouchListener ACTION_DOWN");
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                LogUtil.d(TAG, "mTouchListener ACTION_UP");
                toggleMediaControlsVisiblity();
                return true;
            }

            return true;
        }
    };

    /**
     * onCreate must run here because every later method relies on the views and handler it
     * creates.
     */
    public PlayerFeedControllerView(Context context) {
        mContext = context;
        onCreate();
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public void setMyCallback(ControllerCallback myCallback) {
        this.myCallback = myCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LogUtil.i(TAG, "onCreate");
        mHandler = new ControllerViewHandler(this);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            contentView = inflater.inflate(R.layout.player_feed_controller_view, null);
        } catch (Exception | OutOfMemoryError any) {
            L.e(any);
        }

        if (contentView == null) {
            return;
        }

        bottomView = (FrameLayout) contentView.findViewById(R.id.bottom_view);
        bottomView.setFocusable(true);
        bottomView.setFocusableInTouchMode(true);
        bottomView.requestFocus();
        bottomView.setOnTouchListener(mTouchListener);

        mCenterPlayBtn = (ImageView) contentView.findViewById(R.id.play_btn); // 暂停按钮
        mCenterPlayBtn.setOnClickListener(this);

        initControllerView(contentView);

        loading.setVisibility(View.INVISIBLE);
    }

    /**
     * Seek bar values run from 0 to 1000 and are mapped to milliseconds; the seek is sent only
     * when the finger lifts, not on every move.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        int new_position = 0;
        boolean change = false;

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (myCallback == null) {
                return;
            }
            // A one-hour fade timeout keeps the controls up for the whole drag, and removing
            // SHOW_PROGRESS stops the periodic refresh from fighting the thumb.
            show(3600000);
            mDragging = true;
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
            if (myCallback == null) {
                return;
            }

            // Changes made by setProgress come through with fromuser false and are ignored, so
            // only a user drag arms a seek.
            if (!fromuser) {
                return;
            }

            long duration = myCallback.getDuration();
            // Done in long because duration times 1000 can pass the int range for long videos; for
            // example, duration 240000 ms and progress 250 give 60000 ms.
            long newposition = (duration * progress) / 1000;
            new_position = (int) newposition;
            change = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (myCallback == null) {
                return;
            }

            // The flag makes a touch without any movement end without a seek; the time label is
            // updated at once instead of waiting for the next refresh tick.
            if (change) {
                change = false;
                myCallback.onSeekTo(new_position);
                if (curr_pos != null) {
                    curr_pos.setText(stringForTime(new_position));
                }
            }

            // Order matters: mDragging must be cleared before setProgress, or setProgress would
            // return early and leave the bar stale.
            mDragging = false;
            setProgress();
            updatePausePlay();
            show(3000);
            mShowing = true;
            // restart progress updates after seeking
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };

    /**
     * Binds the child views; the mute, zoom, bottom progress and percent views are used without
     * null checks, so the layout must contain those ids.
     */
    private void initControllerView(View v) {
        LogUtil.i(TAG, "initControllerView");
        controlLayout = v.findViewById(R.id.control_layout);
        loading = v.findViewById(R.id.loading_layout);
        dur = (TextView) v.findViewById(R.id.dur);

        mBtnMute = (ImageView) v.findViewById(R.id.btn_mute);
        mBtnMute.setImageDrawable(DrawableCompat.getDrawable(mContext, R.raw.ng_video_mute));
        mBtnMute.setOnClickListener(this);

        mErrorView = contentView.findViewById(R.id.ll_error);
        scaleBtn = (ImageView) v.findViewById(R.id.scale_button);
        scaleBtn.setImageDrawable(SVGDrawableCompat.getDrawable(R.raw.ng_video_open));
        // Below Ice Cream Sandwich the zoom button is hidden and gets no click listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scaleBtn.setVisibility(View.GONE);
        } else {
            scaleBtn.setVisibility(View.VISIBLE);
            scaleBtn.requestFocus();
            scaleBtn.setOnClickListener(this);
        }

        mProgress = (SeekBar) v.findViewById(R.id.seekbar);
        if (mProgress != null) {
            if (mProgress instanceof SeekBar) {
                mProgress.setOnSeekBarChangeListener(mSeekListener);
            }
            // Progress uses a 0 to 1000 scale, which setProgress and the seek listener both
            // assume; buffer percent is multiplied by 10 to fit it.
            mProgress.setMax(1000);
        }

        curr_pos = (TextView) v.findViewById(R.id.curr_pos);
        mTitle = (TextView) v.findViewById(R.id.title);
        mFormatBuilder = new StringBuilder();
        // Formats with the default locale, so digits follow the device settings.
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        bottomProgrBar = (ProgressBar) v.findViewById(R.id.bottom_pb);
        // Same 0 to 1000 scale as the seek bar, filled by setBottomProgress.
        bottomProgrBar.setMax(1000);

        percentTx = (TextView) v.findViewById(R.id.percent);
        percentTx.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        LogUtil.d(TAG, "initView");
        if (contentView == null) {
            if (myCallback != null) {
                myCallback.onException(4099, 4353);
            }
            return;
        }

        if (myCallback != null) {
            this.showTitle = myCallback.showTitle();
            this.showInitStateView = myCallback.showInitStateView();
        }
        // Title, control bar and center button start visible only when the callback asks for the
        // initial-state view.
        int visibility = showInitStateView ? View.VISIBLE : View.GONE;

        if (!showTitle && mTitle != null) {
            mTitle.setVisibility(View.GONE);
        } else {
            if (mTitle != null) {
                mTitle.setVisibility(visibility); // title所在的布局
            }
        }

        controlLayout.setVisibility(visibility); // 点击播放区域后出现的进度条等控制区域
        mCenterPlayBtn.setVisibility(visibility); // 中心的播放按钮
    }

    /**
     * Taps are ignored while an enter or exit animation runs, so a second tap cannot start a
     * conflicting animation; visibility is read from the control bar.
     */
    private void toggleMediaControlsVisiblity() {
        LogUtil.i(TAG, "toggleMediaControlsVisiblity");
        if (animDoing) { // 头部、底部控制布局进入或退出tab动画进行时
            return;
        }

        if (getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables or disables the title, control bar, center button, seek bar, zoom and mute views
        // together; every SHOW_PROGRESS tick calls it with true, which is why the isPrepared gate
        // below matters.
        if (contentView == null || mTitle == null) {
            return;
        }

        // Enabling is ignored until preparedStatus or playErrorState has run. Disabling always goes
        // through when the views exist.
        if (enabled && !isPrepared) {
            return;
        }

        mTitle.setEnabled(enabled);
        controlLayout.setEnabled(enabled);
        if (mCenterPlayBtn != null) {
            mCenterPlayBtn.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
        if (scaleBtn != null) {
            scaleBtn.setEnabled(enabled);
        }
        if (mBtnMute != null) {
            mBtnMute.setEnabled(enabled);
        }
    }

    @Override
    public void initState() {
        LogUtil.i(TAG, "initState");
        if (mCenterPlayBtn == null) {
            return;
        }
    }

    @Override
    public void prepareState() {
        isPrepared = false;
        LogUtil.i(TAG, "prepareState");
        if (mCenterPlayBtn == null) {
            return;
        }

        mCenterPlayBtn.setVisibility(View.GONE);
        setEnabled(false);
        showLoading();
    }

    @Override
    public void preparedStatus() {
        isPrepared = true;
        LogUtil.i(TAG, "preparedStatus");
        if (mTitle == null) {
            return;
        }
        mTitle.setVisibility(View.GONE);
        controlLayout.setVisibility(View.GONE);
        mCenterPlayBtn.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void playingState() {
        LogUtil.i(TAG, "playingState");
        if (contentView == null) {
            return;
        }
        setPauseBtn();
        setEnabled(true);

        Message msg = mHandler.obtainMessage(FADE_OUT);
        mHandler.sendMessageDelayed(msg, 100);
    }

    @Override
    public void danmakuContinueState() {
    }

    @Override
    public void pauseState() {
        LogUtil.i(TAG, "pauseState");

        if (contentView == null || mCenterPlayBtn == null) {
            return;
        }

        mCenterPlayBtn.setVisibility(View.VISIBLE);
        setPlayerBtn();
        mHandler.removeMessages(FADE_OUT);
        show();
    }

    @Override
    public void progressSeekPlayState() {
        Log.i(TAG, "progressSeekPlayState");
    }

    @Override
    public void progressSeekPauseState() {
    }

    @Override
    public void setVisibility(int visibility) throws Exception {
        LogUtil.i(TAG, "setVisibility" + visibility);
        if (isCaptureView && visibility == View.GONE) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            if (showTitle) {
                mTitle.setVisibility(visibility);
            }
            controlLayout.setVisibility(visibility);
            mCenterPlayBtn.setVisibility(visibility);

            if (visibility == View.VISIBLE) {
                bottomView.setBackgroundResource(R.color.player_controller_show_bg);
                hideBottomProgress();
            } else {
                bottomView.setBackgroundResource(0);
                showBottomProgress();
            }
        } else {
            if (visibility == View.VISIBLE && !controlLayout.isShown()) {
                if (showTitle) {
                    Animation titleAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_in_from_top);
                    titleAnim.setFillAfter(true); // 动画结束后，保持动画执行结束后的状态
                    mTitle.startAnimation(titleAnim);
                }

                Animation controlAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_in_from_bottom);
                // animDoing brackets the enter animation so toggleMediaControlsVisiblity ignores
                // taps until it ends.
                controlAnim.setFillAfter(true);
                controlAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animDoing = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                controlLayout.startAnimation(controlAnim);

                if (showTitle) {
                    mTitle.setVisibility(visibility);
                }

                controlLayout.setVisibility(visibility);
                mCenterPlayBtn.setVisibility(visibility);
                // The darker backdrop appears with the controls, and the thin bottom bar is hidden
                // and its refresh loop stopped.
                bottomView.setBackgroundResource(R.color.player_controller_show_bg);
                hideBottomProgress();
            } else if (visibility == View.GONE) {
                bottomView.setBackgroundResource(0);
                if (showTitle) {
                    Animation titleAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_top);
                    titleAnim.setFillAfter(true);
                    mTitle.startAnimation(titleAnim);
                }

                mCenterPlayBtn.setVisibility(View.GONE);

                // Without a shown control bar there is nothing to animate out, so the view is
                // hidden directly and any leftover fill-after animation cleared.
                if (controlLayout.isShown()) {
                    Animation controlAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_bottom);
                    controlAnim.setFillAfter(true);
                    controlAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            animDoing = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Animations are cleared before GONE so the fill-after transform of
                            // the exit animation does not carry over into the next show.
                            if (showTitle) {
                                mTitle.clearAnimation();
                            }
                            controlLayout.clearAnimation();

                            if (showTitle) {
                                mTitle.setVisibility(View.GONE);
                            }
                            controlLayout.setVisibility(View.GONE);
                            // The thin bottom bar takes over progress display only once the exit
                            // animation has finished.
                            showBottomProgress();
                            animDoing = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    controlLayout.startAnimation(controlAnim);
                } else {
                    controlLayout.clearAnimation();
                    animDoing = false;
                    controlLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getVisibility() {
        return controlLayout.getVisibility();
    }

    @Override
    public void playErrorState() {
        if (contentView == null || mCenterPlayBtn == null) {
            return;
        }

        hideLoading();
        isPrepared = true;
        setEnabled(true);
        mCenterPlayBtn.setVisibility(View.VISIBLE);
        setPlayerBtn();
    }

    @Override
    public void completeState() {
        if (contentView == null || mCenterPlayBtn == null) {
            return;
        }
        hide();
        hideLoading();
    }

    @Override
    public void touch2seek() {
        if (contentView == null || mCenterPlayBtn == null) {
            return;
        }
        mCenterPlayBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        if (contentView == null || mCenterPlayBtn == null) {
            return;
        }

        LogUtil.i(TAG, "reset");
        curr_pos.setText("00:00");
        dur.setText("00:00");
        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(0);

        bottomProgrBar.setProgress(0);
        bottomProgrBar.setSecondaryProgress(0);

        bottomView.setBackgroundResource(0);
        mCenterPlayBtn.setVisibility(View.GONE);

        mTitle.setVisibility(View.GONE);
        controlLayout.clearAnimation();
        animDoing = false;
        controlLayout.setVisibility(View.GONE);
        setPlayerBtn();

        mErrorView.setVisibility(View.GONE);
        mCenterPlayBtn.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        if (contentView == null || mTitle == null) {
            return;
        }

        mTitle.setText(title);
    }

    /**
     * Goes through the handler so it is ordered with the other queued view changes instead of
     * running at once.
     */
    public void showLoading() {
        mHandler.sendEmptyMessage(SHOW_LOADING);
    }

    public void hideLoading() {
        mHandler.sendEmptyMessage(HIDE_LOADING);
    }

    /**
     * Acts only when shown and not captured. SHOW_PROGRESS is removed before hiding because its
     * handler calls setVisibility(VISIBLE) and would show the controls again. Errors from
     * setVisibility are swallowed and logged only in debug builds.
     */
    public void hide() {
        LogUtil.i(TAG, "hide");
        if (mShowing && !isCaptureView) {
            mHandler.removeMessages(SHOW_PROGRESS);
            try {
                setVisibility(View.GONE);
            } catch (Exception any) {
                if (LogUtil.DEBUG) {
                    L.e(any);
                }
            }
            mShowing = false;
        }

        // 设置播放按钮显示状态
        if (!mShowing && mCenterPlayBtn != null) {
            // Once hidden, the center button stays visible only while paused, so a paused video
            // keeps its play button.
            mCenterPlayBtn.setVisibility(isPause() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setNoNetworkErr() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setBatteryLevel(int value) {

    }

    @Override
    public void setSubTitle(String title) {

    }

    @Override
    public void music(boolean show) {

    }

    @Override
    public void share(boolean show) {

    }

    @Override
    public void videoList(boolean show) {

    }

    @Override
    public void download(boolean show) {

    }

    @Override
    public boolean isScreenLock() {
        return false;
    }

    @Override
    public void setVideoType(int type) {

    }

    @Override
    public void onOrientationChanged(Configuration newConfig) {

    }

    @Override
    public void updateUserView() {

    }

    @Override
    public void setUserInfo(UserFollow userFollow) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * While true, hide() and setVisibility(GONE) return without change, pinning the controls on
     * screen.
     */
    private boolean isCaptureView = false;

    @Override
    public void onTryCaptureView() {
        LogUtil.d(TAG, "onTryCaptureView");
        isCaptureView = true;
        show();
    }

    @Override
    public void onViewReleased() {
        LogUtil.d(TAG, "onViewReleased");
        isCaptureView = false;
        show();
    }

    @Override
    public void replayState() {
        LogUtil.i(TAG, "replayState");
        if (contentView == null) {
            return;
        }

        setPauseBtn();
        setEnabled(true);

        mCenterPlayBtn.setVisibility(View.GONE);
        hide();
        showBottomProgress();
    }

    @Override
    public void setVolumeMute(boolean isMute) {
        if (mBtnMute != null) {
            mBtnMute.setImageDrawable(SVGDrawableCompat.getDrawable(isMute ? R.raw.ng_video_mute : R.raw.ng_video_voice));
        }
    }

    @Override
    public void showCompletionView() {

    }

    @Override
    public void showErrorView() {
        if (contentView != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mErrorView.setVisibility(View.GONE);
                    if (myCallback != null) {
                        myCallback.onClickListener(v);
                    }
                }
            });
        }
    }

    /**
     * Shared by both animation listeners and toggleMediaControlsVisiblity; reset and the
     * no-animation hide path clear it directly.
     */
    private boolean animDoing = false;

    @Override
    public void onMediaInfoBufferingStart() {
        LogUtil.i(TAG, "onMediaInfoBufferingStart");
        mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_PERCENT);
    }

    @Override
    public void onMediaInfoBufferingEnd() {
        LogUtil.i(TAG, "onMediaInfoBufferingEnd");
        mHandler.sendEmptyMessage(ControllerViewHandler.HIDE_PERCENT);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (myCallback != null && percentTx != null) {
            if (myCallback.getPlayerType() == 2) {
                percentTx.setVisibility(View.VISIBLE);
                percentTx.setText(mContext.getString(R.string.player_loading) + percent + "%");
                if (loading != null && loading.getVisibility() != View.VISIBLE) {
                    showLoading();
                }
            }
        }
    }

    /**
     * The percent text is set only for player type 2, but the loading view is shown for any type
     * as long as the callback and percent view exist.
     */
    private void showLoadPercentTx() {
        if (myCallback != null && percentTx != null) {
            if (myCallback.getPlayerType() == 2) {
                int percent = myCallback.getBufferPercentage();
                LogUtil.i(TAG, "setProgress percent = " + percent);
                percentTx.setVisibility(View.VISIBLE);
                percentTx.setText(mContext.getString(R.string.player_loading) + percent + "%");
            }
            showLoading();
        }
    }

    private void hideLoadPercentTx() {
        if (percentTx == null) {
            return;
        }
        percentTx.setVisibility(View.GONE);
        hideLoading();
    }

    /**
     * Treats state code 4 as paused; show() uses the same code to skip the auto-hide.
     */
    private boolean isPause() {
        return myCallback != null && myCallback.getCurrState() == 4;
    }

    /**
     * Holds the controller only through a WeakReference, so queued or delayed messages do not keep
     * it alive; a cleared reference drops the message.
     */
    private static class ControllerViewHandler extends Handler {
        public static final int SHOW_PERCENT = 262;// 显示缓冲百分比
        public static final int HIDE_PERCENT = 263; // 隐藏缓冲百分比
        private static final int SHOW_BOTTOM_PROGRESS = 5; // 显示底部的进度条

        private WeakReference<PlayerFeedControllerView> mOuter;

        public ControllerViewHandler(PlayerFeedControllerView surfaceView) {
            mOuter = new WeakReference<PlayerFeedControllerView>(surfaceView);
        }

        @Override
        public void handleMessage(Message msg) {

            if (mOuter == null) {
                return;
            }

            PlayerFeedControllerView surfaceView = mOuter.get();
            if (surfaceView == null) {
                return;
            }

            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    surfaceView.hide();
                    break;
                case SHOW_PROGRESS:
                    // Refreshes the seek bar and makes sure the controls show. The next tick is
                    // aligned to the next whole second of playback: position 12345 ms gives a
                    // delay of 1000 minus 345, which is 655 ms. The loop stops when dragging,
                    // hidden, or not playing.
                    pos = surfaceView.setProgress();
                    try {
                        surfaceView.setVisibility(View.VISIBLE);
                    } catch (Exception any) {
                        if (LogUtil.DEBUG) {
                            L.e(any);
                        }
                    }
                    if (!surfaceView.mDragging && surfaceView.mShowing && surfaceView.myCallback != null && surfaceView.myCallback.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    // Runs on every tick but is a no-op for enabling until isPrepared is true.
                    surfaceView.setEnabled(true);
                    break;
                case SHOW_LOADING:
                    // Loading toggles between VISIBLE and INVISIBLE, never GONE, so layout does
                    // not shift.
                    if (surfaceView.loading != null) {
                        surfaceView.loading.setVisibility(View.VISIBLE);
                    }
                    break;
                case HIDE_LOADING:
                    if (surfaceView.loading != null) {
                        surfaceView.loading.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SHOW_PERCENT:
                    surfaceView.showLoadPercentTx();
                    break;
                case HIDE_PERCENT:
                    surfaceView.hideLoadPercentTx();
                    break;
                case SHOW_BOTTOM_PROGRESS:
                    // The thin bar refreshes once a second, aligned the same way, only while the
                    // controls are hidden and the player plays; hideBottomProgress removes pending
                    // ticks.
                    if (surfaceView.bottomProgrBar != null) {
                        surfaceView.bottomProgrBar.setVisibility(View.VISIBLE);
                    }
                    pos = surfaceView.setBottomProgress();
                    if (!surfaceView.mShowing && surfaceView.myCallback != null && surfaceView.myCallback.isPlaying()) {
                        msg = obtainMessage(SHOW_BOTTOM_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void show() {
        LogUtil.d(TAG, "show");
        show(3000);
    }

    @Override
    public void show(int timeout) {
        LogUtil.d(TAG, "show(int timeout)");
        if (contentView == null) {
            return;
        }

        if (!mShowing) {
            setProgress();
        }
        updatePausePlay();
        mShowing = true;
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        if (myCallback == null) {
            return;
        }

        if (myCallback.getCurrState() != 4) {
            Message msg = mHandler.obtainMessage(FADE_OUT);
            if (timeout != 0) {
                mHandler.removeMessages(FADE_OUT);
                mHandler.sendMessageDelayed(msg, timeout);
            }
        } else {
            mHandler.removeMessages(FADE_OUT);
        }
    }

    public void updatePausePlay() {
        // The pause icon is shown only while the callback reports playing; a missing callback gets
        // the play icon.
        if (myCallback != null && myCallback.isPlaying()) {
            setPauseBtn();
        } else {
            setPlayerBtn();
        }
    }

    private void setPauseBtn() {
        if (mCenterPlayBtn == null) {
            return;
        }
        mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_stay, Color.WHITE));
    }

    public void setPlayerBtn() {
        if (mCenterPlayBtn == null) {
            return;
        }
        mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_play, Color.WHITE));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scale_button) {
            setEnabled(false);
            if (myCallback != null) {
                myCallback.onZoomBtnClick(v);
            }
        } else if (id == R.id.play_btn) {
            if (myCallback != null) {
                myCallback.onCenterPlayBtnClick(v);
            }
        } else {
            if (myCallback != null) {
                myCallback.onClickListener(v);
            }
        }
    }

    /**
     * Maps position to the 0 to 1000 scale and returns the raw position for tick alignment. For
     * example, position 90000 ms of duration 360000 ms gives 250. With duration 0 or less the
     * primary bar is left alone, but the buffer bar and times still update.
     */
    private int setProgress() {
        if (myCallback == null || mDragging) {
            return 0;
        }

        int position = myCallback.getCurrentPosition();
        int duration = myCallback.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = myCallback.getBufferPercentage();
            // A reported 99 percent is shown as 100 so the buffer bar fills completely; times 10
            // fits the 1000 scale.
            if (percent == 99) {
                percent = 100;
            }
            mProgress.setSecondaryProgress(percent * 10);
        }

        if (dur != null)
            dur.setText(stringForTime(duration));
        if (curr_pos != null)
            curr_pos.setText(stringForTime(position));

        return position;
    }

    /**
     * Same math as setProgress but for the thin bar, with no text update and no check of
     * mDragging.
     */
    private int setBottomProgress() {
        if (myCallback == null) {
            return 0;
        }

        int position = myCallback.getCurrentPosition();
        int duration = myCallback.getDuration();
        if (bottomProgrBar != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                bottomProgrBar.setProgress((int) pos);
            }
            int percent = myCallback.getBufferPercentage();
            if (percent == 99) {
                percent = 100;
            }
            bottomProgrBar.setSecondaryProgress(percent * 10);
        }

        return position;
    }

    /**
     * Each call queues one tick, which then keeps rescheduling itself while the controls are
     * hidden and the player plays.
     */
    private void showBottomProgress() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_BOTTOM_PROGRESS);
        }
    }

    /**
     * Removing pending ticks stops the loop before the bar is hidden, so a queued tick cannot make
     * it visible again.
     */
    private void hideBottomProgress() {
        if (mHandler != null) {
            mHandler.removeMessages(ControllerViewHandler.SHOW_BOTTOM_PROGRESS);
        }
        if (bottomProgrBar != null) {
            bottomProgrBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops the hours field when zero:
     * 3725000 ms gives "1:02:05", and 65000 ms gives "01:05". Minutes wrap at 60 only when hours
     * are shown.
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);

        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
