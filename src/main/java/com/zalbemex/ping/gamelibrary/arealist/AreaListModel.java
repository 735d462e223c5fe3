/*
 * Loads one page of an area's ranked games together with its banner from the network on the io
 * scheduler, and maps the response into list entries plus banner data. refresh resets paging and
 * bumps a generation counter, loadNext reuses the current page, and both go through loadList.
 * loadList snapshots generation, page and size under the model lock. The mapping step advances the
 * page only if no refresh happened in between, so a late response from before a refresh cannot
 * move the page forward. Each game entry carries a 1-based position across pages and a from tag
 * built from the area tag id and that position.
 */
package com.zalbemex.ping.gamelibrary.arealist;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.arealist.pojo.BannerInfo;
import com.zalbemex.ping.gamelibrary.arealist.pojo.BannerItem;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class AreaListModel extends ListDataModel<TypeEntry> implements MvpModel {

    /**
     * Holds the next page to request. refresh resets it to page 1 with 20 per page, and each
     * mapped response requested since the latest refresh advances it by one.
     */
    private Page mPage = new Page();

    /**
     * Counts refreshes; a request remembers the value it saw so that its response can tell whether
     * a refresh has since reset paging.
     */
    private int mGeneration;

    /**
     * Bumps the generation and resets paging together under the lock, so a request snapshot taken
     * in loadList sees either the old or the new state, never a mix.
     */
    public Observable<Pair<BannerInfo, List<TypeEntry>>> refresh(int tagId) {
        synchronized (this) {
            mGeneration++;
            mPage.page = 1;
            mPage.size = 20;
        }
        return loadList(tagId);
    }

    /**
     * Requests whatever page the latest mapped response left in mPage; calling it before any
     * refresh uses the values a fresh Page holds.
     */
    public Observable<Pair<BannerInfo, List<TypeEntry>>> loadNext(int tagId) {
        return loadList(tagId);
    }

    private Observable<Pair<BannerInfo, List<TypeEntry>>> loadList(final int tagId) {
        final int generation;
        final int requestPage;
        final int pageSize;
        // The snapshot is taken under the same lock as refresh; the captured page and size later
        // feed the position maths, and the generation gates the page advance.
        synchronized (this) {
            generation = mGeneration;
            requestPage = mPage.page;
            pageSize = mPage.size;
        }
        // The request receives the shared mPage object itself, while positions come from the
        // snapshot above.
        return MasoXObservableWrapper.observeNetFirst(
                    BaseServiceImpl.INSTANCE.areaList(mPage,
                            tagId))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<AreaListResponse, Pair<BannerInfo, List<TypeEntry>>>() {
                    @Override
                    public Pair<BannerInfo, List<TypeEntry>> call(AreaListResponse rankBaseResponse) {
                        // Advanced only when no refresh happened since this request was made.
                        // Positions use the page and size captured for this request.
                        synchronized (AreaListModel.this) {
                            if (generation == mGeneration) {
                                mPage.page++;
                            }
                        }
                        List<TypeEntry> gameInfoList = new ArrayList<>();
                        int index = 0;
                        // Entries keep response order, and index counts items within this page
                        // only.
                        for (AreaListResponse.ResponseList responseList : rankBaseResponse.data.list) {
                            RankGameInfo rankGameInfo = new RankGameInfo();
                            // Zero-based offset across pages. With 20 per page, for page 2 the
                            // third item gives (2 - 1) * 20 + 2 = 22 and position 23.
                            int lastPosition = (requestPage - 1) * pageSize + index;
                            //postion从1开始,1-n
                            int position = lastPosition + 1;
                            // With tag id 7 and position 23 this gives libraryregion_7_23; the
                            // same string goes into the log params and onto the game info.
                            String from = "libraryregion" + "_" + tagId
                                    + "_" + position;

                            AcLogInfo acLogInfo = new AcLogInfo();
                            acLogInfo.putParam("position", String.valueOf(position));
                            acLogInfo.putParam("from", from);

                            // The log info built above is handed to the mapping, so the mapped
                            // game info is built with this position and source.
                            rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
                            rankGameInfo.gameInfo.from = from;

                            rankGameInfo.tagId = tagId;
                            rankGameInfo.rankInfo = responseList.rankInfo;
                            rankGameInfo.type = 4;
                            gameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                            index++;
                        }
                        // The banner object is always returned and takes the response's banner
                        // URL; its item list is set only when bannerList is non-null and
                        // non-empty, otherwise it keeps BannerInfo's default.
                        BannerInfo bannerInfo = new BannerInfo();
                        bannerInfo.bannerUrl = rankBaseResponse.data.bannerUrl;
                        if (rankBaseResponse.data.bannerList != null && !rankBaseResponse.data.bannerList.isEmpty()) {
                            List<BannerItem> bannerItemList = new ArrayList<>();
                            for (AreaListResponse.ResponseBannerlist responseBannerlist :
                                    rankBaseResponse.data.bannerList) {
                                BannerItem bannerItem = new BannerItem();
                                bannerItem.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseBannerlist.gameDetailInfo);
                                // Banner items use a from tag with the tag id but no position,
                                // unlike the list entries above.
                                bannerItem.gameInfo.from = "library_region"+ "_" + tagId;
                                bannerItem.tagId = tagId;
                                bannerItem.type = responseBannerlist.summaryInfo.type;
                                bannerItem.iconUrl = responseBannerlist.summaryInfo.iconUrl;
                                bannerItem.title = responseBannerlist.summaryInfo.title;
                                bannerItem.name = responseBannerlist.summaryInfo.name;
                                bannerItem.uv = responseBannerlist.summaryInfo.uv;
                                bannerItemList.add(bannerItem);
                            }
                            bannerInfo.bannerInfoList = bannerItemList;
                        }
                        return new Pair<>(bannerInfo, gameInfoList);
                    }
                });
    }

    /**
     * Any non-empty page counts as possibly having more, so the end of the list is only detected
     * once a page comes back empty or null.
     */
    public boolean hasNext(List<TypeEntry> entryList) {
        return entryList != null && entryList.size() > 0;
    }
}
