/*
 * Handles system messages: after the shared and download click handling, a click with a positive
 * msgId is logged with its module category and type, then marked read with type 4.
 */
package com.zalbemex.ping.agoo.processor;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgModuleData;

/**
 * 系统消息处理器
 *
 */
public class SystemMessageProcessor extends BaseMessageBoxMessageProcessor {

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);

        long msgId = msg.msgId;
        if (msgId > 0) {
            AgooMsgModuleData moduleData = msg.getModuleData();
            // Without module data, both category and type are passed to the log as null.
            String type = moduleData != null ? moduleData.type : null;
            String category = moduleData != null ? moduleData.module : null;
            AcLog.newAcLogBuilder("message_item_click")
                    .addType("message_id")
                    .addItem(String.valueOf(msgId))
                    .add("from", "push")
                    .add("category", category)
                    .add("type",type)
                    .commit();

            markRead(msgId, 4);
        }
    }
}
