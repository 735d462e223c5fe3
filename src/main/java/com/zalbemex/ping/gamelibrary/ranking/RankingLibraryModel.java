/*
 * Supplies the ranking library screen with submenu tabs, converted to TypeEntry with the first one
 * selected, and with pages of ranked games for the chosen submenu. refresh resets the shared page
 * cursor to page 1, size 20, and loadNext reuses it. Each response with data moves the cursor on
 * by one. Games are tagged with a from string built from subData, without a position.
 */
package com.zalbemex.ping.gamelibrary.ranking;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.GameLibrarySubmenuTabInfo;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class RankingLibraryModel extends ListDataModel<TypeEntry> implements MvpModel {

    /**
     * Cursor shared by the hot and area requests; refresh resets it and the mapping functions
     * advance it.
     */
    private Page mPage = new Page();

    /**
     * 将子频道 menu 列表转换为 TypeEntry 列表，首项默认选中
     *
     * @param submenuTabInfoList 子频道 list
     * @return submenuInfoList 子频道 list
     */
    public List<TypeEntry> getSubMenuList(List<MenuTabResponse.ResponseListSubmenu> submenuTabInfoList) {
        List<TypeEntry> submenuInfoList = new ArrayList<>();
        // The list must not be null; an empty one gives an empty result, and entries keep their
        // input order.
        for (int i = 0; i < submenuTabInfoList.size(); i++) {
            MenuTabResponse.ResponseListSubmenu listSubmenu = submenuTabInfoList.get(i);

            GameLibrarySubmenuTabInfo.ResponseListSubmenu responseListSubmenu = new GameLibrarySubmenuTabInfo.ResponseListSubmenu();
            responseListSubmenu.bizData = listSubmenu.bizData;
            responseListSubmenu.bizType = listSubmenu.bizType;
            responseListSubmenu.iconUrl = listSubmenu.iconUrl;
            responseListSubmenu.id = listSubmenu.id;
            responseListSubmenu.name = listSubmenu.name;
            responseListSubmenu.sortField = listSubmenu.sortField;
            responseListSubmenu.sortOrder = listSubmenu.sortOrder;
            if (i == 0) {
                responseListSubmenu.isSelected = true;
            }
            submenuInfoList.add(TypeEntry.toEntry(responseListSubmenu));
        }

        return submenuInfoList;
    }

    /**
     * Sets page 1 and size 20 before fetching, so a refresh restarts from the top for the given
     * submenu.
     */
    public Observable<List<TypeEntry>> refresh(int subType, int subData) {
        mPage.page = 1;
        mPage.size = 20;

        return getDataList(subType, subData);
    }

    /**
     * Reads mPage without resetting it, relying on the last successful mapping to have moved it
     * on.
     */
    public Observable<List<TypeEntry>> loadNext(int subType, int subData) {
        return getDataList(subType, subData);
    }

    /**
     * subType 2 selects the hot list and 4 the area list; any other value emits one empty list,
     * which hasNext reports as the end.
     */
    private Observable<List<TypeEntry>> getDataList(int subType, final int subData) {
        if (subType == 2) {
            return getHotList(subData);
        } else if (subType == 4) {
            return loadList(subData);
        } else {
            List<TypeEntry> list = new ArrayList<>();
            return Observable.just(list);
        }
    }

    /**
     * subData is sent with the area request and is also used for the from tag and tagId; the
     * request and the mapping both run on the io scheduler.
     */
    private Observable<List<TypeEntry>> loadList(final int subData) {
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.areaList(mPage, subData))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<AreaListResponse, List<TypeEntry>>() {

                    @Override
                    public List<TypeEntry> call(AreaListResponse response) {
                        // A null response or missing data gives an empty list, and the page stays
                        // where it was; otherwise the page advances before its items are read.
                        if (response == null || response.data == null) {
                            return new ArrayList<>(1);
                        }
                        mPage.page++;

                        List<TypeEntry> rankGameInfoList = new ArrayList<>();
                        for (AreaListResponse.ResponseList responseList : response.data.list) {
                            RankGameInfo rankGameInfo = new RankGameInfo();
                            // This mapToGameInfo overload gets no log info, and no position is
                            // computed for these entries.
                            rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo);
                            // For example, subData 12 gives library_region_12.
                            rankGameInfo.gameInfo.from = "library_region_" + subData;

                            rankGameInfo.tagId = subData;
                            rankGameInfo.rankInfo = responseList.rankInfo;
                            rankGameInfo.type = 4;
                            rankGameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                        }

                        return rankGameInfoList;
                    }
                });
    }

    /**
     * The hot request is sent with the page only, so it does not depend on subData; subData
     * reaches just the from tag and tagId.
     */
    private Observable<List<TypeEntry>> getHotList(final int subData) {
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.hotList(mPage))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<HotListResponse, List<TypeEntry>>() {

                    @Override
                    public List<TypeEntry> call(HotListResponse hotListResponse) {
                        // A null response or null data gives an empty list and leaves the page
                        // where it was.
                        if (hotListResponse != null && hotListResponse.data != null) {
                            mPage.page++;

                            List<TypeEntry> rankGameInfoList = new ArrayList<>();
                            for (HotListResponse.ResponseList response : hotListResponse.data.list) {
                                RankGameInfo rankGameInfo = new RankGameInfo();
                                rankGameInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(response.gameDetailInfo);
                                rankGameInfo.gameInfo.from = "library_hot_" + subData;

                                rankGameInfo.tagId = subData;
                                rankGameInfo.rankInfo = response.rankInfo;
                                rankGameInfo.type = 2;
                                rankGameInfoList.add(TypeEntry.toEntry(rankGameInfo));
                            }
                            return rankGameInfoList;
                        } else {
                            return new ArrayList<>(1);
                        }
                    }
                });
    }

    /**
     * A null or empty page ends paging; any item at all lets another loadNext follow.
     */
    public boolean hasNext(List<TypeEntry> list) {
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }
}
