/*
 * Business page that forwards its lifecycle and page-load results to the observers FrameworkFacade
 * creates for OBSERVER_NAME. observers() builds the list on first use and binds each observer to
 * this page. Every callback runs super first, then each observer in list order. onDestroy gives
 * each observer onDestroy, unbinds it and drops the list.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 业务页面基类：创建时生成以 "baseBizFragment" 登记的页面观察者，把生命周期与页面加载结果通知它们
 */
public class BaseBizFragment extends BaseFragment {

    public static final String OBSERVER_NAME = "baseBizFragment";

    /**
     * Null before the first observers() call and again after onDestroy.
     */
    private List<DiabloGundamxObserver> mObservers;

    /**
     * Null by default; DiabloGundamxObserver.getPageName turns a null name into an empty string.
     */
    public String getPageName() {
        return null;
    }

    public JSONObject getPageParams() {
        return null;
    }

    /**
     * Returns a new wrapper around the page arguments on each call unless a subclass overrides it.
     */
    public PageBundleWrapper getBizLogPageBundleWrapper() {
        return getBundleWrapper();
    }

    public void notifyPageLoadComplete() {
        // Can run before onCreate; the observers are then created and bound here.
        for (DiabloGundamxObserver observer : observers()) {
            observer.notifyPageLoadComplete();
        }
    }

    public void notifyPageLoadFailed(String code, String message) {
        for (DiabloGundamxObserver observer : observers()) {
            observer.notifyPageLoadFailed(code, message);
        }
    }

    private List<DiabloGundamxObserver> observers() {
        if (mObservers == null) {
            mObservers = FrameworkFacade.getInstance().createObservers(OBSERVER_NAME);
            for (DiabloGundamxObserver observer : mObservers) {
                // Binding makes this page the observer's LifecycleOwner, which the observer's
                // getPageName reads.
                observer.bind(this);
            }
        }
        return mObservers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (DiabloGundamxObserver observer : observers()) {
            observer.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (DiabloGundamxObserver observer : observers()) {
            observer.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (DiabloGundamxObserver observer : observers()) {
            observer.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (DiabloGundamxObserver observer : observers()) {
            observer.onPause();
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        for (DiabloGundamxObserver observer : observers()) {
            observer.onForeground();
        }
    }

    @Override
    public void onBackground() {
        super.onBackground();
        for (DiabloGundamxObserver observer : observers()) {
            observer.onBackground();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (DiabloGundamxObserver observer : observers()) {
            // The fragment's onStop reaches observers as onStopped.
            observer.onStopped();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (DiabloGundamxObserver observer : observers()) {
            observer.onDestroy();
            observer.unbind();
        }
        // With the list cleared, a later observers() call, such as a late notifyPageLoadComplete,
        // creates and binds a fresh set.
        mObservers = null;
    }
}
