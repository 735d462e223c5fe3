/*
 * Keeps a strong reference to the attached view in mView for subclasses and leaves every lifecycle
 * callback empty.
 */
package com.norrirel.mvp.base;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

public abstract class LegacyBasePresenter<ViewType extends IView> implements IPresenter<ViewType> {

    protected ViewType mView;

    public LegacyBasePresenter() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void attachView(ViewType view) {
        this.mView = view;
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onDestroyed() {

    }
}
