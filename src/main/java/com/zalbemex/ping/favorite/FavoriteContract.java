/*
 * Declares the MVP contract for the favorites list: the view combines page-state, load-more,
 * refresh and list-model roles over TypeItem, and the presenter adds removing a favorite by target
 * id and type.
 */
package com.zalbemex.ping.favorite;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.mvp.base.list.HasListViewModel;

public class FavoriteContract {


    interface View extends IView, IStateView, ILoadMoreView, HasListViewModel<TypeItem>, IRefreshView {

    }

    interface Presenter extends IPresenter<View> {

        void removeFavorite(long targetId, int targetType);
    }

}
