package com.selberix.library.concurrent;

/**
 * This class is to define the success callback.
 * @param <T> the output type of the callback.
 */
public interface Callback<T> {
    /**
     * Inside a stream this runs on the UI thread after the last task finishes.
     */
    void onResult(T obj);
}
