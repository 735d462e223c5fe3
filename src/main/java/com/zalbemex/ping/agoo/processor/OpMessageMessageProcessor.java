/*
 * Handles operation messages: after the shared and download click handling, a click with a
 * positive msgId is logged and marked read with type 1.
 */
package com.zalbemex.ping.agoo.processor;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;

/**
 * 运营消息处理器
 *
 */
public class OpMessageMessageProcessor extends BaseMessageBoxMessageProcessor {

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);

        long msgId = msg.msgId;
        // msgId stays 0 when the parser found no "msg" or "sys" module data, so such clicks skip
        // both steps.
        if (msgId > 0) {
            AcLog.newAcLogBuilder("message_item_click")
                    .addType("message_id")
                    .addItem(String.valueOf(msgId))
                    .add("from", "push")
                    .commit();

            markRead(msgId, 1);
        }
    }
}
