/*
 * Paged source for the preview variant of recommendations. It follows the regular list model but
 * calls recommendPreview and maps through toPreviewEntries. The first load resets to page 1 of 5
 * modules and keeps the page id from the response; later loads reuse it with the advanced page
 * counter. pageId is a boxed Long that stays null until a first page maps, so getPageId, which
 * unboxes it, throws NullPointerException before then.
 */
package recommend;

import functions.Func;
import observable.ObservableList;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.List;

public class RecommendPreviewListModel extends ObservableList<TypeEntry> implements RecommendDataSource {

    public Page page = new Page();
    public Long pageId;

    @Override
    public rx.Observable<List<TypeEntry>> loadFirstPage(int bizType, int bizData) {
        // Paging restarts at page 1 with 5 modules per page on every first load.
        page.page = 1;
        page.size = 5;

        return MasoXObservableWrapper.observeNetFirst(StoreServiceImpl.INSTANCE.recommendPreview(0L, bizType, bizData, page.page, page.size))
                .map(new Func<RecommendPreviewResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendPreviewResponse recommendResponse) {
                        if (recommendResponse.data != null && recommendResponse.data.gameStorePage != null) {
                            List<RecommendPreviewResponse.ResponseGamestorepageModulelist> moduleList = recommendResponse.data.gameStorePage.moduleList;

                            // Only this first-page mapping stores the id; next pages never replace
                            // it.
                            RecommendPreviewListModel.this.pageId = ((RecommendPreviewResponse.Result)recommendResponse.data).gameStorePage.id;

                            page.page++;
                            // The id just stored is passed on, so first-page entries carry the
                            // same page id as the model.
                            return RecommendMapper.toPreviewEntries(moduleList, RecommendPreviewListModel.this.pageId,0);
                        }
                        return null;
                    }
                });
    }

    @Override
    public rx.Observable<List<TypeEntry>> loadNextPage(int bizType, int bizData) {
        // Passes the boxed pageId, which is still null if no first page has mapped.
        return MasoXObservableWrapper.observeForceNet(StoreServiceImpl.INSTANCE.recommendPreview(pageId, bizType, bizData, page.page, page.size))
                .map(new Func<RecommendPreviewResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendPreviewResponse recommendResponse) {
                        if (recommendResponse.data == null || recommendResponse.data.gameStorePage == null) {
                            return null;
                        }
                        List<RecommendPreviewResponse.ResponseGamestorepageModulelist> moduleList = recommendResponse.data.gameStorePage.moduleList;
                        // The counter advances only when a response with a store page maps, so a
                        // null result leaves it unchanged for a retry.
                        page.page++;
                        return RecommendMapper.toPreviewEntries(moduleList, ((RecommendPreviewResponse.Result) recommendResponse.data).gameStorePage.id,0);
                    }
                })
                ;
    }

    @Override
    public ObservableList<TypeEntry> getListDataModel() {
        // The model is itself the list, so callers observe this instance directly.
        return this;
    }

    @Override
    public long getPageId() {
        return pageId;
    }
}
