/*
 * Builds a game's information feed. A request for the column list and one for the first page of
 * the flow list are zipped into a single list, with a column block and divider ahead of the flow
 * items. loadFlowList starts paging from page 1, and loadNextFlowList continues from the page,
 * infoVersion and interfaceVersion the previous response stored, so the two share state and must
 * run in that order. Empty first pages and load failures are reported through reportError, tagged
 * with the game id.
 */
package com.zalbemex.ping.gameinfo.model;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.FlowResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.ListResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.ColumnServiceImpl;
import com.zalbemex.ping.gameinfo.fragment.GameInfoContract;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoColumn;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoColumnList;
import com.zalbemex.ping.gameinfo.viewholder.ItemType;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class GameInfoModel extends ListDataModel<TypeEntry> implements GameInfoContract.Model {
    /**
     * Sent in each flow request and in error reports, so setGameId must run before loading.
     */
    private int mGameId = 0;
    private Page mPage = new Page();
    private long mInfoVersion = 0L;
    private String mFrom;
    private String mInterfaceVersion = "";

    @Override
    public void setGameId(int gameId) {
        mGameId = gameId;
    }

    @Override
    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * 加载专栏和资讯合并后的列表
     *
     * @return Pair.first 合并后的列表，Pair.second 资讯本来是否有数据（不包含专栏）
     */
    @Override
    public Observable<Pair<List<TypeEntry>, Boolean>> loadAllList() {
        // Zip waits for one value from each side, and both sides replace errors with a value, so
        // the merge still emits when either request fails. For example, a column with an empty
        // flow gives [column, divider] with false, while no column and three flow items give those
        // three items with true.
        return Observable.zip(loadColumn(), loadFlowListNoError(), new Func2<TypeEntry, List<TypeEntry>, Pair<List<TypeEntry>, Boolean>>() {
            @Override
            public Pair<List<TypeEntry>, Boolean> call(TypeEntry typeEntry, List<TypeEntry> typeEntries) {
                /**
                 * 规则：
                 * 专栏和列表都有数据：专栏→分隔符→列表顺序的插入。
                 * 专栏无数据，列表有数据：直接展示列表
                 * 专栏有数据，列表无数据：展示专栏+分隔符+空页面
                 * 专栏和列表均无数据：显示空页面
                 */
                List<TypeEntry> columnAndFlow = new ArrayList<>();
                if (typeEntry != null) {
                    columnAndFlow.add(typeEntry);
                }
                if (typeEntry != null) {
                    TypeEntry divider = TypeEntry.toEntry(new Object(), ItemType.GAME_INFO_DIVIDER);
                    columnAndFlow.add(divider);
                }
                columnAndFlow.addAll(typeEntries);
                // The Boolean depends only on flow items, never on the column, so a page that has
                // only a column still counts as having no information.
                return new Pair<>(columnAndFlow, typeEntries != null && !typeEntries.isEmpty());
            }
        });
    }

    @Override
    public Observable<TypeEntry> loadColumn() {
        // Because observeOn comes before map, the mapping below runs on the UI scheduler rather
        // than the IO one.
        return MasoXObservableWrapper.observeForceNet(ColumnServiceImpl.INSTANCE.list())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func1<ListResponse, TypeEntry>() {
                    @Override
                    public TypeEntry call(ListResponse listResponse) {
                        // A null or empty column list maps to null, which loadAllList treats as
                        // having no column.
                        if (listResponse.data.list != null && !listResponse.data.list.isEmpty()) {
                            GameInfoColumnList gameInfoListHeaderInfo = new GameInfoColumnList();
                            GameInfoColumn gameInfoColumn;
                            for (ListResponse.ResponseList columnItem : listResponse.data.list) {
                                gameInfoColumn = new GameInfoColumn();
                                gameInfoColumn.id = columnItem.id;
                                gameInfoColumn.iconUrl = columnItem.iconUrl;
                                gameInfoColumn.name = columnItem.name;
                                gameInfoColumn.description = columnItem.description;
                                // The server sends isNew as a number, and only 1 counts as new.
                                gameInfoColumn.isNew = columnItem.isNew == 1;
                                gameInfoColumn.informationTitle = columnItem.informationTitle;
                                gameInfoColumn.heat = columnItem.heat;
                                gameInfoListHeaderInfo.gameInfoColumnList.add(gameInfoColumn);
                            }
                            return TypeEntry.toEntry(gameInfoListHeaderInfo, ItemType.GAME_INFO_COLUMN);
                        }
                        return null;
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends TypeEntry>>() {
                    // RxJava 1 accepts a null item here, and loadAllList reads it as having no
                    // column.
                    @Override
                    public Observable<? extends TypeEntry> call(Throwable throwable) {
                        //专栏获取失败，不影响其他信息获取
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<List<TypeEntry>> loadFlowList() {
        mPage.page = 1;
        mPage.size = 10;
        mInfoVersion = 0L;
        // The request is built when the method is called, with page 1 and infoVersion 0 fixed at
        // that moment.
        NGCall<FlowResponse> ngCall = BaseServiceImpl.INSTANCE.flow(mGameId, mPage.page, mPage.size, mInfoVersion);
        return MasoXObservableWrapper.observeForceNet(ngCall).map(new Func1<FlowResponse, List<TypeEntry>>() {
            @Override
            public List<TypeEntry> call(FlowResponse flowResponse) {
                mInterfaceVersion = flowResponse.data.interfaceVersion;
                mInfoVersion = flowResponse.data.infoVersion;
                List<FlowResponse.ResponseList> extraInfos = flowResponse.data.list;
                List<TypeEntry> entries = GameInfoMapper.transform(extraInfos, mInterfaceVersion, mFrom);
                // A first page with items moves page to 2 for loadNextFlowList. An empty first
                // page leaves it at 1 and is reported as "empty".
                if (!extraInfos.isEmpty()) {
                    mPage.page++;
                } else {
                    reportError("empty", "");
                }
                return entries;
            }
        });
    }

    private Observable<List<TypeEntry>> loadFlowListNoError() {
        // Failures are reported with the throwable's message and replaced by an empty list. The
        // zip in loadAllList then still completes, with its Boolean set to false.
        return loadFlowList().onErrorResumeNext(new Func1<Throwable, Observable<? extends List<TypeEntry>>>() {
            @Override
            public Observable<? extends List<TypeEntry>> call(Throwable throwable) {
                reportError("error", throwable != null ? throwable.getMessage() : "");
                return Observable.just(new ArrayList<TypeEntry>());
            }
        });
    }

    @Override
    public Observable<List<TypeEntry>> loadNextFlowList() {
        NGCall<FlowResponse> ngCall = BaseServiceImpl.INSTANCE.flow(mGameId, mPage.page, mPage.size, mInfoVersion);
        return MasoXObservableWrapper.observeForceNet(ngCall).map(new Func1<FlowResponse, List<TypeEntry>>() {
            @Override
            public List<TypeEntry> call(FlowResponse flowResponse) {
                mInterfaceVersion = flowResponse.data.interfaceVersion;
                mInfoVersion = flowResponse.data.infoVersion;
                List<FlowResponse.ResponseList> extraInfos = flowResponse.data.list;
                List<TypeEntry> entries = GameInfoMapper.transform(extraInfos, mInterfaceVersion, mFrom);
                // Unlike the first page, an empty next page is not reported. The page number stays
                // put, so the next call repeats the same page.
                if (!extraInfos.isEmpty()) {
                    mPage.page++;
                }
                return entries;
            }
        });
    }

    @Override
    public String getInterfaceVersion() {
        return mInterfaceVersion;
    }

    private void reportError(String actionDetail, String detail) {
        // The same detail string is sent both as the "detail" custom field and as the report
        // detail. The game id is sent both as text and as the content id.
        BasaReporter.newReport("7003")
                .setSubtype("info_list_load")
                .setMessage(actionDetail)
                .addCustomField("detail", detail)
                .setDetail(detail)
                .addCustomField("gameid", String.valueOf(mGameId))
                .setContentId(mGameId)
                .commit();
    }

}
