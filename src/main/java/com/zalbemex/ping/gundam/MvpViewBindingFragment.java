/*
 * Base MVP fragment whose root view comes from a generated ViewBinding and not from a layout id.
 * At view creation it searches the class hierarchy for the third generic argument that is a
 * ViewBinding class, then calls that class's static inflate(LayoutInflater) by reflection and
 * keeps the result in mBinding.
 */
package com.zalbemex.ping.gundam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.ping.mvp.base.MvpFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import mvp.MvpPresenter;
import mvp.MvpView;

public abstract class MvpViewBindingFragment<P extends MvpPresenter<V>, V extends MvpView, VB extends ViewBinding> extends MvpFragment<P, V> {

    public VB mBinding;

    @Override
    public int getLayoutId() {
        // Zero means no layout resource; the root view is supplied by createCustomRootView.
        return 0;
    }

    @Override
    public View createCustomRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = createViewBindingInstance(inflater);
        // If no binding class is found or inflate fails, mBinding stays null and no custom root
        // view is returned.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        return null;
    }

    private VB createViewBindingInstance(LayoutInflater inflater) {
        Class clazz = getViewBindingClass(getClass());
        if (clazz != null) {
            try {
                // Generated bindings expose a static inflate(LayoutInflater), so the call passes
                // null as the target.
                Method inflate = clazz.getMethod("inflate", LayoutInflater.class);
                return (VB)inflate.invoke(null, inflater);
            } catch (Exception e) {
            }
        }
        return null;
    }

    private Class getViewBindingClass(Class<?> clazz) {
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType)genericSuperclass;
            Type[] types = type.getActualTypeArguments();
            // The binding is the third type argument, as in Foo extends MvpViewBindingFragment<P,
            // V, FooBinding>, where types[2] is FooBinding.
            if (types.length >= 3) {
                Type type1 = types[2];
                if (type1 instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>)type1)) {
                    return (Class<?>)type1;
                }
                return getViewBindingClassFromSuper(clazz);
            }

        }
        // A non-generic subclass such as Bar extends Foo falls through here, and the search moves
        // up to Foo's declaration.
        return getViewBindingClassFromSuper(clazz);
    }

    private Class getViewBindingClassFromSuper(Class clazz) {
        Class<?> superclass = clazz.getSuperclass();
        // The walk stops at the first superclass outside this hierarchy, returning null instead of
        // scanning unrelated classes.
        if (MvpViewBindingFragment.class.isAssignableFrom(superclass)) {
            return getViewBindingClass((Class<?>)superclass);
        }
        return null;
    }
}
