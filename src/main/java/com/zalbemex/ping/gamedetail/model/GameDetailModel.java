/*
 * Loads a game's detail page: a header from cached-then-network game detail, and a scrolling feed
 * of extra-info items fetched in pages of ten. Feed paging is keyed by page number plus the flow
 * id and flow type of the last item received. loadFlowList resets and fetches the first page, and
 * loadNextFlowList continues from the stored cursor. The previous page's last flow type is also
 * passed to the mapper so section titles are not repeated across page boundaries. setGameId must
 * run before any load.
 */
package com.zalbemex.ping.gamedetail.model;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ResponseDataItems;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedetail.GameDetailContract;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.gamedetail.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoResponse;
import com.zalbemex.ping.gamedetail.model.remote.ping_server.biugame.GameExtraServiceImpl;
import com.zalbemex.ping.gamedetail.pojo.GameDetailMapper;
import com.zalbemex.ping.gamedetail.pojo.GameHeaderInfo;
import com.zalbemex.ping.masox.MasoXConcatResponse;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GameDetailModel extends ListDataModel<TypeEntry> implements GameDetailContract.Model {
    private int mGameId;
    private Page mPage = new Page();

    /**
     * Cursor pair copied from the last item of the latest non-empty page; null and 0 until a page
     * with items arrives.
     */
    private String mLastFlowId;
    private int mLastFlowType;

    @Override
    public void setGameId(int gameId) {
        mGameId = gameId;
    }

    @Override
    public Observable<List<TypeEntry>> loadFlowList() {
        mPage.page = 1;
        mPage.size = 10;
        // The first request always sends an empty flow id and type 0, whatever cursor is stored,
        // matching the service's first-page convention.
        return MasoXObservableWrapper.observeForceNet(
                GameExtraServiceImpl.INSTANCE.gameExtraInfo(mGameId, mPage.page, mPage.size, "", 0))
                .map(new Func1<GameExtraInfoResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(GameExtraInfoResponse response) {
                        List<ResponseDataItems> itemList = response.data.gameExtraInfos;

                        // A null or empty page leaves the cursor and page number unchanged, so the
                        // next call asks for the same page again.
                        if (itemList != null && itemList.size() > 0) {
                            mLastFlowType = itemList.get(itemList.size() - 1).flowType;
                            mLastFlowId = itemList.get(itemList.size() - 1).flowId;

                            mPage.page++;
                        }

                        List<TypeEntry> entries = GameDetailMapper.transform(
                                response.data.gameExtraInfos, mGameId, 0);
                        return entries;
                    }
                });
    }

    @Override
    public Observable<List<TypeEntry>> loadNextFlowList() {
        return MasoXObservableWrapper.observeForceNet(
                GameExtraServiceImpl.INSTANCE.gameExtraInfo(mGameId, mPage.page, mPage.size, mLastFlowId, mLastFlowType))
                .map(new Func1<GameExtraInfoResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(GameExtraInfoResponse response) {
                        List<ResponseDataItems> itemList = response.data.gameExtraInfos;
                        // Captured before the cursor is overwritten, because the mapper needs the
                        // type of the previous page's last item, e.g. if it was 2 and this page
                        // opens with comments, no second comments title is inserted.
                        int prevFlowType = mLastFlowType;

                        if (itemList != null && itemList.size() > 0) {
                            mLastFlowType = itemList.get(itemList.size() - 1).flowType;
                            mLastFlowId = itemList.get(itemList.size() - 1).flowId;

                            mPage.page++;
                        }

                        List<TypeEntry> entries = GameDetailMapper.transform(
                                response.data.gameExtraInfos, mGameId, prevFlowType);
                        return entries;
                    }
                });
    }

    @Override
    public Observable<GameHeaderInfo> loadGameDetail() {
        // Each emitted response, whether cached or from the network, is mapped to its own header.
        return MasoXObservableWrapper.observeCacheThenNet(
                BaseServiceImpl.INSTANCE.gameDetail(mGameId, true, true))
                .map(new Func1<MasoXConcatResponse<GameDetailResponse>, GameHeaderInfo>() {
                    @Override
                    public GameHeaderInfo call(MasoXConcatResponse<GameDetailResponse> response) {
                        GameDetailInfoDTO detailInfoDTO = response.getResponse()
                                .data.detail;
                        GameHeaderInfo headerInfo = GameDetailMapper.toGameHeaderInfo(detailInfoDTO);
                        // Reads the last ping way id synchronously for this game and stores it as
                        // lastAreaId; this runs on the IO scheduler set below.
                        int areaId = Axis.getService(AcceleratorApi.class).getLastPingWayIdSync(headerInfo.gameInfo.gameId, false);
                        headerInfo.gameInfo.lastAreaId = areaId;
                        headerInfo.isCache = response.getDataSource() == 1; // 标记是否是缓存数据
                        return headerInfo;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }
}
