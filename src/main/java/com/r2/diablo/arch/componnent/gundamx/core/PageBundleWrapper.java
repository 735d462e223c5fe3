package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;

/**
 * 页面参数的包装：页面观察者从中读取页面的 Bundle
 */
public class PageBundleWrapper {

    private final Bundle mBundle = new Bundle();

    /**
     * Copies the bundle's entries in; null adds nothing
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            mBundle.putAll(bundle);
        }
    }

    public Bundle getBundle() {
        return mBundle;
    }
}
