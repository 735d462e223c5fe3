/*
 * Reflection helpers for reading service method signatures. They build errors that name the method
 * and parameter, find raw types through Gson's type utilities, resolve a generic supertype as seen
 * from a concrete type, take upper bounds of type arguments and detect type variables or
 * wildcards. getSupertype walks the class hierarchy through getGenericSupertype, then has Gson
 * replace type variables using the context type.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers for reading service methods: raw types, resolved supertypes, and the errors a
 * badly declared method raises.
 */
public final class Utils {

    private Utils() {
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        return methodError(method, null, message, args);
    }

    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        // The message is formatted first and then the declaring class's simple name and the method
        // name are appended; the exception is returned, not thrown, so callers write "throw
        // methodError(...)".
        message = String.format(message, args);
        return new IllegalArgumentException(message
                + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static RuntimeException parameterError(Method method, int p, String message, Object... args) {
        // p is zero-based and shown one-based, so p = 0 reads "(parameter #1)".
        return methodError(method, message + " (parameter #" + (p + 1) + ")", args);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /**
     * The generic form of supertype as seen from context, e.g. Map<String, String> for a
     * HashMap<String, String> context.
     */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // Throws, with no message, when supertype is not actually above contextRawType.
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        return $Gson$Types.resolve(context, contextRawType, getGenericSupertype(contextRawType, supertype));
    }

    private static Type getGenericSupertype(Class<?> rawType, Class<?> toResolve) {
        if (rawType == toResolve) {
            return rawType;
        }
        // getInterfaces and getGenericInterfaces list interfaces in the same order, so a direct
        // match returns the generic form at the same index. Otherwise the search recurses into the
        // first interface that extends the target; for ArrayList and Iterable it goes through List
        // and then Collection.
        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == toResolve) {
                    return rawType.getGenericInterfaces()[i];
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(interfaces[i], toResolve);
                }
            }
        }
        // Climbs superclasses one step at a time, returning the generic superclass on a direct
        // match or recursing when the superclass only inherits the target, for example through an
        // interface it implements.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();
                if (rawSupertype == toResolve) {
                    return rawType.getGenericSuperclass();
                } else if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawSupertype, toResolve);
                }
                rawType = rawSupertype;
            }
        }
        // Reached only when no path is found; the raw target class comes back without type
        // arguments.
        return toResolve;
    }

    /**
     * The upper bound of the type argument at index, e.g. Number for "? extends Number".
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // An index outside the argument list throws with the valid range, for example "Index 2 not
        // in range [0,2)".
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException(
                    "Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // Only the first upper bound is used; "?" and "? super X" both have Object as their
            // upper bound, so Object is returned for them.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * True when the type holds a type variable or a wildcard anywhere.
     */
    public static boolean hasUnresolvableType(Type type) {
        // Recursion handles nesting: for List<Map<String, T>> the inner T makes the result true,
        // and String[] stays false through the GenericArrayType branch.
        if (type instanceof Class<?>) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasUnresolvableType(typeArgument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable || type instanceof WildcardType) {
            return true;
        }
        // Any other Type implementation, or null, is rejected with its class name in the message.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <" + type + "> is of type " + className);
    }
}
