/*
 * Presenter bound to a plain MvpView, whose model is a new SearchCallbacks created when the model
 * is bound.
 */
package com.zalbemex.ping.search.fragment;

import app.search.SearchCallbacks;

import app.mvp.base.BasePresenter;
import mvp.MvpView;

/**
 * 搜索过程中的presenter
 */
public class SearchFrontPresenter extends BasePresenter<MvpView, SearchCallbacks> {

    @Override
    public void onBindModel() {
        setModel(new SearchCallbacks());
    }

}
