/*
 * Presenter contract for the column container page, bound to GameInfoColumnContainerView,
 * redeclaring four MvpPresenter lifecycle callbacks.
 */
package com.zalbemex.ping.gameinfo.fragment.column.container;

import mvp.MvpPresenter;

public interface GameInfoColumnContainerPresenter extends MvpPresenter<GameInfoColumnContainerView> {
    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();
}
