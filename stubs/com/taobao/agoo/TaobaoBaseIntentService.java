// Stand-in for the Taobao Agoo push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.agoo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

/**
 * Hands each message intent to onMessage: those it is started with, and those the push channel sends
 * to the Messenger it binds (a Message whose obj is the intent, with the message's "id" and "body").
 */
public abstract class TaobaoBaseIntentService extends Service {
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Intent) {
                onMessage(TaobaoBaseIntentService.this, (Intent) msg.obj);
            }
        }
    });

    public abstract void onRegistered(Context context, String deviceToken);

    public abstract void onUnregistered(Context context, String deviceToken);

    public abstract void onMessage(Context context, Intent intent);

    public abstract void onError(Context context, String errorId);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessage(this, intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
