/*
 * Non-throwing reflection helpers. Every lookup or access failure is turned into null.
 * getFieldValue searches from the target's runtime class through getField. Because a field whose
 * value is null also returns null, callers cannot tell a missing member from a null value.
 */
package com.r2.diablo.arch.library.base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具：取字段（含父类中声明的）、读字段值、调用静态方法；失败时返回 null
 */
public class ReflectionUtil {

    public static Field getField(Class<?> clazz, String name) {
        // Searches up to Object; the first class in the hierarchy that declares the name wins.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public static Object getFieldValue(Object target, String name) {
        if (target == null) {
            return null;
        }
        Field field = getField(target.getClass(), name);
        try {
            // A missing field and a field holding null both give null.
            return field != null ? field.get(target) : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static Object invokeStatic(String className, String methodName) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            // Any exception, including one thrown inside the invoked method, gives null, just like
            // a method that returns null.
            return method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
