/*
 * Pairs a presenter with a view that merges state, refresh, load-more and TypeItem list view-model
 * roles; neither interface adds methods of its own.
 */
package com.zalbemex.ping.core.business.bag;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.mvp.base.list.HasListViewModel;

public class BagListContract {

    interface Presenter extends IPresenter<View> {
    }

    interface View extends IView, IStateView, IRefreshView, ILoadMoreView, HasListViewModel<TypeItem> {
    }
}
