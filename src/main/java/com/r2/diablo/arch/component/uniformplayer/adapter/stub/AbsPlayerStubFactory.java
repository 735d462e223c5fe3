/*
 * Creates an instance of a class named by the subclass through reflection, using either the
 * context's class loader or a separately supplied one. isFromDynamic decides once whether the
 * class can be reached by Class.forName. If it cannot, the stub can only come from the loader
 * given to setDynamicClassloader, which is held weakly. The loaded class and its one-argument
 * Context constructor are kept after the first lookup and reused.
 */
package com.r2.diablo.arch.component.uniformplayer.adapter.stub;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
public abstract class AbsPlayerStubFactory {

    private Class                    mClass              = null;
    private Constructor              mCon                = null;
    private WeakReference<ClassLoader>  mWeakDynamicClassLoader;
    private Boolean                  mIsFromDynamic      = null;

    public abstract String getStubClassName();

    /**
     * The answer is stored in mIsFromDynamic, so the Class.forName probe runs only on the first
     * call. A ClassNotFoundException marks the class as coming from the dynamic loader.
     */
    public boolean isFromDynamic() {
        if (mIsFromDynamic != null) {
            return mIsFromDynamic;
        }

        try {
            mIsFromDynamic = false;
            Class.forName(getStubClassName());
        } catch (ClassNotFoundException e) {
            mIsFromDynamic = true;
        }

        return mIsFromDynamic;
    }

    public void setDynamicClassloader(ClassLoader classLoader) {
        mWeakDynamicClassLoader = new WeakReference<>(classLoader);
    }

    public Object createPlayerStub(Context context) {
        if (isFromDynamic()) {
            // A dynamic class can only be built from the weakly held loader, so null is returned
            // if no loader was set or it has been collected.
            if (mWeakDynamicClassLoader != null && mWeakDynamicClassLoader.get() != null) {
                return loadStub(context, mWeakDynamicClassLoader.get());
            }
            return null;
        }
        return loadStub(context, context.getClassLoader());
    }

    /**
     * Each listed reflective failure is printed and reported as null rather than thrown. The stub
     * class must declare a constructor taking a single Context.
     */
    protected Object loadStub(Context context, ClassLoader classLoader) {
        try {
            if(mClass == null) {
                mClass = classLoader.loadClass(getStubClassName());
                mCon = mClass.getDeclaredConstructor(new Class[]{Context.class});
            }

            return mCon.newInstance(new Object[]{context});
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }
}
