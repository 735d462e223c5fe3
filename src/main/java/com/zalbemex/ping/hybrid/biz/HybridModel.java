/*
 * Implements the model with two network loads wrapped as RxJava Observables. loadGamePkgInfo
 * requests one game's detail and unwraps data.detail. loadToolPkgInfo requests one page of tools
 * and unwraps data.list. Both subscribe on the IO scheduler from SchedulerProvider, so the request
 * runs there rather than on the subscribing thread.
 */
package com.zalbemex.ping.hybrid.biz;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HybridModel implements HybridContract.Model {

    @Override
    public Observable<GameDetailResponse.GameDetailInfoDTO> loadGamePkgInfo(int gameId) {
        NGCall<GameDetailResponse> call = BaseServiceImpl.INSTANCE.gameDetail(gameId, false,false);

        // This path forces a network read, while the tool list uses a named cache strategy. If
        // data is null, the map step throws, and RxJava delivers that to the subscriber as
        // onError.
        return MasoXObservableWrapper.observeForceNet(call).map(new Func1<GameDetailResponse, GameDetailResponse.GameDetailInfoDTO>() {
            @Override
            public GameDetailResponse.GameDetailInfoDTO call(GameDetailResponse gameDetailResponse) {
                return gameDetailResponse.data.detail;
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    @Override
    public Observable<List<ListResponse.ResponseList>> loadToolPkgInfo() {
        // Only page 1 with size 10 is requested, so at most the first ten tools can come back.
        Page page = new Page();
        page.page = 1;
        page.size = 10;
        NGCall<ListResponse> call = com.zalbemex.ping.download.api.ping_server.service.ping_server.toolbox.BaseServiceImpl.INSTANCE.list(page);

        // Here subscribeOn comes before map, but the unwrap still runs on the IO thread because
        // map runs on whichever thread emits.
        return MasoXObservableWrapper.observeWithStrategy(call, MasoXObservableWrapper.Strategy.NO_OLD_THEN_NEW).subscribeOn(SchedulerProvider.getInstance().io()).map(new Func1<ListResponse, List<ListResponse.ResponseList>>() {
            @Override
            public List<ListResponse.ResponseList> call(ListResponse listResponse) {
                return listResponse.data.list;
            }
        });
    }
}
