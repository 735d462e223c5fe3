/*
 * Wraps the two network calls of the game application screen: fetching the filter list for a set
 * of package names and submitting application entries.
 */
package com.zalbemex.ping.game.applyping;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyRequest;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyResponse;
import com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base.FilterPkgResponse;
import com.zalbemex.ping.game.applyping.api.service.ping_server.packages.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

public class ApplyPingModel implements MvpModel {

    public Observable<FilterPkgResponse> getFilterList(List<String> packageNameList) {
        Observable<FilterPkgResponse> observableNet = MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.filterPkg(packageNameList));
        // observeForceNet wraps the service call; the returned observable subscribes on the IO
        // scheduler and delivers on the UI scheduler, so subscribers may update the view directly.
        return observableNet.subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    public Observable<ApplyResponse> apply(List<ApplyRequest.RequestApplyinfos> applyInfoList) {
        // Uses the game service's BaseServiceImpl, a different class from the packages service
        // that getFilterList calls.
        Observable<ApplyResponse> observableNet = MasoXObservableWrapper.observeForceNet(com.zalbemex.ping.game.applyping.api.service.ping_server.game.BaseServiceImpl.INSTANCE.apply(applyInfoList));
        return observableNet.subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }
}
