/*
 * Fetches one column's detail by id. The service call is wrapped into an Observable, and each
 * response is reduced to its data.value payload, which is what the contract's model hands back.
 */
package com.zalbemex.ping.gameinfo.model;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.ColumnServiceImpl;
import com.zalbemex.ping.gameinfo.fragment.column.container.GameInfoColumnContainerContract;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import rx.Observable;
import rx.functions.Func1;

public class GameInfoColumnContainerModel implements GameInfoColumnContainerContract.Model {
    @Override
    public Observable<DetailResponse.ResponseValue> getColumnDetails(int columnId) {
        return MasoXObservableWrapper.observeForceNet(ColumnServiceImpl.INSTANCE.detail(columnId))
                .map(new Func1<DetailResponse, DetailResponse.ResponseValue>() {
                    @Override
                    public DetailResponse.ResponseValue call(DetailResponse detailResponse) {
                        // A response whose data is null throws here, and RxJava's map delivers
                        // that to the subscriber as onError.
                        return detailResponse.data.value;
                    }
                });
    }
}
