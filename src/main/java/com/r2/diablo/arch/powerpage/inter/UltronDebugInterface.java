package com.r2.diablo.arch.powerpage.inter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The debug tools of one page (by its business name): they hear the page's statuses and life
 * cycle, and answer named status callbacks the page registers.
 */
public interface UltronDebugInterface {

    void init(Context context);

    void destroy();

    void onCreate();

    void onResume();

    void onPause();

    String getBizName();

    Context getContext();

    boolean isConnectedStudio();

    /** Sends a status to every registered listener. */
    void sendStatusEvent(String statusName, Map<String, Object> data);

    /** Sends a status to the one callback registered under its name. */
    void sendStatusCallback(String statusName, Map<String, Object> data);

    void registerStatusListener(IStatusListener listener);

    void registerStatusCallback(String statusName, IStatusListener listener);

    /** Builds the data map of a status. */
    class MapBuilder {
        private final Map<String, Object> mMap = new HashMap<>();

        public MapBuilder put(String key, Object value) {
            mMap.put(key, value);
            return this;
        }

        public Map<String, Object> build() {
            return mMap;
        }
    }
}
