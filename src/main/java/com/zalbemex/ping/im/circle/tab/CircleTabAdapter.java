/*
 * RecyclerView adapter for the circle tab that remembers the FlowListViewHolder it created, so the
 * fragment can reach the nested flow pager. The constructors only pass through to
 * RecyclerViewAdapter. Until a flow-list holder has been created, the helpers fall back to neutral
 * results: autoPlayVideo does nothing, getChildViewPagerTop returns 0 and
 * getCurrentChildRecyclerView returns null.
 */
package com.zalbemex.ping.im.circle.tab;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.adapter.VisibilityContainer;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.FlowListViewHolder;
import com.zalbemex.ping.im.circle.tab.weight.InnerRecyclerView;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

public class CircleTabAdapter<D> extends RecyclerViewAdapter<D> {

    /**
     * Holds the most recently created flow-list holder; creating another one replaces it.
     */
    private FlowListViewHolder mFlowListViewHolder;

    public CircleTabAdapter(@NonNull Context context, @NonNull ItemAdapter<D> itemAdapter) {
        super(context, itemAdapter);
    }

    public CircleTabAdapter(@NonNull Context context, @NonNull ItemAdapter<D> itemAdapter, @NonNull MultiTypeAdapter<D> multiTypeAdapter) {
        super(context, itemAdapter, multiTypeAdapter);
    }

    public CircleTabAdapter(@NonNull Context context, @NonNull ItemAdapter<D> itemAdapter, @NonNull MultiTypeAdapter<D> multiTypeAdapter, @Nullable VisibilityContainer acLoader) {
        super(context, itemAdapter, multiTypeAdapter, acLoader);
    }

    public CircleTabAdapter(@NonNull Context context, @NonNull ItemAdapter<D> itemAdapter, int layoutId, @NonNull Class itemViewHolderClass) {
        super(context, itemAdapter, layoutId, itemViewHolderClass);
    }

    public CircleTabAdapter(@NonNull Context context, @NonNull ItemAdapter<D> itemAdapter, int layoutId, @NonNull Class itemViewHolderClass, Object callback) {
        super(context, itemAdapter, layoutId, itemViewHolderClass, callback);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Only the holder's class is checked, so every creation of a FlowListViewHolder updates
        // the field, not only the first.
        if (viewHolder instanceof FlowListViewHolder) {
            mFlowListViewHolder = (FlowListViewHolder) viewHolder;
        }
        return viewHolder;
    }

    public void autoPlayVideo() {
        if (mFlowListViewHolder != null) {
            mFlowListViewHolder.autoPlayVideo();
        }
    }

    public int getChildViewPagerTop() {
        if (mFlowListViewHolder != null) {
            // The holder's top within the list, which callers use as the nested pager's top.
            return mFlowListViewHolder.getTop();
        }
        return 0;
    }

    public InnerRecyclerView getCurrentChildRecyclerView() {
        if (mFlowListViewHolder != null) {
            return mFlowListViewHolder.getCurrentChildRecyclerView();
        }
        return null;
    }
}
