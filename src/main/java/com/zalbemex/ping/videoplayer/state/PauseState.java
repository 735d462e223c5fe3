/*
 * Paused state: entry logs and sets the player core's pause state. doAction maps event ids either
 * to a jump through IStateChange, passing the event on, or to a direct core call that keeps the
 * player here. Seeks through 16777232 or 16777240 are handled without leaving the state, and
 * unlisted ids are only logged.
 */
package com.zalbemex.ping.videoplayer.state;

import android.util.Log;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 暂停
 */
public class PauseState implements IPlayState {
    private static final String TAG = PauseState.class.getSimpleName();

    private MediaPlayerCore mMediaPlayer;
    private IStateChange iStateChange;

    public PauseState(MediaPlayerCore mediaPlayer, IStateChange iStateChange) {
        mMediaPlayer = mediaPlayer;
        this.iStateChange = iStateChange;
    }

    @Override
    public void entry(int event) {
        Log.i(TAG, "entry");
        mMediaPlayer.setPauseState();
    }

    @Override
    public void doAction(int event) {
        Log.i(TAG, "doAction msgId = " + event);
        switch (event) {
            case 16777217:
                iStateChange.jump(0, event);
                break;
            case 16777218:
                iStateChange.jump(3, event);
                break;
            case 16777220:
                iStateChange.jump(1, event);
                break;
            case 16777223:
                iStateChange.jump(3, event);
                break;
            case 16777232:
                // Seeking while paused stays in this state and uses the core's pause-specific seek
                // setter.
                mMediaPlayer.setProgressSeekPauseState();
                break;
            case 16777233:
                iStateChange.jump(6, event);
                break;
            case 16777236:
                iStateChange.jump(3, event);
                break;
            case 16777240:
                mMediaPlayer.touch2seek();
                break;
            case 16777241:
                // The jump to 4 happens only when getCurrState() already returns 4, so it targets
                // the state reported as current. From any other reported state the event is
                // dropped.
                if (iStateChange.getCurrState() == 4) {
                    iStateChange.jump(4, event);
                }
                break;
            case 16777248:
                iStateChange.jump(3, event);
                break;
            case 16777250:
                iStateChange.jump(3, event);
                break;
            case 16777251:
                iStateChange.jump(0, event);
                break;
            case 16777252:
                iStateChange.jump(3, event);
                break;
        }
    }

    @Override
    public void exit() {

    }


}
