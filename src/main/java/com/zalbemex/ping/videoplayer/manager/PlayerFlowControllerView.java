package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.content.res.Configuration;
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

/**
 * Inflates its layout as soon as it is constructed, then hands the root to the host through
 * getView.
 */
public class PlayerFlowControllerView extends BaseControllerView implements
        IControllerView, View.OnClickListener {

    private final static String TAG = PlayerFlowControllerView.class.getSimpleName();
    /**
     * Handler message codes; the handler's switch also dispatches SHOW_BOTTOM_PROGRESS (5) and the
     * two percent codes, so every code must stay distinct.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int SHOW_LOADIGN = 3;
    private static final int HIDE_LOADIGN = 4;
    private TextView mTitle;// 标题
    private SeekBar mProgress;// 进度条
    private View controlLayout;// 控制布局
    private View contentView;// 视频播放控制器（界面）
    /**
     * Shared by all stringForTime calls, which empty it before each format.
     */
    private StringBuilder mFormatBuilder;// 播放时间格式化
    private Formatter mFormatter;
    private View loading;// 正在加载的界面
    private boolean showInitStateView;// 初始化的时候是否显示界面
    private boolean showTitle = true;// 是否显示控制器title
    private TextView curr_pos;// 播放的位置
    private TextView dur;// 时长
    private ProgressBar bottomProgrBar;// 底部进度条
    private ControllerCallback myCallback;// 回调监听
    private ControllerViewHandler mHandler;// 用于手动消失控制器
    private FrameLayout bottomView;// 底部视频播放控制器的地方
    private ImageView scaleBtn;// 全屏（全屏的时候则为退出全屏）按钮
    private ImageView mBtnMute;// 静音按钮
    private ImageView mCenterPlayBtn;// 初始化的播放和暂停按钮(中间)
    private TextView percentTx;// 加载播放进度
    /**
     * Gate for setEnabled(true); prepareState clears it, and preparedStatus or playErrorState sets
     * it.
     */
    private boolean isPrepared = false;// 视频是否准备
    /**
     * True from show() until hide() actually hides; it decides which periodic refresh keeps
     * rescheduling, the seek bar's or the bottom bar's.
     */
    private boolean mShowing;// 控制器是否显示
    /**
     * True while the user holds the seek thumb, so setProgress and the SHOW_PROGRESS ticks leave
     * the thumb where the user put it.
     */
    private boolean mDragging;// 是否正在拖动进度条

    public PlayerFlowControllerView(Context context) {
        // The inherited mContext is assigned before onCreate because inflation and drawable
        // loading both use it.
        this.mContext = context;
        this.onCreate();
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public void setMyCallback(ControllerCallback callback) {
        this.myCallback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LogUtil.i(TAG, "onCreate");
        // The handler is created before inflation, so mHandler is non-null even when inflation
        // fails and onCreate returns early.
        mHandler = new ControllerViewHandler(PlayerFlowControllerView.this);
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        try {
            // The view is inflated with no parent. Any failure, including OutOfMemoryError, is
            // logged and leaves contentView null, and initView later reports that to the callback.
            this.contentView = inflate.inflate(R.layout.player_flow_controller_view, null);
        } catch (Exception | OutOfMemoryError e) {
            L.e(e);
        }
        if (this.contentView == null) {
            return;
        }
        this.bottomView = (FrameLayout) this.contentView.findViewById(R.id.bottom_view);
        // Tapping the area around the controls toggles them.
        this.bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMediaControlsVisiblity();
            }
        });
        mCenterPlayBtn = (ImageView) this.contentView.findViewById(R.id.play_btn);
        mCenterPlayBtn.setOnClickListener(this);
        initControllerView(this.contentView);
        // The loading overlay starts hidden; after this it changes only through SHOW_LOADIGN and
        // HIDE_LOADIGN messages.
        loading.setVisibility(View.INVISIBLE);

    }

    private void initControllerView(View v) {
        LogUtil.i(TAG, "initControllerView");
        this.controlLayout = v.findViewById(R.id.control_layout);
        this.loading = v.findViewById(R.id.loading_layout);
        this.dur = (TextView) v.findViewById(R.id.dur);

        mBtnMute = (ImageView) v.findViewById(R.id.btn_mute);
        // The mute button starts with the mute icon; setVolumeMute swaps it later.
        mBtnMute.setImageDrawable(DrawableCompat.getDrawable(mContext, R.raw.ng_video_mute));
        mBtnMute.setOnClickListener(this);

        this.scaleBtn = (ImageView) v.findViewById(R.id.scale_button);
        scaleBtn.setImageDrawable(SVGDrawableCompat.getDrawable(R.raw.ng_video_open));
        // Below API 14 the fullscreen button is hidden and gets no click listener, so the zoom
        // callback cannot fire there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scaleBtn.setVisibility(View.GONE);
        } else {
            scaleBtn.setVisibility(View.VISIBLE);
            scaleBtn.requestFocus();
            scaleBtn.setOnClickListener(this);
        }
        this.mProgress = (SeekBar) v.findViewById(R.id.seekbar);
        if (mProgress != null) {
            if (mProgress instanceof SeekBar) {
                mProgress.setOnSeekBarChangeListener(mSeekListener);
            }
            // Both bars use a 0–1000 scale: primary progress is position/duration in thousandths,
            // and secondary progress is the buffer percent times ten.
            mProgress.setMax(1000);
        }

        this.curr_pos = (TextView) v.findViewById(R.id.curr_pos);
        mTitle = (TextView) v.findViewById(R.id.title);
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        bottomProgrBar = (ProgressBar) v.findViewById(R.id.bottom_pb);
        bottomProgrBar.setMax(1000);
        percentTx = v.findViewById(R.id.percent);
        // The buffer-percent text starts GONE; only player type 2 reveals it, through
        // onBufferingUpdate or SHOW_PERCENT.
        percentTx.setVisibility(View.GONE);
    }

    @Override
    public void setVideoType(int videoType) {
    }

    @Override
    public void initView() {
        LogUtil.d(TAG, "initView");
        // Inflation failed, so the callback gets fixed error codes and none of the missing views
        // is touched.
        if (this.contentView == null) {
            if (myCallback != null) {
                myCallback.onException(4099, 4353);
            }
            return;
        }
        // Without a callback the field defaults stay in force: title allowed, initial view hidden.
        if (myCallback != null) {
            showTitle = myCallback.showTitle();
            showInitStateView = myCallback.showInitStateView();//初始
        }
        int value = showInitStateView ? View.VISIBLE : View.GONE; //显示隐藏初始化的界面
        // With showTitle false the title stays GONE whatever value the initial-view flag gives.
        if (!showTitle && mTitle != null) {
            mTitle.setVisibility(View.GONE);
        } else if (mTitle != null) {
            mTitle.setVisibility(value);
        }
        controlLayout.setVisibility(value);
        mCenterPlayBtn.setVisibility(value);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setNoNetworkErr() {
    }

    private void toggleMediaControlsVisiblity() {
        LogUtil.i(TAG, "toggleMediaControlsVisiblity");
        // Taps are ignored while a show or hide animation runs, so a second animation cannot start
        // over the first. Shown state is judged by controlLayout.
        if (animDoing) {
            return;
        }
        if (getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void music(boolean isMusic) {
    }

    @Override
    public void share(boolean isShare) {
    }

    @Override
    public void setEnabled(boolean enable) {
        if (this.contentView == null || mTitle == null) {
            return;
        }
        // Enabling is refused until preparedStatus() or playErrorState() has set isPrepared. Disabling always goes
        // through. SHOW_PROGRESS calls setEnabled(true) on every tick, which therefore has no
        // effect before preparation.
        if (enable && !isPrepared) {
            return;
        }
        mTitle.setEnabled(enable);
        controlLayout.setEnabled(enable);
        if (mCenterPlayBtn != null) {
            mCenterPlayBtn.setEnabled(enable);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enable);
        }
        if (scaleBtn != null) {
            scaleBtn.setEnabled(enable);
        }
        if (mBtnMute != null) {
            mBtnMute.setEnabled(enable);
        }
    }

    @Override
    public void videoList(boolean isList) {
    }

    @Override
    public void download(boolean isShow) {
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
        // isPrepared is cleared before setEnabled(false), so later setEnabled(true) calls, such as
        // each SHOW_PROGRESS tick, are refused until preparation finishes.
        isPrepared = false;
        LogUtil.i(TAG, "prepareState");
        if (mCenterPlayBtn == null) {
            return;
        }
        mCenterPlayBtn.setVisibility(View.GONE);
        setEnabled(false);
        // Posted through the handler, so the overlay appears when the message is processed, not
        // within this call.
        showLoading();
    }

    @Override
    public void preparedStatus() {
        isPrepared = true;
        LogUtil.i(TAG, "preparedStatus");
        if (mTitle == null) {
            return;
        }
        // Collapses the controls at once, with no animation and without changing mShowing.
        mTitle.setVisibility(View.GONE);
        controlLayout.setVisibility(View.GONE);
        mCenterPlayBtn.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void playingState() {
        LogUtil.i(TAG, "playingState");
        if (this.contentView == null) {
            return;
        }
        setPauseBtn();
        setEnabled(true);
        // The controls fade out 100 ms after playback starts. hide() then leaves the center button
        // visible only if the callback reports state 4.
        Message msg = mHandler.obtainMessage(FADE_OUT);
        mHandler.sendMessageDelayed(msg, 100);
        // Starts the bottom bar refresh. It keeps rescheduling only while mShowing is false and
        // the player is playing.
        showBottomProgress();
    }

    @Override
    public void pauseState() {
        LogUtil.i(TAG, "pauseState");
        if (this.contentView != null && mCenterPlayBtn != null) {
            mCenterPlayBtn.setVisibility(View.VISIBLE);
            setPlayerBtn();
            // The pending fade is dropped so paused controls stay up; show() also schedules no new
            // FADE_OUT when the state is 4.
            mHandler.removeMessages(FADE_OUT);
            show();
        }
    }

    @Override
    public void danmakuContinueState() {
    }

    @Override
    public void progressSeekPlayState() {
        Log.i(TAG, "progressSeekPlayState");
    }

    @Override
    public void progressSeekPauseState() {
    }

    // 点击时切换控制器的显示和隐藏
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                LogUtil.d(TAG, "mTouchListener ACTION_DOWN");
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                LogUtil.d(TAG, "mTouchListener ACTION_UP");
                toggleMediaControlsVisiblity();
            }
            // Consumes every event so the whole gesture comes here; the toggle fires only on
            // ACTION_UP.
            return true;
        }
    };

    /**
     * True while a controller fade animation runs. Only the API 14+ path sets it.
     */
    private boolean animDoing = false;

    // 手动设置控制器的显示和隐藏
    @Override
    public void setVisibility(int visibility) throws Exception {
        // While a capture is in progress, hiding is refused and the controls stay until
        // onViewReleased clears the flag.
        if (isCaptureView && visibility == View.GONE) {
            return;
        }
        // Below API 14, visibility and the background switch immediately without animation.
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
            controlLayout.clearAnimation();
            // Animates only on a real change: VISIBLE when controlLayout is not shown, GONE when
            // it is. Any other call only clears a running animation. isShown also needs every
            // ancestor to be visible, so a hidden parent counts as not shown.
            if (visibility == View.VISIBLE && !controlLayout.isShown()) {
                if (showTitle) {
                    Animation aniTop = AnimationUtils.loadAnimation(mContext,
                            R.anim.player_in_from_top);
                    // fillAfter keeps the animation's end frame applied after it finishes.
                    aniTop.setFillAfter(true);
                    mTitle.startAnimation(aniTop);
                }
                Animation aniIn = AnimationUtils.loadAnimation(mContext,
                        R.anim.player_fade_in);
                aniIn.setFillAfter(true);
                aniIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animDoing = false;
                    }
                });
                controlLayout.startAnimation(aniIn);
                // Visibility is set right after the fade-in starts, so the views appear and
                // animate in together.
                if (showTitle) {
                    mTitle.setVisibility(visibility);
                }
                controlLayout.setVisibility(visibility);
                mCenterPlayBtn.setVisibility(visibility);
                bottomView.setBackgroundResource(R.color.player_controller_show_bg);
                hideBottomProgress();
            } else if (visibility == View.GONE && controlLayout.isShown()) {
                bottomView.setBackgroundResource(0);
                if (showTitle) {
                    Animation aniTop = AnimationUtils.loadAnimation(mContext,
                            R.anim.player_out_to_top);
                    aniTop.setFillAfter(true);
                    mTitle.startAnimation(aniTop);
                }
                mCenterPlayBtn.setVisibility(View.GONE);
                Animation aniOut = AnimationUtils.loadAnimation(mContext,
                        R.anim.player_fade_out);
                aniOut.setFillAfter(true);
                aniOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (showTitle) {
                            mTitle.clearAnimation();
                        }
                        // The animations are cleared so their filled end frame no longer applies
                        // before the views become GONE.
                        controlLayout.clearAnimation();
                        if (showTitle) {
                            mTitle.setVisibility(visibility);
                        }
                        controlLayout.setVisibility(visibility);
                        // The bottom bar refresh resumes only once the fade-out has finished.
                        showBottomProgress();
                        animDoing = false;
                    }
                });
                controlLayout.startAnimation(aniOut);
            }
        }
    }

    @Override
    public boolean isScreenLock() {
        return false;
    }

    @Override
    public int getVisibility() {
        // Reads controlLayout's own flag, so during a fade-out this still reports VISIBLE until
        // the animation ends.
        return controlLayout.getVisibility();
    }

    @Override
    public void playErrorState() {
        if (this.contentView == null || mCenterPlayBtn == null) {
            return;
        }
        hideLoading();
        // isPrepared is set before setEnabled(true) so the enable is not refused. The center
        // button then shows the play icon.
        isPrepared = true;
        setEnabled(true);
        mCenterPlayBtn.setVisibility(View.VISIBLE);
        setPlayerBtn();
    }

    @Override
    public void completeState() {
        if (this.contentView == null || mCenterPlayBtn == null) {
            return;
        }
        // hide() hides the controls and shows the center button only if the callback reports state
        // 4.
        hide();
        hideLoading();
    }

    @Override
    public void touch2seek() {
        if (this.contentView == null || mCenterPlayBtn == null) {
            return;
        }
        mCenterPlayBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        if (this.contentView == null || mCenterPlayBtn == null) {
            return;
        }
        LogUtil.i(TAG, "reset");
        // Resets the labels, both bars and the play icon. It leaves mShowing and any queued
        // handler messages as they are.
        curr_pos.setText("00:00");
        dur.setText("00:00");
        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(0);
        bottomProgrBar.setProgress(0);
        bottomProgrBar.setSecondaryProgress(0);
        setPlayerBtn();
        mCenterPlayBtn.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        if (this.contentView == null || mTitle == null) {
            return;
        }
        mTitle.setText(title);
    }

    @Override
    public void setSubTitle(String subTitle) {
    }

    /**
     * The change applies when the handler processes the message, on the looper of the thread that
     * created this controller.
     */
    public void showLoading() {
        mHandler.sendEmptyMessage(SHOW_LOADIGN);
    }

    public void hideLoading() {
        mHandler.sendEmptyMessage(HIDE_LOADIGN);
    }

    public void hide() {
        LogUtil.i(TAG, "hide");
        // SHOW_PROGRESS is removed first because a pending tick calls setVisibility(VISIBLE) and
        // would bring the controls back.
        if (mShowing && !isCaptureView) {
            mHandler.removeMessages(SHOW_PROGRESS);
            try {
                setVisibility(View.GONE);
            } catch (Exception e) {
                if (LogUtil.DEBUG) {
                    L.e(e);
                }
            }
            mShowing = false;
        }
        // Runs even when nothing was hidden: the center button is shown only when the callback
        // reports state 4, so hiding during playback removes it and hiding during a pause keeps
        // it.
        if (!mShowing) {
            if (mCenterPlayBtn != null) {
                mCenterPlayBtn.setVisibility(isPause() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void show() {
        LogUtil.d(TAG, "show");
        // Default fade-out delay is 3000 ms.
        show(3000);
    }

    @Override
    public void show(int timeout) {
        LogUtil.d(TAG, "show(int timeout)");
        if (this.contentView == null) {
            return;
        }
        // Progress is read at once only when coming from hidden. The SHOW_PROGRESS message below
        // then makes the controls visible and keeps them refreshed.
        if (!mShowing) {
            setProgress();
        }
        updatePausePlay();
        mShowing = true;
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        // Without a callback no FADE_OUT is scheduled, so the controls stay until hide() is
        // called.
        if (myCallback == null) {
            return;
        }
        // 状态 4 为暂停
        if (myCallback.getCurrState() != 4) {
            // A timeout of 0 leaves any earlier FADE_OUT in place; any other value replaces it. In
            // state 4 every pending fade is removed so paused controls stay up.
            Message msg = mHandler.obtainMessage(FADE_OUT);
            if (timeout != 0) {
                mHandler.removeMessages(FADE_OUT);
                mHandler.sendMessageDelayed(msg, timeout);
            }
        } else {
            mHandler.removeMessages(FADE_OUT);
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setVolumeMute(boolean isMute) {
        if (mBtnMute != null) {
            mBtnMute.setImageDrawable(
                    SVGDrawableCompat.getDrawable(isMute ? R.raw.ng_video_mute : R.raw.ng_video_voice));
        }
    }

    public void updatePausePlay() {
        // Shows the pause icon while playing and the play icon otherwise, including when there is
        // no callback.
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
        mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_stay, -1));
    }

    public void setPlayerBtn() {
        if (mCenterPlayBtn == null) {
            return;
        }
        mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_play, -1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scale_button) {
            // The fullscreen button disables the controls before delegating. The next
            // setEnabled(true), such as a SHOW_PROGRESS tick or playingState, enables them again.
            setEnabled(false);
            if (myCallback != null) {
                myCallback.onZoomBtnClick(v);
            }
        } else if (id == R.id.play_btn) {
            if (myCallback != null) {
                myCallback.onCenterPlayBtnClick(v);
            }
        } else {
            // The mute button is the only other view that uses this listener, so its clicks end up
            // here.
            if (myCallback != null) {
                myCallback.onClickListener(v);
            }
        }
    }

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        // The last position the user picked, in ms, and whether the user moved the thumb since the
        // last release; both persist across listener callbacks.
        int new_position = 0;
        boolean change = false;

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            if (myCallback == null) {
                return;
            }
            // A one-hour timeout keeps the controls up during the drag. show() posts
            // SHOW_PROGRESS, and the removal right after cancels it so no tick moves the thumb.
            show(3600000);
            mDragging = true;
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (myCallback == null) {
                return;
            }
            if (!fromuser) {
                return;
            }
            long duration = myCallback.getDuration();
            // Maps the 0–1000 thumb to milliseconds: a 200000 ms duration at progress 250 gives
            // 50000 ms. The player seeks only on release.
            long newposition = (duration * progress) / 1000L;
            new_position = (int) newposition;
            change = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (myCallback == null) {
                return;
            }
            // Seeks once, on release, and only if the user moved the thumb. mDragging is cleared
            // before setProgress so that call reads the player again.
            if (change) {
                change = false;
                myCallback.onSeekTo(new_position);
                if (curr_pos != null) {
                    curr_pos.setText(stringForTime(new_position));
                }
            }
            mDragging = false;
            setProgress();
            updatePausePlay();
            // Restarts the 3 s fade timer and the once-a-second refresh after the drag.
            show(3000);
            mShowing = true;
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };

    /**
     * Returns the position in ms so SHOW_PROGRESS can align its next tick. While dragging, or
     * without a callback, it returns 0 and leaves the views alone.
     */
    private int setProgress() {
        if (myCallback == null || mDragging) {
            return 0;
        }
        int position = myCallback.getCurrentPosition();
        int duration = myCallback.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // 1000L makes the product a long, so it cannot overflow int on long videos. For
                // example, position 30000 and duration 120000 give 250. With a duration of 0 or
                // less the primary progress is left unchanged.
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = myCallback.getBufferPercentage();
            // A reported buffer of 99 counts as 100, so the secondary bar can fill completely.
            if (percent == 99) {
                percent = 100;
            }
            mProgress.setSecondaryProgress(percent * 10);
        }
        if (dur != null) {
            dur.setText(stringForTime(duration));
        }
        if (curr_pos != null) {
            curr_pos.setText(stringForTime(position));
        }
        return position;
    }

    /**
     * The same calculation as setProgress, for the bottom bar. It skips the labels and ignores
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

    private void showBottomProgress() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_BOTTOM_PROGRESS);
        }
    }

    private void hideBottomProgress() {
        // Pending ticks are cancelled before the bar is hidden, so a queued tick cannot make it
        // visible again.
        if (mHandler != null) {
            mHandler.removeMessages(ControllerViewHandler.SHOW_BOTTOM_PROGRESS);
        }
        if (bottomProgrBar != null) {
            bottomProgrBar.setVisibility(View.INVISIBLE);
        }
    }

    private String stringForTime(int timeMs) {
        // Hours are not wrapped and minutes wrap at 60. For example, 3725000 ms gives 1:02:05, and
        // 65000 ms gives 01:05.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Formatter appends to mFormatBuilder, so it is emptied first to keep earlier results out.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showCompletionView() {

    }

    @Override
    public void updateUserView() {
    }

    @Override
    public void setUserInfo(UserFollow userFollow) {

    }

    @Override
    protected void setBatteryLevel(int position) {

    }

    /**
     * Holds the controller through a WeakReference; messages that arrive after the controller has
     * been collected are dropped.
     */
    private static class ControllerViewHandler extends Handler {

        private static final int SHOW_BOTTOM_PROGRESS = 5;
        public static final int SHOW_PERCENT = 0x106;
        public static final int HIDE_PERCENT = 0x107;
        private WeakReference<PlayerFlowControllerView> mOuter;

        public ControllerViewHandler(PlayerFlowControllerView view) {
            mOuter = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mOuter == null) {
                return;
            }
            PlayerFlowControllerView view = mOuter.get();
            if (view == null) {
                return;
            }
            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    view.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = view.setProgress();
                    try {
                        // Each tick also asks for VISIBLE, which setVisibility ignores once
                        // controlLayout is shown.
                        view.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        if (LogUtil.DEBUG) {
                            L.e(e);
                        }
                    }
                    // Keeps ticking only while shown, not dragging, and playing; otherwise the
                    // refresh stops until something posts SHOW_PROGRESS again.
                    if (!view.mDragging && view.mShowing && view.myCallback != null &&
                            view.myCallback.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Puts the next tick on the next whole second of playback: at 12300 ms the
                        // delay is 700 ms.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    // Each tick re-enables the controls, for example after prepare or zoom,
                    // subject to the isPrepared gate.
                    view.setEnabled(true);
                    break;
                case ControllerViewHandler.SHOW_PERCENT:
                    view.showLoadPercentTx();
                    break;
                case ControllerViewHandler.HIDE_PERCENT:
                    view.hideLoadPercentTx();
                    break;
                case SHOW_BOTTOM_PROGRESS:
                    if (view.bottomProgrBar != null) {
                        view.bottomProgrBar.setVisibility(View.VISIBLE);
                    }
                    pos = view.setBottomProgress();
                    // The mirror of SHOW_PROGRESS: the bottom bar keeps ticking only while the
                    // controls are hidden and the player is playing.
                    if (!view.mShowing && view.myCallback != null && view.myCallback.isPlaying()) {
                        msg = obtainMessage(SHOW_BOTTOM_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
                case SHOW_LOADIGN:
                    if (view.loading != null) {
                        view.loading.setVisibility(View.VISIBLE);
                    }
                    break;
                case HIDE_LOADIGN:
                    if (view.loading != null) {
                        view.loading.setVisibility(View.INVISIBLE);
                    }
                    break;

            }
        }
    }

    @Override
    public void onMediaInfoBufferingStart() {
        LogUtil.i(TAG, "onMediaInfoBufferingStart");
        // Buffering start and end are posted, so the percent text and overlay change on the
        // handler's looper.
        mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_PERCENT);
    }

    @Override
    public void onMediaInfoBufferingEnd() {
        LogUtil.i(TAG, "onMediaInfoBufferingEnd");
        mHandler.sendEmptyMessage(ControllerViewHandler.HIDE_PERCENT);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (myCallback == null || percentTx == null) {
            return;
        }
        // The percent text appears only for player type 2, and the loading overlay is shown if it
        // is not already visible.
        if (myCallback.getPlayerType() == 2) {
            percentTx.setVisibility(View.VISIBLE);
            percentTx.setText(mContext.getString(R.string.player_loading) + percent + "%");
            if (loading != null && loading.getVisibility() != View.VISIBLE) {
                showLoading();
            }
        }
    }


    private void showLoadPercentTx() {
        if (myCallback == null || percentTx == null) {
            return;
        }
        // The text is filled only for player type 2, but the loading overlay is requested for
        // every type.
        if (myCallback.getPlayerType() == 2) {
            int percent = myCallback.getBufferPercentage();
            LogUtil.i(TAG, "setProgress percent = " + percent);
            percentTx.setVisibility(View.VISIBLE);
            percentTx.setText(mContext.getString(R.string.player_loading) + percent + "%");
        }
        showLoading();

    }

    private void hideLoadPercentTx() {
        if (percentTx == null) {
            return;
        }
        // Hides both the percent text and the loading overlay.
        percentTx.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void replayState() {
        LogUtil.i(TAG, "replayState");
        if (this.contentView == null) {
            return;
        }
        setPauseBtn();
        setEnabled(true);
        // Called with contentView inflated, so mCenterPlayBtn is set. hide() afterwards
        // re-evaluates the button from the state-4 check.
        mCenterPlayBtn.setVisibility(View.GONE);
        hide();
        showBottomProgress();
    }

    @Override
    public void onOrientationChanged(Configuration newConfig) {
    }

    private boolean isPause() {
        // State 4 counts as paused; without a callback this is false.
        return myCallback != null && myCallback.getCurrState() == 4;
    }

    /**
     * True between onTryCaptureView and onViewReleased. While set, hide() and setVisibility(GONE)
     * have no effect.
     */
    private boolean isCaptureView = false;

    @Override
    public void onTryCaptureView() {
        LogUtil.d(TAG, "onTryCaptureView");
        // The flag is set before show(), so the FADE_OUT that show() schedules cannot hide the
        // controls during the capture.
        isCaptureView = true;
        show();
    }

    @Override
    public void onViewReleased() {
        LogUtil.d(TAG, "onViewReleased");
        // With the flag cleared, show() schedules a normal fade-out again.
        isCaptureView = false;
        show();
    }

}
