/*
 * Connects the video detail view to its model and turns each detail response into view calls on
 * the UI thread. An activity entry whose auditStatus is 2 is not shown directly; the presenter
 * chains into a game-information load for the linked infoId instead. Every subscription is handed
 * to addSubscription from the base presenter.
 */
package com.zalbemex.ping.gameinfo.video.detail;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import rx.Observer;
import rx.Subscription;

public class InfoVideoDetailPresenter extends MvpPresenter<InfoVideoDetailContract.View, InfoVideoDetailModel>
        implements InfoVideoDetailContract.Presenter {

    @Override
    public void onBindModel() {
        // Supplies the model this presenter reads through mModel; both load methods depend on it
        // being set first.
        mModel = new InfoVideoDetailModel();
    }

    @Override
    public void loadGameInfoData(long infoId) {
        // Loading is shown before the request starts, and this call runs again when an activity
        // entry redirects here, so the loading state is shown twice in that case.
        mView.showLoading();
        Subscription subscribe = mModel.loadGameInfoData(infoId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<DetailResponse.ResponseValue>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(DetailResponse.ResponseValue responseValue) {
                        // Data is shown only when the payload, its video and the video's playInfo
                        // all exist. Otherwise no view method is called and the view stays in the
                        // loading state.
                        if (responseValue != null && responseValue.video != null && responseValue.video.playInfo != null) {
                            mView.showData(0, responseValue.title, responseValue.coverImageUrl,
                                    responseValue.url, responseValue.video.playInfo.id, responseValue.video.playInfo.url);
                        }
                    }
                });
        // Registered with the base class so the request is tracked along with the presenter's
        // other subscriptions.
        addSubscription(subscribe);
    }

    @Override
    public void loadActiveInfoData(long activeInfoId) {
        mView.showLoading();
        Subscription subscribe =
                mModel.loadActiveInfoData(activeInfoId).observeOn(SchedulerProvider.getInstance().ui()).subscribe(
                        new Observer<com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse.Result>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.showError();
                            }

                            @Override
                            public void onNext(com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse.Result response) {
                                if (response != null) {
                                    // The redirect reuses the whole game-information path,
                                    // including its own loading call and its own subscription.
                                    if (response.auditStatus == 2) {
                                        // audit status 2: load the linked game information instead
                                        loadGameInfoData(response.infoId);
                                    } else {
                                        // Activity entries carry no video id, so 0 is passed as
                                        // vid and only playUrl identifies the video.
                                        mView.showData(0, response.title, response.coverUrl, response.url, 0,
                                                response.playUrl);
                                    }
                                }
                            }
                        });
        addSubscription(subscribe);
    }
}
