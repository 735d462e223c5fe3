/*
 * Creates a holder of type VH for a parent and view type.
 */
package ui.adapter;

import com.norrirel.adapter.viewholder.ViewHolder;

import android.view.ViewGroup;

public interface ViewHolderFactory<VH extends ViewHolder> {

    VH createViewHolder(ViewGroup parent, int viewType);

}
