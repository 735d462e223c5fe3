/*
 * Serves the search screens by joining RemoteDataSource for server data with LocalDataSource for
 * stored history. Server responses become lists of GameInfo or keyword strings, and each game gets
 * an AcLogInfo with its source tag and one-based position. The history, hot keyword and
 * recommendation streams log any error and emit a single null instead, so subscribers must treat
 * null as a failure, while search results pass errors through. Two ListDataModel holders are
 * created here and returned by getters, but this class does not fill them.
 */
package com.zalbemex.ping.search.model;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendResponse;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SearchModel implements MvpModel {

    private final RemoteDataSource mRemoteDataSource;

    private final LocalDataSource mLocalDataSource;

    /**
     * Created once in the constructor and never replaced here, so each caller of the getter gets
     * the same instance.
     */
    private ListDataModel<TypeEntry> mSearchResultModel;

    private ListDataModel<String> mHotSearchModel;

    public SearchModel() {
        mRemoteDataSource = new RemoteDataSource();
        mLocalDataSource = new LocalDataSource();

        mSearchResultModel = new ListDataModel<>();
        mHotSearchModel = new ListDataModel<>();
    }

    public ListDataModel<TypeEntry> getSearchResultModel() {
        return mSearchResultModel;
    }

    public ListDataModel<String> getHotSearchModel() {
        return mHotSearchModel;
    }

    /**
     * Turns any error from the local read into a logged null emission, and a null can also come
     * from the DAO itself.
     */
    public Observable<List<SearchGameHistory>> getSearchHistory(int limit) {
        return mLocalDataSource.getSearchHistory(limit)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<SearchGameHistory>>>() {
                    @Override
                    public Observable<? extends List<SearchGameHistory>> call(Throwable throwable) {
                        L.e(throwable);
                        return Observable.just(null);
                    }
                });
    }

    /**
     * Returns at once, and the write happens later on the io scheduler.
     */
    public void saveSearchHistory(String keyword) {
        mLocalDataSource.saveSearchHistoryAsync(keyword);
    }

    /**
     * Maps one server page to GameInfo objects. This stream has no error fallback, so network
     * errors and exceptions thrown while mapping reach the subscriber's onError.
     */
    public Observable<List<GameInfo>> getSearchGameResult(String keyword,
                                                          final String recommendId, final int page, final int pageSize) {
        return mRemoteDataSource.getSearchGameResult(keyword, page, pageSize)
                .map(new Func1<List4SearchResponse, List<GameInfo>>() {
                    @Override
                    public List<GameInfo> call(List4SearchResponse searchGameResponse) {
                        List<GameInfo> resultInfoList = new ArrayList<>();
                        if (searchGameResponse.data.list != null) {
                            int pos = 0;
                            for (List4SearchResponse.ResponseList responseList : searchGameResponse.data.list) {
                                // Position counts from 1 across pages: page 3 with pageSize 20
                                // gives 41 for the first item and 43 for the third (pos 2).
                                int position = (page - 1) * pageSize + pos + 1;
                                String from = "search";
                                // A non-empty recommendId makes the tag "search_" plus that id,
                                // and a null or empty one keeps plain "search".
                                if (!TextUtils.isEmpty(recommendId)) {
                                    from = "search_" + recommendId;
                                }
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("from", from);
                                acLogInfo.putParam("position", String.valueOf(position));
                                GameInfo gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
                                // The same tag is set on the GameInfo itself as well as in the
                                // AcLogInfo.
                                gameInfo.from = from;
                                resultInfoList.add(gameInfo);
                                pos++;
                            }
                        }
                        return resultInfoList;
                    }
                });
    }

    public void clearSearchHistory() {
        mLocalDataSource.clearSearchHistoryAsync();
    }

    public Observable<List<String>> getHotKeyword() {
        return mRemoteDataSource.getHotKeyWords()
                .map(new Func1<HotKeyWordsResponse, List<String>>() {
                    @Override
                    public List<String> call(HotKeyWordsResponse hotKeyWordsResponse) {
                        List<String> keywordList = new ArrayList<>();
                        // Null and empty keywords are dropped, so the list can be shorter than the
                        // server's list or empty.
                        if (hotKeyWordsResponse.data.list != null) {
                            for (String keyword : hotKeyWordsResponse.data.list) {
                                if (!TextUtils.isEmpty(keyword)) {
                                    keywordList.add(keyword);
                                }
                            }
                        }

                        return keywordList;
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<String>>>() {
                    @Override
                    public Observable<? extends List<String>> call(Throwable throwable) {
                        // Because onErrorResumeNext sits after map, it catches failures from both
                        // the request and the mapping.
                        L.e(throwable);
                        return Observable.just(null);
                    }
                });
    }

    /**
     * Maps recommended games, then sortGameList moves the ones already installed to the end.
     */
    public Observable<List<GameInfo>> getRecommendGame(List<SearchGameRecommendRequest.RequestInstalledgamelist> installedGameList) {
        return mRemoteDataSource.getRecommendGame(installedGameList).map(new Func1<SearchGameRecommendResponse, List<GameInfo>>() {
            @Override
            public List<GameInfo> call(SearchGameRecommendResponse searchGameRecommendResponse) {
                List<GameInfo> gameInfoList = new ArrayList<>();
                if (searchGameRecommendResponse.data.list != null) {
                    int position = 0;
                    for (SearchGameRecommendResponse.ResponseList responseList : searchGameRecommendResponse.data.list) {
                        // Skipped entries do not advance position, so [A, null, B] gives A
                        // position 1 and B position 2.
                        if (responseList == null || responseList.gameDetailInfo == null) {
                            continue;
                        }

                        AcLogInfo acLogInfo = new AcLogInfo();
                        // rec_id comes from the game's slotid, and search results carry no rec_id.
                        acLogInfo.putParam("rec_id", responseList.gameDetailInfo.slotid);
                        acLogInfo.putParam("position", String.valueOf(position + 1));
                        acLogInfo.putParam("from", "search_recommend");
                        GameInfo gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
                        gameInfo.from = "search_recommend";

                        gameInfoList.add(gameInfo);
                        position++;
                    }
                }

                // Positions are assigned before reordering, so after sortGameList they record
                // server order, not display order.
                return sortGameList(gameInfoList);
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<GameInfo>>>() {
            @Override
            public Observable<? extends List<GameInfo>> call(Throwable throwable) {
                L.e(throwable);
                return Observable.just(null);
            }
        });
    }

    // Moves games that are already installed to the end of the list
    private List<GameInfo> sortGameList(List<GameInfo> gameInfos) {
        // Returns null when given null. Otherwise it changes the list in place: installed games
        // are taken out during the loop and appended in the order they were met, so [A installed,
        // B, C installed] becomes [B, A, C].
        if (gameInfos != null) {
            PackageManager packageManager = PingContext.get().getApplication().getPackageManager();
            List<GameInfo> gameInfoList = new ArrayList<>();
            for (Iterator<GameInfo> iterator = gameInfos.iterator(); iterator.hasNext(); ) {
                GameInfo gameInfo = iterator.next();
                PackageInfo packageInfo = null;
                try {
                    // Any exception from this lookup, including NameNotFoundException for a
                    // package that is not installed, leaves packageInfo null, so the game counts
                    // as not installed.
                    packageInfo = packageManager.getPackageInfo(gameInfo.gamePkg.apkPkg.pkgName, 0);
                } catch (Exception ignored) {
                }

                if (packageInfo != null) {
                    // Removal goes through the iterator, because removing from gameInfos directly
                    // inside this loop would throw ConcurrentModificationException.
                    iterator.remove();
                    gameInfoList.add(gameInfo);
                }
            }

            gameInfos.addAll(gameInfoList);
        }

        return gameInfos;
    }


}
