/*
 * Shows one game category as a vertical, paged list and opens a game's detail page when a row is
 * tapped. SubGamePresenter drives it: createPresenter makes the presenter, and the presenter's
 * attachView calls createAdapter with its model, so mAdapter exists before initListView puts it on
 * the RecyclerView. initView then passes the category arguments to the presenter and starts the
 * first load. Later pages come from the load-more footer, and a failed first load can be retried
 * from the state view. The presenter reports back through the ListView2 callbacks, including
 * showTitle.
 */
package com.zalbemex.ping.gamelibrary.subgame;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.subgame.viewholder.SubGameItemViewHolder;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;

import app.gamelist.ListPresenter;
import app.gamelist.ListView2;

import config.CustomConfigHelper;

import stat.EventTracker;

import ui.adapter.MultiTypeAdapter;

import adapter.ItemAdapter;

import itemclick.ChildItemClickListener;

import toolbar.ToolbarActionListener;

import mvp.MvpPresenter;

/**
 * 游戏分类 列表
 */
public class SubGameFragment extends TemplateFragment implements ListView2 {

    private ListPresenter mPresenter;
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> itemAdapter) {
        // Each row's view type is read from its TypeEntry, so the type set when the entry was
        // built decides which holder is used.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> subItemAdapter, int position) {
                return subItemAdapter.getItem(position).getItemType();
            }
        });

        // Only type 0 is registered here, mapped to SubGameItemViewHolder, with a click listener
        // that receives the row's GameInfo.
        multiTypeAdapter.addItemTypeWithListener(0, SubGameItemViewHolder.ITEM_LAYOUT, SubGameItemViewHolder.class, new ChildItemClickListener<GameInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter itemAdapter, final int position, final GameInfo data) {
                if (data != null){
                    // A missing gamePkg counts as not auto-installed, so in that case the "result"
                    // field is "xz".
                    boolean isAutoInstall = data.gamePkg != null && data.gamePkg.isAutoInstall;
                    EventTracker.event("game_click").
                            setAction("game").
                            setKey("gameid").
                            setValue(String.valueOf(data.gameId)).
                            put("from", data.from).
                            put("result", isAutoInstall ? "gx" : "xz").
                            withCommonParams().commit();
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", data.gameId);
                    // The detail page is opened by class name, with the game id as its only
                    // argument.
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                }
            }
        });

        // itemAdapter is the presenter's model, so changes to that model feed this adapter; the
        // fragment itself is passed as the fourth argument.
        mAdapter = new RecyclerViewAdapter<>(getContext(), itemAdapter, multiTypeAdapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();

        mRecyclerView = (RecyclerView) $(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Removing the item animator turns off RecyclerView change animations, so single-row
        // updates from the presenter redraw in place.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);

        // Scrolling to the footer asks the presenter for the next page.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter(SubGameFragment.this).loadNext();
            }
        });
    }

    @Override
    public void initStateView() {
        super.initStateView();

        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry reruns the first-page load with the loading state shown.
                getPresenter(SubGameFragment.this).refresh(true);
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setShadowLineVisible(false);
        mToolBar.setDownloadVisibility(CustomConfigHelper.isDownloadEntryEnabled());
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View view) {
                ToolbarActionListener.super.onBackClick(view);
                // After the default back handling runs, the press is also passed to the fragment's
                // activity-level back handling.
                onActivityBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_sub_game;
    }

    @Override
    public void initView() {
        super.initView();

        // Missing arguments read as 0. setData must run before the first refresh, because both
        // kinds of load send these values.
        int type = BundleValues.getIntOrZero(getBundleArguments(), "type");
        long data = BundleValues.getLongOrZero(getBundleArguments(), "data");
        mPresenter.setData(type, data);

        // The first load is posted 200 ms later through the state view's handler, so it runs on
        // the main thread after initView has returned.
        mStateView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter(SubGameFragment.this).refresh(true);
            }
        }, 200);
    }

    /**
     * Static accessor that the anonymous listeners above use to reach the presenter.
     */
    public static ListPresenter getPresenter(SubGameFragment fragment) {
        return fragment.mPresenter;
    }

    @Override
    public MvpPresenter createPresenter() {
        // The presenter is stored in mPresenter as well as returned, because initView and the
        // listeners call it directly.
        mPresenter = new SubGamePresenter();
        return mPresenter;
    }

    @Override
    public void showTitle(String title) {
        mToolBar.setTitle(title);
    }
}
