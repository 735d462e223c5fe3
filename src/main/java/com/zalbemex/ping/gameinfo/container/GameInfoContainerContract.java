/*
 * Defines the view, presenter and model roles for a screen of info tabs: the presenter asks the
 * model for the tab list and passes the result to the view.
 */
package com.zalbemex.ping.gameinfo.container;

import android.content.Context;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoTab;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

public interface GameInfoContainerContract {

    /**
     * The view switches between the loading, content, error and empty states, and receives the
     * final tab list.
     */
    public interface View extends IView {

        Context getFragmentContext();

        void showLoading();

        void showContent();

        void showError();

        void showEmpty();

        void bindTabInfo(List<GameInfoTab> tabList);
    }

    public interface Presenter extends IPresenter<View> {
        /**
         * Starts the asynchronous tab load, and the result ends in bindTabInfo.
         */
        void loadGameInfoTabList();
    }


    interface Model extends MvpModel {

        /**
         * Emits the tab list that comes from the data source, without the choice tab.
         */
        public Observable<List<GameInfoTab>> loadGameInfoTabList();
    }
}
