/*
 * Shows a game's full comment list in a RecyclerView with paged loading, plus a download button
 * for the game. initData passes the gameId argument to the presenter and starts the comment and
 * game-detail loads. The CommentPageView callbacks switch the state layout between loading, empty,
 * error and content, update the load-more footer and pass a GameInfo to the button. createAdapter
 * builds the adapter that initView attaches and hands to the footer, so it must run before
 * initView.
 */
package com.zalbemex.ping.gamedetail.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.viewholder.TopCommentsViewHolder;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.LargeDownloadButton;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import app.navigation.BundleValues;

import game.detail.CommentPagePresenter;
import game.detail.CommentPageView;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import toolbar.ToolbarActionListener;

import mvp.MvpPresenter;

public class GameCommentFragment extends LegacyMvpFragment implements CommentPageView {

    private AGStateLayout mStateLayout;
    private View mLlContainer;
    private RecyclerView mRecyclerView;
    private View mFlBottomContainer;
    private LargeDownloadButton mDownloadBtn;
    private CommentPagePresenter mPresenter;
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private LoadMoreView mLoadMoreView;

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.applyDefaultStyle();
        mToolBar.setRightIcon1Visible(false);
        mToolBar.applyDefaultIcons();
        mToolBar.setShadowLineVisible(true);
        mToolBar.setShadowLineAlpha(0.1f);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                onActivityBackPressed();
            }
        });
        mToolBar.setTitle(getContext().getString(R.string.all_comments));
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_comment;
    }

    @Override
    public void initView() {
        setStatusBarLightMode(false);
        mStateLayout = (AGStateLayout) $(R.id.state_view);
        mLlContainer = $(R.id.ll_container);
        mRecyclerView = (RecyclerView) $(R.id.recycler_view);
        mFlBottomContainer = $(R.id.fl_bottom_container);
        mDownloadBtn = (LargeDownloadButton) $(R.id.download_btn);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item animations are off, so appended pages and rebinds appear without animating.
        mRecyclerView.setItemAnimator(null);
        // Retry shows the loading state and reruns initData, which reads the gameId again and
        // restarts both loads.
        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                initData();
            }
        });
        // Takes mAdapter, so createAdapter must already have set it; whenever load-more fires, the
        // footer asks the presenter for the next page.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMoreCommentList();
            }
        });
        mLoadMoreView.setBackground(null);
        mLoadMoreView.setNoMoreResId(R.layout.layout_game_detail_load_more_no_more);
        mLoadMoreView.setErrorResId(R.layout.layout_game_detail_load_more_error);
        mRecyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        // The id is read from the fragment arguments on every call, so a retry reloads the same
        // game.
        mPresenter.setGameId(BundleValues.getIntOrZero(getBundleArguments(), "gameId"));
        mPresenter.loadCommentList();
        mPresenter.loadGameDetail();
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> itemAdapter) {
        // Each row's view type comes from its TypeEntry. Type 0 is the one registered here and
        // maps to TopCommentsViewHolder.
        MultiTypeAdapter<TypeEntry> multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });

        multiTypeAdapter.addItemType(0, TopCommentsViewHolder.ITEM_LAYOUT, TopCommentsViewHolder.class);
        mAdapter = new RecyclerViewAdapter<>(getContext(), itemAdapter, multiTypeAdapter, this);
    }

    /**
     * Left empty, so a background style has no effect on this page.
     */
    @Override
    public void setBackgroundStyle(String backgroundStyle) {

    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept in mPresenter as well as returned, because initView and initData call it directly.
        mPresenter = new GameDetailTabPresenter();
        return mPresenter;
    }

    @Override
    public Bundle getFragmentBundle() {
        return getBundleArguments();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingState();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyState("");
    }

    @Override
    public void showError() {
        mStateLayout.showErrorState(0, null);
    }

    @Override
    public void showContent() {
        mStateLayout.showContentState();
    }

    /**
     * These load-more methods check for null because mLoadMoreView exists only after initView has
     * run.
     */
    @Override
    public void showHasMoreStatus() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showHasMoreStatus();
        }
    }

    @Override
    public void showLoadMoreError() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showLoadMoreErrorStatus("");
        }
    }

    @Override
    public void showNoMore() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showNoMoreStatus();
        }
    }

    @Override
    public void showGameButton(GameInfo gameInfo) {
        mDownloadBtn.setGameInfo(gameInfo);
    }
}
