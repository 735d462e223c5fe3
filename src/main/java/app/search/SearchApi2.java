/*
 * Network layer for search. Each method builds a request on BaseServiceImpl and wraps it with
 * MasoXObservableWrapper.observeForceNet. It then subscribes on the IO scheduler and delivers on
 * the UI scheduler. Nothing is sent until a caller subscribes, and errors are passed through to
 * SearchViewModel without handling.
 */
package app.search;

import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendResponse;
import com.zalbemex.ping.search.data.api.service.ping_server.biugame.BaseServiceImpl;

import java.util.List;

import scheduler.SchedulerProvider;

import rx.Observable;

public class SearchApi2 {

    /**
     * 获取热门搜索关键词
     */
    public Observable<HotKeyWordsResponse> fetchHotKeyWords() {
        // Hot keywords always request the first page with ten entries.
        Page pageInfo = new Page();
        pageInfo.page = 1;
        pageInfo.size = 10;

        return MasoXObservableWrapper
            .observeForceNet(BaseServiceImpl.INSTANCE.hotKeyWords(pageInfo))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * 获取推荐游戏
     */
    public Observable<SearchGameRecommendResponse> fetchRecommendGames(List<SearchGameRecommendRequest.RequestInstalledgamelist> requestInstalledgamelists) {
        return MasoXObservableWrapper
            .observeForceNet(BaseServiceImpl.INSTANCE.searchGameRecommend(requestInstalledgamelists))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * page and size go into Page without checks. SearchViewModel numbers the results assuming page
     * starts at 1.
     */
    public Observable<List4SearchResponse> searchGames(String keyword, int page, int size) {
        Page pageInfo = new Page();
        pageInfo.page = page;
        pageInfo.size = size;

        return MasoXObservableWrapper
            .observeForceNet(BaseServiceImpl.INSTANCE.list4Search(keyword, pageInfo))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui());
    }
}
