/*
 * Drives a single MediaPlayerCore view: initPlayer creates and wires it, play loads a URL (first
 * asking for confirmation when not on Wi-Fi), and release tears it down and clears the counters.
 * enterFullScreen moves the view from its parent into a black container on the Activity's decor
 * view, and restoreDefaultView or exitFullScreen take it out again. screenType and savedState are
 * shared by those methods, onClick and surfaceChanged. The player's callbacks feed playback
 * counters (played time, buffering counts and durations, prepare time), which the report methods
 * send as tracking events while statParams is set. A broadcast receiver pauses playback on headset
 * unplug and screen off.
 */
package com.zalbemex.ping.videoplayer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.mine.MineApi;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.videoplayer.manager.NoWifiHelper;
import com.zalbemex.ping.videoplayer.manager.PlayerCache;
import com.zalbemex.ping.videoplayer.manager.PlayerNoWifiView;
import com.zalbemex.ping.videoplayer.view.FullScreenContainer;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import app.session.SessionState;
import stat.EventTracker;
import account.login.LoginHelper;
import ext.OrientationUtil;
import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCallback;
import service.ServiceLocator;
import stat.StatEventBuilder;
import logging.Logger;
import com.r2.diablo.arch.library.base.util.NetworkUtil;
import util.ScreenUtil2;
import com.zalbemex.boom.R;

public class MediaPlayerManager implements MediaPlayerCallback, View.OnClickListener {

    public static final String TAG = "NGVideoPlayer" + MediaPlayerManager.class.getSimpleName();

    public Context context;

    public MediaPlayerCore player = null;       //视频播放器核心控件
    public int screenType = 0;                      //记录屏幕模式的类别，默认小屏幕模式 0:小屏,1:全屏
    /**
     * Set by onSeekTo and cleared to -1 when buffering ends. While it is -1,
     * onMediaInfoBufferingStart counts any stall as automatic.
     */
    public long seekPosition = -1;               // 当前seek开始的进度
    public PlayerCache cache;
    public String cacheKey;

    /**
     * Chosen in onMediaInfoBufferingStart and read in onMediaInfoBufferingEnd, which adds the
     * elapsed time to the manual or automatic total.
     */
    public int bufferType = 0;                 // 当前是自动缓冲还是手动触发的seek. 0:自动,1:手动

    /**
     * Starts muted. It reaches a player only in initPlayer, so a later setVolumeMute changes what
     * the next player gets, not the current one. onSetVolumeMute keeps it in step with mute
     * changes made in the player.
     */
    public boolean volumeMute = true;
    public boolean autoPlay = false;
    /**
     * True when the play button was pressed while the player was in state 4. It stops
     * switch2DefaultScreenMode and headset plug-in from resuming playback.
     */
    public boolean playingOnClick = false;
    /**
     * When true, switch2DefaultScreenMode always pauses instead of resuming.
     */
    public boolean fixedScreen = false;
    public int defaultHeight;

    public Map<String, String> httpHeaders;

    /**
     * Handed to NoWifiHelper in initPlayer. It tells the callback about the close first and then
     * releases everything, so the callback still sees a live player.
     */
    public Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onCloseClickListener();
            }
            release();
        }
    };

    //stat
    public long bufferStartPos;             // 开始播放和seek后开始播放时的起始位置
    /**
     * Milliseconds actually played. Each segment from bufferStartPos to the current position is
     * added at a seek (onSeekTo) and at the end (reportEnd).
     */
    public long playedTime;                 // 实际播放时间
    public long autoBufferTime;             // 自动缓冲时间
    public long autoBufferCount;            // 自动缓冲次数
    public long manuBufferTime;             // 手动缓冲时间
    public long manuBufferCount;            // 手动缓冲次数
    /**
     * Wall-clock milliseconds set by reportPrepare. A value of 0 means no prepare was reported
     * since the last reset, and then reportEnd sends nothing.
     */
    public long prepareTime;
    /**
     * Wall-clock start of the current buffering stall. onMediaInfoBufferingEnd subtracts it to get
     * the stall length.
     */
    public long bufferStartTime;


    //stat相关
    public String videoId;
    /**
     * Extra parameters copied into every tracking event. While null, every report method returns
     * without sending; resetState sets it to null and play assigns the caller's map.
     */
    public HashMap<String, String> statParams;
    /**
     * Player state captured before a screen switch or error. switch2FullScreenMode resumes only
     * for 3, and switch2DefaultScreenMode resumes for 0 or 3.
     */
    public int savedState;

    public MediaPlayerManager(Context context) {
        // Only the application context is kept; window operations get the current Activity from
        // FrameworkFacade each time.
        this.context = context.getApplicationContext();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setFixedScreen(boolean fixedScreen) {
        this.fixedScreen = fixedScreen;
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    /**
     * Pushes defaultHeight into an existing player, so it must come after initPlayer.
     */
    public void updateDefaultHeight() {
        // A defaultHeight of 0 means the height comes from ScreenUtil2.getDefaultHeight.
        player.setDefaultHeight(defaultHeight == 0 ? ScreenUtil2.getDefaultHeight(context) : defaultHeight);

    }

    public void setCallback(PlayerManagerCallback callback) {
        this.callback = callback;
    }

    public PlayerManagerCallback callback;

    /**
     * Set by the screen on/off broadcasts. It stops a headset plug-in from resuming playback while
     * the screen is off.
     */
    public boolean screenOn = true;

    /**
     * Registered in initPlayer with both filters, so this one receiver handles headset plug events
     * and screen on/off. The headset "state" extra is 0 on unplug, which pauses playback, and 1 on
     * plug-in, which may resume it.
     */
    public final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("state")) {
                int state = intent.getIntExtra("state", -1);

                if (state == 0) {// headset unplugged
                    if (player != null) {
                        if (player.isPlaying())
                            player.pausePlayback();

                    }
                } else if (state == 1) {// headset plugged in
                    if (player != null) {
                        if (player.isInPlaybackState()) {
                            // Resumes only if the screen is on and the user did not pause through
                            // the play button.
                            if (screenOn && !playingOnClick)
                                player.notifyReplay();
                        }
                    }
                }
            }
            if (intent != null && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenOn = false;
                if (player != null) {
                    if (player.isPlaying())
                        player.pausePlayback();
                }
            } else if (intent != null && Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                screenOn = true;
            }
        }
    };
    /**
     * Both filters are static and shared by every instance, but each instance registers its own
     * receiver with them.
     */
    public static final IntentFilter headsetFilter = new IntentFilter(
            Intent.ACTION_HEADSET_PLUG);
    public static final IntentFilter screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);

    static {
        // Adds SCREEN_OFF, so one filter delivers both screen actions to headsetReceiver.
        screenOnFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }
    /**
     * Created fresh in each initPlayer and dropped in release. It gets closeRunnable so it can
     * close the player.
     */
    public NoWifiHelper noWifiHelper;
    public boolean showTitleFlag = false;//标题不显示


    public void setVolumeMute(boolean mute) {
        volumeMute = mute;
    }


    public int getPlayerType() {
        if (player != null) {
            return player.getPlayerType();
        } else {
            return -1;
        }
    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * Static and returning null as Kotlin Unit, so updateFollowStatus can use it as the result
     * lambda. It shows a toast only when result is true; nothing is shown on failure.
     */
    public static Unit onFollowResult(Boolean result, String msg) {
        if (result) {
            NGToast.showText(R.string.video_player_user_followed);
        }
        return null;
    }


    public final String getPlayUrl() {
        if (player == null)
            return null;

        String url = player.getVideoPath();
        if (TextUtils.isEmpty(url))
            return url;

        if (url.startsWith("http")) {
            int index = url.lastIndexOf("http");
            // An index above 0 means a second URL is embedded, usually percent-encoded, so only
            // that part is taken and decoded; index 0 leaves the string as it is.
            if (index > 0) {
                String tempUrl = url.substring(index);
                url = Uri.decode(tempUrl);
            } else if (index == 0) {
                url = url.substring(index);
            }
        }
        return url;
    }

    public HashMap<String, String> getStatParams() {
        return statParams;
    }

    /**
     * From here through onCloseTipsWinDismiss, only showTitle and getVideoId read this manager's
     * state. The other callback queries return constants, and the notifications do nothing.
     */
    @Override
    public boolean isVid() {
        return false;
    }

    @Override
    public boolean showTitle() {
        return showTitleFlag;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public int getVideoType() {
        return -1;
    }

    @Override
    public boolean isCC() {
        return false;
    }

    @Override
    public boolean isImeShow() {
        return false;
    }

    @Override
    public int getQuality() {
        return 0;
    }

    @Override
    public String getCCUrl() {
        return null;
    }

    @Override
    public String getFileTitle() {
        return null;
    }

    @Override
    public boolean isDanmakuOpen() {
        return false;
    }

    @Override
    public boolean showInitStateView() {
        return false;
    }

    @Override
    public void onBottomViewTouch() {

    }

    @Override
    public void onCloseTipsWinShow() {

    }

    @Override
    public void onCloseTipsWinDismiss() {

    }

    /**
     * 跳转到全屏播放模式
     */
    public void enterFullScreen() {
        Logger.debug(TAG, "go2FullScreenView()");
        if (player == null || context == null) return;
        // screenType is set to 1 early so the detach listener below returns at once while the
        // container is being moved into place.
        screenType = 1;
        savedState = player.getCurrState();   //获取当前播放器的状态 暂停或者播放 用于进入全屏之后的播放操作

        // Paused here; switch2FullScreenMode later resumes it if savedState was 3.
        player.pausePlayback();
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) return;
        // Orientation and system UI change only when needed, so calling this again in landscape
        // does not set them twice.
        if (OrientationUtil.getOrientation(activity) != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            OrientationUtil.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (OrientationUtil.isSystemUiVisible(activity)) {
            OrientationUtil.hideSystemUi(activity);
        }

        // The original parent is kept so the detach listener can put the player back when full
        // screen ends; null means it had no parent.
        if (player.getParent() != null) {
            parentContainer = (ViewGroup) player.getParent();
            parentContainer.removeView(player);
        } else {
            parentContainer = null;
        }

        if (fullScreenContainer == null) {
            fullScreenContainer = new FullScreenContainer(context);
            fullScreenContainer.setBackgroundColor(Color.BLACK);
        }
        // The container is reused between entries, so anything left from an earlier entry is
        // cleared first.
        fullScreenContainer.removeAllViews();

        // The listener acts only once screenType is back to 0. restoreDefaultView and
        // exitFullScreen set that before removing the container, so removing it makes the listener
        // move the player back to parentContainer.
        fullScreenContainer.setOnAttachStateChangeListener(new FullScreenContainer.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Logger.debug(TAG, "mFullScreenContainer onViewDetachedFromWindow()");
                // 仍处于全屏模式时不处理
                if (screenType == 1) {
                    return;
                }
                //如果View从父窗口移走，则重新添加到原来的父容器
                if (player != null) {
                    // The player may already sit in another parent, and a view with a parent
                    // cannot be added again, so it is removed first.
                    if (player.getParent() != null) {
                        ((ViewGroup) player.getParent()).removeView(player);
                    }
                    if (parentContainer != null) {
                        parentContainer.addView(player);
                    }
                    // Cleared so a later detach does not re-add the player to the old parent.
                    parentContainer = null;
                }
            }
        });
        // Guards the same rule before the player goes into the container, and the container into
        // the decor view.
        if (player.getParent() != null)
            ((ViewGroup) player.getParent()).removeView(player);
        if (fullScreenContainer.getParent() != null) {
            ((ViewGroup) fullScreenContainer.getParent()).removeView(fullScreenContainer);
        }

        fullScreenContainer.addView(player, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The container goes onto the decor view, so it covers the whole window, including the
        // system bar areas.
        final ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        contentView.addView(fullScreenContainer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }


    public ViewGroup parentContainer;
    public FullScreenContainer fullScreenContainer;

    /**
     * Must run before play, which returns early without a player. It stores the argument in
     * initialScreenType, but the player is set up with the current screenType field. Calling it
     * again builds a new player and cache and replaces noWifiHelper.
     */
    public void initPlayer(int screenType) {
        this.initialScreenType = screenType;
        player = new MediaPlayerCore(context);
       cache = new PlayerCache();
        // This manager is registered as the player's callback and its listeners, so the overrides
        // and onClick below receive the player's events and clicks.
        player.setOnlySystemPlayer(true);
        player.setVolumeMute(volumeMute);
        player.setBackgroundColor(Color.TRANSPARENT);
        player.setMediaPlayerCallback(this);
        player.setOnZoomListener(this);
        player.setOnBackListener(this);
        player.setOnDownloadListener(this);
        player.setOnMusicListener(this);
        player.setOnTurnBtnListener(this);
        player.setOnCenterPlayBtnListener(this);
        player.setOnClickListener(this);
        player.initWithScreenType(this.screenType);
        player.setDefaultHeight(defaultHeight == 0 ? ScreenUtil2.getDefaultHeight(context) : defaultHeight);
        player.setScreenType(this.screenType);
        player.setAdapterWidth(false);
        // Headers are applied only if set before this call; later changes to httpHeaders do not
        // reach this player.
        if (httpHeaders != null) {
            player.setHttpHeaders(httpHeaders);
        }

        // Unregisters a helper left from an earlier initPlayer before creating the new one.
        releaseNoWifiHelper();
        noWifiHelper = new NoWifiHelper();
        noWifiHelper.register(context, closeRunnable);

        // The same receiver is registered twice, once per filter, and release unregisters it with
        // a single call.
        context.registerReceiver(headsetReceiver, headsetFilter);
        context.registerReceiver(headsetReceiver, screenOnFilter);
    }

    /**
     * Destroys the player, leaves full screen, unregisters receivers and resets all counters.
     * After it, play does nothing until initPlayer runs again.
     */
    public void release() {
        if (player != null) {
            player.onDestroy();
        }

        if (screenType == 1) {
            exitFullScreen();
        }

        // player is still set when exitFullScreen removes the container, so the detach listener
        // can return the view to its original parent before the reference is cleared.
        player = null;

        // Unregistering a receiver that is not registered throws, for example after a second
        // release; the exception is ignored.
        try {
            context.unregisterReceiver(headsetReceiver);
        } catch (Exception e) {
        }

        VideoTypeResolver.getInstance().clear();

        releaseNoWifiHelper();
        // statParams becomes null here, so no report sends anything until the next play.
        resetState();
    }

    public MediaPlayerCore getPlayerCore() {
        return player;
    }

    /**
     * Sent by play right after statParams and videoId are set, before any loading or the no-Wi-Fi
     * prompt.
     */
    public void reportBegin() {
        if (statParams == null)
            return;

        Logger.info("NGPlayerStat", "begin player=" + getPlayerType() + " auto_play=" + autoPlay);
        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);
        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());  // network type
        params.put("auto_play", String.valueOf(autoPlay));
        EventTracker.newEvent("player_begin")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();
    }


    /**
     * Needs a player, statParams and a non-zero prepareTime, so it sends nothing unless
     * reportPrepare ran after the last reset.
     */
    public void reportEnd(String type) {

        if (player == null || statParams == null)
            return;
        if (prepareTime == 0) {
            return;
        }
        long endTime = getCurrentPosition();
        // Adds the last segment. For example, with bufferStartPos 50000, end position 60000 and
        // 20000 already counted, playedTime becomes 30000 and pl_tm is sent as "30".
        playedTime += Math.abs(endTime - bufferStartPos);
        Logger.info("NGPlayerStat", "end player=" + getPlayerType() +
                " end_type=" + type +
                " end_tm=" + endTime +
                " pl_tm=" + playedTime
        );

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);
        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        params.put("end_type", type);
        params.put("end_tm", String.valueOf(endTime / 1000)); // 退出时的播放位置, 单位s
        // All times are sent in whole seconds by integer division, so 1999 ms is sent as "1".
        params.put("tm_auto", String.valueOf(autoBufferTime / 1000));
        params.put("num_auto", String.valueOf(autoBufferCount));
        params.put("tm_manu", String.valueOf(manuBufferTime / 1000));
        params.put("num_manu", String.valueOf(manuBufferCount));
        params.put("pl_tm", String.valueOf(playedTime / 1000));
        params.put("duration", String.valueOf(player.getDuration() / 1000));
        EventTracker.newEvent("player_end")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();


    }

    /**
     * Sends three events for one error: player_error with the common fields, a "7003" error event
     * carrying what as its code, and play_video_result with result "error".
     */
    public void reportError(int what, int extra) {
        if (statParams == null)
            return;

        Logger.info("NGPlayerStat", "error player=" + getPlayerType() + " what=" + what + " extra=" + extra);

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);
        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        params.put("what", String.valueOf(what));
        params.put("extra", String.valueOf(extra));
        EventTracker.newEvent("player_error")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();

        // infoid and postid come from statParams keys "ac_item2" and "postId"; a missing key gives
        // null.
        StatEventBuilder.create("7003")
                .setModel("video")
                .setAction("error")
                .put("videoid", videoId)
                .put("infoid", statParams.get("ac_item2"))
                .put("what", what)
                .put("extra", extra)
                .put("postid", statParams.get("postId"))
                .setCode(what)
                .setUrl(getPlayUrl())
                .setVideoId(videoId)
                .setInfoId(statParams.get("ac_item2"))
                .setMessage(String.valueOf(extra))
                .commit();
        //play_video_result 统计
        EventTracker.newEvent("play_video_result").setCategory("video")
                .setItemType("videoid")
                .setItemId(videoId)
                .put("result", "error")
                .put("a1", statParams.get("postId"))
                .put("url", getPlayUrl())
                .put("code", String.valueOf(what))
                .commit();
    }

    public void reportNoWifi(boolean result) {   // 非wifi环境下的确认和取消播放
        if (statParams == null)
            return;

        Logger.info("NGPlayerStat", "nowifi player=" + getPlayerType() + " result=" + result);

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);

        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        params.put("result", String.valueOf(result));
        EventTracker.newEvent("player_nowifi_confirm")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();
    }

    /**
     * Also starts the prepare timer, but only when statParams is set, since it returns before
     * setting prepareTime.
     */
    public void reportPrepare() {     // player_prepare

        if (statParams == null)
            return;

        prepareTime = System.currentTimeMillis();    // 初始化prepare时间

        Logger.info("NGPlayerStat", "prepare player=" + getPlayerType() + " auto_play=" + autoPlay);

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);

        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        EventTracker.newEvent("player_prepare")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();

        StatEventBuilder.create("7003")
                .setModel("video")
                .setAction("start")
                .put("videoid", videoId)  //视频的唯一标识
                .put("infoid", statParams.get("ac_item2"))
                .setUrl(getPlayUrl())
                .setVideoId(videoId)
                .setInfoId(statParams.get("ac_item2"))
                .commit();
    }

    /**
     * Reads the prepare time set by reportPrepare. If no prepare was reported, p_tm is sent as 0.
     */
    public void reportPrepared() {     // player_start

        if (player == null || statParams == null)
            return;

        long duration = player.getDuration();
        long prepareTm = 0;
        // For example, a prepare reported at t and this call at t+1500 ms gives p_tm "1".
        if (prepareTime != 0) {
            prepareTm = System.currentTimeMillis() - prepareTime;
        }
        Logger.info("NGPlayerStat", "prepared player=" + getPlayerType() + " duration=" + duration + " p_tm=" + prepareTm);

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);
        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        params.put("duration", String.valueOf(duration / 1000));
        params.put("p_tm", String.valueOf(prepareTm / 1000));
        EventTracker.newEvent("player_start")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();

        StatEventBuilder.create("7003")
                .setModel("video")
                .setAction("success")
                .put("videoid", videoId)
                .put("infoid", statParams.get("ac_item2"))
                .put("postid", statParams.get("postId"))
                .setUrl(getPlayUrl())
                .setVideoId(videoId)
                .setInfoId(statParams.get("ac_item2"))
                .commit();

        //play_video_result 统计
        EventTracker.newEvent("play_video_result").setCategory("video")
                .setItemType("videoid")
                .setItemId(videoId)
                .put("result", "success")
                .put("a1", statParams.get("postId"))
                .put("url", getPlayUrl())
                .commit();
    }

    public void reportScreenSwitch(String type) {    // 屏幕切换  type=enter or exit
        if (statParams == null)
            return;

        Logger.info("NGPlayerStat", "screenswitch player=" + getPlayerType() + " type=" + type);

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);
        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        params.put("type", type);

        EventTracker.newEvent("player_screen_switch")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();
    }

    public long getPlayedTime() {
        return playedTime;
    }

    /**
     * Pauses and clears VideoTypeResolver, then reports the end with an empty end_type. reportEnd
     * itself returns when there is no player or no prepare time.
     */
    public void stopPlayer() {
        if (player != null) {
            player.pausePlayback();
            VideoTypeResolver.getInstance().clear();
        }
        reportEnd("");
    }

    /**
     * Saves the paused position under videoId so VideoTypeResolver holds where playback stopped.
     */
    public void pausePlayer() {
        if (player != null) {
            player.pausePlayback();
            VideoTypeResolver.getInstance().savePosition(videoId, getCurrentPosition());
        }
    }

    public void resumePlayer() {
        if (player != null) {
            player.notifyReplay();
        }
    }

    /**
     * Needs a live player, which it calls directly.
     */
    public void replay(String scene) {
        // Counters are reset first so the following reportPrepare sets a fresh prepareTime.
        // reportPrepared right after it therefore reports a p_tm close to 0.
        resetBufferStats();
        player.seekTo(0, true);
        player.notifyReplay();
        VideoTypeResolver.getInstance().savePosition(videoId, 0);
        reportReplay(scene);
        reportPrepare();
        reportPrepared();
    }

    public void reportReplay(String scene) {
        if (statParams == null)
            return;

        Logger.info("NGPlayerStat", "replay player=" + getPlayerType() + " scene=" + scene);

        HashMap<String, String> params = new HashMap<>();
        params.putAll(statParams);

        params.put("player", String.valueOf(getPlayerType()));
        params.put("net_type", APNUtil.getNetworkType(context).getName());
        params.put("auto_play", String.valueOf(autoPlay));
        params.put("scene", scene);
        EventTracker.newEvent("player_replay")
                .setCategory("video")
                .setItemType("videoid")
                .setItemId(String.valueOf(videoId))
                .putAll(params)
                .commit();
    }

    /**
     * The report goes out before the counters restart. Played-time counting then begins at the
     * prepared position, with playedTime at 0.
     */
    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        updateCache();
        reportPrepared();

        if (callback != null) {
            callback.OnPreparedListener();
        }

        if (player != null) {
            bufferStartPos = player.getCurrentPosition();
        }
        playedTime = 0;

        Logger.debug(TAG, "preparedListener Buffer startPos = " + bufferStartPos + " playedTime = " + playedTime);
    }

    /**
     * Returning true tells the player the error is handled.
     */
    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
        Logger.debug(TAG, "onErrorListener what = " + what + " extra = " + extra);
        if (screenType == 1) {
            restoreDefaultView();
        }
        // A savedState of 0 lets a later switch2DefaultScreenMode resume playback.
        savedState = 0;

        reportError(what, extra);

        // Without autoPlay, the controls are shown for a manual retry and the callback is not
        // told. The callback gets the error when autoPlay is on or there is no player.
        if (!autoPlay && player != null) {
            player.showControls();
        } else if (callback != null) {
            callback.onErrorListener(what, extra);
        }


        return true;
    }

    /**
     * 恢复到默认的小屏模式
     */
    public void restoreDefaultView() {
        // Like exitFullScreen, but it also saves the player state, pauses and releases the
        // controller, and it does the window work only when a player exists.
        Logger.debug(TAG, "restoreDefaultView()");
        if (screenType == 0) { // 如果当前已经是原始模式, 则直接退出
            return;
        }
        // screenType is set to 0 before the container is removed, so the detach listener in
        // enterFullScreen moves the player back to its original parent.
        screenType = 0;
        if (player != null) {
            savedState = player.getCurrState();
            player.pausePlayback();
            player.releaseController();

            Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            if (activity == null) return;
            if (OrientationUtil.getOrientation(activity) != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                OrientationUtil.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            if (!OrientationUtil.isSystemUiVisible(activity)) {
                OrientationUtil.showSystemUi(activity);
            }
            if (fullScreenContainer != null) {
                final ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
                contentView.removeView(fullScreenContainer);
            }

        }
    }

    @Override
    public void onBufferingUpdate(int progress) {
    }

    @Override
    public void onSeekComplete(IMediaPlayer mediaPlayer) {
        long currPos = (player != null) ? player.getCurrentPosition() : 0;
        Logger.verbose(TAG, "onSeekComplete currPos = " + currPos);
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        Logger.info(TAG, "onCompletion");
        if (callback != null) {
            callback.OnCompletionListener();
        }
    }

    /**
     * mesc becomes the new segment start. Unless this is the first seek, the time played since the
     * previous segment start is added first. For example, playing from 0 and seeking at 20000 to
     * 50000 adds 20000 and sets bufferStartPos to 50000.
     */
    @Override
    public void onSeekTo(int mesc, boolean status, boolean firstseek) {

        Logger.info(TAG, "onSeekTo mesc = " + mesc + " status = " + status + "firstSeek = " + firstseek);
        seekPosition = mesc;
        if(player != null && !firstseek){
            long currPos = player.getCurrentPosition();
            playedTime += Math.abs(currPos - bufferStartPos);
        }
        // seekPosition also lets onMediaInfoBufferingStart tell a stall caused by this seek from
        // an automatic one.
        bufferStartPos = mesc;
        Logger.debug(TAG, "onSeekListener Buffer startPos = " + bufferStartPos + " playedTime = " + playedTime);

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // 4353: 视频准备失败
        if (width == 4353) {
            // A width of 4353 is handled as a failure: it leaves full screen and calls the error
            // callback with 0, 0 instead of resizing.
            if (screenType == 1) {
                restoreDefaultView();
            }

            if (callback != null) {
                callback.onErrorListener(0, 0);
            }
        }
    }

    @Override
    public void onSetVolumeMute(boolean mute) {
        volumeMute = mute;
        if (callback != null) {
            callback.onSetVolumeMute(mute);
        }
    }

    @Override
    public void onException(int excLevel, int excId) {
    }

    /**
     * Passed to setControlsEnabled when switching to full screen.
     */
    public boolean keepLoading = false;

    /**
     * 切换到普通的屏幕模式
     */
    public void switch2DefaultScreenMode() {
        // Applies the small-screen mode to the player and decides whether to resume. Its resume
        // rule matches the one in headsetReceiver: it never resumes after the user paused through
        // the play button, or in fixed-screen mode.
        Logger.debug(TAG, "switch2DefaultScreenMode()");

        if (player == null || context == null) return;
        player.setScreenType(0);
        // For example, with savedState 3, playingOnClick false and fixedScreen false, a paused
        // player resumes. With any other savedState than 0 or 3 it stays paused.
        if ((savedState == 0 || savedState == 3) && !playingOnClick && !fixedScreen) {
            if (!player.isPlaying()) {
                player.notifyReplay();
            }
        } else {
            player.pausePlayback();
        }
    }

    /**
     * 切换到全屏播放模式
     */
    public final void switch2FullScreenMode() {
        Logger.debug(TAG, "switch2FullScreenMode()");

        if (player == null || context == null) return;
        // Resumes only if the player was in state 3 when enterFullScreen captured savedState;
        // otherwise it keeps the player paused.
        if (savedState == 3) {
            player.notifyReplay();
        } else {
            player.pausePlayback();
        }
        player.setScreenType(1);
        player.setControlsEnabled(keepLoading);
    }

    /**
     * Runs on prepare. Only a portrait video (height greater than width, both positive) with a
     * cacheKey is stored in the cache and keeps its transparent background. Anything else gets a
     * black background.
     */
    public final void updateCache() {
        if (player != null) {
            int videoWidth = player.getVideoWidth();
            int videoHeight = player.getVideoHeight();
            if (cache != null && !TextUtils.isEmpty(cacheKey) && videoWidth > 0 && videoHeight > 0 && videoHeight > videoWidth) {
                cache.update(cacheKey, player);
                return;
            }
            player.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch matches one control id. Any id not listed is passed to clickListener.
        if (id == R.id.follow_btn) {
            // When not logged in, the full-screen view is closed first, and the follow runs only
            // after the login succeeds.
            if (!LoginHelper.isLoggedIn()) {
                restoreDefaultView();
                switch2DefaultScreenMode();
                LoginHelper.runIfLoggedIn(() -> onFollowClick());
            } else {
                onFollowClick();
            }

        } else if (id == R.id.back_btn) {
            restoreDefaultView();
            switch2DefaultScreenMode();

        } else if (id == R.id.play_btn) {
            // Records whether the press came while in state 4, read later by the resume rules.
            playingOnClick = player != null && player.getCurrState() == 4;

        } else if (id == R.id.scale_button) {
            // The scale button toggles modes and reports "enter" or "exit" for the switch.
            if (screenType == 0) {
                enterFullScreen();
                reportScreenSwitch("enter");
            } else if (screenType == 1) {
                restoreDefaultView();
                switch2DefaultScreenMode();
                reportScreenSwitch("exit");
            }

        } else if (id == R.id.download) {
            if (callback != null) {
                callback.onDownloadClickListener();
            }

        } else if (id == R.id.btn_completion_back) {
            // Replay runs before restoreDefaultView, so restoreDefaultView pauses the restarted
            // video and saves its state.
            replay("fsclose");
            restoreDefaultView();
        } else if (id == R.id.btn_replay) {
            replay("manu");

        } else if (id == R.id.ll_error) {
            // Restarts the same path from position 0 and reports a new prepare, so reportEnd and
            // reportPrepared have a prepare time again.
            player.resetAndStart(player.getVideoPath(), 0);
            VideoTypeResolver.getInstance().savePosition(videoId, 0);
            reportPrepare();

        } else {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }

    /**
     * Adds the stall's wall-clock length to the total chosen by bufferType.
     */
    @Override
    public void onMediaInfoBufferingEnd() {
        long bufferEndTime = System.currentTimeMillis();
        long bufferTime = bufferEndTime - bufferStartTime;
        if (bufferType == 0) {   // 自动缓冲
            autoBufferTime += bufferTime;
            Logger.debug(TAG, "onMediaInfoBufferingEnd tm_auto = " + autoBufferTime);
        } else {   //seek缓冲
            manuBufferTime += bufferTime;
            Logger.debug(TAG, "onMediaInfoBufferingEnd tm_manu = " + manuBufferTime);
        }
        // Clearing the seek mark means later stalls count as automatic until the next seek.
        seekPosition = -1;
    }


    @Override
    public void onMediaInfoBufferingStart() {
        bufferStartTime = System.currentTimeMillis();
        if (player != null) {
            long currentPtn = player.getCurrentPosition();
            // A stall within 5 s of the seek target counts as manual. For example, a seek to 30000
            // and a stall at 33000 is manual, while a stall at 36000 is automatic.
            if (seekPosition != -1 && (seekPosition - 5 * 1000 <= currentPtn && currentPtn <= seekPosition + 5 * 1000)) {   // seek缓冲,  手动缓冲和自动缓冲是互斥的,同一时间只会存在一个
                manuBufferCount++;
                bufferType = 1;
                Logger.debug(TAG, "onMediaInfoBufferingStart num_manu = " + manuBufferCount);

            } else {  // 自动缓冲
                autoBufferCount++;
                bufferType = 0;
                Logger.debug(TAG, "onMediaInfoBufferingStart num_auto = " + autoBufferCount);
            }
        }
    }

    @Override
    public void onPlayerPause() {
        Logger.info(TAG, "onPlayerPause");
        if (callback != null) {
            callback.onPlayerPause();
        }
    }

    @Override
    public void onPlayerPlay() {
        Logger.info(TAG, "onPlayerPlay");
        if (callback != null) {
            callback.onPlayerPlay();
        }
    }

    /**
     * In small screen, states 5 and 6 do not trigger a switch; every other state re-applies the
     * small-screen mode. In full screen, the full-screen mode is always re-applied.
     */
    @Override
    public void surfaceChanged() {
        if (screenType == 0) {
            if (player != null && player.getCurrState() != 6 && player.getCurrState() != 5) {
                switch2DefaultScreenMode();
            }
        } else if (screenType == 1) {
            switch2FullScreenMode();
        }
    }

    /**
     * Full reset between videos. Beyond resetBufferStats, it clears videoId to "0", savedState,
     * statParams and playingOnClick.
     */
    public void resetState() {
        videoId = "" + 0;
        bufferStartPos = 0;             // 开始播放和seek后开始播放时的起始位置
        playedTime = 0;                 // 实际播放时间
        autoBufferTime = 0;             // 自动缓冲时间
        autoBufferCount = 0;            // 自动缓冲次数
        manuBufferTime = 0;             // 手动缓冲时间
        manuBufferCount = 0;            // 手动缓冲次数
        seekPosition = -1;               // 当前seek开始的进度
        prepareTime = 0;
        bufferStartTime = 0;
        bufferType = 0;
        savedState = 0;
        statParams = null;
        playingOnClick = false;
    }

    /**
     * Clears only the counters, keeping videoId and statParams, so replay can report under the
     * same video.
     */
    public void resetBufferStats() {
        bufferStartPos = 0;             // 开始播放和seek后开始播放时的起始位置
        playedTime = 0;                 // 实际播放时间
        autoBufferTime = 0;             // 自动缓冲时间
        autoBufferCount = 0;            // 自动缓冲次数
        manuBufferTime = 0;             // 手动缓冲时间
        manuBufferCount = 0;            // 手动缓冲次数
        seekPosition = -1;               // 当前seek开始的进度
        prepareTime = 0;
        bufferStartTime = 0;
        bufferType = 0;
    }

    /**
     * Returns without a player, so initPlayer must come first. On Wi-Fi, or with ignoreNetworkTip,
     * it loads at once and honours autoPlay. Otherwise it overlays PlayerNoWifiView and waits for
     * the user's choice.
     */
    public void play(String title, String videoUrl, int position,
                     boolean ignoreNetworkTip, HashMap<String, String> params, String videoId) {
        if (player == null) {
            return;
        }

        // resetState clears statParams and videoId, so the new ones are assigned only after it.
        resetState();
        statParams = params;
        this.videoId = videoId;
        reportBegin();

        // Off Wi-Fi nothing is loaded until the user confirms in PlayerNoWifiView.
        if (NetworkUtil.isWifiNetwork() || ignoreNetworkTip) {
            player.setVPath(videoUrl);
            player.setTitle(title);
            player.requestFocus();
            player.reset(videoUrl, position, autoPlay);

            // The start position is stored under the new videoId, as pausePlayer and replay do.
            VideoTypeResolver.getInstance().savePosition(this.videoId, position);
            reportPrepare();
        } else {
            // The lambdas capture the view and the play arguments, so confirmation later loads
            // exactly what this call asked for.
            final PlayerNoWifiView noWifiView = new PlayerNoWifiView(context);
            player.addView(noWifiView);
            noWifiView.setComfirmListener(view -> onNoWifiConfirm(noWifiView, videoUrl, title, position, videoId, view));
            noWifiView.setCancelListener(view -> onNoWifiCancel(noWifiView, view));
        }
    }

    /**
     * The user chose to play off Wi-Fi. The overlay is removed and playback starts at once through
     * resetAndStart, whatever autoPlay is.
     */
    private void onNoWifiConfirm(PlayerNoWifiView noWifiView, String videoUrl, String title, int position, String videoId, View v) {
        player.removeView(noWifiView);
        player.setVPath(videoUrl);
        player.setTitle(title);
        player.requestFocus();
        player.resetAndStart(videoUrl, position);
        this.videoId = videoId;
        // Sets prepareTime so the later reportEnd is sent; the confirmation report follows it.
        reportPrepare();
        reportNoWifi(true);
        if (callback != null) {
            callback.onNoWifiConfirmListener(true);
        }
        VideoTypeResolver.getInstance().savePosition(this.videoId, position);
    }

    /**
     * The overlay is removed and nothing is loaded, so prepareTime stays 0 and reportEnd will not
     * send for this video.
     */
    private void onNoWifiCancel(PlayerNoWifiView noWifiView, View v) {
        player.removeView(noWifiView);
        reportNoWifi(false);
        if (callback != null) {
            callback.onNoWifiConfirmListener(false);
        }
    }


    /**
     * Receives clicks whose ids onClick does not handle itself.
     */
    public View.OnClickListener clickListener;
    /**
     * Set by initPlayer and not read anywhere in this class.
     */
    public int initialScreenType;

    /**
     * Safe to call with no helper; it always leaves noWifiHelper null.
     */
    public void releaseNoWifiHelper() {
        if (noWifiHelper != null) {
            noWifiHelper.unregister(context);
        }
        noWifiHelper = null;
    }

    /**
     * Used by release. It restores the window without touching the player's state or controller,
     * and returns at once if not in full screen.
     */
    public void exitFullScreen() {
        Logger.debug(TAG, "exitFullScreenView()");

        if (screenType == 0) { // 如果当前已经是原始模式, 则直接退出
            return;
        }
        // Set before the container is removed so the detach listener moves the player back to its
        // original parent.
        screenType = 0;

        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) return;
        if (OrientationUtil.getOrientation(activity) != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            OrientationUtil.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        if (!OrientationUtil.isSystemUiVisible(activity)) {
            OrientationUtil.showSystemUi(activity);
        }

        if (fullScreenContainer != null) {
            final ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            contentView.removeView(fullScreenContainer);
        }

    }

    /**
     * Returns 0 without a player, so stat callers get 0 after release.
     */
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /**
     * Reads the user info from the player; updateFollowStatus does nothing when it is null.
     */
    private void onFollowClick() {
        updateFollowStatus(player.getUserInfo());
    }

    public final void updateFollowStatus(SessionState userInfo) {
        if (userInfo != null) {
            // The follow request is made through the MineApi service, and its result is handled by
            // onFollowResult.
            ServiceLocator.get(MineApi.class).changeFollowStatus(userInfo.getUpdateTime(), userInfo.getDisplayMode(), (result, msg) -> onFollowResult(result, msg));
        }
    }
}
