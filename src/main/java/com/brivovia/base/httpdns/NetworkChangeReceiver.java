/*
 * Reacts to connectivity broadcasts. When the active network is connected, it collects the hosts
 * that the shared domain cache marks invalid and passes them to the host manager to be resolved
 * again; without a connected network it only logs and returns.
 */
package com.brivovia.base.httpdns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivovia.base.httpdns.error.HttpDnsErrorCode;
import com.brivovia.base.httpdns.cache.DomainCache;

import java.util.List;

import manager.PageConfigs;

import util.PostCurrentTask;

/**
 * 网络连通时, 重新解析已失效的域名
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public static final String TAG = NetworkChangeReceiver.class.getSimpleName();

    public PageConfigs hostManager;

    public NetworkChangeReceiver(PageConfigs hostManager) {
        this.hostManager = hostManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; either case returns before the
        // cache is read.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            PostCurrentTask.debug(TAG, "no network.");
            return;
        }

        PostCurrentTask.debug(TAG, "network Change.");
        try {
            List<String> invalidDomains = DomainCache.getInstance().getInvalidDomains();
            // An empty invalid list still reaches resolveHosts, as a zero-length array.
            hostManager.resolveHosts(invalidDomains.toArray(new String[]{}), true);
        } catch (Exception e) {
            // Any failure while reading the cache or resolving is logged with the HDNS_401 code
            // and not rethrown, so the broadcast finishes normally.
            PostCurrentTask.error(TAG, "HDNS Error: %s", HttpDnsErrorCode.HDNS_401);
        }
    }
}
