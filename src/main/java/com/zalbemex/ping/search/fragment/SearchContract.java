/*
 * View and presenter interfaces for the search screen. SearchPresenter implements Presenter and
 * drives View. It shows the pre-search page through bindSearchOriginalData and results through
 * bindSearchResultData and showSearchResult. Paging goes through showSearchResultMore, along with
 * the error, load-more error and empty states. getSearchResultListNext continues the keyword set
 * by getSearchResultListFirst.
 */
package com.zalbemex.ping.search.fragment;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

public class SearchContract {

    interface View extends IView {

        void showLoading();

        void bindSearchOriginalData(ListDataModel<TypeEntry> data);

        void showSearchOriginal();

        void bindSearchResultData(ListDataModel<TypeEntry> data);

        void showSearchResult();

        void showSearchResultMore(boolean have);

        void showError(String errMsg);

        void showSearchResultLoadMoreError(String errMsg);

        void showSearchEmpty();

        void hideSoftKeyboard();

    }

    interface Presenter {

        void saveSearchHistory(String keyword);

        void deleteAllSearchHistory();

        void getSearchResultListFirst(String keyword, boolean save, String from);

        void getSearchResultListNext();

        void getSearchOriginal();

        void updateHistoryList();

        void gotoGameZone(int gameId);

        String getKeyword();
    }
}
