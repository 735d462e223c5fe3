/*
 * Declares the contract between the area list screen and its presenter: the view shows state,
 * refresh and load-more feedback and receives a list model, while the presenter takes an area id
 * and drives refresh and paging.
 */
package com.zalbemex.ping.gamelibrary.arealist;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;

public class AreaLibraryContract {

    interface View extends IView, IStateView, IRefreshView, ILoadMoreView {

        void createAdapter(IListModel<TypeEntry> listModel);

    }

    interface Presenter extends IPresenter<View> {

        void setAreaId(int areaId);

        void refresh(boolean showLoading);

        void loadNext();
    }
}
