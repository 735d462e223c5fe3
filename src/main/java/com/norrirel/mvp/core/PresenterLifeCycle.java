package com.norrirel.mvp.core;

/**
 * The steps a presenter goes through: created, its view attached to and detached from the window,
 * destroyed.
 */
public interface PresenterLifeCycle {
    void onCreate();

    void onViewAttached();

    void onViewDetached();

    void onDestroyed();
}
