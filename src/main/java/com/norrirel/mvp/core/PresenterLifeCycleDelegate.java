/*
 * Wraps a presenter obtained from a factory and forwards lifecycle calls to it, doing nothing
 * while no presenter exists. The presenter is requested in the constructor, and again in onCreate
 * if the factory returned null. onDestroyed clears both references, so after it only a new
 * onCreate brings a presenter back.
 */
package com.norrirel.mvp.core;

public class PresenterLifeCycleDelegate<ViewType extends IView> implements PresenterLifeCycle {

    private IPresenter mPresenter;
    private IView mView;
    private IPresenter.Factory mFactory;

    public PresenterLifeCycleDelegate(IPresenter.Factory factory) {
        mFactory = factory;
        tryToCreatePresenter();
    }

    @Override
    public void onCreate() {
        tryToCreatePresenter();

        if (mPresenter != null) {
            mPresenter.onCreate();
        }
    }

    public final void attachView(ViewType view) {
        if (mPresenter != null) {
            // Attaching the same view again is ignored, so the presenter's attachView runs once
            // per distinct view.
            if (mView != view) {
                mView = view;
                mPresenter.attachView(view);
            }
        }
    }

    @Override
    public void onViewAttached() {
        if (mPresenter != null) {
            mPresenter.onViewAttached();
        }
    }

    @Override
    public void onViewDetached() {
        if (mPresenter != null) {
            mPresenter.onViewDetached();
        }
    }

    @Override
    public void onDestroyed() {
        if (mPresenter != null) {
            mPresenter.onDestroyed();
            mPresenter = null;
            mView = null;
        }
    }

    private void tryToCreatePresenter() {
        if (mPresenter == null) {
            mPresenter = mFactory.createPresenter();
        }
    }

    public IPresenter getPresenter() {
        return mPresenter;
    }
}
