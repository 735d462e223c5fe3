/*
 * Shows the user's followed items as a paged list with dividers, load-more and a retry state, and
 * routes row taps and unfollows. The presenter from createPresenter is kept in mPresenter and
 * drives every load: initView starts page one, and the retry button and load-more footer call
 * loadFirst and loadNext on it. bindModelToListView builds mAdapter over the given list, and
 * initListView attaches that field to the RecyclerView, so it relies on the adapter already being
 * built. Row taps open a detail page from a configurable URL template, and confirmed unfollows go
 * to the presenter, which edits the list.
 */
package com.zalbemex.ping.favorite;

import android.text.TextUtils;
import android.view.View;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gameinfo.api.GameInfoApi;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import app.navigation.PageNavigator;

import ext.DensityUtil;

import divider.DividerDrawable;

import hh.FavoriteView;

import observable.ObservableList;

import service.ServiceLocator;

import adapter.ItemAdapter;

import com.norrirel.adapter.model.TypeEntry;

import ui.adapter.MultiTypeAdapter;

import stat.EventTracker;

import toolbar.ToolbarActionListener;

import mvp.MvpPresenter;
import com.zalbemex.boom.R;

/**
 * @brief 我的-我的关注
 */
public class FavoriteFragment extends TemplateFragment implements FavoriteView {

    private FavoritePresenter mPresenter;
    public RecyclerViewAdapter<TypeEntry> mAdapter;

    @Override
    public void bindModelToListView(ObservableList<TypeEntry> data) {
        // Each row's view type is read from the entry itself through getItemType, so one list can
        // hold several row kinds.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int position) {
                return itemAdapter.getItem(position).getItemType();
            }
        });
        // Only type 0 is registered, mapped to the favorite row layout and holder; the listener
        // given here is what the holder later reads back through getListener.
        multiTypeAdapter.addItemTypeWithListener(0, FavoriteItemViewHolder.ITEM_LAYOUT, FavoriteItemViewHolder.class, new FavoriteItemViewHolder.FavoriteItemListener() {
            @Override
            public void onItemClick(View v, FavoriteInfo data) {
                if (data == null) {
                    return;
                }
                FavoriteInfoBase baseInfo = data.baseInfo;
                // Rows with no base info, or whose target was deleted, do nothing on tap; the
                // holder shows those rows masked, and only the mask leads to the unfollow dialog.
                if (baseInfo == null || baseInfo.deleted) {
                    return;
                }
                // The detail page is keyed by the base info id, not by targetId; targetId only
                // goes into the stat event.
                long infoId = baseInfo.id;

                // 点击统计
                EventTracker.event("favorite_click")
                        .key("target_id").value(String.valueOf(data.targetId))
                        .put("ac_type2", "base_id").put("ac_item2", String.valueOf(data.baseInfo.id))
                        .put("type", String.valueOf(data.targetType))
                        .commit();

                // The value is a format template whose %s receives the id, so an id of 42 puts the
                // text "42" where %s stands.
                String url = DynamicConfigCenter.getInstance().getStringOrDefault("game_info_detail_url", "http://m.portal.example/info/%s?ui_fullscreen=true");
                // An empty configured template skips both the navigation and the click report.
                if (!TextUtils.isEmpty(url)) {
                    PageNavigator.openPageByName(String.format(url, String.valueOf(infoId)));
                    // 点击上报
                    ServiceLocator.get(GameInfoApi.class).addReportClick(infoId);
                }
            }

            @Override
            public void onRemoveClick(FavoriteInfo data) {
                // The presenter sends the unfollow and drops the row from its list at once; the
                // stat event is logged afterwards, with an empty ac_item2 when base info is
                // missing.
                if (data == null) {
                    return;
                }
                // 取消关注
                mPresenter.removeFavorite(data.targetId, data.targetType);
                // 取消统计
                EventTracker.event("favorite_remove")
                        .key("target_id").value(String.valueOf(data.targetId))
                        .put("ac_type2", "base_id").put("ac_item2", data.baseInfo == null ? "" : String.valueOf(data.baseInfo.id))
                        .put("type", String.valueOf(data.targetType))
                        .commit();

            }
        });
        // Kept in a field because initListView attaches this same adapter to the RecyclerView and
        // to the load-more footer.
        mAdapter = new RecyclerViewAdapter<>(getContext(), data, multiTypeAdapter, this);
    }

    @Override
    public void initListView() {
        super.initListView();
        // The divider uses the splitter colour with 1 as its size argument, and is inset by 15dp
        // converted to pixels on both the left and right.
        DividerDrawable divider = new DividerDrawable(
                getContext().getResources().getColor(R.color.color_splitter_line), 1);
        divider.setMargin(DensityUtil.dpToPx(getContext(), 15), 0, DensityUtil.dpToPx(getContext(), 15), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(divider, false, true));
        mRecyclerView.setAdapter(mAdapter);
        // When the footer triggers, the presenter loads the next page; its LoadMoreSubscriber
        // appends the rows and sets the footer status.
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
        // Retry shows the loading state first, then reloads page one; RefreshSubscriber then picks
        // content, empty or error state.
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                showLoadingState();
                mPresenter.loadFirst();
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setTitle(getString(R.string.my_favorite_title));
        mToolBar.setShadowLineVisible(true);
        // Back runs the interface's default handling and then the host's back action.
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View view) {
                ToolbarActionListener.super.onBackClick(view);
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Page one is requested as soon as the view is built; retry makes the same call.
        mPresenter.loadFirst();
    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept with its own type so the fragment can call removeFavorite, which MvpPresenter does
        // not declare.
        mPresenter = new FavoritePresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_list;
    }
}
