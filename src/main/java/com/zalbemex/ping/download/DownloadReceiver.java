/*
 * Receiver for package install, update and removal broadcasts: createIntentFilter gives the filter
 * to register it with, and onReceive passes each intent unchanged to the DownloadApi found through
 * ServiceLocator.
 */
package com.zalbemex.ping.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zalbemex.ping.download.api.DownloadApi;

import service.ServiceLocator;

/**
 * Package install, replace and remove broadcasts, handed to the download module.
 */
public class DownloadReceiver extends BroadcastReceiver {

    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data Uri, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceLocator.get(DownloadApi.class).downloadReceiverOnReceive(intent);
    }
}
