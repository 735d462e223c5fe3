/*
 * Declares the presenter and view pair for a rank list: the presenter is told which list type and
 * biz type to show, and the view combines state, refresh, load-more and a TypeItem list model.
 */
package com.zalbemex.ping.gamelibrary.rank;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.mvp.base.list.HasListViewModel;

public class CommonRankContract {

    interface Presenter extends ListViewPresenter<View> {

        void setType(int type, int bizType);
    }

    interface View extends IView, IStateView, IRefreshView, ILoadMoreView, HasListViewModel<TypeItem> {

    }
}
