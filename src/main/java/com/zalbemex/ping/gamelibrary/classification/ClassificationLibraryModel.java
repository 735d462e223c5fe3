/*
 * Fetches the category tabs and, for a chosen category id, pages of ranked games with accompanying
 * ads from the network on the io scheduler. getAListOfCategories maps the tab response into tag
 * entries with the first one preselected. refresh resets page, size and the lastGameId cursor
 * before requesting, while loadNext reuses the state the previous response left. Each non-null
 * response advances the page and records the last game's id, which the next request sends along
 * with the page.
 */
package com.zalbemex.ping.gamelibrary.classification;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.MenuTagDTO;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.TagCategoryListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.app.MenuServiceImpl;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;
import com.zalbemex.ping.gamelibrary.pojo.ClassificationTagInfo;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ClassificationLibraryModel extends ListDataModel<TypeEntry> implements MvpModel {

    private Page mPage = new Page();

    /**
     * Cursor holding the id of the last game seen; it is empty after refresh and sent with every
     * list request.
     */
    private String lastGameId = "";

    public Observable<List<TypeEntry>> getAListOfCategories() {
        return MasoXObservableWrapper.observeNetFirst(
                MenuServiceImpl.INSTANCE.biuGameCategoryTab())

                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<BiuGameCategoryTabResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(BiuGameCategoryTabResponse reservationListResponse) {
                        List<TypeEntry> classificationLibraryList = new ArrayList<>();
                        // A missing response or missing data gives an empty tab list instead of an
                        // error.
                        if (reservationListResponse == null || reservationListResponse.data == null) {
                            return new ArrayList<>(1);
                        }
                        for (int i = 0; i < reservationListResponse.data.list.size(); i++) {
                            MenuTagDTO menuTagDTO = reservationListResponse.data.list.get(i);
                            ClassificationTagInfo classificationTagInfo = new ClassificationTagInfo();
                            classificationTagInfo.menuId = menuTagDTO.menuId;
                            classificationTagInfo.menuName = menuTagDTO.menuName;
                            classificationTagInfo.menuImgUrl = menuTagDTO.menuImgUrl;
                            // Only the first tab is marked selected; an empty list leaves none
                            // selected.
                            if (i == 0) {
                                classificationTagInfo.isSelected = true;
                            }
                            classificationLibraryList.add(TypeEntry.toEntry(classificationTagInfo));
                        }
                        return classificationLibraryList;
                    }
                });
    }

    /**
     * Resets page to 1, size to 20 and clears the cursor, so the request starts the category from
     * its beginning.
     */
    public Observable<Pair<AdvertisingInfo, List<TypeEntry>>> refresh(String id) {
        mPage.page = 1;
        mPage.size = 20;
        lastGameId = "";
        return getClassificationList(id);
    }

    public Observable<Pair<AdvertisingInfo, List<TypeEntry>>> loadNext(String id) {
        return getClassificationList(id);
    }

    private Observable<Pair<AdvertisingInfo, List<TypeEntry>>> getClassificationList(final String id) {
        // The request takes the live mPage and lastGameId, so their values at this moment select
        // the page.
        return MasoXObservableWrapper.observeNetFirst(
                BaseServiceImpl.INSTANCE.tagCategoryList(mPage, id, lastGameId))

                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<TagCategoryListResponse, Pair<AdvertisingInfo, List<TypeEntry>>>() {
                    @Override
                    public Pair<AdvertisingInfo, List<TypeEntry>> call(TagCategoryListResponse tagCategoryListResponse) {
                        // A null response or null data yields an empty page rather than an error.
                        if (tagCategoryListResponse == null || tagCategoryListResponse.data == null) {
                            return new Pair<AdvertisingInfo, List<TypeEntry>>(new AdvertisingInfo(), new ArrayList<TypeEntry>());
                        }
                        // The page moves forward before positions are computed, which is why the
                        // offset below subtracts 2; a null response returned early above and left
                        // page and cursor unchanged.
                        mPage.page++;
                        List<TypeEntry> rankGameInfoList = new ArrayList<>();
                        int index = 0;
                        for (TagCategoryListResponse.ResponseList responseList : tagCategoryListResponse.data.list) {
                            // Overwritten per item, so after the loop it holds the last item's
                            // game id; an empty list keeps the previous cursor.
                            lastGameId = String.valueOf(responseList.gameDetailInfo.gameInfo.gameId);
                            RankGameInfo rankGameInfo = new RankGameInfo();
                            // Example with 20 per page: the first page after refresh bumps page to
                            // 2, so item 0 gets (2 - 2) * 20 + 0 = 0 and position 1; the next page
                            // bumps it to 3, so its item 0 gets 20 and position 21.
                            int lastPosition = (mPage.page - 2) * mPage.size + index;
                            //postion从1开始,1-n
                            int position = lastPosition + 1;
                            // For id 12 and position 21 this gives libraryclassification_12_21,
                            // which here goes only into the log params.
                            String from = "libraryclassification" + "_" + id
                                    + "_" + position;

                            AcLogInfo acLogInfo = new AcLogInfo();
                            acLogInfo.putParam("position", String.valueOf(position));
                            acLogInfo.putParam("from", from);

                            rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
                            rankGameInfo.rankInfo = responseList.rankInfo;
                            // Type 6 is set on every classification entry, while the area list
                            // entries use 4.
                            rankGameInfo.type = 6;
                            rankGameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                            index++;
                        }
                        // Ad infos are passed to the wrapper as received, with no null check here.
                        List<AdInfoDTO> adInfos = tagCategoryListResponse.data.adInfos;
                        AdvertisingInfo advertisingInfo = new AdvertisingInfo();
                        advertisingInfo.setList(adInfos);
                        return new Pair<>(advertisingInfo, rankGameInfoList);
                    }
                });
    }

    /**
     * A null or empty page ends paging; any non-empty page, even one shorter than the page size,
     * counts as having more.
     */
    public boolean hasNext(List<TypeEntry> entryList) {
        return entryList != null && entryList.size() > 0;
    }
}
