/*
 * Shows the ranking tab as two lists: a horizontal strip of sub tabs and, below it, the ranked
 * games of the selected sub tab. The presenter hands its sub tab model to bindModelToListView and
 * its rank model to createRankingListAdapter; initListView attaches both adapters, so both calls
 * must have run before it. initView reads the "game_library_submenu" list from the arguments, from
 * which the presenter takes the first tab's ids, then starts the first load. Tapping another sub
 * tab moves the selection, stores that tab's ids in the presenter and reloads from the first page.
 */
package com.zalbemex.ping.gamelibrary.ranking;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.BaseGameLibraryFragment;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.pojo.GameLibrarySubmenuTabInfo;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.gamelibrary.viewholder.GameSubmenuViewHolder;
import com.zalbemex.ping.gamelibrary.viewholder.RankItemViewHolder;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import java.util.List;

import adapter.ItemAdapter;
import app.navigation.PageNavigator;
import itemclick.ChildItemClickListener;
import ui.adapter.MultiTypeAdapter;

/**
 * The ranking tab of the game library: a row of sub tabs ("game_library_submenu") above the
 * ranked games of the selected one.
 */
@TrackIgnore
public class RankingLibraryFragment extends BaseGameLibraryFragment implements RankingLibraryContract.View {

    private RankingLibraryContract.Presenter mPresenter;
    private RecyclerViewAdapter<TypeItem> mSubmenuAdapter;
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    @Override
    public IPresenter createPresenter() {
        mPresenter = new RankingLibraryPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_library;
    }

    @Override
    public void bindModelToListView(final ListDataModel<TypeItem> dataModel) {
        MultiTypeAdapter<TypeItem> adapter = new MultiTypeAdapter<>();
        adapter.addItemTypeWithListener(0, GameSubmenuViewHolder.ITEM_LAYOUT, GameSubmenuViewHolder.class,
                new ChildItemClickListener<GameLibrarySubmenuTabInfo.ResponseListSubmenu>() {
                    @Override
                    public void onItemClick(View view, ItemAdapter itemAdapter, int position,
                                            GameLibrarySubmenuTabInfo.ResponseListSubmenu item) {
                        // A tap on the already selected tab, or on a row without data, does
                        // nothing, so it never reloads the same list.
                        if (item == null || item.isSelected) {
                            return;
                        }
                        // Every entry of the strip must be a TypeEntry wrapping a
                        // ResponseListSubmenu or the cast throws; clearing all flags first leaves
                        // the tapped tab as the only selected one.
                        for (int i = 0; i < dataModel.getCount(); i++) {
                            ((GameLibrarySubmenuTabInfo.ResponseListSubmenu) ((TypeEntry) dataModel.getItem(i)).getEntry()).isSelected = false;
                        }
                        item.isSelected = true;
                        // Redraws the strip so the highlight moves to the tapped tab.
                        dataModel.notifyChanged();
                        // The ids must be stored before loadFirst, as the load reads them; e.g. a
                        // tab with bizType 2 loads the hot list, one with bizType 4 loads its
                        // area, whose id is bizData.
                        mPresenter.setSubIDs(item.bizType, item.bizData);
                        mPresenter.loadFirst();
                    }
                });
        mSubmenuAdapter = new RecyclerViewAdapter<>(getContext(), dataModel, adapter, this);
    }

    @Override
    public void createRankingListAdapter(IListModel<TypeEntry> listModel) {
        MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>();
        // Game rows work as in the common rank list: one row type, and a tap opens the game's
        // topic page by its game id.
        adapter.addItemTypeWithListener(0, RankItemViewHolder.ITEM_LAYOUT, RankItemViewHolder.class,
                new ChildItemClickListener<RankGameInfo>() {
                    @Override
                    public void onItemClick(View view, ItemAdapter itemAdapter, int position, RankGameInfo rankGameInfo) {
                        if (rankGameInfo != null && rankGameInfo.gameInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", rankGameInfo.gameInfo.gameId);
                            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                        }
                    }
                });
        mAdapter = new RecyclerViewAdapter<>(getContext(), listModel, adapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();
        RecyclerView submenuView = $(R.id.submenu_recycler_view);
        // A horizontal, non-reversed layout makes the sub tabs a single scrolling row.
        submenuView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        submenuView.setAdapter(mSubmenuAdapter);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        // Load more always pages through the currently selected sub tab, since the presenter keeps
        // its ids.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadNext();
            }
        });
    }

    @Override
    public void initStateView() {
        super.initStateView();
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadFirst();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getBundleArguments();
        // With no arguments the sub tab list is null; the presenter ignores a null or empty list,
        // so its ids stay 0 and the first load uses them.
        List<MenuTabResponse.ResponseListSubmenu> submenu =
                bundle != null ? bundle.<MenuTabResponse.ResponseListSubmenu>getParcelableArrayList("game_library_submenu") : null;
        mPresenter.setSubmenuListData(submenu);
        mPresenter.loadFirst();
    }

    @Override
    public void loadingCompleted() {
        showContentState();
    }

    @Override
    public void showEmptyState() {
        // The presenter's argument-less empty signal maps to the base empty state with an empty
        // string.
        showEmptyState("");
    }

    @Override
    public void showRefreshingStatus() {
    }
}
