/*
 * Contract for a search box: attach and detach hooks, focus and keyboard control, hint and content
 * access, and enabling or showing the search button. Its listener receives immediate and delayed
 * text changes, search clicks, back and clear clicks; a separate click listener can be set on the
 * edit text.
 */
package com.zalbemex.ping.search;

import android.view.View;

/**
 * 游戏搜索框封装
 */
public interface ISearchFrontToolBar {

    void init();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void focusSearchView();

    void focusAndShowKeyboard();

    void clearFocusSearchView();

    void setHint(CharSequence hint);

    void setHint(int hintTextId);

    String getHint();

    String getSearchContent();

    void setSearchContent(String ketWord);

    void setSearchButtonVisibility(boolean isVisible);

    void hideSoftKeyboard();

    void setListener(SearchToolBarListener listener);

    void setSearchBtnEnable(boolean enable);

    interface SearchToolBarListener {
        void onSearchTextChange(String query);

        void onSearchTextChangeWithDelay(String query);

        void onSearchClicked(String query);

        void onBackClicked();

        void onClickClear();
    }

    void setEditTextOnclickListener(View.OnClickListener listener);
}
