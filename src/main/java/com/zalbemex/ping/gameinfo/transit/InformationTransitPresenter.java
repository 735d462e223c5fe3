/*
 * Presenter for the information transit page. It shows loading, loads the detail from
 * InformationTransitModel, and on the ui scheduler either shows the error view or forwards to the
 * detail's url with a show_type query parameter added when it is missing.
 */
package com.zalbemex.ping.gameinfo.transit;

import android.net.Uri;
import android.text.TextUtils;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import rx.Observer;
import rx.Subscription;

/**
 * 资讯传送的Presenter
 */
public class InformationTransitPresenter extends MvpPresenter<InformationTransitContract.View, InformationTransitModel>
        implements InformationTransitContract.Presenter {

    @Override
    public void onBindModel() {
        // The model must be bound before loadData, which uses mModel directly.
        mModel = new InformationTransitModel();
    }

    @Override
    public void loadData(long informationId) {
        mView.showLoading();

        Subscription subscribe = mModel.loadData(informationId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<DetailResponse.ResponseValue>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(DetailResponse.ResponseValue responseValue) {
                        // A null value or a showType of zero or less leads to no view call, so the
                        // loading state stays on screen.
                        if (responseValue != null && responseValue.showType > 0) {
                            Uri uri = Uri.parse(responseValue.url);
                            String show_type = uri.getQueryParameter("show_type");
                            // An existing show_type in the url wins. Example: url page?id=1 with
                            // showType 2 becomes page?id=1&show_type=2.
                            if (TextUtils.isEmpty(show_type)) {
                                uri = uri.buildUpon().appendQueryParameter("show_type",
                                        String.valueOf(responseValue.showType)).build();
                            }

                            mView.gotoTargetPage(uri.toString());
                        }
                    }
                });
        // The subscription is handed to the base presenter through addSubscription.
        addSubscription(subscribe);
    }
}
