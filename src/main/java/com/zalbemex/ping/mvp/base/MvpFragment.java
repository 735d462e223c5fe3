package com.zalbemex.ping.mvp.base;

import mvp.MvpPresenter;
import mvp.MvpView;

/**
 * LegacyMvpFragment with its presenter and view types named: getPresenter() gives the presenter
 * that createPresenter() made, as P.
 */
public abstract class MvpFragment<P extends MvpPresenter<V>, V extends MvpView> extends LegacyMvpFragment {

    @Override
    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public P getPresenter() {
        return (P) super.getPresenter();
    }
}
