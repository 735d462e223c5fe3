/*
 * Receives engine state transitions as old and new state codes, and errors along with the state
 * and address.
 */
package com.zalbemex.biubiu.engine;

import com.zalbemex.biubiu.engine.exception.SpeedupEngineException;

public interface StateListener {

    void onStateChanged(int oldState, int newState);

    void onError(int state, String address, SpeedupEngineException cause);
}
