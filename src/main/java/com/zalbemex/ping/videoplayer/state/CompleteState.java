/*
 * State object for a finished playback: on entry it switches the shared player core into its
 * completion state. doAction routes each handled event id either to a jump through IStateChange,
 * passing the same event on, or straight to the player core. Unlisted ids are ignored.
 */
package com.zalbemex.ping.videoplayer.state;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 播放完成
 */
public class CompleteState implements IPlayState {
    private MediaPlayerCore mMediaPlayer;
    private IStateChange iStateChange;

    public CompleteState(MediaPlayerCore mediaPlayer, IStateChange iStateChange) {
        mMediaPlayer = mediaPlayer;
        this.iStateChange = iStateChange;
    }

    @Override
    public void entry(int event) {
        mMediaPlayer.setCompleteState();
    }

    @Override
    public void doAction(int event) {
        // Four ids lead to state 3 and two lead to state 0. 16777240 stays here and only asks the
        // core to seek.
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
            case 16777240:
                mMediaPlayer.touch2seek();
                break;
            case 16777248:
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
