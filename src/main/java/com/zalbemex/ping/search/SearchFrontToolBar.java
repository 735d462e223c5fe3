/*
 * LinearLayout whose behaviour comes from a SearchFrontToolBarBridge created by the SearchApi
 * service. Every constructor calls createImpl, so impl exists and has been initialised before any
 * other method can reach it. Lifecycle callbacks and all public methods are forwarded to the
 * bridge one call at a time.
 */
package com.zalbemex.ping.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import service.ServiceLocator;

import com.zalbemex.ping.search.api.SearchApi;

public class SearchFrontToolBar extends LinearLayout {
    //region 属性
    public SearchFrontToolBarBridge impl;
    //endregion

    //region 构造方法
    public SearchFrontToolBar(Context context) {
        super(context);
        createImpl();
    }

    public SearchFrontToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createImpl();
    }

    public SearchFrontToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createImpl();
    }
    //endregion

    public final void createImpl() {
        // The bridge receives this view as its container. init runs straight after creation, while
        // the constructor is still running.
        impl = ServiceLocator.getService(SearchApi.class).createSearchFrontToolBarImpl(this);
        impl.init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The framework attach runs first, so the bridge reacts to a view that is already
        // attached.
        impl.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach is forwarded after the framework callback, in the same order as attach.
        impl.onDetachedFromWindow();
    }


    //region impl

    public void setSearchContent(String content) {
        impl.setSearchContent(content);
    }

    public void setHint(int resId) {
        // The int overload goes to setHintRes, so a resource id takes this path and not the
        // CharSequence one.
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
        // The names differ here: clearSearchFocus calls the bridge's clearFocusSearchView.
        impl.clearFocusSearchView();
    }

    public void hideSoftKeyboard() {
        impl.hideSoftKeyboard();
    }

    public void setListener(SearchFrontToolBarBridge.SearchFrontToolBarListener listener) {
        impl.setListener(listener);
    }

    public void setEditTextOnclickListener(OnClickListener onclickListener) {
        impl.setEditTextOnclickListener(onclickListener);
    }

    public void setSearchButtonVisibility(boolean visibility) {
        impl.setSearchButtonVisibility(visibility);
    }

    public void setSearchBtnEnable(boolean enable) {
        impl.setSearchBtnEnable(enable);
    }

    //endregion
}
