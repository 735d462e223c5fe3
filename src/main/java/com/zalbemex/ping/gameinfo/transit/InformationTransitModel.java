/*
 * Loads the detail for an information id through the MasoX cache-first wrapper and maps the
 * response down to its data.value payload. The request is subscribed on the io scheduler; the
 * caller chooses the thread that observes the result.
 */
package com.zalbemex.ping.gameinfo.transit;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import rx.Observable;
import rx.functions.Func1;

/**
 * 资讯传送的数据层
 */
public class InformationTransitModel implements InformationTransitContract.Model {

    @Override
    public Observable<DetailResponse.ResponseValue> loadData(long informationId) {
        NGCall<DetailResponse> ngCall = BaseServiceImpl.INSTANCE.detail(informationId);
        return MasoXObservableWrapper
                .observeCacheFirst(ngCall)
                .map(new Func1<DetailResponse, DetailResponse.ResponseValue>() {
                    @Override
                    public DetailResponse.ResponseValue call(DetailResponse concatResponse) {
                        // A null data field throws here, and Rx delivers that exception to the
                        // subscriber's onError.
                        return concatResponse.data.value;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());

    }
}
