/*
 * Default PushHandler: receiving does nothing, while clicking and deleting report the message to
 * the push SDK by its sourceId. Clicking and deleting also send a push_click or push_delete
 * tracking event, and a click removes the stored message. showNotification hands a message to the
 * notification service for display. Subclasses override onReceive to build and show a
 * notification, and call super for the click and delete bookkeeping.
 */
package push.message;

import android.content.Context;
import android.content.Intent;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.zalbemex.ping.agoo.service.PingNotificationService;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.taobao.agoo.TaobaoRegister;

import com.zalbemex.ping.agoo.storage.AgooMsgStorage;
import stat.EventTracker;

public class BasePushHandler implements PushHandler {

    @Override
    public void onReceive(AgooMsg msg) {

    }

    @Override
    public void onClick(AgooMsg msg) {
        TaobaoRegister.clickMessage(FrameworkFacade.getContext(), msg.sourceId, null);

        AgooMsgStorage.getInstance().removeMsg(msg.msgId);

        EventTracker.newEvent("push_click")
                .setCategory("msg")
                .setItemType("msgid").setItemId(String.valueOf(msg.msgId))
                .put("a1", String.valueOf(msg.pushId))
                .put("ac_item2", msg.sourceId)
                .send();
    }

    @Override
    public void onDelete(AgooMsg msg) {
        TaobaoRegister.dismissMessage(FrameworkFacade.getContext(), msg.sourceId, null);

        EventTracker.newEvent("push_delete")
                .setCategory("msg")
                .setItemType("msgid").setItemId(String.valueOf(msg.msgId))
                .put("a1", String.valueOf(msg.pushId))
                .put("ac_item2", msg.sourceId)
                .send();
    }

    /**
     * Display is skipped only when exts and commonData are both present and isVisible is anything
     * other than 1; a message without them is shown. The message and notification info go as
     * extras to the notification service, started with the show action.
     */
    public void showNotification(AgooMsg msg, PendingNotification notificationInfo) {
        AgooMsg.Extent exts = msg.exts;
        if (exts != null && exts.commonData != null) {
            if (exts.commonData.isVisible != 1) {
                return;
            }
        }
        Context context = FrameworkFacade.getContext();
        context.startService(new Intent(context, PingNotificationService.class)
                .setAction("com.zalbemex.biubiu.intent.action.SHOW_NOTIFICATION")
                .putExtra("message", msg)
                .putExtra("data", notificationInfo));
    }
}
