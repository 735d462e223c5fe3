package com.r2.diablo.arch.powerpage.core;

import android.content.Context;

import com.taobao.android.dinamicx.widget.recycler.loadmore.DXAbsOnLoadMoreView;
import com.taobao.android.dinamicx.widget.recycler.refresh.TBAbsRefreshHeader;

/**
 * The app's look for a page's list container: the pull-to-refresh header and the load-more
 * footer. Built by reflection with (Context, Boolean lightStatusBar).
 */
public abstract class IContainerBaseConfig {

    protected final Context context;
    protected final Boolean lightStatusBar;

    public IContainerBaseConfig(Context context, Boolean lightStatusBar) {
        this.context = context;
        this.lightStatusBar = lightStatusBar;
    }

    public abstract TBAbsRefreshHeader getRefreshHeaderView(String pageName);

    public abstract DXAbsOnLoadMoreView getOnLoadMoreView(String pageName);
}
