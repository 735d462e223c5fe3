/*
 * Delivers data or error results to an IDataCallback on the thread of a given Handler's looper.
 * Each result is checked first: with no target it is dropped, and on the looper thread or with no
 * handler it is passed through directly. From any other thread, the arguments are stored in the
 * shared RunnableProxy, and that proxy is posted to the handler to replay them.
 */
package cn.selberix.ieu.member.tools.callback;

import android.os.Handler;

import cn.selberix.ieu.member.core.export.callback.IDataCallback;

public class HandlerDataCallback<T> implements IDataCallback<T> {

    public static class RunnableProxy <T> implements Runnable {

        public final HandlerDataCallback<T> handlerDataCallback;
        public volatile String code;
        public volatile String errorMsg;
        public volatile Object[] extra;
        public volatile boolean success = false;
        /**
         * error leaves this field unchanged, so after an error it still holds the last delivered
         * value, which run ignores because success is false.
         */
        public volatile T data;

        public RunnableProxy(HandlerDataCallback<T> handlerDataCallback) {
            this.handlerDataCallback = handlerDataCallback;
        }

        public RunnableProxy<T> error(String code, String errorMsg, Object... extra) {
            this.code = code;
            this.errorMsg = errorMsg;
            this.extra = extra;
            this.success = false;
            return this;
        }

        @Override
        public void run() {
            if (success) {
                handlerDataCallback.dataCallback.onData(data);
            } else {
                handlerDataCallback.dataCallback.onError(code, errorMsg, extra);
            }
        }

        public RunnableProxy<T> success(T data) {
            this.code = "";
            this.errorMsg = "";
            this.extra = null;
            this.data = data;
            this.success = true;
            return this;
        }
    }

    /**
     * Reused for every post, so a run delivers the fields set by the latest onData or onError
     * call.
     */
    public final RunnableProxy<T> runnableProxy = new RunnableProxy<>(this);
    public volatile IDataCallback<T> dataCallback;
    public volatile Handler handler;

    public HandlerDataCallback<T> setDataCallback(Handler handler, IDataCallback<T> dataCallback) {
        // The setter refuses a new pair once either the handler or the target is already set, and
        // throws instead.
        if (this.handler == null && this.dataCallback == null) {
            this.handler = handler;
            this.dataCallback = dataCallback;
            return this;
        } else {
            throw new IllegalStateException("can't resume before recycle!");
        }
    }

    @Override
    public void onData(T res) {
        if (dataCallback == null) {
            return;
        }
        // A null handler makes every result run synchronously on the calling thread.
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(runnableProxy.success(res));
        } else {
            dataCallback.onData(res);
        }
    }

    @Override
    public void onError(String code, String errorMsg, Object... extra) {
        if (dataCallback == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(runnableProxy.error(code, errorMsg, extra));
        } else {
            dataCallback.onError(code, errorMsg, extra);
        }
    }
}
