/*
 * Runs a flat state machine on a handler thread, by default one it starts itself, so every message
 * and the start request reach state code on that thread in order. The handler gives each message
 * to the current state, then performTransitions applies any requested transition by calling exit
 * and then enter, and replays the deferred messages. States must be registered with addState
 * before transitionTo accepts them.
 */
package com.vellatia.commonlibrary.designmode.statemachine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A flat state machine run on its own handler thread. Messages go to the current state's
 * processMessage; a transitionTo made there (or in enter) takes effect once it returns: the current
 * state exits, the destination enters, and the messages deferred meanwhile are put back at the
 * front of the queue in the order they were deferred. After transitionToHaltingState no more
 * messages are processed.
 */
public class StateMachine {

    private final String mName;
    private final Handler mHandler;
    private final Set<IState> mStates = new HashSet<>();
    /**
     * Copies of messages put aside by deferMessage; they are replayed after the next state change
     * and then cleared.
     */
    private final ArrayList<Message> mDeferred = new ArrayList<>();
    private IState mInitialState;
    private IState mCurrentState;
    private IState mDestState;
    private boolean mHalted;
    private boolean mDbg;
    /**
     * True only when the name-only constructor built the looper, so halting quits only a thread
     * this machine started.
     */
    private boolean mOwnsLooper;

    protected StateMachine(String name) {
        this(name, newLooper(name));
        // Set after the delegated constructor returns, since the this() call must come first.
        mOwnsLooper = true;
    }

    protected StateMachine(String name, Looper looper) {
        mName = name;
        mHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                processMessage(msg);
            }
        };
    }

    private static Looper newLooper(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }

    public final String getName() {
        return mName;
    }

    public final void addState(IState state) {
        mStates.add(state);
    }

    public final void setInitialState(IState state) {
        mInitialState = state;
    }

    public void setDbg(boolean dbg) {
        mDbg = dbg;
    }

    /**
     * Enters the initial state on the machine's thread.
     */
    public void start() {
        // Posted rather than run directly so the initial state's enter runs on the machine's
        // thread; messages sent before this call are queued ahead of it and find no current state.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDestState = mInitialState;
                performTransitions();
            }
        });
    }

    public final IState getCurrentState() {
        return mCurrentState;
    }

    public final void transitionTo(IState destState) {
        // Membership uses the states' equals, which for State keeps Object's identity test, so a
        // new instance of an added class is refused.
        if (!mStates.contains(destState)) {
            throw new IllegalStateException(mName + ": state " + destState.getName() + " was not added");
        }
        mDestState = destState;
    }

    public final void transitionToHaltingState() {
        mHalted = true;
        // Clearing the destination cancels a transition already requested while handling the same
        // message.
        mDestState = null;
        if (mOwnsLooper) {
            mHandler.getLooper().quit();
        }
    }

    public final void deferMessage(Message msg) {
        // A copy is kept because the looper recycles the original message once handleMessage
        // returns.
        Message copy = mHandler.obtainMessage();
        copy.copyFrom(msg);
        mDeferred.add(copy);
    }

    public final Message obtainMessage(int what) {
        return mHandler.obtainMessage(what);
    }

    public final Message obtainMessage(int what, Object obj) {
        return mHandler.obtainMessage(what, obj);
    }

    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    public void sendMessage(int what) {
        mHandler.sendMessage(obtainMessage(what));
    }

    public void sendMessage(int what, Object obj) {
        mHandler.sendMessage(obtainMessage(what, obj));
    }

    /**
     * Called for a message that the current state does not handle.
     */
    protected void unhandledMessage(Message msg) {
        if (mDbg) {
            Log.d(mName, "unhandled message " + msg.what + " in " + (mCurrentState != null ? mCurrentState.getName() : null));
        }
    }

    private void processMessage(Message msg) {
        // After halting, messages still in the queue are dropped.
        if (mHalted) {
            return;
        }
        if (mDbg) {
            Log.d(mName, "processMessage " + msg.what + " in " + (mCurrentState != null ? mCurrentState.getName() : null));
        }
        // A null current state, before start's runnable has run, counts as unhandled.
        if (mCurrentState == null || !mCurrentState.processMessage(msg)) {
            unhandledMessage(msg);
        }
        performTransitions();
    }

    private void performTransitions() {
        // Loops because an enter may itself call transitionTo.
        while (mDestState != null) {
            IState dest = mDestState;
            mDestState = null;
            if (mCurrentState != null) {
                mCurrentState.exit();
            }
            mCurrentState = dest;
            if (mDbg) {
                Log.d(mName, "enter " + dest.getName());
            }
            dest.enter();
            // Walking backwards while pushing each one to the front keeps deferral order: with A
            // then B deferred, B is sent first and then A, so A runs first.
            for (int i = mDeferred.size() - 1; i >= 0; i--) {
                mHandler.sendMessageAtFrontOfQueue(mDeferred.get(i));
            }
            mDeferred.clear();
        }
    }
}
