/*
 * Declares the detail screen presenter: the two load calls that DetailPresenterImpl implements,
 * plus the MvpPresenter lifecycle callbacks redeclared here.
 */
package app.gameinfo.detail;

import mvp.MvpPresenter;

/**
 * 详情
 */
public interface DetailPresenter extends MvpPresenter<DetailView> {

    void loadDetail(long infoId);

    void loadInformation(long infoId);

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();
}
