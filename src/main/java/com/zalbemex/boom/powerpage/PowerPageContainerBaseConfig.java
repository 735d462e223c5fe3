/*
 * Supplies the app's own pull-to-refresh header and load-more footer to the page container. It
 * keeps the context and status-bar flag passed at construction so each factory call can build a
 * new view from them.
 */
package com.zalbemex.boom.powerpage;

import android.content.Context;

import com.zalbemex.boom.powerpage.widget.BibiDXRefreshHeaderView;
import com.zalbemex.boom.powerpage.widget.BibiDxLoadMoreView;
import com.r2.diablo.arch.powerpage.core.IContainerBaseConfig;
import com.taobao.android.dinamicx.widget.recycler.loadmore.DXAbsOnLoadMoreView;
import com.taobao.android.dinamicx.widget.recycler.refresh.TBAbsRefreshHeader;

public class PowerPageContainerBaseConfig extends IContainerBaseConfig {
    private Context localContext;
    private Boolean localLightStatusBar;

    public PowerPageContainerBaseConfig(Context context, Boolean lightStatusBar) {
        super(context, lightStatusBar);
        localContext = context;
        localLightStatusBar = lightStatusBar;
    }

    /**
     * The string argument is ignored; every call returns a new header built with the stored
     * context and status-bar flag.
     */
    @Override
    public TBAbsRefreshHeader getRefreshHeaderView(String s) {
        return new BibiDXRefreshHeaderView(localContext, localLightStatusBar);
    }

    /**
     * The string argument is ignored here too; each call builds a new footer from the stored
     * context.
     */
    @Override
    public DXAbsOnLoadMoreView getOnLoadMoreView(String s) {
        return new BibiDxLoadMoreView(localContext);
    }
}
