/*
 * Declares the roles for a column feed screen. The presenter asks the model for a first page and
 * then next pages of entries, and the view shows the matching state. The presenter also opens
 * detail screens. The column id, type and source are set through the presenter into the model
 * before loading.
 */
package com.zalbemex.ping.gameinfo.fragment.column;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

public interface GameInfoColumnContract {

    /**
     * The view receives the list model for its adapter and switches between the loading, content,
     * error, empty and paging states.
     */
    public interface View extends IView {
        void createAdapter(IListModel<TypeEntry> model);

        void showLoading();

        void showContent();

        void showError();

        void showEmpty();

        void showNoMore();

        void hideNoMore();

        void showLoadMoreError();

        void showHasMoreStatus();
    }

    public interface Presenter extends IPresenter<View> {

        /**
         * Loads the first page, which replaces the current entries.
         */
        void loadObvaVioList();

        /**
         * Loads the following page, which is added to the current entries.
         */
        void loadObvaVioListNext();

        void openGameDetail(int gameId);

        void openVideoDetail(GameInfoVideo gameInfoVideo, int position);

        void openActiveDetail(String url);

        void openLongPicTextDetail(String url);

        /**
         * Returns the item type at a list position, used by the adapter.
         */
        int getTypeByPosition(int position);

        void setColumnId(int columnId);

        void setFrom(String from);

        void setType(int type);
    }

    interface Model extends MvpModel {

        /**
         * Emits one page of entries per call, first or next.
         */
        Observable<List<TypeEntry>> loadObvaVioList();

        Observable<List<TypeEntry>> loadObvaVioListNext();

        /**
         * Gives a version string that the presenter appends to section names.
         */
        String getInterfaceVersion();

        void setColumnId(int columnId);

        void setFrom(String from);

        void setType(int type);
    }

}
