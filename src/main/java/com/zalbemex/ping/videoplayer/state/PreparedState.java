/*
 * Prepared state: entry marks the player core as prepared, and doAction accepts only two events.
 * 16777249 moves on to state 3 and 16777251 moves to state 0, each passing the event through
 * IStateChange; all other ids are logged and ignored.
 */
package com.zalbemex.ping.videoplayer.state;

import android.util.Log;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 准备播放完毕
 */
public class PreparedState implements IPlayState {
    private static final String TAG = PreparedState.class.getSimpleName();

    private MediaPlayerCore mMediaPlayer;
    private IStateChange iStateChange;

    public PreparedState(MediaPlayerCore mediaPlayer, IStateChange iStateChange) {
        mMediaPlayer = mediaPlayer;
        this.iStateChange = iStateChange;
    }

    @Override
    public void entry(int event) {
        Log.i(TAG, "entry");
        mMediaPlayer.setPreparedState();
    }

    @Override
    public void doAction(int event) {
        Log.i(TAG, "doAction msgId = " + event);
        switch (event) {
            case 16777249:
                iStateChange.jump(3, event);
                break;
            case 16777251:
                iStateChange.jump(0, event);
                break;
        }
    }

    /**
     * Leaving this state runs no cleanup on the core.
     */
    @Override
    public void exit() {

    }


}
