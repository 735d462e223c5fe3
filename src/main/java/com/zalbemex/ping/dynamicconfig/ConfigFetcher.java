package com.zalbemex.ping.dynamicconfig;

import java.util.HashMap;

public interface ConfigFetcher {
    interface FetchCallback {
        /**
         * A null configs map leaves the store and the stored check time untouched.
         */
        void onFetched(HashMap<String, String> configs, long timestamp);
    }

    /**
     * Fetches configs, given the last check time.
     */
    void fetch(long timestamp, FetchCallback callback);
}
