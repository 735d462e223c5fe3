/*
 * VideoPlayerEngine calls these from its player's listeners, its surface callback and its layout
 * code; onError's result becomes the engine's answer to the player's error listener.
 */
package surface;

import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;

/**
 * What the video engine reports to the player that drives it.
 */
public interface PlayerEventListener {

    void onPrepared(IMediaPlayer mp);

    boolean onError(IMediaPlayer mp, int what, int extra);

    void onBufferingUpdate(int percent);

    void onSeekComplete(IMediaPlayer mp);

    void onCompletion(IMediaPlayer mp);

    /**
     * From VideoPlayerEngine, needChange is always false and fullscreen is true only when the
     * surface exactly matches the view's size.
     */
    void onVideoLayoutChanged(int videoWidth, boolean fullscreen, boolean needChange);

    void onVideoSizeChanged(int width, int height);

    void onMediaInfoBufferingStart();

    void onMediaInfoBufferingEnd();

    void onPlayingError();

    void surfaceChanged();
}
