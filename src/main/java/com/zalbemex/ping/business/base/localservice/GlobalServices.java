/*
 * Lazily creates and caches one instance per service interface. bindLocalService records which
 * implementation class name serves an interface; get returns the cached instance, otherwise builds
 * the bound class by reflection, calls its onCreate with the stored application context and caches
 * it. init should run before the first get, because onCreate receives whatever context is stored
 * at that moment, null if init has not run.
 */
package com.zalbemex.ping.business.base.localservice;

import android.content.Context;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.HashMap;
import java.util.Map;

public final class GlobalServices {

    /**
     * Maps interface class name to implementation class name; a later bind for the same interface
     * replaces the earlier entry but leaves any instance already cached untouched.
     */
    private static final Map<String, String> sInjectionMap = new HashMap<>();

    private static final HashMap<Class, Object> sClassToInstanceMap = new HashMap<>();


    private static Context sApplication;

    public static void init(Context context) {
        sApplication = context.getApplicationContext();
    }

    public static <T extends ILocalService> T get(Class<T> clz) {
        synchronized (GlobalServices.class) {
            Object serviceInstance = sClassToInstanceMap.get(clz);
            if (serviceInstance == null) {
                synchronized (GlobalServices.class) {
                    serviceInstance = sClassToInstanceMap.get(clz);
                    if (serviceInstance != null) {
                        return (T) serviceInstance;
                    }
                    // A null result, from a missing binding or a failed creation, is not cached,
                    // so the next get for that class tries again.
                    serviceInstance = instantiate(clz);
                    if (serviceInstance != null) {
                        sClassToInstanceMap.put(clz, serviceInstance);
                    }
                }
                return (T) serviceInstance;
            } else {
                return (T) serviceInstance;
            }
        }
    }

    private static <T extends ILocalService> T instantiate(Class<T> clz) {
        String injectionClassName = sInjectionMap.get(clz.getName());
        T t = null;
        if (injectionClassName != null) {
            try {
                Class<?> clf = Class.forName(injectionClassName);
                // Needs an accessible no-argument constructor; any failure here is logged and
                // yields null.
                t = (T) clf.newInstance();
                t.onCreate(sApplication);
            } catch (Exception e) {
                L.w(e);
            }
        }
        return t;
    }

    public static <T extends ILocalService> void bindLocalService(Class<T> clz, Class<? extends T> injectionClz) {
        sInjectionMap.put(clz.getName(), injectionClz.getName());
    }

    public static <T extends ILocalService> void bindLocalService(Class<T> clz, String injectionClzName) {
        sInjectionMap.put(clz.getName(), injectionClzName);
    }
}
