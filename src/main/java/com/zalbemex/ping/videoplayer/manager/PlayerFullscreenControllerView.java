/*
 * Drives the fullscreen video controls: it inflates one layout, wires its buttons, and shows,
 * hides and refreshes the title bar, control bar, lock icon, center play button, loading spinner
 * and a thin bottom progress bar as the player reports its state. Player state and position are
 * read through the ControllerCallback given to setMyCallback, and user actions are forwarded back
 * through it. Timed work (auto-hide, per-second progress refresh, clock, loading toggles) runs as
 * messages on ControllerViewHandler, so show() only queues the visible change and the handler
 * applies it on its next turn. A horizontal drag on the bottom area scrubs playback, and the lock
 * toggle blocks dragging and reduces taps to showing the lock icon. The follow button changes the
 * relation to the video's author and reports exposure and click events.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.elravo.svg.SVGDrawableCompat;

import com.norrirel.uikit.tool.DrawableCompat;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mine.MineApi;
import com.zalbemex.ping.mine.model.pojo.UserFollow;
import com.zalbemex.ping.uikit.util.TouchUtils;
import com.zalbemex.boom.R;
import com.zalbemex.ping.videoplayer.utils.LogUtil;
import com.zalbemex.ping.videoplayer.utils.StringUtils;
import com.zalbemex.ping.videoplayer.utils.SystemUtil;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.sdk.metalog.MetaLog;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 全屏状态下播放器控制UI
 */
public class PlayerFullscreenControllerView extends BaseControllerView implements IControllerView, View.OnClickListener {

    private static final String TAG = PlayerFullscreenControllerView.class.getSimpleName();

    /**
     * Root of the inflated layout; null when inflation failed, in which case onCreate stops early
     * and most view fields below stay unset.
     */
    private View contentView;
    private FrameLayout bottomView;
    protected View controllerTisLayout;
    /**
     * Container that initView pads by the window's system insets.
     */
    private View mControllerContainer;
    // 标题
    private View titleLayout;
    // 进度条等控制
    private View controlLayout;
    // 加载中
    private View loading;
    /**
     * Seek bar on a 0..1000 scale (set in initControllerView), so its progress is per-mille of the
     * duration.
     */
    private SeekBar mProgress;
    private TextView mEndTime;// 总时间
    private TextView mCurrentTime;// 当前播放的时间
    /**
     * While true, setProgress returns early and SHOW_PROGRESS stops rescheduling, so the thumb is
     * not overwritten during a drag.
     */
    private boolean mDragging;// 是否拖拽进度条
    /**
     * Set by show and cleared by hide; it decides which of the two progress loops (SHOW_PROGRESS
     * for the control bar, SHOW_BOTTOM_PROGRESS for the thin bar) keeps rescheduling.
     */
    private boolean mShowing;// 是否显示播放控制UI
    private ImageView mScaleButton;// 缩放比例按钮
    /**
     * Set when an animation starts and cleared when it ends; toggleMediaControlsVisiblity ignores
     * taps while it is true, so a show and a hide never overlap.
     */
    private boolean animDoing = false; // 在动画过程中
    private ImageView lock;
    /**
     * Thin progress bar shown only while the full controls are hidden; it also uses the 0..1000
     * scale.
     */
    private ProgressBar bottomProgrBar;
    private TextView mFollowBtn;

    private AudioManager mAudioManager = null;
    /**
     * Both volume values are read from STREAM_MUSIC once at creation; updateVolume keeps
     * currentVolume in step when it changes the stream.
     */
    private int maxVolume = 0;// 最大音量
    private int currentVolume = 0;

    private TextView controllerTis;
    /**
     * Mirrors the scrub position during a drag; shown and hidden together with controllerTis.
     */
    protected ProgressBar speed_bar;

    /**
     * While true, the touch listener ignores move events and setVisibility only animates the lock
     * icon and the controls leaving.
     */
    protected boolean screenLock = false; // 是否锁屏
    private View mCloseVdButton; // 关闭按钮
    private ImageView mBtnMute;

    /**
     * Reference point for move deltas; it moves to the current finger position whenever a drag
     * step is applied, so each delta is measured from the last applied point rather than from the
     * first touch.
     */
    private float dx = 0, dy = 0; // 触摸点的坐标
    private int touch_seek_distance;// 判断为拖动进度信息条的最小距离

    private boolean soundProgressDisplay = false;// 声音进度信息显示标志
    private boolean videoProgressDisplay = false;// 视频进度信息显示标志
    private boolean brightnessDisplay = false;
    private int curBrightness;
    private float brightnessProgress;
    /**
     * Last position in milliseconds passed to seekProgressBar; setVideoProgress seeks to it when
     * the finger lifts.
     */
    private long previousPos;
    /**
     * Drag position in per-mille of the duration, starting from getVideoProgress and pinned to
     * 0..1000 while scrubbing.
     */
    private float downVideoProgress;
    /**
     * Duration in milliseconds captured when the drag starts, so the whole drag uses one value.
     */
    private float downVideoDuration;
    private float downSoundProgress;
    private static final float SOUND_ADD_FACTOR = 1.0f;
    private static final float SOUND_DEC_FACTOR = 1.0f;
    /**
     * Filled lazily on the first horizontal drag; a swipe across the full width equals 1000
     * per-mille, the whole video.
     */
    private int displayWidth;// 用户设备屏幕宽度
    private int displayHeight; // 用户设备屏幕高度

    /**
     * Message codes for ControllerViewHandler; they share one switch with the handler's own codes
     * (6, 7, 9, 261, 262, 263, 513), so any new code must differ from all of them.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int SHOW_LOADIGN = 3;
    private static final int HIDE_LOADIGN = 4;
    private static final int LOCK_FADE_OUT = 5; //lock图标自动消失的消息
    /**
     * The formatter writes into this builder; stringForTime empties it before each use so both can
     * be reused for every time string.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    /**
     * Almost every player read goes through this callback; methods that use it without a null
     * check need it set first.
     */
    private ControllerCallback myCallback;
    private ControllerViewHandler mHandler;
    private TextView mTitle;

    private TextView percentTx;
    /**
     * Kept so showCompletionView can reuse it as the completion header.
     */
    private String mTitleStr;// 标题

    // 用户信息
    private UserFollow mUserInfo;
    private ImageView mUserIcon;
    private TextView mUserName;
    private ImageView mCenterPlayBtn;
    private ImageView download;


    /**
     * Returns null if inflation failed in onCreate.
     */
    @Override
    public View getView() {
        return contentView;
    }

    public void setMyCallback(ControllerCallback myControllerCallback) {
        myCallback = myControllerCallback;
    }

    /**
     * mContext and the seek threshold are set before onCreate, which inflates the layout and reads
     * resources through mContext.
     */
    public PlayerFullscreenControllerView(Context context) {
        mContext = context;
        // 获得大于多少像素，判断为拖动进度信息条
        touch_seek_distance = context.getResources().getDimensionPixelSize(R.dimen.player_touch_seek_distance);
        onCreate();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mHandler = new ControllerViewHandler(this);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation failures, including out-of-memory, are caught so construction still completes;
        // contentView then stays null and initView reports it through the callback.
        try {
            contentView = inflater.inflate(R.layout.player_fullscreen_controller_view, null);
        } catch (Exception | OutOfMemoryError e) {
            L.e(e);
        }
        // Without a layout there is nothing to wire, so every view field below stays null.
        if (null == contentView) {
            return;
        }

        bottomView = (FrameLayout) contentView.findViewById(R.id.bottom_view);
        // The bottom area takes focus and all its touches; mTouchListener returns true for every
        // event it receives.
        bottomView.setFocusable(true);
        bottomView.setFocusableInTouchMode(true);
        bottomView.requestFocus();
        bottomView.setOnTouchListener(mTouchListener);
        //初始化各个控件
        initControllerView(contentView);
        initSoundView();

        // The center play button and the loading spinner start hidden; the state methods and the
        // handler reveal them later.
        mCenterPlayBtn = (ImageView) contentView.findViewById(R.id.play_btn);
        mCenterPlayBtn.setOnClickListener(this);
        download = (ImageView) contentView.findViewById(R.id.download);
        download.setOnClickListener(this);
        mCenterPlayBtn.setVisibility(View.GONE);
        loading.setVisibility(View.INVISIBLE);

        initBattery();
        initUserInfo();
    }


    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        mUserIcon = (ImageView) contentView.findViewById(R.id.user_icon);
        mUserName = (TextView) contentView.findViewById(R.id.user_name);
        mFollowBtn = contentView.findViewById(R.id.follow_btn);
        mFollowBtn.setOnClickListener(this);
    }

    /**
     * Only stores the user; nothing changes on screen until updateUserView is called.
     */
    @Override
    public void setUserInfo(UserFollow userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public void updateUserView() {
        // Without a user the views keep their previous state.
        if (null == mUserInfo) {
            return;
        }
        // On the logged-in user's own video, no avatar, name or follow button is shown.
        if (mUserInfo.getBiubiuId() == RTLogin.getCurrentLoginBiubiuid()) {
            mUserIcon.setVisibility(View.GONE);
            mUserName.setVisibility(View.GONE);
            mFollowBtn.setVisibility(View.GONE);
        } else {
            mUserIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadCircleImage(mUserInfo.getUserIcon(), mUserIcon);
            // Relations 0 and 2 report the button's exposure and show the follow button; 1 and 3
            // show the name with the button hidden; any other value leaves name and button as they
            // were.
            int status = mUserInfo.getRelation();
            switch (status) {
                case 0:
                case 2:
                    exposeFollowBtn();
                    setUnFollowStatus();
                    break;
                case 1:
                case 3:
                    setFollowedStatus();
                    break;
            }
        }
    }


    /**
     * Sends the user's request status to the follow service and updates the button from the
     * relation string it returns; nothing is sent without a user or when not logged in.
     */
    private void followUser() {
        if (null == mUserInfo) {
            return;
        }
        if (!RTLogin.isLogin()) {
            return;
        }
        int requestStatus = mUserInfo.getRequestStatus();
        MineApi mineApi = Axis.getService(MineApi.class);
        mineApi.changeFollowStatus(mUserInfo.getBiubiuId(), requestStatus, (success, relation) -> {
            if (success) {
                try {
                    // A relation that does not parse throws here and is caught below, leaving the
                    // button unchanged and reporting no click.
                    int status = Integer.parseInt(relation);
                    switch (status) {
                        case 0:
                        case 2:
                            setUnFollowStatus();
                            break;
                        // Relations 3 and 1 turn the button into disabled text with no icon, so it
                        // cannot be pressed again; 0 and 2 restore the follow button.
                        case 3:
                            mUserName.setVisibility(View.GONE);
                            mFollowBtn.setVisibility(View.VISIBLE);
                            mFollowBtn.setText(R.string.video_player_user_follow_each);
                            mFollowBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            mFollowBtn.setEnabled(false);
                            break;
                        case 1:
                            mUserName.setVisibility(View.GONE);
                            mFollowBtn.setVisibility(View.VISIBLE);
                            mFollowBtn.setText(R.string.video_player_user_followed);
                            mFollowBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            mFollowBtn.setEnabled(false);
                            break;
                    }
                    // The parsed relation returned by the service, not the request status sent, is
                    // what gets reported.
                    logClickFollowBtnResult(status);
                } catch (Exception e) {
                    L.e(e);
                }
            }
            return null;
        });
    }

    /**
     * Shows the author's name in place of the button; name and button are shown one at a time in
     * these helpers.
     */
    private void setFollowedStatus() {
        mUserName.setVisibility(View.VISIBLE);
        mUserName.setText(mUserInfo.getUserName());
        mFollowBtn.setEnabled(false);
        mFollowBtn.setVisibility(View.GONE);
    }

    /**
     * Opposite of setFollowedStatus: the enabled follow button with its add icon replaces the
     * name.
     */
    private void setUnFollowStatus() {
        mUserName.setText(mUserInfo.getUserName());
        mUserName.setVisibility(View.GONE);
        mFollowBtn.setVisibility(View.VISIBLE);
        mFollowBtn.setEnabled(true);
        mFollowBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.video_player_icon_add), null, null, null);
        mFollowBtn.setText(R.string.video_player_user_follow);
    }


    private void exposeFollowBtn() {
        // The extra log fields are copied first, so the biuid and status put afterwards win over
        // any keys of the same name.
        Map<String, String> dataMap = new HashMap<>();
        if (null != mUserInfo.getMExtraLogMap()) {
            dataMap.putAll(mUserInfo.getMExtraLogMap());
        }
        dataMap.put("biuid", mUserInfo.getBiubiuId() + "");
        dataMap.put("status", getRelationLog(mUserInfo.getRelation()));
        MetaLog.get().widgetExpose(mUserInfo.getSpmC(), "follow", dataMap);
    }

    /**
     * Maps a relation to its report label: 0 gives follow, 1 and 3 give following, and 2 or any
     * other value gives an empty string.
     */
    private String getRelationLog(int relation) {
        String statusStr = "";
        switch (relation) {
            case 0:
                statusStr = "follow";
                break;
            case 1:
            case 3:
                statusStr = "following";
                break;
        }
        return statusStr;
    }

    private void logClickFollowBtnResult(int requestStatus) {
        String status;
        // Status 1 or 3 counts as follow_success. Every other value is logged as
        // "unfollow".
        if (requestStatus == 1 || requestStatus == 3) {
            //关注
            status = "follow_success";
        } else {
            status = "unfollow";
        }
        // Reports the click under the same getSpmC value and follow widget name used for the
        // exposure, with the user id, the result and the extra log fields.
        MetaLog.newBuilder()
                .addSpmC(mUserInfo.getSpmC())
                .addSpmD("follow")
                .add("biuid", mUserInfo.getBiubiuId())
                .add("status", status)
                .add(mUserInfo.getMExtraLogMap())
                .commitToWidgetClick();
    }


    /**
     * 设置电量
     *
     * @param level 电量值
     */
    @Override
    protected void setBatteryLevel(int level) {
        int resId;
        // Picks one of four icons by quarter: for example level 60 falls in 50..74 and gives
        // player_battery_2, while anything below 25, negative values included, gives
        // player_battery_0.
        if (level < 25) {
            resId = R.drawable.player_battery_0;
        } else if (level >= 25 && level < 50) {
            resId = R.drawable.player_battery_1;

        } else if (level >= 50 && level < 75) {
            resId = R.drawable.player_battery_2;
        } else {
            resId = R.drawable.player_battery_3;
        }
        Drawable d = mContext.getResources().getDrawable(resId);
        // setCompoundDrawables draws the drawable with its own bounds, so they are set to its
        // intrinsic size first; default bounds are empty and the icon would not appear.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        battery_and_time.setCompoundDrawables(null, d, null, null);
    }

    /**
     * 初始化视频控制栏目
     */
    private void initControllerView(View v) {
        LogUtil.i(TAG, "initControllerView");
        // Looks up every control in the inflated layout and installs the click and seek listeners;
        // title, control bar and lock end up hidden until show() is called.
        mControllerContainer = v.findViewById(R.id.controllers_container);
        titleLayout = v.findViewById(R.id.title_part);
        controlLayout = v.findViewById(R.id.control_layout);
        loading = v.findViewById(R.id.loading_layout);
        mCloseVdButton = v.findViewById(R.id.back_btn);
        mBtnMute = v.findViewById(R.id.btn_mute);
        mBtnMute.setImageDrawable(DrawableCompat.getDrawable(mContext, R.raw.ng_video_mute));
        mScaleButton = v.findViewById(R.id.scale_button);
        mScaleButton.setImageDrawable(SVGDrawableCompat.getDrawable(R.raw.ng_video_narrow));
        mBtnMute.setOnClickListener(this);
        mScaleButton.setOnClickListener(this);
        mCloseVdButton.setOnClickListener(this);

        mProgress = v.findViewById(R.id.seekbar);
        if (mProgress != null) {
            if (mProgress instanceof SeekBar) {
                mProgress.setOnSeekBarChangeListener(mSeekListener);
            }
            // The seek bar, the thin bar and the speed bar all use a 0..1000 range; all position
            // math here multiplies by 1000 and divides by the duration to match.
            mProgress.setMax(1000);
        }
        mEndTime = v.findViewById(R.id.duration);
        mCurrentTime = v.findViewById(R.id.curr_pos);
        mTitle = v.findViewById(R.id.title);
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        bottomProgrBar = v.findViewById(R.id.bottom_pb);
        bottomProgrBar.setMax(1000);
        percentTx = v.findViewById(R.id.percent);
        percentTx.setVisibility(View.GONE);
        lock = (ImageView) v.findViewById(R.id.lock);
        lock.setOnClickListener(this);
        controllerTisLayout = v.findViewById(R.id.controller_tis_layout);
        controllerTis = (TextView) contentView.findViewById(R.id.controller_tis);
        controllerTis.setVisibility(View.GONE);
        speed_bar = (ProgressBar) v.findViewById(R.id.speed_bar);
        speed_bar.setMax(1000);
        speed_bar.setVisibility(View.GONE);

        battery_and_time = (TextView) v.findViewById(R.id.battery_and_time);

        titleLayout.setVisibility(View.GONE);
        controlLayout.setVisibility(View.GONE);
        lock.setVisibility(View.GONE);
    }

    private void initSoundView() {
        Log.i(TAG, "initSoundView");
        // The music stream's range is read once; getSoundProgress divides by maxVolume and guards
        // the zero case.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void initView() {
        // getRootWindowInsets exists from API 23, hence the version check; on older versions the
        // container keeps its layout padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            adjustControllerContainerInsets();
        }
        // A failed inflation is reported to the callback with fixed error codes when a callback is
        // set.
        if (contentView == null) {
            if (myCallback != null) {
                myCallback.onException(0x1003, 0x1101);
            }
            return;
        }
    }

    private void adjustControllerContainerInsets() {
        if (mControllerContainer != null) {
            // Insets are null while the view is not attached to a window, and then the padding is
            // left as it is.
            WindowInsets insets = mControllerContainer.getRootWindowInsets();
            if (insets != null) {
                // Padding by the system window insets keeps the controls clear of the status and
                // navigation bars.
                mControllerContainer.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
        }
    }

    /**
     * 设置音量进度
     */
    private void setSoundProgress(float soundProgress) {
        // Takes a per-mille value and shows a whole percentage: 466.7 becomes 46% because the cast
        // truncates.
        int volumePercentage = (int) (soundProgress / 10);
        controllerTis.setText(mContext.getString(R.string.player_voice) + " " + volumePercentage + "%");
    }

    /**
     * 获取音量进度
     */
    private float getSoundProgress() {
        // Volume as per-mille of the maximum: current 7 of max 15 gives 7000 / 15 ≈ 466.7; a zero
        // maximum returns 0 instead of dividing by zero.
        if (0 == maxVolume) {
            return 0;
        }
        return (float) (currentVolume * 1000) / maxVolume;
    }

    private void setBrightness(int brightness, int progress) {
        try {
            curBrightness = brightness;
            // Writes the system brightness, reads it back, and applies value/255 to this window
            // only when it lies in (0, 1]; for example 128 gives about 0.502, while 0 or a missing
            // setting (-1) leaves the window value unchanged.
            Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
            int currentBrightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            // mContext must be an Activity here; otherwise the cast throws and, like a refused
            // settings write, is caught below, so the hint text is not updated.
            WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();

            float tmpFloat = currentBrightness / 255f;
            if (tmpFloat > 0 && tmpFloat <= 1) {
                layoutParams.screenBrightness = tmpFloat;
            }
            ((Activity) mContext).getWindow().setAttributes(layoutParams);

            controllerTis.setText(mContext.getString(R.string.player_light) + " " + progress + "%");
        } catch (Exception exception) {
            L.w(exception);
        }
    }

    // 获取当前屏幕亮度值
    private int getCurrBrightness() {
        // Returns -1 when the setting cannot be read.
        return Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    // 获取播放器当前播放的视频的当前播放位置点
    private long getVideoCurrentPos() {
        // These helpers call myCallback without a null check, so they need a callback set.
        return myCallback.getCurrentPosition();
    }

    // 获取播放器当前播放的视频的总长度
    private long getVideoDuration() {
        return myCallback.getDuration();
    }

    // 获取播放器当前播放的视频的进度
    private int getVideoProgress() {
        // Position in per-mille of the duration, e.g. 30000 ms of 120000 ms gives 250; a duration
        // of 0 or less returns -1, which the touch listener reads as not draggable.
        int totalDuration = myCallback.getDuration();
        if (totalDuration > 0) {
            // The 1000L factor keeps the product in long; in int, positions above 2147483 ms
            // (about 36 minutes) would overflow.
            long pos = 1000L * myCallback.getCurrentPosition() / totalDuration;
            return (int) pos;
        }
        return -1;
    }

    // 当滑动手指时，显示水平进度条，同时修改当前播放位置
    private void seekProgressBar(int dur, long page) {
        // The target is recorded before the try, so the lift handler seeks to it even if the
        // updates below fail.
        previousPos = page;
        int currPos;
        String currTimeStr;
        String durtimeStr;
        try {
            currPos = (int) page;
            currTimeStr = this.stringForTime(currPos);
            durtimeStr = this.stringForTime(dur);
            if (null != controllerTis) {
                controllerTis.setText(currTimeStr + "   " + durtimeStr);
            }
            if (null != mCurrentTime) {
                mCurrentTime.setText(currTimeStr);
            }
            // A duration of 0 makes this long division throw; the catch absorbs it after the time
            // texts were already written.
            long pos = 1000L * page / getVideoDuration();
            mProgress.setProgress((int) pos);
            speed_bar.setProgress((int) pos);

        } catch (Exception e) {
            L.e(e);
        }
    }

    private void setVideoProgress() {
        // Seeks the player to the last scrubbed position, then refreshes the bar and times from
        // the player.
        myCallback.onSeekTo((int) previousPos);
        setProgress();
    }

    /**
     * 播放控制UI显示和隐藏
     */
    private void toggleMediaControlsVisiblity() {
        // Taps during an animation are dropped so a running slide is not interrupted.
        if (animDoing) {
            return;
        }
        // When locked, a tap only shows or hides the lock icon; controlLayout stays gone then, so
        // getVisibility cannot be used in this branch.
        if (screenLock) {
            if (lock.getVisibility() == View.GONE) {
                showLock();
            } else {
                hideLock();
            }
        } else {
            // show() only queues SHOW_PROGRESS; the handler calls setVisibility(VISIBLE) on its
            // next turn, so the view changes asynchronously.
            if (getVisibility() == View.VISIBLE) {
                hide();
            } else {
                show();
            }
        }
    }

    // 改变音量
    private void updateVolume(int volume) {
        if (mAudioManager != null) {
            // Flag 0 changes the volume without showing the system volume panel.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            //记录当前音量
            currentVolume = volume;
        }
    }


    /**
     * 设置播放控制UI是否可用
     */
    public void setEnabled(boolean enabled) {
        // titleLayout and controlLayout are used without checks, so this needs a successful
        // onCreate.
        titleLayout.setEnabled(enabled);
        controlLayout.setEnabled(enabled);
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
    }

    /**
     * 初始化状态
     */
    public void initState() {
        LogUtil.i(TAG, "initState");
        mCenterPlayBtn.setVisibility(View.GONE);
    }

    /**
     * 准备状态
     */
    public void prepareState() {
        LogUtil.i(TAG, "prepareState");
        mCenterPlayBtn.setVisibility(View.GONE);
        // Controls stay disabled until playingState or a SHOW_PROGRESS message enables them again.
        setEnabled(false);
    }

    /**
     * 已准备好状态
     */
    public void preparedStatus() {
        LogUtil.i(TAG, "preparedStatus");
    }

    /**
     * 播放中状态
     */
    public void playingState() {
        LogUtil.i(TAG, "playingState");
        if (mCenterPlayBtn == null) {
            return;
        }
        // Swaps the center icon, then queues FADE_OUT after 100 ms so visible controls hide
        // shortly after playback starts, and restarts the thin bar's updates.
        mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_stay, Color.WHITE));
        setEnabled(true);
        Message msg = mHandler.obtainMessage(FADE_OUT);
        mHandler.sendMessageDelayed(msg, 100);
        showBottomProgress();
    }

    public void danmakuContinueState() {
        LogUtil.i(TAG, "danmakuContinueState");
        if (mCenterPlayBtn == null) {
            return;
        }
        // Re-enables the controls and hides the center button without scheduling any hide.
        mCenterPlayBtn.setVisibility(View.GONE);
        setEnabled(true);
    }

    /**
     * 暂停状态
     */
    public void pauseState() {
        LogUtil.i(TAG, "pauseState");
        if (mCenterPlayBtn == null) {
            return;
        }
        // Cancels pending auto-hide and shows the controls; show() then keeps them up without a
        // new fade-out when the callback reports state 4.
        mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_play, Color.WHITE));
        mHandler.removeMessages(FADE_OUT);
        show();
    }

    public void progressSeekPlayState() {
    }

    public void progressSeekPauseState() {
    }

    /**
     * 设置控制栏的显示和隐藏，包含多种状态下的判断，以及动画的渐入渐出效果
     */
    public void setVisibility(int visibility) {
        // Chooses one of five transitions from the lock flag, the requested visibility and what is
        // on screen; any other combination does nothing, which absorbs the setVisibility(VISIBLE)
        // that SHOW_PROGRESS repeats every second.
        if (screenLock) {
            //锁屏
            if (visibility == View.GONE && titleLayout.isShown()) {
                bottomView.setBackgroundResource(0);

                mCenterPlayBtn.setVisibility(View.GONE);
                Animation titleAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_top);
                // Fill-after holds each view at its slid-out position until onAnimationEnd clears
                // the animation and sets the view GONE.
                titleAnim.setFillAfter(true);
                titleLayout.startAnimation(titleAnim);

                Animation inputAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_right);
                inputAnim.setFillAfter(true);

                Animation lockAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_left);
                lockAnim.setFillAfter(true);
                lock.startAnimation(lockAnim);

                Animation controlAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_bottom);
                controlAnim.setFillAfter(true);
                // Only the control-bar animation has a listener, so its end marks the end of the
                // whole transition for animDoing, the clock and the thin bar.
                controlAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        titleLayout.clearAnimation();
                        controlLayout.clearAnimation();
                        titleLayout.setVisibility(View.GONE);
                        controlLayout.setVisibility(View.GONE);

                        //lock
                        lock.clearAnimation();
                        lock.setVisibility(View.GONE);

                        stopTime();
                        animDoing = false;
                        showBottomProgress();
                    }
                });

                controlLayout.startAnimation(controlAnim);

            } else if (visibility == View.VISIBLE && !lock.isShown()) {
                bottomView.setBackgroundResource(R.color.player_controller_show_bg);
                Animation lockAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_in_from_left);
                lockAnim.setFillAfter(true);
                lockAnim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        animDoing = false;
                    }
                });
                lock.startAnimation(lockAnim);
                // Visibility is set at once so lock.isShown() is true on the next call and this
                // branch does not restart the animation.
                lock.setVisibility(visibility);
                hideBottomProgress();

            } else if (visibility == View.GONE && lock.isShown()) {
                bottomView.setBackgroundResource(0);
                Animation lockAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_left);
                lockAnim.setFillAfter(true);
                lockAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //lock
                        lock.clearAnimation();
                        lock.setVisibility(View.GONE);
                        animDoing = false;
                        showBottomProgress();
                    }
                });
                lock.startAnimation(lockAnim);

            }
        } else {
            // Unlocked: the callback's keyboard state can block showing but never hiding.
            boolean imeShow = false;
            if (myCallback != null) {
                imeShow = myCallback.isImeShow();
            }
            // Showing: animations start, then visibility is set right away, so the isShown checks
            // in later calls see the new state immediately.
            if (visibility == View.VISIBLE && !titleLayout.isShown()) {
                if (imeShow) {
                    //键盘弹出时不显示操作栏目
                    return;
                }
                bottomView.setBackgroundResource(R.color.player_controller_show_bg);
                Animation titleAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_in_from_top);
                titleAnim.setFillAfter(true);
                titleLayout.startAnimation(titleAnim);

                // The lock is animated only if not already visible, but it is made visible below
                // either way.
                if (!lock.isShown()) {
                    Animation lockAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_in_from_left);
                    lockAnim.setFillAfter(true);
                    lock.startAnimation(lockAnim);
                }

                Animation controlAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_in_from_bottom);
                controlAnim.setFillAfter(true);
                controlAnim.setAnimationListener(new Animation.AnimationListener() {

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
                controlLayout.startAnimation(controlAnim);
                // Starts the once-a-second clock in battery_and_time; the hide path stops it.
                showTime();
                titleLayout.setVisibility(visibility);
                controlLayout.setVisibility(visibility);
                lock.setVisibility(visibility);
                mCenterPlayBtn.setVisibility(visibility);
                hideBottomProgress();

            } else if (visibility == View.GONE && titleLayout.isShown()) {
                bottomView.setBackgroundResource(0);
                mCenterPlayBtn.setVisibility(View.GONE);
                Animation titleAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_top);
                titleAnim.setFillAfter(true);
                titleLayout.startAnimation(titleAnim);

                if (lock.isShown()) {
                    Animation lockAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_left);
                    lockAnim.setFillAfter(true);
                    lock.startAnimation(lockAnim);
                }

                Animation controlAnim = AnimationUtils.loadAnimation(mContext, R.anim.player_out_to_bottom);
                controlAnim.setFillAfter(true);
                controlAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        animDoing = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        titleLayout.clearAnimation();
                        controlLayout.clearAnimation();
                        lock.clearAnimation();
                        titleLayout.setVisibility(View.GONE);
                        controlLayout.setVisibility(View.GONE);
                        lock.setVisibility(View.GONE);
                        stopTime();
                        animDoing = false;
                        showBottomProgress();
                    }
                });

                controlLayout.startAnimation(controlAnim);
            }
        }
    }

    /**
     * 获取当前播放控制UI的布局容器的可见性
     */
    public int getVisibility() {
        // Reports the control bar only, which stays GONE while locked even when the lock icon
        // shows.
        return controlLayout.getVisibility();
    }

    /**
     * @description 播放出错的时候的状态时调用
     */
    public void playErrorState() {
        if (null == contentView) {
            return;
        }
        if (mCenterPlayBtn == null) {
            return;
        }
        // Hides loading, re-enables the controls and leaves the center button visible to be
        // tapped.
        hideLoading();
        setEnabled(true);
        mCenterPlayBtn.setVisibility(View.VISIBLE);

    }

    /**
     * 完成播放状态
     */
    public void completeState() {
        hide();
        hideLoading();
    }

    /**
     * 拖动进度时隐藏中间播放按钮
     */
    public void touch2seek() {
        mCenterPlayBtn.setVisibility(View.GONE);
    }

    /**
     * 重置进度和时间显示
     */
    public void reset() {
        // Clears both bars, buffered progress included, then hides; the texts are set to 00:00
        // directly rather than through stringForTime.
        mCurrentTime.setText("00:00");
        mEndTime.setText("00:00");
        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(0);
        bottomProgrBar.setProgress(0);
        bottomProgrBar.setSecondaryProgress(0);
        hide();
    }


    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // The title is stored for showCompletionView even when the title view is missing.
        mTitleStr = title;
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void showLoading() {
        // Loading changes go through the handler, so they apply in order with the other queued
        // updates.
        mHandler.sendEmptyMessage(SHOW_LOADIGN);
    }

    public void hideLoading() {
        mHandler.sendEmptyMessage(HIDE_LOADIGN);
    }

    /**
     * 隐藏控制UI
     */
    public void hide() {
        LogUtil.i(TAG, "hide");

        // Only when shown: the control-bar progress loop stops and the slide-out begins.
        if (mShowing) {
            mHandler.removeMessages(SHOW_PROGRESS);

            setVisibility(View.GONE);
            mShowing = false;
        }
        // Unlocked, the center button stays visible while paused (state 4) and hides otherwise;
        // this runs even when the controls were already hidden.
        if (!screenLock && !mShowing && mCenterPlayBtn != null) {
            mCenterPlayBtn.setVisibility(isPause() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 显示控制UI
     */
    public void show() {
        LogUtil.i(TAG, "show");
        show(3000);
    }

    /**
     * 显示控制UI,并在一段时间后隐藏UI
     */
    public void show(int timeout) {
        // Position is refreshed once when coming from hidden; then the view is marked shown and
        // SHOW_PROGRESS performs setVisibility(VISIBLE) and keeps refreshing while playing.
        if (!mShowing) {
            setProgress();
        }
        updatePausePlay();
        mShowing = true;
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        if (myCallback == null) {
            return;
        }
        // In state 4 pending auto-hide is cancelled so the controls stay; otherwise a non-zero
        // timeout replaces any pending FADE_OUT, and 0 leaves whatever is queued.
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

    /**
     * 判断播放控制UI是否显示
     */
    public boolean isShowing() {
        return mShowing;
    }

    public void showTime() {
        // Removing first keeps a single SHOW_TIME loop, since each message reschedules itself
        // every second.
        mHandler.removeMessages(ControllerViewHandler.SHOW_TIME);
        mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_TIME);
    }

    public void stopTime() {
        mHandler.removeMessages(ControllerViewHandler.SHOW_TIME);
    }

    /**
     * 更新播放暂停按钮状态
     */
    public void updatePausePlay() {
        if (myCallback != null) {
            // State 3 shows the stay icon; any other state, or no callback, shows the play icon.
            if (myCallback.getCurrState() == 3) {
                mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_stay, Color.WHITE));
            } else {
                mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_play, Color.WHITE));
            }
        } else {
            mCenterPlayBtn.setImageDrawable(TouchUtils.getTouchSelectorDrawable(R.raw.ng_video_play, Color.WHITE));
        }
    }

    /**
     * 控制UI上的各个按键的点击事件处理
     */
    public void onClick(View v) {
        // Buttons with a dedicated callback go there; the lock button toggles the lock and, like
        // any other view, is also passed to onClickListener.
        int i = v.getId();
        if (i == R.id.follow_btn) {
            // followUser may return without a request, but the callback is notified on every
            // click.
            followUser();
            if (myCallback != null) {
                myCallback.onFollowBtnClick(v);
            }
        } else if (i == R.id.back_btn) {
            if (myCallback != null) {
                myCallback.onBackBtnClick(v);
            }
        } else if (i == R.id.scale_button) {
            if (myCallback != null) {
                myCallback.onZoomBtnClick(v);
            }
        } else if (i == R.id.play_btn) {
            if (myCallback != null) {
                myCallback.onCenterPlayBtnClick(v);
            }

        } else if (i == R.id.download) {
            if (myCallback != null) {
                myCallback.onDownloadBtnClick(v);
            }
        } else {
            if (i == R.id.lock) {
                lock();
            }
            if (myCallback != null) {
                myCallback.onClickListener(v);
            }
        }
    }

    /**
     * 设置进度,包括时间,进度条,状态
     */
    private int setProgress() {
        // Without a callback or during a drag it returns 0 and changes nothing, so it never fights
        // the user's thumb.
        if (myCallback == null || mDragging) {
            return 0;
        }
        int position = myCallback.getCurrentPosition();
        int duration = myCallback.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // For example 45000 ms of 180000 ms sets 250; a zero duration leaves the bar where
                // it was but still writes the times.
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = myCallback.getBufferPercentage();
            // A reported 99% buffer is shown as full: 100 * 10 = 1000 fills the secondary bar.
            if (percent == 99) {
                percent = 100;
            }
            mProgress.setSecondaryProgress(percent * 10);
        }

        if (mEndTime != null) {
            mEndTime.setText(stringForTime(duration));
        }
        if (mCurrentTime != null) {
            mCurrentTime.setText(stringForTime(position));
        }
        return position;
    }


    /**
     * 设置底部进度,包括时间,进度条,状态
     */
    private int setBottomProgress() {
        // Same arithmetic as setProgress for the thin bar; it ignores mDragging and writes no time
        // text.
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

    /**
     * Starts the thin bar's loop; the handler makes the bar visible and reschedules only while the
     * controls are hidden and playing.
     */
    private void showBottomProgress() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_BOTTOM_PROGRESS);
        }
    }


    private void hideBottomProgress() {
        // The loop is stopped before hiding so a queued message cannot make the bar visible again.
        if (mHandler != null) {
            mHandler.removeMessages(ControllerViewHandler.SHOW_BOTTOM_PROGRESS);
        }
        if (bottomProgrBar != null) {
            bottomProgrBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取时间格式化字符串
     */
    private String stringForTime(int timeMs) {
        // Example: 3725000 ms gives 3725 s, so 1 h 2 min 5 s and "1:02:05"; 65000 ms gives
        // "01:05". Minutes wrap at 60 because hours are shown separately.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The formatter appends to mFormatBuilder, so it is emptied first; otherwise each result
        // would carry every earlier string.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter
                    .format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * 切换锁屏状态，锁屏时禁止滑动
     */
    private void lock() {
        // Locking re-arms a 3 s fade-out, stops the control-bar loop and hides; unlocking shows
        // the full controls. The icon and the view tag (1 locked, 0 unlocked) follow the flag.
        screenLock = !screenLock;
        if (screenLock) {
            updateFadeOut();
            mHandler.removeMessages(SHOW_PROGRESS);
            hide();
            lock.setImageResource(R.drawable.player_lock);
            lock.setTag(1);
        } else {
            show();
            lock.setImageResource(R.drawable.player_unlock);
            lock.setTag(0);
        }
    }

    /**
     * 显示锁
     */
    private void showLock() {
        // show() leads to setVisibility in the locked branch, which reveals only the lock icon;
        // LOCK_FADE_OUT hides it after 3 s, replacing any earlier pending one.
        show();
        Message msg = mHandler.obtainMessage(LOCK_FADE_OUT);
        mHandler.removeMessages(LOCK_FADE_OUT);
        mHandler.sendMessageDelayed(msg, 3000);
    }

    /**
     * 隐藏锁
     */
    private void hideLock() {
        // The pending lock fade-out is cancelled so it cannot fire after this hide.
        mHandler.removeMessages(LOCK_FADE_OUT);
        hide();
    }

    /**
     * 重新计时淡出
     */
    private void updateFadeOut() {
        // Replaces any pending FADE_OUT with one due 3 s from now.
        Message msg = mHandler.obtainMessage(FADE_OUT);
        mHandler.removeMessages(FADE_OUT);
        mHandler.sendMessageDelayed(msg, 3000);
    }


    public void setSubTitle(String title) {
    }

    public void music(boolean isMusic) {

    }

    public void share(boolean isShare) {

    }

    public void videoList(boolean isVideoList) {

    }

    public void download(boolean isDownload) {
        if (download == null) {
            return;
        }
        download.setVisibility(isDownload ? View.VISIBLE : View.GONE);
    }

    public boolean isScreenLock() {
        return screenLock;
    }

    public void setVideoType(int type) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onTryCaptureView() {
    }

    public void onViewReleased() {
    }

    /**
     * Every orientation change asks the callback for layout mode 2, whatever newConfig holds.
     */
    public void onOrientationChanged(Configuration newConfig) {
        if (myCallback != null) {
            myCallback.setVideoLayout(2);
        }
    }

    @Override
    public void replayState() {
    }

    @Override
    public void setVolumeMute(boolean isMute) {
        // Changes the icon only; the audio stream is not touched here.
        if (mBtnMute != null) {
            if (isMute) {
                mBtnMute.setImageDrawable(SVGDrawableCompat.getDrawable(R.raw.ng_video_mute));
            } else {
                mBtnMute.setImageDrawable(SVGDrawableCompat.getDrawable(R.raw.ng_video_voice));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 当视频播放完成，显示视频播放完成后的布局
     */
    public void showCompletionView() {
        // Each call installs fresh listeners; close and replay both hide the overlay and pass the
        // tapped view to onClickListener, so the callback tells them apart by id.
        if (contentView == null) {
            return;
        }
        final View cmpView = contentView.findViewById(R.id.rl_on_completion);
        cmpView.setVisibility(View.VISIBLE);
        ImageView mBtnCmBack = (ImageView) cmpView.findViewById(R.id.btn_completion_back);
        mBtnCmBack.setImageDrawable(DrawableCompat.getDrawable(mContext, R.raw.ng_video_close));
        mBtnCmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cmpView.setVisibility(View.GONE);
                if (myCallback != null) {
                    myCallback.onClickListener(v);
                }
            }
        });
        TextView mTvCmpHeader = (TextView) cmpView.findViewById(R.id.tv_completion_header);
        // An empty stored title leaves the header's existing text.
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTvCmpHeader.setText(mTitleStr);
        }

        // Only the header, close and replay controls remain visible; the other completion elements
        // are hidden.
        TextView mTvCmpTips = (TextView) cmpView.findViewById(R.id.tv_completion_tips);
        mTvCmpTips.setVisibility(View.GONE);
        ImageView mIvCmpIcon = (ImageView) cmpView.findViewById(R.id.iv_completion_icon);
        mIvCmpIcon.setVisibility(View.GONE);
        TextView mTvCmpTitle = (TextView) cmpView.findViewById(R.id.tv_completion_title);
        mTvCmpTitle.setVisibility(View.GONE);
        TextView mTvCmpDesc = (TextView) cmpView.findViewById(R.id.tv_completion_description);
        mTvCmpDesc.setVisibility(View.GONE);
        TextView mTvCmpReplay = (TextView) cmpView.findViewById(R.id.btn_replay);
        mTvCmpReplay.setVisibility(View.VISIBLE);
        mTvCmpReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cmpView.setVisibility(View.GONE);
                if (myCallback != null) {
                    myCallback.onClickListener(v);
                }
            }
        });

    }

    /**
     * 当视频播放出错的时候，显示错误布局
     */
    public void showErrorView() {
        if (contentView == null) {
            return;
        }
        final View errorView = contentView.findViewById(R.id.ll_error);
        errorView.setVisibility(View.VISIBLE);
        // A tap anywhere on the error layout hides it and forwards the tap.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                if (myCallback != null) {
                    myCallback.onClickListener(v);
                }
            }
        });
    }

    /**
     * 底部空白区域touch
     */
    private void onBottomViewTouch() {
        // Routed through the handler, so the callback runs after the current touch dispatch rather
        // than inside it.
        mHandler.sendEmptyMessage(ControllerViewHandler.BOTTOM_VIEW_TOUCH);
    }

    public void setNoNetworkErr() {
    }

    @Override
    public void onMediaInfoBufferingStart() {

        // Buffering start and end also go through the handler, keeping them in order with the
        // loading messages.
        mHandler.sendEmptyMessage(ControllerViewHandler.SHOW_PERCENT);

    }

    @Override
    public void onMediaInfoBufferingEnd() {

        mHandler.sendEmptyMessage(ControllerViewHandler.HIDE_PERCENT);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (myCallback == null) {
            return;
        }
        if (percentTx == null) {
            return;
        }
        // Only player type 2 shows a buffering percentage, and it also reveals the spinner if
        // hidden; other types ignore these updates.
        if (myCallback.getPlayerType() == 2) {
            percentTx.setVisibility(View.VISIBLE);
            percentTx.setText(mContext.getString(R.string.player_loading) + percent + "%");
            if (loading != null && loading.getVisibility() != View.VISIBLE) {
                showLoading();
            }
        }
    }


    private void showLoadPercentTx() {
        if (myCallback == null) {
            return;
        }
        if (percentTx == null) {
            return;
        }
        // The percentage text is for player type 2 only, but the spinner is shown for every type.
        if (myCallback.getPlayerType() == 2) {
            int percent = myCallback.getBufferPercentage();
            LogUtil.i(TAG, "setProgress percent = " + percent);
            percentTx.setVisibility(View.VISIBLE);
            percentTx.setText(mContext.getString(R.string.player_loading) + percent + "%");
        }
        showLoading();
    }

    private void hideLoadPercentTx() {
        // Without the percent view this returns before hiding the spinner.
        if (null == percentTx) {
            return;
        }
        percentTx.setVisibility(View.GONE);
        hideLoading();
    }


    /**
     * 是否暂停状态
     */
    private boolean isPause() {
        // State 4 counts as paused; show() uses the same value to skip auto-hide.
        return myCallback != null && myCallback.getCurrState() == 4;
    }

    /**
     * Holds the view weakly so queued or delayed messages do not keep it alive; once it is
     * collected, messages are dropped.
     */
    private static class ControllerViewHandler extends Handler {
        public static final int SHOW_TIME = 7;
        public static final int HIDE_PERCENT = 263;
        public static final int SHOW_PERCENT = 262;
        public static final int LOCK_HINT_HIDE = 6;
        public static final int HIDE_DANMAKU_TIPS = 513;
        public static final int BOTTOM_VIEW_TOUCH = 9;
        private static final int SHOW_BOTTOM_PROGRESS = 261;
        private WeakReference<PlayerFullscreenControllerView> mOuter;

        public ControllerViewHandler(PlayerFullscreenControllerView myControllerView) {
            mOuter = new WeakReference<PlayerFullscreenControllerView>(myControllerView);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerFullscreenControllerView outer = mOuter.get();
            if (null == outer) {
                return;
            }
            switch (msg.what) {
                case FADE_OUT:
                    LogUtil.i(TAG, "FADE_OUT");
                    outer.hide();
                    break;
                case SHOW_PROGRESS:
                    int pos = outer.setProgress();
                    // This is where show() actually makes the controls visible; repeated calls are
                    // absorbed by the isShown checks in setVisibility.
                    outer.setVisibility(View.VISIBLE);
                    // Reschedules only while not dragging, shown and playing, landing on the next
                    // whole second of position: at 12345 ms it waits 1000 - 345 = 655 ms.
                    if (!outer.mDragging && outer.mShowing && outer.myCallback != null
                            && outer.myCallback.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    outer.setEnabled(true);
                    break;
                case SHOW_BOTTOM_PROGRESS:
                    if (outer.bottomProgrBar != null) {
                        outer.bottomProgrBar.setVisibility(View.VISIBLE);
                    }
                    pos = outer.setBottomProgress();
                    // The thin bar keeps updating only while the full controls are hidden and
                    // playback runs; setting mShowing in show() ends this loop.
                    if (!outer.mShowing && outer.myCallback != null
                            && outer.myCallback.isPlaying()) {
                        msg = obtainMessage(SHOW_BOTTOM_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
                case SHOW_LOADIGN:
                    // loading is used unchecked, so these messages need a successful inflation.
                    outer.loading.setVisibility(View.VISIBLE);
                    break;
                case HIDE_LOADIGN:
                    outer.loading.setVisibility(View.INVISIBLE);
                    break;
                case LOCK_FADE_OUT:
                    outer.hide();
                    break;
                case LOCK_HINT_HIDE:
                    outer.controllerTis.setVisibility(View.GONE);
                    outer.speed_bar.setVisibility(View.GONE);
                    break;
                case SHOW_TIME:
                    // Writes the current time and repeats every second until stopTime removes the
                    // message.
                    outer.battery_and_time.setText(StringUtils.currentTimeString());
                    msg = obtainMessage(SHOW_TIME);
                    sendMessageDelayed(msg, 1000);
                    break;
                case SHOW_PERCENT:
                    outer.showLoadPercentTx();
                    break;
                case HIDE_PERCENT:
                    outer.hideLoadPercentTx();
                    break;
                case HIDE_DANMAKU_TIPS:
                    break;
                case BOTTOM_VIEW_TOUCH:
                    if (outer.myCallback != null) {
                        outer.myCallback.onBottomViewTouch();
                    }
                    break;
            }
        }
    }

    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {
            // Down stores the reference point and notifies the callback through the handler.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 获取按下时手指的坐标X
                dx = event.getX();
                // Y
                dy = event.getY();
                onBottomViewTouch();
            }
            // Moves are ignored while locked; scrubbing starts only after the threshold check
            // below.
            if (event.getAction() == MotionEvent.ACTION_MOVE && !screenLock) {
                // 获取滑动时手指的坐标X
                float mx = event.getX();
                // Y
                float my = event.getY();
                float disX = mx - dx;
                float disY = my - dy;
                float absX = Math.abs(disX);
                float absY = Math.abs(disY);
                // 播放视频信息
                if (videoProgressDisplay) {
                    // A swipe across the full width moves 1000 per-mille: on a 1080 px screen, 108
                    // px adds or removes 100, a tenth of the duration.
                    float tmpProgress = 1000 * absX / displayWidth;
                    if (disX > 0) {
                        downVideoProgress += tmpProgress;
                    } else {
                        downVideoProgress -= tmpProgress;
                    }
                    // Converts back to milliseconds; out-of-range results are pinned to 0 or the
                    // duration, with the per-mille value pinned to 0 or 1000, and the reference
                    // point moves to the finger.
                    long newPos = (long) (downVideoDuration * downVideoProgress / 1000);
                    if (newPos <= 0 || newPos >= downVideoDuration) {
                        dx = mx;
                    }
                    if (newPos <= 0) {
                        newPos = 0;
                        downVideoProgress = 0;
                    }
                    if (newPos >= downVideoDuration) {
                        newPos = (long) downVideoDuration;
                        downVideoProgress = 1000;
                    }
                    // A step is applied, and dx moved, only when it goes in the swipe direction
                    // relative to previousPos; otherwise dx stays and the next move is measured
                    // from the older point.
                    if (disX > 0) {
                        if (newPos >= previousPos) {
                            dx = mx;
                            seekProgressBar((int) downVideoDuration, newPos);
                        }
                    } else {
                        if (newPos <= previousPos) {
                            dx = mx;
                            seekProgressBar((int) downVideoDuration, newPos);
                        }
                    }
                }

                // 滑动距离超过一定的值时，当作是拖动
                if (!brightnessDisplay && !soundProgressDisplay && !videoProgressDisplay
                        && (absY >= touch_seek_distance || absX >= touch_seek_distance)) {
                    // Only a mostly horizontal drag (absX > absY) with getVideoProgress not -1
                    // starts scrubbing; a vertical one past the threshold still notifies
                    // onTouch2seek and resets the reference point without starting anything.
                    if (!screenLock) {
                        // 播放视频时
                        if (absY < absX) {
                            LogUtil.i(TAG, "ACTION_DOWN absX > absY");
                            if (displayWidth == 0) {
                                displayWidth = SystemUtil.getDisplayWidth(mContext);
                            }

                            // 当视频播放的时候才能拖动
                            if (getVideoProgress() != -1) {
                                videoProgressDisplay = true;
                                // Starts from the player's current position so the first applied
                                // step continues from it.
                                downVideoProgress = getVideoProgress();
                                downVideoDuration = getVideoDuration();
                                seekProgressBar((int) downVideoDuration, getVideoCurrentPos());
                                controllerTis.setVisibility(View.VISIBLE);
                                speed_bar.setVisibility(View.VISIBLE);
                                controllerTisLayout.setBackgroundResource(R.color.player_controller_show_bg);
                            }
                        }
                    }
                    if (myCallback != null) {
                        myCallback.onTouch2seek();
                    }
                    // The reference point is reset so the threshold distance itself is not counted
                    // as scrub distance.
                    dx = mx;
                    dy = my;
                }

                // While a gesture is active the controls are hidden so only the hint shows.
                if (brightnessDisplay || soundProgressDisplay || videoProgressDisplay) {
                    hide();
                }
            }
            // Lift: a plain tap toggles the controls, and a scrub seeks to previousPos and
            // notifies the callback; all gesture flags and hint views are reset either way.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!brightnessDisplay && !soundProgressDisplay && !videoProgressDisplay) {
                    toggleMediaControlsVisiblity();
                }
                if (videoProgressDisplay) {
                    setVideoProgress();
                    if (myCallback != null) {
                        myCallback.onTouch2seekEnd();
                    }
                }
                brightnessDisplay = false;
                soundProgressDisplay = false;
                videoProgressDisplay = false;
                controllerTis.setVisibility(View.GONE);
                speed_bar.setVisibility(View.GONE);
                controllerTisLayout.setBackgroundResource(0);
            }
            return true;
        }
    };

    /**
     * Seeks once on release, to the last position the user set, rather than on every change.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {

        // Last user-chosen position in ms and whether one was set since the last release; a touch
        // without movement leaves change false and no seek happens.
        int new_position = 0;
        boolean change = false;

        public void onStartTrackingTouch(SeekBar bar) {
            if (myCallback == null) {
                return;
            }
            // A one-hour timeout keeps the controls up for the drag; the SHOW_PROGRESS that show()
            // just queued is removed so it cannot overwrite the thumb.
            show(3600000);
            mDragging = true;
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (myCallback == null) {
                return;
            }
            if (!fromuser) {
                return;
            }
            long duration = myCallback.getDuration();
            // Example: 250 per-mille of a 200000 ms video gives 50000 ms; the long math avoids
            // overflow for long videos.
            long newposition = (duration * progress) / 1000L;
            this.new_position = (int) newposition;
            this.change = true;
        }

        public void onStopTrackingTouch(SeekBar bar) {
            if (myCallback == null) {
                return;
            }
            if (change) {
                change = false;
                myCallback.onSeekTo(this.new_position);
                if (mCurrentTime != null) {
                    mCurrentTime.setText(stringForTime(this.new_position));
                }
            }
            // mDragging is cleared before setProgress, which would otherwise return early, then
            // the 3 s auto-hide is re-armed and the progress loop restarted.
            mDragging = false;
            setProgress();
            show(3000);
            mShowing = true;
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };
}
