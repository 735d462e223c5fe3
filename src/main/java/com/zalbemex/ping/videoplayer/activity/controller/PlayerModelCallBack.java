/*
 * Gives the player model playback time, title setting, and a reset to a path and seek point.
 */
package com.zalbemex.ping.videoplayer.activity.controller;

/**
 * 播放器model回调接口
 */
public interface PlayerModelCallBack {

    public long getDuration();

    public long getCurrentPosition();

    public void setTitle(String title);

    public void reset(String path, int seekPoint);

}
