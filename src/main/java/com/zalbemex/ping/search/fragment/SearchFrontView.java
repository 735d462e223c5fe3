/*
 * Contract a search presenter drives: it binds the landing and result lists, shows results, the
 * empty state, whether more can load and errors, and hides the keyboard.
 */
package com.zalbemex.ping.search.fragment;

import com.norrirel.adapter.model.TypeEntry;

import mvp.MvpView;
import observable.ObservableList;

public interface SearchFrontView extends MvpView {

    void bindSearchResultData(ObservableList<TypeEntry> data);

    void showSearchResult();

    void showSearchResultMore(boolean hasMore);

    void showSearchEmpty();

    void showSearchResultLoadMoreError(String msg);

    void bindSearchOriginalData(ObservableList<TypeEntry> data);

    void showError(String msg);

    void hideSoftKeyboard();
}
