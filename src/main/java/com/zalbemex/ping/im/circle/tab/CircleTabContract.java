/*
 * Pairs a circle tab view with its presenter: the presenter is given the circle id, game id, tab
 * position and game info through setters, and the view receives a typed list model to build its
 * adapter.
 */
package com.zalbemex.ping.im.circle.tab;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

public class CircleTabContract {
    interface View extends IView, IStateView {
        void createAdapter(IListModel<TypeEntry> listModel);
    }

    interface Presenter extends IPresenter<View> {
        void setCircleId(long circleId);

        void setGameId(int gameId);

        void setPosition(int position);

        void setGameInfo(GameInfo gameInfo);

        /**
         * The flag tells a refresh apart from a first load.
         */
        void loadBaseInfo(boolean isRefresh);
    }
}
