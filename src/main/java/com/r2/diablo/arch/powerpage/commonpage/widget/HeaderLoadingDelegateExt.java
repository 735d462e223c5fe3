package com.r2.diablo.arch.powerpage.commonpage.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.r2.diablo.arch.powerpage.core.IContainerBaseConfig;

/**
 * The pull-to-refresh header the app's container config gives, in place of the default one.
 */
public class HeaderLoadingDelegateExt extends HeaderLoadingDelegate {
    private final IContainerBaseConfig mConfig;

    public HeaderLoadingDelegateExt(Context context, IContainerBaseConfig config, ViewGroup topView) {
        super(context, topView);
        mConfig = config;
    }

    /** The config's header for any page; the default one when the config gives none. */
    @Override
    protected View createHeaderView() {
        View header = mConfig.getRefreshHeaderView(null);
        return header != null ? header : super.createHeaderView();
    }
}
