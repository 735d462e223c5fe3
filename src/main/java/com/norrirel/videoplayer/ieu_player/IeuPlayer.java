/*
 * Plays one url at a time through a fresh MediaPlayer that each prepareAsync builds. A start, seek
 * or play rate requested before preparation waits in fields until the prepared callback applies
 * it. The MediaPlayer callbacks move the state field and pass every change through
 * dispatchPlayerEvent, which also stats it with the vid. setDataSource must come before
 * prepareAsync, and prepareAsync before start, because each reset clears the pending flags. Full
 * screen stores the view's old parent, index and layout params so gotoDefaultScreen can put it
 * back.
 */
package com.norrirel.videoplayer.ieu_player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrirel.videoplayer.IIeuPlayer;
import com.norrirel.videoplayer.api.DataSource;
import com.norrirel.videoplayer.api.MediaInfo;
import com.norrirel.videoplayer.api.TrackInfo;
import com.norrirel.videoplayer.api.stat.InnerGlobalStat;
import com.norrirel.videoplayer.config.ThemeConfigure;
import com.norrirel.videoplayer.cover.base.BaseCover;
import com.norrirel.videoplayer.event.EventDispatcher;
import com.norrirel.videoplayer.event.IEventReceiverGroup;
import com.norrirel.videoplayer.gesture.ContainerTouchManager;
import com.norrirel.videoplayer.gesture.GestureHandler;
import com.norrirel.videoplayer.gesture.OnGestureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.receiver.OnReceiverEventListener;
import app.receiver.Receiver;
import app.video.VideoPlayerControl;
import gesture.GestureDispatcher;
import gesture.ReceiverGroup;
import logging.Logger;

/**
 * The maker's player over android.media.MediaPlayer. Its view (getPlayerView) holds the video
 * (a TextureView) with the views of its receiver group's covers laid over it, and turns touches into
 * gestures for the covers. Each player event goes to the covers that observe it, to the listeners
 * registered for it and to the event receiver group. Full screen moves the view into the activity's
 * content view and back.
 */
public class IeuPlayer implements IIeuPlayer, VideoPlayerControl {
    private final Context context;
    /**
     * Copied into a new map for each event, so this map itself is never changed.
     */
    private final Map<String, String> statParams;
    private final FrameLayout playerView;
    private final FrameLayout coverContainer;
    private final TextureView textureView;
    /**
     * Replaced by each prepareAsync and null after resetPlayer, so every use checks it or goes
     * through isPrepared.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Made when the TextureView's texture becomes available and released when it is destroyed. It
     * is attached to whichever MediaPlayer exists at either moment, so texture and player may
     * appear in any order.
     */
    private Surface surface;
    private DataSource dataSource;
    private String playUrl;
    private int state = STATE_IDLE;
    /**
     * True from the prepared callback until stop, an error or a reset. Together with a non-null
     * mediaPlayer it gates every call that needs a prepared MediaPlayer.
     */
    private boolean prepared;
    /**
     * Buffering reports before the first frame do not change state.
     */
    private boolean renderingStarted;
    private boolean looping;
    private boolean mute;
    private boolean screenOnWhilePlaying;
    /**
     * Set by start() before preparation and read once by the prepared callback. pause, stop and
     * resetPlayer clear it.
     */
    private boolean playWhenPrepared;
    private boolean activePause;
    private float playRate = 1.0f;
    /**
     * Position in ms to seek to once prepared; 0 means no seek.
     */
    private long seekWhenPrepared;
    private final MediaInfo mediaInfo = new MediaInfo();
    private TrackInfo currentTrackInfo;
    private int screenType = SCREEN_TYPE_NORMAL;
    /**
     * Set only by gotoFullScreen; normalParent is null if the view had no parent then.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private ReceiverGroup receiverGroup;
    private GestureDispatcher gestureDispatcher;
    private EventDispatcher eventDispatcher;
    private OnReceiverEventListener receiverEventListener;
    /**
     * Each entry is {String[] events, listener}; the listener is either kind that the two
     * registration methods accept.
     */
    private final List<Object[]> eventListeners = new ArrayList<>();

    /**
     * Given to every attached receiver. A cover's event goes to the other covers through
     * gestureDispatcher and then to the app's receiverEventListener; either target is skipped
     * while null.
     */
    private final OnReceiverEventListener coverEventListener = new OnReceiverEventListener() {
        @Override
        public void onEvent(String code, Bundle data) {
            if (gestureDispatcher != null) {
                gestureDispatcher.dispatchEvent(code, data);
            }
            if (receiverEventListener != null) {
                receiverEventListener.onEvent(code, data);
            }
        }
    };

    /**
     * The covers take their theme from PlayerStatHub, so themeConfigure is not kept; statParams go
     * with every event the player reports to InnerGlobalStat. The video is always drawn on a
     * TextureView.
     */
    public IeuPlayer(Context context, ThemeConfigure themeConfigure, Map<String, String> statParams,
                     boolean useSurfaceView) {
        this.context = context;
        this.statParams = statParams;
        // The surface arrives asynchronously, so a player prepared earlier gets it here and one
        // created later gets it in prepareAsync.
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true tells the TextureView that the texture is finished with once the
                // surface above is released.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        // Every gesture goes to gestureDispatcher, which is null until setReceiverGroup gets a
        // group, so gestures before that are dropped.
        final ContainerTouchManager touchManager = new ContainerTouchManager(context,
                new GestureHandler(new OnGestureListener() {
                    @Override
                    public void onDown(MotionEvent event) {
                        if (gestureDispatcher != null) gestureDispatcher.onDown(event);
                    }

                    @Override
                    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        if (gestureDispatcher != null) gestureDispatcher.onScroll(e1, e2, distanceX, distanceY);
                    }

                    @Override
                    public void onSingleTapConfirmed(MotionEvent event) {
                        if (gestureDispatcher != null) gestureDispatcher.onSingleTapConfirmed(event);
                    }

                    @Override
                    public void onLongPress(MotionEvent event) {
                        if (gestureDispatcher != null) gestureDispatcher.onLongPress(event);
                    }

                    @Override
                    public void onDoubleTap(MotionEvent event) {
                        if (gestureDispatcher != null) gestureDispatcher.onDoubleTap(event);
                    }

                    @Override
                    public void onGestureEnd() {
                        if (gestureDispatcher != null) gestureDispatcher.dispatchGestureOnGestureEnd();
                    }
                }));
        playerView = new FrameLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Touches that no cover view consumes reach this frame and become gestures.
                return touchManager.onTouchEvent(event);
            }
        };
        coverContainer = new FrameLayout(context);
        // The cover container is added second, so the covers draw above the video.
        playerView.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.addView(coverContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getPlayerView() {
        return playerView;
    }

    /**
     * Binds the group's covers to this player and lays their views over the video, in the order they
     * were added; covers added to the group later are bound as they come.
     */
    public void setReceiverGroup(ReceiverGroup group) {
        // The old group stops notifying this player and loses its receivers before the new one
        // takes over. The container is emptied even when group is null.
        if (receiverGroup != null) {
            receiverGroup.removeReceiverGroupChangeListener(groupChangeListener);
            receiverGroup.clearReceivers();
        }
        coverContainer.removeAllViews();
        receiverGroup = group;
        gestureDispatcher = group == null ? null : new GestureDispatcher(group);
        if (group == null) {
            return;
        }
        // Binds the receivers already in the group now; the listener registered below binds those
        // added afterwards.
        group.forEachReceiver(this::attachReceiver);
        group.addReceiverGroupChangeListener(groupChangeListener);
    }

    private final ReceiverGroup.ReceiverGroupChangeListener groupChangeListener =
            (key, receiver) -> attachReceiver(receiver);

    private void attachReceiver(Receiver receiver) {
        if (receiver == null) {
            return;
        }
        receiver.bindPlayer(this);
        receiver.setEventListener(coverEventListener);
        if (receiver instanceof BaseCover) {
            View view = ((BaseCover) receiver).getView();
            // A view that already has a parent is left where it is, since Android refuses to add a
            // view to a second parent. Views are stretched to the whole player.
            if (view != null && view.getParent() == null) {
                coverContainer.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public void setEventReceiverGroup(IEventReceiverGroup eventReceiverGroup) {
        // Replaces any earlier dispatcher; events reach the group only through it.
        eventDispatcher = new EventDispatcher(eventReceiverGroup);
    }

    /**
     * Events the covers send (sendEvent) go to this listener as well as to the other covers.
     */
    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        receiverEventListener = listener;
    }

    public void addOnPlayerEventListener(String[] events, OnPlayerEventListener listener) {
        // The same event may be listed by several entries, and each one is called.
        eventListeners.add(new Object[]{events, listener});
    }

    public void registerEventListener(String[] events, IeuPlayerListener listener) {
        eventListeners.add(new Object[]{events, listener});
    }

    private void dispatchPlayerEvent(String event, Bundle bundle) {
        Logger.log("IeuPlayer " + event);
        // A fresh map each time: statParams plus "vid" when the data source has one, which
        // overrides any "vid" in statParams.
        Map<String, String> params = new HashMap<>();
        if (statParams != null) {
            params.putAll(statParams);
        }
        if (dataSource != null && dataSource.getVid() != null) {
            params.put("vid", dataSource.getVid());
        }
        InnerGlobalStat.stat(event, params);
        if (gestureDispatcher != null) {
            gestureDispatcher.dispatchMessageEvent(event, bundle);
        }
        if (eventDispatcher != null) {
            eventDispatcher.dispatchPlayerEvent(event, bundle);
        }
        // A copy is walked so a listener can register another while being called without
        // disturbing the loop.
        for (Object[] entry : new ArrayList<>(eventListeners)) {
            if (!Arrays.asList((String[]) entry[0]).contains(event)) {
                continue;
            }
            // Anything that is not an OnPlayerEventListener came from registerEventListener and so
            // is an IeuPlayerListener.
            if (entry[1] instanceof OnPlayerEventListener) {
                ((OnPlayerEventListener) entry[1]).onPlayerEvent(event, bundle);
            } else {
                ((IeuPlayerListener) entry[1]).onPlayerEvent(event, bundle);
            }
        }
    }

    private void dispatchPlayerEvent(String event, int what, int extra) {
        // MediaPlayer's what and extra codes travel under the keys "what" and "extra".
        Bundle bundle = new Bundle();
        bundle.putInt("what", what);
        bundle.putInt("extra", extra);
        dispatchPlayerEvent(event, bundle);
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        // The track list and current track belong to the old source and are cleared. The player is
        // only reset; playback waits for prepareAsync.
        this.dataSource = dataSource;
        playUrl = dataSource == null ? null : dataSource.getUrl();
        currentTrackInfo = null;
        mediaInfo.getTrackInfos().clear();
        resetPlayer();
    }

    public void setDataSourceAndPlay(DataSource dataSource) {
        // Order matters: prepareAsync resets playWhenPrepared, so start() comes after it and,
        // since the new player is not yet prepared, only marks it to play once it is.
        setDataSource(dataSource);
        prepareAsync();
        start();
    }

    @Override
    public void playWithDatasource(DataSource dataSource) {
        setDataSourceAndPlay(dataSource);
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    private void resetPlayer() {
        // Releases the old player and drops any pending start or seek. looping, mute, playRate and
        // activePause are kept for the next player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
        prepared = false;
        renderingStarted = false;
        playWhenPrepared = false;
        seekWhenPrepared = 0;
    }

    /**
     * Opens the data source; start() before the player is prepared plays as soon as it is.
     */
    @Override
    public void prepareAsync() {
        // With no url, nothing changes: the old player and state stay as they were.
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        // Every call discards the previous MediaPlayer, so settings held in fields (looping, mute,
        // surface) are applied again to the new one below.
        resetPlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(looping);
        if (mute) {
            player.setVolume(0f, 0f);
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        // Order inside: mark prepared, record the track, apply the stored rate, report, then act
        // on any pending seek and start.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            collectTracks(mp);
            applyPlayRate();
            dispatchPlayerEvent("event_on_prepared", null);
            // A pending position of 0 is skipped, so the player starts from the beginning.
            if (seekWhenPrepared > 0) {
                mp.seekTo((int) seekWhenPrepared);
                seekWhenPrepared = 0;
            }
            if (playWhenPrepared) {
                playWhenPrepared = false;
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            // While looping, a completion neither changes state nor is reported.
            if (looping) {
                return;
            }
            state = STATE_COMPLETED;
            playerView.setKeepScreenOn(false);
            dispatchPlayerEvent("event_on_complete", null);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = STATE_ERROR;
            prepared = false;
            playerView.setKeepScreenOn(false);
            dispatchPlayerEvent("event_on_error", what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener after it.
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            // Buffering counts as a state only once the first frame is shown.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                renderingStarted = true;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && renderingStarted) {
                state = STATE_BUFFERING;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && state == STATE_BUFFERING) {
                // After buffering the state follows what the player is actually doing.
                state = mp.isPlaying() ? STATE_PLAYING : STATE_PAUSED;
            }
            dispatchPlayerEvent("event_on_info", what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("percent", percent);
            dispatchPlayerEvent("event_on_buffering_update", bundle);
        });
        player.setOnSeekCompleteListener(mp -> dispatchPlayerEvent("event_on_seek_complete", null));
        // setDataSource can throw for a bad uri or an unreadable source; this is reported the same
        // way as a player error, with MEDIA_ERROR_UNKNOWN and extra 0.
        try {
            player.setDataSource(context, android.net.Uri.parse(playUrl));
            player.prepareAsync();
            state = STATE_PREPARING;
        } catch (Exception e) {
            Logger.log("IeuPlayer prepare failed " + e);
            state = STATE_ERROR;
            dispatchPlayerEvent("event_on_error", MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void collectTracks(MediaPlayer mp) {
        // Only the first preparation after setDataSource clears the list adds an entry. The
        // re-preparation in selectTrack keeps the existing list, and currentTrackInfo stays the
        // chosen track.
        if (!mediaInfo.getTrackInfos().isEmpty()) {
            return;
        }
        // The single entry is index 0, carries the video size and the current url, and becomes the
        // current track.
        TrackInfo track = new TrackInfo();
        track.index = 0;
        track.videoWidth = mp.getVideoWidth();
        track.videoHeight = mp.getVideoHeight();
        track.vodPlayUrl = playUrl;
        mediaInfo.getTrackInfos().add(track);
        currentTrackInfo = track;
    }

    private boolean isPrepared() {
        return mediaPlayer != null && prepared;
    }

    @Override
    public void start() {
        // Before preparation, including after stop(), this only marks the player to start in the
        // prepared callback.
        if (!isPrepared()) {
            playWhenPrepared = true;
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        playerView.setKeepScreenOn(screenOnWhilePlaying);
        dispatchPlayerEvent("event_on_start", null);
    }

    @Override
    public void pause() {
        pause(false);
    }

    public void pause(boolean byUser) {
        // Cleared even when nothing is playing, so a pause before preparation cancels a pending
        // start.
        playWhenPrepared = false;
        // Only PLAYING and BUFFERING can pause; any other state returns with no event.
        if (state != STATE_PLAYING && state != STATE_BUFFERING) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSED;
        activePause = byUser;
        playerView.setKeepScreenOn(false);
        dispatchPlayerEvent("event_on_pause", null);
    }

    /**
     * Whether the last pause was the user's own (pause(true), e.g. the controller's button), not one
     * the app made.
     */
    public boolean isActive() {
        return activePause;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    @Override
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        // MediaPlayer.stop is called only on a prepared player. The stop event is reported
        // whenever a player exists.
        if (isPrepared()) {
            mediaPlayer.stop();
        }
        state = STATE_STOPPED;
        prepared = false;
        playWhenPrepared = false;
        playerView.setKeepScreenOn(false);
        dispatchPlayerEvent("event_on_stop", null);
    }

    @Override
    public void release() {
        // Releases the player, detaches and clears the receiver group, and drops every listener
        // added through the two registration methods.
        resetPlayer();
        if (receiverGroup != null) {
            receiverGroup.removeReceiverGroupChangeListener(groupChangeListener);
            receiverGroup.clearReceivers();
            receiverGroup = null;
        }
        gestureDispatcher = null;
        eventListeners.clear();
        coverContainer.removeAllViews();
        playerView.setKeepScreenOn(false);
    }

    /**
     * Before the player is prepared the position is kept and taken up once it is.
     */
    @Override
    public void seekTo(long msec) {
        // Unprepared seeks overwrite one another, so only the last position is taken up.
        if (isPrepared()) {
            mediaPlayer.seekTo((int) msec);
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isPrepared() && mediaPlayer.isPlaying();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public long getDuration() {
        // Both report 0 until the player is prepared.
        return isPrepared() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVolumeMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            // Unmuting restores full volume, 1f on both channels.
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public float getPlayRate() {
        return playRate;
    }

    @Override
    public void setPlayRate(float rate) {
        // Stored first so a player not yet prepared picks the rate up in its prepared callback.
        // The change is reported either way.
        playRate = rate;
        applyPlayRate();
        Bundle bundle = new Bundle();
        bundle.putFloat("player_rate", rate);
        dispatchPlayerEvent("event_on_play_rate_change", bundle);
    }

    private void applyPlayRate() {
        if (!isPrepared()) {
            return;
        }
        boolean wasPlaying = mediaPlayer.isPlaying();
        // only the speed is set; the player keeps its other playback values
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(playRate));
        // Setting a speed starts a paused MediaPlayer; keep it paused.
        if (!wasPlaying) {
            mediaPlayer.pause();
        }
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public TrackInfo getCurrentTrackInfo() {
        return currentTrackInfo;
    }

    /**
     * Switches to the track's play url at the current position.
     */
    @Override
    public void selectTrack(TrackInfo trackInfo) {
        Bundle bundle = new Bundle();
        // The track_index value is the index as text, or null when no track is given.
        bundle.putString("track_index", trackInfo == null ? null : String.valueOf(trackInfo.index));
        if (trackInfo == null || TextUtils.isEmpty(trackInfo.vodPlayUrl)) {
            dispatchPlayerEvent("event_on_track_changed_fail", bundle);
            return;
        }
        // Position and playing are read before prepareAsync releases the old player, which would
        // otherwise give 0 and false.
        long position = getCurrentPosition();
        boolean playing = isPlaying();
        playUrl = trackInfo.vodPlayUrl;
        currentTrackInfo = trackInfo;
        prepareAsync();
        // Must follow prepareAsync, whose reset zeroes it. At 42000 ms while playing, the new
        // player seeks to 42000 and starts once prepared; at 0 no seek is made.
        seekWhenPrepared = position;
        if (playing) {
            start();
        }
        // Reported when the new preparation begins, not when it finishes; a later failure arrives
        // as event_on_error.
        dispatchPlayerEvent("event_on_track_changed_success", bundle);
    }

    @Override
    public boolean supportChangeDefinition() {
        // With only the single entry collectTracks adds, this reports false.
        return mediaInfo.getTrackInfos().size() > 1;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
        // Applies at once only while playing; otherwise start() later uses the stored flag.
        playerView.setKeepScreenOn(screenOn && isPlaying());
    }

    @Override
    public int getVideoType() {
        // 1920×1080 or a square video counts as landscape, and so does 0×0 before a player exists.
        return getVideoWidth() >= getVideoHeight() ? VIDEO_TYPE_LAND : VIDEO_TYPE_PORTRAIT;
    }

    @Override
    public int getScreenType() {
        return screenType;
    }

    /**
     * Moves the player view over the activity's content; a landscape video turns the screen.
     */
    @Override
    public void gotoFullScreen() {
        Activity activity = findActivity(context);
        // Works only from the normal screen and only when the context leads to an activity.
        if (activity == null || screenType != SCREEN_TYPE_NORMAL) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The old parent, index and layout params are kept for gotoDefaultScreen.
        normalParent = (ViewGroup) playerView.getParent();
        if (normalParent != null) {
            normalIndex = normalParent.indexOfChild(playerView);
            normalParams = playerView.getLayoutParams();
            normalParent.removeView(playerView);
        }
        // The view is added as the content's last child, so it draws above the activity's own
        // views.
        content.addView(playerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A landscape video asks for sensor landscape; a portrait video keeps the current
        // orientation.
        if (getVideoType() == VIDEO_TYPE_LAND) {
            screenType = SCREEN_TYPE_FULL_SCREEN_LANDSCAPE;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            screenType = SCREEN_TYPE_FULL_SCREEN_PORTRAIT;
        }
        dispatchPlayerEvent("event_on_screen_change", null);
    }

    /**
     * Puts the player view back where it was before full screen.
     */
    @Override
    public void gotoDefaultScreen() {
        if (screenType == SCREEN_TYPE_NORMAL) {
            return;
        }
        Activity activity = findActivity(context);
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent != null) {
            parent.removeView(playerView);
        }
        if (normalParent != null) {
            // The index is capped by the parent's current child count: a stored index 3 in a
            // parent now holding 2 children inserts at 2. With no old parent, the view is only
            // taken out of the content.
            normalParent.addView(playerView, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        // Portrait is requested only when gotoFullScreen turned the screen.
        if (activity != null && screenType == SCREEN_TYPE_FULL_SCREEN_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        screenType = SCREEN_TYPE_NORMAL;
        dispatchPlayerEvent("event_on_screen_change", null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Back leaves full screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back only in full screen; otherwise returns false so the caller handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && screenType != SCREEN_TYPE_NORMAL) {
            gotoDefaultScreen();
            return true;
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts until an Activity appears. Activity is itself a
        // ContextWrapper, so it is found inside the loop; a context that is not a wrapper gives
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
