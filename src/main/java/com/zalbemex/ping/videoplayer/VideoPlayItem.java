/*
 * One-method interface for an item whose playback can be started.
 */
package com.zalbemex.ping.videoplayer;

/**
 * 视频播放的item接口
 */

public interface VideoPlayItem {
    boolean start();
}
