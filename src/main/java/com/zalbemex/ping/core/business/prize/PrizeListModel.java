/*
 * Loads the user's prize list one page at a time and turns each response into a flat list of typed
 * rows for a multi-type adapter. Each group of prizes gets a header, with blank rows between
 * groups. Paging state is kept in mHasNext and mPage. refresh() resets them, and each successful
 * response advances them. getPrize() requests the claim for one prize and delivers the result on
 * the UI scheduler.
 */
package com.zalbemex.ping.core.business.prize;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.CashingPrizeResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.common.maga.dto.Page;
import app.ping.pair.ItemInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PrizeListModel implements MvpModel {

    /**
     * Starts true and is recomputed from each response's page info.
     */
    private boolean mHasNext;

    /**
     * The request and the response mapping both use this one mutable Page. The page number goes up
     * inside map() on the io scheduler.
     */
    private Page mPage;

    public PrizeListModel() {
        mHasNext = true;
        mPage = new Page();
    }

    /**
     * Resets to page 1 with a page size of 10. The -1 means there is no earlier group, so the
     * first row always gets a header and no blank row before it.
     */
    public Observable<List<TypeItem>> refresh() {
        mPage.page = 1;
        mPage.size = 10;
        mHasNext = true;
        return listPrize(-1);
    }

    /**
     * lastType should be the type of the last group already shown. A page that carries on that
     * group then adds no second header.
     */
    public Observable<List<TypeItem>> loadNext(int lastType) {
        return listPrize(lastType);
    }

    private Observable<List<TypeItem>> listPrize(final int lastType) {
        // Both the subscription and the mapping run on io, so subscribers get the list off the
        // main thread.
        return MasoXObservableWrapper.observeWithStrategy(ShareServiceImpl.INSTANCE.myPrizeList(mPage), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<MyPrizeListResponse, List<TypeItem>>() {
                    @Override
                    public List<TypeItem> call(MyPrizeListResponse listResponse) {
                        List<TypeItem> list = new ArrayList<>();
                        // A null page gives false. For example, currPage 2 with totalPage 3 gives
                        // true, and 3 with 3 gives false.
                        mHasNext = listResponse.data.page != null && listResponse.data.page.currPage < listResponse.data.page.totalPage;
                        // Goes up once for each mapped response, whatever the page info said.
                        mPage.page++;
                        int type = lastType;
                        int count = 0;
                        for (MyPrizeListResponse.ResponseList data : listResponse.data.list) {
                            // A header comes before the first row of each new type. For example,
                            // with lastType -1 and types [3,3,6] the rows are: header 3, item,
                            // item, blank, header 6, item.
                            if (type == -1 || data.type != type) {
                                if (type != -1) {
                                    // 添加空行
                                    list.add(new TypeEntry(new Object(), 2));
                                }
                                type = data.type;
                                // Takes the count of the first matching countList entry. If
                                // nothing matches, count keeps its previous value, which starts at
                                // 0.
                                for (MyPrizeListResponse.ResponseCountlist countList : listResponse.data.countList) {
                                    if (countList.type == type) {
                                        count = countList.count;
                                        break;
                                    }
                                }
                                list.add(new TypeEntry(new ItemInfo(type, data.name, count), 1));
                            }
                            // Rows of type 6 use adapter type 3. All other rows use adapter type
                            // 0.
                            if (data.type == 6) {
                                list.add(TypeEntry.toEntry(data, 3));
                            } else {
                                list.add(TypeEntry.toEntry(data, 0));
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * Unlike the list, this result is observed on the ui scheduler, so callers can update views
     * directly.
     */
    public Observable<CashingPrizeResponse> getPrize(int id) {
        return MasoXObservableWrapper.observeWithStrategy(ShareServiceImpl.INSTANCE.cashingPrize(id), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * This value is only current once the latest listPrize response has been mapped.
     */
    public boolean hasNext() {
        return mHasNext;
    }

}
