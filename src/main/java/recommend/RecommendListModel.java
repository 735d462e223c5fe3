/*
 * Paged recommendation source backed by the store service, which also acts as its own observable
 * list of entries. loadFirstPage resets paging, requests page 1 with page id 0 and keeps the page
 * id from the response. loadNextPage reuses that id and the advanced page counter, so it should
 * only follow a first page whose response has been mapped. Responses without data or a store page
 * map to null instead of a list.
 */
package recommend;

import functions.Func;
import observable.ObservableList;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.List;

public class RecommendListModel extends ObservableList<TypeEntry> implements RecommendDataSource {

    /**
     * Shared paging cursor. page is raised inside each response mapping, so a request that never
     * delivers leaves the next call asking for the same page again.
     */
    public Page page = new Page();
    public long pageId;

    @Override
    public rx.Observable<List<TypeEntry>> loadFirstPage(int bizType, int bizData) {
        // Every first load restarts at page 1 with 5 modules per page and discards any earlier
        // position.
        page.page = 1;
        page.size = 5;

        return MasoXObservableWrapper.observeNetFirst(StoreServiceImpl.INSTANCE.recommend(0L, bizType, bizData, page.page, page.size))
                .map(new Func<RecommendResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendResponse recommendResponse) {
                        if (recommendResponse.data != null && recommendResponse.data.gameStorePage != null) {
                            List<RecommendResponse.ResponseGamestorepageModulelist> moduleList = recommendResponse.data.gameStorePage.moduleList;

                            // Only the first page sets pageId; later pages pass it back but never
                            // update it.
                            RecommendListModel.this.pageId = ((RecommendResponse.Result)recommendResponse.data).gameStorePage.id;

                            // After page 1 maps, page is 2, so the next loadNextPage asks for page
                            // 2.
                            page.page++;
                            return RecommendMapper.toEntries(moduleList, ((RecommendResponse.Result) recommendResponse.data).gameStorePage.id,0);
                        }
                        // With no data or store page, null is emitted and page and pageId keep
                        // their previous values.
                        return null;
                    }
                });
    }

    @Override
    public rx.Observable<List<TypeEntry>> loadNextPage(int bizType, int bizData) {
        // Uses the stored pageId, which stays 0 if no first page has mapped yet, together with the
        // current page counter.
        return MasoXObservableWrapper.observeForceNet(StoreServiceImpl.INSTANCE.recommend(pageId, bizType, bizData, page.page, page.size))
                .map(new Func<RecommendResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendResponse recommendResponse) {
                        if (recommendResponse.data == null || recommendResponse.data.gameStorePage == null) {
                            return null;
                        }
                        List<RecommendResponse.ResponseGamestorepageModulelist> moduleList = recommendResponse.data.gameStorePage.moduleList;
                        page.page++;
                        return RecommendMapper.toEntries(moduleList, ((RecommendResponse.Result) recommendResponse.data).gameStorePage.id,0);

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
