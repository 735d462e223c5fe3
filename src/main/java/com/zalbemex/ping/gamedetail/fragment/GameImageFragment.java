/*
 * Shows a game's full wallpaper list with its own toolbar and a state layout. Every row uses view
 * type 0, drawn by MultiPhotoViewHolder, and a photo tap goes to the presenter's populateImages
 * along with the recycler view and adapter. initView builds the list and then calls initData,
 * which reads the "gameId" argument and asks the presenter to loadImageList; the retry button
 * repeats that step. Each time content is shown, a wallpaper-show tracking event is sent with the
 * game id.
 */
package com.zalbemex.ping.gamedetail.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.viewholder.MultiPhotoViewHolder;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import game.detail.ImageListPresenter;
import game.detail.ImageListView;
import divider.DividerDrawable;
import adapter.ItemAdapter;
import ui.adapter.MultiTypeAdapter;
import mvp.MvpPresenter;
import app.navigation.BundleValues;
import gamedetail.GameImageHolder;
import toolbar.ToolbarActionListener;
import stat.EventTracker;
import ext.DensityUtil2;

public class GameImageFragment extends LegacyMvpFragment implements ImageListView {

    private RecyclerViewAdapter<TypeEntry> mAdapter;

    private RecyclerView mRecyclerView;
    private AGStateLayout mStateLayout;
    private LoadMoreView mLoadMoreView;
    private int mGameId;
    private ImageListPresenter mPresenter;

    @Override
    public MvpPresenter createPresenter() {
        // Kept typed so the photo listener and initData can call ImageListPresenter methods.
        mPresenter = new GameImageListPresenter();
        return mPresenter;
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> adapter) {

        MultiTypeAdapter dataAdapter = new MultiTypeAdapter<TypeEntry>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });

        // Type 0 is the only registered type, so every entry needs item type 0 to match a
        // registration.
        dataAdapter.addItemTypeWithListener(0, R.layout.photo_layout, MultiPhotoViewHolder.class, new MultiPhotoViewHolder.PhotoClickListener() {

            @Override
            public void onPhotoClick(int position, ItemAdapter<TypeEntry> adapter, GameImageHolder imageHolder) {
                // Tracking runs after the presenter call and uses the id read in initData; before
                // initData runs, that id is still 0.
                mPresenter.populateImages(mRecyclerView, position, adapter);
                // 游戏详情壁纸 点击埋点
                EventTracker.track("game_wallpaper_click")
                        .module("game")
                        .acType("game_id").acItem(String.valueOf(mGameId)).commit();
            }
        });

        mAdapter = new RecyclerViewAdapter<TypeEntry>(getContext(), adapter, dataAdapter, this);

    }

    @Override
    public void initView() {
        mStateLayout = this.$(R.id.state_view);
        mRecyclerView = this.$(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Retry shows the loading state and runs initData again, which re-reads the game id before
        // reloading.
        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {

            @Override
            public void onRetry() {
                showLoading();
                initData();
            }
        });
        // Rows are separated by a 1 dp line in the divider color, converted to pixels for the
        // current density.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                new DividerDrawable(getResources().getColor(R.color.divider), DensityUtil2.dp2px(getContext(), 1.0F)), true, false));
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {

            @Override
            public void onLoadMore() {

            }
        });
        mLoadMoreView.setBackground(null);
        mRecyclerView.setAdapter(mAdapter);

        // Loading starts last, after the adapter is attached and the footer is created.
        initData();
    }

    private void initData() {
        // The id is read here rather than in onCreate, so it stays 0 until initView runs.
        mGameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId");
        mPresenter.loadImageList();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.applyDefaultStyle();
        // The right icon is hidden and the title comes from the all_wallpapers string.
        mToolBar.setRightIcon1Visible(false);
        mToolBar.applyDefaultIcons();
        mToolBar.setActionListener(new ToolbarActionListener() {

            @Override
            public void onBackClick(View v) {
                // The toolbar's back click goes through onActivityBackPressed.
                onActivityBackPressed();
            }
        });
        mToolBar.setTitle(getContext().getString(R.string.all_wallpapers));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_image;
    }

    @Override
    public Bundle getFragmentBundle() {
        return getBundleArguments();
    }

    @Override
    public void showNoMore() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showNoMoreStatus();
        }
    }

    @Override
    public void showContent() {
        // The show event is sent each time content is shown, including after a retry.
        mStateLayout.showContentState();
        // 游戏详情壁纸 显示埋点
        EventTracker.track("game_wallpaper_show")
                .module("game")
                .acType("game_id").acItem(String.valueOf(mGameId)).commit();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyState("");
    }

    @Override
    public void showError() {
        // The error state gets 0 and null, and no stat event is sent here.
        mStateLayout.showErrorState(0, null);
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingState();
    }
}
