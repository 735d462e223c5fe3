/*
 * Process-wide cache from integer game ids to string values. The map is static, so every instance
 * shares it; the singleton is created lazily under the class lock.
 */
package com.zalbemex.ping.reserve;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 对应关系的缓存存储
 */
public class AppointmentStatusUtils {

    private static AppointmentStatusUtils INSTANCE;

    /**
     * ConcurrentHashMap rejects nulls, so putting a null type or getting with a null key throws
     * NullPointerException.
     */
    private static final ConcurrentMap<Integer, String> CACHE_MAP = new ConcurrentHashMap<>();

    public synchronized static AppointmentStatusUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppointmentStatusUtils();
        }
        return INSTANCE;
    }

    public void putCacheValue(int gameIdKey, String type) {
        CACHE_MAP.put(gameIdKey, type);
    }

    public String getCacheValue(Integer key) {
        return CACHE_MAP.get(key);
    }

    public void clearData() {
        CACHE_MAP.clear();
    }
}
