/*
 * Presenter for the search screen, working through SearchModel. It loads the pre-search page
 * (history, optionally recommended games, and hot keywords) and paged keyword results, and pushes
 * both to the view. Result pages are fetched on the IO scheduler and delivered on the Android main
 * thread, and every subscription is registered with addSubscription. getSearchResultListFirst sets
 * the keyword, recommend flag and page counter that getSearchResultListNext then reuses, so Next
 * should follow a First call. The pre-search list is kept in mSearchOriginalDataModel so
 * updateHistoryList can patch only its history group at index 0.
 */
package com.zalbemex.ping.search.fragment;

import android.os.Bundle;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.masox.exception.RtMasoXExceptions;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import com.zalbemex.ping.search.model.SearchModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class SearchPresenter extends MvpPresenter<SearchContract.View, SearchModel>
    implements SearchContract.Presenter {

    /**
     * Pre-search list bound to the view. Entry 0 is the history group only if history was
     * non-empty when the list was built, which updateHistoryList checks by item type.
     */
    private ListDataModel<TypeEntry> mSearchOriginalDataModel = new ListDataModel<>();
    /**
     * Keyword of the last started search. It is null until the first search, so the repeat check
     * in getSearchResultListFirst fails for any keyword at first.
     */
    private String searchResultKeyword;
    /**
     * Next page to request: 1 for the first request, then advanced after each delivered page,
     * empty or not.
     */
    private int searchResultPage = 1;
    /**
     * Rows requested per page, for both the first page and the following ones.
     */
    private static int PAGE_SIZE = 20;
    /**
     * True when the last search came from "recommend". recommendId is then sent with each page
     * request; otherwise null is sent.
     */
    private boolean mFromRecommend;
    private String recommendId;

    @Override
    public void onBindModel() {
        setModel(new SearchModel());
    }

    @Override
    public void saveSearchHistory(String keyword) {
        mModel.saveSearchHistory(keyword);
    }

    @Override
    public void deleteAllSearchHistory() {
        mModel.clearSearchHistory();
        updateHistoryList();
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    @Override
    public void getSearchResultListFirst(final String keyword, final boolean save, final String from) {
        // Skips a repeat of the current keyword unless the caller asks to save it; for example,
        // searching "abc" twice with save false sends only one request. keyword and from are
        // dereferenced here and below, so neither may be null.
        if (keyword.equals(searchResultKeyword) && !save) {
            //没有新搜索词返回
            return;
        }
        //点击
        AcLog.newAcLogBuilder("btn_search")
            .add("keyword", keyword)
            .add("from", from)
            .add("ac_type2", "recommend_id")
            .add("ac_item2", String.valueOf(recommendId))
            .addLt()
            .commit();
        // Only saved searches go into history and close the keyboard. The click log above is sent
        // for every search that passed the repeat check, with recommendId logged as "null" when it
        // was never set.
        if (save) {
            //保存到历史记录
            saveSearchHistory(keyword);
            mView.hideSoftKeyboard();
        }
        // Paging state is reset before the request, so a new keyword starts again at page 1 and
        // later Next calls pick up this keyword.
        searchResultPage = 1;
        searchResultKeyword = keyword;
        // Only an exact "recommend" source attaches recommendId to the page requests.
        mFromRecommend = from.equals("recommend");

        Subscription subscription = mModel.getSearchGameResult(keyword, mFromRecommend ? recommendId : null, searchResultPage, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<GameInfo>>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                    // First-page failures go to the full error state, with a display message built
                    // from the exception.
                    mView.showError(RtMasoXExceptions.getDisplayMessage(e));
                }

                @Override
                public void onNext(List<GameInfo> responseList) {
                    // The page advances on every delivery: after page 1 arrives, the next call
                    // asks for page 2.
                    searchResultPage++;
                    if (responseList != null && !responseList.isEmpty()) {
                        AcLog.newAcLogBuilder("search_result")
                            .add("keyword", keyword)
                            .add("from", from)
                            .add("success", "true")
                            .commit();
                        // Old results are cleared only when new ones arrived. On an empty answer
                        // the previous rows stay in the model and only the empty state is shown.
                        mModel.getSearchResultModel().clear();
                        List<TypeEntry> typeEntryList = new ArrayList<>();
                        // item type 0: game
                        typeEntryList.addAll(TypeEntry.toEntryList(responseList, 0));
                        mModel.getSearchResultModel().addAll(typeEntryList);

                        mView.bindSearchResultData(mModel.getSearchResultModel());
                        mView.showSearchResult();
                        // More is offered after any non-empty first page, even one shorter than
                        // PAGE_SIZE; a later empty page turns it off.
                        mView.showSearchResultMore(true);
                    } else {
                        AcLog.newAcLogBuilder("search_result")
                            .add("keyword", keyword)
                            .add("from", from)
                            .add("success", "false")
                            .commit();
                        mView.showSearchEmpty();
                    }
                }
            });
        addSubscription(subscription);
    }

    @Override
    public void getSearchResultListNext() {
        // Reuses the keyword, recommend flag and page from the last first-page search. With no
        // earlier search, the keyword passed is null.
        Subscription subscription = mModel.getSearchGameResult(searchResultKeyword, mFromRecommend ? recommendId : null, searchResultPage, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<GameInfo>>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                    // Load-more failures show the raw exception message, not the display message
                    // used for the first page.
                    mView.showSearchResultLoadMoreError(e.getMessage());
                }

                @Override
                public void onNext(List<GameInfo> responseList) {
                    searchResultPage++;
                    if (responseList != null && !responseList.isEmpty()) {
                        List<TypeEntry> typeEntryList = new ArrayList<>();
                        typeEntryList.addAll(TypeEntry.toEntryList(responseList, 0));

                        // Appends to the same model object already handed to bindSearchResultData,
                        // so nothing is rebound here.
                        mModel.getSearchResultModel().addAll(typeEntryList);
                        mView.showSearchResultMore(true);
                    } else {
                        mView.showSearchResultMore(false);
                    }
                }
            });
        addSubscription(subscription);

    }

    @Override
    public void getSearchOriginal() {
        List<SearchGameRecommendRequest.RequestInstalledgamelist> installedGameList = new ArrayList<>();

        // Installed games are read synchronously on the calling thread, before any request is
        // built.
        ArrayList<InstallGameData> installGameDataList = Axis.getService(GameDownloadApi.class).getPingGameListSync();
        if (installGameDataList != null) {
            for (InstallGameData installGameData : installGameDataList) {
                // Entries without gamePkg are skipped, and lastUpdateTime stays unset when uiData
                // is missing.
                if (installGameData.gamePkg != null) {
                    SearchGameRecommendRequest.RequestInstalledgamelist item = new SearchGameRecommendRequest.RequestInstalledgamelist();
                    item.gameId = installGameData.gamePkg.gameId;
                    item.gameName = installGameData.gamePkg.gameName;
                    if (installGameData.uiData != null) {
                        item.lastUpdateTime = installGameData.uiData.installTime;
                    }
                    installedGameList.add(item);
                }
            }
        }
        Observable<List<TypeEntry>> zip;
        // Recommended games are requested only when the location recommendation setting is on; it
        // defaults to true when never stored.
        boolean locationRecommend = SharedPreferencesUtil.getMainSharedPreferences(PingContext.get().getApplication()).getBoolean("sp_setting_recommend_by_location", true);
        if (locationRecommend) {
            // zip emits once, after every source has emitted. An error from any source ends in
            // onError, and no list is shown.
            zip = Observable.zip(
                mModel.getSearchHistory(20),
                mModel.getRecommendGame(installedGameList),
                mModel.getHotKeyword(),
                new Func3<List<SearchGameHistory>, List<GameInfo>, List<String>, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(List<SearchGameHistory> searchGameHistories, List<GameInfo> gameInfoList, List<String> hotKeywordList) {
                        List<TypeEntry> typeEntryList = new ArrayList<>();

                        // item types: 0 history, 1 recommended games, 2 hot keywords
                        if (searchGameHistories != null && !searchGameHistories.isEmpty()) {
                            // Each non-empty source becomes one grouped entry, so the list holds
                            // at most three entries. For example, no history, no games and two hot
                            // keywords give a single type 2 entry at index 0.
                            typeEntryList.add(TypeEntry.toEntry(searchGameHistories, 0));
                        }
                        if (gameInfoList != null && !gameInfoList.isEmpty()) {
                            typeEntryList.add(TypeEntry.toEntry(gameInfoList, 1));
                        }
                        if (hotKeywordList != null && !hotKeywordList.isEmpty()) {
                            typeEntryList.add(TypeEntry.toEntry(hotKeywordList, 2));
                        }

                        return typeEntryList;
                    }
                });
        } else {
            // Same assembly without the recommended-games source, so type 1 never appears on this
            // branch.
            zip = Observable.zip(
                mModel.getSearchHistory(20),
                mModel.getHotKeyword(),
                new Func2<List<SearchGameHistory>, List<String>, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(List<SearchGameHistory> searchGameHistories, List<String> hotKeywordList) {
                        List<TypeEntry> typeEntryList = new ArrayList<>();

                        if (searchGameHistories != null && !searchGameHistories.isEmpty()) {
                            typeEntryList.add(TypeEntry.toEntry(searchGameHistories, 0));
                        }

                        if (hotKeywordList != null && !hotKeywordList.isEmpty()) {
                            typeEntryList.add(TypeEntry.toEntry(hotKeywordList, 2));
                        }

                        return typeEntryList;
                    }
                });
        }

        // Subscribed without schedulers, so callbacks run on whichever thread the zipped sources
        // emit on.
        Subscription subscription = zip.subscribe(new Subscriber<List<TypeEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is not updated and keeps whatever it showed before.
                L.e(e);
            }

            @Override
            public void onNext(List<TypeEntry> typeEntries) {
                // Clearing and refilling keeps the same model instance the view is bound to.
                mSearchOriginalDataModel.clear();
                mSearchOriginalDataModel.addAll(typeEntries);
                mView.bindSearchOriginalData(mSearchOriginalDataModel);
            }
        });
        addSubscription(subscription);

    }

    @Override
    public void updateHistoryList() {
        // Reads up to 20 history rows, the same limit used when the pre-search list is first
        // built.
        Subscription subscription = mModel.getSearchHistory(20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<SearchGameHistory>>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                }

                @Override
                public void onNext(List<SearchGameHistory> searchGameHistoryList) {
                    if (searchGameHistoryList != null && !searchGameHistoryList.isEmpty()) {
                        List<TypeEntry> list = mSearchOriginalDataModel.getDataList();
                        // Replaces the history group at index 0 when it is there, otherwise
                        // inserts it at the front, then calls notifyChanged.
                        if (!list.isEmpty() && list.get(0).getItemType() == 0) {
                            list.set(0, TypeEntry.toEntry(searchGameHistoryList));
                        } else {
                            list.add(0, TypeEntry.toEntry(searchGameHistoryList));
                        }
                        mSearchOriginalDataModel.notifyChanged();
                    } else {
                        List<TypeEntry> list = mSearchOriginalDataModel.getDataList();
                        // With no history left, the history group is dropped, but only if it sits
                        // at index 0.
                        if (!list.isEmpty() && list.get(0).getItemType() == 0) {
                            mSearchOriginalDataModel.remove(0);
                        }
                    }
                }
            });
        addSubscription(subscription);
    }

    @Override
    public void gotoGameZone(int gameId) {
        // Opens the topic detail fragment by class name, passing the game id under the "gameId"
        // key.
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        BiubiuNavigation.startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
    }

    @Override
    public String getKeyword() {
        // Null until the first search is started.
        return searchResultKeyword;
    }

}
