/*
 * Default SearchApi registered with the axis framework. Each factory method returns a new
 * implementation bound to the given container, and the two dialog methods forward to static
 * ApplySpeedUpDialog calls. SearchFrontToolBar and SearchToolBar receive SearchFrontToolBar2 and
 * SearchToolBar2 from here.
 */
package com.zalbemex.ping.search.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalbemex.ping.search.SearchFrontToolBarBridge;
import com.zalbemex.ping.search.SearchToolBarBridge;
import com.zalbemex.ping.search.widget.flowlist.SearchFlowContract;
import com.zalbemex.ping.search.widget.flowlist.SearchFlowListViewImpl;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;

import search.SearchPanel;

import searchui.SearchFrontToolBar2;
import searchui.SearchToolBar2;

import search2.SearchTipsView;

import search3.ApplySpeedUpDialog;

@ServiceRegister(SearchApi.class)
public class SearchApiImpl implements SearchApi {
    @Override
    public void showApplySpeedUpDialog(Context context, boolean onlineGame) {
        // Without an icon, the default variant of the dialog is shown.
        ApplySpeedUpDialog.showDefaultApplyDialog(context, onlineGame);
    }

    @Override
    public void showApplySpeedUpDialog(Context context, String gameIcon, boolean onlineGame) {
        ApplySpeedUpDialog.showApplyDialog(context, gameIcon, onlineGame);
    }

    @Override
    public SearchFlowContract createISearchFlowListView(ViewGroup searchBox) {
        // Builds a new object on each call, so a caller should keep the returned instance instead
        // of calling again.
        return new SearchFlowListViewImpl(searchBox);
    }

    @Override
    public SearchFrontToolBarBridge createSearchFrontToolBarImpl(LinearLayout searchBox) {
        return new SearchFrontToolBar2(searchBox);
    }

    @Override
    public SearchToolBarBridge createSearchToolBarImpl(LinearLayout searchBox) {
        return new SearchToolBar2(searchBox);
    }

    @Override
    public SearchPanel createSearchViewImpl(FrameLayout fragmentContainerView) {
        // The search panel is a SearchTipsView wrapping the given container.
        return new SearchTipsView(fragmentContainerView);
    }
}
