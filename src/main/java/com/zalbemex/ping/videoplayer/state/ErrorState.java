/*
 * Error state: entry puts the player core into its error state, and doAction only offers ways out.
 * Each way out is a jump through IStateChange that passes the triggering event on, and other ids
 * leave the player in error.
 */
package com.zalbemex.ping.videoplayer.state;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 播放错误
 */
public class ErrorState implements IPlayState {
    private MediaPlayerCore mMediaPlayer;
    private IStateChange iStateChange;

    public ErrorState(MediaPlayerCore mediaPlayer, IStateChange iStateChange) {
        mMediaPlayer = mediaPlayer;
        this.iStateChange = iStateChange;
    }

    @Override
    public void entry(int event) {
        mMediaPlayer.setPlayErrState();
    }

    @Override
    public void doAction(int event) {
        switch (event) {
            case 16777217:
                iStateChange.jump(0, event);
                break;
            // These four ids fall through to one shared jump to state 1.
            case 16777218:
            case 16777220:
            case 16777223:
            case 16777238:
                iStateChange.jump(1, event);
                break;
            case 16777239:
                iStateChange.jump(1, event);
                break;
        }
    }

    @Override
    public void exit() {

    }
}
