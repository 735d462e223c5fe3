package com.zalbemex.ping.agoo.processor;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;

/**
 * @Description 消息处理器接口
 */

public interface IMessageProcessor {

    /**
     * 消息到达
     *
     * @param msg 消息内容
     */
    void onMessage(AgooMsg msg);

    /**
     * 消息被点击
     *
     * @param msg 消息内容
     */
    void onClick(AgooMsg msg);

    /**
     * 消息被删除
     *
     * @param msg 消息内容
     */
    void onCancel(AgooMsg msg);
}
