package com.norrirel.videoplayer.api;

/**
 * The media player the covers and hosts drive. Times are in milliseconds. getState() answers one
 * of the STATE_* values, the numbers the uniform player uses: a prepared player that has not
 * started yet is still STATE_PREPARING.
 */
public interface IMediaPlayer {
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PLAYING = 2;
    int STATE_BUFFERING = 3;
    int STATE_PAUSED = 4;
    int STATE_STOPPED = 5;
    int STATE_COMPLETED = 6;
    int STATE_ERROR = 8;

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
