/*
 * Shows one tab of a game's detail page: a RecyclerView of typed rows, a download button, a state
 * layout for loading, empty and error, and a load-more footer. createPresenter makes a
 * GameDetailFlowPresenter, and createAdapter receives the item adapter that holds the rows and
 * registers one view holder per ItemType. initView then uses both mPresenter and mAdapter, so both
 * must be set before it runs. The game id and tab position read in onCreate are handed to the
 * presenter before the first loadFlowList. Scroll-direction changes are posted on EventBus2 as
 * TimedIndex, and a matching TimedRegion event makes the presenter reload with true.
 */
package com.zalbemex.ping.gamedetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameAdvertInfo;
import com.zalbemex.ping.gamedetail.pojo.GameGeneralTitle;
import com.zalbemex.ping.gamedetail.pojo.GameHeaderInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageListInfo;
import com.zalbemex.ping.gamedetail.viewholder.DividerViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.EmptyViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.GameAdvertViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.GameImageListViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.GameInformationViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.GamePkgViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.GameScoreViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.GeneralTitleViewHolder;
import com.zalbemex.ping.gamedetail.viewholder.ItemType;
import com.zalbemex.ping.gamedetail.viewholder.TopCommentsViewHolder;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.LargeDownloadButton;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import java.util.ArrayList;
import java.util.List;

import game.detail.GameDetailPresenter;
import game.detail.GameDetailView;
import eventbus.EventBus2;
import rx.functions.Action1;
import itemclick.ChildItemClickListener;
import adapter.ItemAdapter;
import ui.adapter.MultiTypeAdapter;
import mvp.MvpPresenter;
import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import stat.StatEvent;
import stat.StatEventBuilder;
import app.timing.TimedIndex;
import app.timing.TimedRegion;
import stat.EventTracker;
import stat.PageTracker;

@TrackIgnore
public class GameDetailTabFragment extends LegacyMvpFragment implements GameDetailView {
    private RecyclerView mRecyclerView;
    private AGStateLayout mStateLayout;
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    /**
     * Read from the "gameId" argument, 0 when absent. It is used for the presenter, the wallpaper
     * page bundle and tracking, and to filter TimedRegion events.
     */
    private int mGameId;
    /**
     * Tab position from the "position" argument; it is passed to selectTab and compared with
     * TimedRegion.width.
     */
    private int mPosition;
    private GameDetailPresenter mPresenter;

    private LoadMoreView mLoadMoreView;
    private LargeDownloadButton mDownloadBtn;
    //记录滑动方向，判断组件状态
    private int mLastScrollDirection = -1;
    /**
     * Read only by showError, which adds source-related fields when this is non-empty.
     */
    private String mSource;
    // 专区id
    private long mCircleId;

    // 广告详情id
    private int mAdId;


    public void setTitle(String title) {

    }

    @Override
    public void scrollToTop() {
        // Jumps to the first row without a smooth scroll.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public MvpPresenter createPresenter() {
        // The typed reference is kept because the row listeners and initView call
        // GameDetailPresenter methods on it; it is the same instance handed back to the base
        // class.
        mPresenter = new GameDetailFlowPresenter();
        return mPresenter;
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> adapter) {
        // Each row's view type is the ItemType value stored in the entry itself, matched against
        // the registrations below.
        MultiTypeAdapter dataAdapter = new MultiTypeAdapter<TypeEntry>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });

        dataAdapter.addItemType(ItemType.GAME_SCORE, GameScoreViewHolder.ITEM_LAYOUT,
                GameScoreViewHolder.class);
        dataAdapter.addItemType(ItemType.GAME_DIVIDER, R.layout.layout_game_detail_divider, DividerViewHolder.class);

        dataAdapter.addItemType(ItemType.TOP_COMMENTS, TopCommentsViewHolder.ITEM_LAYOUT,
                TopCommentsViewHolder.class);

        dataAdapter.addItemTypeWithListener(ItemType.GAME_INFORMATION, GameInformationViewHolder.ITEM_LAYOUT,
                GameInformationViewHolder.class, new GameInformationViewHolder.LinkListener() {

                    @Override
                    public void onShrink() {
                        // Scrolls only when the presenter reports a position above 0; 0 or a
                        // negative value leaves the list where it is.
                        int position = mPresenter.getInformationPosition();
                        if (position > 0) {
                            mRecyclerView.scrollToPosition(position);
                        }
                    }

                    @Override
                    public void onLinkClick(String url) {
                        PageNavigator.openPageByName(url);
                    }
                });

        dataAdapter.addItemTypeWithListener(ItemType.GENERAL_TITLE, GeneralTitleViewHolder.ITEM_LAYOUT,
                GeneralTitleViewHolder.class, new GeneralTitleViewHolder.TitleClickListener() {

                    @Override
                    public void onMoreClick(View view, GameGeneralTitle generalTitle) {

                        // Only title type 5 has a handler; every other type ignores the more
                        // click.
                        switch (generalTitle.getType()) {
                            case 5:
                                // If the title's data is not a GameImageListInfo, neither
                                // navigation nor tracking happens.
                                if (generalTitle.getData() instanceof GameImageListInfo) {
                                    GameImageListInfo gameImageListInfo = (GameImageListInfo) generalTitle.getData();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("gameId", mGameId);
                                    // GameImageFragment reads "gameId" back in its initData, and
                                    // the image list travels under "image_list".
                                    bundle.putParcelableArrayList("image_list", (ArrayList) gameImageListInfo.imageList);
                                    PageNavigator.openFragmentWithParams(GameImageFragment.class, bundle);

                                    EventTracker.track("game_wallpaper_more_click") //点击全部壁纸
                                      .module("game").acType("game_id").acItem(String.valueOf(mGameId)).commit();

                                }

                                break;
                        }
                    }
                });

        dataAdapter.addItemTypeWithListener(ItemType.GAME_ADVERT, GameAdvertViewHolder.ITEM_LAYOUT,
                GameAdvertViewHolder.class, new ChildItemClickListener<GameAdvertInfo>() {

                    @Override
                    public void onItemClick(View view, ItemAdapter adapter, int position,
                        GameAdvertInfo viewModel) {
                        // A null model makes the click do nothing.
                        if (viewModel != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "game_area_ad_slot"); //广告位code
                            bundle.putInt("id", viewModel.adId);
                            // The target page comes from the ad's adDescUrl, and the bundle marks
                            // the source and passes the ad id.
                            PageNavigator.startPage(viewModel.adDescUrl, bundle);

                            // Tracking uses the ad's own gameId rather than mGameId, and adds the
                            // ad id as a second type/item pair.
                            EventTracker.track("game_advert_click") //广告点击(关联游戏详情页)
                                    .module("game").acType("game_id").acItem(String.valueOf(viewModel.gameId))
                                    .put("ac_type2", "ad_id").put("ac_item2", String.valueOf(viewModel.adId))
                                    .commit();
                        }
                    }
                });

        dataAdapter.addItemTypeWithListener(ItemType.IMAGE_LIST, GameImageListViewHolder.ITEM_LAYOUT,
                GameImageListViewHolder.class, new GameImageListViewHolder.ImageClickListener() {

                    @Override
                    public void onImageClick(View view, List<GameImageInfo> imageList, int position) {
                        // The presenter gets the holder's parent view group, the full image list
                        // and the tapped index.
                        mPresenter.showImages((ViewGroup) view.getParent(), imageList, position);
                    }
                });

        dataAdapter.addItemType(ItemType.PKG_INFO, GamePkgViewHolder.ITEM_LAYOUT,
                GamePkgViewHolder.class);

        dataAdapter.addItemType(ItemType.GAME_EMPTY, EmptyViewHolder.ITEM_LAYOUT,
                EmptyViewHolder.class);


        // Combines the row data adapter with the type registry built above; initView attaches
        // mAdapter to the RecyclerView and the LoadMoreView.
        mAdapter = new RecyclerViewAdapter(getContext(), adapter, dataAdapter, this);
    }

    @Override
    public void initView() {
        mStateLayout = this.$(R.id.state_view);
        mRecyclerView = this.$(R.id.recycler_view);
        mDownloadBtn = this.$(R.id.download_btn);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        //关闭item加载的默认动画
        mRecyclerView.setItemAnimator(null);
        // Retry repeats the initial load path: the loading state first, then loadFlowList(false).
        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                mPresenter.loadFlowList(false);
            }
        });

        // Attached before LoadMoreView.createDefault, which is given both this adapter and the
        // recycler view.
        mRecyclerView.setAdapter(mAdapter);

        // Reaching the end of the list asks the presenter for the next page. The footer states are
        // then set through showHasMoreStatus, showNoMore and showLoadMoreError below.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadNextFlowList();
            }
        });

        // The footer uses this tab's own layouts for its loading, no-more and error states.
        mLoadMoreView.setBackground(null);
        mLoadMoreView.setLoadingResId(R.layout.layout_game_detail_more_loading);
        mLoadMoreView.setNoMoreResId(R.layout.layout_game_detail_load_more_no_more);
        mLoadMoreView.setErrorResId(R.layout.layout_game_detail_load_more_error);
        //滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Computed once when the listener is created; vertical moves within plus or minus this
            // many pixels count as no direction (-1).
            public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //1:上滚,0:下滚
                int direction = dy > touchSlop ? 0 : (dy < -touchSlop ? 1 : -1);
                // Example with touchSlop 8: dy 12 gives 0, dy -20 gives 1 and dy 3 gives -1. An
                // event is posted only when the value differs from the previous callback, so a
                // steady scroll posts once, while a slow frame in between posts -1 and then the
                // direction again.
                if (direction != mLastScrollDirection) {
                    // The event carries the circle id from the arguments (0 when absent) together
                    // with the new direction.
                    EventBus2.getInstance().post(new TimedIndex(mCircleId, direction));
                }
                // Stored on every callback, changed or not, so the next comparison always uses the
                // last frame's value.
                mLastScrollDirection = direction;
            }
        });

        // The game id and tab must reach the presenter before the first loadFlowList call below.
        mPresenter.setGameId(mGameId);
        mPresenter.selectTab(mPosition);
        //初始化加载主页数据
        mPresenter.loadFlowList(false);

        //订阅，用来监听当前tab页的状态
        addSubscription(EventBus2.getInstance().toObservable(TimedRegion.class).subscribe(
                new Action1<TimedRegion>() {
                    @Override
                    public void call(TimedRegion timedRegion) {
                        // Reloads with true only when the event's left matches this game id, its
                        // width matches this tab position and its height is 0. Null and
                        // non-matching events are ignored, so another tab's event does not reload
                        // this one.
                        if (timedRegion != null && timedRegion.left == mGameId
                                && timedRegion.width == mPosition && timedRegion.height == 0) {
                            mPresenter.loadFlowList(true);
                        }
                    }
                }
        ));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int and long arguments become 0, and a missing source becomes an empty string.
        mGameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId");
        mCircleId = BundleValues.getLongOrZero(getBundleArguments(), "circle_id");
        mPosition = BundleValues.getIntOrZero(getBundleArguments(), "position");
        mSource = BundleValues.getStringParamOr(getBundleArguments(), "source", "");
        // The "id" argument is the ad id that showError reports alongside the source.
        mAdId = BundleValues.getIntOrZero(getBundleArguments(), "id");
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        //收集游戏专区的pv
        PageTracker.getInstance().recordPageView("circle", "game");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果页面数据可见，则进行数据埋点统计
        if (isVisibleToUser) {
            // Reads circle_id and gameId from the arguments again instead of from the fields, so
            // this event does not depend on onCreate having already run.
            EventTracker.track("game_detail_show") //显示
                    .module("circle").acType("circleid")
                    .acItem(String.valueOf(BundleValues.getLongOrZero(getBundleArguments(), "circle_id")))
                    .put("game_id", String.valueOf(BundleValues.getIntOrZero(getBundleArguments(), "gameId")))
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_tab_detail;
    }

    @Override
    public Bundle getFragmentBundle() {
        return getBundleArguments();
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 0x10;
    }

    @Override
    public void showNoMore() {
        // mLoadMoreView exists only after initView, so footer calls made before then are ignored.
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
    public void showHasMoreStatus() {
        if (mLoadMoreView != null) {
            mLoadMoreView.showHasMoreStatus();
        }
    }

    @Override
    public void showLoadMoreError() {
        if (mLoadMoreView != null) {
            // The error footer gets an empty message.
            mLoadMoreView.showLoadMoreErrorStatus("");
        }
    }

    public void setEmptyBackgroundStyle(GameHeaderInfo gameInfo) {

    }

    public void showGameButton(GameInfo gameInfo) {
        // mDownloadBtn is set in initView, so this must not be called before it.
        mDownloadBtn.setGameInfo(gameInfo);
    }

    public void setBackgroundStyle(GameHeaderInfo gameInfo) {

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
    public void showEmpty() {
        mStateLayout.showEmptyState("");
    }

    @Override
    public void showError() {
        // The error state gets 0 and null. The stat event records the game id twice: through
        // gameId and under the "gameid" key.
        mStateLayout.showErrorState(0, null);
        StatEvent.Builder detail = StatEventBuilder.create("7003") //错误
                .module("game_detail")
                .action("game_detail_error")
                .gameId(mGameId)
                .put("gameid", mGameId);

        // The source and ad id are attached only when a non-empty source came in the arguments;
        // with an empty source the event goes out without them.
        if(!TextUtils.isEmpty(mSource)){
            detail.put("from",mSource).from(mSource).put("adid",mAdId);
        }

        detail.commit();
    }

    public void setToolBarAlpha(float alpha) {

    }
}
