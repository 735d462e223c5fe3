/*
 * Adapts an IMediaPlayerWrapper to the IInnerMediaPlayer interface. Most calls pass straight to
 * the wrapper, while this class keeps its own integer playback state and reports play, buffering,
 * rendering, end and error events to a MediaPlayerStat. Control flows from the caller's methods
 * into the wrapper. Events flow back through anonymous wrapper callbacks installed by
 * setListeners, which update state and stats and then pass each event to both the registered
 * IPlayerListener set and the single per-event listeners. Every state change goes through
 * setState, which notifies listeners only when the value actually differs.
 */
package com.r2.diablo.arch.component.uniformplayer.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.norrirel.videoplayer.api.DataSource;
import com.norrirel.videoplayer.api.ErrorInfo;
import com.norrirel.videoplayer.api.IInnerMediaPlayer;
import com.norrirel.videoplayer.api.IMediaPlayerWrapper;
import com.norrirel.videoplayer.api.IPlayerListener;
import com.norrirel.videoplayer.api.MediaInfo;
import com.norrirel.videoplayer.api.TrackInfo;
import com.norrirel.videoplayer.api.stat.MediaPlayerStatHandler;
import com.r2.diablo.arch.component.uniformplayer.stat.MediaPlayerStat;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

/**
 * 普通的内核
 */
public class UniformInnerMediaPlayer implements IInnerMediaPlayer {
    /**
     * Single-slot listeners: each setter replaces the previous one. clearListeners nulls all of
     * them. Each notify method calls these after the mPlayerListeners set.
     */
    protected OnStateChangedListener mOnStateChangedListener;
    protected OnPreparedListener mOnPreparedListener;
    protected OnCompletionListener mOnCompletionListener;
    protected OnBufferingUpdateListener mOnBufferingUpdateListener;
    protected OnSeekCompleteListener mOnSeekCompleteListener;
    protected OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    protected OnErrorListener mOnErrorListener;
    protected OnInfoListener mOnInfoListener;
    protected OnTrackChangedListener mOnTrackChangedListener;

    /**
     * Receives every playback call. The constructor and reset install this class's callbacks on it
     * through setListeners.
     */
    private IMediaPlayerWrapper mWrapper;

    private MediaPlayerStat mStatHelper;

    /**
     * Starts at -1 and becomes 0 in the constructor. It is then set to 1 by prepareAsync, to 2, 4
     * or 5 by info codes 20001 to 20003, to 3 on buffering start after first render, to 6 on
     * completion, to 8 on error, and back to 0 by resetData.
     */
    private int mState = -1;
    /**
     * Becomes true on info code 3 and is cleared by resetData. Until then, buffering info neither
     * reaches the stats nor changes state.
     */
    private boolean mHasRenderingStart = false;

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and call order among listeners
     * is unspecified. Listeners must not register or unregister from inside a callback, because
     * the for-each loops would then throw ConcurrentModificationException.
     */
    protected HashSet<IPlayerListener> mPlayerListeners = new HashSet<>();

    /**
     * Seek position stored while state is 0 or 1. onPrepared replays it if it is positive and then
     * zeroes it, so 0 means nothing pending.
     */
    protected long mSeekWhenPrepared;

    private IMediaPlayerWrapper mWrapperSwitch;

    /**
     * Last volumes passed to setVolume, kept so that unmuting can restore them. resetData sets
     * them back to full (1).
     */
    protected float mLeftVolume = 1;
    protected float mRightVolume = 1;

    /**
     * The stat helper must exist before setListeners, because the callbacks use it. setState(0)
     * then moves from -1 to 0 while no listener is set yet.
     */
    public UniformInnerMediaPlayer(IMediaPlayerWrapper wrapper) {
        this.mWrapper = wrapper;
        this.mStatHelper = new MediaPlayerStat(this);
        setListeners();
        setState(0);
    }

    @Override
    public void registerPlayerListener(IPlayerListener listener) {
        mPlayerListeners.add(listener);
    }

    @Override
    public void unregisterPlayerListener(IPlayerListener listener) {
        mPlayerListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mOnInfoListener = null;
        mOnBufferingUpdateListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnPreparedListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mOnStateChangedListener = null;
        mOnTrackChangedListener = null;
        mPlayerListeners.clear();
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mWrapper.setDisplay(sh);
    }

    @Override
    public DataSource getDataSource() {
        return mWrapper.getDataSource();
    }

    @Override
    public void prepareAsync() throws IllegalStateException, IOException {
        mWrapper.prepareAsync();
        // State becomes 1 only after the wrapper call returns. If prepareAsync throws, the state
        // is left unchanged.
        setState(1);
    }

    @Override
    public void start() throws IllegalStateException {
        mWrapper.start();

        // statPlay is also called from setDataSource, so setting a source and then starting
        // reports play to the stat helper twice.
        mStatHelper.statPlay(getDataSource());
    }

    @Override
    public void stop() throws IllegalStateException {
        mWrapper.stop();

        mStatHelper.statEnd();
    }

    @Override
    public void pause(boolean isByUser) throws IllegalStateException {
        mWrapper.pause();

        // Pausing ends the stat session just as stop does, and a later start opens a new one with
        // statPlay.
        mStatHelper.statEnd();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mWrapper.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public int getVideoWidth() {
        return mWrapper.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mWrapper.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mWrapper.isPlaying();
    }

    @Override
    public boolean isInPlaybackState() {
        // True only for states 2 to 6. For example, right after prepareAsync the state is 1, so
        // this returns false, and after an error it is 8, which also returns false.
        return (mState == 2 ||
                mState == 3 ||
                mState == 4 ||
                mState == 5 ||
                mState == 6);
    }

    @Override
    public void addExtStat(Map<String, String> extStat) {
        mWrapper.addExtStat(extStat);

        mStatHelper.addExtStat(extStat);
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mWrapper.getMediaInfo();
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        mWrapper.setDataSource(dataSource);

        mStatHelper.statPlay(getDataSource());
    }

    @Override
    public void selectTrack(int index) {
        mWrapper.selectTrack(index);
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        // The seek is always sent to the wrapper, and it is also remembered when the player is not
        // yet prepared.
        mWrapper.seekTo(msec);

        // not prepared yet: remember the position to seek again once prepared
        if (mState == 0 || mState == 1) {
            // Example: seekTo(5000) in state 1 stores 5000. onPrepared then calls seekTo(5000),
            // which stores 5000 again because the state is still 1, and only afterwards sets the
            // value to 0.
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mWrapper.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mWrapper.getDuration();
    }

    /**
     * setState(0) here fires onStateChanged if the state was not already 0.
     */
    protected void resetData() {
        setState(0);
        mHasRenderingStart = false;
        mLeftVolume = 1;
        mRightVolume = 1;
    }

    @Override
    public void release() {
        mWrapper.release();

        mStatHelper.statEnd();

        // resetData runs before clearListeners, so listeners still receive the change to state 0
        // before they are dropped.
        resetData();
        clearListeners();
    }

    @Override
    public void reset() {
        mWrapper.reset();

        mStatHelper.statEnd();

        resetData();
        // Reinstalls the wrapper callbacks and keeps the caller's listeners, unlike release, which
        // clears them.
        setListeners();
    }

    @Override
    public void setVolumeMute(boolean mute) {
        // Muting leaves mLeftVolume and mRightVolume untouched, so unmuting restores the last
        // setVolume values, or 1 after a reset.
        if (mute) {
            mWrapper.setVolume(0, 0);
        } else {
            mWrapper.setVolume(mLeftVolume, mRightVolume);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Stored even while muted. A setVolume call during mute therefore changes the wrapper's
        // volume right away and also becomes the value used on unmute.
        mWrapper.setVolume(leftVolume, rightVolume);
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        mOnTrackChangedListener = listener;
    }

    /**
     * Uses the non-short-circuit |=, so every listener is called even after one returns true. The
     * result is true if any of them returned true.
     */
    protected boolean notifyOnInfo(int what, int extra) {
        boolean ret = false;

        for (IPlayerListener playerListener : mPlayerListeners) {
            ret |= playerListener.onInfo(this, what, extra);
        }

        if (mOnInfoListener != null) {
            ret |= mOnInfoListener.onInfo(this, what, extra);
        }

        return ret;
    }

    protected void notifyOnBufferingUpdate(int percent) {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onBufferingUpdate(this, percent);
        }

        if (mOnBufferingUpdateListener != null) {
            mOnBufferingUpdateListener.onBufferingUpdate(this, percent);
        }
    }

    protected void notifyOnCompletion() {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onCompletion(this);
        }

        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(this);
        }
    }

    /**
     * Same OR rule as notifyOnInfo. The result goes back to the wrapper's error callback as its
     * handled flag.
     */
    protected boolean notifyOnError(int what, int extra) {
        boolean ret = false;

        for (IPlayerListener playerListener : mPlayerListeners) {
            ret |= playerListener.onError(this, what, extra);
        }

        if (mOnErrorListener != null) {
            ret |= mOnErrorListener.onError(this, what, extra);
        }

        return ret;
    }


    protected void notifyOnPrepared() {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onPrepared(this);
        }

        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(this);
        }
    }

    protected void notifyOnSeekComplete() {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onSeekComplete(this);
        }

        if (mOnSeekCompleteListener != null) {
            mOnSeekCompleteListener.onSeekComplete(this);
        }
    }

    protected void notifyOnVideoSizeChanged(int width, int height, int sar_num, int sar_den) {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onVideoSizeChanged(this, width, height, sar_num, sar_den);
        }

        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height, sar_num, sar_den);
        }
    }

    /**
     * Reaches only the mPlayerListeners set, since there is no single-slot listener for rendering
     * start.
     */
    protected void notifyRenderingStarted() {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onRenderingStarted(this);
        }
    }

    protected void notifyStateChanged(int newState, int oldState) {
        for (IPlayerListener playerListener : mPlayerListeners) {
            playerListener.onStateChanged(this, newState, oldState);
        }

        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(this, newState, oldState);
        }
    }

    /**
     * Track changes reach only the single mOnTrackChangedListener, not the IPlayerListener set.
     */
    protected void notifyTrackChangedSuccess(TrackInfo trackInfo) {
        if (mOnTrackChangedListener != null) {
            mOnTrackChangedListener.onChangedSuccess(trackInfo);
        }
    }

    protected void notifyTrackChangedError(TrackInfo trackInfo, ErrorInfo errorInfo) {
        if (mOnTrackChangedListener != null) {
            mOnTrackChangedListener.onChangedFail(trackInfo, errorInfo);
        }
    }

    protected void setListeners() {
        mWrapper.setOnInfoListener(new IMediaPlayerWrapper.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayerWrapper mp, int what, int extra) {
                // Codes not listed below change neither state nor stats, but they are still
                // forwarded to listeners.
                switch (what) {
                    // buffering start
                    case 701:
                        if (mHasRenderingStart) {
                            mStatHelper.statBufferStart();
                            // Buffering end does not move the state back. It stays 3 until another
                            // info code or callback sets a new one.
                            setState(3);
                        }
                        break;

                    // buffering end
                    case 702:
                        if (mHasRenderingStart) {
                            mStatHelper.statBufferEnd();
                        }
                        break;

                    // video rendering start
                    case 3:
                        mStatHelper.statRenderingStart();
                        // Set before the listeners are notified, so buffering info that arrives
                        // from then on is counted.
                        mHasRenderingStart = true;
                        notifyRenderingStarted();
                        break;

                    case 20001:
                        setState(2);
                        break;

                    case 20002:
                        setState(4);
                        break;

                    case 20003:
                        setState(5);
                        break;
                }

                // State and stats are updated before listeners run, so getState inside a listener
                // already returns the new value.
                return notifyOnInfo(what, extra);
            }
        });

        mWrapper.setOnBufferingUpdateListener(new IMediaPlayerWrapper.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayerWrapper mp, int percent) {
                notifyOnBufferingUpdate(percent);
            }
        });

        mWrapper.setOnCompletionListener(new IMediaPlayerWrapper.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayerWrapper mp) {
                // Order: state 6 is set, then the stat session ends, then listeners are told, so
                // they see a finished state.
                setState(6);
                mStatHelper.statEnd();

                notifyOnCompletion();
            }
        });

        mWrapper.setOnErrorListener(new IMediaPlayerWrapper.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayerWrapper mp, int what, int extra) {
                // Any error code moves the state to 8. The stat helper receives the code with an
                // empty message.
                setState(8);

                mStatHelper.statError(what, "");

                return notifyOnError(what, extra);
            }
        });

        mWrapper.setOnPreparedListener(new IMediaPlayerWrapper.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayerWrapper mp) {
                // Listeners hear onPrepared before the stat call and before any pending seek is
                // replayed. A seekTo from inside a listener therefore runs before the stored one,
                // which is still sent afterwards.
                notifyOnPrepared();
                mStatHelper.statPrepared();

                // A stored value of 0, including one from seekTo(0) before preparation, is treated
                // as no pending seek.
                if (mSeekWhenPrepared > 0) {
                    seekTo(mSeekWhenPrepared);
                    // Zeroed after the replay because the seekTo call above stores the position
                    // again while the state is still 0 or 1.
                    mSeekWhenPrepared = 0;
                }
            }
        });

        mWrapper.setOnSeekCompleteListener(new IMediaPlayerWrapper.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayerWrapper mp) {
                notifyOnSeekComplete();
            }
        });

        mWrapper.setOnVideoSizeChangedListener(new IMediaPlayerWrapper.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayerWrapper mp, int width, int height, int sar_num, int sar_den) {
                notifyOnVideoSizeChanged(width, height, sar_num, sar_den);
            }
        });

        mWrapper.setOnTrackChangedListener(new IMediaPlayerWrapper.OnTrackChangedListener(){

            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                notifyTrackChangedSuccess(trackInfo);
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                notifyTrackChangedError(trackInfo, errorInfo);
            }
        });
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        mWrapper.setAudioStreamType(streamtype);
    }

    @Override
    public void setLooping(boolean looping) {
        mWrapper.setLooping(looping);
    }

    @Override
    public void setPlayRate(float playRate) {
        mWrapper.setPlayRate(playRate);
    }

    @Override
    public float getPlayRate() {
        return mWrapper.getPlayRate();
    }

    @Override
    public boolean isLooping() {
        return mWrapper.isLooping();
    }

    @Override
    public void setSurface(Surface surface) {
        mWrapper.setSurface(surface);
    }

    @Override
    public String getPlayerCoreType() {
        return mWrapper.getPlayerCoreType();
    }

    @Override
    public void releaseDisplay() {
        mWrapper.releaseDisplay();
    }

    protected void setState(int increState) {
        // Repeated values are ignored. For example, buffering start while already in state 3 sends
        // no second notification.
        if (mState == increState) {
            return;
        }

        int tempState = mState;
        mState = increState;

        // Listeners receive the new state first and the old one second. For example, going from 2
        // to 3 notifies with (3, 2).
        notifyStateChanged(increState, tempState);
    }

    @Override
    public void setPlayerStatHandler(MediaPlayerStatHandler statHandler) {
        // Passes the handler to the stat helper, which receives all statPlay, statEnd, buffer and
        // error reports from this class.
        mStatHelper.setMediaPlayerStatHandler(statHandler);
    }

    @Override
    public TrackInfo getCurrentTrackInfo() {
        return mWrapper.getCurrentTrackInfo();
    }

}
