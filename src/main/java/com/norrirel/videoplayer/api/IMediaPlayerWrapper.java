/*
 * Declares one playback engine as the uniform player drives it. It covers output setup (a
 * SurfaceHolder or a bare Surface), the data source, the prepare, start, pause, stop and release
 * calls, queries of size, position and tracks, and one listener slot per event. The listener types
 * match IInnerMediaPlayer's, but hand back the engine itself.
 */
package com.norrirel.videoplayer.api;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/**
 * One playback engine as the uniform player drives it. Info codes 20001, 20002 and 20003 tell
 * that the engine is playing, paused and stopped.
 */
public interface IMediaPlayerWrapper {

    interface OnInfoListener {
        /**
         * Returns whether the listener handled the info event; what carries codes such as the
         * play, pause and stop ones.
         */
        boolean onInfo(IMediaPlayerWrapper mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayerWrapper mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayerWrapper mp);
    }

    interface OnErrorListener {
        /**
         * Returns whether the listener handled the error.
         */
        boolean onError(IMediaPlayerWrapper mp, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayerWrapper mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayerWrapper mp);
    }

    interface OnVideoSizeChangedListener {
        /**
         * sarNum and sarDen give the sample aspect ratio as a fraction, next to the pixel size.
         */
        void onVideoSizeChanged(IMediaPlayerWrapper mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnTrackChangedListener {
        /**
         * A track switch ends in one of these two calls; a failure carries an ErrorInfo code and
         * message.
         */
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    /**
     * One of two ways to give the video an output; setSurface takes a bare Surface instead.
     */
    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void releaseDisplay();

    DataSource getDataSource();

    void setDataSource(DataSource dataSource);

    /**
     * May throw IOException as well as IllegalStateException; the prepared event arrives through
     * OnPreparedListener.
     */
    void prepareAsync() throws IllegalStateException, IOException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    /**
     * Takes no user flag; IInnerMediaPlayer's pause(boolean) adds that.
     */
    void pause() throws IllegalStateException;

    void setScreenOnWhilePlaying(boolean screenOn);

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    void addExtStat(Map<String, String> extStat);

    MediaInfo getMediaInfo();

    /**
     * Selects by track index; the outcome arrives through OnTrackChangedListener.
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
     * Separate levels for the left and right channels.
     */
    void setVolume(float leftVolume, float rightVolume);

    void setAudioStreamType(int streamType);

    void setLooping(boolean looping);

    boolean isLooping();

    void setPlayRate(float playRate);

    float getPlayRate();

    String getPlayerCoreType();

    void setOnInfoListener(OnInfoListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnTrackChangedListener(OnTrackChangedListener listener);
}
