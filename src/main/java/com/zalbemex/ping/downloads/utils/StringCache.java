/*
 * Returns the text for an Android string resource id. It looks first in a per-instance SparseArray
 * keyed by resource id and falls back to the application resources through FrameworkFacade when
 * the entry is absent or empty. One shared instance is created lazily by the holder class.
 */
package com.zalbemex.ping.downloads.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * Function: String Cache
 */
public class StringCache {

    private SparseArray<String> mCacheText;

    public static StringCache getInstance() {
        return StringCacheLoader.sInstance;
    }

    public StringCache() {
        mCacheText = new SparseArray<>();
    }

    public String getString(int textRes) {
        String result = mCacheText.get(textRes, null);
        if (TextUtils.isEmpty(result)) {
            result = FrameworkFacade.getContext().getResources().getString(textRes);
        }
        return result;
    }

    // Lazy-Holder Singleton
    private static class StringCacheLoader {
        private static StringCache sInstance = new StringCache();
    }
}
