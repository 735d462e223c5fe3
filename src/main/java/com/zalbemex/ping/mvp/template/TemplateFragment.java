package com.zalbemex.ping.mvp.template;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

/**
 * List page template: a state layout around one list. initView finds both views, then calls
 * initStateView and initListView; a subclass builds its adapter in bindModelToListView (called by
 * its presenter when attached), sets it on mRecyclerView in initListView and creates mLoadMoreView
 * there. The state and load-more calls of the presenters land on these views.
 */
public abstract class TemplateFragment extends LegacyMvpFragment implements IStateView {

    public AGStateLayout mStateView;
    public RecyclerView mRecyclerView;
    public LoadMoreView mLoadMoreView;

    @Override
    public void initView() {
        mStateView = $(R.id.ag_list_view_template_layout_state);
        mRecyclerView = $(R.id.ag_list_view_template_list_view);
        initStateView();
        initListView();
    }

    public void initStateView() {
    }

    /**
     * A vertical list unless the subclass set a layout manager of its own.
     */
    public void initListView() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    public void showContentState() {
        if (mStateView != null) {
            mStateView.showContentState();
        }
    }

    @Override
    public void showLoadingState() {
        if (mStateView != null) {
            mStateView.showLoadingState();
        }
    }

    @Override
    public void showEmptyState(String message) {
        if (mStateView != null) {
            mStateView.showEmptyState(message);
        }
    }

    @Override
    public void showErrorState() {
        if (mStateView != null) {
            mStateView.showErrorState();
        }
    }

    @Override
    public void showErrorState(String errorMessage) {
        if (mStateView != null) {
            mStateView.showErrorState(errorMessage);
        }
    }

    @Override
    public void showErrorState(int status, String errorMessage) {
        if (mStateView != null) {
            mStateView.showErrorState(status, errorMessage);
        }
    }

    public void showHasMoreStatus() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showHasMoreStatus();
        }
    }

    public void showNoMoreStatus() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showNoMoreStatus();
        }
    }

    public void showLoadMoreErrorStatus(String message) {
        if (mLoadMoreView != null) {
            mLoadMoreView.showLoadMoreErrorStatus(message);
        }
    }

    public void hideLoadMoreStatus() {
        if (mLoadMoreView != null) {
            mLoadMoreView.hideLoadMoreStatus();
        }
    }

    /**
     * The template has no pull-to-refresh view: a finished refresh shows the content.
     */
    public void showRefreshSuccessStatus() {
        showContentState();
    }

    /**
     * A failed refresh leaves the list as it is; the presenter shows the error state when the
     * list is empty.
     */
    public void showRefreshFailureStatus(String message) {
    }
}
