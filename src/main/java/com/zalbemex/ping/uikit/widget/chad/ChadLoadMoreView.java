/*
 * Supplies the adapter library's load-more footer. It inflates one layout that holds four child
 * views, one for each load state: loading, complete, end and failed. The base class switches
 * between them according to the load status.
 */
package com.zalbemex.ping.uikit.widget.chad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalbemex.boom.R;

public class ChadLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // The parent is passed so the layout params resolve, but attachToRoot is false because the
        // RecyclerView attaches the footer itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chad_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each getter looks up an id in the holder's view, so these ids must exist in
        // layout_chad_load_more to keep the non-null return contract.
        return holder.findView(R.id.load_more_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_complete);
    }

    @NonNull
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_error);
    }
}
