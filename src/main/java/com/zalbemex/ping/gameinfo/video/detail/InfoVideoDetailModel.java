/*
 * Fetches one detail record per call from one of two remote services, chosen by entry kind, and
 * unwraps the response body. The presenter can then work with the payload alone. Each method
 * builds a call object, turns it into an Rx Observable, and moves the network work onto the IO
 * scheduler. The caller picks the thread that receives the results.
 */
package com.zalbemex.ping.gameinfo.video.detail;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import rx.Observable;
import rx.functions.Func1;

public class InfoVideoDetailModel implements InfoVideoDetailContract.Model {

    @Override
    public Observable<DetailResponse.ResponseValue> loadGameInfoData(long infoId) {

        // The service here is the game-information one; the activity method below uses a different
        // BaseServiceImpl from the activeInformation package.
        NGCall<DetailResponse> ngCall = BaseServiceImpl.INSTANCE.detail(infoId);

        // The response is unwrapped to data.value, so subscribers receive only the ResponseValue
        // payload.
        return MasoXObservableWrapper.observeForceNet(ngCall)
                .map(new Func1<DetailResponse, DetailResponse.ResponseValue>() {
                    @Override
                    public DetailResponse.ResponseValue call(DetailResponse concatResponse) {
                        // Reads two levels deep, so a response with a null data field fails here,
                        // and the failure reaches the subscriber's onError.
                        return concatResponse.data.value;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }

    @Override
    public Observable<com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse.Result>
    loadActiveInfoData(long activeInfoId) {
        NGCall<com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse> ngCall =
                com.zalbemex.ping.gameinfo.api.service.ping_server.activeInformation.BaseServiceImpl.INSTANCE
                        .detail(activeInfoId);
        // Same flow as the game-information method, but the payload sits one level shallower and
        // is taken straight from data.
        return MasoXObservableWrapper.observeForceNet(ngCall)
                .map(new Func1<com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse,
                        com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse.Result>() {
                    @Override
                    public com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse.Result
                    call(com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse concatResponse) {
                        return concatResponse.data;
                    }
                }).subscribeOn(SchedulerProvider.getInstance().io());
    }
}
