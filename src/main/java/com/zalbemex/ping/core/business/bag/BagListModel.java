/*
 * Fetches paged goods lists from the box service and maps each response into TypeItem rows, and
 * also requests a prize cash-out from the share service. refresh resets the shared page counter
 * and more-pages flag before delegating to listPrize, while loadNext reuses whatever state the
 * last mapped response left behind. Each mapped response advances the page counter and sets the
 * flag that hasNext reports, so callers should start with refresh.
 */
package com.zalbemex.ping.core.business.bag;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.CashingPrizeResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.core.business.bag.api.model.ping_bp.box.ListGoodsResponse;
import com.zalbemex.ping.core.business.bag.api.service.ping_bp.BoxServiceImpl;
import com.zalbemex.ping.core.business.bag.pojo.GoodsInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class BagListModel implements MvpModel {

    public static final int TYPE_PRIZE_ITEM = 0;

    /**
     * Cleared only when a response arrives with an empty list; refresh sets it back to true.
     */
    private boolean mHasNext = true;
    /**
     * Page number and size sent with each list request; changed by refresh and by every mapped
     * response, so its state carries across calls.
     */
    private Page mPage = new Page();

    /**
     * Starts over at page 1 with 10 items per page; for example, a first response of 10 items
     * leaves the page at 2, ready for loadNext.
     */
    public Observable<List<TypeItem>> refresh(final int category, final Integer status) {
        mPage.page = 1;
        mPage.size = 10;
        mHasNext = true;
        return listPrize(category, status);
    }

    public Observable<List<TypeItem>> loadNext(final int category, final Integer status) {
        return listPrize(category, status);
    }

    /**
     * Both subscription and delivery run on the io scheduler, so subscribers receive the list off
     * the ui thread, unlike with getPrize.
     */
    private Observable<List<TypeItem>> listPrize(final int category, final Integer status) {
        Observable<ListGoodsResponse> listGoodsResponseObservable = MasoXObservableWrapper.observeWithStrategy(BoxServiceImpl.INSTANCE.listGoods(
                category, status, mPage, null), MasoXObservableWrapper.Strategy.ALWAYS_NEW);
        return listGoodsResponseObservable.subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ListGoodsResponse, List<TypeItem>>() {
                    @Override
                    public List<TypeItem> call(ListGoodsResponse listResponse) {
                        List<TypeItem> list = new ArrayList<>();

                        // An empty page ends paging; any non-empty page, even a short one of 3
                        // items, keeps hasNext true, so one further empty request is needed before
                        // paging stops.
                        if (listResponse.data.list.size() == 0) {
                            mHasNext = false;
                        } else {
                            mHasNext = true;
                        }
                        // Advances even when the list was empty, so the counter moves past the
                        // last page.
                        mPage.page++;
                        // Every entry is tagged TYPE_PRIZE_ITEM, the only row type this model
                        // produces.
                        for (ListGoodsResponse.ResponseList jsonList : listResponse.data.list) {
                            list.add(new TypeEntry(responseToGoodsInfo(category, jsonList), TYPE_PRIZE_ITEM));
                        }

                        return list;
                    }
                });
    }

    /**
     * Copies the response fields into a GoodsInfo tagged with the requested category; a null entry
     * yields null, which listPrize then wraps in a TypeEntry as is.
     */
    private  GoodsInfo responseToGoodsInfo(final int category,ListGoodsResponse.ResponseList response){
        if (response == null){
            return null;
        }
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.category = category;
        goodsInfo.description = response.description;
        goodsInfo.endTime = response.endTime;
        goodsInfo.goodsExchangeBp = response.goodsExchangeBp;
        goodsInfo.goodsType = response.goodsType;
        goodsInfo.iconUrl = response.iconUrl;
        goodsInfo.logisticsCompany = response.logisticsCompany;
        goodsInfo.logisticsOrder = response.logisticsOrder;
        goodsInfo.name = response.name;
        goodsInfo.status = response.status;
        goodsInfo.uniId = response.uniId;
        goodsInfo.useFlag = response.useFlag;
        return goodsInfo;
    }

    /**
     * Requests a cash-out for the given id and delivers the result on the ui scheduler; it leaves
     * the paging state untouched.
     */
    public Observable<CashingPrizeResponse> getPrize(final int id) {

        return MasoXObservableWrapper.observeWithStrategy(ShareServiceImpl.INSTANCE.cashingPrize( Integer.valueOf(id)),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW).subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * Reflects only the most recent mapped response, or true after refresh until a response
     * arrives.
     */
    public boolean hasNext() {
        return mHasNext;
    }
}
