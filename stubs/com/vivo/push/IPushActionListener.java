package com.vivo.push;

/**
 * Stand-in for vivo Push's IPushActionListener (vivo push SDK): the state a push action ended in
 * (0 is success).
 */
public interface IPushActionListener {

    void onStateChanged(int state);
}
