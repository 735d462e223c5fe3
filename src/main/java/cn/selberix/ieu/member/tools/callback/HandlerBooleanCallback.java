/*
 * Wraps a BooleanCallback so that its success and error results reach it on the thread of a given
 * Handler's looper. A call made on that looper thread, or made with no handler, goes straight to
 * the target. A call from any other thread is posted through the single reusable RunnableProxy,
 * which stores the arguments and replays them when it runs. With no target set, results are
 * dropped silently.
 */
package cn.selberix.ieu.member.tools.callback;

import android.os.Handler;

import cn.selberix.ieu.member.core.export.callback.BooleanCallback;

public class HandlerBooleanCallback extends BooleanCallback {

    public static class RunnableProxy implements Runnable {

        public final HandlerBooleanCallback handlerBooleanCallback;
        public volatile String code;
        public volatile String errorMsg;
        public volatile Object[] extra;
        public volatile boolean success = false;

        public RunnableProxy(HandlerBooleanCallback handlerBooleanCallback) {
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
                handlerBooleanCallback.booleanCallback.onSuccess();
            } else {
                handlerBooleanCallback.booleanCallback.onError(code, errorMsg, extra);
            }
        }

        public RunnableProxy success() {
            this.code = "";
            this.errorMsg = "";
            this.extra = null;
            this.success = true;
            return this;
        }
    }

    /**
     * One proxy serves every post, so when it runs it delivers whatever the most recent call
     * stored in it.
     */
    public final RunnableProxy runnableProxy = new RunnableProxy(this);
    public volatile BooleanCallback booleanCallback;
    public volatile Handler handler;

    public HandlerBooleanCallback setBooleanCallback(Handler handler, BooleanCallback booleanCallback) {
        // A pair is accepted only while both fields are null; if either one is already set, the
        // call throws.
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
        // With a null handler, every result runs inline on the caller's thread.
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(runnableProxy.error(code, errorMsg, extra));
        } else {
            booleanCallback.onError(code, errorMsg, extra);
        }
    }

    @Override
    public void onSuccess() {
        if (booleanCallback == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(runnableProxy.success());
        } else {
            booleanCallback.onSuccess();
        }
    }
}
