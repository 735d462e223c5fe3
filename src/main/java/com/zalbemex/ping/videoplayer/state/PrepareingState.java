/*
 * Preparing state: entry logs and marks the player core as preparing, and doAction turns six event
 * ids into jumps through IStateChange, passing each event along. Nothing here calls the core after
 * entry, so every handled id leaves this state, and unlisted ids are only logged.
 */
package com.zalbemex.ping.videoplayer.state;

import android.util.Log;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 正在准备播放
 */
public class PrepareingState implements IPlayState {
    private static final String TAG = PrepareingState.class.getSimpleName();

    private MediaPlayerCore mMediaPlayer;
    private IStateChange iStateChange;

    public PrepareingState(MediaPlayerCore mediaPlayer, IStateChange iStateChange) {
        mMediaPlayer = mediaPlayer;
        this.iStateChange = iStateChange;
    }

    @Override
    public void entry(int event) {
        Log.i(TAG, "entry");
        mMediaPlayer.setPrepareingState();
    }

    @Override
    public void doAction(int event) {
        Log.i(TAG, "doAction msgId = " + event);
        switch (event) {
            // Two ids each lead to state 6 and two lead to state 0. 16777224 alone goes to state
            // 2, and 16777237 goes to state 4.
            case 16777221:
                iStateChange.jump(6, event);
                break;
            case 16777222:
                iStateChange.jump(0, event);
                break;
            case 16777224:
                iStateChange.jump(2, event);
                break;
            case 16777233:
                iStateChange.jump(6, event);
                break;
            case 16777237:
                iStateChange.jump(4, event);
                break;
            case 16777251:
                iStateChange.jump(0, event);
                break;
        }
    }

    @Override
    public void exit() {

    }


}
