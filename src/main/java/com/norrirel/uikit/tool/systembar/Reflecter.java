package com.norrirel.uikit.tool.systembar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection on vendor-only window members: wraps an object (or a class, for static members) and
 * reads fields or calls methods on it by name.
 */
final class Reflecter {
    private final Object target;
    private final Class<?> type;

    private Reflecter(Object target, Class<?> type) {
        this.target = target;
        this.type = type;
    }

    static Reflecter on(Object target) {
        return new Reflecter(target, target.getClass());
    }

    /** Static members of the named class. */
    static Reflecter on(String className) throws ClassNotFoundException {
        return new Reflecter(null, Class.forName(className));
    }

    /** The named field's value, wrapped. */
    Reflecter field(String name) throws ReflectiveOperationException {
        Object value = findField(name).get(target);
        return value == null ? new Reflecter(null, Object.class) : on(value);
    }

    void set(String name, Object value) throws ReflectiveOperationException {
        findField(name).set(target, value);
    }

    @SuppressWarnings("unchecked")
    <T> T get() {
        return (T) target;
    }

    /** Calls the public method of that name whose parameter count matches args. */
    Reflecter call(String name, Object... args) throws ReflectiveOperationException {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                Object result = method.invoke(target, args);
                return result == null ? new Reflecter(null, Object.class) : on(result);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private Field findField(String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }
}
