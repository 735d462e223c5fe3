package com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder;

import android.view.ViewGroup;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

/**
 * Makes and binds the list's view holders for the component types it knows.
 */
public interface IViewHolderProvider {
    void bindData(RecyclerViewHolder viewHolder, IDMComponent component);

    void bindData(RecyclerViewHolder viewHolder, IDMComponent component, boolean useImpress);

    RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType);

    void destroy();

    /** -1 when the type is not known. */
    int getItemViewType(IDMComponent component);
}
