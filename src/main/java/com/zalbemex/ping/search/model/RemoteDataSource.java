/*
 * Makes the three search server calls through BaseServiceImpl.INSTANCE, each wrapped by
 * MasoXObservableWrapper.observeForceNet. Each returned Observable subscribes on the provider's io
 * scheduler and delivers on its ui scheduler, so subscribers get results on the ui scheduler. No
 * error handling is added here, and SearchModel decides what to do with failures.
 */
package com.zalbemex.ping.search.model;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendResponse;
import com.zalbemex.ping.search.data.api.service.ping_server.biugame.BaseServiceImpl;

import java.util.List;

import rx.Observable;

class RemoteDataSource {
    /**
     * Page and size go into the Page object unchanged, and SearchModel's position math treats page
     * as starting at 1.
     */
    public Observable<List4SearchResponse> getSearchGameResult(String keyword, int page, int pageSize) {
        Page p = new Page();
        p.page = page;
        p.size = pageSize;
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.list4Search(keyword, p))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * Always asks for page 1 with a size of 10 for the hot keyword list.
     */
    public Observable<HotKeyWordsResponse> getHotKeyWords() {
        Page p = new Page();
        p.page = 1;
        p.size = 10;
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.hotKeyWords(p))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    public Observable<SearchGameRecommendResponse> getRecommendGame(List<SearchGameRecommendRequest.RequestInstalledgamelist> installGameList) {
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.searchGameRecommend(installGameList))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }
}
