package com.zalbemex.ping.videoplayer.state;

public interface IStateChange {
    // toState is a numeric state id, event the player event id that caused the change
    void jump(int toState, int event);

    int getCurrState();
}
