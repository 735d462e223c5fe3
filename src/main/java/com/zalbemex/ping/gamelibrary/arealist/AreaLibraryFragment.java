/*
 * Shows a vertical, paged list of ranked games and time rows for one area id read from the
 * fragment arguments. The presenter made in createPresenter owns the item model and passes it to
 * createAdapter, which builds mAdapter. initListView attaches mAdapter to the RecyclerView, so it
 * relies on createAdapter having already run. Scrolling to the end calls loadNext on the
 * presenter, while initView and the retry button call refresh(true). Tapping a ranked game logs a
 * click event and opens the topic detail page with that game's id.
 */
package com.zalbemex.ping.gamelibrary.arealist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.gamelibrary.BaseGameLibraryFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.eventlist.EventTimeViewHolder;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.gamelibrary.viewholder.RankItemViewHolder;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;

import library.region.RegionListUi;
import library.region.RegionListView;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import itemclick.ChildItemClickListener;

import stat.EventTracker;

import mvp.MvpPresenter;

@TrackIgnore
public class AreaLibraryFragment extends BaseGameLibraryFragment implements RegionListUi {

    /**
     * Same instance that createPresenter returns, kept under its RegionListView type so the
     * paging, retry and area-id calls can reach it.
     */
    private RegionListView mPresenter;
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> itemAdapter) {
        // The view type comes from each TypeEntry itself; type 0 rows bind through
        // RankItemViewHolder and type 2 rows through EventTimeViewHolder.
        MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        adapter.addItemTypeWithListener(0, RankItemViewHolder.ITEM_LAYOUT, RankItemViewHolder.class,
                new ChildItemClickListener<RankGameInfo>() {
                    @Override
                    public void onItemClick(View childView, ItemAdapter adapter,
                            int position, RankGameInfo rankGameInfo) {
                        // A row with no gameInfo ignores the tap completely: no event is sent and
                        // no navigation happens.
                        if (rankGameInfo.gameInfo != null) {
                            // 1 only when a package exists and is flagged for auto install; for
                            // example a null gamePkg gives 0, which sends "xz" as the result param
                            // instead of "gx".
                            int isAutoDownload = (rankGameInfo.gameInfo.gamePkg != null && rankGameInfo.gameInfo.gamePkg.isAutoInstall) ? 1 :  0;
                            EventTracker.event("game_click").category("game").event("gameid").value(String.valueOf(rankGameInfo.gameInfo.gameId))
                                    .param("ac_type2", "tag_id").param("ac_item2", String.valueOf(rankGameInfo.tagId)).param("from", rankGameInfo.gameInfo.from)
                                    .param("result", isAutoDownload == 1 ? "gx" : "xz").send();

                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", rankGameInfo.gameInfo.gameId);
                            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                        }

                    }
                });
        adapter.addItemType(2, EventTimeViewHolder.ITEM_LAYOUT, EventTimeViewHolder.class);

        // The list content lives in the presenter's itemAdapter, so changes to the data go through
        // that model rather than through this wrapper.
        mAdapter = new RecyclerViewAdapter<>(getContext(), itemAdapter, adapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();

        mRecyclerView = (RecyclerView) $(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, change notifications from the presenter redraw rows in place
        // without animating.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);

        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The presenter answers through showHasMoreStatus, showNoMoreStatus or
                // showLoadMoreErrorStatus, which sets the footer state.
                mPresenter.loadNext();
            }
        });

        Drawable divider = getResources().getDrawable(R.drawable.padding_divider);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(divider, 2, 1));
    }

    @Override
    public void initStateView() {
        super.initStateView();

        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry repeats the full refresh with the loading state shown, the same call
                // initView makes.
                mPresenter.refresh(true);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getBundleArguments();
        int areaId = BundleValues.getIntOrZero(bundle, "id");
        // The area id has to be set before refresh, because the presenter sends its stored mAreaId
        // with every refresh and loadNext request.
        mPresenter.setAreaId(areaId);
        mPresenter.refresh(true);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Stored before it is returned, so the adapter, load-more and retry callbacks all use the
        // presenter instance the framework manages.
        mPresenter = new AreaLibraryPresenter();
        return (MvpPresenter) mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_area;
    }
}
