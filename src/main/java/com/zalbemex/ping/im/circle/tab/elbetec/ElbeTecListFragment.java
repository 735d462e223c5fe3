/*
 * Shows a recycler list of group chats for one circle, built on an MVP base fragment with view
 * binding. createPresenter keeps the GroupListPresenter in mPresenter, and createAdapter builds
 * mAdapter with a multi-type adapter. initView attaches mAdapter to the RecyclerView, reads the
 * circle and game ids from the arguments, hands them to the presenter and starts loadData. It
 * relies on both create methods having run first, or mPresenter is null. The presenter then drives
 * the page through the GroupListView methods, each forwarding to the binding's stateLayout.
 */
package com.zalbemex.ping.im.circle.tab.elbetec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.im.circle.tab.elbetec.viewholder.ElbeTecSingleItemViewHolder;
import com.zalbemex.ping.im.databinding.FragmentElbeTecChatListBinding;

import adapter.ItemAdapter;
import itemclick.ChildItemClickListener;
import app.elbetec.GroupListPresenter;
import app.elbetec.GroupListView;
import app.navigation.BundleValues;
import mvp.MvpPresenter;
import ext.DensityUtil2;
import toolbar.ToolbarActionListener;
import ui.adapter.MultiTypeAdapter;

public class ElbeTecListFragment extends LegacyMvpViewBindingFragment<FragmentElbeTecChatListBinding>
        implements GroupListView {

    /**
     * Assigned only in createPresenter; initView dereferences it, so it must be set before the
     * view is initialised.
     */
    private GroupListPresenter mPresenter;

    /**
     * Read from the "circle_id" argument and passed to the presenter through setGroupId.
     */
    private long mCircleId;
    private int mGameId;

    private RecyclerViewAdapter<TypeEntry> mAdapter;

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> dataset) {
        // The view type for each position comes from the entry itself through getItemType, so each
        // TypeEntry picks which registered holder draws it.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> directory, int position) {
                return directory.getItem(position).getItemType();
            }
        });

        // Type 0 is the only type registered here; it is drawn by ElbeTecSingleItemViewHolder and
        // bound with GroupChatInfo data.
        adapter.addItemTypeWithListener(0, R.layout.layout_recomment_big_group_item, ElbeTecSingleItemViewHolder.class,
                new ChildItemClickListener<GroupChatInfo>() {
                    @Override
                    public void onItemClick(View v, ItemAdapter adapter, int position, GroupChatInfo o) {
                        // Item clicks trigger no action on this page.
                    }
                });
        // mAdapter wraps the presenter-supplied dataset; initView attaches it to the RecyclerView.
        mAdapter = new RecyclerViewAdapter<>(getContext(), dataset, adapter, this);
    }

    @Override
    public void initToolbar() {
        mBinding.toolBar.applyDefaultStyle();
        mBinding.toolBar.setShadowLineVisible(true);
        mBinding.toolBar.setTitle(getString(R.string.circle_hot_group_list_title));
        // The toolbar's back button goes through the same path as the activity's back press.
        mBinding.toolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View view) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 24dp spacing is converted to pixels for the current screen density before it is
        // handed to the divider.
        mBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration(DensityUtil2.dpToPx(getContext(), 24), true, true));
        mBinding.recyclerView.setAdapter(mAdapter);
        mCircleId = BundleValues.getLongOrZero(getBundleArguments(), "circle_id");
        mGameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId");
        // Both ids are set before loadData, because the request the presenter makes depends on
        // them.
        mPresenter.setGroupId(mCircleId);
        mPresenter.setGameId(mGameId);
        mPresenter.loadData();
    }

    @Override
    public FragmentElbeTecChatListBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container,
                                                         @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container; the base fragment decides where the root view goes.
        return FragmentElbeTecChatListBinding.inflate(inflater);
    }

    /**
     * Every state method below forwards to stateLayout unchanged; the presenter calls them to
     * switch between loading, content, empty and error views.
     */
    @Override
    public void showErrorState(int showType, String errorMsg) {
        mBinding.stateLayout.showErrorState(showType, errorMsg);
    }

    @Override
    public void showErrorState(String errorMsg) {
        mBinding.stateLayout.showErrorState(errorMsg);
    }

    @Override
    public void showErrorState() {
        mBinding.stateLayout.showErrorState();
    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept in a field so initView can configure it and trigger the first load.
        mPresenter = new GroupListPresenter();
        return mPresenter;
    }

    @Override
    public void showContentState() {
        mBinding.stateLayout.showContentState();
    }

    @Override
    public void showEmptyState(String emptyMsg) {
        mBinding.stateLayout.showEmptyState(emptyMsg);
    }

    @Override
    public void showLoadingState() {
        mBinding.stateLayout.showLoadingState();
    }
}
