package com.zalbemex.ping.useraction.dispatcher;

/**
 * 分发器
 */
public interface UserActionDispatcher {

    /**
     * 是否处理
     *
     * @return 是否处理本次Action
     */
    boolean accept(int actionCode);

    /**
     * 执行分发
     */
    void handle(int actionCode, Object actionArgs);
}
