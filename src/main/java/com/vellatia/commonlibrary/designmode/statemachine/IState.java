package com.vellatia.commonlibrary.designmode.statemachine;

import android.os.Message;

/**
 * 状态机的某个状态节点。
 */
public interface IState {

    /**
     * Return values for processMessage; NOT_HANDLED leaves the message for the parent state.
     */
    boolean NOT_HANDLED = false;
    boolean HANDLED = true;

    /**
     * 获取当前状态名称。
     *
     * @return state name
     */
    String getName();

    /**
     * 切换至此状态时回调。
     */
    void enter();

    /**
     * 从此状态切换出去时回调。
     */
    void exit();

    /**
     * 消息处理。
     *
     * @param msg 消息。
     * @return {@link #HANDLED} 表示完成处理；{@link #NOT_HANDLED} 表示未完成处理，待父状态进行处理。
     */
    boolean processMessage(Message msg);

}
