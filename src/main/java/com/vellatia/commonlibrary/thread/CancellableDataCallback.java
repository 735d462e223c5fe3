/*
 * Wraps a DataCallback so that cancel silences both results and errors from then on, and a null
 * wrapped callback is simply ignored.
 */
package com.vellatia.commonlibrary.thread;

/**
 * 可取消的DataCallback
 *
 */
public class CancellableDataCallback<T> implements DataCallback<T> {

    /**
     * 为true时不再回调wrapped
     */
    private volatile boolean cancelled = false;
    private DataCallback<T> wrapped = null;

    public CancellableDataCallback(DataCallback<T> dataCallback){
        wrapped = dataCallback;
    }

    /**
     * 取消尚未执行的回调
     */
    public void cancel(){
        // The volatile flag makes cancellation visible to the thread that delivers the result, but
        // a delivery that has already passed the check still reaches the wrapped callback.
        cancelled = true;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if(wrapped != null && !cancelled){
            wrapped.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onResult(T t) {
        if(wrapped != null && !cancelled){
            wrapped.onResult(t);
        }
    }
}
