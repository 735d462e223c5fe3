/*
 * Preview-mode twin of the recommend model: it uses the same paging flow but calls
 * recommendPreview and maps modules through transformPreview. loadList resets paging to page 1,
 * size 5, and asks for page id 0. It then stores the store page id and advances the counter.
 * loadNext sends that stored id and the current counter. The page id is held as a nullable Long,
 * so getPageId reports 0 until a first reply has been mapped.
 */
package com.zalbemex.ping.gamelibrary.recommend;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 游戏库推荐页预览模式Model
 */
public class GameRecommendPreviewModel extends ListDataModel<TypeEntry> implements IGameRecommendModel {

    /**
     * Paging state: loadList resets it, and each reply that carries a store page advances it by
     * one.
     */
    private Page mPage = new Page();

    /**
     * Stays null until a loadList reply carries a store page; getPageId turns null into 0.
     */
    private Long mPageId;

    @Override
    public Observable<List<TypeEntry>> loadList(int bizType, int bizData) {
        // A reload starts again from page 1 with 5 modules per page.
        mPage.page = 1;
        mPage.size = 5;

        // No store page id is known yet on a fresh load, so 0L is sent.
        NGCall<RecommendPreviewResponse> ngCall = StoreServiceImpl.INSTANCE.recommendPreview(0L, bizType, bizData, mPage.page, mPage.size);
        return MasoXObservableWrapper.observeNetFirst(ngCall)
                .map(new Func1<RecommendPreviewResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendPreviewResponse response) {
                        if (response.data != null && response.data.gameStorePage != null) {
                            List<RecommendPreviewResponse.ResponseGamestorepageModulelist> moduleList = response.data.gameStorePage.moduleList;
                            // Stored before mapping, so the id passed to transformPreview below is
                            // this same reply's id.
                            mPageId = response.data.gameStorePage.id;
                            // Advancing only on a usable reply means the first loadNext after this
                            // asks for page 2.
                            mPage.page++;
                            return GameRecommendMapper.transformPreview(moduleList, mPageId, 0);
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable<List<TypeEntry>> loadNext(int bizType, int bizData) {
        // Sends the page id stored by loadList together with the current counter, so loadList is
        // expected to have completed first; the call forces the network.
        NGCall<RecommendPreviewResponse> ngCall = StoreServiceImpl.INSTANCE.recommendPreview(mPageId, bizType, bizData, mPage.page, mPage.size);
        return MasoXObservableWrapper.observeForceNet(ngCall).map(new Func1<RecommendPreviewResponse, List<TypeEntry>>() {
            @Override
            public List<TypeEntry> call(RecommendPreviewResponse response) {
                // Returns the same null result as loadList when data or the store page is missing,
                // and the counter does not move.
                if (response.data == null || response.data.gameStorePage == null) {
                    return null;
                }
                List<RecommendPreviewResponse.ResponseGamestorepageModulelist> moduleList = response.data.gameStorePage.moduleList;
                // The stored page id is not refreshed by later pages; only the counter moves.
                mPage.page++;
                return GameRecommendMapper.transformPreview(moduleList, response.data.gameStorePage.id, 0);
            }
        });
    }

    @Override
    public ListDataModel<TypeEntry> getListDataModel() {
        return this;
    }

    @Override
    public long getPageId() {
        // Falls back to 0 so callers get a plain long before any page has loaded.
        return mPageId == null ? 0L : mPageId;
    }
}
