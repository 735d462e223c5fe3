/*
 * Service interface, obtained through ServiceLocator, that supplies implementations for the search
 * widgets and shows the speed-up application dialog. The toolbars pass themselves to the factory
 * methods as the container.
 */
package com.zalbemex.ping.search.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalbemex.ping.search.SearchFrontToolBarBridge;
import com.zalbemex.ping.search.SearchToolBarBridge;
import com.zalbemex.ping.search.widget.flowlist.SearchFlowContract;
import com.r2.diablo.arch.componnent.axis.IAxis;

import search.SearchPanel;

public interface SearchApi extends IAxis {

    /**
     * The overload without an icon shows the default dialog; the one with gameIcon passes the icon
     * through.
     */
    void showApplySpeedUpDialog(Context context, boolean onlineGame);
    void showApplySpeedUpDialog(Context context, String gameIcon, boolean onlineGame);

    SearchFrontToolBarBridge createSearchFrontToolBarImpl(LinearLayout searchBox);

    SearchToolBarBridge createSearchToolBarImpl(LinearLayout searchBox);

    SearchPanel createSearchViewImpl(FrameLayout fragmentContainerView);

    SearchFlowContract createISearchFlowListView(ViewGroup searchBox);
}
