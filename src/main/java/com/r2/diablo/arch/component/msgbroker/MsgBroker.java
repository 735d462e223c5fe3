/*
 * Maps each message name to the id of the handler that takes it.
 */
package com.r2.diablo.arch.component.msgbroker;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息代理：记下每条消息由哪个消息处理者（控制器 id）处理
 */
public class MsgBroker {

    private final Map<String, String> mMessageHandlerIds = new HashMap<>();

    /**
     * A message registered again goes to the later handler; a null array throws.
     */
    public synchronized void registerMessageHandler(String handlerId, String[] messages) {
        for (String message : messages) {
            mMessageHandlerIds.put(message, handlerId);
        }
    }
}
