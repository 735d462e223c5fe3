/*
 * Search-screen model that turns SearchApi2 responses into lists the UI can show, and sends
 * history reads and writes to SearchHistoryStore. On failure, the hot-keyword, recommendation and
 * history streams log the error and emit a single null instead of an error, so subscribers must
 * handle a null list. Paged search results have no such fallback and pass errors on. Each mapped
 * GameInfo gets an AcLogInfo holding a 1-based position and a from tag, and the same tag is copied
 * to GameInfo.from.
 */
package app.search;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mvp.base.Model;

import core.PingCore;

import com.zalbemex.ping.search.data.entity.SearchGameHistory;

import logging.LogUtil;

import observable.ObservableList;

import rx.Observable;

import service.ServiceLocator;

import rx.functions.Func1;

public class SearchViewModel implements Model {

    public final SearchApi2 searchApi = new SearchApi2();
    public final SearchHistoryStore historyRepo = new SearchHistoryStore();
    public ObservableList<TypeEntry> typeEntries = new ObservableList<>();
    public ObservableList<String> keywords = new ObservableList<>();

    /**
     * Blank strings are dropped, and a null data.list gives an empty list. If data itself is null,
     * the map throws and the fallback below emits null.
     */
    public Observable<List<String>> fetchHotKeywords() {
        return searchApi.fetchHotKeyWords()
            .map(new Func1<HotKeyWordsResponse, List<String>>() {
                @Override
                public List<String> call(HotKeyWordsResponse hotKeyWordsResponse) {
                    List<String> hotWords = new ArrayList<String>();
                    if (hotKeyWordsResponse.data.list != null) {
                        for (String s : hotKeyWordsResponse.data.list) {
                            if (!TextUtils.isEmpty(s)) {
                                hotWords.add(s);
                            }
                        }
                    }
                    return hotWords;
                }
            }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<String>>>() {
                @Override
                public Observable<? extends List<String>> call(Throwable e) {
                    LogUtil.logThrowable(e);
                    return Observable.just(null);
                }
            });
    }

    public Observable<List<GameInfo>> fetchRecommendGamesForUser(List<SearchGameRecommendRequest.RequestInstalledgamelist> requestInstalledgamelists) {
        return searchApi.fetchRecommendGames(requestInstalledgamelists)
            .map(new Func1<SearchGameRecommendResponse, List<GameInfo>>() {
                @Override
                public List<GameInfo> call(SearchGameRecommendResponse searchGameRecommendResponse) {
                    List<GameInfo> gameInfos = new ArrayList<GameInfo>();
                    if (searchGameRecommendResponse.data.list != null) {
                        // nextPos counts only kept entries, so skipped null entries leave no gaps.
                        // For example, raw entries [a, null, b] log positions 1 and 2.
                        int nextPos = 0;
                        for (SearchGameRecommendResponse.ResponseList responseList : searchGameRecommendResponse.data.list) {
                            if (responseList != null && responseList.gameDetailInfo != null) {
                                String from = "search_recommend";
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("rec_id", responseList.gameDetailInfo.slotid);
                                acLogInfo.putParam("position", String.valueOf(++nextPos));
                                acLogInfo.putParam("from", from);
                                GameInfo recGame = ServiceLocator.get(GameDownloadApi.class)
                                    .mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
                                recGame.from = from;
                                gameInfos.add(recGame);
                            }
                        }
                    }
                    // Reordering happens after positions are assigned, so the logged positions
                    // follow server order rather than display order.
                    return moveInstalledToEnd(gameInfos);
                }
            }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<GameInfo>>>() {
                @Override
                public Observable<? extends List<GameInfo>> call(Throwable e) {
                    LogUtil.logThrowable(e);
                    return Observable.just(null);
                }
            });
    }

    /**
     * Runs on the subscriber's thread, because neither this method nor loadKeywords sets a
     * scheduler.
     */
    public Observable<List<SearchGameHistory>> loadSearchHistory(int limit) {
        return historyRepo.loadKeywords(limit)
            .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<SearchGameHistory>>>() {
                @Override
                public Observable<? extends List<SearchGameHistory>> call(Throwable e) {
                    LogUtil.logThrowable(e);
                    return Observable.just(null);
                }
            });
    }

    /**
     * A stable partition that keeps the relative order within each group. For example, [A,
     * B(installed), C, D(installed)] becomes [A, C, B, D]. It mutates and returns the same list,
     * so the input must be modifiable, and the ArrayList from fetchRecommendGamesForUser is. A
     * null input is returned as null.
     */
    public final List<GameInfo> moveInstalledToEnd(List<GameInfo> inputList) {
        if (inputList != null) {
            PackageManager packageManager = PingCore.getInstance().getApplication().getPackageManager();
            List<GameInfo> installedGameInfos = new ArrayList<GameInfo>();
            Iterator<GameInfo> iterator = inputList.iterator();
            while (iterator.hasNext()) {
                GameInfo gameInfo = iterator.next();
                PackageInfo packageInfo = null;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not on the
                    // device. That exception, and any other, including a null field in the package
                    // chain, counts as not installed.
                    packageInfo = packageManager.getPackageInfo(gameInfo.gamePkg.apkPkg.pkgName, 0);
                } catch (Exception e) {
                }
                if (packageInfo != null) {
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the loop.
                    iterator.remove();
                    installedGameInfos.add(gameInfo);
                }
            }
            inputList.addAll(installedGameInfos);
        }
        return inputList;
    }

    public void clearSearchHistory() {
        historyRepo.clearKeywords();
    }

    /**
     * There is no onErrorResumeNext here, so network and mapping errors reach the subscriber.
     */
    public Observable<List<GameInfo>> searchGamesWithPaging(String keyword, String source, int page, int pageSize) {
        return searchApi.searchGames(keyword, page, pageSize)
            .map(new Func1<List4SearchResponse, List<GameInfo>>() {
                @Override
                public List<GameInfo> call(List4SearchResponse searchResponse) {
                    List<GameInfo> gameInfos = new ArrayList<GameInfo>();
                    if (searchResponse.data.list != null) {
                        // Positions continue across pages. Page 3 with pageSize 20 starts at 40,
                        // so its first item is logged as position 41.
                        int startPosition = (page - 1) * pageSize;
                        int index = 0;
                        for (List4SearchResponse.ResponseList responseList : searchResponse.data.list) {
                            int position = startPosition + index + 1;
                            String from = "search";
                            // A null or empty source gives "search"; source "hot" gives
                            // "search_hot".
                            if (!TextUtils.isEmpty(source)) {
                                from = "search_" + source;
                            }
                            AcLogInfo acLogInfo = new AcLogInfo();
                            acLogInfo.putParam("from", from);
                            acLogInfo.putParam("position", String.valueOf(position));
                            // Every list element is mapped and counted with no null filter, so
                            // each element and its gameDetailInfo are read directly.
                            GameInfo resultGame = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
                            resultGame.from = from;
                            gameInfos.add(resultGame);
                            ++index;
                        }
                    }
                    return gameInfos;
                }
            });
    }

    public ObservableList<TypeEntry> getTypeEntries() {
        return typeEntries;
    }

    /**
     * The write runs on the IO scheduler, and the caller gets no completion signal.
     */
    public void saveSearchKeyword(String keyword) {
        historyRepo.addKeywordAsync(keyword);
    }
}
