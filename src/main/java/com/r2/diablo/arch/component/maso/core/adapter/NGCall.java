package com.r2.diablo.arch.component.maso.core.adapter;

/**
 * A gateway request that can run once, blocking ({@link #synExec()}) or in the background.
 */
public interface NGCall<T> {
    /** Runs the request on this thread; null when no answer could be decoded. */
    T synExec();

    /** Runs the request in the background; the callback runs on that background thread. */
    void asynExec(NGCallback<T> callback);

    /** Runs the request in the background; the callback runs on the main thread. */
    void asynExecCallbackOnUI(NGCallback<T> callback);

    NGCall<T> cacheControl(NGMagaHttpCall.CacheControl cacheControl);

    /** How long (seconds) an answer stays in the cache. */
    NGCall<T> cacheTime(int seconds);

    void cancel();
}
