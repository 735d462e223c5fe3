/*
 * Maps call arguments to their runtime classes.
 */
package com.r2.diablo.oneprivacy.info;

/**
 * 参数类型工具
 */
public class GenericHelper {

    /**
     * 各参数的运行时类型；null 参数记为 Object
     */
    public static Class<?>[] types(Object... args) {
        if (args == null) {
            return new Class<?>[0];
        }
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            // Uses the runtime class, not the declared type: a String passed for a CharSequence
            // parameter gives String, and null gives Object.
            types[i] = args[i] != null ? args[i].getClass() : Object.class;
        }
        return types;
    }
}
