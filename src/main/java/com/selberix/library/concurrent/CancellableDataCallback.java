/*
 * Passes results and errors to a wrapped DataCallback until cancel() is called; after that both
 * calls are dropped, as they are when the wrapped callback is null.
 */
package com.selberix.library.concurrent;

public class CancellableDataCallback<T> implements DataCallback<T> {

    /**
     * Volatile so a cancel() on one thread is seen by the thread delivering the callback.
     */
    private volatile boolean cancelled = false;
    private DataCallback<T> wrapped = null;

    public CancellableDataCallback(DataCallback<T> dataCallback) {
        wrapped = dataCallback;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (wrapped != null) {
            if (!cancelled) {
                wrapped.onError(errorCode, errorMsg);
            }
        }
    }

    @Override
    public void onResult(T obj) {
        if (wrapped != null) {
            if (!cancelled) {
                wrapped.onResult(obj);
            }
        }
    }
}
