/*
 * Shows bag items as a paged list. The presenter fills an observable list of TypeEntry rows, and
 * the fragment wraps it in a single-type RecyclerView adapter. When load-more fires, the fragment
 * asks the presenter for the next page. Category and state filters come from the bundle arguments.
 * The list is refreshed on first view, on retry, and whenever the account state changes.
 */
package com.zalbemex.ping.core.business.bag;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.boom.R;
import com.zalbemex.ping.core.business.bag.viewholder.BagItemViewHolder;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import ext.DensityUtil;

import ui.adapter.MultiTypeAdapter;

import app.executor.TaskExecutor;

import listmvp.MyReservationView;

import observable.ObservableList;

import app.navigation.BundleValues;

import adapter.ItemAdapter;

import com.norrirel.adapter.model.TypeEntry;

import mvp.MvpPresenter;

@RegisterNotifications("notify_account_state_changed")
public class BagListFragment extends TemplateFragment implements MyReservationView{

    /**
     * The only view type registered in bindModelToListView. Every TypeEntry shown here is
     * expected to report it.
     */
    public static final int TYPE_PRIZE_ITEM = 0;

    /**
     * Built in bindModelToListView and attached in initListView, which therefore expects
     * bindModelToListView to have run first.
     */
    public RecyclerViewAdapter<TypeEntry> mAdapter;

    private BagListPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bag_list;
    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept as the concrete type so load-more, retry and the account notification can call
        // loadNext, setData and refresh.
        mPresenter = new BagListPresenter();
        return mPresenter;
    }

    @Override
    public void bindModelToListView(ObservableList<TypeEntry> adapterList) {
        MultiTypeAdapter<TypeEntry> multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                // Every row reports its own type, and only TYPE_PRIZE_ITEM has a registered
                // holder.
                return adapter.getItem(position).getItemType();
            }
        });
        multiTypeAdapter.addItemType(TYPE_PRIZE_ITEM, BagItemViewHolder.ITEM_LAYOUT, BagItemViewHolder.class);
        mAdapter = new RecyclerViewAdapter<>(getContext(), adapterList, multiTypeAdapter);
    }

    @Override
    public void initListView() {
        super.initListView();
        mRecyclerView.setAdapter(mAdapter);
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadNext();
            }
        });

        mLoadMoreView.setNoMoreResId(R.layout.layout_ag_list_view_empty_no_more);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(DensityUtil.dpToPx(getContext(), -9.0F), 1, 2));
    }

    @Override
    public void initView() {
        super.initView();
        int category = BundleValues.getIntOrZero(getBundleArguments(), "category");
        int state = BundleValues.getIntParam(getBundleArguments(), "state", -1);
        // A missing state reads as -1 and is passed as null, so no state is set. For example,
        // state 2 becomes Integer 2, while category defaults to 0.
        mPresenter.setData(category, state >= 0 ? Integer.valueOf(state) : null);
        mPresenter.refresh(false);
    }

    @Override
    public void onNotify(GundamEvent event) {
        super.onNotify(event);
        if ("notify_account_state_changed".equals(event.messageName)) {

            // The refresh is posted through TaskExecutor rather than run inside the notification
            // callback.
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    mPresenter.refresh(false);
                }
            });

        }
    }

    @Override
    public void initStateView() {
        super.initStateView();

        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.refresh(false);
            }
        });
    }

    @Override
    public void showEmptyState(String message) {
        // The caller's message is discarded, and the empty state always shows the bag-specific
        // tip.
        super.showEmptyState(getString(R.string.bag_empty_tips));
    }
}
