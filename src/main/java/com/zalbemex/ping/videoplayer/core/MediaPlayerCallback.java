package com.zalbemex.ping.videoplayer.core;

import android.view.View;

import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;

/**
 * MediaPlayerCallback
 * 底层播放core获取应用层动态数据的callback接口，以及应用层监听播放事件的接口
 *
 */
public interface MediaPlayerCallback {
    // 开始播放
    void onPlayerPlay();

    // 暂停播放
    void onPlayerPause();

    void onCloseTipsWinShow();

    void onCloseTipsWinDismiss();

    String getVideoId();

    // 获取文件或流的名称
    String getFileTitle();

    // 是否显示标题
    boolean showTitle();

    boolean showInitStateView();

    int getVideoType();

    //视频质量
    int getQuality();

    //是否存在CC字幕
    boolean isCC();

    //获取CC路径
    String getCCUrl();

    // 是否通过vid播放
    boolean isVid();

    //底层播放前的准备工作结束
    void onPrepared(IMediaPlayer mp);

    //底层播放结束
    void onCompletion(IMediaPlayer mp);

    //底层buffering缓冲开始
    void onMediaInfoBufferingStart();

    //底层buffering缓冲结束
    void onMediaInfoBufferingEnd();

    default void onBufferingUpdate(int percent) {
    }

    //底层播放异常
    boolean onError(IMediaPlayer mp, int what, int extra);

    /**
     * Same signature as ControllerCallback.onException, so an exception from the controller can be
     * passed on unchanged.
     */
    default void onException(int excLevel, int excId) {
    }

    void onSeekComplete(IMediaPlayer mp);

    default void onSeekTo(int progress, boolean fromUser, boolean byCallbackMSG) {
    }

    /**
     * 对主线程阻塞有风险，不要执行耗时操作，在子线程去做！！！
     */
    default void onSetVolumeMute(boolean isGetMute) {
    }

    /**
     * The video area was laid out again: the video's width and whether it now fills the player.
     */
    default void onVideoLayoutChanged(int videoWidth, boolean fullscreen, boolean needChange) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    /**
     * Gets clicks from the player layer as plain views; unlike ControllerCallback, there is no
     * separate method for each button.
     */
    default void onClick(View v) {
    }

    boolean isDanmakuOpen();

    boolean isImeShow();

    void onBottomViewTouch();

    void surfaceChanged();

    /*
     * Events of the callback's older generation, which pages written for it still implement; the
     * built core reports playing, progress and screen changes through onPlayerPlay, its controller
     * and surfaceChanged instead, and does not send these.
     */
    default void onStartPlay(boolean isFirst) {
    }

    default void onPlayPositionChanged(int currentPosition) {
    }

    default void onProgressUpdate(int currentPosition, int duration) {
    }

    default void onScreenTypeChanged(int mode, boolean isVideoPlayerInitCompleted, boolean isShowMobileTipsDialog) {
    }

}
