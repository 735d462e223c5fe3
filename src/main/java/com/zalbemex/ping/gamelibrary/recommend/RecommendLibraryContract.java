/*
 * Pairs the view and presenter interfaces of the game library recommend screen.
 */
package com.zalbemex.ping.gamelibrary.recommend;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;

/**
 * 游戏库Fragment契约类
 */
public class RecommendLibraryContract {

    /**
     * The view takes on state, refresh and load-more roles, and it builds its adapter from the
     * list model the presenter hands it.
     */
    interface View extends IView, IStateView, IRefreshView, ILoadMoreView {

        void createAdapter(IListModel<TypeEntry> dataModel);

    }

    /**
     * Business type and data arrive through separate setters, while loadFirstData and loadNext
     * start the loads.
     */
    interface Presenter extends IPresenter<View> {

        void setBizType(int bizType);

        void setBizData(int bizData);

        void loadFirstData();

        void loadNext();

    }

}
