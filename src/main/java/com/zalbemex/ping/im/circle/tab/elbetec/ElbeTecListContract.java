package com.zalbemex.ping.im.circle.tab.elbetec;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;

public class ElbeTecListContract {

    /**
     * The view switches between empty and content states through IStateView. It also receives the
     * model to use as adapter data.
     */
    interface View
            extends IView, IStateView {

        /**
         * 初始化 Adapter
         *
         * @param model 数据
         */
        void createAdapter(IListModel<TypeEntry> model);

    }

    interface Presenter extends IPresenter<View> {

        /**
         * 设置圈子 ID
         *
         * @param circleId 圈子 ID
         */
        void setCircleId(long circleId);

        /**
         * 设置游戏 id
         *
         * @param gameId 游戏 id
         */
        void setGameId(int gameId);

        /**
         * Uses the circle and game IDs set beforehand, so call both setters first.
         */
        void loadData();

    }
}
