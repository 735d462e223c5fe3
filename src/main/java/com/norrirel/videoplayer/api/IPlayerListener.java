/*
 * Gathers every IInnerMediaPlayer event in one interface, so a single object can hear them all. It
 * adds onRenderingStarted, which has no per-event listener type there.
 */
package com.norrirel.videoplayer.api;

/**
 * Hears everything an IInnerMediaPlayer reports. onInfo and onError answer whether they handled
 * the event.
 */
public interface IPlayerListener {
    boolean onInfo(IInnerMediaPlayer player, int what, int extra);

    void onBufferingUpdate(IInnerMediaPlayer player, int percent);

    void onCompletion(IInnerMediaPlayer player);

    boolean onError(IInnerMediaPlayer player, int what, int extra);

    void onPrepared(IInnerMediaPlayer player);

    void onSeekComplete(IInnerMediaPlayer player);

    void onVideoSizeChanged(IInnerMediaPlayer player, int width, int height, int sarNum, int sarDen);

    void onRenderingStarted(IInnerMediaPlayer player);

    /**
     * newState and oldState are IMediaPlayer STATE_* values.
     */
    void onStateChanged(IInnerMediaPlayer player, int newState, int oldState);
}
