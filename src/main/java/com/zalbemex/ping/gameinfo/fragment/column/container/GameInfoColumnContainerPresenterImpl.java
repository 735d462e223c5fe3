/*
 * onBindModel creates the model that loadColumnDetail reads, so binding must happen before any
 * load. The request is subscribed on the io scheduler and delivered on the ui scheduler. The view
 * then gets showEmpty for a null value, showContent followed by columnLoadingComplete for a value,
 * or showError on failure.
 */
package com.zalbemex.ping.gameinfo.fragment.column.container;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;

import com.zalbemex.ping.gameinfo.model.GameInfoColumnContainerModel;

import app.mvp.base.BasePresenter;
import scheduler.SchedulerProvider;
import rx.Subscription;
import subscriber.Subscriber2;

/**
 * Loads one column's detail through GameInfoColumnContainerModel and hands it to the view.
 */
public class GameInfoColumnContainerPresenterImpl extends BasePresenter<GameInfoColumnContainerView, GameInfoColumnContainerModel> implements GameInfoColumnContainerPresenter {
    @Override
    public void onBindModel() {
        mModel = new GameInfoColumnContainerModel();
    }

    public void loadColumnDetail(int columnId) {
        Subscription subscription = mModel.getColumnDetails(columnId)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<DetailResponse.ResponseValue>() {
                    @Override
                    public void onNext(DetailResponse.ResponseValue value) {
                        if (value == null) {
                            mView.showEmpty();
                        } else {
                            // showContent comes before columnLoadingComplete. In
                            // GameInfoColumnContainerFragment the four state methods have empty
                            // bodies, so only columnLoadingComplete changes that screen.
                            mView.showContent();
                            mView.columnLoadingComplete(value);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable th) {
                        mView.showError();
                    }
                });
        addSubscription(subscription);
    }
}
