/*
 * Shows group chat pushes on group_chat_channel; messages of type "4" or "5" are rebuilt with
 * notification id 101 and group 1.
 */
package push.message;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;

public class GroupChatPushHandler extends BasePushHandler {

    @Override
    public void onReceive(AgooMsg msg) {
        super.onReceive(msg);
        PendingNotification notificationInfo = msg.toPendingNotification();
        if (msg.getModuleData() != null && ("4".equals(msg.getModuleData().type) || "5".equals(msg.getModuleData().type))) {
            notificationInfo = notificationInfo.newBuilder()
                    .channel("group_chat_channel")
                    .id(101)
                    .group(1)
                    .build();
        }
        // Applied to every message, so types other than "4" and "5" also use group_chat_channel
        // while keeping the id from toPendingNotification.
        notificationInfo.setChannel("group_chat_channel");
        showNotification(msg, notificationInfo);
    }

    /**
     * Click and delete only delegate to the base handlers.
     */
    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);
    }

    @Override
    public void onDelete(AgooMsg msg) {
        super.onDelete(msg);
    }
}
