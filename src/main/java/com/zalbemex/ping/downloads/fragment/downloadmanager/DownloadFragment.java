/*
 * Shows the download list in a vertical RecyclerView wrapped in a state layout, as the view side
 * of a presenter pair. createPresenter creates and keeps a DownloadManagerPresenter, and
 * createAdapter builds the adapter that maps entries to DownloadItemViewHolder rows. initView
 * wires both into the views and asks the presenter to load data. showContent, showEmpty, showError
 * and showLoading switch the state layout for callers of the DownloadView interface. Row clicks
 * log an event and open the game's topic page; delete actions go back to the presenter.
 */
package com.zalbemex.ping.downloads.fragment.downloadmanager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.boom.R;
import com.zalbemex.ping.downloads.fragment.viewholder.DownloadItemViewHolder;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import app.navigation.PageNavigator;

import core.PingCore;

import ext.DensityUtil2;

import divider.DividerDrawable;

import ui.adapter.MultiTypeAdapter;

import ui.dialog.RTDialog;

import adapter.ItemAdapter;

import stat.EventTracker;

import mvp.MvpPresenter;

import gamemanager.DownloadPresenter;
import gamemanager.DownloadView;

public class DownloadFragment extends LegacyMvpFragment implements DownloadView {
    /**
     * Built in createAdapter and attached to the list in initView, so createAdapter has to run
     * first for the list to get an adapter.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * Assigned only in createPresenter; initView and the anonymous listeners read it.
     */
    private DownloadPresenter mPresenter;
    private NGRecyclerView mRecyclerView;
    private AGStateLayout mStateView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 16;
    }

    @Override
    public Class getHostActivity() {
        return BusinessActivity.class;
    }

    @Override
    public void onFirstInit() {
        super.onFirstInit();
    }

    @Override
    public MvpPresenter createPresenter() {
        DownloadManagerPresenter downloadManagerPresenter = new DownloadManagerPresenter(0);
        this.mPresenter = downloadManagerPresenter;
        return downloadManagerPresenter;
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> itemAdapter) {
        // Each row's view type is taken from the entry itself; only type 0 is registered below,
        // with DownloadItemViewHolder as its holder.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter2, int position) {
                return itemAdapter2.getItem(position).getItemType();
            }
        });
        multiTypeAdapter.addItemTypeWithListener(0, DownloadItemViewHolder.ITEM_LAYOUT, DownloadItemViewHolder.class, new DownloadItemViewHolder.ItemActionListener() {
            @Override
            public void onItemClick(View view, GameInfo gameInfo) {
                // Records the click with the game id as item and the entry's from field. It then
                // opens the topic detail page, passing the id in the bundle under the key gameId.
                EventTracker.action("game_click").ct("game").type("gameid").item(String.valueOf(gameInfo.gameId)).add("from", gameInfo.from).build().commit();
                Bundle bundle = new Bundle();
                bundle.putInt("gameId", gameInfo.gameId);
                PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
            }

            @Override
            public void onDeleteGame(View view, GameInfo gameInfo) {
                // A null entry is ignored; otherwise the download is removed by package name, not
                // by game id.
                if (gameInfo != null) {
                    DownloadFragment.presenterOf(DownloadFragment.this).deleteDownload(gameInfo.gamePkg);
                }
            }
        });
        this.mAdapter = new RecyclerViewAdapter(getContext(), itemAdapter, multiTypeAdapter);
    }

    @Override
    public void initView() {
        // A retry from the state layout reloads through the presenter, the same call initView
        // makes at its end.
        AGStateLayout aGStateLayout = (AGStateLayout) $(R.id.stateView);
        this.mStateView = aGStateLayout;
        aGStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                DownloadFragment.presenterOf(DownloadFragment.this).loadDownloadData();
            }
        });
        NGRecyclerView nGRecyclerView = (NGRecyclerView) $(R.id.recyclerView);
        this.mRecyclerView = nGRecyclerView;
        // With a null item animator, rows change without RecyclerView's default add, remove and
        // change animations.
        nGRecyclerView.setItemAnimator(null);
        this.mRecyclerView.setAdapter(this.mAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        DividerDrawable dividerDrawable = new DividerDrawable(getContext().getResources().getColor(R.color.color_splitter_line), 1);
        // The divider is inset on the left by 15dp converted to pixels for this display, with no
        // inset on the other sides.
        dividerDrawable.setPadding(DensityUtil2.dipToPx(getContext(), 15.0f), 0, 0, 0);
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable, false, true));
        // Loading starts only after the adapter and divider are in place; it relies on
        // createPresenter having already set mPresenter.
        this.mPresenter.loadDownloadData();
    }

    @Override
    public void showContent() {
        this.mStateView.showContentState();
    }

    @Override
    public void showError() {
        this.mStateView.showErrorState(0, "");
    }

    @Override
    public void showEmpty() {
        // The empty state carries a fixed title string rather than the default of the state
        // layout.
        this.mStateView.showEmptyState(getResources().getString(R.string.game_manager_download_empty_title));
    }

    @Override
    public void showLoading() {
        this.mStateView.showLoadingState();
    }

    @Override
    public boolean isFragmentAdded() {
        return isAdded();
    }

    public void showToast(CharSequence charSequence) {
        // Uses the application object from PingCore instead of the fragment's context, so the
        // toast can still be built after the fragment is detached.
        NGToast.makeToast(PingCore.getInstance().getApplication(), charSequence, 0).show();
    }

    public void showDeleteConfirmDialog(@StringRes int i, @NonNull DialogInterface.OnClickListener onClickListener, @NonNull DialogInterface.OnClickListener onClickListener2) {
        // The caller supplies the message resource and both listeners; the positive and negative
        // buttons always use the fixed confirm and cancel strings.
        new RTDialog.DialogBuilder(getContext()).setMessageRes(i).setPositiveButtonRes(R.string.download_delete_task_confirm, onClickListener).setNegativeButtonRes(R.string.download_delete_task_cancel, onClickListener2).build().showCentered();
    }

    @Override
    public void setUpgradeAllBtnEnabled(boolean enabled) {
    }

    /**
     * Static accessor that the anonymous listeners use to reach mPresenter.
     */
    public static DownloadPresenter presenterOf(DownloadFragment downloadFragment) {
        return downloadFragment.mPresenter;
    }
}
