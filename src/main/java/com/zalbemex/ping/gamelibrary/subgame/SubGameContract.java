/*
 * Ties together the view and presenter of the sub game list screen.
 */
package com.zalbemex.ping.gamelibrary.subgame;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;

public class SubGameContract {

    /**
     * Besides the state, refresh and load-more roles, the view builds its adapter from a list
     * model and can display a title.
     */
    interface View extends IView, IStateView, IRefreshView, ILoadMoreView {

        void createAdapter(IListModel<TypeEntry> dataModel);

        void showTitle(String name);

    }

    interface Presenter extends IPresenter<View> {

        void refresh(boolean isScrollUp);

        void loadNext();

        /**
         * Business type and data are given together here, and the data is a long rather than an
         * int.
         */
        void setData(int bizType, long bizData);
    }

}
