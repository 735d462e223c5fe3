/*
 * Handles system DownloadManager completion broadcasts. When the finished download id is one
 * DownloadApi tracks as a system download task, the receiver drops it from tracking and hands the
 * id to InstallApi for installation. createDownloadCompleteFilter supplies the matching filter for
 * registering the receiver.
 */
package com.zalbemex.ping.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.download.api.InstallApi;

import service.ServiceLocator;

public class SystemDownloadReceiver extends BroadcastReceiver {

    public static IntentFilter createDownloadCompleteFilter(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is -1 when the extra is absent, and it then goes to isSystemDownloadTask like any
        // other id.
        long downloadId =intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1L);
        if(intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
            if(ServiceLocator.get(DownloadApi.class).isSystemDownloadTask(downloadId)){
                ServiceLocator.get(DownloadApi.class).removeSystemDownloadTask(downloadId);
                ServiceLocator.get(InstallApi.class).systemInstall(downloadId);
            }
        }
    }
}
