/*
 * Fixes the view setup order for test pages. onCreateView stores the inflated root first and only
 * then calls onInitView, so subclasses can look up child views from there.
 */
package com.r2.diablo.oneprivacy.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;

/**
 * A page whose view the subclass inflates (onInflateView) and then sets up (onInitView).
 */
public abstract class BaseViewFragment extends BaseFragment {

    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = onInflateView(inflater, container, savedInstanceState);
        onInitView();
        return mRootView;
    }

    public abstract View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onInitView();

    /**
     * The cast is unchecked, so a wrong expected type fails with ClassCastException at the call
     * site. Calling this before onCreateView throws NullPointerException, because mRootView is
     * still null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) mRootView.findViewById(id);
    }
}
