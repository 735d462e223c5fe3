/*
 * Interface through which a controller view reaches the player side: button clicks, seek gestures
 * and danmaku actions go out, and duration, position, buffering, quality and state values come
 * back. PlayerControllerViewManager implements it and passes each call on to another
 * ControllerCallback that is set on it. While none is set, it returns fixed default values.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.view.View;

/**
 * PlayerControllerViewManager对外接口，应用层监听控制条上控件事件，以及获取底层播放器信息和状态的接口
 *
 */
public interface ControllerCallback {
    void onZoomBtnClick(final View view);

    void onCenterPlayBtnClick(View view);

    // 点击无网络UI界面
    void onNoNetworkViewClick(View view);

    // 控制条上拖动播放时间位置
    void onTouch2seek();

    void onTouch2seekEnd();

    // 控制条上拖动播放时间位置
    void onSeekTo(int position);

    boolean isPlaying();

    // 控制条左上方返回按钮
    void onBackBtnClick(View view);

    //关注按钮
    void onFollowBtnClick(View view);

    //切集按钮
    void onTurnBtnClick(View view);

    int getDuration();

    //当前播放进度时间
    int getCurrentPosition();

    int getBufferPercentage();

    void onClickListener(View view);

    //声音按钮
    void onMusicBtnClick(View view);//视频开启声音

    // 下载按钮
    void onDownloadBtnClick(View view);

    int getQuality();

    //异常信息回调
    void onException(int excLevel, int excId);

    //是否显示清晰度
    boolean showQuality();

    boolean isCC();

    boolean isInPlaybackState();

    boolean isImeShow();

    boolean isDanmakuOpen();

    void onBottomViewTouch();

    void onDanmakuInputClick(View view);

    void onDanmakuBtnClick(View view);

    void onDanmakuCloseClick(View view);

    int getCurrState();

    void onCloseTipsWinShow();

    void onCloseTipsWinDismiss();

    // 获取流或文件地址的名称
    String getFileTitle();

    /**
     * There are two overloads, one taking a layout and an aspect ratio and one taking a mode only.
     * The manager passes both on unchanged and keeps no layout state of its own.
     */
    void setVideoLayout(int layout, float ratio);

    void setVideoLayout(int mode);

    boolean showTitle();

    boolean showInitStateView();

    int getPlayerType();

    int getVideoType();

    String getVideoId();
}
