/*
 * Implements the push module's service interface by handing each call to the agoo push SDK, the
 * notification center, the message storage or the push dispatcher. init switches off the ACCS
 * system-restart flag and runs the full push setup in AgooHelper.initPush. In the main process on
 * a Xiaomi ROM, it then also registers a network-state receiver from the Xiaomi push SDK. The
 * notification and message calls forward to process-wide singletons, so this class keeps no state
 * of its own. The alias calls pass empty callbacks, so their outcome never reaches the caller.
 */
package com.zalbemex.ping.agoo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zalbemex.ping.agoo.api.AgooApi;
import com.zalbemex.ping.agoo.api.pojo.ActivationShowInfo;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.zalbemex.ping.agoo.service.PingAgooService;
import com.zalbemex.ping.agoo.service.PingNotificationService;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.taobao.accs.client.GlobalConfig;
import com.taobao.agoo.ICallback;
import com.taobao.agoo.TaobaoRegister;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import app.push.PushDispatcher;
import com.zalbemex.ping.agoo.notification.NotificationCenter;
import app.ipc.ProcessChecker;
import com.zalbemex.ping.agoo.storage.AgooMsgStorage;

import rom.RomUtils;

import logging.LogUtil;

/**
 * AgooApi 的实现类。
 */
@ServiceRegister(AgooApi.class)
public class AgooApiImpl implements AgooApi {

    @Override
    public void init(Application app) {
        // This runs before AgooHelper.initPush, so the flag is already off when the ACCS client is
        // set up there.
        GlobalConfig.setSysRestart(false);
        AgooHelper.initPush(app);
        registerMiPushReceiver(app);
    }

    private void registerMiPushReceiver(Application app) {

        // 用来监听网络连接状态
        if (ProcessChecker.getInstance().isMainProcess() && RomUtils.isXiaomiRom()) {
            NetworkStatusReceiver networkStatusReceiver = new NetworkStatusReceiver();
            app.registerReceiver(networkStatusReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void startAgooService(Context context) {
        // Both services are started inside one try. If starting PingAgooService throws,
        // PingNotificationService is not started either, and the exception is only logged, never
        // rethrown.
        try {
            context.startService(new Intent(context, PingAgooService.class));
            // The notification service is started with an explicit start-up action.
            // getPingNotificationIntent below targets the same service but carries no action.
            context.startService(
                    new Intent(context, PingNotificationService.class)
                            .setAction("com.zalbemex.biubiu.ACTION_START_UP"));
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void initNotificationCenter() {
        NotificationCenter.getInstance().init();
    }

    @Override
    public void pushNotification(PendingNotification pn) {
        NotificationCenter.getInstance().pushNotification(pn);
    }

    @Override
    public void cancelNotification(int id, long msgId) {
        NotificationCenter.getInstance().cancelNotification(id, msgId);
    }

    @Override
    public ActivationShowInfo getMsg(Context context, int msgType) {
        return AgooMsgStorage.getInstance().getMsg(context, msgType);
    }

    @Override
    public void removeMsg(long msgId) {
        AgooMsgStorage.getInstance().removeMsg(msgId);
    }

    @Override
    public Intent getPingNotificationIntent(Context context) {
        return new Intent(context, PingNotificationService.class);
    }

    @Override
    public void initMsgDispatcher() {
        PushDispatcher.getInstance().registerDefaultGroups();
    }

    @Override
    public void setAlias(String uid) {
        // The alias is bound through the framework's global context, not a context from the
        // caller. Both callback methods are empty, so neither success nor failure is logged or
        // returned.
        TaobaoRegister.setAlias(FrameworkFacade.getContext(), uid, new ICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    @Override
    public void removeAlias() {
        // Like setAlias, this uses the framework's global context, and its empty callback gives
        // the caller no result.
        TaobaoRegister.removeAlias(FrameworkFacade.getContext(), new ICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }
}
