package com.selberix.library.concurrent;

/**
 * This class is to define the success/error callback.
 * @param <T> the output type of the success callback.
 */
public interface DataCallback<T> extends Callback<T> {
    /**
     * Inside a stream, this becomes a StreamTaskException carrying errorCode and errorMsg.
     */
    void onError(int errorCode, String errorMsg);
}
