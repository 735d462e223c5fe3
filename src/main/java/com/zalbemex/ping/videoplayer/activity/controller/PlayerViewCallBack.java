/*
 * Gives the player view the video's path, titles, type, current position and duration.
 */
package com.zalbemex.ping.videoplayer.activity.controller;

/**
 * 播放器view回调接口
 */
public interface PlayerViewCallBack {

    public String getPath();

    public String getTitle();

    public String getSubTitle();

    public int getVideoType();

    public int getCurrPos();

    public int getDur();

}
