/*
 * Android Service that does no work itself and forwards each lifecycle call to GameDownloadApi,
 * calling it before super in onCreate and onDestroy. Binding is not supported, since onBind
 * returns null.
 */
package com.zalbemex.ping.downloads.install;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import logging.LogUtil;
import service.ServiceLocator;

public class ZipService extends Service {

    @Override
    public void onCreate() {
        boolean debugEnabled = LogUtil.debugEnabled;
        ServiceLocator.getService(GameDownloadApi.class).zipServiceOnCreate();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        boolean debugEnabled = LogUtil.debugEnabled;
        ServiceLocator.getService(GameDownloadApi.class).zipServiceOnDestroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean debugEnabled = LogUtil.debugEnabled;
        ServiceLocator.getService(GameDownloadApi.class).zipServiceOnStartCommand(intent, flags, startId);
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
