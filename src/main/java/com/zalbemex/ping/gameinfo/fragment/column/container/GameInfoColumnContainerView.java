/*
 * View contract driven by the container presenter: four state callbacks, the fragment's context,
 * and columnLoadingComplete, which only ever gets a non-null column detail.
 */
package com.zalbemex.ping.gameinfo.fragment.column.container;

import android.content.Context;

import mvp.MvpView;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;

public interface GameInfoColumnContainerView extends MvpView {
    void showLoading();

    void showError();

    void showEmpty();

    void showContent();

    Context getFragmentContext();

    void columnLoadingComplete(DetailResponse.ResponseValue column);
}
