package com.r2.diablo.arch.componnent.axis;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Axis 框架对外入口类，所有对外能力均通过{@link Axis}来提供
 */
public class Axis {

    private static Context sContext;

    /**
     * Synchronized HashMap; writes happen only while holding sLoadInstanceLock.
     */
    private static final Map<Class<?>, Object> sApiInstanceMap = Collections.synchronizedMap(new HashMap<Class<?>, Object>());

    private static final byte[] sLoadInstanceLock = new byte[0];

    /**
     * 初始化 Axis
     * @param context   global context
     */
    public static void init(Context context) {
        sContext = context;
    }

    /**
     * 根据一个用户传入的抽象类，获取具体功能的实现类
     * @param apiClz 抽象类接口
     * @param <T>   功能对应的接口类型
     * @return  抽象类接口的实现类
     */
    public static <T> T getService(Class<T> apiClz) {
        if (apiClz == null) {
            throw new RuntimeException("apiName 不可为空");
        }

        // The first read, outside sLoadInstanceLock, falls through to a locked recheck on a miss,
        // so each service is built only once.
        Object instance = sApiInstanceMap.get(apiClz);
        if (instance == null) {
            synchronized (sLoadInstanceLock) {
                instance = sApiInstanceMap.get(apiClz);
                if (instance == null) {
                    // 通过反射拿到指定方法的生成代码
                    // 生成代码需要继承 AxisProvider 并且命名规则为：接口名（包括包名）$$AxisBinder
                    Object provider = null;
                    // For example, com.a.IFoo is served by class com.a.IFoo$$AxisBinder, which
                    // needs a no-arg constructor.
                    String binderCanonicalName = apiClz.getCanonicalName() + "$$AxisBinder";
                    try {
                        Class<?> binder = Class.forName(binderCanonicalName);
                        provider = binder.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A missing binder, or one that is not an AxisProvider, caches nothing and
                    // returns null, so the next call tries again.
                    if (provider instanceof AxisProvider) {
                        AxisProvider axisProvider = (AxisProvider)provider;


                        T implementObj = null;
                        try {
                            implementObj = (T)axisProvider.buildAxisPoint(apiClz);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 生命周期处理
                        if (implementObj instanceof AxisLifecycle) {
                            ((AxisLifecycle)implementObj).onCreate(sContext);
                        }
                        // onCreate runs once, before caching, with the context from init, which is
                        // null if init was never called. A null build result is stored but reads
                        // as a miss later.
                        sApiInstanceMap.put(apiClz, implementObj);
                        instance = implementObj;
                    }

                }
            }
        }
        return (T)instance;
    }

    /**
     * 初始化指定功能
     * @param apiClz 抽象类接口
     */
    public static void setupService(Class<?> apiClz) {
        // Builds and caches the service eagerly and discards the result.
        getService(apiClz);
    }

}
