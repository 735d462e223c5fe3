/*
 * On click, after the base and download or reserve handling, tracks message_item_click and marks
 * the message read with tab 1; ids of 0 or below skip both.
 */
package push.message;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;

import stat.EventTracker;

public class MessageClickPushHandler extends AbstractPushHandler {

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);
        long msgId = msg.msgId;
        if (msgId > 0) {
            EventTracker.newEvent("message_item_click")
                    .setItemType("message_id").setItemId(String.valueOf(msgId))
                    .put("from", "push")
                    .send();
            markMessageRead(msgId, 1);
        }
    }
}
