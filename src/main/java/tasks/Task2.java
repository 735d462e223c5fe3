/*
 * Holds one outcome behind the object's monitor: complete stores the flags and values once,
 * snapshots and clears both listener lists under the lock, then calls the listeners outside it.
 * Failure listeners hear only a non-null exception; completion listeners hear every outcome, after
 * the failure listeners. The getters read under the same lock, so they see the values once
 * complete has stored them.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending result of a piece of work. It completes once, with a result, an exception or as
 * cancelled; listeners added before that run when it completes, those added after run at once.
 */
public class Task2<TResult> {

    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> completeListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task2<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                completeListeners.add(listener);
                return this;
            }
        }
        // Runs outside the lock on the adding thread, so the listener may call back into this task
        // without holding its monitor.
        listener.onComplete(this);
        return this;
    }

    public Task2<TResult> addOnFailureListener(OnFailureListener listener) {
        Exception failure;
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
            failure = exception;
        }
        // A completed task with no exception, whether it succeeded or was cancelled, never calls
        // this listener.
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    /** Completes the task once; false if it had already completed. */
    protected boolean complete(TResult result, Exception exception, boolean canceled) {
        List<OnCompleteListener<TResult>> onComplete;
        List<OnFailureListener> onFailure;
        synchronized (this) {
            if (complete) {
                // Later completions are ignored and return false, e.g. cancel after setResult.
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            // The copies let listeners run after the lock is released; a listener added meanwhile
            // sees complete as true and runs at once, not twice.
            onComplete = new ArrayList<>(completeListeners);
            onFailure = new ArrayList<>(failureListeners);
            completeListeners.clear();
            failureListeners.clear();
        }
        // Example: setException(e) with one listener of each kind calls onFailure(e) first, then
        // onComplete(this).
        if (exception != null) {
            for (OnFailureListener listener : onFailure) {
                listener.onFailure(exception);
            }
        }
        for (OnCompleteListener<TResult> listener : onComplete) {
            listener.onComplete(this);
        }
        return true;
    }
}
