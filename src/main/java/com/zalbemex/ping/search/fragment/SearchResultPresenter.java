/*
 * Presenter for search results. It builds a landing list of history, games recommended from
 * installed games, and hot keywords in resultList. It runs paged keyword searches into the model's
 * type entries and keeps the history row at the top of resultList current. search resets pageIndex
 * and each response increments it, so loadMoreResults asks for the following page of the same
 * keyword. recId is forwarded only when the last search came from "recommend". Search and
 * load-more results are observed on the main thread, and every request is registered through
 * addSubscription.
 */
package com.zalbemex.ping.search.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.util.SharedPrefsHelper;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.BasePresenter;
import app.search.SearchViewModel;
import app.navigation.PageNavigator;
import core.PingCore;

import error.ErrorMessages;
import function.Combiner2;
import function.Combiner3;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import logging.LogUtil;
import mainthread.MainThreadScheduler;
import observable.ObservableList;
import rx.schedulers.Schedulers;
import service.ServiceLocator;
import stat.EventTracker;
import subscriber.SimpleSubscriber;
import rx.Subscriber;

public class SearchResultPresenter extends BasePresenter<SearchFrontView, SearchViewModel> {

    /**
     * Page size used by both search and loadMoreResults.
     */
    public static int PAGE_SIZE = 20;
    public String keyword;
    /**
     * Next page to request: 1 right after a new search, 2 after its first response, and so on.
     */
    public int pageIndex = 1;
    /**
     * Landing list bound through bindSearchOriginalData. loadHotWords edits its first row in
     * place.
     */
    public ObservableList<TypeEntry> resultList = new ObservableList<>();
    /**
     * Set by search from its from argument; controls whether recId is sent on later pages.
     */
    public boolean fromRecommend;
    public String recId;


    /**
     * Clears stored history and then reloads it. With history now empty, loadHotWords removes any
     * history row at the top of resultList.
     */
    public void loadInitialData() {
        mModel.clearSearchHistory();
        loadHotWords();
    }

    /**
     * 加载搜索历史、本地游戏推荐和热门关键词
     */
    public void loadRecommendGames() {
        // Installed games become request items. Entries without gamePkg are skipped, and
        // lastUpdateTime keeps its default when uiData is null.
        List<SearchGameRecommendRequest.RequestInstalledgamelist> list = new ArrayList<>();
        ArrayList<InstallGameData> listSync = ServiceLocator.get(GameDownloadApi.class).getPingGameListSync();
        if (listSync != null) {
            for (InstallGameData installGameData : listSync) {
                if (installGameData.gamePkg == null) {
                    continue;
                }
                SearchGameRecommendRequest.RequestInstalledgamelist requestInstalledgamelist = new SearchGameRecommendRequest.RequestInstalledgamelist();
                requestInstalledgamelist.gameId = installGameData.gamePkg.gameId;
                requestInstalledgamelist.gameName = installGameData.gamePkg.gameName;
                if (installGameData.uiData != null) {
                    requestInstalledgamelist.lastUpdateTime = installGameData.uiData.installTime;
                }
                list.add(requestInstalledgamelist);
            }
        }

        rx.Observable<List<TypeEntry>> mergedObservable = null;
        final SharedPreferences sharedPreferences = SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication());
        // The location setting defaults to on. When it is off, the recommended-games request is
        // not made and a two-way zip is used.
        final boolean recommendByLocation = sharedPreferences.getBoolean("sp_setting_recommend_by_location", true); // 默认开启
        if (recommendByLocation) {
            // zip emits once all three sources have emitted. Item types are 0 for history, 1 for
            // games and 2 for hot words, and null or empty sources add no row. For example, no
            // history, 3 games and 5 hot words give two entries, of types 1 and 2.
            mergedObservable = rx.Observable.zip(mModel.loadSearchHistory(20), mModel.fetchRecommendGamesForUser(list), mModel.fetchHotKeywords(),
                    new Combiner3<List<SearchGameHistory>, List<GameInfo>, List<String>, List<TypeEntry>>() {
                        @Override
                        public List<TypeEntry> combine(List<SearchGameHistory> keywordEntries, List<GameInfo> gameInfoLiist, List<String> hotKeywordList) {
                            List<TypeEntry> entries = new ArrayList<>();

                            if (keywordEntries != null && !keywordEntries.isEmpty()) {
                                entries.add(TypeEntry.toEntry(keywordEntries, 0));
                            }


                            if (gameInfoLiist != null && !gameInfoLiist.isEmpty()) {
                                entries.add(TypeEntry.toEntry(gameInfoLiist, 1));
                            }

                            if (hotKeywordList != null && !hotKeywordList.isEmpty()) {
                                entries.add(TypeEntry.toEntry(hotKeywordList, 2));
                            }

                            return entries;
                        }
                    }
            );
        } else {
            mergedObservable = rx.Observable.zip(mModel.loadSearchHistory(20), mModel.fetchHotKeywords(),
                    new Combiner2<List<SearchGameHistory>, List<String>, List<TypeEntry>>() {
                        @Override
                        public List<TypeEntry> combine(List<SearchGameHistory> keywordEntries, List<String> hotKeywordList) {
                            List<TypeEntry> entries = new ArrayList<>();

                            if (keywordEntries != null && !keywordEntries.isEmpty()) {
                                entries.add(TypeEntry.toEntry(keywordEntries, 0));
                            }

                            if (hotKeywordList != null && !hotKeywordList.isEmpty()) {
                                entries.add(TypeEntry.toEntry(hotKeywordList, 2));
                            }

                            return entries;
                        }
                    }
            );
        }

        // Failures are only logged and the view is not told, so the landing list keeps its
        // previous content.
        addSubscription(mergedObservable.subscribe(new SimpleSubscriber<List<TypeEntry>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logThrowable(e);
            }

            @Override
            public void onNext(List<TypeEntry> typeEntries) {
                // The whole landing list is replaced rather than merged.
                resultList.clear();
                resultList.addAll(typeEntries);
                mView.bindSearchOriginalData(resultList);
            }
        }));
    }

    /**
     * A repeat of the last keyword is skipped when saveHistory is false. For example, a second
     * "abc" with saveHistory false returns here, while saveHistory true runs the search again.
     */
    public void search(final String keyword, boolean saveHistory, final String from) {
        if (keyword.equals(this.keyword) && !saveHistory) {
            return; // 与上次搜索相同且不保存历史时，过滤掉
        }

        // The search event is tracked before the request is sent, even if the request later fails.
        EventTracker.event("btn_search").put("keyword", keyword).put("from", from).put("ac_type2", "recommend_id").put("ac_item2", String.valueOf(recId)).flag().commit();

        if (saveHistory) {
            saveSearchHistory(keyword);
            mView.hideSoftKeyboard();
        }

        // 搜索需要重置页码数
        this.pageIndex = 1;
        this.keyword = keyword;
        // from must be non-null, since equals is called on it.
        this.fromRecommend = from.equals("recommend");
        // The local recId shadows the field and is null unless the search came from "recommend".
        String recId = fromRecommend ? this.recId : null;
        addSubscription(mModel.searchGamesWithPaging(keyword, recId, pageIndex, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.get()).subscribe(new Subscriber<List<GameInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (LogUtil.debugEnabled) {
                }
                mView.showError(ErrorMessages.fromThrowable(e));
            }

            @Override
            public void onNext(List<GameInfo> gameInfoList) {
                // The page index advances even on an empty response.
                pageIndex++;
                if (gameInfoList == null || gameInfoList.isEmpty()) {
                    EventTracker.event("search_result").put("keyword", keyword).put("from", from).put("success", "false").commit();
                    mView.showSearchEmpty();
                } else {
                    EventTracker.event("search_result").put("keyword", keyword).put("from", from).put("success", "true").commit();
                    // Model entries are replaced only when results arrive. On an empty result the
                    // old entries stay in the model while the view shows the empty state.
                    mModel.getTypeEntries().clear();
                    List<TypeEntry> entries = new ArrayList<>();
                    entries.addAll(TypeEntry.toEntryList(gameInfoList, 0));
                    mModel.getTypeEntries().addAll(entries);
                    mView.bindSearchResultData(mModel.getTypeEntries());
                    mView.showSearchResult();
                    // More results are always offered after a non-empty first page, whatever its
                    // size; loadMoreResults finds the end.
                    mView.showSearchResultMore(true);
                }
            }
        }));
    }


    /**
     * Reuses keyword, recId routing and pageIndex from the last search. For example, after the
     * first page it requests page 2.
     */
    public void loadMoreResults() {
        String recId = fromRecommend ? this.recId : null;
        addSubscription(mModel.searchGamesWithPaging(keyword, recId, pageIndex, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.get()).subscribe(new Subscriber<List<GameInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (LogUtil.debugEnabled) {
                }
                // Passes the raw exception message, unlike search, which maps the error through
                // ErrorMessages.
                mView.showSearchResultLoadMoreError(e.getMessage());
            }

            @Override
            public void onNext(List<GameInfo> gameInfoList) {
                pageIndex++;
                if (gameInfoList == null || gameInfoList.isEmpty()) {
                    // An empty page tells the view that no more results exist.
                    mView.showSearchResultMore(false);
                } else {
                    List<TypeEntry> entries = new ArrayList<>();
                    entries.addAll(TypeEntry.toEntryList(gameInfoList, 0));
                    // Appends to the same model list that search bound to the view.
                    mModel.getTypeEntries().addAll(entries);
                    mView.showSearchResultMore(true);
                }
            }
        }));
    }

    public void openTopicDetail(int topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", topicId); // 进度topic详情页沿用的是gameId字段
        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment" , bundle);
    }

    /**
     * 重新读取历史记录，并更新列表顶部的历史记录条目
     */
    public void loadHotWords() {
        // Reads up to 20 history entries and syncs only the first row of resultList with them.
        addSubscription(mModel.loadSearchHistory(20).subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get()).subscribe(new Subscriber<List<SearchGameHistory>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtil.debugEnabled) {
                        }
                    }

                    @Override
                    public void onNext(List<SearchGameHistory> keywordEntryList) {
                        if (keywordEntryList != null && !keywordEntryList.isEmpty()) {  //  将历史记录放到顶部
                            List<TypeEntry> typeEntryList = resultList.getDataList();
                            TypeEntry typeEntry = typeEntryList.isEmpty() ? null : typeEntryList.get(0);
                            if (typeEntry != null && typeEntry.getItemType() == 0) {  //如果顶部是历史记录数据，则直接用本次读取的历史记录覆盖
                                typeEntryList.set(0, TypeEntry.toEntry(keywordEntryList));
                            } else { // 如果第一个item不是历史记录item，则插入在列表首部
                                typeEntryList.add(0, TypeEntry.toEntry(keywordEntryList));
                            }
                            // The edits above go through the list from getDataList, and
                            // notifyChanged is then called to announce them.
                            resultList.notifyChanged();
                        } else {  // 历史记录为0
                            TypeEntry typeEntry = resultList.getDataList().isEmpty() ? null : resultList.getDataList().get(0);
                            if (typeEntry != null && typeEntry.getItemType() == 0) {  // 如果当前有历史记录的条目，查询的结果为0，则删除条目
                                // Removal goes through resultList itself rather than its data
                                // list.
                                resultList.remove(0);
                            }
                        }
                    }
                }));

    }

    /**
     * Last searched keyword, null before the first search.
     */
    public String getKeyword() {
        return keyword;
    }

    public void saveSearchHistory(String word) {
        mModel.saveSearchKeyword(word);
    }

    /**
     * Stores the recommendation id, which search and loadMoreResults send only for searches from
     * "recommend".
     */
    public void setRecId(String recId) {
        this.recId = recId;
    }

    @Override
    public void onBindModel() {
        // Each bind creates a fresh SearchViewModel.
        setModel(new SearchViewModel());
    }
}
