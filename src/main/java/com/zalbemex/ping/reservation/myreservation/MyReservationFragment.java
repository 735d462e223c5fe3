/*
 * Shows the user's reservation list in the recycler view, toolbar and state view provided by the
 * template fragment. The presenter made in createPresenter drives the data: initView and the retry
 * button ask it to refresh, and the load-more callback asks it for the next page. The observable
 * list arrives through bindModelToListView, where the adapter is built. Tapping a row logs a
 * game_click event and opens the topic detail page for that game.
 */
package com.zalbemex.ping.reservation.myreservation;

import android.os.Bundle;
import android.view.View;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.reservation.myreservation.viewholder.MyReservationViewHolder;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import ext.DensityUtil2;

import divider.DividerDrawable;

import listmvp.MyReservationView;

import observable.ObservableList;

import app.navigation.PageNavigator;

import com.norrirel.adapter.model.TypeEntry;

import ui.adapter.MultiTypeAdapter;

import adapter.ItemAdapter;

import itemclick.ChildItemClickListener;

import stat.EventTracker;

import toolbar.ToolbarActionListener;

import config.CustomConfigHelper;

import mvp.MvpPresenter;

public class MyReservationFragment extends TemplateFragment implements MyReservationView {
    /**
     * Built in bindModelToListView and attached in initListView, so the model list must be bound
     * before the list view is set up.
     */
    public RecyclerViewAdapter<TypeEntry> mAdapter;
    /**
     * Kept as the concrete type so refresh and loadNext can be called on it. It is set only in
     * createPresenter, which must run before initView and before any retry or load-more callback.
     */
    private MyReservationPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_list;
    }

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new MyReservationPresenter();
        return mPresenter;
    }

    @Override
    public void initView() {
        super.initView();
        // fromNetwork is false here, and the presenter passes that value to showLoadingView.
        mPresenter.refresh(false);
    }

    @Override
    public void bindModelToListView(ObservableList<TypeEntry> modelList) {
        MultiTypeAdapter multiAdapter = new MultiTypeAdapter(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                // Each entry reports its own type. Only type 0 is registered below, so entries are
                // expected to use 0.
                return adapter.getItem(position).getItemType();
            }
        });
        multiAdapter.addItemTypeWithListener(0, MyReservationViewHolder.ITEM_LAYOUT, MyReservationViewHolder.class, new ChildItemClickListener<GameInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int position, GameInfo data) {
                // The game id goes into the event as a string, along with the row's from value.
                EventTracker.event("game_click")
                        .category("game")
                        .itemType("gameid")
                        .itemId(String.valueOf(data.gameId))
                        .add("from", data.from)
                        .build()
                        .commit();

                Bundle bundle = new Bundle();
                bundle.putInt("gameId", data.gameId);
                // The target page is named by its class string and receives the id under the key
                // gameId.
                PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
            }
        });
        mAdapter = new RecyclerViewAdapter(getContext(), modelList, multiAdapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setTitle(getString(R.string.my_reservation));
        mToolBar.setShadowLineVisible(true);
        mToolBar.setDownloadVisibility(CustomConfigHelper.getDownloadVisibility());
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                // The interface's default back handling runs first, then the fragment's own back
                // handling.
                ToolbarActionListener.super.onBackClick(v);
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initListView() {
        super.initListView();
        mRecyclerView.setAdapter(mAdapter);
        // Needs mAdapter to be set already, since the load-more view is created around it. Each
        // load-more callback calls loadNext on the presenter.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadNext();
            }
        });

        // Adds a divider drawn in the splitter color, with a thickness of 0.5 dp converted to
        // pixels for the device.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(new DividerDrawable(getContext().getResources().getColor(R.color.color_splitter_line), DensityUtil2.dpToPx(getContext(), 0.5f)), false, false));
    }

    @Override
    public void initStateView() {
        super.initStateView();
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry repeats the initial load, again with fromNetwork set to false.
                mPresenter.refresh(false);
            }
        });
    }
}
