/*
 * Reflection helpers that open private members and let any reflection exception propagate to the
 * caller.
 */
package com.r2.diablo.arch.componnent.gundamx.core.tools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具：调用静态方法、读取字段（含父类中声明的字段）
 */
public class ReflectHelper {

    public static Object invokeStatic(String className, String methodName) throws Exception {
        // Only a no-argument method declared directly on that class is found; inherited methods
        // are not searched.
        Method method = Class.forName(className).getDeclaredMethod(methodName);
        method.setAccessible(true);
        return method.invoke(null);
    }

    public static Object findFieldObject(Object target, String fieldName) throws Exception {
        // Walks up from the runtime class, so a field shadowed in a subclass resolves to the
        // subclass's version.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the hierarchy declares the name.
        throw new NoSuchFieldException(fieldName);
    }
}
