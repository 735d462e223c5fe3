package com.zalbemex.ping.videoplayer.manager;

import android.view.View;

/**
 * What the player controller asks of the player it sits on (its state, position and settings)
 * and tells it (taps and seeks).
 */
public interface PlayerViewListener {

    void setVideoLayout(int layout);

    boolean showInitStateView();

    int getBufferPercentage();

    int getCurrState();

    int getCurrentPosition();

    int getDuration();

    String getFileTitle();

    int getPlayerType();

    int getQuality();

    String getVideoId();

    int getVideoType();

    boolean isCC();

    boolean isDanmakuOpen();

    boolean isImeShow();

    boolean isInPlaybackState();

    boolean isPlaying();

    boolean isVid();

    boolean showQuality();

    boolean showTitle();

    void onDownloadClick(View view);

    void onBackClick(View view);

    void onControlClick(View view);

    void onCenterPlayClick(View view);

    void onZoomClick(View view);

    void onViewClick(View view);

    void onSeekTo(int msec);

    void onBottomViewTouch();

    void onCloseTipsWinDismiss();

    void onCloseTipsWinShow();

    void onTouch2seek();

    void onTouch2seekEnd();
}
