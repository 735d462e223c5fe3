/*
 * Watches connectivity through one shared instance in two ways: a broadcast receiver for the
 * system connectivity action, and a NetworkCallback limited to cellular networks that have
 * internet. Both paths post notifications through the framework environment. The receiver keeps
 * the last state it saw, so it only reports real changes. Listening starts when
 * registerNetworkListeners is called, and the receiver field stops a second registration.
 */
package com.zalbemex.ping.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import app.network.NetworkHelper;

import core.PingCore;

import logging.LogUtil;

/**
 * 网络状态侦测
 */
public class AppNetworkStateManager {

    /**
     * Created lazily by getInstance with a double null check under the class lock, so at most one
     * instance is built.
     */
    public static AppNetworkStateManager instance;
    public NetworkStateReceiver receiver;
    public ConnectivityManager.NetworkCallback networkCallback;

    public static AppNetworkStateManager getInstance() {
        if (instance == null) {
            synchronized (AppNetworkStateManager.class) {
                if (instance == null) {
                    instance = new AppNetworkStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开启网络状态监听
     */
    public void registerNetworkListeners() {
        // A non-null receiver means listeners are already registered, so later calls do nothing,
        // even if the callback part failed the first time.
        if (receiver == null) {
            Context appContext = PingCore.getInstance().getApplication();
            receiver = new NetworkStateReceiver(appContext);
            // The application context is used, so the receiver is not tied to any activity's
            // lifetime.
            appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            // Only the callback registration is guarded here; if it throws, the error is logged
            // and the broadcast receiver stays registered.
            try {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    networkCallback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            super.onAvailable(network);
                            // The environment can be null, and then the notification is dropped
                            // rather than queued.
                            if (FrameworkFacade.getInstance().getEnvironment() != null) {
                                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_network_change", Bundle.EMPTY);
                            }
                        }

                        @Override
                        public void onLost(Network network) {
                            super.onLost(network);
                            if (FrameworkFacade.getInstance().getEnvironment() != null) {
                                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_network_change", Bundle.EMPTY);
                            }
                        }
                    };
                    // The request asks for cellular transport with internet capability, so a
                    // change on a Wi-Fi-only network reaches listeners only through the broadcast
                    // receiver.
                    NetworkRequest.Builder builder = new NetworkRequest.Builder();
                    NetworkRequest request = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
                    manager.registerNetworkCallback(request, networkCallback);
                }
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }

        }
    }

    /**
     * 侦测网络实时状态
     */
    public static class NetworkStateReceiver extends BroadcastReceiver {
        /**
         * Seeded from the current state at construction, so a broadcast that reports the state
         * already seen at registration is ignored.
         */
        public NetworkState networkState;

        public NetworkStateReceiver(Context context) {
            this.networkState = NetworkHelper.getNetworkState(context);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkState currNetworkState = NetworkHelper.getNetworkState(context);
            // States are compared by reference; a matching state returns early and sends nothing.
            if (currNetworkState == networkState) {
                return;
            }

            // The restored notice needs the previous state to be UNAVAILABLE. For example, a
            // switch from one connected type to another skips both branches and sends only the
            // change notification.
            if (NetworkHelper.isNetworkAvailable(context) && networkState == NetworkState.UNAVAILABLE) {
                handleNetworkRestored();
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_network_available", Bundle.EMPTY);
            } else if (!NetworkHelper.isNetworkAvailable(context)) {
                handleNetworkLost();
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_network_unavailable", Bundle.EMPTY);
            }

            // Sent for every state that differs, after any availability-specific notification.
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_network_change", Bundle.EMPTY);
            // Stored last, so the next broadcast is compared against this one.
            networkState = currNetworkState;
        }

        public final void handleNetworkRestored() {

        }

        public final void handleNetworkLost() {

        }
    }
}
