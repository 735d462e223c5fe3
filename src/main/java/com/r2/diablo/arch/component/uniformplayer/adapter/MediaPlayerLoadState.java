/*
 * Records which player type a load state belongs to; the type is its only value.
 */
package com.r2.diablo.arch.component.uniformplayer.adapter;

/**
 * 一种播放器内核的加载状态
 */
public class MediaPlayerLoadState {

    public final String playerType;

    public MediaPlayerLoadState(String playerType) {
        this.playerType = playerType;
    }
}
