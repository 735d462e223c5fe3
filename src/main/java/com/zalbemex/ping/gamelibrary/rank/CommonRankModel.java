/*
 * Builds pages of ranked game entries from one of three server lists, picked by a numeric type,
 * and wraps each game as a TypeEntry. refresh puts the shared page cursor back to page 1, size 20,
 * and loadNext reuses it. Each response with data moves the cursor on, so loadNext calls should
 * follow refresh one after another. Every entry gets a from tag and a position across pages built
 * from bizType, and hasNext stops paging at the first empty result.
 */
package com.zalbemex.ping.gamelibrary.rank;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base.RecommendResponse;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.ReservationListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CommonRankModel implements MvpModel {

    /**
     * Paging cursor shared by every request this model makes; page is the page to fetch next and
     * only the mapping functions advance it, so two lists driven through one instance would share
     * it.
     */
    private Page mPage = new Page();

    /**
     * Restarts at page 1 with 20 items per page, then fetches exactly as loadNext does.
     */
    public Observable<List<TypeEntry>> refresh(int type, final int bizType) {
        mPage.page = 1;
        mPage.size = 20;

        return getDataList(type, bizType);
    }

    /**
     * Uses mPage as it stands; if called before the previous result has been mapped, mPage.page
     * has not yet moved on.
     */
    public Observable<List<TypeEntry>> loadNext(int type, int bizType) {
        return getDataList(type, bizType);
    }

    /**
     * Type 3 picks the reservation list, 2 the hot list and 5 the recommend list; any other type
     * emits one empty list, which hasNext treats as the end.
     */
    private Observable<List<TypeEntry>> getDataList(int type, final int bizType) {
        if (type == 3) {
            return getReservationList(bizType);
        } else if (type == 2) {
            return getHotList(bizType);
        } else if (type == 5) {
            return getRecommendList(bizType);
        }
        List<TypeEntry> list = new ArrayList<>();
        return Observable.just(list);
    }

    /**
     * Both subscribeOn and observeOn use the io scheduler, so the request, the mapping below and
     * the delivered list all stay off the caller's thread.
     */
    private Observable<List<TypeEntry>> getReservationList(final int bizType) {
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.reservationList(mPage))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ReservationListResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ReservationListResponse reservationListResponse) {
                        // A null response or null data maps to an empty list and leaves mPage.page
                        // unchanged, so a later loadNext asks for that page again.
                        if (reservationListResponse != null && reservationListResponse.data != null) {
                            // The page advances before positions are computed, which is why the
                            // formula below subtracts 2 rather than 1.
                            mPage.page++;

                            List<TypeEntry> rankGameInfoList = new ArrayList<>();
                            int i = 0;
                            for (ReservationListResponse.ResponseList response : reservationListResponse.data.list) {
                                RankGameInfo rankGameInfo = new RankGameInfo();
                                // One-based rank across pages: after refresh sets page 1 this
                                // response moves it to 2, so the first item gets (2 - 2) * 20 + 0
                                // + 1 = 1; on the next page mPage.page is 3 and the first item
                                // gets 21.
                                int position = ((mPage.page - 2) * mPage.size) + i + 1;
                                // The same tag goes into the log info and onto gameInfo.from; for
                                // example, bizType 7 at position 21 gives libraryreserve_7_21.
                                String from = "libraryreserve_" + bizType + "_" + position;
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("position", String.valueOf(position));
                                acLogInfo.putParam("from", from);
                                rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(response.gameDetailInfo, acLogInfo);
                                rankGameInfo.gameInfo.from = from;

                                rankGameInfo.tagId = bizType;
                                rankGameInfo.rankInfo = response.rankInfo;
                                rankGameInfo.type = 3;
                                rankGameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                                i++;
                            }

                            return rankGameInfoList;
                        } else {
                            return new ArrayList<>(1);
                        }
                    }
                });
    }

    /**
     * Same flow as the reservation list, but with the hot-list request, libraryhot_ tags and type
     * 2.
     */
    private Observable<List<TypeEntry>> getHotList(final int bizType) {
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.hotList(mPage))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<HotListResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(HotListResponse hotListResponse) {
                        if (hotListResponse != null && hotListResponse.data != null) {
                            mPage.page++;

                            List<TypeEntry> rankGameInfoList = new ArrayList<>();
                            int i = 0;
                            for (HotListResponse.ResponseList response : hotListResponse.data.list) {
                                RankGameInfo rankGameInfo = new RankGameInfo();
                                int position = ((mPage.page - 2) * mPage.size) + i + 1;
                                String from = "libraryhot_" + bizType + "_" + position;
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("position", String.valueOf(position));
                                acLogInfo.putParam("from", from);
                                rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(response.gameDetailInfo, acLogInfo);
                                rankGameInfo.gameInfo.from = from;

                                rankGameInfo.tagId = bizType;
                                rankGameInfo.rankInfo = response.rankInfo;
                                rankGameInfo.type = 2;
                                rankGameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                                i++;
                            }

                            return rankGameInfoList;
                        } else {
                            return new ArrayList<>(1);
                        }
                    }
                });
    }

    /**
     * Unlike the other two lists, this one is public, calls a different service that also receives
     * bizType, and sets no rankInfo on its entries.
     */
    public Observable<List<TypeEntry>> getRecommendList(final int bizType) {
        return MasoXObservableWrapper.observeNetFirst(com.zalbemex.ping.common.maga.api.service.ping_server.biugamead.BaseServiceImpl.INSTANCE.recommend(bizType, mPage))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<RecommendResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendResponse recommendResponse) {
                        // items stays empty and is returned only when the response or its data is
                        // null; a usable response returns its own list instead.
                        List<TypeEntry> items = new ArrayList<>();
                        if (recommendResponse != null && recommendResponse.data != null) {
                            mPage.page++;

                            List<TypeEntry> rankGameInfoList = new ArrayList<>();
                            int i = 0;
                            for (RecommendResponse.ResponseList response : recommendResponse.data.list) {
                                RankGameInfo rankGameInfo = new RankGameInfo();
                                int position = ((mPage.page - 2) * mPage.size) + i + 1;
                                String from = "libraryrecommend_" + bizType + "_" + position;
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("position", String.valueOf(position));
                                acLogInfo.putParam("from", from);
                                rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(response.gameDetailInfo, acLogInfo);
                                rankGameInfo.gameInfo.from = from;

                                rankGameInfo.tagId = bizType;
                                rankGameInfo.type = 5;
                                rankGameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                                i++;
                            }
                            return rankGameInfoList;

                        }

                        return items;
                    }
                });
    }

    /**
     * Any non-empty page counts as having more, so paging ends only when a request returns no
     * items; a null list also gives false.
     */
    public boolean hasNext(List<TypeEntry> list) {
        if (list != null && list.size() > 0) {
            return true;
        }

        return false;
    }
}
