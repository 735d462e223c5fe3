/*
 * Base provider for multi-type adapter items. It creates a ChadLogItemViewHolder for each item,
 * passing itself as the holder's LogCallBack, and forwards window attach and detach events to that
 * holder. Subclasses supply the layout and bind logic, and the three visibility hooks are empty
 * defaults for them to override. getItem maps a holder back to its data item by taking header rows
 * into account.
 */
package com.zalbemex.ping.uikit.widget.chad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class ChadLogItemProvider<T> extends BaseItemProvider<T> implements LogCallBack {


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChadLogItemViewHolder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false), this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder helper) {
        // The cast holds because onCreateViewHolder only ever creates ChadLogItemViewHolder for
        // this provider.
        ChadLogItemViewHolder viewHolder = (ChadLogItemViewHolder) helper;
        viewHolder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder helper) {
        ChadLogItemViewHolder viewHolder = (ChadLogItemViewHolder) helper;
        viewHolder.onDetachedFromWindow();
    }

    public T getItem(BaseViewHolder helper) {
        BaseProviderMultiAdapter<T> adapter = getAdapter();
        if (adapter != null) {
            int position = helper.getAdapterPosition();
            // Adapter positions count header rows, so they are subtracted: position 3 with 1
            // header gives data index 2. The method returns null when the holder has no position
            // (-1) or the index is negative or not below getItemCount.
            int dePosition = position - adapter.getHeaderLayoutCount();
            if (position > -1 && dePosition >= 0 && dePosition < adapter.getItemCount()) {
                return adapter.getItem(dePosition);
            }
        }
        return null;
    }

    /**
     * Empty by default, so subclasses only override the visibility hooks they need.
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
