/*
 * Loads the tab list of the game library and pages through the games for a chosen tag. The paging
 * state lives in mPage and mTotalPageCount, which each successful response updates. Results are
 * mapped to TypeEntry rows on the IO scheduler, so callers must switch threads before touching
 * views.
 */
package com.zalbemex.ping.gamelibrary;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.gamelibrary.mapper.GameLibraryMapper;
import com.zalbemex.ping.gamelibrary.pojo.TagInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GameLibraryModel implements MvpModel {

    /**
     * The shared cursor sent with every listByTag request: refresh resets it, and each non-empty
     * response moves it forward.
     */
    private Page mPage = new Page();

    /**
     * The total page count from the last response, or 0 when that response had no page info;
     * hasNext reads it.
     */
    private int mTotalPageCount = 0;

    public Observable<List<TypeEntry>> refresh(int tagId) {
        // Resets to the first page with 20 items per page, so a refresh always starts over.
        mPage.page = 1;
        mPage.size = 20;
        return listGameByTag(tagId);
    }

    public Observable<List<TypeEntry>> loadNext(int tagId) {
        // Reuses whatever page mPage currently holds, so it continues from the last successful
        // load.
        return listGameByTag(tagId);
    }

    private Observable<List<TypeEntry>> listGameByTag(int tagId) {
        return MasoXObservableWrapper.observeWithStrategy(
                BaseServiceImpl.INSTANCE.listByTag(tagId, mPage),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ListByTagResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ListByTagResponse response) {
                        if (response != null && response.data != null) {
                            // The page number advances inside the map, so it moves only when a
                            // non-null response with data arrives; a failed request leaves it
                            // unchanged and can be retried.
                            mPage.page++;
                            mTotalPageCount = response.data.page != null ?
                                    response.data.page.totalPage : 0;

                            List<TypeEntry> gameInfoList = new ArrayList<>();
                            for (ListByTagResponse.ResponseList gameItem : response.data.list) {
                                // Each server item becomes a GameInfo through the mapper, with
                                // null as its second argument, and is then wrapped as a list row.
                                GameInfo gameInfo = GameLibraryMapper.mapToGameInfo(gameItem, null);
                                gameInfoList.add(TypeEntry.toEntry(gameInfo));
                            }
                            return gameInfoList;
                        }
                        // A response without data yields an empty list rather than an error, and
                        // the paging state is left as it was.
                        return new ArrayList<>(1);
                    }
                });
    }

    public Observable<List<TagInfo>> getTagList() {
        // Uses the net-first strategy for the tab menu.
        return MasoXObservableWrapper.observeNetFirst(
                StoreServiceImpl.INSTANCE.menuTab()
        ).subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<MenuTabResponse, List<TagInfo>>() {
                    @Override
                    public List<TagInfo> call(MenuTabResponse listResponse) {

                        List<TagInfo> tagInfoList = new ArrayList<>();
                        // Copies the id, biz fields, name and sub-menu of each menu tab into a
                        // TagInfo, keeping the server's order.
                        for (MenuTabResponse.ResponseList tabItem : listResponse.data.list) {
                            TagInfo tagInfo = new TagInfo();
                            tagInfo.id = tabItem.id;
                            tagInfo.bizData = tabItem.bizData;
                            tagInfo.bizType = tabItem.bizType;
                            tagInfo.name = tabItem.name;
                            tagInfo.subMenu = tabItem.subMenu;
                            tagInfoList.add(tagInfo);
                        }
                        return tagInfoList;
                    }
                });
    }

    public boolean hasNext() {
        // True while a page remains. After refresh, the cursor starts at 1 and becomes 2 once page
        // 1 arrives; with totalPage 3 this is true, and after pages 2 and 3 arrive the cursor is
        // 4, so it turns false. A total of 0 always means no next page.
        return mTotalPageCount > 0 && mTotalPageCount >= mPage.page;
    }
}
