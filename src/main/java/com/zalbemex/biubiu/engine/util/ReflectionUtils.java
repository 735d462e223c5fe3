package com.zalbemex.biubiu.engine.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 提供一些反射的调用，基于 Java 反射机制
 */
public final class ReflectionUtils {
    /**
     * 禁止实例化
     */
    private ReflectionUtils() {
    }

    /**
     * With DEBUG false, both log helpers do nothing. Failures are silent and surface only as a
     * null result.
     */
    private static final boolean DEBUG = false;

    private static void logMessage(String methodName, String message) {
        if (DEBUG) {
            System.err.println("ReflectionUtils:" + methodName + ":" + message);
        }
    }

    private static void logException(Exception exception) {
        if (DEBUG) {
            exception.printStackTrace();
        }
    }

    /**
     * 获取对象的字段。异常时打印警告信息并返回null
     *
     * @param object    来自的对象
     * @param fieldName 字段名
     * @return 对象指定字段的值
     */
    public static Object getField(Object object, String fieldName) {
        if (object == null) {
            return null;
        }

        if (fieldName == null) {
            return null;
        }

        Object result = null;
        try {
            // getField sees public fields only, including inherited ones. A missing or non-public
            // field yields null.
            Field targetField = object.getClass().getField(fieldName);
            result = targetField.get(object);
        } catch (Exception e) {
            logMessage("getField", "Exception on getField [" + fieldName + "] on " + object);
            logException(e);
        }

        return result;
    }

    /**
     * 获取对象的字段。异常时打印警告信息并返回null
     *
     * @param object     来自的对象
     * @param fieldName  字段名
     * @param fieldClazz 字段值类型
     * @return 对象指定字段的值
     */
    public static <T> T getField(Object object, String fieldName, Class<T> fieldClazz) {
        Object result = getField(object, fieldName);

        // A field holding null and a failed lookup both reach here as null and cannot be told
        // apart.
        if (result == null) {
            return null;
        }

        // A null fieldClazz or a type mismatch gives null. Primitive field values come back boxed,
        // so pass Integer.class rather than int.class, since isInstance is always false for
        // primitive classes.
        if (fieldClazz != null && fieldClazz.isInstance(result)) {
            return (T) result;
        }

        logMessage("getField", "return value [" + result + "] not match the type!");

        return null;
    }

    /**
     * 获取对象的字段。异常时打印警告信息并返回null
     * 可以获取到非public的字段（public和非public）
     *
     * @param object    来自的对象
     * @param fieldName 字段名
     * @return 对象指定字段的值
     */
    public static Object getDeclaredField(Object object, String fieldName) {
        if (object == null) {
            return null;
        }

        if (fieldName == null) {
            return null;
        }

        Object result = null;
        try {
            // Only fields declared on the runtime class itself are found, of any access. A field
            // declared in a superclass is not found and gives null.
            Field targetField = object.getClass().getDeclaredField(fieldName);
            targetField.setAccessible(true);
            result = targetField.get(object);
        } catch (Exception e) {
            logMessage("getDeclaredField", "Exception on getDeclaredField [" + fieldName + "] on " + object);
            logException(e);
        }

        return result;
    }

    /**
     * 获取对象的字段。异常时打印警告信息并返回null
     * 可以获取到非public的字段（public和非public）
     *
     * @param object     来自的对象
     * @param fieldName  字段名
     * @param fieldClazz 字段值类型
     * @return 对象指定字段的值
     */
    public static <T> T getDeclaredField(Object object, String fieldName, Class<T> fieldClazz) {
        Object result = getDeclaredField(object, fieldName);

        if (result == null) {
            return null;
        }

        if (fieldClazz != null && fieldClazz.isInstance(result)) {
            return (T) result;
        }

        logMessage("getDeclaredField", "return value [" + result + "] not match the type!");

        return null;
    }

    /**
     * 获取类的静态字段。异常时打印警告信息并返回null
     *
     * @param className 类的名字
     * @param fieldName 静态字段名
     * @return 类的静态字段
     */
    public static Object getStaticField(String className, String fieldName) {
        if (className == null) {
            return null;
        }

        Class<?> clazz = null;

        try {
            // Loads through this class's own class loader and initializes the class, so static
            // initializers run here.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            logException(e);
            return null;
        }

        return getStaticField(clazz, fieldName);
    }

    /**
     * 获取类的静态字段。异常时打印警告信息并返回null
     *
     * @param clazz     类
     * @param fieldName 静态字段名
     * @return 类的静态字段
     */
    public static Object getStaticField(Class<?> clazz, String fieldName) {
        if (clazz == null) {
            return null;
        }

        if (fieldName == null) {
            return null;
        }

        Object result = null;

        try {
            // Looks up only public fields. An instance field makes get(null) throw, which is
            // caught and gives null.
            Field targetField = clazz.getField(fieldName);
            result = targetField.get(null);
        } catch (Exception e) {
            logMessage("getStaticField", "Exception on getField [" + fieldName + "] on " + clazz);
            logException(e);
        }

        return result;
    }

    /**
     * 获取类的静态字段。异常时打印警告信息并返回null
     *
     * @param clazz     类
     * @param fieldName 静态字段名
     * @param fileClazz 静态字段类
     * @return 类的静态字段
     */
    public static <T> T getStaticField(Class<?> clazz, String fieldName, Class<T> fileClazz) {
        Object result = getStaticField(clazz, fieldName);

        if (result == null) {
            return null;
        }

        if (fileClazz != null && fileClazz.isInstance(result)) {
            return (T) result;
        }

        logMessage("getStaticField", "return value [" + result + "] not match the type!");

        return null;
    }

    /**
     * 执行对象的方法。异常时打印警告信息。
     * 方法无法返回时返回null。
     * 参数为 null 或 长度为0时，执行的函数也无参数
     *
     * @param object     对象
     * @param methodName 方法名字
     * @param params     参数类型数组
     * @param values     参数值数组
     * @return 方法返回结果
     */
    public static Object invokeMethod(Object object, String methodName, Class<?>[] params, Object[] values) {
        return invokeMethod(object, methodName, false, params, values);
    }

    /**
     * 执行对象的方法。异常时打印警告信息。
     * 方法无法返回时返回null。
     * 参数为 null 或 长度为0时，执行的函数也无参数
     *
     * @param object        对象
     * @param methodName    方法名字
     * @param forceAccesible 强制访问
     * @param params        参数类型数组
     * @param values        参数值数组
     * @return 方法返回结果
     */
    public static Object invokeMethod(Object object, String methodName, boolean forceAccesible, Class<?>[] params,
                                      Object[] values) {
        if (object == null) {
            return null;
        }

        if (methodName == null) {
            return null;
        }

        Object result = null;

        try {
            // Only methods declared on the runtime class are found, not inherited ones. A
            // non-public method needs forceAccesible, or invoke throws and null is returned.
            Method targetMethod = object.getClass().getDeclaredMethod(methodName, params);
            if (forceAccesible) {
                targetMethod.setAccessible(true);
            }
            // Void methods, methods returning null, and any failure all give null. An exception
            // thrown by the target method is swallowed too.
            result = targetMethod.invoke(object, values);
        } catch (Exception e) {
            logException(e);
        }

        return result;
    }

    /**
     * 执行类的静态方法。异常时打印警告信息。
     * 方法无法返回时返回null。
     * 参数为 null 或 长度为0时，执行的函数也无参数
     *
     * @param className  类的名字
     * @param methodName 静态方法名字
     * @param params     参数类型数组
     * @param values     参数值数组
     * @return 方法返回结果
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] params, Object[] values) {
        return invokeStaticMethod(className, methodName, false, params, values);
    }

    /**
     * 执行类的静态方法。异常时打印警告信息。
     * 方法无法返回时返回null。
     * 参数为 null 或 长度为0时，执行的函数也无参数
     *
     * @param className     类的名字
     * @param methodName    静态方法名字
     * @param forceAccesible 强制访问
     * @param params        参数类型数组
     * @param values        参数值数组
     * @return 方法返回结果
     */
    public static Object invokeStaticMethod(String className, String methodName, boolean forceAccesible, Class<?>[] params, Object[] values) {
        if (className == null) {
            return null;
        }

        Class<?> clazz = null;

        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            logException(e);
            return null;
        }

        return invokeStaticMethod(clazz, methodName, forceAccesible, params, values);
    }

    /**
     * 执行类的静态方法。异常时打印警告信息。
     * 方法无法返回时返回null。
     * 参数为 null 或 长度为0时，执行的函数也无参数
     *
     * @param clazz      类
     * @param methodName 静态方法名字
     * @param params     参数类型数组
     * @param values     参数值数组
     * @return 方法返回结果
     */
    public static Object invokeStaticMethod(Class<?> clazz, String methodName, Class<?>[] params, Object[] values) {
        return invokeStaticMethod(clazz, methodName, false, params, values);
    }

    /**
     * 执行类的静态方法。异常时打印警告信息。
     * 方法无法返回时返回null。
     * 参数为 null 或 长度为0时，执行的函数也无参数
     *
     * @param clazz         类
     * @param methodName    静态方法名字
     * @param forceAccesible 强制访问
     * @param params        参数类型数组
     * @param values        参数值数组
     * @return 方法返回结果
     */
    public static Object invokeStaticMethod(Class<?> clazz, String methodName, boolean forceAccesible, Class<?>[] params, Object[] values) {
        if (clazz == null) {
            return null;
        }

        if (methodName == null) {
            return null;
        }

        Object result = null;

        try {
            // Naming an instance method here makes invoke(null, ...) throw, which is caught and
            // gives null.
            Method targetMethod = clazz.getDeclaredMethod(methodName, params);
            if (forceAccesible) {
                targetMethod.setAccessible(true);
            }
            result = targetMethod.invoke(null, values);
        } catch (Exception e) {
            logException(e);
        }

        return result;
    }

    /**
     * using default constructor.
     */
    public static <T> T newInstance(String className) {
        return newInstance(className, null, null);
    }

    /**
     * using the constructor matching params, or the default one if params is empty.
     */
    public static <T> T newInstance(String className, Class<?>[] params, Object[] values) {
        if (className == null) {
            return null;
        }

        Class<? extends T> clazz = null;

        try {
            // The cast is unchecked. A class of the wrong type only fails later, with a
            // ClassCastException where the caller uses the result.
            clazz = (Class<? extends T>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            logException(e);
            return null;
        }

        return newInstance(clazz, params, values);
    }

    /**
     * using default constructor.
     */
    public static <T> T newInstance(Class<? extends T> clazz) {
        return newInstance(clazz, null, null);
    }

    /**
     * using the constructor matching params, or the default one if params is empty.
     */
    public static <T> T newInstance(Class<? extends T> clazz, Class<?>[] params, Object[] values) {
        if (clazz == null) {
            return null;
        }

        try {
            // When params is null or empty, values is ignored and the no-argument constructor is
            // used.
            if (params == null || params.length <= 0) {
                // 不带参数的构造函数
                return clazz.newInstance();
            } else {
                // 带参数的构造函数，可以获取非public构造函数
                Constructor<? extends T> constructor = clazz.getDeclaredConstructor(params);
                constructor.setAccessible(true);
                return constructor.newInstance(values);
            }
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    /**
     * Classes that fail to load or construct are skipped, so the result can be shorter than the
     * input while keeping its order. Null or empty input returns the immutable
     * Collections.emptyList().
     */
    public static <T> List<T> newInstanceList(List<String> classNameList) {
        if (classNameList == null || classNameList.isEmpty()) {
            return Collections.emptyList();
        }

        List<T> resultList = new ArrayList<>(classNameList.size());

        for (String className : classNameList) {
            T instance = newInstance(className);

            if (instance != null) {
                resultList.add(instance);
            }
        }

        return resultList;
    }

}
