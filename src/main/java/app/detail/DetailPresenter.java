/*
 * Contract for the detail presenter: one load call plus the lifecycle hooks inherited from
 * MvpPresenter.
 */
package app.detail;

import mvp.MvpPresenter;

public interface DetailPresenter extends MvpPresenter<DetailView> {

    void loadDetail(long informationId);

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();
}
