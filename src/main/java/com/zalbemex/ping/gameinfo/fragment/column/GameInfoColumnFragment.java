/*
 * Shows one tab of a column's feed, either newest or hottest depending on the "type" argument, as
 * a list of long picture-text rows and video rows whose pages are loaded through ObvaVioPresenter.
 * initView passes the "type" and "id" arguments to the presenter and starts the first load. The
 * presenter then reports back through showLoading, showContent, showEmpty, showError and the four
 * load-more status methods. createPresenter must set mPresenter before initView runs, and
 * createAdapter must build mAdapter before initRecyclerView attaches it. The container's pager
 * sets mSelected through onFragmentPageSelected and onFragmentPageUnselected, and checkForeground
 * reads it.
 */
package com.zalbemex.ping.gameinfo.fragment.column;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.fragment.PlayVideoListBaseFragment;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.model.pojo.LongPicText;
import com.zalbemex.ping.gameinfo.viewholder.GameInfoVideoItemViewHolder;
import com.zalbemex.ping.gameinfo.viewholder.ItemType;
import com.zalbemex.ping.gameinfo.viewholder.LongPicTextViewHolder;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

import adapter.ItemAdapter;
import app.obvavio.ObvaVioPresenter;
import app.obvavio.ObvaVioPresenterImpl;
import app.obvavio.ObvaVioView;
import app.exposure.RealtimeExposeReporter;
import ui.adapter.MultiTypeAdapter;
import mvp.MvpPresenter;

public class GameInfoColumnFragment extends PlayVideoListBaseFragment implements ObvaVioView {

    // 栏目类型：最新、最热
    public static final int[] TYPE_ARRAY = {1, 2};

    /**
     * Assigned in initRecyclerView.
     */
    private RecyclerView mRecyclerView;
    /**
     * Built in createAdapter and handed to the RecyclerView and LoadMoreView in initRecyclerView.
     */
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    /**
     * Assigned in createPresenter; initView and every list callback dereference it.
     */
    private ObvaVioPresenter mPresenter;
    /**
     * Null until initRecyclerView runs, which is why each load-more status method checks it first.
     */
    private LoadMoreView mLoadMoreView;
    private AGStateLayout mStateLayout;
    // true：page被选中  false：page没有被选中
    private boolean mSelected;
    // 类型，最新，最热
    private int mType;

    @Override
    public void initView() {
        // mPresenter is used right away below, so createPresenter must already have run.
        super.initView();
        mType = getBundleArguments().getInt("type");
        int columnId =  getBundleArguments().getInt("id");
        mPresenter.setColumnIndex(columnId);
        mPresenter.setType(mType);
        // Example: type 1 equals TYPE_ARRAY[0] and gives "infocolumn-new"; 2 or any other value
        // gives "infocolumn-hot".
        mPresenter.setFrom(mType == TYPE_ARRAY[0] ? "infocolumn-new" : "infocolumn-hot");

        setStatusBarLightMode(false);

        mStateLayout = $(R.id.state_view);
        // A retry from the error state shows the loading state again and repeats the first-page
        // load.
        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                initData();
            }
        });
        initData();
    }

    /**
     * 当Fragment被选中时
     */
    public void onFragmentPageSelected() {
        // Set first, so checkForeground already returns the new state when changeForeground and
        // autoPlayVideo run.
        mSelected = true;
        changeForeground();
        autoPlayVideo();
    }

    /**
     * 当Fragment被取消选中时
     */
    public void onFragmentPageUnselected() {
        mSelected = false;
        changeForeground();
        // Pending exposure reports are flushed when this tab stops being the selected one. The
        // same flush runs in onStop and before each next-page load.
        RealtimeExposeReporter.getInstance().flush();
        // 暂停播放
        if (mMediaPlayerManager != null) {
            mMediaPlayerManager.pausePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RealtimeExposeReporter.getInstance().flush();
    }

    private void initData() {
        // Loads only the first page; later pages come from loadObvaVioListNext in the load-more
        // listener.
        mPresenter.loadObvaVioList();
    }

    @Override
    public boolean checkForeground() {
        // Both the base condition and selection in the container's pager are required, so the tab
        // that isn't selected never counts as foreground even while the container is visible.
        return super.checkForeground() && mSelected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_column_list;
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 0x10;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept in mPresenter as well as returned, so the column-specific calls such as setType and
        // openVideoDetail can be made on it.
        mPresenter = new ObvaVioPresenterImpl();
        return mPresenter;
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> itemAdapter) {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                // The row type comes from each entry's own getItemType, so entries must carry
                // ItemType.LONG_PIC_TEXT or ItemType.VIDEO to match one of the two holders
                // registered below.
                return adapter.getItem(position).getItemType();
            }
        });
        // 添加ItemType
        multiTypeAdapter.addItemTypeWithListener(ItemType.LONG_PIC_TEXT, LongPicTextViewHolder.ITEM_LAYOUT, LongPicTextViewHolder.class, new LongPicTextViewHolder.ItemListener() {
            @Override
            public void onItemClick(LongPicText longPicText, int position) {
                if (longPicText != null) {
                    mPresenter.openLongPicTextDetail(longPicText.url);
                }
            }

            @Override
            public void openColumnDetail(int position) {

            }
        });
        multiTypeAdapter.addItemTypeWithListener(ItemType.VIDEO, GameInfoVideoItemViewHolder.ITEM_LAYOUT, GameInfoVideoItemViewHolder.class, new GameInfoVideoItemViewHolder.ItemListener() {
            @Override
            public void onVideoPlay(View view, View parent, GameInfoVideo data, boolean autoPlay) {
                // Rows without a video payload are ignored.
                if (data == null || data.video == null) return;
                // If a player tagged with the MediaPlayerCore class name already sits inside this
                // row, it is reused. It is resumed and the parent view hidden for a manual play,
                // or for an autoplay while playingOnClick is false. An autoplay while
                // playingOnClick is true does nothing.
                MediaPlayerCore playerCore = view.findViewWithTag(MediaPlayerCore.class.getName());
                if (playerCore != null) {
                    if (!autoPlay || !mMediaPlayerManager.playingOnClick) {
                        mMediaPlayerManager.resumePlayer();
                        parent.setVisibility(View.GONE);
                    }
                } else {
                    // The new player view takes the parent's measured width and height, so the row
                    // must already be laid out; before measuring, both are 0.
                    final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(parent.getMeasuredWidth(), parent.getMeasuredHeight());
                    addVideoViewAndStart(parent, lp, data.title, data, data.video.id, autoPlay);
                }
            }

            @Override
            public void onVideoStop(View view, GameInfoVideo data) {
                MediaPlayerCore playerCore = view.findViewWithTag(MediaPlayerCore.class.getName());
                // The player is removed only when one is attached to this row, but the video's
                // complete flag is cleared whenever a video is present.
                if (playerCore != null) {
                    removeVideoView();
                }
                if (data.video != null) {
                    data.video.complete = false;
                }
            }

            @Override
            public void onPositionChange(int position) {
            }

            @Override
            public void onVideoDetailClick(GameInfoVideo data) {
                if (data == null) {
                    return;
                }

                // The position of the current playback of this item is read and passed along with
                // it to openVideoDetail.
                int pos = getVideoCurrentPosition(data);
                mPresenter.openVideoDetail(data, pos);
            }

            @Override
            public void onActiveDetailClick(String name) {
                mPresenter.openActiveDetail(name);
            }
        });

        // initRecyclerView attaches this adapter, so createAdapter must run before it.
        mAdapter = new RecyclerViewAdapter<>(getContext(), itemAdapter, multiTypeAdapter, this);
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingState();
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
    public void showContent() {
        mStateLayout.showContentState();
        // Posted to the RecyclerView's queue, so autoplay runs after the pending layout of the
        // newly shown rows, when their views and sizes exist.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                autoPlayVideo();
            }
        });
    }

    @Override
    public void initRecyclerView() {
        mRecyclerView = $(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        // Each onLoadMore flushes exposure reports and asks for the next page. The outcome comes
        // back through showNoMore, hideNoMore, showLoadMoreError or showHasMoreStatus.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                RealtimeExposeReporter.getInstance().flush();
                mPresenter.loadObvaVioListNext();
            }
        });
    }

    @Override
    public void showNoMore() {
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

}
