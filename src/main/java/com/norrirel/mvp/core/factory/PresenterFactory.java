/*
 * Creates presenters by reflection: GenericHelper looks up the presenter class from the view
 * class, and the class is instantiated through its no-argument constructor. A null class yields a
 * null presenter. Any failure in lookup or construction is rethrown wrapped in a RuntimeException.
 */
package com.norrirel.mvp.core.factory;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

public class PresenterFactory<PresenterType extends IPresenter>
        implements IPresenter.Factory<PresenterType> {

    private final Class<? extends IView> mViewClass;

    private PresenterFactory(Class<? extends IView> viewClass) {
        mViewClass = viewClass;
    }

    public static <P extends IPresenter>
    PresenterFactory<P> create(Class<? extends IView> viewClass) {
        return new PresenterFactory<>(viewClass);
    }

    @Override
    public PresenterType createPresenter() {
        try {
            Class<PresenterType> presenterClass = getPresenterClass();
            return presenterClass == null ? null : presenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Class<PresenterType> getPresenterClass() {
        return GenericHelper.getActualClass(mViewClass);
    }
}
