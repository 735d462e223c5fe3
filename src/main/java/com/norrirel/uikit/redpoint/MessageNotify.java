/*
 * Holds the tip target shared with subclasses and leaves attach and detach handling to them.
 */
package com.norrirel.uikit.redpoint;

/**
 * 每条消息类型，都有一个{@link LazyMessageNotify}消息，内部缓存消息通知数目。该类创建后，每条消息对应的LazyMessageNotify类自动
 * 将缓存数目刷新到该类中。
 *
 */
public abstract class MessageNotify<T extends IActionMessage> {

    protected T mActionMessage;

    public MessageNotify(T msg) {
        mActionMessage = msg;
    }

    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();
}
