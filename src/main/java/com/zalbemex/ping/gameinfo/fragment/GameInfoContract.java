/*
 * Declares the view, presenter and model roles for a refreshable info feed. The presenter loads a
 * full list or a flow list, then pages through further flow items, and passes the entries to the
 * view's adapter. The view shows loading, content, error, empty and load-more states. The
 * presenter also opens game, video, active, long picture-text and column detail screens.
 */
package com.zalbemex.ping.gameinfo.fragment;

import android.content.Context;
import android.util.Pair;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

public interface GameInfoContract {
    /**
     * Adds refresh support through IRefreshView and receives the list model that backs its
     * adapter.
     */
    interface View extends IView, IRefreshView {
        void createAdapter(IListModel<TypeEntry> model);

        Context getFragmentContext();

        void showLoading();

        void showContent();

        void showError();

        void showEmpty();

        void showNoMore();

        void hideNoMore();

        void showLoadMoreError();

        void showHasMoreStatus();

        void autoRefresh();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * The showDialog flag is passed through by the caller to each full or flow load.
         */
        void loadAllList(boolean showDialog);

        void loadFlowList(boolean showDialog);

        /**
         * Requests the next page of the flow list after loadFlowList.
         */
        void loadNextFlowList();

        void openGameDetail(int gameId);

        void openVideoDetail(GameInfoVideo gameInfoVideo, int position);

        void openActiveDetail(String url);

        void openLongPicTextDetail(String url);

        void openColumnDetail(int columnId);

        /**
         * Returns the item type at a list position, which the adapter needs to pick a layout.
         */
        int getTypeByPosition(int position);

        void setGameId(int gameId);

        void setFrom(String from);

        /**
         * The expand-item methods return a boolean result to the caller.
         */
        boolean showExpandItem();

        boolean hideExpandItem();
    }

    interface Model extends MvpModel {
        /**
         * Emits the entries paired with a Boolean, alongside the separate flow and column loads.
         */
        Observable<Pair<List<TypeEntry>, Boolean>> loadAllList();

        Observable<List<TypeEntry>> loadFlowList();

        Observable<List<TypeEntry>> loadNextFlowList();

        Observable<TypeEntry> loadColumn();

        /**
         * The interface version string, which the presenter can attach to screen section names.
         */
        String getInterfaceVersion();

        /**
         * Game id and source values are set on the model before loading.
         */
        void setGameId(int gameId);

        void setFrom(String from);
    }
}
