/*
 * Declares the uniform player over one IMediaPlayerWrapper engine. It repeats the engine's calls,
 * and adds a state in IMediaPlayer's STATE_* numbers, a user flag on pause, muting and a stat
 * handler. Events are reported two ways: through one setter-installed listener per event type, and
 * through IPlayerListeners added with registerPlayerListener. The nested listener types mirror the
 * engine's own, but pass this uniform player instead of the engine.
 */
package com.norrirel.videoplayer.api;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.norrirel.videoplayer.api.stat.MediaPlayerStatHandler;

import java.io.IOException;
import java.util.Map;

/**
 * The uniform player over one engine (an IMediaPlayerWrapper): the engine's calls, a state
 * (IMediaPlayer's STATE_* numbers) and the listeners of each event.
 */
public interface IInnerMediaPlayer {
    interface OnStateChangedListener {
        /**
         * newState and oldState are IMediaPlayer STATE_* values.
         */
        void onStateChanged(IInnerMediaPlayer player, int newState, int oldState);
    }

    interface OnPreparedListener {
        void onPrepared(IInnerMediaPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(IInnerMediaPlayer player);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IInnerMediaPlayer player, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IInnerMediaPlayer player);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IInnerMediaPlayer player, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener {
        /**
         * Returns whether the listener handled the error.
         */
        boolean onError(IInnerMediaPlayer player, int what, int extra);
    }

    interface OnInfoListener {
        /**
         * Returns whether the listener handled the info event.
         */
        boolean onInfo(IInnerMediaPlayer player, int what, int extra);
    }

    interface OnTrackChangedListener {
        /**
         * A track switch ends in one of these two calls; a failure carries an ErrorInfo code and
         * message.
         */
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    void registerPlayerListener(IPlayerListener listener);

    void unregisterPlayerListener(IPlayerListener listener);

    void clearListeners();

    /**
     * Answers one of IMediaPlayer's STATE_* numbers.
     */
    int getState();

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void releaseDisplay();

    DataSource getDataSource();

    void setDataSource(DataSource dataSource);

    /**
     * May throw IOException as well as IllegalStateException; the prepared event is reported
     * through OnPreparedListener.
     */
    void prepareAsync() throws IllegalStateException, IOException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    /**
     * Unlike the engine's pause(), this carries whether the user asked for the pause.
     */
    void pause(boolean isByUser) throws IllegalStateException;

    void setScreenOnWhilePlaying(boolean screenOn);

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    boolean isInPlaybackState();

    void addExtStat(Map<String, String> extStat);

    MediaInfo getMediaInfo();

    /**
     * Selects by track index, unlike IMediaPlayer's TrackInfo argument; the outcome arrives
     * through OnTrackChangedListener.
     */
    void selectTrack(int index);

    TrackInfo getCurrentTrackInfo();

    /**
     * Takes milliseconds, as the msec name says.
     */
    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    void release();

    void reset();

    /**
     * Has no engine counterpart. The engine offers only setVolume, with separate left and right
     * levels.
     */
    void setVolumeMute(boolean mute);

    void setVolume(float leftVolume, float rightVolume);

    void setAudioStreamType(int streamType);

    void setLooping(boolean looping);

    boolean isLooping();

    void setPlayRate(float playRate);

    float getPlayRate();

    String getPlayerCoreType();

    /**
     * Takes the receiver of this player's stat reports, as an action plus its values.
     */
    void setPlayerStatHandler(MediaPlayerStatHandler statHandler);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnTrackChangedListener(OnTrackChangedListener listener);
}
