/*
 * Holds one process-wide weak-network flag behind a holder class that is initialised on first use;
 * the speed listener in TBNetworkLifeMonitor sets it and other code reads it through instance().
 */
package com.taobao.monitor.terminator.network;

public class NetworkStatus {
    private boolean isWeakNet = false;

    public static NetworkStatus instance() {
        return InstanceHolder.getInstance();
    }

    public boolean isWeakNet() {
        return isWeakNet;
    }

    public void setWeakNet(boolean weakNet) {
        isWeakNet = weakNet;
    }

    public static final class InstanceHolder {
        public static final NetworkStatus instance = new NetworkStatus();

        public static NetworkStatus getInstance() {
            return instance;
        }
    }
}
