/*
 * Handles social messages. It builds the notification from the message and, for module types "4"
 * and "5", rebuilds it with group 101 and fixed id 1, so every such message uses the same id.
 * Every notification is then put on group_chat_channel and shown through the shared visibility
 * check.
 */
package com.zalbemex.ping.agoo.processor;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;

/**
 * 社交消息处理器
 *
 */
public class GroupMessageProcessor extends BaseMessageProcessor {

    @Override
    public void onMessage(AgooMsg msg) {
        super.onMessage(msg);

        PendingNotification notification = msg.toPendingNotification();

        if (msg.getModuleData() != null && ("4".equals(msg.getModuleData().type) || "5".equals(msg.getModuleData().type))) {
            notification = notification.toBuilder()
                    .setChannel("group_chat_channel")
                    .setGroup(101)
                    .setId(1L)
                    .build();
        }

        // This also applies to messages of other types, which kept their original builder values
        // above.
        notification.setChannel("group_chat_channel");

        showNotification(msg, notification);

    }

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);
    }

    @Override
    public void onCancel(AgooMsg msg) {
        super.onCancel(msg);
    }
}
