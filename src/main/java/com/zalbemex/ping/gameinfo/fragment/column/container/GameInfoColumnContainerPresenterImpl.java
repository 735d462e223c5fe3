package com.zalbemex.ping.gameinfo.fragment.column.container;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;

import column.ColumnModel;
import app.mvp.base.BasePresenter;
import scheduler.SchedulerProvider;
import v30.d_2;
import v30.e_2;

/**
 * Loads one column's detail through ColumnModel and hands it to the view.
 */
public class GameInfoColumnContainerPresenterImpl extends BasePresenter<GameInfoColumnContainerView, ColumnModel> implements GameInfoColumnContainerPresenter {
    @Override
    public void onBindModel() {
        mModel = new ColumnModel();
    }

    /**
     * A null result shows the empty state. Otherwise content is shown first and then the header is
     * filled. An error shows the error state, and completion does nothing.
     */
    public void loadColumnDetail(int columnId) {
        e_2 subscription = mModel.getColumnDetail(columnId)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .t(y30.a_2.b())
                .subscribe(new d_2<DetailResponse.ResponseValue>() {
                    @Override
                    public void onNext(DetailResponse.ResponseValue value) {
                        if (value == null) {
                            mView.showEmpty();
                        } else {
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
        // The subscription is kept with the presenter's other subscriptions.
        addSubscription(subscription);
    }
}
