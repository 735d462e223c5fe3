/*
 * Forwards a data result or an error to a wrapped data callback on a Handler's thread. When called
 * from another thread, the value is stored in one reusable runnable and posted. On the handler's
 * thread, or with no handler, the callback is called at once. setDataCallback arms a pooled
 * instance, recycle disarms it, and afterCall runs once after each result on every path, including
 * when no callback is set.
 */
package cn.selberix.ucc.tools.callback;

import android.os.Handler;

import cn.selberix.ucc.core.export.callback.DataCallback;
import cn.selberix.ucc.tools.pool.Poolable;

public class HandlerDataCallback<T> implements DataCallback<T>, Poolable {

    private volatile Handler handler;
    private volatile DataCallback<T> dataCallback;
    /**
     * A single shared runnable, so a second result arriving before the first posted run executes
     * overwrites the data, code and message.
     */
    private final RunnableProxy<T> runnableProxy = new RunnableProxy<>(this);

    private static class RunnableProxy<T> implements Runnable {

        private volatile int code;
        private volatile String errorMsg;
        private volatile T data;
        private volatile boolean success = false;
        private volatile Object[] extra;
        private final HandlerDataCallback<T> handlerDataCallback;

        public RunnableProxy(HandlerDataCallback<T> handlerDataCallback) {
            this.handlerDataCallback = handlerDataCallback;
        }

        public RunnableProxy<T> success(T data){
            this.code = 0;
            this.errorMsg = "";
            this.extra = null;
            this.data = data;
            this.success = true;
            return this;
        }

        /**
         * Leaves data untouched, since run ignores it on the error path.
         */
        public RunnableProxy<T> error(int code, String errorMsg, Object... extra){
            this.code = code;
            this.errorMsg = errorMsg;
            this.extra = extra;
            this.success = false;
            return this;
        }

        @Override
        public void run() {
            if (success) {
                handlerDataCallback.dataCallback.onData(this.data);
            } else {
                handlerDataCallback.dataCallback.onError(this.code, this.errorMsg, this.extra);
            }
            // The hook runs after the posted delivery as well, so subclasses see one afterCall per
            // result whichever path was taken.
            handlerDataCallback.afterCall();
        }

    }

    public HandlerDataCallback<T> setDataCallback(Handler handler, DataCallback<T> dataCallback) {

        // Refuses to arm an instance that has not been recycled; arming it with two nulls leaves
        // it open to another call.
        if (this.handler != null || this.dataCallback != null) {
            throw new IllegalStateException("can't resume before recycle!");
        }

        this.handler = handler;
        this.dataCallback = dataCallback;

        return this;
    }

    protected void afterCall() {

    }

    @Override
    public void onData(T data) {
        // 开发者如果不设置回调，这里无操作。
        if (dataCallback == null) {
            afterCall();
            return;
        }

        // With no handler, or when already on the handler's thread, the direct branch runs and
        // delivery stays synchronous on the caller's thread.
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            // 不是在handler所在的线程中调用了onData，因此，需要post到handler所在线程执行
            handler.post(runnableProxy.success(data));
        } else {
            dataCallback.onData(data);

            afterCall();
        }

    }


    @Override
    public void onError(int code, String errorMsg, Object... extra) {
        // 开发者如果不设置回调，这里无操作。
        if (dataCallback == null) {
            afterCall();
            return;
        }

        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            // 不是在handler所在的线程中调用了onError，因此，需要post到handler所在线程执行
            handler.post(runnableProxy.error(code, errorMsg, extra));
        } else {
            dataCallback.onError(code, errorMsg, extra);

            afterCall();
        }

    }

    @Override
    public void recycle() {
        this.dataCallback = null;
        this.handler = null;
    }
}
