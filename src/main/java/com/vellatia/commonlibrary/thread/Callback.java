/*
 * The receiver for a single result of type T, which DataCallback extends with an error path.
 */
package com.vellatia.commonlibrary.thread;

public interface Callback<T> {
    public void onResult(T t);
}
