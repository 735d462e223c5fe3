/*
 * Default push message processor. Arrival does nothing here, and subclasses call showNotification
 * to hand a message and its PendingNotification to PingNotificationService. A click reports to the
 * Agoo SDK, drops the stored copy of the message and logs push_click. A cancel reports a dismissal
 * and logs push_delete.
 */
package com.zalbemex.ping.agoo.processor;

import android.content.Context;
import android.content.Intent;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.zalbemex.ping.agoo.service.PingNotificationService;
import com.zalbemex.ping.agoo.storage.AgooMsgStorage;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.taobao.agoo.TaobaoRegister;

/**
 * @Description 基本消息处理器
 */
public class BaseMessageProcessor implements IMessageProcessor {

    @Override
    public void onMessage(AgooMsg msg) {
    }

    void showNotification(AgooMsg msg, PendingNotification notification) {
        // A message without exts or common data is always shown. Otherwise, it is shown only when isVisible is 1.
        if (msg.exts != null && msg.exts.commonData != null && msg.exts.commonData.isVisible != 1) {
            return;
        }
        Context context = FrameworkFacade.getContext();
        // Both objects travel as intent extras, so AgooMsg and PendingNotification must be
        // serializable or parcelable for putExtra to accept them.
        Intent notificationService = new Intent(context, PingNotificationService.class);
        notificationService
                .setAction("com.zalbemex.biubiu.intent.action.SHOW_NOTIFICATION")
                .putExtra("message", msg)
                .putExtra("data", notification);
        context.startService(notificationService);
    }

    @Override
    public void onClick(AgooMsg msg) {
        L.d("notification >> click by user, msgId: %d, sourceId: %s", msg.msgId, msg.sourceId);

        final String sourceId = msg.sourceId;
        // The SDK is told about the click using the Agoo source id set by the parser, not msgId.
        TaobaoRegister.clickMessage(FrameworkFacade.getContext(),
                sourceId, null);

        // Only clicks remove the stored message. onCancel leaves storage untouched.
        AgooMsgStorage.getInstance().removeMsg(msg.msgId);

        AcLog.newAcLogBuilder("push_click")
                .addCt("msg")
                .addType("msgid")
                .addItem(String.valueOf(msg.msgId))
                .add("a1", String.valueOf(msg.pushId))
                .add("ac_item2", msg.sourceId)
                .commit();
    }

    @Override
    public void onCancel(AgooMsg msg) {
        L.d("notification >> cancel by user, id: %d, sourceId: %s", msg.msgId, msg.sourceId);

        final String sourceId = msg.sourceId;
        TaobaoRegister.dismissMessage(FrameworkFacade.getContext(), sourceId, null);

        AcLog.newAcLogBuilder("push_delete")
                .addCt("msg")
                .addType("msgid")
                .addItem(String.valueOf(msg.msgId))
                .add("a1", String.valueOf(msg.pushId))
                .add("ac_item2", msg.sourceId)
                .commit();
    }
}
