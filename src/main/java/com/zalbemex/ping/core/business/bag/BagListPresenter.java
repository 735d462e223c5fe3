/*
 * Adapts BaseListPresenter to BagListModel: the refresh and load-more observables come from the
 * model using the category and status stored by setData, and hasNextImpl defers to the model's
 * flag, ignoring the data it receives.
 */
package com.zalbemex.ping.core.business.bag;

import com.norrirel.adapter.model.TypeItem;
import listmvp.BaseListPresenter;

import java.util.List;

import rx.Observable;

public class BagListPresenter extends BaseListPresenter<Object, TypeItem> {

    private BagListModel mModel;
    private int mCategory;
    private Integer mStatus;

    @Override
    public void onBindModel() {
        super.onBindModel();
        mModel = new BagListModel();

    }

    @Override
    protected Observable<List<TypeItem>> createRefreshObservable() {
        return mModel.refresh(mCategory,mStatus);
    }

    @Override
    protected Observable<List<TypeItem>> createLoadMoreObservable() {
        return mModel.loadNext(mCategory,mStatus);
    }

    /**
     * Call before refresh, since both values are read when each observable is created; later
     * changes affect only later requests.
     */
    public void setData(int category,Integer status){
        mCategory = category;
        mStatus = status;
    }
    @Override
    public void refresh(boolean forceReload) {
        showLoadingView(forceReload);
        loadFirst();
    }

    @Override
    protected boolean hasNextImpl(List<TypeItem> data) {
        return mModel.hasNext();
    }

}
