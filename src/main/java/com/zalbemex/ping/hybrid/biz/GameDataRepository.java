/*
 * Fetches the data HybridPresenter needs to build download proxies: one game's detail by id, and
 * the first page of the tool list. Each comes back as an Observable that emits only the payload
 * the presenter uses and is subscribed on the io scheduler.
 */
package com.zalbemex.ping.hybrid.biz;

import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.List;

import functions.Func;
import rx.Observable;
import scheduler.SchedulerProvider;

public class GameDataRepository {

    /**
     * Emits only data.detail of the game detail response, and passes false for both boolean flags
     * of the service call.
     */
    public Observable<GameDetailResponse.GameDetailInfoDTO> fetchGameDetail(int gameId) {
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.gameDetail(gameId, false, false))
                .map(new Func<GameDetailResponse, GameDetailResponse.GameDetailInfoDTO>() {
                    @Override
                    public GameDetailResponse.GameDetailInfoDTO call(GameDetailResponse gameDetailResponse) {
                        return gameDetailResponse.data.detail;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }

    /**
     * Asks for page 1 with 10 entries and emits only data.list. loadToolPackage in HybridPresenter
     * searches just this list, so a tool outside the first ten is never matched.
     */
    public Observable<List<ListResponse.ResponseList>> fetchToolList() {
        Page page = new Page();
        page.page = 1;
        page.size = 10;
        return MasoXObservableWrapper.observeWithStrategy(com.zalbemex.ping.download.api.ping_server.service.ping_server.toolbox.BaseServiceImpl.INSTANCE.list(page),
                        MasoXObservableWrapper.Strategy.NO_OLD_THEN_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Func<ListResponse, List<ListResponse.ResponseList>>() {
                    @Override
                    public List<ListResponse.ResponseList> call(ListResponse listResponse) {
                        return listResponse.data.list;
                    }
                });
    }
}
