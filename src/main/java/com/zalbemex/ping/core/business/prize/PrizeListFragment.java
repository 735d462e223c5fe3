/*
 * Shows the user's prizes through PrizeListPresenter. createPresenter keeps the presenter, and
 * bindModelToListView builds a multi-type adapter over the list it is given. initListView then
 * attaches that adapter with a load-more footer that calls loadNext. initView and the retry button
 * both call refresh(false). A red-packet row's receive button passes its position and data to
 * checkBindThenCash.
 */
package com.zalbemex.ping.core.business.prize;

import android.view.View;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.ping.core.business.prize.viewholder.PrizeListItemViewHolder;
import com.zalbemex.ping.core.business.prize.viewholder.PrizeListRedPacketViewHolder;
import com.zalbemex.ping.core.business.prize.viewholder.PrizeListTitleViewHolder;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import adapter.ItemAdapter;
import itemclick.ChildItemClickListener;
import listmvp.MyReservationView;
import mvp.MvpPresenter;
import observable.ObservableList;
import toolbar.ToolbarActionListener;
import ui.adapter.MultiTypeAdapter;

/**
 * The user's prizes (page "myprize"): the rows PrizeListModel makes (0 a prize, 1 a group title, 2
 * a spacer, 3 a red packet, whose receive button cashes it through the presenter), paged.
 */
public class PrizeListFragment extends TemplateFragment implements MyReservationView {

    /**
     * Null until bindModelToListView builds it. initListView reads it, so that method must run
     * first, or the RecyclerView and the load-more view get null.
     */
    public RecyclerViewAdapter<TypeEntry> mAdapter;
    /**
     * Kept with its concrete type so the listeners here can call its paging and cash methods.
     */
    private PrizeListPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prize_list;
    }

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new PrizeListPresenter();
        return mPresenter;
    }

    @Override
    public void bindModelToListView(ObservableList<TypeEntry> list) {
        // Each TypeEntry reports its own row type, so the model decides which layout a row uses.
        MultiTypeAdapter<TypeEntry> multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        // These type numbers must match the ones the model sets on each TypeEntry.
        multiTypeAdapter.addItemType(0, PrizeListItemViewHolder.ITEM_LAYOUT, PrizeListItemViewHolder.class);
        multiTypeAdapter.addItemType(1, R.layout.layout_prize_list_title, PrizeListTitleViewHolder.class);
        // Spacer rows bind no data, so the base ItemViewHolder is enough.
        multiTypeAdapter.addItemType(2, R.layout.layout_prize_list_divider, ItemViewHolder.class);
        multiTypeAdapter.addItemTypeWithListener(3, PrizeListRedPacketViewHolder.ITEM_LAYOUT, PrizeListRedPacketViewHolder.class,
                new ChildItemClickListener<MyPrizeListResponse.ResponseList>() {
                    @Override
                    public void onItemClick(View view, ItemAdapter adapter, int position, MyPrizeListResponse.ResponseList data) {
                        mPresenter.checkBindThenCash(getContext(), position, data);
                    }
                });
        mAdapter = new RecyclerViewAdapter<>(getContext(), list, multiTypeAdapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setTitle(getString(R.string.my_prize));
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                // Back in the toolbar acts as the activity's back press.
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initListView() {
        super.initListView();
        mRecyclerView.setAdapter(mAdapter);
        // Scrolling to the footer calls loadNext, so the paging state lives in the presenter, not
        // in this fragment.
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
                // Retry repeats the same refresh(false) call that initView makes.
                mPresenter.refresh(false);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on createPresenter having run first, since mPresenter is only assigned there.
        mPresenter.refresh(false);
    }

    @Override
    public void showEmptyState(String message) {
        // The message passed in is ignored; the empty state always shows the prize_empty_tips
        // text.
        super.showEmptyState(getString(R.string.prize_empty_tips));
    }
}
