/*
 * Declares the contract for the classification screen: the view shows loading, empty and error
 * states, refresh and load-more feedback, a list adapter and an advertising banner, and the list
 * presenter receives the category id.
 */
package com.zalbemex.ping.gamelibrary.classification;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;
import com.zalbemex.ping.mvp.base.list.HasListViewModel;

public class ClassificationLibraryContract {

    interface View extends IView, IStateView, IRefreshView, ILoadMoreView, HasListViewModel<TypeItem> {

        void createClassificationListAdapter(IListModel<TypeEntry> listModel);

        void showErrorState();

        void showEmptyState();

        void loadingCompleted();

        /**
         * Receives the ad wrapper that the model builds from each page's ad list.
         */
        void boundAdvertisingBanner(AdvertisingInfo advertisingInfo);
    }

    interface Presenter extends ListViewPresenter<View> {

        void setId(String id);
    }
}
