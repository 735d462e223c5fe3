/*
 * Lifecycle listener attached to one page at a time: bind sets the page as its LifecycleOwner and
 * unbind clears it. Subclasses override the empty callbacks they need.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * 页面观察者：由 FrameworkFacade.registerObserver 按名字登记，页面创建时生成并绑定，随页面的生命周期收到回调
 */
public abstract class DiabloGundamxObserver {

    /**
     * Null before bind and after unbind; isBinding reports which case holds.
     */
    private LifecycleOwner mLifecycleOwner;

    public abstract String getBizName();

    /**
     * Package-private, so only this package's pages bind and unbind observers.
     */
    void bind(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    void unbind() {
        mLifecycleOwner = null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public boolean isBinding() {
        return mLifecycleOwner != null;
    }

    /**
     * The bound page's name, "" when unbound or unnamed
     */
    public String getPageName() {
        String name = null;
        // Only a BaseBizFragment owner supplies a name; any other owner gives an empty string.
        if (mLifecycleOwner instanceof BaseBizFragment) {
            name = ((BaseBizFragment) mLifecycleOwner).getPageName();
        }
        return name == null ? "" : name;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onForeground() {
    }

    public void onBackground() {
    }

    public void onStopped() {
    }

    public void onDestroy() {
    }

    public void notifyPageLoadComplete() {
    }

    public void notifyPageLoadFailed(String code, String message) {
    }
}
