package com.vellatia.commonlibrary.thread;

/**
 * Delivers the output for param through the callback instead of a return value.
 */
public interface Async<I,O> {
    public void asyncCall(I param, DataCallback<O> callback);
}
