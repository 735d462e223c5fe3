/*
 * A single-method callback, so it can be implemented as a lambda.
 */
package com.r2.diablo.sdk.tracker.path;

/**
 * 页面路径改变的回调
 */
public interface PagePathChangedListener {

    void pathChanged(PagePath pagePath);
}
