/*
 * LinearLayout that hands all work to a SearchToolBarBridge obtained from the SearchApi service.
 * Each constructor creates and initialises the bridge, so impl is set before lifecycle callbacks
 * or public calls arrive. Every public method forwards to the bridge, and the view adds no logic
 * of its own.
 */
package com.zalbemex.ping.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import service.ServiceLocator;

import com.zalbemex.ping.search.api.SearchApi;

public class SearchToolBar extends LinearLayout {
    //region 属性
    public SearchToolBarBridge impl;
    //endregion

    //region 构造方法
    public SearchToolBar(Context context) {
        super(context);
        createImpl();
    }

    public SearchToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createImpl();
    }

    public SearchToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createImpl();
    }
    //endregion

    public final void createImpl() {
        // The container passed in is this view. The bridge is built and initialised inside the
        // constructor, before any attributes are applied by callers.
        impl = ServiceLocator.getService(SearchApi.class).createSearchToolBarImpl(this);
        impl.init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach is forwarded only after the framework's own attach work.
        impl.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        impl.onDetachedFromWindow();
    }


    //region impl

    public void setSearchContent(String content) {
        impl.setSearchContent(content);
    }

    public void setHint(int resId) {
        // A resource id is routed to setHintRes, and text is routed to setHint.
        impl.setHintRes(resId);
    }

    public void setHint(CharSequence hint) {
        impl.setHint(hint);
    }

    public String getSearchContent() {
        return impl.getSearchContent();
    }

    public void focusSearchView() {
        impl.focusSearchView();
    }

    public void focusAndShowKeyboard() {
        impl.focusAndShowKeyboard();
    }

    public void clearSearchFocus() {
        // The public name clearSearchFocus maps to the bridge's clearFocusSearchView.
        impl.clearFocusSearchView();
    }

    public void hideSoftKeyboard() {
        impl.hideSoftKeyboard();
    }

    public void setListener(SearchToolBarBridge.SearchToolBarListener listener) {
        impl.setListener(listener);
    }


    public void setSearchButtonVisibility(boolean visibility) {
        impl.setSearchButtonVisibility(visibility);
    }

    //endregion
}
