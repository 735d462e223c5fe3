package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronCommonDataProvider;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

/**
 * What the page data providers share: the page instance they render into (made on initialize
 * unless one was set before) and the page's name.
 */
public abstract class AbsUltronCommonBaseDataProvider implements IUltronCommonDataProvider {
    protected UltronInstance mUltronInstance;
    protected String mPageName;

    /** Renders into the given instance instead of one of the provider's own. */
    public void setUltronInstance(UltronInstance ultronInstance) {
        mUltronInstance = ultronInstance;
    }

    @Override
    public UltronInstance getUltronInstance() {
        return mUltronInstance;
    }

    @Override
    public void initialize(@NonNull Context context, String bundleType, String pageName, @NonNull JSONObject pageConfig) {
        mPageName = pageName;
        if (mUltronInstance == null) {
            mUltronInstance = new UltronInstance(context, null);
        }
    }
}
