/*
 * Lazily created process-wide singleton holding objects under string keys in a ConcurrentHashMap,
 * so lookups and updates may come from any thread.
 */
package com.taobao.aranger.utils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceCenter {
    private static volatile ServiceCenter sInstance = null;
    private final ConcurrentHashMap<String, Object> mServiceMap = new ConcurrentHashMap<>();

    private ServiceCenter() {
    }

    /**
     * Double-checked locking; the volatile field publishes the instance safely to other threads.
     */
    public static ServiceCenter getInstance() {
        if (sInstance == null) {
            synchronized (ServiceCenter.class) {
                if (sInstance == null) {
                    sInstance = new ServiceCenter();
                }
            }
        }
        return sInstance;
    }

    public Object getService(String timeStamp) {
        return mServiceMap.get(timeStamp);
    }

    public void putService(String timeStamp, Object object) {
        // The first object stored for a key is kept and later puts are ignored; ConcurrentHashMap
        // rejects null keys and values.
        mServiceMap.putIfAbsent(timeStamp, object);
    }

    public void deleteService(List<String> timeStamps) {
        if (timeStamps == null) {
            return;
        }
        for (String timeStamp : timeStamps) {
            mServiceMap.remove(timeStamp);
        }
    }
}
