package com.zalbemex.ping.agoo.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zalbemex.ping.agoo.api.pojo.ActivationShowInfo;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.r2.diablo.arch.componnent.axis.IAxis;

/**
 * The push module's service (AgooApiImpl): push registration and its alias, the push services,
 * the notification centre and the stored activation messages.
 */
public interface AgooApi extends IAxis {

    void init(Application app);

    void startAgooService(Context context);

    void initNotificationCenter();

    void pushNotification(PendingNotification pn);

    void cancelNotification(int id, long msgId);

    ActivationShowInfo getMsg(Context context, int msgType);

    void removeMsg(long msgId);

    Intent getPingNotificationIntent(Context context);

    void initMsgDispatcher();

    void setAlias(String uid);

    void removeAlias();
}
