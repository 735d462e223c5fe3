/*
 * Shows upgradeable games. It creates a DownloadManagerPresenter with type 1, which hands over its
 * model through createAdapter and drives the loading, content, empty and button states through the
 * DownloadView methods. initView binds the views, attaches mAdapter, starts the upgrade load and
 * wires the retry and upgrade-all actions, so createAdapter has to have run before it. Row taps
 * open the topic detail page for the game, and row deletes go back to the presenter.
 */
package com.zalbemex.ping.downloads.fragment.downloadmanager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import ext.DensityUtil2;

import app.navigation.PageNavigator;

import gamemanager.DownloadPresenter;
import gamemanager.DownloadView;

import adapter.ItemAdapter;
import ui.adapter.MultiTypeAdapter;
import ui.dialog.RTDialog;
import mvp.MvpPresenter;
import stat.EventTracker;
import core.PingCore;
import divider.DividerDrawable;

/**
 * 可升级
 */
public class UpgradeFragment extends LegacyMvpFragment implements DownloadView {

    private AGStateLayout mStateView;
    private NGRecyclerView mRecyclerView;
    private TextView mTvUpgradeAll;
    /**
     * Typed as DownloadPresenter so view callbacks can call the load, upgrade and delete actions;
     * set in createPresenter.
     */
    private DownloadPresenter mPresenter;
    /**
     * Built in createAdapter around the presenter's model; null until that call.
     */
    private RecyclerViewAdapter mAdapter;

    @Override
    public MvpPresenter createPresenter() {
        // Type 1 turns on the presenter's upgrade-all, button-check and uninstall handling.
        mPresenter = new DownloadManagerPresenter(1);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upgrade;
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 0x10;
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
    public boolean isFragmentAdded() {
        // The presenter checks this before applying notification updates, so a detached fragment
        // is not touched.
        return this.isAdded();
    }

    @Override
    public void initView() {
        mStateView = $(R.id.stateView);
        mRecyclerView = $(R.id.recyclerView);
        mTvUpgradeAll = $(R.id.tv_upgrade_all);

        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadUpgradeData();
            }
        });
        // mAdapter comes from createAdapter; if that has not run yet, the list is given null.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerDrawable divider = new DividerDrawable(getContext().getResources().getColor(R.color.color_splitter_line), 1);
        // The divider is 1 unit thick and indented 15 dp on the left only.
        divider.setMargin(DensityUtil2.dp2px(getContext(), 15), 0, 0, 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(divider, false, false));
        // The first load starts only after the views are bound, so showLoading finds mStateView
        // set.
        mPresenter.loadUpgradeData();


        mTvUpgradeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter disables this button at once, so taps are blocked until a later
                // check enables it again.
                mPresenter.upgradeAll();

                EventTracker.track("game_upgrade_all_click")
                        .category("game")
                        .commit();
            }
        });
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> adapter) {
        MultiTypeAdapter<TypeEntry> typeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int position) {
                // Each row's view type comes from its TypeEntry; only type 0 is registered below.
                return itemAdapter.getItem(position).getItemType();
            }
        });
        typeAdapter.addItemTypeWithListener(0, DownloadItemViewHolder.ITEM_LAYOUT,
                DownloadItemViewHolder.class, new DownloadItemViewHolder.ItemActionListener() {
                    @Override
                    public void onItemClick(View view, GameInfo gameInfo) {
                        EventTracker.track("game_click")
                                .category("game")
                                .key("gameid")
                                .value(String.valueOf(gameInfo.gameId))
                                .add("from", gameInfo.from)
                                .realTime()
                                .commit();

                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", gameInfo.gameId);
                        // Navigation is by class-name string, with the game id under the "gameId"
                        // key.
                        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                    }

                    @Override
                    public void onDeleteGame(View view, GameInfo gameInfo) {
                        if (gameInfo != null) {
                            // The presenter removes the row only on type-0 pages but sends the
                            // delete request either way.
                            mPresenter.deleteDownload(gameInfo.gamePkg);
                        }
                    }
                });

        // Uses the presenter's model as the data source, so model changes drive the list.
        mAdapter = new RecyclerViewAdapter(getContext(), adapter, typeAdapter);
    }

    @Override
    public void showLoading() {
        mStateView.showLoadingState();
    }

    @Override
    public void showContent() {
        mStateView.showContentState();
    }

    @Override
    public void showEmpty() {
        mStateView.showEmptyState(getResources().getString(R.string.game_manager_upgrade_empty_title));
    }

    @Override
    public void showError() {
        mStateView.showErrorState(0, getResources().getString(R.string.game_manager_page_error_title));
    }

    @Override
    public void setUpgradeAllBtnEnabled(boolean enabled) {
        // Null check so a presenter call before initView binds the button does nothing.
        if (mTvUpgradeAll != null) {
            mTvUpgradeAll.setEnabled(enabled);
            // The label switches with the enabled state, so the disabled button shows its own
            // text.
            mTvUpgradeAll.setText(getResources().getString(enabled ? R.string.upgrade_all : R.string.upgrade_all_disable));
        }
    }

    public void showDeleteConfirmDialog(@StringRes int contentId,
                                        @NonNull DialogInterface.OnClickListener confirmClick,
                                        @NonNull DialogInterface.OnClickListener cancelClick) {
        RTDialog.DialogBuilder builder = new RTDialog.DialogBuilder(getContext())
                .setMessageRes(contentId)
                .setPositiveButtonRes(R.string.download_delete_task_confirm, confirmClick)
                .setNegativeButtonRes(R.string.download_delete_task_cancel, cancelClick);
        builder.build().showCentered();
    }

    public void showToast(CharSequence text) {
        // Uses the application from PingCore rather than the fragment's context.
        NGToast.makeToast(PingCore.getInstance().getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
