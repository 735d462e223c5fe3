/*
 * Shows one recommend page as a list of modules, each row drawn by the holder registered for the
 * entry's own item type. The presenter passes the model's list model to createAdapter, which
 * builds mAdapter; initListView attaches it, so createAdapter must run first. initView passes the
 * "type" argument as biz type and "id" as biz data, then starts the first load; scrolling to the
 * end calls loadNext and the error view's retry repeats the first load.
 */
package com.zalbemex.ping.gamelibrary.recommend;

import android.os.Bundle;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.BaseGameLibraryFragment;
import com.zalbemex.ping.gamelibrary.recommend.viewholder.GameRecommendBaseViewHolder;
import com.zalbemex.ping.gamelibrary.recommend.viewholder.GameTagRecommendViewHolder;
import com.zalbemex.ping.gamelibrary.recommend.viewholder.GameTimeLineListViewHolder;
import com.zalbemex.ping.gamelibrary.recommend.viewholder.GameTopicListViewHolder;
import com.zalbemex.ping.gamelibrary.recommend.viewholder.LargeRecommendViewHolder;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import adapter.ItemAdapter;
import app.navigation.BundleValues;
import ui.adapter.MultiTypeAdapter;

/**
 * The recommend tab of the game library: one row per module, by module style (the large game,
 * the tag module, the topics and the time line; list modules share the base frame layout).
 */
@TrackIgnore
public class RecommendLibraryFragment extends BaseGameLibraryFragment implements RecommendLibraryContract.View {

    private RecommendLibraryContract.Presenter mPresenter;
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    @Override
    public IPresenter createPresenter() {
        mPresenter = new RecommendLibraryPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        // Reuses the common rank list layout, which supplies the list and state view the base
        // class sets up.
        return R.layout.fragment_common_rank;
    }

    @Override
    public void createAdapter(IListModel<TypeEntry> dataModel) {
        // The row type is read from each entry rather than fixed at 0, so whoever builds the
        // entries decides which holder draws each module.
        MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int position) {
                return itemAdapter.getItem(position).getItemType();
            }
        });
        // Only the large module has its own layout.
        adapter.addItemType(RecommendItemType.TYPE_LARGE_RECOMMEND, LargeRecommendViewHolder.ITEM_LAYOUT, LargeRecommendViewHolder.class);
        // These three types share the base frame layout and differ only in the holder class that
        // fills it.
        adapter.addItemType(RecommendItemType.TYPE_ONE_FOUR, GameRecommendBaseViewHolder.ITEM_LAYOUT, GameTagRecommendViewHolder.class);
        adapter.addItemType(RecommendItemType.TYPE_TOPIC, GameRecommendBaseViewHolder.ITEM_LAYOUT, GameTopicListViewHolder.class);
        adapter.addItemType(RecommendItemType.TYPE_TIME_LINE, GameRecommendBaseViewHolder.ITEM_LAYOUT, GameTimeLineListViewHolder.class);
        mAdapter = new RecyclerViewAdapter<>(getContext(), dataModel, adapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        // Appends the next page of modules to the same list model the adapter reads.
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
                mPresenter.loadFirstData();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getBundleArguments();
        // Missing arguments read as 0 for both biz type and biz data.
        mPresenter.setBizType(BundleValues.getIntOrZero(bundle, "type"));
        mPresenter.setBizData(BundleValues.getIntOrZero(bundle, "id"));
        mPresenter.loadFirstData();
    }

    @Override
    public void showRefreshingStatus() {
    }
}
