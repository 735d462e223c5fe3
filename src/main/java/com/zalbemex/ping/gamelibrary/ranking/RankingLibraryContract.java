/*
 * Declares the presenter and view pair for the ranking library screen. The presenter receives the
 * submenu list and the chosen submenu's bizData and id. On top of its state, refresh and load-more
 * abilities, the view adds adapter creation, a loading-finished call and explicit empty and error
 * states.
 */
package com.zalbemex.ping.gamelibrary.ranking;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.mvp.base.list.HasListViewModel;

import java.util.List;

public class RankingLibraryContract {

    interface Presenter extends ListViewPresenter<View> {

        void setSubIDs(int bizData, int id);

        void setSubmenuListData(List<MenuTabResponse.ResponseListSubmenu> submenuTabInfoList);
    }

    interface View extends IView, IStateView, IRefreshView, ILoadMoreView, HasListViewModel<TypeItem> {
        void createRankingListAdapter(IListModel<TypeEntry>  typeEntryIListModel);

        void loadingCompleted();

        void showEmptyState();

        /**
         * The override annotation means this method is already declared by one of the extended
         * interfaces; it is listed here unchanged.
         */
        @Override
        void showErrorState();
    }
}
