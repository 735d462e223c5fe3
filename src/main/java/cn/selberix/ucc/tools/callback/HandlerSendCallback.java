/*
 * Forwards a send result to a wrapped send callback on a Handler's thread: request and response on
 * success, or request and error on failure. Calls from other threads store the result in one
 * reusable runnable and post it. Calls on the handler's thread, or with no handler, reach the
 * callback directly. setSendCallback arms a pooled instance, recycle disarms it, and afterCall
 * runs once after each result whichever path was taken.
 */
package cn.selberix.ucc.tools.callback;

import android.os.Handler;

import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.pool.Poolable;

public class HandlerSendCallback implements SendCallback, Poolable {

    private volatile Handler handler;
    private volatile SendCallback sendCallback;
    /**
     * Only one result is held at a time; a second result set before the posted run executes
     * replaces the stored packets and code.
     */
    private final RunnableProxy runnableProxy = new RunnableProxy(this);

    private static class RunnableProxy implements Runnable {

        private volatile Packet req;
        private volatile Packet rsp;
        private volatile int code;
        private volatile String errorMsg;
        private volatile boolean success = false;
        private final HandlerSendCallback handlerSendCallback;

        public RunnableProxy(HandlerSendCallback handlerSendCallback) {
            this.handlerSendCallback = handlerSendCallback;
        }

        public RunnableProxy success(Packet req, Packet rsp){
            this.code = 0;
            this.errorMsg = "";
            this.req = req;
            this.rsp = rsp;
            this.success = true;
            return this;
        }

        /**
         * Leaves rsp as it was, since run reads it only on the success path.
         */
        public RunnableProxy error(Packet req, int code, String errorMsg){
            this.req = req;
            this.code = code;
            this.errorMsg = errorMsg;
            this.success = false;
            return this;
        }

        @Override
        public void run() {
            if (success) {
                handlerSendCallback.sendCallback.onSuccess(this.req, this.rsp);
            } else {
                handlerSendCallback.sendCallback.onError(this.req, this.code, this.errorMsg);
            }
            // The hook runs after the posted delivery, as on the direct path.
            handlerSendCallback.afterCall();
        }

    }

    public HandlerSendCallback setSendCallback(Handler handler, SendCallback dataCallback) {

        // An armed instance must be recycled before it is armed again; recycle clears both fields.
        if (this.handler != null || this.sendCallback != null) {
            throw new IllegalStateException("can't resume before recycle!");
        }

        this.handler = handler;
        this.sendCallback = dataCallback;

        return this;
    }

    protected void afterCall() {

    }

    @Override
    public void onSuccess(Packet req, Packet rsp) {
        // 开发者如果不设置回调，这里无操作。
        if (sendCallback == null) {
            afterCall();
            return;
        }

        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            // 不是在handler所在的线程中调用了onSuccess，因此，需要post到handler所在线程执行
            handler.post(runnableProxy.success(req, rsp));
        } else {
            sendCallback.onSuccess(req, rsp);

            afterCall();
        }

    }


    @Override
    public void onError(Packet req, int code, String errorMsg) {
        // 开发者如果不设置回调，这里无操作。
        if (sendCallback == null) {
            afterCall();
            return;
        }

        // With no handler, the else branch calls the callback on the caller's thread.
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            // 不是在handler所在的线程中调用了onError，因此，需要post到handler所在线程执行
            handler.post(runnableProxy.error(req, code, errorMsg));
        } else {
            sendCallback.onError(req, code, errorMsg);

            afterCall();
        }

    }

    @Override
    public void recycle() {
        this.sendCallback = null;
        this.handler = null;
    }
}
