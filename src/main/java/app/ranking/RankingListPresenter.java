/*
 * Loads game ranking lists page by page and turns each response into adapter TypeEntry rows. load
 * and refresh both go through fetchByType, which picks the hot list for tab 2 and the area list
 * for tab 4; refresh first resets the shared Page to page 1 with size 20, while load reuses it as
 * it is. Each response with data advances page.page, so the next load asks for the following page.
 * toSubmenuEntries separately turns submenu tabs into entries with the first one selected.
 */
package app.ranking;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.GameLibrarySubmenuTabInfo;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import functions.Func;
import observable.ObservableList;
import service.ServiceLocator;
import scheduler.SchedulerProvider;

public class RankingListPresenter extends ObservableList<TypeEntry> {

    /**
     * One paging cursor shared by both lists; changing tabs without a refresh keeps the page
     * number the other tab reached.
     */
    public Page page;

    public RankingListPresenter() {
        page = new Page();
    }

    @Override
    public boolean hasItems(List<TypeEntry> entryList) {
        // Null and empty lists both count as having no items.
        return entryList != null && entryList.size() > 0;
    }

    @Override
    public Observable<List<TypeEntry>> load(int tabId, int subTabId) {
        return fetchByType(tabId, subTabId);
    }

    @Override
    public Observable<List<TypeEntry>> refresh(int tabId, int subTabId) {
        // Reset before fetching so a refresh always asks for the first page of 20, whatever page
        // earlier loads reached.
        page.page = 1;
        page.size = 20;
        return fetchByType(tabId, subTabId);
    }

    public final Observable<List<TypeEntry>> fetchByType(int tabId, int subTabId) {
        switch (tabId) {
            case 2:
                return fetchHotList(subTabId);
            case 4:
                return fetchAreaList(subTabId);
        }
        // Any other tab id emits one empty list without a network call.
        return Observable.just(new ArrayList<>());
    }

    public final Observable<List<TypeEntry>> fetchHotList(final int subTabId) {
        // Both subscribeOn and observeOn use io, so the map below runs off the ui thread, and
        // subscribers that touch views need to switch to the ui scheduler themselves.
        return MasoXObservableWrapper.observeNetFirst(
                BaseServiceImpl.INSTANCE
                        .hotList(page))
                .subscribeOn(SchedulerProvider.getScheduler().io())
                .observeOn(SchedulerProvider.getScheduler().io())
                .map(new Func<HotListResponse, List<TypeEntry>>() {

                    @Override
                    public List<TypeEntry> call(HotListResponse response) {
                        // page.page is bumped only for a non-null response with data; otherwise an
                        // empty list comes back and the page stays put, so the same page is asked
                        // for again.
                        if (response != null && response.data != null) {
                            page.page++;
                            List<TypeEntry> entryList = new ArrayList<>();
                            // data.list must be non-null here; an empty list still advances the
                            // page but returns no rows.
                            for (HotListResponse.ResponseList responseList : response.data.list) {
                                RankGameInfo rankGameInfo = new RankGameInfo();
                                rankGameInfo.gameInfo = ServiceLocator.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo);
                                // The from tag records source and sub tab, so sub tab 7 gives
                                // library_hot_7.
                                rankGameInfo.gameInfo.from = "library_hot_" + subTabId;
                                rankGameInfo.tagId = subTabId;
                                rankGameInfo.rankInfo = responseList.rankInfo;
                                // type matches the tab id: 2 for hot entries, 4 for area
                                // entries.
                                rankGameInfo.type = 2;

                                TypeEntry typeEntry = TypeEntry.toEntry(rankGameInfo);
                                entryList.add(typeEntry);
                            }
                            return entryList;
                        }
                        return new ArrayList<>(1);
                    }
                });
    }

    public final Observable<List<TypeEntry>> fetchAreaList(final int subTabId) {
        return MasoXObservableWrapper.observeNetFirst(
                BaseServiceImpl.INSTANCE
                        .areaList(page, subTabId))
                .subscribeOn(SchedulerProvider.getScheduler().io())
                .observeOn(SchedulerProvider.getScheduler().io())
                .map(new Func<AreaListResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(AreaListResponse response) {
                        // The page advances only on a non-null response with data, whose list
                        // must be non-null. Otherwise an empty list comes back.
                        if (response == null || response.data == null) {
                            return new ArrayList<>(1);
                        }
                        page.page++;
                        List<TypeEntry> entryList = new ArrayList<>();
                        for (AreaListResponse.ResponseList responseList : response.data.list) {
                            RankGameInfo rankGameInfo = new RankGameInfo();
                            rankGameInfo.gameInfo = ServiceLocator.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo);
                            // Area rows are tagged library_region_ plus the sub tab, so sub tab 7
                            // gives library_region_7.
                            rankGameInfo.gameInfo.from = "library_region_" + subTabId;
                            rankGameInfo.tagId = subTabId;
                            rankGameInfo.rankInfo = responseList.rankInfo;
                            rankGameInfo.type = 4;

                            TypeEntry typeEntry = TypeEntry.toEntry(rankGameInfo);
                            entryList.add(typeEntry);
                        }
                        return entryList;
                    }
                });
    }

    /**
     * responseList must not be null; an empty list gives no entries.
     */
    public List<TypeEntry> toSubmenuEntries(List<MenuTabResponse.ResponseListSubmenu> responseList) {
        List<TypeEntry> entries = new ArrayList<>();
        for (int i = 0; i < responseList.size(); i++) {
            MenuTabResponse.ResponseListSubmenu dataWidgetInfo = responseList.get(i);
            GameLibrarySubmenuTabInfo.ResponseListSubmenu tabInfo = new GameLibrarySubmenuTabInfo.ResponseListSubmenu();
            tabInfo.bizData = dataWidgetInfo.bizData;
            tabInfo.bizType = dataWidgetInfo.bizType;
            tabInfo.iconUrl = dataWidgetInfo.iconUrl;
            tabInfo.id = dataWidgetInfo.id;
            tabInfo.name = dataWidgetInfo.name;
            tabInfo.sortField = dataWidgetInfo.sortField;
            tabInfo.sortOrder = dataWidgetInfo.sortOrder;
            // Only the entry at index 0 starts selected, which makes the first submenu tab the
            // default.
            if (i == 0) {
                tabInfo.isSelected = true;
            }
            entries.add(TypeEntry.toEntry(tabInfo));
        }
        return entries;
    }
}
