/*
 * Shows one ranked game list and opens a game's topic page when a row is tapped. createPresenter
 * keeps the presenter it builds, and the presenter hands its list model to bindModelToListView,
 * which builds mAdapter; initListView then attaches that adapter, so the binding has to happen
 * first or the list gets a null adapter. initView passes the "type" and "id" arguments to the
 * presenter and starts the first load. Scrolling to the end calls loadNext, and the error view's
 * retry calls loadFirst again.
 */
package com.zalbemex.ping.gamelibrary.rank;

import android.os.Bundle;
import android.view.View;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.BaseGameLibraryFragment;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.gamelibrary.viewholder.RankItemViewHolder;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import adapter.ItemAdapter;
import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import itemclick.ChildItemClickListener;
import ui.adapter.MultiTypeAdapter;

/**
 * A ranked game list tab of the game library: hot (type 2), reservations (3) or recommended (5),
 * as the tab's "type" and "id" arguments say.
 */
@TrackIgnore
public class CommonRankFragment extends BaseGameLibraryFragment implements CommonRankContract.View {

    private CommonRankContract.Presenter mPresenter;
    private RecyclerViewAdapter<TypeItem> mAdapter;

    @Override
    public IPresenter createPresenter() {
        // Kept in a field as well, because initView and the load-more and retry listeners call the
        // presenter directly.
        mPresenter = new CommonRankPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_rank;
    }

    @Override
    public void bindModelToListView(ListDataModel<TypeItem> dataModel) {
        MultiTypeAdapter<TypeItem> adapter = new MultiTypeAdapter<>();
        // Only one row type (0) is registered, so every entry is drawn by RankItemViewHolder and
        // handed to the click listener as a RankGameInfo.
        adapter.addItemTypeWithListener(0, RankItemViewHolder.ITEM_LAYOUT, RankItemViewHolder.class,
                new ChildItemClickListener<RankGameInfo>() {
                    @Override
                    public void onItemClick(View view, ItemAdapter itemAdapter, int position, RankGameInfo rankGameInfo) {
                        // Rows with no game info ignore taps, so no page opens with a missing game
                        // id.
                        if (rankGameInfo != null && rankGameInfo.gameInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", rankGameInfo.gameInfo.gameId);
                            // The target page is named by its class name string and gets only the
                            // game id.
                            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                        }
                    }
                });
        mAdapter = new RecyclerViewAdapter<>(getContext(), dataModel, adapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();
        // With no item animator, rows changed by a reload or an appended page are redrawn without
        // change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        // LoadMoreView watches the list's scrolling and, near the end, asks the presenter for the
        // next page, which is appended to the same list model.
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
        // Missing arguments read as 0, so a fragment opened without a bundle asks for type 0 with
        // id 0.
        mPresenter.setType(BundleValues.getIntOrZero(bundle, "type"), BundleValues.getIntOrZero(bundle, "id"));
        mPresenter.loadFirst();
    }

    @Override
    public void showRefreshingStatus() {
    }
}
