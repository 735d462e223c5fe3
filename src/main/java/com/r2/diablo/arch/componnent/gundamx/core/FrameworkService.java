/*
 * Keeps one lazily created instance of each framework service, keyed by a name string, inside a
 * double-checked singleton. A lookup by class first maps the class to its name, then goes through
 * the synchronized lookup by name, which creates and caches the service on first use.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import java.util.HashMap;

/**
 * 框架所使用的Service对象
 */

public class FrameworkService {
    private HashMap<String, Object> mServices = new HashMap<String, Object>();
    private static volatile FrameworkService mInstance = null;

    /**
     * Only STAT_SERVICE has a factory below; requesting any of the other names throws.
     */
    public static final String EXCEPTION_SERVICE = "exception";
    public static final String STAT_SERVICE = "stat";
    public static final String CACHE_SERVICE = "cache";
    public static final String SECURITY_SERVICE = "security";

    public static FrameworkService getInstance() {
        if (mInstance == null) {
            synchronized (FrameworkService.class) {
                if (mInstance == null) {
                    mInstance = new FrameworkService();
                }
            }
        }
        return mInstance;
    }

    private FrameworkService() {
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        String name = getServiceName(clazz);
        // Only StatManager maps to a name; any other class gives null without creating anything.
        return name != null ? (T) getService(name) : null;
    }

    public synchronized Object getService(String name) {
        Object service = mServices.get(name);
        if (service == null) {
            // An unknown name throws here before the put, so nothing is cached for it.
            service = createServiceInstance(name);
            mServices.put(name, service);
        }
        return service;
    }

    private Object createServiceInstance(String name) {
        if (STAT_SERVICE.equals(name)) {
            return new StatManager();
        } else {
            throw new RuntimeException("services name not available");
        }
    }


    public String getServiceName(Class<?> clazz) {
        String serviceName = null;
        if (StatManager.class == clazz) {
            serviceName = STAT_SERVICE;
        }
        return serviceName;
    }
}
