package cn.gardero.netadapter.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the data type a callback object was declared with, e.g. Foo for a
 * {@code new DataCallback<Foo>() {...}}.
 */
public final class GenericHelper {

    private GenericHelper() {
    }

    /** The first type argument of the callback's generic interface or superclass, or Object. */
    public static Type getActualType(Object callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
