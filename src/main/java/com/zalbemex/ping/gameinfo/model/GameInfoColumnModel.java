/*
 * Loads a column's items page by page and turns each server page into adapter entries through
 * GameInfoMapper. loadObvaVioList resets paging and fetches the first page. loadObvaVioListNext
 * reuses the page number, infoVersion and interfaceVersion left by the previous response, so the
 * two methods share mutable state and must be called in that order. setColumnId, setType and
 * setFrom should be set before loading, because their values go into each request or each mapped
 * entry.
 */
package com.zalbemex.ping.gameinfo.model;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.ListByColumnIdResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.gameinfo.fragment.column.GameInfoColumnContract;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

import java.util.List;

import adapter.ItemAdapter;
import app.obvavio.ObvaVioModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * Paged list model for one column (the model of both column list presenters, and the list the
 * page's adapter shows). The page, infoVersion and interfaceVersion are state carried
 * from each request into the next.
 */
public class GameInfoColumnModel extends ListDataModel<TypeEntry> implements GameInfoColumnContract.Model,
        ItemAdapter<TypeEntry>, ObvaVioModel {

    /**
     * Sent as the column id of every list request, and 0 until setColumnId is called.
     */
    private int columnId = 0;
    private Page mPage = new Page();
    /**
     * Version returned by the server and echoed back on the next-page request; the first page
     * always sends 0 instead.
     */
    private long mInfoVersion = 0L;
    private int mType;
    private String mFrom;
    /**
     * Copied onto every mapped item and exposed by getInterfaceVersion; it stays empty until a
     * response arrives.
     */
    private String mInterfaceVersion = "";

    @Override
    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    @Override
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public void setFrom(String from) {
        this.mFrom = from;
    }

    @Override
    public Observable<List<TypeEntry>> loadObvaVioList() {
        // The request arguments are evaluated when listByColumnId is invoked below, not on
        // subscription, so the page reset has to happen before that call.
        this.mPage.page = 1;
        this.mPage.size = 10;
        this.mInfoVersion = 0L;
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.listByColumnId(columnId, this.mPage.page, this.mPage.size, mType, 0L))
                .map(new Func1<ListByColumnIdResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ListByColumnIdResponse listByColumnIdResponse) {
                        mInfoVersion = listByColumnIdResponse.data.infoVersion;
                        mInterfaceVersion = listByColumnIdResponse.data.interfaceVersion;
                        List<ListByColumnIdResponse.ResponseList> extraInfos = listByColumnIdResponse.data.list;
                        List<TypeEntry> typeEntries = GameInfoMapper.transformColumn(extraInfos, mInterfaceVersion, mFrom);
                        // The page only advances on a non-empty result. A first page with items
                        // moves page to 2, while an empty page leaves it at 1, so a following next
                        // call asks for the same page again.
                        if (!extraInfos.isEmpty()) {
                            mPage.page++;
                        }
                        return typeEntries;
                    }
                });
    }

    @Override
    public Observable<List<TypeEntry>> loadObvaVioListNext() {
        // Continues from the page and infoVersion left by the last load, so loadObvaVioList
        // must run first.
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.listByColumnId(columnId, mPage.page, mPage.size, mType, mInfoVersion))
                .map(new Func1<ListByColumnIdResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ListByColumnIdResponse listByColumnIdResponse) {
                        mInfoVersion = listByColumnIdResponse.data.infoVersion;
                        mInterfaceVersion = listByColumnIdResponse.data.interfaceVersion;
                        List<ListByColumnIdResponse.ResponseList> extraInfos = listByColumnIdResponse.data.list;
                        List<TypeEntry> typeEntries = GameInfoMapper.transformColumn(extraInfos, mInterfaceVersion, mFrom);
                        if (!extraInfos.isEmpty()) {
                            mPage.page++;
                        }
                        return typeEntries;
                    }
                });
    }

    @Override
    public String getInterfaceVersion() {
        return mInterfaceVersion;
    }
}
