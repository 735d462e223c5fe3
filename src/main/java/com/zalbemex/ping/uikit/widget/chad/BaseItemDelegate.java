package com.zalbemex.ping.uikit.widget.chad;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Item provider for the multi-type lists. A subclass binds its row in convert, or in bindItem
 * (which convert calls by default); partial rebinds with payloads go to convertPayloads, and the
 * holder's window attach and detach to onViewAttached and onViewDetached. It is the LogCallBack of
 * the ChadLogItemViewHolders it makes; the visibility and recycle hooks do nothing unless overridden.
 */
public abstract class BaseItemDelegate<T> extends BaseItemProvider<T> implements LogCallBack {

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        bindItem(helper, item);
    }

    public void bindItem(@NonNull BaseViewHolder helper, T item) {
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item, @NonNull List<?> payloads) {
        convertPayloads(helper, item, (List<Object>) payloads);
    }

    public void convertPayloads(@NonNull BaseViewHolder helper, T item, @NonNull List<Object> payloads) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        onViewAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        onViewDetached(holder);
    }

    public void onViewAttached(@NonNull BaseViewHolder holder) {
    }

    public void onViewDetached(@NonNull BaseViewHolder holder) {
    }

    public void onViewRecycled(@NonNull BaseViewHolder holder) {
    }

    @Override
    public void onVisibleToUser(BaseViewHolder helper) {
    }

    @Override
    public void onInvisibleToUser(BaseViewHolder helper) {
    }

    @Override
    public void onVisibleToUserDelay(BaseViewHolder helper) {
    }
}
