/*
 * Playing state: entry chooses how to start the player core from the event that led here. doAction
 * either jumps onward through IStateChange or re-applies play settings on the core without
 * leaving. Four ids (16777218, 16777223, 16777235, 16777237) lead to state 4, while 16777224 and
 * 16777248 just call setPlayState again.
 */
package com.zalbemex.ping.videoplayer.state;

import android.util.Log;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 正在播放
 */
public class PlayingState implements IPlayState {
    private static final String TAG = PlayingState.class.getSimpleName();

    private MediaPlayerCore mMediaPlayer;
    private IStateChange iStateChange;

    public PlayingState(MediaPlayerCore mediaPlayer, IStateChange iStateChange) {
        mMediaPlayer = mediaPlayer;
        this.iStateChange = iStateChange;
    }

    @Override
    public void entry(int event) {
        Log.i(TAG, "entry");
        // The triggering event picks the core setter. 16777250 resumes with
        // setDanmakuContinueStatus, 16777252 uses setRePlayState, and any other id falls back to
        // setPlayState.
        if (event == 16777250) {
            mMediaPlayer.setDanmakuContinueStatus();
        } else if (event == 16777252) {
            mMediaPlayer.setRePlayState();
        } else {
            mMediaPlayer.setPlayState();
        }
    }

    @Override
    public void doAction(int event) {
        Log.i(TAG, "doAction msgId = " + event);
        switch (event) {
            case 16777217:
                iStateChange.jump(0, event);
                break;
            case 16777218:
                iStateChange.jump(4, event);
                break;
            case 16777223:
                iStateChange.jump(4, event);
                break;
            case 16777224:
                mMediaPlayer.setPlayState();
                break;
            case 16777232:
                // A seek here keeps playback in this state and uses the play-specific seek setter.
                mMediaPlayer.setProgressSeekPlayState();
                break;
            case 16777233:
                iStateChange.jump(6, event);
                break;
            case 16777234:
                iStateChange.jump(5, event);
                break;
            case 16777235:
                iStateChange.jump(4, event);
                break;
            case 16777237:
                iStateChange.jump(4, event);
                break;
            case 16777241:
                // setPlayState is re-applied only when the controller reports current state 3;
                // otherwise the event is ignored here.
                if (iStateChange.getCurrState() == 3) {
                    mMediaPlayer.setPlayState();
                }
                break;
            case 16777248:
                mMediaPlayer.setPlayState();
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
