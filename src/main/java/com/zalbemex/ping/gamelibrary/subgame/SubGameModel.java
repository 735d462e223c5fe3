/*
 * Pages through a game list for a business type and data, 20 games per page. refresh resets the
 * counter to page 1 and then loads. loadNext loads whatever page the counter now points at. Each
 * emitted response advances the counter, so the loads depend on running one after another. Both
 * subscription and delivery run on the io scheduler. hasNext treats any non-empty list as a sign
 * that more pages exist.
 */
package com.zalbemex.ping.gamelibrary.subgame;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SubGameModel extends ListDataModel<TypeEntry> implements MvpModel {

    /**
     * Shared by refresh and loadNext: refresh resets it and every emitted response increments
     * page.
     */
    private Page mPage = new Page();

    public Observable<GameListResponse> refresh(int bizType, long bizData) {
        mPage.page = 1;
        // 20 games per page for every load after this reset.
        mPage.size = 20;
        return loadList(bizType, bizData);
    }

    public Observable<GameListResponse> loadNext(int bizType, long bizData) {
        return loadList(bizType, bizData);
    }

    private Observable<GameListResponse> loadList(int bizType, long bizData) {
        NGCall<GameListResponse> ngCall = StoreServiceImpl.INSTANCE.gameList(bizType, bizData, mPage.page, mPage.size);
        // Work is subscribed and observed on the io scheduler, so the response and the counter
        // update both happen there.
        return MasoXObservableWrapper.observeNetFirst(ngCall)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<GameListResponse, GameListResponse>() {
                    @Override
                    public GameListResponse call(GameListResponse response) {
                        // Each emitted response moves to the next page: a refresh requests page 1,
                        // and the following loadNext requests page 2.
                        mPage.page++;
                        return response;
                    }
                });
    }

    /**
     * Returns false for null or an empty list and true otherwise; for example, a single entry
     * still counts as more data.
     */
    public boolean hasNext(List<TypeEntry> data) {
        return (data != null && data.size() > 0);
    }
}
