/*
 * Calls a method by name through reflection for the privacy guard. delegate turns the target into
 * a class and a receiver: a class name or Class means a static call with no receiver, and any
 * other object means an instance call. findMethod then looks for a method that fits by name,
 * static-ness and the runtime arguments. Every failure, including lookup misses and exceptions
 * thrown by the called method, comes out as IllegalStateException.
 */
package com.r2.diablo.oneprivacy;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 隐私敏感接口的统一调用入口：target 是接口所在对象，或静态接口所在的类（Class 或类名）；按方法名和参数调用
 */
public class PrivacyApiDelegate {

    /**
     * 接口所属类名：String 本身即类名，Class 取其名，其他对象取其类名
     */
    public static String toClassName(Object target) {
        if (target instanceof String) {
            return (String) target;
        }
        if (target instanceof Class) {
            return ((Class<?>) target).getName();
        }
        // A null target gives the text "null" instead of throwing, so error messages can still be
        // built.
        return target == null ? "null" : target.getClass().getName();
    }

    public static Object delegate(Object target, String method, Object[] args) {
        // Null args means a call with no arguments.
        Object[] params = args != null ? args : new Object[0];
        try {
            Class<?> clazz;
            Object receiver;
            if (target instanceof String) {
                clazz = Class.forName((String) target);
                receiver = null;
            } else if (target instanceof Class) {
                clazz = (Class<?>) target;
                receiver = null;
            } else {
                // A null target throws NullPointerException here, and the catch below wraps it
                // like any other failure.
                clazz = target.getClass();
                receiver = target;
            }
            // Static-ness must match the receiver: a String or Class target finds only static
            // methods, and an object target finds only instance methods.
            Method m = findMethod(clazz, method, params, receiver == null);
            if (m == null) {
                throw new NoSuchMethodException(toClassName(target) + "." + method);
            }
            // Needed so that private or protected methods found anywhere in the class chain can be
            // invoked.
            m.setAccessible(true);
            return m.invoke(receiver, params);
        } catch (Exception e) {
            // ClassNotFoundException, NoSuchMethodException, IllegalAccessException and
            // InvocationTargetException are all wrapped the same way. The called method's own
            // exception sits one level further down the cause chain.
            throw new IllegalStateException("privacy api call failed: " + toClassName(target) + "." + method, e);
        }
    }

    private static Method findMethod(Class<?> clazz, String name, Object[] params, boolean isStatic) {
        // A subclass's methods are checked before its superclass's, and only the superclass chain
        // is walked, not interfaces. Among overloads that fit, the first in getDeclaredMethods
        // order wins.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == isStatic
                        && accepts(m.getParameterTypes(), params)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] params) {
        // Arity must match exactly, so a varargs method needs its array passed as a single
        // argument.
        if (types.length != params.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Example: an Integer argument fits an int parameter because int is wrapped to
            // Integer, but a Long argument does not fit int.
            if (params[i] != null && !wrap(types[i]).isInstance(params[i])) {
                return false;
            }
            // null fits any reference parameter but never a primitive one, since invoke could not
            // unbox it.
            if (params[i] == null && types[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // Only char is left among the primitives at this point.
        return Character.class;
    }
}
