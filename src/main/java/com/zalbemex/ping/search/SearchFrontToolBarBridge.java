/*
 * Contract a search-bar implementation fulfils for SearchFrontToolBar: lifecycle hooks, text,
 * hint, focus and keyboard control, button state, and a listener for user actions. Compared with
 * SearchToolBarBridge it adds edit-text clicks, enabling the search button, getHint and a clear
 * callback.
 */
package com.zalbemex.ping.search;

import android.view.View;

public interface SearchFrontToolBarBridge {
    void init();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void setSearchContent(String content);

    void setHint(CharSequence hint);

    void setHintRes(int hintRes);

    String getSearchContent();

    void focusSearchView();
    void clearFocusSearchView();

    void setListener(SearchFrontToolBarListener listener);

    void setEditTextOnclickListener(View.OnClickListener listener);

    void setSearchButtonVisibility(boolean visibility);

    void setSearchBtnEnable(boolean enable);

    void hideSoftKeyboard();

    void focusAndShowKeyboard();

    String getHint();

    /**
     * SearchAssociateFragment handles onClickClear the same way as onBackClicked, by closing the
     * page.
     */
    interface SearchFrontToolBarListener {
        void onTextChange(String queryText);

        void onEditorAction(String keyword);

        void onSubmit(String query);

        void onBackClicked();

        void onClickClear();
    }
}
