package com.norrirel.mvp.core;

/**
 * A presenter of a view of type V.
 */
public interface IPresenter<V extends IView> extends PresenterLifeCycle {

    void attachView(V view);

    /** Creates the presenter of a view. */
    interface Factory<P extends IPresenter> {
        P createPresenter();
    }
}
