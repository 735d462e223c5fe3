package com.r2.diablo.arch.component.msgbroker;

/**
 * 处理 MsgBroker 分发的消息的对象
 */
public interface IMessageHandler {
}
