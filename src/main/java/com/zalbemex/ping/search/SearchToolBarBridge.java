/*
 * Narrower contract behind SearchToolBar. It has the same lifecycle, text, hint, focus and
 * keyboard calls as the front variant, without edit-text clicks, button enabling or reading the
 * hint.
 */
package com.zalbemex.ping.search;

public interface SearchToolBarBridge {
    void init();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void setSearchContent(String content);

    void setHint(CharSequence hint);

    void setHintRes(int hintRes);

    String getSearchContent();

    void focusSearchView();
    void clearFocusSearchView();

    void setListener(SearchToolBarListener mListener);

    void setSearchButtonVisibility(boolean visibility);

    void hideSoftKeyboard();

    void focusAndShowKeyboard();

    /**
     * Unlike SearchFrontToolBarListener, this listener has no clear callback.
     */
    interface SearchToolBarListener {
        void onTextChange(String queryText);

        void onEditorAction(String keyword);

        void onSubmit(String query);

        void onBackClicked();
    }
}
