package com.r2.diablo.oneprivacy.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The full type T of a stored value, taken from a subclass's type argument
 * ({@code new ParseType<List<String>>() {}}), or given as a Type.
 */
public class ParseType<T> {
    private final Type mType;

    protected ParseType() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public ParseType(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
