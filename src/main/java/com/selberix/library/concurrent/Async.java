package com.selberix.library.concurrent;

/**
 * this class is to wrap with async call, which can be used in TaskExecutor stream.
 * @param <I> type of input parameter
 * @param <O> type of output object
 */
public interface Async<I, O> {
    /**
     * Deliver the result through callback rather than a return value; a stream step moves on only
     * once callback fires.
     */
    void asyncCall(I param, DataCallback<O> callback);
}
