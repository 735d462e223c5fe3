/*
 * Loads a game's header info from cache and then the network, and pages through the game's
 * extra-info flow. loadFlowList starts at page 1, size 10, with an empty flowId and type 0. Each
 * non-empty response stores the last item's flowType and flowId and advances the page, and
 * loadNextFlowList sends that cursor with its request. GameDetailParser.buildEntries turns each
 * page into list entries and is given the type of the item that came before the page. Only
 * loadGameDetail subscribes on the io scheduler; the flow requests set no scheduler.
 */
package app.gamedetail;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.biugame.service.magarpc.dto.ResponseDataItems;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.gamedetail.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoResponse;
import com.zalbemex.ping.gamedetail.model.remote.ping_server.biugame.GameExtraServiceImpl;
import com.zalbemex.ping.gamedetail.pojo.GameHeaderInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import java.util.List;

import scheduler.SchedulerProvider;
import game.detail.GameFlowModel;
import gamedetail.GameDetailParser;
import com.zalbemex.ping.masox.MasoXConcatResponse;
import observable.ObservableList;
import rx.Observable;
import service.ServiceLocator;
import functions.Func;

public class GameFlowPresenter extends ObservableList<TypeEntry> implements GameFlowModel {
    public Page flowPage = new Page();
    /**
     * Cursor taken from the last item of the latest non-empty flow page and sent with the next
     * request.
     */
    public String flowId;
    public int flowType;
    public int gameId;

    /**
     * Reads the cache before the network. isCache is true only for results whose source is 1.
     */
    @Override
    public Observable<GameHeaderInfo> loadGameDetail() {
        return MasoXObservableWrapper.observeCacheThenNet(
                BaseServiceImpl.INSTANCE.gameDetail(gameId, true, true)
        ).map(new Func<MasoXConcatResponse<GameDetailResponse>, GameHeaderInfo>() {

            @Override
            public GameHeaderInfo call(MasoXConcatResponse<GameDetailResponse> result) {
                // The mapper runs once for each response the wrapper emits and builds a fresh
                // header every time.
                GameDetailResponse.Result gameDetailResult = result.getResponse().data;
                GameHeaderInfo headerInfo = GameDetailParser.buildHeaderInfo(gameDetailResult.detail);
                // Reads the game's last used area id synchronously from the accelerator service
                // inside the mapper.
                headerInfo.gameInfo.lastAreaId = ServiceLocator.get(AcceleratorApi.class)
                        .getLastPingWayIdSync(headerInfo.gameInfo.gameId, false);
                headerInfo.isCache = (result.getDataSource() == MasoXConcatResponse.DataSource.cache);
                return headerInfo;
            }

        }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public Observable<List<TypeEntry>> loadFlowList() {
        // Resets paging so a reload always starts from the first page.
        flowPage.page = 1;
        flowPage.size = 10;
        // An empty flowId and type 0 are sent because the first page has no cursor yet.
        return MasoXObservableWrapper.observeForceNet(
                GameExtraServiceImpl.INSTANCE.gameExtraInfo(gameId, flowPage.page, flowPage.size, "", 0)
        ).map(new Func<GameExtraInfoResponse, List<TypeEntry>>() {

            @Override
            public List<TypeEntry> call(GameExtraInfoResponse gameExtraInfoResponse) {
                List<ResponseDataItems> items = gameExtraInfoResponse.data.gameExtraInfos;
                // The cursor and page move only when the page has items, so after an empty or null
                // page the next loadNextFlowList asks for the same page again.
                if (items != null && items.size() > 0) {
                    // 记录最后一条的类型和 id，用于加载下一页
                    flowType = items.get(items.size() - 1).flowType;
                    flowId = items.get(items.size() - 1).flowId;
                    flowPage.page++;
                }

                // Passes 0 as the previous type because nothing comes before the first page.
                return GameDetailParser.buildEntries(gameExtraInfoResponse.data.gameExtraInfos, gameId, 0);
            }
        });
    }

    @Override
    public Observable<List<TypeEntry>> loadNextFlowList() {
        // Sends the cursor recorded from the previous page together with the current page number.
        return MasoXObservableWrapper.observeForceNet(
                GameExtraServiceImpl.INSTANCE.gameExtraInfo(gameId, flowPage.page, flowPage.size, flowId, flowType)
        ).map(new Func<GameExtraInfoResponse, List<TypeEntry>>() {

            @Override
            public List<TypeEntry> call(GameExtraInfoResponse gameExtraInfoResponse) {
                List<ResponseDataItems> items = gameExtraInfoResponse.data.gameExtraInfos;
                // Example: if the last page ended with type 3 and this page ends with type 5,
                // buildEntries gets 3 while the cursor keeps 5 for the next request.
                int prevFlowType = flowType;
                if (items != null && items.size() > 0) {
                    flowType = items.get(items.size() - 1).flowType;
                    flowId = items.get(items.size() - 1).flowId;
                    flowPage.page++;
                }

                // The type of the item before this page, as it stood before the cursor moved.
                return GameDetailParser.buildEntries(gameExtraInfoResponse.data.gameExtraInfos, gameId, prevFlowType);
            }

        });
    }
}
