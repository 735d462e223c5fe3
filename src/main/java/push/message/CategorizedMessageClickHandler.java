/*
 * Click handler that runs the base click handling first, which includes the SDK notice, push_click
 * and the download or reserve click event. It then sends message_item_click with the message's
 * module and type, and marks the message read with tab 4.
 */
package push.message;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgModuleData;

import stat.EventTracker;

public class CategorizedMessageClickHandler extends AbstractPushHandler {

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);
        // Only positive ids are tracked and marked read; module and type are sent as null when
        // module data is missing.
        long msgId = msg.msgId;
        if (msgId > 0) {
            AgooMsgModuleData moduleData = msg.getModuleData();
            String type = moduleData != null ? moduleData.type : null;
            String category = moduleData != null ? moduleData.module : null;
            EventTracker.newEvent("message_item_click")
                    .setItemType("message_id").setItemId(String.valueOf(msgId))
                    .put("from", "push")
                    .put("category", category)
                    .put("type", type)
                    .send();

            markMessageRead(msgId, 4);
        }
    }
}
