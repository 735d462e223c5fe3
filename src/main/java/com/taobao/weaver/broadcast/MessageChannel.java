/*
 * Wraps one named channel that registers itself with the shared MessageChannelManager when
 * constructed. It sends messages through the manager to other channels with the same name, and
 * receives theirs through onMessage, which hands them to the current callback. close unregisters
 * only once, and finalize calls close as a fallback.
 */
package com.taobao.weaver.broadcast;

import android.content.Context;

/**
 * more message callback use a channel
 **/
public class MessageChannel {

    private final String channel; // channel name
    private final Context context; // application context
    private MessageCallback callback;
    private boolean openState; // open state

    public MessageChannel(Context context, String channel,
                          MessageCallback callback) {
        this.context = context;
        this.channel = channel;
        this.callback = callback;
        this.openState = true;
        MessageChannelManager.getInstance(context).register(this);
    }

    /**
     * post message
     */
    public void postMessage(Object message) {
        MessageChannelManager.getInstance(context).postMessage(this, message);
    }

    public final void onMessage(Object message) {
        // Reads the field once into a local, so a setCallback(null) between the null check and the
        // call cannot cause a NullPointerException here.
        MessageCallback tmpCallBack = callback;
        if (null != tmpCallBack) {
            tmpCallBack.onMessage(message);
        }
    }

    public String getChannel() {
        return channel;
    }

    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    public void close() {
        if (openState) {
            MessageChannelManager.getInstance(context).unregister(this);
            openState = false;
        }
    }

}
