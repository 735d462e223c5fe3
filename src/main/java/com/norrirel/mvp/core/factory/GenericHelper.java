package com.norrirel.mvp.core.factory;

import com.norrirel.mvp.core.IPresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the presenter class a view class names as a type argument of its superclasses.
 */
final class GenericHelper {

    private GenericHelper() {
    }

    /** The first presenter class among the type arguments up the superclass chain, or null. */
    @SuppressWarnings("unchecked")
    static <P> Class<P> getActualClass(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && IPresenter.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<P>) argument;
                    }
                }
            }
        }
        return null;
    }
}
