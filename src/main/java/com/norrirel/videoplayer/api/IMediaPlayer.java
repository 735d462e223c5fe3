package com.norrirel.videoplayer.api;

/**
 * The media player the covers and hosts drive. Times are in milliseconds. getState() answers one
 * of the STATE_* values.
 */
public interface IMediaPlayer {
    int STATE_ERROR = -1;
    int STATE_IDLE = 0;
    int STATE_INITIALIZED = 1;
    int STATE_PREPARED = 2;
    int STATE_STARTED = 3;
    int STATE_PAUSED = 4;
    int STATE_STOPPED = 5;
    int STATE_PLAYBACK_COMPLETE = 6;

    void setDataSource(DataSource dataSource);

    DataSource getDataSource();

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long msec);

    boolean isPlaying();

    int getState();

    long getDuration();

    long getCurrentPosition();

    boolean isLooping();

    void setLooping(boolean looping);

    int getVideoWidth();

    int getVideoHeight();

    float getPlayRate();

    void setPlayRate(float rate);

    MediaInfo getMediaInfo();

    TrackInfo getCurrentTrackInfo();

    void selectTrack(TrackInfo trackInfo);

    void setScreenOnWhilePlaying(boolean screenOn);
}
