/*
 * Search box contract like ISearchFrontToolBar but without getHint, setSearchBtnEnable, the
 * edit-text click listener, or the listener's onClickClear callback.
 */
package com.zalbemex.ping.search;

public interface ISearchToolBar {

    void init();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void focusSearchView();

    void focusAndShowKeyboard();

    void clearFocusSearchView();

    void setHint(CharSequence hint);

    void setHint(int hintTextId);

    String getSearchContent();

    void setSearchContent(String ketWord);

    void setSearchButtonVisibility(boolean isVisible);

    void hideSoftKeyboard();

    void setListener(SearchToolBarListener listener);

    interface SearchToolBarListener {
        void onSearchTextChange(String query);

        void onSearchTextChangeWithDelay(String query);

        void onSearchClicked(String query);

        void onBackClicked();
    }
}
