/*
 * Keeps its own copy of the components to show and hands every list question to the provider: the
 * view type comes from the component, the holder from that type, and binding from the component at
 * the position. setData replaces the whole list at once and redraws every row.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.IViewHolderProvider;
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The page list: one row per component, made and bound by the engine's view holder provider.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final List<IDMComponent> mData = new ArrayList<>();
    private final IViewHolderProvider mProvider;

    public RecyclerViewAdapter(IViewHolderProvider provider) {
        mProvider = provider;
    }

    /**
     * Returns the live list, not a copy; changing it without notifying the adapter leaves the rows
     * stale.
     */
    public List<IDMComponent> getData() {
        return mData;
    }

    public void setData(List<IDMComponent> data) {
        // The given components are copied in, so later changes to the caller's list do not show
        // until the next setData; null just clears the rows.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mProvider.getItemViewType(mData.get(position));
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mProvider.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        mProvider.bindData(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
