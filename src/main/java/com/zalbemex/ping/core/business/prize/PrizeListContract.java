/*
 * Defines the MVP contract for the prize list screen: a presenter that checks the payment binding
 * before claiming a prize, and a view that combines state, refresh, load-more and a TypeItem list
 * model.
 */
package com.zalbemex.ping.core.business.prize;

import android.content.Context;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.ping.mvp.base.list.HasListViewModel;

/**
 * Only holds the two nested interfaces. It has no members of its own.
 */
public class PrizeListContract {

    interface Presenter extends IPresenter<View> {
        /**
         * 检查Alipay 是否绑定，绑定之后获取奖品，未绑定弹出绑定提示
         */
        void checkAlipayAndGetPrize(Context context, int position, MyPrizeListResponse.ResponseList data);
    }

    /**
     * Adds no methods. Implementers take on every member from the combined interfaces.
     */
    interface View extends IView, IStateView, IRefreshView, ILoadMoreView, HasListViewModel<TypeItem> {

    }

}
