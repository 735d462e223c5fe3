package com.vellatia.commonlibrary.designmode.statemachine;

import android.os.Message;

/**
 * A state of a {@link StateMachine}; subclasses override what they need. Its name is its class's
 * simple name.
 */
public class State implements IState {

    protected State() {
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void enter() {
    }

    @Override
    public void exit() {
    }

    @Override
    public boolean processMessage(Message msg) {
        return NOT_HANDLED;
    }
}
