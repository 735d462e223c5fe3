/*
 * Throttles repeated calls for each service name by remembering when it last let a call through.
 * One lazily created instance holds these times for all callers.
 */
package com.norrirel.uikit.redpoint;

import java.util.HashMap;

/**
 * 网络请求频率控制
 *
 */
public class FrequencyLimitManager {
    public static final long TIME_SECOND_MILLIS = 1 * 1000L;
    public static final long TIME_MINUTE_MILLIS = 1 * 60 * 1000L;
    private static final long MIN_INTERVAL_CHECK_UNREAD = 5 * 60 * TIME_SECOND_MILLIS;

    private static FrequencyLimitManager sInstance;

    private HashMap<String, Long> mServerRequest = new HashMap<>();

    /**
     * Double-checked creation, so the lock is only taken while the instance is still missing.
     */
    public static FrequencyLimitManager getInstance() {
        if (sInstance == null) {
            synchronized (FrequencyLimitManager.class) {
                if (sInstance == null) {
                    sInstance = new FrequencyLimitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 网络请求频率控制
     *
     * @param server 请求服务名字
     * @param frequencyMillis 时间间隔
     * @return true 频率高, false 频率在允许内
     */
    public boolean requestFrequency(String server, long frequencyMillis) {
        long now = System.currentTimeMillis();
        if (mServerRequest.containsKey(server)) {
            long lastTime = mServerRequest.get(server);
            // A rejected call does not update the timestamp, so the window always runs from the
            // last allowed call. Example with 5000 ms: a call at 1000 is allowed, a call at 4000
            // is rejected, and a call at 6500 is allowed and recorded.
            if (lastTime > 0L && now - lastTime < frequencyMillis) {
                return true;
            }
        }
        mServerRequest.put(server, now);
        return false;
    }

}
