/*
 * Hosts a video engine view and a control overlay inside one FrameLayout, and relays calls between
 * them, the host page's callback and listeners, and a player state machine. initPlayer has to run
 * before most methods do anything: it builds the engine, the controller and the state machine, and
 * each call that needs one of them is skipped by its null check until then. Clicks from the
 * controller (PlayerViewListener) and playback events from the engine (PlayerEventListener) are
 * mostly turned into numbered state machine events and then passed on to the callback. A
 * PlayerHandler bound through a weak reference runs delayed work that clears the engine's
 * background.
 */
package com.zalbemex.ping.videoplayer.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.session.SessionState;

import com.zalbemex.boom.R;
import com.zalbemex.ping.videoplayer.manager.PlayerController;
import com.zalbemex.ping.videoplayer.manager.PlayerViewListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;
import com.vellatia.commonlibrary.util.DeviceUtil;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCallback;

import statemachine.PlayerStateMachine;

import logging.Logger;
import util.ScreenUtil2;
import toast.ToastUtils;

import surface.PlayerEventListener;
import surface.VideoPlayerEngine;

public class MediaPlayerCore extends FrameLayout implements PlayerViewListener, PlayerEventListener {
    /**
     * Log tag shared by every Logger call here, built as the prefix "VideoPlayer" plus the simple
     * class name.
     */
    public static final String TAG = "VideoPlayer" + MediaPlayerCore.class.getSimpleName();
    /**
     * Path opened by playFirstVideo; it is set only by setVPath and reset, and playVideo(String)
     * never stores its argument here.
     */
    public String videoPath;
    /**
     * Created in initialize, so it is non-null from construction on and is never cleared; its
     * handleMessage acts on what 5 and what 9.
     */
    public PlayerHandler handler;
    /**
     * 0 正常
     * 1 全屏
     * 2 竖屏全屏
     */
    public int screenType = 0;
    /**
     * Set by the constructor and cleared at the end of onDestroy; playVideo's toast, initPlayer
     * and switchScreenMode read it.
     */
    public Context context;
    /**
     * Created on the first setVideoAreaSize call and reused by later calls, which overwrite its
     * width and height.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Height used by screen mode 0; while it is 0, switchScreenMode falls back to
     * ScreenUtil2.getDefaultHeight.
     */
    public int defaultHeight;
    /**
     * Read only inside initPlayer, so changing it afterwards has no effect until initPlayer runs
     * again.
     */
    public boolean onlySystemPlayer = false;
    /**
     * Passed to the engine's init together with onlySystemPlayer and read nowhere else.
     */
    public int surfaceType = 0;
    /**
     * Delay in milliseconds before handler message 5 clears the engine background after playback
     * starts; 100 ms unless changed.
     */
    public int messageDelay = 100;
    /**
     * Starts as true, so a fresh engine and controller start muted; setVolumeMute and the mute
     * button keep engine, controller and callback in step with it.
     */
    public boolean muted = true;
    public String title;
    /**
     * Optional host hook; every use is null-checked, and when it is unset the getters that ask it
     * return fixed fallbacks such as false, 0, -1 or null.
     */
    public MediaPlayerCallback callback;
    public PlayerController controller;
    public PlayerStateMachine stateMachine;
    /**
     * Null before initPlayer and again after onDestroy.
     */
    public VideoPlayerEngine player = null;

    // 一些事件监听
    public View.OnClickListener backListener;
    public View.OnClickListener musicListener;
    /**
     * Filled by the overridden setOnClickListener rather than by View, so it fires from
     * onControlClick and onViewClick and not from taps on this layout itself.
     */
    public OnClickListener clickListener;
    public View.OnClickListener centerPlayListener;
    public View.OnClickListener zoomListener;
    public View.OnClickListener downloadListener;
    public View.OnClickListener turnBtnListener;

    /**
     * Both constructors only store the context and create the handler; the engine, controller and
     * state machine come later from initPlayer.
     */
    public MediaPlayerCore(Context context) {
        super(context);
        initialize(context);
    }

    public MediaPlayerCore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Returns false in every case; use isPlaying or isInPlaybackState for the engine's actual
     * state.
     */
    public boolean isPlaybackActive() {
        return false;
    }

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        // The order here matters: the engine must exist before its view is added, and the state
        // machine is built last, once the engine and controller it receives through this view
        // exist.
        Logger.info(TAG, "onCreate");
        player = new VideoPlayerEngine(context);
        // onlySystemPlayer and surfaceType are consumed here, so their setters only count if
        // called before this line.
        player.init(onlySystemPlayer, surfaceType);
        player.setPlayerEventListener(this);
        // This grey background stays until handler message 5 or 9 sets the colour to 0.
        player.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_text_grey_1));
        player.setVolumeMute(muted);

        controller = new PlayerController(context);
        controller.setPlayerViewListener(this);
        // Only the engine's view is added as a child here; the controller is bound afterwards
        // through setScreenType with this view.
        addView(player.getPlayerView());
        controller.setScreenType(screenType, this);
        controller.setVolumeMute(muted);

        stateMachine = new PlayerStateMachine(this);
        // First event after construction; onDestroy and reset send the same event after tearing
        // playback down.
        stateMachine.handleEvent(16777217);
    }

    /**
     * 按屏幕类型初始化播放器
     *
     * @param type 屏幕类型
     */
    public void initWithScreenType(int type) {
        // The type is stored before initPlayer so the controller's first setScreenType already
        // uses it; the layout itself is not resized here, because switchScreenMode is not called.
        screenType = type;
        initPlayer();
    }

    /**
     * 开始播放视频
     */
    public void startPlayback() {
        // Only sends an event; before initPlayer it does nothing.
        if (stateMachine != null) {
            stateMachine.handleEvent(16777220);
        }
    }


    /**
     * 停止播放，释放player
     */
    public void onDestroy() {
        // Teardown order: the controller is released and dropped, the state machine gets the same
        // event pausePlayback sends, then the engine is released and dropped, and the state
        // machine gets the event that follows init and reset.
        Logger.info(TAG, "onDestroy");
        if (controller != null) {
            controller.release();
            controller = null;
        }

        if (stateMachine != null) {
            stateMachine.handleEvent(16777237);
        }

        closePlayer();
        player = null;
        if (stateMachine != null) {
            stateMachine.handleEvent(16777217);
        }
        if (handler != null) {
            // Clears every pending handler message, so a queued message 5 or 9 cannot reach the
            // released engine; runnables posted with View.postDelayed are not in this handler, but
            // they null-check controller, which is already null here.
            handler.removeCallbacksAndMessages(null);
        }
        removeAllViews();
        // The state machine and handler stay referenced after this; only context, controller and
        // player are cleared.
        context = null;
    }

    /**
     * Only the controller is told about configuration changes; resizing the layout goes through
     * setScreenType.
     */
    public void onScreenConfigChanged(Configuration newConfig) {
        if (controller != null) {
            controller.onConfigurationChanged(newConfig);
        }
    }

    public void onResume() {
        Logger.info(TAG, "onResume");
        if (handler != null) {
            // After 200 ms, message 9 drops any pending message 8 and clears the engine
            // background.
            handler.sendEmptyMessageDelayed(9, 200);
        }

        if (stateMachine != null) {
            stateMachine.handleEvent(16777236);
        }
    }

    public void onPlayerStop() {
        Logger.info(TAG, "onStop");
        if (stateMachine != null) {
            stateMachine.handleEvent(16777235);
        }
        if (handler != null) {
            // Message 8 is sent with zero delay, so it runs on a later pass of the looper and not
            // inside this call.
            handler.sendEmptyMessageDelayed(8, 0);
        }
    }

    public void pausePlayback() {
        Logger.debug(TAG, "pause");
        if (stateMachine != null) {
            stateMachine.handleEvent(16777237);
        }
    }

    /**
     * 播放视频
     *
     * @param vPath 播放地址
     */
    public void playVideo(String vPath) {
        Logger.info(TAG, "playVideo vPath = " + vPath);
        // TextUtils.isEmpty is true for both null and "", so either shows the error toast and
        // sends an event without touching the engine.
        if (TextUtils.isEmpty(vPath)) {
            ToastUtils.show(context, R.string.player_play_error);
            if (stateMachine != null) {
                stateMachine.handleEvent(16777222);
            }
            return;
        }
        // Before initPlayer a non-empty path is silently ignored.
        if (player != null) {
            player.setVideoPath(vPath);
            player.openVideo();
        }
    }

    /**
     * 设置画面布局
     */
    public void requestVideoLayout() {
        if (player != null && player.getPlayerView() != null) {
            player.getPlayerView().requestLayout();
        }
    }

    /**
     * For reset("a.mp4", 5000, true): pause event, engine stop, seek to 0, engine reset, seek to
     * 5000, init event, controller reset, videoPath becomes "a.mp4", then startPlayback sends its
     * event. The new path is only stored here; it is opened later through playFirstVideo.
     */
    public void reset(String vPath, int futerMsec, boolean needPlay) {
        Logger.info(TAG, "reset vPath = " + vPath);
        if (stateMachine != null) {
            stateMachine.handleEvent(16777237);
        }
        if (player != null) {
            player.stop();
            player.seekTo(0, false);
            player.reset();
            player.seekTo(futerMsec, false);
        }
        if (stateMachine != null) {
            stateMachine.handleEvent(16777217);
        }
        if (controller != null) {
            controller.reset();
        }
        videoPath = vPath;
        if (needPlay) {
            startPlayback();
        }
    }

    /**
     * 跳转到指定时间点
     */
    public void seekTo(int msec) {
        // Same as seekTo(msec, false); unlike onSeekTo, neither overload sends a state machine
        // event.
        if (player != null) {
            player.seekTo(msec, false);
        }
    }

    public void seekTo(int msec, boolean seekFlag) {
        if (player != null) {
            player.seekTo(msec, seekFlag);
        }
    }

    /**
     * Stops the engine without a state machine event, so the state machine is not told about this
     * stop.
     */
    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Unlike onDestroy, the released controller stays referenced, so later calls still reach it.
     */
    public void releaseController() {
        if (controller != null) {
            controller.release();
        }
    }

    public boolean isTipsShowing() {
        if (controller != null) {
            return controller.isTipsShowing();
        }
        return false;
    }

    public void setControlsEnabled(boolean enable) {
        if (controller != null) {
            controller.setControlsEnabled(enable);
        }
    }

    public void exitFullScreenDelayed() {
        // Acts only in screen type 1; in the other types it does nothing.
        if (screenType == 1) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(8, 0);
            }
        }
    }

    /**
     * Shows or hides the controls' download button.
     */
    public void download(boolean show) {
        if (controller != null) {
            controller.download(show);
        }
    }

    /**
     * The controls over this player have no lock button, so the screen is never locked.
     */
    public boolean isScreenLock() {
        return false;
    }

    /**
     * Whether the player took the back press itself: its controls hold no panel that back would
     * close, so it is left to the page.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * notifyReplay and replay send two different events.
     */
    public void notifyReplay() {
        if (stateMachine != null) {
            stateMachine.handleEvent(16777248);
        }
    }


    public void replay() {
        Logger.info(TAG, "rePlay");
        if (stateMachine != null) {
            stateMachine.handleEvent(16777252);
        }
    }

    public void showLoading() {
        if (controller != null) {
            controller.showLoading();
        }
    }

    public void hideControls() {
        if (controller != null) {
            controller.hideControls();
        }
    }

    public void showControls() {
        if (controller != null) {
            controller.showControls();
        }
    }

    public void setSubTitle(String subTitle) {
        if (controller != null) {
            controller.setSubTitle(subTitle);
        }
    }


    /**
     * The engine is released but the reference is kept; onDestroy clears it right after this call.
     */
    public final void closePlayer() {
        Logger.info(TAG, "closePlayer");
        if (player != null) {
            player.release();
        }
    }

    public void setTitle(String title) {
        // Stored so that setScreenType can apply it again to the controller.
        this.title = title;
        if (controller != null) {
            controller.setTitle(title);
        }
    }

    /**
     * The state is stored first, so a controller or engine created later by initPlayer picks it up
     * too.
     */
    public void setVolumeMute(boolean enable) {
        muted = enable;
        if (player != null) {
            player.setVolumeMute(muted);
        }
        if (controller != null) {
            controller.setVolumeMute(muted);
        }
        if (callback != null) {
            callback.onSetVolumeMute(muted);
        }
    }

    public void resetAndStart(String vPath, int futerMsec) {
        reset(vPath, futerMsec, true);
    }

    public void setAdapterWidth(boolean adapterWidth) {
        if (player != null) {
            player.setAdapterWidth(adapterWidth);
        }
    }

    public void setBufferSize(long bufferSize) {
        if (player != null) {
            player.setBufferSize(bufferSize);
        }
    }

    public void setCompleteState() {
        if (controller != null) {
            controller.setCompleteState();
        }
    }

    /**
     * Same steps as setPlayState except for the controller call made after 500 ms.
     */
    public void setDanmakuContinueStatus() {
        Logger.info(TAG, "setDanmakuContinueStatus");
        if (player != null) {
            player.start();
        }
        if (handler != null) {
            // Removing first leaves at most one pending message 5, so repeated play calls restart
            // the messageDelay countdown instead of stacking messages.
            handler.removeMessages(5);
            Message pauseMsg = handler.obtainMessage(5);
            handler.sendMessageDelayed(pauseMsg, messageDelay);
        }
        // Posted on this View with a 500 ms delay; the null check runs when the runnable does,
        // because onDestroy may clear controller in between.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.setDanmakuContinueStatus();
                }
            }
        }, 500);
        if (callback != null) {
            callback.onPlayerPlay();
        }
    }

    public void setDeinterlace(boolean enable) {
        if (player != null) {
            player.setDeinterlace(enable);
        }
    }

    public void setFixXY(boolean fix) {
        if (player != null) {
            player.setFixXY(fix);
        }
    }

    public void setHttpHeaders(Map<String, String> headerMap) {
        if (player != null) {
            player.setHttpHeaders(headerMap);
        }
    }

    /**
     * A drag on the progress bar began: the controller shows the seek position.
     */
    public void touch2seek() {
        if (controller != null) {
            controller.touch2seek();
        }
    }

    public void setInitState() {
        Logger.info(TAG, "setInitState");
        if (controller != null) {
            controller.setInitState();
        }
    }

    public void setLooping(boolean looping) {
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setNoNetErr() {
        Logger.info(TAG, "setNoNetErr");
        if (controller != null) {
            controller.setNoNetErr();
        }
    }

    /**
     * 暂停视频播放
     */
    public void setPauseState() {
        // Unlike the play paths, pausing posts no handler message, so the background is left as it
        // is.
        Logger.info(TAG, "setPauseState");
        if (player != null) {
            player.pause();
        }
        if (controller != null) {
            controller.setPauseState();
        }
        if (callback != null) {
            callback.onPlayerPause();
        }
    }

    public void setPlayErrState() {
        Logger.info(TAG, "setPlayErrState");
        if (controller != null) {
            controller.setPlayErrState();
        }
    }

    public void setPlayState() {
        Logger.info(TAG, "setPlayState");
        if (player != null) {
            player.start();
        }
        if (handler != null) {
            handler.removeMessages(5);
            Message pauseMsg = handler.obtainMessage(5);
            handler.sendMessageDelayed(pauseMsg, messageDelay);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.setPlayState();
                }
            }
        }, 500);
        if (callback != null) {
            callback.onPlayerPlay();
        }
    }

    /**
     * The controller is updated before the state machine event.
     */
    public void setPreparedState() {
        if (controller != null) {
            controller.setPreparedState();
        }
        if (stateMachine != null) {
            stateMachine.handleEvent(16777249);
        }
    }


    /**
     * 视频加载中...
     */
    public void setPrepareingState() {
        Logger.info(TAG, "setPrepareState");
        if (controller != null) {
            controller.setPrepareingState();
        }
        // Leads to playVideo(videoPath) through checkNetworkAndPlay and playFirstVideo, so
        // videoPath must be set by setVPath or reset first; otherwise the empty-path toast and
        // error event follow.
        checkNetworkAndPlay();
    }

    public void setProgressSeekPauseState() {
        if (controller != null) {
            controller.setProgressSeekPauseState();
        }
    }

    public void setProgressSeekPlayState() {
        if (controller != null) {
            controller.setProgressSeekPlayState();
        }
    }

    /**
     * 重新播放当前视频
     */
    public void setRePlayState() {
        // Rewinds with the flag true, starts the engine, reschedules message 5 and then tells the
        // callback; the controller is updated at once, unlike setPlayState's 500 ms delay.
        Logger.info(TAG, "setRePlayState");
        if (player != null) {
            player.replay();
            player.seekTo(0, true);
        }
        if (player != null) {
            player.start();
        }
        if (handler != null) {
            handler.removeMessages(5);
            Message pauseMsg = handler.obtainMessage(5);
            handler.sendMessageDelayed(pauseMsg, messageDelay);
        }
        if (callback != null) {
            callback.onPlayerPlay();
        }
        if (controller != null) {
            controller.setRePlayState();
        }
    }

    public void setScreenType(int type) {
        Logger.info(TAG, "setScreenType :" + type);
        // Mute state and title are sent to the controller again after it switches type; a type
        // other than 0, 1 or 2 updates the field and the controller but does not resize the
        // layout.
        screenType = type;
        if (controller != null) {
            controller.setScreenType(screenType, this);
            controller.setVolumeMute(muted);
        }
        setTitle(title);
        switch (type) {
            case 0:
                switchToDefaultScreen();
                break;
            case 1:
                switchToFullScreen();
                break;
            case 2:
                switchToPortraitFullScreen();
                break;
        }
    }

    public void setUserInfo(SessionState userInfo) {
        if (controller != null) {
            controller.setUserInfo(userInfo);
        }
    }

    @Nullable
    public SessionState getUserInfo() {
        if (controller != null) {
            return controller.getUserInfo();
        }
        return null;
    }

    /**
     * 修改视频播放区域
     *
     * @param videoWidth  视频画面宽度
     * @param videoHeight 视频画面高度
     */
    public void setVideoAreaSize(int videoWidth, int videoHeight) {
        // For mode 0 with defaultHeight 600, this view becomes MATCH_PARENT x 600 and the engine
        // view gets its own MATCH_PARENT x 600 params centered in it.
        Logger.info(TAG, "setVideoAreaSize");
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    videoWidth,
                    videoHeight);
        }

        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        setLayoutParams(layoutParams);

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        videoHeight);
        params.gravity = Gravity.CENTER;
        // The width passed to the constructor above is overwritten here, so the engine view gets
        // videoWidth and not MATCH_PARENT.
        params.width = videoWidth;
        params.height = videoHeight;
        if (player != null) {
            player.setVideoLayoutParams(params);
        }
    }

    /**
     * 设置视频的画面比例
     *
     * @param ratio 画面比例
     */
    public void setVideoLayout(int layout, float ratio) {
        if (player != null) {
            player.setVideoLayout(layout, ratio);
        }
    }

    @Override
    public void setVideoLayout(int layout) {
        if (player != null) {
            player.setVideoLayout(layout);
        }
    }

    public void setVideoQuality(int quality) {
        if (player != null) {
            player.setVideoQuality(quality);
        }
    }

    public void setVideoType(int type) {
        if (controller != null) {
            controller.setVideoType(type);
        }
    }

    /**
     * 左右声道的设置
     */
    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }


    @Override
    public boolean showInitStateView() {
        if (callback != null) {
            return callback.showInitStateView();
        }
        return false;
    }

    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        Logger.info(TAG, "onPrepared");
        // The state machine hears of preparation before the callback.
        if (stateMachine != null) {
            stateMachine.handleEvent(16777224);
        }
        if (callback != null) {
            callback.onPrepared(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mmp, int what, int extra) {
        Logger.info(TAG, "onError");
        if (stateMachine != null) {
            stateMachine.handleEvent(16777233);
        }
        if (callback != null) {
            callback.onError(mmp, what, extra);
        }
        // Returns true whether or not a callback is set.
        return true;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        Logger.info(TAG, "onBufferingUpdate");
        if (controller != null) {
            controller.onBufferingUpdate(percent);
        }
        if (callback != null) {
            callback.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (callback != null) {
            callback.onSeekComplete(mp);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Logger.info(TAG, "onCompletion");
        if (stateMachine != null) {
            stateMachine.handleEvent(16777234);
        }
        if (callback != null) {
            callback.onCompletion(mp);
        }
    }

    @Override
    public void onVideoLayoutChanged(int videoWidth, boolean fullscreen, boolean needChange) {
        if (callback != null) {
            callback.onVideoLayoutChanged(videoWidth, fullscreen, needChange);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (callback != null) {
            callback.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public int getBufferPercentage() {
        if (player != null) {
            return player.getBufferPercentage();
        }
        return 0;
    }

    @Override
    public int getCurrState() {
        if (stateMachine != null) {
            return stateMachine.getCurrState();
        }
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public String getFileTitle() {
        if (callback != null) {
            return callback.getFileTitle();
        }
        return null;
    }

    @Override
    public int getPlayerType() {
        if (player != null) {
            return player.getPlayerType();
        }
        return 0;
    }

    @Override
    public int getQuality() {
        if (callback != null) {
            return callback.getQuality();
        }
        return 0;
    }

    @Override
    public String getVideoId() {
        if (callback != null) {
            return callback.getVideoId();
        }
        return String.valueOf(-1);
    }

    @Override
    public int getVideoType() {
        if (callback != null) {
            return callback.getVideoType();
        }
        return -1;
    }

    @Override
    public void onDownloadClick(View view) {
        if (downloadListener != null) {
            downloadListener.onClick(view);
        }
    }

    @Override
    public boolean isCC() {
        if (callback != null) {
            return callback.isCC();
        }
        return false;
    }

    @Override
    public boolean isDanmakuOpen() {
        if (callback != null) {
            return callback.isDanmakuOpen();
        }
        return false;
    }

    @Override
    public boolean isImeShow() {
        if (callback != null) {
            return callback.isImeShow();
        }
        return false;
    }

    @Override
    public boolean isInPlaybackState() {
        if (player != null) {
            return player.isInPlaybackState();
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isVid() {
        if (callback != null) {
            return callback.isVid();
        }
        return false;
    }

    @Override
    public void onBackClick(View view) {
        exitFullScreenDelayed();
        if (backListener != null) {
            backListener.onClick(view);
        }
    }

    /**
     * The back button repeats exitFullScreenDelayed's check; the mute button flips muted and calls
     * player and controller without null checks, so it relies on both existing, between initPlayer
     * and onDestroy. Every click, these two included, then goes to clickListener.
     */
    @Override
    public void onControlClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            if (screenType == 1) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(8, 0);
                }
            }
        } else if (id == R.id.btn_mute) {
            // 切换静音状态
            muted = !muted;
            player.setVolumeMute(muted);
            controller.setVolumeMute(muted);
            if (callback != null) {
                callback.onSetVolumeMute(muted);
            }
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void onCenterPlayClick(View view) {
        if (stateMachine != null) {
            stateMachine.handleEvent(16777218);
        }
        if (centerPlayListener != null) {
            centerPlayListener.onClick(view);
        }
    }

    @Override
    public void onZoomClick(View view) {
        if (zoomListener != null) {
            zoomListener.onClick(view);
        }
    }

    @Override
    public void onSeekTo(int msec) {
        Logger.info(TAG, "onSeekTo msec = " + msec);
        if (player != null) {
            player.seekTo(msec, false);
        }
        if (stateMachine != null) {
            stateMachine.handleEvent(16777232);
        }
    }

    @Override
    public boolean showQuality() {
        return true;
    }

    @Override
    public boolean showTitle() {
        if (callback != null) {
            return callback.showTitle();
        }
        return true;
    }

    @Override
    public void surfaceChanged() {
        if (callback != null) {
            callback.surfaceChanged();
        }
    }

    @Override
    public void onBottomViewTouch() {
        if (callback != null) {
            callback.onBottomViewTouch();
        }
    }

    @Override
    public void onCloseTipsWinDismiss() {
        if (callback != null) {
            callback.onCloseTipsWinDismiss();
        }
    }

    @Override
    public void onCloseTipsWinShow() {
        if (callback != null) {
            callback.onCloseTipsWinShow();
        }
    }

    @Override
    public void onMediaInfoBufferingEnd() {
        Logger.info(TAG, "onMediaInfoBufferingEnd");
        if (controller != null) {
            controller.onBufferingEnd();
        }
        if (callback != null) {
            callback.onMediaInfoBufferingEnd();
        }
    }

    @Override
    public void onMediaInfoBufferingStart() {
        Logger.info(TAG, "onMediaInfoBufferingStart");
        if (controller != null) {
            controller.onBufferingStart();
        }
        if (callback != null) {
            callback.onMediaInfoBufferingStart();
        }
    }

    @Override
    public void onPlayingError() {
        Logger.info(TAG, "onPlayingError");
        if (stateMachine != null) {
            stateMachine.handleEvent(16777233);
        }
        if (callback != null) {
            callback.onError(null, 0, 0);
        }
    }

    @Override
    public void onTouch2seek() {
        if (stateMachine != null) {
            stateMachine.handleEvent(16777240);
        }
    }

    @Override
    public void onTouch2seekEnd() {
        if (stateMachine != null) {
            stateMachine.handleEvent(16777241);
        }
    }

    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    /**
     * Each instance gets its own PlayerHandler on construction.
     */
    public final void initialize(Context context) {
        this.context = context;
        handler = new PlayerHandler(this);
    }

    /**
     * Goes straight to playFirstVideo; the body makes no further check.
     */
    public final void checkNetworkAndPlay() {
        Logger.info(TAG, "checkNetwork2Play");
        playFirstVideo();
    }

    /**
     * 首次播放视频
     */
    public final void playFirstVideo() {
        Logger.info(TAG, "first2PlayVideo");
        playVideo(videoPath);
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    public void setOnBackListener(View.OnClickListener listener) {
        this.backListener = listener;
    }

    public void setOnCenterPlayBtnListener(final View.OnClickListener listener) {
        this.centerPlayListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setOnDownloadListener(final View.OnClickListener listener) {
        this.downloadListener = listener;
    }

    public void setOnMusicListener(final View.OnClickListener listener) {
        this.musicListener = listener;
    }

    public void setOnTurnBtnListener(final View.OnClickListener listener) {
        this.turnBtnListener = listener;
    }

    public void setOnZoomListener(final View.OnClickListener listener) {
        this.zoomListener = listener;
    }


    @Override
    public void onViewClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }


    public void setOnlySystemPlayer(boolean onlySystem) {
        onlySystemPlayer = onlySystem;
    }

    /**
     * Like setOnlySystemPlayer, this only takes effect at the next initPlayer.
     */
    public void setSufaceType(int surfaceType) {
        this.surfaceType = surfaceType;
    }

    public void setVPath(String vPath) {
        // Only stores the path; playback is started through setPrepareingState or startPlayback.
        this.videoPath = vPath;
    }

    /**
     * 切换到全屏模式
     */
    public final void switchToFullScreen() {
        Logger.info(TAG, "switchFullScreenMode");
        switchScreenMode(1);
    }

    public final void switchToPortraitFullScreen() {
        Logger.info(TAG, "switchFullPortraitScreenMode");
        switchScreenMode(2);
    }

    /**
     * 切换到默认（非全屏）模式
     */
    public final void switchToDefaultScreen() {
        Logger.info(TAG, "switchDefaultScreenMode");
        switchScreenMode(0);
    }

    /**
     * The parameter shadows the field, so this resizes without changing screenType. Mode 1 is
     * MATCH_PARENT on both axes; mode 2 is the device's screen width by MATCH_PARENT; mode 0 is
     * MATCH_PARENT by defaultHeight, or by the ScreenUtil2 default when that is 0. Other values do
     * nothing. Modes 0 and 2 read context.
     */
    public final void switchScreenMode(final int screenType) {
        switch (screenType) {
            case 0:
                setVideoAreaSize(LayoutParams.MATCH_PARENT,
                        defaultHeight == 0 ? ScreenUtil2.getDefaultHeight(context) : defaultHeight);
                break;
            case 1:
                setVideoAreaSize(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
                break;
            case 2:
                setVideoAreaSize(DeviceUtil.getScreenWidth(context),
                        LayoutParams.MATCH_PARENT);
                break;
            default:
                break;
        }
    }


    /**
     * A pending message holds only a weak reference to the view, so it does not keep the view
     * reachable; once the view is collected, messages are dropped.
     */
    public static class PlayerHandler extends Handler {
        public WeakReference<MediaPlayerCore> playerRef;

        public PlayerHandler(MediaPlayerCore player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns early when the view has already been collected.
            MediaPlayerCore player = playerRef.get();
            if (player == null) {
                return;
            }

            switch (msg.what) {
                case 5:
                    if (player.player != null) {
                        // Colour 0 is fully transparent, clearing the grey set in initPlayer.
                        player.player.setBackgroundColor(0);
                    }
                    break;
                case 9:
                    // Drops a still-pending message 8 before clearing the background the same way
                    // as message 5.
                    removeMessages(8);
                    if (player.player != null) {
                        player.player.setBackgroundColor(0);
                    }
                    break;
            }
        }
    }

}
