/*
 * Shows one game's news flow as a list and pages it as the user scrolls. The presenter is created
 * first, and when it is attached it builds the adapter over its model through createAdapter.
 * initView then passes the game id to the presenter, wires the retry action and the load-more
 * footer, and starts the first load. The presenter drives the state methods: loading, content,
 * error, empty and the footer states. The container calls the page selected and unselected hooks.
 */
package com.zalbemex.ping.gameinfo.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.model.pojo.LongPicText;
import com.zalbemex.ping.gameinfo.viewholder.ExpandItemViewHolder;
import com.zalbemex.ping.gameinfo.viewholder.GameInfoBannerViewHolder;
import com.zalbemex.ping.gameinfo.viewholder.GameInfoColumnViewHolder;
import com.zalbemex.ping.gameinfo.viewholder.GameInfoDividerViewHolder;
import com.zalbemex.ping.gameinfo.viewholder.GameInfoVideoItemViewHolder;
import com.zalbemex.ping.gameinfo.viewholder.ItemType;
import com.zalbemex.ping.gameinfo.viewholder.LongPicTextViewHolder;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import app.exposure.RealtimeExposeReporter;

/**
 * One tab of the news container: the news flow of the game in "id" (0 for the choice tab),
 * paged as the list scrolls.
 */
public class GameInfoFragment extends LegacyMvpFragment implements GameInfoContract.View {

    /**
     * Set in createPresenter and used by initView, the click listeners and the page hooks.
     */
    private GameInfoPresenter mPresenter;
    /**
     * Set by createAdapter, which must run before initView attaches it to the list.
     */
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Null until initView has run, so every footer state method checks it first.
     */
    private LoadMoreView mLoadMoreView;
    private AGStateLayout mStateLayout;

    @Override
    public GameInfoPresenter createPresenter() {
        mPresenter = new GameInfoPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_info_list;
    }

    @Override
    public void initView() {
        // The game id and source reach the presenter before any load starts; a missing "id"
        // argument gives 0.
        mPresenter.setGameId(getBundleArguments().getInt("id"));
        mPresenter.setFrom("infolist");

        mStateLayout = $(R.id.state_view);
        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry reloads the first page with the loading state shown; a successful answer
                // replaces whatever the list held.
                mPresenter.loadFlowList(true);
            }
        });

        mRecyclerView = $(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(null);
        // mAdapter was already built by createAdapter, which the presenter's attachView calls.
        mRecyclerView.setAdapter(mAdapter);
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Exposures are sent before the next page is requested.
                RealtimeExposeReporter.getInstance().flush();
                mPresenter.loadNextFlowList();
            }
        });
        // Loads the first page with the loading state shown.
        mPresenter.loadFlowList(true);
    }

    /**
     * Called by the container when this tab becomes the shown one: a tab left empty (by a failed
     * or empty load) loads again.
     */
    public void onFragmentPageSelected() {
        // Position 0 gives -1 only when the model has no items, so a tab that has content is not
        // reloaded; the null check skips a tab whose view is not built yet.
        if (mStateLayout != null && mPresenter.getTypeByPosition(0) == -1) {
            mPresenter.loadFlowList(true);
        }
    }

    /**
     * Called by the container when another tab is shown: pending exposures are sent.
     */
    public void onFragmentPageUnselected() {
        RealtimeExposeReporter.getInstance().flush();
    }

    @Override
    public void createAdapter(IListModel<TypeEntry> model) {
        // Each entry supplies its own item type.
        ItemViewHolderFactory<TypeEntry> factory = new ItemViewHolderFactory<>(new ItemViewHolderFactory.PositionToViewTypeConverter<TypeEntry>() {
            @Override
            public int convert(IListModel<TypeEntry> list, int position) {
                // The view type is read from the entry itself, so each entry's item type must be
                // one of those registered below.
                return list.getItem(position).getItemType();
            }
        });
        factory.add(ItemType.EXPAND_ITEM, ExpandItemViewHolder.ITEM_LAYOUT, ExpandItemViewHolder.class);
        factory.add(ItemType.GAME_INFO_BANNER, GameInfoBannerViewHolder.ITEM_LAYOUT, GameInfoBannerViewHolder.class);
        factory.add(ItemType.GAME_INFO_DIVIDER, GameInfoDividerViewHolder.ITEM_LAYOUT, GameInfoDividerViewHolder.class);
        factory.add(ItemType.GAME_INFO_COLUMN, GameInfoColumnViewHolder.ITEM_LAYOUT, GameInfoColumnViewHolder.class);
        // A click on a long picture-text row opens its url, and a null entry is ignored.
        factory.add(ItemType.LONG_PIC_TEXT, LongPicTextViewHolder.ITEM_LAYOUT, LongPicTextViewHolder.class, new LongPicTextViewHolder.ItemListener() {
            @Override
            public void onItemClick(LongPicText longPicText, int position) {
                if (longPicText != null) {
                    mPresenter.openLongPicTextDetail(longPicText.url);
                }
            }
        });
        factory.add(ItemType.VIDEO, GameInfoVideoItemViewHolder.ITEM_LAYOUT, GameInfoVideoItemViewHolder.class, new GameInfoVideoItemViewHolder.ItemListener() {
            @Override
            public void onVideoDetailClick(GameInfoVideo data) {
                if (data != null) {
                    // The video detail page gets 0 as its position, whichever row was clicked.
                    mPresenter.openVideoDetail(data, 0);
                }
            }
        });
        // The model the presenter fills is the adapter's data, so its clear, addAll, insert and
        // remove calls change what the list holds.
        mAdapter = new RecyclerViewAdapter<>(getContext(), model, factory, this);
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingState();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentState();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorState(0, null);
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyState("");
    }

    @Override
    public void showNoMore() {
        // mLoadMoreView is null until initView creates it, so this method and the other footer
        // state methods skip it until then.
        if (mLoadMoreView != null) {
            mLoadMoreView.showNoMoreStatus();
        }
    }

    @Override
    public void hideNoMore() {
        if (mLoadMoreView != null) {
            mLoadMoreView.hideLoadMoreStatus();
        }
    }

    @Override
    public void showLoadMoreError() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showLoadMoreErrorStatus("");
        }
    }

    @Override
    public void showHasMoreStatus() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showHasMoreStatus();
        }
    }

    @Override
    public void autoRefresh() {
        // Scrolls to the top and reloads the first page without the loading state, so the old
        // items stay on screen until the answer replaces them.
        mRecyclerView.scrollToPosition(0);
        mPresenter.loadFlowList(false);
    }

    // This page has no pull-to-refresh header: a refresh shows through the list itself.
    @Override
    public void showRefreshingStatus() {
    }

    @Override
    public void showRefreshSuccessStatus() {
    }

    @Override
    public void showRefreshFailureStatus(String errorMessage) {
    }
}
