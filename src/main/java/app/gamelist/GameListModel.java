/*
 * Pages through a store game list. Refresh resets the shared page cursor to the first page, each
 * delivered response advances it, and load-more reuses the cursor where it was left.
 */
package app.gamelist;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.List;

import functions.Func;
import observable.ObservableList;
import rx.Observable;
import scheduler.SchedulerProvider;

public class GameListModel extends ObservableList<TypeEntry> {

    public Page page;
    public GameListModel() {
        page = new Page();
    }

    public Observable<GameListResponse> refreshGameList(int uiType, long id) {
        // Page size is fixed at 20 only here; loadMore does not set it and relies on an earlier
        // refresh.
        page.page = 1;
        page.size = 20;
        return fetchGameList(uiType, id);
    }

    public Observable<GameListResponse> loadMoreGameList(int uiType, long id) {
        return fetchGameList(uiType, id);
    }

    public final Observable<GameListResponse> fetchGameList(int uiType, long id) {
        // page.page and page.size are read when this method is called, not when the observable is
        // subscribed.
        return MasoXObservableWrapper.observeNetFirst(StoreServiceImpl.INSTANCE.gameList(uiType, id, page.page, page.size))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<GameListResponse, GameListResponse>() {
                    @Override
                    public GameListResponse call(GameListResponse response) {
                        // Example: refresh requests page 1 and leaves the cursor at 2; the next
                        // loadMore requests page 2 and leaves it at 3.
                        page.page++;
                        return response;
                    }
                });
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    public boolean hasEntries(List<TypeEntry> entries) {
        return entries != null && entries.size() > 0;
    }
}
