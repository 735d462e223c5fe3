/*
 * Shows a category browser with two lists: tag rows and a paged list of games for the selected
 * tag. The presenter supplies both models; bindModelToListView builds mAdapter for the tags,
 * createClassificationListAdapter builds mClassificationListAdapter for the games, and
 * initListView attaches each one to its RecyclerView. Tapping an unselected tag moves the
 * selection, shows loading on the games list, sets the presenter id to the tag's menuId and
 * refreshes it. The page-level state view retries loadFirst, while a separate state layout over
 * the games list shows its empty, error and loaded states and retries refresh(false).
 * boundAdvertisingBanner adds an advertising banner as a header of the games list when the ad list
 * has items.
 */
package com.zalbemex.ping.gamelibrary.classification;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamelibrary.BaseGameLibraryFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;
import com.zalbemex.ping.gamelibrary.pojo.ClassificationTagInfo;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.gamelibrary.viewholder.CategoryListViewHolder;
import com.zalbemex.ping.gamelibrary.viewholder.ClassificationViewHolder;
import com.zalbemex.ping.gamelibrary.widget.GamelibraryBannerView;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import ext.DensityUtil2;

import app.navigation.PageNavigator;

import app.classification.ClassificationContract;
import app.classification.ClassificationView;

import observable.ObservableList;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import itemclick.ChildItemClickListener;

import stat.EventTracker;

import mvp.MvpPresenter;

@TrackIgnore
public class ClassificationLibraryFragment extends BaseGameLibraryFragment implements ClassificationView {

    /**
     * Kept under its ClassificationContract type so tag taps, paging and retries can call setId,
     * refresh, loadNext and loadFirst.
     */
    private ClassificationContract mPresenter;

    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private RecyclerView mRecyclerView;

    private RecyclerView mClassificationListRecyclerView;
    private RecyclerViewAdapter<TypeEntry> mClassificationListAdapter;
    private AGStateLayout mClassificationListStateView;
    /**
     * Null whenever no banner header is attached; boundAdvertisingBanner and setUserVisibleHint
     * check it before use.
     */
    private GamelibraryBannerView mGameLiabilityBannerView;

    @Override
    public void bindModelToListView(ObservableList<TypeEntry> model) {
        MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, final int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        adapter.addItemTypeWithListener(0, ClassificationViewHolder.ITEM_LAYOUT, ClassificationViewHolder.class,
                new ChildItemClickListener<ClassificationTagInfo>() {
                    @Override
                    public void onItemClick(final View childView, final ItemAdapter adapter, final int position,
                                                 final ClassificationTagInfo classificationTagInfo) {
                        // Tapping the tag that is already selected does nothing: no reload and no
                        // event.
                        if (classificationTagInfo.isSelected) {
                            return;
                        }

                        // Clears the first selected tag it finds and stops, which keeps at most
                        // one tag selected at a time. Every entry is cast to
                        // ClassificationTagInfo, matching the single type 0 registered on this
                        // adapter.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            ClassificationTagInfo info = (ClassificationTagInfo) ((TypeEntry) adapter.getItem(i)).getEntry();
                            if (info.isSelected) {
                                info.isSelected = false;
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        // The tapped row is marked and redrawn after the old selection is cleared,
                        // so the highlight moves from one row to the other.
                        classificationTagInfo.isSelected = true;
                        mAdapter.notifyItemChanged(position);

                        // 刷新分类游戏列表
                        mClassificationListStateView.showLoadingState();
                        // The id has to be set before refresh so the request uses the tapped tag's
                        // menuId.
                        mPresenter.setId(String.valueOf(classificationTagInfo.menuId));
                        mPresenter.refresh(false);

                        EventTracker.event("game_library_category_list_click")
                                .event("menuId").value(String.valueOf(classificationTagInfo.menuId))
                                .send();
                    }
                });

        mAdapter = new RecyclerViewAdapter<>(getContext(), model, adapter, this);
    }

    @Override
    public void boundAdvertisingBanner(@NonNull AdvertisingInfo advertisingInfo) {
        // A null or empty ad list removes any banner header and clears the field, leaving the
        // games list with no header.
        if (advertisingInfo.getList() == null || advertisingInfo.getList().isEmpty()) {
            // 隐藏
            if (mGameLiabilityBannerView != null) {
                mClassificationListAdapter.removeHeader(mGameLiabilityBannerView);
                mGameLiabilityBannerView = null;
            }
            return;
        }
        // Any existing banner is removed before a new one is built, so repeated calls leave at
        // most one banner header.
        if (mGameLiabilityBannerView != null) {
            mClassificationListAdapter.removeHeader(mGameLiabilityBannerView);
            mGameLiabilityBannerView = null;
        }
        mGameLiabilityBannerView = new GamelibraryBannerView(getContext());
        // The height is 124 dp converted to pixels for the screen.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil2.dpToPx(getContext(), 124.0F));
        mGameLiabilityBannerView.setLayoutParams(lp);
        // The current visibility hint is passed along with the ad items.
        mGameLiabilityBannerView.setBannerData(getUserVisibleHint(), advertisingInfo.getList());
        mClassificationListAdapter.addHeader(mGameLiabilityBannerView);
    }

    @Override
    public void createClassificationListAdapter(ItemAdapter<TypeEntry> adapter) {
        // Only type 0 is registered, so every games-list row binds through CategoryListViewHolder.
        MultiTypeAdapter reservationItemAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, final int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        reservationItemAdapter.addItemTypeWithListener(0, CategoryListViewHolder.ITEM_LAYOUT, CategoryListViewHolder.class,
                new ChildItemClickListener<RankGameInfo>() {
                    @Override
                    public void onItemClick(final View childView, final ItemAdapter adapter, final int position,
                                                 final RankGameInfo rankGameInfo) {
                        // Each tap logs the game id, then opens the topic detail page with that
                        // gameId in the bundle.
                        EventTracker.event("game_library_category_game_click")
                                .event("game_id").value(String.valueOf(rankGameInfo.gameInfo.gameId))
                                .send();
                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", rankGameInfo.gameInfo.gameId);
                        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                    }
                });
        // The presenter's model backs this adapter, which also holds the banner header added in
        // boundAdvertisingBanner.
        mClassificationListAdapter = new RecyclerViewAdapter<>(getContext(), adapter, reservationItemAdapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();

        mRecyclerView = (RecyclerView) $(R.id.class_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(null);
        // Both RecyclerViews take their adapter fields as they are at this point, so the presenter
        // must already have built them.
        mRecyclerView.setAdapter(mAdapter);

        mClassificationListRecyclerView = (RecyclerView) $(R.id.class_list_recycler_view);
        mClassificationListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mClassificationListRecyclerView.setItemAnimator(null);
        mClassificationListRecyclerView.setAdapter(mClassificationListAdapter);

        // Paging is attached only to the games list; the tag list loads once through loadFirst.
        mLoadMoreView = LoadMoreView.createDefault(mClassificationListAdapter, mClassificationListRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadNext();
            }
        });
    }

    @Override
    public void initStateView() {
        super.initStateView();

        // This state layout covers only the games list. Its retry reloads the current tag with
        // refresh(false).
        mClassificationListStateView = (AGStateLayout) $(R.id.category_list_status_view);
        mClassificationListStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.refresh(false);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // mStateView is set to the page-wide state layout here. Its retry runs loadFirst, the same
        // call made at the end of initView.
        mStateView = (AGStateLayout) $(R.id.ag_list_view_template_layout_state);
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadFirst();
            }
        });

        mPresenter.loadFirst();
    }

    @Override
    public void showEmptyState() {
        // These three callbacks affect only the games-list state layout, not the page-wide
        // mStateView.
        mClassificationListStateView.showEmptyState("");
    }

    @Override
    public void showErrorState() {
        mClassificationListStateView.showErrorState(0, "");
    }

    @Override
    public void loadingCompleted() {
        mClassificationListStateView.showContentState();
        // Scrolling to position 0 after a load makes a newly selected category start at its first
        // item.
        mClassificationListRecyclerView.scrollToPosition(0);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs on every visibility change and does nothing while no banner header is attached.
        if (isVisibleToUser) {
            if (mGameLiabilityBannerView != null) {
                mGameLiabilityBannerView.reportAndAutoScroll();
            }
        } else {
            if (mGameLiabilityBannerView != null) {
                mGameLiabilityBannerView.startAutoScroll();
            }
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        // Stored before it is returned, so the view callbacks use the presenter instance the
        // framework manages.
        mPresenter = new ClassificationLibraryPresenter();
        return (MvpPresenter) mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_class;
    }

}
