/*
 * Routes Integer success values and errors to an IntegerCallback on the thread of a given
 * Handler's looper. Results go straight through when the caller is already on that looper thread
 * or no handler is set. From any other thread, they are written into the one shared RunnableProxy,
 * which is posted to the handler and replays the stored fields when it runs. Results that arrive
 * before a target is set are ignored.
 */
package cn.selberix.ieu.member.tools.callback;

import android.os.Handler;

import cn.selberix.ieu.member.core.export.callback.IntegerCallback;

public class HandlerIntegerCallback extends IntegerCallback {

    public static class RunnableProxy implements Runnable {

        public final HandlerIntegerCallback handlerBooleanCallback;
        public volatile String code;
        public volatile String errorMsg;
        public volatile Object[] extra;
        public volatile boolean success = false;
        /**
         * error does not clear this field, and run reads it only when success is true, so a stale
         * value is never delivered with an error.
         */
        public volatile Integer value;

        public RunnableProxy(HandlerIntegerCallback handlerBooleanCallback) {
            this.handlerBooleanCallback = handlerBooleanCallback;
        }

        public RunnableProxy error(String code, String errorMsg, Object... extra) {
            this.code = code;
            this.errorMsg = errorMsg;
            this.extra = extra;
            this.success = false;
            return this;
        }

        @Override
        public void run() {
            if (success) {
                handlerBooleanCallback.booleanCallback.onSuccess(value);
            } else {
                handlerBooleanCallback.booleanCallback.onError(code, errorMsg, extra);
            }
        }

        public RunnableProxy success(Integer value) {
            this.code = "";
            this.value = value;
            this.errorMsg = "";
            this.extra = null;
            this.success = true;
            return this;
        }
    }

    /**
     * All posts share this proxy, so if two results are posted before either runs, both runs
     * deliver the second result.
     */
    public final RunnableProxy runnableProxy = new RunnableProxy(this);
    public volatile IntegerCallback booleanCallback;
    public volatile Handler handler;

    public HandlerIntegerCallback setBooleanCallback(Handler handler, IntegerCallback booleanCallback) {
        // The handler and target can be set only while both fields are still null; otherwise the
        // call throws IllegalStateException.
        if (this.handler == null && this.booleanCallback == null) {
            this.handler = handler;
            this.booleanCallback = booleanCallback;
            return this;
        } else {
            throw new IllegalStateException("can't resume before recycle!");
        }
    }

    @Override
    public void onError(String code, String errorMsg, Object... extra) {
        if (booleanCallback == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(runnableProxy.error(code, errorMsg, extra));
        } else {
            booleanCallback.onError(code, errorMsg, extra);
        }
    }

    @Override
    public void onSuccess(Integer value) {
        if (booleanCallback == null) {
            return;
        }
        // With no handler, onSuccess always calls the target inline.
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(runnableProxy.success(value));
        } else {
            booleanCallback.onSuccess(value);
        }
    }
}
