/*
 * Node-tree counterpart of ChadLogItemProvider for BaseNodeAdapter. It creates a
 * ChadLogItemViewHolder for each node, registers itself as that holder's LogCallBack, and relays
 * window attach and detach events to the holder. getBaseNode resolves a holder to its node by
 * removing header rows from the adapter position. The visibility hooks are no-ops for subclasses
 * to override.
 */
package com.zalbemex.ping.uikit.widget.chad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class ChadLogNodeProvider extends BaseNodeProvider implements LogCallBack {

    @NonNull
    @Override
    public ChadLogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The return type is narrowed to ChadLogItemViewHolder, which is what makes the casts in
        // the attach and detach handlers hold.
        return new ChadLogItemViewHolder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false), this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder helper) {
        ChadLogItemViewHolder viewHolder = (ChadLogItemViewHolder) helper;
        viewHolder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder helper) {
        ChadLogItemViewHolder viewHolder = (ChadLogItemViewHolder) helper;
        viewHolder.onDetachedFromWindow();
    }

    public BaseNode getBaseNode(BaseViewHolder helper) {
        BaseNodeAdapter adapter = getAdapter();
        if (adapter != null) {
            int position = helper.getAdapterPosition();
            // With 2 header rows, adapter position 5 maps to node index 3. Null is returned for an
            // unbound holder (-1), a negative index, or an index not below getItemCount.
            int dePosition = position - adapter.getHeaderLayoutCount();
            if (position > -1 && dePosition >= 0 && dePosition < adapter.getItemCount()) {
                return adapter.getItem(dePosition);
            }
        }
        return null;
    }

    /**
     * The no-op defaults let subclasses override only the visibility events they care about.
     */
    @Override
    public void onVisibleToUserDelay(BaseViewHolder helper) {

    }

    @Override
    public void onVisibleToUser(BaseViewHolder helper) {

    }

    @Override
    public void onInvisibleToUser(BaseViewHolder helper) {

    }
}
